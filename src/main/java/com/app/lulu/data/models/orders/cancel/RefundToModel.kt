/*
 * Holds one refund payment option, with an observable selection flag that bound views can watch
 * and toggle.
 */
package com.app.lulu.data.models.orders.cancel

import androidx.databinding.ObservableBoolean

data class RefundToModel(
    val paymentTypeCode: String? = null,
    val paymentTypeName: String? = null,
    val selected: ObservableBoolean = ObservableBoolean(false)
)
