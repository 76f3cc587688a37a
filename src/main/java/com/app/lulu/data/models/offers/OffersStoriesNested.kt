/*
 * Nullable story entry; component functions follow order id, image, title, urlLink.
 */
package com.app.lulu.data.models.offers

data class OffersStoriesNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
