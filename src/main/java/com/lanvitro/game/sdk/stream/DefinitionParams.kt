/*
 * Holds the encoder settings that DefinitionHelper fills and Gson serializes; the property names
 * become the JSON keys, and any unset bitrate stays 0.
 */
package com.lanvitro.game.sdk.stream

class DefinitionParams {
    var frame_rate : Int = 0
    var init_qp : Int = 0
    var min_qp : Int = 0
    var max_qp : Int = 0
    var definition_level : Int = 0

    var very_low_bitrate : Int = 0
    var low_bitrate : Int = 0

    var standard_bitrate : Int = 0
    var high_bitrate : Int = 0
    var super_bitrate : Int = 0
    var resolution_factor :Int=0

}
