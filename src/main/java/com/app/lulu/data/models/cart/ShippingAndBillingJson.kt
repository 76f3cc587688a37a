/*
 * Holds the shipping address id, billing address id and delivery note for a cart as serializable
 * JSON fields, each nullable and defaulting to null.
 */
package com.app.lulu.data.models.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingAndBillingJson(
    @SerialName("addressId")
    val addressId: String?=null,
    @SerialName("billingAddressId")
    val billingAddressId:String?=null,
    @SerialName("deliveryNote")
    val deliveryNote: String?=null,
)
