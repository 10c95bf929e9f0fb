/*
 * Declares Retrofit POST endpoints for box features: messages, tasks, VIP coupons and gifts, red
 * packets, IM group chat, game details and collections, and small-account trading and recovery.
 * Every method returns an RxJava Observable of HttpResult around the payload type. All but
 * submitTransaction send their parameters as one @Body; submitTransaction builds a multipart form
 * from named text parts plus file parts. Several XhRecovery paths duplicate those in
 * AccountService but are parsed into the types declared here, so the two declarations can change
 * independently.
 */
package com.box.aiqu5536.rxjava.mvp.api;

import com.box.aiqu5536.domain.BuyBackRecordResult;
import com.box.aiqu5536.domain.ChangeGameCouponListResult;
import com.box.aiqu5536.domain.ChangeGameGetCodeResult;
import com.box.aiqu5536.domain.ChangeGameGiftListResult;
import com.box.aiqu5536.domain.CollectGameListResult;
import com.box.aiqu5536.domain.CollectionYuYueResult;
import com.box.aiqu5536.domain.DealRecordListResult;
import com.box.aiqu5536.domain.GameDetailResult;
import com.box.aiqu5536.domain.GetRedPacketResult;
import com.box.aiqu5536.domain.GroupPermission;
import com.box.aiqu5536.domain.HttpResult;
import com.box.aiqu5536.domain.ImUserInfoResult;
import com.box.aiqu5536.domain.MyGift;
import com.box.aiqu5536.domain.RecoveryGiftBean;
import com.box.aiqu5536.domain.SellSelectTrumpetResule;
import com.box.aiqu5536.domain.TaskListResult;
import com.box.aiqu5536.domain.TaskTryResult;
import com.box.aiqu5536.domain.TrumpetBuyBackListResult;
import com.box.aiqu5536.domain.VipCouponMoreResult;
import com.box.aiqu5536.domain.VipDataResult;
import com.box.aiqu5536.domain.VipMoreGiftResult;
import com.box.aiqu5536.rxjava.mvp.result.GroupUserQueryResult;
import com.box.aiqu5536.rxjava.mvp.result.IMRedPacketResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 盒子相关的API
 */

public interface VueApiService {

    /**
     * The trailing slash keeps relative paths such as "Message/allread" under the box segment when
     * this string is the Retrofit base URL.
     */
    public static final String BASE_URL = "https://yun.gamebox.example/box/";

    /**
     * HttpResult<Object> leaves the payload untyped. Callers that read it must inspect its runtime
     * type instead of relying on a bean.
     */
    @POST("Message/allread")
    Observable<HttpResult<Object>> allRead(@Body RequestBody body);//信息全部已读

    @POST("Task/daily")
    Observable<HttpResult<List<TaskListResult>>> TaskDailyList(@Body RequestBody body);//任务

    /**
     * Shares the List<TaskListResult> payload with TaskDailyList and differs only in the path, so
     * both lists can be shown by the same code.
     */
    @POST("Task/Junior")
    Observable<HttpResult<List<TaskListResult>>> TaskNewList(@Body RequestBody body);//任务

    @POST("Task/Trial")
    Observable<HttpResult<TaskTryResult.CBean>> TaskTrial(@Body RequestBody body);//试玩页面

    @POST("task/activgift_two")
    Observable<HttpResult<Object>> TaskGiftCdk(@Body RequestBody body);//获取礼包CDK

    @POST("Task/gettask")
    Observable<HttpResult<String>> FinishTask(@Body RequestBody body);//完成任务

    @POST("Transaction/trans_lists")
    Observable<HttpResult<SellSelectTrumpetResule>> SellGetTrumpet(@Body RequestBody body);//出售小号列表

    @POST("Transaction/submit")
    @Multipart
    Observable<HttpResult<Object>> submitTransaction(
            @Part("gid") RequestBody gid,
            @Part("xiaohao_id") RequestBody xiaohao_id,
            @Part("uid") RequestBody uid,
            @Part("deviceType") RequestBody deviceType,
            @Part("prices") RequestBody prices,
            @Part("gathering") RequestBody gathering,
            @Part("title") RequestBody title,
            @Part("describe") RequestBody describe,
            @Part("secondary_code") RequestBody secondary_code,
            @Part("server") RequestBody server,
            @Part("type") RequestBody type,
            @Part("yzm") RequestBody yzm,
            @Part("bid") RequestBody bid,
            @Part("is_hj") RequestBody is_hj,
            @Part("is_sc") RequestBody is_sc,
            @Part MultipartBody.Part[] file);//提交小号接口

    @POST("user/weekCouponGet")
    Observable<HttpResult<String>> ReceiveWeekCoupon(@Body RequestBody body);//领取周皇喜点券

    @POST("user/promotionCouponGet")
    Observable<HttpResult<String>> ReceiveUpLevelCoupon(@Body RequestBody body);//领取升级礼

    @POST("user/birthdayBenefits")
    Observable<HttpResult<Object>> birthdayBenefits(@Body RequestBody body);//获取生日礼物

    @POST("user/getinfo")
    Observable<HttpResult<Object>> GetHsd(@Body RequestBody body);//获取沪商店地址

    @POST("user/viplists")
    Observable<HttpResult<VipDataResult>> getVipData(@Body RequestBody body);//获取VIP数据

    @POST("user/morecoupon")
    Observable<HttpResult<VipCouponMoreResult>> VipMoreCouponGame(@Body RequestBody body);//获取VIP 皇喜点兑礼更多

    @POST("user/moregift")
    Observable<HttpResult<VipMoreGiftResult>> VipMoreGiftGame(@Body RequestBody body);//获取VIP 兑换整卷更多

    @POST("RedPacket/index")
    Observable<HttpResult<IMRedPacketResult>> redPacketIndex(@Body RequestBody body);//获取红包聊天室列表

    @POST("RedPacket/getRedPacket")
    Observable<HttpResult<GetRedPacketResult>> getRedPacket(@Body RequestBody body);//领取红包

    /**
     * Returns the nested GetRedPacketResult.ListDTO type directly as a list, rather than the full
     * result bean that getRedPacket parses.
     */
    @POST("RedPacket/getRedLog")
    Observable<HttpResult<List<GetRedPacketResult.ListDTO>>> getRedLog(@Body RequestBody body);//获取红包记录

    /**
     * One of only two endpoints here that require a FormBody; the rest accept any RequestBody.
     */
    @POST("gameindex/gamedetails")
    Observable<HttpResult<GameDetailResult>> gameDetail(@Body FormBody body);//游戏详情

    @POST("GroupWy/register")
    Observable<HttpResult<String>> getIMToken(@Body RequestBody body);//获取IM所需token

    @POST("user/myGiftlists")
    Observable<HttpResult<MyGift>> getMyGift(@Body FormBody body);//获得礼包列表

    /**
     * Same path as AccountService.getRecoveryGiftCode, but the response is parsed as
     * ChangeGameGetCodeResult instead of GiftCode.CBean.
     */
    @POST("XhRecovery/getCode")
    Observable<HttpResult<ChangeGameGetCodeResult>> ChangeGameExGiftCode(@Body RequestBody body); //领取卷码

    @POST("XhRecovery/cardlists")
    Observable<HttpResult<ChangeGameGiftListResult>> ChangeGameCardList(@Body RequestBody body);//获得礼包可兑换列表

    /**
     * Same path as AccountService.recoveryShopList but parsed into ChangeGameCouponListResult, so
     * each interface's result type must match the fields its own callers read.
     */
    @POST("XhRecovery/RecyclingPointShop")
    Observable<HttpResult<ChangeGameCouponListResult>> ChangeGameCouponList(@Body RequestBody body);//端卷可兑换列表 vip没兑换够的地方

    @POST("XhRecovery/gamecardlists")
    Observable<HttpResult<RecoveryGiftBean>> getRecoveryGiftList(@Body RequestBody body);//回收礼包列表

    @POST("XhRecovery/exchangeRecycle")
    Observable<HttpResult<Object>> ChangeGameExCoupon(@Body RequestBody body);//提交兑换端卷信息

    @POST("GoldCoin/queryGameDjq")
    Observable<HttpResult<String>> queryGameDjq(@Body RequestBody body);//查询游戏代金券

    /**
     * Like queryGameDjq, the payload comes back as a String, so any structure inside it is left to
     * the caller.
     */
    @POST("GoldCoin/transferDjq")
    Observable<HttpResult<String>> transferDjq(@Body RequestBody body);//转让代金券

    /**
     * The four BuyBack methods cover recycling by path: this list, the log, redeem and the
     * dorecycle submission. Only the list and the log parse into beans; redeem returns a String
     * and submission an untyped Object.
     */
    @POST("XhRecovery/lists")
    Observable<HttpResult<TrumpetBuyBackListResult>> BuyBackList(@Body RequestBody body);// 大号回收列表

    @POST("XhRecovery/recycle_log")
    Observable<HttpResult<BuyBackRecordResult>> BuyBackRecord(@Body RequestBody body);// 回收大号获取记录

    @POST("XhRecovery/redeem")
    Observable<HttpResult<String>> BuyBackRedeem(@Body RequestBody body);// 赎回已回收的小号

    @POST("XhRecovery/dorecycle")
    Observable<HttpResult<Object>> BuyBackSumbit(@Body RequestBody body);// 回收大号提交

    @POST("game/userBooking")
    Observable<HttpResult<CollectionYuYueResult>> CollectionYuYueGame(@Body RequestBody body);// 收藏预约游戏

    @POST("user/getKey")
    Observable<HttpResult<String>> GetCpsKey(@Body RequestBody body);// CPS key

    /**
     * Parses the inner DataBean of CollectGameListResult directly as the payload, not the outer
     * result class.
     */
    @POST("game/Collection_list")
    Observable<HttpResult<CollectGameListResult.DataBean>> GetGameCollection(@Body RequestBody body);// 收藏列表

    @POST("Transaction/tradeslist")
    Observable<HttpResult<DealRecordListResult>>  DealRecordList(@Body RequestBody body);// 交易历史

    @POST("Transaction/counterOffer")
    Observable<HttpResult<String>> counterOffer(@Body RequestBody body);//交易历史还价

    @POST("GroupChat/joingroup")
    Observable<HttpResult<String>> joinGroup(@Body RequestBody body);//进入群聊

    @POST("GroupChat/userinfo")
    Observable<HttpResult<ImUserInfoResult>> ImGetUserInfo(@Body RequestBody body);//IM 获取用户资料

    @POST("GroupWy/groupBlacklist")
    Observable<HttpResult<GroupPermission>> groupPermission(@Body RequestBody body);//是否封禁用户

    /**
     * The element type GroupUserQueryResult comes from the mvp.result package, as
     * IMRedPacketResult does, rather than from the domain package used by the other endpoints.
     */
    @POST("GroupWy/userquery")
     Observable<HttpResult<List<GroupUserQueryResult>>> groupUserQuery(@Body RequestBody body);//群成员列表


}
