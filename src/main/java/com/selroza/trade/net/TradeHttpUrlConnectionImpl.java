/*
 * Sends payment and password requests as JSON text through the shared HttpURLConnectionUtil
 * instance and turns each reply into a ResultCode. Every method follows the same steps: it fills a
 * JSONObject with short keys, posts its text to a fixed HttpUrl endpoint, and passes the reply
 * through GzipUtil.unzip. If unzip yields text, the method parses it and lets ResultCode read it.
 * The methods are static and hold no state, so they can be called in any order, and because
 * doRequest returns the reply as a String, each call waits for it. A null return means unzip gave
 * null or a JSONException was caught while building or parsing.
 */
package com.selroza.trade.net;

import com.box.httpserver.network.HttpURLConnectionUtil;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.util.GzipUtil;
import com.box.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeHttpUrlConnectionImpl {
    /**
     * 验证密码
     */
    public static ResultCode veritifyPassword(String uid, String pass) {
        // Unlike the payment methods, this one reads the reply with ZBCJson instead of
        // parseCodeDataMsgJson and returns from inside the try. The final return null is reached
        // only when a JSONException is caught.
        try {
            ResultCode resultCode = null;
            JSONObject resultJson = null;
            JSONObject json = new JSONObject();
            json.put("uid", uid);
            json.put("pass", pass);
            String str = HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.VeritifyPassword, json.toString());
            // The unzipped text replaces the raw reply; if it is null, parsing is skipped and the
            // method returns null.
            str = GzipUtil.unzip(str);
            if (str != null){
                resultJson = new JSONObject(str);
                resultCode = new ResultCode();
                resultCode.ZBCJson(resultJson);
            }
            return resultCode;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 小号微信购买
     */
    public static ResultCode smallAcountWeChatOfficial(String z, double b, String c, String k, String x, String l, String j, String tt, String os, String imei) {
        // Sends the WeChat purchase order. The caller's os argument goes out under key y, while
        // key os always carries the literal "an".
        ResultCode resultCode = null;
        JSONObject resultJsonObject = null;
        JSONObject requestJsonObject = new JSONObject();
        try {
            // On Android's org.json, putting a null string removes that key, so a null argument is
            // left out of the body rather than sent as null.
            requestJsonObject.put("z", z);
            // JSONObject.put with a double throws JSONException for NaN or infinite values, so
            // such a b is caught below and the method returns null.
            requestJsonObject.put("b", b);
            requestJsonObject.put("c", c);
            requestJsonObject.put("k", k);
            requestJsonObject.put("x", x);
            requestJsonObject.put("j", j);
            requestJsonObject.put("l", l);
            requestJsonObject.put("tt",tt);
            requestJsonObject.put("os", "an");
            requestJsonObject.put("y", os);
            requestJsonObject.put("imei", imei);
            String str = HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.small_acount_wxpay_official_url, requestJsonObject.toString());
            str = GzipUtil.unzip(str);
            if (str != null) {
                resultJsonObject = new JSONObject(str);
                resultCode = new ResultCode();
                resultCode.parseCodeDataMsgJson(resultJsonObject);
            }
        } catch (JSONException e) {
            // If the reply is not valid JSON, the exception is thrown before resultCode is
            // assigned, so null is returned after this log line.
            LogUtils.d("微信支付数据解析异常");
            e.printStackTrace();
        }
        return resultCode;
    }

    /**
     * Sends the same fields as smallAcountWeChatOfficial plus the doubles a and cash, and posts
     * them to the H5 endpoint instead. As there, os goes under key y and key os is fixed to "an".
     */
    public static ResultCode smallAcountWeChatH5(String z, double b, String c, String k, String x, String l, String j, String tt, String os, String imei, double a, double cash) {
        ResultCode resultCode = null;
        JSONObject resultJsonObject = null;
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("z", z);
            requestJsonObject.put("b", b);
            requestJsonObject.put("a", a);
            requestJsonObject.put("c", c);
            requestJsonObject.put("k", k);
            requestJsonObject.put("x", x);
            requestJsonObject.put("j", j);
            requestJsonObject.put("l", l);
            requestJsonObject.put("tt",tt);
            requestJsonObject.put("os", "an");
            requestJsonObject.put("y", os);
            requestJsonObject.put("imei", imei);
            requestJsonObject.put("cash", cash);
            String str = HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.small_acount_wxpay_h5_url, requestJsonObject.toString());
            str = GzipUtil.unzip(str);
            if (str != null) {
                resultJsonObject = new JSONObject(str);
                resultCode = new ResultCode();
                resultCode.parseCodeDataMsgJson(resultJsonObject);
            }
        } catch (JSONException e) {
            LogUtils.d("微信支付数据解析异常");
            e.printStackTrace();
        }
        return resultCode;
    }

    /**
     * This Alipay order takes h and sends it under key h. Unlike the WeChat methods, it has no os
     * parameter and no y field, though key os is still the literal "an".
     */
    public static ResultCode smallAcountAlipayOfficial(String z, double b, String c, String k, String x, String j, String h, String l, String tt, String imei) {
        ResultCode resultCode = null;
        JSONObject resultJsonObject = null;
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("z", z);
            requestJsonObject.put("b", b);
            requestJsonObject.put("c", c);
            requestJsonObject.put("os", "an");
            requestJsonObject.put("h", h);
            requestJsonObject.put("x", x);
            requestJsonObject.put("j", j);
            requestJsonObject.put("k", k);
            requestJsonObject.put("tt", tt);
            requestJsonObject.put("l", l);
            requestJsonObject.put("imei", imei);
            // The endpoint is the only difference between this request and smallAcountCashPay,
            // which sends the same eleven keys.
            String str = HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.alipay_smallPay_url, requestJsonObject.toString());
            str = GzipUtil.unzip(str);
            if (str != null) {
                resultJsonObject = new JSONObject(str);
                resultCode = new ResultCode();
                resultCode.parseCodeDataMsgJson(resultJsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultCode;
    }
    /**
     * Adds a and cash to the smallAcountAlipayOfficial fields and posts them to
     * alipay_h5_smallPay_url; a NaN or infinite a or cash is caught like b and yields null.
     */
    public static ResultCode smallAcountAlipayH5(String z, double b, String c, String k, String x, String j, String h, String l, String tt, String imei, double a, double cash) {
        ResultCode resultCode = null;
        JSONObject resultJsonObject = null;
        JSONObject requestJsonObject = new JSONObject();
        try {

            requestJsonObject.put("z", z);
            requestJsonObject.put("b", b);
            requestJsonObject.put("a", a);

            requestJsonObject.put("c", c);
            requestJsonObject.put("os", "an");
            requestJsonObject.put("h", h);
            requestJsonObject.put("x", x);
            requestJsonObject.put("j", j);
            requestJsonObject.put("k", k);
            requestJsonObject.put("tt", tt);
            requestJsonObject.put("l", l);
            requestJsonObject.put("imei", imei);

            requestJsonObject.put("cash", cash);
            String str = HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.alipay_h5_smallPay_url, requestJsonObject.toString());
            str = GzipUtil.unzip(str);
            if (str != null) {
                resultJsonObject = new JSONObject(str);
                resultCode = new ResultCode();
                resultCode.parseCodeDataMsgJson(resultJsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultCode;
    }

    /**
     * Builds exactly the key set of smallAcountAlipayOfficial and differs only in posting to
     * cash_smallPay_url.
     */
    public static ResultCode smallAcountCashPay(String z, double b, String c, String k, String x, String j, String h, String l, String tt, String imei) {
        ResultCode resultCode = null;
        JSONObject resultJsonObject = null;
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("z", z);
            requestJsonObject.put("b", b);
            requestJsonObject.put("c", c);
            requestJsonObject.put("os", "an");
            requestJsonObject.put("h", h);
            requestJsonObject.put("x", x);
            requestJsonObject.put("j", j);
            requestJsonObject.put("k", k);
            requestJsonObject.put("tt", tt);
            requestJsonObject.put("l", l);
            requestJsonObject.put("imei", imei);
            String str = HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.cash_smallPay_url, requestJsonObject.toString());
            str = GzipUtil.unzip(str);
            if (str != null) {
                resultJsonObject = new JSONObject(str);
                resultCode = new ResultCode();
                resultCode.parseCodeDataMsgJson(resultJsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultCode;
    }

    /**
     * Unlike the other requests, this one sends no os or imei keys, and its y comes straight from
     * the y parameter.
     */
    public static ResultCode chargeJZDeal(String z, double b, String c, String x, String j, String l, String y, String tt) {
        ResultCode resultCode = null;
        JSONObject resultJsonObject = null;
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("z", z);
            requestJsonObject.put("b", b);
            requestJsonObject.put("c", c);
            requestJsonObject.put("x", x);
            // The j argument is sent under key k. There is no k parameter, and no j key reaches
            // the server from this method.
            requestJsonObject.put("k", j);
            requestJsonObject.put("l", l);
            requestJsonObject.put("y", y);
            requestJsonObject.put("tt", tt);
            // Posts to DEAL_JZPAY. A null reply from unzip returns null, and so does malformed
            // JSON, which is caught below.
            String str = HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.DEAL_JZPAY, requestJsonObject.toString());
            str = GzipUtil.unzip(str);
            if (str != null) {
                resultJsonObject = new JSONObject(str);
                resultCode = new ResultCode();
                resultCode.parseCodeDataMsgJson(resultJsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultCode;
    }

}
