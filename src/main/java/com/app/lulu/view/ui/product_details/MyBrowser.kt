package com.app.lulu.view.ui.product_details

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.lulu.databinding.FragmentProductDetailsBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.show

/**
 * Keeps the product video's links inside its WebView and shows the details page's progress bar
 * while a video page loads.
 */
internal class MyBrowser(private val binding: FragmentProductDetailsBinding) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        view.loadUrl(request.url.toString())
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding.progressIndicator.show()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.progressIndicator.hide()
    }
}
