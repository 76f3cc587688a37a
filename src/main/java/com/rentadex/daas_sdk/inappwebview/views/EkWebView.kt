/*
 * Builder for an in-app browser: each setter stores one look option and returns this for chaining.
 * show assembles the views in code, wires WebView callbacks to the progress bar, title and url
 * line, then loads the url and shows the dialog. Options are read only when show runs, so setters
 * called afterwards do not change a dialog that is already shown.
 */
package com.rentadex.daas_sdk.inappwebview.views

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * In-app browser: the setters collect the look of its title bar, show(url) opens the page in a
 * full-screen dialog with a close button, title, optional url line, progress bar and
 * pull-to-refresh.
 */
class EkWebView(private val context: Context) {
    /**
     * 0 passes no explicit theme to Dialog, so the context's default dialog theme applies.
     */
    private var theme = 0
    private var title: String? = null
    private var showUrl = true
    /**
     * A null color or font means the view keeps its platform default; each option is applied
     * through let only when it is set.
     */
    private var statusBarColor: Int? = null
    private var toolbarColor: Int? = null
    private var titleColor: Int? = null
    private var titleFont: String? = null
    private var urlColor: Int? = null
    private var urlFont: String? = null
    private var iconColor: Int? = null
    private var progressBarColor: Int? = null
    private var swipeRefreshColor: Int? = null
    private var showProgressBar = true
    private var showSwipeRefresh = true

    private fun color(res: Int) = ContextCompat.getColor(context, res)

    fun theme(theme: Int) = apply { this.theme = theme }
    fun titleDefault(title: String?) = apply { this.title = title }
    fun showUrl(show: Boolean) = apply { this.showUrl = show }
    fun statusBarColor(color: Int) = apply { statusBarColor = color }
    /**
     * The Res variants resolve the color right away, so a bad id throws here rather than in show.
     */
    fun statusBarColorRes(res: Int) = apply { statusBarColor = color(res) }
    fun toolbarColor(color: Int) = apply { toolbarColor = color }
    fun toolbarColorRes(res: Int) = apply { toolbarColor = color(res) }
    fun titleColor(color: Int) = apply { titleColor = color }
    fun titleColorRes(res: Int) = apply { titleColor = color(res) }
    fun titleFont(font: String?) = apply { titleFont = font }
    fun urlColor(color: Int) = apply { urlColor = color }
    fun urlColorRes(res: Int) = apply { urlColor = color(res) }
    fun urlFont(font: String?) = apply { urlFont = font }
    fun iconDefaultColor(color: Int) = apply { iconColor = color }
    fun iconDefaultColorRes(res: Int) = apply { iconColor = color(res) }
    fun progressBarColor(color: Int) = apply { progressBarColor = color }
    fun progressBarColorRes(res: Int) = apply { progressBarColor = color(res) }
    fun swipeRefreshColor(color: Int) = apply { swipeRefreshColor = color }
    fun swipeRefreshColorRes(res: Int) = apply { swipeRefreshColor = color(res) }
    fun showProgressBar(show: Boolean) = apply { showProgressBar = show }
    fun showSwipeRefreshLayout(show: Boolean) = apply { showSwipeRefresh = show }

    fun show(url: String): Dialog {
        // A new Dialog and view tree are made on each call, so one builder can open several
        // browsers.
        val dialog = Dialog(context, theme)
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            toolbarColor?.let { setBackgroundColor(it) }
        }
        val close = TextView(context).apply {
            // The close control is a plain TextView glyph, so iconColor tints it as text color.
            text = "\u2715"
            // These padding values are raw pixels, not dp.
            setPadding(32, 24, 32, 24)
            iconColor?.let { setTextColor(it) }
            setOnClickListener { dialog.dismiss() }
        }
        val titles = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val titleView = TextView(context).apply {
            // A null default title shows as empty until onReceivedTitle fills in the page title.
            text = title ?: ""
            titleColor?.let { setTextColor(it) }
            // titleFont is a family name passed to Typeface.create. The title is always bold and
            // the url line always normal.
            titleFont?.let { typeface = Typeface.create(it, Typeface.BOLD) }
        }
        val urlView = TextView(context).apply {
            text = url
            visibility = if (showUrl) View.VISIBLE else View.GONE
            urlColor?.let { setTextColor(it) }
            urlFont?.let { typeface = Typeface.create(it, Typeface.NORMAL) }
        }
        titles.addView(titleView)
        titles.addView(urlView)
        bar.addView(close)
        bar.addView(titles)
        // The horizontal style gives a 0..100 bar that matches the newProgress range of
        // WebChromeClient.
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 100
            visibility = if (showProgressBar) View.VISIBLE else View.GONE
            progressBarColor?.let { progressTintList = ColorStateList.valueOf(it) }
        }
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        val refresh = SwipeRefreshLayout(context).apply {
            // A disabled refresh layout still hosts the WebView; disabling it only turns off the
            // pull gesture.
            isEnabled = showSwipeRefresh
            swipeRefreshColor?.let { setColorSchemeColors(it) }
            // Pulling reloads the current page; the spinner stops when progress next reaches 100.
            setOnRefreshListener { webView.reload() }
            addView(webView, MATCH_PARENT, MATCH_PARENT)
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.progress = newProgress
                // Example: progress 40 shows the bar if it is enabled, while 100 hides it and ends
                // the refresh spinner.
                if (newProgress == 100) {
                    progress.visibility = View.GONE
                    refresh.isRefreshing = false
                } else if (showProgressBar) {
                    progress.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                // A page title replaces only a null or blank default title; a title that was set
                // always wins.
                if (title.isNullOrBlank()) titleView.text = pageTitle ?: ""
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, finishedUrl: String?) {
                // The url line follows redirects and link taps, and falls back to the requested
                // url when no url is given.
                urlView.text = finishedUrl ?: url
            }
        }
        root.addView(bar, MATCH_PARENT, WRAP_CONTENT)
        root.addView(progress, MATCH_PARENT, WRAP_CONTENT)
        root.addView(refresh, MATCH_PARENT, MATCH_PARENT)
        dialog.setContentView(root)
        // Stretches the dialog window to full screen, since a dialog wraps its content by default.
        dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        // Only the window's status bar color is set; without a color the theme's own color stays.
        statusBarColor?.let { dialog.window?.statusBarColor = it }
        webView.loadUrl(url)
        dialog.show()
        return dialog
    }
}
