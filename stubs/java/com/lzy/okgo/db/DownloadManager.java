// Stand-in for OkGo: the saved download records, kept in a file in the app's files folder.
package com.lzy.okgo.db;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final Map<String, Progress> records = new LinkedHashMap<>();
    private boolean loaded;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<Progress> getAll() {
        load();
        return new ArrayList<>(records.values());
    }

    public synchronized void replace(Progress progress) {
        load();
        records.put(progress.tag, progress);
        write();
    }

    public synchronized void delete(String tag) {
        load();
        records.remove(tag);
        write();
    }

    private File file() {
        Context context = OkGo.getInstance().getContext();
        // Records live in a serialized file here rather than the library's SQLite database, and
        // nothing is read or saved until OkGo has been given a context.
        return context == null ? null : new File(context.getFilesDir(), "okgo_download.dat");
    }

    /**
     * Reads the saved records once the application context is known. Nothing is downloading in a
     * new process, so a record saved as waiting or loading comes back paused.
     */
    @SuppressWarnings("unchecked")
    private void load() {
        File file = file();
        if (loaded || file == null) {
            return;
        }
        loaded = true;
        if (!file.exists()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            for (Progress progress : (List<Progress>) in.readObject()) {
                if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                    progress.status = Progress.PAUSE;
                }
                if (!records.containsKey(progress.tag)) {
                    records.put(progress.tag, progress);
                }
            }
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            Log.w(TAG, "cannot read the saved downloads", e);
        }
    }

    private void write() {
        File file = file();
        if (file == null) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(records.values()));
        } catch (IOException e) {
            Log.w(TAG, "cannot save the downloads", e);
        }
    }
}
