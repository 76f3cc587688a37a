/*
 * Pairs a server message with its list of notifications.
 */
package cx.swan.mobile.sdk.api

import cx.swan.mobile.sdk.model.Notification

data class NotificationResponse(
    var message: String,
    var notifications: List<Notification>
)
