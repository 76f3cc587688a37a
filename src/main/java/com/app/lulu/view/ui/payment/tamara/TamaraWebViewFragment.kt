/*
 * Hosts an external checkout page in a WebView and turns the page's redirect back to the store
 * host into a server call that records the payment result. onViewCreated loads the URL from the
 * navigation arguments into a JavaScript-enabled WebView. Its client inspects each navigation.
 * When a navigation passes isStoreRedirect, values are cut from the URL and sent to one of two
 * view-model calls, chosen by the provider argument. Each call's LiveData is observed on the view
 * lifecycle: a successful response with an "approved" status opens order confirmation, and other
 * outcomes pop back after a one-second pause. The back arrow and the system back press both open a
 * dialog that abandons the payment.
 */
package com.app.lulu.view.ui.payment.tamara

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentTamaraWebViewBinding
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class TamaraWebViewFragment :
    Hilt_TamaraWebViewFragment(R.layout.fragment_tamara_web_view) {
    private val binding by viewBinding<FragmentTamaraWebViewBinding>()
    private val viewModel: TamaraWebViewViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val args: TamaraWebViewFragmentArgs by navArgs()
    /**
     * Holds the full redirect URL once isStoreRedirect matches and stays empty until then, so the
     * check in onPageStarted finds nothing before the redirect.
     */
    private var placeOrderUrl = ""
    private var paymentCancelDialog: AlertDialog? = null
    /**
     * All pending callbacks and messages on this main-looper handler are cleared when the abandon
     * dialog is confirmed.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setupOnClick()
        // Both arguments must be present; with an empty URL or a blank provider the WebView is
        // never loaded and only the back handling is active.
        if (args.transactionUrl.isNotEmpty() && args.paymentProvider.isNotBlank()) {
            Timber.e("url:" + args.transactionUrl)
            updateUI(args.transactionUrl)
        }
    }

    private fun setupOnClick() {
        binding.imgBackArrow.setCustomClickListener { cancelPayment() }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; while it is active
        // it replaces the default back behaviour, so back always goes through the dialog.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            cancelPayment()
        }
    }

    private fun cancelPayment() {
        // Each call builds and shows a new dialog, and only the latest one is kept in
        // paymentCancelDialog.
        paymentCancelDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.fragment_refresh_txt_processing))
            .setMessage(getString(R.string.fragment_refresh_txt_processing_description))
            .setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { dialog, _ ->
                try {
                    handler.removeCallbacksAndMessages(null)
                    // viewLifecycleOwner throws once the view is gone, so the WebView teardown is
                    // scheduled only while a view exists; launchWhenCreated runs it once the view
                    // lifecycle is at least CREATED.
                    if (view != null) {
                        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                            binding.webView.destroy()
                        }
                    }
                    dialog.dismiss()
                    // The failure is logged before navigateUp, so it is still recorded if
                    // navigation throws; the catch only logs.
                    mainViewModel.logTransactionFailed()
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                }
            }.setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun updateUI(transactionUrl: String) {
        binding.progressIndicator.show()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = SourceGetterClient()
        // Remote debugging of web contents is switched on only when the application flags mark the
        // build as debuggable.
        if ((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        binding.webView.loadUrl(transactionUrl)
    }

    /**
     * Declared inner so it can read args, binding and placeOrderUrl of the enclosing fragment.
     */
    inner class SourceGetterClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Timber.e("shouldOverrideUrlLoading:${request?.url}")
            // A redirect back to the store site carries the payment result in its query
            if (isStoreRedirect(request?.url)) {
                Timber.e("contains")
                placeOrderUrl = request?.url.toString()
                Timber.e("redirectionUrlAfterShouldOverrideUrlLoading:${placeOrderUrl}")
                // The WebView is torn down as soon as the redirect is seen; the result is then
                // read from the saved URL string.
                binding.webView.destroy()
                if (args.paymentProvider == "Tamara") {
                    // Example: for "...?paymentStatus=approved&orderId=42", orderId is "42" and
                    // paymentStatus is "approved". orderId takes everything after its marker, so
                    // it relies on that marker coming last, and a missing marker returns the whole
                    // URL.
                    val orderId = placeOrderUrl.substringAfter("orderId=")
                    val paymentStatus = placeOrderUrl.substringAfter("paymentStatus=").substringBefore("&orderId=")
                    Timber.e("orderId = $orderId")
                    Timber.e("paymentStatus = $paymentStatus")
                    tamaraResponseApi(orderId, paymentStatus)
                } else if (args.paymentProvider == "Tabby") {
                    val orderId = placeOrderUrl.substringAfter("payment_id=")
                    // Any redirect URL containing neither response marker counts as "approved",
                    // and any other as "canceled"; orderId is everything after "payment_id=".
                    val paymentStatus = if (!placeOrderUrl.contains("tabbyCancelResponse") && !placeOrderUrl.contains("tabbyFailureResponse")) {
                        "approved"
                    } else "canceled"

                    tabbyResponseApi(orderId, paymentStatus)
                }
            }
            // Always returns the default WebViewClient result, so this client never blocks a
            // navigation itself.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.e("onPageStarted", url.toString())
            // The spinner shown in updateUI is hidden as soon as any page starts loading, not when
            // it finishes.
            binding.progressIndicator.hide()

            if (placeOrderUrl.contains("https://www.store.example/")) {
                Timber.e("urlllll:${placeOrderUrl}")
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Every reported load error is logged as a failed transaction, and the page is left as
            // it is.
            mainViewModel.logTransactionFailed()
            super.onReceivedError(view, request, error)
        }
    }

    private fun isStoreRedirect(uri: Uri?): Boolean {
        if (uri == null) return false
        return uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("www.store.example", ignoreCase = true) &&
            (uri.port == -1 || uri.port == 443) &&
            uri.userInfo == null
    }

    private fun tabbyResponseApi(paymentId: String, paymentStatus: String) {
        val client = viewModel.tabbyResponseApi(paymentId, paymentStatus)
        // Each call to this method adds a new observer to a fresh LiveData tied to the view
        // lifecycle.
        client.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // The choice between confirmation and going back rests only on the locally
                    // derived status; the response body is not read.
                    if (paymentStatus == "approved") {
                        safeNavigate(
                            TamaraWebViewFragmentDirections
                                .actionTamaraWebViewFragmentToOrderConfirmation()
                        )
                    } else {
                        // This runs on the fragment's own lifecycleScope, so it is cancelled only
                        // when the fragment is destroyed; popBackStack waits one second.
                        lifecycleScope.launch {
                            hideKeyboard()
                            mainViewModel.logTransactionFailed()
                            delay(1000)
                            findNavController().popBackStack()
                        }
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // The error path goes back without calling logTransactionFailed, unlike the
                    // canceled path above.
                    lifecycleScope.launch {
                        hideKeyboard()
                        delay(1000)
                        findNavController().popBackStack()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the same flow as tabbyResponseApi, except that the non-approved and error outcomes
     * also show the order-placement error snackbar before the one-second pause.
     */
    private fun tamaraResponseApi(orderId: String, paymentStatus: String) {
        val client = viewModel.tamaraResponseApi(orderId, paymentStatus)
        client.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    if (paymentStatus == "approved") {
                        safeNavigate(
                            TamaraWebViewFragmentDirections
                                .actionTamaraWebViewFragmentToOrderConfirmation()
                        )
                    } else {
                        lifecycleScope.launch {
                            hideKeyboard()
                            mainViewModel.logTransactionFailed()
                            binding.root.showErrorSnackBar(
                                getString(
                                    R.string.fragment_payment_error_placing_order
                                )
                            )
                            delay(1000)
                            findNavController().popBackStack()
                        }
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    lifecycleScope.launch {
                        hideKeyboard()
                        binding.root.showErrorSnackBar(
                            getString(R.string.fragment_payment_error_placing_order)
                        )
                        delay(1000)
                        findNavController().popBackStack()
                    }
                }
                else -> {}
            }
        }
    }
}
