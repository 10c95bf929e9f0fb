package com.box.httpserver.rxjava.mvp.result.view;

import org.json.JSONException;

/**
 * Success and error callbacks share the same what code, which tells them apart per request.
 */
public interface DecorView<T> extends IBaseView {

    /**
     * 回调成功方法，每一个请求方法呢对应的不同结果
     * @param what    回调请求接口判断
     * @param result  泛型 接受什么类型都可以
     * @throws JSONException
     */
    void onSuccess(int what, T result) throws JSONException;
}
