package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Acts only as a namespace, so the response type is referenced as
 * ProductDetailsApi.ProductDetailsApiResponse.
 */
object ProductDetailsApi {

    /**
     * Every field is nullable and defaults to null, so a key missing from the JSON decodes as null
     * instead of failing, and an explicit null is accepted too. Property names are the JSON keys,
     * so renaming one changes what is read unless it gets a SerialName, as dataSheet has for
     * "data_sheet". Whether unknown keys are rejected depends on the Json instance that decodes
     * this.
     */
    @Serializable
    data class ProductDetailsApiResponse(
        val availableForPickup: Boolean? = null,
        val averageRating: Double? = null,
        val badgeIcons: List<BadgeIcon>? = null,
        val brand: String? = null,
        val categories: List<Category>? = null,
        val cake: Boolean? = null,
        val classifications: List<Classification>? = null,
        val potentialPromotions: List<PotentialPromotion>? = null,
        val extraPoints: String? = null,
        val code: String? = null,
        val courierDeliveryTime: String? = null,
        @SerialName("data_sheet")
        val dataSheet: List<LargePhoto>? = null,
        val videoData: List<VideoUrl>? = null,
        val deliveryModes: List<DeliveryMode>? = null,
        val description: String? = null,
        val discountValue: String? = null,
        val extWarranty: Boolean? = null,
        val extWarrantyProducts: List<ExtWarrantyProduct>? = null,
        val memberDiscountPercent: String? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val numberOfReviews: Int? = null,
        val orderType: String? = null,
        val isOfferProduct: Boolean? = null,
        val isReturnable: Boolean? = null,
        val isOfferAvailable: Boolean? = null,
        val shopId: String? = null,
        val shopName: String? = null,
        val price: Price? = null,
        val priceRange: PriceRange? = null,
        val purchasable: Boolean? = null,
        val reviews: List<Review>? = null,
        val stock: Stock? = null,
        val summary: String? = null,
        val warrantyToolTipValue: String? = null,
        val warrantyValue: String? = null,
        val url: String? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val eanCode: String? = null,
        val variantType: String? = null,
        val exclusiveBadge: ExclusiveBadge? = null,
        val variantOptions: List<VariantOptions>? = null,
        val baseOptions: List<BaseOptions>? = null,
        val sizeChart: SizeChart? = null
    )

}
