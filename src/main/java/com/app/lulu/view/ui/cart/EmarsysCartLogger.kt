/*
 * Converts the cart response's entries into Emarsys cart items and reports them with
 * Emarsys.predict.trackCart, logging any exception instead of throwing it.
 */
package com.app.lulu.view.ui.cart

import com.app.lulu.data.models.cart.EmarsysCartItem
import com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse
import com.emarsys.Emarsys

import timber.log.Timber

class EmarsysCartLogger(
    private val cart: CartApiResponse?,
    private val list: ArrayList<EmarsysCartItem>
) {

    /**
     * Items are appended to the list passed in, so anything it already held is sent as well; a
     * missing product code becomes an empty string, and a missing price or quantity becomes 0.0.
     */
    fun log() {
        try {
            // The cart is only tracked when it has entries
            cart?.entries?.takeIf { it.isNotEmpty() }?.let { entries ->
                entries.forEach { entry ->
                    list.add(EmarsysCartItem(entry.product?.code.orEmpty(), entry.totalPrice?.value ?: 0.0, entry.quantity?.toDouble() ?: 0.0))
                }
                Emarsys.predict.trackCart(list)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
