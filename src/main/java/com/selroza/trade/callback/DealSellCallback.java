/*
 * Reports the outcome of an asynchronous call: success delivers a CodeDataMsgResult, failure
 * delivers a message string.
 */
package com.selroza.trade.callback;

import com.box.httpserver.rxjava.mvp.domain.CodeDataMsgResult;

public interface DealSellCallback {
    void success(CodeDataMsgResult result);
    void failure(String msg);
}
