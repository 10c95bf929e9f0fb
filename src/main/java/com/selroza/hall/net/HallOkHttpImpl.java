/*
 * Posts the game hall's list requests asynchronously through OkHttpClientManager, delivering
 * results to the caller's ResultCallback. One lazily created instance holds a single LinkedHashMap
 * of parameters that every request method shares: each method clears it, fills it in a set order
 * through put, and passes it to postAsyn, so a request must be fully built before the next one
 * starts.
 */
package com.selroza.hall.net;

import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.HallClassificationResult;
import com.box.httpserver.rxjava.mvp.domain.MakeAppointmentResult;
import com.box.httpserver.rxjava.mvp.domain.OldServerResult;
import com.box.persistence.AppInfoUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 游戏大厅接口实现
 */
public class HallOkHttpImpl {
    private static HallOkHttpImpl netWork;
    private LinkedHashMap params;

    private HallOkHttpImpl() {
    }

    public static HallOkHttpImpl getInstance() {
        // Creates the instance on the first call; later calls return that same instance.
        if (netWork == null) netWork = new HallOkHttpImpl();
        return netWork;
    }

    private Map getParams() {
        if (params == null) {
            params = new LinkedHashMap();
        }
        return params;
    }

    private HallOkHttpImpl put(String key, String value) {
        getParams().put(key, value);
        return this;
    }

    public void getHallClassificationData(String userName, String cpsName, OkHttpClientManager.ResultCallback<HallClassificationResult> callback) {
        // Clearing first drops the previous request's keys, so only these three are sent.
        getParams().clear();
        put("type", AppInfoUtil.phoneType);
        put("username", userName);
        put("cpsname", cpsName);
        OkHttpClientManager.postAsyn(HttpUrl.HALL_CLASSIFICATION_INTERFACE, callback, getParams());
    }

    public void requestMakeAppointGame(String edition, int pagecode, String userName, String imei, String cpsName, OkHttpClientManager.ResultCallback<MakeAppointmentResult> callback) {
        getParams().clear();
        put("type", AppInfoUtil.phoneType);
        put("edition", edition);
        put("cpsname", cpsName);
        put("imei", imei);
        // The page goes out as a decimal string, e.g. 2 as "2".
        put("pagecode", String.valueOf(pagecode));
        put("username", userName);
        OkHttpClientManager.postAsyn(HttpUrl.GET_MAKE_POINTMENT_GAME, callback, getParams());
    }

    public void requestOpenService(String type, int page, String time, String imei, String cpsname, OkHttpClientManager.ResultCallback<OldServerResult> callback) {
        getParams().clear();
        put("cpsname", cpsname);
        put("type", AppInfoUtil.phoneType);
        put("imei", imei);
        put("page", String.valueOf(page));
        put("time", time);
        // Only type "4" goes to the fixed getserver address; any other value, null included, uses
        // HttpUrl.get_server_url. The type argument only picks the address, since the posted type
        // is always the phone type.
        if ("4".equals(type)) {
            OkHttpClientManager.postAsyn("http://h.gamebox.example/Gamebox/game/getserver", callback, getParams());
        } else {
            OkHttpClientManager.postAsyn(HttpUrl.get_server_url, callback, getParams());
        }
    }
}
