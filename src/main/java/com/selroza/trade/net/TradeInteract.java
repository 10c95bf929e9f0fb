/*
 * Builds RxJava Observables for trade endpoints: each method fills a map or form, wraps it in an
 * OkHttp RequestBody and hands it to a service interface obtained from NetManager. Most methods
 * serialise a HashMap with the shared Gson instance and send it as a text/plain UTF-8 body through
 * the service from create4. changeDealPrice instead sends form fields through TradeService from
 * create to a caller-given url, and submitTransaction sends a multipart upload through the service
 * from create. Some fields come from the caller and some from stored login data in AppInfoUtil or
 * SharedPreferenceImpl. Each method only builds the body and returns the service's Observable.
 */
package com.selroza.trade.net;

import com.selroza.trade.net.bean.BuyBackRecordResult;
import com.selroza.trade.net.bean.DealRecordListResult;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.TrumpetBuyBackListResult;
import com.box.httpserver.rxjava.net.NetManager;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TradeInteract {
    /**
     * One Gson per instance is reused by every JSON-body method to turn each HashMap into JSON
     * object text.
     */
    private Gson gson=new Gson();
    public Observable<HttpResult<String>> counterOffer(String tid, String price) {
        TradeVueService tradeVueService = NetManager.getInstance().create4(TradeVueService.class);
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The username is read from the stored user info when this method runs, not passed in, so
        // the current login decides whose counter-offer this is.
        stringObjectMap.put("username", AppInfoUtil.getUserInfo().getUser_login());
        stringObjectMap.put("tid", tid);
        stringObjectMap.put("price", price);
        // The map's JSON goes out as text/plain UTF-8 rather than application/json, the same way
        // as every create4 method in this class.
        return tradeVueService.counterOffer(RequestBody.create(gson.toJson(stringObjectMap),MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * Multipart upload. files must not be null, and an empty array sends no image parts. The
     * thirteen strings and then isHasTradeSelect and isHasTradeTrumpet, as decimal strings, are
     * passed positionally, so their order must match the service method.
     */
    public Observable<HttpResult<Object>> submitTransaction(String gameId, String xiaohaoId, String uid, String deviceType, String selectPrice, String payWay, String tradeTitle, String tradeContent, String account, String accountService, String type, String verificationCode, String bid, int isHasTradeSelect, int isHasTradeTrumpet, File[] files) {
        // Obtained with create rather than create4, like changeDealPrice and unlike the JSON-body
        // methods.
        TradeVueService tradeVueService = NetManager.getInstance().create(TradeVueService.class);
        // There is one part per file. index and partIndex always advance together, so parts ends
        // up filled with no gaps and in the same order as files.
        MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
        int index = 0;
        int partIndex = 0;
        while (index < files.length) {
            File file = files[index];
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every image shares the form name personal_image[] and keeps its own file name as the
            // part's filename.
            parts[partIndex] = MultipartBody.Part.createFormData("personal_image[]", file.getName(), body);
            index++;
            partIndex++;
        }
        // Each text field becomes its own multipart/form-data RequestBody. The two int flags are
        // converted with String.valueOf, so 1 is sent as "1".
        return tradeVueService.submitTransaction(RequestBody.create(gameId, MediaType.parse("multipart/form-data")), RequestBody.create(xiaohaoId, MediaType.parse("multipart/form-data")), RequestBody.create(uid, MediaType.parse("multipart/form-data")), RequestBody.create(deviceType, MediaType.parse("multipart/form-data")), RequestBody.create(selectPrice, MediaType.parse("multipart/form-data")), RequestBody.create(payWay, MediaType.parse("multipart/form-data")), RequestBody.create(tradeTitle, MediaType.parse("multipart/form-data")), RequestBody.create(tradeContent, MediaType.parse("multipart/form-data")), RequestBody.create(account, MediaType.parse("multipart/form-data")), RequestBody.create(accountService, MediaType.parse("multipart/form-data")), RequestBody.create(type, MediaType.parse("multipart/form-data")), RequestBody.create(verificationCode, MediaType.parse("multipart/form-data")), RequestBody.create(bid, MediaType.parse("multipart/form-data")), RequestBody.create(String.valueOf(isHasTradeSelect), MediaType.parse("multipart/form-data")), RequestBody.create(String.valueOf(isHasTradeTrumpet), MediaType.parse("multipart/form-data")), parts);
    }

    public Observable<HttpResult<DealRecordListResult>> DealRecordList(String pagecode, String model, String appid) {
        TradeVueService tradeVueService = NetManager.getInstance().create4(TradeVueService.class);
        Map hashMap = new HashMap();
        // Besides the caller's pagecode, model and appid, the body carries the stored uid and key
        // plus a fixed type of "android".
        hashMap.put("uid", AppInfoUtil.getUserInfo().getUid());
        hashMap.put("key", SharedPreferenceImpl.getkey());
        hashMap.put("appid", appid);
        hashMap.put("model", model);
        hashMap.put("type", "android");
        hashMap.put("pagecode", pagecode);
        return tradeVueService.DealRecordList(RequestBody.create(this.gson.toJson(hashMap), MediaType.parse("text/plain; charset=utf-8")));
    }

    public Observable<HttpResult<String>> changeDealPrice(String url, String id, String pass, String money, String gathering) {
        // The endpoint comes from the caller's url, which is passed unchanged to the service, and
        // uid is read from SharedPreferenceImpl rather than passed in.
        TradeService tradeService = NetManager.getInstance().create(TradeService.class);
        Map hashMap = new HashMap();
        hashMap.put("uid", SharedPreferenceImpl.getUid());
        hashMap.put("id", id);
        hashMap.put("pass", pass);
        hashMap.put("money", money);
        hashMap.put("gathering", gathering);
        FormBody.Builder builder = new FormBody.Builder();
        // Every value is cast to String before it is added. HashMap iteration order is
        // unspecified, so the form fields may appear in any order.
        for (String key : (Set<String>) hashMap.keySet()) {
            builder.add(key, (String) hashMap.get(key));
        }
        return tradeService.changeDealPrice(url, builder.build());
    }

    /**
     * Only the caller's username and pagecode are sent; unlike DealRecordList, nothing is read
     * from stored login data here.
     */
    public Observable<HttpResult<TrumpetBuyBackListResult>> BuyBackList(String username, String pagecode) {
        TradeVueService tradeVueService = NetManager.getInstance().create4(TradeVueService.class);
        Map hashMap = new HashMap();
        hashMap.put("username", username);
        hashMap.put("pagecode", pagecode);
        return tradeVueService.BuyBackList(RequestBody.create(this.gson.toJson(hashMap), MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * Both fields come from the caller, and the JSON body holds only username and rid.
     */
    public Observable<HttpResult<String>> BuyBackRedeem(String username, String rid) {
        TradeVueService tradeVueService = NetManager.getInstance().create4(TradeVueService.class);
        Map hashMap = new HashMap();
        hashMap.put("username", username);
        hashMap.put("rid", rid);
        return tradeVueService.BuyBackRedeem(RequestBody.create(this.gson.toJson(hashMap), MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * yzm, servername and xhid are sent under exactly those keys, alongside the caller's username.
     */
    public Observable<HttpResult<Object>> BuyBackSumbit(String username, String yzm, String servername, String xhid) {
        TradeVueService tradeVueService = NetManager.getInstance().create4(TradeVueService.class);
        Map hashMap = new HashMap();
        hashMap.put("username", username);
        hashMap.put("servername", servername);
        hashMap.put("xhid", xhid);
        hashMap.put("yzm", yzm);
        return tradeVueService.BuyBackSumbit(RequestBody.create(this.gson.toJson(hashMap), MediaType.parse("text/plain; charset=utf-8")));
    }

    /**
     * The body has the same shape as BuyBackList, username and pagecode, but it goes through the
     * BuyBackRecord service method and the result is typed as BuyBackRecordResult.
     */
    public Observable<HttpResult<BuyBackRecordResult>> BuyBackRecord(String username, String pagecode) {
        TradeVueService tradeVueService = NetManager.getInstance().create4(TradeVueService.class);
        Map hashMap = new HashMap();
        hashMap.put("username", username);
        hashMap.put("pagecode", pagecode);
        return tradeVueService.BuyBackRecord(RequestBody.create(this.gson.toJson(hashMap), MediaType.parse("text/plain; charset=utf-8")));
    }
}
