/*
 * Builds the home and search requests as Retrofit Observables for HomeService and HomeVueService.
 * Each method first collects its arguments in a HashMap. It then either serializes that map with
 * Gson into a JSON text body or copies it into a form body. Each method picks its NetManager
 * factory (create, create1 or create4) per service. Nothing is sent until a caller subscribes to
 * the returned Observable.
 */
package com.selroza.home.net;

import com.selroza.home.net.bean.SearchIndexBean;
import com.selroza.home.net.bean.SearchRankBean;
import com.box.httpserver.rxjava.mvp.domain.GameActivityBean;
import com.box.httpserver.rxjava.mvp.domain.GameGiftBean;
import com.box.httpserver.rxjava.mvp.domain.GetDjqResult;
import com.box.httpserver.rxjava.mvp.domain.GroupPermission;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.SubUserNameBean;
import com.box.httpserver.rxjava.net.NetManager;
import com.box.persistence.bean.UserInfo;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeInteract {

    /**
     * One Gson instance serves every JSON method. It turns the flat String map into one JSON
     * object, such as {"username":"a","gid":"7"}, with key order following HashMap iteration.
     */
    private Gson gson = new Gson();

    public Observable<HttpResult<GroupPermission>> groupPermission(String myUserName,String gid) {
        // This is the same HomeVueService type as the search calls, but obtained through create4
        // instead of create.
        HomeVueService service = NetManager.getInstance().create4(HomeVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", myUserName);
        params.put("gid", gid);
        // The JSON string is the whole body, with a text/plain; charset=utf-8 content type, rather
        // than being sent as form fields.
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return service.groupPermission(body);
    }

    public Observable<HttpResult<List<SubUserNameBean>>> getSubUserNameLists(String myUserName,String gid) {
        // The sub-user list, deduction list, gift and user-info calls all use create1 with the
        // JSON body pattern.
        HomeService service = NetManager.getInstance().create1(HomeService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", myUserName);
        params.put("gid", gid);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return service.getSubUserNameLists(body);
    }

    public Observable<HttpResult<GetDjqResult>> getGameDeductionList(String gid,String gameName,String username,String agent) {
        HomeService service = NetManager.getInstance().create1(HomeService.class);
        Map<String, String> params = new HashMap<>();
        params.put("gid", gid);
        params.put("xiaohao", gameName);
        params.put("username", username);
        params.put("agent", agent);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return service.getGameDeductionList(body);
    }

    public Observable<HttpResult<List<GameActivityBean>>> getGameActivity(String gid,int pagecode) {
        HomeService service = NetManager.getInstance().create(HomeService.class);
        Map<String, String> params = new HashMap<>();
        params.put("gid", gid);
        // pagecode travels as decimal text, so 3 becomes "3".
        params.put("pagecode", String.valueOf(pagecode));
        // Unlike the JSON calls, this one posts form fields, which FormBody URL-encodes.
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
        return service.getGameActivity(builder.build());
    }

    public Observable<HttpResult<GameGiftBean>> getGameGift(String gid,String username,String gameName) {
        HomeService service = NetManager.getInstance().create1(HomeService.class);
        Map<String, String> params = new HashMap<>();
        params.put("gid", gid);
        params.put("uid", username);
        params.put("xiaohao", gameName);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return service.getGameGift(body);
    }

    public Observable<HttpResult<UserInfo>> getUserInfo(String appConfigBind,String uid,String imei,String deviceToken,String isSdk) {
        HomeService service = NetManager.getInstance().create1(HomeService.class);
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("imei", imei);
        // appConfigBind is not a body field but a separate argument to the service call, and yz is
        // always sent as "1".
        params.put("yz", "1");
        params.put("deviceToken", deviceToken);
        params.put("is_sdk", isSdk);
        RequestBody body = RequestBody.create(gson.toJson(params), MediaType.parse("text/plain; charset=utf-8"));
        return service.getUserInfo(appConfigBind,body);
    }

    public Observable<HttpResult<String>> notifyGameSearch(String type,String gid,String myUserName) {
        HomeVueService service = NetManager.getInstance().create(HomeVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", myUserName);
        params.put("gid", gid);
        params.put("type", type);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            // Only entries with a non-null value are added, so a null gid or type leaves that
            // field out instead of passing null to FormBody.Builder.add, which takes non-null
            // values.
            if (params.keySet() != null && params.get(key) != null) {
                builder.add(key, params.get(key));
            }
        }
        return service.notifyGameSearch(builder.build());
    }

    public Observable<HttpResult<List<SearchRankBean>>> getSearchRank(String type) {
        HomeVueService service = NetManager.getInstance().create(HomeVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            // With a null type nothing is added, and the form body is empty.
            if (params.keySet() != null && params.get(key) != null) {
                builder.add(key, params.get(key));
            }
        }
        return service.getSearchRank(builder.build());
    }

    public Observable<HttpResult<SearchIndexBean>> getSearchindex(String keyStr,String type, String myUserName) {
        HomeVueService service = NetManager.getInstance().create(HomeVueService.class);
        Map<String, String> params = new HashMap<>();
        params.put("key", keyStr);
        params.put("type", type);
        params.put("username", myUserName);
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            // For example, key "abc", a null type and username "u" send only the key and username
            // fields.
            if (params.keySet() != null && params.get(key) != null) {
                builder.add(key, params.get(key));
            }
        }
        return service.getSearchindex(builder.build());
    }

}
