/*
 * Retrofit interface for a second host with one POST that returns a key string, called with form
 * fields by AppInteract.GetCpsKey.
 */
package com.box.aiqu5536.network;

import com.box.httpserver.rxjava.mvp.domain.HttpResult;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppVueService {
    String BASE_URL = "https://cloud.app.example/box/";
    @POST("user/getKey")
    Observable<HttpResult<String>> GetCpsKey(@Body RequestBody params);
}
