/*
 * Routes each wishlist response state to the offers view model. Success and loading both go to its
 * wishlist processing, while an error is stored directly as an error result.
 */
package com.app.lulu.view.ui.offers

import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.hadiyarajesh.flower.Resource
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector

class WishlistResponseCollector(private val viewModel: OffersViewModel) :
    FlowCollector<Resource<WishlistApi.WishlistApiResponse>> {

    override suspend fun emit(value: Resource<WishlistApi.WishlistApiResponse>) {
        when (value.status) {
            Resource.Status.SUCCESS -> viewModel.processWishlistResponse(value)
            // The error result carries the response's data, and its message is empty when none is
            // given.
            Resource.Status.ERROR -> viewModel._wishListResponse.value = BaseResult.error(value.message ?: "", value.data, HttpURLConnection.HTTP_OK)
            Resource.Status.LOADING -> viewModel.processWishlistResponse(value)
        }
    }
}
