package com.rentadex.daas_sdk.view

import android.content.Context
import android.util.AttributeSet

import com.rentadex.daas_sdk.core.BannerListener
import com.rentadex.daas_sdk.utils.ApiConstants

/**
 * Banner that displays an iframe snippet inside the WebView
 */
class RentadexOfferBannerIFrame : RentadexOfferBanner {

    private lateinit var hostContext: Context


    constructor(context: Context) : super(context) {
        hostContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        hostContext = context
    }


    /**
     * Load the iframe HTML String and initiate the iframe View inside WebView
     * @param iframeSnippet HTML String
     * @param listener A event listener that provide the width and calculated height of the loaded iframe.
     */
    @Suppress("unused")
    fun loadIframeHTML(iframeSnippet: String, listener: BannerListener?) {
        bannerListener = listener
        webView.loadDataWithBaseURL(ApiConstants.GET_OFFER_API_V2, iframeSnippet, "text/html", "utf-8", null)
        removeAllViews()
        addView(webView)
    }
}
