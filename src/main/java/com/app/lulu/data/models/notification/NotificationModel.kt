/*
 * Room table row for one stored notification with its text, link, image and creation time.
 */
package com.app.lulu.data.models.notification

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Id 0 lets Room assign the key on insert; date and timestamp are fixed once, at construction.
 */
@Entity(tableName = "notifications")
data class NotificationModel(
    @PrimaryKey(autoGenerate = true) val id: Int=0,
    val title:String,
    val description:String,
    val type:String,
    val value:String,
    val redirectURL:String,
    val image:String,
    val date:String=LocalDate.now().format(DateTimeFormatter.ofPattern("MMM dd")),
    val timestamp: Long = System.currentTimeMillis(),
)
