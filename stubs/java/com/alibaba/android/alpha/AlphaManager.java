// Stand-in for the Alibaba Alpha start-up framework: runs the tasks of the added projects when start() is called.
package com.alibaba.android.alpha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AlphaManager {
    private static AlphaManager sInstance;

    private final List<Project> mProjects = new ArrayList<>();

    public static synchronized AlphaManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AlphaManager();
        }
        return sInstance;
    }

    public synchronized void addProject(Project project) {
        mProjects.add(project);
    }

    /**
     * Runs every task of the projects added so far, once. A main-thread task runs at once when
     * start() is called on the main thread, otherwise it is posted to the main looper; every other
     * task runs on a thread of its own, named after the task.
     */
    public void start() {
        List<Project> projects;
        synchronized (this) {
            projects = new ArrayList<>(mProjects);
            mProjects.clear();
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (Project project : projects) {
            for (final Task task : project.mTasks) {
                if (!task.mIsRunOnMainThread) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            task.run();
                        }
                    }, task.mName).start();
                } else if (Looper.myLooper() == Looper.getMainLooper()) {
                    task.run();
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            task.run();
                        }
                    });
                }
            }
        }
    }
}
