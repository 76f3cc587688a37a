/*
 * Persists notifications and exposes them as Flows that re-emit when the notifications table
 * changes.
 */
package com.app.lulu.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.lulu.data.models.notification.NotificationModel
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotification(notification: NotificationModel)

    /**
     * Newest first by timestamp.
     */
    @Query("SELECT * FROM notifications ORDER BY timestamp DESC")
    fun getNotifications(): Flow<List<NotificationModel>>

    /**
     * Emits the total row count, 0 when empty.
     */
    @Query("SELECT COUNT(*) FROM notifications")
    fun getNotificationCount(): Flow<Int>
}
