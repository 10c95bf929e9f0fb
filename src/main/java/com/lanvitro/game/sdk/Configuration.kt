/*
 * Settings that initSDK fills through its builder lambda; the idle timeout default works out to
 * 600000 ms.
 */
package com.lanvitro.game.sdk

class Configuration {
    /**
     * 服务器域名
     */
    var serverHost: String = ""

    /**
     * 是否开启控制台日志打印，默认开启
     */
    var openLog = true

    /**
     * 设备ID
     */
    var deviceId: String = ""

    /**
     * 无操作自动报停：毫秒
     */
    var timeoutWithoutTouch = 10 * 60 * 1000

    /**
     * 网络波动上报间隔：毫秒
     */
    var networkReportInterval = 1000
}
