/*
 * Retrofit interface for the new-game list: a POST to Homegame/newGameFuTwo under the client's
 * base URL, sending a form body plus the caller's class name as the Request_header header.
 */
package com.selroza.hall.net;

import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.NewGameResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * @Description: apiService
 */
public interface HallService {
    /**
     * Not referenced within this interface.
     */
    String BASE_URL = "http://abc.gamebox.example/AiquApp/";


    /**
     * 首页游戏新游开测列表
     *
     * @param header 该请求接口所在类的名称(包名+类名)
     */
    @POST("Homegame/newGameFuTwo")
    Observable<HttpResult<List<NewGameResult>>> requestNewGameUrl(@Header("Request_header") String header,
                                                                  @Body FormBody params);
}
