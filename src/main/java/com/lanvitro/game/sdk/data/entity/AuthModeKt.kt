/*
 * Treats an authentication value of 0 as risk-control mode; any other value gives false.
 */
@file:JvmName("AuthModeKt")

package com.lanvitro.game.sdk.data.entity

/**
 *
 * 是否为风控认证模式
 */
fun AuthMode.isRiskAuth(): Boolean {
    return authentication == 0
}
