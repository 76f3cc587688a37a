/*
 * Describes the JSON shape of an order-list response for kotlinx.serialization: a list of orders,
 * paging details and the sort options. Every property is nullable and defaults to null, so a
 * missing key decodes to null instead of failing. List elements are nullable too, so callers must
 * skip null entries.
 */
package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetOrderResponse(
    @SerialName("orders") val orders: List<Order?>? = null,
    @SerialName("pagination") val pagination: Pagination? = null,
    @SerialName("sorts") val sorts: List<Sort?>? = null
) {
    /**
     * The SerialName strings decide which JSON keys are read, so editing one, such as
     * "payemntType", stops that field from being filled.
     */
    @Serializable
    data class Order(
        @SerialName("cancellable") val cancellable: Boolean? = null,
        @SerialName("code") val code: String? = null,
        @SerialName("guid") val guid: String? = null,
        @SerialName("payemntType") val payemntType: String? = null,
        @SerialName("placed") val placed: String? = null,
        @SerialName("returnable") val returnable: Boolean? = null,
        @SerialName("status") val status: String? = null,
        @SerialName("statusDisplay") val statusDisplay: String? = null,
        @SerialName("total") val total: Total? = null
    ) {
        /**
         * Carries both a numeric value and a ready-made display string.
         */
        @Serializable
        data class Total(
            @SerialName("currencyIso") val currencyIso: String? = null,
            @SerialName("formattedValue") val formattedValue: String? = null,
            @SerialName("priceType") val priceType: String? = null,
            @SerialName("value") val value: Double? = null
        )
    }

    @Serializable
    data class Pagination(
        @SerialName("currentPage") val currentPage: Int? = null,
        @SerialName("pageSize") val pageSize: Int? = null,
        @SerialName("sort") val sort: String? = null,
        @SerialName("totalPages") val totalPages: Int? = null,
        @SerialName("totalResults") val totalResults: Int? = null
    )

    /**
     * Each sort option pairs a code with a selected flag.
     */
    @Serializable
    data class Sort(
        @SerialName("code") val code: String? = null,
        @SerialName("selected") val selected: Boolean? = null
    )
}
