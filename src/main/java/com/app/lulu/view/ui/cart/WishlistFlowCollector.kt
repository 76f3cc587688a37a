/*
 * Routes wishlist Resource emissions to CartViewModel. A success, or a loading state that already
 * carries data, goes to processWishlistResponse. An error is posted to _wishListResponse.
 */
package com.app.lulu.view.ui.cart

import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.account.WishlistApi.WishlistApiResponse
import com.hadiyarajesh.flower.Resource

import kotlinx.coroutines.flow.FlowCollector

class WishlistFlowCollector(private val viewModel: CartViewModel) :
    FlowCollector<Resource<WishlistApiResponse>> {
    override suspend fun emit(value: Resource<WishlistApiResponse>) {
        when (value.status) {
            Resource.Status.SUCCESS -> viewModel.processWishlistResponse(value)
            // The error result carries the message, or an empty string when there is none, along
            // with any partial data and the fixed code 400.
            Resource.Status.ERROR -> viewModel._wishListResponse.value = BaseResult.error(
                value.message ?: "",
                value.data,
                400
            )
            // A loading state without data is ignored, so observers keep the previous value until
            // a result arrives.
            Resource.Status.LOADING -> if (value.data != null) viewModel.processWishlistResponse(value)
            else -> {
            }
        }
    }
}
