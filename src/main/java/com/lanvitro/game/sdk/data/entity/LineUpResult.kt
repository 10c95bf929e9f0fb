package com.lanvitro.game.sdk.data.entity

/**
 * 有关服务器返回的解析 Bean
 */
data class LineUpResult(
    val id: Int = 0,
    val appId: String = "",
    val cardId: Int = 0,
    val cardToken: String = "",
    val extranetIp: String = "",
    val extranetPort: Int = 0,
    val internetHttp: String = "",
    val internetHttps: String = "",
    val intranetIp: String = "",
    val noRestart: String = "",
    val resourceId: Int = 0,
    val sn: String = "",
    val socketExtranetPort: Int = 0,
    val userCardId: String = "",
    val userTime: Int = 0,
    val version: String = "",
    val remainingTime: Long = 0L, // 剩余时间
    val schedule: Int = 0  //  当前排序
)
