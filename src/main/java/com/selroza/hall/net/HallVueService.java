/*
 * Retrofit interface posting a form body to the game-center type list; the leading slash resolves
 * the path from the host root, past any base path.
 */
package com.selroza.hall.net;

import com.box.httpserver.rxjava.mvp.domain.HallGameResult;

import okhttp3.FormBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description: apiService
 */
public interface HallVueService {
    String BASE_URL = "http://abc.gamebox.example/";

    /**
     * 获取游戏大厅游戏分类列表
     */
    @POST("/AiquApp/GameCenter/allTypeGame")
    Call<HallGameResult> getHallGameData(@Body FormBody params);
}
