package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Response model for product details.
class ProductDetailsApi {
    /**
     * Every property is nullable but has no default, so kotlinx.serialization treats each key as
     * required: a JSON object missing one of them fails to decode unless the Json instance sets
     * explicitNulls to false, while an explicit null is accepted. The SerialName values pin the
     * JSON keys, so a property can be renamed without changing what the decoder expects. Every
     * nested type used here must itself be serializable for this to compile. The enclosing
     * ProductDetailsApi class only groups this type and carries no annotation of its own.
     */
    @Serializable
    data class ProductDetailsApiResponse(
        @SerialName("availableForPickup")
        val availableForPickup: Boolean?,
        @SerialName("averageRating")
        val averageRating: Double?,
        @SerialName("badgeIcons")
        val badgeIcons: List<BadgeIcon>?,
        @SerialName("brand")
        val brand: String?,
        @SerialName("categories")
        val categories: List<Category>?,
        @SerialName("cake")
        val cake: Boolean?,
        @SerialName("classifications")
        val classifications: List<Classification>?,
        @SerialName("potentialPromotions")
        val potentialPromotions: List<PotentialPromotion>?,
        @SerialName("extraPoints")
        val extraPoints: String?,
        @SerialName("code")
        val code: String?,
        @SerialName("courierDeliveryTime")
        val courierDeliveryTime: String?,
        @SerialName("dataSheet")
        val dataSheet : List<LargePhoto>?,
        @SerialName("videoData")
        val videoData : List<VideoUrl>?,
        @SerialName("deliveryModes")
        val deliveryModes: List<DeliveryMode>?,
        @SerialName("description")
        val description: String?,
        @SerialName("discountValue")
        val discountValue: String?,
        @SerialName("extWarranty")
        val extWarranty: Boolean?,
        @SerialName("extWarrantyProducts")
        val extWarrantyProducts: List<ExtWarrantyProduct>?,
        @SerialName("memberDiscountPercent")
        val memberDiscountPercent: String?,
        @SerialName("images")
        val images: List<Image>?,
        @SerialName("isAvailableForExpress")
        val isAvailableForExpress: Boolean?,
        @SerialName("name")
        val name: String?,
        @SerialName("numberOfReviews")
        val numberOfReviews: Int?,
        @SerialName("orderType")
        val orderType: String?,
        @SerialName("isOfferProduct")
        val isOfferProduct: Boolean?,
        @SerialName("isReturnable")
        val isReturnable: Boolean?,
        @SerialName("isOfferAvailable")
        val isOfferAvailable: Boolean?,
        @SerialName("shopId")
        val shopId: String?,
        @SerialName("shopName")
        val shopName: String?,
        @SerialName("price")
        val price: Price?,
        @SerialName("priceRange")
        val priceRange: PriceRange?,
        @SerialName("purchasable")
        val purchasable: Boolean?,
        @SerialName("reviews")
        val reviews: List<Review>?,
        @SerialName("stock")
        val stock: Stock?,
        @SerialName("summary")
        val summary: String?,
        @SerialName("warrantyToolTipValue")
        val warrantyToolTipValue: String?,
        @SerialName("warrantyValue")
        val warrantyValue: String?,
        @SerialName("url")
        val url: String?,
        @SerialName("wasPrice")
        val wasPrice: String?,
        @SerialName("wasPriceNF")
        val wasPriceNF: String?,
        @SerialName("eanCode")
        val eanCode: String?,
        @SerialName("variantType")
        val variantType: String?,
        @SerialName("exclusiveBadge")
        val exclusiveBadge: ExclusiveBadge?,
        @SerialName("variantOptions")
        val variantOptions: List<VariantOptions>?,
        @SerialName("baseOptions")
        val baseOptions: List<BaseOptions>?,
        @SerialName("sizeChart")
        val sizeChart: SizeChart?
    )
}
