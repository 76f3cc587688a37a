/*
 * Shows a per-user receipt page in a WebView. onViewCreated sets transitions, hides the bottom
 * navigation, routes the system back button and the back arrow to onBackPressed, and configures
 * the WebView; then, only with a network, it observes the view model's result and loads the
 * returned address. Blob downloads are read inside the page by the script from blobToBase64Script.
 */
package com.app.lulu.view.ui.account.ereceipt

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentEReceiptBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

// E-receipts of in-store purchases: a web page whose address the backend hands out per user. A
// receipt downloaded on the page comes back as a blob, read in the page and passed to
// JavaScriptInterface as base64.
@AndroidEntryPoint
class OfflineReceiptFragment : Hilt_OfflineReceiptFragment(R.layout.fragment_e_receipt) {

    /**
     * The lambda binds the layout through requireView(), so it relies on the fragment's view
     * already existing.
     */
    private val binding: FragmentEReceiptBinding by FragViewBinder(this) {
        FragmentEReceiptBinding.bind(it.requireView())
    }
    /**
     * Created through the default factory, which the base class routes to Hilt's ViewModel
     * factory.
     */
    private val viewModel by viewModels<OfflineReceiptViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        (activity as? MainActivity)?.hideBottomNav()
        // Tied to viewLifecycleOwner, so the callback goes away with the view; enabled from the
        // start, it takes every back press while the view lives.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        })
        binding.imgBackArrow.setCustomClickListener { onBackPressed() }

        binding.eReceiptWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            // This name must match the Android object the download script calls.
            addJavascriptInterface(JavaScriptInterface(requireContext()), "Android")
            // A plain WebViewClient keeps links loading inside this WebView rather than in another
            // app.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Progress callbacks can still arrive after the view is destroyed, when
                    // binding must not be touched.
                    if (this@OfflineReceiptFragment.view == null) return
                    // Example: 40 shows the indicator, 100 hides it.
                    if (newProgress < 100) binding.progressIndicator.show() else binding.progressIndicator.hide()
                }
            }
            // Only addresses starting with blob are handled; other downloads are ignored.
            setDownloadListener { url, _, _, _, _ ->
                if (url.startsWith("blob")) evaluateJavascript(blobToBase64Script(url), null)
            }
        }

        // Offline, this returns before observing, so no address is requested and the WebView stays
        // empty.
        if (!isNetworkAvailable(requireContext())) {
            binding.root.showNoNetworkSnackBar()
            return
        }
        viewModel.getEBillUrl().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.progressIndicator.show()
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    val url = result.data?.tokenUrl
                    // A SUCCESS with a null or blank tokenUrl is shown as the generic error
                    // instead of being loaded.
                    if (url.isNullOrBlank()) binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                    else binding.eReceiptWebView.loadUrl(url)
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(result.message ?: getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    /**
     * The script fetches the blob as a Blob, reads it as a data URL with FileReader, and passes
     * that string to Android.getBase64FromBlobData; a non-200 status sends nothing.
     */
    private fun blobToBase64Script(blobUrl: String): String =
        "(function(){var xhr=new XMLHttpRequest();xhr.open('GET','$blobUrl',true);" +
            "xhr.responseType='blob';xhr.onload=function(){if(this.status==200){var reader=new FileReader();" +
            "reader.readAsDataURL(this.response);reader.onloadend=function(){Android.getBase64FromBlobData(reader.result);};}};" +
            "xhr.send();})();"

    /**
     * Example: after following a link in the page, back returns to the previous page; on the first
     * page it leaves the screen.
     */
    private fun onBackPressed() {
        if (binding.eReceiptWebView.canGoBack()) binding.eReceiptWebView.goBack()
        else findNavController().navigateUp()
    }
}
