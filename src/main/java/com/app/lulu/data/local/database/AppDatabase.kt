/*
 * Declares the Room schema: seven entity tables, converters for column types Room cannot store
 * directly, and one accessor per DAO. AppDatabase_Impl implements the accessors and creates the
 * tables. Version 21 must change along with any table change and must equal the version
 * AppDatabase_Impl opens with.
 */
package com.app.lulu.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.database.dao.CakeDao
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.database.dao.NotificationDao
import com.app.lulu.data.local.database.dao.SearchDao
import com.app.lulu.data.local.database.dao.UndeliverableDao
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.cart.UndeliverableModel
import com.app.lulu.data.models.categories.CategoriesModelObject
import com.app.lulu.data.models.notification.NotificationModel
import com.app.lulu.data.remote.responses.search.SearchEntryModel

/** The app's one Room database ("lulu_room_db"): API cache, cart, cakes, search history, notifications. */
@Database(
    entities = [AppCacheEntity::class, CategoriesModelObject.CategoriesModelResponse::class, SearchEntryModel::class,
        CartModelObject.CartDbModel::class, NotificationModel::class, UndeliverableModel::class, CakeEntity::class],
    version = 21
)
/**
 * Declared on the database, Converters applies to every entity and DAO in it.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * AppDatabase_Impl builds each DAO lazily and hands the same instance to every caller.
     */
    abstract fun appCacheDao(): AppCacheDao
    abstract fun searchDao(): SearchDao
    abstract fun cartDao(): CartDao
    abstract fun notificationDao(): NotificationDao
    abstract fun undeliverableDao(): UndeliverableDao
    abstract fun cakeDao(): CakeDao
}
