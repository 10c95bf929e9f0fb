/*
 * Wraps three server calls, each of which builds a JSON request body, posts it through the shared
 * HttpURLConnectionUtil instance to an HttpUrl endpoint, gunzips the reply and maps it onto a
 * result type. The object keeps no state between calls. Each method catches only JSONException. If
 * that exception is thrown or the unzipped reply is null, the like and gift-code calls return a
 * freshly constructed default object, while getDjqAward returns null.
 */
package com.selroza.home.net

import com.box.httpserver.network.HttpURLConnectionUtil
import com.box.httpserver.network.HttpUrl
import com.box.httpserver.rxjava.mvp.domain.GiftCode
import com.box.httpserver.rxjava.mvp.domain.ResultCode
import com.box.httpserver.rxjava.mvp.domain.WriteCommentResult
import com.box.persistence.AppInfoUtil
import com.box.util.GzipUtil
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

object HomeHttpURLConnectionImpl{
    /**
     * Reads the login name from AppInfoUtil.getUserInfo() at call time instead of taking it as a
     * parameter.
     */
    @JvmStatic
    fun likeCommentUrl(gid:String?,id:String,uid:String,appId:String): WriteCommentResult {
        var writeBean = WriteCommentResult()
        try {
            val requestObject = JSONObject()
            requestObject.put("gid", gid)
            requestObject.put("comments_id", id)
            requestObject.put("uid", uid)
            requestObject.put("appid", appId)
            requestObject.put("username", AppInfoUtil.getUserInfo().user_login)
            val url = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.get_likegamedetailcomments_url, requestObject.toString()))
            if (url != null) {
                // Parsing into a JSONObject first means a reply that is not a JSON object throws
                // JSONException, so the default WriteCommentResult is returned. A valid object is
                // then reserialized for Gson.
                val jsonObject = JSONObject(url)
                val gson = Gson()
                writeBean = gson.fromJson(jsonObject.toString(), WriteCommentResult::class.java)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return writeBean
    }

    /**
     * Unlike the other two calls, this one takes the username as a parameter, sends the did
     * argument under the key "cid", and returns null whenever no reply is parsed.
     */
    @JvmStatic
    fun getDjqAward(gid: String, username: String, did: String, imei: String, subUserName: String): ResultCode? {
        var resultBean : ResultCode?=null
        try {
            val `object` = JSONObject()
            `object`.put("gid", gid)
            `object`.put("username", username)
            `object`.put("cid", did)
            `object`.put("imei", imei)
            `object`.put("xiaohao", subUserName)
            val url =
                GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.get_djq_award, `object`.toString()))
            if (url != null) {
                val jsonObject = JSONObject(url)
                resultBean = ResultCode()
                // ResultCode fills itself from the parsed object through parseABCJson rather than
                // through Gson.
                resultBean!!.parseABCJson(jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return resultBean
    }


    @JvmStatic
    fun getDetailsCodeUrl(
        cid: String,
        uid: String,
        gid: String,
        xiaohao: String
    ): GiftCode {
        var resultBean = GiftCode()
        try {
            val `object` = JSONObject()
            `object`.put("cid", cid)
            `object`.put("uid", uid)
            `object`.put("gid", gid)
            `object`.put("username", AppInfoUtil.getUserInfo().user_login)
            `object`.put("xiaohao", xiaohao)
            val url = GzipUtil.unzip(HttpURLConnectionUtil.getInstance().doRequest(HttpUrl.getCode, `object`.toString()))
            if (url != null) {
                val jsonObject = JSONObject(url)
                // Uses the same round-trip as likeCommentUrl, so a reply that is not a JSON object
                // leaves the default GiftCode in place.
                resultBean = Gson().fromJson<GiftCode>(jsonObject.toString(), GiftCode::class.java)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return resultBean
    }

}
