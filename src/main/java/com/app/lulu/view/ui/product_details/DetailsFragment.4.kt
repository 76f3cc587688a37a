package com.app.lulu.view.ui.product_details

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.databinding.BottomSheetSellersBinding
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.product_details.adapters.SellerListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment() {

    private var sellerListAdapter: SellerListAdapter? = null
    /**
     * Stays empty until a shop id is known, and until then the sold-by tap is a no-op.
     */
    private var shopId: String = ""

    private fun setupClickListeners() {
        binding.imageArrow.setCustomClickListener {
            // Flips expanded. A null value becomes true, and nothing happens when productDetails
            // has no value yet.
            viewModel.productDetails.value?.expanded =
                viewModel.productDetails.value?.expanded != true

        }
        binding.warrantyTitle.setCustomClickListener {
            viewModel.productDetails.value?.expanded =
                viewModel.productDetails.value?.expanded != true
        }
        binding.cardViewSellers.setCustomClickListener {
            // The network is checked on each tap, before the sheet is inflated, so offline taps
            // only show the snackbar.
            if (isNetworkAvailable(requireContext())) {
                val bindingBottomSheetSeller =
                    BottomSheetSellersBinding.inflate(layoutInflater)
                BottomSheetDialog(requireContext()).let { bottomSheet ->
                    bottomSheet.setContentView(bindingBottomSheetSeller.root)
                    // Opens the sheet fully expanded instead of at its peek height.
                    bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.setCancelable(true)
                    bottomSheet.show()
                    // A new adapter is created per sheet, replacing the field. Choosing a seller
                    // only updates the view model; the cart is not touched until add-to-cart.
                    sellerListAdapter =
                        SellerListAdapter { seller ->
                            viewModel.onSellerSelected(seller)
                        }
                    bindingBottomSheetSeller.recyclerSellers.apply {
                        adapter = sellerListAdapter
                        // An empty decoration, so it leaves item offsets and drawing unchanged.
                        addItemDecoration(object : RecyclerView.ItemDecoration() {})
                    }
                    // This observer is added every time the sheet opens and lives until the view
                    // is destroyed. It reads sellerListAdapter at each emission, so it feeds
                    // whichever adapter was created last.
                    viewModel.offerProducts.observe(viewLifecycleOwner) {
                        sellerListAdapter?.submitList(it)
                    }
                    bindingBottomSheetSeller.btnAddToCart.setCustomClickListener {
                        // Adds the product with the selected seller through the main add-to-cart button
                        binding.btnAddToCart.performClick()
                        bottomSheet.dismiss()
                    }
                }
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        binding.tvSizeChart.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    DetailsFragmentDirections
                        .actionDetailsFragmentToSizeChartImageViewFragment()
                )
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        binding.btnAddToCart.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // Taps are ignored while another cart call is running, which keeps double taps
                // from sending duplicate requests.
                if (!mainViewModel.isApiInProgress) {
                    // Once the product is in the cart, this button takes the user to the cart
                    // instead of adding it again.
                    if (viewModel.isInCart.get()) {
                        safeNavigate(
                            DetailsFragmentDirections.actionDetailsFragmentToCartFragment()
                        )
                    } else {
                        binding.item?.code?.let {
                            if (!mainViewModel.isApiInProgress) {
                                var productCodeWithSupplierId = ""
                                if (viewModel.productDetails.value?.isOfferProduct == true) {
                                    viewModel.selectedSellerCode.value?.let {
                                        // Offer products go into the cart under a composite code,
                                        // product code then "@wac@" then seller code. For example,
                                        // "P100" with seller "S7" becomes "P100@wac@S7". If no
                                        // seller is selected, this let is skipped and no product
                                        // line is added.
                                        productCodeWithSupplierId = "${viewModel.productDetails.value?.code}@wac@${it}"
                                        mainViewModel.addProductToCart(
                                            productCodeWithSupplierId,
                                            viewModel.productDetails.value?.images?.getOrNull(1)?.imageUrl,
                                            "1",
                                            viewModel.productDetails.value?.name,
                                            viewModel.productDetails.value?.price,
                                            viewModel.productDetails.value?.categories,
                                            viewModel.productDetails.value?.eanCode.orEmpty(),
                                            args.campaignID,
                                            args.isFromNotification,
                                           mtoMessage = mtoMessage
                                        )
                                    }
                                    // This runs whether or not the let above added anything. It
                                    // passes the same "code@wac@seller" form built for the cart
                                    // line.
                                    viewModel.productCodeChanged(
                                        "${viewModel.productDetails.value?.code}@wac@${viewModel.selectedSellerCode.value}"
                                    )
                                } else {
                                    mainViewModel.addProductToCart(
                                        binding.item?.code!!,
                                        viewModel.productDetails.value?.images?.getOrNull(1)?.imageUrl,
                                        "1",
                                        viewModel.productDetails.value?.name,
                                        viewModel.productDetails.value?.price,
                                        viewModel.productDetails.value?.categories,
                                        viewModel.productDetails.value?.eanCode.orEmpty(),
                                        args.campaignID,
                                        args.isFromNotification,
                                        mtoMessage = mtoMessage
                                    )
                                }
                                // The extended warranty is a separate cart line, added after the
                                // product line and only when a warranty code is chosen. Its key is
                                // the warranty code, an underscore, then the product code. For
                                // example, "W12" on "P100" gives "W12_P100", with quantity "1" and
                                // no image, categories or EAN.
                                if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                                    mainViewModel.addProductToCart(
                                        "${viewModel.selectedExtWarranty.code ?: ""}_${binding.item?.code}",
                                        null,
                                        "1",
                                        "Ext Warranty",
                                        viewModel.selectedExtWarranty.price,
                                        null,
                                        "",
                                        args.campaignID,
                                        args.isFromNotification,
                                        mtoMessage = mtoMessage
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        binding.btnAddOne.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    // The new count is sent as a string one above the current one. A countInCart
                    // of 2 sends "3". Nothing happens when no cart entry is loaded.
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.updateProductCountInCart(
                            value.id,
                            "${value.countInCart + 1 }",
                            mtoMessage = mtoMessage
                        )
                        if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                            // The warranty line's count follows the product count. Here it is
                            // keyed "warrantyCode_id" using the cart entry id, not the product
                            // code. It is launched on Dispatchers.IO in the view lifecycle scope,
                            // so it is dropped if the view is destroyed first.
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                mainViewModel.updateProductCountInCart(
                                    "${viewModel.selectedExtWarranty.code}_${value.id}",
                                    "${value.countInCart + 1 }"
                                )
                            }
                        }
                    }
                }
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        binding.btnMinusOne.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    // The new count is sent as a string one below the current one. A countInCart
                    // of 1 sends "0", and what that does depends on updateProductCountInCart.
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.updateProductCountInCart(
                            value.id,
                            "${value.countInCart - 1 }"
                        )
                        if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                            // The warranty line's count is stepped down to the same value as the
                            // product, under the "warrantyCode_id" key.
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                mainViewModel.updateProductCountInCart(
                                    "${viewModel.selectedExtWarranty.code}_${value.id}",
                                    "${value.countInCart - 1 }"
                                )
                            }
                        }
                    }
                }
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        binding.btnDelete.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    // Removal passes null for the image. Product name, price, categories and EAN
                    // are taken from the loaded details.
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.removeProductFromCart(
                            value.id,
                            viewModel.productDetails.value?.name,
                            null,
                            viewModel.productDetails.value?.price,
                            viewModel.productDetails.value?.categories,
                            viewModel.productDetails.value?.eanCode.orEmpty()
                        )
                    }
                }
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        // The "Fixed" buttons repeat the logic of btnAddToCart, btnAddOne, btnMinusOne and
        // btnDelete. A change to one set has to be made in both to keep them alike.
        binding.btnAddToCartFixed.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    if (viewModel.isInCart.get()) {
                        safeNavigate(
                            DetailsFragmentDirections.actionDetailsFragmentToCartFragment()
                        )
                    } else {
                        binding.item?.code?.let {
                            if (!mainViewModel.isApiInProgress) {
                                var productCodeWithSupplierId = ""
                                if (viewModel.productDetails.value?.isOfferProduct == true) {
                                    viewModel.selectedSellerCode.value?.let {
                                        productCodeWithSupplierId = "${viewModel.productDetails.value?.code}@wac@${it}"
                                        mainViewModel.addProductToCart(
                                            productCodeWithSupplierId,
                                            viewModel.productDetails.value?.images?.getOrNull(1)?.imageUrl,
                                            "1",
                                            viewModel.productDetails.value?.name,
                                            viewModel.productDetails.value?.price,
                                            viewModel.productDetails.value?.categories,
                                            viewModel.productDetails.value?.eanCode.orEmpty(),
                                            args.campaignID,
                                            args.isFromNotification,
                                            mtoMessage = mtoMessage
                                        )
                                    }
                                    viewModel.productCodeChanged(
                                        "${viewModel.productDetails.value?.code}@wac@${viewModel.selectedSellerCode.value}"
                                    )
                                } else {
                                    mainViewModel.addProductToCart(
                                        binding.item?.code!!,
                                        viewModel.productDetails.value?.images?.getOrNull(1)?.imageUrl,
                                        "1",
                                        viewModel.productDetails.value?.name,
                                        viewModel.productDetails.value?.price,
                                        viewModel.productDetails.value?.categories,
                                        viewModel.productDetails.value?.eanCode.orEmpty(),
                                        args.campaignID,
                                        args.isFromNotification,
                                        mtoMessage = mtoMessage
                                    )
                                }
                                if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                                    mainViewModel.addProductToCart(
                                        "${viewModel.selectedExtWarranty.code ?: ""}_${binding.item?.code}",
                                        null,
                                        "1",
                                        "Ext Warranty",
                                        viewModel.selectedExtWarranty.price,
                                        null,
                                        "",
                                        args.campaignID,
                                        args.isFromNotification,
                                        mtoMessage = mtoMessage
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        binding.btnAddOneFixed.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.updateProductCountInCart(
                            value.id,
                            "${value.countInCart + 1 }",
                            mtoMessage = mtoMessage
                        )
                        if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                mainViewModel.updateProductCountInCart(
                                    "${viewModel.selectedExtWarranty.code}_${value.id}",
                                    "${value.countInCart + 1 }"
                                )
                            }
                        }
                    }
                }
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        binding.btnMinusOneFixed.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.updateProductCountInCart(
                            value.id,
                            "${value.countInCart - 1 }"
                        )
                        if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                mainViewModel.updateProductCountInCart(
                                    "${viewModel.selectedExtWarranty.code}_${value.id}",
                                    "${value.countInCart - 1 }"
                                )
                            }
                        }
                    }
                }
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        binding.btnDeleteFixed.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.removeProductFromCart(
                            value.id,
                            viewModel.productDetails.value?.name,
                            null,
                            viewModel.productDetails.value?.price,
                            viewModel.productDetails.value?.categories,
                            viewModel.productDetails.value?.eanCode.orEmpty()
                        )
                    }
                }
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        binding.viewAllDetailsClick.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // The specification screen gets EAN, brand and code. Any of them may be null if
                // details haven't loaded.
                safeNavigate(
                    DetailsFragmentDirections.actionDetailsFragmentToSpecificationFragment(
                        viewModel.productDetails.value?.eanCode,
                        viewModel.productDetails.value?.brand,
                        viewModel.productDetails.value?.code
                    )
                )
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        binding.viewAllLayoutReview.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    DetailsFragmentDirections
                        .actionDetailsFragmentToAllReviewsFragment()
                )
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        // This listener uses plain setOnClickListener and has no network check. The view model
        // validates the selection before moving to the cart.
        binding.addToCartFrequentlyBought.setOnClickListener {
            if (viewModel.validateSelectionInFrequentlyBought()) viewModel.moveToCart()
        }

        binding.imgBackArrow.setCustomClickListener {
            onBackClicked()
        }
        binding.viewShareOnClick.setCustomClickListener {
            shareProduct()
        }
        binding.imgCart.setCustomClickListener {
            safeNavigate(DetailsFragmentDirections.actionDetailsFragmentToSearchFragment())
        }
        binding.viewWishlistOnClick.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // Adding to the wishlist needs a logged-in user. A product without a code is
                // ignored.
                if (viewModel.preferences.isUserLoggedIn) {
                    viewModel.productDetails.value?.code?.let {
                        onItemWishlistClicked(
                            it,
                            viewModel.productDetails.value?.price.orEmpty(),
                            viewModel.productDetails.value?.eanCode.orEmpty()
                        )
                    }
                } else {
                    showInfoSnackBar(binding.root, getString(R.string.please_log_in_to_continue))
                }
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }

        binding.txtSoldByValue.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // Seller details open only for a real shop id. An empty id, or "LuLu", does
                // nothing, and no message is shown.
                if (shopId != "LuLu" && shopId.isNotEmpty()) {
                    safeNavigate(
                        DetailsFragmentDirections.actionDetailsFragmentToSellerDetailsFragment(
                            shopId
                        )
                    )
                }
            } else {
                showNoNetworkSnackBar(binding.root)
            }
        }
        // Item click handling for the recently viewed and recommended lists is set up along with
        // the buttons.
        onRecentlyViewedItemClicked()
        onRecommendedProductsItemClicked()
    }

}
