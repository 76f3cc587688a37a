/*
 * Reads and writes two cache tables: apicache holds API responses keyed by endpoint, and
 * categories holds the category tree as one JSON column through Converters. The reads return Flows
 * that Room re-runs whenever the named table changes, so a collector sees later inserts and
 * deletes without asking again. The suspend writes run on Room's executor inside a transaction.
 * The category insert and delete are blocking and run on the caller's thread. The three DELETE
 * statements are compiled once and reused through the update helper.
 */
package com.app.lulu.data.local.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.app.lulu.data.local.database.AppCacheEntity
import com.app.lulu.data.local.database.Converters
import com.app.lulu.data.models.categories.CategoriesModelObject.CategoriesModelResponse
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Room's implementation of [AppCacheDao], in the shape room-compiler 2.6.1 generates. */
class AppCacheDao_Impl(private val __db: RoomDatabase) : AppCacheDao {
    private val __converters = Converters()
    /**
     * OR ABORT means an insert that breaks a constraint on apicache fails and the transaction
     * rolls back, rather than the old row being replaced.
     */
    private val __insertionAdapterOfAppCacheEntity = object : EntityInsertionAdapter<AppCacheEntity>(__db) {
        override fun createQuery() =
            "INSERT OR ABORT INTO `apicache` (`endPoint`,`savedTime`,`jsonString`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AppCacheEntity) {
            statement.bindString(1, entity.endPoint)
            statement.bindText(2, entity.savedTime)
            statement.bindText(3, entity.jsonString)
        }
    }
    private val __insertionAdapterOfCategoriesModelResponse =
        object : EntityInsertionAdapter<CategoriesModelResponse>(__db) {
            // nullif turns an id of 0 into NULL, so SQLite assigns a new row id. Any other id is
            // stored as given.
            override fun createQuery() =
                "INSERT OR ABORT INTO `categories` (`categoriesModel`,`id`) VALUES (?,nullif(?, 0))"

            override fun bind(statement: SupportSQLiteStatement, entity: CategoriesModelResponse) {
                statement.bindText(1, __converters.fromCategories(entity.categoriesModel))
                statement.bindLong(2, entity.id.toLong())
            }
        }
    private val __preparedStmtOfDeleteAllApiCache = statement("DELETE FROM apicache")
    private val __preparedStmtOfDeleteFromApiCache = statement("DELETE FROM apicache where endPoint= ?")
    private val __preparedStmtOfDeleteCategories = statement("DELETE FROM categories")

    private fun statement(sql: String) = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = sql
    }

    /**
     * Binds args to placeholders 1, 2, … in the order passed and runs the statement in its own
     * transaction. It hands the shared statement back in finally so the next call can reuse it.
     */
    private fun update(stmt: SharedSQLiteStatement, vararg args: String?) {
        val _stmt = stmt.acquire()
        args.forEachIndexed { i, arg -> _stmt.bindText(i + 1, arg) }
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            stmt.release(_stmt)
        }
    }

    /**
     * Emits null when no row has this endpoint. It emits again after any change to apicache, even
     * a change for another endpoint.
     */
    override fun getItemFromApiCache(endPoint: String): Flow<AppCacheEntity?> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("apicache"), Callable {
            val _statement = RoomSQLiteQuery.acquire("select * from apicache where endPoint= ?", 1)
            _statement.bindString(1, endPoint)
            val _cursor = query(__db, _statement, false, null)
            try {
                if (_cursor.moveToFirst()) {
                    AppCacheEntity(
                        _cursor.getString(getColumnIndexOrThrow(_cursor, "endPoint")),
                        _cursor.text(getColumnIndexOrThrow(_cursor, "savedTime")),
                        _cursor.text(getColumnIndexOrThrow(_cursor, "jsonString"))
                    )
                } else null
            } finally {
                _cursor.close()
                _statement.release()
            }
        })

    override suspend fun insertItemInApiCache(data: AppCacheEntity) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfAppCacheEntity.insert(data)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun deleteAllApiCache() {
        CoroutinesRoom.execute(__db, true, Callable { update(__preparedStmtOfDeleteAllApiCache) })
    }

    override suspend fun deleteFromApiCache(endPoint: String) {
        CoroutinesRoom.execute(__db, true, Callable { update(__preparedStmtOfDeleteFromApiCache, endPoint) })
    }

    override fun getModelCategories(): Flow<CategoriesModelResponse?> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("categories"), Callable {
            // The row with the highest id comes first, so only that category tree is returned. For
            // example, rows with ids 3 and 5 give row 5.
            val _statement = RoomSQLiteQuery.acquire("select * from categories ORDER BY id DESC ", 0)
            val _cursor = query(__db, _statement, false, null)
            try {
                if (_cursor.moveToFirst()) {
                    // The constructor here takes only the list, so id is set afterwards from its
                    // own column.
                    CategoriesModelResponse(
                        __converters.toCategories(_cursor.text(getColumnIndexOrThrow(_cursor, "categoriesModel")))
                    ).apply { id = _cursor.getInt(getColumnIndexOrThrow(_cursor, "id")) }
                } else null
            } finally {
                _cursor.close()
                _statement.release()
            }
        })

    /**
     * Blocking, so it runs on the calling thread. A null argument throws NullPointerException
     * before anything is written, and the transaction then ends without a commit.
     */
    override fun insertModelCategories(data: CategoriesModelResponse?) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfCategoriesModelResponse.insert(data!!)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Blocking like insertModelCategories; it clears every stored tree, not just the newest one.
     */
    override fun deleteCategories() {
        __db.assertNotSuspendingTransaction()
        update(__preparedStmtOfDeleteCategories)
    }
}
