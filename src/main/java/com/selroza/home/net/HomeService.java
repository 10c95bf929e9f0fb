/*
 * Declares Retrofit POST endpoints; each maps a path relative to the client's base URL to an
 * RxJava Observable of HttpResult carrying the payload type in its signature.
 */
package com.selroza.home.net;

import com.box.httpserver.rxjava.mvp.domain.GameActivityBean;
import com.box.httpserver.rxjava.mvp.domain.GameGiftBean;
import com.box.httpserver.rxjava.mvp.domain.GetDjqResult;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.SubUserNameBean;
import com.box.persistence.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface HomeService {
    /**
     * The paths below have no leading slash, so with this as the base URL they resolve under its
     * AiquApp/ segment, giving AiquApp/game/giftlists for getGameGift.
     */
    String BASE_URL = "https://api.example/AiquApp/";

    @POST("game/xiaohaolists")
    Observable<HttpResult<List<SubUserNameBean>>> getSubUserNameLists(@Body RequestBody requestBody);

    @POST("Coupon/lists_xh")
    Observable<HttpResult<GetDjqResult>> getGameDeductionList(@Body RequestBody requestBody);

    @POST("game/activelists")
    Observable<HttpResult<List<GameActivityBean>>> getGameActivity(@Body FormBody formBody);

    @POST("game/giftlists")
    Observable<HttpResult<GameGiftBean>> getGameGift(@Body RequestBody requestBody);

    /**
     * The header value is supplied per call and sent as Request_header alongside the body.
     */
    @POST("User/userInfo")
    Observable<HttpResult<UserInfo>> getUserInfo(@Header("Request_header") String header, @Body RequestBody body);


}
