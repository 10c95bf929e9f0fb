package com.selroza.welfare.net.bean

/**
 * Content of the welfare tab, one list per section.
 */
data class WelfareBean(
    val coupon648: List<Coupon648>,
    val jianlou: List<Jianlou>,
    val jxfl: List<Jxfl>,
    val ptfl: List<Ptfl>,
    val shiwan: List<Shiwan>,
    val yxfl: List<Yxfl>,
    val zhuanyou: List<Zhuanyou>
)
