/*
 * Wraps an optional list of transaction rows whose fields default to 0 or empty strings rather
 * than null.
 */
package com.app.lulu.view.ui.my_gift_card.model

data class TransactionLogModel(
    val transactionLogList: List<TransactionLogList>? = null
){
    data class TransactionLogList(
        val id: Int? = 0,
        val date: String? = "",
        val orderNumber: String? = "",
        val price: String? = ""
    )
}
