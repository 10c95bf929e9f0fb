/*
 * Carries an app key and a package name, both required non-null strings.
 */
package com.lanvitro.game.sdk.data.entity

class OtherAuthRequest(val appKey: String, val packageName: String)
