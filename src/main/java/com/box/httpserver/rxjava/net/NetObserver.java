package com.box.httpserver.rxjava.net;

import com.box.httpserver.rxjava.mvp.domain.HttpResult;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer for one request: the item goes to onSuccess, any error to onFailure with its message.
 * A reply whose envelope refuses (HttpResult code other than 1) is an error too: its msg goes to
 * onFailure, where the views look for the server's messages (e.g. the forced logout of
 * User/userInfo).
 */
public abstract class NetObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof HttpResult && ((HttpResult<?>) t).getCode() != 1) {
            onFailure(((HttpResult<?>) t).getMsg());
            return;
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);
}
