/*
 * Room entity for the undeliverable_products table, with one row per product code. It is also
 * Parcelable, so instances can be passed in Android bundles.
 */
package com.app.lulu.data.models.cart

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The stored column is named productCode, but the property is code. Only isWishListed is mutable,
 * and it defaults to false.
 */
@Parcelize
@Entity(tableName = "undeliverable_products")
data class UndeliverableModel(
    @PrimaryKey @ColumnInfo(name = "productCode") val code: String,
    val name: String?,
    val imageUrl: String?,
    val price: String?,
    var isWishListed: Boolean = false,
) : Parcelable
