// Stand-in for the Emarsys SDK (not served by any registry): a cart line as the predict calls take it.
package com.emarsys.predict.api.model

interface CartItem {
    val itemId: String
    val price: Double
    val quantity: Double
}
