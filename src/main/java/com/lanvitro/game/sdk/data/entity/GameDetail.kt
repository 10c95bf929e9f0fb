package com.lanvitro.game.sdk.data.entity

/**
 * @param appName 游戏名称
 * @param size 游戏大小
 * @param packageName 包名
 * @param appVersion 游戏版本号
 * @param playTime 已游玩时间
 * @param screen 游戏屏幕类型值
 * @param backgroundUrl 游戏背景 URL
 * @param coverUrl 游戏封面 URL
 * @param shareUrl 游戏分享 URL
 * @param gameType 游戏类型
 */
data class GameDetail(
    val appName: String = "",
    val size: String = "",
    val packageName: String = "",
    val appVersion: String = "",
    val player: String = "",
    val playTime: Int? = 0,
    val screen: Int = 0,
    val backgroundUrl: String = "",
    val coverUrl: String = "",
    val shareUrl: String = "",
    val gameType: Int = 0,
    val aid: Int = 0,
)
