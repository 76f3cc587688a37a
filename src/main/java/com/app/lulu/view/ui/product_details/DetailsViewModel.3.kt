package com.app.lulu.view.ui.product_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.product_details.BadgeIcon
import com.app.lulu.data.models.product_details.CountryWithAmount
import com.app.lulu.data.models.product_details.ImageUrl
import com.app.lulu.data.models.product_details.LargeImageUrl
import com.app.lulu.data.models.product_details.ProductDetailsModels
import com.app.lulu.data.models.product_details.ReviewsAndRatings
import com.app.lulu.data.models.product_details.Specifications
import com.app.lulu.data.models.product_details.TamaraAmountRemoteConfigModel
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.emarsys.Emarsys
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.text.DecimalFormat

class DetailsViewModel(
    private val preferences: AppPreferences,
) : ViewModel() {
    private val _productDetails = MutableLiveData<ProductDetailsModels?>()
    private val wishlistNameAndProducts: MutableMap<String, List<String>> = mutableMapOf()


    fun tabbyAmount(countryWithAmount: (CountryWithAmount?) -> Unit) {
        val config = FirebaseRemoteConfig.getInstance()

        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60 * 60)
            .build()
        config.setConfigSettingsAsync(settings)
        // The complete listener also runs when the fetch fails, and then reads whatever value is
        // already active. Fetches are throttled to one per 3600 seconds.
        config.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val tmaraAmountCountryWise = config.getString("tabby_amount")
                    val tamaraAmountRemoteConfigModel =
                        Json.decodeFromString<TamaraAmountRemoteConfigModel>(
                            tmaraAmountCountryWise
                        )
                    // The site id, with its "lulu-" prefix removed and trimmed, must equal a
                    // country entry exactly. If nothing matches, the callback gets null.
                    val ksaString = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    countryWithAmount(tamaraAmountRemoteConfigModel.countryWithAmount?.firstOrNull { it?.country == ksaString })
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }

    private fun processProductDetail(data: ProductDetailsApi.ProductDetailsApiResponse?) {
        // A null response publishes nothing and leaves the previous details in place.
        data?.let { response ->
            val productName = response.name
            val productCode = response.code

            // Only zoom-format gallery images get a URL. Every other image leaves a null slot so
            // the list keeps its size until those slots are removed below. The missing-product
            // image is used only when the response has no image list at all. An empty list, or one
            // with no gallery entries, ends up empty.
            val images = response.images?.map { image ->
                if (image.format == "zoom" && image.imageType == "GALLERY") {
                    ImageUrl(
                        image.url?.let { "https://www.store.example/$it" }
                    )
                } else {
                    null
                }
            }?.toMutableList() ?: mutableListOf(
                ImageUrl("https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg")
            )

            val price = response.price?.formattedValue
            val beforePriceOff =
                if (response.wasPrice?.isNotEmpty() == true && response.discountValue?.isNotEmpty() == true && response.discountValue != "0" && response.wasPrice != response.price?.formattedValue) {
                    response.wasPrice
                } else if (response.memberDiscountPercent != "0") {
                    response.wasPrice
                } else null

            val badgeIcons =
                response.badgeIcons?.map { BadgeIcon(it.url?.let { "https://www.store.example/$it" }) }
            val priceOff =
                if (response.wasPrice?.isNotEmpty() == true && response.discountValue?.isNotEmpty() == true && response.discountValue != "0" && response.wasPrice != response.price?.formattedValue) {
                    "${response.discountValue}"
                } else null
            val memberOff = if (response.memberDiscountPercent?.isNotEmpty() == true && response.memberDiscountPercent != "0") {
                "${response.memberDiscountPercent}"
            } else null

            // One decimal place at most. For example, 4.0 becomes "4" and 3.46 becomes "3.5".
            val rating = response.averageRating?.run { DecimalFormat("#.#").format(this).toString() }
            // A null count becomes the text "null", and a null review rating below does the same.
            val noOfPeopleRating = "${response.numberOfReviews}"
            val expressDelivery = response.isAvailableForExpress
            val reviewsList =
                response.reviews?.map { ReviewsAndRatings(it.id, it.headline, it.comment, "${it.rating}") }

            val isOfferProduct = response.isOfferProduct ?: false
            val isReturnable = response.isReturnable ?: false
            val isOfferAvailable = response.isOfferAvailable ?: false
            val shopId = response.shopId ?: ""
            val shopName = response.shopName ?: ""
            val courierDeliveryDate = response.courierDeliveryTime
            // An empty data sheet and a missing one both give null.
            val sliderImageUrls = if (response.dataSheet?.size == 0) null
            else response.dataSheet?.map { LargeImageUrl(it.url?.let { "https://www.store.example/$it" }) }
                ?.toMutableList()

            // show a single video from video data
            val videoUrl = if (response.videoData.isNullOrEmpty()) null
            else response.videoData?.get(0)?.videoUrl

            val wishlistNameAndProducts = wishlistNameAndProducts
            val mergeWishlistList = mutableListOf<String>()
            wishlistNameAndProducts.forEach {
                mergeWishlistList.addAll(it.value)
            }
            // The code is matched against every wishlist merged together, so a product in any list
            // counts. A null code never matches.
            val wishlistFlagFirst = mergeWishlistList.contains(response.code)

            val barCode = response.eanCode

            val customerDetailsAcknowledgement =
                response.classifications?.flatMap { it.features?.toMutableList() ?: emptyList() }
                    ?.map {
                        Specifications(
                            it.name,
                            it.featureValues?.getOrNull(0)?.value ?: ""
                        )
                    }

            // The summary wins whenever it is non-empty; otherwise the full description is used.
            val description = if (response.summary.isNullOrEmpty().not()) response.summary else response.description

            val warrantyText = response.warrantyValue
            val warrantyDialog = response.warrantyToolTipValue

            val priceDouble = response.price?.value ?: 0.0
            // This uses the same test as priceOff but has no member-discount branch. An unparsable
            // or null wasPriceNF gives 0.0, not null.
            val beforePriceOffDouble =
                if (response.wasPrice?.isNotEmpty() == true && response.discountValue?.isNotEmpty() == true && response.discountValue != "0" && response.wasPrice != response.price?.formattedValue) {
                    response.wasPriceNF?.toDoubleOrNull() ?: 0.0
                }
                else {
                    null
                }

            val variantOptions = response.variantOptions

            val exclusiveBadge=   ProductDetailsApi.ExclusiveBadge(url = response.exclusiveBadge?.url?.let { "https://www.store.example/$it" })
             val baseOptions = response.baseOptions

            // Only an explicit false uses real stock: the selected variant's level, then the
            // product level, then 5. A true or null isOfferProduct always gives 5.
            val stosckLevel = if(response.isOfferProduct==false){
                response.baseOptions?.getOrNull(0)?.selectedVariant?.stock?.stockLevel?:response.stock?.stockLevel?:5
            }else{
                5
            }

            val brandName =    response.brand
            val potentialPromotions=    response.categories

            val promotionsDescription = response.potentialPromotions?.mapNotNull {
                it?.description
            }
            // The label depends on the order type and on whether the selected language is "ar".
            val buttonText = when(response.orderType==  "PREORDER") {
                true-> if (preferences.selectedLanguage == "ar") "النظام السابق" else "Preorder"
                false-> if (preferences.selectedLanguage == "ar") "أضف الى العربة" else "Add To Cart"
            }
            val isCake=response.cake?:false
            val getUeakiPoints = response.extraPoints



            val model = ProductDetailsModels(
                productName = productName,
                productCode = productCode,
                images = images,
                productPrice = price,
                productBeforePriceOff = beforePriceOff,
                productPriceOff = priceOff,
                memberDiscountOff = memberOff,
                rating = rating,
                noOfPeopleRating = noOfPeopleRating,
                expressDelivery = expressDelivery,
                courierDeliveryDate = courierDeliveryDate,
                sliderImageUrl = sliderImageUrls,
                videoUrl = videoUrl,
                productBadgeList = badgeIcons,
                isOfferProduct = isOfferProduct,
                isReturnable = isReturnable,
                isOfferAvailable = isOfferAvailable,
                shopId = shopId,
                shopName = shopName,
                reviewsList = reviewsList,
                isCake=isCake,
                barCode = barCode,
                productDescriptionDetailed = description,
                warrantyValue = warrantyText,
                warrantyToolTipValue = warrantyDialog,
                specifications = customerDetailsAcknowledgement,
                priceDouble = priceDouble,
                beforePriceOffDouble = beforePriceOffDouble,
                variantOptions = variantOptions,
                exclusiveBadge =exclusiveBadge,
                baseOptions=baseOptions,
                isInWishlist = wishlistFlagFirst,
                stock = stosckLevel,
                brandName =brandName,
                potentialPromotions=potentialPromotions,
                promotionsDescription=promotionsDescription,
                addToCartButtonText = buttonText,
                uekiPoints = getUeakiPoints,
                hasExtendedWarranty = response.extWarranty ?: false,
                extendedWarrantyProducts = response.extWarrantyProducts ?: emptyList(),
            )

            // remove the placeholders left for non-gallery images
            model.images?.removeIf { it == null }
            // The model is published before variants, tracking and related product loads start.
            // Those run after observers already have the details.
            _productDetails.value = model

            response.baseOptions?.let {
                setVariants(response,it)
            }
            addAndUpdateRecentlyViewedProducts(model)

            logFirebaseViewItemEvent(response)
            logAppsFlyerViewProduct(response)

            // Interaction and item-view tracking go out only for logged-in users.
            if(preferences.isUserLoggedIn()){
                setInteractionPayload(response)
                Emarsys.predict.trackItemView("${response.code}")
            }

            // Offer products load their offers instead of going through the product-code change.
            // That change is skipped when the code is null.
            if(response.isOfferAvailable == true || response.isOfferProduct == true)
                getOfferProducts(response.code)
            else
                response.code?.let {
                    productCodeChanged(it)
                }

            val brandCode = response.brand?.uppercase()
            // This stays empty when there are no categories or the last one does not qualify, and
            // it is passed on as is.
            var categoryCode = ""
            // only the last category counts, and only if its code starts with "HY"
            response.categories!!.forEach { cat ->
                categoryCode = if(cat.code?.startsWith("HY") == true) cat.code else ""
            }
            getBrandProducts(categoryCode, brandCode)
        }
    }

}
