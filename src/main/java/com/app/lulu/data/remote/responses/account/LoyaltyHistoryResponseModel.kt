/*
 * Describes a paged loyalty-points history response decoded with kotlinx.serialization, where the
 * transaction list and each transaction field may be absent and then stay null.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * totalPages has no default, so decoding fails when that key is missing.
 */
@Serializable
data class LoyaltyHistoryResponseModel(
    val totalPages: Int,
    val transactions: List<Transaction>? = null
) {

    @Serializable
    data class Transaction(
        val orderNumber: String? = null,
        val pointsEarned: String? = null,
        val pointsRedeemed: String? = null,
        val transactionDate: String? = null,
        val pointsExpired: String? = null,
        val pointsReturned: String? = null,
        val storeId: String? = null,
    )
}
