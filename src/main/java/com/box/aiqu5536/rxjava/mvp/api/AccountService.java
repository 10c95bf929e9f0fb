/*
 * Declares Retrofit endpoints for the account side of the app. These cover earnings and
 * withdrawals, vouchers, game gifts and activities, savings-card purchases and payments, recovery
 * exchanges and user info. Every method is an HTTP POST whose single @Body carries the request
 * parameters. Each returns an RxJava Observable of HttpResult wrapping the payload type to parse.
 * Retrofit builds the implementation from these annotations, so no request goes out until a caller
 * subscribes to the returned Observable. Four methods also send a token in a Request_header
 * header; the rest rely on the body alone.
 */
package com.box.aiqu5536.rxjava.mvp.api;

import com.box.aiqu5536.domain.ActivityResult;
import com.box.aiqu5536.domain.DeductionRecordResult;
import com.box.aiqu5536.domain.EarningBean;
import com.box.aiqu5536.domain.ExchangeGameResult;
import com.box.aiqu5536.domain.GIftDetailBean;
import com.box.aiqu5536.domain.GameActivityBean;
import com.box.aiqu5536.domain.GameGiftBean;
import com.box.aiqu5536.domain.GetDjqResult;
import com.box.aiqu5536.domain.GiftCode;
import com.box.aiqu5536.domain.HttpResult;
import com.box.aiqu5536.domain.MoneySpendPtbBean;
import com.box.aiqu5536.domain.MoneyWithdrawRecordBean;
import com.box.aiqu5536.domain.NewGameResult;
import com.box.aiqu5536.domain.RecoveryGiftBean;
import com.box.aiqu5536.domain.SavingCardBuyRecordBean;
import com.box.aiqu5536.domain.SavingCardFlbGetLogBean;
import com.box.aiqu5536.domain.SubUserNameBean;
import com.box.aiqu5536.domain.TzDownLog;
import com.box.aiqu5536.domain.UserInfo;
import com.box.aiqu5536.domain.WelfareBean;
import com.box.aiqu5536.domain.recovery.RecoveryGameBean;
import com.box.aiqu5536.domain.recovery.SmallAccountExchangeModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 账户相关的API
 */

public interface AccountService {

    /**
     * Ends with a slash so that, when this is the Retrofit base URL, relative paths such as
     * "Newinvite/revenueCenter" are appended under the AiquApp segment instead of replacing it.
     */
    public static final String BASE_URL = "https://abc.gamebox.example/AiquApp/";

    /**
     * Takes a FormBody rather than a general RequestBody, so callers must build a url-encoded
     * form. Endpoints typed RequestBody accept any body, form or otherwise.
     */
    @POST("Newinvite/revenueCenter")
    Observable<HttpResult<EarningBean>> getEarning(@Body FormBody body);//收益中心

    @POST("Newinvite/addtwo")
    Observable<HttpResult<String>> inviteAwardGet(@Body RequestBody body);//领取

    @POST("Newinvite/moneyExchangeFlb")
    Observable<HttpResult<String>> moneyExchangePtb(@Body RequestBody body);//收益兑换平台币

    @POST("Newinvite/moneySpendFlbRecord")
    Observable<HttpResult<MoneySpendPtbBean>> moneySpendPtb(@Body FormBody body);//收益使用平台币

    @POST("Newinvite/withdrawal")
    Observable<HttpResult<String>> moneyWithdraw(@Body RequestBody body);//提现

    @POST("Newinvite/WithdrawalRecord")
    Observable<HttpResult<MoneyWithdrawRecordBean>> withdrawalRecord(@Body FormBody body);//提现记录

    /**
     * The token is sent as an HTTP header literally named Request_header. Retrofit omits the
     * header when the token is null, so the server then sees only the form fields.
     */
    @POST("transaction/priceEdit")
    Observable<HttpResult<String>> changeDealPrice(@Header("Request_header") String token, @Body FormBody body);//修改交易价格

    @POST("gift/cardDetails_xh")
    Observable<HttpResult<GIftDetailBean>> getGiftDetail(@Body RequestBody body);//领取礼包详情

    @POST("Coupon/lists_xh")
    Observable<HttpResult<GetDjqResult>> getGameDeductionList(@Body RequestBody body);//获取代金券列表

    @POST("Coupon/mycouponslists")
    Observable<HttpResult<DeductionRecordResult>> getMyDeduction(@Body FormBody body);//获取代金券记录

    @POST("game/activelists")
    Observable<HttpResult<List<GameActivityBean>>> getGameActivity(@Body FormBody body);//获取游戏活动列表

    @POST("game/giftlists")
    Observable<HttpResult<GameGiftBean>> getGameGift(@Body RequestBody body);//获取游戏福利列表

    /**
     * Same header-plus-body pattern as changeDealPrice, but it accepts any RequestBody instead of
     * only a form.
     */
    @POST("BoxSets/activityinfo")
    Observable<HttpResult<ActivityResult>> getActivty(@Header("Request_header") String token,@Body RequestBody body);//是否微信绑定手机弹框

    @POST("SavedCardBuy/GetSavedCard")
    Observable<HttpResult<String>> getSavedCard(@Body RequestBody body);//领取存款卡

    @POST("BoxSets/boxnotice_new")
    Observable<HttpResult<String>> getBoxNotice(@Body RequestBody body);//头部广播

    @POST("user/dysdkagent")
    Observable<HttpResult<String>> getRangers(@Body FormBody body);//获取深度数据的id

    @POST("SavedCardBuy/SavedCardLists")
    Observable<HttpResult<SavingCardBuyRecordBean>> savingMoneyCardBuyRecord(@Body FormBody body);//存款卡购买记录
    /**
     * Paired with savingMoneyCardBuyRecord: that method lists card purchases, while this one lists
     * the platform-currency claims made against those cards. Each parses into its own bean.
     */
    @POST("SavedCardBuy/SavedLogLists")
    Observable<HttpResult<SavingCardFlbGetLogBean>> savedLogLists(@Body FormBody body);//存款卡平台币领取记录

    /**
     * Both H5 payment variants return the payload as a plain String rather than a typed bean, so
     * anything inside it is left for the caller to interpret after the HttpResult wrapper is
     * parsed.
     */
    @POST("SavedCardBuy/wxh5pay")
    Observable<HttpResult<String>> savingMoneyCardWxH5(@Body RequestBody body);//存款卡微信

    @POST("AlipayBuyH5/h5savedpay")
    Observable<HttpResult<String>> savingMoneyCardAlipayH5(@Body RequestBody body);//存款卡支付宝

    /**
     * These XhRecovery paths also appear in VueApiService. Here they parse into RecoveryGiftBean,
     * SmallAccountExchangeModel, RecoveryGameBean and GiftCode.CBean, so changing a type here
     * leaves the other interface's declarations untouched.
     */
    @POST("XhRecovery/gamecardlists")
    Observable<HttpResult<RecoveryGiftBean>> getRecoveryGiftList(@Body RequestBody body);//回收的礼包列表

    @POST("XhRecovery/RecyclingPointShop")
    Observable<HttpResult<SmallAccountExchangeModel>> recoveryShopList(@Body RequestBody body);// 回收兑换代金券列表

    @POST("XhRecovery/cardlists")
    Observable<HttpResult<RecoveryGameBean>> getRecoveryCardList(@Body RequestBody body);//回收获取代金券

    @POST("XhRecovery/getCode")
    Observable<HttpResult<GiftCode.CBean>> getRecoveryGiftCode(@Body RequestBody body);//回收领取礼包

    /**
     * The payload is declared as a List, so the wrapped data must deserialize as an array of
     * SubUserNameBean rather than a single object.
     */
    @POST("game/xiaohaolists")
    Observable<HttpResult<List<SubUserNameBean>>> getSubUserNameLists(@Body RequestBody body);//获取子账号下拉列表

    @POST("user/welfarelists")
    Observable<HttpResult<WelfareBean>> getWelfareList(@Body FormBody body);//获取福利列表

    @POST("GoldCoin/cashExchangeDjq")
    Observable<HttpResult<String>> cashExchangeDjq(@Body RequestBody body);//满标后使用平台币兑换代金券

    @POST("GoldCoinvc/gamelist")
    Observable<HttpResult<List<ExchangeGameResult>>> djqGameList(@Body FormBody body);//可兑换代金券的游戏列表

    @POST("GoldCoin/exchangeflbtwo")
    Observable<HttpResult<String>> exchangeFlb(@Body RequestBody body);//兑换福利币

    /**
     * Shares ExchangeGameResult with djqGameList and differs only in its path. One lists games
     * whose balance converts to vouchers, the other lists games for welfare coins.
     */
    @POST("GoldCoinvc/gamelistflb")
    Observable<HttpResult<List<ExchangeGameResult>>> flbGameList(@Body FormBody body);//可兑换福利币的游戏列表

    @POST("BoxSets/tzdownlog")
    Observable<HttpResult<TzDownLog>> tzDownLog(@Body FormBody body);//投资列表

    @POST("Homegame/newGameFuTwo")
    Observable<HttpResult<List<NewGameResult>>> requestNewGameUrl(@Header("Request_header") String token, @Body FormBody body);//请求新的游戏想下链接相应

    /**
     * Returns a single UserInfo rather than a list. Like getActivty, it pairs the Request_header
     * token with a general RequestBody.
     */
    @POST("User/userInfo")
    Observable<HttpResult<UserInfo>> getUserInfo(@Header("Request_header") String token,@Body RequestBody body);//请求用户信息

}
