package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a body without "code" still decodes. Private constructor
 * properties are still read and written by kotlinx.serialization, though nothing outside the class
 * can read them.
 */
@Serializable
data class PlaceOrderApiResponse(
    private val code: String? = null
) {
    /**
     * The SerialName values keep the JSON keys fixed if a Kotlin property is renamed.
     */
    @Serializable
    data class AppliedOrderPromotion(
        @SerialName("description")
        val description: String? = null,
        @SerialName("promotion")
        val promotion: Promotion? = null
    ) {
        /**
         * endDate stays a raw string and is not parsed as a date during decoding.
         */
        @Serializable
        data class Promotion(
            @SerialName("code")
            val code: String? = null,
            @SerialName("description")
            val description: String? = null,
            @SerialName("endDate")
            val endDate: String? = null,
            @SerialName("promotionType")
            val promotionType: String? = null,
            @SerialName("title")
            val title: String? = null
        )
    }


    /**
     * As a plain class, not a data class, equality compares instances rather than field values.
     */
    @Serializable
    class DeliveryAddress (
        private val addressTitle: String? = null,
        private val country: Country? = null,
        private val defaultAddress: Boolean? = null,
        private val firstName: String? = null,
        private val formattedAddress: String? = null,
        private val id: String? = null,
        private val lastName: String? = null,
        private val line1: String? = null,
        private val line2: String? = null,
        private val luluArea: LuluArea? = null,
        private val luluCity: LuluCity? = null,
        private val phone: String? = null,
        private val postalCode: String? = null,
        private val region: Region? = null,
        private val shippingAddress: Boolean? = null,
        private val title: String? = null,
        private val titleCode: String? = null,
        private val town: String? = null,
        private val visibleInAddressBook: Boolean? = null
    )
}
