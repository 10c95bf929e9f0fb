/*
 * Turns a definition level code into an encoder settings message and sends it as JSON over the
 * ConnectManager connection. setDefinition maps each of the three level constants to a fixed frame
 * rate, QP range, level number and one bitrate. bitRateInfo packs these values and the screen
 * width into DefinitionParams, wraps them with message type 5, serializes the result with Gson and
 * sends it. Codes other than 1, 2 or 3 send nothing.
 */
package com.lanvitro.game.sdk.stream

import com.velnero.cloud.basevideo.connect.ConnectManager
import com.google.gson.Gson
import timber.log.Timber

open class DefinitionHelper(private val screenWidth: Int = 1920) {

    private fun bitRateInfo(
        frame_rate: Int,
        init_qp: Int,
        min_qp: Int,
        max_qp: Int,
        definition_level: Int,
        very_low_bitrate: Int,
        low_bitrate: Int,
        standard_bitrate: Int,
        high_bitrate: Int,
        super_bitrate: Int
    ) {
        val params = DefinitionParams()
        params.frame_rate = frame_rate
        params.init_qp = init_qp
        params.min_qp = min_qp
        params.max_qp = max_qp
        params.definition_level = definition_level

        params.very_low_bitrate = very_low_bitrate
        params.low_bitrate = low_bitrate

        params.standard_bitrate = standard_bitrate
        params.high_bitrate = high_bitrate
        params.super_bitrate = super_bitrate
        // resolution_factor carries the constructor's screen width, which is 1920 unless another
        // width is passed.
        params.resolution_factor = screenWidth

        val paramsWrap = DefinitionParamsWrap(params, 5)

        var gson = Gson()
        var jsonString = gson.toJson(paramsWrap)

        Timber.d("lgz>>>sendBitRate>>>:" + jsonString)

        ConnectManager.getInstance().sendJsonData(jsonString)
    }

    fun setDefinition(bitRate: Int) {
        // Only the bitrate field for the chosen level is nonzero; for example, code 2 sends level
        // 4 with high_bitrate 2400000 and an initial QP of 27.
        when (bitRate) {
            BITRATE_SUPER_DEFINITION -> {
                bitRateInfo(30, 23, 10, 51, 5, 0, 0, 0, 0, 3000000)
            }

            BITRATE_STANDARD_DEFINITION -> {
                bitRateInfo(30, 33, 10, 51, 3, 0, 0, 1200000, 0, 0)
            }

            BITRATE_HIGH_DEFINITION -> {
                bitRateInfo(30, 27, 10, 51, 4, 0, 0, 0, 2400000, 0)
            }

        }
    }

    companion object {
        /**
         * 低清
         */
        private const val BITRATE_STANDARD_DEFINITION = 1

        /**
         * 高清
         */
        private const val BITRATE_HIGH_DEFINITION = 2

        /**
         * 超清
         */
        private const val BITRATE_SUPER_DEFINITION = 3

    }
}
