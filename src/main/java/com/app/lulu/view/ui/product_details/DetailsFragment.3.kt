package com.app.lulu.view.ui.product_details

import android.view.View
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment() {

    private fun observeRecommendedProducts() {
        // Hidden up front so the card only appears after a SUCCESS with a non-empty list; LOADING
        // leaves it hidden.
        binding.CardViewRecommendProducts.visibility = View.GONE
        viewModel.recommendedProducts.observe(
            viewLifecycleOwner
        ) { result ->
            try {
                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        Timber.e("Recommended Products:${Gson().toJson(result.data)}")
                        result.data?.let {
                            // When references is null, neither visibility nor the adapter list
                            // changes, so the card keeps its previous state.
                            if (it.references != null) {
                                binding.CardViewRecommendProducts.visibility =
                                    if (result.data?.references?.isNotEmpty() == true) View.VISIBLE else View.GONE
                                recommendProductsAdapter.submitList(result.data?.references)
                            }
                        }
                    }

                    BaseResult.Status.ERROR -> {
                        binding.CardViewRecommendProducts.visibility = View.GONE
                    }
                    else -> {

                    }
                }
            } catch (e: Exception) {
                // Any exception while handling a result is logged here rather than thrown out of
                // the observer.
                Timber.e("${e.stackTraceToString()}")
            }

        }
    }

    private fun observeMoveToCart() {
        viewModel.moveToCartResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // A null or empty message shows no snackbar, but the progress indicator is
                    // still hidden.
                    if (!result.message.isNullOrEmpty()) {
                        binding.root.showErrorSnackBar(result.message)
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()

                }

                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // A null data or state falls to the else branch, so no snackbar is shown.
                    when (result.data?.itemAddedState) {
                        WishlistApi.WishListMoveToCartResponse.ItemAddedState.NO_ITEMS_ADDED -> {
                            binding.root.showInfoSnackBar(
                                getString(R.string.fragment_saved_cart_detail_item_add_failure_no_items)
                            )
                        }

                        WishlistApi.WishListMoveToCartResponse.ItemAddedState.PARTIALLY_ADDED -> {
                            binding.root.showInfoSnackBar(
                                String.format(
                                    getString(R.string.fragment_saved_cart_detail_item_add_partial),
                                    result.data?.itemsNotAdded
                                )
                            )
                        }

                        WishlistApi.WishListMoveToCartResponse.ItemAddedState.FULLY_ADDED -> {
                            binding.root.showInfoSnackBar(
                                getString(R.string.fragment_saved_cart_detail_item_add_all_success)
                            )
                        }

                        else -> {
                            //silence
                        }
                    }
                }
            }
        }

    }

}
