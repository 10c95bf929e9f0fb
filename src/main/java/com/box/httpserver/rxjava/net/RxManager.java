/*
 * Shared entry point that runs a request and hands its callbacks to a NetObserver.
 */
package com.box.httpserver.rxjava.net;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread.
 */
public class RxManager {

    private static final RxManager INSTANCE = new RxManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Wraps Handler.post as an Executor, so each event reaches the observer as a posted message on
     * the main looper, in order.
     */
    private final Scheduler mainThread = Schedulers.from(mainHandler::post);

    private RxManager() {
    }

    public static RxManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns nothing, and NetObserver ignores its Disposable, so a request runs to its end once
     * it has started.
     */
    public <T> void doSubscribe(Observable<T> observable, NetObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(observer);
    }
}
