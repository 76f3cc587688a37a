/*
 * Plain record for one recommended product, not marked serializable, with every field nullable and
 * prices kept as strings.
 */
package com.app.lulu.data.models.product_details

data class RecommendedProducts(
    val id: String? = null,
    val hasExpressDelivery: Boolean? = null,
    val offerPercentage: String? = null,
    val imgSrc: String? = null,
    val name: String? = null,
    val price: String? = null,
    val oldPrice: String? = null
)
