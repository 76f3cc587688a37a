package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.remote.apis.FlixApis
import com.app.lulu.data.remote.apis.LoadBeeApis
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.product_details.FlixMediaOneApi
import com.app.lulu.data.remote.responses.product_details.LoadBeesResponse
import com.hadiyarajesh.flower.Resource
import com.hadiyarajesh.flower.networkBoundResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Wraps the Flix and LoadBee calls and turns each response or exception into a ResultWrapper, so
 * no network error reaches the caller as a throw.
 */
class MainRepository(private val flixApis: FlixApis, private val loadBees: LoadBeeApis) {

    suspend fun getFlixMediaOne(
        eanCode: String?, selectedCountryNameCode: String
    ): ResultWrapper<FlixMediaOneApi.FlixMediaOneApiResponse> {
        // statusCode starts at 0 and is set only once a response arrives. A throw before that is
        // reported as 0, and a throw after it (for example, failing to decode the error body of a
        // 500) is reported with the real code, 500.
        var statusCode = 0
        return try {
            val response = flixApis.getFlixMediaOne(selectedSiteCode(selectedCountryNameCode), selectedSiteId(selectedCountryNameCode), eanCode)
            statusCode = response.code()
            if (response.isSuccessful) {
                // A successful response with no body, such as a 204, is still Success with a null
                // value, so callers must handle a null value.
                if (response.body() == null) {
                    ResultWrapper.Success(value = null, status = response.code())
                } else {
                    ResultWrapper.Success(value = response.body(), status = response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    // Error bodies from the token endpoint are decoded with the default strict
                    // Json, so an unknown key throws and ends in the catch. Every other endpoint
                    // uses ignoreUnknownKeys, so extra fields are dropped instead.
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            // string() reads and closes the error body stream, so it is read
                            // exactly once and the text is kept for decoding.
                            val errorResponseBody = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<FlixMediaOneApi.FlixMediaOneApiResponse>(errorResponseBody!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorResponseBody = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<FlixMediaOneApi.FlixMediaOneApiResponse>(errorResponseBody!!),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A failed host lookup always reports status 0 with a connectivity message, even if
            // statusCode was set.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * The body is handed back as a raw ResponseBody. The caller reads and closes it.
     */
    suspend fun getFlixMediaTwo(
        productId: String?, selectedCountryNameCode: String
    ): ResultWrapper<ResponseBody> {

        var statusCode = 0

        return try {
            val response = flixApis.getFlixMediaTwo(selectedSiteCode(selectedCountryNameCode), selectedSiteId(selectedCountryNameCode), productId)

            statusCode = response.code()

            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(value = null, status = response.code())
                } else {
                    ResultWrapper.Success(value = response.body(), status = response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorResponseBody = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<ResponseBody>(errorResponseBody!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorResponseBody = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<ResponseBody>(errorResponseBody!!),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * LoadBee is queried by EAN alone, with no site code or site id derived from a country.
     */
    suspend fun getLoadBees(eanCode: String?): ResultWrapper<LoadBeesResponse> {
        var statusCode = 0

        return try {
            val response = loadBees.getLoadBees(eanCode)

            statusCode = response.code()

            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(value = null, status = response.code())
                } else {
                    ResultWrapper.Success(value = response.body(), status = response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorResponseBody = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<LoadBeesResponse>(errorResponseBody!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorResponseBody = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<LoadBeesResponse>(errorResponseBody!!),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Any code other than the seven listed, including an empty string or upper case such as "AE",
     * falls back to the "ae" value.
     */
    private fun selectedSiteCode(selectedCountryNameCode: String): String {
        return when (selectedCountryNameCode) {
            "ae" -> "6365" // UAE
            "sa" -> "14565" // Saudi Arabia
            "eg" -> "11861" // EGY
            "om" -> "14568" // OMN
            "bh" -> "14569" // BAH
            "kw" -> "14567" // KUW
            "qa" -> "14566" // Qatar
            else -> "6365" // UAE
        }
    }

    /**
     * This must receive the same code as selectedSiteCode so the site code and site id sent
     * together stay a matching pair. Unknown codes fall back to the "ae" value here too.
     */
    private fun selectedSiteId(selectedCountryNameCode: String): String {
        return when (selectedCountryNameCode) {
            "ae" -> "u1" // UAE
            "sa" -> "d1" // Saudi Arabia
            "eg" -> "eg" // EGY
            "om" -> "o1" // OMN
            "bh" -> "c1" // BAH
            "kw" -> "k1" // KUW
            "qa" -> "q1" // Qatar
            else -> "u1" // UAE
        }
    }

    /* ********************************************************************************************
     * FETCH WISHLIST FROM ACCOUNT
     ******************************************************************************************** */
    suspend fun fetchWishlist(
    ): Flow<Resource<WishlistApi.WishlistApiResponse?>> {
        // flowOn(Dispatchers.IO) moves the local read, the remote fetch and the save off the
        // collector's dispatcher. Only the emitted Resource values reach the collector's context.
        return networkBoundResource(
            fetchFromLocal = { wishlistDao.getWishlist() },
            fetchFromRemote = { accountApis.getWishlist() },
            saveRemoteData = { wishlistDao.insertWishlist(it) }
        ).flowOn(Dispatchers.IO)
    }
}
