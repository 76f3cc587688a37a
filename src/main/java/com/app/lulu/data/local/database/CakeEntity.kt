package com.app.lulu.data.local.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A made-to-order product in the cart with the customer's order message. */
@Entity(tableName = "cake_products")
data class CakeEntity(
    @PrimaryKey
    val productCode: String,
    val quantity: Int,
    val mtoMessage: String
)
