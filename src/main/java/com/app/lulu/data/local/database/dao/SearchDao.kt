/*
 * Saves search entries, replacing any row with the same key, and streams every stored entry.
 */
package com.app.lulu.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.lulu.data.remote.responses.search.SearchEntryModel
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchEntry(entry: SearchEntryModel)

    /**
     * Without ORDER BY, the row order is not guaranteed.
     */
    @Query("SELECT * FROM SEARCH_ENTRY")
    fun getSearchEntry() : Flow<List<SearchEntryModel>>

}
