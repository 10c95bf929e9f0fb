/*
 * Creates one OkDownload task per download, saving into the directory DownloadApkUtil gives under
 * the given file name, and records it in TaskManager's database as soon as it is constructed.
 * startUpdate then enqueues that task with the caller's listener. The static helpers map byte
 * counts onto a ProgressBar and turn them into a size string.
 */
package com.box.aiqu5536.download;

import android.content.Context;
import android.widget.ProgressBar;

import com.box.aiqu5536.util.DownloadApkUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.io.File;
import java.util.Locale;

public class OKSingleDownload {
     private DownloadTask downloadTask;

     public OKSingleDownload(Context context, String name_sub, String url, String name, String packageName, String thumb) {
         File parentFile = DownloadApkUtil.getParentFile(context);
         downloadTask = new DownloadTask.Builder(url, parentFile).setFilename(name)
                .setMinIntervalMillisCallbackProcess(100)
                                   .setPassIfAlreadyCompleted(false)
                                     .build();
        downloadTask.setTag(name);//标识 绑定name
             TaskManager.getImpl().addTask(name,name_sub, url, downloadTask.getFile().getAbsolutePath(),packageName,thumb);
    }

    public static void calcProgressToView(ProgressBar progressBar  ,long current, long total) {

        progressBar.setProgress(
                (int) (current / (float) total * progressBar.getMax()));
    }


    public DownloadTask startUpdate(DownloadListener3 listener3) {
     downloadTask.enqueue(listener3);
        return downloadTask;
    }

    /**
     * 计算体积
     */
    public static String humanReadableBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }

        // The power of the unit is the integer part of the logarithm: for 1536 bytes with si
        // false, log 1536 / log 1024 is about 1.06, so exp is 1, the prefix is Ki and the result
        // is 1.5 KiB.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE")
                .charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(unit, exp),
                pre);

    }
}
