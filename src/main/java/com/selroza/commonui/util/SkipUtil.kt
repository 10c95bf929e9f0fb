/*
 * Static navigation helpers. One launches another app with the current user's data as a JSON
 * string. Others start activities with a Bundle or with typed extras. The last maps URL-scheme
 * strings by prefix to ARouter routes or web pages. Most scheme targets check
 * AppInfoUtil.isLogined and open the login route instead when the user is not logged in. This is
 * the same rule LoginInterceptor applies to several of these paths during navigation.
 */
package com.selroza.commonui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.ui.H5TopActivity
import com.selroza.commonui.ui.H5WebActivity
import com.box.httpserver.network.HttpUrl
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.ApkUtil

import java.io.Serializable
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

object SkipUtil {
    /** 启动云手机
     * @param context 为null时不做任何处理
     */
    @JvmStatic
    fun launchYunPhone(context: Context?) {
        if (context == null) return
        val jsonObject = JSONObject()
        try {
            // getUserInfo is called again for each field, so all fields come from the user info
            // current at that moment.
            jsonObject.put("userName", AppInfoUtil.getUserInfo().user_login)
            jsonObject.put("role", AppInfoUtil.getUserInfo().user_nicename)
            jsonObject.put("uid", AppInfoUtil.getUserInfo().uid)
            // A null or empty avatar is stored as an empty string instead of being left out.
            jsonObject.put(
                "headImageUrl",
                if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().avatar)) {
                    ""
                } else {
                    AppInfoUtil.getUserInfo().avatar
                }
            )
        } catch (e: JSONException) {
            // A JSON error is only printed, and the launch below still goes ahead with whatever
            // fields were put before the error.
            e.printStackTrace()
        }
        // The JSON travels as a single string argument together with the fixed package name.
        ApkUtil(context).doStartApplicationWithPackageName("com.yunshouji.aiqu", jsonObject.toString())
    }

    @JvmStatic
    fun skip(activity: Activity?, mClass: Class<*>?){
        // With a null activity the Intent is still built but nothing is started.
        val intent = Intent(activity, mClass)
        activity?.startActivity(intent)
    }
    @JvmStatic
    fun skip(activity: Activity?, mClass: Class<*>?, bundle: Bundle?) {
        val intent = Intent(activity, mClass)
        // The bundle must not be null, because the !! operator throws NullPointerException before
        // anything starts.
        intent.putExtras(bundle!!)
        activity?.startActivity(intent)
    }

    @JvmStatic
    fun skipForParameter(
        activity: Activity?,
        mClass: Class<*>?,
        params: HashMap<String, *>?
    ) {
        val intent = Intent(activity, mClass)
        // A null map starts the activity with no extras.
        params?.let {
            for ((key, value) in params) {
                // String, Int and Float values go to their matching putExtra overloads. Any other
                // value is cast to Serializable, so a value that is not serializable throws
                // ClassCastException here.
                when (value){
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    else ->     intent.putExtra(key, value as Serializable?)
                }

            }
        }

        activity?.startActivity(intent)
    }

    @JvmStatic
    fun skipUrlSchemeForLogin(mContext: Context?, urlScheme: String, title: String?){
        // Logged-out users go to the login page and the scheme is dropped, even for prefixes that
        // skipUrlScheme would handle without login.
        if (AppInfoUtil.isLogined) {
            skipUrlScheme(mContext, urlScheme,title)
        } else {
            ARouterUtils.navigation("/my/LoginActivity")
        }
    }

    /**
     * 按URLScheme前缀跳转
     * MakePoint://1234 游戏详情
     * GameDetail://1234 游戏详情
     * FanLi:// 返利
     * http开头 跳转至网址
     * Heji:// 合集
     */
    @JvmStatic
    fun skipUrlScheme(mContext: Context?, urlScheme: String, title: String?) {
        // Null or empty schemes do nothing.
        if (TextUtils.isEmpty(urlScheme))
            return
        // "//" 之后的部分作为参数
        val paramsStr = urlScheme.substring(urlScheme.indexOf("//") + 2)
        // Prefixes are tested in order and the first match wins, so "http" also matches "https". A
        // scheme that matches no prefix does nothing.
        if (urlScheme.startsWith("MakePoint")) {
            if (AppInfoUtil.isLogined) {
                val bundle = Bundle()
                bundle.putString("gid", paramsStr)
                bundle.putBoolean("isAdvClick", false)
                ARouterUtils.navigation("/home/GameDetailActivity", bundle)
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }

        }else if (urlScheme.startsWith("GameDetail")) {
            if (AppInfoUtil.isLogined) {
                val bundle = Bundle()
                bundle.putString("gid", paramsStr)
                bundle.putBoolean("isAdvClick", false)
                ARouterUtils.navigation("/home/GameDetailActivity", bundle)
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }

        }
        else if (urlScheme.startsWith("FanLi")){
            if (AppInfoUtil.isLogined) {
                ARouterUtils.navigation("/welfare/RebateActivity")
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }
        else if (urlScheme.startsWith("http")) {
            // The web branch needs no login check. When HttpUrl.isOtherSite returns true, the URL
            // opens through ACTION_VIEW without a token.
            if (HttpUrl.isOtherSite(urlScheme, null)) {
                // 外站在浏览器打开，不带登录信息
                mContext?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme)))
            } else if (urlScheme.contains("?")) {
                H5WebActivity.startSelf(mContext, "$urlScheme&token=${SharedPreferenceImpl.getToken()}&username=${AppInfoUtil.getUserInfo().user_login}", title)
            }else{
                // URLs containing Given648 also carry the uid and open in H5TopActivity instead of
                // H5WebActivity.
                if(urlScheme.contains("Given648")){
                    H5TopActivity.startSelf(mContext,"$urlScheme?token=${SharedPreferenceImpl.getToken()}&username=${AppInfoUtil.getUserInfo().user_login}&uid=${SharedPreferenceImpl.getUid()}",title)
                }
                else
                    H5WebActivity.startSelf(mContext, "$urlScheme?token=${SharedPreferenceImpl.getToken()}&username=${AppInfoUtil.getUserInfo().user_login}", title)
            }
        }
        else if (urlScheme.startsWith("Heji")) {
            if (AppInfoUtil.isLogined) {
                val bundle = Bundle()
                bundle.putString("hid", paramsStr)
                ARouterUtils.navigation("/home/HejiActivity", bundle)
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        } else if (urlScheme.startsWith("InviteFriend")) {
            if (AppInfoUtil.isLogined) {
                ARouterUtils.navigation("/welfare/EarningActivity")
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        } else if (urlScheme.startsWith("MouthCard")) {
            if (AppInfoUtil.isLogined) {
                val bundle = Bundle()
                // The uid is read from stored preferences, not from the scheme parameter.
                bundle.putString("uid", SharedPreferenceImpl.getUid())
                ARouterUtils.navigation("/my/MouthCardActivity", bundle)
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        } else if (urlScheme.startsWith("MyGift")) {
            if (AppInfoUtil.isLogined) {
                val bundle = Bundle()
                // "type" is put as an Int here, while "index" below is put as a String, so each
                // receiving page must read the matching type.
                bundle.putInt("type", 0)
                ARouterUtils.navigation("/my/GiftDeductionRecordActivity", bundle)
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        } else if (urlScheme.startsWith("Deduction")) {
            if (AppInfoUtil.isLogined) {
                val bundle = Bundle()
                bundle.putString("index", "0")
                ARouterUtils.navigation("/my/DeductionListActivity", bundle)
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        } else if (urlScheme.startsWith("TryPlayGame")) {
            if (AppInfoUtil.isLogined) {
                ARouterUtils.navigation("/welfare/TaskTryActivity")
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        } else if (urlScheme.startsWith("Vip")) {
            if (AppInfoUtil.isLogined) {
                ARouterUtils.navigation("/my/VipActivity")
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }
    }
}
