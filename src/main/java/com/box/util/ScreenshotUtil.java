package com.box.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

public class ScreenshotUtil {
    /**
     * Draws the view into a bitmap of its size.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves a picture of the view to the phone's gallery.
     */
    public static void saveScreenshotFromView(View view, Activity activity) {
        Bitmap bitmap = getBitmapFromView(view);
        String title = "screenshot_" + System.currentTimeMillis();
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, title);
    }
}
