/*
 * Runs a card-verification page inside a WebView once the shared cart has loaded. `onViewCreated`
 * sets up the transitions and the toolbar, starts the cart fetch and wires the cancel paths. When
 * the cart arrives, `setupWebView` opens a session URL built from the cart `guId`, then submits
 * the verification content on the first page start. Later page starts are checked by URL to leave
 * the screen. The `cookieFlag` on the fragment-scoped view model makes sure that submission
 * happens once.
 */
package com.app.lulu.view.ui.account.payment_profile.cardverificationwebview

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentCardVerificationWebviewBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showToast
import com.app.lulu.view.ui.cart.CartUtils
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CardVerificationWebViewFragment :
    Hilt_CardVerificationWebViewFragment(R.layout.fragment_card_verification_webview) {

    /**
     * Built from `requireView()`, so the binding can only be read while the fragment has a view.
     */
    private val binding by FragViewBinder(this) { FragmentCardVerificationWebviewBinding.bind(it.requireView()) }
    private val viewModel: CardVerificationWebViewViewModel by viewModels()
    /**
     * Scoped to the activity, so `createOrGetCart` and `getCartResponse` share cart state with the
     * other screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val args: CardVerificationWebViewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        fetchOrderDetails()
        setUpClickListeners()
    }

    private fun initUi() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        (activity as MainActivity).hideBottomNav()
        (activity as MainActivity).window.statusBarColor = Color.TRANSPARENT
    }

    private fun setUpClickListeners() {
        binding.imgBackArrow.setOnClickListener {
            cancelPayment()
        }

        // Back asks for confirmation, as the back arrow does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            cancelPayment()
        }
    }

    /**
     * The cart response drives the page: the WebView is revealed only on SUCCESS, and only when
     * the cart data, `htmlContent` and `cyberSourcePost` are all non-null.
     */
    private fun fetchOrderDetails() {
        mainViewModel.createOrGetCart()
        binding.progressIndicator.show()
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // If any of the three is null, nothing happens, so the progress indicator
                    // stays visible and the WebView stays hidden.
                    if (it.data != null && args.htmlContent != null && args.cyberSourcePost != null) {
                        val maskedCart = CartUtils.toCartUiModel(it.data)
                        binding.progressIndicator.hide()
                        binding.webView.show()
                        // post html
                        setupWebView(maskedCart.guId)
                    }
                }

                BaseResult.Status.LOADING -> {
                    // no-op
                }

                BaseResult.Status.ERROR -> {
                    // The progress indicator is left showing, and the observer stays registered
                    // for a later response.
                    binding.root.showErrorSnackBar(getString(R.string.error_fetching_cart_items))
                }

                else -> {}
            }
        }
    }

    /**
     * Cookies are cleared and the removal flushed before the session URL loads, so the token-based
     * session starts without cookies left from an earlier visit.
     */
    private fun setupWebView(guid: String) {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.settings.javaScriptEnabled = true
        val url =
            "https://www.shop.example/${viewModel.siteIdFromCountry}/mobileauth/token2session?token=${viewModel.preferences.userToken}&guid=${guid}&cartCode=${viewModel.preferences.cartId}&site=${viewModel.countryCode}"
        binding.webView.loadUrl(url)
        // The client is set after `loadUrl`, so it handles page starts from the session load
        // onward.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Timber.d(url)
                // This branch fires only on the first page start. A non-blank `cyberSourcePost` is
                // POSTed to `postUrl`, or to an empty URL if `postUrl` is null; otherwise
                // `htmlContent` is loaded against the shop base URL. The flag is set before the
                // new load because that load starts another page and calls this method again.
                if (!viewModel.cookieFlag && !args.cyberSourcePost.isNullOrBlank()) {
                    viewModel.cookieFlag = true
                    binding.webView.postUrl(args.postUrl ?: "", args.cyberSourcePost!!.toByteArray())
                } else if (!viewModel.cookieFlag) {
                    viewModel.cookieFlag = true
                    binding.webView.loadDataWithBaseURL(
                        "https://www.shop.example/",
                        args.htmlContent!!,
                        "text/html",
                        "UTF-8",
                        ""
                    )
                }

                // Matching ignores case. For example, ".../payment-details?error=1" matches both
                // checks: it shows a toast and goes back one screen. ".../payment-details?ok" pops
                // back to `paymentProfileFragment` and keeps that screen.
                if (url?.contains("payment-details", true) == true) {
                    if (url.contains("payment-details?error", true)) {
                        requireContext().showToast(getString(R.string.please_check_payment_details_correct))
                        // The WebView is destroyed before each navigation, so no further page
                        // events run against this fragment.
                        binding.webView.destroy()
                        findNavController().navigateUp()
                    } else {
                        binding.webView.destroy()
                        findNavController().popBackStack(
                            R.id.paymentProfileFragment,
                            false
                        )
                    }
                } else if (url?.contains("hop/error", true) == true) {
                    binding.webView.destroy()
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Both the back arrow and system back end up here. "Yes" destroys the WebView, logs the failed
     * transaction and navigates up; "No" only closes the dialog.
     */
    private fun cancelPayment() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.fragment_refresh_txt_processing))
            .setMessage(getString(R.string.fragment_refresh_txt_processing_description))
            .setPositiveButton(
                getString(R.string.dialog_complete_order_products_btn_yes)
            ) { dialog, _ ->
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    // Runs in the view lifecycle scope, so it only runs while that view lifecycle
                    // is at least CREATED.
                    binding.webView.destroy()
                }
                dialog?.dismiss()
                mainViewModel.logTransactionFailed()
                findNavController().navigateUp()
            }
            .setNegativeButton(
                getString(R.string.dialog_complete_order_products_btn_no)
            ) { dialog, _ ->
                dialog?.dismiss()
            }
            .show()
    }
}
