/*
 * Shows the user's wishlists in a swipeable list and lets them open one, move its items to the
 * cart, or delete it. onViewCreated builds the adapter and swipe handler, then observes the view
 * model's wishlist LiveData to switch between the list container and the empty layout. After that
 * it fetches the list and observes move-to-cart results. A move-to-cart result shows a snackbar,
 * and a fully added wishlist also opens a dialog offering to remove it, which refetches. Each
 * request's loading, success and error states toggle the shared progress indicator and click
 * blocker.
 */
package com.app.lulu.view.ui.account.wishlist

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.WishlistApi.WishListMoveToCartResponse.ItemAddedState.FULLY_ADDED
import com.app.lulu.data.remote.responses.account.WishlistApi.WishListMoveToCartResponse.ItemAddedState.NO_ITEMS_ADDED
import com.app.lulu.data.remote.responses.account.WishlistApi.WishListMoveToCartResponse.ItemAddedState.PARTIALLY_ADDED
import com.app.lulu.databinding.FragmentWishlistBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.CustomNewSnackbar
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.customviews.SwipeToDeleteCallback
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WishlistFragment : Hilt_WishlistFragment(R.layout.fragment_wishlist) {

    /**
     * The binding is built from requireView(), so it must only be read while the fragment's view
     * exists.
     */
    private val binding: FragmentWishlistBinding by FragViewBinder(this) { FragmentWishlistBinding.bind(requireView()) }
    /**
     * Scoped to the navigation back-stack entry with id wishlistFragment, so the same view model
     * outlives this fragment's view while that entry stays on the back stack.
     */
    private val viewModel: WishlistViewModel by hiltNavGraphViewModels(R.id.wishlistFragment)
    /**
     * Assigned in setupRecyclerView, which must run before the swipe callback or the dialog
     * buttons touch it.
     */
    private var wishlistAdapter: WishlistAdapter by AutoClearedValue()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance and not each time the view is
        // recreated from the back stack. The last argument uppercases the site id's last two
        // characters, so "xx_ae" becomes "AE", and a null site id passes null.
        AnalyticsUtils.logScreenEvent(
            "wishlist_screen",
            javaClass.simpleName,
            viewModel.preferences.customerId,
            viewModel.marketingArea,
            viewModel.preferences.selectedCountryCurrencyIso,
            viewModel.preferences.selectedSiteId?.takeLast(2)?.uppercase(Locale.ROOT)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Order matters: the adapter must exist before swipeToDelete and the observers, and the
        // list observer must be registered before fetchWishlist starts the request.
        initUi()
        setupRecyclerView()
        setupObservables()
        fetchWishlist()
        observeMoveToCart()
    }

    private fun initUi() {
        lifecycleScope.launch {
            // Runs 250 ms after launch. The safe cast skips hiding the bottom nav when the host
            // activity is not MainActivity.
            delay(250L)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
            hideKeyboard()
        }
    }

    private fun setupObservables() {
        viewModel.isBackArrowClicked.asLiveData()
            .observe(viewLifecycleOwner) {
                // Only a true value navigates up; false emissions are ignored.
                if (it) {
                    findNavController().navigateUp()
                }
            }
    }

    private fun setupRecyclerView() {
        wishlistAdapter = WishlistAdapter(this::moveToCartClicked, this::wishlistItemClicked)
        swipeToDelete()
        binding.rvWishlist.adapter = wishlistAdapter
        viewModel.wishlist.observe(viewLifecycleOwner) { it ->
            if (it.isNullOrEmpty().not()) {
                binding.lytNoItems.hide()
                binding.constraintLayout3.show()
                wishlistAdapter.submitList(it)
            } else {
                binding.constraintLayout3.hide()
                binding.lytNoItems.show()
            }
        }
    }

    private fun wishlistItemClicked (item: WishListModel) {
        safeNavigate(WishlistFragmentDirections.actionWishlistFragmentToWishlistDetailFragment(item))
    }

    private fun moveToCartClicked(item : WishListModel) {
        viewModel.moveToCart(item)
    }

    private fun observeMoveToCart() {
        viewModel.moveToCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.LinearProgressIndicator.hide()
                    // A null data object or an unlisted state falls to the else branch, so only
                    // the progress indicator is hidden.
                    when (it.data?.itemAddedState) {
                        NO_ITEMS_ADDED -> {
                            CustomNewSnackbar.make(
                                requireActivity().window.decorView.rootView as ViewGroup,
                                String.format(getString(R.string.sorry_these_products_are_non_serviceable_in), viewModel.preferences.locationName),Toast.LENGTH_SHORT)?.show()
                        }
                        PARTIALLY_ADDED -> {
                            // For exactly one failed item, the location name goes straight into
                            // getString as a format argument. For other counts, both the count and
                            // the location fill the plural message, so 3 items become "3 …
                            // <location>".
                            if (it.data?.itemsNotAdded ==  1) {
                                CustomNewSnackbar.make(
                                    requireActivity().window.decorView.rootView as ViewGroup,
                                    String.format(getString(R.string.sorry_1_item_were_not_added_products_are_non_serviceable_in, viewModel.preferences.locationName)),Toast.LENGTH_SHORT)?.show()
                            } else {
                                CustomNewSnackbar.make(
                                    requireActivity().window.decorView.rootView as ViewGroup,
                                    java.lang.String.format(getString(R.string.sorry_item_were_not_added_products_are_non_serviceable_in), it.data?.itemsNotAdded,viewModel.preferences.locationName),Toast.LENGTH_SHORT)?.show()

                            }
                        }
                        FULLY_ADDED -> {
                            CustomNewSnackbar.make(
                                requireActivity().window.decorView.rootView as ViewGroup,
                                getString(R.string.fragment_saved_cart_detail_item_add_all_success),Toast.LENGTH_SHORT)?.show()
                            // The wishlist name from the response is handed on so the dialog's No
                            // button can delete that wishlist.
                            showPopup(it.data?.wishListName)
                        }
                        else -> {}
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.LinearProgressIndicator.hide()
                    // An error with a null or empty message hides the progress bar and shows
                    // nothing else.
                    if (!it.message.isNullOrEmpty()) {
                        binding.root.showErrorSnackBar(it.message)
                    }
                }
                BaseResult.Status.LOADING -> {
                    binding.LinearProgressIndicator.show()
                }
                else -> {}
            }
        }
    }

    private fun showPopup(wishlistName : String?) {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        dialogBuilder.apply {
            setTitle(getString(R.string.fragment_wishlist_toolbar_title))
            setMessage(getString(R.string.fragment_wishlist_dialog_save_description))
            // Yes keeps the wishlist and only redraws the rows.
            setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { di, _ ->
                wishlistAdapter.notifyDataSetChanged()
                di.dismiss()
            }
            // No deletes the wishlist whose items were all moved to the cart.
            setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { di, _ ->
                removeWishlist(wishlistName)
                di.dismiss()
            }
            // Runs on every close, including after either button, so the rows are redrawn
            // whichever path is taken.
            setOnDismissListener {
                wishlistAdapter.notifyDataSetChanged()
            }
        }
        dialogBuilder.show()
    }

    private fun removeWishlist(wishlistName : String?) {
        // A null name does nothing. Each call observes the LiveData returned for that removal
        // request.
        wishlistName?.let {
            viewModel.removeWishlist(it).observe(viewLifecycleOwner) {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.LinearProgressIndicator.hide()
                        // The blocker stays visible here. The refetch's success or error hides it,
                        // so clicks remain blocked until the refreshed list arrives.
                        fetchWishlist()
                    }
                    BaseResult.Status.LOADING -> {
                        binding.LinearProgressIndicator.show()
                        // The blocker stops taps on rows while a removal is in flight.
                        binding.viewClickBlocker.visibility = View.VISIBLE
                    }
                    BaseResult.Status.ERROR -> {
                        binding.LinearProgressIndicator.hide()
                        if (!it.message.isNullOrEmpty()) {
                            binding.root.showErrorSnackBar(it.message)
                        }
                        binding.viewClickBlocker.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }

    private fun fetchWishlist() {
        // A loading state leaves the blocker unchanged. Success and error both hide it, which ends
        // a removal started by swipe or dialog.
        viewModel.fetchWishlist().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.LinearProgressIndicator.hide()
                    binding.viewClickBlocker.visibility = View.GONE
                }
                BaseResult.Status.LOADING -> {
                    binding.LinearProgressIndicator.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.viewClickBlocker.visibility = View.GONE
                    binding.LinearProgressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_fetching_wishlist))
                }
                else -> {}
            }
        }
    }

    private fun swipeToDelete() {
        val callback = object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The name is read before the list changes, from the row at the swiped position.
                val wishlistName = wishlistAdapter.currentList[viewHolder.absoluteAdapterPosition].wishlistName
                // With a network, the list is updated before the server responds. Every row
                // sharing that name is dropped, and an error from removeWishlist does not put them
                // back.
                if (isNetworkAvailable(requireContext())) {
                    val updatedList =
                        wishlistAdapter.currentList.filter { it.wishlistName != wishlistName }
                    wishlistAdapter.submitList(updatedList)
                    removeWishlist(wishlistName)
                } else {
                    // Offline, the full redraw returns the swiped-away row to its place, because
                    // the list itself is unchanged.
                    wishlistAdapter.notifyDataSetChanged()
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }
        // Attaching the helper to rvWishlist turns on swipe gestures for every row of the list.
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.rvWishlist)
    }
}
