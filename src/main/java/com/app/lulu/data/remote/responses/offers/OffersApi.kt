/*
 * Declares kotlinx.serialization models for an offers page payload, where OffersApiResponse holds
 * a list of CmsComponent entries that may carry banners, products, localized text wrappers and
 * media. Every field is nullable with a null default except Product.shopName, which has a non-null
 * default, so a payload that leaves out any key still decodes. Localized values sit in small
 * wrappers whose en property is either a plain string or a nested media object, depending on the
 * wrapper. Product nests price, stock, images and variant options, and VariantOption declares its
 * own PriceData, Stock and VariantOptionQualifier, which shadow the top-level classes of the same
 * names.
 */
package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nesting the models here namespaces them, so code outside refers to OffersApi.Stock or
 * OffersApi.PriceData, and these stay apart from VariantOption.Stock and VariantOption.PriceData.
 */
object OffersApi {
    /**
     * Product.badgeIcons is typed List<BadgeIcon?>, so single entries may decode as null and
     * readers must skip them.
     */
    @Serializable
    data class BadgeIcon(
        val url: String? = null
    )

    /**
     * The media field here uses the Media object with a URL key, unlike CmsComponent.media, which
     * is a MediaX holding a plain string.
     */
    @Serializable
    data class Banner(
        val media: Media? = null,
        val name: String? = null,
        val uid: String? = null,
        val urlLink: String? = null
    )

    @Serializable
    data class CmsComponent(
        @SerialName("bannerGridSizing")
        val bannerGridSizing: String? = null,
        @SerialName("banners")
        val banners: List<Banner>? = null,
        @SerialName("catalogVersion")
        val catalogVersion: String? = null,
        @SerialName("categories")
        val categories: List<String>? = null,
        @SerialName("categoryCodes")
        val categoryCodes: List<String>? = null,
        @SerialName("cloneable")
        val cloneable: Boolean? = null,
        @SerialName("componentTitle")
        val componentTitle: ComponentTitle? = null,
        @SerialName("container")
        val container: Boolean? = null,
        @SerialName("creationtime")
        val creationtime: String? = null,
        @SerialName("effect")
        val effect: String? = null,
        @SerialName("isHorizontalGrid")
        val isHorizontalGrid: Boolean? = null,
        @SerialName("isThreeInLine")
        val isThreeInLine: Boolean? = null,
        @SerialName("itemtype")
        val itemtype: String? = null,
        @SerialName("largeBanner1")
        val largeBanner1: LargeBanner1? = null,
        @SerialName("largeBanner1Text")
        val largeBanner1Text: LargeBanner1Text? = null,
        @SerialName("linkToggle")
        val linkToggle: LinkToggle? = null,
        @SerialName("media")
        val media: MediaX? = null,
        @SerialName("mediumBanner1")
        val mediumBanner1: MediumBanner1? = null,
        @SerialName("mediumBanner1Text")
        val mediumBanner1Text: MediumBanner1Text? = null,
        @SerialName("mobileMedia")
        val mobileMedia: MobileMedia? = null,
        @SerialName("modifiedtime")
        val modifiedtime: String? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("onlyOneRestrictionMustApply")
        val onlyOneRestrictionMustApply: Boolean? = null,
        @SerialName("popup")
        val popup: Boolean? = null,
        @SerialName("productCodes")
        val productCodes: List<String>? = null,
        @SerialName("products")
        val products: List<Product>? = null,
        @SerialName("restricted")
        val restricted: Boolean? = null,
        @SerialName("scroll")
        val scroll: String? = null,
        @SerialName("showviewAllURL")
        val showviewAllURL: Boolean? = null,
        @SerialName("slots")
        val slots: List<String>? = null,
        @SerialName("smallBanner1")
        val smallBanner1: SmallBanner1? = null,
        @SerialName("smallBanner1Text")
        val smallBanner1Text: SmallBanner1Text? = null,
        @SerialName("smallBanner2")
        val smallBanner2: SmallBanner2? = null,
        @SerialName("smallBanner2Text")
        val smallBanner2Text: SmallBanner2Text? = null,
        @SerialName("title")
        val title: Title? = null,
        @SerialName("type")
        val type: Type? = null,
        @SerialName("typeCode")
        val typeCode: String? = null,
        @SerialName("uid")
        val uid: String? = null,
        @SerialName("uuid")
        val uuid: String? = null,
        @SerialName("visible")
        val visible: Boolean? = null,
        val backgroundColor: String? = null,
        val bannerItems: List<String>? = null,
        val bannerType: String? = null,
        val children: List<String>? = null,
        val clickable: Boolean? = null,
        val enabled: Boolean? = null,
        val endDate: String? = null,
        val id: String? = null,
        val isActive: Boolean? = null,
        val isVisible: Boolean? = null,
        val label: String? = null,
        val position: String? = null,
        val showTitle: Boolean? = null,
        val showViewAll: Boolean? = null,
        val skus: List<String>? = null,
        val slides: List<String>? = null,
        val sliderEnabled: Boolean? = null,
        val slug: String? = null,
        val showBorder: Boolean? = null,
        val smallBanners: List<String>? = null,
        val url: String? = null,
        val viewAllLink: String? = null,
        val viewAllText: String? = null
    )

    /**
     * Only the en entry is modelled, so reading a title gives English text or null.
     */
    @Serializable
    data class ComponentTitle(
        val en: String? = null
    )

    /**
     * Every field defaults to null so missing keys still decode; URL reads the JSON key "URL".
     */
    @Serializable
    data class En(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName(value = "URL")
        val URL: String? = null
    )

    // ---- Offer models ----

    @Serializable
    data class EnX(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL")
        val URL: String? = null,
    )

    /**
     * EnXX has the same shape as En and EnX, but each is a separate type tied to one banner slot,
     * so changing one leaves the others as they are.
     */
    @Serializable
    data class EnXX(
        val altText: String? = null,
        val code: String? = null,
        val downloadURL: String? = null,
        @SerialName("URL")
        val URL: String? = null,
    )

    /**
     * galleryIndex decodes as a String, so ordering images by it compares text, not numbers.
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
     * Product.exclusiveBadge holds one of these, apart from the badgeIcons list.
     */
    @Serializable
    data class ExclusiveBadge(
        val url: String? = null
    )

    /**
     * Here en is a plain string, while MediumBanner1 and SmallBanner1 wrap a media object under
     * en.
     */
    @Serializable
    data class LargeBanner1(val en: String? = null)

    /**
     * Text paired with largeBanner1; both wrappers read the same en key.
     */
    @Serializable
    data class LargeBanner1Text(val en: String? = null)

    /**
     * Both parts are optional, so a toggle may have a link and no external flag, or the reverse.
     */
    @Serializable
    data class LinkToggle(val external: Boolean? = null, val urlLink: String? = null)

    /**
     * The JSON key "URL" fills URL; null defaults let absent keys decode without error.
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
     * CmsComponent.media decodes into this string wrapper, so a media object sent for that key
     * will not fit it.
     */
    @Serializable
    data class MediaX(
        val en: String? = null
    )

    /**
     * en is an En object carrying altText, code, downloadURL and URL, not a string.
     */
    @Serializable
    data class MediumBanner1(
        val en: En? = null
    )

    /**
     * Root of the response: cmsComponents is null when the key is missing and an empty list when
     * the array is present but empty.
     */
    @Serializable
    data class OffersApiResponse(
        val cmsComponents: List<CmsComponent>? = null,
        val uid: String? = null
    )

    /**
     * Like MediaX, the mobile media value is a plain string under en.
     */
    @Serializable
    data class MobileMedia(
        val en: String? = null
    )

    /**
     * Text paired with mediumBanner1, read as a plain string.
     */
    @Serializable
    data class MediumBanner1Text(
        val en: String? = null
    )

    /**
     * value is the numeric amount, and formattedValue is a ready-made display string; quantities
     * and wasPrice arrive as strings, not numbers.
     */
    @Serializable
    data class Price(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val maxQuantity: String? = null,
        val minQuantity: String? = null,
        val priceType: String? = null,
        val value: Double?              = null,
        val wasPrice: String? = null
    )

    /**
     * badgeIcons and variantOptions allow null elements inside the list as well as a null list, so
     * callers need both checks. The price field uses OffersApi.Price, while variant prices use
     * VariantOption.PriceData.
     */
    @Serializable
    data class Product(
        val eanCode: String?              = null,
        val code: String? = null,
        val discountValue: String? = null,
        val memberDiscountPercent: String? = null,
        val images: List<Image>?          = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val price: Price? = null,
        val stock: Stock? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val badgeIcons: List<BadgeIcon?>?  = null,
        val exclusiveBadge: ExclusiveBadge? = null,
        val variantOptions: List<VariantOption?>?          = null,
        val variantType: String? = null,
        val orderType:String? = null,
        val isOfferProduct: Boolean? = null,
        val shopId: String? = null,
        val shopName: String = "",
        val offersSummary: OffersSummary? = null
    ) {
        // Reaching the code takes a chain such as offersSummary?.bestOffer?.code, since each level
        // may be null.
        @Serializable
        data class OffersSummary(
            val bestOffer: BestOffer? = null
        ){
            /**
             * Only the offer code is decoded from the best offer object.
             */
            @Serializable
            data class BestOffer(
                val code: String? = null
            )
        }
    }

    /**
     * Implementing IStatusOK lets shared code read warning without knowing this type; currentPage
     * and totalResults decode as Int, unlike the string-typed quantities elsewhere.
     */
    @Serializable
    data class Sellers(
        val currentQuery: String? = null,
        val freeTextSearch: String? = null,
        val currentPage: Int? = null,
        val totalResults: Int? = null,
        override val warning: String? = null,
    ) : IStatusOK

    /**
     * stockLevel is a String here, and stockLevelNumber carries the count as an Int;
     * VariantOption.Stock has only an Int stockLevel.
     */
    @Serializable
    data class Stock(
        val isInStock: Boolean? = null,
        val stockLevel: String? = null,
        val stockLevelStatus: String? = null,
        val stockLevelNumber: Int? = null
    )

    /**
     * Wraps an EnX media object under en.
     */
    @Serializable
    data class SmallBanner1(
        val en: EnX? = null
    )

    /**
     * The explicit "en" name matches the property name, so the key is the same either way.
     */
    @Serializable
    data class SmallBanner1Text(
        @SerialName("en") val en: String? = null
    )

    /**
     * Wraps an EnXX media object, kept apart from SmallBanner1's EnX.
     */
    @Serializable
    data class SmallBanner2(
        @SerialName("en") val en: EnXX? = null
    )

    /**
     * Text paired with smallBanner2, read as a plain string.
     */
    @Serializable
    data class SmallBanner2Text(
        @SerialName("en") val en: String? = null
    )

    /**
     * CmsComponent.children is List<String>, so that field does not decode into this type.
     */
    @Serializable
    data class Children(
        val label: String? = null,
        val url: String? = null
    )

    /**
     * CmsComponent.title decodes here, apart from componentTitle, which uses ComponentTitle.
     */
    @Serializable
    data class Title(
        val en: String? = null
    )

    /**
     * Holds the component type as English text under en.
     */
    @Serializable
    data class Type(
        val en: String? = null
    )

    /**
     * Inside this class, the names PriceData, Stock and VariantOptionQualifier resolve to the
     * nested classes below, not the top-level ones. So stock.stockLevel is an Int here, and
     * qualifiers carry name, qualifier and value, not an image.
     */
    @Serializable
    data class VariantOption(
        val code: String? = null,
        val discountValue: String? = null,
        val memberDiscountPercent: String? = null,
        val displayUnit: String? = null,
        val displayWt: String? = null,
        val packQuantity: Int? = null,
        val priceData: PriceData? = null,
        val stock: Stock? = null,
        val url: String? = null,
        val variantOptionQualifiers: List<VariantOptionQualifier?>? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null
    ) {
        /**
         * Unlike the top-level PriceData, this has no priceType and adds wasPrice.
         */
        @Serializable
        data class PriceData(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val value: Double? = null,
            val wasPrice: String? = null
        )

        /**
         * The count decodes as an Int, so a quoted number in the JSON will not fit.
         */
        @Serializable
        data class Stock(
            val stockLevel: Int? = null
        )

        /**
         * All three parts are strings; the list holding these also allows null entries.
         */
        @Serializable
        data class VariantOptionQualifier(
            val name: String? = null,
            val qualifier: String? = null,
            val value: String? = null
        )
    }

    /**
     * priceType falls back to "FROM" when the key is absent, which is the only non-null default
     * among these price fields.
     */
    @Serializable
    data class PriceData(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = "FROM",
        val value: Double? = null
    )

    /**
     * Unlike VariantOption.VariantOptionQualifier, this form carries an Image and a name.
     */
    @Serializable
    data class VariantOptionQualifier(
        val image: Image? = null,
        val name: String? = null
    )
}

/** What a response carrying a server warning exposes. */
interface IStatusOK {
    /**
     * Each implementer sets its own default; Sellers defaults it to null, so a missing key decodes
     * as no warning.
     */
    val warning: String?
}
