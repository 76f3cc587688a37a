/*
 * Holds an order's payment amounts and plastic-bag choice; every field is nullable but defaults to
 * zero or false.
 */
package com.app.lulu.data.models.cart

data class OrderDetailsPaymentData(
    val subTotal: Double? = 0.0,
    val noPlasticBag: Boolean? = false,
    val plasticBagCost: Double? = 0.0,
    val deliveryCost: Double? = 0.0,
    val grandTotal: Double? = 0.0,
    val codFee: Double? = 0.0,
    val discount: Double? = 0.0,
    val donation: Double? = 0.0
)
