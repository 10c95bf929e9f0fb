/*
 * Sends welfare requests through OkHttpClientManager's callback-based getAsyn and postAsyn,
 * delivering results to the ResultCallback each caller passes. Access goes through one lazily
 * created instance from getInstance. Some methods build a fresh LinkedHashMap per call. Others
 * clear and refill the params map kept on that instance via getParams and put, so each such call
 * replaces whatever the previous one left there. The try-task methods take the username from
 * AppInfoUtil's current user rather than from an argument.
 */
package com.selroza.welfare.net;

import com.selroza.welfare.net.bean.SmallAccountExchangeBuyModel;
import com.selroza.welfare.net.bean.SmallAccountExchangePayRecordResult;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.network.OkHttpClientManager.ResultCallback;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.InvateAwardResult;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;
import com.box.httpserver.rxjava.mvp.domain.PlayTaskDetailResult;
import com.box.httpserver.rxjava.mvp.domain.RebateBean;
import com.box.httpserver.rxjava.mvp.domain.RebateRecord;
import com.box.httpserver.rxjava.mvp.domain.RebateRecordDetail;
import com.box.httpserver.rxjava.mvp.domain.RebateUserInfo;
import com.box.httpserver.rxjava.mvp.domain.TaskRecordResult;
import com.box.httpserver.rxjava.mvp.domain.TaskTryResult;
import com.box.persistence.AppInfoUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * * The http network work
 * 网络访问类
 */
public class WelfareOkHttpImpl {
    private WelfareOkHttpImpl() {

    }


    /**
     * Created on the first getInstance call and returned unchanged on every later one.
     */
    private static WelfareOkHttpImpl netWork;
    /**
     * Parameter map shared by the getParams-based methods. It is created on first use and cleared
     * at the start of each such method, and LinkedHashMap keeps entries in insertion order.
     */
    private LinkedHashMap params;


    public static WelfareOkHttpImpl getInstance() {
        if (netWork == null) {
            netWork = new WelfareOkHttpImpl();
        }
        return netWork;
    }


    private Map getParams() {
        if (params == null) {
            params = new LinkedHashMap();
        }
        return params;
    }

    /**
     * Adds one entry to the shared map and returns this so that calls can be chained.
     */
    private WelfareOkHttpImpl put(String key, String value) {
        getParams().put(key, value);
        return this;
    }

    /**
     * Builds its own local map, so it neither reads nor changes the shared params.
     */
    public void getRebateData(ResultCallback<RebateBean> resultCallback, String username) {
        LinkedHashMap hashMap = new LinkedHashMap();
        hashMap.put("username", username);
        OkHttpClientManager.postAsyn(HttpUrl.getRebateMessage, resultCallback, hashMap);
    }

    /**
     * Clears the shared map first so keys from an earlier call are not sent along, then issues a
     * GET rather than a POST.
     */
    public void getRebateUserInfo(String username, String gid, ResultCallback<RebateUserInfo> resultCallback) {
        getParams().clear();
        put("username", username);
        put("gid", gid);
        OkHttpClientManager.getAsyn(HttpUrl.getRebateUserMessage, resultCallback, getParams());
    }

    public void requestRebateRecord(ResultCallback<RebateRecord> resultCallback, String username) {
        LinkedHashMap hashMap = new LinkedHashMap();
        hashMap.put("username", username);
        OkHttpClientManager.postAsyn(HttpUrl.getRebateRecord, resultCallback, hashMap);
    }

    /**
     * The int invite type is sent as text, e.g. 2 becomes "2".
     */
    public void uploadInvateResult(String uid, int invate_type, String is_success, ResultCallback<ABCResult> resultCallback) {
        getParams().clear();
        put("type", String.valueOf(invate_type));
        put("uid", uid);
        put("is_success", is_success);
        OkHttpClientManager.postAsyn(HttpUrl.uploadInvateResult, resultCallback, getParams());
    }

    public void getSmallAccountExchangeBuyRecord(String username, String page, ResultCallback<SmallAccountExchangePayRecordResult> resultCallback) {
        getParams().clear();
        put("pagecode", page);
        put("username", username);
        OkHttpClientManager.postAsyn(HttpUrl.GET_SMALLACCOUNT_BUY_RECORD, resultCallback, getParams());
    }

    /**
     * The username argument is sent under the key uid, not username; getInvateRegisterRecord does
     * the same.
     */
    public void getInvateRecord(String username, int pagecode, ResultCallback<InvateAwardResult> resultCallback) {
        getParams().clear();
        put("pagecode",String.valueOf(pagecode));
        put("uid",username);
        OkHttpClientManager.postAsyn(HttpUrl.InvateAwardRecord,resultCallback,getParams());
    }

    public void getInvateRegisterRecord(String username, int pagecode, ResultCallback<InvateAwardResult> resultCallback) {
        getParams().clear();
        put("pagecode",String.valueOf(pagecode));
        put("uid",username);
        OkHttpClientManager.postAsyn(HttpUrl.Register_invate_url,resultCallback,getParams());
    }

    /**
     * username is read from the current user's login in AppInfoUtil, so the user info has to be
     * loaded before this is called.
     */
    public void getTryTaskDetail(String tid, String appid, ResultCallback<PlayTaskDetailResult> resultCallback) {
        getParams().clear();
        put("tid", tid);
        put("username", AppInfoUtil.getUserInfo().getUser_login());
        put("appid", appid);
        OkHttpClientManager.postAsyn(HttpUrl.TryPlayTaskDetail,resultCallback,getParams());
    }

    /**
     * type is fixed to "an" and the game_package argument is sent under the key cpsname.
     */
    public void getTryTasks(String page, String appid, String game_package, ResultCallback<TaskTryResult> resultCallback) {
        LinkedHashMap hashMap = new LinkedHashMap();
        hashMap.put("appid", appid);
        hashMap.put("username", AppInfoUtil.getUserInfo().getUser_login());
        hashMap.put("page", page);
        hashMap.put("type", "an");
        hashMap.put("cpsname", game_package);
        OkHttpClientManager.postAsyn(HttpUrl.get_try_task, resultCallback, hashMap);
    }

    public void getTryTaskRecord(String page, String appid, ResultCallback<TaskRecordResult> resultCallback) {
        LinkedHashMap hashMap = new LinkedHashMap();
        hashMap.put("appid", appid);
        hashMap.put("username", AppInfoUtil.getUserInfo().getUser_login());
        hashMap.put("page", page);
        OkHttpClientManager.postAsyn(HttpUrl.get_try_task_record, resultCallback, hashMap);
    }

    public void cancelRebateApply(String username, String fid, ResultCallback<ABCResult> resultCallback) {
        LinkedHashMap hashMap = new LinkedHashMap();
        hashMap.put("username",username);
        hashMap.put("fid",fid);
        OkHttpClientManager.postAsyn(HttpUrl.cancelRebateApply,resultCallback,hashMap);
    }

    /**
     * One of three GET requests in this class, along with getRebateUserInfo and getPayType.
     */
    public void getRebateDetail(String fid,ResultCallback<RebateRecordDetail> resultCallback){
        getParams().clear();
        put("fid",fid);
        OkHttpClientManager.getAsyn(HttpUrl.get_rebate_detail,resultCallback,getParams());
    }

    /**
     * The key here is cpsName with a capital N, unlike cpsname in getTryTasks.
     */
    public void getPayType(String cpsname, ResultCallback<PayWayResult> resultCallback) {
        getParams().clear();
        put("cpsName",cpsname);
        OkHttpClientManager.getAsyn(HttpUrl.get_pay_type,resultCallback,getParams());
    }

    /**
     * Sends six fields, including the phone type from AppInfoUtil. The key PriceRange keeps its
     * capitalisation while the GameName argument goes out as gamename.
     */
    public void getSmallAccountExchangeBuyList(String username,String pageCode,String PriceRange,String GameName, String sort, ResultCallback<SmallAccountExchangeBuyModel> resultCallback) {
        getParams().clear();
        put("pagecode", pageCode);
        put("PriceRange", PriceRange);
        put("username", username);
        put("sort", sort);
        put("type", AppInfoUtil.phoneType);
        put("gamename", GameName);

        OkHttpClientManager.postAsyn(HttpUrl.GET_SMALLACCOUNT_BUY_LIST, resultCallback, getParams());
    }


    /**
     * Clears the shared map, then posts code and uid to the wxAttention URL.
     */
    public void getWxAttention(String uid,String code, ResultCallback<ABCResult> resultCallback) {
        getParams().clear();
        put("code", code);
        put("uid",uid);
        OkHttpClientManager.postAsyn(HttpUrl.wxAttention, resultCallback, getParams());
    }
}
