/*
 * Wraps the welfare server calls as synchronous static methods: rebates, small-account recovery
 * and exchange, payment orders, sign-in, coin mall and tasks. Every method takes the same path. It
 * builds a JSONObject of request fields and sends its string through the shared
 * HttpURLConnectionUtil instance to an HttpUrl endpoint. It then gunzips the reply and parses it
 * only when the unzipped text is non-null. ResultCode methods start from null and fill a
 * ResultCode through one of its parse methods, while the others start from an empty model and
 * replace it with a Gson-mapped copy. Only JSONException is caught, and the class keeps no state
 * between calls.
 */
package com.selroza.welfare.net;

import com.selroza.commonui.bean.SmallAccountRecoveryListModel;
import com.selroza.welfare.net.bean.SmallAccountExchangeModel;
import com.selroza.welfare.net.bean.SmallAccountExchangePointModel;
import com.selroza.welfare.net.bean.SmallAccountRecoveryRecordModel;
import com.box.httpserver.network.HttpURLConnectionUtil;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.GoldCoinResult;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.httpserver.rxjava.mvp.domain.SignResult;
import com.box.persistence.AppInfoUtil;
import com.box.util.GzipUtil;
import com.box.util.LogUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareHttpURLConnectionImpl {

 /**
  * Sends the rebate form to HttpUrl.submitRebateInfo and returns a ResultCode filled by
  * parseABCJson. The request keys are assigned by the order of the put calls below, so reordering
  * either the parameters or the puts changes what the server receives.
  */
 public static ResultCode submitRebateInfo(String gid,String serverid,String servername,String roleid,String rolename,String time,String ext,String user_login,String userId){
     // Stays null unless a reply is parsed, so callers get null both for a null reply and for a
     // reply that is not a JSON object.
     ResultCode result = null;
     try {
         JSONObject jsonRequst = new JSONObject();
         // With Android's org.json, putting a null value removes the key instead of storing it, so
         // null arguments are simply absent from the request.
         jsonRequst.put("username", gid);
         jsonRequst.put("gid",serverid);
         jsonRequst.put("time",servername);
         jsonRequst.put("servername",roleid);
         jsonRequst.put("roleid",time);
         jsonRequst.put("serverid",rolename);
         jsonRequst.put("rolename",ext);
         jsonRequst.put("ext",user_login);
         jsonRequst.put("xiaohao",userId);
         // The request body is the compact JSON text, and the reply is gunzipped before anything
         // reads it.
         String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.submitRebateInfo, jsonRequst.toString()));

         // A null unzipped reply skips parsing, and the method returns the initial value of
         // result.
         if(results!=null){
             // This constructor throws JSONException for text that is not a JSON object, for
             // example an HTML error page, and the catch below then leaves result null.
             JSONObject jsonObject = new JSONObject(results);
             result = new ResultCode();
             result.parseABCJson(jsonObject);
         }
     } catch (JSONException e) {
         // The exception is only printed to stderr, and the method falls through to return
         // whatever result holds at that point.
         e.printStackTrace();
     }
     return result;
 }

 /**
  * Sends a recovery request to HttpUrl.GetRecovery with the same ResultCode handling as
  * submitRebateInfo.
  */
 public static ResultCode getRecovery(String gid,String serverid,String servername,String roleid){
     ResultCode result = null;
     try {
         JSONObject jsonRequst = new JSONObject();
         jsonRequst.put("xhid",gid);
         jsonRequst.put("yzm",serverid);
         jsonRequst.put("servername",roleid);
         jsonRequst.put("username",servername);
         String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.GetRecovery, jsonRequst.toString()));
         if(results!=null){
             JSONObject jsonObject = new JSONObject(results);
             result = new ResultCode();
             result.parseABCJson(jsonObject);
         }
     } catch (JSONException e) {
         e.printStackTrace();
     }
     return result;
 }

    /**
     * Fetches one page of the current user's recovery list. The empty model created first is what
     * callers get when the reply is null or is not a JSON object.
     */
    public static SmallAccountRecoveryListModel smallAccountRecoveryList(int pagecode){
     SmallAccountRecoveryListModel result = new SmallAccountRecoveryListModel();
     try {
         JSONObject jsonRequst = new JSONObject();
         // The username comes from AppInfoUtil's stored user info, not from a parameter.
         jsonRequst.put("username",AppInfoUtil.getUserInfo().getUser_login());
         // pagecode is stored as a JSON number, so page 2 is sent as 2 rather than "2".
         jsonRequst.put("pagecode",pagecode);
         String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.SmallAccountRecoveryList, jsonRequst.toString()));
         if(results!=null){
             JSONObject jsonObject = new JSONObject(results);
             // The reply is re-serialised from the already validated JSONObject and mapped onto
             // the model by Gson, which skips unknown fields. A Gson parse error is not a
             // JSONException, so the catch below does not handle it.
             result = new Gson().fromJson(jsonObject.toString(),SmallAccountRecoveryListModel.class);

         }
     } catch (JSONException e) {
         e.printStackTrace();
     }
     return  result;
 }

    /**
     * This method has the same flow as smallAccountRecoveryList, aimed at the recovery record
     * endpoint, and it returns an empty SmallAccountRecoveryRecordModel if nothing is mapped.
     */
    public static SmallAccountRecoveryRecordModel smallAccountRecoveryRecordList(int pagecode){
        SmallAccountRecoveryRecordModel result = new SmallAccountRecoveryRecordModel();
        try {
            JSONObject jsonRequst = new JSONObject();
            jsonRequst.put("username",AppInfoUtil.getUserInfo().getUser_login());
            jsonRequst.put("pagecode",pagecode);
            String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.SmallAccountRecoveryRecordList, jsonRequst.toString()));
            if(results!=null){
                JSONObject jsonObject = new JSONObject(results);
                 result = new Gson().fromJson(jsonObject.toString(),SmallAccountRecoveryRecordModel.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  result;
    }

    /**
     * Fetches one page of the exchange shop list, sending agent alongside the stored username and
     * the page number.
     */
    public static SmallAccountExchangeModel SmallAccountShopList(int pagecode,String agent){
         SmallAccountExchangeModel result = new SmallAccountExchangeModel();
         try {
             JSONObject jsonRequst = new JSONObject();
             jsonRequst.put("username", AppInfoUtil.getUserInfo().getUser_login());
             jsonRequst.put("pagecode", pagecode);
             jsonRequst.put("agent", agent);
             String results = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.SmallAccountShopList, jsonRequst.toString()));
// Logs the raw unzipped reply before it is null-checked or parsed.
LogUtils.d(results);
             if (results != null) {
                 JSONObject jsonObject = new JSONObject(results);
                 result = new Gson().fromJson(jsonObject.toString(), SmallAccountExchangeModel.class);
             }
         } catch (JSONException e) {
             e.printStackTrace();
         }
         return result;
     }

    /**
     * Fetches one page of the current user's exchange point record and falls back to an empty
     * model in the same way as the list methods above.
     */
    public static SmallAccountExchangePointModel smallAccountExchangePointRecord(int pagecode){
         SmallAccountExchangePointModel result = new SmallAccountExchangePointModel();
         try {
             JSONObject jsonRequst = new JSONObject();
             jsonRequst.put("username", AppInfoUtil.getUserInfo().getUser_login());
             jsonRequst.put("pagecode", pagecode);
             String results = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.SmallAccountExchangePointRecord, jsonRequst.toString()));
             if (results != null) {
                 JSONObject jsonObject = new JSONObject(results);
                 result = new Gson().fromJson(jsonObject.toString(), SmallAccountExchangePointModel.class);
             }
         } catch (JSONException e) {
             e.printStackTrace();
         }
         return result;
     }

    /**
     * Submits an exchange of item cid for the given username and device imei. The reply goes into
     * a ResultCode through parseABCJson, and the method returns null when nothing is parsed.
     */
    public static ResultCode smallAccountExchange(String cid,String username,String imei){
     ResultCode result = null;
     try {
         JSONObject jsonRequst = new JSONObject();
         jsonRequst.put("cid", cid);
         jsonRequst.put("imei", imei);
         jsonRequst.put("username", username);
         String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.SmallAccountExchange, jsonRequst.toString()));
         if(results!=null){
             JSONObject jsonObject = new JSONObject(results);
             result = new ResultCode();
             result.parseABCJson(jsonObject);
         }
     } catch (JSONException e) {
         e.printStackTrace();
     }
     return result;
 }

    /**
     * Sends a redeem request for record rid with the same null-on-failure ResultCode handling.
     */
    public static ResultCode SmallAccountShuHui(String rid,String username){
         ResultCode result = null;
         try {
             JSONObject jsonRequst = new JSONObject();
             jsonRequst.put("rid", rid);
             jsonRequst.put("username", username);
             String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.SmallAccountShuHui, jsonRequst.toString()));
             if(results!=null){
                 JSONObject jsonObject = new JSONObject(results);
                 result = new ResultCode();
                 result.parseABCJson(jsonObject);

             }
         } catch (JSONException e) {
             e.printStackTrace();
         }
         return  result;
     }

 /**
  * Creates an app payment order. The payment methods fill their ResultCode with
  * parseCodeDataMsgJson rather than parseABCJson, so a change in reply handling must go to the
  * right parser.
  */
 public static ResultCode alipayAppTradeServiceCharge(String userlogin, double price,String couid,String token,String noticeUrl,String orderTitle,String orderid){
     ResultCode result = null;
     try {
         JSONObject jsonRequst = new JSONObject();
         jsonRequst.put("z", userlogin);
         // The double is sent as its Java text, so 6 becomes "6.0" and 0.1 becomes "0.1".
         jsonRequst.put("b", price+"");
         jsonRequst.put("c", couid);
         jsonRequst.put("t", orderTitle);
         jsonRequst.put("k", token);
         jsonRequst.put("l", noticeUrl);
         jsonRequst.put("orderid", orderid);
         // The order is posted to the Alipay app endpoint, and the rest of the flow matches the
         // other ResultCode methods.
         String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.alipay_app_trade_serice_charge, jsonRequst.toString()));
         if(results!=null){
             JSONObject jsonObject = new JSONObject(results);
             result = new ResultCode();
             result.parseCodeDataMsgJson(jsonObject);
         }
     } catch (JSONException e) {
         e.printStackTrace();
     }
     return result;
 }

 /**
  * Creates an H5 Alipay order. The request has ten keys: the nine arguments plus the platform
  * type.
  */
 public static ResultCode alipayH5TradeServiceCharge(String alipayUsername, String price, String transactionId,String userlogin, String sub,
                                                     String token, String vip, String payid, String noticeUrl){
     ResultCode result = null;
     try {
         JSONObject jsonRequst = new JSONObject();
         jsonRequst.put("z", alipayUsername);
         // price is already a String, so appending "" changes only a null price, which becomes the
         // text "null" and is sent instead of being dropped.
         jsonRequst.put("b", price+"");
         jsonRequst.put("c",transactionId);
         // os is taken from AppInfoUtil.phoneType, not from a parameter.
         jsonRequst.put("os",AppInfoUtil.phoneType);
         jsonRequst.put("h",token);
         jsonRequst.put("k",userlogin);
         jsonRequst.put("pr",sub);
         jsonRequst.put("x",vip);
         jsonRequst.put("j",noticeUrl);
         jsonRequst.put("rid",payid);

         // The unzipped reply is parsed with parseCodeDataMsgJson, and the method returns null
         // when the reply is missing or is not a JSON object.
         String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.trade_serice_charge_alipay_h5, jsonRequst.toString()));
         if(results!=null){
             JSONObject jsonObject = new JSONObject(results);
             result = new ResultCode();
             result.parseCodeDataMsgJson(jsonObject);
         }
     } catch (JSONException e) {
         e.printStackTrace();
     }
     return  result;
 }

 /**
  * Builds exactly the same keys as alipayH5TradeServiceCharge but sends them to the WeChat H5
  * endpoint. The parameter named alipayUsername is still sent under z, so the two request builders
  * must change together.
  */
 public static ResultCode wxH5TradeServiceCharge(String alipayUsername, String price, String transactionId,String userlogin, String sub,
                                                     String token, String vip, String payid, String noticeUrl){
     ResultCode result = null;
     try {
         JSONObject jsonRequst = new JSONObject();
         jsonRequst.put("z", alipayUsername);
         // As in the Alipay H5 method, a null price string is sent as "null".
         jsonRequst.put("b", price+"");
         jsonRequst.put("c",transactionId);
         jsonRequst.put("os",AppInfoUtil.phoneType);
         jsonRequst.put("h",token);
         jsonRequst.put("k",userlogin);
         jsonRequst.put("pr",sub);
         jsonRequst.put("x",vip);
         jsonRequst.put("j",noticeUrl);
         jsonRequst.put("rid",payid);
         String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.trade_serice_charge_wx_h5, jsonRequst.toString()));
         if(results!=null){
             JSONObject jsonObject = new JSONObject(results);
             result = new ResultCode();
             result.parseCodeDataMsgJson(jsonObject);
         }
     } catch (JSONException e) {
         e.printStackTrace();
     }
     return  result;
 }

 /**
  * Creates a third-party Alipay order at HttpUrl.trade_serice_charge_third_alipay using the
  * seven-key layout of alipayAppTradeServiceCharge.
  */
 public static ResultCode thirdAlipayTradeServiceCharge(String userlogin, int gameId, String couid,String token, String noticeUrl, String orderTitle, String price){
     ResultCode result = null;
     try {
         JSONObject jsonRequst = new JSONObject();
         jsonRequst.put("z", userlogin);
         // The int is sent as text, so 12 becomes "12".
         jsonRequst.put("b", gameId+"");
         jsonRequst.put("c", couid);
         jsonRequst.put("t", orderTitle);
         jsonRequst.put("k", token);
         jsonRequst.put("l", noticeUrl);
         jsonRequst.put("orderid", price);
         String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.trade_serice_charge_third_alipay, jsonRequst.toString()));
         if(results!=null){
             JSONObject jsonObject = new JSONObject(results);
             result = new ResultCode();
             result.parseCodeDataMsgJson(jsonObject);
         }
     } catch (JSONException e) {
         e.printStackTrace();
     }
     return result;
 }

 /**
  * Sends the same request as alipayAppTradeServiceCharge apart from the endpoint, so key changes
  * must be made in both.
  */
 public static ResultCode wxAppTradeServiceCharge(String userlogin, double price,String couid,String token,String noticeUrl,String orderTitle,String orderid){
     ResultCode result = null;
     try {
         JSONObject jsonRequst = new JSONObject();
         jsonRequst.put("z", userlogin);
         // The double price is sent as Java text, for example 9.9 becomes "9.9" and 30 becomes
         // "30.0".
         jsonRequst.put("b", price+"");
         jsonRequst.put("c", couid);
         jsonRequst.put("t", orderTitle);
         jsonRequst.put("k", token);
         jsonRequst.put("l", noticeUrl);
         jsonRequst.put("orderid", orderid);
         String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.trade_serice_charge_wx_app, jsonRequst.toString()));
         if(results!=null){
             JSONObject jsonObject = new JSONObject(results);
             result = new ResultCode();
             result.parseCodeDataMsgJson(jsonObject);
         }
     } catch (JSONException e) {
         e.printStackTrace();
     }
     return result;
 }

 /**
  * Fetches the mall sign-in URL, sending xiaohao under the appid key and uid as given.
  */
 public static ABCResult getSignUrl(String uid,String xiaohao){
        // This empty ABCResult is returned unchanged when the reply is null or is not a JSON
        // object.
        ABCResult result = new ABCResult();
        try {
            JSONObject jsonRequst = new JSONObject();
            jsonRequst.put("appid", xiaohao);
            jsonRequst.put("uid", uid);

            String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.get_mall_sign__url, jsonRequst.toString()));
            if(results!=null){
                JSONObject jsonObject = new JSONObject(results);
                 // Gson builds a new ABCResult from the reply and replaces the empty default.
                 result= new Gson().fromJson(jsonObject.toString(), ABCResult.class);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  result;
    }

 /**
  * Queries sign-in state with the same appid and uid request as getSignUrl, falling back to an
  * empty SignResult.
  */
 public static SignResult getSignstate(String uid,String xiaohao){
        SignResult result = new SignResult();
        try {
            JSONObject jsonRequst = new JSONObject();
            jsonRequst.put("appid", xiaohao);
            jsonRequst.put("uid", uid);

            String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.signlog_state_url, jsonRequst.toString()));
            if(results!=null){
                JSONObject jsonObject = new JSONObject(results);
                 result= new Gson().fromJson(jsonObject.toString(), SignResult.class);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  result;
    }

    /**
     * Claims the Douyin gift for code. The type key carries AppInfoUtil.phoneType, the same value
     * the H5 payment methods send as os.
     */
    public static ResultCode getDouyinActivity(String code,String ip,String uid,String imei){
        ResultCode result = null;
        try {
            JSONObject jsonRequst = new JSONObject();
            jsonRequst.put("code", code);
            jsonRequst.put("uid", uid);
            jsonRequst.put("imei",imei);
            jsonRequst.put("ip", ip);
            jsonRequst.put("type", AppInfoUtil.phoneType);
            String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.GetDouyinGift, jsonRequst.toString()));
            if(results!=null){
                JSONObject jsonObject = new JSONObject(results);
                result = new ResultCode();
                result.parseABCJson(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Requests a coupon for tid and appid on behalf of username, uid and imei. The result is a
     * ResultCode filled by parseABCJson, or null when nothing is parsed.
     */
    public static ResultCode getCouponsix(String tid,String appid,String username,String uid,String imei){
        ResultCode result = null;
        try {
            JSONObject jsonRequst = new JSONObject();
            jsonRequst.put("tid", tid);
            jsonRequst.put("username", username);
            jsonRequst.put("uid",uid);
            jsonRequst.put("imei", imei);
            jsonRequst.put("appid", appid);
            String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.GetCouponsix, jsonRequst.toString()));
            if(results!=null){
                JSONObject jsonObject = new JSONObject(results);
                result = new ResultCode();
                result.parseABCJson(jsonObject);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

       /**
        * Fetches the coin mall URL. The request matches getSignUrl but also adds the stored
        * username.
        */
       public static GoldCoinResult getCoinUrl(String uid,String xiaohao){
           // The empty GoldCoinResult is the fallback returned when no JSON object comes back.
           GoldCoinResult result = new GoldCoinResult();
           try {
               JSONObject jsonRequst = new JSONObject();
               jsonRequst.put("appid", xiaohao);
               jsonRequst.put("uid", uid);
               jsonRequst.put("username", AppInfoUtil.getUserInfo().getUser_login());
               String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.get_mall_coin_url, jsonRequst.toString()));
               if(results!=null){
                   JSONObject jsonObject = new JSONObject(results);
                    result= new Gson().fromJson(jsonObject.toString(), GoldCoinResult.class);

               }
           } catch (JSONException e) {
               e.printStackTrace();
           }
           return  result;
       }

    /**
     * Accepts task tid for appid through HttpUrl.getPlayTask, sending the stored username.
     */
    public static  ABCResult AcceptTask(String tid,String appid){
        // The caller gets this empty ABCResult unless Gson maps a JSON object reply onto a new
        // one.
        ABCResult result = new ABCResult();
        try {
            JSONObject jsonRequst = new JSONObject();
            jsonRequst.put("tid", tid);
            jsonRequst.put("username", AppInfoUtil.getUserInfo().getUser_login());
            jsonRequst.put("appid", appid);
            String results= GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.getPlayTask, jsonRequst.toString()));
            if(results!=null){
                JSONObject jsonObject = new JSONObject(results);
                result= new Gson().fromJson(jsonObject.toString(), ABCResult.class);

            }
        } catch (JSONException e) {
            // A non-object reply ends here, and the empty ABCResult from above is returned.
            e.printStackTrace();
        }
        return  result;
    }

}
