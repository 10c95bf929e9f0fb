// Stand-in for OkServer: downloads one URL into a file with OkHttp, resuming with a Range request, and reports to its listeners on the main thread.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int ON_START = 0;
    private static final int ON_PROGRESS = 1;
    private static final int ON_ERROR = 2;
    private static final int ON_FINISH = 3;
    private static final int ON_REMOVE = 4;
    /** Least time between two onProgress calls while loading. */
    private static final long PROGRESS_INTERVAL_MS = 300;

    public Progress progress;

    private final GetRequest<?> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    /** Counts the starts; a download run stops as soon as it is no longer the latest one. */
    private int run;
    private volatile Call call;

    public DownloadTask(String tag, GetRequest<?> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        // The file name is taken from the last URL path segment, or "download", as soon as the
        // task is made. OkServer instead leaves the name unset and picks it once the response
        // arrives, also reading the response headers.
        progress.fileName = fileNameOf(progress.url);
        progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
        // Restoring from a saved record rebuilds a plain GET of the URL, so the headers and
        // parameters of the first request are not carried over. OkServer keeps the request itself
        // in the record and reuses it.
        this.request = new GetRequest<>(progress.url);
    }

    private static String fileNameOf(String url) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl != null) {
            List<String> segments = httpUrl.pathSegments();
            String last = segments.get(segments.size() - 1);
            if (!last.isEmpty()) {
                return last;
            }
        }
        return "download";
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /**
     * A listener replaces the one registered before it under the same tag.
     */
    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /**
     * Queues the download unless it is already waiting or loading. It goes on from the bytes
     * already in the file when the file still holds exactly what was downloaded before.
     */
    public void start() {
        final int thisRun;
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                return;
            }
            progress.status = Progress.WAITING;
            progress.exception = null;
            thisRun = ++run;
        }
        DownloadManager.getInstance().replace(progress);
        post(ON_START);
        post(ON_PROGRESS);
        // The stored priority plays no part here because a plain Runnable is queued. OkServer
        // wraps the task in a PriorityRunnable so that higher priorities run first from its
        // executor.
        OkDownload.getInstance().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                download(thisRun);
            }
        });
    }

    public void pause() {
        synchronized (this) {
            if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) {
                return;
            }
            progress.status = Progress.PAUSE;
            progress.speed = 0;
        }
        cancelCall();
        DownloadManager.getInstance().replace(progress);
        post(ON_PROGRESS);
    }

    public void remove() {
        remove(false);
    }

    /**
     * Stops the download, drops the task and its saved record, and with isDeleteFile also the
     * file. Listeners get onRemove and are then let go.
     */
    public void remove(boolean isDeleteFile) {
        synchronized (this) {
            run++;
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                progress.status = Progress.NONE;
                progress.speed = 0;
            }
        }
        cancelCall();
        if (OkDownload.getInstance().getTask(progress.tag) == this) {
            OkDownload.getInstance().removeTask(progress.tag);
        }
        DownloadManager.getInstance().delete(progress.tag);
        if (isDeleteFile) {
            new File(progress.filePath).delete();
        }
        post(ON_REMOVE);
    }

    private void cancelCall() {
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private synchronized boolean isLoading(int thisRun) {
        return thisRun == run && progress.status == Progress.LOADING;
    }

    private void download(int thisRun) {
        synchronized (this) {
            if (thisRun != run || progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
        }
        post(ON_PROGRESS);
        File file = new File(progress.filePath);
        try {
            File folder = file.getParentFile();
            if (folder != null) {
                folder.mkdirs();
            }
            long offset = progress.currentSize > 0 && file.length() == progress.currentSize ? progress.currentSize : 0;
            // A file that already holds every byte is not fetched again.
            if (offset == 0 || offset != progress.totalSize) {
                Request.Builder builder = request.newRequestBuilder();
                if (offset > 0) {
                    builder.header("Range", "bytes=" + offset + "-");
                }
                Call current = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
                call = current;
                if (!isLoading(thisRun)) {
                    return;
                }
                try (Response response = current.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + progress.url);
                    }
                    if (response.code() != 206) {
                        offset = 0;
                    }
                    ResponseBody body = response.body();
                    long length = body.contentLength();
                    progress.currentSize = offset;
                    progress.totalSize = length < 0 ? 0 : offset + length;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, offset > 0)) {
                        byte[] buffer = new byte[8192];
                        long lastTime = SystemClock.elapsedRealtime();
                        long lastSize = progress.currentSize;
                        int count;
                        while ((count = in.read(buffer)) != -1) {
                            if (!isLoading(thisRun)) {
                                return;
                            }
                            out.write(buffer, 0, count);
                            progress.currentSize += count;
                            long now = SystemClock.elapsedRealtime();
                            if (now - lastTime >= PROGRESS_INTERVAL_MS) {
                                progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime);
                                progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                                lastTime = now;
                                lastSize = progress.currentSize;
                                post(ON_PROGRESS);
                            }
                        }
                    }
                }
            }
            synchronized (this) {
                if (!isLoading(thisRun)) {
                    return;
                }
                progress.status = Progress.FINISH;
            }
            progress.totalSize = progress.currentSize;
            progress.fraction = 1;
            progress.speed = 0;
            DownloadManager.getInstance().replace(progress);
            post(ON_PROGRESS);
            post(ON_FINISH);
        } catch (Exception e) {
            synchronized (this) {
                if (!isLoading(thisRun)) {
                    return;
                }
                progress.status = Progress.ERROR;
            }
            progress.exception = e;
            progress.speed = 0;
            DownloadManager.getInstance().replace(progress);
            post(ON_PROGRESS);
            post(ON_ERROR);
        }
    }

    /** Each event carries the progress as it was when the event happened. */
    private void post(final int event) {
        final Progress progress = copyOf(this.progress);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                List<DownloadListener> current;
                synchronized (listeners) {
                    current = new ArrayList<>(listeners.values());
                    if (event == ON_REMOVE) {
                        listeners.clear();
                    }
                }
                for (DownloadListener listener : current) {
                    switch (event) {
                        case ON_START:
                            listener.onStart(progress);
                            break;
                        case ON_PROGRESS:
                            listener.onProgress(progress);
                            break;
                        case ON_ERROR:
                            listener.onError(progress);
                            break;
                        case ON_FINISH:
                            listener.onFinish(new File(progress.filePath), progress);
                            break;
                        default:
                            listener.onRemove(progress);
                            break;
                    }
                }
            }
        });
    }

    private static Progress copyOf(Progress p) {
        Progress c = new Progress();
        c.tag = p.tag;
        c.url = p.url;
        c.folder = p.folder;
        c.filePath = p.filePath;
        c.fileName = p.fileName;
        c.fraction = p.fraction;
        c.totalSize = p.totalSize;
        c.currentSize = p.currentSize;
        c.speed = p.speed;
        c.status = p.status;
        c.priority = p.priority;
        c.exception = p.exception;
        c.extra1 = p.extra1;
        return c;
    }
}
