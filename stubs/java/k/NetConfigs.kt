// Stand-in for the closed cloud-game SDK's NetConfigs: error texts, network check and the HTTP settings (host = GameSDK's serverHost).
package k

import android.content.Context
import android.net.ConnectivityManager
import com.android.sdk.net.ErrorMessage
import com.android.sdk.net.HttpConfig
import com.android.sdk.net.PlatformInteractor
import com.lanvitro.game.sdk.GameSDK

object NetConfigs {
    fun errorMessage(context: Context): ErrorMessage = object : ErrorMessage {
        override fun netError(): CharSequence = "网络连接失败，请检查网络"
        override fun serverError(): CharSequence = "服务器错误，请稍后重试"
    }

    fun platformInteractor(context: Context): PlatformInteractor {
        val appContext = context.applicationContext ?: context
        return object : PlatformInteractor {
            override fun isConnected(): Boolean {
                val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                return manager?.activeNetworkInfo?.isConnected ?: true
            }
        }
    }

    fun httpConfig(): HttpConfig {
        val host = GameSDK.config.serverHost
        return HttpConfig(if (host.endsWith("/")) host else "$host/", 15)
    }
}
