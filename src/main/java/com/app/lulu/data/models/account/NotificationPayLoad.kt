/*
 * Serializable notification data; both fields become null when absent from the input.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

@Serializable
data class NotificationPayLoad(
    val interactionType:String? = null,
    val trackingUrl:String? = null,
)
