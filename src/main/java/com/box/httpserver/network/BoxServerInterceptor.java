package com.box.httpserver.network;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to a local stand-in backend when the Java system property "box.server" is
 * set (e.g. "http://127.0.0.1:18080"): scheme, host and port are taken from that origin, path and
 * query stay as they were, and the header "X-Box-Host" carries the original host. When the
 * property is unset nothing changes.
 */
public class BoxServerInterceptor implements Interceptor {

    public static final String PROPERTY = "box.server";
    public static final String HEADER_HOST = "X-Box-Host";

    private static String origin() {
        String server = System.getProperty(PROPERTY);
        return server == null || server.isEmpty() ? null : server;
    }

    /**
     * The URL to connect to instead of url, or url itself when the property is unset.
     */
    public static String rewrite(String url) {
        String server = origin();
        if (server == null) {
            return url;
        }
        try {
            URL original = new URL(url);
            URL target = new URL(server);
            return new URL(target.getProtocol(), target.getHost(), target.getPort(), original.getFile()).toString();
        } catch (MalformedURLException e) {
            return url;
        }
    }

    /**
     * The host of url, for the X-Box-Host header.
     */
    public static String host(String url) {
        try {
            return new URL(url).getHost();
        } catch (MalformedURLException e) {
            return "";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = origin();
        okhttp3.HttpUrl target = server == null ? null : okhttp3.HttpUrl.parse(server);
        if (target == null) {
            return chain.proceed(request);
        }
        okhttp3.HttpUrl url = request.url();
        okhttp3.HttpUrl rewritten = url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder()
                .url(rewritten)
                .header(HEADER_HOST, url.host())
                .build());
    }
}
