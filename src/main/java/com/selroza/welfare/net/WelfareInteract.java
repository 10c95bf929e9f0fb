/*
 * Wraps each welfare endpoint call. Every public method gathers its arguments, sometimes with
 * values read from stored preferences or the current user, into a HashMap. It turns that map into
 * an OkHttp request body and returns the Observable from a service interface obtained from
 * NetManager. Methods that get their service from create() copy the map into a form-encoded
 * FormBody. Those using create1() or create4() serialise it with the shared Gson into a JSON
 * object string sent as text/plain UTF-8. Apart from that Gson instance the class keeps no state,
 * so the methods can be called in any order.
 */
package com.selroza.welfare.net;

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
import com.box.httpserver.rxjava.net.NetManager;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WelfareInteract {

    /**
     * Reused by every JSON-bodied method to turn the parameter map into a JSON object string; one
     * Gson instance can be shared across calls.
     */
    private Gson gson = new Gson();

    /**
     * Form-encoded request built on the create() service, which is fetched from NetManager on
     * every call rather than kept in a field. The type field comes from AppInfoUtil.phoneType,
     * whereas TaskDailyList hard-codes "an".
     */
    public Observable<HttpResult<TaskTryResult.CBean>> TaskTrial(String username, String page, String appid) {
        WelfareVueService service = NetManager.getInstance().create(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("appid", appid);
        params.put("page", page);
        params.put("type", AppInfoUtil.phoneType);
        FormBody.Builder builder = new FormBody.Builder();
        // Copies each map entry into the form builder, the same loop used by every form-encoded
        // method here. Because the source is a HashMap, field order in the body follows hash
        // order, not the order of the put calls.
        for (String k : params.keySet()) {
            builder.add(k, params.get(k));
        }
        return service.TaskTrial(builder.build());
    }

    /**
     * Takes no arguments: the uid is read from SharedPreferenceImpl when the request is built, so
     * it reflects whatever uid is stored at that moment.
     */
    public Observable<HttpResult<EarningBean>> getEarning() {
        WelfareService service = NetManager.getInstance().create(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("uid", SharedPreferenceImpl.getUid());
        FormBody.Builder builder = new FormBody.Builder();
        for (String k : params.keySet()) {
            builder.add(k, params.get(k));
        }
        return service.getEarning(builder.build());
    }

    /**
     * pagecode is sent as its decimal text; for example, page 2 becomes the form field pagecode=2.
     */
    public Observable<HttpResult<MyGift>> getMyGift(String uid, int pagecode, String type) {
        WelfareVueService service = NetManager.getInstance().create(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("type", type);
        params.put("pagecode", String.valueOf(pagecode));
        FormBody.Builder builder = new FormBody.Builder();
        for (String k : params.keySet()) {
            builder.add(k, params.get(k));
        }
        return service.getMyGift(builder.build());
    }

    /**
     * Unlike the form methods, this and the following create4() calls serialise the map to a JSON
     * object such as {"username":"a","pagecode":"1"}. They send it with a text/plain UTF-8 media
     * type rather than application/json.
     */
    public Observable<HttpResult<ChangeGameGiftListResult>> ChangeGameCardList(String username, String pagecode) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("pagecode", pagecode);
        return service.ChangeGameCardList(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    public Observable<HttpResult<ChangeGameCouponListResult>> ChangeGameCouponList(String username, String pagecode, String key) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("pagecode", pagecode);
        params.put("key", key);
        return service.ChangeGameCouponList(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    public Observable<HttpResult<Object>> ChangeGameExCoupon(String username, String cid, String imei) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("cid", cid);
        params.put("imei", imei);
        return service.ChangeGameExCoupon(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * Besides the caller's arguments, adds the key stored in SharedPreferenceImpl under "key";
     * ChangeGameCouponList instead takes its key as an argument.
     */
    public Observable<HttpResult<ChangeGameGetCodeResult>> ChangeGameExGiftCode(String username, String cid, String gid) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("cid", cid);
        params.put("gid", gid);
        params.put("key", SharedPreferenceImpl.getkey());

        return service.ChangeGameExGiftCode(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * The uid is not a parameter but is taken from the current UserInfo held by AppInfoUtil, so
     * that user info has to be available when this is called.
     */
    public Observable<HttpResult<Object>> GetHsd(String username) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("uid", AppInfoUtil.getUserInfo().getUid());
        return service.GetHsd(
                RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * Always sends type "an" instead of AppInfoUtil.phoneType, and the result wraps a list of
     * TaskListResult items.
     */
    public Observable<HttpResult<List<TaskListResult>>> TaskDailyList(String username, String appid) {
        WelfareVueService service = NetManager.getInstance().create(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("appid", appid);
        params.put("type", "an");
        FormBody.Builder builder = new FormBody.Builder();
        for (String k : params.keySet()) {
            builder.add(k, params.get(k));
        }
        return service.TaskDailyList(builder.build());
    }

    /**
     * Same form request as TaskDailyList but with no type field at all.
     */
    public Observable<HttpResult<List<TaskListResult>>> TaskNewList(String username, String appid) {
        WelfareVueService service = NetManager.getInstance().create(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("appid", appid);
        FormBody.Builder builder = new FormBody.Builder();
        for (String k : params.keySet()) {
            builder.add(k, params.get(k));
        }
        return service.TaskNewList(builder.build());
    }

    /**
     * JSON body carrying the caller's uid, code and type, posted through the create4() service.
     */
    public Observable<HttpResult<Object>> TaskGiftCdk(String uid, String code, String type) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("code", code);
        params.put("type", type);
        return service.TaskGiftCdk(
                RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * This group goes through create1() with WelfareService rather than create4() with
     * WelfareVueService. The int pagecode is converted to text before serialisation, so every JSON
     * value is a string, e.g. 3 becomes "3".
     */
    public Observable<HttpResult<RecoveryGameBean>> getRecoveryCardList(String username, String agent, int pagecode) {
        WelfareService service = NetManager.getInstance().create1(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("pagecode", String.valueOf(pagecode));
        params.put("agent", agent);
        return service.getRecoveryCardList(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * Calls the same getRecoveryGiftList service method name as getGiftCardList1, but through the
     * create1() WelfareService and with only username and gid, without key or pagecode.
     */
    public Observable<HttpResult<RecoveryGiftBean>> getGiftCardList(String username, String gid) {
        WelfareService service = NetManager.getInstance().create1(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("gid", gid);
        return service.getRecoveryGiftList(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * Requests a code for one gift identified by gid and cid; the result type is the CBean nested
     * in GiftCode.
     */
    public Observable<HttpResult<GiftCode.CBean>> getRecoveryGiftCode(String username, String gid, String cid) {
        WelfareService service = NetManager.getInstance().create1(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("gid", gid);
        params.put("cid", cid);
        return service.getRecoveryGiftCode(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * Same JSON pattern as getRecoveryCardList, with username, agent and the int pagecode as text.
     */
    public Observable<HttpResult<SmallAccountExchangeModel>> recoveryShopList(String username, String agent, int pagecode) {
        WelfareService service = NetManager.getInstance().create1(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("agent", agent);
        params.put("pagecode", String.valueOf(pagecode));
        return service.recoveryShopList(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     *
     * @param number        购买数量
     * @param revert        是否超时返hsd
     * @param x             游戏id
     * @param h             游戏名
     * @param j             路径
     * @param k             密钥
     */
    public Observable<HttpResult<String>> savingMoneyCardWxH5(String z, String c,
                                                              String discountPrice, String number,
                                                              String revert, String x, String h, String j,
                                                              String k, String pr, String os, String type, String originalPrice, String cash) {
        // Builds the JSON body for the WeChat H5 purchase. The pr value is sent twice, under both
        // pr and l. The camel-case price arguments become the snake-case keys discount_price and
        // original_price.
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("z", z);
        params.put("c", c);
        params.put("os", os);
        params.put("x", x);
        params.put("h", h);
        params.put("j", j);
        params.put("k", k);
        params.put("pr", pr);
        params.put("l", pr);
        params.put("number", number);
        params.put("revert", revert);
        params.put("discount_price", discountPrice);
        params.put("original_price", originalPrice);
        params.put("cash",cash);
        params.put("type",type);
        return service.savingMoneyCardWxH5(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));

    }

    /**
     * Same parameter set and key mapping as savingMoneyCardWxH5, differing only in the service
     * method called, so a change to the fields has to be made in both.
     */
    public Observable<HttpResult<String>> savingMoneyCardAlipayH5(String z, String c,
                                                                  String discountPrice, String number,
                                                                  String revert, String x, String h, String j,
                                                                  String k, String pr, String os, String type, String originalPrice, String cash) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("z", z);
        params.put("c", c);
        params.put("os", os);
        params.put("x", x);
        params.put("h", h);
        params.put("j", j);
        params.put("k", k);
        params.put("pr", pr);
        params.put("l", pr);
        params.put("number", number);
        params.put("revert", revert);
        params.put("discount_price", discountPrice);
        params.put("original_price",originalPrice);
        params.put("cash",cash);
        params.put("type",type);
        return service.savingMoneyCardAlipayH5(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * Purchase history is fetched form-encoded via create(), with pagecode passed through as
     * already-formatted text.
     */
    public Observable<HttpResult<SavingCardBuyRecordBean>> savingMoneyCardBuyRecord(String username, String pagecode) {
        WelfareService service = NetManager.getInstance().create(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("pagecode", pagecode);

        FormBody.Builder builder = new FormBody.Builder();
        for (String k : params.keySet()) {
            builder.add(k, params.get(k));
        }
        return service.savingMoneyCardBuyRecord(builder.build());
    }

    /**
     * username and imei go as JSON through create4(); the result payload is a plain string.
     */
    public Observable<HttpResult<String>> getSavedCard(String username, String imei) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("imei", imei);
        return service.getSavedCard(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * Form-encoded like savingMoneyCardBuyRecord, with the same username and pagecode fields but a
     * different service method.
     */
    public Observable<HttpResult<SavingCardFlbGetLogBean>> savedLogLists(String username, String pagecode) {
        WelfareService service = NetManager.getInstance().create(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("pagecode", pagecode);
        FormBody.Builder builder = new FormBody.Builder();
        for (String k : params.keySet()) {
            builder.add(k, params.get(k));
        }
        return service.savedLogLists(builder.build());
    }

    /**
     * Sends user_login, uid, number, money and pwd as a JSON body; moneyWithdraw sends exactly the
     * same keys and differs only in the service method it calls.
     */
    public Observable<HttpResult<String>> moneyExchangePtb(String userLogin, String uid, String number, String money, String pwd) {
        WelfareService service = NetManager.getInstance().create1(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("user_login", userLogin);
        params.put("uid", uid);
        params.put("number", number);
        params.put("money", money);
        params.put("pwd", pwd);
        return service.moneyExchangePtb(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8"))
        );
    }

    /**
     * Body is identical to moneyExchangePtb, including the pwd value as given by the caller.
     */
    public Observable<HttpResult<String>> moneyWithdraw(String userLogin, String uid, String number, String money, String pwd) {
        WelfareService service = NetManager.getInstance().create1(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("user_login", userLogin);
        params.put("uid", uid);
        params.put("number", number);
        params.put("money", money);
        params.put("pwd", pwd);
        return service.moneyWithdraw(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8"))
        );
    }

    /**
     * Posts the caller's id and uid as JSON through the create1() service.
     */
    public Observable<HttpResult<String>> inviteAwardGet(String id, String uid) {
        WelfareService service = NetManager.getInstance().create1(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("uid", uid);
        return service.inviteAwardGet(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8"))
        );
    }

    /**
     * The int page is turned into text, e.g. 1 becomes "1", and posted form-encoded via create().
     */
    public Observable<HttpResult<MoneyWithdrawRecordBean>> withdrawalRecord(String username, int pagecode) {
        WelfareService service = NetManager.getInstance().create(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("pagecode", String.valueOf(pagecode));
        FormBody.Builder builder = new FormBody.Builder();
        for (String k : params.keySet()) {
            builder.add(k, params.get(k));
        }
        return service.withdrawalRecord(builder.build());
    }

    /**
     * Same form pattern and fields as withdrawalRecord, sent to the moneySpendPtb service method.
     */
    public Observable<HttpResult<MoneySpendPtbBean>> moneySpendPtb(String username, int pagecode) {
        WelfareService service = NetManager.getInstance().create(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("pagecode", String.valueOf(pagecode));
        FormBody.Builder builder = new FormBody.Builder();
        for (String k : params.keySet()) {
            builder.add(k, params.get(k));
        }
        return service.moneySpendPtb(builder.build());
    }

    /**
     * The url argument is handed to the service method along with the body, so the caller chooses
     * the endpoint. yz is always sent as "1", and is_sdk carries the caller's isSdk string.
     */
    public Observable<HttpResult<UserInfo>> getUserInfo(String url, String uid, String imei, String deviceToken, String isSdk) {
        WelfareService service = NetManager.getInstance().create1(WelfareService.class);
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("imei", imei);
        params.put("yz", "1");
        params.put("deviceToken", deviceToken);
        params.put("is_sdk", isSdk);
        return service.getUserInfo(
                url,
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }


    /**
     * Sends only the orderId, as JSON, to look up a saving-card order.
     */
    public Observable<HttpResult<String>> checkSavingCardOrder(String orderId) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        return service.checkSavingCardOrder(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * finishTask and getTryAchieve send the same tid, username and appid JSON body; only the
     * service method differs.
     */
    public Observable<HttpResult<String>> finishTask(String tid, String username, String appid) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("tid", tid);
        params.put("username", username);
        params.put("appid", appid);
        return service.finishTask(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    public Observable<HttpResult<String>> getTryAchieve(String tid, String username, String appid) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("tid", tid);
        params.put("username", username);
        params.put("appid", appid);
        return service.getTryAchieve(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * Differs from getGiftCardList by going through create4() and WelfareVueService. It also adds
     * the stored key from SharedPreferenceImpl and a caller-supplied pagecode for paging.
     */
    public Observable<HttpResult<RecoveryGiftBean>> getGiftCardList1(String username, String gid, String pagecode) {
        WelfareVueService service = NetManager.getInstance().create4(WelfareVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("gid", gid);
        params.put("key", SharedPreferenceImpl.getkey());
        params.put("pagecode", pagecode);
        return service.getRecoveryGiftList(
                RequestBody.create(gson.toJson(params),
                        MediaType.parse("text/plain; charset=utf-8")));
    }
}
