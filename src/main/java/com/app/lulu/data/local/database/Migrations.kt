/*
 * Room migrations that step the schema from version 17 up to 21. Room runs each one once, in
 * version order, on an older database when it opens it.
 */
package com.app.lulu.data.local.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Versions 17 to 21: the columns the DAOs name that the older rows lack.
val MIGRATION_17_18 = object : Migration(17, 18) {
    // The body is empty, so the version moves to 18 with no schema change.
    override fun migrate(db: SupportSQLiteDatabase) {}
}

val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}

val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Existing cart rows get NULL in the new column.
        db.execSQL("ALTER TABLE `cart_products` ADD COLUMN `extendedWarrantyPartNumber` TEXT")
    }
}

val MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // A NOT NULL column added to a table with rows needs a default, so every existing
        // notification gets timestamp 0.
        db.execSQL("ALTER TABLE `notifications` ADD COLUMN `timestamp` INTEGER NOT NULL DEFAULT 0")
    }
}
