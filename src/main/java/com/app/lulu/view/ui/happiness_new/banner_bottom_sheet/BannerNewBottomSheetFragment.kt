/*
 * Presents a banner's HTML body in a bottom sheet and hands the banner's link back to whichever
 * fragment listens for the result. The two-argument constructor packs the banner and a source tag
 * into arguments, and the getters read them back on each access. onCreateView binds the view
 * model, then initView builds a WebView at runtime and appends it to the layout, and
 * setupClickListener wires the close and Done actions.
 */
package com.app.lulu.view.ui.happiness_new.banner_bottom_sheet

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.app.lulu.R
import com.app.lulu.data.models.loyalty.ScrollingBanner
import com.app.lulu.databinding.DialogBannerNewBottomSheetFragmentBinding
import com.app.lulu.utils.setCustomClickListener
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Bottom sheet showing one ScrollingBanner's HTML content with close and Done actions. The banner
 * travels in the arguments, so a sheet the framework makes again (after a rotation or a restored
 * process) still has it; Done's link comes back as the "banner_new_bottom_sheet_state" result.
 */
@AndroidEntryPoint
class BannerNewBottomSheetFragment() : Hilt_BannerNewBottomSheetFragment() {
    /**
     * Delegates to the no-argument constructor, which the framework calls when it re-creates the
     * fragment; a value not put into arguments here would be lost on re-creation.
     */
    constructor(bannerModel: ScrollingBanner, fromFragment: String) : this() {
        arguments = bundleOf("bannerModel" to bannerModel, "fromFragment" to fromFragment)
    }

    /**
     * Read from arguments on every access, not cached; requireArguments throws if no arguments
     * were set and !! throws if the key is absent, so the fragment must be built through the
     * two-argument constructor.
     */
    val bannerModel: ScrollingBanner
        get() = requireArguments().getParcelable<ScrollingBanner>("bannerModel")!!
    val fromFragment: String
        get() = requireArguments().getString("fromFragment")!!
    private lateinit var binding: DialogBannerNewBottomSheetFragmentBinding
    private val viewModel: BannerBottomSheetViewModel by viewModels()
    private var mContext: Context? = null
    private var buttonState: String? = null

    /**
     * Supplies the style that the sheet's dialog is built with.
     */
    override fun getTheme(): Int {
        return R.style.ThemeOverlayAppBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only in landscape do the enter and exit slide from the end edge; portrait keeps the
        // default transitions.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterTransition = android.transition.Slide(Gravity.END)
            exitTransition = android.transition.Slide(Gravity.END)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView and setupClickListener run, since both reach into
        // it; lifecycleOwner ties data-binding observation to the view's lifecycle, not the
        // fragment's.
        binding = DialogBannerNewBottomSheetFragmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        context?.let { mContext = it }

        initView()
        setupClickListener()
        return (binding.root)
    }

    /**
     * Converts dp to pixels and truncates toward zero: 10 dp at density 2.75 gives 27.5, returned
     * as 27.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    private fun initView() {
        Timber.d("args: $bannerModel")

        // The view model receives the banner before the HTML is built.
        viewModel.setupBottomSheet(bannerModel)
        try {
            val content = bannerModel.content
            // Wraps the banner content in a fixed page whose style block colors headings and
            // lists; null content gives an empty body instead of the text "null".
            val html = """
                <html>
                <head>
                <style>
                    h2 { color: #000000; }
                    h3 { color: #515151; }
                    h4 { color: #515151; }
                    ol, li { color: #515151; }
                </style>
                </head>
                <body>
                ${content ?: ""}
                </body>
                </html>
            """.trimIndent()
            // Built in code with parent width and wrap-content height, so the view grows to fit
            // its HTML inside myLinearLayout.
            val webView = WebView(requireContext())
            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            webView.settings.javaScriptEnabled = true  // Enable JavaScript
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    Timber.d("WebView content loaded successfully")
                }
            }
            Timber.d("content:$html")
            // With a null base URL, the page is rendered from the string itself, parsed as HTML in
            // UTF-8.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            binding.myLinearLayout.addView(webView)
        } catch (e: Exception) {
            // Any exception while building or loading the WebView is logged here and swallowed, so
            // the sheet still opens without the HTML.
            Timber.e("WebView Error: ${e.message}")
        }
    }

    private fun setupClickListener() {
        // Close dismisses without setting a result, so a listener gets nothing.
        binding.imageButtonClose.setCustomClickListener {
            dialog?.dismiss()
        }
        binding.btnDone.setCustomClickListener {
            // Done does nothing while urlLink is null. Otherwise the link is set as the result
            // before the sheet is dismissed.
            bannerModel.urlLink?.let {
                Timber.d("urlLink:$it")
                buttonState = it
                // The request key and the "state" bundle key must match what the listening
                // fragment reads.
                setFragmentResult("banner_new_bottom_sheet_state", bundleOf("state" to it))
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
