/*
 * Defines the JSON shape of the home screen content as Kotlin data classes for
 * kotlinx.serialization to decode into. HomeApiResponse is the root. It holds a list of
 * CmsComponent entries, and each entry reaches its products, banners and localized texts through
 * nested classes, many of which wrap a single `en` value. Every property has a default, so a key
 * missing from the payload decodes to null, or to true for Component.visible, instead of failing.
 * Some classes also carry Gson @SerializedName tags, which kotlinx.serialization ignores; in every
 * case here they name the same key anyway.
 */
package com.app.lulu.data.remote.responses.home

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Acts only as a namespace for the response classes and holds no state.
 */
object HomeApi {
    @Serializable
    data class CmsComponent(
        @SerialName("bannerGridSizing") val bannerGridSizing: String? = null,
        @SerialName("banners") val banners: List<Banner>? = null,
        @SerialName("catalogVersion") val catalogVersion: String? = null,
        @SerialName("categories") val categories: List<String>? = null,
        @SerialName("categoryCodes") val categoryCodes: List<String>? = null,
        @SerialName("cloneable") val cloneable: Boolean? = null,
        @SerialName("componentTitle") val componentTitle: ComponentTitle? = null,
        @SerialName("container") val container: Boolean? = null,
        @SerialName("creationtime") val creationtime: String? = null,
        @SerialName("effect") val effect: String? = null,
        @SerialName("isHorizontalGrid") val isHorizontalGrid: Boolean? = null,
        @SerialName("isThreeInLine") val isThreeInLine: Boolean? = null,
        @SerialName("itemtype") val itemtype: String? = null,
        @SerialName("largeBanner1") val largeBanner1: LargeBanner1? = null,
        @SerialName("media") val media: MediaX? = null,
        @SerialName("mediumBanner1") val mediumBanner1: MediumBanner1? = null,
        @SerialName("mediumBanner1Text") val mediumBanner1Text: MediumBanner1Text? = null,
        @SerialName("mobileMedia") val mobileMedia: MobileMedia? = null,
        @SerialName("modifiedtime") val modifiedtime: String? = null,
        @SerialName("name") val name: String? = null,
        @SerialName("onlyOneRestrictionMustApply") val onlyOneRestrictionMustApply: Boolean? = null,
        @SerialName("popup") val popup: Boolean? = null,
        @SerialName("productCodes") val productCodes: List<String>? = null,
        @SerialName("products") val products: List<Product>? = null,
        @SerialName("restricted") val restricted: Boolean? = null,
        @SerialName("scroll") val scroll: String? = null,
        @SerialName("showviewAllURL") val showviewAllURL: Boolean? = null,
        @SerialName("slots") val slots: List<String>? = null,
        @SerialName("smallBanner1") val smallBanner1: SmallBanner1? = null,
        @SerialName("smallBanner1Text") val smallBanner1Text: SmallBanner1Text? = null,
        @SerialName("smallBanner2") val smallBanner2: SmallBanner2? = null,
        @SerialName("smallBanner2Text") val smallBanner2Text: SmallBanner2Text? = null,
        @SerialName("title") val title: Title? = null,
        @SerialName("type") val type: Type? = null,
        @SerialName("typeCode") val typeCode: String? = null,
        @SerialName("uid") val uid: String? = null,
        @SerialName("uuid") val uuid: String? = null,
        @SerialName("visible") val visible: Boolean? = null,
        val backgroundColor: String? = null,
        val buttonText: String? = null,
        val children: List<String>? = null,
        val clickable: Boolean? = null,
        val enabled: Boolean? = null,
        val id: String? = null,
        val image: String? = null,
        val isFullWidth: Boolean? = null,
        val isVisible: Boolean? = null,
        val label: String? = null,
        val position: String? = null,
        val showBorder: Boolean? = null,
        val showTitle: Boolean? = null,
        val sliderItems: List<String>? = null,
        val slides: List<String>? = null,
        val slideshowAutoplay: Boolean? = null,
        val slideshowSpeed: String? = null,
        val slideshowArrows: Boolean? = null,
        val smallBanners: List<String>? = null,
        val url: String? = null,
        val viewAllLink: String? = null,
        val viewAllText: String? = null,
        val viewAllToggle: Boolean? = null
    )

    /**
     * One element of Product.badgeIcons, holding only an image url.
     */
    @Serializable
    data class BadgeIcon(val url: String? = null)

    /**
     * One element of CmsComponent.banners: the image comes as a Media object and urlLink is the
     * link target.
     */
    @Serializable
    data class Banner(
        val media: Media? = null,
        val name: String? = null,
        val uid: String? = null,
        val urlLink: String? = null
    )

    /**
     * Shared by CmsComponent.componentTitle and Component.title, carrying only the English text.
     */
    @Serializable
    data class ComponentTitle(
        val en: String? = null
    )

    @Serializable
    data class Component(
        val uid: String? = null,
        val name: String? = null,
        val title: ComponentTitle? = null,
        val type: String? = null,
        @SerializedName("CMSComponent") @SerialName("CMSComponent") val cmsComponent: CmsComponent? = null,
        val sequence: Int? = null,
        val categoryCode: String? = null,
        val categoryName: String? = null,
        val visible: Boolean = true,
        val collapsible: Boolean? = null,
        val perRow: Int? = null,
        val maxRows: Int? = null,
    )

    /**
     * The key "URL" is read into URL.
     */
    @Serializable
    data class En(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL") val URL: String? = null
    )

    /**
     * Has the same fields as En and Media but is a separate type, used by SmallBanner1.en.
     */
    @Serializable
    data class EnX(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL") val URL: String? = null,
    )

    /**
     * As in EnX, JSON key "URL" maps to property URL.
     */
    @Serializable
    data class EnXX(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL") val URL: String? = null,
    )

    /**
     * The decoded root. cmsComponents is null when the key is absent, which callers can tell apart
     * from an empty list.
     */
    @Serializable
    data class HomeApiResponse(
        val cmsComponents: List<CmsComponent>? = null,
        val uid: String? = null
    )

    /**
     * Arrives as a single object per product, unlike badgeIcons, which is a list.
     */
    @Serializable
    data class ExclusiveBadge(
        val url: String? = null
    )

    /**
     * galleryIndex is read as a String here, not as a number.
     */
    @Serializable
    data class Image(
        val altText: String? = null,
        val format: String? = null,
        val galleryIndex: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )

    /**
     * Here en is a plain string, whereas MediumBanner1.en is an object with a URL.
     */
    @Serializable
    data class LargeBanner1(
        val en: String? = null
    )

    /**
     * Same fields as En, EnX and EnXX; this one is used by Banner.media.
     */
    @Serializable
    data class Media(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL")
        val URL: String? = null
    )

    /**
     * Used by CmsComponent.media; en is a plain string, unlike the fields of Media.
     */
    @Serializable
    data class MediaX(
        val en: String? = null
    )

    /**
     * Wraps an En object, so the image address is read as mediumBanner1?.en?.URL.
     */
    @Serializable
    data class MediumBanner1(
        val en: En? = null
    )

    /**
     * Localized text that accompanies mediumBanner1.
     */
    @Serializable
    data class MediumBanner1Text(
        val en: String? = null
    )

    /**
     * Has the same fields and types as Price but is a separate type. Only value is numeric
     * (Double); the quantity bounds and wasPrice arrive as strings.
     */
    @Serializable
    data class MemberPrice(
        val currencyIso: String? = null, val formattedValue: String? = null, val maxQuantity: String? = null, val minQuantity: String? = null, val priceType: String? = null, val value: Double? = null, val wasPrice: String? = null
    )

    /**
     * Used by CmsComponent.mobileMedia; en is a plain string.
     */
    @Serializable
    data class MobileMedia(
        @SerialName("en")
        val en: String? = null
    )

    @Serializable
    data class Price(
        @SerialName("currencyIso")
        val currencyIso: String? = null,
        @SerialName("formattedValue")
        val formattedValue: String? = null,
        @SerialName("maxQuantity")
        val maxQuantity: String? = null,
        @SerialName("minQuantity")
        val minQuantity: String? = null,
        @SerialName("priceType")
        val priceType: String? = null,
        @SerialName("value")
        val value: Double? = null,
        @SerialName("wasPrice")
        val wasPrice: String? = null
    )

    /**
     * Listed in CmsComponent.products. Its stock field resolves to the top-level Stock, which
     * includes stockLevelStatus, whereas variants use the nested VariantOption.Stock.
     */
    @Serializable
    data class Product(
        val eanCode: String? = null,
        val code: String? = null,
        val discountValue: String? = null,
        val memberDiscountPercent: String? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val extraPoints: String? = null,
        val price: Price? = null,
        val memberPrice: MemberPrice? = null,
        val stock: Stock? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val badgeIcons: List<BadgeIcon>? = null,
        val exclusiveBadge: ExclusiveBadge? = null,
        val variantOptions: List<VariantOption>? = null,
        val variantType: String? = null,
        val orderType: String? = null,
        val isOfferProduct: Boolean? = null,
        val shopId: String? = null,
        val shopName: String? = null,
        val offersSummary: OffersSummary? = null
    ) {
        // The serialization plugin places the generated serializer() in this companion.
        public companion object

        // Reached as product.offersSummary?.bestOffer?.code, where any level may be null.
        @Serializable
        public data class OffersSummary constructor(

            @SerialName("bestOffer")
            public val bestOffer: BestOffer?=null,


            ) {

            /**
             * The generated serializer() for OffersSummary is placed here.
             */
            public companion object

            /**
             * Carries only the code of the best offer.
             */
            @Serializable
            public data class BestOffer constructor(

                @SerialName("code")
                public val code: String?=null,


                ) {
                /**
                 * The generated serializer() for BestOffer is placed here.
                 */
                public companion object
            }

        }
    }

    /**
     * Wraps an EnX object, so the image address is smallBanner1?.en?.URL.
     */
    @Serializable
    public data class SmallBanner1 constructor(

        @SerialName("en")
        public val en: EnX?=null


    ) {
        /**
         * The generated serializer() for SmallBanner1 is placed here.
         */
        public companion object
    }

    /**
     * Localized text that accompanies smallBanner1.
     */
    @Serializable
    data class SmallBanner1Text(
        val en: String? = null
    )

    /**
     * Wraps an EnXX object, so the image address is smallBanner2?.en?.URL.
     */
    @Serializable
    data class SmallBanner2(
        val en: EnXX? = null
    )

    /**
     * Localized text that accompanies smallBanner2.
     */
    @Serializable
    data class SmallBanner2Text(
        val en: String? = null,
    )

    /**
     * Inside this class the name Stock resolves to the nested VariantOption.Stock, which has no
     * stockLevelStatus. The elements of variantOptionQualifiers are nullable, so a null inside the
     * JSON array becomes a null entry instead of failing.
     */
    @Serializable
    data class VariantOption(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("discountValue")
        val discountValue: String? = null,
        @SerializedName("memberDiscountPercent")
        val memberDiscountPercent: String? = null,
        @SerializedName("displayUnit")
        val displayUnit: String? = null,
        @SerializedName("extraPoints")
        val extraPoints: String? = null,
        @SerializedName("displayWt")
        val displayWt: String? = null,
        @SerializedName("packQuantity")
        val packQuantity: Int? = null,
        @SerializedName("priceData")
        val priceData: PriceData? = null,
        @SerializedName("stock")
        val stock: Stock? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("variantOptionQualifiers")
        val variantOptionQualifiers: List<VariantOptionQualifier?>? = null,
        @SerializedName("wasPrice")
        val wasPrice: String? = null,
        @SerializedName("wasPriceNF")
        val wasPriceNF: String? = null
    ) {
        /**
         * A subset of Price that lacks the quantity bounds and priceType.
         */
        @Serializable
        data class PriceData(
            @SerializedName("currencyIso")
            val currencyIso: String? = null,
            @SerializedName("formattedValue")
            val formattedValue: String? = null,
            @SerializedName("value")
            val value: Double? = null,
            @SerializedName("wasPrice")
            val wasPrice: String? = null,
        )

        /**
         * Only stockLevel is mapped for variants.
         */
        @Serializable
        data class Stock(
            val stockLevel: Int? = null
        )

        /**
         * Describes one attribute of a variant; all three values arrive as strings.
         */
        @Serializable
        data class VariantOptionQualifier(
            val name: String? = null,
            val qualifier: String? = null,
            val value: String? = null
        )
    }

    /**
     * Used by Product.stock; stockLevelStatus is text alongside the numeric level.
     */
    @Serializable
    data class Stock(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

    /**
     * Used by CmsComponent.title and carries only the English text.
     */
    @Serializable
    data class Title(
        val en: String? = null
    )

    /**
     * Used by CmsComponent.type; it is separate from the plain typeCode string on the same
     * component.
     */
    @Serializable
    data class Type(
        val en: String? = null
    )
}
