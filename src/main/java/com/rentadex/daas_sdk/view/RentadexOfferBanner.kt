package com.rentadex.daas_sdk.view

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import com.rentadex.daas_sdk.R
import com.rentadex.daas_sdk.core.BannerListener
import com.rentadex.daas_sdk.inappwebview.views.EkWebView
import com.rentadex.daas_sdk.model.BrowserType
import com.rentadex.daas_sdk.model.EkInAppBrowserSettings
import com.rentadex.daas_sdk.storage.KMMPreference
import com.rentadex.daas_sdk.utils.ApiConstants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Base class for RentadexOfferBanner.
 *
 * @param context The context in which the banner view is accessed.
 * @param attrs The attribute set associated with this view.
 */
open class RentadexOfferBanner : LinearLayout {
    //Class Variables
    private lateinit var hostContext: Context
    var browserType: BrowserType = BrowserType.OPEN_DEVICE_BROWSER
        @JvmName("assignBrowserType") set
    private var browserSettings: EkInAppBrowserSettings? = null

    /**
     * Property form of setInAppBrowserSettings, as the host app assigns it.
     */
    var inAppBrowserSettings: EkInAppBrowserSettings?
        get() = browserSettings
        @JvmName("assignInAppBrowserSettings") set(value) {
            browserSettings = value
        }
    private var pref: KMMPreference? = null
    protected lateinit var webView: WebView

    var bannerListener: BannerListener? = null

    /**
     * The page the WebView last started, as its client reports it; the JavaScript interface runs
     * on another thread, where the WebView itself can't be asked.
     */
    @Volatile
    private var pageUrl: String? = null

    /**
     * Creates the banner and initializes its WebView.
     * @param context The context in which the banner view is accessed.
     */
    constructor(context: Context) : super(context) {
        hostContext = context
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        hostContext = context
        initializeView()
    }

    /**
     * Initialize all the WebView settings
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initializeView() {
        pref = KMMPreference(
            hostContext.applicationContext as Application
        )
        webView = WebView(hostContext)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.acceptCookie()
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        webView.requestFocus()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.isSoundEffectsEnabled = true
        webView.setPadding(0, 0, 0, 0)
        webView.setBackgroundColor(Color.TRANSPARENT)

        webView.webViewClient = EkWebViewClient(this)
        webView.webChromeClient = MyWebChromeClient(this)
        webView.addJavascriptInterface(WebInterface(this), "mobile")
    }

    /**
     * This method sets how to take action when a banner inside a browser is clicked.
     * @param browserType open in app browser or system browser for example
     */
    @Suppress("unused")
    fun setBrowserType(browserType: BrowserType) {
        this.browserType = browserType
    }

    /**
     * You can use the in app browser for reading data. This method sets theme setting for the in app browser.
     * @param browserSettings Settings object for the in app browser
     */
    @Suppress("unused")
    fun setInAppBrowserSettings(browserSettings: EkInAppBrowserSettings) {
        this.browserSettings = browserSettings
    }

    /**
     * Get the current WebView
     *
     * @return WebView
     */
    @Suppress("unused")
    protected fun getView(): WebView {
        return webView
    }

    /**
     * @param attrs Custom view attributes
     */
    @Suppress("unused", "UNUSED_PARAMETER")
    fun init(attrs: AttributeSet) {
        build()
    }

    /**
     * Load the HMTL String and initiate the WebView content
     *
     * @param htmlSnippet HTML String
     * @param listener A listener notified of the load events
     */
    @Suppress("unused")
    open fun loadHTML(htmlSnippet: String, listener: BannerListener?) {
        this.bannerListener = listener
        removeAllViews()
        addView(webView)
        webView.loadDataWithBaseURL(ApiConstants.GET_OFFER_API, htmlSnippet, "text/html", "utf-8", null)
    }

    /**
     * Navigate to the destination url inside the banner onclick compatible browser
     *
     * @param context The context in which the banner view is accessed.
     * @param url Destination url that will load in the browser
     * @param browserType How the url will be loaded
     * @param settings Appearance settings for the in app browser
     */
    @Suppress("unused")
    fun navigateToBrowser(
        context: Context,
        url: String,
        browserType: BrowserType,
        settings: EkInAppBrowserSettings?,
    ) {
        if (browserType == BrowserType.OPEN_IN_APP_BROWSER && settings != null) {
            // Initialize the EkWebView engine with the host context
            val ekWebView = EkWebView(context)
            // Set a custom theme for the EkWebView with specific styles
            ekWebView.theme(R.style.EkWebViewTheme)
            // Customize the default title of the EkWebView
            if (!settings.title.isNullOrBlank()) {
                ekWebView.titleDefault(settings.title)
            }
            // Configure whether to show or hide the URL in the EkWebView's title bar
            if (settings.showUrl != null) {
                ekWebView.showUrl(settings.showUrl!!)
            }
            // Configure the status bar color of the EkWebView
            if (!settings.statusBarColor.isNullOrBlank()) {
                ekWebView.statusBarColor(Color.parseColor(settings.statusBarColor))
            }
            if (settings.statusBarColorRes != null) {
                ekWebView.statusBarColorRes(settings.statusBarColorRes!!)
            }
            // Configure the toolbar color of the EkWebView
            if (!settings.toolbarColor.isNullOrBlank()) {
                ekWebView.toolbarColor(Color.parseColor(settings.toolbarColor))
            }
            if (settings.toolbarColorRes != null) {
                ekWebView.toolbarColorRes(settings.toolbarColorRes!!)
            }
            // Customize the color of the WebView's title text
            if (!settings.titleColor.isNullOrBlank()) {
                ekWebView.titleColor(Color.parseColor(settings.titleColor))
            }
            if (settings.titleColorRes != null) {
                ekWebView.titleColorRes(settings.titleColorRes!!)
            }
            // Set a custom font for the WebView's title text
            if (!settings.titleFont.isNullOrBlank()) {
                ekWebView.titleFont(settings.titleFont)
            }
            // Customize the color of the WebView's URL text
            if (!settings.urlColor.isNullOrBlank()) {
                ekWebView.urlColor(Color.parseColor(settings.urlColor))
            }
            if (settings.urlColorRes != null) {
                ekWebView.urlColorRes(settings.urlColorRes!!)
            }
            // Set a custom font for the WebView's URL text
            if (!settings.urlFont.isNullOrBlank()) {
                ekWebView.urlFont(settings.urlFont)
            }
            // Configure the default icon color for back and close button of the WebView
            if (!settings.backIconColor.isNullOrBlank()) {
                ekWebView.iconDefaultColor(Color.parseColor(settings.backIconColor))
            }
            if (settings.backIconColorRes != null) {
                ekWebView.iconDefaultColorRes(settings.backIconColorRes!!)
            }
            // Configure the color of the progress bar in the WebView
            if (!settings.progressBarColor.isNullOrBlank()) {
                ekWebView.progressBarColor(Color.parseColor(settings.progressBarColor))
            }
            if (settings.progressBarColorRes != null) {
                ekWebView.progressBarColorRes(settings.progressBarColorRes!!)
            }
            // Configure the color of the swipe-to-refresh indicator in the WebView
            if (!settings.swipeRefreshColor.isNullOrBlank()) {
                ekWebView.swipeRefreshColor(Color.parseColor(settings.swipeRefreshColor))
            }
            if (settings.swipeRefreshColorRes != null) {
                ekWebView.swipeRefreshColorRes(settings.swipeRefreshColorRes!!)
            }
            // Enable or disable the display of the progress bar in the WebView
            ekWebView.showProgressBar(settings.showProgressBar)
            // Enable or disable the swipe-to-refresh functionality in the WebView
            ekWebView.showSwipeRefreshLayout(settings.showSwipeToRefresh)
            // Load the specified URL into the WebView for display
            ekWebView.show(url)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    @Suppress("EmptyMethod")
    private fun build(): RentadexOfferBanner {
        return this
    }

    /**
     * A WebInterface class that manages JavaScript actions in RentadexOfferBanner
     */
    private class WebInterface (private val rentadexOfferBanner: RentadexOfferBanner) {

        // Properties of WebInterface class (url, context, pref and webView)
        var url : String = ""
        var context: Context = rentadexOfferBanner.hostContext
        var pref: KMMPreference = rentadexOfferBanner.pref!!
        var webView: WebView = rentadexOfferBanner.webView

        /**
         * Whether the page now shown is on the banner's own host (scheme, host and port of the
         * offer endpoints), not a page elsewhere that the banner navigated to.
         */
        private fun fromBannerHost(): Boolean {
            val page = Uri.parse(rentadexOfferBanner.pageUrl ?: return false)
            val own = Uri.parse(ApiConstants.GET_OFFER_API)
            return page.scheme == own.scheme && page.host == own.host && page.port == own.port
        }

        /**
         * Open a link selected form the view in the listed view.
         */
        @Suppress("unused")
        @JavascriptInterface
        fun openBrowser(url: String) {
            if (!fromBannerHost()) return
            this.url = url.trim()
            if (!this.url.startsWith("http://") && !this.url.startsWith("https://")) {
                this.url = "https://${this.url}";
            }
            val uri: Uri = Uri.parse(this.url);
            if (uri.getQueryParameter("ekId") == null) {
                this.url = this.url + (if (uri.query == null) "?" else "&") + "ekId=" + pref.getString("ekid")
            }
            rentadexOfferBanner.navigateToBrowser(context, this.url, rentadexOfferBanner.browserType, rentadexOfferBanner.browserSettings)
        }

        /**
         * Save a data on the device Local Storage. This action is compatible with a JavascriptInterface
         * directly from the WebView
         */
        @Suppress("unused")
        @JavascriptInterface
        fun saveDataToLocalStorage(result: String){
            if (!fromBannerHost()) return
            val tempResult = result.split(",", limit = 2)
            if (tempResult.size < 2) return
            pref.put(tempResult[0].trim(), tempResult[1])
        }

        /**
         * Retrieve a data from the device Local storage. This action is compatible with JavascriptInterface
         * directly from the WebView
         */
        @Suppress("unused")
        @JavascriptInterface
        fun getDataFromLocalStorage(key : String) : String?{
            if (!fromBannerHost()) return null
            return pref.getString(key)
        }

        /**
         * Resizes the WebView to the given height in dp and reports the resulting size to the listener.
         */
        @Suppress("unused")
        @JavascriptInterface
        fun heightForRentadexIFrame(value: String) {
            try {
                val heightFloat = value.toFloat()
                GlobalScope.launch(Dispatchers.Main) {
                    val heightValue = convertDpToPixel(heightFloat, context).toInt()
                    val layoutParams = webView.layoutParams
                    layoutParams.height = heightValue

                    webView.layoutParams = layoutParams
                    webView.loadUrl("javascript:(function() { document.body.style.padding='0';document.body.style.margin='0';})()")

                    webView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            rentadexOfferBanner.bannerListener?.onLoaded(
                                convertPixelsToDp(
                                    webView.width.toFloat(), context
                                ).toDouble(), convertPixelsToDp(
                                    webView.height.toFloat(), context
                                ).toDouble()
                            )
                        }
                    })
                }
            } catch (e: NumberFormatException) {
                Log.e("Iframe Height", "Error parsing height value: $value")
            }
        }

        fun convertDpToPixel(dp: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            return dp * (metrics.densityDpi.toFloat() / 160f)
        }

        // Convert pixels to dp
        fun convertPixelsToDp(px: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            return px / (metrics.densityDpi.toFloat() / 160f)
        }
    }

    /*
    Class that extends the WebChromeClient class. It handles events related to the browser's UI and behavior,
    including progress changes.
     */
    private class MyWebChromeClient (private val rentadexOfferBanner: RentadexOfferBanner) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress > 10) {
                rentadexOfferBanner.bannerListener?.onLoadProgressUpdate(newProgress)
            }
        }
    }

    /*
    Class that extends the WebViewClient class. It handles various events and interactions related to the page's
    loading and rendering.
     */
    private class EkWebViewClient (private val rentadexOfferBanner: RentadexOfferBanner) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            rentadexOfferBanner.pageUrl = url
            rentadexOfferBanner.bannerListener?.onLoadStart()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            rentadexOfferBanner.bannerListener?.onLoaded()
        }

        // Handles SSL (Secure Sockets Layer) errors for web content loading.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            val errorMessage: String = when(error!!.primaryError) {
                SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                SslError.SSL_EXPIRED -> "The certificate has expired."
                SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                else -> "SSL Certificate error."
            }
            rentadexOfferBanner.bannerListener?.onLoadFailed(errorMessage)
            super.onReceivedSslError(view, handler, error)
        }

        // Handles general web resource loading errors within the WebView.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (error?.description != null) {
                rentadexOfferBanner.bannerListener?.onLoadFailed(error.description.toString())
            }
        }

        // Handles HTTP errors returned by the server while loading web resources in the WebView.
        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (errorResponse?.reasonPhrase != null) {
                rentadexOfferBanner.bannerListener?.onLoadFailed(errorResponse.reasonPhrase.toString())
            }
        }
    }
}
