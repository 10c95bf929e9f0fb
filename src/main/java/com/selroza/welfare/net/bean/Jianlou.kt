/*
 * Immutable nine-field value type; generated equals, hashCode and copy use every constructor
 * field.
 */
package com.selroza.welfare.net.bean

data class Jianlou(
    val gamename: String,
    val gid: Int,
    val id: Int,
    val money: Int,
    val name_sub: String,
    val pic1: String,
    val price: String,
    val recycle: Double,
    val servername: String
)
