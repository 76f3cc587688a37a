/*
 * Asks the repository to switch the given cart entries to express delivery. It emits loading
 * first, then success or error on the view model's switch-to-express stream.
 */
package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.cart.SwitchToExpressJson
import com.app.lulu.view.ui.cart.CartUtils

suspend fun CompleteOrderViewModel.switchToExpress(productObjectList: List<SwitchToExpressJson.Entry>) {
    val inputJson = SwitchToExpressJson.SwitchToExpressJsonBody(productObjectList)
    // Emitted before the suspending call so progress can show while the request runs.
    _switchToExpressResponse.tryEmit(BaseResult.Companion.loading())
    val response = cartRepository.switchToExpress(inputJson)
    when (response) {
        is ResultWrapper.Success -> {
            val cartApiResponse = response.data
            // Null response data passes null here. The list is set before success is emitted, so
            // observers reacting to success see the new list.
            setExpressDeliveryCartList(cartApiResponse?.let { CartUtils.toCartUiModel(it) })
            _switchToExpressResponse.tryEmit(
                BaseResult.Companion.success(
                    response.data,
                    response.code
                )
            )
        }
        is ResultWrapper.Failure -> {
            _switchToExpressResponse.tryEmit(
                BaseResult.Companion.error(
                    response.message,
                    response.data,
                    response.code
                )
            )
        }
    }
}
