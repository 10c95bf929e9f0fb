/*
 * Runs the new-game request through RxManager and routes the outcome to the attached DecorView
 * under request code 330. A result counts as success only when its code is 1; any other code, and
 * any network failure, goes to the view's onError instead. If the view reference is empty when the
 * outcome arrives, the outcome is only logged.
 */
package com.selroza.hall.net;

import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.NewGameResult;
import com.box.httpserver.rxjava.mvp.presenter.BasePresenter;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.httpserver.rxjava.net.NetObserver;
import com.box.httpserver.rxjava.net.RxManager;
import com.box.util.LogUtils;

import java.util.List;

import org.json.JSONException;

/**
 * @Description: 计算管理类
 */
public class HallPresenterImpl extends BasePresenter<DecorView> {
    private GameHallInteract hallInteract;

    public HallPresenterImpl() {
        hallInteract = new GameHallInteract();
    }

    /**
     * Any code other than 1 becomes a message such as "code: 0" and goes to dealFailed.
     */
    private void dealSuccess(final int requestCode, HttpResult result) {
        if (result.getCode() == 1) {
            DecorView view = mView.get();
            if (view != null) {
                try {
                    // A JSONException thrown by the view's onSuccess is printed and swallowed, so
                    // no error callback follows it.
                    view.onSuccess(requestCode, result.getData());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                LogUtils.d("run: 当前引用为null，不进行回调......");
            }
        } else {
            dealFailed(requestCode, "code: " + result.getCode());
        }
    }

    private void dealFailed(final int requestCode, final String msg) {
        DecorView view = mView.get();
        if (view != null) {
            view.onError(requestCode, msg);

        } else {
            LogUtils.d("run: 当前引用为null，不进行回调......");
        }
    }

    public void requestNewGameUrl(String className, String imei, String cpsId) {
        RxManager.getInstance().doSubscribe(hallInteract.requestNewGameUrl(className, imei,cpsId), new NetObserver<HttpResult<List<NewGameResult>>>() {
            @Override
            public void onSuccess(HttpResult<List<NewGameResult>> result) {
                // Both outcomes use request code 330, so the view can tell this request apart.
                dealSuccess(330, result);
            }

            @Override
            public void onFailure(String exception) {
                dealFailed(330, exception);
            }
        });
    }
}
