/*
 * Sends home-screen requests for comment detail, game detail, a coupon and a download count, and
 * returns the parsed HttpResult or null. Callers reach the shared instance through sInstance and
 * call each suspend method from a coroutine. Each method moves to Dispatchers.IO, creates a
 * HomeVueService from NetManager, fills a string map of parameters and runs the call synchronously
 * on that IO thread. Comment detail posts the map as a form body, while the other three serialize
 * it with the shared Gson into JSON sent as text/plain. Exceptions thrown by execute reach the
 * caller instead of becoming null.
 */
package com.selroza.home.viewmodel

import android.util.Log
import com.selroza.home.net.HomeVueService
import com.selroza.home.net.bean.GameDetailResult
import com.box.httpserver.rxjava.mvp.domain.CommentsDetailResult
import com.box.httpserver.rxjava.mvp.domain.HttpResult
import com.box.httpserver.rxjava.net.NetManager
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class HomeDataRepository {

    companion object {

        /**
         * Built on first access; with LazyThreadSafetyMode.NONE the initializer runs without
         * synchronization.
         */
        val sInstance: HomeDataRepository by lazy(mode = LazyThreadSafetyMode.NONE) { HomeDataRepository() }
    }

    /**
     * Used by the three JSON-bodied methods to turn their parameter maps into request text.
     */
    internal var gson = Gson()

    /**
     * Besides the passed values, adds the phone type, the stored uid and the settings channel key,
     * so the request reflects what AppInfoUtil and SharedPreferenceImpl hold at call time.
     */
    suspend fun getCommentDetail(
    gid: String,
    appId: String,
    commentId: String,
    username: String,
    pageCode: String
    ): HttpResult<CommentsDetailResult.DataDTO>? = withContext(Dispatchers.IO) {
        val api: HomeVueService =
            NetManager.getInstance().create(HomeVueService::class.java)
        val map: MutableMap<String, String> = java.util.HashMap()
        map.put("gid", gid)
        map.put("appid", appId)
        map.put("type", AppInfoUtil.phoneType)
        map.put("comments_id", commentId)
        map.put("uid", SharedPreferenceImpl.getUid())
        map.put("username", username)
        map.put("pagecode", pageCode)
        map.put("key", AppInfoUtil.getMboxSettingBean().channelKey)

        val builder = FormBody.Builder()
        // Fields follow HashMap iteration order, not the insertion order above; the server reads
        // form fields by name, so order does not matter.
        for (key in map.keys) {
            if (map.keys != null) {
                if (map[key] != null)
                    builder.add(key, map[key]!!)
            }
        }
        val body = builder.build()
        val call = api.getCommentDetail(body)
        // Blocking execute is fine here because withContext already moved to an IO thread; body()
        // is null when the HTTP status is not a success.
        call.execute().body()
    }


    suspend fun getGameDetailData(
        cpsName: String,
        imei: String,
        gid: String,
        userName: String
    ): HttpResult<GameDetailResult>? = withContext(Dispatchers.IO) {
        val api: HomeVueService =
            NetManager.getInstance().create4(HomeVueService::class.java)
        val map: MutableMap<String, String> = java.util.HashMap()
        map.put("username", userName)
        map.put("gid", gid)
        map.put("cpsname", cpsName)
        map.put("key", AppInfoUtil.getMboxSettingBean().channelKey)
        map.put("imei", imei)
        map.put("type", "android")

        val body = gson.toJson(map)
        // The JSON text, such as {"gid":"1",...} in HashMap key order, is labeled text/plain
        // rather than application/json.
        val resultBody: RequestBody = RequestBody.create("text/plain; charset=utf-8".toMediaTypeOrNull(), body)
        val call = api.gameDetail(resultBody)
        call.execute().body()
    }

    suspend fun getcoupon648(
        uid: String,
        cid: String,
    ): HttpResult<String>? = withContext(Dispatchers.IO) {
        val api: HomeVueService =
            NetManager.getInstance().create4(HomeVueService::class.java)
        val map: MutableMap<String, String> = java.util.HashMap()
        map.put("uid", uid)
        map.put("cid", cid)
        map.put("key", AppInfoUtil.getMboxSettingBean().channelKey)

        val body = gson.toJson(map)
        val resultBody: RequestBody = RequestBody.create("text/plain; charset=utf-8".toMediaTypeOrNull(), body)
        val call = api.getcoupon648(resultBody)
        val execute = call.execute()
        // Logs the response summary before the parsed body is returned.
        Log.i("======", execute.toString())
        execute.body()
    }
    suspend fun getDownloadNum(
        gid: String,
        uid: String
    ): HttpResult<String>? = withContext(Dispatchers.IO) {
        val api: HomeVueService =
            NetManager.getInstance().create4(HomeVueService::class.java)
        // Unlike the other requests, no channel key is added; only gid and uid are sent.
        val map: MutableMap<String, String> = java.util.HashMap()
        map.put("gid", gid)
        map.put("uid", uid)

        val body = gson.toJson(map)
        val resultBody: RequestBody = RequestBody.create("text/plain; charset=utf-8".toMediaTypeOrNull(), body)
        val call = api.getDownloadNum(resultBody)
        call.execute().body()
    }
}
