/*
 * Bridges locally stored notifications and the remote order and account services. Notification
 * reads come straight from NotificationDao as flows, while order details are fetched through
 * OrdersApis and folded into a ResultWrapper success or failure carrying the HTTP status. FCM id
 * submission is launched on the injected application scope and returns at once, so failures there
 * are only logged. Site, user and language are read from AppPreferences on every remote call.
 */
package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.dao.NotificationDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.notification.NotificationModel
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.injection.ApplicationScope
import com.app.lulu.services.getFcmToken
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class NotificationRepository
@Inject
constructor(
    private val notificationDao: NotificationDao,
    private val api: OrdersApis,
    private val accountApis: AccountApis,
    @ApplicationScope private val externalScope: CoroutineScope,
    private val preferencesHandler: AppPreferences
) {

    suspend fun insertNotification(notification: NotificationModel) {
        notificationDao.insertNotification(notification)
    }

    fun getNotification() : Flow<List<NotificationModel>>{
        // distinctUntilChanged drops an emission equal to the previous list, so collectors are not
        // re-notified when the DAO re-emits identical content.
        return notificationDao.getNotifications().distinctUntilChanged()
    }

    fun getNotificationsCount() : Flow<Int> {
        return notificationDao.getNotificationCount()
    }

    suspend fun getOrderDetails(
        cartId: String
    ): ResultWrapper<OrderDetailsResponse> {
        // Declared outside the try so the catch block can still report the HTTP code when the
        // failure happens after the response arrived, such as while decoding the error body; it
        // stays 0 if the request itself threw.
        var statusCode = 0
        return try {
            // A temporary site selection overrides the stored one, and the literal site id applies
            // only when both are null.
            val siteId = preferencesHandler.tempSelectedSiteId ?:  preferencesHandler.selectedSiteId ?: "lulu-ae"
            // With no stored user id this throws, and the catch below turns it into the generic
            // failure with status 0.
            val userId = preferencesHandler.userId!!
            val language = preferencesHandler.selectedLanguage ?: "en"

            val response = api.getOrderDetails(
                "lulucommercewebservices/v2",
                siteId,
                userId,
                cartId,
                lang = language
            )

            statusCode = response.code()

            if (response.isSuccessful) {

                return ResultWrapper.Success(response.body(), statusCode)

            } else if (!response.isSuccessful) {

                val errorResponse = response.errorBody()
                // Token endpoint errors use the default Json, all others a configured one
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (errorResponse == null) ResultWrapper.Failure(response.message(), null, statusCode)
                    else {
                        val string = errorResponse.string()
                        // The default Json rejects unknown keys, so an error body with extra
                        // fields throws here and ends in the generic failure.
                        val errorData = Json.decodeFromString<OrderDetailsResponse>(string)
                        ResultWrapper.Failure(response.message(), errorData, statusCode)
                    }

                } else {
                    if (errorResponse == null) ResultWrapper.Failure(response.message(), null, statusCode)
                    else {
                        val string = errorResponse.string()
                        // ignoreUnknownKeys lets error bodies with additional fields still decode
                        // into OrderDetailsResponse.
                        val errorData = Json { ignoreUnknownKeys = true }.decodeFromString<OrderDetailsResponse>(string)
                        ResultWrapper.Failure(response.message(), errorData, statusCode)
                    }
                }

            } else {
                ResultWrapper.Failure(response.message(), null, statusCode)
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A DNS lookup failure is reported with status 0 and a connectivity message; every
            // other exception keeps the last captured status code.
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
        }
    }

    fun submitFcmId(token: String? = null) {
        externalScope.launch {
            try {
                // An explicit token wins; otherwise one is obtained from getFcmToken.
                val fcmToken = token ?: getFcmToken()
                val siteId = preferencesHandler.tempSelectedSiteId ?:  preferencesHandler.selectedSiteId ?: "lulu-ae"
                // Unlike getOrderDetails, a missing user id becomes an empty string rather than an
                // exception.
                val userId = preferencesHandler.userId ?: ""
                val language = preferencesHandler.selectedLanguage ?: "en"

                accountApis.submitFcmId(
                    "lulucommercewebservices/v2",
                    siteId,
                    userId,
                    fcmToken,
                    language
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun isUserLoggedIn() = preferencesHandler.isUserLoggedIn
}
