/*
 * Models a transaction history response for kotlinx.serialization decoding, where each transaction
 * can carry credit, redeem and main balance amounts.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the payload decodes to null rather than
 * failing, and list entries may themselves be null.
 */
@Serializable
data class TransactionHistoryApiResponse(
    val transactions: List<Transaction?>? = null,
) {
    /**
     * The date, ids and description are kept as raw strings and are not parsed here.
     */
    @Serializable
    data class Transaction(
        val credit: Credit? = null,
        val dateOfTransaction: String? = null,
        val luluCreditsId: String? = null,
        val mainBalance: MainBalance? = null,
        val orderNumber: String? = null,
        val redeem: Redeem? = null,
        val transactionDescription: String? = null,
    ) {
        @Serializable
        data class Credit(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )

        @Serializable
        data class MainBalance(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )

        /**
         * Has the same four fields as Credit and MainBalance but is a separate type.
         */
        @Serializable
        data class Redeem(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )
    }
}
