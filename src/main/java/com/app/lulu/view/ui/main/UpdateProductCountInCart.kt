/*
 * Changes a product's quantity in the cart, either through the cart API or only in local storage,
 * as an extension on MainViewModel. On the API path it publishes a loading state, turns the
 * response's status message or status code into a user message plus either a full cart reload or a
 * local quantity write, then publishes the final result. Every path ends by calling syncCart and
 * logging an add-to-cart event. isApiInProgress is set before the request and cleared on Success
 * and Failure responses.
 */
package com.app.lulu.view.ui.main

import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.CakeEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

fun MainViewModel.updateProductCountInCart(
    isApi: Boolean,
    productCode: String,
    quantity: String,
    shouldRefreshCart: Boolean,
    mtoMessage: String?
) {
    viewModelScope.launch {
        if (isApi) {
            _updateCartResponse.value = BaseResult.loading()
            isApiInProgress = true
            // quantity stays a String all the way to the repository; only the local cake insert
            // below converts it to a number.
            val result = cartRepository.updateProductCountInCart(productCode, quantity)
            when (result) {
                is ResultWrapper.Success -> {
                    isApiInProgress = false
                    // A non-empty statusMessage wins over statusCode: only that message is
                    // emitted, and neither a cart reload nor a local quantity write happens.
                    if (!result.data?.statusMessage.isNullOrEmpty()){
                        Timber.d(result.data?.statusMessage)
                        _errorMsg.emit("${result.data?.statusMessage}")
                    }else  if (result.data?.statusCode == "success"){
                        Timber.d( "Product added to the cart")
                        if (shouldRefreshCart) {
                            createOrGetCart()
                        }else{
                            result.data?.entry?.let {
                                it.product.let {
                                    cartRepository.updateLocalQuantity(it?.code,result.data?.quantity.toString())
                                }
                            }
                        }
                    }else if(result.data?.statusCode == "lowStock"){
                        // lowStock is acted on only when quantityAdded differs from quantity. For
                        // example, if quantityAdded is 2 and quantity is 2, nothing is emitted or
                        // written.
                        if(result.data?.quantityAdded != result.data?.quantity) {
                            Timber.d( "Only ${result.data?.quantityAdded} could be added to the cart " +
                                    "due to low stock")
                            _errorMsg.emit("Low stock")
                            if (shouldRefreshCart) {
                                createOrGetCart()
                            }else{
                                result.data?.entry?.let {
                                    it.product.let {
                                        cartRepository.updateLocalQuantity(it?.code,result.data?.quantity.toString())
                                    }
                                }
                            }
                        }
                    }else if(result.data?.statusCode == "maxOrderQuantityExceeded"){
                        Timber.d( "Only ${result.data?.quantityAdded} could be added to the cart " +
                                "due to max stock")
                        _errorMsg.emit("Sorry, maximum order quantity exceeded")
                        if (shouldRefreshCart) {
                            createOrGetCart()
                        }else{
                            result.data?.entry?.let {
                                it.product.let {
                                    cartRepository.updateLocalQuantity(it?.code,result.data?.quantity.toString())
                                }
                            }
                        }
                    }else if(result.data?.statusCode == "noStock"){
                        Timber.d( "Only ${result.data?.quantityAdded} could be added to the cart " +
                                "due to noStock")
                        _errorMsg.emit("Out of stock")
                        if (shouldRefreshCart) {
                            createOrGetCart()
                        }else{
                            result.data?.entry?.let {
                                it.product.let {
                                    cartRepository.updateLocalQuantity(it?.code,result.data?.quantity.toString())
                                }
                            }
                        }
                    }
                    // The loading state stays published for 500 ms after the reload or local write
                    // is started, and only then is success published.
                    delay(500)
                    _updateCartResponse.value = BaseResult.success(result.data, result.code)
                    syncCart()
                    // The event count is always 1, whatever quantity was requested.
                    logAddToCartEventEmarsys(productCode,1)
                }

                is ResultWrapper.Failure -> {
                    // Uses the first error's message from the failure body, or "Error in cart"
                    // when there is no body, no errors or no message.
                    val msg = if (result.data!=null)(result.data.errors?.getOrNull(0)?.message?: "Error in cart") else "Error in cart"
                    _errorMsg.emit(msg)
                    isApiInProgress = false
                    _updateCartResponse.value = BaseResult.error(result.message,result.data, result.code)
                    syncCart()
                    logAddToCartEventEmarsys(productCode,1)
                }

                else -> {
                    // Other result types publish no new value and only sync and log.
                    syncCart()
                    logAddToCartEventEmarsys(productCode,1)
                }
            }
        } else {
            // The local path writes the quantity without any API call, then mirrors it into the
            // cake data table.
            cartRepository.updateLocalQuantity(productCode,quantity)
            //Cake Data
            var cakeData=cartRepository.findByProductCode(productCode)
            // A cake row is inserted only when none exists and mtoMessage has text. Otherwise
            // updateCakeQuantity is called, including when no row exists and the message is blank.
            if (cakeData==null && !mtoMessage.isNullOrBlank()){
                // quantity.toInt() throws NumberFormatException if quantity is not numeric text.
                cartRepository.insertCakeData(CakeEntity(productCode, quantity.toInt(),mtoMessage))
            }else{
                cartRepository.updateCakeQuantity(productCode, quantity)
            }
            syncCart()
            logAddToCartEventEmarsys(productCode,1)
        }
    }
}
