/*
 * Presenter base: attach wraps the view in a WeakReference so the presenter does not keep it
 * alive, and detach drops it and disposes every tracked subscription.
 */
package com.box.httpserver.rxjava.mvp.presenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * 基类Presenter
 *
 * @param <V> 视图层 对象Bean（一般是实体类对象，便于调用相应的方法）
 */
public class BasePresenter<V> {


    //弱引用的View
    public WeakReference<V> mView;
    //CompositeDisposable CompositeDisposable用来存放多个Disposable。
    // 采用CompositeDisposable集中管理Disposable的生命周期。
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 绑定View，由各子页面presenter调用，创建一个视图层对象的弱引用，
     */
    public void attach(V view) {
        mView = new WeakReference<>(view);
    }

    /**
     * 解除绑定View，相应的presenter停止
     */
    public void detach() {
        mView = null;
        // clear() disposes the held Disposables but keeps the composite usable, so the presenter
        // can attach again; after detach, mView is null until then.
        if (compositeDisposable.size() > 0) {
            compositeDisposable.clear();
        }

    }
}
