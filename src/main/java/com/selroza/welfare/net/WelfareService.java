/*
 * Declares Retrofit POST endpoints for recovery, saving-card, invite-money, user-info, coupon and
 * earnings requests, and each method takes a request body its caller builds. Methods typed with
 * FormBody accept only form-encoded bodies, while those typed with RequestBody accept any body.
 * Results come back wrapped in HttpResult, as RxJava Observables except for getcoupon.
 */
package com.selroza.welfare.net;

import com.selroza.welfare.net.bean.EarningBean;
import com.selroza.welfare.net.bean.RecoveryGameBean;
import com.selroza.welfare.net.bean.RecoveryGiftBean;
import com.selroza.welfare.net.bean.SmallAccountExchangeModel;
import com.box.httpserver.rxjava.mvp.domain.GiftCode;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.MoneySpendPtbBean;
import com.box.httpserver.rxjava.mvp.domain.MoneyWithdrawRecordBean;
import com.box.httpserver.rxjava.mvp.domain.SavingCardBuyRecordBean;
import com.box.httpserver.rxjava.mvp.domain.SavingCardFlbGetLogBean;
import com.box.persistence.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface WelfareService {
    /**
     * The paths below have no leading slash, so Retrofit appends them to a base URL that ends in a
     * slash rather than replacing its path.
     */
    String BASE_URL = "https://api.example/AppApi/";

    @POST("XhRecovery/cardlists")
    Observable<HttpResult<RecoveryGameBean>> getRecoveryCardList(@Body RequestBody body);

    @POST("XhRecovery/gamecardlists")
    Observable<HttpResult<RecoveryGiftBean>> getRecoveryGiftList(@Body RequestBody body);

    @POST("XhRecovery/getCode")
    Observable<HttpResult<GiftCode.CBean>> getRecoveryGiftCode(@Body RequestBody body);

    @POST("XhRecovery/RecyclingPointShop")
    Observable<HttpResult<SmallAccountExchangeModel>> recoveryShopList(@Body RequestBody body);

    @POST("SavedCardBuy/SavedCardLists")
    Observable<HttpResult<SavingCardBuyRecordBean>> savingMoneyCardBuyRecord(@Body FormBody body);

    @POST("SavedCardBuy/SavedLogLists")
    Observable<HttpResult<SavingCardFlbGetLogBean>> savedLogLists(@Body FormBody body);

    @POST("Newinvite/moneyExchangeFlb")
    Observable<HttpResult<String>> moneyExchangePtb(@Body RequestBody body);

    @POST("Newinvite/withdrawal")
    Observable<HttpResult<String>> moneyWithdraw(@Body RequestBody body);

    @POST("Newinvite/addtwo")
    Observable<HttpResult<String>> inviteAwardGet(@Body RequestBody body);

    @POST("Newinvite/WithdrawalRecord")
    Observable<HttpResult<MoneyWithdrawRecordBean>> withdrawalRecord(@Body FormBody body);

    @POST("Newinvite/moneySpendFlbRecord")
    Observable<HttpResult<MoneySpendPtbBean>> moneySpendPtb(@Body FormBody body);

    /**
     * The Request_header value is sent as an HTTP header next to the body; Retrofit leaves the
     * header out when the value is null.
     */
    @POST("User/userInfo")
    Observable<HttpResult<UserInfo>> getUserInfo(@Header("Request_header") String header, @Body RequestBody body);

    /**
     * Returns a Retrofit Call rather than an Observable, so nothing is sent until the caller
     * executes or enqueues it.
     */
    @POST("Coupon/getcoupon")
    Call<HttpResult<String>> getcoupon(@Body RequestBody body);

    @POST("Newinvite/revenueCenter")
    Observable<HttpResult<EarningBean>> getEarning(@Body FormBody body);

}
