@file:JvmName("MyReturnsNewPagingSourceKt")

package com.app.lulu.view.ui.orders.my_returns.all

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import timber.log.Timber

/**
 * Returns "" instead of throwing when the input does not match.
 */
internal fun String.parseDate(): String {
    return try {
        // Z expects an offset such as +0400. It is read but dropped.
        val formatterIn = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val formatterOut = DateTimeFormatter.ofPattern("dd MMM yyyy")
        val date = LocalDateTime.parse(this, formatterIn)
        date.format(formatterOut)
    } catch (e: Exception) {
        Timber.e(e)
        ""
    }
}
