/*
 * Hosts a web page in a WebView that is built in code rather than inflated. initViews finds the
 * layout's views, shows the loading state, builds and configures the WebView inside the container,
 * and loads the model's URL. Back navigation stays inside the web history only while the current
 * page lies outside the start URL; otherwise the host activity closes. The back button's
 * visibility uses the same test and is refreshed on check-view clicks and after each step back.
 * onDestroy detaches and tears down the WebView before the base class runs.
 */
package app.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.elrono.market_review.CompatWebView
import com.elrono.market_review.R
import com.elrono.market_review.WebBean
import com.elrono.market_review.WebViewClickCheckView
import java.io.File

abstract class WebFragment : BaseFragment() {

    /**
     * Created by initWebView. updateBackButtonVisibility and handleBackPress dereference it with
     * !!, so initViews must have run before they are called.
     */
    @JvmField
    var webView: CompatWebView? = null

    @JvmField
    var backButton: ImageView? = null

    var container: FrameLayout? = null

    /**
     * Its url is also the home prefix used by the back-navigation tests, so it must be set before
     * those run.
     */
    var webModel: WebBean? = null

    var checkView: WebViewClickCheckView? = null


    var loadingContainer: LinearLayout? = null

    var loadingAnimation: LottieAnimationView? = null

    private val chromeClient by lazy {
        WebChromeProgressClient(this)
    }

    private val webViewClient by lazy {
        SimpleWebViewClient()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_web
    }


    override fun initViews(rootView: View) {

        container = rootView.findViewById(R.id.flContainer)
        loadingContainer = rootView.findViewById(R.id.llLoadingContainer)
        loadingAnimation = rootView.findViewById(R.id.lavLoading)
        backButton = rootView.findViewById(R.id.iv_back)

        checkView = rootView.findViewById(R.id.webCheckView)


        // Each click on the overlay re-evaluates back-button visibility.
        checkView?.onCheckViewClick = {
            updateBackButtonVisibility()
        }


        backButton?.setOnTouchListener(TouchStateListener(this@WebFragment))

        // The container stays hidden until setLoadingVisible(false) is called.
        setLoadingVisible(true)
        initWebView()

        // Loads here only if the model was assigned before the views were created;
        // WebFragmentInitializer also loads the URL after assigning the model.
        webModel?.let {
            if (it.url != null) {
                webView!!.loadUrl(it.url!!)
            }
        }

    }


    /**
     * The button shows only when the WebView has history and the current URL does not begin with
     * the model's URL. For example, the start URL plus a query string still counts as home, so the
     * button stays hidden there.
     */
    fun updateBackButtonVisibility() {

                    if (webView!!.canGoBack()
                        && !webView!!.url!!.startsWith(
                            webModel!!.url
                        )
                    ) {
                        backButton?.visibility = View.VISIBLE
                    } else {
                        backButton?.visibility  = View.GONE
                    }


    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    protected fun initWebView() {

        // The activity's context gives the page's popups (select lists, alerts) a window; onDestroy
        // destroys the WebView.
        val ctx = requireContext()


        webView = CompatWebView(ctx)

        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView!!.layoutParams = lp

        webView!!.webChromeClient = chromeClient

        // Goes through the overridable hook instead of the lazy field, so subclasses can supply
        // their own client.
        webView!!.webViewClient = createWebViewClient()

        val settings = webView!!.settings

        //UA
        settings.userAgentString

        settings.setDefaultTextEncodingName("UTF-8");
        settings.pluginState = WebSettings.PluginState.ON
        settings.allowFileAccess = false // 禁用文件访问，防止访问本地文件
        settings.allowFileAccessFromFileURLs = false // 禁用文件 URL 访问，防止 file:/// 协议访问本地文件
        settings.textZoom = 100
        settings.savePassword = false
        settings.allowUniversalAccessFromFileURLs = false

        settings.setLoadWithOverviewMode(true)
        settings.useWideViewPort = true
        settings.setSupportZoom(true)

        settings.setBuiltInZoomControls(true)
        settings.setDisplayZoomControls(false)

        webView!!.setDownloadListener(FileDownloadListener())

        //隐藏水平的滚动条
        webView!!.isHorizontalScrollBarEnabled = false
        //显示垂直的滚动条
        webView!!.isVerticalScrollBarEnabled = true

        webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        settings.mediaPlaybackRequiresUserGesture = false// 媒体资源的播放不需要用户手动触发

        val setting = webView!!.settings

        // The cache mode is fixed once, at creation. With an available network, pages load
        // normally. Offline, cached copies are used even when stale, and the network is tried only
        // if nothing is cached.
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo

        // 有网络时使用默认缓存策略，否则优先读取缓存
        if (networkInfo != null && networkInfo.isAvailable) {
            setting.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            setting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        setting.domStorageEnabled = true //开启 DOM storage API 功能。DOMstorage 是 HTML5 提供的一种在客户端存储数据的存储结构，可以存储比传统 Cookie 在本地保存更多的数据。

        setting.databaseEnabled = true //开启 database storage API 功能。

        setting.setAppCacheEnabled(true);



        val appCachePath = requireContext().cacheDir.absolutePath + File.separator + "web_cacha"
        Log.d("TAG-->>", "webview_app_cachePath$appCachePath")

        webView!!.settings.setAppCachePath(appCachePath)


        val mySettings = webView!!.settings


        mySettings.javaScriptEnabled = true //允许 JS 执行

        mySettings.javaScriptCanOpenWindowsAutomatically = false

        container?.addView(webView)
    }

    /**
     * Always reports the press as consumed. It steps back in history while away from the start
     * URL, using the same test as updateBackButtonVisibility, and otherwise finishes the host
     * activity.
     */
    protected open fun handleBackPress(): Boolean {

        if (webView!!.canGoBack()
            && !webView!!.url!!.startsWith(
                webModel!!.url
            )
        ) {
            webView!!.goBack()
            updateBackButtonVisibility()
        } else {
            this.activity?.finish()
        }
        return true
    }

    /**
     * By default this returns the shared lazy SimpleWebViewClient.
     */
    protected open fun createWebViewClient(): android.webkit.WebViewClient {
        return webViewClient;
    }

    inner class FileDownloadListener : DownloadListener {
        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {

            // Downloads are handed to another app through an ACTION_VIEW intent instead of being
            // saved here.
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }


    /**
     * Shows either the loading overlay or the web container, one at a time. Hiding the overlay
     * also stops the Lottie animation if it is still running.
     */
    protected fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            container?.visibility = View.GONE
            loadingContainer?.visibility = View.VISIBLE
            loadingAnimation?.visibility = View.VISIBLE
        } else {
            container?.visibility = View.VISIBLE
            loadingContainer?.visibility = View.GONE
            loadingAnimation?.visibility = View.GONE
            if (loadingAnimation!!.isAnimating) {
                loadingAnimation!!.cancelAnimation()
            }
        }
    }


    /**
     * The download listener and chrome client are cleared and the view is removed from its parent
     * before the blank load, stop and destroy calls. This means the destroyed WebView is no longer
     * attached to the layout.
     */
    override fun onDestroy() {

        try {

            if (webView != null) {
                webView!!.setDownloadListener(null)
                webView!!.webChromeClient = null

                // remove from parent first
                val parent = webView!!.getParent() as ViewGroup
                parent.removeView(webView)

                // Loading an empty document replaces the current page before the view is
                // destroyed.
                webView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                webView!!.stopLoading()
                webView!!.getSettings().setJavaScriptEnabled(false)
                webView!!.clearHistory()
                webView!!.removeAllViews()
                webView!!.destroy()
                webView = null
            }

            if (container != null) {
                container!!.removeAllViews()
            }
            setLoadingVisible(false)

            super.onDestroy()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
