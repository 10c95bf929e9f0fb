/*
 * Shows a web page in a WebView under a toolbar whose label, status bar color and background
 * depend on the title passed in. startSelf writes url and title as intent extras, and initView
 * reads them once before configuring the WebView, exposing a JsBrigeInterface object to scripts
 * and loading the url. A WebViewClient sends some links to other apps, closes the screen or opens
 * a game detail screen, and loads the rest in place. A WebChromeClient drives the progress bar and
 * toolbar title, and sends file-picker requests to a system chooser whose result comes back
 * through onActivityResult to the stored callback.
 */
package com.selroza.home.ui.h5

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.bean.TitleBean
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.myinterface.JsBridgeInterface
import com.selroza.commonui.myinterface.JsBrigeInterface
import com.selroza.commonui.net.NetworkImpl
import com.selroza.home.R
import com.selroza.home.databinding.ActivityAppWebBinding
import com.selroza.home.ui.game_detail.GameDetailActivity
import com.selroza.home.util.SkipUtil
import com.box.httpserver.network.HttpUrl
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.StatusBarUtil

class AppWebActivity : BaseDataBindingActivity<ActivityAppWebBinding>() {

    /**
     * Titles that get the white status bar and background; matched by exact string equality, so
     * any other title, including null, gets the gray color.
     */
    private val whiteList = arrayListOf(
        "优惠券", "活动与公告",
        "我的优惠券", "回收说明", "消息详情","有奖话题"
    )

    companion object {
        // Carries url and title as extras under the keys "url" and "title", which initUi reads
        // back.
        fun startSelf(
            context: Context,
            url: String,
            title: String,
            jsBridgeInterface: JsBridgeInterface?
        ) {
            val intent = Intent(context, AppWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * Filled from the intent in initUi; title's exact text decides the colors, the right toolbar
     * label, toolbar visibility and back-button behavior.
     */
    private var url: String? = null
    private var title: String? = null
    /**
     * Assigned in initUi, so onKeyDown or ClickProxy running before initView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var wv: WebView
    private lateinit var progressView: ProgressBar
    private lateinit var navigationTitle: TextView

    override fun getLayoutView(): Int {
        return R.layout.activity_app_web
    }

    override fun initView() {
        initUi()
    }

    private fun initUi() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        if(!TextUtils.isEmpty(url)){
            Log.d("ll", "AppWebActivity onSubscribeUi $url")

        }
        // Stays empty unless the title equals one of the two strings checked below; the binding
        // shows it as the toolbar's right label.
        var rightTitle = ""
        if (title == "优惠券") {
            rightTitle = "我的优惠券"
        }
        if (title == "省钱月卡") {
            rightTitle = "开通记录"
        }

        // Linear scan with the same result as whiteList.contains(title).
        var ifWhite = false
        for (s in whiteList) {
            if (title == s) {
                ifWhite = true
                break
            }
        }
        if (ifWhite) {
            StatusBarUtil.setStatusBarColorAlpha02f(this, com.selroza.commonui.R.color.common_white)
            mBinding.llContent.setBackgroundColor(resources.getColor(com.selroza.commonui.R.color.common_white))
        } else {
            StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.color_F7F7F7)
            mBinding.llContent.setBackgroundColor(resources.getColor(R.color.color_F7F7F7))
        }

        // Only an empty string hides the toolbar; a missing extra gives null, which is not equal
        // to "", so the toolbar stays visible.
        if (title == "") {
            mBinding.outToobarAll.toobarAll.visibility = View.GONE
        } else {
            mBinding.outToobarAll.toobarAll.visibility = View.VISIBLE
        }

        mBinding?.titleBean =
            TitleBean.builder().title(title).rightTitle(rightTitle)
                .build()
        // ClickProxy supplies the back and right-label click handlers that the layout binding
        // calls.
        mBinding.click = ClickProxy()

        wv = findViewById(R.id.web_view)
        progressView = findViewById(R.id.progress_view)
        // Starts the bar at zero; onProgressChanged updates it during the load.
        progressView.progress = 0
        navigationTitle = findViewById(R.id.toolbar_title)

        //进行webview的初始化设置，包括js及返回事件处理等
        val webSettings: WebSettings = wv.settings
        //允许使用js
        webSettings.javaScriptEnabled = true
        // 加载图片的详细配置
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.loadWithOverviewMode = true
        // 设置可以使用localStorage
        webSettings.domStorageEnabled = true
        webSettings.setUseWideViewPort(true) //将图片调整到适合WebView的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小

        // 缩放操作
        webSettings.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
        webSettings.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.displayZoomControls = false //隐藏原生的缩放控件

        webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        webSettings.loadsImagesAutomatically = true //支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8" //设置编码格式
        // 设置允许访问文件数据
        webSettings.allowFileAccess = true
        // Plain file access stays on, but scripts loaded from file URLs cannot reach other file or
        // cross-origin content.
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccessFromFileURLs = false
        //允许ContentProvider访问
        webSettings.allowContentAccess = true

        // 有网无网都不使用缓存
        if (NetworkImpl.isNetWorkConneted(context)) {
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // Throws NullPointerException when the url extra is missing; an empty string is passed
        // through to loadUrl.
        wv.loadUrl(url!!)

        val jbi = JsBrigeInterface(context)
        // Page scripts reach the bridge object under the global name JsBridge.
        wv.addJavascriptInterface(jbi, "JsBridge")




        //重写方法，本站页面跳转不打开模拟器webView，外站在浏览器打开（不带JsBridge）
        wv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    if (!TextUtils.isEmpty(url)) {
                        Log.w("ll", "AppWebActivity shouldOverrideUrlLoading $url")
                    }
                    if (url.startsWith("alipays://") || url.startsWith("mailto:")
                        || url.startsWith("tel:") || url.startsWith("snssdk1128://")
                        || HttpUrl.isOtherSite(url, view.url)
                    ) {
                        val intent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(url)
                        )
                        startActivity(intent)
                        return true
                    } else if (url.startsWith("goback://")) {
                        finish()
                        return true
                    } else if (url.startsWith("gogame")) {
                        val game = url.substring(url.indexOf("//") + 2)
                        val map=HashMap<String,String>()
                        map.put("gid",game)
                        SkipUtil.skipForParameter(this@AppWebActivity, GameDetailActivity::class.java,map)
                        return  true
                    }

                } catch (e: Exception) {
                    // Any exception, such as ActivityNotFoundException when no app handles the
                    // intent, is swallowed and the navigation is cancelled.
                    return true
                }
                // Same-site links load in this view, and returning true tells the WebView the app
                // handled the navigation.
                view.loadUrl(url)
                return true
            }
        }

        //重写方法作用：解决上传图片
        wv.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(
                webView: WebView,
                newProgress: Int
            ) {
                //newProgress为网页加载进度，可以用来设置进度条
                if (newProgress == 100) {
                    progressView.visibility = View.GONE //加载完网页进度条消失
                } else {
                    progressView.visibility = View.VISIBLE //开始加载网页时显示进度条
                    progressView.progress = newProgress //设置进度值
                }
                super.onProgressChanged(webView, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                // The page title argument is ignored; getWebTitle reads the current history entry
                // instead.
                getWebTitle()
            }

            //重写显示文件选择器的方法
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Kept until onActivityResultAboveL delivers a result and clears it; returning
                // true tells the WebView the chooser is being handled.
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity(fileChooserParams.acceptTypes)
                return true
            }
        }
    }

    private fun getWebTitle() {
        // A non-empty title extra always wins over the page's own title; with none, the current
        // history entry's title is used, if there is an entry.
        if (TextUtils.isEmpty(title)) {
            // 没有传入标题时使用当前网页的标题
            val webBackForwardList =
                wv.copyBackForwardList()
            val currentItem = webBackForwardList.currentItem
            if (currentItem != null) {
                navigationTitle.setText(currentItem.title)
            }
        } else {
            navigationTitle.setText(title)
        }
    }

    private fun onWebViewGoBack() {
        wv.goBack() //返回上一页面
        // Refreshes the toolbar label after stepping back; onReceivedTitle refreshes it again when
        // the page reports its title.
        getWebTitle()
    }

    /**
     * android 物理返回键监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back with WebView history steps back within the page; otherwise the default handling
        // runs.
        return if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            onWebViewGoBack()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Same code is used when starting the chooser and when matching its result in
     * onActivityResult.
     */
    private val FILE_CHOOSER_RESULT_CODE: Int = 10000
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private var uploadMessage: ValueCallback<Uri?>? = null

    //激活文件选择器
    private fun openImageChooserActivity(acceptType: Array<String>) {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*" //设置类型，我这里是任意类型，任意后缀的可以这样写。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置文件类型，这个mime_types是一个数组。
            i.putExtra(Intent.EXTRA_MIME_TYPES, acceptType)
        }
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    //回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Returns when no callback is waiting; when both are set, the multi-Uri callback takes
            // precedence.
            if (null == this.uploadMessage && null == this.uploadMessageAboveL) {
                return
            }
            val result =
                if (intent == null || resultCode != RESULT_OK) null else intent.data

            if (this.uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else if (this.uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }


    //回调5.0以上的
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        Log.d("ll", "onActivityResultAboveL")
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        // Cancelling or getting no intent delivers null, meaning nothing was picked.
        if (resultCode == RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
            }
            // A non-null dataString replaces the clipData array with a single Uri.
            if (dataString != null) results = arrayOf<Uri>(Uri.parse(dataString))
        }
        uploadMessageAboveL!!.onReceiveValue(results)
        // Cleared after delivery so a later result is never sent to a callback that already
        // received one.
        uploadMessageAboveL = null
    }

    inner class ClickProxy {
        fun onBackClick() {
           // For this exact title, back always closes the screen; otherwise it walks the WebView
           // history before closing.
           if(title=="我的优惠券"){
               finish()
           }else{
               if (wv.canGoBack()) {
                   wv.goBack() //返回上一页面
               } else finish()
           }
        }

        fun rightClick() {
            // Opens the login route only when the user is logged out; when logged in, the click
            // does nothing.
            if (!SharedPreferenceImpl.isLogin()) {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }
    }

    override fun isBindEventBusHere(): Boolean {
        // Not registered on the event bus, and onEventComming ignores every event.
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>) {
    }
}
