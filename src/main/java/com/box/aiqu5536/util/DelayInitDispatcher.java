/*
 * Holds startup tasks until start() registers an idle handler on the calling thread's looper
 * queue. Each later idle pass then polls one task and hands it to ThreadPoolManager.addTask.
 */
package com.box.aiqu5536.util;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 延迟初始化：在主线程空闲时逐个取出任务，交给线程池执行
 */
public class DelayInitDispatcher {

    //添加到任务队列
    private Queue<Runnable> mDelayTasks = new LinkedList<>();

    private MessageQueue.IdleHandler mIdleHandler = new MessageQueue.IdleHandler() {
        @Override
        public boolean queueIdle() {
            //检测到idle后获取并移除任务
            if (mDelayTasks.size() > 0) {
                Runnable task = mDelayTasks.poll();
                ThreadPoolManager.getInstance().addTask(task);
            }
            // Returning false unregisters the handler. Tasks added after the queue has drained run
            // only if start() is called again.
            return !mDelayTasks.isEmpty();
        }
    };

    public DelayInitDispatcher addTask(Runnable runnable) {
        mDelayTasks.add(runnable);
        return this;
    }

    public void start() {
        Looper.myQueue().addIdleHandler(mIdleHandler);
    }

}
