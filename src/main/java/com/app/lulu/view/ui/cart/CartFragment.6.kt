package com.app.lulu.view.ui.cart

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.LinearItemDecorationArabic
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show
import com.app.lulu.view.listeners.AdapterClickListener
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {

    private val groupedItemClickListener: AdapterClickListener

    private fun removePromotionFromCart() {
        // Observed with viewLifecycleOwner so results stop arriving once the view is destroyed.
        // Only SUCCESS rebuilds the cart; any other status leaves the shown cart unchanged.
        viewModel.removePromotionFromCart().observe(viewLifecycleOwner, Observer { result ->
            val data = result
            when (data.status) {
                BaseResult.Status.SUCCESS -> {
                    data.data?.let { CartUtils.toCartUiModel(it) }?.let { viewModel.setCartModelAndGroupedProducts(it) }
                }
                else -> {
                }
            }
        })

    }

    private fun setApplyCoupon(cartUiModel: CartModelObject.CartModel) {
        with(binding.layoutApplyCoupon) {
            // Logged-out users never see the coupon section, and appliedVouchers is left as it
            // was.
            if (!viewModel.isUserLoggedIn()) {
                grpAllApplyCoupon.visibility = View.GONE
            } else {
                when (cartUiModel.appliedVouchers.isEmpty()) {
                    true -> {
                        grpCouponApplied.visibility = View.GONE
                        txtLabelApplyCoupon.text = resources.getString(R.string.apply_coupon)
                        // Clearing here stops the view model from keeping voucher codes after the
                        // last one is removed.
                        viewModel.appliedVouchers = arrayOf()
                    }
                    false -> {
                        grpCouponApplied.visibility = View.VISIBLE
                        txtAppliedCoupons.text = cartUiModel.appliedVouchers.joinToString()
                        txtLabelApplyCoupon.text = resources.getString(R.string.coupon_applied)
                        viewModel.appliedVouchers = cartUiModel.appliedVouchers.toTypedArray()
                    }
                }

            }
        }
    }

    private fun setAppliedPromotions(cartUiModel: CartModelObject.CartModel) {
        with(binding.layoutAppliedPromotions) {
            val appliedPromos = cartUiModel.appliedPromotions
            clAppliedPromotions.isVisible = appliedPromos.isNotEmpty()
            appliedPromotionsAdapter = AppliedPromotionsAdapter()
            appliedPromotionsAdapter.submitList(appliedPromos as MutableList<String>)
            rvAppliedPromotions.adapter = appliedPromotionsAdapter
            // The first promotion goes in the headline, and the arrow and count cover the rest.
            // For example, three promotions show the first one and a count of 2.
            imgArrow.isVisible = appliedPromos.drop(1).isNotEmpty()
            clAppliedPromotions.setCustomClickListener {
                // Expand or collapse the list of additional promotions
                if (appliedPromos.drop(1).isNotEmpty()) {
                    rvAppliedPromotions.isVisible = !rvAppliedPromotions.isVisible
                }
            }
            // This guard keeps appliedPromos[0] from throwing on an empty list.
            if (appliedPromos.isNotEmpty()) {
                txtAppliedPromotion.setHtmlText(appliedPromos[0])
                txtAppliedCount.text = String.format(getString(R.string.number_more), appliedPromos.drop(1).size)
            }
            txtAppliedCount.isVisible = appliedPromos.drop(1).isNotEmpty()

        }

    }

    private fun setCartSummaryAndTotal(cartUiModel: CartModelObject.CartModel) {
        // The header total and the grand total both show amountToBePaid.
        binding.txtCartTotal.text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.amountToBePaid)
        with(binding.layoutCartSummary) {
            txtSubTotal.text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.subTotal)
            // The plastic bag row appears only for a positive cost.
            if (cartUiModel.plasticBagCost > 0.0) {
                txtPlasticBag.text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.plasticBagCost)
                txtPlasticBag.show()
                txtLabelPlasticBag.show()
            } else {
                txtPlasticBag.hide()
                txtLabelPlasticBag.hide()
            }
            txtDelivery.apply {
                // A cost of zero or less shows the free label in the primary colour instead of a
                // price.
                if (cartUiModel.deliveryCost > 0.0) {
                    setTextColor(ContextCompat.getColor(context, R.color.colorSurfaceText))
                    text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.deliveryCost)
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    text = getString(R.string.fragment_payment_free)
                }
            }
            txtGrandTotal.text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.amountToBePaid)
            txtLabelDiscount.isVisible = cartUiModel.discount > 0.0
            txtDiscount.isVisible = cartUiModel.discount > 0.0
            // The text is set even when hidden, so it is current once the discount becomes
            // positive.
            txtDiscount.text = mainViewModel.setCountrySpecificPriceFormat(cartUiModel.discount)
            if (cartUiModel.totalDiscounts.isNotEmpty()) {
                txtDiscountText.show()
                txtDiscountText.setHtmlText(
                    getString(R.string.cart_discount_text_first) + " " + cartUiModel.totalDiscounts + " " + getString(
                        R.string.cart_discount_text_second
                    )
                )
            } else {
                txtDiscountText.hide()
            }
        }
        // These values are copied into the view model so they can be checked later without the
        // cart model.
        viewModel.isMinimumOrderPriceSatisfied = cartUiModel.isMinimumOrderPriceSatisfied
        viewModel.minimumOrderPrice = cartUiModel.minimumOrderPrice
        viewModel.maxExpressItem = cartUiModel.maxExpressItem
        if (cartUiModel.amountPaid > 0.0) {
            showOrHidePaidAmountLayout(true, cartUiModel.amountPaid.toString())
        } else {
            showOrHidePaidAmountLayout(false, "0.0")
        }
    }

    private fun showOrHidePaidAmountLayout(visible: Boolean, amountOffered: String) {
        binding.layoutCartSummary.foodCardTxt.isVisible = visible
        binding.layoutCartSummary.foodCardAmountOffer.isVisible = visible
        binding.layoutCartSummary.foodCardAmountOffer.text =
            mainViewModel.setCountrySpecificPriceFormat(amountOffered.toDouble())
    }

    private fun initViews() {
        groupedAdapter = CartGroupedEntriesAdapter(viewModel, groupedItemClickListener)
        // Turning off change animations makes item updates rebind in place instead of
        // cross-fading.
        binding.rvGroupedItems.itemAnimator.run {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.rvGroupedItems.addItemDecoration(
            object : RecyclerView.ItemDecoration() {},
        )
        binding.rvGroupedItems.adapter = groupedAdapter

        previousOrderProductsAdapter = PreviouslyOrderedCartAdapter { product ->
            onPreviousOrderProductClicked(product)
        }
        binding.layoutCartPreviousOrder.rvCartPreviouslyOrdered.apply {
            // Item spacing depends on whether the selected language is "ar".
            if (viewModel.preferences.selectedLanguage == "ar") {
                addItemDecoration(LinearItemDecorationArabic(0, 30, 25))
            } else {
                addItemDecoration(LinearItemDecoration(0, 30, 25))
            }
            adapter = previousOrderProductsAdapter
        }

        recentlyViewedProductsAdapter = RecentlyViewedCartAdapter { productCode ->
            onProductClicked(productCode)
        }
        binding.layoutCartRecentlyViewed.rvCartRecentlyViewed.apply {
            adapter = recentlyViewedProductsAdapter
            if (viewModel.preferences.selectedLanguage == "ar") {
                addItemDecoration(LinearItemDecorationArabic(0, 30, 25))
            } else {
                addItemDecoration(LinearItemDecoration(0, 30, 25))
            }
        }

        wishlistProductsAdapter = WishlistCartAdapter { productCode ->
            onProductClicked(productCode)
        }
        binding.layoutCartWishlist.rvCartWishlist.apply {
            adapter = wishlistProductsAdapter
            if (viewModel.preferences.selectedLanguage == "ar") {
                addItemDecoration(LinearItemDecorationArabic(0, 30, 25))
            } else {
                addItemDecoration(LinearItemDecoration(0, 30, 25))
            }
        }
    }

}
