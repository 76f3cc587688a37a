/*
 * Suspends to fetch the FCM token, then logs it at error level through Timber.
 */
package com.app.lulu.view.ui.home

import com.app.lulu.services.getFcmToken
import timber.log.Timber

suspend fun logFcmToken() {
    Timber.e("fcm:${getFcmToken()}")
}
