/*
 * Serializable pair of optional code and name strings; either one decodes as null when missing.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.Serializable

@Serializable
data class Categories(
    val code: String?=null,
    val name: String?=null
)
