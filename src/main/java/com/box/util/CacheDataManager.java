/*
 * Sums the byte sizes of every file under the internal and external cache folders and formats the
 * total, or deletes those folders. Both getFolderSize and deleteDir walk the tree depth first and
 * treat a null folder, such as a missing external cache, as empty.
 */
package com.box.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheDataManager {
    /**
     * The cache size as text, e.g. "0B", "12.50KB", "3.20MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    // Deletion stops at the first child that cannot be removed, and the rest are
                    // left in place.
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        // Children go first because File.delete fails on a directory that is not empty, so the
        // cache folder itself is removed too.
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and such a folder counts as 0 bytes.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        // For example, 1572864 bytes gives 1536.0 KB, which is 1024 or more, so it becomes 1.5 and
        // the result is "1.50MB". Values past TB stay in TB.
        double value = size / 1024d;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
