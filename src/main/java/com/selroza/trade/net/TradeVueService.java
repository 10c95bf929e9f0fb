/*
 * Declares Retrofit endpoints for buy-back lists, records, redeeming and recycling, trade history,
 * counter-offers and trade submission, each returning an Observable of HttpResult typed with its
 * reply. All but submitTransaction take a single prebuilt RequestBody, so the caller decides how
 * it is encoded.
 */
package com.selroza.trade.net;

import com.selroza.trade.net.bean.BuyBackRecordResult;
import com.selroza.trade.net.bean.DealRecordListResult;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.TrumpetBuyBackListResult;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TradeVueService {

    /**
     * The paths below are relative and resolve against this base when it is used as the Retrofit
     * base URL.
     */
    String BASE_URL = "http://trade-api.example/box/";

    //回收列表v
    @POST("XhRecovery/lists")
    Observable<HttpResult<TrumpetBuyBackListResult>> BuyBackList(@Body RequestBody body);

    //回收记录v
    @POST("XhRecovery/recycle_log")
    Observable<HttpResult<BuyBackRecordResult>> BuyBackRecord(@Body RequestBody body);

    //兑换v
    @POST("XhRecovery/redeem")
    Observable<HttpResult<String>> BuyBackRedeem(@Body RequestBody body);

    //回收v
    @POST("XhRecovery/dorecycle")
    Observable<HttpResult<Object>> BuyBackSumbit(@Body RequestBody body);

    //交易记录
    @POST("Transaction/transactionHistory")
    Observable<HttpResult<DealRecordListResult>> DealRecordList(@Body RequestBody body);

    //交易出价
    @POST("Transaction/counterOffer")
    Observable<HttpResult<String>> counterOffer(@Body RequestBody body);


    @Multipart
    @POST("Transaction/submit")
    Observable<HttpResult<Object>> submitTransaction(
            @Part("gid") RequestBody gid,
            @Part("xiaohao_id") RequestBody xiaohaoId,
            @Part("uid") RequestBody uid,
            @Part("deviceType") RequestBody deviceType,
            @Part("prices") RequestBody selectPrice,
            @Part("gathering") RequestBody payWay,
            @Part("title") RequestBody tradeTitle,
            @Part("describe") RequestBody tradeContent,
            @Part("secondary_code") RequestBody account,
            @Part("server") RequestBody accountService,
            @Part("type") RequestBody type,
            @Part("yzm") RequestBody verificationCode,
            @Part("bid") RequestBody bid,
            @Part("is_hj") RequestBody isHasTradeSelect,
            @Part("is_sc") RequestBody isHasTradeTrumpet,
            @Part MultipartBody.Part[] picFiles);

}
