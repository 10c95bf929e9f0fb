/*
 * Caches bitmaps on disk with OkHttp's DiskLruCache, in a "bitmap" folder under the external or
 * internal cache directory. Entries are stored under MD5 hashes of the caller's keys. getInstance
 * builds one shared instance from the first Context it is given and ignores the context on later
 * calls. getBitmap reads a whole entry into an okio Buffer and decodes it. putBitmap compresses to
 * PNG or JPEG, streams the bytes into an Editor sink and commits, or aborts the edit on an
 * IOException. getSnapshot and put expose the raw snapshot and editor to callers that manage
 * entries themselves.
 */
package com.box.aiqu5536.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;

import okio.Buffer;
import okio.Sink;
import okio.Source;

public class DiskLruCacheUtil {

    private static DiskLruCacheUtil mInstance;
    private DiskLruCache mDiskLruCache = null;
    private Context mContext;

    /**
     * Lazily creates the single instance. The method is synchronized, so concurrent first calls
     * still build only one.
     */
    public  static synchronized DiskLruCacheUtil getInstance(Context context){
        if(mInstance == null) {
            mInstance = new DiskLruCacheUtil(context);
        }
        return mInstance;
    }
    /**
     * 构造函数.
     * @param context 成员context
     */
    private DiskLruCacheUtil(Context context) {
       initDiskLruCache(context);
    }

    /**
     * 初始化DiskLruCache.
     *
     * @param context 成员context
     */
    private void initDiskLruCache(Context context) {
        mContext = context;
        File dir = getDiskCacheDir(context);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // One value per entry (index 0), at most 10 MB.
        mDiskLruCache = new DiskLruCache(FileSystem.SYSTEM, dir, 1, 1, 10 * 1024 * 1024, TaskRunner.INSTANCE);
    }

    /**
     * 获取存储的位置.
     *
     * @param context 获取SD卡和存储的路径
     * @return 返回外部存储和缓存路径
     */
    private File getDiskCacheDir(Context context) {
        String cachePath;
        // Uses the external cache when storage is mounted or not removable and the external cache
        // directory is available, and the internal cache otherwise.
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable())
                && context.getExternalCacheDir() != null) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        // The cache folder is a child named "bitmap" of whichever cache root was chosen above.
        return new File(cachePath + File.separator + "bitmap");
    }

    /**
     * 获得键值.
     *
     * @param key 获取需要取出的值的key(根据你的Url来判断)
     * @return 返回缓存快照
     * @throws IOException 抛出异常
     */
    public DiskLruCache.Snapshot getSnapshot(String key) throws IOException {
        // Hashing turns any string, including a URL with slashes, into a fixed-length hex name
        // usable as a cache key. DiskLruCache returns a null snapshot when no committed entry
        // exists.
        String keyToMD5 = hashKeyForDisk(key);
         return mDiskLruCache.get(keyToMD5);
    }

    /** 获取缓存图片.
     *
     * @param key 键值
     * @return 返回结果缓存图片
     * @throws IOException 抛出异常
     */
    public Bitmap getBitmap(String key) throws IOException {
        Bitmap bitmap = null;
        // A cache miss leaves bitmap null, so callers get null instead of an exception.
        DiskLruCache.Snapshot snapshot = getSnapshot(key);
        if(snapshot != null) {
            Source source = snapshot.getSource(0);
            try {
                Buffer buffer = new Buffer();
                // Reads in chunks of up to 4096 bytes until the source reports end of stream (-1),
                // so the buffer holds the complete value before decoding.
                long len = source.read(buffer, 4096);
                while (len != -1) {
                    len = source.read(buffer, 4096);
                }
                InputStream in = buffer.inputStream();
                // BitmapFactory returns null for bytes it cannot decode, so an unreadable entry
                // also yields null.
                bitmap = BitmapFactory.decodeStream(in);
                if (in != null) {
                    in.close();
                }
                buffer.clear();
                buffer.close();
            } finally {
                // Closing the source in finally releases the entry's file handle even if decoding
                // throws.
                if (source != null) {
                    source.close();
                }
            }
        }
        return bitmap;
    }
    /**
     * 获得编辑类.
     *
     * @param key 根据Url生成DiskLruCache缓存类
     * @return 根据Url放缓存
     * @throws IOException 抛出异常
     */
    public DiskLruCache.Editor put(String key) throws IOException {
        String keyToMD5 = hashKeyForDisk(key);
        // DiskLruCache gives one editor per entry at a time and returns null while another edit of
        // the key is open. A returned editor must be committed or aborted.
        return mDiskLruCache.edit(keyToMD5);
    }

    /**
     * 放缓存图片.
     *
     * @param key 获取Key值
     * @param bitmap 需要放入的图片
     * @throws IOException 抛出异常
     */
    public void putBitmap(String key, Bitmap bitmap) throws IOException {
        // Defaults to quality 50. Bitmap.compress ignores quality for PNG, which is lossless.
        putBitmap(key,bitmap,50);
    }

    /**
     * 放缓存图片.
     *
     * @param key 获取Key值
     * @param bitmap 根据不同key设置不同图片
     * @throws IOException 抛出异常
     */
    public void putBitmap(String key, Bitmap bitmap, int quality) throws IOException {
        String typeString = key.substring(key.lastIndexOf("/") + 1);
        boolean isPng = typeString.toUpperCase().contains("PNG");
        DiskLruCache.Editor editor = put(key);
        // A null editor means the entry is already being edited, and the bitmap is then not
        // stored.
        if (editor != null) {
            Sink outputStream = editor.newSink(0);
            try {
                byte[] buff = new byte[4096];
                Buffer buffer = new Buffer();
                // The bitmap is first compressed fully into memory, then copied into the cache
                // sink.
                ByteArrayOutputStream os = new ByteArrayOutputStream();

                if (isPng) {
                    //类型为png图片的话
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, os);
                }
                else {
                    //类型为jpg图片的话
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                }

                InputStream in = new ByteArrayInputStream(os.toByteArray());

                int len = 0;
                // Each chunk goes from the byte array into the okio Buffer and then into the sink.
                // write(buffer, len) moves exactly len bytes out of the buffer, and clear()
                // empties it for the next chunk.
                while ((len = in.read(buff)) != -1) {
                     buffer.write(buff, 0, len);
                     outputStream.write(buffer, len);
                     buffer.clear();
                }

                buffer.clear();
                buffer.close();
                in.close();

                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
                // The entry becomes readable only after commit, which runs once the sink is
                // flushed and closed.
                editor.commit();
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    outputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
                try {
                    editor.abort();
                } catch (IOException abortException) {
                    abortException.printStackTrace();
                }
            }
        }
    }

    /**
     * 使用MD5算法对传入的key计算摘要并返回.
     *
     * @param key 获得key
     * @return 返回值
     */
    private static String hashKeyForDisk(String key) {
        String cacheKey;
        try {
            // MD5 yields 16 bytes, which become a 32-character lowercase hex name.
            final MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(key.getBytes());
            cacheKey = bytesToHexString(mDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, the decimal String.hashCode is used instead. Different keys
            // can share it.
            cacheKey = String.valueOf(key.hashCode());
        }
        return cacheKey;
    }

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param bytes 字节组
     * @return 返回组合结果字符串
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps the signed byte to 0-255, so byte -1 gives "ff" and not
            // "ffffffff". A single digit such as "a" is padded to "0a", so every byte takes
            // exactly two characters.
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
