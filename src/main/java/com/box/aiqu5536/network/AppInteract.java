/*
 * Builds the request bodies for the app's API calls and returns the Retrofit observables without
 * subscribing; the presenter subscribes. Each method creates its service from the NetManager
 * singleton and fills a map of string parameters. It then sends the map either as Gson JSON in a
 * text/plain body or as form fields. getUserInfo uses create1 instead of create, and GetCpsKey
 * uses AppVueService. The single Gson instance is reused for every JSON body.
 */
package com.box.aiqu5536.network;

import com.box.aiqu5536.network.bean.TzDownLog;
import com.box.httpserver.rxjava.mvp.domain.ActivityResult;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.net.NetManager;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppInteract {

    private Gson gson;

    public AppInteract() {
        gson = new Gson();
    }

    public Observable<HttpResult<String>> getBoxNotice(String boxId, String cpsName) {
        AppService service = NetManager.getInstance().create(AppService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", boxId);
        params.put("agent", cpsName);
        params.put("type", "an");
        // Produces a JSON object such as {"username":boxId,"agent":cpsName,"type":"an"}; HashMap
        // gives no fixed key order.
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return service.getBoxNotice(body);
    }

    public Observable<HttpResult<ActivityResult>> getActivty(String boxId, String cpsName) {
        AppService service = NetManager.getInstance().create(AppService.class);
        Map<String, String> params = new HashMap<>();
        params.put("agent", cpsName);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        // Here boxId is not in the body; it is sent as the Request_header header value.
        return service.getActivty(boxId, body);
    }

    public Observable<HttpResult<String>> getRangers(String cpsName, String imei) {
        AppService service = NetManager.getInstance().create(AppService.class);
        Map<String, String> params = new HashMap<>();
        params.put("imei", imei);
        params.put("cpsname", cpsName);
        FormBody.Builder builder = new FormBody.Builder();
        // FormBody.Builder.add rejects null, so a null imei or cpsName throws here before any
        // request is made.
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
        return service.getRangers(builder.build());
    }

    public Observable<HttpResult<TzDownLog>> tzDownLog(String cpsName) {
        AppService service = NetManager.getInstance().create(AppService.class);
        Map<String, String> params = new HashMap<>();
        // The form field cpsname is filled from the stored uid in SharedPreferenceImpl; the
        // cpsName argument is not read.
        params.put("cpsname", SharedPreferenceImpl.getUid());
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
        return service.tzDownLog(builder.build());
    }

    public Observable<HttpResult<UserInfo>> getUserInfo(String boxId, String uid, String imei, String token, String isSdk) {
        AppService service = NetManager.getInstance().create1(AppService.class);
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("imei", imei);
        // yz is always sent as "1", and boxId goes to the Request_header header.
        params.put("yz", "1");
        params.put("deviceToken", token);
        params.put("is_sdk", isSdk);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return service.getUserInfo(boxId, body);
    }
    public Observable<HttpResult<String>> GetCpsKey(String cpsName) {
        // Built from AppVueService, whose endpoints sit under a different BASE_URL constant from
        // AppService.
        AppVueService service = NetManager.getInstance().create(AppVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("cpsname", cpsName);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
        return service.GetCpsKey(builder.build());
    }

}
