/*
 * Shows one account page chosen by the requiredWebView navigation argument: a page opened from a
 * URL in the WebView, a bundled VAT PDF, or HTML fetched through the view model. For fetched
 * pages, fetchWebView drives the spinner and WebView visibility from the request status, while the
 * view model's content LiveData separately delivers the HTML, which is base64-encoded and loaded
 * into the same WebView. The back arrow and the system back press both destroy the WebView before
 * navigating up. The back callback is registered in onAttach, before any view exists.
 */
package com.app.lulu.view.ui.account.webviews

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentAccountWebViewBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class AccountWebViewFragment : Hilt_AccountWebViewFragment(R.layout.fragment_account_web_view) {

    /**
     * The binding is built from requireView(), so it can only be used once the view exists;
     * reading it earlier throws.
     */
    private val binding: FragmentAccountWebViewBinding by FragViewBinder(this) {
        FragmentAccountWebViewBinding.bind(requireView())
    }
    private val viewModel: AccountWebViewViewModel by viewModels()
    private val args: AccountWebViewFragmentArgs by navArgs()

    /**
     * Enabled from construction, so while the fragment is started it takes every back press
     * instead of the default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding.webView.destroy()
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        // Setting the lifecycle owner lets LiveData expressions in the layout update only while
        // the view lifecycle is active.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupObservables()
    }

    private fun initUi() {
        // Runs 250 ms later in the view lifecycle scope, so it is cancelled if the view is
        // destroyed before the delay ends.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
            hideKeyboard()
        }
        // A key that matches no branch leaves the default title and loads nothing.
        when (args.requiredWebView) {
            "PRODUCT_ALL_DETAILS" -> {
                binding.webView.isVisible = true
                // If webViewData is null, the WebView is shown but stays empty.
                args.webViewData?.let {
                    loadUrl(it)
                }
            }
            "aboutus" -> {
                binding.toolbarTitle.text = getString(R.string.fragment_account_tv_about_us)
                binding.imgSupport.isVisible = false
                fetchWebView(args.requiredWebView)
            }
            "VAT" -> {
                binding.toolbarTitle.text = getString(R.string.vat_cert)
                binding.webView.isVisible = false
                // The VAT certificate is read from app assets, so this branch makes no request and
                // hides the WebView.
                binding.pdfView.fromAsset("lulu_vat_ksa.pdf").load()
                binding.pdfView.show()
            }
            "faq" -> {
                binding.toolbarTitle.text = getString(R.string.fragment_account_tv_get_help)
                binding.imgSupport.isVisible = false
                fetchWebView(args.requiredWebView)
            }
            "privacy-policy" -> {
                binding.toolbarTitle.text = getString(R.string.fragment_account_tv_privacy_policy)
                binding.imgSupport.isVisible = false
                fetchWebView(args.requiredWebView)
            }
            "termsAndConditionsCancel" -> {
                binding.toolbarTitle.text = getString(R.string.cancellation_policy)
                binding.imgSupport.isVisible = false
                fetchWebView(args.requiredWebView)
            }
            "serviceandwarranty" -> {
                binding.toolbarTitle.text = getString(R.string.fragment_account_tv_service_and_warranty)
                binding.imgSupport.isVisible = false
                fetchWebView(args.requiredWebView)
            }
            "ContactUS_V3" -> {
                binding.toolbarTitle.text = getString(R.string.fragment_account_tv_contact_us)
                binding.imgSupport.isVisible = false
                fetchWebView(args.requiredWebView)
            }
            "termsAndConditions" -> {
                binding.toolbarTitle.text = getString(R.string.fragment_account_tv_terms_and_conditions)
                binding.imgSupport.isVisible = false
                fetchWebView(args.requiredWebView)
            }
            "luluHappinessPage" -> {
                binding.toolbarTitle.text = getString(R.string.fragment_account_tv_lulu_happiness)
                binding.imgSupport.isVisible = false
                fetchWebView(args.requiredWebView)
            }
            "returnpolicy" -> {
                binding.toolbarTitle.text = getString(R.string.fragment_account_tv_return_policy)
                binding.imgSupport.isVisible = false
                fetchWebView(args.requiredWebView)
            }
        }

        // Runs after the when block, so the support icon is hidden for every key, including the
        // URL and VAT branches, which never touch it.
        binding.imgSupport.isVisible = false
    }

    private fun loadUrl(url: String) {
        // Progress below 100 shows the bar with that value, so 40 shows it at 40. At 100 the bar
        // is set to GONE.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                try {
                    // viewLifecycleOwner throws when the view no longer exists. A progress
                    // callback that arrives after the view is torn down is caught below and only
                    // logged.
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        binding.progressIndicator.apply {
                            this.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                            progress = newProgress
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                }
            }
        }
        // The settings are applied before loadUrl, so the first page load already runs with
        // JavaScript and DOM storage enabled.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            defaultTextEncodingName = "utf-8"
        }
        binding.webView.loadUrl(url)
    }

    private fun setupObservables() {
        // HTML content is passed base64-encoded so that special characters survive loadData
        viewModel.content.observe(viewLifecycleOwner) {
            // The string is first encoded as UTF-8 bytes and then as base64, so a character such
            // as é becomes two bytes inside the base64 text. The "base64" encoding argument tells
            // loadData to decode it.
            val encoded = Base64.encodeToString(it?.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            binding.webView.loadData(encoded, "text/html; charset=UTF-8", "base64")
        }
        binding.imgBackArrow.setCustomClickListener {
            // Same teardown as the system back callback, so both exits leave the WebView
            // destroyed.
            binding.webView.destroy()
            findNavController().navigateUp()
        }
    }

    private fun fetchWebView(requiredWebView: String) {
        // Each call returns a new LiveData observed for the view's lifetime. It only toggles the
        // spinner and WebView; the page HTML arrives through viewModel.content.
        viewModel.callWebViewApi(requiredWebView).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.circularProgressIndicator.hide()
                    binding.webView.isVisible = true
                }
                BaseResult.Status.LOADING -> {
                    binding.circularProgressIndicator.show()
                    binding.webView.isVisible = false
                }
                BaseResult.Status.ERROR -> {
                    binding.circularProgressIndicator.hide()
                    binding.webView.isVisible = false
                    binding.root.showErrorSnackBar(getString(R.string.error_while_loading))
                }
                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to the fragment's own lifecycle, not the view's, so it is removed
        // automatically when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
