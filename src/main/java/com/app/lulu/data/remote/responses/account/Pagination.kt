/*
 * Decodes paging metadata from JSON; null defaults let any key be absent.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class Pagination(
    val currentPage: Int? = null,
    val pageSize: Int? = null,
    val sort: String? = null,
    val totalPages: Int? = null,
    val totalResults: Int? = null
)
