/*
 * Takes the product list passed in the navigation arguments and hands it to the view model. The
 * adapter is redrawn whenever the view model's list LiveData emits. Wishlist taps arrive as events
 * that carry a product id and a row position. Each tap has to pass a network check and a login
 * check, and then becomes an add or a remove request, chosen from the view model's wishlist map.
 * The request's LiveData drives the progress indicator, and on success the wishlist is fetched
 * again and only the tapped row is redrawn.
 */
package com.app.lulu.view.ui.cart.undeliverable

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentUndeliverableBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

// Lists the cart items that cannot be delivered to the chosen location. Each item can be moved to
// or out of the wishlist, and the whole list can be cleared.
@AndroidEntryPoint
class UndeliverableFragment : Hilt_UndeliverableFragment(R.layout.fragment_undeliverable) {

    private val binding: FragmentUndeliverableBinding by viewBinding()
    private val viewModel by viewModels<UndeliverableViewModel>()
    private val args by navArgs<UndeliverableFragmentArgs>()
    private var itemsAdapter: UndeliverableItemsAdapter by AutoClearedValue()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared-axis slides along X: forward for enter and exit, backward for return and reenter,
        // so the motion follows whether navigation goes deeper or back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used in the layout's binding expressions update while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? MainActivity)?.hideBottomNav()

        itemsAdapter = UndeliverableItemsAdapter(viewModel)
        binding.rvUndeliverableItems.adapter = itemsAdapter
        viewModel.undeliveredProductsList.observe(viewLifecycleOwner) { list ->
            itemsAdapter.submitList(list)
            // submitList ignores a list that is the same instance as the current one, so the full
            // redraw makes changes inside such a list show anyway.
            itemsAdapter.notifyDataSetChanged()
        }
        // The list comes with the navigation; the wishlist fetch marks the wishlisted items
        // before it is shown.
        viewModel.submitList(args.list)
        // The indicator shows only while the wishlist fetch reports LOADING; success, error or any
        // other status hides it.
        viewModel.wishListResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.LOADING -> binding.progressIndicator.show()
                else -> binding.progressIndicator.hide()
            }
        }

        binding.imgBackArrow.setCustomClickListener { findNavController().navigateUp() }
        binding.btnRemoveAll.setCustomClickListener {
            // Removal is started before leaving the screen, and nothing here waits for its
            // outcome.
            viewModel.removeAllUndeliveredProducts()
            findNavController().navigateUp()
        }
        onWishlistClicked()
    }

    /**
     * Registered once per view; every tap event is handled on its own, with the wishlist name it
     * chose captured for its result observer.
     */
    private fun onWishlistClicked() {
        viewModel.isWishlistClicked().collectEventOn(viewLifecycleOwner) { (productId, position) ->
            if (!isNetworkAvailable(requireContext())) {
                // Without a network, nothing is sent and the tap only shows a snackbar.
                binding.root.showNoNetworkSnackBar()
                return@collectEventOn
            }
            if (!viewModel.preferencesHandlerHandler.isUserLoggedIn) {
                binding.root.showInfoSnackBar(getString(R.string.please_log_in_to_continue))
                return@collectEventOn
            }
            // The first wishlist holding the product is the one it is removed from.
            val wishlistName = viewModel.wishListMap.filter { it.value.contains(productId) }.keys.firstOrNull()
            // Example: with wishListMap {A: [7], B: [7, 9]}, product 7 matches A first and is
            // removed from A; product 3 matches no list, so addToWishlist is called.
            val result = if (wishlistName != null) {
                viewModel.removeFromWishList(productId, wishlistName)
            } else {
                viewModel.addToWishlist(productId)
            }
            result.observe(viewLifecycleOwner) {
                when (it.status) {
                    BaseResult.Status.LOADING -> binding.progressIndicator.show()
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()
                        // The wishlist is fetched again after a change, and only the row at the
                        // position carried by the tap event is redrawn.
                        viewModel.fetchWishList()
                        itemsAdapter.notifyItemChanged(position)
                    }
                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        // The message follows the same branch as the request: a non-null
                        // wishlistName means a removal failed.
                        binding.root.showErrorSnackBar(
                            getString(if (wishlistName != null) R.string.error_removing_from_wishlist else R.string.error_adding_to_wishlist)
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
