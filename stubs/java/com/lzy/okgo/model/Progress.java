// Stand-in for OkGo: the state of one download (status, sizes, file), as listeners and the saved records see it.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Share of the file downloaded, from 0 to 1. */
    public float fraction;
    /** Size of the whole file in bytes, 0 while unknown. */
    public long totalSize;
    public long currentSize;
    /** Bytes per second. */
    public transient long speed;
    public int status = NONE;
    public int priority;
    public transient Throwable exception;
    public Serializable extra1;
}
