package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.payment.TabbyCheckoutResponseBody
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

// Suspend calls that ask the cart API for a Tabby session, a Tabby pre-scoring check and a
// Tamara response, and turn each reply or failure into a ResultWrapper.
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis,
) {

    /**
     * Asks for a Tabby checkout session for the current cart and user. A decoded error body, when
     * present, is returned as the Failure payload alongside the HTTP message and status.
     */
    suspend fun createTabbySession(): ResultWrapper<TabbyCheckoutResponseBody?> {
        // Stays 0 until a response arrives, so a failure before that reports code 0. Once set, an
        // exception while reading or decoding the error body reaches the catch carrying the HTTP
        // status, e.g. a 400 with an undecodable body gives "An unknown error has occurred" with
        // code 400.
        var errorCode = 0
        return try {
            // The temporary site id wins over the selected one, and "lulu-ae" is used only when
            // both are null.
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"

            // A missing user or cart id is sent as an empty string rather than left out. The
            // language defaults to "en".
            val response = api.createTabbySession(
                "lulucommercewebservices/v2",
                siteId = siteId,
                userId = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                languageCode = preferencesHandler.selectedLanguage ?: "en"
            )

            // This return leaves the function straight from the try, so the catch only applies to
            // exceptions.
            return if (response.isSuccessful) {
                errorCode = response.code()
                // A successful status with no body, such as 204, is still a Success, with null
                // data and the real status code.
                if (response.body() == null) {
                    ResultWrapper.Success(
                        data = null,
                        code = errorCode
                    )
                } else {
                    ResultWrapper.Success(
                        data = response.body(),
                        code = errorCode
                    )
                }
            } else {
                errorCode = response.code()

                if (!response.isSuccessful) {
                    val myResponse = response.raw()

                    // Replies whose final request URL is the token endpoint are decoded with the
                    // default Json, which throws on any key not in the type. All other error
                    // bodies ignore unknown keys. Either decode failure falls into the catch
                    // below.
                    if (myResponse.request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            // The error body can be read only once, so it is read into a string a
                            // single time before decoding.
                            val error = response.errorBody()?.string()
                            val errorResponse =
                                Json.decodeFromString<TabbyCheckoutResponseBody>(error!!)

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            val error = response.errorBody()?.string()
                            val json = Json {
                                ignoreUnknownKeys = true
                            }

                            val errorResponse =
                                json.decodeFromString<TabbyCheckoutResponseBody>(error!!)

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        code = errorCode
                    )
                }
            }
        } catch (ex: Exception) {
            // Every exception is logged here, including decode failures on error bodies, before
            // being reduced to a generic message.
            Timber.e(ex)
            // A lookup failure always reports code 0, even if errorCode was already set.
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code = errorCode
                )
            }
        }
    }

    /**
     * Same flow as createTabbySession, but the payload type is the raw ResponseBody.
     */
    suspend fun tabbyPreScoringCheck(): ResultWrapper<ResponseBody?> {
        var errorCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"

            val response = api.tabbyPreScoringCheck(
                "lulucommercewebservices/v2",
                siteId = siteId,
                userId = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                languageCode = preferencesHandler.selectedLanguage ?: "en"
            )

            return if (response.isSuccessful) {
                errorCode = response.code()
                if (response.body() == null) {
                    ResultWrapper.Success(
                        data = null,
                        code = errorCode
                    )
                } else {
                    ResultWrapper.Success(
                        data = response.body(),
                        code = errorCode
                    )
                }
            } else {
                errorCode = response.code()

                if (!response.isSuccessful) {
                    val myResponse = response.raw()

                    // Token-endpoint replies are decoded with the default Json, which throws on
                    // any unknown key.
                    if (myResponse.request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            val error = response.errorBody()?.string()
                            val errorResponse =
                                Json.decodeFromString<ResponseBody>(error!!)

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            val error = response.errorBody()?.string()
                            val json = Json {
                                ignoreUnknownKeys = true
                            }

                            val errorResponse =
                                json.decodeFromString<ResponseBody>(error!!)

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        code = errorCode
                    )
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code = errorCode
                )
            }
        }
    }

    /**
     * Reports a Tamara payment outcome for the given order. Unlike the Tabby calls, no user id is
     * sent. Either argument is passed through unchanged.
     */
    suspend fun tamaraResponseApi(
        orderId: String,
        paymentStatus: String
    ): ResultWrapper<ResponseBody?> {
        var errorCode = 0
        return try {
            // Same site precedence as the Tabby calls: the temporary id, then the selected one,
            // then "lulu-ae".
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"

            val response = api.tamaraResponseApi(
                "lulucommercewebservices/v2",
                siteId = siteId,
                cartId = preferencesHandler.cartId ?: "",
                languageCode = preferencesHandler.selectedLanguage ?: "en",
                orderId = orderId,
                paymentStatus = paymentStatus
            )

            return if (response.isSuccessful) {
                errorCode = response.code()
                if (response.body() == null) {
                    ResultWrapper.Success(
                        data = null,
                        code = errorCode
                    )
                } else {
                    ResultWrapper.Success(
                        data = response.body(),
                        code = errorCode
                    )
                }
            } else {
                errorCode = response.code()

                if (!response.isSuccessful) {
                    val myResponse = response.raw()

                    // Token-endpoint replies are decoded with the default Json, which throws on
                    // any unknown key.
                    if (myResponse.request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            val error = response.errorBody()?.string()
                            val errorResponse =
                                Json.decodeFromString<ResponseBody>(error!!)

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            val error = response.errorBody()?.string()
                            val json = Json {
                                ignoreUnknownKeys = true
                            }

                            val errorResponse =
                                json.decodeFromString<ResponseBody>(error!!)

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        code = errorCode
                    )
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code = errorCode
                )
            }
        }
    }
}
