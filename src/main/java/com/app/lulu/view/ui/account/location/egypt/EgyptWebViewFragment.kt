/*
 * Shows the page at the webViewUrl navigation argument in a WebView, with a progress bar and a
 * back arrow. onViewCreated sets the transitions, turns on JavaScript and DOM storage, wipes web
 * storage and registers a JavaScript bridge. It then calls loadUrl, which attaches the chrome
 * client before starting the load. The system back button, registered in onAttach, and the
 * on-screen arrow both end in onBackPressed, which steps back through the page history before
 * leaving the screen.
 */
package com.app.lulu.view.ui.account.location.egypt

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.databinding.FragmentEgyptWebViewBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.account.ereceipt.JavaScriptInterface
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class EgyptWebViewFragment : Fragment(R.layout.fragment_egypt_web_view) {

    private val args: EgyptWebViewFragmentArgs by navArgs()

    private val binding: FragmentEgyptWebViewBinding by FragViewBinder(this) { from ->
        FragmentEgyptWebViewBinding.bind(
            from.requireView()
        )
    }

    /**
     * Enabled from creation, so once registered it takes every system back press while the
     * fragment is started, and the default pop does not run.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Setting shared axis transitions
        this.enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        this.returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        this.exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        this.reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        lifecycleScope.launch {
            // Runs after 250 ms on the fragment's own scope, so it is dropped if the fragment is
            // destroyed before then.
            delay(250L)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
            hideKeyboard()
        }

        binding.apply {

            imgBackArrow.setCustomClickListener { onBackPressed() }

            //Setting WebView Properties
            egyptWebView.settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                defaultTextEncodingName = "utf-8"
            }

            // WebStorage is one instance for the whole app, so this clears the stored web data of
            // every origin, not just this view's.
            WebStorage.getInstance().deleteAllData()
            // Added before loadUrl because a bridge only becomes visible to page scripts on the
            // next page load; scripts reach it as window.Android.
            egyptWebView.addJavascriptInterface(
                JavaScriptInterface(requireContext()),
                "Android"
            )
        }

        loadUrl(args.webViewUrl)
    }

    private fun loadUrl(url: String) {
        binding.apply {
            //Implementing Webviews chrome client
            egyptWebView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                    try {
                        // Reading viewLifecycleOwner throws once the view is destroyed while the
                        // page still reports progress, and the catch logs that instead of
                        // crashing. At 40 the bar shows 40; at 100 it is hidden.
                        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                            binding.progressIndicator.visibility =
                                if (newProgress < 100) View.VISIBLE else View.GONE
                            binding.progressIndicator.progress = newProgress
                        }
                    } catch (e: Exception) {
                        Timber.e(e.stackTraceToString())
                    }
                }
            }
            egyptWebView.loadUrl(url)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as owner removes the callback automatically when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun onBackPressed() {
        // With history A then B, the first back returns to A; the next one finds no history and
        // pops this screen.
        if (binding.egyptWebView.canGoBack()) {
            binding.egyptWebView.goBack()
        } else {
            findNavController().navigateUp()
        }
    }

}
