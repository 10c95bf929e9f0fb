/*
 * Background image loader with a disk cache. load hands the work to the SDK's network IO thread
 * pool. There loadInner rejects an empty URL, tries a cache file named after the URL's MD5 digest,
 * and otherwise fetches http and https URLs with OkHttp or passes other strings to loadFromLocal.
 * A downloaded body is written into the cache directory first, and the bitmap is decoded from that
 * file, downsampled by a power of two toward the requested size. Successes reach the listener on
 * the UI thread, while failures are reported on the worker thread that hit them.
 */
package com.selroza.home.ui.qq_mini_game.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.selroza.home.ui.qq_mini_game.util.MiniOkHttpClientFactory;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.launcher.utils.MD5Utils;
import com.tencent.qqmini.sdk.utils.MiniSDKConst;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class MiniDrawableLoader {

    private static final String TAG = "MiniDrawable";
    private static final String CACHE_DIR_NAME = "minigameimagecache";


    /**
     * Returns at once; reqSize is {width, height}, and a value of 0 or less leaves that axis
     * unconstrained.
     */
    public static void load(String url, int[] reqSize, ILoadListener listener) {
        QMLog.d(TAG, "begin load, url="+url);
        ThreadManager.executeOnNetworkIOThreadPool(new Runnable() {
            @Override
            public void run() {
                loadInner(url, reqSize, listener);
            }
        });
    }

    /**
     * Checks for the folder under the SDK's mini cache path and creates it if missing, on every
     * call.
     */
    public static String getCacheDir() {
        File dir = new File(MiniSDKConst.getMiniCacheFilePath(), CACHE_DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static void loadInner(String url, int[] reqSize, ILoadListener listener) {
        if (TextUtils.isEmpty(url)) {
            onListenerFailed(listener, DrawableLoadError.PARAMS_ERROR);
            return;
        }
        // A given URL always maps to the same file name, so a repeated load of it is served from
        // disk.
        String key = MD5Utils.toMD5(url);
        if (loadFromCache(key, reqSize, listener)) {
            QMLog.i(TAG, "load from cache!");
            return;
        }

        if (isNetUrl(url)) {
            loadFromNet(url, reqSize, key, listener);
        } else {
            loadFromLocal(url, reqSize, key, listener);
        }
    }

    /**
     * True only when the file exists and decodes; an undecodable file returns false and the caller
     * falls through to the network or local path.
     */
    private static boolean loadFromCache(String key, int[] reqSize, ILoadListener listener) {
        File cacheFile = new File(getCacheDir(), key);
        if (cacheFile.exists()) {
            Bitmap bitmap = createFromFile(reqSize, cacheFile.getAbsolutePath());
            if (bitmap != null) {
                onListenerSuccess(listener, bitmap);
                return true;
            }
        }
        return false;
    }

    /**
     * Asynchronous: OkHttp calls back on its own threads. onFailure covers connection-level
     * errors, and the HTTP status is judged in onNetResponse.
     */
    private static void loadFromNet(String realUrl, int[] reqSize, String key, ILoadListener listener) {
        Request request = new Request.Builder().url(realUrl).build();
        MiniOkHttpClientFactory.getDownloadClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                onListenerFailed(listener, DrawableLoadError.REQUEST_ERROR);
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                onNetResponse(response, listener, key, reqSize);
            }
        });
    }

    private static boolean isNetUrl(String realUrl) {
        return realUrl.startsWith("https://") || realUrl.startsWith("http://");
    }

    private static void onNetResponse(Response response, ILoadListener listener, String key, int[] reqSize) {
        // A non-2xx response or a missing body is closed and reported as DOWNLOAD_ERROR without
        // touching the cache.
        if (response.isSuccessful() && response.body() != null) {
            InputStream inputStream = null;
            FileOutputStream out = null;
            File dest = new File(getCacheDir(), key);
            File tmp = null;
            try {
                // Old bytes under this key are replaced only once the new file is complete.
                tmp = File.createTempFile(key, ".tmp", dest.getParentFile());
                out = new FileOutputStream(tmp);
                inputStream = response.body().byteStream();
                // Copies in 4096-byte chunks; read returns how many bytes it filled, or -1 at the
                // end of the stream.
                byte[] buffer = new byte[4096];
                int ch;
                while ((ch = inputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, ch);
                }
                out.flush();
                // Closed before the rename so every byte is written first; the later closeQuietly
                // on the already closed stream does nothing.
                out.close();
                // If the rename fails, the temp file is removed and whatever was already at dest
                // stays.
                if (!tmp.renameTo(dest)) {
                    tmp.delete();
                }
            } catch (Exception e) {
                // Write errors are logged and the partial file is discarded, so it never
                // stays under the key for later cache lookups.
                QMLog.e(TAG, "loadFromNet: failed.", e);
                if (tmp != null) {
                    tmp.delete();
                }
            } finally {
                closeQuietly(inputStream);
                closeQuietly(out);
                closeQuietly(response.body());
            }
            // create bitmap from file.
            Bitmap bitmap = createFromFile(reqSize, dest.getAbsolutePath());
            // The bitmap is decoded from the cache file, so fresh and cached loads go through the
            // same sampling.
            if (bitmap != null) {
                onListenerSuccess(listener, bitmap);
            } else {
                onListenerFailed(listener, DrawableLoadError.CREATE_ERROR);
            }
        } else {
            closeQuietly(response.body());
            onListenerFailed(listener, DrawableLoadError.DOWNLOAD_ERROR);
        }
    }

    /**
     * Two passes: inJustDecodeBounds reads only outWidth and outHeight without allocating pixels,
     * then the real decode uses the computed inSampleSize. Returns null if the file can't be
     * decoded or an exception is thrown.
     */
    private static Bitmap createFromFile(int[] reqSize, String filePath) {
        try {
            int reqWidth = reqSize[0];
            int reqHeight = reqSize[1];

            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;

            return BitmapFactory.decodeFile(filePath, options);
        } catch (Exception e) {
            QMLog.e(TAG, "createFromFile: failed.", e);
        }
        return null;
    }

    /**
     * Example: a 1000x800 image with a 200x200 request has halves 500x400. The loop checks 400 and
     * 500, then 200 and 250, both at least 200, doubling to 4. At 100 it stops, giving 4 and a
     * 250x200 bitmap.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // No sampling unless some positive request is smaller than the image on that axis; with a
        // 0 request, only the other axis limits the loop, since any quotient is at least 0.
        if ((reqHeight > 0 && height > reqHeight) || (reqWidth > 0 && width > reqWidth)) {

            // Calculate ratios of height and width to requested height and
            // width

            final int halfHeight = height / 2;

            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both

            // height and width larger than the requested height and width.

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {

                inSampleSize *= 2;

            }

        }

        return inSampleSize;
    }

    /**
     * Posting moves the call to the main thread, where onLoadSuccess swaps the drawable.
     */
    private static void onListenerSuccess(final ILoadListener listener, final Bitmap target) {
        if (listener != null) {
            // post to UI thread.
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadSuccess(target);
                }
            });
        }
    }

    /**
     * Called directly on the current worker thread, not posted.
     */
    private static void onListenerFailed(final ILoadListener listener, final DrawableLoadError error) {
        if (listener == null) {
            return;
        }
        listener.onFailed(error);
    }

    /**
     * Accepts null and swallows the close error, so cleanup never changes the load result.
     */
    private static void closeQuietly(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) { }
    }

    private static void loadFromLocal(String url, int[] reqSize, String key, ILoadListener listener) {
    }

}
