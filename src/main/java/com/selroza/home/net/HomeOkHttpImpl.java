/*
 * Fetches or posts home, game-detail, comment, trade, ranking and search data through
 * OkHttpClientManager's async calls, and each result goes to the caller's ResultCallback. A lazily
 * created single instance owns one LinkedHashMap of parameters. Most methods clear and refill that
 * map before calling, so they share it and parameters keep insertion order. requestDealList and
 * getGameDetailTradeData build their own local map instead, and requestDownLoadUriNew passes no
 * map at all. Several methods read the signed-in user from AppInfoUtil.getUserInfo() rather than
 * from their arguments.
 */
package com.selroza.home.net;

import com.selroza.home.net.bean.DealBean;
import com.selroza.home.net.bean.DealMainDataResult;
import com.selroza.home.net.bean.HomepageReuslt;
import com.selroza.home.net.bean.RankGamesResult;
import com.selroza.home.net.bean.RankingTypeResult;
import com.selroza.home.net.bean.SlideResult;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.AllSearchResult;
import com.box.httpserver.rxjava.mvp.domain.BaseData;
import com.box.httpserver.rxjava.mvp.domain.CommentsDetailResult;
import com.box.httpserver.rxjava.mvp.domain.GameCommunityResult;
import com.box.httpserver.rxjava.mvp.domain.GameGuessResult;
import com.box.httpserver.rxjava.mvp.domain.GameServerResult;
import com.box.httpserver.rxjava.mvp.domain.HejiResult;
import com.box.httpserver.rxjava.mvp.domain.MarqueeResult;
import com.box.httpserver.rxjava.mvp.domain.New2DownloadBean;
import com.box.httpserver.rxjava.mvp.domain.ReplyResult;
import com.box.httpserver.rxjava.mvp.domain.SearchResult;
import com.box.persistence.AppInfoUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeOkHttpImpl {

    private static HomeOkHttpImpl netWork;
    /**
     * This map is created lazily in getParams, so read it only through that method. Its raw
     * LinkedHashMap type keeps keys in insertion order.
     */
    private LinkedHashMap params;

    private HomeOkHttpImpl() {
    }

    /**
     * The first call creates the instance and every later call returns it, together with its
     * shared params map.
     */
    public static HomeOkHttpImpl getInstance() {
        if (netWork == null) {
            netWork = new HomeOkHttpImpl();
        }
        return netWork;
    }

    private Map getParams() {
        if (params == null) {
            params = new LinkedHashMap();
        }
        return params;
    }

    private HomeOkHttpImpl put(String key, String value) {
        getParams().put(key, value);
        return this;
    }

    public void collectGame(String gameId, String username, OkHttpClientManager.ResultCallback<BaseData> callback) {
        // Clearing first keeps keys from the previous request on the shared map out of this one.
        getParams().clear();
        put("gid", gameId);
        put("uid", username);
        OkHttpClientManager.postAsyn(HttpUrl.GAME_COLLECT_INTERFACE, callback, getParams());
    }

    /**
     * The caller supplies the complete URL, and it is fetched with getAsyn without any parameter
     * map.
     */
    public void requestDownLoadUriNew(String url, OkHttpClientManager.ResultCallback<New2DownloadBean> callback) {
        OkHttpClientManager.getAsyn(url, callback);
    }

    public void makeAppointGame(String gid, String username, String isBook, OkHttpClientManager.ResultCallback<ABCResult> abcResultResultCallback) {
        getParams().clear();
        put("gid", gid);
        put("username", username);
        put("isBook", isBook);
        OkHttpClientManager.postAsyn(HttpUrl.MAKE_POINTMENT_GAME, abcResultResultCallback, getParams());
    }

    public void getCommentDetailUrl(String username, String commentsId, String appId, int pageCode, String gameId, OkHttpClientManager.ResultCallback<CommentsDetailResult> baseCallback) {
        getParams().clear();
        put("gid", appId);
        put("uid", username);
        put("appid", gameId);
        // The username field comes from the stored user info, while the username argument is sent
        // as uid. If getUserInfo() returns null, this throws before any request is made.
        put("username", AppInfoUtil.getUserInfo().getUser_login());
        put("pagecode", String.valueOf(pageCode));
        put("comments_id", commentsId);
        put("type", AppInfoUtil.phoneType);
        OkHttpClientManager.postAsyn(HttpUrl.get_Segamedetailcomments_url, baseCallback, getParams());
    }

    public void sendCommentUrl(String uid, String gid, String pid, String content, String appId, OkHttpClientManager.ResultCallback<ReplyResult> baseCallback) {
        getParams().clear();
        put("gid", gid);
        // As in getCommentDetailUrl, the username field is the stored login and uid is the
        // caller's value.
        put("username", AppInfoUtil.getUserInfo().getUser_login());
        put("appid", appId);
        put("uid", uid);
        put("pid", pid);
        put("content", content);
        OkHttpClientManager.postAsyn(HttpUrl.send_gamedetailcomments_url, baseCallback, getParams());
    }

    public void getCommunityData(String username, String gameId, int pageCode, String appId, OkHttpClientManager.ResultCallback<GameCommunityResult> userBeanCallback) {
        getParams().clear();
        put("gid", gameId);
        put("uid", username);
        put("appid", appId);
        put("username", AppInfoUtil.getUserInfo().getUser_login());
        put("pagecode", String.valueOf(pageCode));
        OkHttpClientManager.postAsyn(HttpUrl.get_gamedetailcomments_url, userBeanCallback, getParams());
    }

    public void requestDealList(String username, String type, String gameId, String order, String sell, String pageCode, OkHttpClientManager.ResultCallback<DealBean> baseCallback) {
        // A fresh local map is used here instead of the shared params, so this request neither
        // reads nor clears it. type is fixed to "an".
        LinkedHashMap map = new LinkedHashMap();
        map.put("type", "an");
        map.put("gid", username);
        map.put("uid", type);
        map.put("order", gameId);
        map.put("sell", order);
        map.put("pagecode", sell);
        map.put("cpsname", pageCode);
        OkHttpClientManager.postAsyn(HttpUrl.DEAL_LIST, baseCallback, map);
    }

    public void getGameDetailGuessGameData(String cpsName, String gameId, OkHttpClientManager.ResultCallback<GameGuessResult> callback) {
        getParams().clear();
        put("cpsname", cpsName);
        put("gid", gameId);
        put("type", AppInfoUtil.phoneType);
        OkHttpClientManager.postAsyn(HttpUrl.GAME_DETAIL_GAMES_INTERFACE, callback, getParams());
    }

    public void getGameDetailServersData(String cpsName, String imei, String gameId, String userName, OkHttpClientManager.ResultCallback<GameServerResult> callback) {
        getParams().clear();
        put("cpsname", cpsName);
        put("type", AppInfoUtil.phoneType);
        put("imei", imei);
        put("gid", gameId);
        put("username", userName);
        OkHttpClientManager.postAsyn(HttpUrl.GAME_DETAIL_SERVERS_INTERFACE, callback, getParams());
    }

    public void getGameDetailTradeData(String userName, String type, String gameId, String order, String sell, String pageCode, OkHttpClientManager.ResultCallback<DealBean> callback) {
        // This uses the same local-map pattern and fixed type "an" as requestDealList, but posts
        // to the game-detail trade endpoint.
        LinkedHashMap map = new LinkedHashMap();
        map.put("type", "an");
        map.put("gid", userName);
        map.put("uid", type);
        map.put("order", gameId);
        map.put("sell", order);
        map.put("pagecode", sell);
        map.put("cpsname", pageCode);
        OkHttpClientManager.postAsyn(HttpUrl.GAME_DETAIL_TRADE_INTERFACE, callback, map);
    }

    public void getDealHallData(String order, String sell, String pageCode, String gameId, String gameName, OkHttpClientManager.ResultCallback<DealMainDataResult> callback) {
        getParams().clear();
        put("order", order);
        // type is the literal "android" here, while several other methods send
        // AppInfoUtil.phoneType.
        put("type", "android");
        // uid is read from the stored user info, so a null getUserInfo() throws here. pageCode is
        // already a String and is sent as given.
        put("uid", AppInfoUtil.getUserInfo().getUid());
        put("sell", sell);
        put("pagecode", pageCode);
        put("gid", gameId);
        put("gamename", gameName);
        // This posts to a fixed endpoint string instead of an HttpUrl constant.
        OkHttpClientManager.postAsyn("http://yun.appbox.example/box/transaction/transactionlists", callback, getParams());
    }

    public void getHighRebateGameList(int pageCode, String cpsName, String imei, OkHttpClientManager.ResultCallback<RankGamesResult> callback) {
        getParams().clear();
        // pageCode becomes decimal text, so 1 becomes "1".
        put("pagecode", String.valueOf(pageCode));
        put("type", "android");
        put("cpsname", cpsName);
        put("imei", imei);
        OkHttpClientManager.postAsyn(HttpUrl.HIGH_REBATE_LIST_GAMES, callback, getParams());
    }

    public void getGameHeji(String type, String imei, int pageCode, String id, String cpsName,  OkHttpClientManager.ResultCallback<HejiResult> callback) {
        getParams().clear();
        // Unlike most calls, type comes from the caller here rather than from
        // AppInfoUtil.phoneType or a literal.
        put("type", type);
        put("cpsname", cpsName);
        put("imei", imei);
        put("pagecode", String.valueOf(pageCode));
        put("id", id);
        OkHttpClientManager.postAsyn(HttpUrl.gameHeji, callback, getParams());
    }

    public void getRankingType(String cpsId, OkHttpClientManager.ResultCallback<RankingTypeResult> callback) {
        getParams().clear();
        put("type", AppInfoUtil.phoneType);
        // The key here is cpsId, while most other calls send cpsname.
        put("cpsId", cpsId);
        OkHttpClientManager.postAsyn(HttpUrl.GetRankingType, callback, getParams());
    }

    public void getRankList(String sort, int pageCode, String cpsName, String imei, OkHttpClientManager.ResultCallback<RankGamesResult> callback) {
        getParams().clear();
        put("sort", sort);
        // pagecode is sent as decimal text, after sort in insertion order.
        put("pagecode", String.valueOf(pageCode));
        put("type", "android");
        put("cpsname", cpsName);
        put("imei", imei);
        OkHttpClientManager.postAsyn(HttpUrl.RANK_LIST_GAMES, callback, getParams());
    }

    public void getHomepageData(String cpsName, String imei, String userName, OkHttpClientManager.ResultCallback<HomepageReuslt> callback) {
        getParams().clear();
        put("cpsname", cpsName);
        put("type", AppInfoUtil.phoneType);
        put("imei", imei);
        put("username", userName);
        OkHttpClientManager.postAsyn("http://yun.appbox.example/box/home/indexlist", callback, getParams());
    }

    public void getHomepageSlideData(String cpsName, String imei, String userName, OkHttpClientManager.ResultCallback<List<HomeSlideResult>> callback) {
        getParams().clear();
        // The shared map is cleared and nothing is put, so the parameter map passed to postAsyn is
        // empty. The callback expects a list of HomeSlideResult.
        OkHttpClientManager.postAsyn("http://yun.appbox.example/box/home/gameSlide", callback, getParams());
    }

    public void requestmarqueeUrl(String cpsName, OkHttpClientManager.ResultCallback<MarqueeResult> baseCallback) {
        getParams().clear();
        put("cpsname", cpsName);
        OkHttpClientManager.postAsyn(HttpUrl.get_marquee_url, baseCallback, getParams());
    }

    public void requestSlideUrl(String cpsName, OkHttpClientManager.ResultCallback<List<SlideResult>> baseCallback) {
        getParams().clear();
        put("cpsname", cpsName);
        // The map goes to getAsyn rather than postAsyn, as in requestSearchUrl and
        // searchGameDelete.
        OkHttpClientManager.getAsyn(HttpUrl.get_slide_url2, baseCallback, getParams());
    }

    public void requestSearchUrl(String value, String cpsName, OkHttpClientManager.ResultCallback<List<AllSearchResult.ListsBean>> userBeanCallback) {
        getParams().clear();
        // The search text goes in the val field, with the channel name in cpsname.
        put("val", value);
        put("cpsname", cpsName);
        OkHttpClientManager.getAsyn(HttpUrl.get_search_url, userBeanCallback, getParams());
    }

    public void searchGameDelete(String gid, OkHttpClientManager.ResultCallback<ABCResult> userBeanCallback) {
        getParams().clear();
        put("type", "an");
        // This reads the stored login, so a null getUserInfo() throws before the request is made.
        put("username", AppInfoUtil.getUserInfo().getUser_login());
        put("gid", gid);
        OkHttpClientManager.getAsyn(HttpUrl.search_game_delete, userBeanCallback, getParams());
    }

    public void getSearchData(String cpsName, String imei, String userName, OkHttpClientManager.ResultCallback<SearchResult> callback) {
        getParams().clear();
        put("cpsname", cpsName);
        // type is AppInfoUtil.phoneType here, matching getHomepageData rather than the "android"
        // literal used by the ranking calls.
        put("type", AppInfoUtil.phoneType);
        put("imei", imei);
        put("username", userName);
        OkHttpClientManager.postAsyn(HttpUrl.SEARCH_INTERFACE, callback, getParams());
    }
}
