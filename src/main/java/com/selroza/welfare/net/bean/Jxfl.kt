/*
 * Same fields as Ptfl, yet a separate type, so instances never compare equal.
 */
package com.selroza.welfare.net.bean

data class Jxfl(
    val description: String,
    val id: Int,
    val img: String,
    val name: String,
    val sort: Int,
    val status: Int,
    val tag: String,
    val type: Int,
    val url: String
)
