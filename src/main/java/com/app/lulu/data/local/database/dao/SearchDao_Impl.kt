/*
 * Records search terms with their time in SEARCH_ENTRY. It exposes all of them as a Flow that
 * re-emits whenever an entry is inserted.
 */
package com.app.lulu.data.local.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.app.lulu.data.remote.responses.search.SearchEntryModel
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Room's implementation of [SearchDao], in the shape room-compiler 2.6.1 generates. */
class SearchDao_Impl(private val __db: RoomDatabase) : SearchDao {
    private val __insertionAdapterOfSearchEntryModel = object : EntityInsertionAdapter<SearchEntryModel>(__db) {
        // OR REPLACE means a conflicting insert replaces the stored row instead of failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `SEARCH_ENTRY` (`name`,`time`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SearchEntryModel) {
            statement.bindString(1, entity.name)
            statement.bindLong(2, entity.time)
        }
    }

    override suspend fun insertSearchEntry(entry: SearchEntryModel) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfSearchEntryModel.insert(entry)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override fun getSearchEntry(): Flow<List<SearchEntryModel>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("SEARCH_ENTRY"), Callable {
            // There is no ORDER BY, so SQLite decides the row order. Callers that need the most
            // recent entries can sort by time.
            val _statement = RoomSQLiteQuery.acquire("SELECT * FROM SEARCH_ENTRY", 0)
            val _cursor = query(__db, _statement, false, null)
            try {
                val name = getColumnIndexOrThrow(_cursor, "name")
                val time = getColumnIndexOrThrow(_cursor, "time")
                val _result = ArrayList<SearchEntryModel>(_cursor.count)
                while (_cursor.moveToNext()) {
                    _result.add(SearchEntryModel(_cursor.getString(name), _cursor.getLong(time)))
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
}
