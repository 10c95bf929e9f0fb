/*
 * Retrofit interface of POST endpoints. Each returns an RxJava Observable of HttpResult wrapping
 * the typed payload. Methods taking RequestBody receive JSON text built by AppInteract, and those
 * taking FormBody receive form-encoded fields. getActivty and getUserInfo also carry a
 * Request_header header.
 */
package com.box.aiqu5536.network;

import com.box.aiqu5536.network.bean.TzDownLog;
import com.box.httpserver.rxjava.mvp.domain.ActivityResult;
import com.box.httpserver.rxjava.mvp.domain.DeductionRecordResult;
import com.box.httpserver.rxjava.mvp.domain.ExchangeGameResult;
import com.box.httpserver.rxjava.mvp.domain.GIftDetailBean;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.persistence.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AppService {
    /**
     * Paths below have no leading slash, so against this base they append after AiquApp/ instead
     * of replacing the path.
     */
    String BASE_URL = "https://api.app.example/AiquApp/";

    @POST("BoxSets/boxnotice_new")
    Observable<HttpResult<String>> getBoxNotice(@Body RequestBody params);

    @POST("BoxSets/activityinfo")
    Observable<HttpResult<ActivityResult>> getActivty(@Header("Request_header") String token, @Body RequestBody params);

    @POST("user/dysdkagent")
    Observable<HttpResult<String>> getRangers(@Body FormBody params);
    @POST("Coupon/mycouponslists")
    Observable<HttpResult<DeductionRecordResult>> getMyDeduction(@Body FormBody params);
    @POST("BoxSets/tzdownlog")
    Observable<HttpResult<TzDownLog>> tzDownLog(@Body FormBody params);
    @POST("GoldCoin/cashExchangeDjq")
    Observable<HttpResult<String>> cashExchangeDjq(@Body RequestBody params);
    @POST("GoldCoinvc/gamelist")
    Observable<HttpResult<List<ExchangeGameResult>>> djqGameList(@Body FormBody params);
    @POST("GoldCoin/exchangeflbtwo")
    Observable<HttpResult<String>> exchangeFlb(@Body RequestBody params);
    @POST("GoldCoinvc/gamelistflb")
    Observable<HttpResult<List<ExchangeGameResult>>> flbGameList(@Body FormBody params);
    @POST("gift/cardDetails_xh")
    Observable<HttpResult<GIftDetailBean>> getGiftDetail(@Body RequestBody params);
    @POST("User/userInfo")
    Observable<HttpResult<UserInfo>> getUserInfo(@Header("Request_header") String token, @Body RequestBody params);
}
