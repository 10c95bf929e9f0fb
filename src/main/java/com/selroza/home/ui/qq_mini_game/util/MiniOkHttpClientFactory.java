/*
 * Builds one OkHttpClient on first use and returns that same instance to every later caller. Each
 * request goes through BoxServerInterceptor, with a 15-second connect limit and a 30-second read
 * limit.
 */
package com.selroza.home.ui.qq_mini_game.util;

import com.box.httpserver.network.BoxServerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client the mini-game pages download pictures with.
 */
public class MiniOkHttpClientFactory {

    /**
     * volatile ensures that a thread seeing a non-null value also sees the fully built client,
     * which double-checked locking relies on.
     */
    private static volatile OkHttpClient downloadClient;

    public static OkHttpClient getDownloadClient() {
        if (downloadClient == null) {
            synchronized (MiniOkHttpClientFactory.class) {
                // The second check inside the lock is needed because two threads can both pass the
                // first null check; without it each would build its own client.
                if (downloadClient == null) {
                    downloadClient = new OkHttpClient.Builder()
                            .addInterceptor(new BoxServerInterceptor())
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return downloadClient;
    }
}
