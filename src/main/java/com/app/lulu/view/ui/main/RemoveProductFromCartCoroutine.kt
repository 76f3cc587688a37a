/*
 * Removes one product from the cart, either through the cart API or only from local stores,
 * depending on isApi. The API path publishes loading, then an error or success result on
 * _removeFromCartResponse, and sets isApiInProgress around the call. Every path ends by calling
 * syncCart.
 */
package com.app.lulu.view.ui.main

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun MainViewModel.removeProductFromCartCoroutine(
    isApi: Boolean,
    productCode: String,
    shouldRefreshCart: Boolean
) {
    if (isApi) {
        _removeFromCartResponse.value = BaseResult.loading()
        isApiInProgress = true

        when (val response = cartRepository.removeProductFromCart(productCode)) {
            is ResultWrapper.Success -> {
                isApiInProgress = false

                // A non-null body on a Success is treated as a failure that carries errors: only
                // the first error's message is logged, and the user sees a generic text.
                if (response.data != null) {
                    Timber.d(response.data.errors?.getOrNull(0)?.message)
                    _errorMsg.emit("Error in cart")
                } else {
                    Timber.d("Product has been deleted from the cart")
                    cartRepository.removeUndeliverableProduct(productCode)

                    // Either reloads the whole cart or drops just this product from the local
                    // cart.
                    if (shouldRefreshCart) {
                        createOrGetCart()
                    } else {
                        cartRepository.removeLocalCartProduct(productCode)
                    }
                }

                delay(500L)
                // Reached after both branches above; success, with the product code as payload, only for an empty body.
                _removeFromCartResponse.value = if (response.data != null) BaseResult.error("Error in cart", "", response.code) else BaseResult.success(productCode, code = response.code)
                syncCart()
            }

            is ResultWrapper.Failure -> {
                // Shows the server's first error message, or "Error in cart" when the body or its
                // errors list is missing or empty.
                _errorMsg.emit(response.data?.errors?.getOrNull(0)?.message ?: "Error in cart")
                isApiInProgress = false
                _removeFromCartResponse.value = BaseResult.error(response.message, "", response.code)
                syncCart()
            }

            else -> syncCart()
        }

    } else {
        // Local-only removal: clear the product from every local cart store
        cartRepository.removeUndeliverableProduct(productCode)
        // Quantities are set to the string "0" for both the product and its extended-warranty
        // entry.
        cartRepository.updateLocalQuantity(productCode, "0")
        cartRepository.updateLocalQuantityExtWarranty(productCode, "0")
        cartRepository.removeLocalCakeProduct(productCode)
        syncCart()
    }
}
