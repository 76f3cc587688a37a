package com.app.lulu.data.remote.responses.orders

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a missing key at any level decodes to null
 * instead of failing; callers must null-check each step down to the area.
 */
@Serializable
data class ConfirmReturnResponse(
    @SerializedName("returnRequest")
    val returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        @SerializedName("order")
        val order: Order? = null
    ) {
        @Serializable
        data class Order(
            @SerializedName("code")
            val code: String? = null,
            @SerializedName("deliveryAddress")
            val deliveryAddress: DeliveryAddress? = null
        ) {
            @Serializable
            data class DeliveryAddress(
                @SerializedName("luluArea")
                val luluArea: LuluArea? = null
            ) {
                /**
                 * Keeping expressServiceable nullable separates a missing flag from an explicit
                 * false.
                 */
                @Serializable
                data class LuluArea(
                    @SerializedName("code")
                    val code: String? = null,
                    @SerializedName("expressServiceable")
                    val expressServiceable: Boolean? = null,
                    @SerializedName("isocode")
                    val isocode: String? = null,
                    @SerializedName("name")
                    val name: String? = null
                )
            }
        }
    }
}
