/*
 * Presents the new-game list. It gets the request Observable from GameHallInteract and hands it,
 * with a NetObserver, to RxManager.doSubscribe. Success or failure then reaches the view from
 * mView under request code 330. dealSuccess and dealFailed both check mView.get() for null, and
 * when no view is held the result is only logged.
 */
package com.selroza.home.net;

import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.NewGameResult;
import com.box.httpserver.rxjava.mvp.presenter.BasePresenter;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.httpserver.rxjava.net.NetObserver;
import com.box.httpserver.rxjava.net.RxManager;
import com.box.util.LogUtils;

import java.util.List;

import org.json.JSONException;

public class HallPresenterImpl extends BasePresenter<DecorView> {

    private GameHallInteract hallInteract;

    public HallPresenterImpl() {
        hallInteract = new GameHallInteract();
    }

    /**
     * Only result code 1 reaches the view here. NetObserver passes any other code to onFailure,
     * and so to dealFailed, with the server's message.
     */
    private void dealSuccess(int requestCode, HttpResult result) {
        if (result.getCode() == 1) {
            DecorView decorView = mView.get();
            if (decorView != null) {
                // The view's onSuccess may throw JSONException. It is printed and swallowed here,
                // so dealFailed is not called for it.
                try {
                    decorView.onSuccess(requestCode, result.getData());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                LogUtils.d("run: 当前引用为null，不进行回调......");
            }
        }
    }

    /**
     * The error text goes to the view unchanged. If mView.get() returns null, nothing is called
     * back and only a debug line is logged.
     */
    private void dealFailed(int requestCode, String errorMessage) {
        DecorView decorView = mView.get();
        if (decorView != null) {
            decorView.onError(requestCode, errorMessage);
        } else {
            LogUtils.d("run: 当前引用为null，不进行回调......");
        }
    }

    public void requestNewGameUrl(String Request_header, String imei, String cpsId) {
        RxManager.getInstance().doSubscribe(hallInteract.requestNewGameUrl(Request_header, imei, cpsId), new NetObserver<HttpResult<List<NewGameResult>>>() {

            @Override
            public void onSuccess(HttpResult<List<NewGameResult>> result) {
                // 330 tags this request so the view can tell its result apart from other request
                // codes it handles.
                dealSuccess(330, result);
            }

            @Override
            public void onFailure(String error) {
                dealFailed(330, error);
            }
        });
    }

}
