/*
 * Runs a one-shot queueing flow. start launches executeProcess on GameSDK.scope, which fetches the
 * game detail, reports any background image, gets a token through the auth mode, then hands off to
 * doLineUp. doLineUp polls once a minute until it sees a card and external IP, thirty minutes
 * pass, a fetch fails, or cancel sets the flag. All results go through gameEnqueuerCallback, which
 * cancel clears so that no later events arrive.
 */
package com.lanvitro.game.sdk.enqueuer

import com.lanvitro.game.sdk.GameSDK
import com.lanvitro.game.sdk.data.entity.GameDetail
import com.lanvitro.game.sdk.data.entity.LineUpResult
import j.GameRepository
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 30 × 60 × 1000 = 1,800,000 ms, checked against elapsed wall-clock time in isTimeOut.
 */
private const val MAX_LINE_UP_TIME = 30 * 60 * 1000

class GameEnqueuer(
    private val appId: String,
    private val appKey: String,
    private val packageName: String,
    private val repository: GameRepository
) {

    var gameEnqueuerCallback: GameEnqueuerCallback? = null
    private var lineUpTimeStartTime: Long = 0L
    /**
     * compareAndSet lets only the first start call launch; any later call throws.
     */
    private val startProtection = AtomicBoolean(false)

    private var taskJob: Job? = null

    private var canceled = false
    /**
     * Stays empty until a token is fetched, so cancel only releases a queue slot that exists.
     */
    private var token = ""

    private fun buildDeviceInfo(
        lineUpResult: LineUpResult,
        gameDetail: GameDetail
    ): DeviceInfo {
        return DeviceInfo(
            lineUpResult.id,
            lineUpResult.cardId,
            lineUpResult.cardToken,
            lineUpResult.extranetIp,
            lineUpResult.extranetPort,
            lineUpResult.socketExtranetPort,
            gameDetail.screen
        )
    }

    /**
     * Exceptions are swallowed, so cleanup after a timeout, failed fetch or cancel raises no
     * second error.
     */
    private suspend fun cancelLineUp(token: String) {
        try {
            repository.cancelLineUp(token)
        } catch (e: Exception) {
        }
    }

    /**
     * The start time is reset here, so the timeout counts from the first poll. A null from
     * getLineUpInfo means the error was already reported.
     */
    private suspend fun doLineUp(token: String, gameDetail: GameDetail) {
        lineUpTimeStartTime = System.currentTimeMillis()

        // Poll the queue until it succeeds, fails or is canceled
        while (!canceled) {
            val enqueueInfo = getLineUpInfo(token) ?: return

            if (lineUpSucceeded(enqueueInfo)) {
                gameEnqueuerCallback?.onLineUpSucceeded(buildDeviceInfo(enqueueInfo, gameDetail))
                return
            }

            if (isTimeOut()) {
                cancelLineUp(token)
                gameEnqueuerCallback?.onLineUpError(TimeoutException("Line up timed out."))
                return
            } else {
                gameEnqueuerCallback?.onLiningUp(
                    lineUpTimeStartTime,
                    enqueueInfo.remainingTime,
                    enqueueInfo.schedule
                )
                delay(60000)
            }
        }
    }

    private suspend fun executeProcess() {

        val gameDetail: GameDetail = try {
            repository.fetchGameDetail(appKey, appId, deviceId = GameSDK.config.deviceId)
        } catch (e: Exception) {
            gameEnqueuerCallback?.onError(e)
            return
        }

        if (gameDetail.backgroundUrl.isNotEmpty()) {
            gameEnqueuerCallback?.onLoadLauncherBackground(gameDetail.backgroundUrl)
        }

        token = try {
            repository.run {
                fetchAuthMode(appKey, appId, packageName).let { mode ->
                    fetchToken(mode, appId, appKey, packageName)
                }
            }
        } catch (e: Exception) {
            gameEnqueuerCallback?.onError(e)
            return
        }

        lineUpTimeStartTime = System.currentTimeMillis()
        gameEnqueuerCallback?.onStartLineUp(lineUpTimeStartTime)

        doLineUp(token, gameDetail)
    }

    /**
     * On failure it releases the slot and reports onLineUpError before returning null, so the
     * caller only has to stop.
     */
    private suspend fun getLineUpInfo(token: String): LineUpResult? {
        return try {
            repository.fetchLineUpInfo(
                token = token,
                deviceId = GameSDK.config.deviceId,
                appId = appId
            )
        } catch (e: Exception) {
            cancelLineUp(token)
            gameEnqueuerCallback?.onLineUpError(e)
            return null
        }
    }

    private fun isTimeOut(): Boolean {
        return System.currentTimeMillis() - lineUpTimeStartTime >= MAX_LINE_UP_TIME
    }

    /**
     * Both values are needed: cardId 0 keeps polling even when an IP is present.
     */
    private fun lineUpSucceeded(enqueueInfo: LineUpResult): Boolean {
        return enqueueInfo.cardId != 0 && enqueueInfo.extranetIp.isNotEmpty()
    }

    /**
     * Runs the server release in a new coroutine because taskJob is already cancelled.
     */
    fun cancel() {
        gameEnqueuerCallback = null
        taskJob?.cancel()
        canceled = true
        if (token.isNotEmpty()) {
            GameSDK.scope.launch {
                cancelLineUp(token)
            }
        }
    }

    fun start() {
        if (!startProtection.compareAndSet(false, true)) {
            throw IllegalStateException("A GameEnqueuer can only be started once.")
        }
        taskJob = GameSDK.scope.launch {
            executeProcess()
        }
    }
}
