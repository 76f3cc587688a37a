package com.app.lulu.view.ui.cart

import android.view.View
import androidx.lifecycle.asLiveData
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.databinding.BottomSheetExpressDeliveryBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.view.ui.cart.complete_order.adapters.CompleteOrderBottomSheetAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {
    /**
     * Nullable, so the adapter callback can run safely before the sheet is bound.
     */
    private var bottomSheetExpressDeliveryBinding: BottomSheetExpressDeliveryBinding? = null

    private fun updateCart() {
        viewModel.getCartResponse.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgress.hide()
                    if (apiResponse.data != null) {
                        val cartUiModel: CartModelObject.CartModel =
                            CartUtils.toCartUiModel(apiResponse.data!!)
                        // A non-empty binCode sends the cart to removePromotionFromCart() instead
                        // of storing it, so the grouped products are left as they were.
                        if (cartUiModel.binCode.isNotEmpty()) {
                            removePromotionFromCart()
                        } else {
                            viewModel.setCartModelAndGroupedProducts(cartUiModel)
                        }
                    }
                        binding.viewClickBlocker.visibility = View.GONE
                        binding.progressCircular.hide()
                }


                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    // With no wishlist items and no saved cart, everyone sees lytNoItems.
                    // Otherwise, logged-in users get nestedScrollViewEmpty.
                    if (viewModel.wishlistProducts.isEmpty() && mainViewModel.savedCart.isEmpty()) {
                        binding.lytNoItems.show()

                    } else {
                        if(mainViewModel.preferences.isUserLoggedIn()){
                            binding.nestedScrollViewEmpty.show()
                        }else{
                            binding.lytNoItems.show()
                        }

                    }
                        binding.viewClickBlocker.visibility = View.GONE
                        binding.progressCircular.hide()
                }

                BaseResult.Status.LOADING -> {
                    // The express switch stays disabled from here until the express model is
                    // handled for a logged-in user below.
                    binding.layoutSwitchExpress.btnSwitchToExpress.isEnabled = false
                    // The linear bar is skipped while the circular spinner shows, so both
                    // indicators never appear at once.
                    if (binding.progressCircular.visibility != View.VISIBLE) {
                        binding.linearProgress.show()
                    }
                    if(mainViewModel.preferences.isUserLoggedIn()){
                        binding.nestedScrollViewEmpty.hide()
                    }else{
                        binding.lytNoItems.hide()
                    }
                }

                else -> {}
            }

        }

        mainViewModel.getCartResponse.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgress.hide()
                    binding.viewClickBlocker.visibility = View.GONE
                    binding.progressCircular.hide()
                    if (apiResponse.data != null) {
                        val cartUiModel: CartModelObject.CartModel = CartUtils.toCartUiModel(apiResponse.data!!)
                        // Same rule as the first observer: a cart with a binCode is not stored
                        // here and goes to removePromotionFromCart() instead.
                        if (cartUiModel.binCode.isNotEmpty()) {
                            removePromotionFromCart()
                        } else {
                            viewModel.setCartModelAndGroupedProducts(cartUiModel)
                        }
                    }


                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    if (viewModel.wishlistProducts.isEmpty() && mainViewModel.savedCart.isEmpty()) {
                        binding.lytNoItems.show()

                    } else {
                        if(mainViewModel.preferences.isUserLoggedIn()){
                            binding.nestedScrollViewEmpty.show()
                        }else{
                            binding.lytNoItems.show()
                        }

                    }
                    binding.viewClickBlocker.visibility = View.GONE
                    binding.progressCircular.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.layoutSwitchExpress.btnSwitchToExpress.isEnabled = false
                    if (binding.progressCircular.visibility != View.VISIBLE) {
                        binding.linearProgress.show()
                    }
                    // Unlike the viewModel cart load, this load also blocks clicks until SUCCESS
                    // or ERROR hides the blocker.
                    binding.viewClickBlocker.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        completeOrderBottomSheetAdapter = CompleteOrderBottomSheetAdapter {
            run {
                // Flips the tapped item's current express choice.
                completeOrderViewModel.onMultiSelectItem(it.id, it.optedForExpressDelivery.not())
                // all() is true for an empty list, so the default switch is checked when the
                // adapter holds no items.
                bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.isChecked =
                    completeOrderBottomSheetAdapter.currentList.all { cartMultipleSelectProductModel ->
                        cartMultipleSelectProductModel.optedForExpressDelivery
                    }
            }
        }

        completeOrderViewModel.cartExpressDeliveryModel.observe(viewLifecycleOwner){

            it?.let { cartExpressDeliveryModel ->
                if(cartExpressDeliveryModel.codFee>0.0) {
                    setCod(false)
                }

                setCartUi(cartExpressDeliveryModel)
                Timber.d("completeOrderViewModel.cartExpressDeliveryModel::::")
                // Guests skip all of this, so the express switch is never re-enabled for them
                // here.
                if (viewModel.isUserLoggedIn()) {
                    // A product is opted for express delivery when it is listed in the "-ED-" group
                    cartExpressDeliveryModel.cartAllProducts.forEach {
                        // Rebuilds every product's flag from the "-ED-" group, so a product
                        // missing from that group is reset to false.
                        val product =
                            if (completeOrderViewModel.cartExpressDeliveryModel.value?.groupedEntries?.find {
                                    it.code?.contains("-ED-") == true
                                }?.groupedEntries?.find { supplyOrderEntryClass -> supplyOrderEntryClass.product?.code == (it.id) } != null) {
                                true
                            } else {
                                false
                            }
                        it.optedForExpressDelivery = product
                    }

                    val countOfSelectedProductForExpress =
                        cartExpressDeliveryModel.cartAllProducts.count { it.optedForExpressDelivery }
                    val countOfTotalProduct = cartExpressDeliveryModel.cartAllProducts.size
                    // Example with 5 products: none selected shows express_desc with 5, 2 selected
                    // shows it with 3, and all 5 selected shows all_selected_express_desc with 5.
                    // An empty cart takes the first branch with 0.
                    binding.layoutSwitchExpress.textDesc.setHtmlText(
                        if (countOfSelectedProductForExpress == 0) {
                            String.format(
                                getString(R.string.express_desc),
                                countOfTotalProduct,
                                viewModel.maxExpressItem
                            )

                        } else {
                            if (cartExpressDeliveryModel.cartAllProducts.all { it.optedForExpressDelivery }) {
                                String.format(
                                    getString(R.string.all_selected_express_desc),
                                    countOfSelectedProductForExpress
                                )
                            } else {
                                String.format(
                                    getString(R.string.express_desc),
                                    (countOfTotalProduct - countOfSelectedProductForExpress),
                                    viewModel.maxExpressItem
                                )
                            }


                        }
                    )
                    // Sums the quantities in the "-ED-" group and compares the total with
                    // maxExpressItem. A null quantity or a missing group counts as 0, and a null
                    // maximum counts as 0, so any express item is then above the limit. Example:
                    // quantities 2 and 3 with a maximum of 4 give 5 > 4, which is true.
                    viewModel.setExpressItemAboveLimit(
                        (cartExpressDeliveryModel.groupedEntries.find { it.code?.contains("-ED-") == true }?.groupedEntries?.sumOf { it?.quantity ?: 0 }
                            ?: 0)
                                > (viewModel.maxExpressItem ?: 0)
                    )


                    completeOrderBottomSheetAdapter.submitList(cartExpressDeliveryModel.cartAllProducts)
                    binding.layoutSwitchExpress.btnSwitchToExpress.isEnabled = true

                }
            }


        }

        viewModel.syncCart()

        mainViewModel.updateCartResponse.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse.status) {
                // SUCCESS leaves the spinner and click blocker as they are. Only ERROR clears them
                // here.
                BaseResult.Status.SUCCESS -> {}
                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    binding.viewClickBlocker.visibility=View.GONE
                    binding.progressCircular.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressCircular.show()
                    binding.viewClickBlocker.visibility=View.VISIBLE

                }

                else -> {}
            }
        }

        mainViewModel.removeFromCartResponse.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse.status) {
                BaseResult.Status.SUCCESS -> {}
                BaseResult.Status.ERROR -> {
                    binding.progressCircular.hide()
                    binding.viewClickBlocker.visibility=View.GONE
                }

                BaseResult.Status.LOADING -> {
                    binding.progressCircular.show()
                    binding.viewClickBlocker.visibility=View.VISIBLE

                }

                else -> {}
            }
        }
        // The flow keeps being collected for 500 ms after the observer goes inactive, so brief
        // lifecycle changes do not restart it. The linear bar is hidden even for a null or empty
        // message, and no snackbar is shown then.
        mainViewModel.errorMsg.asLiveData(timeoutInMs = 500L).observe(viewLifecycleOwner) {v ->
            binding.linearProgress.hide()
            v?.let {
                if(it.isNotEmpty()) {
                    binding.root.showErrorSnackBar(it)

                }


            }


        }
        viewModel.errorMsg.asLiveData(timeoutInMs = 500L).observe(viewLifecycleOwner) {v ->
            binding.linearProgress.hide()
            v?.let {
                if(it.isNotEmpty()) {
                    binding.root.showErrorSnackBar(it)

                }


            }


        }
    }


}
