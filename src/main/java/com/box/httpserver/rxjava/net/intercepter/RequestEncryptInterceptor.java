package com.box.httpserver.rxjava.net.intercepter;

import com.box.util.Encrypt;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Replaces the request body text by Encrypt.encode of it (Base64 of its UTF-8 bytes); the
 * Content-Type stays. Requests without a body pass unchanged.
 */
public class RequestEncryptInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        if (body == null) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        RequestBody encoded = RequestBody.create(Encrypt.encode(buffer.readUtf8()), body.contentType());
        return chain.proceed(request.newBuilder().method(request.method(), encoded).build());
    }
}
