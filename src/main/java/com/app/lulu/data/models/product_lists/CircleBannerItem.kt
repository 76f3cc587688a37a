/*
 * Holds one banner entry as three non-null strings; PlpItem groups these in lists.
 */
package com.app.lulu.data.models.product_lists

data class CircleBannerItem(
    val image: String,
    val title: String,
    val url: String
)
