/*
 * All three public methods have empty bodies, so each call does nothing.
 */
package com.lanvitro.game.sdk.stream;

public class FloatLogoMenu {
    public void destroyFloat() {
    }

    public void updateFloatView(int feedStatus) {
    }

    public void updatePushStreamView(boolean confirmReceiveFrame) {
    }
}
