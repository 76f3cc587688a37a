/*
 * Runs a checkout inside a WebView and then polls the order status to decide where the user goes
 * next. Cookies are cleared first, the cart is loaded through the shared MainViewModel, and only
 * then is a token-to-session URL loaded. When the first page starts, the form body from the nav
 * args is posted, or the HTML from the nav args is loaded instead. After that, certain URL
 * patterns start polling through CyberSourceViewModel. A "created" status or a confirmation URL
 * opens the confirmation screen once, guarded by isOrderConfirmed, and the back controls open a
 * cancel dialog.
 */
package com.app.lulu.view.ui.payment.cybersource

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.databinding.FragmentCyberSourceWebViewBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.view.ui.cart.CartUtils
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CyberSourceWebViewFragment : Hilt_CyberSourceWebViewFragment(R.layout.fragment_cyber_source_web_view) {

    private val viewModel: CyberSourceViewModel by viewModels()
    private val args: CyberSourceWebViewFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Filled from each successful cart response; only its guId is read, when building the session
     * URL.
     */
    private var cartModel: CartModelObject.CartModel? = null
    /**
     * Counts failed status checks; reaching 4 stops the automatic retries and shows the refresh
     * prompt.
     */
    private var statusAPICount = 0
    /**
     * Set by the first onPageStarted, so the nav-arg POST or HTML load is issued at most once,
     * even if updateUI runs again.
     */
    private var cookieFlag: Boolean = false
    /**
     * Shared by the URL callback and the status observer so that the confirmation screen is opened
     * only once.
     */
    private var isOrderConfirmed: Boolean = false
    private var paymentCancelDialog : AlertDialog? = null
    /**
     * Nothing in this class posts to it; the cancel dialog only clears its queue.
     */
    val handler = Handler(Looper.getMainLooper())

    private val binding: FragmentCyberSourceWebViewBinding by FragViewBinder(this) {
        FragmentCyberSourceWebViewBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // This runs before fetchOrderDetails, so only cookies that existed before this screen's
        // loads are removed.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        fetchOrderDetails()
        setUpClickListeners()
        logTransactionFailure()
    }

    private fun logTransactionFailure() {
        // Forwards each emitted event name and its values to AppsFlyer for as long as the view
        // lifecycle is active.
        mainViewModel.transactionFailureAppsFlyer.asLiveData()
            .observe(viewLifecycleOwner) { data ->
                AppsFlyerLib.getInstance().logEvent(requireContext(), data.logEvent, data.eventValues)
            }
    }

    private fun setUpClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            cancelPayment()
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            cancelPayment()
        }

        binding.refreshText.setCustomClickListener {
            // Set to 4 so that a single failed manual check reaches 5, which is at least 4, and
            // shows the refresh prompt again instead of starting the 8-second retries.
            statusAPICount = 4
            checkStatus()
            binding.txtLoading.text = getString(R.string.wait_a_while)
            binding.refreshText.visibility = View.GONE
        }
    }

    private fun getSiteIdFromCountry(): String {
        // An unknown site id gives "", which leaves the path segment of the session URL empty.
        return when (viewModel.selectedSiteId()) {
            "lulu-ae" -> "en-ae"
            "lulu-sa" -> "en-sa"
            "lulu-bh" -> "en-bh"
            "lulu-kw" -> "en-kw"
            "lulu-qa" -> "en-qa"
            "lulu-om" -> "en-om"
            else -> ""
        }
    }

    private fun getCountryCode(): String {
        // Uses the same site ids as getSiteIdFromCountry; an unknown id gives "" for the site
        // query parameter.
        return when (viewModel.selectedSiteId()) {
            "lulu-ae" -> "ae"
            "lulu-sa" -> "sa"
            "lulu-bh" -> "bh"
            "lulu-kw" -> "kw"
            "lulu-qa" -> "qa"
            "lulu-om" -> "om"
            else -> ""
        }
    }

    private fun fetchOrderDetails() {
        mainViewModel.createOrGetCart()
        // The observer stays registered, so each later successful cart emission calls updateUI
        // again, provided both nav args are present.
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    result.data?.let {
                        cartModel = CartUtils.toCartUiModel(it)
                        // Both args must be non-null here, which is what makes the htmlContent!!
                        // in onPageStarted non-null.
                        if (args.htmlContent != null && args.cyberSourcePost != null) {
                            updateUI()
                        }
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.root.showErrorSnackBar(getString(R.string.error_fetching_cart_items))
                }
                else -> {
                    // Do nothing
                }
            }
        }


    }

    private fun updateUI() {
        // Third-party cookies are enabled for this WebView before any URL is loaded into it.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        val siteID = getSiteIdFromCountry()
        val token = viewModel.userId
        val guid = cartModel?.guId
        val cartCode = viewModel.cartId
        val countryCode = getCountryCode()
        // For example, site "lulu-ae" gives path "en-ae" and site=ae, together with the user id as
        // the token, the cart guId and the cart id.
        val url =
            "https://www.shop.example/$siteID/mobileauth/token2session?token=$token&guid=$guid&cartCode=$cartCode&site=$countryCode"
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = SourceGetterClient()
        // Remote debugging is switched on only when the app is built with the debuggable flag.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        binding.webView.loadUrl(url)
    }

    inner class SourceGetterClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()

            // Returning the super result still lets the WebView load the URL; the match just
            // resets the counter and starts polling.
            if (url.contains("checkout/multi/sop/placeOrder", true)) {
                println("placeOrder")
                binding.progressIndicator.show()
                statusAPICount = 0
                checkStatus()
            }

            if (url.contains("login/checkout", true)) {
                println("login/checkout")
                binding.progressIndicator.show()
                statusAPICount = 0
                checkStatus()
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            val cyberSourcePost = args.cyberSourcePost
            // A non-blank form body is posted to args.postUrl as UTF-8 bytes; otherwise the HTML
            // from the nav args is loaded.
            if (!cookieFlag && cyberSourcePost != null && cyberSourcePost.isNotBlank()) {
                cookieFlag = true
                binding.webView.postUrl(args.postUrl ?: "", cyberSourcePost.toByteArray())
            } else if (!cookieFlag) {
                cookieFlag = true
                // The base URL gives relative links and cookies inside the HTML the same origin as
                // the session URL.
                binding.webView.loadDataWithBaseURL(
                    "https://www.shop.example/",
                    args.htmlContent!!,
                    "text/html",
                    "UTF-8",
                    ""
                )
            }
            if (url?.contains("checkout/multi/sop/response", true)==true) {
                println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/sop/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
                // Shows the progress indicator only once the view lifecycle has reached at least
                // CREATED.
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    binding.progressIndicator.show()
                }
                statusAPICount = 0
                checkStatus()
            } else if (url?.contains("hop/error", true)==true) {
                binding.webView.destroy()
                findNavController().navigateUp()
            } else if (url?.contains("checkout/multi/sop/response", true)==true) {
                println("placeOrder")
            } else if (url?.contains("checkout/orderConfirmation", true)==true && !isOrderConfirmed) {
                isOrderConfirmed = true
                // Because of the isOrderConfirmed guard, a later "created" result from checkStatus
                // will not navigate a second time.
                url.substring(url.lastIndexOf("/") + 1)
                safeNavigate(CyberSourceWebViewFragmentDirections.actionCyberSourceWebViewFragmentToOrderConfirmationFragment())
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Every error the WebView reports, whatever resource caused it, logs a failed
            // transaction.
            mainViewModel.logTransactionFailed()
            super.onReceivedError(view, request, error)
        }
    }

    private fun checkStatus() {
        // Each call adds a new observer on whatever getOrderDetails returns, bound to the view
        // lifecycle.
        viewModel.getOrderDetails().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    // Any successful response restores the WebView and hides the refresh and
                    // loading views before the status itself is checked.
                    binding.webView.visibility = View.VISIBLE
                    binding.refreshText.visibility = View.GONE
                    binding.txtLoading.visibility = View.GONE
                    binding.progressIndicator.hide()
                    result.data?.let {
                        // Only the status "created" counts as a placed order; any other status, or
                        // missing data, counts as a failed check.
                        if (it.status == "created") {
                            if (!isOrderConfirmed) {
                                isOrderConfirmed = true
                                safeNavigate(CyberSourceWebViewFragmentDirections.actionCyberSourceWebViewFragmentToOrderConfirmationFragment())
                            }
                        } else {
                            tryToRefresh()
                        }
                    } ?: run {
                        tryToRefresh()
                    }
                }
                BaseResult.Status.LOADING -> binding.progressIndicator.show()
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    tryToRefresh()
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun tryToRefresh() {
        statusAPICount++
        if (statusAPICount >= 4) {
            binding.webView.visibility = View.GONE
            binding.refreshText.visibility = View.VISIBLE
            binding.txtLoading.visibility = View.VISIBLE
            binding.txtLoading.text = getString(R.string.try_to_refersh)
        } else {
              // The coroutine runs in the view lifecycle scope, so a pending retry is cancelled
              // when the view is destroyed.
              viewLifecycleOwner.lifecycleScope.launch {
                delay(8000)
                checkStatus()
            }
        }
    }

    private fun cancelPayment(){
        // The dialog reference is kept in paymentCancelDialog; tapping "no" only closes it and
        // leaves the payment running.
        paymentCancelDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.fragment_refresh_txt_processing))
            .setMessage(getString(R.string.fragment_refresh_txt_processing_description))
            .setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { dialog, _ ->
                try {
                    handler.removeCallbacksAndMessages(null);
                    // The WebView is destroyed only while a view still exists, and inside a
                    // lifecycle-bound coroutine.
                    view?.let {
                        this.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                            binding.webView.destroy()
                        }
                    }
                    dialog.dismiss()
                    mainViewModel.logTransactionFailed()
                    // Failure is logged before navigating up; any exception in these steps is
                    // logged through Timber rather than thrown.
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                }
            }
            .setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }
}
