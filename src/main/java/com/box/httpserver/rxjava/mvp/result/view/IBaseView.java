package com.box.httpserver.rxjava.mvp.result.view;

/**
 * IBaseView，重要接口，回调错误处理
 */
public interface IBaseView {
    /**
     * 回调错误
     * @param what    回调请求接口判断
     * @param e       捕获错误方式
     */
    void onError(int what, String e);
}
