/*
 * Shows a web page in a WebView, with a back arrow that pops the navigation stack. The base URL
 * arrives as a navigation argument. When it is present, a site id picked by the selected language
 * is appended to it, and the result is loaded with JavaScript enabled while a progress bar tracks
 * loading.
 */
package com.app.lulu.view.ui.seller

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.databinding.FragmentSellWithUsWebViewBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.setCustomClickListener
import dagger.hilt.android.AndroidEntryPoint

// The marketplace "sell with us" page, opened from the home screen with the URL that remote config gives.
@AndroidEntryPoint
class SellWithUsWebViewFragment : Hilt_SellWithUsWebViewFragment(R.layout.fragment_sell_with_us_web_view) {

    private val binding by FragViewBinder(this) { FragmentSellWithUsWebViewBinding.bind(it.requireView()) }

    private val viewModel: SellWithUsWebViewViewModel by viewModels()

    private val args: SellWithUsWebViewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Gives the layout's bindings the view's lifecycle, so observable data they read stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.backArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        val url = args.sellWithUsUrl
        // A null or blank argument leaves the WebView empty; the back arrow still works because it
        // is set up above.
        if (url.isNullOrBlank()) return
        // The page takes the site in the selected language, e.g. ".../en-ae" or ".../ar-ae".
        val site = if (viewModel.preferences.selectedLanguage == "ar") viewModel.getSiteIdFromCountryArabic()
        else viewModel.getSiteIdFromCountry()
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps tapped links inside this WebView instead of handing them
            // to an outside browser.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The bar shows while loading and hides at 100: progress 40 shows it filled to
                    // 40, and then 100 hides it.
                    binding.progressIndicator.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                    binding.progressIndicator.progress = newProgress
                }
            }
            // trimEnd drops every trailing slash, so exactly one slash joins the base and the site
            // id; a base ending in "sell//" becomes "sell/" followed by the site id.
            loadUrl("${url.trimEnd('/')}/$site")
        }
    }
}
