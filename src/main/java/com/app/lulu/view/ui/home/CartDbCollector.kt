/*
 * Mirrors the current cart contents onto the nested products in the view model's home list,
 * changing those product objects in place on the default dispatcher. Each emission first clears
 * every nested product's cart count and flag. It then marks each product whose code matches a cart
 * item id.
 */
package com.app.lulu.view.ui.home

import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.data.models.home.HomeProductNested
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * CartDb flow collector that syncs cart state into the home products on the default dispatcher.
 */
class CartDbCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<List<CartModelObject.CartDbModel>> {

    /**
     * Runs once per cart emission, so an empty cart list leaves every product cleared.
     */
    override suspend fun emit(cartList: List<CartModelObject.CartDbModel>) {
        withContext(Dispatchers.Default) {
            // Requires the home list to hold a value, since the `!!` throws on null.
            val products = viewModel._homeList.value!!
                .filterIsInstance(HomeModels.HomeProduct::class.java)

            val nestedProducts: List<HomeProductNested> = products
                .flatMap { it.products ?: emptyList() }

            // Reset cart state before applying the current cart contents
            nestedProducts.forEach {
                it.countInCart.set(0)
                it.isInCart.set(false)
            }

            // Every cart item is checked against every nested product, so a product that matches
            // several items keeps the last item's count.
            cartList.forEach { cartItem ->
                nestedProducts.forEach { it ->
                    if (it.isOfferProduct) {
                        // Offer products are matched on their whole code.
                        if (it.code == cartItem.id) {
                            it.countInCart.set(cartItem.countInCart)
                            it.isInCart.set(true)
                        }
                    } else {
                        // For a non-offer product, the code "123@wac@X" is compared as "123", and
                        // a code without the marker is compared unchanged.
                        var productCode: String? = ""
                        // Codes with an offer suffix are matched by their leading part
                        if (it.code?.contains("@wac@") == true) {
                            try {
                                productCode = it.code?.substringBefore("@wac@")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            productCode = it.code
                        }
                        if (productCode == cartItem.id) {
                            it.countInCart.set(cartItem.countInCart)
                            it.isInCart.set(true)
                        }
                    }
                }
            }
        }
    }
}
