/*
 * A Glide transformation that center-crops the image to the target size, shrinks it to a tenth of
 * that size and blurs it with RenderScript's intrinsic Gaussian blur at radius 25. It returns the
 * small blurred bitmap. equals and hashCode make every instance equal, so Glide treats all of them
 * as one transformation.
 */
package com.box.aiqu5536.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class GlideBlurTransformation extends CenterCrop {

    private Context context;

    public GlideBlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        // Example: a 400x300 target gives a 40x30 bitmap, so the blur acting on those few pixels
        // spreads over a larger share of the image. A target side below 10 pixels gives a size of
        // 0, which createScaledBitmap rejects.
        return blurBitmap(context, bitmap, 25f, (int)(outWidth * 0.1), (int)(outHeight * 0.1));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return GlideBlurTransformation.class.getName().hashCode();
    }

    private Bitmap blurBitmap(Context context, Bitmap image, float radius, int width, int height) {
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        //创建一个RenderScript实例
        RenderScript mRenderScript = RenderScript.create(context);
        //完成高斯模糊的计算量，仅仅是一个模具
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(mRenderScript, Element.U8_4(mRenderScript));
        //Allcation 翻译为“IO内存”内存空间，将bitmap作为输入内存带入，同时输出内存占用同样位图的内存
        Allocation tmpIn = Allocation.createFromBitmap(mRenderScript, inputBitmap);
        // The output allocation wraps outputBitmap, and the result is copied back into that bitmap
        // after the blur runs.
        Allocation tmpOut = Allocation.createFromBitmap(mRenderScript, outputBitmap);

        //添加模具，添加
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // setRadius needs API 17 or later. 25 is the largest radius the intrinsic blur
            // accepts.
            blur.setRadius(radius);
        }
        //设置输入内存
        blur.setInput(tmpIn);
        //模糊滤镜计算，计算后的结果保存到tmpOut
        blur.forEach(tmpOut);
        //将模糊后的bitmap存放到outputBitmap中
        tmpOut.copyTo(outputBitmap);
        // A new RenderScript context is created on each call, so every RenderScript object is
        // destroyed before returning.
        tmpIn.destroy();
        tmpOut.destroy();
        blur.destroy();
        mRenderScript.destroy();
        return outputBitmap;
    }
}
