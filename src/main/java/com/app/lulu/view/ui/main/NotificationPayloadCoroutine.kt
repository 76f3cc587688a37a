/*
 * Constructs a NotificationPayLoad from the given interaction type and tracking URL.
 */
package com.app.lulu.view.ui.main

import com.app.lulu.data.models.account.NotificationPayLoad

internal suspend fun MainViewModel.createNotificationPayloadCoroutine(
    interactionType: String?,
    trackingUrl: String?
) {
    NotificationPayLoad(interactionType, trackingUrl)
}
