/*
 * Shows a web page whose address and title come from the launching intent, and turns special links
 * from that page into native actions. The WebViewClient intercepts each navigation: links starting
 * with share or goshare open a share board with an extra copy-link button, goback steps back in
 * history or closes the screen, and gogame opens the game detail screen. The toolbar arrow and the
 * hardware back key both walk web history before leaving. Activity results go to the share SDK,
 * which is released on destroy.
 */
package com.selroza.home.ui.h5

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.selroza.commonui.base.BaseActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.home.R
import com.selroza.home.ui.game_detail.GameDetailActivity
import com.selroza.home.util.SkipUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.StatusBarUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 *
 * 分享链接标题界面
 */
class ShareQrTitleActivity : BaseActivity() {

    private var name: String? = null
    /**
     * Read once from the intent in initUi; it must be present, because loading the page asserts it
     * is non-null.
     */
    private var url: String? = null
    private lateinit var ivBack: ImageView
    private lateinit var tvTiltle: TextView
    private lateinit var wv: WebView
    /**
     * Null until the first share link is tapped; it is kept so onConfigurationChanged can close
     * the board.
     */
    private var mShareAction: ShareAction?=null

    override fun getLayoutView(): Int {
        return R.layout.activity_share_qr_title
    }

    override fun initView() {
        initUi()
    }

    private fun initUi() {
        StatusBarUtil.setStatusBarTransparentDark(this)
        url = intent.getStringExtra("url")
        name = intent.getStringExtra("name")
        if (!TextUtils.isEmpty(url)){
            Log.d("ll","ShareQrActivity onSubscribeUi url="+url)
        }
        ivBack = findViewById(R.id.toolbar_image_left)
        tvTiltle = findViewById(R.id.toolbar_title)
        val isEmpty = TextUtils.isEmpty(name)
        if (!isEmpty){
            tvTiltle.text = name
        }
        // This listener uses wv, which is assigned a few lines below; that works because the
        // lambda only runs on a click, after initUi has finished.
        ivBack.setOnClickListener {
            if (wv.canGoBack()){
                wv.goBack()
            }else{
                finish()
            }
        }
        wv = findViewById(R.id.gm_webview)
        val settings = wv.settings
        settings.javaScriptEnabled = true
        settings.loadsImagesAutomatically = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled=true
        settings.domStorageEnabled=true;
        settings.useWideViewPort=true;
        settings.loadWithOverviewMode=true;
        settings.setSupportZoom( true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName="utf-8";
        settings.allowFileAccess = true
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowContentAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Throws NullPointerException when the "url" extra is missing.
        wv.loadUrl(url!!)
        wv.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
            // Returning true keeps the WebView from loading s and lets the app act instead; false,
            // including for an empty s, lets the page load normally.
            override fun shouldOverrideUrlLoading(view: WebView, s: String): Boolean {
                if (!TextUtils.isEmpty(s)){
                if (!TextUtils.isEmpty(s)){
                    Log.w("ll","ShareQrActivity shouldOverrideUrlLoading "+s)
                }
                val length = s.indexOf("//")+2
                // Built for every intercepted link, but only used in the copied text; it carries
                // the stored uid.
                val link = "https://invite.example/yaoqing?uid=${SharedPreferenceImpl.getUid()}"

                // Matching is by prefix on the raw link, so "share" and "goshare" need separate
                // checks.
                if (s.startsWith("share")||s.startsWith("goshare")){
                    mShareAction = ShareAction(this@ShareQrTitleActivity).setDisplayList(
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
                    ).addButton(
                        "复制链接",
                        "0.1折手游",
                        "umeng_socialize_copyurl",
                        "umeng_socialize_copyurl"
                    ).setShareboardclickCallback { snsPlatform, shareMedia ->
                        when(snsPlatform.mShowWord){
                            "复制链接" -> {
                                // trimIndent strips the shared leading indentation, so the
                                // clipboard gets flush-left lines with the link on its own line.
                                copyStr(this@ShareQrTitleActivity, """
         [分享]来嘛？全网热门手游折扣充值！
         手游折扣自助充值，海量福利！
         $link
         来自: 0.1折手游
         """.trimIndent())
                                Toast.makeText(this@ShareQrTitleActivity,"复制链接成功",Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                    // The callback reacts only to the label of the added copy-link button;
                    // choosing any other entry does nothing in it.
                    mShareAction?.open()
                    return true
                }else if (s.startsWith("goback")){
                    if (wv.canGoBack()){
                        onWebViewGoBack()
                    }else{
                        finish()
                    }
                    return true
                }else if (s.startsWith("gogame")){
                    val substring = s.substring(length)
                    //解析链接, 去游戏详情页
                    val map = HashMap<String, Any>()
                    // The id is the leading digits, as the text the detail page reads; without
                    // any, no detail page opens.
                    map["gid"] = substring.takeWhile { it.isDigit() }.ifEmpty { return true }
                    // Opens the detail screen with the map as its parameters, so "gid" is the only
                    // one passed.
                    SkipUtil.skipForParameter(this@ShareQrTitleActivity,GameDetailActivity::class.java,map)
                    return true
                }
                }
                return false
            }
        }
    }

    private fun onWebViewGoBack() {
        wv.goBack()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back steps back one page while web history exists and skips the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()){
            onWebViewGoBack()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes any open share board on a change such as rotation; it does nothing before a share
        // link was tapped.
        mShareAction?.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the share SDK's hold on this activity.
        UMShareAPI.get(this).release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the share SDK as well as the base class.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

    companion object{
        /**
         * 复制内容
         */
        fun copyStr(context: Context, str: String?) { // 得到剪贴板管理器
            // Above API level 11 the content ClipboardManager takes a ClipData labeled "simple
            // text"; otherwise the older text ClipboardManager gets the string directly.
            if (Build.VERSION.SDK_INT > 11) {
                val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", str))
            } else {
                val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
                cmb.text = str
            }
        }
    }
}
