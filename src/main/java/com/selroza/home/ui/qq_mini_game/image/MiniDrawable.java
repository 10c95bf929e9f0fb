/*
 * Drawable that shows an optional placeholder and swaps in a bitmap once MiniDrawableLoader
 * delivers it. Builder.build creates the instance, installs the placeholder as the inner drawable
 * and starts the load with this object as the listener; onLoadSuccess later replaces the inner
 * drawable. Alpha and colour filter are cached here so a late bitmap gets the same settings.
 * Bounds, state, level and visibility are forwarded to whichever inner drawable is current. The
 * inner drawable's callback points at this object, which passes its redraw and schedule requests
 * on to the view holding the wrapper.
 */
package com.selroza.home.ui.qq_mini_game.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.qqmini.sdk.launcher.AppLoaderFactory;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

/**
 * 图片加载.
 * 使用方式：
 * 开发者可通过Builder创建.
 * ImageView miniImg= (ImageView) findViewById(R.id.image);
 * MiniDrawable drawable = new MiniDrawable.Builder().url(imageUrl).defaultDrawable(defaultDrawable).reqSize(reqWidth,reqHeight).build();
 * miniImg.setImageDrawable(drawable);
 */
public class MiniDrawable extends Drawable implements Drawable.Callback, ILoadListener {

    public static final String TAG = "MiniDrawable";

    /**
     * Placeholder until a load succeeds, then the loaded BitmapDrawable; when null, draw paints
     * nothing.
     */
    private Drawable mCurrDrawable;
    private String mUrl;
    private ColorFilter mColorFilter;
    private boolean mDither;
    /**
     * 0xFF is fully opaque; kept so onLoadSuccess can apply it to the new bitmap.
     */
    private int mAlpha = 0xFF;

    /**
     * Size from Builder.reqSize; a value above zero overrides the content size in
     * getIntrinsicWidth and getIntrinsicHeight, and also limits decoding.
     */
    private int mReqWidth = -1;
    private int mReqHeight = -1;

    /**
     * Intrinsic size of the current content, -1 until known; taken from the placeholder and again
     * from the bitmap.
     */
    private int mRealWidth = -1;
    private int mRealHeight = -1;

    private MiniDrawable(String url) {
        this.mUrl = url;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCurrDrawable != null) {
            mCurrDrawable.draw(canvas);
        }
    }

    @Override
    public void setDither(boolean dither) {
        if (mDither != dither) {
            mDither = dither;
            if (mCurrDrawable != null) {
                mCurrDrawable.setDither(dither);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Forwarded only when the value changes; the cached value outlives a later swap of the
        // inner drawable.
        if (mAlpha != alpha) {
            mAlpha = alpha;
            if (mCurrDrawable != null) {
                mCurrDrawable.setAlpha(alpha);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (mColorFilter != colorFilter) {
            mColorFilter = colorFilter;
            if (mCurrDrawable != null) {
                mCurrDrawable.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /**
     * Relays the inner drawable's redraw request, because the host view knows only this wrapper as
     * its drawable.
     */
    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        QMLog.i(TAG, "onBoundsChange="+ bounds);
        if (mCurrDrawable != null) {
            mCurrDrawable.setBounds(bounds);
        }
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (mCurrDrawable != null) {
            mCurrDrawable.setState(state);
        }
        // Returning true tells the framework the appearance may have changed, so it redraws.
        return true;
    }

    @Override
    protected boolean onLevelChange(int level) {
        if (mCurrDrawable != null) {
            mCurrDrawable.setLevel(level);
        }
        return false;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean rst = super.setVisible(visible, restart);
        if (mCurrDrawable != null) {
            mCurrDrawable.setVisible(visible, restart);
        }
        return rst;
    }

    @Override
    public boolean getPadding(Rect padding) {
        if (mCurrDrawable != null) {
            return mCurrDrawable.getPadding(padding);
        }
        return super.getPadding(padding);
    }

    @Override
    public int getIntrinsicWidth() {
        // For example, reqSize(200, 100) gives 200 whatever the bitmap is; without reqSize the
        // field is 0 and the content's own width is used.
        if (mReqWidth > 0) {
            return mReqWidth;
        }
        return mRealWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        if (mReqHeight > 0) {
            return mReqHeight;
        }
        return mRealHeight;
    }

    @Override
    public Drawable mutate() {
        if (mCurrDrawable != null) {
            mCurrDrawable.mutate();
        }
        return this;
    }

    @Override
    public void onLoadSuccess(Bitmap bitmap) {
        if (mCurrDrawable != null) {
            // Detaches the previous drawable so it can no longer invalidate or schedule through
            // this wrapper.
            mCurrDrawable.setCallback(null);
        }
        // Runs on the UI thread because the loader posts success there; the resources of the
        // context from AppLoaderFactory set the bitmap's density.
        Drawable drawable = new BitmapDrawable(AppLoaderFactory.g().getContext().getResources(), bitmap);
        mRealWidth = drawable.getIntrinsicWidth();
        mRealHeight = drawable.getIntrinsicHeight();
        drawable.setAlpha(mAlpha);
        drawable.setVisible(isVisible(), true);
        drawable.setColorFilter(mColorFilter);
        drawable.setState(getState());
        drawable.setLevel(getLevel());
        drawable.setCallback(this);
        // Bounds are copied last so the new drawable draws in the same rectangle as the
        // placeholder; invalidateSelf then requests the redraw.
        drawable.setBounds(getBounds());
        mCurrDrawable = drawable;
        invalidateSelf();
    }

    @Override
    public void onFailed(DrawableLoadError error) {
        // Failure only logs, so the placeholder, if any, stays on screen.
        QMLog.e(TAG, "onFailed: url=" + mUrl +", error="+ error);
    }

    /**
     * 创建图片加载的Builder
     */
    public static class Builder {

        private String mUrl;
        /**
         * Stay 0 unless reqSize is called; 0 means that axis has no size limit.
         */
        private int mWidth;
        private int mHeight;
        private Drawable mDefaultDrawable;

        public Builder() { }

        public Builder url(String url) {
            this.mUrl = url;
            return this;
        }

        public Builder defaultDrawable(Drawable drawable) {
            this.mDefaultDrawable = drawable;
            return this;
        }

        public Builder reqSize(int width, int height) {
            this.mWidth = width;
            this.mHeight = height;
            return this;
        }

        public MiniDrawable build() {
            MiniDrawable drawable = new MiniDrawable(mUrl);
            drawable.mReqWidth = mWidth;
            drawable.mReqHeight = mHeight;
            drawable.mCurrDrawable = mDefaultDrawable;
            if (mDefaultDrawable != null) {
                mDefaultDrawable.setCallback(drawable);
                drawable.mRealWidth = mDefaultDrawable.getIntrinsicWidth();
                drawable.mRealHeight = mDefaultDrawable.getIntrinsicHeight();
            }
            // The load starts before build returns, so the callback can arrive any time
            // afterwards; an empty url fails with PARAMS_ERROR.
            MiniDrawableLoader.load(mUrl, new int[]{mWidth, mHeight}, drawable);
            return drawable;
        }
    }
}
