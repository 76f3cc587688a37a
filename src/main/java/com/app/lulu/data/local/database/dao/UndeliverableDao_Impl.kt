/*
 * Keeps the products the cart cannot deliver in undeliverable_products and lets the UI observe
 * them. Inserts replace conflicting rows, and the Flow re-reads the table after every insert or
 * delete. The two deletes go through the shared write helper, each in its own transaction.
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
import com.app.lulu.data.models.cart.UndeliverableModel
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Room's implementation of [UndeliverableDao], in the shape room-compiler 2.6.1 generates. */
class UndeliverableDao_Impl(private val __db: RoomDatabase) : UndeliverableDao {
    private val __insertionAdapterOfUndeliverableModel = object : EntityInsertionAdapter<UndeliverableModel>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `undeliverable_products` (`productCode`,`name`,`imageUrl`,`price`,`isWishListed`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: UndeliverableModel) {
            statement.bindString(1, entity.code)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.imageUrl)
            statement.bindText(4, entity.price)
            statement.bindLong(5, if (entity.isWishListed) 1L else 0L)
        }
    }
    private val __preparedStmtOfRemoveUndeliverableProduct =
        statement("DELETE FROM undeliverable_products WHERE productCode = ?")
    private val __preparedStmtOfRemoveAllUndeliverableProducts = statement("DELETE FROM undeliverable_products")

    private fun statement(sql: String) = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = sql
    }

    /**
     * Binds arguments from placeholder 1 in order and runs the statement in a transaction on
     * Room's executor. It releases the shared statement even if the update throws.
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

    override suspend fun insertItem(item: UndeliverableModel) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfUndeliverableModel.insert(item)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override fun getUndeliverableProducts(): Flow<List<UndeliverableModel>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("undeliverable_products"), Callable {
            val _statement = RoomSQLiteQuery.acquire("Select * from undeliverable_products", 0)
            val _cursor = query(__db, _statement, false, null)
            try {
                // The five indices follow this list, so c[4] is isWishListed, which reads back as
                // true for any nonzero value.
                val c = listOf("productCode", "name", "imageUrl", "price", "isWishListed")
                    .map { getColumnIndexOrThrow(_cursor, it) }
                val _result = ArrayList<UndeliverableModel>(_cursor.count)
                while (_cursor.moveToNext()) {
                    _result.add(
                        UndeliverableModel(
                            _cursor.getString(c[0]), _cursor.text(c[1]), _cursor.text(c[2]), _cursor.text(c[3]),
                            _cursor.getInt(c[4]) != 0
                        )
                    )
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })

    /**
     * Removing a code that has no row changes nothing and does not throw.
     */
    override suspend fun removeUndeliverableProduct(code: String) {
        write(__preparedStmtOfRemoveUndeliverableProduct, code)
    }

    override suspend fun removeAllUndeliverableProducts() {
        write(__preparedStmtOfRemoveAllUndeliverableProducts)
    }
}
