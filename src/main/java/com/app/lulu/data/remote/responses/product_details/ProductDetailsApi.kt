/*
 * Describes the product details JSON payload as kotlinx.serialization classes, so a decoder can
 * turn one response into a ProductDetailsApiResponse tree. Decoding starts at
 * ProductDetailsApiResponse, which holds lists and objects of the nested classes below. Some of
 * those classes are reused in several places, such as Stock and VariantOptions. Every property is
 * nullable, so callers must handle null for each field. Most nested classes default their
 * properties to null, so their keys may also be left out of the JSON.
 */
package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The object only serves as a namespace, so the nested types are referenced as
 * ProductDetailsApi.Name.
 */
object ProductDetailsApi {
    /**
     * No property here has a default, so under the default Json configuration a missing key fails
     * decoding with MissingFieldException, while an explicit null is accepted. The SerialName
     * annotations pin each JSON key, so renaming a Kotlin property does not change the key that is
     * read.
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

    /**
     * url has no default, so each badge object must contain the key, even if its value is null.
     */
    @Serializable
    data class BadgeIcon(val url: String?)

    /**
     * The same type describes the entries of BaseOptions.options and its selected variant, and
     * stock reuses the top-level Stock shape. The backticks only let data be used as a property
     * name.
     */
    @Serializable
    data class VariantOptions(
        val code: String? = null,
        val stock: Stock? = null,
        val url: String? = null,
        val displayUnit: String? = null,
        val fishCut: Boolean? = null,
        val displayWt: String? = null,
        val variantOptionQualifiers: List<VariantOptionQualifiers>? = null,
        val `data`: VariantOptData? = null
    )

    /** Extra data of a variant option; no field of it is read. */
    @Serializable
    class VariantOptData

    /**
     * The JSON key "selected" is read into selectedVariant; without the SerialName annotation the
     * decoder would look for "selectedVariant" instead.
     */
    @Serializable
    data class BaseOptions(
        val options: List<VariantOptions>? = null,
        @SerialName("selected")
        val selectedVariant: VariantOptions? = null,
        val variantType: String? = null
    )

    @Serializable
    data class Category(
        val code: String? = null,
        val name: String? = null,
        val url: String? = null
    )

    /**
     * Feature values are nested three deep: a classification holds features, and each feature
     * holds a list of FeatureValue entries carrying the value string.
     */
    @Serializable
    data class Classification(
        val code: String? = null,
        val features: List<Feature>? = null,
        val name: String? = null
    )

    @Serializable
    data class DeliveryMode(
        val code: String? = null
    )

    /**
     * As in BadgeIcon, url has no default, so the key must be present whenever exclusiveBadge is a
     * non-null object.
     */
    @Serializable
    data class ExclusiveBadge(
        val url: String?
    )

    @Serializable
    data class ExtWarrantyProduct(
        val code: String? = null,
        val warrantyPercentage: String? = null,
        val warrantyPeriod: String? = null
    )

    @Serializable
    data class Feature(
        val code: String? = null,
        val comparable: Boolean? = null,
        val featureValues: List<FeatureValue>? = null,
        val name: String? = null,
        val range: Boolean? = null,
    )

    @Serializable
    data class FeatureValue(
        val value: String? = null,
    )

    /**
     * Each element of the response's dataSheet list decodes into this shape, read only through
     * url.
     */
    @Serializable
    data class LargePhoto(
        val url: String? = null
    )

    /**
     * galleryIndex arrives as an integer, so a non-numeric value in the JSON fails decoding.
     */
    @Serializable
    data class Image(
        val altText: String? = null,
        val format: String? = null,
        val galleryIndex: Int? = null,
        val imageType: String? = null,
        val url: String? = null
    )

    @Serializable
    data class PotentialPromotion(
        val code: String? = null,
        val description: String? = null,
        val endDate: String? = null,
        val promotionType: String? = null,
        val title: String? = null
    )

    /**
     * The numeric value and the preformatted string are carried separately, and nothing here keeps
     * them consistent.
     */
    @Serializable
    data class Price(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * PriceRange declares no properties, so under the default Json configuration only null or an
     * empty object decodes. An object with any keys fails unless the decoder ignores unknown keys.
     */
    @Serializable
    class PriceRange

    /**
     * A Principal appears only as the principal of a Review here.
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

    @Serializable
    data class Review(
        val alias: String? = null,
        val comment: String? = null,
        val date: String? = null,
        val disLikeCount: Int? = null,
        val displayDate: String? = null,
        val headline: String? = null,
        val id: String? = null,
        val likeCount: Int? = null,
        val principal: Principal? = null,
        val rating: Double? = null
    )

    /**
     * This shape is shared by the top-level stock field and each variant option's stock.
     */
    @Serializable
    data class Stock(val stockLevel: Int? = null, val stockLevelStatus: String? = null)

    @Serializable
    data class VariantOptionQualifiers(
        val name: String? = null,
        val qualifier: String? = null,
        val value: String? = null
    )

    /**
     * url has no default, so a non-null sizeChart object must carry the key.
     */
    @Serializable
    data class SizeChart(val url: String?)

    /**
     * Each element of videoData is an object whose key is "videoUrl", not a bare string.
     */
    @Serializable
    data class VideoUrl(
        val videoUrl: String? = null
    )
}
