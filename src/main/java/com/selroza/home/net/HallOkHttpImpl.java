/*
 * Sends the hall screen's form posts through OkHttpClientManager's async calls, and each result
 * goes to the caller's ResultCallback. A lazily created single instance keeps one LinkedHashMap of
 * parameters. Every request method clears that map and refills it before posting, so all calls
 * share it and parameters keep their insertion order. Read the map through getParams, because the
 * field stays null until first use.
 */
package com.selroza.home.net;

import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.HallClassificationResult;
import com.box.httpserver.rxjava.mvp.domain.MakeAppointmentResult;
import com.box.httpserver.rxjava.mvp.domain.OldServerResult;
import com.box.persistence.AppInfoUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class HallOkHttpImpl {

    private static HallOkHttpImpl netWork;
    private LinkedHashMap params;

    private HallOkHttpImpl() {
    }

    /**
     * The first call creates the instance and later calls return the same one, so they also share
     * its params map.
     */
    public static HallOkHttpImpl getInstance() {
        if (netWork == null) {
            netWork = new HallOkHttpImpl();
        }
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
        // Clearing first removes keys left on the shared map by the previous request, so they
        // don't leak into this one.
        getParams().clear();
        put("type", AppInfoUtil.phoneType);
        put("username", userName);
        put("cpsname", cpsName);
        OkHttpClientManager.postAsyn(HttpUrl.HALL_CLASSIFICATION_INTERFACE, callback, getParams());
    }

    public void requestMakeAppointGame(String edition, int pageCode, String userId, String imei, String cpsName, OkHttpClientManager.ResultCallback<MakeAppointmentResult> baseCallback) {
        getParams().clear();
        put("type", AppInfoUtil.phoneType);
        put("edition", edition);
        put("cpsname", cpsName);
        put("imei", imei);
        // pageCode is sent as decimal text, so 2 becomes "2".
        put("pagecode", String.valueOf(pageCode));
        put("username", userId);
        OkHttpClientManager.postAsyn(HttpUrl.GET_MAKE_POINTMENT_GAME, baseCallback, getParams());
    }

    public void requestOpenService(String serviceFlag, int pageNum, String time, String imei, String cpsName, OkHttpClientManager.ResultCallback<OldServerResult> baseCallback) {
        getParams().clear();
        put("cpsname", cpsName);
        put("type", AppInfoUtil.phoneType);
        put("imei", imei);
        put("page", String.valueOf(pageNum));
        put("time", time);
        String url = HttpUrl.get_server_url;
        // A serviceFlag of "4" switches to a fixed alternative server-list endpoint. Any other
        // value keeps HttpUrl.get_server_url, including null, which the constant-first equals
        // handles without throwing.
        if ("4".equals(serviceFlag)) {
            url = "http://h.appbox.example/Gamebox/game/getserver";
        }
        OkHttpClientManager.postAsyn(url, baseCallback, getParams());
    }


}
