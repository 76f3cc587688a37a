/*
 * Nullable round-category entry; any field may be absent, so callers must null-check.
 */
package com.app.lulu.data.models.offers

data class OffersRoundCategoriesNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
