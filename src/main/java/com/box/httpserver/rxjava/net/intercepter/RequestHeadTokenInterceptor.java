/*
 * Reads the stored token on every request and, when it is non-empty, sets it as a header,
 * replacing any value already under that name.
 */
package com.box.httpserver.rxjava.net.intercepter;

import com.box.httpserver.rxjava.net.NetManager;
import com.box.persistence.mmkv.SharedPreferenceImpl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the user token under NetManager.HEADER_TOKEN (left out while there is
 * none).
 */
public class RequestHeadTokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SharedPreferenceImpl.getToken();
        // getToken returns "" once the token is removed at logout, so this empty check is what
        // leaves the header off.
        if (token == null || token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(NetManager.HEADER_TOKEN, token).build());
    }
}
