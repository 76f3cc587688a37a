package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object CartApi {
    @Serializable
    class CartApiResponse(
        @SerialName("allowSubstitution")
        private val allowSubstitution: Boolean? = null,
        @SerialName("code")
        private val code: String? = null,
        @SerialName("totalPrice")
        private val totalPrice: TotalPriceXXX? = null
    ) {
        /**
         * denominationList is kept as strings, so decoding does no numeric parsing.
         */
        @Serializable
        data class DonationData(
            @SerialName("code")
            val code: String? = null,
            @SerialName("denominationList")
            val denominationList: List<String>? = null,
            @SerialName("media")
            val media: Media? = null,
            @SerialName("name")
            val name: String? = null
        )

        /**
         * Each field defaults to null, so an entry that lacks any key still decodes.
         * previousOrderQuantity is a Double while quantity is an Int, because an Int property
         * would reject a fractional value such as 1.5.
         */
        @Serializable
        class EntryX(
            @SerialName("allowSubstitution")
            val allowSubstitution: Boolean? = null,
            @SerialName("basePrice")
            val basePrice: BasePriceX? = null,
            @SerialName("entryNumber")
            val entryNumber: Int? = null,
            @SerialName("isAvailableForExpress")
            val isAvailableForExpress: Boolean? = null,
            @SerialName("cakeDeliveryDate")
            val cakeDeliveryDate: String? = null,
            @SerialName("cakeDeliveryTimeSlot")
            val cakeDeliveryTimeSlot: String? = null,
            @SerialName("isExtendedWarrantyProduct")
            val isExtendedWarrantyProduct: Boolean? = null,
            @SerialName("previousOrderQuantity")
            val previousOrderQuantity: Double? = null,
            @SerialName("product")
            val product: ProductX? = null,
            @SerialName("quantity")
            val quantity: Int? = null,
            @SerialName("offerId")
            val offerId: String? = null,
            @SerialName("offerCode")
            val offerCode: String? = null,
            @SerialName("totalPrice")
            val totalPrice: TotalPriceX? = null,
            @SerialName("updateable")
            val updateable: Boolean? = null
        )
    }
}
