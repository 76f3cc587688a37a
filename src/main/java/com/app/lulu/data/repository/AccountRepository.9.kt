package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.AddUpdateAddressJson
import com.app.lulu.data.models.account.EditProfileJson
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.AddressListApi
import com.app.lulu.data.remote.responses.account.UpdateProfileResponseModel
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Wraps the account endpoints so each call returns a ResultWrapper instead of throwing; every
 * failure, including network ones, is logged and mapped to ResultWrapper.Failure.
 */
class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis,
) {
    /**
 * Uploads the user details in [jsonBody] for the given user.
 *
 * @param userId the unique identifier of the user for whom the details are being uploaded.
 * @param jsonBody The [EditProfileJson.EditProfileJsonBody] containing the user details to be
 * uploaded.
 * @return A [ResultWrapper] containing the [UpdateProfileResponseModel] on success, or an error
 * message on failure.
 */
    suspend fun uploadUserDetails(
        userId: String,
        jsonBody: EditProfileJson.EditProfileJsonBody,
    ): ResultWrapper<UpdateProfileResponseModel> {
        // Stays 0 until the response arrives, so a failure before that point reports 0, while a
        // later one (such as an error body that fails to decode) reports the real HTTP status.
        var code = 0
        return try {
            // A temporary site selection takes priority over the saved one; "lulu-ae" is used only
            // when neither is set.
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val language = preferencesHandler.selectedLanguage ?: "en"
            val response = accountApis.uploadUserDetails(
                "lulucommercewebservices/v2",
                siteId,
                userId,
                jsonBody,
                acceptLanguage = language
            )
            // Must be assigned before any error-body parsing so the catch block can report the
            // status if decoding throws.
            code = response.code()
            if (response.isSuccessful) {
                val uploadUserDetailsResponse = response.body()
                // body() may be null even on success; it is passed through unchanged.
                ResultWrapper.Success(uploadUserDetailsResponse, code)
            } else {
                if (!response.isSuccessful) {
                    // Error bodies from the token endpoint are decoded with the default strict
                    // Json, so an unknown key throws and falls through to the generic failure
                    // below with the HTTP code.
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            // string() consumes the body stream, so it is read once here and
                            // reused; the null check above is what keeps the !! from throwing.
                            val errorBody = response.errorBody()?.string()!!
                            val errorResponse =
                                Json.decodeFromString<UpdateProfileResponseModel>(
                                    errorBody
                                )
                            ResultWrapper.Failure(response.message(), errorResponse, code)
                        }
                    } else if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        val errorBody = response.errorBody()?.string()!!
                        // Unknown keys are ignored here, so extra server fields in the error body
                        // do not turn a parsed failure into the generic one.
                        val errorResponse =
                            Json { ignoreUnknownKeys = true }.decodeFromString<UpdateProfileResponseModel>(
                                errorBody
                            )
                        ResultWrapper.Failure(response.message(), errorResponse, code)
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, code)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A DNS lookup failure is reported with code 0 even if a status had been recorded, so
            // callers can tell connectivity problems apart by the code.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
 * Retrieves the list of saved addresses for the current user.
 *
 * @return A [ResultWrapper] containing the result of the API call.
 */
    suspend fun fetchSavedAddresses(): ResultWrapper<AddressListApi.AddressListApiResponse> {
        // Stays 0 until the response arrives; a missing user id or a network error before that
        // reports 0.
        var code = 0
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // When no user id is stored, this throws and is caught below, giving the generic error
            // with code 0 and no request sent.
            val userId = preferencesHandler.userId!!
            val language = preferencesHandler.selectedLanguage ?: "en"
            val response = accountApis.fetchSavedAddresses(
                "lulucommercewebservices/v2",
                siteId,
                userId,
                acceptLanguage = language,
            )
            code = response.code()
            if (response.isSuccessful) {
                val addressListApiResponse = response.body()
                ResultWrapper.Success(addressListApiResponse, code)
            } else {
                // Same mapping as in uploadUserDetails: strict decoding for token-endpoint errors,
                // lenient decoding otherwise.
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            val errorBody = response.errorBody()?.string()!!
                            val errorResponse =
                                Json.decodeFromString<AddressListApi.AddressListApiResponse>(
                                    errorBody
                                )
                            ResultWrapper.Failure(response.message(), errorResponse, code)
                        }
                    } else if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        val errorBody = response.errorBody()?.string()!!
                        val errorResponse =
                            Json { ignoreUnknownKeys = true }.decodeFromString<AddressListApi.AddressListApiResponse>(
                                errorBody
                            )
                        ResultWrapper.Failure(response.message(), errorResponse, code)
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, code)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
 * Updates an existing address for the current user.
 *
 * @param addressId The ID of the address to update.
 * @param jsonBody [AddUpdateAddressJson.AddAddressJsonBody] containing the updated address details.
 * @return [ResultWrapper] containing the API response or an error message.
 */
    suspend fun updateAddress(
        addressId: String,
        jsonBody: AddUpdateAddressJson.AddAddressJsonBody,
    ): ResultWrapper<UpdateProfileResponseModel> {
        // Stays 0 until the response arrives, so a failure before the call reports 0.
        var code = 0
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // When no user id is stored, this throws before the request is made and ends as the
            // generic error with code 0.
            val userId = preferencesHandler.userId!!
            val language = preferencesHandler.selectedLanguage ?: "en"
            val response = accountApis.updateAddress(
                "lulucommercewebservices/v2",
                siteId,
                userId,
                addressId,
                jsonBody,
                acceptLanguage = language,
            )
            code = response.code()
            if (response.isSuccessful) {
                val uploadUserDetailsResponse = response.body()
                ResultWrapper.Success(uploadUserDetailsResponse, code)
            } else {
                // Error bodies decode into UpdateProfileResponseModel, the same type the success
                // path returns.
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, code)
                        } else {
                            val errorBody = response.errorBody()?.string()!!
                            val errorResponse =
                                Json.decodeFromString<UpdateProfileResponseModel>(
                                    errorBody
                                )
                            ResultWrapper.Failure(response.message(), errorResponse, code)
                        }
                    } else if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        val errorBody = response.errorBody()?.string()!!
                        val errorResponse =
                            Json { ignoreUnknownKeys = true }.decodeFromString<UpdateProfileResponseModel>(
                                errorBody
                            )
                        ResultWrapper.Failure(response.message(), errorResponse, code)
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, code)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }
}
