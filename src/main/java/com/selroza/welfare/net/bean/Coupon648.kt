/*
 * Immutable value with seven fields. As a data class, equals, hashCode and copy use all of them.
 */
package com.selroza.welfare.net.bean

data class Coupon648(val gamename: String,
                     val id: Int,
                     val name_sub: String,
                     val cid: Int,
                     val pic1: String,
                     val is_beta: Int,
                     val isGet: Boolean)
