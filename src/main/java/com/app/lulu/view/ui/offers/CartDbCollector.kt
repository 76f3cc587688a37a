/*
 * Keeps the in-cart state of the offer screen's products in step with the cart rows read from the
 * database. Each emitted list is handled on the Default dispatcher. Every product nested in the
 * view model's offer-product sections is first reset to zero and not in cart. It is then marked
 * again from each matching row.
 */
package com.app.lulu.view.ui.offers

import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.offers.OfferProductNested
import com.app.lulu.data.models.offers.OffersModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CartDbCollector(private val viewModel: OffersViewModel) : FlowCollector<List<CartModelObject.CartDbModel>> {
    override suspend fun emit(dbList: List<CartModelObject.CartDbModel>) {
        withContext(Dispatchers.Default) {
            // When the offers list has no value, products is null, so neither the reset nor the
            // marking runs.
            val products: List<OfferProductNested>? = viewModel._offersList.value?.filterIsInstance<OffersModel.OfferProduct>()
                ?.map { it.products ?: emptyList() }?.flatten()

            // Resetting first means a product whose row has left the cart ends at zero.
            products?.forEach {
                it.countInCart.set(0)
                it.isInCart.set(false)
            }

            // Every row is checked against every product, so a product matched by several rows
            // keeps the count of the last one.
            dbList.forEach { dbItem ->
                products?.forEach { offerProduct ->
                    if (offerProduct.isOfferProduct) {
                        // Offer products match only on their full code.
                        if (offerProduct.code == dbItem.id) {
                            offerProduct.countInCart.set(dbItem.countInCart)
                            offerProduct.isInCart.set(true)
                        }
                    } else {
                        // Codes of the form "<productCode>@wac@<offerCode>" are matched by their product part
                        var pid = offerProduct.code
                        if (pid != null && pid.contains("@wac@")) {
                            // Empty pieces are dropped and the first remaining piece is used, so
                            // 123@wac@X9 gives 123.
                            val tokens = pid.split("@wac@").filter { it.isNotEmpty() }.iterator()
                            // next throws when the code yields no token; pid then becomes an
                            // empty string.
                            try {
                                pid = tokens.next()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                pid = ""
                            }
                        }

                        if (pid == dbItem.id) {
                            offerProduct.countInCart.set(dbItem.countInCart)
                            offerProduct.isInCart.set(true)
                        }
                    }
                }
            }
        }
    }
}
