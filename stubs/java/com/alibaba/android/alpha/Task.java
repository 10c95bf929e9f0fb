// Stand-in for the Alibaba Alpha start-up framework: one start-up task, run on the main thread or on its own thread.
package com.alibaba.android.alpha;

public abstract class Task {
    final String mName;
    final boolean mIsRunOnMainThread;

    public Task(String name, boolean isRunOnMainThread) {
        mName = name;
        mIsRunOnMainThread = isRunOnMainThread;
    }

    public abstract void run();
}
