/*
 * Routes each wishlist resource emission by its status. Success and loading both go to the view
 * model's wishlist processing. An error becomes an error result on the wishlist response state,
 * and any other status is ignored.
 */
package com.app.lulu.view.ui.home

import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.hadiyarajesh.flower.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wishlist resource flow collector.
 * Success and loading states are processed; errors are posted to the wishlist response.
 */
class WishlistResponseCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Resource<WishlistApi.WishlistApiResponse>> {

    override suspend fun emit(resource: Resource<WishlistApi.WishlistApiResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> viewModel.processWishlistResponse(resource)
            Resource.Status.LOADING -> viewModel.processWishlistResponse(resource)
            Resource.Status.ERROR -> {
                // A missing message becomes an empty string, and any data carried by the resource
                // is passed along.
                viewModel._wishListResponse.value = BaseResult.error(
                    resource.message ?: "",
                    resource.data,
                    200
                )
            }
            else -> {}
        }
    }
}
