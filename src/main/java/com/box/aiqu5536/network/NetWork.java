/*
 * Sends asynchronous OkHttp requests for images, update info, box settings, skins, trade data,
 * snatch-treasure periods and gift details. Each request hands its result to a caller-supplied
 * ResultCallback. One lazily created instance owns a single params map. Each request method clears
 * that map, fills it through put, and passes it to OkHttpClientManager.postAsyn, or getAsyn in
 * uploadDouYinData. Because the map is reused across calls, the clear must come first.
 */
package com.box.aiqu5536.network;

import com.selroza.commonui.bean.UpdateResult;
import com.box.aiqu5536.network.bean.ExtendGameResult;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.BoxSettingResult;
import com.box.httpserver.rxjava.mvp.domain.GIftDetailBean;
import com.box.httpserver.rxjava.mvp.domain.GameServerListResult;
import com.box.httpserver.rxjava.mvp.domain.HighScoreMustPlayResult;
import com.box.httpserver.rxjava.mvp.domain.ImgResult;
import com.box.httpserver.rxjava.mvp.domain.SkinResult;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureAwardResult;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureCurrentModel;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureDetailBean;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasurePreviousModel;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureRecordResult;
import com.box.httpserver.rxjava.mvp.domain.TradeScreenGameResult;
import com.box.util.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetWork {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile NetWork netWork = null;

    private NetWork() {
    }

    /**
     * The first null check avoids locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static NetWork getInstance() {
        if (netWork == null) {
            synchronized (NetWork.class) {
                if (netWork == null)
                    netWork = new NetWork();
            }
        }
        return netWork;
    }

    /**
     * A single map shared by every request method of the one instance; getParams creates it on
     * first use.
     */
    private ConcurrentHashMap params;

    private Map getParams() {
        if (params == null) {
            params = new ConcurrentHashMap();
        }

        return params;
    }

    /**
     * Returns this so that calls can be chained, for example put("a", "1").put("b", "2").
     */
    private NetWork put(String key, String value) {
        getParams().put(key, value);
        return this;
    }

    //图片接口
    public void requestImg(String type, String cpsname, OkHttpClientManager.ResultCallback<ImgResult> callback) {
        // Without this clear, keys from an earlier call, such as "pagecode", would be sent along
        // with "type" and "cpsname".
        getParams().clear();
        put("type", type);
        put("cpsname", cpsname);
        OkHttpClientManager.postAsyn(HttpUrl.get_img, callback, getParams());

    }

    /**
     * The only method here that sends its fields with getAsyn instead of postAsyn.
     */
    public void uploadDouYinData(String imei, String deviceId, String cpsname, String oaid, OkHttpClientManager.ResultCallback<ABCResult> callback) {
        getParams().clear();
        put("imei", imei);
        put("cpsname", cpsname);
        put("ANDROIDID", deviceId);
        put("OAID", oaid);
        OkHttpClientManager.getAsyn(HttpUrl.GetDouyinjc, callback, getParams());
    }

    /**
     * Sends the same fields to the same URL as GetDataImpl.uploadUmToken, but asynchronously
     * through the callback.
     */
    public void uploadUmToken(String uid, String token, OkHttpClientManager.ResultCallback<HighScoreMustPlayResult> callback) {
        getParams().clear();
        put("username", uid);
        put("deviceToken", token);
        OkHttpClientManager.postAsyn(HttpUrl.uploadUmToken, callback, getParams());
    }

    //获取更新地址
    public void getUpdateUrl(String cpsname, String type, OkHttpClientManager.ResultCallback<UpdateResult> callback) {
        getParams().clear();
        put("type", type);
        put("cpsname", cpsname);
        OkHttpClientManager.postAsyn(HttpUrl.get_update_url, callback, getParams());

    }

    //获取后台配置
    public void getBoxSetting(String uid, String cpsname, String imei, String mac, OkHttpClientManager.ResultCallback<BoxSettingResult> callback) {
        getParams().clear();
        put("uid", uid);
        put("cpsname", cpsname);
        // The mac argument is sent under "device".
        put("device", mac);
        put("imei", imei);
        OkHttpClientManager.postAsyn(HttpUrl.boxSetting, callback, getParams());

    }

    //上传IMEI
    public void uploadImei(String uid, String cpsname, String imei, String mac, String cpsname1, OkHttpClientManager.ResultCallback<BoxSettingResult> callback) {
        getParams().clear();
        put("uid", uid);
        put("cpsname", cpsname);
        put("device", mac);
        put("cpsname", cpsname1);
        put("imei", imei);
        OkHttpClientManager.postAsyn(HttpUrl.UpLoadIMEI, callback, getParams());

    }

    //请求抖音接口
    public void getExtendInfoSetting(String username, String cpsname, String douyinChannel, String deviceId, OkHttpClientManager.ResultCallback<ExtendGameResult> callback) {
        getParams().clear();
        put("username", username);
        put("cpsname", cpsname);
        put("douyinChannel", douyinChannel);
        put("imei", deviceId);
        // Logs the map before sending. ConcurrentHashMap keeps no insertion order, so the keys may
        // print in any order.
        LogUtils.d("getExtendInfo = " + getParams().toString());
        OkHttpClientManager.postAsyn(HttpUrl.ExtendInfo, callback, getParams());
    }

    public void getSkin(String username, OkHttpClientManager.ResultCallback<SkinResult> callback) {
        getParams().clear();
        put("username", username);
        OkHttpClientManager.postAsyn(HttpUrl.SkinIndex, callback, getParams());
    }


    //获取当前期商品数据
    public void getCurrentPeriod(String id, int pagecode, OkHttpClientManager.ResultCallback<SnatchTreasureCurrentModel> callback) {
        getParams().clear();
        // pagecode is turned into text by concatenation, for example 2 becomes "2", because the
        // map carries strings.
        put("pagecode", pagecode + "");
        put("id", id);
        OkHttpClientManager.postAsyn(HttpUrl.CurrentPeriod, callback, getParams());
    }

    //获取往期商品数据
    public void getPreviousPeriod(String id, int pagecode, OkHttpClientManager.ResultCallback<SnatchTreasurePreviousModel> callback) {
        getParams().clear();
        put("pagecode", pagecode + "");
        put("id", id);
        OkHttpClientManager.postAsyn(HttpUrl.PreviousPeriod, callback, getParams());
    }

    //商品详情
    public void getSnatchDetail(String id, String userId, OkHttpClientManager.ResultCallback<SnatchTreasureDetailBean> callback) {
        getParams().clear();
        put("username", userId);
        put("id", id);
        OkHttpClientManager.postAsyn(HttpUrl.Snatch_Detail, callback, getParams());
    }

    //获取我的夺宝记录
    public void getSnatchMyRecord(String userId, int pagecode, int status, OkHttpClientManager.ResultCallback<SnatchTreasureRecordResult> callback) {
        getParams().clear();
        put("pagecode", pagecode + "");
        put("username", userId);
        // status is converted to text the same way, for example 0 becomes "0".
        put("status", status + "");
        OkHttpClientManager.postAsyn(HttpUrl.Snatch_Record, callback, getParams());
    }

    //获取单期夺宝结果
    public void getSnatchAwardResult(String id, OkHttpClientManager.ResultCallback<SnatchTreasureAwardResult> callback) {
        getParams().clear();
        put("id", id);
        OkHttpClientManager.postAsyn(HttpUrl.GetSnatchTreasureAwardResult, callback, getParams());
    }


    public void getTradeScreenGame(String cpsname, OkHttpClientManager.ResultCallback<TradeScreenGameResult> callback) {
        getParams().clear();
        put("cpsname", cpsname);
        // "type" is always "android" here, whatever the caller passes.
        put("type", "android");
        OkHttpClientManager.postAsyn(HttpUrl.TRADE_SCREEN_GAME, callback, getParams());
    }

    public void getTradeServer(String gid, OkHttpClientManager.ResultCallback<GameServerListResult> callback) {
        getParams().clear();
        put("gid", gid);
        put("type", "android");
        OkHttpClientManager.postAsyn(HttpUrl.TRADE_SELL_SERVER, callback, getParams());
    }

    /*号大礼包 */
    public void getGiftDetail(String cid, String username, String gid, OkHttpClientManager.ResultCallback<GIftDetailBean> callback) {
        getParams().clear();
        put("username", username);
        put("uid", cid);
        put("cid", gid);
        OkHttpClientManager.postAsyn(HttpUrl.GetGiftDetail, callback, getParams());
    }

    /*H5id大礼包 */
    public void getH5GiftDetail(String cid, String username, String gid, OkHttpClientManager.ResultCallback<GIftDetailBean> callback) {
        getParams().clear();
        put("username", username);
        put("uid", cid);
        put("cid", gid);
        // Posts to a fixed address rather than a HttpUrl constant, with the same field layout as
        // getGiftDetail.
        OkHttpClientManager.postAsyn("https://h.gamebox.example/Gamebox/game/cardDetails", callback, getParams());
    }
}
