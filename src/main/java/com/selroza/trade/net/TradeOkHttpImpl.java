/*
 * Sends trade requests to the server: each public method packs its arguments into a string map and
 * hands it, with the caller's result callback, to OkHttpClientManager's postAsyn or getAsyn, so
 * results arrive later through that callback. Some methods build a fresh map per call, while
 * others reuse the one params map held by the single instance from getInstance, clearing it first
 * and then filling it through put. dealSellModify goes another way: it uses a Retrofit call from
 * API.Retrofit(), parses the raw reply into a CodeDataMsgResult and reports to a DealSellCallback.
 */
package com.selroza.trade.net;

import com.selroza.trade.callback.DealSellCallback;
import com.selroza.trade.net.bean.DealBean;
import com.selroza.trade.net.bean.DealChangeResult;
import com.selroza.trade.net.bean.DealDetail;
import com.selroza.trade.net.bean.DealMainDataResult;
import com.selroza.trade.net.bean.DealOfficalSelectionResult;
import com.selroza.trade.net.bean.DealsellGame;
import com.selroza.trade.net.bean.DealsellXiaohao;
import com.selroza.trade.net.bean.TradeSellSelectResult;
import com.box.httpserver.network.API;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.CodeDataMsgResult;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;
import com.box.httpserver.rxjava.mvp.domain.SearchGameListResult;
import com.box.httpserver.rxjava.mvp.domain.YzmResult;
import com.box.persistence.AppInfoUtil;
import com.box.util.LogUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TradeOkHttpImpl {

    /**
     * The one shared instance, created on the first getInstance call and handed back on every
     * later call.
     */
    private static TradeOkHttpImpl netWork;

    /**
     * Map reused by every method that goes through getParams and put; it is created once and never
     * replaced, so each of those methods clears it before adding keys, and this same map object is
     * what gets passed to OkHttpClientManager.
     */
    private LinkedHashMap params;

    private TradeOkHttpImpl() {

    }

    /**
     * Creates the instance only while netWork is still null, so later calls return the same object
     * and its params map.
     */
    public static TradeOkHttpImpl getInstance() {
        if (netWork == null)
            netWork = new TradeOkHttpImpl();
        return netWork;
    }

    /**
     * Creates the map on first use; later calls return the same map with whatever keys the last
     * user left in it.
     */
    private Map getParams() {
        if (params == null)
            params = new LinkedHashMap();
        return params;
    }

    /**
     * Adds one key to the shared map and returns this instance so calls could be chained.
     */
    private TradeOkHttpImpl put(String key, String value) {
        getParams().put(key, value);
        return this;
    }

    /**
     * 请求交易详情信息
     */
    public void requestDealDetail(String uid, String transaction_id,
                                  OkHttpClientManager.ResultCallback<DealDetail> callback) {
        // Uses its own new map, so this request doesn't touch the shared params map.
        LinkedHashMap<String, String> map = new LinkedHashMap();
        map.put("uid", uid);
        map.put("transaction_id", transaction_id);
        OkHttpClientManager.postAsyn("http://trade-api.example/box/transaction/details", callback, map);
    }

    /**
     * 请求交易变化信息
     */
    public void requestTradeChange(String uid, String id,
                                   OkHttpClientManager.ResultCallback<DealChangeResult> callback) {
        LinkedHashMap<String, String> map = new LinkedHashMap();
        map.put("uid", uid);
        map.put("transaction_id", id);
        OkHttpClientManager.postAsyn(HttpUrl.TradeChangeInfoURL, callback, map);
    }

    /**
     * 请求撤销交易
     */
    public void requestDealsealOff(String id, String uid,
                                   OkHttpClientManager.ResultCallback<CodeDataMsgResult> callback) {
        // Argument order is id then uid here, whereas requestTradeChange takes uid first; both
        // still send the id under transaction_id.
        LinkedHashMap<String, String> map = new LinkedHashMap();
        map.put("uid", uid);
        map.put("transaction_id", id);
        OkHttpClientManager.postAsyn(HttpUrl.DEALSELL_OFF, callback, map);
    }

    /**
     * 收藏或取消收藏交易
     */
    public void SumbitCollection(String uid, String id,
                                 OkHttpClientManager.ResultCallback<CodeDataMsgResult> callback) {
        Map<String, String> map = new LinkedHashMap();
        map.put("uid", uid);
        // This endpoint takes the transaction id under the key tid, not transaction_id as the
        // calls above use.
        map.put("tid", id);
        // Sent with getAsyn, unlike the neighbouring calls that use postAsyn.
        OkHttpClientManager.getAsyn("http://trade-api.example/box/game/transcollection", callback, map);
    }

    /**
     * 交易大厅搜索游戏
     */
    public void requestGameList(String gameName, OkHttpClientManager.ResultCallback callback) {
        LinkedHashMap<String, String> map = new LinkedHashMap();
        map.put("gamename", gameName);
        OkHttpClientManager.postAsyn(HttpUrl.SEARCHER_GAME, callback, map);
    }

    /**
     * Fetches one page of a user's trade records; type is fixed to "an" here, while the shared-map
     * methods send "android".
     */
    public void requestDealRecord(String uid, String model, String pageCode, OkHttpClientManager.ResultCallback callback) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("type", "an");
        map.put("uid", uid);
        map.put("model", model);
        map.put("pagecode", pageCode);
        OkHttpClientManager.postAsyn(HttpUrl.DEAL_RECORD, callback, map);
    }

    /**
     * 获取发布交易验证码
     */
    public void requestDealsellYZM(String vals,
                                   OkHttpClientManager.ResultCallback<ABCResult> callback) {
        LinkedHashMap<String, String> map = new LinkedHashMap();
        // The caller's value goes out under the singular key val, with type fixed to "6".
        map.put("val", vals);
        map.put("type", "6");
        OkHttpClientManager.postAsyn(HttpUrl.DEALSELL_YZM, callback, map);
    }

    /**
     * 获取交易小号列表
     */
    public void requestDealsellXiaohao(String uid, String gid, String username,
                                        OkHttpClientManager.ResultCallback<DealsellXiaohao> callback) {
        // LinkedHashMap keeps the put order, so anything iterating the map sees gid, uid and
        // username in that order.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("gid", gid);
        map.put("uid", uid);
        map.put("username", username);
        OkHttpClientManager.postAsyn(HttpUrl.DEALSELL_XIAOHAO, callback, map);
    }

    /**
     * 获取交易游戏
     */
    public void requestDealsellGame(String uid, OkHttpClientManager.ResultCallback<DealsellGame> callback) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("uid", uid);
        OkHttpClientManager.postAsyn(HttpUrl.DEALSELL_GAME, callback, map);
    }

    /**
     * 请求官方精选数据
     */
    public void getDealOfficalData(OkHttpClientManager.ResultCallback<DealOfficalSelectionResult> callback) {

        // Clearing first matters: without it, keys such as pagecode and order left by
        // getDealOfficalData1 would ride along on this request.
        getParams().clear();
        put("type", "android");
        // Username and uid come from the stored user info at call time, not from the caller.
        put("username", AppInfoUtil.getUserInfo().getUser_login());
        put("uid", AppInfoUtil.getUserInfo().getUid());
        OkHttpClientManager.postAsyn("http://trade-api.example/box/transaction/OfficialSelection", callback, getParams());
    }

    /**
     * 请求官方精选数据，附带分页跟排序
     */
    public void getDealOfficalData1(String pagecode, String order, OkHttpClientManager.ResultCallback<DealMainDataResult> callback) {
        // Same endpoint as getDealOfficalData plus pagecode and order, and the reply is read as
        // DealMainDataResult rather than DealOfficalSelectionResult.
        getParams().clear();
        put("type", "android");
        put("username", AppInfoUtil.getUserInfo().getUser_login());
        put("uid", AppInfoUtil.getUserInfo().getUid());
        put("pagecode", pagecode);
        put("order", order);
        OkHttpClientManager.postAsyn("http://trade-api.example/box/transaction/OfficialSelection", callback, getParams());
    }

    /**
     * 直接请求交易大厅数据
     *
     * @param order     排序规则
     * @param sell      列表类型"0":"查看购买" "1":"查看出售"
     * @param pagecode  页码
     * @param game_id   游戏ID
     * @param game_name 游戏名称
     */
    public void getDealHallData(String order, String sell, String pagecode, String game_id, String game_name,
                                OkHttpClientManager.ResultCallback<DealMainDataResult> callback) {
        getParams().clear();
        put("order", order);
        put("type", "android");
        // Only uid is taken from the stored user here; no username is sent, unlike the
        // official-selection calls.
        put("uid", AppInfoUtil.getUserInfo().getUid());
        put("sell", sell);
        put("pagecode", pagecode);
        put("gid", game_id);
        // Both gid and gamename are put on every call, even when the caller passes an empty value
        // for one of them.
        put("gamename", game_name);
        OkHttpClientManager.postAsyn("http://trade-api.example/box/transaction/transactionlists", callback, getParams());
    }

    /**
     * 获取交易列表
     *
     * @param game_id    游戏ID
     * @param uid        用户uid
     * @param order      排序规则
     * @param sell       "0":"查看购买" "1":"查看出售"
     * @param pagecode   分页
     * @param gametype   查看指定用户 "allgame":"全部游戏" "self":"查看自己" "singlegame":"单个游戏"
     * @param start_money 最低账号价格
     * @param end_money   最高账号价格
     * @param cpsName     交易分区
     */
    public void getTradeList(String game_id, String uid, String order, String sell, String pagecode,
                             String gametype, String start_money, String end_money, String cpsName,
                             OkHttpClientManager.ResultCallback<DealBean> callback) {
        // Ten keys in a fresh map; the price bounds and page number travel as strings exactly as
        // given.
        LinkedHashMap<String, String> map = new LinkedHashMap();
        map.put("type", "an");
        map.put("gid", game_id);
        map.put("uid", uid);
        map.put("order", order);
        map.put("sell", sell);
        map.put("pagecode", pagecode);
        map.put("gametype", gametype);
        map.put("start_money", start_money);
        map.put("end_money", end_money);
        map.put("cpsname", cpsName);
        OkHttpClientManager.postAsyn(HttpUrl.DEAL_LIST, callback, map);
    }


    /**
     * 已下编
     * 获取交易列表
     *
     * @param game_id  游戏id
     * @param uid      用户uid
     * @param order    排序规则  默认:default 价格:gold 评价:grade
     * @param sell     "0":"查看购买" "1":"查看出售"
     * @param pagecode 页码
     * @param cpsName  交易分区
     */
    public void requestHaveSelledDealList(String game_id, String uid, String order, String sell, String pagecode,
                                          String cpsName, OkHttpClientManager.ResultCallback<DealBean> callback) {
        // Same keys as getTradeList minus gametype and the price range, posted to the sold-list
        // endpoint.
        LinkedHashMap<String, String> map = new LinkedHashMap();
        map.put("type", "an");
        map.put("gid", game_id);
        map.put("uid", uid);
        map.put("order", order);
        map.put("sell", sell);
        map.put("pagecode", pagecode);
        map.put("cpsname", cpsName);
        OkHttpClientManager.postAsyn(HttpUrl.DEAL_LIST_HAVE_SELLED, callback, map);
    }

    public void requestIsCloseDeal(OkHttpClientManager.ResultCallback<ABCResult> callback) {
        getParams().clear();
        // The type value comes from AppInfoUtil.phoneType instead of a literal.
        put("type", AppInfoUtil.phoneType);
        OkHttpClientManager.postAsyn(HttpUrl.get_is_close_deal, callback, getParams());
    }

    /**
     * 获取游戏的搜索名称
     */
    public void getHotKey(OkHttpClientManager.ResultCallback<List<SearchGameListResult>> callback) {
        // No parameters: this uses the getAsyn overload that takes only the URL and the callback.
        OkHttpClientManager.getAsyn("http://trade-api.example/box/game/search", callback);
    }

    /**
     * 获取游戏搜索
     */
    public void SearchGameName(String vals, String cpId,
                               OkHttpClientManager.ResultCallback<List<SearchGameListResult>> callback) {
        getParams().clear();
        put("type", "android");
        put("val", vals);
        // The caller's cpId goes out under the key cpsId.
        put("cpsId", cpId);
        OkHttpClientManager.getAsyn("http://trade-api.example/box/game/toSearchall", callback, getParams());
    }

    /**
     * 提现 获取支付渠道
     */
    public void getPayType(String cpsName, OkHttpClientManager.ResultCallback<PayWayResult> callback) {
        getParams().clear();
        // Sends only cpsName, as a GET request.
        put("cpsName", cpsName);
        OkHttpClientManager.getAsyn(HttpUrl.get_pay_type, callback, getParams());
    }

    /**
     * 修改交易提交
     *
     * @param gid          游戏ID
     * @param uid          自己id
     * @param type         平台类型
     * @param prices       价格
     * @param gathering    收款方式
     * @param title        交易标题
     * @param describe     交易描述
     * @param secondary_code 账号
     * @param server       区服
     * @param yzm          验证码
     * @param isHj         是否含交易
     */
    public void dealSellModify(String gid, String xiaohao_id, String uid,
                               String type, String prices, String gathering,
                               String title, String describe, String secondary_code, String server,
                               String yzm, String bid, String isHj, File[] files,
                               final DealSellCallback callback) {

        // files must not be null; an empty array just sends no image parts.
        MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
        int i = 0;
        for (File file : files) {
            // Every file gets the same form field name personal_image[], so the server receives
            // them as one array, each tagged with its own file name.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("personal_image[]", file.getName(), body);
            parts[i] = part;
            i++;
        }
        // Argument order differs from this method's own: xiaohao_id goes after type, and a fixed
        // "6" is inserted between server and yzm.
        Call<String> call = API.Retrofit().dealSellModify(gid, uid, type, xiaohao_id, prices, gathering, title,
                describe, secondary_code, server, "6", yzm, bid, isHj, parts);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit gives a null body for a non-2xx reply, so that case is reported as
                // failure without parsing.
                String body = response.body();
                if (body == null) {
                    callback.failure("请求失败");
                    return;
                }
                try {
                    // getString throws JSONException when code, msg or data is missing, which
                    // lands in the catch; success is called only after all three are read.
                    JSONObject jsonObject = new JSONObject(body);
                    CodeDataMsgResult result = new CodeDataMsgResult();
                    result.setCode(jsonObject.getString("code"));
                    result.setMsg(jsonObject.getString("msg"));
                    result.setData(jsonObject.getString("data"));
                    callback.success(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.failure("请求失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport errors are logged, and the caller gets the same generic failure text
                // as for a bad reply.
                LogUtils.d(t.toString());
                callback.failure("请求失败");
            }
        });
    }

    /**
     * 请求验证码地址
     */
    public void requestYzmUrl(String vals, String uid, String type,
                              OkHttpClientManager.ResultCallback<YzmResult> callback) {
        // Unlike requestDealsellYZM, the type here comes from the caller, and uid is sent too.
        getParams().clear();
        put("val", vals);
        put("uid", uid);
        put("type", type);
        OkHttpClientManager.postAsyn(HttpUrl.yzm_url, callback, getParams());
    }

    /**
     * 查看喇叭
     */
    public void SellGetTrumpet(String uid, String pageCode, final OkHttpClientManager.ResultCallback<TradeSellSelectResult> callback) {
        // Clears the shared map and sends uid plus pagecode as a GET.
        getParams().clear();
        put("uid", uid);
        put("pagecode", pageCode);
        OkHttpClientManager.getAsyn("http://trade-api.example/box/Transaction/trans_lists", callback, getParams());
    }
}
