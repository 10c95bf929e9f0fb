package com.lanvitro.game.sdk.data.entity

/**
 * 认证模式
 * @param authentication 认证模式：0=风控
 */
class AuthMode(
    val authentication: Int = 0
)
