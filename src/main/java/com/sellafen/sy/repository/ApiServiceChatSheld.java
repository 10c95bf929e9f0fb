/*
 * Declares the Retrofit endpoints for group chat, group membership and group gift codes, all sent
 * as POST requests. Each method returns an unexecuted Call whose response body is wrapped in
 * HttpResult, with the payload type varying per endpoint.
 */
package com.sellafen.sy.repository;

import com.box.httpserver.network.HttpResult;
import com.netease.yunxin.kit.chatkit.ui.http.QueryDetailBean;
import com.sellafen.sy.model.IMChatsResult;
import com.sellafen.sy.model.IMGroupBlackListResult;
import com.sellafen.sy.model.IMGroupGiftResult;
import com.sellafen.sy.model.IMShieldResult;
import com.sellafen.sy.model.ListGroupNoticeResult;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiServiceChatSheld {

    /**
     * The relative paths below resolve against this base, so its trailing slash keeps the final
     * box segment from being replaced.
     */
    String BASE_URL = "https://api.example/box/";

    /**
     * No request is sent until the caller runs execute or enqueue on the returned Call.
     */
    @POST("GroupWy/gettokenOtherApp")
    Call<HttpResult<String>> chatGettoken(@Body RequestBody requestBody);

    @POST("GroupWy/registerOtherApp")
    Call<HttpResult<String>> groupWyRegister(@Body RequestBody requestBody);

    @POST("GroupWy/grouplist")
    Call<HttpResult<IMChatsResult>> grouplist(@Body RequestBody requestBody);

    @POST("GroupWy/joinTeams")
    Call<HttpResult<String>> joinTeams(@Body RequestBody requestBody);

    @POST("GroupWy/remove")
    Call<HttpResult<String>> removeGroup(@Body RequestBody requestBody);

    /**
     * This is the only endpoint here that takes a FormBody instead of a generic RequestBody.
     */
    @POST("gameindex/groupNotice")
    Call<HttpResult<ListGroupNoticeResult>> groupNotice(@Body FormBody formBody);

    @POST("GroupWy/queryDetailOtherApp")
    Call<HttpResult<QueryDetailBean>> getMemberDetail(@Body RequestBody requestBody);

    @POST("GroupWy/groupBlacklistOtherApp")
    Call<HttpResult<IMGroupBlackListResult>> groupBlacklist(@Body RequestBody requestBody);

    @POST("GroupWy/kick")
    Call<HttpResult<String>> kickMember(@Body RequestBody requestBody);

    @POST("GroupWy/shield")
    Call<HttpResult<IMShieldResult>> getShield(@Body RequestBody requestBody);

    @POST("Gift/getGroupCode")
    Call<HttpResult<IMGroupGiftResult>> getGroupCode(@Body RequestBody requestBody);


}
