/*
 * Shows a web page inside the screen with a progress bar and a back arrow, and hides the bottom
 * navigation. The back arrow and the system back key share one path. The page address is read from
 * the fragment's arguments in onViewCreated. A back press steps through the page's own history
 * before it leaves the screen.
 */
package com.app.lulu.view.ui.orderdetails.track_order

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.databinding.FragmentTrackOrderWebViewBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

// Shows the carrier's tracking page of an order. The page address comes from the order details
// screen under "trackingURL".
@AndroidEntryPoint
class TrackOrderWebViewFragment : Hilt_TrackOrderWebViewFragment(R.layout.fragment_track_order_web_view) {

    /**
     * The lambda calls requireView(), so the binding can only be read while the fragment has a
     * view.
     */
    private val binding: FragmentTrackOrderWebViewBinding by FragViewBinder(this) {
        FragmentTrackOrderWebViewBinding.bind(it.requireView())
    }

    /**
     * Enabled from the start, so it takes system back presses in place of the default pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback acts only while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        (activity as? MainActivity)?.hideBottomNav()

        binding.imgBackArrow.setCustomClickListener { onBackPressed() }
        binding.trackOrderWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            // A plain WebViewClient keeps link taps loading inside this WebView rather than
            // handing them to another app.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress can arrive after the view is destroyed, and reading binding then
                    // would throw inside requireView().
                    if (this@TrackOrderWebViewFragment.view == null) return
                    // A progress of 45 shows the bar, and 100 hides it.
                    binding.progressIndicator.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
        }
        // A missing or empty address leaves the page blank.
        arguments?.getString("trackingURL")?.takeIf { it.isNotBlank() }?.let {
            binding.trackOrderWebView.loadUrl(it)
        }
    }

    private fun onBackPressed() {
        // After following two links, back first returns to the earlier pages; only when no history
        // is left does it pop this screen.
        if (binding.trackOrderWebView.canGoBack()) binding.trackOrderWebView.goBack()
        else findNavController().navigateUp()
    }
}
