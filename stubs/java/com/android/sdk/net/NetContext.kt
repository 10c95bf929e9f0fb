// Stand-in for the closed network library's NetContext: holds the app's network settings and builds Retrofit services for the configured host.
package com.android.sdk.net

import android.content.Context
import com.android.sdk.net.core.result.Result
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Texts shown for failures that have no server message. */
interface ErrorMessage {
    fun netError(): CharSequence
    fun serverError(): CharSequence
}

/** What the library asks of the platform: whether a network is up. */
interface PlatformInteractor {
    fun isConnected(): Boolean
}

/** baseUrl must end with "/". */
class HttpConfig(val baseUrl: String, val timeoutSeconds: Long)

/** A reply whose envelope says it failed. */
class ApiErrorException(val code: Int, message: String?) : Exception(message)

class NetContext private constructor() {
    internal var context: Context? = null
    internal var errorMessage: ErrorMessage? = null
    internal var platformInteractor: PlatformInteractor? = null
    internal var httpConfig: HttpConfig? = null
    internal var exceptionFactory: ((Result?, String?) -> Exception?)? = null
    private var serviceFactory: ServiceFactory? = null

    fun serviceFactory(): ServiceFactory {
        val config = httpConfig ?: throw IllegalStateException("NetContext: no host config")
        return serviceFactory ?: ServiceFactory(config, this).also { serviceFactory = it }
    }

    /** The exception for a failed reply: the host's factory decides first, null means the default. */
    fun createException(result: Result): Exception {
        val msg = result.message?.takeIf { it.isNotEmpty() } ?: errorMessage?.serverError()?.toString()
        return exceptionFactory?.invoke(result, msg) ?: ApiErrorException(result.code, msg)
    }

    internal fun reset() {
        serviceFactory = null
    }

    class Builder internal constructor(private val netContext: NetContext) {
        fun errorMessage(errorMessage: ErrorMessage) {
            netContext.errorMessage = errorMessage
        }

        fun platformInteractor(platformInteractor: PlatformInteractor) {
            netContext.platformInteractor = platformInteractor
        }
    }

    class HostConfigBuilder internal constructor(private val netContext: NetContext) {
        fun httpConfig(httpConfig: HttpConfig) {
            netContext.httpConfig = httpConfig
        }

        fun exceptionFactory(factory: (Result?, String?) -> Exception?) {
            netContext.exceptionFactory = factory
        }
    }

    companion object {
        private val instance = NetContext()

        @JvmStatic
        fun get(): NetContext = instance
    }
}

class ServiceFactory internal constructor(config: HttpConfig, private val netContext: NetContext) {
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    // No network: fail at once with the configured text instead of waiting for a timeout.
                    if (netContext.platformInteractor?.isConnected() == false) {
                        throw IOException(netContext.errorMessage?.netError()?.toString())
                    }
                    chain.proceed(chain.request())
                }
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
