// Stand-in for the NetEase Yunxin IM UIKit: the callback of a repository call.
package com.netease.yunxin.kit.corekit.im.provider;

public interface FetchCallback<T> {
    void onSuccess(T data);

    void onFailed(int code);

    void onException(Throwable exception);
}
