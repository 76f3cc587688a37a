/*
 * Hosts a payment page in a WebView and watches its navigations for a redirect to the storefront
 * address. When that redirect arrives, the captured URL goes to the view model. In the "profile"
 * flow it checks the verify status and then saves the card. In any other flow it charges by token
 * and opens order confirmation. Each view-model call returns LiveData whose LOADING, SUCCESS and
 * ERROR states drive the progress indicator, error messages and back navigation. placeOrderUrl is
 * the state the WebView client shares with the result handlers.
 */
package com.app.lulu.view.ui.payment.tap_pay_web

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentTapPayWebViewBinding
import com.app.lulu.utils.CustomNewSnackbar
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TapPayWebViewFragment :
    Hilt_TapPayWebViewFragment(R.layout.fragment_tap_pay_web_view) {
    /**
     * Built with requireView(), so it can only be read while the fragment has a view.
     */
    private val binding by FragViewBinder(this) { FragmentTapPayWebViewBinding.bind(requireView()) }
    private val viewModel: TapPayWebViewViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val args: TapPayWebViewFragmentArgs by navArgs()

    /**
     * Main-looper handler whose pending callbacks and messages are all cleared when the user
     * confirms cancelling.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Storefront redirect URL captured by the WebView client. It stays empty until then, and
     * placeOrder and addProfile do nothing while it is empty.
     */
    private var placeOrderUrl = ""
    /**
     * Holds the latest dialog from cancelPayment; each call replaces the reference.
     */
    private var paymentCancelDialog: AlertDialog? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setupOnClick()

        // An empty transaction URL skips updateUI, so nothing is loaded and the WebView client is
        // never attached.
        if (args.transactionUrl.isNotEmpty()) {
            Timber.e("url:${args.transactionUrl}")
            updateUI(args.transactionUrl)
        }
        if (args.redirectionUrl.isNotEmpty()) {
            Timber.e("redirectionUrl:${args.redirectionUrl}")
        }
        // The same "profile" check picks the card-saving path in the WebView client, so the title
        // and the follow-up request always agree.
        if (args.from == "profile") {
            binding.toolbarTitle.text = getString(R.string.fragment_payment_profile_toolbar_title)
        } else {
            binding.toolbarTitle.text = getString(R.string.fragment_payment_toolbar_title)
        }
    }

    private fun setupOnClick() {
        binding.imgBackArrow.setCustomClickListener {
            cancelPayment()
        }
        // The callback is enabled and tied to viewLifecycleOwner, so while this view exists,
        // system back always opens the cancel dialog instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true
        ) {
            cancelPayment()
        }
    }

    private fun cancelPayment() {
        // Confirming clears the handler, destroys the WebView, logs a failed transaction and
        // navigates up, and any exception there is only logged. Declining just closes the dialog
        // and keeps the payment page.
        paymentCancelDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.fragment_refresh_txt_processing))
            .setMessage(getString(R.string.fragment_refresh_txt_processing_description))
            .setPositiveButton(
                getString(R.string.dialog_complete_order_products_btn_yes)
            ) { dialog, which ->
                try {
                    handler.removeCallbacksAndMessages(null)
                    // Guards against the fragment having no view, because viewLifecycleOwner
                    // throws in that state.
                    view?.let {
                        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                            binding.webView.destroy()
                        }
                    }
                    dialog.dismiss()
                    mainViewModel.logTransactionFailed()
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                }
            }
            .setNegativeButton(
                getString(R.string.dialog_complete_order_products_btn_no)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The progress indicator is shown before loading and is hidden by onPageStarted when the first
     * page begins.
     */
    private fun updateUI(transactionUrl: String) {
        binding.progressIndicator.show()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = SourceGetterClient()
        // Remote debugging of WebView contents is enabled only for debuggable builds. The setting
        // is static, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        binding.webView.loadUrl(transactionUrl)
    }

    /**
     * Inner class, so it can read binding and args and write placeOrderUrl.
     */
    inner class SourceGetterClient : WebViewClient() {
        /**
         * Every navigation is logged and then passed to the default handling, which returns false,
         * so the WebView still loads it. A storefront match also captures the URL, destroys the
         * WebView and starts the follow-up request.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Timber.e("shouldOverrideUrlLoading:${request?.url}")
            // A null request gives the string "null" here, but isStorefrontRedirect rejects a null
            // URI, so that value is never captured.
            val currentUrl = request?.url.toString()
            if (isStorefrontRedirect(request?.url)) {
                Timber.e("contains")
                placeOrderUrl = currentUrl
                Timber.e("redirectionUrlAfterShouldOverrideUrlLoading:$placeOrderUrl")
                binding.webView.destroy()
                if (args.from == "profile") {
                    getVerifyStatus()
                } else {
                    placeOrder()
                }
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Compares only scheme and host, ignoring case. A storefront URL with any path or query
         * matches, while an http URL to the same host does not.
         */
        private fun isStorefrontRedirect(uri: Uri?): Boolean {
            val storefront = Uri.parse("https://www.storefront.example/")
            return uri != null &&
                uri.scheme.equals(storefront.scheme, ignoreCase = true) &&
                uri.host.equals(storefront.host, ignoreCase = true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * Runs on every page start, so the indicator is hidden as soon as the first page begins,
         * not when it finishes.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.e("onPageStarted", "$url")
            binding.progressIndicator.hide()
            // Only logs; the check is a substring test on the captured URL, not on the page now
            // starting.
            if (placeOrderUrl.contains("https://www.storefront.example/")) {
                Timber.e("urlllll:$placeOrderUrl")
            }
        }

        /**
         * This callback covers errors from any requested resource, including subresources. Each
         * one logs a failed transaction, but the page stays open.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            mainViewModel.logTransactionFailed()
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * SUCCESS chains into addProfile. ERROR shows a soft-decline message, waits one second so it
     * can be read, and then pops this screen. Observing with viewLifecycleOwner stops updates once
     * the view is destroyed.
     */
    private fun getVerifyStatus() {
        viewModel.getVerifyStatus().observe(viewLifecycleOwner) { res ->

            when (res.status) {
                BaseResult.Status.SUCCESS -> {
                    addProfile()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    lifecycleScope.launch {
                        hideKeyboard()
                        CustomNewSnackbar.makeError(
                            requireActivity().window.decorView.rootView as ViewGroup,
                            getString(R.string.unable_to_add_this_card_soft_declined),
                            Toast.LENGTH_SHORT
                        )?.show()

                        delay(1000)
                        findNavController().popBackStack()
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                else -> {}
            }
        }
    }

    /**
     * Sends the captured redirect URL to save the card. Success pops back at once, while an error
     * shows a message and waits two seconds before popping.
     */
    private fun addProfile() {
        if (placeOrderUrl.isNotEmpty()) {
            viewModel.redirectUrlTapPayPaymentProfile(placeOrderUrl)
                .observe(viewLifecycleOwner) {
                    when (it.status) {
                        BaseResult.Status.SUCCESS -> {
                            Timber.e("success")
                            Timber.e("success res ${it.data}")
                            binding.progressIndicator.hide()
                            findNavController().popBackStack()
                        }

                        BaseResult.Status.LOADING -> {
                            binding.progressIndicator.show()
                        }

                        BaseResult.Status.ERROR -> {
                            binding.progressIndicator.hide()
                            lifecycleScope.launch {
                                hideKeyboard()

                                binding.root.showErrorSnackBar(getString(R.string.unable_to_add_this_card_soft_declined))
                                delay(2000)
                                findNavController().popBackStack()
                            }
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Charges using the captured redirect URL. Success with a response status of "created",
     * compared in lower case (for example "Created"), opens order confirmation.
     */
    private fun placeOrder() {
        if (placeOrderUrl.isNotEmpty()) {
            viewModel.tapPayChargeByToken(placeOrderUrl)
                .observe(viewLifecycleOwner) {
                    when (it.status) {
                        BaseResult.Status.SUCCESS -> {
                            Timber.e("success")
                            binding.progressIndicator.hide()
                            it.data?.let { response ->
                                if (response.status?.lowercase() == "created") {
                                    safeNavigate(
                                        TapPayWebViewFragmentDirections
                                            .actionTapPayWebViewToOrderConfirmation()
                                    )
                                } else {
                                    lifecycleScope.launch {
                                        hideKeyboard()
                                        mainViewModel.logTransactionFailed()

                                        binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                                        delay(1000)
                                        findNavController().popBackStack()
                                    }
                                }
                            }
                        }

                        BaseResult.Status.LOADING -> {
                            binding.progressIndicator.show()
                        }

                        // A request error pops back after one second like the rejected-status
                        // path, but it does not log a failed transaction.
                        BaseResult.Status.ERROR -> {
                            binding.progressIndicator.hide()
                            lifecycleScope.launch {
                                hideKeyboard()

                                binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                                delay(1000)
                                findNavController().popBackStack()
                            }
                        }

                        else -> {}
                    }
                }
        }
    }
}
