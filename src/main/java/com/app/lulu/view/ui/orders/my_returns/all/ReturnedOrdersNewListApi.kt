/*
 * Holds a decoded, paged list of returns: each entry has its creation time, rma, status and order
 * code, next to the paging counters.
 */
package com.app.lulu.view.ui.orders.my_returns.all

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response lacking any key still decodes and callers must
 * null-check each field.
 */
@Serializable
data class ReturnedOrdersNewListApi(
    val returns: List<Returns?>? = null,
    val pagination: Pagination? = null
) {

    @Serializable
    data class Pagination(
        val currentPage: Int? = null,
        val pageSize: Int? = null,
        val sort: String? = null,
        val totalPages: Int? = null,
        val totalResults: Int? = null
    )

    /**
     * The JSON key "order" is read into the property named orders.
     */
    @Serializable
    data class Returns(
        val creationTime: String? = null,
        val rma: String? = null,
        val status: String? = null,
        @SerialName("order")
        val orders: Order? = null
    ) {
        @Serializable
        data class Order(
            val code: String? = null
        )
    }
}
