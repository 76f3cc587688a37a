package com.app.lulu.view.ui.product_details

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.product_details.ProductDetailsModels
import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.data.models.product_details.Targets
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

class DetailsViewModel @Inject constructor(
    private val preferences: AppPreferences
) : ViewModel() {

    object BrandProductsObject {
        const val BRAND_PRODUCT_CLICKED: String = "BRAND_PRODUCT_CLICKED"
        const val BRAND_WISHLIST_CLICKED: String = "BRAND_WISHLIST_CLICKED"
    }

    object RecommendedProductsObject {
        const val RECOMMENDED_PRODUCT_CLICKED: String = "RECOMMENDED_PRODUCT_CLICKED"
        const val RECOMMENDED_WISHLIST_CLICKED: String = "RECOMMENDED_WISHLIST_CLICKED"
    }

    object RecentlyViewedProductsObject {
        const val RECENTLY_VIEWED_PRODUCT_CLICKED: String = "RECENTLY_VIEWED_PRODUCT_CLICKED"
        const val RECENTLY_VIEWED_WISHLIST_CLICKED: String = "RECENTLY_VIEWED_WISHLIST_CLICKED"
        const val RECENTLY_VIEWED_SOLD_BY_CLICKED: String = "RECENTLY_VIEWED_SOLD_BY_CLICKED"
    }


    private var selectedSellerCode = MutableLiveData<String>()

    private val variantType = MutableLiveData<String>()

    private val _productDetailResponse =
        MutableLiveData<BaseResult<ProductDetailsApi.ProductDetailsApiResponse>>()

    private val _recentlyViewedProducts = MutableLiveData<List<RecentlyViewedModel>>()

    private val _isRecommendedProductClicked = MutableSharedFlow<Pair<String, Targets>>()


    /**
     * Needed for removeIf, which Collection offers only from API 24.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun addAndUpdateRecentlyViewedProducts(productDetails: ProductDetailsModels) {
        try {
            // Falls back to a placeholder image when the product has no images.
            val image = productDetails.images?.getOrNull(0)?.imageUrl
                ?: "https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
            val title = productDetails.name
            val code = productDetails.code
            val eanCode = productDetails.eanCode

            val newSellerCode = selectedSellerCode.value

            val isOfferProduct = productDetails.isOfferProduct
            val shopName = productDetails.shopName ?: ""
            val shopId = productDetails.shopId


            val newProduct = RecentlyViewedModel(
                productImgUrl = image,
                productTitle = title,
                productCode = code,
                eanCode = eanCode,
                selectedSellerCode = newSellerCode,
                isOfferProduct = isOfferProduct,
                shopName = shopName,
                shopId = shopId
            )

            val recentlyViewedProducts = preferences.getRecentlyViewedProduct()

            // The exposed list never includes the product being added now, and on a first view it
            // stays empty.
            if (recentlyViewedProducts.isNullOrEmpty()) {
                // No recently viewed products
                _recentlyViewedProducts.value = emptyList()

                val updatedList = listOf(newProduct)
                preferences.setRecentlyViewedProduct(
                    Json.encodeToString(updatedList.take(10))
                )
            } else {
                // Parse recently viewed products
                val storedProducts =
                    Json.decodeFromString<List<RecentlyViewedModel>>(preferences.getRecentlyViewedProduct()!!)

                // Expose up to five recently viewed products
                _recentlyViewedProducts.value = storedProducts.take(5)

                // The removeIf and add below change the decoded list in place before it is written
                // back.
                val recentlyViewed = storedProducts as MutableList<RecentlyViewedModel>

                // Determine behavior based on product type
                val restrictedVariantTypes = setOf(
                    "LuluSizeVariantProduct",
                    "LuluPackVariantProduct"
                )
                // This is null before any details response arrives, and null is not in the set, so
                // the product is then recorded.
                var variantType = _productDetailResponse.value?.data?.variantType

                // Size and pack variants keep the stored list unchanged
                if (variantType !in restrictedVariantTypes) {
                    // Normal product behavior
                    if (recentlyViewed.any { it.productTitle == newProduct.productTitle }) {
                        recentlyViewed.removeIf { it.productTitle == newProduct.productTitle }
                    }

                    recentlyViewed.add(0, newProduct)
                }
                // Storage keeps at most 10 entries while only 5 are exposed, so an 11th distinct
                // product drops the oldest.
                preferences.setRecentlyViewedProduct(
                    Json.encodeToString(
                        recentlyViewed.take(
                            10
                        )
                    )
                )
            }

        } catch (e: Exception) {
            // Any failure, such as malformed stored JSON, is only logged; the write comes last, so
            // the stored list stays as it was.
            Timber.e(e)
        }
    }


    val isRecommendedProductClicked: SharedFlow<Pair<String, Targets>>
        get() = _isRecommendedProductClicked.asSharedFlow()

    fun onRecommendedProductClicked(click: String, product: Targets) {
        // tryEmit does not suspend, so this can run from plain click callbacks; its Boolean result
        // is ignored.
        _isRecommendedProductClicked.tryEmit(click to product)
    }


}
