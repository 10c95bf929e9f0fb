/*
 * Holds one game entry: name, picture, gift count, firstpay and is_beta codes, and jiazhi, the
 * cashback after one play.
 */
package com.selroza.welfare.net.bean

data class Zhuanyou(
        val firstpay: Int,//0 试玩赚钱 1 可提现
        val gamename: String,
        val giftnum: Int,
        val id: Int,
        val is_beta: Int,//1 首发 2内测
        val jiazhi: Int,//品一把后的返现
        val name_sub: String,
        val pic1: String
)
