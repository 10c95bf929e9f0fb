/*
 * Builds the account, gift, payment, voucher, group-chat and task requests the app sends, and
 * hands each one to AccountService or VueApiService. Each service is obtained from the NetManager
 * singleton on every call, through create, create1 or create4. Most methods collect their
 * arguments into a fresh HashMap, along with values read at call time from AppInfoUtil and
 * SharedPreferenceUtil. They then encode that map either as a fastjson string in a text/plain
 * UTF-8 body or as an OkHttp form body; submitTransaction builds a multipart request instead. The
 * class holds no fields, so calls share no state and need no particular order, and each method
 * returns the service's Observable as is.
 */
package com.box.aiqu5536.rxjava.mvp.interactor;

import com.alibaba.fastjson.JSON;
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
import com.box.aiqu5536.domain.ExchangeGameResult;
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
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.api.AccountService;
import com.box.aiqu5536.rxjava.mvp.api.VueApiService;
import com.box.aiqu5536.rxjava.mvp.result.GroupUserQueryResult;
import com.box.aiqu5536.rxjava.mvp.result.IMRedPacketResult;
import com.box.aiqu5536.rxjava.net.NetManager;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountInteractorImpl implements AccountInteractor {

    /**
     * Requests one page of recoverable account cards. The int page is turned into text with
     * String.valueOf, so page 3 is sent as "pagecode":"3". The cpsname argument travels under the
     * key "agent" and uid under "username".
     */
    @Override
    public Observable<HttpResult<RecoveryGameBean>> getRecoveryCardList(String uid, String cpsname, int page) {
        // The proxy comes from create1. Most JSON-body AccountService calls in this class use
        // create1, while every form-body AccountService call uses create.
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", uid);
        objectMap.put("pagecode", String.valueOf(page));
        objectMap.put("agent", cpsname);

        // fastjson turns the map into one JSON object. A HashMap keeps no insertion order, so the
        // keys need not appear in the order they were put. By fastjson's default, an entry whose
        // value is null is left out rather than written as null. The JSON text is labelled
        // text/plain with UTF-8, and the service receives it under that label.
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return accountService.getRecoveryCardList(body);
    }


    /**
     * Fetches the recoverable gifts for one game, keyed by "gid" and "username". Unlike
     * getGiftCardList1, this goes through AccountService and sends no paging field and no stored
     * key.
     */
    @Override
    public Observable<HttpResult<RecoveryGiftBean>> getGiftCardList(String uid, String gid) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", uid);
        objectMap.put("gid", gid);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return accountService.getRecoveryGiftList(body);
    }

    /**
     * Asks for the code of one recoverable gift. The request carries the game id as "gid" and the
     * gift id as "cid", together with the username.
     */
    @Override
    public Observable<HttpResult<GiftCode.CBean>> getRecoveryGiftCode(String uid, String gid, String cid) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", uid);
        objectMap.put("gid", gid);
        objectMap.put("cid", cid);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return accountService.getRecoveryGiftCode(body);
    }

    /**
     * Pages the small-account exchange list with the same three fields as getRecoveryCardList:
     * username, agent and pagecode. For example, page 1 becomes "1".
     */
    @Override
    public Observable<HttpResult<SmallAccountExchangeModel>> recoveryShopList(String uid, String cpsname, int page) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", uid);
        objectMap.put("agent", cpsname);
        objectMap.put("pagecode",String.valueOf(page));
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return accountService.recoveryShopList(body);
    }

    /**
     * Loads the user profile. The token does not go into the JSON body; it is passed to the
     * service as a separate argument. The body holds uid, imei, deviceToken and is_sdk, plus a
     * fixed "yz" of "1".
     */
    @Override
    public Observable<HttpResult<UserInfo>> getUserInfo(String token,
                                                        String uid,
                                                        String imeiStr,
                                                        String deviceToken,
                                                        String is_sdk) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("uid", uid);
        objectMap.put("imei", imeiStr);
        objectMap.put("yz", "1");
        objectMap.put("deviceToken", deviceToken);
        objectMap.put("is_sdk", is_sdk);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));

        return accountService.getUserInfo(token, body);
    }

    /**
     * This JSON call uses create rather than create1. Besides username and agent, it adds the
     * fixed "type" value "an", the same literal that TaskDailyList sends.
     */
    @Override
    public Observable<HttpResult<String>> getBoxNotice(String uid, String cpsName) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", uid);
        objectMap.put("agent", cpsName);
        objectMap.put("type", "an");
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));

        return accountService.getBoxNotice(body);
    }

    /**
     * The uid argument is passed to the service on its own, outside the body. The body holds one
     * field: the token argument, sent under the key "agent". Callers must therefore pass the agent
     * value in the token position.
     */
    @Override
    public Observable<HttpResult<ActivityResult>> getActivty(String uid, String token) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("agent", token);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));

        return accountService.getActivty(uid, body);
    }

    /**
     * The four values are sent as strings exactly as given. Nothing here parses or range-checks
     * number or flb, so any check rests with the caller or the server.
     */
    @Override
    public Observable<HttpResult<String>> exchangeFlb(String username, String appid, String number, String flb) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("appid", appid);
        objectMap.put("number", number);
        objectMap.put("flb", flb);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));

        return accountService.exchangeFlb(body);
    }


    /**
     * Fetches the flb exchange game list. This is the first method here that copies its map into
     * an OkHttp form body instead of a JSON string.
     */
    @Override
    public Observable<HttpResult<List<ExchangeGameResult>>> flbGameList(String uid, String appid, String gameName) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("uid", uid);
        objectMap.put("appid", appid);
        objectMap.put("gamename", gameName);
        FormBody.Builder builder = new FormBody.Builder();
        // Copies each map entry into the form builder. The fields follow HashMap iteration order,
        // not the order of the put calls. OkHttp's FormBody.Builder.add does not accept a null
        // value, so every argument copied this way must be non-null.
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.flbGameList(builder.build());
    }

    /**
     * Sends username and gid as JSON to fetch the sub-usernames for one game.
     */
    @Override
    public Observable<HttpResult<List<SubUserNameBean>>> getSubUserNameLists(String username, String gid) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("gid", gid);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return accountService.getSubUserNameLists(body);
    }

    /**
     * Pages the user's gifts of one type through VueApiService as a form body. An int page of 2
     * becomes "pagecode":"2".
     */
    @Override
    public Observable<HttpResult<MyGift>> getMyGift(String uid, int page, String type) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("uid", uid);
        objectMap.put("type", type);
        objectMap.put("pagecode", String.valueOf(page));
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return apiService.getMyGift(builder.build());
    }




    /**
     * Pages deduction records filtered by status. The game id comes from AppInfoUtil.getAppId()
     * and the username from the stored user info, not from arguments. The stored user must
     * therefore already be set before this is called. The uid argument is sent under "agent".
     */
    @Override
    public Observable<HttpResult<DeductionRecordResult>> getMyDeduction(String uid, int page, String status) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("pagecode", String.valueOf(page));
        objectMap.put("gid", AppInfoUtil.getAppId());
        objectMap.put("agent", uid);
        objectMap.put("status", status);
        objectMap.put("username", AppInfoUtil.getUserInfo().getUser_login());
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.getMyDeduction(builder.build());
    }

    /**
     * Sends username and agent as a form body to getWelfareList.
     */
    @Override
    public Observable<HttpResult<WelfareBean>> getWelfareList(String username, String agent) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("agent", agent);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.getWelfareList(builder.build());
    }

    /**
     * Starts the WeChat H5 purchase of the saving card. The one-letter parameters are sent under
     * their own names, except that username goes out as "x". The l argument is sent twice, once
     * under "pr" and once under "l". number, revert, discount_price and os keep their names.
     */
    @Override
    public Observable<HttpResult<String>> savingMoneyCardWxH5(String z,
                                                              String c,
                                                              String discount_price,
                                                              String number,
                                                              String revert,
                                                              String username,
                                                              String h,
                                                              String j,
                                                              String k,
                                                              String l,
                                                              String os) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("z", z);
        objectMap.put("c", c);
        objectMap.put("os", os);
        objectMap.put("x", username);
        objectMap.put("h", h);
        objectMap.put("j", j);
        objectMap.put("k", k);
        objectMap.put("pr", l);
        objectMap.put("l", l);
        objectMap.put("number", number);
        objectMap.put("revert", revert);
        objectMap.put("discount_price", discount_price);
        RequestBody json = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return accountService.savingMoneyCardWxH5(json);
    }

    /**
     * Builds a body identical to savingMoneyCardWxH5, key for key. The only difference between the
     * two payment routes at this layer is the service method called, so the two builders stay
     * alike only if both are edited together.
     */
    @Override
    public Observable<HttpResult<String>> savingMoneyCardAlipayH5(String z,
                                                                  String c,
                                                                  String discount_price,
                                                                  String number,
                                                                  String revert,
                                                                  String username,
                                                                  String h,
                                                                  String j,
                                                                  String k,
                                                                  String l,
                                                                  String os) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("z", z);
        objectMap.put("c", c);
        objectMap.put("os", os);
        objectMap.put("x", username);
        objectMap.put("h", h);
        objectMap.put("j", j);
        objectMap.put("k", k);
        objectMap.put("pr", l);
        objectMap.put("l", l);
        objectMap.put("number", number);
        objectMap.put("revert", revert);
        objectMap.put("discount_price", discount_price);
        RequestBody json = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return accountService.savingMoneyCardAlipayH5(json);
    }

    /**
     * Pages saving-card purchase records. The pc argument is already a string and is sent
     * unchanged as "pagecode".
     */
    @Override
    public Observable<HttpResult<SavingCardBuyRecordBean>> savingMoneyCardBuyRecord(String username, String pc) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("pagecode", pc);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.savingMoneyCardBuyRecord(builder.build());
    }

    /**
     * Sends username and the device imei as a JSON body through create1 to getSavedCard.
     */
    @Override
    public Observable<HttpResult<String>> getSavedCard(String username, String imei) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("imei", imei);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));

        return accountService.getSavedCard(body);
    }

    /**
     * Has the same form-body shape as savingMoneyCardBuyRecord (username plus pagecode), but calls
     * savedLogLists.
     */
    @Override
    public Observable<HttpResult<SavingCardFlbGetLogBean>> savedLogLists(String username, String pc) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("pagecode", pc);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.savedLogLists(builder.build());
    }

    /**
     * Takes no arguments. The uid is read from SharedPreferenceUtil when the method runs, so the
     * request carries whatever uid is stored at that moment.
     */
    @Override
    public Observable<HttpResult<EarningBean>> getEarning() {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("uid", SharedPreferenceUtil.getUid());
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.getEarning(builder.build());
    }

    /**
     * The keys cross over here: the money argument is sent as "number" and ptb as "money".
     * username becomes "user_login" and paypassword becomes "pwd". For example,
     * moneyExchangePtb(u, id, "10", "100", p) sends number "10" and money "100". Callers must keep
     * this argument order.
     */
    @Override
    public Observable<HttpResult<String>> moneyExchangePtb(String username,
                                                           String uid,
                                                           String money,
                                                           String ptb,
                                                           String paypassword) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);

        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("user_login", username);
        objectMap.put("uid", uid);

        objectMap.put("number", money);
        objectMap.put("money", ptb);
        objectMap.put("pwd", paypassword);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));


        return accountService.moneyExchangePtb(body);
    }

    /**
     * Uses the same five-field body and the same crossed key mapping as moneyExchangePtb: money
     * goes to "number" and ptb to "money". Only the service method differs.
     */
    @Override
    public Observable<HttpResult<String>> moneyWithdraw(String username, String uid, String money, String ptb, String paypassword) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);

        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("user_login", username);
        objectMap.put("uid", uid);
        objectMap.put("number", money);
        objectMap.put("money", ptb);
        objectMap.put("pwd", paypassword);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));


        return accountService.moneyWithdraw(body);
    }

    /**
     * Sends an award id and a uid as JSON to inviteAwardGet.
     */
    @Override
    public Observable<HttpResult<String>> inviteAwardGet(String id, String uid) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);

        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("id", id);
        objectMap.put("uid", uid);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));


        return accountService.inviteAwardGet(body);
    }


    /**
     * Pages withdrawal records as a form body. The int pc becomes text, so 4 is sent as "4".
     */
    @Override
    public Observable<HttpResult<MoneyWithdrawRecordBean>> withdrawalRecord(String username, int pc) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("pagecode", String.valueOf(pc));
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.withdrawalRecord(builder.build());
    }

    /**
     * Has the same shape as withdrawalRecord (username plus pagecode), but calls moneySpendPtb.
     */
    @Override
    public Observable<HttpResult<MoneySpendPtbBean>> moneySpendPtb(String username, int pc) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("pagecode", String.valueOf(pc));
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.moneySpendPtb(builder.build());
    }

    /**
     * Loads a game's gifts for a user and one sub-account, which is sent under "xiaohao".
     */
    @Override
    public Observable<HttpResult<GameGiftBean>> getGameGift(String gid, String uid, String xiaohao) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("gid",gid);
        objectMap.put("uid", uid);
        objectMap.put("xiaohao",xiaohao);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return accountService.getGameGift(body);
    }

    /**
     * Loads one gift's details. The giftId argument is sent under the key "cid", matching the key
     * getRecoveryGiftCode uses for a gift.
     */
    @Override
    public Observable<HttpResult<GIftDetailBean>> getGiftDetail(String uid, String xiaohao, String giftId) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("cid",giftId);
        objectMap.put("uid", uid);
        objectMap.put("xiaohao",xiaohao);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return accountService.getGiftDetail(body);
    }

    /**
     * Pages a game's activities as a form body, with the int pagecode turned into text.
     */
    @Override
    public Observable<HttpResult<List<GameActivityBean>>> getGameActivity(String gid, int pagecode) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("gid", gid);
        objectMap.put("pagecode", String.valueOf(pagecode));
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.getGameActivity(builder.build());
    }

    /**
     * Sends gid, xiaohao, username and agent as JSON to fetch a game's voucher list.
     */
    @Override
    public Observable<HttpResult<GetDjqResult>> getGameDeductionList(String gid,
                                                                     String xiaohao,
                                                                     String username,
                                                                     String agent) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("gid", gid);
        objectMap.put("xiaohao", xiaohao);
        objectMap.put("username", username);
        objectMap.put("agent", agent);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return accountService.getGameDeductionList(body);
    }

    /**
     * Here user_login is taken from the stored user info, while uid is passed in as an argument.
     * The game id keeps the camel-case key "gameId", unlike the lower-case "gid" and "gameid" used
     * by other calls.
     */
    @Override
    public Observable<HttpResult<String>> cashExchangeDjq(String cash, String number, String pwd, String uid, String gameId) {
        AccountService accountService = NetManager.getInstance().create1(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("user_login",AppInfoUtil.getUserInfo().getUser_login());
        objectMap.put("uid",uid);
        objectMap.put("cash",cash);
        objectMap.put("pwd",pwd);
        objectMap.put("number",number);
        objectMap.put("gameId",gameId);
        RequestBody json = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return accountService.cashExchangeDjq(json);
    }

    /**
     * Sends imei and cpsname as a form body to getRangers.
     */
    @Override
    public Observable<HttpResult<String>> getRangers(String cpsname,String imei) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("imei", imei);
        objectMap.put("cpsname", cpsname);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.getRangers(builder.build());
    }

    /**
     * urlType is not placed in the body; it is handed to the service as a separate argument. The
     * body carries AppInfoUtil.phoneType as "type", a fixed "edition" of "0", the channel name
     * from AppInfoUtil.getCpsName() as "cpsId", and the imei.
     */
    @Override
    public Observable<HttpResult<List<NewGameResult>>> requestNewGameUrl(String urlType,
                                                                         String imeiStr) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);

        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("type", AppInfoUtil.phoneType);
        objectMap.put("edition", "0");
        objectMap.put("cpsId", AppInfoUtil.getCpsName());
        objectMap.put("imei", imeiStr);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.requestNewGameUrl(urlType, builder.build());
    }

    /**
     * urlType again goes to the service separately. The uid is read from SharedPreferenceUtil
     * rather than passed in. The id, pass, money and gathering arguments keep their names as form
     * fields.
     */
    @Override
    public Observable<HttpResult<String>> changeDealPrice(String urlType,
                                                          String id,
                                                          String pass,
                                                          String money,
                                                          String gathering) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("uid", SharedPreferenceUtil.getUid());
        objectMap.put("id", id);
        objectMap.put("pass", pass);
        objectMap.put("money", money);
        objectMap.put("gathering", gathering);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.changeDealPrice(urlType, builder.build());
    }

    /**
     * Uses create4, the factory behind most JSON-body VueApiService calls here. The username comes
     * from the stored user info, not from an argument.
     */
    @Override
    public Observable<HttpResult<String>> counterOffer(String tid, String price) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", AppInfoUtil.getUserInfo().getUser_login());
        objectMap.put("tid", tid);//还价id
        objectMap.put("price", price);//还价金额
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.counterOffer(body);
    }

    /**
     * Sends a multipart request. Each file becomes a part named "personal_image[]", and every
     * other value becomes its own text part typed multipart/form-data. files must not be null,
     * because its length sizes the part array; an empty array sends no image parts. The parts are
     * passed positionally, so their order must match the service method's parameter order exactly.
     */
    @Override
    public Observable<HttpResult<Object>> submitTransaction(
                                                String tid,
                                                String user_login,
                                                String name,
                                                String granade,
                                                String kyc_country_code,
                                                String kyc_id_no,
                                                String place,
                                                String money,
                                                String gathering,
                                                String acc,
                                                String acc_pass,
                                                String content,
                                                String group_id,
                                                int priceTag,
                                                int pass,
                                                File[] files) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        // 构建 MultipartBody.Part 对象
        MultipartBody.Part[] fileParts = new MultipartBody.Part[files.length];
        // For example, with two files, fileParts[0] and fileParts[1] both use the field name
        // "personal_image[]" and each keeps its own file name from getName().
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            // This is the older create(MediaType, File) overload, which takes the media type
            // first, unlike the string parts built below. OkHttp reads the file's bytes when the
            // body is written, not at this line.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            fileParts[i] = MultipartBody.Part.createFormData("personal_image[]", file.getName(), requestFile);
        }

        // 构建其他参数
        RequestBody tidPart = RequestBody.create(tid, MediaType.parse("multipart/form-data"));
        RequestBody userLoginPart = RequestBody.create(user_login, MediaType.parse("multipart/form-data"));
        RequestBody namePart = RequestBody.create(name, MediaType.parse("multipart/form-data"));
        RequestBody granadePart = RequestBody.create(granade, MediaType.parse("multipart/form-data"));
        RequestBody kycCountryCodePart = RequestBody.create(kyc_country_code, MediaType.parse("multipart/form-data"));
        RequestBody kycIdNoPart = RequestBody.create(kyc_id_no, MediaType.parse("multipart/form-data"));
        RequestBody placePart = RequestBody.create(place, MediaType.parse("multipart/form-data"));
        RequestBody moneyPart = RequestBody.create(money, MediaType.parse("multipart/form-data"));
        RequestBody gatheringPart = RequestBody.create(gathering, MediaType.parse("multipart/form-data"));
        RequestBody accPart = RequestBody.create(acc, MediaType.parse("multipart/form-data"));
        RequestBody accountPassPart = RequestBody.create(acc_pass, MediaType.parse("multipart/form-data"));
        RequestBody contentPart = RequestBody.create(content, MediaType.parse("multipart/form-data"));
        RequestBody groupIdPart = RequestBody.create(group_id, MediaType.parse("multipart/form-data"));
        // The two int arguments are turned into text, so a priceTag of 1 is sent as the part "1".
        RequestBody priceTagPart = RequestBody.create(String.valueOf(priceTag), MediaType.parse("multipart/form-data"));
        RequestBody passPart = RequestBody.create(String.valueOf(pass), MediaType.parse("multipart/form-data"));
        return apiService.submitTransaction(tidPart, userLoginPart, namePart, granadePart, kycCountryCodePart, kycIdNoPart,
                placePart, moneyPart, gatheringPart, accPart, accountPassPart, contentPart, groupIdPart, priceTagPart,
                passPart, fileParts);
    }

    /**
     * Requests the IM token for the uid stored in SharedPreferenceUtil, sent as JSON through
     * create4.
     */
    @Override
    public Observable<HttpResult<String>> getIMToken() {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("uid", SharedPreferenceUtil.getUid());
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.getIMToken(body);
    }

    /**
     * Builds a form body that, besides the four arguments, adds the channel key from
     * AppInfoUtil.getMboxSettingBean() and a fixed "type" of "android". The service method called
     * is gameDetail.
     */
    @Override
    public Observable<HttpResult<GameDetailResult>> getGameDetailData(String cpsname,
                                                                      String imei,
                                                                      String gid,
                                                                      String username) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("gid", gid);
        objectMap.put("cpsname", cpsname);
        objectMap.put("key", AppInfoUtil.getMboxSettingBean().getChannelKey());
        objectMap.put("imei", imei);
        objectMap.put("type", "android");
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return apiService.gameDetail(builder.build());
    }

    /**
     * Sends the stored uid together with the given gid as JSON to joinGroup.
     */
    @Override
    public Observable<HttpResult<String>> joinGroup(String gid) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("uid", SharedPreferenceUtil.getUid());
        objectMap.put("gid", gid);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.joinGroup(body);
    }

    /**
     * Sends only the groupId to groupUserQuery. The response is a list of GroupUserQueryResult
     * entries.
     */
    @Override
    public Observable<HttpResult<List<GroupUserQueryResult>>> groupUserQuery(String groupId) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("groupId", groupId);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.groupUserQuery(body);
    }

    /**
     * money is a double and becomes text through String.valueOf, so 5 is sent as "5.0" and 0.5 as
     * "0.5". number is the count as text. The type argument is sent under the key "usernum". The
     * uid comes from SharedPreferenceUtil.
     */
    @Override
    public Observable<HttpResult<IMRedPacketResult>> redPacketIndex(String groupId,
                                                                    double money,
                                                                    int number,
                                                                    int type,
                                                                    String intro) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("groupId", groupId);
        objectMap.put("uid", SharedPreferenceUtil.getUid());
        objectMap.put("money", String.valueOf(money));
        objectMap.put("number", String.valueOf(number));
        objectMap.put("usernum", String.valueOf(type));
        objectMap.put("intro", intro);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.redPacketIndex(body);
    }

    /**
     * Sends uid, groupId and the rId argument, the last under the key "r_id".
     */
    @Override
    public Observable<HttpResult<GetRedPacketResult>> getRedPacket(String uid, String groupId, String rId) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("groupId", groupId);
        objectMap.put("uid", uid);
        objectMap.put("r_id", rId);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.getRedPacket(body);
    }

    /**
     * Sends a form body with a single field: "cpsname", filled from SharedPreferenceUtil.getUid().
     */
    @Override
    public Observable<HttpResult<TzDownLog>> tzDownLog(String uid) {
        AccountService accountService = NetManager.getInstance().create(AccountService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("cpsname", SharedPreferenceUtil.getUid());
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return accountService.tzDownLog(builder.build());
    }

    /**
     * The useId argument is sent as "username" and price as "number". oldAppId fills "zc_gameid"
     * and newAppId fills "zr_gameid", so swapping the two arguments swaps the games.
     */
    @Override
    public Observable<HttpResult<String>> transferDjq(String useId, String price, String oldAppId, String newAppId) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", useId);
        objectMap.put("number", price);
        objectMap.put("zc_gameid", oldAppId);
        objectMap.put("zr_gameid", newAppId);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.transferDjq(body);
    }

    /**
     * The useId argument goes under "username" and appId under "gameid".
     */
    @Override
    public Observable<HttpResult<String>> queryGameDjq(String useId, String appId) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", useId);
        objectMap.put("gameid", appId);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.queryGameDjq(body);
    }

    /**
     * Sends only the username as JSON to birthdayBenefits.
     */
    @Override
    public Observable<HttpResult<Object>> birthdayBenefits(String username) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.birthdayBenefits(body);
    }

    /**
     * Sends username and gid as JSON to groupPermission.
     */
    @Override
    public Observable<HttpResult<GroupPermission>> groupPermission(String username, String gid) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("gid", gid);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.groupPermission(body);
    }

    /**
     * Sends uid and appid as JSON to allRead.
     */
    @Override
    public Observable<HttpResult<Object>> allRead(String uid, String appid) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("uid", uid);
        objectMap.put("appid", appid);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.allRead(body);
    }

    /**
     * Sends one red packet id as "r_id". The response is a list of the same ListDTO entries that
     * GetRedPacketResult carries.
     */
    @Override
    public Observable<HttpResult<List<GetRedPacketResult.ListDTO>>> getRedLog(String rId) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("r_id", rId);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.getRedLog(body);
    }

    /**
     * Sends only the username as JSON to ImGetUserInfo.
     */
    @Override
    public Observable<HttpResult<ImUserInfoResult>> ImGetUserInfo(String username) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.ImGetUserInfo(body);
    }

    /**
     * Sends only the username as JSON to getVipData.
     */
    @Override
    public Observable<HttpResult<VipDataResult>> getVipData(String username) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return  apiService.getVipData(body);
    }

    /**
     * The id argument is sent under "cid", alongside username and the device imei.
     */
    @Override
    public Observable<HttpResult<String>> ReceiveWeekCoupon(String username, String id, String imeiStr) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("cid", id);
        objectMap.put("imei", imeiStr);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return  apiService.ReceiveWeekCoupon(body);
    }

    /**
     * Has the same three fields as ReceiveWeekCoupon (username, cid, imei), but calls
     * ReceiveUpLevelCoupon.
     */
    @Override
    public Observable<HttpResult<String>> ReceiveUpLevelCoupon(String username, String id, String imeiStr) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("cid", id);
        objectMap.put("imei", imeiStr);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return  apiService.ReceiveUpLevelCoupon(body);
    }

    /**
     * Pages collected games as a form body through create. pageCode is already text and is sent
     * unchanged.
     */
    @Override
    public Observable<HttpResult<CollectGameListResult.DataBean>> GetGameCollection(String pageCode, String uid) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("pagecode", pageCode);
        objectMap.put("uid", uid);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return  apiService.GetGameCollection(builder.build());

    }

    /**
     * Pages buy-back records as JSON through create4, with pageCode sent unchanged.
     */
    @Override
    public Observable<HttpResult<BuyBackRecordResult>> BuyBackRecord(String username, String pageCode) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("pagecode", pageCode);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.BuyBackRecord(body);
    }

    /**
     * Pages VIP coupon games as a form body through create, using username and pagecode.
     */
    @Override
    public Observable<HttpResult<VipCouponMoreResult>> VipMoreCouponGame(String username, String page) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("pagecode", page);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return  apiService.VipMoreCouponGame(builder.build());


    }

    /**
     * Has the same form body as VipMoreCouponGame (username plus pagecode), but calls
     * VipMoreGiftGame.
     */
    @Override
    public Observable<HttpResult<VipMoreGiftResult>> VipMoreGiftGame(String username, String page) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("pagecode", page);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return  apiService.VipMoreGiftGame(builder.build());
    }

    /**
     * Has the same form body as VipMoreCouponGame (username plus pagecode), but calls
     * CollectionYuYueGame.
     */
    @Override
    public Observable<HttpResult<CollectionYuYueResult>> CollectionYuYueGame(String username, String page) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("pagecode", page);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return  apiService.CollectionYuYueGame(builder.build());
    }

    /**
     * Pages results for SellGetTrumpet as a form body. It is keyed by uid, not username.
     */
    @Override
    public Observable<HttpResult<SellSelectTrumpetResule>> SellGetTrumpet(String uid, String page) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("uid", uid);
        objectMap.put("pagecode", page);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return  apiService.SellGetTrumpet(builder.build());
    }

    /**
     * The appid comes from AppInfoUtil.getAppId(), and a fixed "type" of "an" is added.
     */
    @Override
    public Observable<HttpResult<List<TaskListResult>>> TaskDailyList(String username) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("appid", AppInfoUtil.getAppId());
        objectMap.put("type", "an");
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return apiService.TaskDailyList(builder.build());
    }

    /**
     * Matches TaskDailyList except that no "type" field is sent.
     */
    @Override
    public Observable<HttpResult<List<TaskListResult>>> TaskNewList(String username) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("appid", AppInfoUtil.getAppId());
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return apiService.TaskNewList(builder.build());    }

    /**
     * Sends uid, code and type as JSON through create4 to TaskGiftCdk.
     */
    @Override
    public Observable<HttpResult<Object>> TaskGiftCdk(String uid, String code, String type) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("uid", uid);
        objectMap.put("code", code);
        objectMap.put("type", type);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.TaskGiftCdk(body);
    }

    /**
     * The taskId argument is sent under "tid", with username and appid as given.
     */
    @Override
    public Observable<HttpResult<String>> FinishTask(String taskId, String username, String appid) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("tid", taskId);
        objectMap.put("username", username);
        objectMap.put("appid", appid);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.FinishTask(body);
    }

    /**
     * The paging key here is "page", not "pagecode" as in the other paged calls. type is
     * AppInfoUtil.phoneType, as in requestNewGameUrl, and appid comes from AppInfoUtil.getAppId().
     */
    @Override
    public Observable<HttpResult<TaskTryResult.CBean>> TaskTrial(String username, String page) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("appid", AppInfoUtil.getAppId());
        objectMap.put("page", page);
        objectMap.put("type", AppInfoUtil.phoneType);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return  apiService.TaskTrial(builder.build());
    }

    /**
     * Pages the buy-back list as JSON through create4, using username and pagecode.
     */
    @Override
    public Observable<HttpResult<TrumpetBuyBackListResult>> BuyBackList(String username, String page) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("pagecode", page);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.BuyBackList(body);
    }

    /**
     * Sends username and rid as JSON to BuyBackRedeem.
     */
    @Override
    public Observable<HttpResult<String>> BuyBackRedeem(String username, String rid) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("rid", rid);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.BuyBackRedeem(body);
    }

    /**
     * The key names differ from the parameter names: phone goes under "yzm", account under "xhid"
     * and srvname under "servername". Callers must pass values in the parameter order, not the
     * order of the keys.
     */
    @Override
    public Observable<HttpResult<Object>> BuyBackSumbit(String username, String phone, String srvname, String account) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("servername", srvname);
        objectMap.put("xhid", account);
        objectMap.put("yzm", phone);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.BuyBackSumbit(body);
    }

    /**
     * Pages ChangeGameCardList as JSON, using username and pagecode.
     */
    @Override
    public Observable<HttpResult<ChangeGameGiftListResult>> ChangeGameCardList(String username, String pageCode) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("pagecode", pageCode);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.ChangeGameCardList(body);
    }

    /**
     * Has the same body as ChangeGameCardList plus a "key" argument, which is sent unchanged.
     */
    @Override
    public Observable<HttpResult<ChangeGameCouponListResult>> ChangeGameCouponList(String username, String pageCode, String key) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("pagecode", pageCode);
        objectMap.put("key", key);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.ChangeGameCouponList(body);
    }

    /**
     * Sends the channel name from AppInfoUtil.getCpsName() as "cpsname" in a form body.
     */
    @Override
    public Observable<HttpResult<String>> GetCpsKey() {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("cpsname", AppInfoUtil.getCpsName());
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return apiService.GetCpsKey(builder.build());
    }

    /**
     * Sends username, cid and imei as JSON through create4 to ChangeGameExCoupon.
     */
    @Override
    public Observable<HttpResult<Object>> ChangeGameExCoupon(String username, String cid, String imei) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", username);
        objectMap.put("cid", cid);
        objectMap.put("imei", imei);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.ChangeGameExCoupon(body);
    }

    /**
     * Reaches the gift list through VueApiService.getRecoveryGiftList via create4, not
     * AccountService as getGiftCardList does. It adds "pagecode" and the key stored in
     * SharedPreferenceUtil.getkey(), read when the method runs.
     */
    @Override
    public Observable<HttpResult<RecoveryGiftBean>> getGiftCardList1(String username, String gid, String pageCode) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username",username);
        objectMap.put("gid", gid);
        objectMap.put("key", SharedPreferenceUtil.getkey());
        objectMap.put("pagecode", pageCode);
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.getRecoveryGiftList(body);
    }

    /**
     * Sends username, cid and gid, plus the stored key from SharedPreferenceUtil.getkey().
     */
    @Override
    public Observable<HttpResult<ChangeGameGetCodeResult>> ChangeGameExGiftCode(String username, String cid, String gid) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username",username);
        objectMap.put("cid", cid);
        objectMap.put("gid", gid);
        objectMap.put("key", SharedPreferenceUtil.getkey());
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.ChangeGameExGiftCode(body);
    }

    /**
     * The username comes from the argument, while the uid comes from the stored user info, so both
     * must belong to the same signed-in user.
     */
    @Override
    public Observable<HttpResult<Object>> GetHsd(String username) {
        VueApiService apiService = NetManager.getInstance().create4(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username",username);
        objectMap.put("uid", AppInfoUtil.getUserInfo().getUid());
        RequestBody body = RequestBody.create(JSON.toJSONString(objectMap), MediaType.parse("text/plain; charset=utf-8"));
        return apiService.GetHsd(body);

    }

    /**
     * Pages deal records. The uid comes from the stored user info, the key from
     * SharedPreferenceUtil, and the appid from AppInfoUtil. The deal argument is sent as "model",
     * with a fixed "type" of "android".
     */
    @Override
    public Observable<HttpResult<DealRecordListResult>> DealRecordList(String pageCode, String deal) {
        VueApiService apiService = NetManager.getInstance().create(VueApiService.class);
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("uid", AppInfoUtil.getUserInfo().getUid());
        objectMap.put("key", SharedPreferenceUtil.getkey());
        objectMap.put("appid", AppInfoUtil.getAppId());
        objectMap.put("model", deal);
        objectMap.put("type", "android");
        objectMap.put("pagecode", pageCode);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : objectMap.keySet()) {
            builder.add(key, objectMap.get(key));
        }
        return apiService.DealRecordList(builder.build());
    }
}
