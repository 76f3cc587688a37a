/*
 * Adds a product to the cart, either through the cart API or, when isApi is false, into local
 * database tables, and both paths end by calling syncCart. On the API path the server reply
 * becomes either a message on _errorMsg or a local cart row. isApiInProgress is set before the
 * request and cleared only in the Success and Failure branches.
 */
package com.app.lulu.view.ui.main

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.CakeEntity
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.cart.UndeliverableModel
import com.app.lulu.view.ui.cart.CartUtils
import timber.log.Timber

internal suspend fun MainViewModel.addProductToCartCoroutine(
    isApi: Boolean,
    productCode: String,
    quantity: String,
    productPrice: String?,
    mtoMessage: String?,
    productName: String?,
    productImageUrl: String?
) {
    if (isApi) {
        isApiInProgress = true
        var finalCode = productCode
        // A code carrying the "@wac@" marker is sent using its second token only
        if (finalCode.contains("@wac@")) {
            // The code is split on the whole marker, skipping empty parts; fewer than two parts
            // leaves an empty code.
            val tokenizer = finalCode.split("@wac@").filter { it.isNotEmpty() }.iterator()
            // For "A@wac@B@wac@C" the first next() drops "A" and the result is "B". With only one
            // part, the second next() throws and the catch yields an empty code.
            finalCode = try {
                tokenizer.next()
                tokenizer.next()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
        val result = cartRepository.addProductToCart(finalCode, quantity)
        when (result) {
            is ResultWrapper.Success -> {
                isApiInProgress = false
                val data = result.data
                val status = data?.statusMessage
                // A non-empty statusMessage is emitted as is and wins over statusCode. Status
                // codes are compared ignoring case, and an unmatched code emits nothing.
                if (!status.isNullOrEmpty()) {
                    Timber.d(status)
                    _errorMsg.emit(status)
                } else if (data?.statusCode.equals("success", false)) {
                    Timber.d("Product added to the cart")
                    // Only the "success" code writes the returned entry into the local cart table.
                    data?.entry?.let {
                        cartRepository.insertLocalCartProduct(CartUtils.toCartDbModel(it))
                    }
                } else if (result.data?.statusCode.equals("lowStock", false)) {
                    Timber.d("Low stock")
                    _errorMsg.emit("Low stock")
                } else if (result.data?.statusCode.equals("maxOrderQuantityExceeded", false)) {
                    Timber.d("Max quantity exceeded")
                    _errorMsg.emit("Low stock")
                } else if (result.data?.statusCode.equals("noStock", false)) {
                    Timber.d("No stock")
                    _errorMsg.emit("Low stock")
                }
            }
            is ResultWrapper.Failure -> {
                isApiInProgress = false
                // Only the first error is inspected; a missing message falls back to the generic
                // text.
                val err = result.data?.errors?.getOrNull(0)?.type
                if (err.equals("IndexOutOfBoundsError", false)) {
                    _errorMsg.emit("Error in cart")
                } else {
                    _errorMsg.emit(result.data?.errors?.getOrNull(0)?.message ?: "Error in cart")
                }
            }
            else -> {}
        }
    } else {
        // Without the API the product is kept in the local cart database
        val cartModel = CartModelObject.CartDbModel(
            id = productCode,
            countInCart = quantity.toIntOrNull() ?: 0,
            syncedCount = 0,
            isSynced = false,
            price = extractPriceStringForLocalCartDb(productPrice),
            mtoMessage = null
        )
        // The row is stored unsynced with a synced count of 0, and a non-numeric quantity becomes
        // 0.
        cartRepository.insertLocalCartProduct(cartModel)
        // The made-to-order message goes into a separate cake row with count 1, while the cart row
        // keeps mtoMessage null.
        if (!mtoMessage.isNullOrBlank()) {
            cartRepository.insertCakeData(CakeEntity(productCode, 1, mtoMessage))
        }
        cartRepository.insertProductInUndeliverable(
            UndeliverableModel(
                code = productCode,
                name = productName,
                imageUrl = productImageUrl,
                price = productPrice
            )
        )
    }
    // Runs after either path, including after an error message was emitted.
    syncCart()
}
