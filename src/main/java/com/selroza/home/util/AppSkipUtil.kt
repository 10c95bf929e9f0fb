/*
 * Routes a url scheme to a screen: its prefix picks the target and the text after the first "//"
 * becomes the id. Game details open GameDetailActivity with extras, while topic ids and in-site
 * http links open AppWebActivity with the stored token, uid and user fields appended as query
 * parameters. Off-site links go to the system browser. In-site links without a query go to the
 * login route when no user is logged in. The detail and share paths need mContext to be an
 * Activity.
 */
package com.selroza.home.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.home.ui.game_detail.GameDetailActivity
import com.selroza.home.ui.h5.AppWebActivity
import com.selroza.home.ui.h5.ShareQrTitleActivity
import com.box.httpserver.network.HttpUrl
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl

object AppSkipUtil {
    /**
     * Opens the page a url scheme points to; the id is the part after "//".
     *
     * GameDetail：打开游戏详情页面
     * topicId：打开话题详情网页
     * http：打开web窗口，地址里没有参数时需要登录，Invitation 打开分享页面；外站在浏览器打开
     */
    @JvmStatic
    fun skipUrlScheme(mContext: Context?,urlScheme:String,title:String?){
        if (!TextUtils.isEmpty(urlScheme)) {
            // For "GameDetail//123", indexOf gives 10, so the substring starts at 12 and gives
            // "123"; without "//" indexOf returns -1 and the substring starts at 1.
            var idAfter =
                urlScheme.substring(urlScheme.indexOf("//") + 2)
            // Branches are tested in order, so a scheme starting with "GameDetail" or "topicId"
            // never reaches the http checks.
            when {
                urlScheme.startsWith("GameDetail") -> {
                    var maps: HashMap<String, Any?> = HashMap()
                    maps["gid"] = idAfter
                    maps["isAdvClick"] = false
                    // The cast throws if mContext is a non-null Context that is not an Activity.
                    com.selroza.commonui.util.SkipUtil.skipForParameter(
                        mContext as Activity?,
                        GameDetailActivity::class.java,
                        maps
                    )
                }
                urlScheme.startsWith("topicId") -> {
                    val hHtmlUrl =
                        "http://public-h5.example/#/Topic?topicId=" + idAfter + "&token=" + SharedPreferenceImpl.getToken() + "&uid=" + SharedPreferenceImpl.getUid() + "&mobile=" + AppInfoUtil.getUserInfo().mobile

                    // title and mContext must be non-null here, since both are forced with !!.
                    AppWebActivity.startSelf(mContext!!, hHtmlUrl, title!!, null)
                }
                urlScheme.startsWith("http") -> {
                    if (HttpUrl.isOtherSite(urlScheme, null)) {
                        // 外站在浏览器打开，不带登录信息
                        mContext!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme)))
                    } else if (urlScheme.contains("?")) {
                        // The link already has a query, so the login fields are joined with "&";
                        // this path does not check whether a user is logged in.
                        val hHtmlUrl =
                            urlScheme + "&token=" + SharedPreferenceImpl.getToken() + "&uid=" + SharedPreferenceImpl.getUid() + "&username=" + AppInfoUtil.getUserInfo().user_login

                        AppWebActivity.startSelf(mContext!!, hHtmlUrl, title!!, null)
                    } else {
                        // A link without a query needs a logged-in user; otherwise only the login
                        // screen is opened and the link is dropped.
                        if (SharedPreferenceImpl.isLogin()) {
                            if (urlScheme.contains("Invitation")){
                                var maps: HashMap<String, Any?> = HashMap()
                                maps["name"] = title!!
                                // The first added parameter starts the query with "?" because this
                                // link has none yet.
                                maps["url"] = urlScheme + "?token=" + SharedPreferenceImpl.getToken() + "&uid=" + SharedPreferenceImpl.getUid()

                                com.selroza.commonui.util.SkipUtil.skipForParameter(
                                    mContext as Activity?,
                                    ShareQrTitleActivity::class.java,
                                    maps
                                )
                            }else{
                                val hHtmlUrl =
                                    urlScheme + "?token=" + SharedPreferenceImpl.getToken() + "&uid=" + SharedPreferenceImpl.getUid() + "&username=" + AppInfoUtil.getUserInfo().user_login

                                AppWebActivity.startSelf(mContext!!, hHtmlUrl, title!!, null)
                            }

                        } else {
                            ARouterUtils.navigation("/my/LoginActivity")
                        }
                    }
                }
            }
        }
    }
}
