package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.MainApis
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.hadiyarajesh.flower.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Wraps the wishlist endpoints of MainApis. It reads the site, user and language for each call
 * from AppPreferences, so a change to the preferences applies to the next request.
 */
class MainRepository @Inject constructor(
    private val api: MainApis,
    private val preferencesHandler: AppPreferences,
) {

    /**
     * Returns the API Flow as it is, with no try/catch, so errors reach the collector. A null
     * userId is passed through here rather than rejected.
     */
    fun getWishlist(): Flow<ApiResponse<WishlistApi.WishlistApiResponse>> {
        // A temporary site selection wins over the stored one, and "lulu-ae" is used only when
        // both are null.
        val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
        ?: "lulu-ae"
        val contextPosition = preferencesHandler.userId
        val language = preferencesHandler.selectedLanguage
        return api.fetchWishlist(
            "lulucommercewebservices/v2",
            siteId = siteId,
            username = contextPosition,
            language = language ?: "en"
        )
    }

    suspend fun addToWishlist(
        productId: String,
        wishListName: String
    ): ResultWrapper<WishlistApi.WishlistApiResponse> {
        // Stays 0 until a response arrives. A failure before the call, such as a missing userId,
        // is therefore reported with code 0.
        var statusCode = 0
        try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
            ?: "lulu-ae"
            // Throws when no user is stored. The catch below turns that into the generic failure
            // with code 0.
            val username = preferencesHandler.userId!!
            val language = preferencesHandler.selectedLanguage
            val request = api.addToWishlist(
                "lulucommercewebservices/v2",
                siteId = siteId,
                username = username,
                productId = productId,
                wishListName = wishListName,
                language = language ?: "en"
            )
            // Kept before the error-body handling, so a decode exception thrown later still
            // reports the real HTTP code instead of 0.
            statusCode = request.code()
            return if (request.isSuccessful) {
                // The body is passed on unchecked and may be null.
                ResultWrapper.Success(request.body(), request.code())
            } else {
                // Error bodies from the token endpoint are decoded with the default strict Json,
                // so unknown keys throw. All other endpoints use ignoreUnknownKeys.
                if (request.raw().request().url().toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        // string() consumes the error body, so it is read only once in each
                        // branch.
                        ResultWrapper.Failure(
                            request.message(),
                            Json.decodeFromString<WishlistApi.WishlistApiResponse>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                } else {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        ResultWrapper.Failure(
                            request.message(),
                            Json { ignoreUnknownKeys = true }
                                .decodeFromString<WishlistApi.WishlistApiResponse>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Only a DNS failure gets the connectivity message, always with code 0. Every other
            // exception, including a JSON decode failure, becomes the generic message with the
            // last known statusCode.
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                statusCode
            )
        }
    }

    /**
     * Follows the same rules as addToWishlist, but a successful body and a decoded error body are
     * both read as a Boolean.
     */
    suspend fun removeFromWishlist(
        productId: String,
        wishListName: String
    ): ResultWrapper<Boolean> {
        var statusCode = 0
        try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
            ?: "lulu-ae"
            val username = preferencesHandler.userId!!
            val language = preferencesHandler.selectedLanguage
            val request = api.removeFromWishlist(
                "lulucommercewebservices/v2",
                siteId = siteId,
                username = username,
                productId = productId,
                wishListName = wishListName,
                language = language ?: "en"
            )
            statusCode = request.code()
            return if (request.isSuccessful) {
                ResultWrapper.Success(request.body(), request.code())
            } else {
                if (request.raw().request().url().toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        ResultWrapper.Failure(
                            request.message(),
                            Json.decodeFromString<Boolean>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                } else {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        ResultWrapper.Failure(
                            request.message(),
                            Json { ignoreUnknownKeys = true }
                                .decodeFromString<Boolean>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                statusCode
            )
        }
    }

    /**
     * Removes the whole named wishlist and follows the same flow and error mapping as
     * removeFromWishlist.
     */
    suspend fun removeWishlist(
        wishListName: String
    ): ResultWrapper<Boolean> {
        var statusCode = 0
        try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
            ?: "lulu-ae"
            val username = preferencesHandler.userId!!
            val language = preferencesHandler.selectedLanguage
            val request = api.removeWishlist(
                "lulucommercewebservices/v2",
                siteId = siteId,
                username = username,
                wishListName = wishListName,
                language = language ?: "en"
            )
            statusCode = request.code()
            return if (request.isSuccessful) {
                ResultWrapper.Success(request.body(), request.code())
            } else {
                if (request.raw().request().url().toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        ResultWrapper.Failure(
                            request.message(),
                            Json.decodeFromString<Boolean>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                } else {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        ResultWrapper.Failure(
                            request.message(),
                            Json { ignoreUnknownKeys = true }
                                .decodeFromString<Boolean>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                statusCode
            )
        }
    }
}
