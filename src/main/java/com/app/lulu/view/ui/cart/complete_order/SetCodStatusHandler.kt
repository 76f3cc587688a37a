/*
 * Takes a cart response result and branches on its status; every branch, including success, error,
 * loading and any other status, returns Unit and changes nothing.
 */
package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.cart.CartApi

internal object SetCodStatusHandler :
    (BaseResult<CartApi.CartApiResponse>) -> Unit {
    override fun invoke(baseResult: BaseResult<CartApi.CartApiResponse>) {
        when (baseResult.status) {
            BaseResult.Status.SUCCESS -> Unit
            BaseResult.Status.ERROR -> Unit
            BaseResult.Status.LOADING -> Unit
            else -> Unit
        }
    }
}
