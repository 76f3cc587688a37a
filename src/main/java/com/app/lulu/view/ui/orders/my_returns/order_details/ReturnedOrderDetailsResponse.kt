/*
 * Models the JSON response for a returned order's details as a tree of nested serializable data
 * classes decoded with kotlinx.serialization. The top level holds the return's identifiers and
 * status, the order's delivery address, and a list of returned entries, each with its product,
 * quantity, reason and refund amount. Every property is nullable with a null default, so a key
 * missing from the payload decodes to null instead of failing.
 */
package com.app.lulu.view.ui.orders.my_returns.order_details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "returnEntries" maps to the Kotlin property returns through SerialName, so renaming
 * the property leaves the wire name unchanged. Both the list and its elements may be null, so
 * callers must filter before use.
 */
@Serializable
data class ReturnedOrderDetailsResponse(
    val rma: String? = null,
    val giftCardReturn: Boolean? = null,
    val status: String? = null,
    val order: Order? = null,
    @SerialName("returnEntries")
    val returns: List<ReturnEntries?>? = null
) {
    /**
     * Holds only the delivery address of the order.
     */
    @Serializable
    data class Order(
        val deliveryAddress: DeliveryAddress? = null
    ) {
        /**
         * Fields such as formattedAddress, line1 and line2 are independent nullable values, and
         * nothing here keeps them consistent with each other.
         */
        @Serializable
        data class DeliveryAddress(
            val addressTitle: String? = null,
            val country: Country? = null,
            val defaultAddress: Boolean? = null,
            val firstName: String? = null,
            val formattedAddress: String? = null,
            val id: String? = null,
            val lastName: String? = null,
            val line1: String? = null,
            val line2: String? = null,
            val luluArea: LuluArea? = null,
            val luluCity: LuluCity? = null,
            val phone: String? = null,
            val postalCode: String? = null,
            val region: Region? = null,
            val shippingAddress: Boolean? = null,
            val title: String? = null,
            val titleCode: String? = null,
            val town: String? = null,
            val visibleInAddressBook: Boolean? = null
        ) {
            @Serializable
            data class Country(
                val isAppEnabled: Boolean? = null,
                val isCncEnabled: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null
            )

            @Serializable
            data class LuluArea(
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null
            )

            @Serializable
            data class LuluCity(
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null
            )

            @Serializable
            data class Region(
                val countryIso: String? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null
            )
        }
    }

    /**
     * expectedQuantity is Int?, so a missing count decodes to null, not zero.
     */
    @Serializable
    data class ReturnEntries(
        val orderEntry: OrderEntry? = null,
        val expectedQuantity: Int? = null,
        val refundReason: String? = null,
        val refundAmount: RefundAmount? = null
    ) {
        @Serializable
        data class OrderEntry(
            val product: Product? = null
        ) {
            @Serializable
            data class Product(
                val code: String? = null,
                val name: String? = null,
                val images: List<Image?>? = null
            ) {
                /**
                 * The images list and each element in it may be null, as may url itself.
                 */
                @Serializable
                data class Image(
                    val url: String? = null
                )
            }
        }

        /**
         * value and formattedValue are decoded separately, and neither is derived from the other
         * here, so they can disagree.
         */
        @Serializable
        data class RefundAmount(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val value: Double? = null
        )
    }
}
