/*
 * Returns the repository's wishlist flow unchanged, with each response wrapped in a Resource
 * state.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.data.remote.responses.account.WishlistApi
import com.hadiyarajesh.flower.Resource
import kotlinx.coroutines.flow.Flow

internal suspend fun DetailsViewModel.fetchWishlist(): Flow<Resource<WishlistApi.WishlistApiResponse?>> =
    repository.fetchWishlist()
