/*
 * Defines the events GameEnqueuer reports. Only onLineUpSucceeded must be implemented, and every
 * other event defaults to a no-op. onLiningUp receives each poll's remaining time and schedule.
 */
package com.lanvitro.game.sdk.enqueuer

interface GameEnqueuerCallback {

    /**
     * 开始排队
     */
    fun onStartLineUp(startTime: Long) {}

    /**
     * 排队开始前的错误：获取游戏详情、授权方式或令牌失败等
     *
     * 此回调是一次性的，如需重试，请重新创建 [GameEnqueuer] 对象，再执行 [GameEnqueuer.start]
     */
    fun onError(error: Exception) {}

    /**
     * 加载启动背景图
     */
    fun onLoadLauncherBackground(background: String) {}

    /**
     * 排队过程中
     */
    fun onLiningUp(startTime: Long, remainingTime: Long, linerCount: Int) {}

    /**
     * 排队报错提示
     */
    fun onLineUpError(error: Exception) {}

    /**
     * 排队成功
     */
    fun onLineUpSucceeded(deviceInfo: DeviceInfo)
}
