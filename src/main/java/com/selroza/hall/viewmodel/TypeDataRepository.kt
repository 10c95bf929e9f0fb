/*
 * Builds a form body from paging, filter and device parameters, sends it synchronously through a
 * HallVueService created by NetManager on the IO dispatcher, and returns the response body, or
 * null when there is none.
 */
package com.selroza.hall.viewmodel

import com.selroza.hall.net.HallVueService
import com.box.httpserver.rxjava.mvp.domain.HallGameResult
import com.box.httpserver.rxjava.net.NetManager
import com.box.persistence.AppInfoUtil
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody

class TypeDataRepository {

    private var gson = Gson()

    companion object {
        // NONE mode takes no lock, so the shared instance is built on first access without
        // synchronization.
        val sInstance by lazy(LazyThreadSafetyMode.NONE) {
            TypeDataRepository()
        }
    }

    //获取所有游戏列表数据
    suspend fun getHallGameData(
        page: Int,
        username: String?,
        imei: String,
        gameType: String,
        sort: Int,
        size: Int,
        cpsname: String?
    ): HallGameResult? {
        var result: HallGameResult? = null
        withContext(Dispatchers.IO) {
            val hallVueService = NetManager.getInstance().create(HallVueService::class.java)
            val map: HashMap<String, String?> = HashMap()
            map["imei"] = imei
            map["gametype"] = gameType
            map["type"] = AppInfoUtil.phoneType
            map["size"] = size.toString()
            map["sort"] = sort.toString()
            map["cpsname"] = cpsname
            map["username"] = username
            map["pagecode"] = page.toString()
            map["key"] = AppInfoUtil.getMboxSettingBean().channelKey
            val builder = FormBody.Builder()
            val iterator = map.keys.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                if (map.keys != null) {
                    val value: String? = map[key]
                    // Null values are skipped, so a null username or cpsname leaves that field out
                    // of the form.
                    if (value != null) {
                        builder.add(key, value)
                    }
                }
            }
            // execute() blocks the IO thread and can throw IOException, which the view model
            // catches; body() yields null when the response carries none.
            val execute = hallVueService.getHallGameData(builder.build()).execute()
            result = execute.body()
        }
        return result
    }
}
