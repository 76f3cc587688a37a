package com.app.lulu.data.repository

import com.app.lulu.data.remote.responses.account.WishlistApi
import com.hadiyarajesh.flower.ApiErrorResponse
import com.hadiyarajesh.flower.ApiSuccessResponse
import com.hadiyarajesh.flower.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class MainRepository {

    // Emits the cached wishlist while loading, then refreshes the cache from the network
    // and emits the cached data as success or error.
    fun fetchWishlist(): Flow<Resource<WishlistApi.WishlistApiResponse?>> = flow {
        emit(Resource.loading(null))
        // cachedWishlist emits once, so first() simply reads the current cached value.
        val cachedData = cachedWishlist().first()
        emit(Resource.loading(cachedData))

        wishlist.collect { apiResponse ->
            when (apiResponse) {
                is ApiSuccessResponse -> {
                    // A null body leaves the existing cache untouched.
                    apiResponse.body?.let {
                        preferencesHandler.wishlistCache = Json.encodeToString(it)
                    }
                    // Reads the cache again after the write, so success carries the freshly stored
                    // body, or the previous cache when the body was null.
                    emitAll(cachedWishlist().map {
                        Resource.success(it)
                    })
                }
                is ApiErrorResponse -> {
                    val errorMessage = apiResponse.errorMessage
                    val statusCode = apiResponse.statusCode
                    emitAll(cachedWishlist().map {
                        Resource.error(errorMessage, it)
                    })
                }
                else -> {}
            }
        }
    }

    /**
     * Emits exactly one value: the decoded cache, or null when nothing is stored. Malformed JSON
     * makes decodeFromString throw to whoever collects fetchWishlist.
     */
    private fun cachedWishlist(): Flow<WishlistApi.WishlistApiResponse?> = flow {
        preferencesHandler.wishlistCache?.let { json ->
            emit(Json.decodeFromString<WishlistApi.WishlistApiResponse>(json))
        } ?: emit(null)
    }

}
