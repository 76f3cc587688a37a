package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Nested types for a return request: the order, its payment info, the billing address
// with its region, and the card type.
@Serializable
class ConfirmReturnResponse(
    @SerialName("returnRequest") val returnRequest: ReturnRequest? = null
) {

    /**
     * Every property in these nested types defaults to null, so a missing key decodes to null
     * instead of failing, and callers must null-check at each level.
     */
    @Serializable
    class ReturnRequest(
        @SerialName("order") val order: Order? = null
    ) {

        @Serializable
        class Order(
            @SerialName("code") private val code: String? = null
        ) {

            @Serializable
            class PaymentInfo(
                @SerialName("billingAddress") val billingAddress: BillingAddress? = null,
                @SerialName("cardType") val cardType: CardType? = null
            ) {

                @Serializable
                class BillingAddress(
                    @SerialName("region") private val region: Region? = null
                ) {

                    /**
                     * As a data class, Region compares and hashes by all four values, so two
                     * regions with equal fields are equal.
                     */
                    @Serializable
                    data class Region(
                        @SerialName("countryIso") val countryIso: String? = null,
                        @SerialName("isocode") val isocode: String? = null,
                        @SerialName("isocodeShort") val isocodeShort: String? = null,
                        @SerialName("name") val name: String? = null
                    )
                }

                /**
                 * Two card types with the same code and name are equal.
                 */
                @Serializable
                data class CardType(
                    @SerialName("code") val code: String? = null,
                    @SerialName("name") val name: String? = null
                )
            }
        }
    }
}
