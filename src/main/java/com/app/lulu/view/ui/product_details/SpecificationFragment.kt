/*
 * Shows a product's specifications screen by trying several content sources in turn. With an EAN
 * code in the arguments it asks the shared view model for a first Flix lookup and then a second,
 * and loads the resulting Flix page in the WebView. If that fails, it tries a LoadBee URL, then
 * Stream24 markup, and finally inflates the product's own specification rows, or shows a snackbar
 * when there are none. Each step is a LiveData observer or callback that starts the next step on
 * an empty answer or ERROR, so results arrive asynchronously and in that order. Leaving by the
 * back arrow or by system back destroys the WebView before navigating up.
 */
package com.app.lulu.view.ui.product_details

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.product_details.Specifications
import com.app.lulu.databinding.FragmentSpecificationsAllBinding
import com.app.lulu.databinding.SpecificationItemBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.Stream24
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt generates the base class, and the layout id passed to it lets Fragment inflate the view
 * itself, so onCreateView is not overridden.
 */
@AndroidEntryPoint
class SpecificationFragment :
    Hilt_SpecificationFragment(R.layout.fragment_specifications_all) {
    /**
     * The lambda calls requireView(), so this binding must not be read before the view exists or
     * after it is destroyed.
     */
    private val binding by FragViewBinder<FragmentSpecificationsAllBinding>(this) {
        FragmentSpecificationsAllBinding.bind(requireView())
    }
    /**
     * Scoped to the nav graph entry detailsFragment, so this is the same DetailsViewModel instance
     * the details screen uses, and its productDetails may already be loaded here.
     */
    private val viewModel by hiltNavGraphViewModels<DetailsViewModel>(R.id.detailsFragment)
    /**
     * Supplies brand, productId and eanFlixCode; every lookup below reads them from here rather
     * than from saved state.
     */
    private val args by navArgs<SpecificationFragmentArgs>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

        // Ties data-binding expressions in the layout to the view's lifecycle, not the fragment's,
        // so they stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        // Null and empty codes both skip the Flix and LoadBee lookups and go straight to the
        // Stream24 check.
        if (!args.eanFlixCode.isNullOrEmpty()) {
            getFlixMediaOne(args.eanFlixCode)
        } else {
            is24ttlDataAvailable()
        }
        setupClickListener()
    }

    private fun is24ttlDataAvailable() {
        // The answer may come after this view is gone, so the view's owner is read now; once
        // that view is destroyed, its scope drops the answer.
        val owner = viewLifecycleOwner
        // Checking for The 24ttl Data available or not
        Stream24.checkContentAvailability(args.brand, args.productId,
            "luluhypermarket.com",
            "master_template",
            "ae_en",
            Stream24.Stream24ContentType.minisite,
            callback = {
                owner.lifecycleScope.launchWhenResumed {
                    // it is the availability flag passed to the callback: true loads the Stream24
                    // page, and false falls back to the product's own specifications.
                    if (it) {
                        load24ttl()
                    } else {
                        showClassificationList()
                    }
                }
            }
        )
    }

    private fun load24ttl() {
        // GetHTML returns page markup, not an address, which is why it goes through
        // loadDataWithBaseURL rather than loadUrl: the markup is taken as is ('#' and '%' in its
        // style rules too), and its relative resources resolve against the retailer's site.
        var url = Stream24.GetHTML(args.brand, args.productId,
            "luluhypermarket.com",
            "master_template",
            "ae_en",
            Stream24.Stream24ContentType.minisite
        )
        Timber.e(url)

        binding.webView.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(
                    view: WebView?,
                    newProgress: Int
                ) {
                    super.onProgressChanged(view, newProgress)
                    // Progress updates are posted through the view's lifecycle scope, so one
                    // arriving after the view is destroyed is dropped instead of touching a dead
                    // binding.
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        Timber.e(newProgress.toString())
                        // Unlike the Flix and LoadBee pages, this sets the bar's progress value
                        // and never hides it.
                        binding.linearProgressIndicator.progress = newProgress
                    }
                }
            }

            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                defaultTextEncodingName = "utf-8"
            }

            loadDataWithBaseURL("https://luluhypermarket.com/", url, "text/html", "UTF-8", null)
            show()
        }
    }


    private fun getLoadBees(eanCode: String?) {
        // Each call registers a new observer, and both Flix paths can reach here, so more than one
        // LoadBee observer may be active for the same view.
        viewModel.getLoadBee(eanCode ?: "").observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    // A SUCCESS whose url is null or empty is treated like a failure and falls
                    // through to the Stream24 check.
                    if (!response.data?.url.isNullOrEmpty()) {
                        binding.webView.apply {
                            visibility = View.VISIBLE
                            webChromeClient = object : WebChromeClient() {
                                override fun onProgressChanged(
                                    view: WebView?,
                                    newProgress: Int
                                ) {
                                    super.onProgressChanged(view, newProgress)
                                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                                        // Progress bar stays visible until the page is half loaded
                                        binding.linearProgressIndicator.isVisible = newProgress < 50
                                    }
                                }
                            }

                            settings.apply {
                                javaScriptEnabled = true
                                loadWithOverviewMode = true
                                useWideViewPort = true
                                domStorageEnabled = true
                                defaultTextEncodingName = "utf-8"
                            }

                            // The url was checked non-empty above, so the empty fallback is not
                            // reached on this path.
                            loadUrl(response.data?.url ?: "")
                        }
                    } else {
                        is24ttlDataAvailable()
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    // An ERROR hides the bar before the Stream24 check, which has no progress
                    // indicator of its own.
                    is24ttlDataAvailable()
                }

                else -> {}
            }
        }
    }

    private fun setupClickListener() {
        binding.imgBackArrow.setCustomClickListener {
            // Clean all the caches and things
            binding.webView.destroy()
            findNavController().navigateUp()
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // does not intercept back presses on later screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The WebView is destroyed before navigating up, so nothing may use binding.webView
            // after this runs.
            binding.webView.destroy()
            findNavController().navigateUp()
        }

    }

    /**
     * Assumes the host activity is MainActivity; any other host makes these casts throw
     * ClassCastException.
     */
    private fun initUi() {
        (activity as MainActivity).hideBottomNav()
        (activity as MainActivity).window.statusBarColor = Color.TRANSPARENT
        hideKeyboard()
    }

    private fun setSpecificationData(specifications: List<Specifications>) {
        binding.ScrollViewSpecifications.isVisible = true
        if (specifications.isNotEmpty()) {
            for (index in specifications.indices) {
                // This local binding shadows the fragment's field, which is why the list container
                // is reached through this.binding.
                val binding: SpecificationItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(activity as Context),
                        R.layout.specification_item,
                        (this.binding.SpecificationList as ViewGroup),
                        false)
                binding.item = specifications[index]
                // Turning off single-line mode lets long names and values wrap instead of being
                // cut off.
                binding.name.isSingleLine = false
                binding.value.isSingleLine = false
                // Rows alternate colors: index 0 is white, index 1 is light grey, index 2 is white
                // again, and so on.
                if (index % 2 != 0)
                    binding.root.setBackgroundColor(Color.parseColor("#f4f5f6"))
                else
                    binding.root.setBackgroundColor(Color.parseColor("#ffffff"))
                this.binding.SpecificationList.addView(binding.root)
            }
        }
    }

    private fun getFlixMediaOne(eanCode: String?) {
        // A null code becomes "", which the view model receives as is.
        viewModel.getFlixMediaOne(eanCode ?: "").observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.LOADING -> { binding.linearProgressIndicator.show()
                }
                BaseResult.Status.SUCCESS -> {
                    // A SUCCESS without a productId is handled like an ERROR and moves on to
                    // LoadBee.
                    if (!it.data?.productId.isNullOrEmpty()) {
                        it.data?.productId?.let { it1 ->
                            callFlixMediaTwo(
                                it1,
                                viewModel.preferences.selectedSiteId?.takeLast(2)?.lowercase()
                                    ?: ""
                            )
                        }
                    } else {
                        getLoadBees(eanCode)
                    }
                }
                BaseResult.Status.ERROR -> { binding.linearProgressIndicator.hide()
                    getLoadBees(eanCode)
                }
                else -> {}
            }
        }
    }

    private fun showClassificationList() {
        // Reads the current productDetails value once rather than observing it, so specifications
        // that arrive later are not shown.
        if (!viewModel.productDetails.value?.specifications.isNullOrEmpty()) {
            viewModel.productDetails.value?.specifications?.let { setSpecificationData(it) }
        } else {
            binding.root.showErrorSnackBar("Error loading specifications")
        }
    }


    private fun callFlixMediaTwo(productId: String, selectedCountryNameCode: String) {
        // LOADING does nothing here, because the progress bar is already visible from the first
        // Flix lookup.
        viewModel.getFlixMediaTwo(productId).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.LOADING -> { }
                BaseResult.Status.SUCCESS -> {
                    binding.webView.apply {
                        visibility = View.VISIBLE
                        webChromeClient = object : WebChromeClient() {
                            override fun onProgressChanged(
                                view: WebView?,
                                newProgress: Int
                            ) {
                                super.onProgressChanged(view, newProgress)
                                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                                    // Progress bar stays visible until the page is half loaded
                                    binding.linearProgressIndicator.isVisible = newProgress < 50
                                }
                            }
                        }
                        settings.apply {
                            javaScriptEnabled = true
                            loadWithOverviewMode = true
                            useWideViewPort = true
                            domStorageEnabled = true
                            defaultTextEncodingName = "utf-8"
                        }

                        // Together with country below, this maps the two-letter code to two URL
                        // path segments. For example, "sa" gives country "14565" and division
                        // "d1", while any unlisted code, including "", gives "6365" and "u1".
                        val devision = when (selectedCountryNameCode) {
                            "sa" -> {
                                "d1"
                            }
                            "qa" -> {
                                "q1"
                            }
                            "om" -> {
                                "o1"
                            }
                            "kw" -> {
                                "k1"
                            }
                            "eg" -> {
                                "eg"
                            }
                            "bh" -> {
                                "c1"
                            }
                            else -> {
                                "u1"
                            }
                        }

                        val country = when (selectedCountryNameCode) {
                            "sa" -> {
                                "14565"
                            }
                            "qa" -> {
                                "14566"
                            }
                            "om" -> {
                                "14568"
                            }
                            "kw" -> {
                                "14567"
                            }
                            "eg" -> {
                                "11861"
                            }
                            "bh" -> {
                                "14569"
                            }
                            else -> {
                                "6365"
                            }
                        }

                        // The URL is the Flix delivery base followed by country, division and the
                        // productId from the first lookup; this status's data is not used.
                        binding.webView.loadUrl(
                            "https://media.flixcar.com/delivery/mobile/show/" + country + "/" + devision + "/" + productId
                        )
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    // Falls back using the EAN from the arguments, since this method is only
                    // handed the Flix productId.
                    getLoadBees(args.eanFlixCode)
                }
                else -> {}
            }
        }
    }

}
