/*
 * Immutable value type whose generated equals, hashCode and copy use all nine fields.
 */
package com.selroza.welfare.net.bean

data class Ptfl(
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
