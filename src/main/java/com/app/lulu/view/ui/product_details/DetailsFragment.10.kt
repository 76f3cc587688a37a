package com.app.lulu.view.ui.product_details

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.product_details.ProductDetailsModels
import com.app.lulu.databinding.FragmentProductDetailsBinding
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailsFragment : Fragment(R.layout.fragment_product_details) {

    companion object {
        private const val TAG = "DetailsFragment"
    }

    private val binding by viewBinding(FragmentProductDetailsBinding::bind)
    private val viewModel: DetailsViewModel by viewModels()
    private val args: DetailsFragmentArgs by navArgs()

    private val sellerProductsAdapter =
        SellerProductsAdapter(
            {
                viewModel.navigateToDetails(it)
            },
            {

            }
        )
    private val productDetailsThumbnailsAdapter =
        ProductDetailsThumbnailsAdapter {
            // A thumbnail tap moves the main pager to the tapped position.
            binding.imageViewPager.currentItem = it
        }
    private val frequentlyBoughtTogetherAdapter = FrequentlyBoughtTogetherAdapter(
        this::onSetItemCheckListeners
    )
    private val productDetailsImageAdapter = ProductDetailsImageAdapter()
    private val topBrandsAdapter = TopBrandsAdapter {
        // Brands with an empty name do not navigate.
        if (it.brandName.isNotEmpty()) {
            findNavController().safeNavigate(
                DetailsFragmentDirections.actionDetailsFragmentToBrandResultFragment("", it.id)
            )
        }
    }
    private val shimmerAdapter = ShimmerAdapter(3)
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var shimmerConcatAdapter: ConcatAdapter
    private var shopId: String? = null
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackClicked()
        }
    }

    private fun setOverViewAndOffers(it: ProductDetailsModels) {
        binding.overViewCard.visibility =
            if (!it.overView.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.offersCard.visibility = if (it.offers.isNullOrEmpty()) View.GONE else View.VISIBLE

        // With null offers the text is set to null, while the card above is already hidden.
        binding.offerList.text = it.offers?.joinToString(", ")
    }

    private fun onRecentlyViewedItemClicked() {
        viewModel.isRecentlyViewProductClicked.collectEventOn(viewLifecycleOwner) {
            val requireContext = requireContext()
            if (requireContext.isNetworkAvailable()) {
                when (it.first) {
                    "RECENTLY_VIEWED_PRODUCT_CLICKED" -> {
                        // Tapping the product already on screen does not navigate again; the page
                        // scrolls back to the top instead.
                        if (args.productId == it.second.code) {
                            // Stops any ongoing fling so that the smooth scroll is not fought by
                            // leftover momentum.
                            binding.nestedScrollView.fling(0)
                            binding.nestedScrollView.smoothScrollTo(0, 0)
                        } else {
                            // offerCode.toString() yields "null" when offerCode is null.
                            it.second.code?.let { productCode ->
                                safeNavigate(
                                    DetailsFragmentDirections.actionDetailsFragmentToDetailsFragment(
                                        productCode, it.second.offerCode.toString()
                                    )
                                )
                            }
                        }
                        // The click is tracked in both branches, including when the same product
                        // was tapped.
                        it.second.code?.let { code ->
                            viewModel.emarsysCustomClick(code)
                        }
                    }

                    "RECENTLY_VIEWED_WISHLIST_CLICKED" -> {
                        it.second.code?.let { productCode ->
                            onItemWishlistClicked(
                                productCode,
                                it.second.finalPrice ?: "",
                                it.second.eanCode ?: ""
                            )
                        }
                    }

                    "RECENTLY_VIEWED_SOLD_BY_CLICKED" -> {
                        val requireContext = requireContext()
                        if (requireContext.isNetworkAvailable()) {
                            // Items whose shopId is "LuLu", null or empty do not open seller
                            // details.
                            if (it.second.shopId != "LuLu") {
                                it.second.shopId?.let { shopId ->
                                    if (shopId.isNotEmpty()) {
                                        safeNavigate(
                                            DetailsFragmentDirections.actionDetailsFragmentToSellerDetailsFragment(
                                                it.second.shopId
                                            ))
                                    }
                                }
                            }
                        } else {
                            binding.root.showNoNetworkSnackBar()
                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()

            }
        }
    }

    private fun onRecommendedProductsItemClicked() {
        viewModel.isRecommendedProductClicked.collectEventOn(viewLifecycleOwner) {
            val requireContext = requireContext()
            if (requireContext.isNetworkAvailable()) {
                when (it.first) {
                    "RECOMMENDED_PRODUCT_CLICKED" -> {
                        if (args.productId == it.second.code) {
                            binding.nestedScrollView.fling(0)
                            binding.nestedScrollView.smoothScrollTo(0, 0)
                        } else {
                            it.second.code?.let { productCode ->
                                safeNavigate(
                                    DetailsFragmentDirections.actionDetailsFragmentToDetailsFragment(
                                        productCode, ""
                                    )
                                )
                            }
                        }
                        it.second.code?.let { code ->
                            viewModel.emarsysCustomClick(code)
                        }
                    }

                    "RECOMMENDED_WISHLIST_CLICKED" -> {
                        it.second.code?.let { productCode ->
                            onItemWishlistClicked(
                                productCode,
                                (it.second.price?.value ?: "").toString(),
                                ""
                            )
                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun handleBottomSheetClicks() {
        parentFragmentManager.setFragmentResultListener(
            "BOTTOM_WISHLIST_STATE",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("state")
            // Any non-empty state refreshes the wishlist, including the error state, which also
            // shows a snackbar.
            if (!result.isNullOrEmpty()) {
                viewModel.fetchWishlist()
                if (result == "ERROR_LOADING_WISHLIST") {
                    binding.root.showErrorSnackBar(getString(R.string.error_adding_to_wishlist))
                }
            }
        }
    }

    private fun removeFromWishlist(productId: String, wishlistName: String) {
        // Each call starts a new observation bound to the view lifecycle. The progress indicator
        // is shown while loading and hidden on success or error.
        viewModel.removeFromWishlist(productId, wishlistName).observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    viewModel.fetchWishlist()
                    binding.progressIndicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_removing_from_wishlist))
                }

                else -> {}
            }
        }
    }

    private fun onItemWishlistClicked(
        productId: String, productPrice: String,
        eanCode: String
    ) {
        // Wishlist actions need a logged-in user; guests only see an info snackbar.
        if (viewModel.isUserLoggedIn())
            // A logged-in user's tap toggles the product: it is removed if any wishlist already
            // holds it, otherwise the bottom sheet opens so a wishlist can be chosen.
            viewModel.wishlistNameAndProducts.filter { entry ->
                entry.value.contains(productId)
            }
                .let { filterMap ->
                    // Name of the first wishlist holding the product, "null" if none does
                    filterMap.keys.toList().getOrNull(0).toString().let { wishlistName ->
                        if (viewModel.wishlistNameAndProducts.values.flatten().contains(productId))
                            // The flattened-values check passes only when some wishlist holds the
                            // product, so filterMap is non-empty here and wishlistName is a real
                            // key, never the string "null".
                            removeFromWishlist(productId, wishlistName)
                        else {
                            safeNavigate(
                                DetailsFragmentDirections.actionDetailsFragmentToWishlistBottomSheetFragment(
                                    productId,
                                    HtmlCompat.fromHtml(productPrice, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                        .toString(),
                                    eanCode,
                                    viewModel.wishlist.value?.toTypedArray()
                                )
                            )
                        }
                    }
                }
        else {
            binding.root.showInfoSnackBar(getString(R.string.please_log_in_to_continue))
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this as the owner ties the callback to the fragment's lifecycle. The callback is
        // created enabled, so every back press goes through onBackClicked.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    internal fun getMtoMessage(): String? {
        // Returns null for products that are not cakes. Otherwise the selected cake options are
        // joined into one string whose fields are separated by "\n | ".
        return if (viewModel.isProductCake()) {
            val sponge = binding.includeCakeOptions.spinnerSponge.selectedItem
            val filling = binding.includeCakeOptions.spinnerFilling.selectedItem
            val icing = binding.includeCakeOptions.spinnerIcing.selectedItem
            val message = binding.includeCakeOptions.etMessage.text
            val date = binding.includeCakeOptions.tvDate.text
            val time =
                binding.includeCakeOptions.spinnerTime.selectedItem
            "Sponge : $sponge\n | Filling : $filling\n | Icing : $icing\n | Message on Cake : $message\n | Cake Delivery Date : $date\n | Cake Delivery Time : $time"
        } else null
    }

    private fun onBackClicked() {
        when {
            // Search is checked first, so when both flags are set the search back handling wins.
            args.isFromSearch -> onBackPressedWhenComingFromSearch()
            // Pops back to the cart and keeps the cart itself on the stack.
            args.isFromGroceryBasket -> findNavController().popBackStack(R.id.cartFragment, false)
            else -> findNavController().navigateUp()
        }
    }

    private fun calculateExtWarrantyPrice(percentage: Double, price: Double): Double {
        // The percentage is on a 0–100 scale and only the warranty amount is returned, for example
        // 10.0 and 250.0 give 25.0.
        return price * (percentage / 100)
    }

}
