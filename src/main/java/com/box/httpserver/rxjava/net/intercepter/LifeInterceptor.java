package com.box.httpserver.rxjava.net.intercepter;

import com.box.httpserver.rxjava.net.NetManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Drops a request whose "Request_header" names a page that NetManager.markPageDestroy has marked
 * destroyed; the call fails with an IOException instead of being sent.
 */
public class LifeInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String page = request.header(NetManager.HEADER_ACT_NAME);
        if (page != null && Boolean.FALSE.equals(NetManager.getActLiveMap().get(page))) {
            throw new IOException("page destroyed, request dropped: " + page);
        }
        return chain.proceed(request);
    }
}
