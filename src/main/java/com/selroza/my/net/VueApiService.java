/*
 * Declares Retrofit endpoints for group chat, red packets, gifts, VIP benefits, collections, order
 * checks and messages, each a POST whose path is relative to a base address. Every method takes
 * the whole request body as its only argument. Each returns an RxJava Observable of HttpResult
 * wrapping the typed data, so a caller subscribes to receive the decoded reply. Which payload
 * class is decoded is fixed by each method's declared generic type.
 */
package com.selroza.my.net;

import com.selroza.my.net.bean.VipCouponMoreResult;
import com.selroza.my.net.bean.VipDataResult;
import com.selroza.my.net.bean.VipMoreGiftResult;
import com.box.httpserver.rxjava.mvp.domain.CollectGameListResult;
import com.box.httpserver.rxjava.mvp.domain.CollectionYuYueResult;
import com.box.httpserver.rxjava.mvp.domain.GetRedPacketResult;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.ImUserInfoResult;
import com.box.httpserver.rxjava.mvp.domain.MyGift;
import com.box.httpserver.rxjava.mvp.domain.im.GroupUserQueryResult;
import com.box.httpserver.rxjava.mvp.domain.im.IMRedPacketResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VueApiService {
    public static final String BASE_URL = "http://api.example/box/";

    /**
     * The reply's data is decoded as a list of GroupUserQueryResult entries.
     */
    @POST("GroupWy/userquery")
    Observable<HttpResult<List<GroupUserQueryResult>>> groupUserQuery(@Body RequestBody body);
    @POST("GroupChat/joingroup")
    Observable<HttpResult<String>> joinGroup(@Body RequestBody body);
    @POST("GroupWy/register")
    Observable<HttpResult<String>> getIMToken(@Body RequestBody body);
    @POST("RedPacket/getRedPacket")
    Observable<HttpResult<GetRedPacketResult>> getRedPacket(@Body RequestBody body);
    /**
     * The only method typed to FormBody, so it accepts only form-encoded bodies, while the others
     * take any RequestBody.
     */
    @POST("user/myGiftlists")
    Observable<HttpResult<MyGift>> getMyGift(@Body FormBody body);
    @POST("RedPacket/getRedLog")
    Observable<HttpResult<List<GetRedPacketResult.ListDTO>>> getRedLog(@Body RequestBody body);
    @POST("user/viplists")
    Observable<HttpResult<VipDataResult>> getVipData(@Body RequestBody body);
    @POST("game/Collection_list")
    Observable<HttpResult<CollectGameListResult.DataBean>> GetGameCollection(@Body RequestBody body);
    @POST("game/userBooking")
    Observable<HttpResult<CollectionYuYueResult>> CollectionYuYueGame(@Body RequestBody body);
    @POST("user/morecoupon")
    Observable<HttpResult<VipCouponMoreResult>> VipMoreCouponGame(@Body RequestBody body);
    @POST("user/moregift")
    Observable<HttpResult<VipMoreGiftResult>> VipMoreGiftGame(@Body RequestBody body);
    @POST("RedPacket/index")
    Observable<HttpResult<IMRedPacketResult>> redPacketIndex(@Body RequestBody body);
    /**
     * checkMouthCardOrder and checkOrder both return a String payload but post to different pay
     * paths.
     */
    @POST("pay/getMonthCardPaySuccess")
    Observable<HttpResult<String>> checkMouthCardOrder(@Body RequestBody body);
    @POST("pay/getPaySuccess")
    Observable<HttpResult<String>> checkOrder(@Body RequestBody body);
    @POST("GoldCoin/queryGameDjq")
    Observable<HttpResult<String>> queryGameDjq(@Body RequestBody body);
    @POST("GoldCoin/transferDjq")
    Observable<HttpResult<String>> transferDjq(@Body RequestBody body);
    @POST("user/weekCouponGet")
    Observable<HttpResult<String>> ReceiveWeekCoupon(@Body RequestBody body);
    @POST("user/promotionCouponGet")
    Observable<HttpResult<String>> ReceiveUpLevelCoupon(@Body RequestBody body);
    @POST("GroupChat/userinfo")
    Observable<HttpResult<ImUserInfoResult>> ImGetUserInfo(@Body RequestBody body);
    /**
     * HttpResult<Object> gives the data part no specific class, so any caller that needs it must
     * inspect it itself; allRead below is declared the same way.
     */
    @POST("user/birthdayBenefits")
    Observable<HttpResult<Object>> birthdayBenefits(@Body RequestBody body);
    @POST("Message/allread")
    Observable<HttpResult<Object>> allRead(@Body RequestBody body);

}
