package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.account.ContactPayload
import com.app.lulu.data.models.account.NotificationPayLoad
import com.app.lulu.data.models.product_details.InteractionPayLoad
import com.app.lulu.data.remote.apis.SAPAnalyticsApis
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import timber.log.Timber

/**
 * Wraps the SAPAnalyticsApis calls so each returns a ResultWrapper instead of throwing; every
 * failure, including network errors, becomes a Failure.
 */
class AccountRepository(private val SAPAnalytics: SAPAnalyticsApis) {

    /**
     * Success carries the response body, which may be null; Failure carries the HTTP message, the
     * error body parsed as a JSON object when present, and the status code.
     */
    suspend fun createContactPayload(
        contactPayloadJson: ContactPayload
    ): ResultWrapper<JsonObject> {
        // Stays 0 when the call throws before any response arrives, so callers see 0 when there
        // was no HTTP status.
        var statusCode = 0
        return try {
            val response = SAPAnalytics.createContactPayload(contactPayloadJson)
            // Recorded before the body is read, so an exception while decoding the error body
            // still reports the real HTTP code from the catch block.
            statusCode = response.code()
            if (response.isSuccessful) {
                val successBody = response.body()
                // A successful response with no body, such as a 204, is still a Success, with null
                // data.
                if (successBody == null) ResultWrapper.Success(null, statusCode = response.code())
                else ResultWrapper.Success(successBody, statusCode = response.code())
            } else if (!response.isSuccessful) {
                // Matched on the URL of the request that produced this response; both branches
                // return the same Failure shape and differ only in the Json configuration used.
                if(response.raw().request.url.toString().contains("authorizationserver/oauth/token")){
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, statusCode = response.code())
                    } else {
                        // string() consumes the error body, so it can be read only once; text that
                        // is not a JSON object throws and ends in the generic failure below.
                        val json = Json.decodeFromString<JsonObject>(response.errorBody()?.string()!!)
                        ResultWrapper.Failure(response.message(), json, statusCode = response.code())
                    }
                }else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, statusCode = response.code())
                    } else {
                        val json = Json { ignoreUnknownKeys = true }.decodeFromString<JsonObject>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), json, statusCode = response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, statusCode = response.code())
            }

        } catch (ex: Exception) {
            Timber.e(ex)
            // A host that cannot be resolved usually means no network, so this failure gets a
            // user-facing hint and status 0.
            if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, statusCode = 0)
            } else {
                // Carries the HTTP code when a response arrived, otherwise 0.
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode = statusCode)
            }
        }
    }

    /**
     * Same handling as createContactPayload, for a notification interaction.
     */
    suspend fun createNotificationPayload(
        notificationPayLoad: NotificationPayLoad
    ): ResultWrapper<JsonObject> {
        var statusCode = 0
        return try {
            val response = SAPAnalytics.createNotificationInteraction(notificationPayLoad)
            statusCode = response.code()
            if (response.isSuccessful) {
                val successBody = response.body()
                if (successBody == null) ResultWrapper.Success(null, statusCode = response.code())
                else ResultWrapper.Success(successBody, statusCode = response.code())
            } else if (!response.isSuccessful) {
                if(response.raw().request.url.toString().contains("authorizationserver/oauth/token")){
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, statusCode = response.code())
                    } else {
                        val json = Json.decodeFromString<JsonObject>(response.errorBody()?.string()!!)
                        ResultWrapper.Failure(response.message(), json, statusCode = response.code())
                    }
                }else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, statusCode = response.code())
                    } else {
                        val json = Json { ignoreUnknownKeys = true }.decodeFromString<JsonObject>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), json, statusCode = response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, statusCode = response.code())
            }

        } catch (ex: Exception) {
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, statusCode = 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode = statusCode)
            }
        }
    }

    /**
     * Same handling as createContactPayload, for a product interaction.
     */
    suspend fun createInteraction(
        interactionPayLoad: InteractionPayLoad
    ): ResultWrapper<JsonObject> {
        var statusCode = 0
        return try {
            val response = SAPAnalytics.createInteraction(interactionPayLoad)
            statusCode = response.code()
            if (response.isSuccessful) {
                val successBody = response.body()
                if (successBody == null) ResultWrapper.Success(null, statusCode = response.code())
                else ResultWrapper.Success(successBody, statusCode = response.code())
            } else if (!response.isSuccessful) {
                if(response.raw().request.url.toString().contains("authorizationserver/oauth/token")){
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, statusCode = response.code())
                    } else {
                        val json = Json.decodeFromString<JsonObject>(response.errorBody()?.string()!!)
                        ResultWrapper.Failure(response.message(), json, statusCode = response.code())
                    }
                }else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, statusCode = response.code())
                    } else {
                        val json = Json { ignoreUnknownKeys = true }.decodeFromString<JsonObject>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), json, statusCode = response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, statusCode = response.code())
            }

        } catch (ex: Exception) {
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, statusCode = 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode = statusCode)
            }
        }
    }
}
