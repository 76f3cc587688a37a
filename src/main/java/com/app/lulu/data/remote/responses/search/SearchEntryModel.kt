/*
 * Room table row holding one search term and a timestamp.
 */
package com.app.lulu.data.remote.responses.search

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Name is the key, so each term has one row.
 */
@Entity(tableName = "SEARCH_ENTRY")
data class SearchEntryModel(
    @PrimaryKey val name: String,
    val time: Long
)
