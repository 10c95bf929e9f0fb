/*
 * Builds Umeng share content and sends it with a ShareAction. The content is either a web card
 * made from a link, title, description and thumbnail URL, or an image drawn from a view. The two
 * link methods build the card in createWeb and the callback in createListener. The QR method sets
 * no callback.
 */
package com.box.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares web links and pictures through the Umeng share SDK.
 */
public class ShareUtils {

    /**
     * Told when a share has gone through.
     */
    public interface ShareResult {
        /**
         * Only a share that finishes reaches this; start, error and cancel are not passed on.
         */
        void shareSuccess(SHARE_MEDIA shareMedia);
    }

    /**
     * Shares the link on the platform picked on the share board that the given action shows.
     */
    public static void doShareWithBoard(Context context, String url, String title, String desc, String thumbUrl,
                                        SHARE_MEDIA media, ShareAction action, ShareResult result) {
        // The given action is the one that shows the board, and this chain adds the platform, the
        // card and the callback before sharing.
        action.setPlatform(media)
                .withMedia(createWeb(context, url, title, desc, thumbUrl))
                .setCallback(createListener(result))
                .share();
    }

    /**
     * Shares the link straight to one platform.
     */
    public static void doSingleShare(Context context, String url, String title, String desc, String thumbUrl,
                                     SHARE_MEDIA media, ShareResult result) {
        // The context must be an Activity, or the cast throws ClassCastException.
        new ShareAction((Activity) context)
                .setPlatform(media)
                .withMedia(createWeb(context, url, title, desc, thumbUrl))
                .setCallback(createListener(result))
                .share();
    }

    /**
     * Shares a picture of the view (the QR-code card) with the drawable as thumbnail.
     */
    public static void doShareQrcode(Context context, View qrView, SHARE_MEDIA media, @DrawableRes int thumb,
                                     ShareAction action) {
        // The view must already be laid out, since a width or height of 0 makes
        // Bitmap.createBitmap throw.
        UMImage image = new UMImage(context, ScreenshotUtil.getBitmapFromView(qrView));
        image.setThumb(new UMImage(context, thumb));
        // No callback is set, so the caller learns nothing of the outcome.
        action.setPlatform(media)
                .withMedia(image)
                .share();
    }

    private static UMWeb createWeb(Context context, String url, String title, String desc, String thumbUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        // The thumbnail is given as a URL rather than a drawable.
        web.setThumb(new UMImage(context, thumbUrl));
        return web;
    }

    private static UMShareListener createListener(final ShareResult result) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                // A null result is allowed, and a finished share is then ignored.
                if (result != null) {
                    result.shareSuccess(shareMedia);
                }
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
            }
        };
    }
}
