/*
 * Shows the partner offers list from PartnerOffersViewModel and turns banner links into in-app
 * navigation. onViewCreated sets the transitions, then initView builds the adapter, observes the
 * offer list and registers the result listeners, and observables wires the back and filter buttons
 * and the error snackbar. Tapping an offer opens BannerNewBottomSheetFragment on the activity's
 * FragmentManager, and a link chosen there comes back as a fragment result that navigateToScreen
 * routes. A filter result is passed to the view model, which then changes the list that this
 * fragment observes.
 */
package com.app.lulu.view.ui.happiness_new.partner_offers

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentPartnerOffersBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerNewBottomSheetFragment
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialFadeThrough
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PartnerOffersFragment : Hilt_PartnerOffersFragment(R.layout.fragment_partner_offers) {

    private val viewModel by viewModels<PartnerOffersViewModel>()

    /**
     * The binding is built with requireView(), so it can only be read while the fragment has a
     * view.
     */
    private val binding by FragViewBinder(this) { FragmentPartnerOffersBinding.bind(requireView()) }

    private var partnerOffersAdapter by AutoClearedValue<PartnerOffersAdapter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

        // Ties data-binding LiveData expressions in the layout to the view lifecycle, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        observables()
    }

    private fun observables() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        binding.imgFilter.setCustomClickListener {
            safeNavigate(
                PartnerOffersFragmentDirections.actionPartnerOfferToBottomSheetFilter()
            )
        }

        // Only an ERROR status gives feedback here. Other statuses do nothing, because the rows
        // arrive through partnerOfferList.
        viewModel.loyaltyHomeApiResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.ERROR -> binding.root.showInfoSnackBar(getString(R.string.unknown_error_occurred))
                else -> {}
            }
        }

    }

    private fun initView() {
        // This uses the view's scope, so it is cancelled when the view is destroyed. A host
        // that isn't MainActivity keeps its bottom nav.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        setupGiftCardNewRV()

        setBottomSheetListener()
    }

    private fun setBottomSheetListener() {
        // All three listeners are bound to the view lifecycle. They are removed when the view is
        // destroyed, and a missing or empty "state" is ignored.
        parentFragmentManager.setFragmentResultListener(
            "banner_bottom_sheet_state",
            this@PartnerOffersFragment.viewLifecycleOwner
        ) { _, bundle ->
            val buttonUrl: String? = bundle.getString("state")
            if (buttonUrl != null && buttonUrl.isNotEmpty()) {
                this.viewLifecycleOwner.lifecycleScope.launch {
                    // Navigation runs 50 ms later on the view scope, so it is dropped if the view
                    // is destroyed before then.
                    delay(50L)
                    navigateToScreen(buttonUrl)
                }
            }
        }

        // A link picked in the banner sheet (shown on the activity's FragmentManager, and made
        // again there after a rotation) goes through the same routing as banner results.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "banner_new_bottom_sheet_state",
            this@PartnerOffersFragment.viewLifecycleOwner
        ) { _, bundle -> navigateToScreen(bundle.getString("state")) }

        parentFragmentManager.setFragmentResultListener(
            "filter_bottom_sheet_state",
            this@PartnerOffersFragment.viewLifecycleOwner
        ) { _, bundle ->
            val filter: String? = bundle.getString("state")
            if (filter != null && filter.isNotEmpty()) {
                Timber.d("state:$filter")
                // A non-empty filter string goes unchanged to the view model, and the
                // partnerOfferList observer then redraws the list.
                viewModel.applyFilterToPartnerOffers(filter)
            }
        }
    }

    // Routes a banner link to the matching in-app destination by its path marker
    internal fun navigateToScreen(url: String?) {
        try {
            // The first matching branch wins, so the order of the checks decides the route. A URL
            // that contains both "/p/" and "/c/" opens product details. substringAfter cuts at the
            // first occurrence and keeps the whole rest, so ".../p/123?x=1" gives the id
            // "123?x=1". A non-blank URL with no marker falls through to the product list as a
            // category. A null or blank URL does nothing.
            when {

                url != null && url.contains("/p/") -> {
                    val productId = url.substringAfter("/p/").trim()
                    // Links to product details carry no offer code, so an empty one is passed.
                    navigateToProductDetails(productId, "")
                }

                url != null && url.contains("/page/") -> {
                    val pageId = url.substringAfter("/page/").trim()
                    safeNavigate(PartnerOffersFragmentDirections.actionGlobalOffersDynamicFragment(pageId))
                }

                url != null && url.contains("/c/") -> {
                    val categoryId = url.substringAfter("/c/").trim()
                    navigateToProductList(categoryId)
                }

                url != null && url.contains("e://") -> {
                    val eComUrl = url.substringAfter("e://").trim()
                    safeNavigate(
                        PartnerOffersFragmentDirections.actionGlobalAccountWebViewFragment(
                            requiredWebView = "PRODUCT_ALL_DETAILS",
                            webViewData = eComUrl
                        )
                    )
                }

                url != null && url.contains("/g/") -> {
                    val giftCardId = url.substringAfter("/g/").trim()
                    safeNavigate(PartnerOffersFragmentDirections.actionPartnerOfferToGiftCard(giftCardId))
                }

                !url.isNullOrBlank() -> {
                    navigateToProductList(url)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun navigateToProductDetails(id: String?, offerCode: String) {
        id?.let {
            safeNavigate(
                PartnerOffersFragmentDirections.actionPartnerOfferToDetailsFragment(
                    it,
                    offerCode
                )
            )
        }
    }

    private fun navigateToProductList(query: String?) {
        query?.let {
            // A query that contains ":" is passed as it is. A plain id is wrapped, so "123"
            // becomes ":relevance:category:123". The second argument is always empty.
            if (it.contains(":")) {
                safeNavigate(
                    PartnerOffersFragmentDirections.actionPartnerOfferToProductListFragment(
                        it,
                        ""
                    )
                )
            } else {
                safeNavigate(
                    PartnerOffersFragmentDirections.actionPartnerOfferToProductListFragment(
                        ":relevance:category:$it", ""
                    )
                )
            }
        }
    }

    private fun setupGiftCardNewRV() {
        // Each offer click receives that offer's banners and opens them in a bottom sheet on the
        // activity's FragmentManager. The result from that sheet is what the
        // "banner_new_bottom_sheet_state" listener receives.
        partnerOffersAdapter = PartnerOffersAdapter { scrollingBanners ->
            BannerNewBottomSheetFragment(scrollingBanners, "partner")
                .show(requireActivity().supportFragmentManager, "ModalBottomSheet")
        }

        binding.rvPartnerOffersList.apply {
            adapter = partnerOffersAdapter
            setHasFixedSize(true)
        }

        viewModel.partnerOfferList.observe(viewLifecycleOwner) { scrollingList ->
            Timber.d("scrollingList:" + Gson().toJson(scrollingList))
            // A null or empty list shows the no-data layout instead of the RecyclerView. The
            // adapter keeps its previous items, but they are hidden.
            if (!scrollingList.isNullOrEmpty()) {
                binding.rvPartnerOffersList.show()
                binding.clNodata.hide()
                // Submitting null first empties the adapter, so the new list is added in full
                // instead of being compared with the old one.
                partnerOffersAdapter.submitList(null)
                partnerOffersAdapter.submitList(scrollingList)
            } else {
                binding.rvPartnerOffersList.hide()
                binding.clNodata.show()
            }
        }
    }
}
