/*
 * Pairs DefinitionParams with a message type, 5 by default, for serialization.
 */
package com.lanvitro.game.sdk.stream

class DefinitionParamsWrap(var data: DefinitionParams? = null, var type : Int = 5) {

}
