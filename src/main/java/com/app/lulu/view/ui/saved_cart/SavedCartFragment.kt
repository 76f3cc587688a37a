/*
 * Shows the user's saved carts in a list and lets them open one, move its items into the active
 * cart, or swipe it away to delete it. onViewCreated binds the layout and then sets up the adapter
 * and its observer on viewModel.savedList. Next it starts the fetch, whose response only drives
 * the progress bar and click blocker, and then observes move-to-cart results. Deleting goes
 * through removeCart, which observes a fresh LiveData on each call and refetches afterwards so
 * that savedList is refreshed. The view model is scoped to the savedCartFragment navigation entry,
 * so its state outlives view recreation while that entry stays on the back stack.
 */
package com.app.lulu.view.ui.saved_cart

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.saved_cart.SavedCartModel
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.databinding.FragmentSavedCartBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.customviews.SwipeToDeleteCallback
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedCartFragment :
    Hilt_SavedCartFragment(R.layout.fragment_saved_cart) {

    /**
     * Built lazily from requireView, which throws when there is no view, so binding may only be
     * read while the fragment's view exists.
     */
    private val binding: FragmentSavedCartBinding by FragViewBinder(this) {
        FragmentSavedCartBinding.bind(requireView())
    }

    private val viewModel by hiltNavGraphViewModels<SavedCartViewModel>(R.id.savedCartFragment)

    /**
     * Activity-scoped; here it only supplies the marketing area for the analytics event.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Assigned only inside this fragment, by setupRecyclerView; the swipe callback and the
     * savedList observer both read it, so setupRecyclerView must run before either can fire.
     */
    internal var savedCartAdapter by AutoClearedValue<SavedCartAdapter>()
        private set


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

        // The layout reads viewModel through data binding, and the view lifecycle owner lets its
        // LiveData expressions update.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // setupRecyclerView registers the adapter and the savedList observer before fetchSavedCart
        // starts the request that fills that list.
        initUi()
        setupRecyclerView()
        fetchSavedCart()
        setupObservables()
        observeMoveToCart()

        // The site id is reduced to its last two characters in upper case, so "site_ae" would log
        // "AE"; a null site id logs null.
        AnalyticsUtils.logScreenEvent(
            "saved_cart_screen",
            javaClass.simpleName,
            viewModel.preferences.customerId,
            mainViewModel.getMarketingArea(),
            viewModel.preferences.selectedCountryCurrencyIso,
            viewModel.preferences.selectedSiteId?.takeLast(2)?.uppercase()
        )
    }

    private fun initUi() {
        // Launched in the view's lifecycle scope, so the coroutine is cancelled if the view is
        // destroyed before the delay ends, and the status bar colour is then left unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            // This runs in the view's lifecycleScope after a 250 ms delay. The bottom nav is
            // hidden only when the host is a MainActivity.
            requireActivity().window.statusBarColor = Color.WHITE
        }
    }

    private fun setupRecyclerView() {
        savedCartAdapter = SavedCartAdapter(object : AdapterClickListener<SavedCartModel> {
            override fun onItemClicked(obj: SavedCartModel, position: Int) {
                super.onItemClicked(obj, position)
                // A tap on a cart whose product list is null or empty does nothing, so the detail
                // screen is only opened for carts that have products.
                if(!obj.products.isNullOrEmpty()) {
                    safeNavigate(
                        SavedCartFragmentDirections.actionSavedCartFragmentToSavedCartDetailFragment(
                            obj
                        )
                    )
                }
            }

            override fun onChildClicked(view: View, item: SavedCartModel, position: Int) {
                super.onChildClicked(view, item, position)
                // Only the move-to-cart button is handled; clicks from any other child view are
                // ignored.
                when (view?.id) {
                    R.id.btn_move_to_cart -> {
                        viewModel.moveToCart(item)
                    }

                }
            }

        })
        // The swipe handler reads savedCartAdapter, so it is attached only after the adapter has
        // been created.
        swipeToDelete()
        binding.rvSavedCart.adapter = savedCartAdapter

        // A null or empty list only toggles visibility and is never submitted, so the adapter's
        // currentList keeps whatever it last held.
        viewModel.savedList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                binding.rvSavedCart.hide()
                binding.lytNoItems.show()
            } else {
                binding.lytNoItems.hide()
                binding.rvSavedCart.show()
                savedCartAdapter.submitList(list)
            }
        }
    }

    private fun setupObservables() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
    }

    private fun observeMoveToCart() {
        // LOADING shows the frame overlay; SUCCESS and ERROR both hide it before reporting the
        // result.
        viewModel.getMoveToCartResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.frameLayout.hide()
                    // A null response body or state falls through to the empty branch, so the
                    // overlay is hidden and no message appears.
                    when (it.data?.itemAddedState) {
                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.NO_ITEMS_ADDED -> {
                            binding.root.showInfoSnackBar(
                                String.format(
                                    getString(R.string.sorry_these_products_are_non_serviceable_in),
                                    viewModel.preferences.locationName
                                )
                            )
                        }

                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.PARTIALLY_ADDED -> {
                            // Exactly one rejected item uses the singular message; any other count
                            // uses the plural message, with the count and then the location name
                            // as format arguments.
                            if (it.data!!.itemsNotAdded == 1)
                                binding.root.showInfoSnackBar(
                                    String.format(
                                        getString(
                                            R.string.sorry_1_item_were_not_added_products_are_non_serviceable_in,
                                            viewModel.preferences.locationName
                                        )
                                    )

                                )
                            else
                                binding.root.showInfoSnackBar(
                                    String.format(
                                        getString(R.string.sorry_item_were_not_added_products_are_non_serviceable_in),
                                        it.data!!.itemsNotAdded,
                                        viewModel.preferences.locationName
                                    )

                                )
                        }

                        SavedCartApi.SavedCartToCartResponse.ItemAddedState.FULLY_ADDED -> {
                            binding.root.showInfoSnackBar(
                                getString(R.string.fragment_saved_cart_detail_item_add_all_success)
                            )
                            // Only a fully added cart offers the dialog that can delete the saved
                            // copy.
                            showPopup(it.data!!.cartId)
                        }

                        else -> {}
                    }
                }

                BaseResult.Status.ERROR -> {
                    binding.frameLayout.hide()
                    if (it.message.isNullOrEmpty().not()) {
                        binding.root.showErrorSnackBar(it.message)
                    }
                }

                BaseResult.Status.LOADING -> binding.frameLayout.show()
                else -> {}
            }
        }
    }

    /**
     * Yes only dismisses the dialog; No deletes the saved cart through removeCart, which ignores a
     * null cartId.
     */
    private fun showPopup(cartId: String?) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(getString(R.string.fragment_saved_cart_toolbar_title))
            setMessage(getString(R.string.fragment_saved_cart_detail_copy_cart))
            setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { dialog, which ->
                dialog.dismiss()
            }
            setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { dialog, which ->
                removeCart(cartId)
            }
            show()
        }
    }

    private fun fetchSavedCart() {
        // The request is started before the observer is attached; this observer only handles the
        // progress bar and click blocker, and the rows themselves arrive through savedList.
        viewModel.fetchSavedCart()
        viewModel.savedCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.LinearProgressIndicator.hide()
                    binding.viewClickBlocker.visibility = View.GONE
                }

                BaseResult.Status.ERROR -> {
                    binding.viewClickBlocker.visibility = View.GONE
                    binding.LinearProgressIndicator.hide()
                    // A fixed error message is shown here, not the message carried by the result.
                    binding.root.showErrorSnackBar(getString(R.string.fragment_saved_cart_error_fetching_saved_cart))
                }

                BaseResult.Status.LOADING -> binding.LinearProgressIndicator.show()
                else -> {}
            }
        }
    }

    /**
     * Every call observes a new LiveData returned by viewModel.removeCart, so repeated deletes
     * each register their own observer for the view's lifetime.
     */
    fun removeCart(cartId: String?) {
        cartId?.let {
            viewModel.removeCart(it).observe(viewLifecycleOwner) {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.frameLayout.hide()
                        // Refetching replaces the locally filtered list with the server's list.
                        viewModel.fetchSavedCart()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.frameLayout.hide()
                        if (it.message.isNullOrEmpty().not()) {
                            binding.root.showErrorSnackBar(it.message)
                        }
                        binding.viewClickBlocker.visibility = View.GONE
                        // Refetching after a failure brings back a row that the swipe had already
                        // removed from the adapter.
                        viewModel.fetchSavedCart()
                    }

                    // The click blocker keeps further taps away while the delete request is
                    // running.
                    BaseResult.Status.LOADING -> {
                        binding.frameLayout.show()
                        binding.viewClickBlocker.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
    }

    private fun swipeToDelete() {
        val swipeHandler = object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The cart code is read at the row's absolute adapter position in currentList
                // before that list is replaced.
                var id =
                    savedCartAdapter.currentList
                        .get(viewHolder.getAbsoluteAdapterPosition()).cartCode
                if (isNetworkAvailable(requireContext())) {
                    // Removes every entry with the swiped cart code at once, before the server
                    // confirms the delete; removeCart then syncs through a refetch.
                    val list = savedCartAdapter.currentList.filter { id != it.cartCode }
                    savedCartAdapter.submitList(list)
                    removeCart(id)
                } else {
                    // Redraw so the swiped row comes back
                    savedCartAdapter.notifyDataSetChanged()
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }
        // Binds the swipe gestures to the saved-cart list so that onSwiped receives that list's
        // view holders.
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.rvSavedCart)
    }

}
