/*
 * Mutable pair of optional code and price, with the price kept as a string.
 */
package com.app.lulu.data.models.product_details

data class ExtendedWarranty(
    var code:String?=null,
    var price:String?=null
)
