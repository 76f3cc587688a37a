/*
 * Posts interaction, notification and contact payloads as relative paths against the service's
 * configured base URL. Each reply is kept as an untyped kotlinx JsonObject inside a Response.
 */
package com.app.lulu.data.remote.apis

import com.app.lulu.data.models.account.ContactPayload
import com.app.lulu.data.models.account.NotificationPayLoad
import com.app.lulu.data.models.product_details.InteractionPayLoad

import kotlinx.serialization.json.JsonObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SAPAnalyticsApis {

    @POST("CreateInteraction")
    suspend fun createInteraction(
        @Body interactionPayLoad: InteractionPayLoad
    ):Response<JsonObject>

    /**
     * The path string is exactly "CreateInterationTU", which differs from CreateInteraction above.
     */
    @POST("CreateInterationTU")
    suspend fun createNotificationInteraction(
        @Body notificationPayLoad: NotificationPayLoad
    ):Response<JsonObject>

    @POST("CreateContact")
    suspend fun createContactPayload(
        @Body contactPayLoad: ContactPayload
    ):Response<JsonObject>
}
