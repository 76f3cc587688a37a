package com.app.lulu.data.local.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One cached API answer: the JSON body saved under its endpoint key, with the save time in ms. */
@Entity(tableName = "apicache")
data class AppCacheEntity(
    @PrimaryKey
    val endPoint: String,
    val savedTime: String?,
    val jsonString: String?
)
