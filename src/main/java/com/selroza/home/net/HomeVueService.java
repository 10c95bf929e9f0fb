/*
 * Declares Retrofit POST endpoints of two kinds: Observable methods run when subscribed, while
 * Call methods return a Call that the caller must execute or enqueue itself.
 */
package com.selroza.home.net;

import com.selroza.home.net.bean.GameDetailResult;
import com.selroza.home.net.bean.SearchIndexBean;
import com.selroza.home.net.bean.SearchRankBean;
import com.box.httpserver.rxjava.mvp.domain.CommentsDetailResult;
import com.box.httpserver.rxjava.mvp.domain.GroupPermission;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeVueService {
    String BASE_URL = "https://box.example/box/";

    @POST("GroupWy/groupBlacklist")
    Observable<HttpResult<GroupPermission>> groupPermission(@Body RequestBody requestBody);

    /**
     * 获取游戏详情
     */
    @POST("gameindex/yxdetails")
    Call<HttpResult<GameDetailResult>> gameDetail(@Body RequestBody requestBody);

    /**
     * A leading slash makes this path replace the base URL's path instead of appending to it;
     * since BASE_URL already ends in /box/, the request still lands on /box/game/loadnumInc.
     */
    @POST("/box/game/loadnumInc")
    Call<HttpResult<String>> getDownloadNum(@Body RequestBody requestBody);

    /**
     * Takes a form-encoded FormBody rather than a generic RequestBody, as do the three search
     * endpoints below.
     */
    @POST("/box/Comments/listscomments")
    Call<HttpResult<CommentsDetailResult.DataDTO>> getCommentDetail(@Body FormBody formBody);

    @POST("game/Searchlog")
    Observable<HttpResult<String>> notifyGameSearch(@Body FormBody formBody);

    @POST("game/Searchlist")
    Observable<HttpResult<List<SearchRankBean>>> getSearchRank(@Body FormBody formBody);

    @POST("game/searchindex")
    Observable<HttpResult<SearchIndexBean>> getSearchindex(@Body FormBody formBody);

    @POST("coupon/getcoupon648")
    Call<HttpResult<String>> getcoupon648(@Body RequestBody requestBody);


}
