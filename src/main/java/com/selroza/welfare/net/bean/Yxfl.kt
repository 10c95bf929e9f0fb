/*
 * Holds one listed entry; the type code 1 to 4 marks single-player, online, casual competitive or
 * social games.
 */
package com.selroza.welfare.net.bean

data class Yxfl(
        val description: String,
        val id: Int,
        val img: String,
        val name: String,
        val sort: Int,
        val status: Int,
        val tag: String,
        val type: Int,//1:单机游戏 2:联网游戏 3:休闲竞技 4:社交养成
        val url: String
)
