/*
 * Subclass of the SDK shop view that adds nothing of its own. Its three constructors only pass
 * their arguments to the superclass.
 */
package com.sellafen.sy.view.minigame;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qqmini.sdk.ui.MiniGameShopWebview;

/**
 * The mini-game shop page of NewMiniGameFragment, placed in its layout.
 */
public class MyMiniGameShopWebview extends MiniGameShopWebview {

    public MyMiniGameShopWebview(Context context) {
        super(context);
    }

    /**
     * This is the form layout inflation calls, with the XML attributes.
     */
    public MyMiniGameShopWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMiniGameShopWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
