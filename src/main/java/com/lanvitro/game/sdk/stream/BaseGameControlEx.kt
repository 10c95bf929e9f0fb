/*
 * Exposes top-level shortcuts that read two timing settings from GameSDK.config and forward card
 * release and occupancy calls to GameSDK.
 */
package com.lanvitro.game.sdk.stream

import com.lanvitro.game.sdk.GameSDK

val networkReportInterval: Int
    get() = GameSDK.config.networkReportInterval

val touchEventTimeout: Int
    get() = GameSDK.config.timeoutWithoutTouch

fun releaseCard(cardId: String) {
    GameSDK.releaseCard(cardId)
}

fun setCardOccupied(cardId: String) {
    GameSDK.setCardOccupied(cardId)
}
