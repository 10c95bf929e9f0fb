/*
 * Presenter that starts each welfare network request and routes its outcome back to a DecorView.
 * Every public method takes a request Observable from the WelfareInteract built in the constructor
 * and hands it, with a fresh anonymous NetObserver, to the RxManager singleton. Both outcomes of a
 * request carry one fixed integer request id so the view can tell which call answered. Successes
 * go through dealSuccess, or through dealSuccess1 for GetHsd, and only results whose code is 1 get
 * forwarded; failures go through dealFailed. All three helpers read the view from the base
 * presenter's mView on each callback and drop the callback with a debug log when it is null.
 */
package com.selroza.welfare.net;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.selroza.welfare.net.bean.ChangeGameCouponListResult;
import com.selroza.welfare.net.bean.ChangeGameGiftListResult;
import com.selroza.welfare.net.bean.EarningBean;
import com.selroza.welfare.net.bean.RecoveryGameBean;
import com.selroza.welfare.net.bean.RecoveryGiftBean;
import com.selroza.welfare.net.bean.SmallAccountExchangeModel;
import com.box.httpserver.rxjava.mvp.domain.ChangeGameGetCodeResult;
import com.box.httpserver.rxjava.mvp.domain.GiftCode;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.MoneySpendPtbBean;
import com.box.httpserver.rxjava.mvp.domain.MoneyWithdrawRecordBean;
import com.box.httpserver.rxjava.mvp.domain.MyGift;
import com.box.httpserver.rxjava.mvp.domain.SavingCardBuyRecordBean;
import com.box.httpserver.rxjava.mvp.domain.SavingCardFlbGetLogBean;
import com.box.httpserver.rxjava.mvp.domain.TaskListResult;
import com.box.httpserver.rxjava.mvp.domain.TaskTryResult;
import com.box.httpserver.rxjava.mvp.presenter.BasePresenter;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.httpserver.rxjava.net.NetObserver;
import com.box.httpserver.rxjava.net.RxManager;
import com.box.persistence.bean.UserInfo;
import com.box.util.LogUtils;

import java.util.List;

import org.json.JSONException;

/**
 * Keeps no per-request state; answers are told apart only by request id, which is different for
 * each public method here and the same on its success and failure paths, so a new method needs an
 * id not already in use.
 */
public class WelfarePresenterImpl extends BasePresenter<DecorView> {
    /**
     * Source of every request Observable; set once in the constructor and never reassigned, so all
     * calls share this one instance.
     */
    private WelfareInteract welfareInteract;

    /**
     * Only the interact is set here; the view reference used by the helpers comes from
     * BasePresenter's mView.
     */
    public WelfarePresenterImpl() {
        this.welfareInteract = new WelfareInteract();
    }

    /**
     * Forwards only the payload from getData(), not the wrapper. For example, getEarning's result
     * with code 1 reaches the view as its EarningBean under id 210. A result with any other code
     * returns without calling onSuccess or onError, so the view is told nothing for that request.
     */
    private void dealSuccess(int requestId, HttpResult result) {
        if (result.getCode() == 1) {
            // Read again at callback time rather than captured when the request starts, because
            // the view may be gone by the time the answer arrives.
            final DecorView view = mView.get();
            if (view != null) {
                try {
                    // onSuccess may throw JSONException; it is printed and swallowed here, so it
                    // never reaches the observer or the onFailure path.
                    view.onSuccess(requestId, result.getData());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // With no view there is nobody to notify; the result is discarded after this log
                // line.
                LogUtils.d("run: 当前引用为null，不进行回调......");
            }
        }
    }

    /**
     * Used only by GetHsd. Unlike dealSuccess it passes the whole HttpResult rather than its data,
     * and it adds a lifecycle check so a finishing Activity or a detached Fragment gets no
     * callback. Results whose code is not 1 are still ignored, with no log and no onError.
     */
    private void dealSuccess1(int requestId, HttpResult result) {
        if (result.getCode() == 1) {
            final DecorView view = mView.get();
            if (view != null) {
                // The view must be an Activity or a Fragment: anything that is not an Activity is
                // cast to Fragment in the else branch.
                if (view instanceof Activity) {
                    // isFinishing() turns true once the Activity is closing, so callbacks arriving
                    // during teardown are skipped.
                    if (!((Activity) view).isFinishing()) {
                        try {
                            view.onSuccess(requestId, result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogUtils.d("run: Activity当前引用为null，不进行回调......");
                    }
                } else {
                    // Only an explicit detach stops the callback here, since the check is
                    // isDetached() and not whether the Fragment is still added.
                    if (!((Fragment) view).isDetached()) {
                        try {
                            view.onSuccess(requestId, result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogUtils.d("run: Fragment当前引用为null，不进行回调......");
                    }
                }
            } else {
                LogUtils.d("run: 当前引用为null，不进行回调......");
            }
        }
    }

    /**
     * Passes the error text to onError under the same id as the success path. There is no code
     * check and no lifecycle check, so even for GetHsd a finishing Activity still receives errors.
     */
    private void dealFailed(int requestId, String errorMsg) {
        final DecorView view = mView.get();
        if (view != null) {
            view.onError(requestId, errorMsg);
        } else {
            LogUtils.d("run: 当前引用为null，不进行回调......");
        }
    }

    /**
     * Sends task_id, tgname and package_name to the interact; the view gets the
     * TaskTryResult.CBean payload under id 540, or the error text under the same id.
     */
    public void TaskTrial(String task_id, String tgname, String package_name) {
        // Every public method below has this shape: the interact builds the Observable, RxManager
        // subscribes it with a new NetObserver, and both callbacks carry the method's fixed id.
        RxManager.getInstance().doSubscribe(
                welfareInteract.TaskTrial(task_id, tgname, package_name),
                new NetObserver<HttpResult<TaskTryResult.CBean>>() {
                    @Override
                    public void onSuccess(HttpResult<TaskTryResult.CBean> data) {
                        dealSuccess(540, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(540, errorMsg);
                    }
                });
    }

    /**
     * Takes no arguments; the view receives the EarningBean payload under id 210.
     */
    public void getEarning() {
        RxManager.getInstance().doSubscribe(
                welfareInteract.getEarning(),
                new NetObserver<HttpResult<EarningBean>>() {
                    @Override
                    public void onSuccess(HttpResult<EarningBean> data) {
                        dealSuccess(210, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(210, errorMsg);
                    }
                });
    }

    /**
     * page is passed through as given, with no bounds check here; the MyGift payload arrives under
     * id 130.
     */
    public void getMyGift(String user_id, int page, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.getMyGift(user_id, page, sdk_version),
                new NetObserver<HttpResult<MyGift>>() {
                    @Override
                    public void onSuccess(HttpResult<MyGift> data) {
                        dealSuccess(130, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(130, errorMsg);
                    }
                });
    }

    /**
     * The payload type is ChangeGameGiftListResult, delivered under id 580.
     */
    public void ChangeGameCardList(String user_id, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.ChangeGameCardList(user_id, sdk_version),
                new NetObserver<HttpResult<ChangeGameGiftListResult>>() {
                    @Override
                    public void onSuccess(HttpResult<ChangeGameGiftListResult> data) {
                        dealSuccess(580, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(580, errorMsg);
                    }
                });
    }

    /**
     * Same as the card list above but narrowed by gameid; the ChangeGameCouponListResult payload
     * arrives under id 590.
     */
    public void ChangeGameCouponList(String user_id, String gameid, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.ChangeGameCouponList(user_id, gameid, sdk_version),
                new NetObserver<HttpResult<ChangeGameCouponListResult>>() {
                    @Override
                    public void onSuccess(HttpResult<ChangeGameCouponListResult> data) {
                        dealSuccess(590, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(590, errorMsg);
                    }
                });
    }

    /**
     * The payload is typed as Object, so the view must cast whatever the server returns; id 600.
     */
    public void ChangeGameExCoupon(String user_id, String couponid, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.ChangeGameExCoupon(user_id, couponid, sdk_version),
                new NetObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> data) {
                        dealSuccess(600, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(600, errorMsg);
                    }
                });
    }

    /**
     * Sends the cardid to redeem; the ChangeGameGetCodeResult payload arrives under id 630.
     */
    public void ChangeGameExGiftCode(String user_id, String cardid, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.ChangeGameExGiftCode(user_id, cardid, sdk_version),
                new NetObserver<HttpResult<ChangeGameGetCodeResult>>() {
                    @Override
                    public void onSuccess(HttpResult<ChangeGameGetCodeResult> data) {
                        dealSuccess(630, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(630, errorMsg);
                    }
                });
    }

    /**
     * The only request routed through dealSuccess1, so the view receives the full
     * HttpResult<Object> under id 640, and only while its Activity or Fragment is still live;
     * failures still go through dealFailed without that check.
     */
    public void GetHsd(String user_id) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.GetHsd(user_id),
                new NetObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> data) {
                        dealSuccess1(640, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(640, errorMsg);
                    }
                });
    }

    /**
     * The payload is a List of TaskListResult under id 500; TaskNewList uses the same type, so
     * only the id tells the two apart.
     */
    public void TaskDailyList(String user_id, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.TaskDailyList(user_id, sdk_version),
                new NetObserver<HttpResult<List<TaskListResult>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<TaskListResult>> data) {
                        dealSuccess(500, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(500, errorMsg);
                    }
                });
    }

    /**
     * Same arguments and payload type as TaskDailyList; delivered under id 510.
     */
    public void TaskNewList(String user_id, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.TaskNewList(user_id, sdk_version),
                new NetObserver<HttpResult<List<TaskListResult>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<TaskListResult>> data) {
                        dealSuccess(510, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(510, errorMsg);
                    }
                });
    }

    /**
     * Sends the taskid; the payload is untyped Object, delivered under id 520.
     */
    public void TaskGiftCdk(String user_id, String taskid, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.TaskGiftCdk(user_id, taskid, sdk_version),
                new NetObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> data) {
                        dealSuccess(520, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(520, errorMsg);
                    }
                });
    }

    /**
     * Note the argument order, sdk_version before page, which must match the interact's signature;
     * the RecoveryGameBean payload arrives under id 10.
     */
    public void getRecoveryCardList(String user_id, String sdk_version, int page) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.getRecoveryCardList(user_id, sdk_version, page),
                new NetObserver<HttpResult<RecoveryGameBean>>() {
                    @Override
                    public void onSuccess(HttpResult<RecoveryGameBean> data) {
                        dealSuccess(10, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(10, errorMsg);
                    }
                });
    }

    /**
     * Calls the interact's getGiftCardList, not a method named like this one; the RecoveryGiftBean
     * payload arrives under id 20.
     */
    public void getRecoveryGiftList(String user_id, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.getGiftCardList(user_id, sdk_version),
                new NetObserver<HttpResult<RecoveryGiftBean>>() {
                    @Override
                    public void onSuccess(HttpResult<RecoveryGiftBean> data) {
                        dealSuccess(20, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(20, errorMsg);
                    }
                });
    }

    /**
     * Same payload type as getRecoveryGiftList but filtered by gameid through getGiftCardList1;
     * the view tells the two apart only by id 620.
     */
    public void getRecoveryGiftList1(String user_id, String gameid, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.getGiftCardList1(user_id, gameid, sdk_version),
                new NetObserver<HttpResult<RecoveryGiftBean>>() {
                    @Override
                    public void onSuccess(HttpResult<RecoveryGiftBean> data) {
                        dealSuccess(620, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(620, errorMsg);
                    }
                });
    }

    /**
     * Sends the cardid; the GiftCode.CBean payload arrives under id 30.
     */
    public void getRecoveryGiftCode(String user_id, String cardid, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.getRecoveryGiftCode(user_id, cardid, sdk_version),
                new NetObserver<HttpResult<GiftCode.CBean>>() {
                    @Override
                    public void onSuccess(HttpResult<GiftCode.CBean> data) {
                        dealSuccess(30, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(30, errorMsg);
                    }
                });
    }

    /**
     * type is an int passed through unchanged; the SmallAccountExchangeModel payload arrives under
     * id 40.
     */
    public void recoveryShopList(String user_id, String sdk_version, int type) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.recoveryShopList(user_id, sdk_version, type),
                new NetObserver<HttpResult<SmallAccountExchangeModel>>() {
                    @Override
                    public void onSuccess(HttpResult<SmallAccountExchangeModel> data) {
                        dealSuccess(40, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(40, errorMsg);
                    }
                });
    }

    /**
     * All fourteen arguments are Strings forwarded in the same order, so swapping two of them
     * still compiles and only the server would notice. The String payload arrives under id 170.
     */
    public void savingMoneyCardAlipayH5(String user_id, String game_id, String Role_name, String is_mz, String cardid, String sdk_version, String s1, String s2, String imprest_money_name, String is_activity, String notice_url, String tab_type, String flow_name, String AAID) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.savingMoneyCardAlipayH5(user_id, game_id, Role_name, is_mz, cardid, sdk_version, s1, s2, imprest_money_name, is_activity, notice_url, tab_type, flow_name, AAID),
                new NetObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> data) {
                        dealSuccess(170, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(170, errorMsg);
                    }
                });
    }

    /**
     * Same parameter list and order as savingMoneyCardAlipayH5; only the interact call and the id,
     * 160, differ.
     */
    public void savingMoneyCardWxH5(String user_id, String game_id, String Role_name, String is_mz, String cardid, String sdk_version, String s1, String s2, String imprest_money_name, String is_activity, String notice_url, String tab_type, String flow_name, String AAID) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.savingMoneyCardWxH5(user_id, game_id, Role_name, is_mz, cardid, sdk_version, s1, s2, imprest_money_name, is_activity, notice_url, tab_type, flow_name, AAID),
                new NetObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> data) {
                        dealSuccess(160, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(160, errorMsg);
                    }
                });
    }

    /**
     * Takes sdk_version before user_id, the reverse of most methods here; the
     * SavingCardBuyRecordBean payload arrives under id 180.
     */
    public void savingMoneyCardBuyRecord(String sdk_version, String user_id) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.savingMoneyCardBuyRecord(sdk_version, user_id),
                new NetObserver<HttpResult<SavingCardBuyRecordBean>>() {
                    @Override
                    public void onSuccess(HttpResult<SavingCardBuyRecordBean> data) {
                        dealSuccess(180, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(180, errorMsg);
                    }
                });
    }

    /**
     * The payload is a plain String, delivered under id 190.
     */
    public void getSavedCard(String user_id, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.getSavedCard(user_id, sdk_version),
                new NetObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> data) {
                        dealSuccess(190, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(190, errorMsg);
                    }
                });
    }

    /**
     * Sends no sdk_version, only user_id and game_id; the SavingCardFlbGetLogBean payload arrives
     * under id 200.
     */
    public void savedLogLists(String user_id, String game_id) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.savedLogLists(user_id, game_id),
                new NetObserver<HttpResult<SavingCardFlbGetLogBean>>() {
                    @Override
                    public void onSuccess(HttpResult<SavingCardFlbGetLogBean> data) {
                        dealSuccess(200, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(200, errorMsg);
                    }
                });
    }

    /**
     * Amounts travel as Strings and are not checked here, so any validation happens before this
     * call or on the server; the String payload arrives under id 220.
     */
    public void moneyExchangePtb(String game_id, String uid, String exchange_ptb, String user_flb, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.moneyExchangePtb(game_id, uid, exchange_ptb, user_flb, sdk_version),
                new NetObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> data) {
                        dealSuccess(220, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(220, errorMsg);
                    }
                });
    }

    /**
     * sdk_version comes first, then uid, username, account and user_flb, all forwarded unchecked;
     * the String payload arrives under id 230.
     */
    public void moneyWithdraw(String sdk_version, String uid, String username, String account, String user_flb) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.moneyWithdraw(sdk_version, uid, username, account, user_flb),
                new NetObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> data) {
                        dealSuccess(230, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(230, errorMsg);
                    }
                });
    }

    /**
     * Sends uid and sdk_version; the String payload arrives under id 240.
     */
    public void inviteAwardGet(String uid, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.inviteAwardGet(uid, sdk_version),
                new NetObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> data) {
                        dealSuccess(240, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(240, errorMsg);
                    }
                });
    }

    /**
     * uid is an int here, unlike the String ids elsewhere; the MoneyWithdrawRecordBean payload
     * arrives under id 250.
     */
    public void withdrawalRecord(String sdk_version, int uid) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.withdrawalRecord(sdk_version, uid),
                new NetObserver<HttpResult<MoneyWithdrawRecordBean>>() {
                    @Override
                    public void onSuccess(HttpResult<MoneyWithdrawRecordBean> data) {
                        dealSuccess(250, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(250, errorMsg);
                    }
                });
    }

    /**
     * Delegates to the interact's moneySpendPtb with the page as given; the MoneySpendPtbBean
     * payload arrives under id 260.
     */
    public void moneySpendPtbRecord(String user_id, int page) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.moneySpendPtb(user_id, page),
                new NetObserver<HttpResult<MoneySpendPtbBean>>() {
                    @Override
                    public void onSuccess(HttpResult<MoneySpendPtbBean> data) {
                        dealSuccess(260, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(260, errorMsg);
                    }
                });
    }

    /**
     * Forwards all five values, TOKEN_SERVER included, unchanged; the UserInfo payload arrives
     * under id 50.
     */
    public void getUserInfo(String game_id, String uid, String imei, String sdk_version, String TOKEN_SERVER) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.getUserInfo(game_id, uid, imei, sdk_version, TOKEN_SERVER),
                new NetObserver<HttpResult<UserInfo>>() {
                    @Override
                    public void onSuccess(HttpResult<UserInfo> data) {
                        dealSuccess(50, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(50, errorMsg);
                    }
                });
    }

    /**
     * Needs only the order number; the String payload arrives under id 760.
     */
    public void checkSavingCardOrder(String orderNo) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.checkSavingCardOrder(orderNo),
                new NetObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> data) {
                        dealSuccess(760, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(760, errorMsg);
                    }
                });
    }

    /**
     * Takes task_id before user_id; the String payload arrives under id 530.
     */
    public void finishTask(String task_id, String user_id, String sdk_version) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.finishTask(task_id, user_id, sdk_version),
                new NetObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> data) {
                        dealSuccess(530, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(530, errorMsg);
                    }
                });
    }

    /**
     * Sends no user id, only tgname, package_name and game_id; the String payload arrives under id
     * 720.
     */
    public void getTryAchieve(String tgname, String package_name, String game_id) {
        RxManager.getInstance().doSubscribe(
                welfareInteract.getTryAchieve(tgname, package_name, game_id),
                new NetObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> data) {
                        dealSuccess(720, data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dealFailed(720, errorMsg);
                    }
                });
    }
}
