/*
 * Serializable record of one cart line, with product, quantity and optional cake delivery details.
 */
package com.app.lulu.data.models.cart

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts input that leaves any key out.
 */
@Serializable
data class Entry(
    val cakeDeliveryDate: String?=null,
    val cakeDeliveryTimeSlot: String?=null,
    val mtoMessage: String?=null ,
    val productCode: String?=null,
    val quantity: Int?=null
)
