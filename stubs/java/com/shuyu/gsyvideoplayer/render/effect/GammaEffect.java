// Stand-in for GSYVideoPlayer's GammaEffect: a render filter value, kept by the player.
package com.shuyu.gsyvideoplayer.render.effect;

public class GammaEffect {

    private final float gammaValue;

    public GammaEffect(float gammaValue) {
        this.gammaValue = gammaValue;
    }

    public float getGammaValue() {
        return gammaValue;
    }
}
