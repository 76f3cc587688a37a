/*
 * Shows the products of one saved cart and lets the user move a single product, or the whole cart,
 * into the active cart. The cart is the entry in the view model's saved list whose cart code
 * matches the one passed in the navigation arguments. onViewCreated binds the view model, builds
 * the list and its click handlers, and registers the response observers. It then starts the saved
 * cart fetch last, once every observer is in place. The savedList observer keeps savedCartModel
 * current, and the whole-cart button reads that field. Each response LiveData drives the progress
 * indicator and a snackbar, chosen by its BaseResult status and, on success, by its
 * ItemAddedState.
 */
package com.app.lulu.view.ui.cart.saved_cart_new

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.saved_cart.Product
import com.app.lulu.data.models.saved_cart.SavedCartModel
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartResponse.ItemAddedState
import com.app.lulu.databinding.FragmentSavedCartFromCartBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.saved_cart.SavedCartDetailFragmentDirections
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SavedCartFromCartFragment :
    Hilt_SavedCartFromCartFragment(R.layout.fragment_saved_cart_from_cart) {

    /**
     * Assigned only in the savedList observer, when a cart with the argument's cart code is found.
     * Until then, reading it throws, and the move-to-cart click handler catches and logs that.
     */
    private lateinit var savedCartModel: SavedCartModel
    private val binding: FragmentSavedCartFromCartBinding by viewBinding()

    private val viewModel: SavedCartFromCartViewModel by viewModels()

    private var savedCartFromCartAdapter by AutoClearedValue<SavedCartFromCartAdapter>()
    /**
     * The savedCartmodel argument supplies the cart code that picks the cart from the fetched list
     * and the name shown in the toolbar.
     */
    private val args: SavedCartFromCartFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same fade-through transition is used in all four directions. Opening the product
        // details swaps exit and reenter for a shared-axis slide.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()


        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // observeSavedCart runs last because it starts the fetch, after the list and response
        // observers are registered.
        initUi()
        setupRecyclerView()
        setupObservables()
        observeMoveToCart()
        observeSavedCart()
    }

    private fun setupRecyclerView() {
        savedCartFromCartAdapter =
            SavedCartFromCartAdapter(viewModel, object : AdapterClickListener<Product> {
                // Only the move-to-cart button inside a row acts. Clicks on any other child view
                // match no branch and are ignored here.
                override fun onChildClicked(view: View, item: Product, position: Int) {
                    super.onChildClicked(view, item, position)
                    when (view?.id) {
                        R.id.btn_move_to_cart -> viewModel.moveSingleProductToCart(item)
                    }
                }
            })

        with(binding.rvSavedCart) {
            adapter = savedCartFromCartAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
        // Fires on every update of the saved list, so removing or moving products refreshes this
        // screen's rows and total.
        viewModel.savedList.observe(
            viewLifecycleOwner
        ) { savedCartModelList ->
            val cart =
                savedCartModelList?.firstOrNull { it.cartCode == args.savedCartmodel.cartCode }
            if (cart != null) {
                savedCartModel = cart
            }
            // A cart whose product list is empty closes the screen. A null product list does
            // neither, so the move button's enabled state stays unchanged.
            cart?.products?.let { products ->
                if (products.isNotEmpty()) {
                    savedCartFromCartAdapter.submitList(products)
                    binding.btnMoveToCart.isEnabled = true
                } else findNavController().navigateUp()
            }
            // Set even when no cart matched, in which case the amount text is cleared to null.
            binding.amount.text = cart?.totalAmount
        }
    }

    private fun setupObservables() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        // The whole cart is only sent when the device reports a network connection; otherwise the
        // no-network snackbar is shown.
        binding.btnMoveToCart.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                try {
                    viewModel.moveToCart(savedCartModel)
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                }
            } else binding.root.showNoNetworkSnackBar()
        }
        // Product taps from the adapter arrive here as one-shot events. Items with the e-gift card
        // variant type are ignored and open nothing.
        viewModel.isProductClicked.collectEventOn(viewLifecycleOwner) {
            if (it.variantType != "LuluEGiftCardVariantProduct") {
                if (isNetworkAvailable(requireContext())) {
                    // The transitions are replaced just before navigating, so this screen slides
                    // out along X and slides back in reverse on return.
                    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true);
                    reenterTransition = MaterialSharedAxis(
                        MaterialSharedAxis.X, false
                    )
                    safeNavigate(
                        SavedCartDetailFragmentDirections.actionSavedCartDetailFragmentToDetailsFragment(
                            it.code.toString(),
                            it.offerCode.toString()
                        )
                    )
                } else binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun initUi() {
        // Runs on the view's lifecycleScope, so it is cancelled if the view is destroyed
        // within the 250 ms wait.
        viewLifecycleOwner.lifecycleScope.launch {
            // The bottom navigation is hidden and the status bar turned white only after this
            // pause.
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        binding.toolbarTitle.text = args.savedCartmodel.cartName

    }

    private fun observeSavedCart() {
        // The fetch starts before the observer is attached. LiveData still delivers the latest
        // status to the new observer, so a state posted meanwhile is not lost.
        viewModel.fetchSavedCart()
        viewModel.savedCartResponse.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                BaseResult.Status.ERROR -> {
                    // The click blocker is cleared on both error and success but left as it is
                    // while loading, so taps stay blocked until the fetch ends.
                    binding.viewClickBlocker.visibility = View.GONE
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar("Error fetching saved cart")
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.viewClickBlocker.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    private fun observeMoveToCart() {
        // Handles the result of moving one product. Only FULLY_ADDED counts as success; any other
        // state, including missing data, shows the non-serviceable message with the stored
        // location name.
        viewModel.moveSingleToCartResponse.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    if (!res.message.isNullOrEmpty()) binding.root.showErrorSnackBar(res.message)
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    when (res.data?.itemAddedState) {
                        ItemAddedState.FULLY_ADDED -> {
                            binding.root.showInfoSnackBar(getString(R.string.fragment_saved_cart_detail_item_add_success))
                        }

                        else -> {
                            binding.root.showInfoSnackBar(
                                String.format(
                                    getString(R.string.sorry_these_products_are_non_serviceable_in),
                                    viewModel.preferences.locationName
                                )
                            )
                        }
                    }
                }

                else -> {}
            }
        }
        // Handles the result of moving the whole cart. Only a full add closes the screen; no or
        // partial adds keep the user here with an explanatory snackbar.
        viewModel.moveToCartResponse.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    if (!res.message.isNullOrEmpty()) binding.root.showErrorSnackBar(res.message)
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    when (res.data?.itemAddedState) {
                        ItemAddedState.NO_ITEMS_ADDED -> {
                            binding.root.showInfoSnackBar(
                                String.format(
                                    getString(R.string.sorry_these_products_are_non_serviceable_in),
                                    viewModel.preferences.locationName
                                )
                            )
                        }

                        ItemAddedState.PARTIALLY_ADDED -> {
                            // With exactly one item left out, the singular string is used and the
                            // location is passed straight to getString. Otherwise the count comes
                            // first, so 3 items left out in a given location fill the plural
                            // string's two placeholders in that order.
                            if (res.data?.itemsNotAdded == 1) {
                                binding.root.showInfoSnackBar(
                                    String.format(
                                        getString(
                                            R.string.sorry_1_item_were_not_added_products_are_non_serviceable_in,
                                            viewModel.preferences.locationName
                                        )
                                    )
                                )
                            } else {
                                binding.root.showInfoSnackBar(
                                    String.format(
                                        getString(R.string.sorry_item_were_not_added_products_are_non_serviceable_in),
                                        res.data?.itemsNotAdded,
                                        viewModel.preferences.locationName
                                    )
                                )
                            }
                        }

                        ItemAddedState.FULLY_ADDED -> {
                            binding.root.showInfoSnackBar(getString(R.string.fragment_saved_cart_detail_item_add_all_success))
                            // After a full add the screen closes, since every product has left the
                            // saved cart.
                            findNavController().navigateUp()
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a confirmation dialog about the saved cart. Yes only dismisses it, while No deletes
     * the cart with the given id.
     */
    private fun showPopup(cartId: String) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.fragment_account_tv_saved_cart))
        builder.setMessage(getString(R.string.fragment_saved_cart_detail_copy_cart))
        builder.setPositiveButton(getString(R.string.dialog_complete_order_products_btn_yes)) { di, i ->
            di.dismiss()
        }
        builder.setNegativeButton(getString(R.string.dialog_complete_order_products_btn_no)) { di, i -> removeCart(cartId) }
        builder.show()
    }

    /**
     * Does nothing when the id is null. Each call observes the new LiveData returned by
     * removeCart, so a second call adds a second observer.
     */
    private fun removeCart(cartId: String?) {
        if (cartId != null) {
            viewModel.removeCart(cartId).observe(viewLifecycleOwner) {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        // On success the saved list is fetched again before going back, so the
                        // previous screen can show the list without the removed cart.
                        viewModel.fetchSavedCart()
                        findNavController().navigateUp()
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        // On error the generic message is shown and the user stays on this screen.
                        binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                    }

                    else -> {}
                }
            }
        }
    }
}
