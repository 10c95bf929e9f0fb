/*
 * Starts account-related network requests for a screen and routes each reply back to a DecorView
 * under a fixed integer tag. Each public method asks the AccountInteractor for a request built
 * from its arguments, and hands it to the shared RxManager together with a NetObserver. That
 * observer then calls dealSuccess, dealSuccess1 or dealFailed with the method's tag. Those three
 * helpers are the only code that reaches the view: they read it through mView at delivery time,
 * and when the reference yields null they log and drop the reply. The view has to switch on the
 * tag to know which request answered, and three tags are used by two methods each.
 */
package com.box.aiqu5536.rxjava.mvp.presenter;

import android.content.Context;

import com.box.aiqu5536.domain.ActivityResult;
import com.box.aiqu5536.domain.BuyBackRecordResult;
import com.box.aiqu5536.domain.ChangeGameCouponListResult;
import com.box.aiqu5536.domain.ChangeGameGetCodeResult;
import com.box.aiqu5536.domain.ChangeGameGiftListResult;
import com.box.aiqu5536.domain.CollectGameListResult;
import com.box.aiqu5536.domain.CollectionYuYueResult;
import com.box.aiqu5536.domain.DealRecordListResult;
import com.box.aiqu5536.domain.DeductionRecordResult;
import com.box.aiqu5536.domain.EarningBean;
import com.box.aiqu5536.domain.GIftDetailBean;
import com.box.aiqu5536.domain.GameActivityBean;
import com.box.aiqu5536.domain.GameDetailResult;
import com.box.aiqu5536.domain.GameGiftBean;
import com.box.aiqu5536.domain.GetDjqResult;
import com.box.aiqu5536.domain.GetRedPacketResult;
import com.box.aiqu5536.domain.GiftCode;
import com.box.aiqu5536.domain.GroupPermission;
import com.box.aiqu5536.domain.HttpResult;
import com.box.aiqu5536.domain.ImUserInfoResult;
import com.box.aiqu5536.domain.MoneySpendPtbBean;
import com.box.aiqu5536.domain.MoneyWithdrawRecordBean;
import com.box.aiqu5536.domain.MyGift;
import com.box.aiqu5536.domain.NewGameResult;
import com.box.aiqu5536.domain.RecoveryGiftBean;
import com.box.aiqu5536.domain.SavingCardBuyRecordBean;
import com.box.aiqu5536.domain.SavingCardFlbGetLogBean;
import com.box.aiqu5536.domain.SellSelectTrumpetResule;
import com.box.aiqu5536.domain.SubUserNameBean;
import com.box.aiqu5536.domain.TaskListResult;
import com.box.aiqu5536.domain.TaskTryResult;
import com.box.aiqu5536.domain.TrumpetBuyBackListResult;
import com.box.aiqu5536.domain.TzDownLog;
import com.box.aiqu5536.domain.UserInfo;
import com.box.aiqu5536.domain.VipCouponMoreResult;
import com.box.aiqu5536.domain.VipDataResult;
import com.box.aiqu5536.domain.VipMoreGiftResult;
import com.box.aiqu5536.domain.WelfareBean;
import com.box.aiqu5536.domain.recovery.RecoveryGameBean;
import com.box.aiqu5536.domain.recovery.SmallAccountExchangeModel;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.interactor.AccountInteractor;
import com.box.aiqu5536.rxjava.mvp.interactor.AccountInteractorImpl;
import com.box.aiqu5536.rxjava.mvp.result.GroupUserQueryResult;
import com.box.aiqu5536.rxjava.mvp.result.IMRedPacketResult;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.rxjava.net.NetObserver;
import com.box.aiqu5536.rxjava.net.RxManager;
import com.box.aiqu5536.util.LogUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * The view type is DecorView. The screen is reached only through mView, which is inherited from
 * BasePresenter. The helpers at the bottom re-read mView for every reply instead of keeping the
 * view in a field, so a reply that arrives after the reference yields null is logged and discarded
 * rather than delivered.
 */
public class AccountPresenterImpl extends BasePresenter<DecorView> {

    /**
     * One interactor per presenter, created when the presenter is constructed and shared by every
     * request method. Nothing here reassigns it, so all requests from this instance are built by
     * the same AccountInteractorImpl. Concurrent calls to different methods are told apart only by
     * their tags.
     */
    private AccountInteractor accountInteractor=new AccountInteractorImpl();
    /**
     * 获取回收中的卡片列表数据
     *
     * @param userId
     * @param token
     * @param gameId
     */
    public void getRecoveryCardList(String userId, String token, int gameId) {
        // Tag 10. The int gameId is forwarded as given. On a reply with code 1, the view gets only
        // the data through dealSuccess. For example, code 1 carrying a RecoveryGameBean B gives
        // onSuccess(10, B). A reply with any other code gives onError(10, msg) instead.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getRecoveryCardList(userId, token, gameId),
                        new NetObserver<HttpResult<RecoveryGameBean>>() {
                            @Override
                            public void onSuccess(HttpResult<RecoveryGameBean> recoveryGameBeanHttpResult) {
                                dealSuccess(10, recoveryGameBeanHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                // The observer's failure message is forwarded under the same tag
                                // as success, so the screen's handlers for tag 10 must be ready
                                // for both onSuccess and onError.
                                dealFailed(10,e);
                            }
                        });
    }
    /**
     * 获取回收中的号礼列表数据
     *
     * @param userId
     * @param token
     */
    public void getRecoveryGiftList(String userId, String token) {
        // Tag 20. This calls the interactor's getGiftCardList, whose name differs from this
        // method's, and it passes only the user id and token. getRecoveryGiftList1 below adds a
        // game id and reports under its own tag.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getGiftCardList(userId, token),
                        new NetObserver<HttpResult<RecoveryGiftBean>>() {
                            @Override
                            public void onSuccess(HttpResult<RecoveryGiftBean> recoveryGiftBeanHttpResult) {
                                dealSuccess(20, recoveryGiftBeanHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(20,e);
                            }
                        });
    }
    /**
     * 获取回收中的号礼列表数据
     *
     * @param userId
     * @param token
     * @param gameId
     */
    public void getRecoveryGiftList1(String userId, String token, String gameId) {
        // Tag 620, not the 20 used by getRecoveryGiftList, even though both deliver
        // RecoveryGiftBean data. A screen that issues both can therefore tell the gameId-specific
        // reply from the other one by tag alone.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getGiftCardList1(userId, token, gameId),
                        new NetObserver<HttpResult<RecoveryGiftBean>>() {
                            @Override
                            public void onSuccess(HttpResult<RecoveryGiftBean> recoveryGiftBeanHttpResult) {
                                dealSuccess(620, recoveryGiftBeanHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(620,e);
                            }
                        });
    }
    /**
     * 获取礼包兑换码
     *
     * @param userId
     * @param token
     * @param gameId
     */
    public void getRecoveryGiftCode(String userId, String token, String gameId) {
        // Tag 30. The observer is typed on the nested GiftCode.CBean. On code 1, the view receives
        // the CBean carried as data, not a GiftCode.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getRecoveryGiftCode(userId, token, gameId),
                        new NetObserver<HttpResult<GiftCode.CBean>>() {
                            @Override
                            public void onSuccess(HttpResult<GiftCode.CBean> giftCodeHttpResult) {
                                dealSuccess(30, giftCodeHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(30,e);
                            }
                        });
    }
    /**
     * 获取钱包商店的列表
     *
     * @param userId
     * @param token
     * @param page
     */
    public void recoveryShopList(String userId, String token, int page) {
        // Tag 40. The int page is forwarded as given. This class keeps no paging state and does
        // not pass the requested page back with the reply, so the caller must remember which page
        // it asked for.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.recoveryShopList(userId, token, page),
                        new NetObserver<HttpResult<SmallAccountExchangeModel>>() {
                            @Override
                            public void onSuccess(HttpResult<SmallAccountExchangeModel> smallAccountExchangeModelHttpResult) {
                                dealSuccess(40, smallAccountExchangeModelHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(40,e);
                            }
                        });
    }

    /**
     * 获取用户详细信息，失败时退出登录
     *
     * @param userId
     * @param token
     * @param deviceType
     * @param versionCode
     * @param sign
     */
    public void getUserInfo(Context context,String userId, String token, String deviceType, String versionCode, String sign) {
        // Tag 50. The anonymous observer captures context and uses it only on the failure path, so
        // the context stays referenced until the request ends. deviceType, versionCode and sign
        // are forwarded as given; this class computes none of them.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getUserInfo(userId, token, deviceType, versionCode, sign),
                        new NetObserver<HttpResult<UserInfo>>() {
                            @Override
                            public void onSuccess(HttpResult<UserInfo> userInfoHttpResult) {
                                dealSuccess(50, userInfoHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                // Order is fixed: the view is told about the failure first, and
                                // only then is AppInfoUtil.logout called. A response that arrives
                                // with a code other than 1 is not a failure here: dealSuccess
                                // hands its msg to the view, and it does not log out.
                                dealFailed(50,e);
                                // Logout still runs when the view reference yields null.
                                // dealFailed only skips the view callback in that case and then
                                // returns normally, so the logout step does not depend on the
                                // screen still being present.
                                AppInfoUtil.logout(context);
                            }
                        });
    }
    /**
     * 获取最新公告
     *
     * @param userId
     * @param token
     */
    public void getBoxNotice(String userId, String token) {
        // Tag 60. The data type is String, so on code 1 the view receives the raw string from the
        // reply and has to parse any structure itself.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getBoxNotice(userId, token),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> uhttpresult) {
                                dealSuccess(60, uhttpresult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(60,e);
                            }
                        });
    }
    /**
     * 显示活动数据
     *
     * @param id
     * @param token
     */
    public void getActivity(String id, String token) {
        // Tag 70. This calls the interactor method spelled getActivty, which must match that name
        // exactly. id and token are forwarded as given, and the ActivityResult data goes to the
        // view on code 1.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getActivty(id, token),
                        new NetObserver<HttpResult<ActivityResult>>() {
                            @Override
                            public void onSuccess(HttpResult<ActivityResult> activityResultHttpResult) {
                                dealSuccess(70, activityResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(70,e);
                            }
                        });
    }

    /**
     * 兑换富力币
     *
     * @param id
     * @param token
     * @param money
     * @param password
     */
    public void exchangeFlb(String id, String token, String money, String password) {
        // Tag 100. money and password are forwarded as plain strings with no formatting or checks
        // here. changeDealPrice, by contrast, formats its amount. Any checks on the amount happen
        // before this call or on the server side.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.exchangeFlb(id, token, money, password),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> exchangeHttpResult) {
                                dealSuccess(100, exchangeHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(100,e);
                            }
                        });
    }
    /**
     * 点击查看咨询
     *
     * @param id
     * @param token
     */
    public void counterOffer(String id, String token) {
        // Tag 90. Only id and token are sent. The String data of a code-1 reply is handed to the
        // view unchanged.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.counterOffer(id, token),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> counterOfferHttpResult) {
                                dealSuccess(90, counterOfferHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(90,e);
                            }
                        });
    }
    /**
     * 获取IM_token
     */
    public void getIMToken() {
        // Tag 80. No arguments are taken and none are passed to the interactor. The String data of
        // a code-1 reply goes to the view as it is.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getIMToken(),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> retoken) {
                                dealSuccess(80, retoken);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(80,e);
                            }
                        });
    }
    /**
     * 获取子账号的接口
     *
     * @param userId
     * @param token
     */
    public void getSubUserNameLists(String userId, String token) {
        // Tag 110. The data is a List of SubUserNameBean. An empty list with code 1 still goes to
        // onSuccess, because dealSuccess checks only the code and never the contents.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getSubUserNameLists(userId, token),
                        new NetObserver<HttpResult<List<SubUserNameBean>>>() {
                            @Override
                            public void onSuccess(HttpResult<List<SubUserNameBean>> subUserNameBeanHttpResult) {
                                dealSuccess(110, subUserNameBeanHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(110,e);
                            }
                        });
    }
    /**
     * 获取我的礼包
     *
     * @param id
     * @param page
     * @param token
     */
    public void getMyGift(String id, int page, String token) {
        // Tag 130. The argument order here is id, page, token, whereas most methods in this class
        // take the token second. The arguments are forwarded to getMyGift in this same order.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getMyGift(id, page, token),
                        new NetObserver<HttpResult<MyGift>>() {
                            @Override
                            public void onSuccess(HttpResult<MyGift> myGiftHttpResult) {
                                dealSuccess(130, myGiftHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(130,e);
                            }
                        });
    }
    /**
     * 获取我的平台抵用券
     *
     * @param accountId
     * @param page
     * @param token
     */
    public void getMyDeduction(String accountId, int page, String token) {
        // Tag 140. The order is accountId, page, token, as in getMyGift, and the data is a
        // DeductionRecordResult.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getMyDeduction(accountId, page, token),
                        new NetObserver<HttpResult<DeductionRecordResult>>() {
                            @Override
                            public void onSuccess(HttpResult<DeductionRecordResult> myDeductionHttpResult) {
                                dealSuccess(140, myDeductionHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(140,e);
                            }
                        });
    }
    /**
     * 点击显示福利
     *
     * @param userId
     * @param token
     */
    public void getWelfareList(String userId, String token) {
        // Tag 150. A code-1 reply whose data is null is not filtered out: dealSuccess forwards
        // t.getData() whatever it holds, so the view's handler for 150 must cope with null.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getWelfareList(userId, token),
                        new NetObserver<HttpResult<WelfareBean>>() {
                            @Override
                            public void onSuccess(HttpResult<WelfareBean> welfareBeanHttpResult) {
                                dealSuccess(150, welfareBeanHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(150,e);
                            }
                        });
    }
    /**
     * 支付宝H5购买存款卡
     *
     * @param userid
     * @param token
     * @param cardid
     * @param card
     * @param gold
     * @param buyername
     * @param buyerphone
     * @param buyercard
     * @param buyerno
     * @param arz
     * @param return_url
     */
    public void savingMoneyCardAlipayH5(String userid, String token, String cardid, String card, String gold, String buyername, String buyerphone, String buyercard, String buyerno, String arz, String return_url) {
        // Tag 170. All eleven strings go to the interactor in declaration order. They all have the
        // same type, so swapping two of them still compiles, and call sites must keep this exact
        // order.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.savingMoneyCardAlipayH5(userid, token, cardid, card, gold, buyername, buyerphone, buyercard, buyerno, arz, return_url),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> savingCardAlipaySuccessCallback) {
                                dealSuccess(170, savingCardAlipaySuccessCallback);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(170,e);
                            }
                        });
    }
    /**
     * 微信H5购买存款卡
     *
     * @param userid
     * @param token
     * @param cardid
     * @param card
     * @param gold
     * @param buyername
     * @param buyerphone
     * @param buyercard
     * @param buyerno
     * @param arz
     * @param return_url
     */
    public void savingMoneyCardWxH5(String userid, String token, String cardid, String card, String gold, String buyername, String buyerphone, String buyercard, String buyerno, String arz, String return_url) {
        // Tag 160. This method has the same eleven-string parameter list as
        // savingMoneyCardAlipayH5; only the interactor method and the tag differ. The view tells
        // the two payment replies apart by 160 versus 170.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.savingMoneyCardWxH5(userid, token, cardid, card, gold, buyername, buyerphone, buyercard, buyerno, arz, return_url),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> wxh5) {
                                dealSuccess(160, wxh5);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(160,e);
                            }
                        });
    }
    /**
     * 存款卡购买记录
     *
     * @param userid
     * @param token
     */
    public void savingMoneyCardBuyRecord(String userid, String token) {
        // Tag 180. Only userid and token are sent. The record arrives as a
        // SavingCardBuyRecordBean.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.savingMoneyCardBuyRecord(userid, token),
                        new NetObserver<HttpResult<SavingCardBuyRecordBean>>() {
                            @Override
                            public void onSuccess(HttpResult<SavingCardBuyRecordBean> savingcardrecord) {
                                dealSuccess(180, savingcardrecord);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(180,e);
                            }
                        });
    }
    /**
     * 官方存款卡购买记录
     *
     * @param userid
     * @param token
     */
    public void getSavedCard(String userid, String token) {
        // Tag 190. Unlike savingMoneyCardBuyRecord, the data type here is a plain String, so the
        // view receives unparsed text rather than a bean.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getSavedCard(userid, token),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> savedcard) {
                                dealSuccess(190, savedcard);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(190,e);
                            }
                        });
    }
    /**
     * 返还富利币购买记录
     *
     * @param userid
     * @param token
     */
    public void savedLogLists(String userid, String token) {
        // Tag 200. The data is a SavingCardFlbGetLogBean. As with every dealSuccess caller, the
        // view gets the bean without the surrounding code and msg.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.savedLogLists(userid, token),
                        new NetObserver<HttpResult<SavingCardFlbGetLogBean>>() {
                            @Override
                            public void onSuccess(HttpResult<SavingCardFlbGetLogBean> savedlog) {
                                dealSuccess(200, savedlog);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(200,e);
                            }
                        });
    }
    /**
     * 获取赚钱数据
     */
    public void getEarning() {
        // Tag 210. No arguments are taken or forwarded. The EarningBean data reaches the view only
        // when the reply code is 1.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getEarning(),
                        new NetObserver<HttpResult<EarningBean>>() {
                            @Override
                            public void onSuccess(HttpResult<EarningBean> earnBeanHttpResult) {
                                dealSuccess(210, earnBeanHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(210,e);
                            }
                        });
    }
    /**
     * 提交时点击兑换按钮
     *
     * @param userid
     * @param token
     * @param money
     * @param number
     * @param paypassword
     */
    public void moneyExchangePtb(String userid, String token, String money, String number, String paypassword) {
        // Tag 220. money, number and paypassword are forwarded as strings in that order.
        // moneyWithdraw has the same five-string signature, so only the tag and the interactor
        // method separate the two requests.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.moneyExchangePtb(userid, token, money, number, paypassword),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> exchge) {
                                dealSuccess(220, exchge);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(220,e);
                            }
                        });
    }
    /**
     * 提现申请
     *
     * @param userid
     * @param token
     * @param money
     * @param number
     * @param paypassword
     */
    public void moneyWithdraw(String userid, String token, String money, String number, String paypassword) {
        // Tag 230. A reply with a code other than 1 reaches the view as onError(230, msg), so the
        // server's own message is the text the screen has to show.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.moneyWithdraw(userid, token, money, number, paypassword),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> moneywd) {
                                dealSuccess(230, moneywd);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(230,e);
                            }
                        });
    }
    /**
     * 确定邀请时获取奖励
     *
     * @param userid
     * @param token
     */
    public void inviteAwardGet(String userid, String token) {
        // Tag 240. Only userid and token are sent, and the String data is handed over unchanged.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.inviteAwardGet(userid, token),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> awardget) {
                                dealSuccess(240, awardget);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(240,e);
                            }
                        });
    }

    /**
     * 提现记录
     *
     * @param accountId
     * @param page
     */
    public void withdrawalRecord(String accountId, int page) {
        // Tag 250. accountId and page are sent without a token. The int page is forwarded as
        // given.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.withdrawalRecord(accountId, page),
                        new NetObserver<HttpResult<MoneyWithdrawRecordBean>>() {
                            @Override
                            public void onSuccess(HttpResult<MoneyWithdrawRecordBean> withdrawrecord) {
                                dealSuccess(250, withdrawrecord);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(250,e);
                            }
                        });
    }

    /**
     * 显示富力币记录
     *
     * @param userid
     * @param page
     */
    public void moneySpendPtbRecord(String userid, int page) {
        // Tag 260. This calls the interactor's moneySpendPtb, a different name from this method.
        // userid and page are sent, with no token.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.moneySpendPtb(userid, page),
                        new NetObserver<HttpResult<MoneySpendPtbBean>>() {
                            @Override
                            public void onSuccess(HttpResult<MoneySpendPtbBean> moneyspend) {
                                dealSuccess(260, moneyspend);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(260,e);
                            }
                        });
    }
    /**
     * 获取游戏礼包数据
     *
     * @param userId
     * @param token
     * @param gameId
     */
    public void getGameGift(String userId, String token, String gameId) {
        // Tag 270. gameId is a String here, whereas getRecoveryCardList takes an int game id. The
        // value is forwarded without conversion.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getGameGift(userId, token, gameId),
                        new NetObserver<HttpResult<GameGiftBean>>() {
                            @Override
                            public void onSuccess(HttpResult<GameGiftBean> gameGiftBeanHttpResult) {
                                dealSuccess(270, gameGiftBeanHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(270,e);
                            }
                        });
    }

    /**
     * 查看礼包数据
     *
     * @param userId
     * @param token
     * @param giftId
     */
    public void getGiftDetail(String userId, String token, String giftId) {
        // Tag 290, although getGameActivity right below uses 280. Tags are fixed per method rather
        // than assigned in source order, so the view must map them by value.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getGiftDetail(userId, token, giftId),
                        new NetObserver<HttpResult<GIftDetailBean>>() {
                            @Override
                            public void onSuccess(HttpResult<GIftDetailBean> giftDetailBeanHttpResult) {
                                dealSuccess(290, giftDetailBeanHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(290,e);
                            }
                        });
    }
    /**
     * 显示游戏活动
     *
     * @param gameid
     * @param page
     */
    public void getGameActivity(String gameid, int page) {
        // Tag 280. The data is a List of GameActivityBean. With code 1, an empty list still
        // reaches onSuccess.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getGameActivity(gameid, page),
                        new NetObserver<HttpResult<List<GameActivityBean>>>() {
                            @Override
                            public void onSuccess(HttpResult<List<GameActivityBean>> gameActivityBeanHttpResult) {
                                dealSuccess(280, gameActivityBeanHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(280,e);
                            }
                        });
    }
    /**
     * 显示游戏抵用券列表
     *
     * @param gameId
     * @param page
     * @param token
     * @param userId
     */
    public void getGameDeductionList(String gameId, String page, String token, String userId) {
        // Tag 300. page is a String here rather than an int. The argument order is gameId, page,
        // token, userId, with the user id last, and it is forwarded in that same order.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getGameDeductionList(gameId, page, token, userId),
                        new NetObserver<HttpResult<GetDjqResult>>() {
                            @Override
                            public void onSuccess(HttpResult<GetDjqResult> getDjqResultHttpResult) {
                                dealSuccess(300, getDjqResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(300,e);
                            }
                        });
    }
    /**
     * 点击兑换平台抵用券
     *
     * @param accountId
     * @param token
     * @param amount
     * @param gameId
     * @param payPassword
     */
    public void cashExchangeDjq(String accountId, String token, String amount, String gameId, String payPassword) {
        // Tag 310. amount and payPassword are forwarded as strings without formatting, with gameId
        // placed between them in the interactor call.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.cashExchangeDjq(accountId, token, amount, gameId, payPassword),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> djq) {
                                dealSuccess(310, djq);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(310,e);
                            }
                        });
    }
    /**
     * 获取排名数据
     *
     * @param id
     * @param gameid
     */
    public void getRangers(String id, String gameid) {
        // Tag 320. Only id and gameid are sent, with no token. The String data is passed on
        // unchanged.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getRangers(id, gameid),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> Rangers) {
                                dealSuccess(320, Rangers);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(320,e);
                            }
                        });
    }

    /**
     * 获取新游开服数据
     *
     * @param userid
     * @param token
     */
    public void requestNewGameUrl(String userid, String token) {
        // Tag 330. The data is a List of NewGameResult, and the view receives the list itself.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.requestNewGameUrl(userid, token),
                        new NetObserver<HttpResult<List<NewGameResult>>>() {
                            @Override
                            public void onSuccess(HttpResult<List<NewGameResult>> newGameResultHttpResult) {
                                dealSuccess(330, newGameResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(330,e);
                            }
                        });
    }
    /**
     * 改变交易价格
     *
     * @param user_id
     * @param usertoken
     * @param order_Id
     * @param order_RN
     * @param price
     */
    public void changeDealPrice(String user_id, String usertoken, String order_Id, String order_RN, double price) {
        // Tag 340. The price is formatted to two decimals before it is sent, e.g. 12.3 becomes
        // "12.30" and 7 becomes "7.00". A fixed locale is used, so the decimal separator is
        // always a dot, whatever the device locale.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.changeDealPrice(user_id, usertoken, order_Id, order_RN, String.format(Locale.US, "%.2f", price)),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> dealprice) {
                                // The two-decimal format has no digit grouping and keeps the sign.
                                // For example, 1234567.891 is sent as "1234567.89" and -3 as
                                // "-3.00". Either way the view hears back under tag 340.
                                dealSuccess(340, dealprice);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(340,e);
                            }
                        });
    }
    /**
     * 交易后提交请求
     *
     * @param user_id
     * @param token
     * @param gameid
     * @param gamename
     * @param servername
     * @param rolename
     * @param special_level
     * @param title
     * @param contact_type
     * @param contact
     * @param contact_phone
     * @param trade_desc
     * @param username
     * @param way
     * @param act
     * @param files
     */
    public void submitTransaction(String user_id, String token, String gameid, String gamename, String servername, String rolename, String special_level,
                                  String title, String contact_type, String contact, String contact_phone, String trade_desc, String username, int way, int act, File[] files) {
        // Tag 350, the same tag tzDownLog uses, so a view that starts both gets both replies under
        // 350. The sixteen arguments, including the int way and act and the File array, are
        // forwarded in declaration order. This class neither reads nor checks the files.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.submitTransaction(user_id, token, gameid, gamename, servername, rolename, special_level, title,
                        contact_type, contact, contact_phone, trade_desc, username, way, act, files),
                        new NetObserver<HttpResult<Object>>() {
                            @Override
                            public void onSuccess(HttpResult<Object> submit) {
                                // The data type is Object, so on code 1 the view gets whatever
                                // getData holds and must cast it itself.
                                dealSuccess(350, submit);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(350,e);
                            }
                        });
    }
    /**
     * 查询群成员
     *
     * @param group_id
     */
    public void groupUserQuery(String group_id) {
        // Tag 370, which queryGameDjq also uses. Here the data is a List of GroupUserQueryResult,
        // while queryGameDjq delivers a String, so a handler for 370 cannot assume a single data
        // type.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.groupUserQuery(group_id),
                        new NetObserver<HttpResult<List<GroupUserQueryResult>>>() {
                            @Override
                            public void onSuccess(HttpResult<List<GroupUserQueryResult>> queryResultHttpResult) {
                                dealSuccess(370, queryResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(370,e);
                            }
                        });
    }
    /**
     *IM 发红包接口
     * @param id
     * @param num
     * @param money
     * @param type
     * @param blessing
     */
    public void redPacketIndex(String id, double num, int money, int type, String blessing) {
        // Tag 380. num is a double and money an int. Both are forwarded unconverted, in the order
        // id, num, money, type, blessing.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.redPacketIndex(id, num, money, type, blessing),
                        new NetObserver<HttpResult<IMRedPacketResult>>() {
                            @Override
                            public void onSuccess(HttpResult<IMRedPacketResult> redPacketResultHttpResult) {
                                dealSuccess(380, redPacketResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(380,e);
                            }
                        });
    }
    /**
     * 点击领取红包
     *
     * @param userId
     * @param token
     * @param gameId
     */
    public void getRedPacket(String userId, String token, String gameId) {
        // Tag 670. The user id, token and gameId are forwarded as given, and the
        // GetRedPacketResult data goes to the view on code 1.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getRedPacket(userId, token, gameId),
                        new NetObserver<HttpResult<GetRedPacketResult>>() {
                            @Override
                            public void onSuccess(HttpResult<GetRedPacketResult> getRedPacketResultHttpResult) {
                                dealSuccess(670, getRedPacketResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(670,e);
                            }
                        });
    }
    /**
     * 红包记录
     *
     * @param id
     */
    public void getRedLog(String id) {
        // Tag 710. The data is a List of the nested GetRedPacketResult.ListDTO rather than a
        // GetRedPacketResult, so the view receives the entries directly.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getRedLog(id),
                        new NetObserver<HttpResult<List<GetRedPacketResult.ListDTO>>>() {
                            @Override
                            public void onSuccess(HttpResult<List<GetRedPacketResult.ListDTO>> redLogHttpResult) {
                                dealSuccess(710, redLogHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(710,e);
                            }
                        });
    }
    /**
     *IM 获取好友信息头像等信息
     * @param id
     */
    public void ImGetUserInfo(String id) {
        // Tag 390. Only an id is sent, with no token. The ImUserInfoResult data is passed on when
        // the code is 1.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.ImGetUserInfo(id),
                        new NetObserver<HttpResult<ImUserInfoResult>>() {
                            @Override
                            public void onSuccess(HttpResult<ImUserInfoResult> imUserInfoHttpResult) {
                                dealSuccess(390, imUserInfoHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(390,e);
                            }
                        });
    }
    /**
     * 获取vip页面信息
     *
     * @param id
     */
    public void getVipData(String id) {
        // Tag 400. Only an id is sent, and the VipDataResult data reaches the view on code 1.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getVipData(id),
                        new NetObserver<HttpResult<VipDataResult>>() {
                            @Override
                            public void onSuccess(HttpResult<VipDataResult> vipDataResultHttpResult) {
                                dealSuccess(400, vipDataResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(400,e);
                            }
                        });
    }
    /**
     * 判断是否可以领取周卡
     *
     * @param userId
     * @param token
     * @param weekType
     */
    public void ReceiveWeekCoupon(String userId, String token, String weekType) {
        // Tag 410. This reply goes through dealSuccess1, so on code 1 the view receives the whole
        // HttpResult rather than just its String data. It can then read code, msg and data itself.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.ReceiveWeekCoupon(userId, token, weekType),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> helloResultHttpResult) {
                                dealSuccess1(410, helloResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(410,e);
                            }
                        });
    }
    /**
     * 领取升级特权(直接领取)
     *
     * @param userId
     * @param token
     * @param vipLevel
     */
    public void ReceiveUpLevelCoupon(String userId, String token, String vipLevel) {
        // Tag 420, also through dealSuccess1. The view's onSuccess for 420 gets the HttpResult
        // wrapper, so a handler written to expect plain data there would get the wrong type.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.ReceiveUpLevelCoupon(userId, token, vipLevel),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> helloResultHttpResult) {
                                dealSuccess1(420, helloResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(420,e);
                            }
                        });
    }

    /**
     * 游戏收藏进入领取
     *
     * @param userId
     * @param token
     */
    public void GetGameCollection(String userId, String token) {
        // Tag 430. The observer is typed on the nested CollectGameListResult.DataBean, and that
        // bean is what the view receives.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.GetGameCollection(userId, token),
                        new NetObserver<HttpResult<CollectGameListResult.DataBean>>() {
                            @Override
                            public void onSuccess(HttpResult<CollectGameListResult.DataBean> helloResultHttpResult) {
                                dealSuccess(430, helloResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(430,e);
                            }
                        });
    }
    /**
     * 回收成功后查看订单记录
     *
     * @param userId
     * @param token
     */
    public void BuyBackRecord(String userId, String token) {
        // Tag 440. Only userId and token are sent, and the data is a BuyBackRecordResult.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.BuyBackRecord(userId, token),
                        new NetObserver<HttpResult<BuyBackRecordResult>>() {
                            @Override
                            public void onSuccess(HttpResult<BuyBackRecordResult> helloResultHttpResult) {
                                dealSuccess(440, helloResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(440,e);
                            }
                        });
    }
    /**
     * 点击显示更多VIP游戏特权页面
     */
    public void VipMoreCouponGame(String userId, String token) {
        // Tag 450. userId and token are forwarded as given, and the VipCouponMoreResult data is
        // handed to the view on code 1.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.VipMoreCouponGame(userId, token),
                        new NetObserver<HttpResult<VipCouponMoreResult>>() {
                            @Override
                            public void onSuccess(HttpResult<VipCouponMoreResult> helloResultHttpResult) {
                                dealSuccess(450, helloResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(450,e);
                            }
                        });
    }
    /**
     * 点击显示更多VIP游戏礼包页面
     */
    public void VipMoreGiftGame(String userId, String token) {
        // Tag 460. This has the same signature as VipMoreCouponGame; the two differ in interactor
        // method, data type and tag.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.VipMoreGiftGame(userId, token),
                        new NetObserver<HttpResult<VipMoreGiftResult>>() {
                            @Override
                            public void onSuccess(HttpResult<VipMoreGiftResult> helloResultHttpResult) {
                                dealSuccess(460, helloResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(460,e);
                            }
                        });
    }
    /**
     * 点击收藏或者预约游戏
     *
     * @param userId
     * @param token
     */
    public void CollectionYuYueGame(String userId, String token) {
        // Tag 470. Only userId and token are sent, and the CollectionYuYueResult data goes to the
        // view.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.CollectionYuYueGame(userId, token),
                        new NetObserver<HttpResult<CollectionYuYueResult>>() {
                            @Override
                            public void onSuccess(HttpResult<CollectionYuYueResult> helloResultHttpResult) {
                                dealSuccess(470, helloResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(470,e);
                            }
                        });
    }
    /**
     * 点击我要卖号查看当前累计选号,是否可以卖号
     *
     * @param userId
     * @param token
     */
    public void SellGetTrumpet(String userId, String token) {
        // Tag 480. The observer's data type is SellSelectTrumpetResule, spelled as declared, and
        // that object is what the view receives.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.SellGetTrumpet(userId, token),
                        new NetObserver<HttpResult<SellSelectTrumpetResule>>() {
                            @Override
                            public void onSuccess(HttpResult<SellSelectTrumpetResule> helloResultHttpResult) {
                                dealSuccess(480, helloResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(480,e);
                            }
                        });
    }
    /**
     * 获取每日任务列表
     *
     * @param userId
     */
    public void TaskDailyList(String userId) {
        // Tag 500. Only userId is sent. The data is a List of TaskListResult, the same type
        // TaskNewList delivers, so the two task lists are distinguished by tag alone.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.TaskDailyList(userId),
                        new NetObserver<HttpResult<List<TaskListResult>>>() {
                            @Override
                            public void onSuccess(HttpResult<List<TaskListResult>> taskGiftResultHttpResult) {
                                dealSuccess(500, taskGiftResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(500,e);
                            }
                        });
    }
    /**
     * 获取新手任务列表
     *
     * @param userId
     */
    public void TaskNewList(String userId) {
        // Tag 510. This has the same data type and single argument as TaskDailyList; only the
        // interactor method and the tag differ.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.TaskNewList(userId),
                        new NetObserver<HttpResult<List<TaskListResult>>>() {
                            @Override
                            public void onSuccess(HttpResult<List<TaskListResult>> taskGiftResultHttpResult) {
                                dealSuccess(510, taskGiftResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(510,e);
                            }
                        });
    }

    /**
     * 点击礼包CDK—进入我的礼包
     *
     * @param userId
     * @param token
     * @param cdk
     */
    public void TaskGiftCdk(String userId, String token, String cdk) {
        // Tag 520. cdk is forwarded as given. The data is typed as Object, so the view must cast
        // whatever a code-1 reply carries.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.TaskGiftCdk(userId, token, cdk),
                        new NetObserver<HttpResult<Object>>() {
                            @Override
                            public void onSuccess(HttpResult<Object> taskGiftResultHttpResult) {
                                dealSuccess(520, taskGiftResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(520,e);
                            }
                        });
    }
    /**
     * 点击领取完成任务
     *
     * @param userId
     * @param token
     * @param platformId
     */
    public void FinishTask(String userId, String token, String platformId) {
        // Tag 530. platformId is sent with the user id and token, and the String data is passed on
        // unchanged.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.FinishTask(userId, token, platformId),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> finishTaskHttpResult) {
                                dealSuccess(530, finishTaskHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(530,e);
                            }
                        });
    }
    /**
     * 试玩任务接口
     *
     * @param userId
     * @param token
     */
    public void TaskTrial(String userId, String token) {
        // Tag 540. The observer is typed on the nested TaskTryResult.CBean, so that nested object,
        // not a TaskTryResult, reaches the view.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.TaskTrial(userId, token),
                        new NetObserver<HttpResult<TaskTryResult.CBean>>() {
                            @Override
                            public void onSuccess(HttpResult<TaskTryResult.CBean> tryGameResultHttpResult) {
                                dealSuccess(540, tryGameResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(540,e);
                            }
                        });
    }
    /**
     * 显示回收筹码的列表项
     */
    public void BuyBackList(String userId, String token) {
        // Tag 550. Only userId and token are sent. The TrumpetBuyBackListResult data goes to the
        // view on code 1.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.BuyBackList(userId, token),
                        new NetObserver<HttpResult<TrumpetBuyBackListResult>>() {
                            @Override
                            public void onSuccess(HttpResult<TrumpetBuyBackListResult> buyBackListResultHttpResult) {
                                dealSuccess(550, buyBackListResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(550,e);
                            }
                        });
    }

    /**
     *点击回收筹码时选择游戏账号
     * @param userId
     * @param token
     */
    public void BuyBackRedeem(String userId, String token) {
        // Tag 560. The data is a String, handed to the view unchanged.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.BuyBackRedeem(userId, token),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> buyBackMobType) {
                                dealSuccess(560, buyBackMobType);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(560,e);
                            }
                        });
    }
    /**
     *选择游戏账号之后提交号码到后台
     * @param userId
     * @param token
     * @param account
     * @param amount
     */
    public void BuyBackSumbit(String userId, String token, String account, String amount) {
        // Tag 570. account and amount are forwarded as strings without checks. The data is typed
        // as Object.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.BuyBackSumbit(userId, token, account, amount),
                        new NetObserver<HttpResult<Object>>() {
                            @Override
                            public void onSuccess(HttpResult<Object> trumpetBuyBackListResult) {
                                dealSuccess(570, trumpetBuyBackListResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(570,e);
                            }
                        });
    }
    /**
     *获取兑换码的CP列表数据
     * @param userId
     * @param token
     */
    public void ChangeGameCardList(String userId, String token) {
        // Tag 580. Only userId and token are sent, and the data is a ChangeGameGiftListResult.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.ChangeGameCardList(userId, token),
                        new NetObserver<HttpResult<ChangeGameGiftListResult>>() {
                            @Override
                            public void onSuccess(HttpResult<ChangeGameGiftListResult> changeGameGiftListResultHttpResult) {
                                dealSuccess(580, changeGameGiftListResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(580,e);
                            }
                        });
    }
    /**
     * 兑换码兑换中的抵用券列表
     *
     * @param userId
     * @param token
     * @param gameId
     */
    public void ChangeGameCouponList(String userId, String token, String gameId) {
        // Tag 590. gameId is forwarded as given, and the data is a ChangeGameCouponListResult.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.ChangeGameCouponList(userId, token, gameId),
                        new NetObserver<HttpResult<ChangeGameCouponListResult>>() {
                            @Override
                            public void onSuccess(HttpResult<ChangeGameCouponListResult> changeGameCouponListResult) {
                                dealSuccess(590, changeGameCouponListResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(590,e);
                            }
                        });
    }
    /**
     * 获取CPS的key值
     */
    public void GetCpsKey() {
        // Tag 600, which ChangeGameExCoupon also uses. Here the data is a String, while
        // ChangeGameExCoupon's data is typed as Object, so a handler for 600 receives both kinds
        // under one tag.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.GetCpsKey(),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> getCpsKeyHttpResult) {
                                dealSuccess(600, getCpsKeyHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(600,e);
                            }
                        });
    }
    /**
     * 获取兑换平台抵用券的接口
     *
     * @param userId
     * @param token
     * @param djqId
     */
    public void ChangeGameExCoupon(String userId, String token, String djqId) {
        // Tag 600, shared with GetCpsKey. If both requests run at once, the view cannot tell from
        // the tag which one replied.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.ChangeGameExCoupon(userId, token, djqId),
                        new NetObserver<HttpResult<Object>>() {
                            @Override
                            public void onSuccess(HttpResult<Object> changeGameExCouponHttpResult) {
                                dealSuccess(600, changeGameExCouponHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(600,e);
                            }
                        });
    }

    /**
     * 获取礼包兑换码的接口
     *
     * @param userId
     * @param token
     * @param gameId
     */
    public void ChangeGameExGiftCode(String userId, String token, String gameId) {
        // Tag 630. gameId is forwarded as given, and the data is a ChangeGameGetCodeResult.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.ChangeGameExGiftCode(userId, token, gameId),
                        new NetObserver<HttpResult<ChangeGameGetCodeResult>>() {
                            @Override
                            public void onSuccess(HttpResult<ChangeGameGetCodeResult> changeGameGetCodeResult) {
                                dealSuccess(630, changeGameGetCodeResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(630,e);
                            }
                        });
    }
    /**
     * 获取Hsd数据，成功时回调完整结果
     *
     * @param userId
     */
    public void GetHsd(String userId) {
        // Tag 640. This goes through dealSuccess1, so on code 1 the view gets the full HttpResult
        // wrapper rather than the Object data inside it.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.GetHsd(userId),
                        new NetObserver<HttpResult<Object>>() {
                            @Override
                            public void onSuccess(HttpResult<Object> getHsdHttpResult) {
                                dealSuccess1(640, getHsdHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(640,e);
                            }
                        });
    }
    /**
     * 用户中心-交易记录列表
     *
     * @param userId
     * @param token
     */
    public void DealRecordList(String userId, String token) {
        // Tag 650. Only userId and token are sent, and the data is a DealRecordListResult.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.DealRecordList(userId, token),
                        new NetObserver<HttpResult<DealRecordListResult>>() {
                            @Override
                            public void onSuccess(HttpResult<DealRecordListResult> dealRecordListResultHttpResult) {
                                dealSuccess(650, dealRecordListResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(650,e);
                            }
                        });
    }
    /**
     * 上报下载日志
     * @param imei
     */
    public void tzDownLog(String imei) {
        // Tag 350, shared with submitTransaction. imei is the only argument and is forwarded as
        // given. The TzDownLog data reaches the view under the same tag as the trade submission.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.tzDownLog(imei),
                        new NetObserver<HttpResult<TzDownLog>>() {
                            @Override
                            public void onSuccess(HttpResult<TzDownLog> tzDownLogHttpResult) {
                                dealSuccess(350, tzDownLogHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(350,e);
                            }
                        });
    }
    /**
     * 抵用券转账接口
     *
     * @param userId
     * @param token
     * @param targetUserId
     * @param amountDjq
     */
    public void transferDjq(String userId, String token, String targetUserId, String amountDjq) {
        // Tag 360. targetUserId and amountDjq are forwarded as strings with no checks here. The
        // String data is passed on unchanged.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.transferDjq(userId, token, targetUserId, amountDjq),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> ansfer) {
                                dealSuccess(360, ansfer);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(360,e);
                            }
                        });
    }
    /**
     * 查询我在当前游戏抵用券
     *
     * @param accountId
     * @param token
     */
    public void queryGameDjq(String accountId, String token) {
        // Tag 370, shared with groupUserQuery. Here the data is a String, unlike the list
        // groupUserQuery delivers.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.queryGameDjq(accountId, token),
                        new NetObserver<HttpResult<String>>() {
                            @Override
                            public void onSuccess(HttpResult<String> gameDeductionRfuncs) {
                                dealSuccess(370, gameDeductionRfuncs);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(370,e);
                            }
                        });
    }
    /**
     *生日特权领取
     * @param accountId
     */
    public void birthdayBenefits(String accountId) {
        // Tag 660. Only accountId is sent, and the data is typed as Object.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.birthdayBenefits(accountId),
                        new NetObserver<HttpResult<Object>>() {
                            @Override
                            public void onSuccess(HttpResult<Object> boxPrivilge) {
                                dealSuccess(660, boxPrivilge);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(660,e);
                            }
                        });
    }
    /**
     * 获取游戏详情界面数据
     *
     * @param id
     * @param token
     * @param gameId
     * @param type
     */
    public void getGameDetailData(String id, String token, String gameId, String type) {
        // Tag 680. id, token, gameId and type are forwarded in that order, and the
        // GameDetailResult data goes to the view on code 1.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.getGameDetailData(id, token, gameId, type),
                        new NetObserver<HttpResult<GameDetailResult>>() {

                            @Override
                            public void onSuccess(HttpResult<GameDetailResult> gameDetailResultHttpResult) {
                                dealSuccess(680, gameDetailResultHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(680,e);
                            }
                        });
    }

    /**
     * 获取群聊权限
     *
     * @param userId
     * @param userToken
     */
    public void groupPermission(String userId, String userToken) {
        // Tag 690. userId and userToken are forwarded as given, and the data is a GroupPermission.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.groupPermission(userId, userToken),
                        new NetObserver<HttpResult<GroupPermission>>() {
                            @Override
                            public void onSuccess(HttpResult<GroupPermission> groupPermissionHttpResult) {
                                dealSuccess(690, groupPermissionHttpResult);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(690,e);
                            }
                        });
    }
    /**
     * 阅读未读的私聊
     *
     * @param userId
     * @param userToken
     */
    public void allRead(String userId, String userToken) {
        // Tag 700. Only userId and userToken are sent. The data is typed as Object and passed on
        // as it is.
        RxManager.getInstance()
                .doSubscribe(accountInteractor.allRead(userId, userToken),
                        new NetObserver<HttpResult<Object>>() {
                            @Override
                            public void onSuccess(HttpResult<Object> mAllRead) {
                                dealSuccess(700, mAllRead);
                            }

                            @Override
                            public void onFailure(String e) {
                                dealFailed(700,e);
                            }
                        });
    }

    /**
     * Success path for most tags. Only a response whose code is 1 reaches the view's onSuccess, and
     * the view receives t.getData(), not the wrapper. A response with any other code goes to
     * dealFailed with the server's msg, so the screen hears back under the same tag.
     */
    private void dealSuccess(int tag, HttpResult t) {
        // Only code 1 counts as success. For example, a reply with code 1 and data D under tag 130
        // gives onSuccess(130, D), while code 0 or 2 with msg M gives onError(130, M). A null t
        // would throw a NullPointerException at this check.
        if (t.getCode() == 1) {//如果查询成功
            // The reference is read now, not when the request started, so a view that has gone
            // away since then is noticed here.
            DecorView decorView = mView.get();
            if (decorView != null) {
                try {
                    // Only the data is passed on; the code and msg of a successful reply are not
                    // visible to the view on this path.
                    decorView.onSuccess(tag,t.getData());
                } catch (JSONException e) {
                    // The view's onSuccess may throw JSONException. It is caught and printed here,
                    // and no onError follows, so for that tag the screen ends up with neither
                    // callback completing its handling.
                    e.printStackTrace();
                }
            } else {
                // With no view, the reply is dropped after this log line. It is not queued or
                // retried, so a screen that comes back has to request the data again.
                LogUtils.e("run: 当前引用为null，不进行回调......");
            }
        } else {
            dealFailed(tag, t.getMsg());
        }
    }

    /**
     * Used by tags 410, 420 and 640. Unlike dealSuccess, it hands the view the whole HttpResult,
     * so the view can read code, msg and data together. The view's handlers for these tags must
     * therefore expect the wrapper, not the bare data.
     */
    private void dealSuccess1(int tag, HttpResult httpResult) {
        // As in dealSuccess, a code other than 1 goes to dealFailed with the server's msg.
        if (httpResult.getCode()== 1){
            DecorView decorView = mView.get();
            if (decorView != null) {
                try {
                    // The raw HttpResult is passed as the data argument. On this path it always
                    // carries code 1, since any other code was sent to dealFailed.
                    decorView.onSuccess(tag,httpResult);
                } catch (JSONException e) {
                    // As in dealSuccess, a JSONException from the view is only printed, and the
                    // request reports nothing further.
                    e.printStackTrace();
                }
            } else {
                LogUtils.e("run: 当前引用为null，不进行回调......");
            }

        } else {
            dealFailed(tag, httpResult.getMsg());
        }

    }

    /**
     * Failure path. There is no code check here, and the message string from the observer, or the
     * msg of a reply whose code is not 1, is forwarded as is whenever the view is still available.
     * A request therefore ends in onSuccess or in onError.
     */
    private void dealFailed(int tag, String e) {
        // This is reached both from observer failures and from replies with a code other than 1,
        // so the view cannot tell a transport failure from a server rejection by the callback
        // alone.
        DecorView decorView = mView.get();
        if (decorView != null) {
            // The string is forwarded unchanged, including a null msg from the reply, so the
            // view's onError must tolerate null or empty text.
            decorView.onError(tag,e);
        } else {
            // With no view, the failure is only logged. Callers such as getUserInfo still continue
            // after this returns.
            LogUtils.e("run: 当前引用为null，不进行回调......");
        }
    }

}
