/*
 * Wraps server endpoints for top-ups, order and record queries, vouchers, exchanges, gift codes,
 * registration, password and binding changes, balance and login. Every call follows the same path:
 * it builds a JSONObject of request fields, sends its string form to a HttpUrl endpoint through
 * HttpURLConnectionUtil.getInstance().doRequest, and passes the reply through GzipUtil.unzip. It
 * then turns the reply text into a result object. Payment and record calls fill a ResultCode or
 * PayRecordsResult through their own parse methods and return null when nothing usable came back.
 * Account and exchange calls map the reply with Gson, returning a default-constructed object on
 * failure. The companion methods share no state and run on the calling thread; only
 * requestLoginUrl suspends and moves its work to Dispatchers.IO.
 */
package com.selroza.my.net

import com.box.httpserver.network.HttpURLConnectionUtil
import com.box.httpserver.network.HttpUrl
import com.box.httpserver.rxjava.mvp.domain.ABCResult
import com.box.httpserver.rxjava.mvp.domain.BindResult
import com.box.httpserver.rxjava.mvp.domain.CancelBind
import com.box.httpserver.rxjava.mvp.domain.GiftCode
import com.box.httpserver.rxjava.mvp.domain.PayRecordsResult
import com.box.httpserver.rxjava.mvp.domain.RealLoginResult
import com.box.httpserver.rxjava.mvp.domain.RegisterResult
import com.box.httpserver.rxjava.mvp.domain.ResultCode
import com.box.httpserver.rxjava.mvp.domain.YzmResult
import com.box.httpserver.rxjava.mvp.domain.ZBCDResult
import com.box.persistence.AppInfoUtil
import com.box.util.GzipUtil
import com.box.util.LogUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * 网络访问接口
 */
class MyHttpURLConnectionImpl {
    companion object {
        /**
         * 支付宝PTB支付
         */
        @JvmStatic
        fun ptbAlipayH5(
            type: String, amount: Double, username: String, agent: String, orderid: String,
            appid: String, imeil: String, productname: String, imei: String
        ): ResultCode? {
            // Stays null unless a non-null reply arrives and parses, so a null return covers both
            // "no reply text" and "reply not a JSON object"; callers must handle it.
            var code: ResultCode? = null
            try {
                // Keys are the short names this endpoint reads: "z" carries type, "b" amount, "c"
                // username, "x" orderid, "j" appid, "k" agent and "l" productname, and "os" is the
                // fixed literal "an". The imeil value goes under "h" and the separate imei value
                // under "imei".
                val params = JSONObject()
                params.put("z", type)
                // amount is a Double; Android's JSONObject writes whole values without a
                // fractional part, so 6.0 is sent as 6 and 6.5 as 6.5.
                params.put("b", amount)
                params.put("c", username)
                params.put("os", "an")
                params.put("h", imeil)
                params.put("x", orderid)
                params.put("j", appid)
                params.put("k", agent)
                params.put("l", productname)
                params.put("imei", imei)
                // The body is the JSON text of params. If GzipUtil.unzip returns null, parsing is
                // skipped and the method returns null without throwing.
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.ptb_alipay_h5_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    // code is assigned before parseCodeDataMsgJson runs, so if that parse threw a
                    // JSONException the caller would get the created, partly filled ResultCode
                    // rather than null.
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                // Only JSONException is caught here; it is printed and the method falls through to
                // return whatever code holds at that point.
                e.printStackTrace()
            }
            return code
        }

        /**
         * 支付宝PTB支付
         */
        @JvmStatic
        fun alipayOfficialOff(
            type: String, amount: Double, username: String, agent: String, orderid: String,
            appid: String, imeil: String, productname: String, imei: String
        ): ResultCode? {
            var code: ResultCode? = null
            try {
                // Builds exactly the same ten fields as ptbAlipayH5; the two methods differ only
                // in posting to HttpUrl.ptb_alipay_official_url, so a key change in one usually
                // has to be mirrored in the other.
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("os", "an")
                params.put("h", imeil)
                params.put("x", orderid)
                params.put("j", appid)
                params.put("k", agent)
                params.put("l", productname)
                params.put("imei", imei)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.ptb_alipay_official_url,
                        params.toString()
                    )
                )
                // Same null rule as ptbAlipayH5: no reply text gives a null return, a reply gives
                // a ResultCode filled by parseCodeDataMsgJson.
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * 微信H5支付
         */
        @JvmStatic
        fun wxH5Pay(
            type: String, amount: Double, username: String, agent: String, orderid: String,
            appid: String, imeil: String, productname: String, imei: String
        ): ResultCode? {
            var code: ResultCode? = null
            try {
                // Field set identical to ptbAlipayH5 and alipayOfficialOff; only the endpoint
                // HttpUrl.wx_h5 differs, so these three must be kept in step when the shared keys
                // change.
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("os", "an")
                params.put("h", imeil)
                params.put("x", orderid)
                params.put("j", appid)
                params.put("k", agent)
                params.put("l", productname)
                params.put("imei", imei)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.wx_h5,
                        params.toString()
                    )
                )
                // A null from GzipUtil.unzip leaves code null, which the caller sees as no result.
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * 提交微信支付到服务器
         *
         * @param type     充值类型
         * @param amount   充值金额
         * @param username 用户登录名
         * @param agent    渠道
         * @return
         */
        @JvmStatic
        fun weChatServer(
            type: String, amount: Double, username: String, agent: String,
            producrtname: String
        ): ResultCode? {
            // Returns null on no reply or JSON failure; a returned ResultCode reflects whatever
            // parseCodeDataMsgJson read from the reply.
            var code: ResultCode? = null
            try {
                // Sends a smaller body than the H5 calls: only type, amount, username, agent under
                // "k" and the product name under "l", with no "os", order id, device value or
                // appid.
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("k", agent)
                params.put("l", producrtname)
                // Posts to HttpUrl.wxpay_url; the reply handling matches the other payment
                // methods.
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.wxpay_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                // Unlike most methods here, a parse failure is also logged through LogUtils.d
                // before the stack trace is printed.
                LogUtils.d("微信支付数据解析异常")
                e.printStackTrace()
            }
            return code
        }

        /**
         * 提交记录到服务器
         *
         * @param type     充值类型
         * @param amount   充值金额
         * @param username 用户登录名
         * @param gameid   游戏id
         * @param orderid  订单id
         * @param imeil    设备号
         * @param appid    游戏名称
         * @param agent    渠道名称
         * @param fcallback 回调地址
         * @param attach   额外参数
         * @return
         */
        @JvmStatic
        fun chargeJZ(
            type: String, amount: Double, username: String, gameid: String,
            orderid: String, imeil: String, appid: String, agent: String,
            productname: String, productdesc: String, fcallback: String, attach: String
        ): ResultCode? {
            // Null on no reply or JSON failure, otherwise a ResultCode filled by
            // parseCodeDataMsgJson.
            var code: ResultCode? = null
            try {
                // The widest payment body: gameid goes under "f", which only this method sends.
                // productdesc goes under "y", attach under "n" and fcallback under the long key
                // "fcallbackurl". There is no "os" or "imei" key here.
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("f", gameid)
                params.put("x", orderid)
                params.put("y", productdesc)
                params.put("h", imeil)
                params.put("j", appid)
                params.put("k", agent)
                params.put("l", productname)
                params.put("n", attach)
                params.put("fcallbackurl", fcallback)
                // Posts to HttpUrl.JZpay_url; the reply is read the same way as in the other
                // payment calls.
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.JZpay_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * The signature has no separate imei parameter, so imeil is sent under both "h" and
         * "imei", and productname under both "l" and "y".
         */
        @JvmStatic
        fun wxH5Cash(
            type: String, amount: Double, username: String, agent: String, orderid: String,
            appid: String, imeil: String, productname: String
        ): ResultCode? {
            var code: ResultCode? = null
            try {
                // The same eleven keys are built by alipayH5Cash and alipayAppCash; only the
                // HttpUrl endpoint differs among the three.
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("os", "an")
                params.put("h", imeil)
                params.put("x", orderid)
                params.put("j", appid)
                params.put("k", agent)
                params.put("l", productname)
                params.put("y", productname)
                params.put("imei", imeil)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.diBaoHu_wxh5_pay_url,
                        params.toString()
                    )
                )
                // Null return means no reply text or a JSONException before the ResultCode was
                // created.
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * 支付宝H5支付
         */
        @JvmStatic
        fun alipayH5Cash(
            type: String, amount: Double, username: String, agent: String, orderid: String,
            appid: String, imeil: String, productname: String
        ): ResultCode? {
            var code: ResultCode? = null
            try {
                // Same body as wxH5Cash, including the duplicated product name and device value,
                // posted to HttpUrl.diBaoHu_alipay_h5_pay_url.
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("os", "an")
                params.put("h", imeil)
                params.put("x", orderid)
                params.put("j", appid)
                params.put("k", agent)
                params.put("l", productname)
                params.put("y", productname)
                params.put("imei", imeil)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.diBaoHu_alipay_h5_pay_url,
                        params.toString()
                    )
                )
                // Reply handling is identical to wxH5Cash.
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * 支付宝支付
         */
        @JvmStatic
        fun aiLeHuaAlipayCash(
            type: String, amount: Double, username: String, orderid: String,
            imeil: String, agent: String, productName: String, vipGrade: String, appId: String
        ): ResultCode? {
            // The argument order differs from alipayAppCash: orderid is fourth and appId last. All
            // are Strings, so swapped arguments still compile and are sent under the wrong keys.
            var code: ResultCode? = null
            try {
                // Here the fixed "an" value goes under the key "ios", as in wechatAppCash and the
                // month-card methods, while the other payment methods use "os". vipGrade is sent
                // under "pr".
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("x", orderid)
                params.put("h", imeil)
                params.put("k", agent)
                params.put("j", appId)
                params.put("l", productName)
                params.put("y", productName)
                params.put("ios", "an")
                params.put("pr", vipGrade)
                params.put("imei", imeil)
                // Posts to HttpUrl.diBao_jz_alipay and parses the reply like the other payment
                // calls.
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.diBao_jz_alipay,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * 支付宝app支付
         * @param type
         * @param amount
         * @param username
         * @param agent
         * @param orderid
         * @param appid
         * @param imeil
         * @param productname
         * @return
         */
        @JvmStatic
        fun alipayAppCash(
            type: String, amount: Double, username: String, agent: String, orderid: String,
            appid: String, imeil: String, productname: String
        ): ResultCode? {
            // Returns null on no reply or JSON failure, otherwise the ResultCode parsed from the
            // reply.
            var code: ResultCode? = null
            try {
                // Same eleven fields as wxH5Cash and alipayH5Cash, posted to
                // HttpUrl.diBaoHu_alipay_pay_url.
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("os", "an")
                params.put("h", imeil)
                params.put("x", orderid)
                params.put("j", appid)
                params.put("k", agent)
                params.put("l", productname)
                params.put("y", productname)
                params.put("imei", imeil)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.diBaoHu_alipay_pay_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * 微信支付app
         * @param type
         * @param amount
         * @param username
         * @param agent
         * @param orderid
         * @param appid
         * @param imeil
         * @param productname
         * @return
         */
        @JvmStatic
        fun wechatAppCash(
            type: String, amount: Double, username: String, agent: String, orderid: String,
            appid: String, imeil: String, productname: String
        ): ResultCode? {
            // Returns null when there is no reply text or a JSONException occurs before the
            // ResultCode exists.
            var code: ResultCode? = null
            try {
                // Uses the "ios" key for the fixed "an" value. "pr" receives amount, so the same
                // number is sent twice; for example 30.0 is sent as "b":30 and "pr":30.
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("ios", "an")
                params.put("h", imeil)
                params.put("x", orderid)
                params.put("j", appid)
                params.put("y", productname)
                params.put("l", productname)
                params.put("k", agent)
                params.put("pr", amount)
                params.put("imei", imeil)
                // Posts to HttpUrl.diBaoHuWx.
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.diBaoHuWx,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                // As in weChatServer, a parse failure is logged through LogUtils.d as well as
                // printed.
                LogUtils.d("微信支付数据解析异常")
                e.printStackTrace()
            }
            return code
        }

        /**
         * 申请领取代金券
         *
         * @param username
         * @param did      代金券ID
         * @param imei
         * @return
         */
        @JvmStatic
        fun getVoucher(
            username: String, did: String, imei: String
        ): ResultCode? {
            // Null unless a reply arrives; a parse failure after creation leaves a partly filled
            // ResultCode.
            var code: ResultCode? = null
            try {
                val params = JSONObject()
                params.put("username", username)
                // The did argument is sent under the key "cid", and username under the full key
                // "username" rather than the short "c" used by payment calls.
                params.put("cid", did)
                params.put("imei", imei)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.get_djq_award,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    // Uses parseABCJson rather than parseCodeDataMsgJson, so which ResultCode
                    // fields get set follows that method's reading of the reply.
                    code.parseABCJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * 查询平台币充值记录
         *
         * @param page 页码
         * @return
         */
        @JvmStatic
        fun searchPtbOrder(userid: String, username: String, page: Int): PayRecordsResult? {
            // Null unless a reply arrives; otherwise a PayRecordsResult filled by its own
            // parseJson.
            var result: PayRecordsResult? = null
            try {
                val params = JSONObject()
                params.put("d", userid)
                params.put("c", username)
                // page is sent as a JSON integer under "pagecode" with no range check, so zero or
                // negative values reach the endpoint as passed.
                params.put("pagecode", page)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.ptb_record_url,
                        params.toString()
                    )
                )
                // A null from GzipUtil.unzip skips parsing and the method returns null.
                if (json != null) {
                    val obj = JSONObject(json)
                    result = PayRecordsResult()
                    result.parseJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * This and the next three month-card methods build identical eleven-key bodies and differ
         * only in endpoint. Unlike aiLeHuaAlipayCash, they send no "imei" key. vipGrade goes under
         * "pr" and the fixed "an" under "ios".
         */
        @JvmStatic
        fun wxAppMouthCardPay(
            type: String, amount: Double, username: String, orderid: String,
            imeil: String, agent: String, productName: String, vipGrade: String, appId: String
        ): ResultCode? {
            var code: ResultCode? = null
            try {
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("x", orderid)
                params.put("h", imeil)
                params.put("k", agent)
                params.put("j", appId)
                params.put("l", productName)
                params.put("y", productName)
                params.put("ios", "an")
                params.put("pr", vipGrade)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.wx_app_mouthcard_url,
                        params.toString()
                    )
                )
                // Returns null on no reply; otherwise parseCodeDataMsgJson fills the ResultCode.
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * Same body as wxAppMouthCardPay, posted to HttpUrl.wx_h5_mouthcard_url.
         */
        @JvmStatic
        fun wxH5MouthCardPay(
            type: String, amount: Double, username: String, orderid: String,
            imeil: String, agent: String, productName: String, vipGrade: String, appId: String
        ): ResultCode? {
            var code: ResultCode? = null
            try {
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("x", orderid)
                params.put("h", imeil)
                params.put("k", agent)
                params.put("j", appId)
                params.put("l", productName)
                params.put("y", productName)
                params.put("ios", "an")
                params.put("pr", vipGrade)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.wx_h5_mouthcard_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * Same body as wxAppMouthCardPay, posted to HttpUrl.alipay_app_mouthcard_url.
         */
        @JvmStatic
        fun alipayAppMouthCardPay(
            type: String, amount: Double, username: String, orderid: String,
            imeil: String, agent: String, productName: String, vipGrade: String, appId: String
        ): ResultCode? {
            var code: ResultCode? = null
            try {
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("x", orderid)
                params.put("h", imeil)
                params.put("k", agent)
                params.put("j", appId)
                params.put("l", productName)
                params.put("y", productName)
                params.put("ios", "an")
                params.put("pr", vipGrade)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.alipay_app_mouthcard_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * Same body as wxAppMouthCardPay, posted to HttpUrl.xian_zai_mouthcard_url.
         */
        @JvmStatic
        fun xianZaiAlipayMouthCard(
            type: String, amount: Double, username: String, orderid: String,
            imeil: String, agent: String, productName: String, vipGrade: String, appId: String
        ): ResultCode? {
            var code: ResultCode? = null
            try {
                val params = JSONObject()
                params.put("z", type)
                params.put("b", amount)
                params.put("c", username)
                params.put("x", orderid)
                params.put("h", imeil)
                params.put("k", agent)
                params.put("j", appId)
                params.put("l", productName)
                params.put("y", productName)
                params.put("ios", "an")
                params.put("pr", vipGrade)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.xian_zai_mouthcard_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * Sends only the uid under "uid"; the reply is read like a payment reply, so null means no
         * reply text or a JSON failure before the ResultCode was created.
         */
        @JvmStatic
        fun getMouthCard(uid: String): ResultCode? {
            var code: ResultCode? = null
            try {
                val params = JSONObject()
                params.put("uid", uid)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.GetMouthCardURL,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    code = ResultCode()
                    code.parseCodeDataMsgJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * 查询游戏充值记录
         *
         * @param page 页码
         * @return
         */
        @JvmStatic
        fun getGamePayRecords(userid: String, username: String, page: Int): PayRecordsResult? {
            // Same request fields as searchPtbOrder, posted to HttpUrl.ptb_gameRecord_url.
            var result: PayRecordsResult? = null
            try {
                val params = JSONObject()
                params.put("d", userid)
                params.put("c", username)
                params.put("pagecode", page)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.ptb_gameRecord_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    // Only this record query logs the raw reply text before parsing it.
                    LogUtils.d(json)
                    val obj = JSONObject(json)
                    result = PayRecordsResult()
                    result.parseJson(obj)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 兑换代金券
         *
         * @param number
         * @return
         */
        @JvmStatic
        fun getexchangeDjqUrl(
            number: String, gid: String, uid: String, appId: String
        ): ABCResult {
            // Starts as an empty ABCResult, so the method never returns null; with no reply or a
            // JSONException the caller receives this default object.
            var result = ABCResult()
            try {
                val params = JSONObject()
                params.put("appid", appId)
                params.put("uid", uid)
                // The login name comes from the user info stored in AppInfoUtil rather than from a
                // parameter, so it reflects whichever account is stored when the call runs.
                params.put("username", AppInfoUtil.getUserInfo().getUser_login())
                // The number argument is sent under the key "money".
                params.put("money", number)
                params.put("gid", gid)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.get_exchange_djq_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    // JSONObject parses the reply first, so malformed text raises the caught
                    // JSONException. The re-serialized JSON is then mapped by a new Gson instance
                    // onto ABCResult.
                    result = Gson().fromJson(obj.toString(), ABCResult::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 兑换游戏币
         *
         * @param number 兑换游戏币数量
         * @param djq    消耗多少代金券
         * @return
         */
        @JvmStatic
        fun getexchangeCoinUrl(
            number: String, djq: String, gid: String, uid: String, appId: String, userName: String
        ): ABCResult {
            // Never returns null: a missing reply or a JSONException leaves the default ABCResult.
            var result = ABCResult()
            try {
                val params = JSONObject()
                params.put("appid", appId)
                params.put("uid", uid)
                // Unlike getexchangeDjqUrl, the username is taken from the userName parameter
                // rather than from AppInfoUtil.
                params.put("username", userName)
                params.put("number", number)
                // djq and number are both Strings and are sent as JSON strings, not numbers, so no
                // numeric check happens here.
                params.put("djq", djq)
                params.put("gid", gid)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.get_exchange_coin_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    result = Gson().fromJson(obj.toString(), ABCResult::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 兑换付利宝余额
         */
        @JvmStatic
        fun cashExchangeFlb(
            payCash: String, number: String, pwd: String, uid: String
        ): ABCResult {
            // Returns the default ABCResult when there is no reply or parsing fails.
            var result = ABCResult()
            try {
                val params = JSONObject()
                // The login name is read from AppInfoUtil's stored user info and sent under
                // "user_login", unlike the "username" key of other exchange calls.
                params.put("user_login", AppInfoUtil.getUserInfo().getUser_login())
                params.put("uid", uid)
                params.put("cash", payCash)
                // pwd is placed in the body exactly as passed, with no change made in this method.
                params.put("pwd", pwd)
                params.put("number", number)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.cashExchangeFlb,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    result = Gson().fromJson(obj.toString(), ABCResult::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 领取礼包码
         *
         * @param cid   礼包Id
         * @param uid   用户Id
         * @param gid
         * @param xiaohao
         * @return
         */
        @JvmStatic
        fun getDetailsCodeUrl(
            cid: String,
            uid: String,
            gid: String,
            xiaohao: String
        ): GiftCode {
            // Starts as a default GiftCode so the caller always gets an object; it is replaced
            // only when a reply is parsed.
            var code: GiftCode = GiftCode()
            try {
                val params = JSONObject()
                params.put("cid", cid)
                params.put("uid", uid)
                params.put("gid", gid)
                // The username comes from AppInfoUtil's stored user info, so it must hold the
                // current account before this call.
                params.put("username", AppInfoUtil.getUserInfo().getUser_login())
                // xiaohao is forwarded unchanged under the same key.
                params.put("xiaohao", xiaohao)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.getCode,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    // Parsed first by JSONObject, so malformed text is caught as JSONException,
                    // then mapped by Gson onto GiftCode.
                    code = Gson().fromJson(obj.toString(), GiftCode::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return code
        }

        /**
         * 绑定QQ
         */
        @JvmStatic
        fun bindingQQ(qq: String, uid: String): ABCResult {
            // Returns the default ABCResult if no reply arrives or the reply is not a JSON object.
            var result = ABCResult()
            try {
                val params = JSONObject()
                params.put("uid", uid)
                params.put("qq", qq)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.bindQQ,
                        params.toString()
                    )
                )
                // A reply replaces result with the Gson mapping of the parsed JSON.
                if (json != null) {
                    val obj = JSONObject(json)
                    result = Gson().fromJson(obj.toString(), ABCResult::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         *
         * 手机号注册
         * @param phone    手机号
         * @param yzm      验证码
         * @param cpsId    当前渠道号
         * @param imei
         *
         */
        @JvmStatic
        fun requestPhoneResgisterUrl(
            phone: String, yzm: String, password: String, cpsId: String,
            imei: String, imeiCode: String, androidId: String,
            oaid: String, invateUid: String, appId: String
        ): YzmResult {
            // Never null: a missing reply or a JSONException leaves the default YzmResult.
            var result = YzmResult()
            try {
                val params = JSONObject()
                params.put("appid", appId)
                params.put("phone", phone)
                params.put("password", password)
                params.put("yzm", yzm)
                params.put("cpsId", cpsId)
                // Two device values are sent: imei under lowercase "imei" and imeiCode under
                // uppercase "IMEI". JSON keys are case-sensitive, so these are separate fields
                // alongside "OAID" and "ANDROIDID".
                params.put("imei", imei)
                params.put("OAID", oaid)
                params.put("IMEI", imeiCode)
                params.put("ANDROIDID", androidId)
                // The key is spelled "invateUid" like the parameter; renaming it here changes the
                // field name the request carries.
                params.put("invateUid", invateUid)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.phone_register_url, params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    // Gson maps the reply onto YzmResult, the same result type used by the
                    // password methods.
                    result = Gson().fromJson(obj.toString(), YzmResult::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 普通账号注册
         *
         * @param user_login 用户名
         * @param password 密码
         * @param cpsId    渠道号
         * @param imei
         */
        @JvmStatic
        fun requestNormalRegisterUrl(
            user_login: String,
            password: String,
            cpsId: String,
            imei: String,
            imeiCode: String,
            androidId: String,
            oaid: String,
            invateUid: String,
            appId: String
        ): RegisterResult {
            // Returns the default RegisterResult when no reply arrives or parsing fails.
            var result = RegisterResult()
            try {
                // Same appid, channel and device fields as requestPhoneResgisterUrl, with
                // user_login in place of phone and yzm.
                val params = JSONObject()
                params.put("appid", appId)
                params.put("user_login", user_login)
                params.put("password", password)
                params.put("cpsId", cpsId)
                params.put("imei", imei)
                params.put("IMEI", imeiCode)
                params.put("ANDROIDID", androidId)
                params.put("OAID", oaid)
                params.put("invateUid", invateUid)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.normal_register_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    // The reply is mapped onto RegisterResult rather than YzmResult, unlike phone
                    // registration.
                    result = Gson().fromJson(
                        obj.toString(),
                        RegisterResult::class.java
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 通过验证码修改密码
         *
         * @param phone
         * @param yzm
         * @param password
         * @param password2
         * @param cpsId
         * @return
         */
        @JvmStatic
        fun requestForgetPwdUrl(
            phone: String, yzm: String, password: String, password2: String,
            cpsId: String, appId: String
        ): YzmResult {
            // Never null: the default YzmResult is returned on no reply or a JSONException.
            var result = YzmResult()
            try {
                val params = JSONObject()
                params.put("appid", appId)
                params.put("phone", phone)
                params.put("password", password)
                // password2 goes under "repassword". This method sends both values without
                // comparing them, so any match check has to happen before the call.
                params.put("repassword", password2)
                params.put("yzm", yzm)
                params.put("cpsId", cpsId)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.forgetpwd_url,
                        params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    result = Gson().fromJson(obj.toString(), YzmResult::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 修改密码
         */
        @JvmStatic
        fun setPassUrl(
            oldPass: String, newPass: String, uid: String, appId: String
        ): YzmResult {
            // Returns the default YzmResult when nothing is parsed.
            var result = YzmResult()
            try {
                val params = JSONObject()
                params.put("appid", appId)
                params.put("uid", uid)
                // Old and new passwords are sent as passed under "oldPass" and "newPass", together
                // with uid and appid.
                params.put("oldPass", oldPass)
                params.put("newPass", newPass)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.set_pass_url, params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    result = Gson().fromJson(obj.toString(), YzmResult::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 修改昵称
         */
        @JvmStatic
        fun getChangeNameUrl(name: String, appId: String): ZBCDResult {
            // Never null: the default ZBCDResult is returned when no reply is parsed.
            var result = ZBCDResult()
            try {
                val params = JSONObject()
                params.put("appid", appId)
                // The username comes from AppInfoUtil's stored user info, not from a parameter.
                params.put("username", AppInfoUtil.getUserInfo().getUser_login())
                params.put("name", name)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.get_changename_url, params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    result = Gson().fromJson(obj.toString(), ZBCDResult::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 取消绑定
         *
         * @param yzm
         * @param uid
         * @return
         */
        @JvmStatic
        fun cancelBindingUrl(
            yzm: String, uid: String, imei: String
        ): CancelBind {
            // Starts as a default CancelBind, which is returned unchanged if no reply is parsed.
            var bind: CancelBind = CancelBind()
            try {
                val params = JSONObject()
                params.put("uid", uid)
                params.put("yzm", yzm)
                // The imei argument is sent under the key "imie". The spelling is part of the
                // request, so changing it changes the field name sent.
                params.put("imie", imei)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.getchangeBinding, params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    bind = Gson().fromJson(obj.toString(), CancelBind::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return bind
        }

        /**
         * 绑定
         *
         * @param uid   登录得到的Uid
         * @param phone 电话
         * @param yzm   验证码
         * @param pwd   密码
         * @return
         */
        @JvmStatic
        fun getBindingUrl(
            uid: String, phone: String,
            yzm: String, pwd: String, appId: String
        ): BindResult {
            // Returns the default BindResult when no reply arrives or parsing fails.
            var result = BindResult()
            try {
                val params = JSONObject()
                params.put("appid", appId)
                params.put("uid", uid)
                params.put("phone", phone)
                params.put("yzm", yzm)
                // The pwd argument is sent under "password", next to the phone and code being
                // bound.
                params.put("password", pwd)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.getBinding, params.toString()
                    )
                )
                if (json != null) {
                    val obj = JSONObject(json)
                    result = Gson().fromJson(obj.toString(), BindResult::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 查询平台币余额，无数据时返回 "0"
         */
        @JvmStatic
        fun getTTB(jsonStr: String): String? {
            // jsonStr is sent as the body without being built or checked here. The request happens
            // before the try, so only unzipping and parsing fall under the JSONException handler.
            val stream =
                HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.search_ptb_url, jsonStr)
            try {
                val json = GzipUtil.unzip(stream)
                if (json != null) {
                    val obj = JSONObject(json)
                    // isNull is true both when "data" is missing and when it is JSON null, so
                    // either case yields "0". Otherwise getString turns the value into text, so
                    // {"data":12.5} gives "12.5" and {"data":"8"} gives "8".
                    return if (obj.isNull("data")) "0" else obj.getString("data")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Reached when GzipUtil.unzip returns null or the reply is not a JSON object; callers
            // must tell this null apart from the "0" of an empty balance.
            return null
        }
    }

    /**
     * 账号登录
     */
    suspend fun requestLoginUrl(
        username: String,
        password: String,
        cpsId: String, /*当前渠道号*/
        imei: String,
        isSimulator: String,
        appId: String,
        gameId: String,
    ): RealLoginResult {
        // Default RealLoginResult returned when no reply arrives or parsing fails. This is an
        // instance method, so callers need an object rather than the companion.
        var result = RealLoginResult()
        // withContext suspends the caller until the block finishes on the IO dispatcher. result is
        // therefore fully assigned before the return below, and a coroutine on the main thread can
        // call this directly.
        withContext(Dispatchers.IO) {
            try {
                val params = JSONObject()
                params.put("appid", appId)
                params.put("gid", gameId)
                params.put("imei", imei)
                // isSimulator is a String and is sent as given, not as a JSON boolean.
                params.put("isSimulator", isSimulator)
                params.put("username", username)
                params.put("password", password)
                params.put("cpsId", cpsId)
                val json = GzipUtil.unzip(
                    HttpURLConnectionUtil.getInstance().doRequest(
                        HttpUrl.login_url,
                        params.toString()
                    )
                )
                // With no reply text, result keeps its default value.
                if (json != null) {
                    val obj = JSONObject(json)
                    // Parsed first by JSONObject, so malformed text is caught as JSONException,
                    // then mapped by Gson onto RealLoginResult.
                    result =
                        Gson().fromJson(obj.toString(), RealLoginResult::class.java)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Exceptions other than JSONException are not caught in the block, so they propagate out
        // of withContext to the calling coroutine.
        return result
    }
}
