/*
 * Starts each API call through RxManager and passes its result to the DecorView in mView. Each
 * result is tagged with a fixed request code so one view can tell calls apart: 60 notice, 70
 * activity, 320 rangers, 350 tzDownLog, 50 user info, 600 cps key. Success goes through
 * dealSuccess, which passes only the payload, and failure through dealFailed with the message.
 * When mView.get() returns null, both helpers log and skip the callback. The view has to be
 * attached through BasePresenter first, because mView itself is used without a null check.
 */
package com.box.aiqu5536.network;

import android.content.Context;

import com.box.aiqu5536.network.bean.TzDownLog;
import com.box.httpserver.rxjava.mvp.domain.ActivityResult;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.presenter.BasePresenter;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.httpserver.rxjava.net.NetObserver;
import com.box.httpserver.rxjava.net.RxManager;
import com.box.persistence.bean.UserInfo;
import com.box.util.LogUtils;

import org.json.JSONException;

public class AppPresenterImpl extends BasePresenter<DecorView> {

    private AppInteract appInteract;

    public AppPresenterImpl() {
        appInteract = new AppInteract();
    }

    /**
     * Only code 1 counts as success, and only getData() is passed on. NetObserver passes any other
     * code to onFailure, and so to dealFailed, with the server's message.
     */
    private void dealSuccess(int requestCode, HttpResult result) {
        if (result.getCode() == 1) {
            DecorView view = mView.get();
            if (view != null) {
                // A JSONException thrown by the view's own onSuccess is printed and swallowed; the
                // view gets no onError for it.
                try {
                    view.onSuccess(requestCode, result.getData());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                LogUtils.d("run: 当前引用为null，不进行回调......");
            }
        }
    }

    private void dealSuccess1(int requestCode, HttpResult result) {
        // Same success gate as dealSuccess, but it hands the whole HttpResult to the view, so code
        // and message stay readable.
        if (result.getCode() == 1) {
            DecorView view = mView.get();
            if (view != null) {
                try {
                    view.onSuccess(requestCode, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                LogUtils.d("run: 当前引用为null，不进行回调......");
            }
        }
    }

    private void dealFailed(int requestCode, String errorMsg) {
        // There is no code check here; any message from NetObserver's onFailure is forwarded as it
        // is.
        DecorView view = mView.get();
        if (view != null) {
            view.onError(requestCode, errorMsg);
        } else {
            LogUtils.d("run: 当前引用为null，不进行回调......");
        }
    }


    public void getBoxNotice(String cdkey,String cpsName) {
        // Both branches use code 60, so the view matches success and error for this call by that
        // number.
        RxManager.getInstance().doSubscribe(appInteract.getBoxNotice(cdkey,cpsName), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> data) {
                dealSuccess(60, data);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(60, msg);
            }
        });
    }


    public void getActivity(String cdkey,String cpsName) {
        // Tagged 70, and the payload handed on is the ActivityResult from getData().
        RxManager.getInstance().doSubscribe(appInteract.getActivty(cdkey,cpsName), new NetObserver<HttpResult<ActivityResult>>() {
            @Override
            public void onSuccess(HttpResult<ActivityResult> data) {
                dealSuccess(70, data);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(70, msg);
            }
        });
    }

    public void getRangers(String cpsName,String imei) {
        // Tagged 320; imei and cpsName go as form fields.
        RxManager.getInstance().doSubscribe(appInteract.getRangers(cpsName,imei), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> data) {
                dealSuccess(320, data);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(320, msg);
            }
        });
    }

    public void tzDownLog(String cpsName) {
        // Tagged 350; the view receives the TzDownLog payload.
        RxManager.getInstance().doSubscribe(appInteract.tzDownLog(cpsName), new NetObserver<HttpResult<TzDownLog>>() {
            @Override
            public void onSuccess(HttpResult<TzDownLog> data) {
                dealSuccess(350, data);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(350, msg);
            }
        });
    }

    public void getUserInfo(Context context,String boxId, String uid, String imei, String token, String isSdk) {
        // Tagged 50, and the view receives the UserInfo from getData(). The context parameter is
        // not passed on.
        RxManager.getInstance().doSubscribe(appInteract.getUserInfo(boxId, uid, imei, token,isSdk), new NetObserver<HttpResult<UserInfo>>() {
            @Override
            public void onSuccess(HttpResult<UserInfo> data) {
                dealSuccess(50, data);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(50, msg);
            }
        });
    }
    public void GetCpsKey(String cpsName) {
        // Tagged 600; the key string from getData() is what the view receives.
        RxManager.getInstance().doSubscribe(appInteract.GetCpsKey(cpsName), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> data) {
                dealSuccess(600, data);
            }

            @Override
            public void onFailure(String msg) {
                dealFailed(600, msg);
            }
        });
    }
}
