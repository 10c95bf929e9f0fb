/*
 * Builds request bodies for account, order, gift, IM group, red-packet and VIP endpoints and hands
 * each one to a service interface obtained from NetManager, returning that service's Observable
 * without subscribing to it. Each method copies its arguments into a fresh HashMap under the field
 * names the server expects. It then encodes the map in one of two ways: as a JSON string through
 * the shared Gson instance, or as a form body built key by key. Every form-bodied method gets its
 * service from create(), while every JSON-bodied method uses create1() or create4(). Apart from
 * the Gson instance, the class keeps no state between calls.
 */
package com.selroza.my.net;

import com.selroza.my.net.bean.VipCouponMoreResult;
import com.selroza.my.net.bean.VipDataResult;
import com.selroza.my.net.bean.VipMoreGiftResult;
import com.box.httpserver.rxjava.mvp.domain.CollectGameListResult;
import com.box.httpserver.rxjava.mvp.domain.CollectionYuYueResult;
import com.box.httpserver.rxjava.mvp.domain.DeductionRecordResult;
import com.box.httpserver.rxjava.mvp.domain.ExchangeGameResult;
import com.box.httpserver.rxjava.mvp.domain.GIftDetailBean;
import com.box.httpserver.rxjava.mvp.domain.GetRedPacketResult;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.ImUserInfoResult;
import com.box.httpserver.rxjava.mvp.domain.MyGift;
import com.box.httpserver.rxjava.mvp.domain.SubUserNameBean;
import com.box.httpserver.rxjava.mvp.domain.im.GroupUserQueryResult;
import com.box.httpserver.rxjava.mvp.domain.im.IMRedPacketResult;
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

public class AccountInteract {
    /**
     * Shared by every JSON-bodied method to turn the parameter map into a JSON object string; it
     * is created once in the constructor rather than per call.
     */
    private Gson gson;
    public AccountInteract() {
        gson = new Gson();
    }
    /**
     * Sends uid, imei, deviceToken and is_sdk as JSON along with the constant yz value "1"; mSdk
     * is not put in the body but passed to the service as a separate argument. With Gson's default
     * settings, map entries whose value is null are dropped, so a null deviceToken leaves that key
     * out of the JSON rather than sending null.
     */
    public Observable<HttpResult<UserInfo>> getUserInfo(String mSdk, String uid, String imei, String deviceToken, String isSdk) {
        AccountService mService = NetManager.getInstance().create1(AccountService.class);

        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("imei", imei);
        params.put("yz", "1");
        params.put("deviceToken", deviceToken);
        params.put("is_sdk", isSdk);
        // The JSON goes out with a text/plain media type rather than application/json, and the
        // charset in that type makes OkHttp encode the string as UTF-8. For uid "7" the body looks
        // like {"uid":"7",...}, with key order following the HashMap's iteration rather than the
        // order of the put calls.
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));

        return mService.getUserInfo(mSdk, body);
    }
    /**
     * Builds the same single-key orderId body as checkOrder but sends it through a different
     * service method.
     */
    public Observable<HttpResult<String>> checkMouthCardOrder(String orderid) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);

        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderid);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.checkMouthCardOrder(body);
    }
    /**
     * Same JSON shape as checkMouthCardOrder; the two differ only in which service method receives
     * the body.
     */
    public Observable<HttpResult<String>> checkOrder(String orderid) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);

        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderid);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.checkOrder(body);
    }
    /**
     * number and flb are passed through as the strings given, with no parsing or range check here.
     */
    public Observable<HttpResult<String>> exchangeFlb(String username,String appid,String number,String flb) {
        AccountService mService = NetManager.getInstance().create1(AccountService.class);

        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("appid", appid);
        params.put("number", number);
        params.put("flb", flb);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.exchangeFlb(body);
    }
    /**
     * Form-encoded, so the service comes from create() instead of create1(), even though the
     * interface is the same AccountService that the JSON methods use.
     */
    public Observable<HttpResult<List<ExchangeGameResult>>> flbGameList(String uid,String appid,String gamename) {
        AccountService mService = NetManager.getInstance().create(AccountService.class);


        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("appid", appid);
        params.put("gamename", gamename);
        // FormBody.Builder.add rejects a null value with a NullPointerException, so every argument
        // copied into a form-bodied map must be non-null. Fields are added in HashMap iteration
        // order, not the order of the put calls.
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            String value = params.get(key);
            builder.add(key, value);
        }
        return mService.flbGameList(builder.build());
    }
    public Observable<HttpResult<MyGift>> getMyGift(String uid, int pageCode, String type) {
        VueApiService mService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("type", type);
        // pageCode is turned into text here, so page 2 is sent as pagecode=2, whereas
        // GetGameCollection and the VIP list methods take it as a String already.
        params.put("pagecode", String.valueOf(pageCode));
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            String value = params.get(key);
            builder.add(key, value);
        }
        return mService.getMyGift(builder.build());
    }
    public Observable<HttpResult<DeductionRecordResult>> getMyDeduction(String agent, int pageCode, String status, String gid) {
        AccountService mService = NetManager.getInstance().create(AccountService.class);

        Map<String, String> params = new HashMap<>();
        params.put("pagecode", String.valueOf(pageCode));
        params.put("gid", gid); //游戏id （非必填）
        params.put("agent", agent); //1为旧渠道 2为新渠道 postid使用
        params.put("status", status); // 上级渠道状态 当查询旧渠道时为必填 旧渠道为1 新渠道为 2
        // The username is not a parameter; it is read from the stored user info at call time, so
        // the request reflects whichever user AppInfoUtil holds when this runs.
        params.put("username", AppInfoUtil.getUserInfo().getUser_login());
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            String value = params.get(key);
            builder.add(key, value);
        }
        return mService.getMyDeduction(builder.build());
    }
    /**
     * JSON-bodied with cid, uid and xiaohao keys, so unlike the form methods a null argument does
     * not throw while the body is being built.
     */
    public Observable<HttpResult<GIftDetailBean>> getGiftDetail(String uid, String xiaohao, String cid) {
        AccountService mService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> params = new HashMap<>();
        params.put("cid", cid);
        params.put("uid", uid);
        params.put("xiaohao", xiaohao);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.getGiftDetail(body);
    }
    public Observable<HttpResult<String>> cashExchangeDjq(String cash, String number, String pwd, String uid, String gameId) {
        AccountService mService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> params = new HashMap<>();
        // user_login is read from stored user info at call time and sent alongside the
        // caller-supplied uid.
        params.put("user_login", AppInfoUtil.getUserInfo().getUser_login());
        params.put("uid", uid);
        params.put("cash", cash);
        params.put("pwd", pwd);
        params.put("number", number);
        params.put("gameId", gameId);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.cashExchangeDjq(body);
    }


    /**
     * Takes no arguments because the uid is read from SharedPreferenceImpl when the method is
     * called, as joinGroup and redPacketIndex also do.
     */
    public Observable<HttpResult<String>> getIMToken() {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("uid", SharedPreferenceImpl.getUid());
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.getIMToken(body);
    }

    /**
     * Only gid comes from the caller; the uid is read from SharedPreferenceImpl at call time.
     */
    public Observable<HttpResult<String>> joinGroup(String gid) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("uid", SharedPreferenceImpl.getUid());
        params.put("gid", gid);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.joinGroup(body);
    }

    /**
     * Sends only the groupId key and expects a list of GroupUserQueryResult entries back.
     */
    public Observable<HttpResult<List<GroupUserQueryResult>>> groupUserQuery(String groupId) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.groupUserQuery(body);
    }

    public Observable<HttpResult<IMRedPacketResult>> redPacketIndex(String groupId, double money, int number, int userNum, String intro) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("uid", SharedPreferenceImpl.getUid());
        // String.valueOf(double) uses Double.toString formatting, so money 5 becomes "5.0" and 0.1
        // becomes "0.1", while amounts of 10,000,000 or more switch to exponent form, such as
        // "1.0E7".
        params.put("money", String.valueOf(money));
        params.put("number", String.valueOf(number));
        params.put("usernum", String.valueOf(userNum));
        params.put("intro", intro);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.redPacketIndex(body);
    }

    /**
     * Unlike redPacketIndex, the uid comes from the caller rather than SharedPreferenceImpl; the
     * red packet id goes under the r_id key, the same key getRedLog uses.
     */
    public Observable<HttpResult<GetRedPacketResult>> getRedPacket(String uid, String groupId, String rId) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("uid", uid);
        params.put("r_id", rId);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.getRedPacket(body);
    }

    /**
     * Both game ids are plain Strings mapped to zc_gameid and zr_gameid in this parameter order,
     * so the compiler cannot catch a swapped pair at the call site.
     */
    public Observable<HttpResult<String>> transferDjq(String username, String number, String zcGameId, String zrGameId) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("number", number);
        params.put("zc_gameid", zcGameId);
        params.put("zr_gameid", zrGameId);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.transferDjq(body);
    }

    public Observable<HttpResult<String>> queryGameDjq(String username, String gameId) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("gameid", gameId);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.queryGameDjq(body);
    }

    /**
     * The result is typed as Object, so callers must inspect or cast the data themselves.
     */
    public Observable<HttpResult<Object>> birthdayBenefits(String username) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.birthdayBenefits(body);
    }
    /**
     * Sends uid and appid as JSON and, like birthdayBenefits, returns an untyped Object result.
     */
    public Observable<HttpResult<Object>> allRead(String uid,String appid) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("appid", appid);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.allRead(body);
    }

    /**
     * Returns the ListDTO entries nested in GetRedPacketResult, looked up by the same r_id value
     * that getRedPacket sends.
     */
    public Observable<HttpResult<List<GetRedPacketResult.ListDTO>>> getRedLog(String rId) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("r_id", rId);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.getRedLog(body);
    }
    public Observable<HttpResult<ImUserInfoResult>> ImGetUserInfo(String username) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.ImGetUserInfo(body);
    }
    /**
     * Takes a username, whereas the IM calls above take uids, and parses the reply into
     * VipDataResult.
     */
    public Observable<HttpResult<VipDataResult>> getVipData(String username) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.getVipData(body);
    }
    /**
     * Builds the same username, cid and imei body as ReceiveUpLevelCoupon; only the service method
     * differs.
     */
    public Observable<HttpResult<String>> ReceiveWeekCoupon(String username,String cid,String imei) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("cid", cid);
        params.put("imei", imei);

        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.ReceiveWeekCoupon(body);
    }
    public Observable<HttpResult<String>> ReceiveUpLevelCoupon(String username,String cid,String imei) {
        VueApiService mService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("cid", cid);
        params.put("imei", imei);

        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return mService.ReceiveUpLevelCoupon(body);
    }
    /**
     * Returns the inner DataBean type rather than CollectGameListResult itself; pageCode is
     * already a String and goes into the form unchanged.
     */
    public Observable<HttpResult<CollectGameListResult.DataBean>> GetGameCollection(String pageCode, String uid) {
        VueApiService mService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("pagecode", pageCode);
        params.put("uid", uid);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            String value = params.get(key);
            builder.add(key, value);
        }
        return mService.GetGameCollection(builder.build());
    }
    /**
     * Form-bodied with username and pagecode, so a null username throws when the builder adds it.
     */
    public Observable<HttpResult<VipCouponMoreResult>> VipMoreCouponGame(String username, String pageCode) {
        VueApiService mService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("pagecode", pageCode);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            String value = params.get(key);
            builder.add(key, value);
        }
        return mService.VipMoreCouponGame(builder.build());
    }
    public Observable<HttpResult<VipMoreGiftResult>> VipMoreGiftGame(String username, String pageCode) {
        VueApiService mService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("pagecode", pageCode);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            String value = params.get(key);
            builder.add(key, value);
        }
        return mService.VipMoreGiftGame(builder.build());
    }
    /**
     * Uses the same username and pagecode form body as VipMoreCouponGame and VipMoreGiftGame, sent
     * through its own service method and parsed into CollectionYuYueResult.
     */
    public Observable<HttpResult<CollectionYuYueResult>> CollectionYuYueGame(String username, String pageCode) {
        VueApiService mService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("pagecode", pageCode);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            String value = params.get(key);
            builder.add(key, value);
        }
        return mService.CollectionYuYueGame(builder.build());
    }

    public Observable<HttpResult<List<SubUserNameBean>>> getSubUserNameLists(String username, String pageCode) {
        return null;
    }

}
