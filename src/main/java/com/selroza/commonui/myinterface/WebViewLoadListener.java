package com.selroza.commonui.myinterface;

/**
 * Told when a web view starts and stops loading.
 */
public interface WebViewLoadListener {
    void startLoadWebView();

    void stopLoadWebView();
}
