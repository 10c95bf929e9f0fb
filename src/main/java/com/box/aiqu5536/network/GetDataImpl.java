/*
 * Sends payment, gift, address, authentication, task and push-token requests to the box server and
 * turns the replies into result objects. Nearly every method follows the same path. It builds a
 * JSONObject of request fields, posts its text through the shared HttpURLConnectionUtil instance,
 * passes the reply through GzipUtil.unzip, then parses it with a ResultCode parse method or with
 * Gson into a domain class. These methods take the reply as a return value from doRequest, so they
 * wait for it on the calling thread. uploadPortrait is the exception: it goes through Retrofit and
 * reports later through headPortraitLoadCallback.
 */
package com.box.aiqu5536.network;

import android.text.TextUtils;

import com.box.httpserver.network.API;
import com.box.httpserver.network.HttpURLConnectionUtil;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.CheckBindResult;
import com.box.httpserver.rxjava.mvp.domain.CheckResult;
import com.box.httpserver.rxjava.mvp.domain.CodeDataMsgResult;
import com.box.httpserver.rxjava.mvp.domain.GiftCode;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.persistence.AppInfoUtil;
import com.box.util.GzipUtil;
import com.box.util.LogUtils;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields, so each call depends only on its arguments and on static helpers such as
 * AppInfoUtil and HttpUrl.
 */
public class GetDataImpl {
    /**
     * Posts uid and the image file as multipart form data through Retrofit's uploadImage3 and
     * returns at once. The outcome arrives later: success receives the reply's "c" value, and
     * failure receives a fixed message.
     */
    public void uploadPortrait(String uid, File file, final headPortraitLoadCallback callback) {
        // The file is labelled image/jpeg whatever its actual content; "personal_image" is the
        // form field name the server receives it under.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        final MultipartBody.Part part = MultipartBody.Part.createFormData("personal_image", file.getName(), requestBody);
        // With a null media type the uid part carries no Content-Type and is sent as its raw text.
        RequestBody rbody = RequestBody.create(null, uid);
        API.Retrofit().uploadImage3(rbody, part).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit leaves body() null for non-2xx responses, so those end up in the
                // failure branch just below.
                String data = response.body();
                if (data == null) {
                    callback.failure("请求失败");
                    return;
                }
                LogUtils.d(data);
                // A reply that is not JSON or has no "c" is printed and reported through failure.
                try {
                    JSONObject json = new JSONObject(data);
                    // getString turns a numeric value into text, so a reply of {"c":1} hands "1"
                    // to success.
                    String code = json.getString("c");
                    callback.success(code);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.failure("请求失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // Network errors report the same text as a bad reply, so callers cannot tell the
                // two cases apart.
                callback.failure("请求失败");
            }
        });
    }

    /*头像上传回调*/
    public interface headPortraitLoadCallback {
        /**
         * Receives the reply's "c" value, not a readable message.
         */
        void success(String msg);

        /**
         * Every failing case passes the same fixed text here.
         */
        void failure(String msg);
    }

    /**
     * Posts a VIP payment order to HttpUrl.JZVippay_url and returns the parsed ResultCode. It
     * returns null when the reply chain yields null or the reply is not valid JSON, so callers
     * must check for null.
     */
    public ResultCode jzAlipayServer(String uname, double cost, String cpsName, String gameId,
                                     String serverId, String roleId, String volume, String paramsJson, String from) {
        // Stays null unless a reply arrives and parses; null is the only failure signal this
        // method gives.
        ResultCode result = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put("z", uname);
            obj.put("b", cost);
            obj.put("c", cpsName);
            obj.put("x", gameId);
            obj.put("h", serverId);
            obj.put("k", roleId);
            obj.put("j", from);
            obj.put("l", volume);
            obj.put("y", volume);
            obj.put("ios", "an");
            obj.put("pr", paramsJson);
            // The body is the JSON text of obj. If the unzip step yields null, the method skips
            // parsing and returns null.
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.JZVippay_url, obj.toString()));
            if (retData != null) {
                JSONObject json = new JSONObject(retData);
                result = new ResultCode();
                // parseCodeDataMsgJson fills the result from the reply object; which keys it reads
                // is decided inside ResultCode.
                result.parseCodeDataMsgJson(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same request and parse flow as jzAlipayServer, but it posts to HttpUrl.aliViPpay_url. It
     * sends volume under "j", marks the platform under "os" rather than "ios", and takes no "from"
     * argument.
     */
    public ResultCode alipayVip(String uname, double cost, String cpsName, String roleId, String gameId,
                                String volume, String serverId, String paramJson) {
        ResultCode result = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put("z", uname);
            obj.put("b", cost);
            obj.put("c", cpsName);
            obj.put("os", "an");
            obj.put("h", serverId);
            obj.put("x", gameId);
            obj.put("j", volume);
            obj.put("k", roleId);
            // paramJson goes in as a string value, so the server receives it as escaped JSON text
            // inside the outer object, not as a nested object.
            obj.put("pr", paramJson);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.aliViPpay_url, obj.toString()));
            if (retData != null) {
                JSONObject json = new JSONObject(retData);
                result = new ResultCode();
                result.parseCodeDataMsgJson(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends exactly the fields alipayVip sends; only the target, HttpUrl.vip_alipay_h5_pay_url,
     * differs. A field change made in one method needs to be made in the other as well.
     */
    public ResultCode alipayH5Vip(String uname, double cost, String cpsName, String roleId, String gameId,
                                  String volume, String serverId, String paramJson) {
        ResultCode result = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put("z", uname);
            obj.put("b", cost);
            obj.put("c", cpsName);
            obj.put("os", "an");
            obj.put("h", serverId);
            obj.put("x", gameId);
            obj.put("j", volume);
            obj.put("k", roleId);
            obj.put("pr", paramJson);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.vip_alipay_h5_pay_url, obj.toString()));
            if (retData != null) {
                JSONObject json = new JSONObject(retData);
                result = new ResultCode();
                result.parseCodeDataMsgJson(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Posts a WeChat VIP order to HttpUrl.VIP_WX_PAY with the platform under "ios". Returns null
     * on a missing or unparsable reply, and logs the parse failure through LogUtils before the
     * stack trace.
     */
    public ResultCode wechatVip(String uname, double cost, String cpsName, String roleId, String gameId,
                                String volume, String serverId, String paramJson) {
        ResultCode result = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put("z", uname);
            obj.put("b", cost);
            obj.put("c", cpsName);
            obj.put("ios", "an");
            obj.put("h", serverId);
            obj.put("x", gameId);
            obj.put("j", volume);
            obj.put("k", roleId);
            obj.put("pr", paramJson);
            obj.put("h", serverId);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.VIP_WX_PAY, obj.toString()));
            if (retData != null) {
                JSONObject json = new JSONObject(retData);
                result = new ResultCode();
                result.parseCodeDataMsgJson(json);
            }
        } catch (JSONException e) {
            LogUtils.d("微信支付数据解析异常");
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same fields and failure handling as wechatVip; only the target, HttpUrl.VIP_WX_H5_PAY,
     * differs.
     */
    public ResultCode wechatH5Vip(String uname, double cost, String cpsName, String roleId, String gameId,
                                  String volume, String serverId, String paramJson) {
        ResultCode result = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put("z", uname);
            obj.put("b", cost);
            obj.put("c", cpsName);
            obj.put("ios", "an");
            obj.put("h", serverId);
            obj.put("x", gameId);
            obj.put("j", volume);
            obj.put("k", roleId);
            obj.put("pr", paramJson);
            obj.put("h", serverId);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.VIP_WX_H5_PAY, obj.toString()));
            if (retData != null) {
                JSONObject json = new JSONObject(retData);
                result = new ResultCode();
                result.parseCodeDataMsgJson(json);
            }
        } catch (JSONException e) {
            LogUtils.d("微信支付数据解析异常");
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The only static method here, so it needs no instance. On a missing or unparsable reply it
     * returns a fresh default ABCResult rather than null.
     */
    public static ABCResult getScoreUrl(String uid, String appid) {
        ABCResult obj = new ABCResult();
        try {
            JSONObject json = new JSONObject();
            json.put("appid", appid);
            json.put("uid", uid);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.get_mall_score_url, json.toString()));
            if (retData != null) {
                // The reply is parsed into a JSONObject first, so a reply that is not a JSON
                // object throws JSONException and leaves the default result. Gson then maps the
                // re-serialised text onto ABCResult.
                JSONObject jsonTemp = new JSONObject(retData);
                Gson gson = new Gson();
                obj = gson.fromJson(jsonTemp.toString(), ABCResult.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Saves a shipping address (lid names the address being edited). Returns the empty ABCResult
     * when the reply is null or not JSON.
     */
    public ABCResult putAddressUrl(String uid, String lid, String name, String tel, String address) {
        ABCResult obj = new ABCResult();
        try {
            JSONObject json = new JSONObject();
            json.put("uid", uid);
            json.put("lid", lid);
            json.put("name", name);
            json.put("tel", tel);
            json.put("address", address);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.put_address__url, json.toString()));
            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                Gson gson = new Gson();
                obj = gson.fromJson(jsonTemp.toString(), ABCResult.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Requests a gift code. The userName argument goes under "uid", while "username" carries the
     * login of the user stored in AppInfoUtil. A missing or unparsable reply gives a default
     * GiftCode.
     */
    public GiftCode getCodeUrl(String cid, String userName, String type, String appid) {
        GiftCode obj = new GiftCode();
        try {
            JSONObject json = new JSONObject();
            json.put("appid", appid);
            json.put("cid", cid);
            json.put("uid", userName);
            // Reads the stored user's login on every call, so AppInfoUtil must already hold user
            // info when this runs.
            json.put("username", AppInfoUtil.getUserInfo().getUser_login());
            String retData;
            // equals is called on type, so type must be non-null. "1" is the only value that picks
            // the fixed address; any other value, for example "2", uses HttpUrl.getCode.
            if (type.equals("1")) {
                retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest("https://h.gamebox.example/Gamebox/gift/getCodeNew", json.toString()));
            } else {
                retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.getCode, json.toString()));
            }

            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                Gson gson = new Gson();
                obj = gson.fromJson(jsonTemp.toString(), GiftCode.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Posts to the same fixed address as getCodeUrl's type "1" branch, but sends gid where that
     * method sends appid.
     */
    public GiftCode getH5DetailsCodeUrl(String cid, String uid, String gid) {
        GiftCode obj = new GiftCode();
        try {
            JSONObject json = new JSONObject();
            json.put("cid", cid);
            json.put("uid", uid);
            json.put("gid", gid);
            json.put("username", AppInfoUtil.getUserInfo().getUser_login());
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest("https://h.gamebox.example/Gamebox/gift/getCodeNew", json.toString()));
            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                Gson gson = new Gson();
                obj = gson.fromJson(jsonTemp.toString(), GiftCode.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Has three outcomes callers must handle: null with no request when userId is empty, a default
     * CheckBindResult when the reply is missing or unparsable, and the parsed result otherwise.
     */
    public CheckBindResult getcheckBindingUrl(String userId) {
        CheckBindResult obj = new CheckBindResult();
        try {
            JSONObject json = new JSONObject();
            // isEmpty covers both null and ""; for example, userId "" returns null here before any
            // network call.
            if (TextUtils.isEmpty(userId)) {
                return null;
            }
            json.put("uid", userId);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.getcheckBinding, json.toString()));
            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                Gson gson = new Gson();
                obj = gson.fromJson(jsonTemp.toString(), CheckBindResult.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Sends only uid; any missing or unparsable reply returns the default CheckResult.
     */
    public CheckResult getAuthentication(String userId) {
        CheckResult obj = new CheckResult();
        try {
            JSONObject json = new JSONObject();
            json.put("uid", userId);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.getAuthentication, json.toString()));
            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                Gson gson = new Gson();
                obj = gson.fromJson(jsonTemp.toString(), CheckResult.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Sends name, ID number and uid under "i", "id" and "r"; the reply is parsed into a
     * CheckResult the same way getAuthentication parses it.
     */
    public CheckResult setAuthentication(String username, String idcard, String uid) {
        CheckResult obj = new CheckResult();
        try {
            JSONObject json = new JSONObject();
            json.put("i", username);
            json.put("id", idcard);
            json.put("r", uid);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.setAuthentication, json.toString()));
            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                Gson gson = new Gson();
                obj = gson.fromJson(jsonTemp.toString(), CheckResult.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /*一键登录模块修改密码*/
    public CodeDataMsgResult changeOneKeyLoginPwd(String user, String pwd, String signPwd) {
        // Starts as a default object, so a failed call returns this empty result rather than null.
        CodeDataMsgResult obj = new CodeDataMsgResult();
        try {
            JSONObject json = new JSONObject();
            json.put("newPass", pwd);
            json.put("user_login", user);
            // signPwd is sent as "signpwd" alongside the new password and the login name.
            json.put("signpwd", signPwd);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.URL_ONEKEY_CHANGE_PWD, json.toString()));
            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                Gson gson = new Gson();
                obj = gson.fromJson(jsonTemp.toString(), CodeDataMsgResult.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Posts tid with uid and appid to HttpUrl.getTASKGOLD; a missing or unparsable reply gives a
     * default ABCResult.
     */
    public ABCResult getTask(String tid, String uid, String appid) {
        ABCResult obj = new ABCResult();
        try {
            JSONObject json = new JSONObject();
            json.put("appid", appid);
            json.put("uid", uid);
            json.put("tid", tid);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.getTASKGOLD, json.toString()));
            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                Gson gson = new Gson();
                obj = gson.fromJson(jsonTemp.toString(), ABCResult.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /*获取极光手机号*/
    public ABCResult getJiGuangPhoneNumber(String token, String idfa, String imei, String oaid, String tag,
                                           String invateUid, String cpsName) {
        ABCResult obj = new ABCResult();
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("cpsId", cpsName);
            // "type" comes from the static AppInfoUtil.phoneType, not from an argument.
            json.put("type", AppInfoUtil.phoneType);
            json.put("IMEI", idfa);
            json.put("ANDROIDID", imei);
            json.put("OAID", oaid);
            json.put("isSimulator", tag);
            json.put("invateUid", invateUid);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.GetJiguangPhonenumber, json.toString()));
            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                Gson gson = new Gson();
                obj = gson.fromJson(jsonTemp.toString(), ABCResult.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    //局内 活动点击领取礼包
    public ResultCode getActivityGift(String code, String tranferPhone, String userName, String imei) {
        // Returns null on failure, like the payment methods. Success is parsed with parseABCJson
        // rather than parseCodeDataMsgJson, so this reply takes a different shape from the payment
        // replies.
        ResultCode obj = null;
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("uid", userName);
            json.put("imei", imei);
            json.put("ip", tranferPhone);
            json.put("type", AppInfoUtil.phoneType);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.GetActivityCode, json.toString()));
            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                obj = new ResultCode();
                obj.parseABCJson(jsonTemp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    //获取IM用户信息
    public String getImUserInfo() {
        // The body is fixed. The unzipped reply is returned as raw text with no parsing, so
        // callers decode it themselves.
        JSONObject obj = new JSONObject();
        try {
            obj.put("username", "demo_user01");
        } catch (JSONException e) {

        }
        return GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest("https://yun.gamebox.example/box/GroupChat/userinfo", obj.toString()));
    }

    /*夺宝购买*/
    public ResultCode buySnatchTreasure(String id, String uid, String count) {
        // Returns null when the reply is missing or not JSON. The uid argument goes under
        // "username", and count stays a string in the body.
        ResultCode obj = null;
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("username", uid);
            json.put("count", count);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.BuySnatchTreasure, json.toString()));
            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                obj = new ResultCode();
                obj.parseABCJson(jsonTemp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }


    /**
     * Blocking counterpart of NetWork.uploadUmToken, using the same URL and fields. It returns a
     * default CodeDataMsgResult when the reply is missing or unparsable.
     */
    public CodeDataMsgResult uploadUmToken(String uid, String token) {
        CodeDataMsgResult obj = new CodeDataMsgResult();
        try {
            JSONObject json = new JSONObject();
            json.put("deviceToken", token);
            json.put("username", uid);
            String retData = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.uploadUmToken, json.toString()));
            if (retData != null) {
                JSONObject jsonTemp = new JSONObject(retData);
                Gson gson = new Gson();
                obj = gson.fromJson(jsonTemp.toString(), CodeDataMsgResult.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
