/*
 * Carries the id, app key and package name for an auth-mode request.
 */
package com.lanvitro.game.sdk.data.entity

class AuthModeRequest(
    val id: String,
    val appKey: String,
    val packageName: String,
)
