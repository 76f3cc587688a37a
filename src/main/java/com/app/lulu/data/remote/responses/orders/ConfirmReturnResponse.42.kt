package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

// TotalPrice holds the currency, formatted value, price type and numeric value of a
// return order's total price, within the nested Order and ReturnRequest types.
@Serializable
class ConfirmReturnResponse {

    /**
     * Declares no fields; nesting only scopes the Order and TotalPrice names.
     */
    @Serializable
    class ReturnRequest {


        @Serializable
        class Order {

            /**
             * Every field defaults to null, so a missing key decodes as null instead of failing.
             */
            @Serializable
            data class TotalPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
        }
    }
}
