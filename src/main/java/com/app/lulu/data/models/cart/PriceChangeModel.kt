/*
 * Records a product's code and name with its before-and-after prices as strings.
 */
package com.app.lulu.data.models.cart

data class PriceChangeModel(
    val code: String,
    val name: String,
    val beforePrice: String,
    val afterPrice: String
)
