/*
 * Pairs an id with an app key, both required non-null strings.
 */
package com.lanvitro.game.sdk.data.entity

class RiskAuthRequest(val id: String, val appKey: String)
