/*
 * Wraps an item id, price and quantity as an Emarsys Predict CartItem.
 */
package com.app.lulu.data.models.cart

import com.emarsys.predict.api.model.CartItem

data class EmarsysCartItem(
    override val itemId: String,
    override val price: Double,
    override val quantity: Double,
) : CartItem
