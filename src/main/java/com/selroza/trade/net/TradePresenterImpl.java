/*
 * Runs trade requests through TradeInteract and reports their results to the attached DecorView.
 * Each public method subscribes the interactor's Observable via RxManager with a NetObserver whose
 * success and failure both pass one fixed request code, so the view can tell which request
 * answered. dealSuccess and dealFailed then fetch the view and, when it is null, log a line
 * instead of calling back.
 */
package com.selroza.trade.net;

import com.selroza.trade.net.bean.BuyBackRecordResult;
import com.selroza.trade.net.bean.DealRecordListResult;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.TrumpetBuyBackListResult;
import com.box.httpserver.rxjava.mvp.presenter.BasePresenter;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.httpserver.rxjava.net.NetObserver;
import com.box.httpserver.rxjava.net.RxManager;
import com.box.util.LogUtils;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;

public class TradePresenterImpl extends BasePresenter<DecorView> {

    /**
     * Builds the request Observables; created with the presenter and used by every method below.
     */
    private TradeInteract tradeInteract = new TradeInteract();

    /**
     * Shared success path: checks the server code, then hands only the data payload, not the whole
     * HttpResult, to the view.
     */
    private void dealSuccess(int requestCode, HttpResult httpResult) {

        // Only a result whose code is 1 reaches the view; any other code returns here without
        // calling onSuccess or onError.
        if (httpResult.getCode() != 1) {
            return;
        }

        // The view is fetched at callback time, when the request has finished.
        final DecorView view = mView.get();
        if (view != null) {
            try {
                // onSuccess can throw JSONException while reading the data; that is turned into
                // onError under the same request code.
                view.onSuccess(requestCode, httpResult.getData());
            } catch (JSONException e) {
                e.printStackTrace();
                view.onError(requestCode, e.getMessage());
            }
        } else {
            LogUtils.d("run: 当前引用为null，不进行回调......");
        }
    }

    /**
     * Failure path: the message from NetObserver goes to the view with the request's code.
     */
    private void dealFailed(int requestCode, String message) {
        final DecorView view = mView.get();
        if (view != null) {
            view.onError(requestCode, message);
        } else {
            LogUtils.d("run: 当前引用为null，不进行回调......");
        }
    }

    //出价
    public void counterOffer(String tId, String currentGovernPrice) {
        RxManager.getInstance().doSubscribe(tradeInteract.counterOffer(tId, currentGovernPrice), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> json) {
                dealSuccess(90, json);
            }

            @Override
            public void onFailure(String e) {
                dealFailed(90, e);
            }
        });
    }

    //提交交易
    public void submitTransaction(String gameId, String xiaohaoId, String uid, String deviceType, String selectPrice,
                           String payWay, String tradeTitle, String tradeContent, String account, String accountService,
                           String type, String verificationCode, String bid, int isHasTradeSelect, int isHasTradeTrumpet,
                           File[] picFiles) {

        // Passes every field straight to TradeInteract and tags both outcomes with 350.
        RxManager.getInstance().doSubscribe(tradeInteract.submitTransaction(gameId, xiaohaoId, uid, deviceType, selectPrice,
                payWay, tradeTitle, tradeContent, account, accountService, type, verificationCode, bid, isHasTradeSelect,
                isHasTradeTrumpet, picFiles), new NetObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> json) {
                dealSuccess(350, json);
            }

            @Override
            public void onFailure(String e) {
                dealFailed(350, e);
            }
        });
    }

    //获取交易历史
    public void DealRecordList(String uid, String model, String pageCode) {
        // Code 650 tags trade history pages; pageCode is passed through as given.
        RxManager.getInstance().doSubscribe(tradeInteract.DealRecordList(uid, model, pageCode), new NetObserver<HttpResult<DealRecordListResult>>() {
            @Override
            public void onSuccess(HttpResult<DealRecordListResult> json) {
                dealSuccess(650, json);
            }

            @Override
            public void onFailure(String e) {
                dealFailed(650, e);
            }
        });
    }

    //改价
    public void changeDealPrice(String uid, String tradeId, String gameId, String subUserName, double sales_price) {
        // The price is formatted to two decimals with Locale.US so the separator is always a dot:
        // 12.5 becomes "12.50" and 3.456 becomes "3.46", where a German default locale would give
        // "12,50".
        RxManager.getInstance().doSubscribe(tradeInteract.changeDealPrice(uid, tradeId, gameId, subUserName,
                String.format(Locale.US, "%.2f", sales_price)), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> json) {
                dealSuccess(340, json);
            }

            @Override
            public void onFailure(String e) {
                dealFailed(340, e);
            }
        });
    }

    //回收列表
    public void BuyBackList(String uid, String pageCode) {
        // Each buy-back call below uses its own code (550, 560, 570, 440) for both success and
        // failure, so the view must keep these codes distinct.
        RxManager.getInstance().doSubscribe(tradeInteract.BuyBackList(uid, pageCode), new NetObserver<HttpResult<TrumpetBuyBackListResult>>() {
            @Override
            public void onSuccess(HttpResult<TrumpetBuyBackListResult> json) {
                dealSuccess(550, json);
            }

            @Override
            public void onFailure(String e) {
                dealFailed(550, e);
            }
        });
    }

    //兑换回收号
    public void BuyBackRedeem(String uid, String id) {
        RxManager.getInstance().doSubscribe(tradeInteract.BuyBackRedeem(uid, id), new NetObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> json) {
                dealSuccess(560, json);
            }

            @Override
            public void onFailure(String e) {
                dealFailed(560, e);
            }
        });
    }

    //回收
    public void BuyBackSumbit(String uid, String gid, String xh_id, String bid) {
        // The reply type is HttpResult<Object>, so the view gets whatever data object the server
        // returned.
        RxManager.getInstance().doSubscribe(tradeInteract.BuyBackSumbit(uid, gid, xh_id, bid), new NetObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> json) {
                dealSuccess(570, json);
            }

            @Override
            public void onFailure(String e) {
                dealFailed(570, e);
            }
        });
    }

    //回收记录

    public void BuyBackRecord(String uid, String pageCode) {
        RxManager.getInstance().doSubscribe(tradeInteract.BuyBackRecord(uid, pageCode), new NetObserver<HttpResult<BuyBackRecordResult>>() {
            @Override
            public void onSuccess(HttpResult<BuyBackRecordResult> json) {
                dealSuccess(440, json);
            }

            @Override
            public void onFailure(String e) {
                dealFailed(440, e);
            }
        });
    }


}
