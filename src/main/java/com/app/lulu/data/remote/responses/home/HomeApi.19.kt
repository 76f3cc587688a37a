package com.app.lulu.data.remote.responses.home

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

object HomeApi {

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
        val wasPriceNF: String? = null,
    ) {

        /**
         * value is the only numeric price. formattedValue and wasPrice are text kept beside it.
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
    }

}
