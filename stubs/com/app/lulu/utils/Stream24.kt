// Stand-in for the 24ttl (Stream24) rich-content client: no minisite content is available here.
package com.app.lulu.utils

object Stream24 {
    enum class Stream24ContentType { minisite, inpage }

    /** Reports that no content exists, so callers fall back to their own product data. */
    fun checkContentAvailability(
        brand: String?,
        productId: String?,
        retailerDomain: String,
        templateType: String,
        language: String,
        contentType: Stream24ContentType,
        callback: (Boolean) -> Unit
    ) {
        callback(false)
    }

    /** Page markup for the content; empty, as there is none. */
    fun GetHTML(
        brand: String?,
        productId: String?,
        retailerDomain: String,
        templateType: String,
        language: String,
        contentType: Stream24ContentType
    ): String = ""
}
