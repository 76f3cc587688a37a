/*
 * Stores made-to-order cake lines in cake_products, one row per productCode. Every call suspends.
 * Writes run in a transaction, and reads return plain lists once rather than Flows, so callers
 * must query again to see changes. The write helper runs the three shared DELETE and UPDATE
 * statements. The read helper maps rows to CakeEntity for both the full list and the single-code
 * lookup.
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
import com.app.lulu.data.local.database.CakeEntity
import java.util.concurrent.Callable

/** Room's implementation of [CakeDao], in the shape room-compiler 2.6.1 generates. */
class CakeDao_Impl(private val __db: RoomDatabase) : CakeDao {
    private val __insertionAdapterOfCakeEntity = object : EntityInsertionAdapter<CakeEntity>(__db) {
        // OR REPLACE means inserting an existing productCode overwrites its quantity and message
        // instead of failing.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `cake_products` (`productCode`,`quantity`,`mtoMessage`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CakeEntity) {
            statement.bindString(1, entity.productCode)
            statement.bindLong(2, entity.quantity.toLong())
            statement.bindString(3, entity.mtoMessage)
        }
    }
    private val __preparedStmtOfRemoveLocalCakeProduct = statement("DELETE FROM cake_products WHERE productCode = ?")
    private val __preparedStmtOfDeleteLocalCakeData = statement("DELETE FROM cake_products")
    private val __preparedStmtOfUpdateCakeQuantity =
        statement("UPDATE cake_products SET quantity = ? WHERE productCode = ?")

    private fun statement(sql: String) = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = sql
    }

    /**
     * Arguments bind in the order given. For the quantity UPDATE, the count must come before the
     * product code.
     */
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

    private fun read(sql: String, productCode: String?, argCount: Int): List<CakeEntity> {
        val _statement = RoomSQLiteQuery.acquire(sql, argCount)
        if (argCount > 0) {
            // A null code binds NULL. Because productCode = NULL matches no row in SQL, the lookup
            // then returns an empty list.
            if (productCode == null) _statement.bindNull(1) else _statement.bindString(1, productCode)
        }
        val _cursor = query(__db, _statement, false, null)
        try {
            val code = getColumnIndexOrThrow(_cursor, "productCode")
            val quantity = getColumnIndexOrThrow(_cursor, "quantity")
            val mtoMessage = getColumnIndexOrThrow(_cursor, "mtoMessage")
            val _result = ArrayList<CakeEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(CakeEntity(_cursor.getString(code), _cursor.getInt(quantity), _cursor.getString(mtoMessage)))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override suspend fun insertItem(item: CakeEntity) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfCakeEntity.insert(item)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun getAllCakeData(): List<CakeEntity> =
        CoroutinesRoom.execute(__db, false, Callable { read("Select * from cake_products", null, 0) })

    override suspend fun removeLocalCakeProduct(productCode: String?) {
        write(__preparedStmtOfRemoveLocalCakeProduct, productCode)
    }

    override suspend fun deleteLocalCakeData() {
        write(__preparedStmtOfDeleteLocalCakeData)
    }

    /**
     * countIntCart is bound as text. The Int quantity column has integer affinity, so SQLite
     * stores a number string such as "3" as the integer 3.
     */
    override suspend fun updateCakeQuantity(productCode: String?, countIntCart: String?) {
        write(__preparedStmtOfUpdateCakeQuantity, countIntCart, productCode)
    }

    override suspend fun findByProductCode(productCode: String?): CakeEntity? =
        CoroutinesRoom.execute(__db, false, Callable {
            // firstOrNull gives null both when no row matches and when productCode is null.
            read("SELECT * FROM cake_products WHERE productCode= ?", productCode, 1).firstOrNull()
        })
}
