package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PlaceOrderApiResponse {

    @Serializable
    data class Entry(
        @SerialName("product")
        val product: Product? = null,
    ) {
        @Serializable
        data class Product(
            @SerialName("stock")
            val stock: Stock? = null
        ) {
            @Serializable
            data class Stock(
                @SerialName("stockLevel")
                val stockLevel: Int? = null,
                @SerialName("stockLevelStatus")
                val stockLevelStatus: String? = null
            )
        }

        @Serializable
        data class TotalPrice(
            @SerialName("currencyIso")
            val currencyIso: String? = null,
            @SerialName("formattedValue")
            val formattedValue: String? = null,
            @SerialName("priceType")
            val priceType: String? = null,
            @SerialName("value")
            val value: Double? = null
        )
    }
}
