// Stand-in for the NetEase NIM SDK: the pending result of an SDK call; the stand-in has its result at once and hands it to the callback when it is set.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    private final T result;

    private InvocationFuture(T result) {
        this.result = result;
    }

    static <T> InvocationFuture<T> success(T result) {
        return new InvocationFuture<>(result);
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
