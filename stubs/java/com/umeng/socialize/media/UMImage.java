// Stand-in for the Umeng share SDK: an image to share (URL, bitmap or drawable), with a thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, int drawableRes) {
        source = drawableRes;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
