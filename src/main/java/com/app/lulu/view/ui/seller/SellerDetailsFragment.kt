/*
 * Shows a seller's profile screen for the shopId passed in the navigation arguments. It shows a
 * progress indicator while the request runs, then fills in the name, logo, banner, stats, premium
 * badge and policy tabs when the view model's sellerDetails emits. onViewCreated runs in a fixed
 * order: initUi creates the nullable adapters first, so the later observers have adapters to
 * submit lists to; otherwise the safe-call submits would be skipped. The trending and top-rated
 * lists come from view-model LiveData and are copied into fresh local lists before they are
 * submitted. Tapping a policy shows its HTML description and moves the selected flag to that
 * policy.
 */
package com.app.lulu.view.ui.seller

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentSellerDetailsBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.px
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.seller.adapter.PolicyListAdapter
import com.app.lulu.view.ui.seller.adapter.TopRatedProductsAdapter
import com.app.lulu.view.ui.seller.adapter.TrendingNowListAdapter
import com.app.lulu.view.ui.seller.model.SellerDetailsModels
import com.app.lulu.view.ui.seller.model.TopRatedProductsModel
import com.app.lulu.view.ui.seller.model.TrendingNowModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SellerDetailsFragment : Hilt_SellerDetailsFragment(R.layout.fragment_seller_details) {
    /**
     * The binding is built from requireView(), so it can only be used once the fragment's view
     * exists.
     */
    private val binding by FragViewBinder(this) { FragmentSellerDetailsBinding.bind(requireView()) }
    private val viewModel by viewModels<SellerDetailsViewModel>()
    private val args by navArgs<SellerDetailsFragmentArgs>()
    private var trendingNowListAdapter: TrendingNowListAdapter? = null
    /**
     * Each emission replaces this with a new list instance instead of changing the one already
     * submitted, so the adapter always receives a different list.
     */
    private var trendingNowList = ArrayList<TrendingNowModel.TrendingNowList>()
    private var topRatedProductsAdapter: TopRatedProductsAdapter? = null
    private var topRatedProductsList = ArrayList<TopRatedProductsModel.TopRatedProductsList>()
    private var policyListAdapter: PolicyListAdapter? = null
    private var policyList = ArrayList<SellerDetailsModels.PolicyList>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupClickListeners()
        // A null shopId skips the request, but the status observer is still attached.
        getSellerDetails(args.shopId)
        setupObservables()
        observeSellerDetails()
    }

    private fun observeSellerDetails() {
        viewModel.sellerDetails.observe(viewLifecycleOwner) {
            binding.textSellerName.text = it.name
            binding.imageLogo.loadImage(it.logo)
            // A null or empty banner hides the whole banner card; otherwise the banner value is a
            // relative path added to the fixed store base address.
            if (it.banner.isNullOrEmpty()) {
                binding.cardBanner.hide()
            } else {
                binding.imageBanner.loadImage("https://www.store.example/${it.banner}")
            }
            binding.textApprovalDelayValue.text = it.approvalDelay
            binding.textApprovalRateValue.text = it.approvalRate
            binding.textShippingCountryValue.text = it.shippingCountry
            binding.textRegisteredSinceValue.text = it.registrationDate
            // The list is rebuilt on every emission; a null policyList from the server gives an
            // empty list and leaves the policy text unchanged.
            policyList = arrayListOf()
            it.policyList?.let { policies -> policyList.addAll(policies) }
            // The first policy's description is shown by default, but no selected flag is changed
            // here.
            policyList.getOrNull(0)?.let { policy -> setHtmlText(binding.textPolicyData, policy.description) }
            policyListAdapter?.submitList(policyList)
            // premium is a nullable Boolean, so null is treated the same as false and hides the
            // status badge.
            if (it.premium == true) {
                binding.textSellerStatus.show()
            } else {
                binding.textSellerStatus.hide()
            }
        }
    }

    private fun getSellerDetails(shopId: String?) {
        viewModel.getSellerDetailsResponse.asLiveData()
            .observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()
                        binding.nestedScrollView.show()
                    }
                    // On error the content is revealed and the fragment then immediately navigates
                    // back.
                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        binding.nestedScrollView.show()
                        findNavController().navigateUp()
                    }
                    // Any other status falls through to the empty else branch and changes nothing.
                    BaseResult.Status.LOADING -> binding.progressIndicator.show()
                    else -> {}
                }
            }
        // The status observer is attached before the request starts, so the request's emissions go
        // to a subscriber that is already listening.
        shopId?.let { viewModel.getSellerDetails(it, context) }
    }

    private fun setupObservables() {
        // These observers copy into new ArrayLists for the same reason as the fields: the adapter
        // gets a distinct list on each update.
        viewModel.dummyTrendingNowList.observe(viewLifecycleOwner) {
            trendingNowList = arrayListOf()
            trendingNowList.addAll(it)
            trendingNowListAdapter?.submitList(trendingNowList)
        }
        viewModel.dummyTopRatedProductsList.observe(viewLifecycleOwner) {
            topRatedProductsList = arrayListOf()
            topRatedProductsList.addAll(it)
            topRatedProductsAdapter?.submitList(topRatedProductsList)
        }
    }

    private fun setupClickListeners() {
        binding.backArrow.setCustomClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
    }

    private fun initUi() {
        // The shared-axis transitions run along the X axis; the forward flag is true for
        // enter/exit and false for return/reenter.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs 250 ms later on the view's lifecycleScope, so it is cancelled if the
            // view is destroyed first.
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }

        // Trending Now List; item clicks are ignored
        trendingNowListAdapter = TrendingNowListAdapter { }
        binding.recyclerTrendingNow.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = trendingNowListAdapter
            // The px extension turns the literal sizes into pixels, for example 14 spacing between
            // items and 16 at the list edges.
            addItemDecoration(LinearItemDecoration(betweenSpace = 14.px, startEndSpace = 16.px))
        }

        // Top Rated Products list
        topRatedProductsAdapter = TopRatedProductsAdapter(viewModel)
        binding.recyclerTopRatedProducts.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = topRatedProductsAdapter
            addItemDecoration(LinearItemDecoration(betweenSpace = 14.px, startEndSpace = 8.px))
        }

        // Policy list
        policyListAdapter = PolicyListAdapter { policy ->
            setHtmlText(binding.textPolicyData, policy.description)
            // The index comes from the view model's list using equality, and it is then used to
            // scroll the tapped policy into view.
            val policyIndex = viewModel.sellerDetails.value?.policyList?.indexOf(policy)
            policyList.forEach {
                // Exactly the items whose id matches the tapped policy get selected set to true;
                // every other item is set to false.
                if (it.id == policy.id) it.selected?.set(true) else it.selected?.set(false)
            }
            // Each item is shallow-copied into a new list, so the adapter sees a new list to diff
            // and rebinds the changed selection.
            policyListAdapter?.submitList(policyList.map { policies -> policies.copy() })
            policyIndex?.let { binding.recyclerPolicyList.scrollToPosition(it) }
        }
        binding.recyclerPolicyList.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = policyListAdapter
            addItemDecoration(LinearItemDecoration(betweenSpace = 14.px, startEndSpace = 14.px))
        }
    }
}
