/*
 * Shows the products of one wishlist, chosen by the name in the navigation arguments, and lets the
 * user open a product, move it to the cart, or delete the product or the whole wishlist. The data
 * comes from a WishlistViewModel scoped to the wishlistFragment navigation graph, and the observer
 * on viewModel.wishlist filters it by name and feeds the adapter. Clicks and left swipes either
 * call the view model or open a confirmation dialog. Confirmed deletes call the remove methods,
 * whose LiveData results drive the progress indicator and click blocker. A successful product
 * removal then calls fetchWishlist, and the screen navigates up when the named wishlist has no
 * products left.
 */
package com.app.lulu.view.ui.account.wishlist

import com.app.lulu.utils.FragViewBinder
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.databinding.FragmentWishlistDetailBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class WishlistDetailFragment :
    Hilt_WishlistDetailFragment(R.layout.fragment_wishlist_detail) {

    private val binding by FragViewBinder(this) { FragmentWishlistDetailBinding.bind(it.requireView()) }
    /**
     * Scoped to the wishlistFragment graph, so every destination in that graph that asks for this
     * view model gets the same instance and the same wishlist state.
     */
    private val viewModel by hiltNavGraphViewModels<WishlistViewModel>(R.id.wishlistFragment)
    private var wishlistDetailAdapter by AutoClearedValue<WishlistDetailAdapter>()

    /**
     * wishlistItem.wishlistName is the key used to find this wishlist in viewModel.wishlist; it is
     * nullable, and each handler that needs it returns early when it is null.
     */
    private val args by navArgs<WishlistDetailFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These fade transitions are the defaults; a product click replaces the exit and reenter
        // transitions with a horizontal shared axis just before navigating.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        // Giving the binding the view lifecycle owner lets LiveData used in the layout's
        // expressions update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // setupRecyclerView assigns the adapter before it registers the wishlist observer that
        // calls submitList on it.
        initUi()
        setupRecyclerView()
        setupObservables()
        observeMoveToCart()

    }

    private fun initUi() {
        // This runs on the view's lifecycleScope and waits 250 ms before hiding the bottom
        // navigation and whitening the status bar.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        binding.toolbarTitle.text = args.wishlistItem.wishlistName
    }

    private fun setupObservables() {
        viewModel
            .isBackArrowClicked
            .asLiveData()
            .observe(viewLifecycleOwner) {
                // Only a true value navigates back; false emissions are ignored.
                if (it) findNavController().navigateUp()
            }

        viewModel.isRemoveFromWishlistClicked.asLiveData().observe(viewLifecycleOwner) { response ->
            response?.let {
                val wishListName = args.wishlistItem.wishlistName ?: return@observe
                // The clicked item's code is used as the product id; a null code drops the click
                // without a dialog.
                val productId = response.code ?: return@observe
                // If the wishlist or its products are missing, null == 1 is false, so no
                // navigate-up is requested; with exactly one product, e.g. size 1, it is true and
                // a successful removal leaves the screen.
                val hasOnlyOneWishlistItem = viewModel.wishlist.value?.find {
                    it.wishlistName == args.wishlistItem.wishlistName
                }?.products?.size == 1

                showRemoveFromWishlistDialog(
                    productId,
                    wishListName,
                    hasOnlyOneWishlistItem
                )
            }
        }

        // Deleting the whole wishlist also needs the name from the arguments; a null name drops
        // the request.
        viewModel.isRemoveWishlistClicked.asLiveData().observe(viewLifecycleOwner) { response ->
            response?.let {
                val name = args.wishlistItem.wishlistName ?: return@observe
                showRemoveWishlistDialog(name)
            }
        }

        // Without a network only a snackbar is shown; otherwise code and offerCode are passed as
        // strings, so a null field arrives as the text "null".
        viewModel.isProductClicked.collectEventOn(viewLifecycleOwner) {
            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    WishlistDetailFragmentDirections
                        .actionWishlistDetailFragmentToDetailsFragment(it.code.toString(), it.offerCode.toString())
                )
            } else binding.root.showNoNetworkSnackBar()
        }
    }

    private fun setupRecyclerView() {
        // The listener only acts on the txt_move_cart child; any other child id falls through
        // after the super call.
        wishlistDetailAdapter = WishlistDetailAdapter(
            viewModel,
            object : AdapterClickListener<Product> {
                override fun onChildClicked(view: View, item: Product, position: Int) {
                    super.onChildClicked(view, item, position)
                    when (view?.id) {
                        R.id.txt_move_cart -> {
                            viewModel.moveSingleProductToCart(item)
                        }
                    }
                }
            }
        )
        swipeToDelete()
        with(binding) {
            rvShoeWishlist.adapter = wishlistDetailAdapter
            (rvShoeWishlist.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rvShoeWishlist.addItemDecoration(
                object : RecyclerView.ItemDecoration() {}
            )
        }
        // One observer both refreshes the rows and leaves the screen when the named wishlist is
        // gone or its products are null or empty; an empty list is still submitted before
        // navigating up.
        viewModel.wishlist.observe(viewLifecycleOwner) {
            it?.find { it.wishlistName == args.wishlistItem.wishlistName }?.products?.let {
                wishlistDetailAdapter.submitList(it)
            }
            val list = it?.find { it.wishlistName == args.wishlistItem.wishlistName }?.products
            if (list.isNullOrEmpty()) findNavController().navigateUp()
        }
    }

    /**
     * navigateUp is true when the caller saw this as the last product. SUCCESS hides the progress
     * indicator but leaves the click blocker visible until fetchWishlist reports success or error.
     */
    private fun removeFromWishlist(productId: String, wishListName: String, navigateUp: Boolean) {
        if (isNetworkAvailable(requireContext())) {
            // Each call observes a new LiveData tied to the view lifecycle, so every removal adds
            // its own observer until the view is destroyed.
            viewModel.removeFromWishlist(productId, wishListName).observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    BaseResult.Status.SUCCESS -> {
                        with(binding) {
                            progressIndicator.hide()
                        }
                        fetchWishlist()
                        if (navigateUp) findNavController().navigateUp()
                    }

                    BaseResult.Status.LOADING -> {
                        with(binding) {
                            progressIndicator.show()
                            viewClickBlocker.visibility = View.VISIBLE
                        }
                    }

                    BaseResult.Status.ERROR -> {
                        with(binding) {
                            progressIndicator.hide()
                            viewClickBlocker.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
        } else
            binding.root.showNoNetworkSnackBar()
    }

    /**
     * A successful delete of the whole wishlist always navigates back, because there is nothing
     * left to show here.
     */
    private fun removeWishlist(name: String) {
        if (isNetworkAvailable(requireContext())) {
            viewModel.removeWishlist(name).observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    BaseResult.Status.SUCCESS -> {
                        with(binding) {
                            progressIndicator.hide()
                        }
                        findNavController().navigateUp()
                    }

                    BaseResult.Status.LOADING -> {
                        with(binding) {
                            progressIndicator.show()
                        }
                    }

                    BaseResult.Status.ERROR -> {
                        with(binding) {
                            progressIndicator.hide()
                        }
                    }
                    else -> {}
                }
            }
        } else
            binding.root.showNoNetworkSnackBar()
    }

    /**
     * Both SUCCESS and ERROR hide the click blocker shown during removal; only ERROR also tells
     * the user with a snackbar.
     */
    private fun fetchWishlist() {
        viewModel.fetchWishlist().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    with(binding) {
                        progressIndicator.hide()
                        viewClickBlocker.visibility = View.GONE
                    }
                }

                BaseResult.Status.LOADING -> {
                    with(binding) {
                        progressIndicator.show()
                    }
                }

                BaseResult.Status.ERROR -> {
                    with(binding) {
                        viewClickBlocker.visibility = View.GONE
                        progressIndicator.hide()
                    }
                    binding.root.showErrorSnackBar(
                        getString(R.string.error_fetching_wishlist)
                    )
                }
                else -> {}
            }
        }
    }

    private fun showRemoveWishlistDialog(name: String) {
        // Any exception while building or showing the dialog is logged with its stack trace
        // through Timber and no dialog appears.
        try {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.fragment_my_saved_address_rv_item_saved_address_tv_delete))
                .setMessage(getString(R.string.fragment_wishlist_dialog_do_you_want_to_delete_wishlist))
                .setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { dialog, _ ->
                    if (view != null) {
                        // The removal only runs while the fragment still has a view, since
                        // removeWishlist uses binding and viewLifecycleOwner.
                        removeWishlist(name)
                        dialog.dismiss()
                    }
                }
                .setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        } catch (e: Exception) {
            Timber.e(e.stackTraceToString())
        }
    }

    /**
     * navigateUp is passed through unchanged, so the caller decides whether a successful removal
     * leaves the screen.
     */
    private fun showRemoveFromWishlistDialog(productId: String, name: String, navigateUp: Boolean) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.fragment_my_saved_address_rv_item_saved_address_tv_delete))
            .setMessage(getString(R.string.fragment_wishlist_dialog_do_you_want_to_delete_wishlist_product))
            .setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { dialog, _ ->
                if (view != null) {
                    // Same view check as the wishlist dialog, for the same reason:
                    // removeFromWishlist reads binding and the view lifecycle owner.
                    removeFromWishlist(productId, name, navigateUp)
                    dialog.dismiss()
                }
            }
            .setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun observeMoveToCart() {
        // Results here come from moveSingleProductToCart, which the adapter's txt_move_cart click
        // starts.
        viewModel.moveSingleToCartResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    with(binding) {
                        progressIndicator.hide()
                    }

                    // Only FULLY_ADDED shows the success message; any other state, including null
                    // data, shows the non-serviceable message filled with the saved location name.
                    when (response.data?.itemAddedState) {
                        WishlistApi.WishListMoveToCartResponse.ItemAddedState.FULLY_ADDED -> {
                            binding.root.showInfoSnackBar(
                                getString(R.string.fragment_saved_cart_detail_item_add_success)
                            )
                        }

                        else -> binding.root.showInfoSnackBar(
                            String.format(
                                getString(R.string.sorry_these_products_are_non_serviceable_in),
                                viewModel.preferences.locationName
                            )
                        )


                    }
                }

                BaseResult.Status.ERROR -> {
                    with(binding) {
                        progressIndicator.hide()
                    }
                    // An error message is shown only when it is non-null and non-empty; otherwise
                    // the indicator is just hidden.
                    response.message?.let {
                        if (it.isNotEmpty())
                            binding.root.showErrorSnackBar(it)
                    }
                }

                BaseResult.Status.LOADING -> {
                    with(binding) {
                        progressIndicator.show()
                    }
                }
                else -> {}
            }
        }
    }

    private fun swipeToDelete() {
        // Zero drag directions and LEFT as the only swipe direction: rows cannot be reordered and
        // only a left swipe triggers deletion.
        val swipeDeleteHelper = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // Returning false tells the helper no move happened, matching the disabled drag.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.bindingAdapterPosition
                // Restore the row; the product is only removed once the dialog is confirmed
                wishlistDetailAdapter.notifyItemChanged(position)
                // getOrNull returns null for a position outside the list, such as NO_POSITION
                // (-1), and the swipe is then dropped.
                val product = wishlistDetailAdapter.currentList.getOrNull(position) ?: return
                val wishListName = args.wishlistItem.wishlistName ?: return
                val productId = product.code ?: return
                // The last argument uses the adapter's current list, e.g. size 1 means the swiped
                // product is the only one, so a successful removal navigates up.
                showRemoveFromWishlistDialog(
                    productId,
                    wishListName,
                    wishlistDetailAdapter.currentList.size == 1
                )
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeDeleteHelper)
        // Attaching the helper to the product list is what makes the left swipe reach onSwiped.
        itemTouchHelper.attachToRecyclerView(binding.rvShoeWishlist)
    }

}
