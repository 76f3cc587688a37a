/*
 * Reads and writes two Room tables: apicache, looked up by endpoint string, and categories. Flow
 * readers re-emit whenever their table changes.
 */
package com.app.lulu.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.app.lulu.data.local.database.AppCacheEntity
import com.app.lulu.data.models.categories.CategoriesModelObject
import kotlinx.coroutines.flow.Flow

@Dao
interface AppCacheDao {

    /**
     * Emits null while no row matches endPoint, then the row once one is stored.
     */
    @Query("select * from apicache where endPoint= :endPoint")
    fun getItemFromApiCache( endPoint:String):Flow<AppCacheEntity?>

    /**
     * Uses Room's default abort strategy, so a conflicting key throws instead of replacing the
     * row; clear the endpoint first when refreshing it.
     */
    @Insert
    suspend fun insertItemInApiCache(data:AppCacheEntity)

    @Query("DELETE FROM apicache")
    suspend fun deleteAllApiCache()

    @Query("DELETE FROM apicache where endPoint= :endPoint")
    suspend fun deleteFromApiCache(endPoint:String)

    /**
     * A single-object return takes the first row, so with DESC this emits the highest id, or null
     * when the table is empty.
     */
    @Query("select * from categories ORDER BY id DESC ")
    fun getModelCategories():Flow<CategoriesModelObject.CategoriesModelResponse?>

    @Insert
    fun insertModelCategories(data: CategoriesModelObject.CategoriesModelResponse?)

    @Query("DELETE FROM categories")
    fun deleteCategories()
}
