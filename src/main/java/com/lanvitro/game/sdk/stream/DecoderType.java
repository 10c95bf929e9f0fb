/*
 * The two codec kinds the decode check can test.
 */
package com.lanvitro.game.sdk.stream;

public enum DecoderType {
    game_h264,
    game_h265,

}
