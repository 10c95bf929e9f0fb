/*
 * Declares the welfare HTTP endpoints as a Retrofit interface. Each method is a POST whose
 * relative path is resolved against the base URL of the Retrofit instance that builds it, with one
 * request body and a reply wrapped in HttpResult. Methods returning Call send nothing until the
 * caller executes or enqueues them. The Observable ones need an RxJava 3 call adapter and send the
 * request on each subscription. FormBody is an okhttp RequestBody, so both body types go out as
 * the raw request body.
 */
package com.selroza.welfare.net;

import com.selroza.welfare.net.bean.ChangeGameCouponListResult;
import com.selroza.welfare.net.bean.ChangeGameGiftListResult;
import com.selroza.welfare.net.bean.PayWaySavingCardResult;
import com.selroza.welfare.net.bean.RecoveryGiftBean;
import com.selroza.welfare.net.bean.SavingCardInfo;
import com.selroza.welfare.net.bean.WelfareBean;
import com.box.httpserver.rxjava.mvp.domain.ChangeGameGetCodeResult;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.MyGift;
import com.box.httpserver.rxjava.mvp.domain.TaskListResult;
import com.box.httpserver.rxjava.mvp.domain.TaskTryResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * SavedCardBuy/GetSavedCard is declared twice: getSavedCardNew returns a Call and getSavedCard
 * returns an Observable. Callers choose the style, and both hit the same path.
 */
public interface WelfareVueService {
    /**
     * Keeps its trailing slash because Retrofit rejects a base URL whose path does not end in one.
     * With it, the relative path user/welfareCenter resolves to box/user/welfareCenter instead of
     * replacing the last segment.
     */
    String BASE_URL = "http://welfare.example/box/";

    /**
     * 账户中心
     */
    @POST("user/welfareCenter")
    Call<HttpResult<WelfareBean>> welfareCenter(@Body RequestBody body);

    /**
     * 获取福利券
     */
    @POST("Coupon/getcoupon_xh")
    Call<HttpResult<String>> getcouponXh(@Body RequestBody body);

    /**
     * 获取省钱卡数据
     */
    @POST("pay/sqkInfo")
    Call<HttpResult<List<PayWaySavingCardResult>>> getPayWaySavingCard(@Body RequestBody body);

    /**
     * 省钱卡信息
     */
    @POST("user/savedcardinfo")
    Call<HttpResult<SavingCardInfo>> getSavedCardInfo(@Body RequestBody body);

    /**
     * 省钱卡领币
     */
    @POST("SavedCardBuy/GetSavedCard")
    Call<HttpResult<String>> getSavedCardNew(@Body RequestBody body);

    /**
     * 我的礼包
     */
    @POST("user/myGiftlists")
    Observable<HttpResult<MyGift>> getMyGift(@Body FormBody body);

    /**
     * 获取648卡
     */
    @POST("PublicH5/get648card")
    Call<HttpResult<String>> get648card(@Body FormBody body);

    /**
     * 省钱卡领币
     */
    @POST("SavedCardBuy/GetSavedCard")
    Observable<HttpResult<String>> getSavedCard(@Body RequestBody body);

    /**
     * 验证省钱卡支付
     */
    @POST("pay/getSqkPaySuccess")
    Observable<HttpResult<String>> checkSavingCardOrder(@Body RequestBody body);

    /**
     * 新手任务
     */
    @POST("Task/Junior")
    Observable<HttpResult<List<TaskListResult>>> TaskNewList(@Body RequestBody body);

    /**
     * 活动试玩
     */
    @POST("Task/Trial")
    Observable<HttpResult<TaskTryResult.CBean>> TaskTrial(@Body RequestBody body);

    /**
     * 获取平台幸福点
     */
    @POST("user/getinfo")
    Observable<HttpResult<Object>> GetHsd(@Body RequestBody body);

    /**
     * 换游戏优惠券列表
     */
    @POST("XhRecovery/RecyclingPointShop")
    Observable<HttpResult<ChangeGameCouponListResult>> ChangeGameCouponList(@Body RequestBody body);

    /**
     * 兑换游戏优惠券
     */
    @POST("XhRecovery/exchangeRecycle")
    Observable<HttpResult<Object>> ChangeGameExCoupon(@Body RequestBody body);

    /**
     * 监测回收是否有礼包
     */
    @POST("XhRecovery/gamecardlists")
    Observable<HttpResult<RecoveryGiftBean>> getRecoveryGiftList(@Body RequestBody body);

    /**
     * 可兑换礼包列表
     */
    @POST("XhRecovery/cardlists")
    Observable<HttpResult<ChangeGameGiftListResult>> ChangeGameCardList(@Body RequestBody body);

    /**
     * 兑换游戏礼包
     */
    @POST("XhRecovery/getCode")
    Observable<HttpResult<ChangeGameGetCodeResult>> ChangeGameExGiftCode(@Body RequestBody body);



    /**
     * 每日任务列表
     */
    @POST("Task/daily")
    Observable<HttpResult<List<TaskListResult>>> TaskDailyList(@Body RequestBody body);


    /**
     * 完成任务
     */
    @POST("Task/gettask")
    Observable<HttpResult<String>> finishTask(@Body RequestBody body);

    /**
     * Paths are sent exactly as written, so task/achieveTrialFlb and Task/Trial differ in case and
     * Retrofit does not fold them together.
     */
    @POST("task/achieveTrialFlb")
    Observable<HttpResult<String>> getTryAchieve(@Body RequestBody body);

    /**
     * This method and savingMoneyCardAlipayH5 share one signature and reply type and differ only
     * in path, so the caller picks the payment path by which method it invokes.
     */
    @POST("SavedCardBuy/wxpaysqk")
    Observable<HttpResult<String>> savingMoneyCardWxH5(@Body RequestBody body);

    @POST("SavedCardBuy/alipaysqk")
    Observable<HttpResult<String>> savingMoneyCardAlipayH5(@Body RequestBody body);

    /**
     * 获取兑换码
     */
    @POST("task/activgift_two")
    Observable<HttpResult<Object>> TaskGiftCdk(@Body RequestBody body);
}
