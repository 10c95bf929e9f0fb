/*
 * Lazily builds one shared fixed pool with twice as many threads as processors and queues
 * runnables on it; a synchronized getInstance keeps concurrent first calls to one instance.
 */
package com.box.aiqu5536.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    private ExecutorService service;

    private static ThreadPoolManager tpm;

    private ThreadPoolManager() {
        service = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);// 计算CPU的核心数
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (tpm == null) {
            tpm = new ThreadPoolManager();
        }
        return tpm;
    }

    public void addTask(Runnable r) {
        service.submit(r);
    }

    /**
     * Later addTask calls are then rejected.
     */
    public void shutDown() {
        service.shutdown();
    }
}
