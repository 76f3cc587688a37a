/*
 * Bundles one product's nullable details into a Parcelable for passing between Android components.
 */
package com.app.lulu.data.models.orders.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, and only productCode and quantity stay fixed after construction.
 */
@Parcelize
data class ReturnCancelRecords(
    val productCode: String? = null,
    var productTitle: String? = null,
    var description: String? = null,
    val quantity: String? = null,
    var img: String? = null,
    var price: String? = null
) : Parcelable
