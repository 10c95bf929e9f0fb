// Stand-in for the closed network library's Result: a server reply envelope (success flag, code, message).
package com.android.sdk.net.core.result

interface Result {
    val code: Int
    val message: String?
    fun isSuccess(): Boolean
}
