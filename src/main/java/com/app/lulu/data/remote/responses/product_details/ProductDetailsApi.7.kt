package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.Serializable

object ProductDetailsApi {

    /**
     * Has no properties, so nothing inside the priceRange object is kept; unless the decoder
     * ignores unknown keys, any key inside it fails decoding.
     */
    @Serializable
    class PriceRange

    /**
     * Every field defaults to null, so keys absent from the payload still decode.
     */
    @Serializable
    data class Principal(
        val hybrisCustomer: Boolean? = null,
        val loyaltyEnable: Boolean? = null,
        val name: String? = null,
        val optinEmail: Boolean? = null,
        val optinSms: Boolean? = null,
        val uid: String? = null
    )

    /**
     * Fields are nullable but have no defaults, so by default each key must be present, even as
     * null. potentialPromotions and extWarrantyProducts may also contain null entries.
     */
    @Serializable
    class ProductDetailsApiResponse(
        val availableForPickup: Boolean?,
        val averageRating: Double?,
        val badgeIcons: List<BadgeIcon>?,
        val brand: String?,
        val categories: List<Category>?,
        val cake: Boolean?,
        val classifications: List<Classification>?,
        val potentialPromotions: List<PotentialPromotion?>?,
        val extraPoints: String?,
        val code: String?,
        val courierDeliveryTime: String?,
        val dataSheet: List<LargePhoto>?,
        val videoData: List<VideoUrl>?,
        val deliveryModes: List<DeliveryMode>?,
        val description: String?,
        val discountValue: String?,
        val extWarranty: Boolean?,
        val extWarrantyProducts: List<ExtWarrantyProduct?>?,
        val memberDiscountPercent: String?,
        val images: List<Image>?,
        val isAvailableForExpress: Boolean?,
        val name: String?,
        val numberOfReviews: Int?,
        val orderType: String?,
        val isOfferProduct: Boolean?,
        val isReturnable: Boolean?,
        val isOfferAvailable: Boolean?,
        val shopId: String?,
        val shopName: String?,
        val price: Price?,
        val priceRange: PriceRange?,
        val purchasable: Boolean?,
        val reviews: List<Review>?,
        val stock: Stock?,
        val summary: String?,
        val warrantyToolTipValue: String?,
        val warrantyValue: String?,
        val url: String?,
        val wasPrice: String?,
        val wasPriceNF: String?,
        val eanCode: String?,
        val variantType: String?,
        val exclusiveBadge: ExclusiveBadge?,
        val variantOptions: List<VariantOptions>?,
        val baseOptions: List<BaseOptions>?,
        val sizeChart: SizeChart?
    )
}
