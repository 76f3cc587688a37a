/*
 * Keeps the local cart in cart_products, looked up by productCode. Reads come as a live Flow for
 * display, a one-shot suspend list for syncing, or a blocking quantity lookup. Writes replace rows
 * on conflict, update quantity or extendedWarrantyPartNumber, and flag rows through isSynced.
 */
package com.app.lulu.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.lulu.data.models.cart.CartModelObject
import kotlinx.coroutines.flow.Flow

@Dao
interface CartDao {

    @Query("SELECT * FROM cart_products")
    fun getLocalCartProducts(): Flow<List<CartModelObject.CartDbModel>>

    /**
     * Same query as getLocalCartProducts, but it returns one snapshot instead of a stream that
     * never completes.
     */
    @Query("SELECT * FROM cart_products")
    suspend fun getLocalCartProductsToBeSynced(): List<CartModelObject.CartDbModel>

    @Query("SELECT * FROM cart_products WHERE productCode= :productId")
    fun getLocalCartProductById(productId: String): Flow<CartModelObject.CartDbModel?>

    /**
     * This function neither suspends nor returns a Flow, so it blocks its caller and must run off
     * the main thread.
     */
    @Query("SELECT quantity FROM cart_products WHERE productCode= :productId")
    fun getLocalCartProductByIdNew(productId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocalCartProduct(cart: CartModelObject.CartDbModel?)

    /**
     * Each row in the list that clashes with an existing key replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocalCartProducts(cart: List<CartModelObject.CartDbModel>)

    @Query("DELETE FROM cart_products WHERE productCode = :productCode")
    suspend fun removeLocalCartProduct(productCode: String?)

    @Query("DELETE FROM cart_products")
    suspend fun deleteLocalCartProducts()

    @Query(value = "UPDATE cart_products SET quantity = :countIntCart WHERE productCode = :productId")
    suspend fun updateLocalQuantity(productId: String?, countIntCart:String)

    /**
     * Writes countIntCart into extendedWarrantyPartNumber for the row whose productCode matches
     * productId.
     */
    @Query(value = "UPDATE cart_products SET extendedWarrantyPartNumber = :countIntCart WHERE productCode = :productId")
    suspend fun updateLocalQuantityExtWarranty(productId: String?, countIntCart:String)

    /**
     * Sets isSynced to 1 only for the matching productCode.
     */
    @Query(value = "UPDATE cart_products SET isSynced =1 WHERE productCode = :productId")
    suspend fun setProductAsSynced(productId: String?)
}
