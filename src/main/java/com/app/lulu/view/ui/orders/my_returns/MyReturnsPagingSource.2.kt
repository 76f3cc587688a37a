package com.app.lulu.view.ui.orders.my_returns

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

/**
 * Returns an empty string, and logs, when input is null or does not match the pattern, which
 * requires a numeric offset such as +0400.
 */
private fun String?.parseDate(): String {
    return try {
        val sourceFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val destinationFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
        // The offset is parsed but dropped, so the day shown is the source's local day. Month
        // abbreviations follow the default locale.
        LocalDateTime.parse(this, sourceFormatter).format(destinationFormatter)
    } catch (error: Exception) {
        Timber.e(error)
        String()
    }
}
