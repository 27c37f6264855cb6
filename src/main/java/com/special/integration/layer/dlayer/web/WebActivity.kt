/*
 * Shows the page named by the content extra in a WebView under the title extra, and records how
 * far the user has scrolled through two agreement pages. initView binds the title bar, swaps one
 * bundled agreement asset for its base variant, loads the page, calls initWebView and hooks
 * scrolling. Scroll checks feed setData, which keeps the deepest point reached in ReadAndWrite
 * storage. The WebViewClient keeps http and https links in the WebView and passes other schemes to
 * openMeituanPage, and on the base agreement page each finished load runs a script that swaps two
 * fixed phrases for the app name and CompanyName.
 */
package com.special.integration.layer.dlayer.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.special.integration.R
import com.special.integration.databinding.InteActivityWebBinding
import com.special.integration.databinding.InteIncludeEscTitleBinding
import com.special.integration.essential.InteRouterPath
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

/**
 * Registered with ARouter under InteRouterPath.ACTIVITY_WEB. The type parameters go straight to
 * MVPActivity, and the activity is also its own MVPContract.View and the click listener for the
 * title bar.
 */
@Route(path = InteRouterPath.ACTIVITY_WEB)
class WebActivity <
        M : MVPContract.Model,
        V : MVPContract.View,
        P : MVPContract.Presenter<M, V, I>,
        B : InteActivityWebBinding,
        I : BaseInfo
        >: MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener {

    // Title shown in the title bar. setData matches it exactly against the privacy-policy and
    // service-agreement titles to choose its storage key.
    @Autowired
    @JvmField
    var title: String?= null
    // URL to load, marked for ARouter to fill from the route extras as title is. If it is null, an
    // empty string is loaded.
    @Autowired
    @JvmField
    var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(this, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initPresenter(): P {
        // Every instance gets a plain BasePresenter cast to P. Because the generics are erased,
        // the cast itself does not check P.
        return BasePresenter<M, V, I>(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.inte_activity_web
    }

    companion object {
        /**
         * Text that injectReplaceScript puts in place of the company phrase. It lives in the
         * companion object, so all instances share one value, and it is read when a page finishes
         * loading.
         */
        var CompanyName: String = ""
    }

    // Binding for the included title bar, set in initView. onClick reads it, so touching it before
    // initView throws UninitializedPropertyAccessException.
    lateinit var bindingET: InteIncludeEscTitleBinding

    override fun initView() {
        // Binds the included title layout from the activity root. The base class must already have
        // set binding, or the !! throws.
        bindingET = InteIncludeEscTitleBinding.bind(binding?.root!!)
        bindingET.esc.setOnClickListener(this@WebActivity)
        bindingET.title.setText(title)

        // 设置下拉刷新监听器
        binding!!.swipeRefreshLayout.setOnRefreshListener {
                // Reloads whatever URL the WebView shows now, which may differ from the original
                // content.
                binding?.webView?.loadUrl(binding?.webView?.url.toString())
            }

        // Only the bundled user-agreement asset is replaced by its base variant. content is
        // reassigned so that the check below and the one in onPageFinished compare against the new
        // path.
        when(content) {
            "file:///android_asset/用户协议.html" -> content = "file:///android_asset/用户协议base.html"
        }
        binding!!.webView?.loadUrl(content?: "")
        if ("file:///android_asset/用户协议base.html" == content)
            // The interface with this name is removed only when the base agreement page is the one
            // loaded.
            binding!!.webView?.removeJavascriptInterface("searchBoxJavaBridge_")

        initWebView()
        //监听 WebView 滚动事件
        binding!!.webView?.viewTreeObserver?.addOnScrollChangedListener {
            // The listener is on the view tree, so any scroll in the tree runs the depth check.
            checkScrollPosition()
        }
    }
    // Maps scroll position to a depth: 3 when the bottom of the view reaches contentHeight, 2 when
    // the top passes half of it, and nothing while contentHeight is 0. Example: with contentHeight
    // 2000 and height 800, scrollY 1200 gives 2000 >= 2000, so 3. scrollY 1000 gives 1800, which
    // is short of the end, but 1000 >= 1000, so 2.
    private fun checkScrollPosition() {
        val scrollY: Int = binding!!.webView.scrollY
        val contentHeight: Int = binding!!.webView.contentHeight
        val height: Int = binding!!.webView.height
        if ((contentHeight > 0) && (scrollY + height >= contentHeight)){
            setData(3)
        }else
            if (contentHeight > 0 && scrollY >= contentHeight/2)
                setData(2)
    }
    // Stores num only as an increase. A missing or empty value is replaced, otherwise num is
    // written only if it is greater than the stored integer. Example: with 2 stored, num 3 writes
    // 3 and num 2 writes nothing. A stored value that is not an integer makes toInt throw, the
    // exception is caught, and nothing is written. Other titles are ignored.
    fun setData(num: Int) {
        if (title == "隐私政策") {
            val value = ReadAndWrite.read(context, "Data", "isAcceptPrivacy")
            if (value.isNullOrEmpty())
                ReadAndWrite.write(context, "Data", "isAcceptPrivacy","$num")
            else {
                try {
                    if (num > value.toInt()) {
                        val indexStr = "$num"
                        ReadAndWrite.write(context, "Data", "isAcceptPrivacy", indexStr)
                        Log.i("_Master", "isAcceptTerms=" + indexStr)
                    }
                }catch (e: Exception){
                }
            }
        }
        else if (title == "服务协议") {
            val value = ReadAndWrite.read(context, "Data", "isAcceptTerms")
            if (value.isNullOrEmpty())
                ReadAndWrite.write(context, "Data", "isAcceptTerms","$num")
            else {
                try {
                    if (num > value.toInt()) {
                        val indexStr = "$num"
                        ReadAndWrite.write(context, "Data", "isAcceptTerms", indexStr)
                        Log.i("_Master", "isAcceptTerms=" + indexStr)
                    }
                }catch (e: Exception){
                }
            }
        }
    }
    /**
     * 初始化WebView的设置
     */
    fun initWebView() {
        // 配置 WebView 设置
        binding?.webView?.settings?.apply {
            // JavaScript is needed for the script injected in onPageFinished and for page calls to
            // JsMonitor.
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true // 允许JS打开窗口
            loadsImagesAutomatically = true // 自动加载图片
            defaultTextEncodingName = "utf-8"
            cacheMode = WebSettings.LOAD_DEFAULT // 缓存模式
            mediaPlaybackRequiresUserGesture = false // 允许媒体自动播放

            // setSafeBrowsingEnabled exists only from API 26, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                setSafeBrowsingEnabled(true) // 安全浏览
            setGeolocationEnabled(true) // 允许地理位置
            setDomStorageEnabled(true) // 启用DOM存储
            setDatabaseEnabled(true) // 启用数据库

            // 内容、文件与混合内容的访问，设置用户体验标识等
            setAllowContentAccess(true)   // 允许内容提供者访问
            setAllowFileAccess(true)      // 允许文件访问
            // JavaScript in file pages may read neither other files nor other origins, and HTTPS
            // pages never load HTTP subresources.
            setAllowFileAccessFromFileURLs(false) // 不允许从file URL访问
            setAllowUniversalAccessFromFileURLs(false) // 不允许从file URL跨域访问
            setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW) // 不允许混合内容加载

            // 添加用户代理标识，让网站识别为应用内WebView
            userAgentString = userAgentString + " HuochelaApp/1.0"
        }
        // 1.去掉三个圆点（滚动条）
        binding?.webView?.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        // 2.去掉右边滚动条部分
        binding?.webView?.isVerticalScrollBarEnabled = false
        // 3.去掉左边滚动条部分
        binding?.webView?.isHorizontalScrollBarEnabled = false

        // 设置Cookie管理
        val cookieManager = CookieManager.getInstance()
        // Third-party cookie acceptance is set per WebView, so it is applied to this instance,
        // while setAcceptCookie applies to the whole process.
        cookieManager.setAcceptThirdPartyCookies(binding!!.webView, true)
        cookieManager.setAcceptCookie(true)

        // Read once here, captured by the client below, and embedded in the replacement script.
        val app_name = getString(R.string.app_name)

        // 设置 WebView 客户端
        binding?.webView?.webViewClient = object : WebViewClient() {

            /**
             * 注入JavaScript代码替换所有文字
             */
            private fun injectReplaceScript(webView: WebView) {
                // The Kotlin template puts app_name and CompanyName into JavaScript string
                // literals when the script is built. Each pass walks only non-blank text nodes
                // under body and replaces every match of one fixed phrase. Errors are caught
                // inside the page and sent to the console.
                val script = """
                    (function() {
                        try {
                            // 第一次替换：应用名称
                            const walker1 = document.createTreeWalker(
                                document.body,
                                NodeFilter.SHOW_TEXT,
                                { acceptNode: node => node.textContent.trim() ? NodeFilter.FILTER_ACCEPT : NodeFilter.FILTER_REJECT },
                                false
                            );
                            while (walker1.nextNode()) {
                                walker1.currentNode.textContent = walker1.currentNode.textContent.replace(/手机字体免费放大/g, '$app_name');
                            }
                            
                            // 第二次替换：公司名称（使用新的TreeWalker）
                            const walker2 = document.createTreeWalker(
                                document.body,
                                NodeFilter.SHOW_TEXT,
                                { acceptNode: node => node.textContent.trim() ? NodeFilter.FILTER_ACCEPT : NodeFilter.FILTER_REJECT },
                                false
                            );
                            while (walker2.nextNode()) {
                                walker2.currentNode.textContent = walker2.currentNode.textContent.replace(/星河数码集团/g, '$CompanyName');
                            }
                        } catch (e) {
                            console.error('Text replacement error:', e);
                        }
                    })();
                """.trimIndent()

                // No result callback is given, so the outcome shows only as console output, which
                // onConsoleMessage logs.
                webView.evaluateJavascript(script, null)
            }

            // Both branches return true, so the WebView never navigates by itself. http and https
            // URLs are reloaded through loadUrl, and any other scheme goes to openMeituanPage.
            // Example: a tel: link is handed to openMeituanPage.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 记录URL便于调试
                Log.i("_Master", "URL=$url")

                // 如果不是站内链接，尝试打开外部应用
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    openMeituanPage(this@WebActivity, url, view)
                    return true
                }

                // 对于站内链接，使用 WebView 打开
                view.loadUrl(url)
                return true
            }

            // The request-based callback forwards to the string version, so both paths behave
            // alike.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                Log.i("_Master", "request.url.toString()=" + request.url)
                return shouldOverrideUrlLoading(view, request.url.toString())
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.i("_Master", "开始加载页面: $url")
            }

            // The phrase replacement runs only for the base agreement page, after every completed
            // load, reloads included.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.i("_Master", "页面加载完成: $url")
                // 注入JavaScript代码并替换所有文字
                if ("file:///android_asset/用户协议base.html" == content)
                    injectReplaceScript(view!!)
            }

            // Steps back in history or finishes the activity first, and then still tries to open
            // the failing URL through openMeituanPage.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Log.i("_Master", "WebView加载错误: $errorCode - $description, URL: $failingUrl")
                onBack()
                openMeituanPage(this@WebActivity, failingUrl.toString(), view!!)
            }

            // Every SSL error cancels the load, and the user is not asked.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // 自定义SSL错误处理
                Log.i("_Master", "onReceivedSslError")
                if (handler != null)
                    handler.cancel() // 取消
            }

            // Passes each request through unchanged, so nothing is intercepted.
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

        }

        // 设置 WebChromeClient 以处理进度和其他事件
        binding?.webView?.webChromeClient = object : WebChromeClient() {
            // Shows the refresh spinner while progress is below 100. At 100 it clears the spinner
            // and disables pull-to-refresh, so after the first full load the swipe listener set in
            // initView no longer fires.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    binding!!.swipeRefreshLayout.isRefreshing = false
                    // 页面加载完成后禁用下拉刷新
                    binding!!.swipeRefreshLayout.isEnabled = false
                } else {
                    if (!binding!!.swipeRefreshLayout.isRefreshing) {
                        binding!!.swipeRefreshLayout.isRefreshing = true
                    }
                }
                super.onProgressChanged(view, newProgress)
            }

            // Logs level, text, source and line, then returns true to mark the message as handled.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.i("_Master", "${consoleMessage.messageLevel()}: ${consoleMessage.message()} (${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})")
                return true
            }

            // 处理权限请求：网页不经用户同意，不给位置、相机和麦克风
            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                // Denies geolocation without keeping the decision, so the page is asked again on
                // its next request.
                callback.invoke(origin, false, false)
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // Denies every camera, microphone or other resource request from the page.
                request.deny()
            }
        }


        // 设置 JavascriptInterface
        binding!!.webView.addJavascriptInterface(JsMonitorInterface(this), "JsMonitor");
    }

    /**
     * 打开美团外卖页面或相关链接
     * 此方法接受任意链接，但会根据协议分配到指定的说明页面
     */
    fun openMeituanPage(context: Context, url: String, webView: WebView) {
        // Opens url with an ACTION_VIEW intent when some activity resolves it. Otherwise four
        // listed scheme prefixes fall back to fixed web pages in the WebView, and any other scheme
        // is dropped. Example: an unresolved URL with one of those prefixes loads that prefix's
        // web page.
        try {
            // 尝试直接打开链接
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // 检查是否有应用可以处理该意图
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // 如果无法直接打开，根据链接类型分配到指定的说明页面
                if (url.startsWith("imeituan://")) {
                    // 美团外卖
                    val meituanUri = Uri.parse("http://i.meituan.com/mttouch/page/home")
                        .buildUpon()
                        .appendQueryParameter("programName", "android")
                        .appendQueryParameter("mt", "3")
                        .appendQueryParameter("container", "h5")
                        .build()
                    // This branch loads into the activity's own WebView while the others use the
                    // webView argument. From the client, both are the same view.
                    binding?.webView?.loadUrl(meituanUri.toString())
                } else if (url.startsWith("eleme://")) {
                    // 饿了么外卖 - 显示饿了么相关说明
                    webView.loadUrl("https://h5.ele.me/")
                } else if (url.startsWith("pinduoduo://")) {
                    // 拼多多 - 显示拼多多相关说明
                    webView.loadUrl("https://www.pinduoduo.com/")
                } else if (url.startsWith("openapp.jdmobile://")) {
                    // 京东 - 显示京东相关说明
                    webView.loadUrl("http://www.jd.com")
                }
            }
        } catch (e: Exception) {
            // 捕获任何异常，并尝试安全地处理
            when (e) {
                is ActivityNotFoundException -> {
                    // 如果找不到应用，跳转到应用商店或其他处理
                    val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                        // Only ActivityNotFoundException, which opens a store search, and
                        // IllegalArgumentException, which shows a dialog, are handled. Any other
                        // exception is swallowed.
                        data = Uri.parse("market://search?q=browser")
                    }
                    context.startActivity(marketIntent)
                }
                is IllegalArgumentException -> {
                    // URL格式不正确
                    AlertDialog.Builder(context)
                        .setTitle("链接错误")
                        .setMessage("无效的网页地址格式")
                        .show()
                }
            }
        }
    }
    // Closes the activity through the base class. Page script reaches JsMonitorInterface.callback,
    // not this method.
    fun callback() {
        finishMVPActivity()
    }
    /**
     * 返回功能
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key walks WebView history first, and the default handling runs only when there
        // is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding!=null && binding!!.webView!=null && binding!!.webView.canGoBack()) {
            binding!!.webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 返回功能
     */
    fun onBack() {
        // Uses the same history-first rule as the back key but ends with finishMVPActivity.
        // onReceivedError calls it before trying the failing URL.
        if (binding!=null && binding!!.webView!=null && binding!!.webView.canGoBack())
            binding!!.webView?.goBack()
        else finishMVPActivity()
    }
    override fun onClick(v: View?) {
        // Only the title bar's esc view is handled. The match is by identity, so other views fall
        // through.
        when(v) {
            bindingET.esc -> finishMVPActivity()
            // 可以在这里添加其他点击事件处理
        }
    }
    // Registered as JsMonitor in initWebView, so page script can call JsMonitor.callback(). Only
    // methods marked @JavascriptInterface are reachable from the page, and this one only logs.
    public class JsMonitorInterface(private val context: Context) {
        @JavascriptInterface
        public fun callback() {
            Log.d("JS_EVENT", "callback")
        }
    }
}
