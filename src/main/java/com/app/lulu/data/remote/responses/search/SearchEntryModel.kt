package com.app.lulu.data.remote.responses.search

/**
 * Equality compares both fields, so one name with different times gives distinct entries.
 */
data class SearchEntryModel(
    val name: String,
    val time: Long
)
