/*
 * Background pushes evict the cached "home" API entry, and all other pushes are saved through the
 * notification repository.
 */
package com.app.lulu.services

import com.app.lulu.data.models.notification.NotificationModel

internal suspend fun FCMService.storePushNotification(
    pushType: String,
    notificationModel: NotificationModel
) {
    if (pushType == "background") {
        // evict the cached home data
        appCacheDao.deleteFromApiCache("home")
    } else {
        notificationRepository.insertNotification(notificationModel)
    }
}
