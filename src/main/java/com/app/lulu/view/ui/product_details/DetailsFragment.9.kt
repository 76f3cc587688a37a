package com.app.lulu.view.ui.product_details

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.data.models.product_details.Specifications
import com.app.lulu.data.models.product_lists.ProductGroceryModel
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.app.lulu.databinding.ItemVariantBinding
import com.app.lulu.databinding.SpecificationItemBinding
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.LinearItemDecorationArabic
import com.app.lulu.utils.getPx
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.product_details.adapters.BrandProductsAdapter
import com.app.lulu.view.ui.product_details.adapters.RecentlyViewedProductsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

// This file shows part of the DetailsFragment class. This part holds the cart and wishlist
// actions, navigation, and the setup of the brand, recently viewed, variant and specification lists.
// Members used here but declared in other parts of the class:
// val binding: FragmentProductDetailsBinding
// private var brandProductsAdapter: BrandProductsAdapter
// private var recentlyViewedProductsAdapter: RecentlyViewedProductsAdapter
// val viewModel: DetailsViewModel
// val mainViewModel: MainViewModel
// private fun onItemWishlistClicked(productId: String, productPrice: String, eanCode: String)
@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment() {

    private fun setupBrandProductsRV() {
        brandProductsAdapter = BrandProductsAdapter(
            ::onItemClicked,
            ::onAddToCart,
            ::onUpdateQuantity,
            ::onRemoveFromCart,
            ::wishListClick,
            viewModel.preferences.userHappinessEnrolled
        )
        binding.rvBrandProducts.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = brandProductsAdapter
            // Arabic uses a separate decoration so the edge spacing follows the right-to-left
            // layout.
            if(viewModel.preferences.selectedLanguage=="ar") {
                addItemDecoration(LinearItemDecorationArabic(spacing = 8.getPx, edgeSpacing = 8.getPx))
            }else{
                addItemDecoration(LinearItemDecoration(spacing = 8.getPx, edgeSpacing = 8.getPx))
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun onItemClicked(productId: String,offerCode:String) {
        Timber.d(productId)
        if (requireContext().isNetworkAvailable()) {
            // Opens another details screen for the tapped product, carrying its offer code.
            this.safeNavigate(
                DetailsFragmentDirections.actionDetailsFragmentToDetailsFragment(
                    productCode = productId, offerCode = offerCode
                )
            )
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    fun onAddToCart(product: ProductGroceryModel) {
    if(product.isOfferProduct){
        product.offerCode?.let {
            // Offer products go into the cart under a composite key, product id + "@wac@" + offer
            // code, so "123" with offer "X9" becomes "123@wac@X9". If the offer code is null,
            // nothing is added.
            mainViewModel.addProductToCart(productId = product.id + "@wac@" + it, image = product.image, quantity = "1",
                product.name, product.finalPrice, category = product.category, eanCode = product.eanCode, listName = null )
        }
    }else  mainViewModel.addProductToCart(productId=product.id, image=product.image, quantity="1",
            product.name, product.finalPrice, category = product.category, eanCode = product.eanCode, listName = null)
    }

    fun onUpdateQuantity(productCode: String, quantity: String) {
        mainViewModel.updateProductCountInCart(productCode, quantity)
    }

    fun onRemoveFromCart(product: ProductGroceryModel) {
        if(product.isOfferProduct){
            // The remove key must be built the same way as the add key in onAddToCart, or the cart
            // entry will not match.
            mainViewModel.removeProductFromCart(productCode =  product.id + "@wac@" + product.offerCode ,product.name, null, price = product.finalPrice,category = product.category, eanCode = product.eanCode  )
        }else  mainViewModel.removeProductFromCart(productCode = product.id,product.name, null, price = product.finalPrice,category = product.category, eanCode = product.eanCode  )
    }

    fun wishListClick(product: ProductGroceryModel) {
        // Only the id, price and EAN are passed on. The offer code is not part of the wishlist
        // call.
        onItemWishlistClicked(product.id,product.finalPrice,product.eanCode)
    }

    private fun setupRecentlyViewedProducts()
    {
        recentlyViewedProductsAdapter = RecentlyViewedProductsAdapter(viewModel)
        binding.rvRecentlyViewedProducts.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = recentlyViewedProductsAdapter
            if(viewModel.preferences.selectedLanguage=="ar") {
                addItemDecoration(LinearItemDecorationArabic(spacing = 8.getPx, edgeSpacing = 8.getPx))
            }else{
                addItemDecoration(LinearItemDecoration(spacing = 8.getPx, edgeSpacing = 8.getPx))
            }
        }
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed. The card is hidden when the list is null or empty.
        viewModel.recentlyViewedProducts.observe(viewLifecycleOwner) { recentlyViewedProductList->
            recentlyViewedProductsAdapter.submitList(recentlyViewedProductList)
            binding.CardViewRecentlyViewedProducts.visibility =
                if (!recentlyViewedProductList.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The scroll to the top is skipped once when the list changed only because of a
            // wishlist toggle. The flag is then reset, so any later update scrolls to the start
            // again.
            if(!viewModel.recentlyViewedWishlistUpdated) binding.rvRecentlyViewedProducts.scrollToPosition(0)
            viewModel.recentlyViewedWishlistUpdated=false
        }
    }

    private fun setupVariantList(variantList: List<ProductDetailsApi.VariantOptions>) {
        lifecycleScope.launch {
            // Old chips are cleared first so that calling this again does not stack duplicate
            // rows.
            binding.llVariantList.removeAllViews()
            for (i in 0 until variantList.size) {
                val itemViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(activity),
                    R.layout.item_variant,
                    binding.llVariantList,
                    false
                ) as ItemVariantBinding
                val details = variantList[i]

                val variantName = viewModel.variantType.value
                // If the variant type is null or blank, no label is set and the layout's default
                // text stays.
                if (!variantName.isNullOrBlank()) {
                    if (variantName == "LuluSizeVariantProduct") {
                        // size variants
                        if (variantList[i].variantOptionQualifiers.isNullOrEmpty().not()) {
                            for (qualifier in variantList[i].variantOptionQualifiers!!) {
                                // The loop does not break, so if several qualifiers are
                                // packQuantity or size, the last one sets the label.
                                if (qualifier.qualifier.equals("packQuantity") ||
                                    qualifier.qualifier.equals("size")
                                ) {
                                    itemViewBinding.tvVariant.text = qualifier.value.toString()
                                }
                            }
                        }
                    } else if (variantName == "LuluPackVariantProduct") {
                        // pack variants
                        if (details.fishCut == true) {
                            // A fish-cut variant shows displayUnit alone. Otherwise it shows the
                            // qualifier value with " pc", for example "6" becomes "6 pc".
                            if (details.displayUnit.isNullOrBlank().not()) {
                                itemViewBinding.tvVariant.text = details.displayUnit.toString()
                            } else {
                                if (variantList[i].variantOptionQualifiers.isNullOrEmpty().not()) {
                                    for (qualifier in variantList[i].variantOptionQualifiers!!) {
                                        if (qualifier.qualifier.equals("packQuantity") ||
                                            qualifier.qualifier.equals("size")
                                        ) {
                                            itemViewBinding.tvVariant.text =
                                                qualifier.value.plus(" pc")
                                        }
                                    }
                                }
                            }
                        } else {
                            // Both values must be non-blank, for example "500" and "g" give "500
                            // g". Otherwise the label falls back to the qualifier count in pieces.
                            if (details.displayUnit.isNullOrBlank().not() && details.displayWt.isNullOrBlank().not()) {
                                itemViewBinding.tvVariant.text =
                                    details.displayWt.plus(" ").plus(details.displayUnit.toString())
                            } else {
                                if (variantList[i].variantOptionQualifiers.isNullOrEmpty().not()) {
                                    for (qualifier in variantList[i].variantOptionQualifiers!!) {
                                        if (qualifier.qualifier.equals("packQuantity") ||
                                            qualifier.qualifier.equals("size")
                                        ) {
                                            itemViewBinding.tvVariant.text =
                                                qualifier.value.plus(" pc")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                itemViewBinding.tvVariant.setCustomClickListener {
                    Timber.e("$details")
                    viewModel.setProductForDisplay(details)
                    // This throws if commonPdpData or its commProdId is null when a variant is
                    // tapped. The details are reloaded for the common product, with the tapped
                    // variant's code as the selection.
                    viewModel.getProductDetails(productId = viewModel.commonPdpData?.commProdId!!, selectedVariant = details.code)
                }
                // The highlighted chip is the one whose code matches the product details loaded
                // now.
                if (viewModel.productDetails.value?.code == details.code) {
                    itemViewBinding.tvVariant.apply {
                        background = AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.bg_variant_selected
                        )
                        setTextColor(
                            AppCompatResources.getColorStateList(
                                context,
                                R.color.colorPrimary
                            )
                        )
                    }
                } else {
                    itemViewBinding.tvVariant.apply {
                        background = AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.bg_variant
                        )
                        setTextColor(
                            AppCompatResources.getColorStateList(
                                context,
                                R.color.colorSurfaceText
                            )
                        )
                    }
                }
                binding.llVariantList.addView(itemViewBinding.root)
            }
        }
    }


    private fun setSpecifications(specifications: List<Specifications>?) {
        if (!specifications.isNullOrEmpty()) {
            // Rows are cleared only when there is a new non-empty list. A null or empty list
            // leaves the earlier rows in place.
            binding.SpecificationList.removeAllViews()
            // At most five specifications are shown. The indices of the shortened list match the
            // same positions in the full list.
            for (i in specifications.take(5).indices) {
                val addAttributes = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(activity),
                    R.layout.specification_item,
                    binding.SpecificationList,
                    false
                ) as SpecificationItemBinding
                addAttributes.item = specifications[i]
                // Rows alternate in colour: even indices (starting at 0) are white and odd ones
                // are light grey.
                if (i % 2 != 0) {
                    addAttributes.root.setBackgroundColor(Color.parseColor("#f4f5f6"))
                } else {
                    addAttributes.root.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                binding.SpecificationList.addView(addAttributes.root)
            }
        }
    }
}
