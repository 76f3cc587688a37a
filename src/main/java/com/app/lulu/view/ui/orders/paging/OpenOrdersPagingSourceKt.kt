@file:JvmName("OpenOrdersPagingSourceKt")

package com.app.lulu.view.ui.orders.paging

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

/**
 * Input that fails to parse is logged and yields an empty string.
 */
internal fun String.parseDate(): String {
    return try {
        val pattern = "yyyy-MM-dd'T'HH:mm:ssZ"
        val formatter = DateTimeFormatter.ofPattern(pattern)
        val newFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")
        // The Z pattern requires an offset such as +0000, but LocalDateTime drops it.
        val res = LocalDateTime.parse(this, formatter)
        res.format(newFormat)
    } catch (e: Exception) {
        Timber.e(e)
        ""
    }
}
