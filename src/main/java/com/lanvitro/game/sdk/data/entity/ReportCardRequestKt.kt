@file:JvmName("ReportCardRequestKt")

package com.lanvitro.game.sdk.data.entity

/**
 * 上报卡状态
 */
//是否推送, 0, 释放, 1,开始推送
const val CARD_RELEASED = 0
/**
 * Values for ReportCardRequest.isPush: 0 means the card was released, 1 means pushing started.
 */
const val CARD_OCCUPIED = 1
