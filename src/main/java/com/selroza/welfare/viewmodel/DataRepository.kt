/*
 * Each suspend method here sends one request for a welfare feature and returns the decoded reply.
 * It switches to the IO dispatcher, gets a service object from NetManager and puts its arguments
 * into a string map. It then blocks on execute() and returns the response body, which may be null.
 * Most calls send the map as a JSON string through the shared Gson, but get648card sends it as a
 * form body.
 */
package com.selroza.welfare.viewmodel

import com.selroza.welfare.net.WelfareService
import com.selroza.welfare.net.WelfareVueService
import com.selroza.welfare.net.bean.PayWaySavingCardResult
import com.selroza.welfare.net.bean.WelfareBean
import com.box.httpserver.rxjava.mvp.domain.HttpResult
import com.box.httpserver.rxjava.net.NetManager
import com.box.persistence.AppInfoUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class DataRepository {

    /**
     * One Gson instance turns every request map into a JSON object string, such as {"uid":"42"}.
     */
    val gson = Gson()

    suspend fun getSavedCardNew(username: String, deviceId: String, type: String): HttpResult<String>? =
            withContext(Dispatchers.IO) {
                val request = NetManager.getInstance().create4(WelfareVueService::class.java)
                val map = mutableMapOf<String, String>()
                map["username"] = username
                map["imei"] = deviceId
                map["type"] = type
                // The JSON text goes out under a text/plain media type, not application/json, so
                // the server has to accept JSON in that form.
                request.getSavedCardNew(RequestBody.create("text/plain; charset=utf-8".toMediaTypeOrNull(), gson.toJson(map))).execute().body()
            }

    suspend fun getPayWaySavingCard(uid: String): HttpResult<MutableList<PayWaySavingCardResult>>? =
            withContext(Dispatchers.IO) {
                val request = NetManager.getInstance().create4(WelfareVueService::class.java)
                val map = mutableMapOf<String, String>()
                map["uid"] = uid
                request.getPayWaySavingCard(RequestBody.create("text/plain; charset=utf-8".toMediaTypeOrNull(), gson.toJson(map))).execute().body()
            }

    suspend fun welfareCenter(username: String): HttpResult<WelfareBean>? {
        return withContext(Dispatchers.IO) {
            val vueService = NetManager.getInstance().create4(WelfareVueService::class.java)
            val map = mutableMapOf<String, String>()
            // The device type comes from AppInfoUtil, not from the caller.
            map["type"] = AppInfoUtil.phoneType
            map["username"] = username
            vueService.welfareCenter(RequestBody.create("text/plain; charset=utf-8".toMediaTypeOrNull(), gson.toJson(map))).execute().body()
        }
    }

    suspend fun get648card(gid: Int, username: String): HttpResult<String>? {
        return withContext(Dispatchers.IO) {
            // Unlike its neighbours, this call uses create(), not create4(), and sends a
            // URL-encoded form instead of JSON.
            val webRequest = NetManager.getInstance().create(WelfareVueService::class.java)
            val form = mutableMapOf<String, String>()
            // The game id is sent as its decimal text, so 648 becomes "648".
            form["gameid"] = gid.toString()
            form["username"] = username
            // The channel key is read from the app settings each time this method is called.
            form["key"] = AppInfoUtil.getMboxSettingBean().channelKey

            val build = FormBody.Builder().apply {
                form.forEach {
                    add(it.key, it.value)
                }
            }.build()

            webRequest.get648card(build).execute().body()
        }
    }

    suspend fun getcoupon(cid: String, username: String, imei: String): HttpResult<String>? {
        return withContext(Dispatchers.IO) {
            // This call uses create1() with WelfareService, not WelfareVueService.
            val webRequest = NetManager.getInstance().create1(WelfareService::class.java)
            val form = mutableMapOf<String, String>()
            form["cid"] = cid
            form["username"] = username
            form["imei"] = imei
            webRequest.getcoupon(RequestBody.create("text/plain; charset=utf-8".toMediaTypeOrNull(), gson.toJson(form))).execute().body()
        }
    }

    suspend fun getcouponXh(gid: Int, username: String, did: String, imei: String, subUserName: String): HttpResult<String>? {
        return withContext(Dispatchers.IO) {
            val webRequest = NetManager.getInstance().create4(WelfareVueService::class.java)
            val form = mutableMapOf<String, String>()
            form["gid"] = gid.toString()
            form["username"] = username
            // The "cid" field takes the value of the did argument.
            form["cid"] = did
            form["imei"] = imei
            form["xiaohao"] = subUserName
            webRequest.getcouponXh(RequestBody.create("text/plain; charset=utf-8".toMediaTypeOrNull(), gson.toJson(form))).execute().body()
        }
    }


    companion object {

        /**
         * The repository is built on first access. LazyThreadSafetyMode.NONE does no locking
         * during that first access.
         */
        val sInstance: DataRepository by lazy(LazyThreadSafetyMode.NONE) {
            DataRepository()
        }
    }

}
