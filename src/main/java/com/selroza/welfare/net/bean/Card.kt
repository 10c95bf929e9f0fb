/*
 * Immutable value holding one card's eleven fields. As a data class, equals, hashCode and copy use
 * all of them.
 */
package com.selroza.welfare.net.bean

data class Card(val card_id: Int,
                val card_info: String,
                val card_lq: String,
                val cardname: String,
                val excerpt: String,
                val gamename: String,
                val id: Int,
                val is_beta: Int,
                val name_sub: String,
                val pic1: String,
                val isGet: Boolean)
