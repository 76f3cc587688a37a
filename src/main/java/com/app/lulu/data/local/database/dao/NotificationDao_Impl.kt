/*
 * Saves incoming notifications and serves them back as two Flows: the full list with the newest
 * first, and the row count. Both Flows re-run on any write to notifications, so the list and the
 * count update together after insertNotification.
 */
package com.app.lulu.data.local.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.app.lulu.data.models.notification.NotificationModel
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Room's implementation of [NotificationDao], in the shape room-compiler 2.6.1 generates. */
class NotificationDao_Impl(private val __db: RoomDatabase) : NotificationDao {
    private val __insertionAdapterOfNotificationModel = object : EntityInsertionAdapter<NotificationModel>(__db) {
        // nullif turns id 0 into NULL, which gets a new row. OR REPLACE means a nonzero id
        // overwrites the row with that id; for example, id 7 saved twice leaves one row.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`description`,`type`,`value`,`redirectURL`,`image`,`date`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: NotificationModel) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.title)
            statement.bindString(3, entity.description)
            statement.bindString(4, entity.type)
            statement.bindString(5, entity.value)
            statement.bindString(6, entity.redirectURL)
            statement.bindString(7, entity.image)
            statement.bindString(8, entity.date)
            statement.bindLong(9, entity.timestamp)
        }
    }

    override suspend fun insertNotification(notification: NotificationModel) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfNotificationModel.insert(notification)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override fun getNotifications(): Flow<List<NotificationModel>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("notifications"), Callable {
            // Rows from before the timestamp column got 0 from MIGRATION_20_21, so they sort after
            // every row with a positive timestamp.
            val _statement = RoomSQLiteQuery.acquire("SELECT * FROM notifications ORDER BY timestamp DESC", 0)
            val _cursor = query(__db, _statement, false, null)
            try {
                // Indices are looked up by name once per query. c[i] follows this list's order,
                // which must match the constructor's argument order below.
                val c = listOf("id", "title", "description", "type", "value", "redirectURL", "image", "date", "timestamp")
                    .map { getColumnIndexOrThrow(_cursor, it) }
                val _result = ArrayList<NotificationModel>(_cursor.count)
                while (_cursor.moveToNext()) {
                    _result.add(
                        NotificationModel(
                            _cursor.getInt(c[0]), _cursor.getString(c[1]), _cursor.getString(c[2]),
                            _cursor.getString(c[3]), _cursor.getString(c[4]), _cursor.getString(c[5]),
                            _cursor.getString(c[6]), _cursor.getString(c[7]), _cursor.getLong(c[8])
                        )
                    )
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })

    override fun getNotificationCount(): Flow<Int> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("notifications"), Callable {
            val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notifications", 0)
            val _cursor = query(__db, _statement, false, null)
            try {
                // COUNT(*) always returns exactly one row, so the 0 branch is only a fallback.
                if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
}
