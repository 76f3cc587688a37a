package com.app.lulu.data.remote.responses.product_list

import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.google.gson.annotations.Expose
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class ProductListResponse(
    val ampTemplate: String?,
    val banners: List<Banner?>?,
    val bases: List<Base?>?,
    val keywords: String?,
    val layout: String?,
    val pico: String?,
    @SerialName("products")
    val products: List<Product?>? = null,
    val query: String?,
    val seeMore: String?,
    val seoCanonical: String?,
    val seo: String?,
    val totalSize: Int?,
    val viewType: String?,
    @SerialName("categoriesContainerComponents")
    val categoriesContainerComponents: List<CategoriesContainer?>? = null,
    @SerialName("breadcrumbs")
    val breadcrumbs: List<Breadcrumb?>? = null,
    @SerialName("currentQuery")
    val currentQuery: CurrentQuery? = null,
    @SerialName("facets")
    val facets: List<Facet?>? = null,
    @SerialName("freeTextSearch")
    val freeTextSearch: String? = null,
    @SerialName("keywordRedirectUrl")
    val keywordRedirectUrl: String? = null,
    @SerialName("pagination")
    val pagination: Pagination? = null,
    @SerialName("promoMsg")
    val promoMsg: String? = null,
    @SerialName("sorts")
    val sorts: List<Sort?>? = null,
    @SerialName("spellingSuggestion")
    val spellingSuggestion: SpellingSuggestion? = null,
    @SerialName("type")
    val type: String? = null,
    val categoriesContainers: List<CategoriesContainer>? = null,
    val categories: List<Category?>? = null,
    val currentSearchResult: String? = null,
    val filters: String? = null,
    val subCategories: List<SubCategory> ? = listOf(),
    val searchResult: List<Product>? = null,
    val categoryName: String? = null,
    val categoryUrlName:String? = null,
    val categoryHeading: String? = "",
) {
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
            // Any non-null primitive keeps its literal text, so a number such as 15 becomes "15" and 12.5
            // becomes "12.5". An object or array gives null instead of failing the whole response.
            return when (element) {
                is JsonNull      -> null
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

    // Every property has a default, so kotlinx.serialization treats each key as optional. A
    // missing key decodes to its default instead of throwing. Unknown keys still fail unless the
    // Json instance ignores them.
    @Serializable
    data class Product(
        val averageRating: Double? = null,
        val availableForPickup: Boolean? = null,
        val isOfferProduct: Boolean? = null,
        val baseProduct: String? = null,
        val code: String? = null,
        val shopId: String? = null,
        val shopName: String? = "",
        val brand: String? = null,
        val eanCode: String? = null,
        val categories: List<ProductDetailsApi.Category>? = null,
        val extraPoints: String? = null,
        val departmentType: String? = null,
        @Serializable(with = DiscountValueStringSerializer::class)
        val discountValue: String? = null,
        val cake: Boolean? = null,
        val memberDiscountPercent: String? = null,
        val exclusiveBadge: ExclusiveBadge? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val multidimensional: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val packVariants: List<PackVariant>? = null,
        val price: Price? = null,
        val memberPrice: MemberPrice? = null,
        val sizeVariants: List<SizeVariant>? = null,
        val priceRange: PriceRange? = null,
        val stock: Stock? = null,
        val url: String? = null,
        val variantOptions: List<VariantOption>? = null,
        val variantType: String? = null,
        val volumePricesFlag: Boolean? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val badgeIcons: List<BadgeIcon>? = null,
        val offersSummary: OffersSummary? = null,
        val defaultPrice: Double? = null,
        val isPreSelected: Boolean? = null,
        val showDiscountPercent: Boolean? = null,
        val nameAr: String? = null,
        val discountPercentage: String? = null,
        val displayMode: String? = null,
        val sku: String? = null,
        val nameEn: String? = null,
        val innerTabs: List<String?>? = null,
        val stockStatus: String? = null,
        val productCategory: String? = null,
        @Serializable(with = DiscountValueStringSerializer::class)
        val discountLabel: String? = null,
        val isREW: Boolean? = null,
        val bedSize: String? = null,
        val baseColor: List<BaseColor?>? = null,
        val isTabby: Boolean? = null,
        val isBadgeTop: Boolean? = null,
        val customPromotionTabbyBadge: String? = null,
        val reservationLabel: String? = null,
        val promotionMessages: List<PromotionMessage?>? = null,
        val paymentDisplays: List<PaymentDisplay?>? = null,
        val categoryId: String? = null,
        val discountLabels: List<DiscountLabel?>? = null,
        val productCode: String? = null,
        val isFreeGift: Boolean? = null,
        val productColorId: String? = null,
        val style: String? = null,
        val customDiscountLabels: List<CustomDiscountLabel?>? = null,
        val badgeIcon: BadgeIcon? = null,
        val pricePerUnit: String? = null,
        val pricePerUnitMeasure: String? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val thumbnail: String? = null,
        val categoryNames: List<String>? = null,
        val productBadgeTypes: List<String>? = null
    ) {
        @Serializable
        data class BadgeIcon(
            val url: String? = null
        )

        @Serializable
        data class ExclusiveBadge(
            val url: String? = null
        )

        @Serializable
        data class Image(
            val format: String? = null,
            val imageType: String? = null,
            val url: String? = null
        )

        /**
         * Defaults let absent JSON keys decode as null.
         */
        @Serializable
        data class MemberPrice(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )

        @Serializable
        data class OffersSummary(
            val bestOffer: BestOffer? = null,
        ) {
            @Serializable
            data class BestOffer(
                val code: String? = null
            )
        }

        // Nested in Product, so it is named ProductListResponse.Product.PackVariant.
        @Serializable
        data class PackVariant(
            val code: String? = null,
            // Decoded with a custom serializer instead of the plain string one
            @Serializable(with = DiscountValueStringSerializer::class)
            val discountValue: String? = null,
            val memberDiscountPercent: String? = null,
            val name: String? = null,
            val orderType: String? = null,
            val packQuantity: String? = null,
            val fishCut: Boolean? = null,
            val price: Price? = null,
            val memberPrice: MemberPrice? = null,
            val extraPoints: String? = null,
            val stock: Stock? = null,
            val variantType: String? = null,
            val wasPrice: String? = null,
            val displayUnit: String? = null,
            val displayWt: String? = null,
            val offersSummary: OffersSummaryNew? = null
        ) {
            @Serializable
            data class Price(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            @Serializable
            class Stock()
        }

        @Serializable
        data class Price(
            @SerialName("currencyIso")
            val currencyIso: String? = null,
            @SerialName("formattedValue")
            val formattedValue: String? = null,
            @SerialName("priceType")
            val priceType: String? = null,
            @SerialName("value")
            val value: Double? = null
        )

        /**
         * Has no properties, so it encodes as an empty JSON object.
         */
        @Serializable
        class PriceRange

        /**
         * Every property is private, so the decoded values cannot be read from outside this class;
         * kotlinx.serialization still encodes and decodes them. Unlike Product.discountValue,
         * discountValue here is decoded through DiscountValueStringSerializer rather than the
         * default String serializer.
         */
        @Serializable
        data class SizeVariant(
            @SerialName("code")
            val code: String? = null,
            @SerialName("discountValue")
            @Serializable(with = DiscountValueStringSerializer::class)
            val discountValue: String? = null,
            @SerialName("memberDiscountPercent")
            val memberDiscountPercent: String? = null,
            @SerialName("name")
            val name: String? = null,
            @SerialName("orderType")
            val orderType: String? = null,
            @SerialName("price")
            val price: Price? = null,
            @SerialName("memberPrice")
            val memberPrice: MemberPrice? = null,
            @SerialName("extraPoints")
            val extraPoints: String? = null,
            @SerialName("size")
            val size: String? = null,
            @SerialName("fishCut")
            val fishCut: Boolean? = null,
            @SerialName("stock")
            val stock: Stock? = null,
            @SerialName("variantType")
            val variantType: String? = null,
            @SerialName("wasPrice")
            val wasPrice: String? = null,
            @SerialName("offersSummary")
            val offersSummary: OffersSummaryNew? = null
        ) {
            @Serializable
            data class Price(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null,
            )

            // Serialized with no fields
            @Serializable
            class Stock
        }

        /**
         * Product.stock resolves to this class, not the field-less SizeVariant.Stock, so
         * stockLevelStatus is read only at product level.
         */
        @Serializable
        data class Stock(
            val stockLevelStatus: String? = null,
        )

        /**
         * Every field has a default, so a variant missing any key still decodes. An absent
         * qualifier list becomes empty, but entries inside it may still be null.
         */
        @Serializable
        data class VariantOption(
            val code: String? = null,
            val discountValue: String? = null,
            val memberDiscountPercent: String? = null,
            val size: String? = null,
            val name: String? = null,
            val wasPrice: String? = null,
            val displayUnit: String? = null,
            val displayWt: String? = null,
            val packQuantity: Int? = null,
            val fishCut: Boolean? = null,
            val priceData: PriceData? = null,
            val memberPrice: MemberPrice? = null,
            val extraPoints: String? = null,
            val offersSummary: OffersSummaryNew? = null,
            val url: String? = null,
            val variantOptionQualifiers: List<VariantOptionQualifier?> = emptyList()
        ) {
            @Serializable
            data class PriceData(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            @Serializable
            data class VariantOptionQualifier(
                val image: Image? = null,
                val qualifier: String? = null,
                val value: String? = null
            ) {

                @Serializable
                data class Image(
                    val format: String? = null,
                    val imageType: String? = null,
                    val url: String? = null
                )
            }
        }

        @Serializable
        data class PriceData(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val value: String? = null
        )

        @Serializable
        data class VariantOptionQualifier(
            val qualifier: String? = null,
            val value: String? = null
        )
    }

    @Serializable
    data class BestOfferNew(
        val code: String? = null,
        val shopName: String? = null,
        val shopId: String? = null
    )

    /**
     * Every field defaults to null, so a breadcrumb missing any of these keys still decodes, with
     * that field null instead of failing the whole response.
     */
    @Serializable
    data class Breadcrumb(
        @SerialName("facetCode")
        val facetCode: String? = null,
        @SerialName("facetName")
        val facetName: String? = null,
        @SerialName("facetValueCode")
        val facetValueCode: String? = null,
        @SerialName("facetValueName")
        val facetValueName: String? = null,
        @SerialName("removeQuery")
        val removeQuery: RemoveQuery? = null
    ) {
        @Serializable
        data class RemoveQuery(
            @SerialName("query")
            val query: Query? = null,
            @SerialName("url")
            val url: String? = null,
        ) {
            /**
             * Same optional-field rule: an absent "value" key decodes as null.
             */
            @Serializable
            data class Query(
                @SerialName("value")
                val value: String? = null,
            )
        }
    }

    @Serializable
    public data class CategoriesContainer(
      @Expose
      val image: String? = null,
      @Expose
      val title: String? = null,
      @Expose
      val url: String? = null
    ) {
      public companion object
    }

    @Serializable
    public data class CurrentQuery(
        val query: Query? = null,
        val url: String? = null,
        val value: String ? = null
    ) {
        public companion object

        @Serializable
        public data class Query(
          val value: String? = null
        ) {
          public companion object
        }
    }

    /**
     * Every field defaults to null, so keys missing from the response still decode.
     */
    @Serializable
    data class Facet(
        val category: Boolean? = null,
        val multiSelect: Boolean? = null,
        val name: String? = null,
        val priority: Int? = null,
        val values: List<Value?>? = null,
        val visible: Boolean? = null
    ) {
        /**
         * Every field defaults to null, so a missing key decodes without error.
         */
        @Serializable
        data class Value(
            val count: Int? = null,
            val name: String? = null,
            val query: Query? = null,
            var selected: Boolean? = null
        ) {
            @Serializable
            data class Query(
                val query: Query? = null,
                val url: String? = null,
            ){
                // Inner query holding the raw filter value; its name matches the enclosing class.
                @Serializable
                data class Query(
                    var value: String? = null,
                )
            }
        }

        public companion object
    }

    /**
     * Empty companions allow extension members on these types.
     */
    public companion object

    @Serializable
    data class Category(
        val code: String? = null,
        val description: String? = null,
        val image: String? = null,
        val name: String? = null,
        val parentCategoryCode: String? = null,
        val url: String? = null
    )

    @Serializable
    data class OffersSummaryNew(
        val bestOffer: BestOfferNew ? = null
    )

    /**
     * Each paging field may be null on its own, and nothing here ties currentPage to totalPages.
     * Code that decides whether another page exists must treat null as unknown.
     */
    @Serializable
    data class Pagination(
        val currentPage: Int ? = null,
        val pageSize: Int? = null,
        val sort: String? = null,
        val totalPages: Int? = null,
        val totalResults: Int? = null
    )

    @Serializable
    data class SubCategory(
        val categoryCount: Int? = null,
        val code: String ? = null,
        val description: String ? = null,
        val image: String ? = null,
        val name: String ? = null,
        val parentCategoryCode: String ? = null,
        val url: String ? = null
    )

    /**
     * Every field defaults to null, so absent JSON keys decode without error.
     */
    @Serializable
    data class Sort(
        val code: String? =null,
        val name: String? = null,
        val selected: Boolean?=null
    )

    @Serializable
    data class SpellingSuggestion(
        val query: String? = null,
        val suggestion: String? = null
    )
}
