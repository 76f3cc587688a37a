/*
 * Shows the products of a past order, lets the user select some and move them to the cart, and
 * reports how many were added. Products come in through the navigation arguments, and gift-card
 * variants are dropped before the rest go to MyOrdersViewModel, which holds the list and the
 * selection. The fragment observes three things from the view model: the product list, the
 * selected count and the move-to-cart result, and turns them into UI updates. Selection is cleared
 * on system back, after a successful cart move, and when the view is destroyed.
 */
package com.app.lulu.view.ui.orders.reorder

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartResponse
import com.app.lulu.databinding.FragmentReorderBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.orders.MyOrdersViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReorderFragment : Hilt_ReorderFragment(R.layout.fragment_reorder) {

    /**
     * Binds lazily from requireView(), so the binding can only be used while the fragment has a
     * view.
     */
    private val binding by FragViewBinder<FragmentReorderBinding>(this) {
        FragmentReorderBinding.bind(requireView())
    }
    private val viewModel by viewModels<MyOrdersViewModel>()
    private var reorderAdapter by AutoClearedValue<ReorderAdapter>()
    private val args: ReorderFragmentArgs by navArgs()
    /**
     * Filtered copy of the navigation products, filled in onViewCreated and handed to the view
     * model.
     */
    private val productList = ArrayList<ProductsModel>()

    /**
     * Enabled from creation, so it always takes the system back press. It clears the selection
     * before leaving.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.unselectAll()
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)


        binding.viewModel = viewModel //Set data binding class for UI
        binding.lifecycleOwner = viewLifecycleOwner


        // The adapter is assigned here before the productList observer calls submitList on it.
        setupRecyclerView()
        setupClickListeners()

        //move to CART observer
        observeMoveToCart()

        // For example, three argument products with one of variant type
        // "LuluEGiftCardVariantProduct" leave two products in the list.
        args.productList.forEach {
            if (it.variantType != "LuluEGiftCardVariantProduct") {
                productList.add(it)
            }
        }
        viewModel.setProductList(productList)

        setupObservers()
    }

    private fun setupObservers() {
        // A count of 3 formats reorder_products with 3. A count of 0 falls back to the toolbar
        // title text.
        viewModel.numberOfSelectedItems.observe(viewLifecycleOwner) { items ->
            if (items != 0) {
                binding.btnReorder.text =
                    String.format(getString(R.string.reorder_products), items)
            } else {
                binding.btnReorder.text = getString(R.string.fragment_reorder_toolbar_title)
            }
        }
    }

    private fun setupClickListeners() {
        // Unlike system back, this does not clear the selection itself; onDestroyView clears it
        // when the view goes away.
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.txtSelectAll.setCustomClickListener {
            viewModel.setAllItemsSelected()
        }

        binding.btnReorder.setCustomClickListener {
            viewModel.moveToCart()
        }
    }

    private fun setupRecyclerView() {
        reorderAdapter = ReorderAdapter(viewModel)
        binding.rvReorder.apply {
            adapter = reorderAdapter
            // Fixed size lets the RecyclerView skip re-measuring itself when item contents change.
            setHasFixedSize(true)
        }
        viewModel.productList.observe(viewLifecycleOwner) {
            reorderAdapter.submitList(it)
        }
    }

    private fun observeMoveToCart() {
        // LOADING shows the progress bar and disables the button so a second request can't start.
        // SUCCESS and ERROR hide the bar and re-enable the button.
        viewModel.getMoveToCartResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.LinearProgressIndicator.hide()
                    // Null data or any other state shows no message, but the button is still
                    // re-enabled and the selection cleared below.
                    when (it.data?.itemAddedState) {
                        SavedCartToCartResponse.ItemAddedState.NO_ITEMS_ADDED -> {
                            binding.root.showInfoSnackBar(
                                String.format(
                                    getString(R.string.sorry_these_products_are_non_serviceable_in),
                                    viewModel.preferences.locationName
                                )
                            )
                        }

                        SavedCartToCartResponse.ItemAddedState.PARTIALLY_ADDED -> {
                            // Exactly one missing item uses a singular string, with the location
                            // passed as a getString format argument. Any other count is formatted
                            // together with the location name.
                            if (it.data.itemsNotAdded == 1) {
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
                                        it.data.itemsNotAdded,
                                        viewModel.preferences.locationName
                                    )
                                )
                            }
                        }

                        SavedCartToCartResponse.ItemAddedState.FULLY_ADDED -> {
                            binding.root.showInfoSnackBar(getString(R.string.fragment_saved_cart_detail_item_add_all_success))
                        }

                        else -> {

                        }
                    }
                    binding.btnReorder.isEnabled = true
                    // Only a success clears the selection, so after an error the same items stay
                    // selected for a retry.
                    viewModel.unselectAll()
                }

                BaseResult.Status.LOADING -> {
                    binding.LinearProgressIndicator.show()
                    binding.btnReorder.isEnabled = false
                }

                BaseResult.Status.ERROR -> {
                    binding.LinearProgressIndicator.hide()
                    // An error with a null or empty message only restores the button and shows
                    // nothing.
                    if (!it.message.isNullOrEmpty()) {
                        binding.root.showErrorSnackBar(it.message)
                    }
                    binding.btnReorder.isEnabled = true
                }

                else -> {

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is scoped to the fragment and outlives its view, so the selection is
        // reset here.
        viewModel.unselectAll()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as lifecycle owner removes the callback when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
