/*
 * Creates, opens, checks and clears the tables of AppDatabase by hand. createOpenHelper wires a
 * RoomOpenHelper whose delegate builds the tables from CREATE_TABLES and drops them by TABLES. On
 * open, the delegate compares each table's real columns with COLUMNS. TABLES also drives the
 * invalidation tracker and clearAllTables. These three lists must therefore name the same tables
 * as the @Database entities.
 */
package com.app.lulu.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.database.dao.AppCacheDao_Impl
import com.app.lulu.data.local.database.dao.CakeDao
import com.app.lulu.data.local.database.dao.CakeDao_Impl
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.database.dao.CartDao_Impl
import com.app.lulu.data.local.database.dao.NotificationDao
import com.app.lulu.data.local.database.dao.NotificationDao_Impl
import com.app.lulu.data.local.database.dao.SearchDao
import com.app.lulu.data.local.database.dao.SearchDao_Impl
import com.app.lulu.data.local.database.dao.UndeliverableDao
import com.app.lulu.data.local.database.dao.UndeliverableDao_Impl

/** Room's implementation of [AppDatabase], in the shape room-compiler 2.6.1 generates. */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is made on its first request and reused after that; all six share this database.
     */
    private val appCacheDao by lazy { AppCacheDao_Impl(this) }
    private val searchDao by lazy { SearchDao_Impl(this) }
    private val cartDao by lazy { CartDao_Impl(this) }
    private val notificationDao by lazy { NotificationDao_Impl(this) }
    private val undeliverableDao by lazy { UndeliverableDao_Impl(this) }
    private val cakeDao by lazy { CakeDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate version, 21, must equal the @Database version. The identity hash is written
        // into room_master_table when the tables are created and checked against the stored hash
        // on open.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(21) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                CREATE_TABLES.forEach(db::execSQL)
                // Room keeps its schema identity in this table. The fixed id with INSERT OR
                // REPLACE keeps it to a single row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Drops every table listed in TABLES, then tells registered callbacks that the
                // data was lost to a destructive migration.
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The open database is stored and the tracker set up before the callbacks run, so
                // callbacks see a ready database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                for ((table, columns) in COLUMNS) {
                    // Builds the expected TableInfo from the spec string. For example, "title TEXT
                    // 1 0" gives name title, type TEXT, notNull true and primary key position 0,
                    // so title is not a key column. "endPoint TEXT 1 1" gives the first key
                    // column. Foreign keys and indices are expected to be empty.
                    val expected = TableInfo(table, columns.split(", ").associate { spec ->
                        val (name, type, notNull, pk) = spec.split(" ")
                        name to TableInfo.Column(name, type, notNull == "1", pk.toInt(), null, TableInfo.CREATED_FROM_ENTITY)
                    }, emptySet(), emptySet())
                    val existing = TableInfo.read(db, table)
                    // The first table whose columns differ ends validation, and the message shows
                    // both the expected and the found form.
                    if (expected != existing) {
                        return RoomOpenHelper.ValidationResult(false, "$table\n Expected:\n$expected\n Found:\n$existing")
                    }
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, "")
        // The config's factory builds the helper, which opens the file the config names and runs
        // the callback above.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * The tracker watches every table in TABLES. The two empty maps mean no shadow tables and no
     * views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES)

    override fun clearAllTables() {
        // Clearing is refused on the main thread unless the database allows main-thread queries.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // Every table is emptied in one transaction. If any DELETE fails, endTransaction rolls
            // the others back.
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // After the transaction, the write-ahead log is checkpointed and the file vacuumed to
            // free space. SQLite cannot VACUUM inside a transaction, hence the check.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun appCacheDao(): AppCacheDao = appCacheDao
    override fun searchDao(): SearchDao = searchDao
    override fun cartDao(): CartDao = cartDao
    override fun notificationDao(): NotificationDao = notificationDao
    override fun undeliverableDao(): UndeliverableDao = undeliverableDao
    override fun cakeDao(): CakeDao = cakeDao

    private companion object {
        /**
         * Room compares this with the hash stored in room_master_table when it opens an existing
         * file, so it must change whenever the schema changes.
         */
        const val IDENTITY_HASH = "5c1f7a3e9d2b4086a1e6f0c3b8d7a214"
        /**
         * Table names as SQL uses them, including the upper-case SEARCH_ENTRY. A table missing
         * here is never dropped, emptied or observed.
         */
        val TABLES = arrayOf("apicache", "categories", "SEARCH_ENTRY", "cart_products", "notifications",
            "undeliverable_products", "cake_products")
        /**
         * IF NOT EXISTS lets createAllTables run on a file that already holds some of the tables.
         * Types, NOT NULL flags and keys here must agree with COLUMNS, or validation fails on the
         * next open.
         */
        val CREATE_TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `apicache` (`endPoint` TEXT NOT NULL, `savedTime` TEXT, `jsonString` TEXT, PRIMARY KEY(`endPoint`))",
            "CREATE TABLE IF NOT EXISTS `categories` (`categoriesModel` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `SEARCH_ENTRY` (`name` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`name`))",
            "CREATE TABLE IF NOT EXISTS `cart_products` (`productCode` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `syncedCount` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `price` TEXT, `mtoMessage` TEXT, `extendedWarrantyPartNumber` TEXT, PRIMARY KEY(`productCode`))",
            "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `redirectURL` TEXT NOT NULL, `image` TEXT NOT NULL, `date` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `undeliverable_products` (`productCode` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `price` TEXT, `isWishListed` INTEGER NOT NULL, PRIMARY KEY(`productCode`))",
            "CREATE TABLE IF NOT EXISTS `cake_products` (`productCode` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `mtoMessage` TEXT NOT NULL, PRIMARY KEY(`productCode`))"
        )

        // Each column as "name TYPE notNull primaryKeyPosition", as the entities declare them.
        val COLUMNS = mapOf(
            "apicache" to "endPoint TEXT 1 1, savedTime TEXT 0 0, jsonString TEXT 0 0",
            "categories" to "categoriesModel TEXT 0 0, id INTEGER 1 1",
            "SEARCH_ENTRY" to "name TEXT 1 1, time INTEGER 1 0",
            "cart_products" to "productCode TEXT 1 1, quantity INTEGER 1 0, syncedCount INTEGER 1 0, isSynced INTEGER 1 0, price TEXT 0 0, mtoMessage TEXT 0 0, extendedWarrantyPartNumber TEXT 0 0",
            "notifications" to "id INTEGER 1 1, title TEXT 1 0, description TEXT 1 0, type TEXT 1 0, value TEXT 1 0, redirectURL TEXT 1 0, image TEXT 1 0, date TEXT 1 0, timestamp INTEGER 1 0",
            "undeliverable_products" to "productCode TEXT 1 1, name TEXT 0 0, imageUrl TEXT 0 0, price TEXT 0 0, isWishListed INTEGER 1 0",
            "cake_products" to "productCode TEXT 1 1, quantity INTEGER 1 0, mtoMessage TEXT 1 0"
        )
    }
}
