/*
 * Sends a set of HTTP requests built by HomeInteract and routes each reply to the DecorView held
 * by BasePresenter. Every public method passes HomeInteract's observable to RxManager.doSubscribe
 * with an anonymous NetObserver. That observer's onSuccess and onFailure call dealSuccess and
 * dealFailed with one fixed integer type per method, so the view's onSuccess and onError can tell
 * which request a reply belongs to. Both helpers fetch the view from mView at reply time and, when
 * it is null, skip the callback and write a log line instead. The only state the methods share is
 * the single HomeInteract instance.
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
import com.box.httpserver.rxjava.mvp.presenter.BasePresenter;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.httpserver.rxjava.net.NetObserver;
import com.box.httpserver.rxjava.net.RxManager;
import com.box.persistence.bean.UserInfo;
import com.box.util.LogUtils;

import java.util.List;

import org.json.JSONException;

public class HomePresenterImpl extends BasePresenter<DecorView> {
    /**
     * Built once per presenter by the instance initializer below, before any constructor body
     * runs, and reused by every request method to create its observable.
     */
    private HomeInteract homeInteract;

    {
        homeInteract = new HomeInteract();
    }

    /**
     * Only a result with code 1 reaches the view. NetObserver passes any other code to
     * onFailure, and so to dealFailed, with the server's message.
     */
    private void dealSuccess(int type , HttpResult httpResult){
        if (httpResult.getCode() == 1) {
            // The view is looked up when the reply arrives, not when the request starts, so a view
            // that mView no longer holds is skipped and the reply is dropped with a log line.
            DecorView decor = mView.get();
            if (decor != null) {
                try {
                    decor.onSuccess(type, httpResult.getData());
                } catch (JSONException e) {
                    // A JSONException thrown by the view's handler is printed and then
                    // passed to onError in its place.
                    e.printStackTrace();
                    decor.onError(type, e.getMessage());
                }
            } else {
                LogUtils.d("run: 当前引用为null，不进行回调......");
            }
        }
    }

    /**
     * Forwards the failure text unchanged to the view's onError under the caller's type; unlike
     * dealSuccess it checks no code, and a null view again only logs.
     */
    private void dealFailed(int type , String msg){
        DecorView decor = mView.get();
        if (decor != null) {
            decor.onError(type, msg);
        } else {
            LogUtils.d("run: 当前引用为null，不进行回调......");
        }
    }
    /**
     * Each request method below follows the same pattern: its arguments go unchanged to the
     * HomeInteract method of the same name, and both callbacks share one type code, here 690 with
     * a GroupPermission payload.
     */
    public void groupPermission(String userId, String token) {
        RxManager.getInstance().doSubscribe(homeInteract.groupPermission(userId, token), new NetObserver<HttpResult<GroupPermission>>() {
            @Override
            public void onSuccess(HttpResult<GroupPermission> httpResult) {
                dealSuccess(690,httpResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(690,msg);
            }
        });
    }


    public void getSubUserNameLists(String userId, String token) {
        RxManager.getInstance().doSubscribe(homeInteract.getSubUserNameLists(userId, token), new NetObserver<HttpResult<List<SubUserNameBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<SubUserNameBean>> httpResult) {
                dealSuccess(110,httpResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(110,msg);
            }
        });
    }

    /**
     * The page number travels as a String here, while getGameActivity takes an int; results arrive
     * under type 300.
     */
    public void getGameDeductionList(String userId, String token, String game_id, String page) {
        RxManager.getInstance().doSubscribe(homeInteract.getGameDeductionList(userId, token, game_id, page), new NetObserver<HttpResult<GetDjqResult>>() {
            @Override
            public void onSuccess(HttpResult<GetDjqResult> httpResult) {
                dealSuccess(300,httpResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(300,msg);
            }
        });
    }

    public void getGameActivity(String id, int page) {
        RxManager.getInstance().doSubscribe(homeInteract.getGameActivity(id, page), new NetObserver<HttpResult<List<GameActivityBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<GameActivityBean>> httpResult) {
                dealSuccess(280,httpResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(280,msg);
            }
        });
    }

    public void getGameGift(String userId, String token, String id) {
        RxManager.getInstance().doSubscribe(homeInteract.getGameGift(userId, token, id), new NetObserver<HttpResult<GameGiftBean>>() {
            @Override
            public void onSuccess(HttpResult<GameGiftBean> httpResult) {
                dealSuccess(270,httpResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(270,msg);
            }
        });
    }

    /**
     * All five arguments reach HomeInteract as given; a successful reply hands the UserInfo
     * payload to the view under type 50.
     */
    public void getUserInfo(String sign, String time, String requestUrl, String userId, String token) {
        RxManager.getInstance().doSubscribe(homeInteract.getUserInfo(sign, time, requestUrl, userId, token), new NetObserver<HttpResult<UserInfo>>() {
            @Override
            public void onSuccess(HttpResult<UserInfo> httpResult) {
                dealSuccess(50,httpResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(50,msg);
            }
        });

    }

    /**
     * The argument order here is key, token, userId, the reverse of getSearchindex below, so
     * callers must not carry one call's argument order over to the other.
     */
    public void notifyGameSearch(String key,String token,String userId) {
        RxManager.getInstance().doSubscribe(homeInteract.notifyGameSearch(key, token, userId), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                dealSuccess(730,httpResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(730,msg);
            }
        });

    }

    /**
     * Only the search key is sent, with no user id or token; the list of SearchRankBean arrives
     * under type 740.
     */
    public void getSearchRank(String key) {
        RxManager.getInstance().doSubscribe(homeInteract.getSearchRank(key), new NetObserver<HttpResult<List<SearchRankBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<SearchRankBean>> httpResult) {
                dealSuccess(740,httpResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(740,msg);
            }
        });

    }

    /**
     * Takes userId, token, key in that order; the SearchIndexBean payload arrives under type 750.
     */
    public void getSearchindex(String userId, String token, String key) {
        RxManager.getInstance().doSubscribe(homeInteract.getSearchindex(userId, token, key), new NetObserver<HttpResult<SearchIndexBean>>() {
            @Override
            public void onSuccess(HttpResult<SearchIndexBean> httpResult) {
                dealSuccess(750,httpResult);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(750,msg);
            }
        });
    }
}
