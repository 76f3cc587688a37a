/*
 * Maps offer and coupon fields to and from serialized keys such as "ExternalOffer" and
 * "CouponCode" using kotlinx.serialization.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a null default, so a key missing from the input decodes to null instead of
 * failing, and all properties are var so they can be changed after decoding.
 */
@Serializable
data class InteractionOffers(
    @SerialName("ExternalOfferOrigin")
    var externalOfferOrigin: String? = null,

    @SerialName("ExternalOffer")
    var externalOffer: String? = null,

    @SerialName("MarketingOffer")
    var marketingOffer: String? = null,

    @SerialName("MarketingOfferContent")
    var marketingOfferContent: String? = null,

    @SerialName("OfferRecommendationScenario")
    var offerRecommendationScenario: String? = null,

    @SerialName("Coupon")
    var coupon: String? = null,

    @SerialName("CouponCodeType")
    var couponCodeType: String? = null,

    @SerialName("CouponCode")
    var couponCode: String? = null,

    @SerialName("NumberOfRedemption")
    var numberOfRedemption: Int? = null
)
