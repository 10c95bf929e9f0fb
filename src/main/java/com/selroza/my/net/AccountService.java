/*
 * Retrofit interface declaring POST endpoints, each returning an RxJava 3 Observable of HttpResult
 * wrapping the expected payload. Bodies are either a general RequestBody or a form-encoded
 * FormBody, as each method declares.
 */
package com.selroza.my.net;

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

public interface AccountService {

    String BASE_URL = "https://api.example/AiquApp/";


    /**
     * The header value is supplied per call; getUserInfo and getActivty are the only methods here
     * that send it.
     */
    @POST("User/userInfo")
    Observable<HttpResult<UserInfo>> getUserInfo(@Header("Request_header") String Request_header, @Body RequestBody requestBody);

    @POST("BoxSets/boxnotice_new")
    Observable<HttpResult<String>> getBoxNotice(@Body RequestBody requestBody);

    /**
     * 获取活动配置
     */
    @POST("BoxSets/activityinfo")
    Observable<HttpResult<ActivityResult>> getActivty(@Header("Request_header") String Request_header, @Body RequestBody requestBody);

    /**
     * 福利币兑换游戏list
     */
    @POST("GoldCoinvc/gamelistflb")
    Observable<HttpResult<List<ExchangeGameResult>>> flbGameList(@Body FormBody requestBody);

    @POST("GoldCoin/exchangeflbtwo")
    Observable<HttpResult<String>> exchangeFlb(@Body RequestBody requestBody);

    /**
     * 抵用券兑换游戏list
     */
    @POST("GoldCoinvc/gamelist")
    Observable<HttpResult<List<ExchangeGameResult>>> djqGameList(@Body FormBody requestBody);

    /**
     * 礼包详情
     */
    @POST("gift/cardDetails_xh")
    Observable<HttpResult<GIftDetailBean>> getGiftDetail(@Body RequestBody requestBody);

    /**
     * Takes FormBody, not RequestBody, so callers must build a form-encoded body, as for
     * flbGameList and djqGameList.
     */
    @POST("Coupon/mycouponslists")
    Observable<HttpResult<DeductionRecordResult>> getMyDeduction(@Body FormBody requestBody);


    /**
     * 抵用券兑换游戏
     */
    @POST("GoldCoin/cashExchangeDjq")
    Observable<HttpResult<String>> cashExchangeDjq(@Body RequestBody requestBody);

}
