package com.app.lulu.data.remote.responses.gift_cards

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AddGiftCardToCartApi {


    /**
     * These fields have no defaults, so every key must be present (null allowed) unless the Json
     * config relaxes that.
     */
    @Serializable
    data class AddGiftCardToCartApiResponse(
        val cartCode: String?,
        val user: User?,

        val entries: List<Entry>?,
        val guid: String?,
        val store: String?,
        val quantity: Int?,
        val chequeDepositOption: Boolean?,
        val chequeToAppearInNetbankingOption: Boolean?,
        val paymentId: String?,
        val urn: String?,
        val totalUnitCount: Int?,
        val totalPrice: TotalPrice?,
        val deliveryAddress: String?,
        val clearAddressVar: String?,
        val time: String?,
    ) {
        /**
         * Entry fields default to zero, false or null, so a missing key decodes to that default.
         * An explicit JSON null still gives null unless the Json instance coerces input values.
         */
        @Serializable
        data class Entry(
            @SerialName("allowSubstitution")
            val allowSubstitution: Boolean? = false,
            @SerialName("bundlePromotionPackQty")
            val bundlePromotionPackQty: Int? = 0,
            @SerialName("cancellableQty")
            val cancellableQty: Int? = 0,
            @SerialName("entryNumber")
            val entryNumber: Int? = 0,
            @SerialName("isAvailableForExpress")
            val isAvailableForExpress: Boolean? = false,
            @SerialName("product")
            val product: Product? = null,
            @SerialName("quantity")
            val quantity: Int? = 0,
            @SerialName("returnableQty")
            val returnableQty: Int? = 0,
            @SerialName("totalPrice")
            val totalPrice: TotalPrice? = null
        ) {

            /**
             * Keep stops shrinking from removing or renaming this class.
             */
            @Keep
            @Serializable
            data class Product(
                val bestOffer: Int? = 0,
                val code: String? = null,
                val imagePath: String? = null,
                val name: @Serializable(with = StringUnion::class) String? = null,
                val planEndDate: String? = null,
                val planStartDate: String? = null,
                val price: Double? = 0.0,
                val priority: Int? = 0,
                val status: String? = null,
                val uom: String? = null
            )


            @Keep
            @Serializable
            data class TotalPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val maxQuantity: Int? = 0,
                val minQuantity: Int? = 0,
                val priceType: String? = null,
                val value: Double? = 0.0
            )
        }


    }

}
