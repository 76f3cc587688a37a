/*
 * Tracks undeliverable products. Items are inserted or replaced, streamed as a live list, and
 * removed by productCode or all at once.
 */
package com.app.lulu.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.lulu.data.models.cart.UndeliverableModel
import kotlinx.coroutines.flow.Flow

@Dao
interface UndeliverableDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: UndeliverableModel)

    @Query("Select * from undeliverable_products")
    fun getUndeliverableProducts(): Flow<List<UndeliverableModel>>

    /**
     * Deleting a code that has no row changes nothing.
     */
    @Query("DELETE FROM undeliverable_products WHERE productCode = :code")
    suspend fun removeUndeliverableProduct(code: String)

    @Query("DELETE FROM undeliverable_products")
    suspend fun removeAllUndeliverableProducts()

}
