/*
 * A WebView subclass that sets up the page settings, sends links to other sites out to an external
 * app, reports page start and finish to a listener, and caches .mp4 resources on disk. When a
 * request URL contains ".mp4", the client looks for a cached file named by the URL's MD5 hex plus
 * ".mp4". If that file exists, the request is answered from it; otherwise a background thread
 * downloads the URL while the WebView loads it normally. The download goes to a temp file named by
 * the bare hash and is renamed to the suffixed name only when it finishes. The shared
 * downloadingUrls set keeps to one download thread per URL at a time.
 */
package com.selroza.home.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.selroza.commonui.myinterface.JsBrigeInterface
import com.selroza.commonui.myinterface.WebViewLoadListener
import com.selroza.commonui.net.NetworkImpl
import com.box.httpserver.network.HttpUrl

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 *功能描述:缓存视频loadUrl
 */
class VideoWebView : WebView {

    /**
     * Optional callback: startLoadWebView runs from onPageStarted and stopLoadWebView from
     * onPageFinished.
     */
    var webViewLoadListener: WebViewLoadListener? = null

    /**
     * Synchronized because shouldInterceptRequest adds to it off the UI thread while each download
     * thread removes its own URL.
     */
    private val downloadingUrls: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init()
    }

    /**
     * Shared by both constructors, so every instance gets the same settings, bridge and client.
     */
    private fun init() {
        settings.javaScriptEnabled = true// 启用js
        settings.loadsImagesAutomatically = true// 自动加载图片
        settings.loadWithOverviewMode = true//自适应
        settings.domStorageEnabled = true//开始DOM
        settings.useWideViewPort = true// viewport
        settings.loadWithOverviewMode = true//自适应
        settings.setSupportZoom(true)// 支持缩放
        settings.builtInZoomControls = true// 启用内置缩放
        settings.displayZoomControls = false// 是否显示缩放按钮
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true// 自动加载图片
        settings.defaultTextEncodingName = "utf-8"// 文件编码
        settings.allowFileAccess = true//允许访问文件
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowContentAccess = true
        settings.mediaPlaybackRequiresUserGesture = false// 自动播放
        settings.domStorageEnabled = true// 打开本地缓存提供JS调用
        settings.databaseEnabled = true// 打开数据库本地存储
        settings.databasePath = context.externalCacheDir?.absolutePath + "/cache/"// 设置数据库路径
        // Connectivity is checked only once, at construction, so the cache mode stays fixed for
        // the view's lifetime.
        if (NetworkImpl.isNetWorkConneted(this.context)) {
            settings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        // Pages loaded in this view reach the bridge object as window.JsBridge.
        addJavascriptInterface(JsBrigeInterface(this.context), "JsBridge")
        webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 外站在浏览器打开，不带JsBridge
                if (HttpUrl.isOtherSite(url, view.url)) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
                // Same-site links load inside this view, and returning true stops WebView from
                // also handling the URL itself.
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                webViewLoadListener?.startLoadWebView()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                webViewLoadListener?.stopLoadWebView()
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                // This is a plain substring test on the whole URL, so ".mp4" inside a query string
                // also matches.
                if (request?.url.toString().contains(".mp4")) {
                    //远程视频链接
                    val url: String = request?.url.toString()
                    val mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(getFileExtensionFromUrl(url)) ?: "video/mp4"
                    Log.d("miniType", mimeType)
                    // This resolves to the same directory that createF writes to, so lookups and
                    // downloads agree on paths.
                    val dirName = (context.externalCacheDir ?: context.cacheDir).absolutePath + "/video/"
                    //本地文件
                    val targetFile = File(dirName + encode(url, true))

                    if (targetFile.exists()) {
                        Log.d("status == ", "文件已存在，加载缓存..." + targetFile.getAbsolutePath())

                        val responseHeaders: MutableMap<String, String> =
                            HashMap<String, String>()
                        responseHeaders["Access-Control-Allow-Origin"] = "*"
                        responseHeaders["Access-Control-Allow-Headers"] = "Content-Type"

                        // The cached file is served as a 200 response with the CORS headers above,
                        // so page scripts on any origin can read it.
                        return WebResourceResponse(
                            mimeType,
                            "",
                            200,
                            "ok",
                            responseHeaders,
                            FileInputStream(targetFile)
                        )
                    } else {
                        Log.d("status == ", "文件未缓存，开始下载...")
                        // The add call returns false if the URL is already downloading, so a
                        // second request starts no new thread. The finally block clears the entry
                        // even on failure, which lets a later request retry.
                        if (downloadingUrls.add(url)) {
                            Thread {
                                try {
                                    createF(url)
                                } finally {
                                    downloadingUrls.remove(url)
                                }
                            }.start()
                        }
                    }
                }
                // On a cache miss, or for any URL without ".mp4", the default handler returns null
                // and WebView fetches from the network as usual.
                return super.shouldInterceptRequest(view, request)
            }
        }
    }


    fun getFileExtensionFromUrl(path: String): String {
        var path = path
        var result = ""
        if (!TextUtils.isEmpty(path)) {
            path = path.lowercase(Locale.getDefault())
            val index = path.lastIndexOf('#')
            if (index > 0) {
                path = path.substring(0, index)
            }
            val index2 = path.lastIndexOf('?')
            if (index2 > 0) {
                path = path.substring(0, index2)
            }
            val index3 = path.lastIndexOf('/')
            if (index3 >= 0) {
                path = path.substring(index3 + 1)
            }
            if (path.length > 0) {
                val lastDotIndex = path.lastIndexOf('.')
                if (lastDotIndex >= 0) {
                    result = path.substring(lastDotIndex + 1)
                }
            }
        }
        return result
    }

    /**
     * 请求URL的MD5值，suffix为true时追加".mp4"
     */
    fun encode(path: String, suffix: Boolean): String {
        var key: String? = ""
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val byteArray = md5.digest(path.toByteArray())
            val sb = StringBuffer()
            for (temp in byteArray) {
                // Masking with 0xff turns a signed byte such as -1 into 255 ("ff"), and the
                // padding makes 5 into "05". Each of the 16 digest bytes therefore adds exactly
                // two hex chars, giving 32 in total.
                var mer = Integer.toHexString((temp.toInt()).and(0xff))
                if (mer.length < 2) {
                    mer = "0$mer"
                }
                sb.append(mer)
            }
            if (suffix) {
                key = "$sb.mp4"
            } else {
                key = sb.toString()
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return key!!
    }


    /**
     * Runs on the download thread. The temp name has no ".mp4" suffix, so the cache lookup never
     * finds a partly written file.
     */
    fun createF(path: String) {
        val dirName = (context.externalCacheDir ?: context.cacheDir).absolutePath + "/video"
        Log.d("dirName", dirName)
        val dirFile = File(dirName)
        //目录不存在则创建目录
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }
        // Example: the URL hash "ab…" gives the temp file video/ab… here, and downloadF renames it
        // to video/ab….mp4.
        val fileTemp = File(dirFile, encode(path, false))
        downloadF(dirFile, path, fileTemp)
    }

    /**
     * 下载缓存视频
     */
    fun downloadF(dirFile: File, path: String, fileTemp: File) {
        var outputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {

            //md5+mp4
            val realFile: File = File(dirFile, encode(path, true))
            // The body is copied in 1024-byte chunks until read returns -1 at end of stream.
            var len: Int = -1
            val buf = ByteArray(1024)
            fileTemp.createNewFile()
            val connection: URLConnection = URL(path).openConnection()
            inputStream = connection.getInputStream()
            len = inputStream.read(buf)
            outputStream = FileOutputStream(fileTemp)
            while (len != -1) {
                outputStream.write(buf, 0, len)
                len = inputStream.read(buf)
            }
            Log.e("DOWNLOAD", "download-finish")
            //下载完成真实的缓存文件名
            realFile.createNewFile()
            //重命名是否成功
            val flagTemp: Boolean = fileTemp.renameTo(realFile)
            // The rename moves the completed download to the suffixed name that
            // shouldInterceptRequest checks for.
            if (flagTemp) {
                fileTemp.delete()
            }
        } catch (e: Exception) {
            // Any I/O or network error is only printed, so the thread ends quietly, and the
            // finally block in the client then frees the URL for a retry.
            e.printStackTrace()
        } finally {
            // Each close is wrapped separately, so a failure closing one stream does not skip
            // closing the other.
            runCatching { outputStream?.close() }
            runCatching { inputStream?.close() }
        }
    }


    /**
     * This only delegates to WebView.onResume; the cache mode chosen in init is not rechecked
     * here.
     */
    override fun onResume() {
        super.onResume()
    }


}
