/*
 * Stores cake products in cake_products, looked up by productCode. It offers insert-or-replace,
 * per-code quantity updates, single and bulk deletes, and lookup; every call suspends.
 */
package com.app.lulu.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.lulu.data.local.database.CakeEntity

@Dao
interface CakeDao {

    /**
     * REPLACE removes a conflicting row and inserts the new one, so re-adding an item overwrites
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: CakeEntity)

    @Query("Select * from cake_products")
    suspend fun getAllCakeData(): List<CakeEntity>

    @Query("DELETE FROM cake_products WHERE productCode = :productCode")
    suspend fun removeLocalCakeProduct(productCode: String?)

    @Query("DELETE FROM cake_products")
    suspend fun deleteLocalCakeData()

    /**
     * Rows whose productCode does not match are left unchanged.
     */
    @Query(value = "UPDATE cake_products SET quantity = :countIntCart WHERE productCode = :productCode")
    suspend fun updateCakeQuantity(productCode: String?, countIntCart:String?)

    /**
     * Returns null when no row has that code.
     */
    @Query("SELECT * FROM cake_products WHERE productCode= :productCode")
    suspend fun findByProductCode(productCode: String?): CakeEntity?

}
