/*
 * Runs a card checkout inside a WebView and then polls the backend until an order exists. On view
 * creation the WebView is configured, a bundled HTML template gets a URL from the view model
 * swapped in, and a token-to-session URL is opened before the template loads. The page reports a
 * session and card number through the JavaScript bridge, which runs a BIN promotion request and
 * then a 3-D Secure enrollment request; the returned HTML is shown after a second session load.
 * URL events in SourceGetterClient and the refresh button start order-status polling, which
 * retries on a five-second delay and routes to order confirmation or back to payment.
 */
package com.app.lulu.view.ui.payment.mpgs

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.graphics.Bitmap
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
import com.app.lulu.databinding.FragmentMpgsBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showToast
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * MpgsViewModel is scoped to this fragment, while MainViewModel is shared with the activity so
 * failure events reach the activity-level observer.
 */
@AndroidEntryPoint
class MpgsFragment : Hilt_MpgsFragment(R.layout.fragment_mpgs) {

    /**
     * Guards against navigating to confirmation twice when more than one status check reports a
     * created order.
     */
    private var isOrderConfirmed = false
    private var paymentCancelDialog : AlertDialog?=null
    /**
     * Counts status checks that did not find a created order; tryToRefresh schedules another check
     * only while this stays below 4.
     */
    private var statusAPICount: Int = 0
    private val binding by FragViewBinder<FragmentMpgsBinding>(this) { FragmentMpgsBinding.bind(it.requireView()) }
    private val viewModel: MpgsViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Cleaned 3-D Secure HTML that onPageStarted loads once cookieFlag has been cleared.
     */
    var htmlResponse: String = ""
    /**
     * True means no HTML load is pending; updateUI sets it false so the next page start loads
     * htmlResponse exactly once and sets it back to true.
     */
    private var cookieFlag = true
    /**
     * Template text read from assets, later with its placeholder replaced.
     */
    private var str = ""
    private var paymentProvider: String = "MPGS"
    private val args by navArgs<MpgsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Throws if the navigation argument is null; the value is later sent with the form and 3-D
        // Secure requests.
        paymentProvider = args.paymentProvider!!

        setUpClickListeners()
        // Also starts fetchMpgs, so the client and bridge are installed before anything is loaded.
        setWebViewSettings()
        logTransactionFailure()
    }

    /**
     * While the view exists, each failure event from the shared view model is sent to AppsFlyer
     * with its event name and values.
     */
    private fun logTransactionFailure() {
        mainViewModel.transactionFailureAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)
        }
    }

    private fun setUpClickListeners() {
        // Tied to this fragment's lifecycle, so back presses ask for confirmation instead of
        // leaving the payment screen directly.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            cancelPayment()
        }
        binding.imgBackArrow.setCustomClickListener {
            cancelPayment()
        }

        binding.refreshText.setCustomClickListener {
            // With the count at 4, one failed check raises it to 5, which is not below 4, so the
            // refresh prompt comes back at once instead of retrying.
            statusAPICount = 4
            checkStatus()
            binding.txtLoading.text = getString(R.string.wait_a_while)
            binding.refreshText.visibility = View.GONE
        }
    }

    private fun cancelPayment() {
        // Confirming logs a failed transaction and leaves the screen; declining only closes the
        // dialog.
        paymentCancelDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.fragment_refresh_txt_processing))
            .setMessage(getString(R.string.fragment_refresh_txt_processing_description))
            .setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { di, _ ->
                if (view != null) {
                    // The view check matters because viewLifecycleOwner throws when the fragment
                    // has no view.
                    try {
                        this.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                            binding.webView.destroy()
                        }
                    } catch (e: Exception) {
                        Timber.e(e.stackTraceToString())
                    }
                }
                di.dismiss()
                mainViewModel.logTransactionFailed()
                findNavController().navigateUp()
            }
            .setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun fetchMpgs() {
        try {
            // The buffer is sized from available() and filled by a single read.
            val `is` = requireActivity().assets.open("index_new.html")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()

            str = String(buffer)
            // The form details decide the URL that replaces the placeholder in the template.
            viewModel.fetchMpgsFormDetails(paymentProvider).observe(viewLifecycleOwner) {
                
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()
                        it.data?.let {
                            try {

                                // The jsResponse placeholder in the template becomes the returned
                                // URL; a null url throws, and the catch below logs it as a failed
                                // transaction.
                                str = str.replace("jsResponse", it.url!!)

                                CookieManager.getInstance()
                                    .setAcceptThirdPartyCookies(binding.webView, true)
                                // An unknown site id makes both the site path segment and the site
                                // parameter empty strings.
                                val url =
                                    "https://www.store.example/" + getSiteIdFromCountry() +
                                            "/mobileauth/token2session?token=${viewModel.getUserId()}&guid=${args.guId}&cartCode=${
                                                viewModel.getCartId()
                                            }&site=${getCountryCode()}"

                                // The session URL is requested before the template is loaded with
                                // a base URL on the store domain, so relative requests in the
                                // template resolve against that domain.
                                binding.webView.loadUrl(url)
                                binding.webView.loadDataWithBaseURL(
                                    "https://www.store.example/commercewebservices/v2",
                                    str,
                                    "text/html",
                                    "UTF-8" /* encoding */,
                                    "" /* historyUrl */
                                )
                            } catch (exception: Exception) {
                                mainViewModel.logTransactionFailed()
                                exception.printStackTrace()
                            }
                        }
                    }
                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }
                    BaseResult.Status.ERROR -> {
                        mainViewModel.logTransactionFailed()
                        // The error path leads into order-status polling rather than another form
                        // fetch.
                        tryToRefresh()
                    }
                    else -> {

                    }
                }
            }
        } catch (e: IOException) {
            // If the asset cannot be read, nothing is loaded and the progress indicator is not
            // touched.
            e.printStackTrace()
        }
    }

    private fun setWebViewSettings() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = SourceGetterClient()
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        // Page scripts call success and error on the object registered under this name.
        binding.webView.addJavascriptInterface(JavaScriptInterface(this), "JSInterface")
        fetchMpgs()
    }

    inner class SourceGetterClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Place-order and checkout-login navigations reset the counter and start polling;
            // returning the superclass result lets the WebView continue loading the URL.
            if (request?.url != null && request.url.toString()
                    .contains("checkout/multi/sop/placeOrder")
            ) {
                binding.progressIndicator.hide()
                statusAPICount = 0
                checkStatus()
            }
            if (request?.url != null && request.url.toString().contains("login/checkout")) {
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

            // Runs after updateUI has opened the session URL, replacing that page with the 3-D
            // Secure HTML.
            if (!cookieFlag) {
                cookieFlag = true
                binding.webView.loadDataWithBaseURL(
                    "commercewebservices/v2",
                    htmlResponse,
                    "text/html",
                    "UTF-8" /* encoding */,
                    "" /* historyUrl */
                )
            }
            // Throws if the platform passes a null URL; the checks run in order, so a URL matching
            // several patterns takes the first branch.
            if (url!!.contains("checkout/multi/sop/response")) {
                println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/sop/response>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
                statusAPICount = 0
                checkStatus()
            } else if (url.contains("hop/error")) {
                binding.webView.destroy()
                safeNavigate(MpgsFragmentDirections.actionMpgsFragmentToPaymentFragment())
            } else if (url.contains("checkout/multi/payment-method")) {
                println(">>>>>>>>>>>>>>>>>>>>>>>checkout/multi/payment-method>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
                binding.webView.destroy()
                safeNavigate(MpgsFragmentDirections.actionMpgsFragmentToPaymentFragment())
            } else if (url.contains("checkout/multi/sop/placeOrder")) {
                println("placeOrder")

            } else if (url.contains("checkout/orderConfirmation")) {
                // An order-confirmation URL goes straight to confirmation without polling.
                var code = url.substring(url.lastIndexOf("/") + 1)

                binding.webView.destroy()
                safeNavigate(MpgsFragmentDirections.actionMpgsFragmentToOrderConfirmationFragment())
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Fires for subresource errors as well as the main page, so each one logs a failure
            // while loading goes on.
            mainViewModel.logTransactionFailed()
            super.onReceivedError(view, request, error)
        }
    }

    private fun checkStatus() {

        // A SUCCESS whose data has status "created" leads to confirmation; any other status,
        // missing data or an ERROR goes to tryToRefresh.
        viewModel.getOrderDetails().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // Shows the WebView again and clears the refresh prompt that tryToRefresh may
                    // have shown.
                    binding.webView.visibility = View.VISIBLE
                    binding.refreshText.visibility = View.GONE
                    binding.txtLoading.visibility = View.GONE
                    it.data?.let { response ->
                        if (response.status == "created") {

                            if (!isOrderConfirmed) {
                                isOrderConfirmed = true
                                binding.webView.destroy()
                                safeNavigate(MpgsFragmentDirections.actionMpgsFragmentToOrderConfirmationFragment())
                            }
                        } else {
                            tryToRefresh()
                        }
                    } ?: run {
                        tryToRefresh()
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    tryToRefresh()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Starting from 0, a failing check moves the count to 1, 2 and 3 with a retry after each, and
     * the fourth failure reaches 4 and shows the manual refresh prompt, so there are four checks
     * in total.
     */
    private fun tryToRefresh() {
        statusAPICount++
        if (statusAPICount < 4) {
            // The coroutine is cancelled with the view lifecycle, so a pending retry does not run
            // after the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(5000L)
                checkStatus()
            }

        } else {
            binding.webView.visibility = View.GONE
            binding.refreshText.visibility = View.VISIBLE
            binding.txtLoading.visibility = View.VISIBLE
            binding.txtLoading.text = getString(R.string.try_to_refersh)

        }
    }

    /**
     * Same session URL as in fetchMpgs, but clearing cookieFlag first makes onPageStarted load
     * htmlResponse in place of the resulting page.
     */
    private fun updateUI() {
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        val url = "https://www.store.example/" + getSiteIdFromCountry() +
                "/mobileauth/token2session?token=${viewModel.getUserId()}&guid=${args.guId}&cartCode=${
                    viewModel.getCartId()
                }&site=${getCountryCode()}"
        cookieFlag = false
        binding.webView.loadUrl(url)
    }

    /**
     * Turns the selected site id into the path segment used in store URLs, for example a site id
     * ending in -ae gives en-ae; unknown ids give an empty string.
     */
    private fun getSiteIdFromCountry(): String {
        return when (viewModel.selectedSiteId()) {
            "lulu-sa" -> {
                "en-sa"
            }
            "lulu-ae" -> {
                "en-ae"
            }
            "lulu-kw" -> {
                "en-kw"
            }
            "lulu-qa" -> {
                "en-qa"
            }
            "lulu-om" -> {
                "en-om"
            }
            "lulu-bh" -> {
                "en-bh"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Same mapping, but giving only the two-letter code that is sent as the site query parameter.
     */
    private fun getCountryCode(): String {
        return when (viewModel.selectedSiteId()) {
            "lulu-sa" -> {
                "sa"
            }
            "lulu-ae" -> {
                "ae"
            }
            "lulu-kw" -> {
                "kw"
            }
            "lulu-qa" -> {
                "qa"
            }
            "lulu-om" -> {
                "om"
            }
            "lulu-bh" -> {
                "bh"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Sends only the first six digits of the card number, for example 4111111111111111 becomes
     * 411111; success and error both go on to the 3-D Secure check, so a failed promotion does not
     * block payment.
     */
    private fun applyBINPromotion(session: String, binno: String) {
        viewModel.promotionCart(binno.take(6)).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    check3DsEnrollmentMPGS(session)
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    check3DsEnrollmentMPGS(session)
                }
                else -> {
                }
            }
        }
    }

    private fun check3DsEnrollmentMPGS(sessionId: String) {
        viewModel.check3DsEnrollmentMPGS(sessionId, paymentProvider)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        it.data?.let { response ->
                            binding.progressIndicator.hide()
                            try {
                                // Reading the body consumes it, so the HTML is kept in
                                // htmlResponse for onPageStarted.
                                htmlResponse = response.string()
                                // An empty body, or one holding only two quote characters, sends
                                // the user back to the payment screen.
                                if (htmlResponse.equals("", true) || htmlResponse.equals(
                                        "\"\"",
                                        true
                                    )
                                ) {
                                    binding.webView.destroy()
                                    safeNavigate(MpgsFragmentDirections.actionMpgsFragmentToPaymentFragment())
                                } else if (viewModel.getCartId() != null) {
                                    // Escaped newlines are removed before single backslashes; in
                                    // the other order, removing the backslash from a two-character
                                    // sequence like backslash-n would leave a stray n in the
                                    // markup.
                                    htmlResponse = htmlResponse.replace("\\n", "")
                                    htmlResponse = htmlResponse.replace("\\", "")
                                    // Adds the site path segment to the callback URL so the
                                    // response comes back under the selected site.
                                    htmlResponse = htmlResponse.replace(
                                        "https://staging.store.example/checkout/multi/mpgs/response",
                                        "https://staging.store.example/" + getSiteIdFromCountry() +
                                                "/checkout/multi/mpgs/response"
                                    )
                                    // Opens the session URL; the cleaned HTML is loaded from
                                    // onPageStarted.
                                    updateUI()
                                } else {
                                    binding.webView.destroy()
                                    safeNavigate(MpgsFragmentDirections.actionMpgsFragmentToPaymentFragment())
                                }
                            } catch (exception: Exception) {
                                mainViewModel.logTransactionFailed()
                                exception.printStackTrace()
                            }
                        }
                    }
                    BaseResult.Status.LOADING -> binding.progressIndicator.show()
                    // The error path logs a failure and then polls order status, which can still
                    // find an order that was created.
                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        mainViewModel.logTransactionFailed()
                        tryToRefresh()
                    }
                    else -> {}
                }
            }
    }

    /**
     * Bridge methods are called off the main thread, so each one posts its work to the UI thread
     * and does nothing when the fragment is detached.
     */
    inner class JavaScriptInterface(val context: MpgsFragment) {
        @JavascriptInterface
        fun success(sessionId: String, cardNumber: String) {
            println("changeActivity >>>>")
            activity?.runOnUiThread {
                binding.progressIndicator.show()
                applyBINPromotion(sessionId, cardNumber)
            }
        }

        @JavascriptInterface
        fun error(error: String?) {
            activity?.runOnUiThread {
                binding.progressIndicator.hide()
                // A null message only hides progress; otherwise the failure is logged and the
                // message is shown as a toast.
                error?.let {
                    mainViewModel.logTransactionFailed()
                    activity?.showToast(it)
                }
            }
        }
    }

}
