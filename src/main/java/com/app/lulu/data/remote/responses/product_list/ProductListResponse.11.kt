package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class ProductListResponse(
    val ampTemplate: String?,
    val banners: List<Banner?>?,
    val bases: List<Base?>?,
    val category: ProductCategory?,
    val keywords: String?,
    val layout: String?,
    val newFilters: List<NewFilter?>?,
    val pico: String?,
    val products: ProductList,
    val query: String?,
    val seeMore: String?,
    val seoCanonical: String?,
    val seo: String?,
    val totalSize: Int?,
    val viewType: String?
){
    /**
     * Only products has a default, so under default Json settings it is the only key here that may
     * be absent.
     */
    @Serializable
    data class ProductList(
        val totalCount: Int?,
        val skip: Int?,
        val take: Int?,
        val hasMore: Boolean?,
        val products: List<BaseProduct>? = null
    )

    @Serializable
    data class PromotionMessage(
        val priority: String?,
        val text: String?,
        val type: String?
    )

    @Serializable
    data class PaymentDisplay(
        val tag: String?,
        val tiers: List<Tier?>?
    ) {
        @Serializable
        data class Tier(
            val trueAmount: Double?,
            val displayPrice: Double?,
            val days: Int?,
            val discount: Double?
        )
    }

    @Serializable
    data class CustomPromotion(
        val key: String?,
        val isTop: Boolean?,
        val isDetail: Boolean?,
        val isList: Boolean?,
        val logoType: String?,
        val logo: String?,
        val badgeBackgroundColor: String?,
        val textColor: String?,
        val text: String?,
        val link: String?,
        val linkType: String?
    )

    @Serializable
    data class DiscountLabel(
        val type: String?,
        val value: Double?,
        val code: String?,
        val textForTW: String?,

        @Serializable(with = DiscountValueStringSerializer::class)
        val text: String?
    )


    object DiscountValueStringSerializer : KSerializer<String?> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("DiscountValueString", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): String? {
            // Outside JSON the element is never read, so the field always comes back null.
            val input = decoder as? JsonDecoder ?: return null
            val element = input.decodeJsonElement()
            // Any primitive keeps its literal text, so a number such as 15 becomes "15" and 12.5
            // becomes "12.5". An object or array gives null instead of failing the whole response.
            return when (element) {
                is JsonPrimitive -> element.content
                is JsonObject    -> null
                else             -> null
            }
        }

        override fun serialize(encoder: Encoder, value: String?) {
            // A null value is written as "", so reading it back gives an empty string rather than
            // null.
            encoder.encodeString(value ?: "")
        }
    }
    @Serializable
    data class BaseColor(
        val nameEn: String?,
        val nameAr: String?,
        val displayMode: String?,
        val color: String?,
        val isSelected: Boolean?
    )

    @Serializable
    data class CustomDiscountLabel(
        val key: String?,
        val backgroundGradients: List<String?>?,
        val textColor: String?,
        val text: String?
    )

    @Serializable
    data class DisplayReview(
        val rating: Double?,
        val count: Double?
    )

    @Serializable
    data class Banner(
        val banner: String?,
        val bannerMobile: String?
    )

    /**
     * This has no properties, so each entry in bases carries no data of its own.
     */
    @Serializable
    class Base

    @Serializable
    data class Product(
        val defaultPrice: Double?,
        val isPreSelected: Boolean?,
        val showDiscountPercent: Boolean?,
        val nameAr: String?,
        val discountPercentage: String?,
        val displayMode: String?,
        val sku: String?,
        val nameEn: String?,
        val url: String?,
        val innerTabs: List<String?>?,
        val stockStatus: String?,
        val productCategory: String?,

        @Serializable(with = DiscountValueStringSerializer::class)
        val discountLabel: String?,
        val isREW: Boolean?,
        val bedSize: String?,
        val exclusiveBadge: ExclusiveBadge?,
        val baseColor: List<BaseColor?>?,
        val isTabby: Boolean?,
        val isBadgeTop: Boolean?,
        val customPromotionTabbyBadge: String?,
        val reservationLabel: String?,
        val promotionMessages: List<PromotionMessage?>?,
        val price: Price?,
        val memberPrice: MemberPrice?,
        val paymentDisplays: List<PaymentDisplay?>?,
        val priceRange: PriceRange?,
        val stock: Stock?,
        val categoryId: String?,
        val discountLabels: List<DiscountLabel?>?,
        val productCode: String?,
        val isFreeGift: Boolean?,
        val productColorId: String?,
        val style: String?,
        val customDiscountLabels: List<CustomDiscountLabel?>?,
        val offersSummary: OffersSummary?
    )

}
