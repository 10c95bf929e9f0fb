/*
 * Sends form requests for account, game, payment, message and update endpoints without blocking,
 * and hands each server reply to the caller's typed callback. One lazily created instance reuses a
 * single ordered parameter map. Most request methods clear that map, fill it through put, then
 * pass it to OkHttpClientManager's getAsyn or postAsyn. SumbitCollection builds its own local map
 * instead. uploadPortrait sends a multipart upload through the service returned by API.Retrofit()
 * and reports through its own two-method callback. Most endpoints come from HttpUrl constants, and
 * three are written inline.
 */
package com.selroza.my.net;

import com.selroza.commonui.bean.UpdateResult;
import com.box.httpserver.network.API;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.AllSearchResult;
import com.box.httpserver.rxjava.mvp.domain.BaseData;
import com.box.httpserver.rxjava.mvp.domain.CodeDataMsgResult;
import com.box.httpserver.rxjava.mvp.domain.CollectGameListResult;
import com.box.httpserver.rxjava.mvp.domain.CustomerResult;
import com.box.httpserver.rxjava.mvp.domain.FeedBackRecordResult;
import com.box.httpserver.rxjava.mvp.domain.MessageListResult;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;
import com.box.httpserver.rxjava.mvp.domain.PlayedGameBean;
import com.box.httpserver.rxjava.mvp.domain.ReportTypeResult;
import com.box.httpserver.rxjava.mvp.domain.SystemMessageResult;
import com.box.httpserver.rxjava.mvp.domain.TradeCollectionResult;
import com.box.httpserver.rxjava.mvp.domain.VoucherListResult;
import com.box.httpserver.rxjava.mvp.domain.WithdrawRecordResult;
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

/**
 * Callers obtain the object only through getInstance, since the constructor is private.
 */
public class MyOkHttpImpl {
    /**
     * Shared instance: created on the first getInstance call and returned unchanged on every later
     * call.
     */
    private static MyOkHttpImpl netWork;
    /**
     * Raw-typed LinkedHashMap, so request parameters keep the order in which put added them; it is
     * created lazily by getParams and shared by every method that clears and refills it.
     */
    private LinkedHashMap params;
    private MyOkHttpImpl(){}
    /**
     * Creates the instance only while the field is still null, so repeated calls hand back the
     * same object and the same params map.
     */
    public static MyOkHttpImpl getInstance(){
        if(netWork == null){
            netWork = new MyOkHttpImpl();
        }
        return netWork;
    }
    /**
     * Allocates the map on first use and returns that same map afterwards, so callers never
     * receive null.
     */
    private Map getParams(){
        if (params == null) params = new LinkedHashMap();
        return params;
    }
    /**
     * Returns this so calls can be chained; putting an existing key again replaces its value but
     * keeps the key's first position, as LinkedHashMap does.
     */
    private MyOkHttpImpl put(String key, String value) {
        getParams().put(key, value);
        return this;
    }

    /**
     * Sends a GET with pagecode and the uid of the user held by AppInfoUtil.getUserInfo(); the
     * page number is sent as text, e.g. 3 becomes "3".
     */
    public void GetTradeCollectionList(int pageCode, OkHttpClientManager.ResultCallback<TradeCollectionResult> callback) {
        // Clearing first removes keys left in the shared map by whichever request used it last.
        getParams().clear();
        put("pagecode", String.valueOf(pageCode));
        put("uid", AppInfoUtil.getUserInfo().getUid());
        OkHttpClientManager.getAsyn("http://api.example/box/game/Collection_translist", callback, this.getParams());
    }
    public void SumbitCollection(String uid,String tid, OkHttpClientManager.ResultCallback<CodeDataMsgResult> callback) {
        // A fresh map is used here, so the shared params field is neither cleared nor changed by
        // this request.
        LinkedHashMap params = new LinkedHashMap<String, String>();
        params.put("uid", uid);
        params.put("tid", tid);
        OkHttpClientManager.getAsyn("http://api.example/box/game/transcollection", callback, (Map) params);
    }

    /**
     * 获取支付所有支持的方式
     *
     * @param cpsName cpsName
     * @param callback 回调接口
     */
    public void getPayType(String cpsName, OkHttpClientManager.ResultCallback<PayWayResult> callback) {
        getParams().clear();
        put("cpsName", cpsName);
        OkHttpClientManager.getAsyn(HttpUrl.get_pay_type, callback, this.getParams());
    }

    /**
     * 获取yzmUrl
     *
     * @param val      val
     * @param uid      uid
     * @param callback 回调接口
     */
    public void requestYzmUrl(String val, String uid, String type, OkHttpClientManager.ResultCallback<YzmResult> callback) {
        getParams().clear();
        put("val", val);
        put("uid", uid);
        put("type", type);
        // Posted with val, uid and type in that insertion order.
        OkHttpClientManager.postAsyn(HttpUrl.yzm_url, callback, getParams());
    }

    /**
     * 支付宝H5月卡到账成功
     *
     * @param z z
     * @param b b
     * @param c c
     * @param x x
     * @param h h
     * @param k k
     * @param l l
     * @param pr pr
     * @param j j
     * @param callback callback
     */
    public void alipayH5MouthCardPay(String z, double b, String c, String x, String h, String k, String l, String pr, String j, OkHttpClientManager.ResultCallback<CodeDataMsgResult> callback) {
        // Starts from an empty map so that only the keys set below are posted.
        getParams().clear();
        put("z", z);
        // The double goes through String.valueOf, so 12.5 is sent as "12.5" and 30 as "30.0".
        put("b", String.valueOf(b));
        put("c", c);
        put("x", x);
        put("h", h);
        put("k", k);
        put("j", j);
        // The key ios always carries the fixed value "an" for this request.
        put("ios", "an");
        put("pr", pr);
        put("l", l);
        // The l argument is sent twice, under the keys l and y.
        put("y", l);
        OkHttpClientManager.postAsyn(HttpUrl.alipay_h5_mouthcard_url, callback, getParams());
    }

    /**
     * 获取代金券列表接口
     *
     * @param pageCode 当前页码
     * @param username 当前用户名
     * @param agent    agent
     * @param callback 回调接口
     */
    public void getVoucherListData(int pageCode, String username, String agent, String type, OkHttpClientManager.ResultCallback<VoucherListResult> callback) {
        getParams().clear();
        put("pagecode", String.valueOf(pageCode));
        put("username", username);
        put("agent", agent);
        put("type", type);
        // equipment is always "an" here, whatever arguments are passed.
        put("equipment", "an");
        OkHttpClientManager.postAsyn(HttpUrl.VOUCHER_LIST_INTERFACE, callback, getParams());
    }

    /**
     * 上传头像
     *
     * @param id       用户id
     * @param file     头像文件
     * @param callback callback
     */
    public void uploadPortrait(String id, File file, headPortraitLoadCallback callback) {
        // Marks the file as image/jpeg and puts it in the form field personal_image, using the
        // file's own name as the upload file name.
        RequestBody pictureBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part partFile = MultipartBody.Part.createFormData("personal_image", file.getName(), pictureBody);
        // The user id travels as a separate plain part with no media type.
        RequestBody uid = RequestBody.create(null, id);
        // enqueue runs the call without blocking; each outcome below ends in exactly one call to
        // success or failure on the given callback.
        API.Retrofit().uploadImage3(uid, partFile).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit gives a null body for unsuccessful HTTP status codes, so error
                // responses also reach the failure branch.
                String body = response.body();
                if (body == null) {
                    callback.failure("请求失败");
                    return;
                }
                LogUtils.d(body);
                try {
                    // Only the string under key c is passed on; a body that is not JSON or lacks c
                    // throws JSONException and is reported as failure.
                    String result = new JSONObject(body).getString("c");
                    callback.success(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.failure("请求失败");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport errors produce the same message as an unreadable reply, so the caller
                // cannot tell the two apart.
                callback.failure("请求失败");
            }
        });
    }

    /**
     * Callback for uploadPortrait: success receives the extracted c value, and failure receives a
     * fixed message.
     */
    public interface headPortraitLoadCallback {
        void success(String result);

        void failure(String result);
    }

    /**
     * 获取系统消息列表
     *
     * @param uid      uid
     * @param pageCode pageCode
     * @param appId    appId
     * @param callback callback
     */
    public void getSystemMessage(String uid, int pageCode, String appId, OkHttpClientManager.ResultCallback<SystemMessageResult> callback) {
        // Parameters go in the order appid, pagecode, uid; pageCode is converted to text before
        // being added.
        getParams().clear();
        put("appid", appId);
        put("pagecode", String.valueOf(pageCode));
        put("uid", uid);
        OkHttpClientManager.postAsyn(HttpUrl.getSystemMessage, callback, getParams());
    }

    /**
     * 点击阅读后将消息设置为已读状态
     *
     * @param uid      uid
     * @param id       id
     * @param appId    appId
     * @param callback callback
     */
    public void readSystemMessage(String uid, String id, String appId, OkHttpClientManager.ResultCallback<CodeDataMsgResult> callback) {
        // Posts appid, id and uid so that the message with this id can be marked as read.
        getParams().clear();
        put("appid", appId);
        put("id", id);
        put("uid", uid);
        OkHttpClientManager.postAsyn(HttpUrl.readSystemMessage, callback, getParams());
    }

    /**
     * 获取游戏列表
     *
     * @param pageCode pageCode
     * @param cpsId    cpsId
     * @param callback callback
     */
    public void getGameMessageUrl(int gameType, String cpsId, int pageCode, OkHttpClientManager.ResultCallback<MessageListResult> callback) {
        getParams().clear();
        // gameType is sent under the key term_id, and type is fixed to android.
        put("term_id", String.valueOf(gameType));
        put("type", "android");
        put("cpsid", cpsId);
        put("pagecode", String.valueOf(pageCode));
        // Unlike most list requests here, this one goes through getAsyn.
        OkHttpClientManager.getAsyn(HttpUrl.getMessage2, callback, getParams());
    }

    /**
     * 获取收藏游戏列表
     *
     * @param pageCode pageCode
     * @param uid      uid
     * @param callback callback
     */
    public void getCollectGameList(int pageCode, String uid, OkHttpClientManager.ResultCallback<CollectGameListResult> callback) {
        getParams().clear();
        put("uid", uid);
        put("pagecode", String.valueOf(pageCode));
        OkHttpClientManager.postAsyn(HttpUrl.COLLECTION_LIST_GAMES, callback, getParams());
    }

    /**
     * 获取玩过游戏列表
     *
     * @param pageCode pageCode
     * @param uid      uid
     * @param callback callback
     */
    public void getPlayedGameList(int pageCode, String uid, OkHttpClientManager.ResultCallback<PlayedGameBean> callback) {
        getParams().clear();
        put("uid", uid);
        put("pagecode", String.valueOf(pageCode));
        // Posts to an inline address rather than an HttpUrl constant, with uid and pagecode.
        OkHttpClientManager.postAsyn("http://api.example/box/game/mygame", callback, getParams());
    }

    /**
     * 游戏收藏
     *
     * @param gid      gid
     * @param uid      uid
     * @param callback callback
     */
    public void collectGame(String gid, String uid, OkHttpClientManager.ResultCallback<BaseData> callback) {
        getParams().clear();
        put("gid", gid);
        put("uid", uid);
        OkHttpClientManager.postAsyn(HttpUrl.GAME_COLLECT_INTERFACE, callback, getParams());
    }

    /**
     * 获取客服链接
     *
     * @param uid      uid
     * @param cpsName  cpsName
     * @param callback callback
     */
    public void getCustomerUrl(String uid, String cpsName, OkHttpClientManager.ResultCallback<CustomerResult> callback) {
        getParams().clear();
        put("cpsname", cpsName);
        put("uid", uid);
        // type is fixed to android alongside the caller's cpsname and uid.
        put("type", "android");
        OkHttpClientManager.postAsyn(HttpUrl.get_customer_url, callback, getParams());
    }

    /**
     * 获取举报类型
     */
    public void getReportType(OkHttpClientManager.ResultCallback<ReportTypeResult> callback) {
        getParams().clear();
        // type comes from AppInfoUtil.phoneType rather than from an argument.
        put("type", AppInfoUtil.phoneType);
        OkHttpClientManager.postAsyn(HttpUrl.getReportType, callback, getParams());
    }

    /**
     * 拉取反馈记录
     */
    public void getFeedbackList(String uid, OkHttpClientManager.ResultCallback<FeedBackRecordResult> callback) {
        getParams().clear();
        put("uid", uid);
        OkHttpClientManager.postAsyn(HttpUrl.getFeedbackList, callback, getParams());
    }

    /**
     * 关键字搜索接口
     *
     * @param val      val
     * @param callback callback
     */
    public void requestSearchUrl(String val, String cpsName, OkHttpClientManager.ResultCallback<List<AllSearchResult.ListsBean>> callback) {
        getParams().clear();
        put("val", val);
        put("cpsname", cpsName);
        // The callback is typed to a bare list of ListsBean, not to a wrapper result object.
        OkHttpClientManager.getAsyn(HttpUrl.get_search_url, callback, this.getParams());
    }

    /**
     * 获取月卡可用游戏搜索
     *
     * @param val      val
     * @param callback 回调
     */
    public void requestMouthCardSearchUrl(String val, OkHttpClientManager.ResultCallback<List<AllSearchResult.ListsBean>> callback) {
        getParams().clear();
        put("val", val);
        // Same key layout as requestSearchUrl, except that type is taken from
        // AppInfoUtil.phoneType in place of cpsname.
        put("type", AppInfoUtil.phoneType);
        OkHttpClientManager.getAsyn(HttpUrl.get_mouthcard_search_url, callback, this.getParams());
    }

    /**
     * 搜索框-删除游戏
     *
     * @param id       id
     * @param callback callback
     */
    public void searchGameDelete(String id, OkHttpClientManager.ResultCallback<ABCResult> callback) {
        getParams().clear();
        put("type", "an");
        // The username is read from the stored user info at call time, not passed in by the
        // caller.
        put("username", AppInfoUtil.getUserInfo().getUser_login());
        put("gid", id);
        OkHttpClientManager.getAsyn(HttpUrl.search_game_delete, callback, this.getParams());
    }

    /**
     * 提现记录列表接口
     *
     * @param uid      uid
     * @param pageCode pageCode
     * @param callback callback
     */
    public void getWithdrawRecord(String uid, String pageCode, OkHttpClientManager.ResultCallback<WithdrawRecordResult> callback) {
        getParams().clear();
        put("uid", uid);
        // pageCode arrives as a String and is sent unchanged, whereas the other methods convert an
        // int.
        put("pagecode", pageCode);
        OkHttpClientManager.postAsyn(HttpUrl.withDrawRecord, callback, this.getParams());
    }

    /**
     * 获取更新
     *
     * @param packageName 包名
     * @param callback    回调
     */
    public void getYunAppInfo(String packageName, String type, OkHttpClientManager.ResultCallback<UpdateResult> callback) {
        // Sends the same type and cpsname keys as getUpdateUrl; the two methods differ only in
        // endpoint.
        getParams().clear();
        put("type", type);
        put("cpsname", packageName);
        OkHttpClientManager.postAsyn(HttpUrl.yun_update_url, callback, this.getParams());
    }

    /**
     * 获取Apk的更新信息
     *
     * @param packageName 包名
     * @param type        平台类型
     * @param callback    回调
     */
    public void getUpdateUrl(String packageName, String type, OkHttpClientManager.ResultCallback<UpdateResult> callback) {
        getParams().clear();
        put("type", type);
        put("cpsname", packageName);
        OkHttpClientManager.postAsyn(HttpUrl.get_update_url, callback, this.getParams());
    }
}
