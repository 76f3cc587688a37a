/*
 * Shows all reviews and ratings of the product held by the details screen's shared view model,
 * with its price block, and lets the user go back up. onViewCreated sets fade-through transitions
 * and binds the view model for the layout. It then calls initView, which starts a delayed change
 * to the window and observes productDetails. Each emission rebinds the item and the old-price
 * visibility, and builds a fresh adapter when the review list is non-empty.
 */
package com.app.lulu.view.ui.product_details

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.data.models.product_details.ReviewsAndRatings
import com.app.lulu.databinding.FragmentAllReviewsBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.product_details.adapters.ReviewRatingAdapter
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllReviewsFragment : Hilt_AllReviewsFragment(R.layout.fragment_all_reviews) {

    private val binding: FragmentAllReviewsBinding by FragViewBinder(this) {
        FragmentAllReviewsBinding.bind(it.requireView())
    }

    /**
     * Scoped to the nav graph with id detailsFragment, so this screen reads the same
     * DetailsViewModel instance as the other destinations in that graph instead of loading the
     * product again.
     */
    private val viewModel: DetailsViewModel by hiltNavGraphViewModels(R.id.detailsFragment)

    private var reviewRatingAdapter: ReviewRatingAdapter by AutoClearedValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        initView()
        observables()
    }

    private fun observables() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initView() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits 250 ms before hiding the bottom nav and whitening the status bar; the job
            // belongs to the view lifecycle, so it is cancelled if the view is destroyed first.
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        viewModel.productDetails.observe(viewLifecycleOwner) { productDetails ->
            binding.item = productDetails
            // Visibility only changes when both prices are present: old 12.5 against 10.0 shows
            // the old price, 10.0 against 10.0 hides it; with either null the view keeps its
            // current state.
            if (productDetails.oldPriceDouble != null && productDetails.priceDouble != null) {
                binding.tvOldPrice.visibility =
                    if (productDetails.oldPriceDouble!! > productDetails.priceDouble!!) View.VISIBLE else View.GONE
            }
            setHtmlText(binding.tvOldPrice, productDetails.oldPrice)
            productDetails.reviewsAndRatings?.let {
                // A null or empty list skips setup and leaves the list's current adapter in place.
                if (it.isNotEmpty()) {
                    setupFrequentlyBoughtTogetherRV(it)
                }
            }
        }
    }

    private fun setupFrequentlyBoughtTogetherRV(list: List<ReviewsAndRatings>) {
        // A new adapter is built on every emission; the trailing lambda does nothing.
        reviewRatingAdapter = ReviewRatingAdapter(true) { }
        binding.rvReviewsRating.apply {
            adapter = reviewRatingAdapter
            setHasFixedSize(true)
        }
        reviewRatingAdapter.submitList(list)
    }
}
