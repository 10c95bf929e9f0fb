/*
 * Singleton entry point that initSDK configures once: it checks serverHost and deviceId, then sets
 * up the network context and ConnectManager. A softly cached GameRepository is built on demand and
 * shared by game enqueuers and by the card release and occupy calls. Those card calls run as
 * coroutines on a supervisor scope and discard any exception.
 */
package com.lanvitro.game.sdk

import android.content.Context
import com.android.sdk.net.NetContext
import com.android.sdk.net.core.result.Result
import com.android.sdk.net.extension.addHostConfig
import com.android.sdk.net.extension.init
import com.velnero.cloud.basevideo.connect.ConnectManager
import com.lanvitro.game.sdk.enqueuer.GameEnqueuer
import i.ConfigProvider
import j.GameApi
import j.GameRepository
import k.NetConfigs
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object GameSDK {

    /**
     * SDK 配置
     */
    internal var config: Configuration = ConfigProvider.defaultConfig()
        private set
    private var initFlag: AtomicBoolean = AtomicBoolean(false)

    /**
     * 缓存请求仓库实例
     */
    private var repository: SoftReference<GameRepository>? = null

    /**
     * SupervisorJob keeps one failed card coroutine from cancelling the others, and work starts on
     * the main dispatcher.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     *
     * 初始化SDK
     */
    fun initSDK(
        context: Context,
        configAction: Configuration.() -> Unit,
    ) {
        // The flag is set before validation, so only the first call proceeds, even if that call
        // threw on a missing serverHost or deviceId.
        if (initFlag.compareAndSet(false, true).not()) return
        this.config = Configuration().also(configAction)

        if (this.config.serverHost.isEmpty()) {
            throw IllegalArgumentException("serverHost not set")
        }

        if (this.config.deviceId.isEmpty()) {
            throw IllegalArgumentException("deviceId not set")
        }

        initNetwork(context)

        ConnectManager.getInstance().init(context)
    }

    internal fun createRepository(): GameRepository {
        val ref = repository
        // 获取或重建
        return ref?.get() ?: GameRepository(NetContext.get().serviceFactory().create(GameApi::class.java)).also {
            repository = SoftReference(it)
        }
    }

    private fun initNetwork(
        context: Context,
    ) {
        NetContext.get().init(context) {
            errorMessage(NetConfigs.errorMessage(context))
            platformInteractor(NetConfigs.platformInteractor(context))
        }.addHostConfig {
            httpConfig(NetConfigs.httpConfig())
            exceptionFactory(::createException)
        }
    }

    /**
     * Returns null for every result and message.
     */
    private fun createException(
        result: Result?,
        errorMsg: String?
    ): Exception? = null

    /**
     * 创建游戏执行器
     */
    fun createGameEnqueuer(
        appId: String,
        appKey: String,
        packageName: String
    ): GameEnqueuer {
        return GameEnqueuer(
            appId,
            appKey,
            packageName,
            GameSDK.createRepository()
        )
    }

    /**
     * 释放游戏
     */
    fun releaseCard(cardId: String) {
        // Returns before the release request runs, and any exception is swallowed, so callers get
        // no failure signal.
        scope.launch {
            try {
                createRepository().releaseCard(cardId)
            }catch (_: Exception){

            }
        }
    }

    /**
     * 占用游戏
     */
    fun setCardOccupied(cardId: String) {
        scope.launch {
            try {
                createRepository().setCardOccupied(cardId)
            }catch (_: Exception){

            }
        }
    }
}
