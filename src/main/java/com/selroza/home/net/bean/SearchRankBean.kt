/*
 * Immutable value holder whose generated equals, hashCode and copy cover all fourteen fields; fuli
 * is the only mutable collection.
 */
package com.selroza.home.net.bean

data class SearchRankBean(
    val apkname: String,
    val content: String,
    val count: Int,
    val downloadnum: Int,
    val excerpt: String,
    val fuli: MutableList<String>,
    val gamename: String,
    val gamesize: String,
    val id: Int,
    val ios_apkname: String,
    val is_beta: Int,
    val name_sub: String,
    val pic1: String,
    val welfare: String
)
