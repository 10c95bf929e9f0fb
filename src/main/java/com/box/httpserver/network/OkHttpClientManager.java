/*
 * Sends HTTP requests asynchronously through one shared OkHttp client and returns each outcome on
 * the Android main thread. getAsyn builds a GET with query parameters and postAsyn builds a POST
 * with a form body, and both hand the request to deliver, which enqueues the call. OkHttp calls
 * back on its own worker thread. There the body is read and, unless the callback asked for String,
 * parsed by Gson into the type that ResultCallback captured. sendSuccess and sendFailed then post
 * the result or the exception to a main-looper Handler. The singleton is created lazily on the
 * first request.
 */
package com.box.httpserver.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Static asynchronous OkHttp helper. GET sends the params as query parameters, POST as a form
 * body. The reply body is parsed by Gson into the type argument of the callback's subclass, and
 * both callback methods run on the main thread.
 */
public class OkHttpClientManager {

    /**
     * Applied separately to connecting, writing and reading, so one call can take longer than 20
     * seconds in total.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    private static OkHttpClientManager mInstance;
    private final OkHttpClient mOkHttpClient;
    /**
     * Bound to the main looper, so posting to it moves callback delivery off OkHttp's threads.
     */
    private final Handler mDelivery;
    private final Gson mGson;

    private OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new BoxServerInterceptor())
                .build();
        mDelivery = new Handler(Looper.getMainLooper());
        mGson = new Gson();
    }

    /**
     * Synchronized so that two threads making their first request at the same moment still share
     * one instance.
     */
    private static synchronized OkHttpClientManager getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpClientManager();
        }
        return mInstance;
    }

    public static void getAsyn(String url, ResultCallback<?> callback) {
        getAsyn(url, callback, null);
    }

    public static void getAsyn(String url, ResultCallback<?> callback, Map<String, String> params) {
        okhttp3.HttpUrl.Builder builder = okhttp3.HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        getInstance().deliver(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    public static void postAsyn(String url, ResultCallback<?> callback) {
        postAsyn(url, callback, null);
    }

    public static void postAsyn(String url, ResultCallback<?> callback, Map<String, String> params) {
        // With null params the form body is empty, so the request is still sent as a POST.
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        // Request.Builder.url rejects an invalid URL here with IllegalArgumentException, on the
        // caller's thread, and nothing is enqueued.
        getInstance().deliver(new Request.Builder().url(url).post(builder.build()).build(), callback);
    }

    private void deliver(final Request request, final ResultCallback<?> callback) {
        // OkHttp calls exactly one of onFailure or onResponse for the call, on one of its
        // dispatcher threads.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailed(request, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status is turned into an exception, e.g. a 404 reaches onError as
                    // IOException("HTTP 404"), and its body is never read.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String body = response.body().string();
                    // A String target keeps the raw body. Otherwise Gson parses the body: it
                    // returns null for an empty body, so onResponse can receive null, and a
                    // malformed body throws JsonSyntaxException into the catch below.
                    Object result = callback.mType == String.class ? body : mGson.fromJson(body, callback.mType);
                    sendSuccess(result, callback);
                } catch (Exception e) {
                    sendFailed(request, e, callback);
                } finally {
                    // Closing releases the connection in every branch, including the non-2xx path
                    // that never consumed the body.
                    response.close();
                }
            }
        });
    }

    private void sendFailed(final Request request, final Exception e, final ResultCallback<?> callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }

    /**
     * The cast is unchecked under erasure; result was produced from callback.mType, which is T's
     * type.
     */
    @SuppressWarnings("unchecked")
    private void sendSuccess(final Object result, final ResultCallback<?> callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                ((ResultCallback<Object>) callback).onResponse(result);
            }
        });
    }

    /**
     * Subclass with the reply type as type argument, e.g. new ResultCallback&lt;ABCResult&gt;() {}.
     * A raw subclass receives the body as a String.
     */
    public static abstract class ResultCallback<T> {

        /**
         * Captured once in the constructor and read by deliver to choose between raw text and Gson
         * parsing.
         */
        final Type mType;

        public ResultCallback() {
            mType = getSuperclassTypeParameter(getClass());
        }

        /**
         * Only the direct superclass is read. new ResultCallback<ABCResult>() {} yields
         * ResultCallback<ABCResult>, a ParameterizedType, so ABCResult is returned. A raw new
         * ResultCallback() {}, or a class extending a non-generic ResultCallback subclass, yields
         * a plain Class and falls back to String. canonicalize returns a plain class unchanged, so
         * ResultCallback<String> gives String.class and matches the == check in deliver.
         */
        static Type getSuperclassTypeParameter(Class<?> subclass) {
            Type superclass = subclass.getGenericSuperclass();
            if (!(superclass instanceof ParameterizedType)) {
                return String.class;
            }
            return $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        }

        /**
         * Called on the main thread for network failures, non-2xx statuses and parse errors,
         * together with the request that failed.
         */
        public abstract void onError(Request request, Exception e);

        /**
         * Called on the main thread with the parsed body, which is null when the body was empty
         * and a non-String type was requested.
         */
        public abstract void onResponse(T response);
    }
}
