/*
 * Runs a payment checkout inside a WebView and turns the pages it reaches into in-app navigation.
 * onViewCreated binds the layout, hides the bottom navigation and routes back presses to a cancel
 * dialog. It then clears cookies and loads the session URL, and the first onPageStarted callback
 * loads args.url a single time. After that, each page start is matched against URL substrings:
 * confirmation pages go to order confirmation, and error or failure pages post an error result and
 * go back to the payment screen. Load errors and confirmed cancellations call
 * mainViewModel.logTransactionFailed, and events from transactionFailureAppsFlyer are sent to
 * AppsFlyer while the view exists.
 */
package com.app.lulu.view.ui.payment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.databinding.FragmentPaymentWebviewBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PaymentWebViewFragment :
    Hilt_PaymentWebViewFragment(R.layout.fragment_payment_webview) {

    /**
     * Built from requireView(), so it can only be read while the fragment has a view, from
     * onViewCreated onward.
     */
    private val binding by FragViewBinder(this) { FragmentPaymentWebviewBinding.bind(requireView()) }
    /**
     * Scoped to the activity, so this MainViewModel instance is shared with the host activity and
     * the other fragments in it.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel by viewModels<PaymentViewModel>()
    private val args by navArgs<PaymentWebViewFragmentArgs>()
    /**
     * Starts at 0 and becomes 1 on the first page start. Because it is a field and is not reset in
     * onViewCreated, a view recreated on the same fragment instance loads only the session URL.
     */
    private var isUrlLoded = 0
    /**
     * Kept so that onDestroyView can dismiss a dialog that is still showing.
     */
    private var paymentCancelDialog: AlertDialog? = null
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUi()
        setupListeners()
        loadUrls()
        logTransactionFailure()
    }

    private fun logTransactionFailure() {
        // Observing with viewLifecycleOwner means events are delivered only while the view is
        // active, and the observer is removed when the view is destroyed.
        mainViewModel.transactionFailureAppsFlyer
            .asLiveData()
            .observe(viewLifecycleOwner) { appsFlyer: AppsFlyer<String, Any> ->
                AppsFlyerLib.getInstance().logEvent(
                    requireContext(), appsFlyer.logEvent, appsFlyer.eventValues
                )
            }
    }

    private fun setupListeners() {
        binding.imgBackArrow.setCustomClickListener { cancelPayment() }
        // The callback is registered enabled and is tied to the view lifecycle. A back press
        // therefore shows the cancel dialog instead of popping the fragment, and the callback is
        // removed with the view.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, true) {
                cancelPayment()
            }
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrls() {
        // Cookies are cleared before any load, so the checkout starts without cookies left by an
        // earlier session.
        clearCookies()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(args.sessionUrl)

        binding.progressIndicator.show()
        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // This checks the URL the WebView currently shows, not the requested one.
                // Returning the result of super, which is false, still lets the WebView load the
                // request after the refresh navigation starts.
                if (view?.url?.contains("checkout/multi/sop/placeOrder") == true) {
                    redirectToRefreshPage()
                } else if (view?.url?.contains("login/checkout") == true) {
                    redirectToRefreshPage()
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                try {
                    if (view != null) {
                        // repeatOnLifecycle runs the block each time the fragment reaches STARTED.
                        // The indicator is therefore hidden even when the page finishes while the
                        // fragment is stopped.
                        lifecycleScope.launch {
                            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                binding.progressIndicator.hide()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                }
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // The session URL is loaded first, then the payment URL once
                if (isUrlLoded == 0) {
                    isUrlLoded = 1
                    binding.webView.loadUrl(args.url)
                }
                Timber.d("URL: $url")
                // The first matching substring wins. For example, a URL containing
                // checkout/orderConfirmation goes to order confirmation, even if it also contains
                // one of the later error paths.
                if (url?.contains("checkout/orderConfirmation") == true) {
                    view?.destroy()
                    safeNavigate(
                        PaymentWebViewFragmentDirections.actionPaymentWebViewFragmentToOrderConfirmationFragment()
                    )
                } else if (url?.contains("checkout/multi/payment-method-india/add") == true) {
                    view?.destroy()
                    safeNavigate(
                        PaymentWebViewFragmentDirections.actionPaymentWebViewFragmentToPaymentFragment()
                    )
                }
                else if (url?.contains("pinelabs/error") == true ||
                    url?.contains("benefit/error") == true ||
                    url?.contains("migs/error") == true ||
                    url?.contains("pinelabs/error") == true ||
                    url?.contains("knet/error") == true ||
                    url?.contains("qpay/error") == true) {
                    view?.destroy()
                    // The request key and the bundle key are both isTransactionError, so the
                    // payment fragment must listen under that key. The result is set before
                    // navigating so that it is waiting when that fragment starts.
                    setFragmentResult("isTransactionError", bundleOf("isTransactionError" to true))
                    safeNavigate(
                        PaymentWebViewFragmentDirections.actionPaymentWebViewFragmentToPaymentFragment()
                    )
                }
                else if (url?.contains("payubiz/failure") == true) {
                    view?.destroy()
                    setFragmentResult("isTransactionError", bundleOf("isTransactionError" to true))
                    safeNavigate(
                        PaymentWebViewFragmentDirections.actionPaymentWebViewFragmentToPaymentFragment()
                    )
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // The request is not inspected, so this runs for every failed resource, not only
                // the main page. A single page can therefore log several failures.
                mainViewModel.logTransactionFailed()
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { binding.progressIndicator.hide() }
                }
            }
        }
    }

    /**
     * Called from shouldOverrideUrlLoading when the current page is a place-order or
     * checkout-login URL.
     */
    private fun redirectToRefreshPage() {
        safeNavigate(
            PaymentWebViewFragmentDirections.actionPaymentWebViewFragmentToRefreshFragment()
        )
    }

    private fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    private fun cancelPayment() {
        // Each call builds a new dialog and overwrites the stored reference. The yes button
        // destroys the WebView, logs a failed transaction and leaves this screen, while the no
        // button only closes the dialog.
        paymentCancelDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.fragment_refresh_txt_processing))
            .setMessage(getString(R.string.fragment_refresh_txt_processing_description))
            .setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { dialog, _ ->
                binding.webView.destroy()
                dialog.dismiss()
                mainViewModel.logTransactionFailed()
                findNavController().navigateUp()
            }
            .setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving the view whose binding its yes button
        // uses.
        paymentCancelDialog?.dismiss()
        paymentCancelDialog = null
    }
}
