/*
 * Presenter that starts account, gift, coupon, red-packet and IM requests and reports each outcome
 * to a DecorView under a fixed integer id. Each public method gets an observable from
 * AccountInteract, passes it to RxManager.doSubscribe with a NetObserver, and that observer's
 * onSuccess and onFailure call dealSuccess, dealSuccess1 or dealFailed. These helpers read the
 * view from the inherited mView when the response arrives and only log when it yields null. Every
 * success and every error reaches the view through the same two DecorView methods, so the view
 * must switch on the id to know which request answered.
 */
package com.selroza.my.net;

import android.content.Context;

import com.selroza.my.net.bean.VipCouponMoreResult;
import com.selroza.my.net.bean.VipDataResult;
import com.selroza.my.net.bean.VipMoreGiftResult;
import com.box.httpserver.rxjava.mvp.domain.CollectGameListResult;
import com.box.httpserver.rxjava.mvp.domain.CollectionYuYueResult;
import com.box.httpserver.rxjava.mvp.domain.DeductionRecordResult;
import com.box.httpserver.rxjava.mvp.domain.GIftDetailBean;
import com.box.httpserver.rxjava.mvp.domain.GetRedPacketResult;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.ImUserInfoResult;
import com.box.httpserver.rxjava.mvp.domain.MyGift;
import com.box.httpserver.rxjava.mvp.domain.im.GroupUserQueryResult;
import com.box.httpserver.rxjava.mvp.domain.im.IMRedPacketResult;
import com.box.httpserver.rxjava.mvp.presenter.BasePresenter;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.httpserver.rxjava.net.NetObserver;
import com.box.httpserver.rxjava.net.RxManager;
import com.box.persistence.bean.UserInfo;
import com.box.util.LogUtils;

import java.util.List;

import org.json.JSONException;

/**
 * Apart from the interactor it holds no state, so several requests can be issued from one
 * instance; their responses are told apart only by the id handed to the view.
 */
public class AccountPresenterImpl extends BasePresenter<DecorView> {
    /**
     * Shared by every request method; it turns each method's arguments into the observable that
     * RxManager subscribes to.
     */
    private AccountInteract accountInteractor = new AccountInteract();

    /**
     * Passes only the result's data to the view.
     */
    private void dealSuccess(int id, HttpResult baseResult) {
        // Only code 1 counts as success. NetObserver already sends any other code to onFailure
        // with the server's msg, so it reaches the view through dealFailed.
        if (baseResult.getCode() == 1) {
            // The view is looked up at delivery time, not when the request started, so a result
            // arriving after mView stops yielding a view is dropped after the debug log.
            DecorView decorView = mView.get();
            if (decorView != null) {
                try {
                    // The view receives the payload alone and must cast it by id, e.g. a UserInfo
                    // for id 50 but a String for id 770.
                    decorView.onSuccess(id, baseResult.getData());
                } catch (JSONException e) {
                    // A JSONException from the view's own handling is only printed: the view then
                    // gets neither onSuccess nor onError for this id.
                    e.printStackTrace();
                }
            } else {
                LogUtils.d("run: 当前引用为null，不进行回调......");
            }
        }
    }

    /**
     * Passes the whole result to the view.
     */
    private void dealSuccess1(int id, HttpResult baseResult) {
        // Same code check as dealSuccess; any code other than 1 ends here without a callback to
        // the view.
        if (baseResult.getCode() == 1) {
            DecorView decorView = mView.get();
            if (decorView != null) {
                try {
                    // The view gets the HttpResult wrapper itself, not getData(); only
                    // ReceiveWeekCoupon and ReceiveUpLevelCoupon (ids 410 and 420) take this path.
                    decorView.onSuccess(id, baseResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                LogUtils.d("run: 当前引用为null，不进行回调......");
            }
        }
    }

    /**
     * Every request's onFailure ends here; unlike the success helpers it does no code check and
     * has no exception handling around the view call.
     */
    private void dealFailed(int id, String msg) {
        DecorView decorView = mView.get();
        if (decorView != null) {
            decorView.onError(id, msg);
        } else {
            LogUtils.d("run: 当前引用为null，不进行回调......");
        }

    }

    /**
     * Reports under id 50; on success the view receives the UserInfo payload.
     */
    public void getUserInfo(Context context, String appId, String tokenId, String deviceToken, String cpsCode, String channel) {


        // Nothing is returned to the caller; the outcome reaches the view only through the
        // observer callbacks below.
        RxManager.getInstance().doSubscribe(accountInteractor.getUserInfo(appId, tokenId, deviceToken, cpsCode, channel), new NetObserver<HttpResult<UserInfo>>() {
            @Override
            public void onSuccess(HttpResult<UserInfo> result) {
                dealSuccess(50, result);

            }

            @Override

            public void onFailure(String msg) {
                dealFailed(50, msg);
            }
        });
    }

    /**
     * Reports under id 770 with a String payload; checkOrder below is separate and uses id 780.
     */
    public void checkMouthCardOrder(String token) {
        RxManager.getInstance().doSubscribe(accountInteractor.checkMouthCardOrder(token), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> baseResult) {
                dealSuccess(770, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(770, msg);
            }
        });
    }

    public void checkOrder(String order) {
        RxManager.getInstance().doSubscribe(accountInteractor.checkOrder(order), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> baseResult) {
                dealSuccess(780, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(780, msg);
            }
        });
    }

    /**
     * The amount travels as a String, as given by the caller; the result string is reported under
     * id 100.
     */
    public void exchangeFlb(String appId, String tokenId, String gameId, String num) {
        RxManager.getInstance().doSubscribe(accountInteractor.exchangeFlb(appId, tokenId, gameId, num), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> baseResult) {
                dealSuccess(100, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(100, msg);
            }
        });
    }

    public void getIMToken() {
        RxManager.getInstance().doSubscribe(accountInteractor.getIMToken(), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> baseResult) {
                dealSuccess(80, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(80, msg);
            }
        });
    }

    /**
     * page is forwarded to the interactor unchanged, so each page is a separate request whose
     * result arrives under the same id 130.
     */
    public void getMyGift(String platform, int page, String tokenId) {
        RxManager.getInstance().doSubscribe(accountInteractor.getMyGift(platform, page, tokenId), new NetObserver<HttpResult<MyGift>>() {
            @Override
            public void onSuccess(HttpResult<MyGift> baseResult) {
                dealSuccess(130, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(130, msg);
            }
        });
    }

    public void getMyDeduction(String appId, int pageID, String tokenId, String tag) {
        RxManager.getInstance().doSubscribe(accountInteractor.getMyDeduction(appId, pageID, tokenId, tag), new NetObserver<HttpResult<DeductionRecordResult>>() {
            @Override
            public void onSuccess(HttpResult<DeductionRecordResult> baseResult) {
                dealSuccess(140, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(140, msg);
            }
        });
    }

    /**
     * Both card and gift identifiers are sent; the view gets a GIftDetailBean under id 290.
     */
    public void getGiftDetail(String tokenId, String cardid, String giftid) {
        RxManager.getInstance().doSubscribe(accountInteractor.getGiftDetail(tokenId, cardid, giftid), new NetObserver<HttpResult<GIftDetailBean>>() {
            @Override
            public void onSuccess(HttpResult<GIftDetailBean> baseResult) {
                dealSuccess(290, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(290, msg);
            }
        });
    }

    public void cashExchangeDjq(String appId, String tokenId, String gameId, String val, String packageId) {
        RxManager.getInstance().doSubscribe(accountInteractor.cashExchangeDjq(appId, tokenId, gameId, val, packageId), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> baseResult) {
                dealSuccess(310, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(310, msg);
            }
        });
    }

    /**
     * The view receives a List of GroupUserQueryResult for id 370, an id that queryGameDjq also
     * uses.
     */
    public void groupUserQuery(String token) {
        RxManager.getInstance().doSubscribe(accountInteractor.groupUserQuery(token), new NetObserver<HttpResult<List<GroupUserQueryResult>>>() {
            @Override
            public void onSuccess(HttpResult<List<GroupUserQueryResult>> baseResult) {
                dealSuccess(370, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(370, msg);
            }
        });
    }

    /**
     * The amount goes to the interactor as a double along with the paging values; success and
     * failure are reported under id 380.
     */
    public void redPacketIndex(String tokenId, double moeny, int pageIndex, int pageSize, String type) {
        RxManager.getInstance().doSubscribe(accountInteractor.redPacketIndex(tokenId, moeny, pageIndex, pageSize, type), new NetObserver<HttpResult<IMRedPacketResult>>() {
            @Override
            public void onSuccess(HttpResult<IMRedPacketResult> baseResult) {
                dealSuccess(380, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(380, msg);
            }
        });
    }


    public void getRedPacket(String token, String uid, String groupID) {
        RxManager.getInstance().doSubscribe(accountInteractor.getRedPacket(token, uid, groupID), new NetObserver<HttpResult<GetRedPacketResult>>() {
            @Override
            public void onSuccess(HttpResult<GetRedPacketResult> baseResult) {
                dealSuccess(670, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(670, msg);
            }
        });
    }


    /**
     * The view gets a List of GetRedPacketResult.ListDTO under id 710, the element type nested in
     * the GetRedPacketResult that getRedPacket delivers under id 670.
     */
    public void getRedLog(String token) {
        RxManager.getInstance().doSubscribe(accountInteractor.getRedLog(token), new NetObserver<HttpResult<List<GetRedPacketResult.ListDTO>>>() {
            @Override
            public void onSuccess(HttpResult<List<GetRedPacketResult.ListDTO>> baseResult) {
                dealSuccess(710, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(710, msg);
            }
        });
    }

    /**
     * uids is passed as one String; the view receives an ImUserInfoResult under id 390.
     */
    public void ImGetUserInfo(String uids) {
        RxManager.getInstance().doSubscribe(accountInteractor.ImGetUserInfo(uids), new NetObserver<HttpResult<ImUserInfoResult>>() {
            @Override
            public void onSuccess(HttpResult<ImUserInfoResult> baseResult) {
                dealSuccess(390, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(390, msg);
            }
        });
    }

    public void getVipData(String token) {
        RxManager.getInstance().doSubscribe(accountInteractor.getVipData(token), new NetObserver<HttpResult<VipDataResult>>() {
            @Override
            public void onSuccess(HttpResult<VipDataResult> baseResult) {
                dealSuccess(400, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(400, msg);
            }
        });
    }

    /**
     * Uses dealSuccess1, so for id 410 the view gets the HttpResult wrapper instead of the String
     * data.
     */
    public void ReceiveWeekCoupon(String cpsCode, String channel, String token) {
        RxManager.getInstance().doSubscribe(accountInteractor.ReceiveWeekCoupon(cpsCode,channel,token), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> baseResult) {
                dealSuccess1(410, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(410, msg);
            }
        });
    }

    /**
     * Same wrapper delivery as ReceiveWeekCoupon, under id 420.
     */
    public void ReceiveUpLevelCoupon(String cpsCode, String channel, String token) {
        RxManager.getInstance().doSubscribe(accountInteractor.ReceiveUpLevelCoupon(cpsCode,channel,token), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> baseResult) {
                dealSuccess1(420, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(420, msg);
            }
        });
    }

    /**
     * The payload is the nested CollectGameListResult.DataBean, so the view casts to that inner
     * type for id 430.
     */
    public void GetGameCollection(String token, String page) {
        RxManager.getInstance().doSubscribe(accountInteractor.GetGameCollection(token,page), new NetObserver<HttpResult<CollectGameListResult.DataBean>>() {
            @Override
            public void onSuccess(HttpResult<CollectGameListResult.DataBean> baseResult) {
                dealSuccess(430, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(430, msg);
            }
        });
    }

    /**
     * VipMoreCouponGame and VipMoreGiftGame take the same arguments but use ids 450 and 460 with
     * different payload types.
     */
    public void VipMoreCouponGame(String token, String type) {
        RxManager.getInstance().doSubscribe(accountInteractor.VipMoreCouponGame(token, type), new NetObserver<HttpResult<VipCouponMoreResult>>() {
            @Override
            public void onSuccess(HttpResult<VipCouponMoreResult> baseResult) {
                dealSuccess(450, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(450, msg);
            }
        });
    }

    public void VipMoreGiftGame(String token, String type) {
        RxManager.getInstance().doSubscribe(accountInteractor.VipMoreGiftGame(token, type), new NetObserver<HttpResult<VipMoreGiftResult>>() {
            @Override
            public void onSuccess(HttpResult<VipMoreGiftResult> baseResult) {
                dealSuccess(460, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(460, msg);
            }
        });
    }

    public void CollectionYuYueGame(String token, String page) {
        RxManager.getInstance().doSubscribe(accountInteractor.CollectionYuYueGame(token, page), new NetObserver<HttpResult<CollectionYuYueResult>>() {
            @Override
            public void onSuccess(HttpResult<CollectionYuYueResult> baseResult) {
                dealSuccess(470, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(470, msg);
            }
        });
    }

    /**
     * uid, amount and password are all forwarded as given; the resulting string is reported under
     * id 360.
     */
    public void transferDjq(String uid, String amount, String password, String tokenId) {
        RxManager.getInstance().doSubscribe(accountInteractor.transferDjq(uid, amount, password, tokenId), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> baseResult) {
                dealSuccess(360, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(360, msg);
            }
        });
    }

    /**
     * Shares id 370 with groupUserQuery, so a view running both can distinguish them only by the
     * payload type, a String here and a List there.
     */
    public void queryGameDjq(String num, String cps) {
        RxManager.getInstance().doSubscribe(accountInteractor.queryGameDjq(num, cps), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> baseResult) {
                dealSuccess(370, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(370, msg);
            }
        });
    }

    /**
     * The payload is typed Object, so the view must check what getData held before using it for id
     * 660.
     */
    public void birthdayBenefits(String tokenId) {
        RxManager.getInstance().doSubscribe(accountInteractor.birthdayBenefits(tokenId), new NetObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> baseResult) {
                dealSuccess(660, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(660, msg);
            }
        });
    }

    /**
     * Also Object-typed, reported under id 700; the view should not assume any particular payload
     * shape.
     */
    public void allRead(String uid, String tokenId) {
        RxManager.getInstance().doSubscribe(accountInteractor.allRead(uid, tokenId), new NetObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> baseResult) {
                dealSuccess(700, baseResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(700, msg);
            }
        });
    }
}
