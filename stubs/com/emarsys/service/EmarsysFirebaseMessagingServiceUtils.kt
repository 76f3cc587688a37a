// Stand-in for the Emarsys SDK (not served by any registry): with no Emarsys backend no push message is Emarsys's, so the app handles them all.
package com.emarsys.service

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object EmarsysFirebaseMessagingServiceUtils {

    @JvmStatic
    fun handleMessage(context: Context, remoteMessage: RemoteMessage): Boolean = false
}
