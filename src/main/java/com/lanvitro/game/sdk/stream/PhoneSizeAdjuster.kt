/*
 * Scales screen dimensions for the stream and returns width then height, rounding the width down
 * to a multiple of 8.
 */
package com.lanvitro.game.sdk.stream

fun adjustPhoneSize(width: Int, height: Int): IntArray {
    val longSide = Math.max(width, height)
    val shortSide = Math.min(width, height)
    // The long side is scaled to 1920 and always comes first; for example, 1080x2400 gives alpha
    // 0.8 and returns 1920x864.
    val alpha = BASE_WIDTH.toDouble() / longSide
    val w = longSide * alpha
    val h = shortSide * alpha
    val w2 = (w.toInt()) / ALIGNMENT * ALIGNMENT
    val h2 = h.toInt()
    return IntArray(2) { i -> w2.takeIf { i == 0 } ?: h2 }
}

private val BASE_WIDTH = 1920
private val ALIGNMENT = 8

fun adjustPhoneSizeToHeight1080(screenWidth: Int, screenHeight: Int): IntArray {
    var w = screenWidth
    var h = screenHeight
    // Heights already at 1080 pass through without alignment; for example, 2400x1200 becomes
    // 2160x1080.
    if (h != 1080) {
        w = screenWidth * 1080 / screenHeight
        w = w / ALIGNMENT * ALIGNMENT
        h = 1080
    }
    return IntArray(2) { i -> w.takeIf { i == 0 } ?: h }
}
