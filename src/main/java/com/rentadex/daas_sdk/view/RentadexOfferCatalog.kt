package com.rentadex.daas_sdk.view

import android.content.Context
import android.util.AttributeSet

import com.rentadex.daas_sdk.core.BannerListener

/**
 * Banner view that loads its content from a URL.
 */
class RentadexOfferCatalog : RentadexOfferBanner {

    private lateinit var hostContext: Context


    constructor(context: Context) : super(context) {
        hostContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        hostContext = context
    }


    /**
     * Load the URL and initiate the WebView content
     *
     * @param url Url link
     * @param listener A listener notified of the load events
     */
    @Suppress("unused")
    fun loadUrl(url: String, listener: BannerListener?) {
        this.bannerListener = listener
        webView.loadUrl(url)
        removeAllViews()
        addView(webView)
    }
}
