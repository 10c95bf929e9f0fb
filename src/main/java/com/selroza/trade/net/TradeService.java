/*
 * Declares Retrofit endpoints relative to BASE_URL: a price edit posted as a form body together
 * with a Request_header header, and a sub-account list posted with a raw body; both return
 * Observables of HttpResult.
 */
package com.selroza.trade.net;

import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.SubUserNameBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TradeService {

    String BASE_URL = "http://app-api.example/MainApp/";

    //改价
    @POST("transaction/priceEdit")
    Observable<HttpResult<String>> changeDealPrice(@Header("Request_header") String authorization,
                                                          @Body() FormBody body);

    //获取小号列表
    @POST("game/xiaohaolists")
    Observable<HttpResult<List<SubUserNameBean>>> getSubUserNameLists(@Body RequestBody body);
}
