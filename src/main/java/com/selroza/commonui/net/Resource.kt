package com.selroza.commonui.net

/**
 * Result of a load, posted through LiveData: loading, success with its data, or an error with the
 * server's code and message.
 */
abstract class Resource<out T>(
    val data: T? = null,
    val errorCode: Int? = null,
    val errorMsg: String? = null
) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T> : Resource<T>()
    class DataError<T>(errorCode: Int, errorMsg: String?) : Resource<T>(null, errorCode, errorMsg)
}
