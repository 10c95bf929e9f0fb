/*
 * Retrofit interface for the new-game endpoint. requestNewGameUrl posts the prebuilt form body to
 * the relative path Homegame/newGameFuTwo, puts the caller's value in a Request_header header, and
 * emits the parsed HttpResult.
 */
package com.selroza.home.net;

import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.NewGameResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface HallService {

    String BASE_URL = "http://abc.appbox.example/BoxApp/";

    @POST("Homegame/newGameFuTwo")
    Observable<HttpResult<List<NewGameResult>>> requestNewGameUrl(@Header("Request_header") String request_header, @Body FormBody body);

}
