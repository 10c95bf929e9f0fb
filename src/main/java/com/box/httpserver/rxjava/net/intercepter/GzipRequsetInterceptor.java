/*
 * Buffers the whole request body in memory, compresses the bytes with GzipUtil.compress and sends
 * them in place of the original body.
 */
package com.box.httpserver.rxjava.net.intercepter;

import com.box.util.GzipUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Gzips the request body and marks it with "Content-Encoding: gzip"; the Content-Type stays.
 * Requests without a body pass unchanged.
 */
public class GzipRequsetInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        if (body == null) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // A body built from a byte array takes its length from the compressed bytes, so the
        // original body's length does not carry over.
        RequestBody gzipped = RequestBody.create(GzipUtil.compress(buffer.readByteArray()), body.contentType());
        return chain.proceed(request.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(request.method(), gzipped)
                .build());
    }
}
