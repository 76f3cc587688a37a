/*
 * Declares the Retrofit calls: a GET that fetches in-app notifications by mobile, email, app id
 * and platform, and a POST that sends an acknowledgement and returns a report.
 */
package cx.swan.mobile.sdk.api

import cx.swan.mobile.sdk.model.RealmResponseData
import cx.swan.mobile.sdk.model.ReportResponse
import cx.swan.mobile.sdk.model.RequestModel.NotificationAckRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyApiService {
    @GET("post-in-app-notification-to-sdk")
    suspend fun getData(
        @Query("mobile") mobile: String,
        @Query("email") email: String,
        @Query("appId") appId: String,
        @Query("platform") platform: String

    ): RealmResponseData

    @POST("post-in-app-notification-sdk-ack")
    suspend fun sendReport(
        @Body request: NotificationAckRequest
    ): ReportResponse

}
