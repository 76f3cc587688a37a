package com.app.lulu.view.ui.cart

import androidx.navigation.NavDirections
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.databinding.FragmentCartBinding
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.home.HomeFragmentDirections
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragment : BaseFragment<MainActivity, FragmentCartBinding>(
    viewBindingInflater = FragmentCartBinding::inflate,
    isBottomNavViewVisible = true
) {

    private fun setupClickListeners()
    {
        // Each handler acts only on a true event and checks the network at tap time. When offline
        // it shows a snackbar instead of navigating.
        viewModel.isChangeLocationClicked.collectEventOn(viewLifecycleOwner) { isClicked ->
            if (isClicked) {

                if (isNetworkAvailable(requireContext()))
                    safeNavigate(
                        directions = HomeFragmentDirections.actionGlobalDeliveryModeFragment(
                            fromFragment = "HomeFragment"
                        )
                    )

                else binding.root.showNoNetworkSnackBar()
            }
        }

        binding.layoutSwitchExpress.btnSwitchToExpress.setCustomClickListener {
            showExpressDeliveryBottomSheet()
        }

        viewModel.isPlaceOrderClicked.collectEventOn(viewLifecycleOwner) { isCheckoutClicked ->
            if (isCheckoutClicked) {
                if (isNetworkAvailable(requireContext())) {

                    // The checks run in a fixed order and only the first failing one is reported:
                    // minimum order value, then the express item limit, then the delivery slot,
                    // then login. A null minimum-value flag is not treated as a failure here.
                    if (viewModel.isMinimumOrderPriceSatisfied == false) {
                        binding.root.showInfoSnackBar(
                            message = String.format(getString(R.string.fragment_complete_order_minimum_order_value),
                                mainViewModel.setCountrySpecificPriceFormat(
                                    countryPrice = viewModel.minimumOrderPrice ?: 0.0
                                )
                            )
                        )

                    } else if (viewModel.isExpressItemAboveLimit) {
                        binding.root.showInfoSnackBar(
                            message = String.format(getString(R.string.express_snack_bar), viewModel.maxExpressItem ?: 0))

                    } else if (!viewModel.isDeliverySlotSelected){
                        binding.root.showInfoSnackBar(
                            message = getString(R.string.fragment_delivery_slots_please_select_a_slot)
                        )
                        // The hint is shown and the user is sent to slot selection at once. The
                        // slot screen always opens for home delivery, whatever the cart's mode.
                        safeNavigate(
                            directions = NavGraphDirections.actionGlobalDeliverySlotsFragment(deliveryMethod = "HOME_DELIVERY")
                        )

                    } else if (viewModel.isUserLoggedIn.not()) {
                        safeNavigate(
                            directions = CartFragmentDirections.actionCartFragmentToAccountGraph(fromFragment = "cartFragment")
                        )

                    } else {
                        // A failure while logging this analytics event is ignored so checkout
                        // navigation still happens. The next logging call has no such guard.
                        try {
                            viewModel.logFirebaseBeginOrderEvent()
                        } catch (_: Exception) { }
                        viewModel.logAppsFlyerBeginCheckout()

                        // Home delivery and pickup lead to separate completion screens.
                        if (viewModel.isHomeDelivery) {
                            safeNavigate(
                                directions = CartFragmentDirections.actionCartFragmentToCompleteOrderFragment(null, null)
                            )
                        } else {
                            safeNavigate(
                                directions = CartFragmentDirections.actionCartFragmentToCompleteOrderPickupFragment()
                            )
                        }
                    }

                } else binding.root.showNoNetworkSnackBar()
            }
        }

        viewModel.isSaveCartClicked.collectEventOn(viewLifecycleOwner) { isClicked ->
            if (isClicked) {
                if (isNetworkAvailable(requireContext())) {
                    // With no cart data loaded, the tap does nothing and shows no message.
                    viewModel.getCartResponse.value?.data?.let { response ->
                        val cartUiModel = CartUtils.toCartUiModel(cartDto = response)
                        cartUiModel?.groupedEntries?.let { groupedEntries ->
                            // Carts holding a celebration cake delivery cannot be saved
                            groupedEntries.forEach { groupedEntry ->
                                if (groupedEntry.code?.contains("UAE-HD-Dubai-Cake-Delivery", ignoreCase = true) == true) {
                                    binding.root.showInfoSnackBar(
                                        message = getString(R.string.sorry_this_cart_with_celebration_cake_cannot_be_saved)
                                    )
                                    // Leaves the whole event handler, not just the loop. One
                                    // matching entry is enough to block saving, and the
                                    // confirmation dialog is never shown.
                                    return@collectEventOn
                                }
                            }

                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(getString(R.string.fragment_cart_move_to_saved_cart_dialog_title))
                                .setMessage(getString(R.string.fragment_cart_move_to_saved_cart_dialog_description))
                                .setPositiveButton(getString(R.string.proceed)) { dialog, _ ->
                                    dialog.dismiss()
                                    safeNavigate(
                                        directions = CartFragmentDirections.actionCartFragmentToSaveCartFragment()
                                    )
                                }
                                .setNegativeButton(getString(R.string.fragment_cart_move_to_saved_cart_dialog_cancel)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .show()
                        }
                    }
                } else binding.root.showNoNetworkSnackBar()
            }
        }

        viewModel.isStartShoppingClicked.collectEventOn(viewLifecycleOwner) { isStartShoppingClicked ->
            if (isStartShoppingClicked) {
                if (isNetworkAvailable(requireContext()))
                    safeNavigate(
                        directions = CartFragmentDirections.actionGlobalHomeFragment()
                    )
                else binding.root.showNoNetworkSnackBar()
            }
        }

        binding.layoutApplyCoupon.viewCouponBackground.setCustomClickListener {
            if (isNetworkAvailable(requireContext()))
                safeNavigate(
                    directions = CartFragmentDirections.actionCartFragmentToApplyCouponFragment(vouchers = viewModel.appliedVouchers)
                )
            else binding.root.showNoNetworkSnackBar()
        }

        // Fixed search shortcuts shown on the empty cart.
        binding.tvOne.setCustomClickListener { emptyCartItemToProductListing(searchKey = "iPhone") }
        binding.tvTwo.setCustomClickListener { emptyCartItemToProductListing(searchKey = "Laptop") }
        binding.tvThree.setCustomClickListener { emptyCartItemToProductListing(searchKey = "Milk") }
        binding.tvFour.setCustomClickListener { emptyCartItemToProductListing(searchKey = "Water") }
    }

    private fun emptyCartItemToProductListing(searchKey: String) {
        // The first argument is "<key>:relevance", e.g. "Milk:relevance" for the Milk shortcut.
        val navDirections : NavDirections =
            CartFragmentDirections.actionCartFragmentToProductListFragment( "$searchKey:relevance", searchKey)

        safeNavigate( navDirections )
    }

    private fun setCod(isCodOrder : Boolean) {
        // The observer ignores every emitted value. It only subscribes for the life of the view.
        viewModel.setCodCost( isCod = isCodOrder )
            .observe(viewLifecycleOwner) { }
    }

}
