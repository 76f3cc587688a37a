/*
 * Rebuilds the recommended products result so that each reference's target shows the current
 * wishlist and cart state. The old status, message and code are kept.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.product_details.RecommendedProductResponse
import com.app.lulu.data.models.product_details.Reference

internal fun DetailsViewModel.refreshRecommendedProducts(cartProducts: List<CartModelObject.CartDbModel>) {
    // If no result has been loaded yet, null is posted. A null data or null references list gives
    // null references.
    val current = _recommendedProducts.value
    _recommendedProducts.postValue(current?.let { BaseResult(
        current.status, RecommendedProductResponse(references = current.data?.references?.map {
            // A reference without a target keeps a null target, and its other fields are copied as
            // they are.
            it.copy(
                target = it.target?.copy(
                    isWishListed = mutableListOf<String>().let { products ->
                        wishlistNameAndProducts.forEach { (_, strings) ->
                            products.addAll(strings)
                        }

                        products
                    }.contains(it.target?.code),
                    isInCart = cartProducts.firstOrNull { cartDbModel ->
                        cartDbModel.id == it.target?.code
                    } != null,
                    countInCart = cartProducts.firstOrNull { cartDbModel ->
                        cartDbModel.id == it.target?.code
                    }?.countInCart ?: 0
                )
            )
        }), current.message, current.code
    ) })
}
