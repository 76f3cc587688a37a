/*
 * One specification entry pairing a type label with its value, both nullable.
 */
package com.app.lulu.data.models.product_details

data class Specifications(
    val type : String?=null,
    val value : String?=null
)
