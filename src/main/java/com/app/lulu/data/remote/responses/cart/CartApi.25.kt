package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    /**
     * Every field defaults to null, so a response that omits any key still decodes instead of
     * failing.
     */
    @Serializable
    data class CartApiResponse(
        val amount: Double? = null,
        val giftCardNumber: String? = null,
        val giftCardTransactions: GiftCardTransactions? = null,
        val giftcardTransactionIds: List<Int>? = null,
        val orderId: String? = null
    ) {

        /**
         * Property names are the JSON keys, so renaming one stops that field from being read.
         */
        @Serializable
        data class GiftCardTransactions(
            val amount: Double? = null,
            val cancelAmount: Double? = null,
            val cardNumber: String? = null,
            val originalApprovalCode: String? = null,
            val originalBatchNumber: Int? = null,
            val originalTransactionId: Int? = null,
            val remainingAnount: Double? = null,
            val transactionEntryCode: String? = null,
            val transactionStatus: String? = null
        )
    }

    data class RequestBody(
        val id: Int? = null,
        val productDescription: String? = null,
        val productType: String? = null,
        val qty: Int? = null,
        val storeCode: String? = null,
        val unitPrice: Double? = null
    )

}
