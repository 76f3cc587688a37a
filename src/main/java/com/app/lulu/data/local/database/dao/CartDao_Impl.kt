/*
 * Keeps the local cart in cart_products: one row per product with its quantity, synced count, sync
 * flag, price, order message and warranty part number. The read helper maps rows to CartDbModel
 * for the observing Flows and the one-shot queries. The write helper runs the shared DELETE and
 * UPDATE statements in a transaction. The Flows re-query after any change to cart_products, while
 * getLocalCartProductsToBeSynced and getLocalCartProductByIdNew read only once.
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
import android.database.Cursor
import com.app.lulu.data.models.cart.CartModelObject.CartDbModel
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Room's implementation of [CartDao], in the shape room-compiler 2.6.1 generates. */
class CartDao_Impl(private val __db: RoomDatabase) : CartDao {
    /**
     * SQLite has no boolean type, so isSynced is stored as 1 or 0; the read helper turns any
     * nonzero value back into true.
     */
    private val __insertionAdapterOfCartDbModel = object : EntityInsertionAdapter<CartDbModel>(__db) {
        // OR REPLACE means a row that conflicts with an existing one replaces it instead of
        // failing the insert.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `cart_products` (`productCode`,`quantity`,`syncedCount`,`isSynced`,`price`,`mtoMessage`,`extendedWarrantyPartNumber`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CartDbModel) {
            statement.bindString(1, entity.id)
            statement.bindLong(2, entity.countInCart.toLong())
            statement.bindLong(3, entity.syncedCount.toLong())
            statement.bindLong(4, if (entity.isSynced) 1L else 0L)
            statement.bindText(5, entity.price)
            statement.bindText(6, entity.mtoMessage)
            statement.bindText(7, entity.extendedWarrantyPartNumber)
        }
    }
    private val __preparedStmtOfRemoveLocalCartProduct = statement("DELETE FROM cart_products WHERE productCode = ?")
    private val __preparedStmtOfDeleteLocalCartProducts = statement("DELETE FROM cart_products")
    private val __preparedStmtOfUpdateLocalQuantity =
        statement("UPDATE cart_products SET quantity = ? WHERE productCode = ?")
    private val __preparedStmtOfUpdateLocalQuantityExtWarranty =
        statement("UPDATE cart_products SET extendedWarrantyPartNumber = ? WHERE productCode = ?")
    /**
     * Sets only the flag; quantity and syncedCount stay as they are.
     */
    private val __preparedStmtOfSetProductAsSynced =
        statement("UPDATE cart_products SET isSynced =1 WHERE productCode = ?")

    private fun statement(sql: String) = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = sql
    }

    private suspend fun write(stmt: SharedSQLiteStatement, vararg args: String?) =
        CoroutinesRoom.execute(__db, true, Callable {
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
        })

    private fun read(sql: String, productId: String?): List<CartDbModel> {
        // The argument count follows productId. A null productId means the SQL has no placeholder
        // and nothing is bound. A code means one placeholder, bound at index 1.
        val _statement = RoomSQLiteQuery.acquire(sql, if (productId == null) 0 else 1)
        productId?.let { _statement.bindString(1, it) }
        val _cursor = query(__db, _statement, false, null)
        try {
            val code = getColumnIndexOrThrow(_cursor, "productCode")
            val quantity = getColumnIndexOrThrow(_cursor, "quantity")
            val syncedCount = getColumnIndexOrThrow(_cursor, "syncedCount")
            val isSynced = getColumnIndexOrThrow(_cursor, "isSynced")
            val price = getColumnIndexOrThrow(_cursor, "price")
            val mtoMessage = getColumnIndexOrThrow(_cursor, "mtoMessage")
            val extWarranty = getColumnIndexOrThrow(_cursor, "extendedWarrantyPartNumber")
            val _result = ArrayList<CartDbModel>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(
                    CartDbModel(
                        _cursor.getString(code), _cursor.getInt(quantity), _cursor.getInt(syncedCount),
                        _cursor.getInt(isSynced) != 0, _cursor.text(price), _cursor.text(mtoMessage),
                        _cursor.text(extWarranty)
                    )
                )
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getLocalCartProducts(): Flow<List<CartDbModel>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("cart_products"), Callable {
            read("SELECT * FROM cart_products", null)
        })

    /**
     * Runs the same query as getLocalCartProducts but reads once. The SQL has no filter, so it
     * returns every row, synced or not.
     */
    override suspend fun getLocalCartProductsToBeSynced(): List<CartDbModel> =
        CoroutinesRoom.execute(__db, false, Callable { read("SELECT * FROM cart_products", null) })

    /**
     * Emits null when the code has no row, and emits again after any cart change.
     */
    override fun getLocalCartProductById(productId: String): Flow<CartDbModel?> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("cart_products"), Callable {
            read("SELECT * FROM cart_products WHERE productCode= ?", productId).firstOrNull()
        })

    /**
     * Blocking, so it runs on the caller's thread. It returns the quantity only, or 0 when the
     * code has no row, so a missing product and a zero quantity look the same.
     */
    override fun getLocalCartProductByIdNew(productId: String): Int {
        __db.assertNotSuspendingTransaction()
        val _statement = RoomSQLiteQuery.acquire("SELECT quantity FROM cart_products WHERE productCode= ?", 1)
        _statement.bindString(1, productId)
        val _cursor = query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * A null cart throws NullPointerException inside the transaction, which then ends without a
     * commit.
     */
    override suspend fun insertLocalCartProduct(cart: CartDbModel?) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfCartDbModel.insert(cart!!)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /**
     * The whole list goes in one transaction, so if one row fails, none of the rows is kept.
     */
    override suspend fun insertLocalCartProducts(cart: List<CartDbModel>) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfCartDbModel.insert(cart!!)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun removeLocalCartProduct(productCode: String?) {
        write(__preparedStmtOfRemoveLocalCartProduct, productCode)
    }

    override suspend fun deleteLocalCartProducts() {
        write(__preparedStmtOfDeleteLocalCartProducts)
    }

    /**
     * Arguments are passed as (count, productId) to match SET quantity = ? WHERE productCode = ?.
     */
    override suspend fun updateLocalQuantity(productId: String?, countIntCart: String) {
        write(__preparedStmtOfUpdateLocalQuantity, countIntCart, productId)
    }

    /**
     * The second argument, countIntCart, is the value written into extendedWarrantyPartNumber for
     * that product.
     */
    override suspend fun updateLocalQuantityExtWarranty(productId: String?, countIntCart: String) {
        write(__preparedStmtOfUpdateLocalQuantityExtWarranty, countIntCart, productId)
    }

    override suspend fun setProductAsSynced(productId: String?) {
        write(__preparedStmtOfSetProductAsSynced, productId)
    }
}

/** Binds a nullable text argument as Room does: NULL for null. */
internal fun SupportSQLiteStatement.bindText(index: Int, value: String?) =
    if (value == null) bindNull(index) else bindString(index, value)

/** Reads a nullable text column. */
internal fun Cursor.text(index: Int): String? = if (isNull(index)) null else getString(index)
