/*
 * Turns an incoming push into a notification built on the caller's builder and posts it. After a
 * short delay it can load a remote image as the large icon. It then picks one pending intent: a
 * non-empty deeplinkTarget is matched by path fragments, otherwise the type string selects the
 * screen, and unrecognised values fall back to the home target. The chosen intent, possibly null,
 * becomes the content intent. The notification is posted only when pushType is not "background".
 * The order branch awaits a repository lookup, so this function can suspend well past the initial
 * delay.
 */
package com.app.lulu.services

import android.app.PendingIntent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.NavDeepLinkBuilder

import coil.Coil
import coil.request.ImageRequest

import com.app.lulu.R
import com.app.lulu.base.ResultWrapper
import com.app.lulu.utils.getUriValue
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.orderdetails.OrderDetailsFragmentArgs
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.delay

import timber.log.Timber

/**
 * Sets the optional large image and a tap target, chosen from deeplinkTarget or else from
 * type, then posts the notification unless pushType is "background".
 */
internal suspend fun FCMService.showPushNotification(
    pushImage: String,
    notificationBuilder: NotificationCompat.Builder,
    deeplinkTarget: String?,
    trackingURL: String?,
    campaignID: String?,
    type: String?,
    orderID: String,
    pdpId: String,
    plpQuery: String,
    remoteMessage: RemoteMessage,
    pushType: String
) {
    // postpone the notification by 500ms
    delay(500L)

    // An empty string skips image loading entirely; Coil's execute suspends until the request
    // completes.
    if (pushImage.isNotEmpty()) {
        val imageRequest = ImageRequest.Builder(this)
            .data(pushImage)
            .build()
        val result = (Coil.imageLoader(this)).execute(imageRequest)
        // When the result carries no drawable, null is passed and the notification shows no large
        // icon.
        notificationBuilder.setLargeIcon(result.drawable?.toBitmap())
    }

    var resultPendingIntent: PendingIntent? = null
    if (!deeplinkTarget.isNullOrEmpty()) {
        // Branches are tested in order and the first matching fragment wins, so a target like
        // "shop/c/fruit/p/123" opens the product page with id "123" rather than the listing.
        resultPendingIntent = when {
            deeplinkTarget.contains("/p/") -> {
                // substringAfter cuts after the first "/p/", so "site/p/ 555 " yields "555" after
                // trim.
                navigateToPDP(deeplinkTarget.substringAfter("/p/").trim(), trackingURL, campaignID)
            }
            deeplinkTarget.contains("/c/") -> {
                navigateToPLP(deeplinkTarget.substringAfter("/c/").trim(), trackingURL, campaignID)
            }
            deeplinkTarget.contains("/cart/") -> {
                navigateToCart(trackingURL, campaignID)
            }
            deeplinkTarget.contains("/page/") -> {
                navigateToOffersDynamic(deeplinkTarget.substringAfter("/page/").trim(), trackingURL, campaignID)
            }
            deeplinkTarget.contains("/e-bill") -> {
                navigateToeReceipt()
            }
            // Guests are sent home because the happiness screen is chosen only when the stored
            // login flag is set.
            deeplinkTarget.contains("/happinessHome") -> {
                if (preferences.isUserLoggedIn) {
                    // user logged in
                    navigateToHappiness()
                } else {
                    // guest user
                    navigateToHome(trackingURL, campaignID)
                }
            }
            deeplinkTarget.contains("/finhub") -> {
                // Only the "lulu-ae" site gets the bank products screen; every other site id lands
                // on home.
                if (preferences.selectedSiteId == "lulu-ae") {
                    navigateToRentadexBankProducts()
                } else {
                    navigateToHome(trackingURL, campaignID)
                }
            }
            else -> navigateToHome(trackingURL, campaignID)
        }
    } else {
        // actual type based redirect not from deeplink
        Timber.d("push notification type:${type}")
        // A null or unrecognised type falls through to the home target.
        resultPendingIntent = when (type) {
            "Redirect-2-PDP" -> {
                // open product page
                navigateToPDP(pdpId, trackingURL, campaignID)
            }
            "Redirect-2-PLP" -> {
                // product listing page
                navigateToPLP(plpQuery, trackingURL, campaignID)
            }
            "Redirect-2-ORDER" -> {
                // order details
                if (notificationRepository.isUserLoggedIn()) {
                    val pendingIntentBuilder = NavDeepLinkBuilder(this)
                        .setGraph(R.navigation.nav_graph)
                    val orderDetails = notificationRepository.getOrderDetails(orderID)
                    // A failed result, a non-200 code or a null body leaves the intent null, so
                    // the posted notification has no tap action.
                    if (orderDetails is ResultWrapper.Success && orderDetails.code == 200 && orderDetails.data != null) {
                        pendingIntentBuilder.setDestination(R.id.orderDetailsFragment)
                            .setComponentName(MainActivity::class.java)
                            .setArguments(
                                OrderDetailsFragmentArgs(
                                    orderID,
                                    trackingURL,
                                    campaignID,
                                    true
                                ).toBundle()
                            )
                        pendingIntentBuilder.createPendingIntent()
                    } else null
                } else null
            }
            "Redirect-2-SUBSTITUTE" -> {
                val deeplinkUri = Uri.parse(
                    remoteMessage.data.getOrDefault(
                        "redirectURL",
                        ""
                    )
                )
                // This local shadows the parameter, which is null or empty in this branch. The id
                // comes from the redirectURL data entry instead, and a missing entry parses an
                // empty Uri.
                val deeplinkTarget =
                    getUriValue(deeplinkUri, "deep_link_value").orEmpty()
                if (deeplinkTarget.contains("/substitutes/")) {
                    // Cutting at the first "/substitutes/" and then removing every occurrence
                    // turns "app/substitutes/987" into "987".
                    val actualId = deeplinkTarget
                        .substring(deeplinkTarget.indexOf("/substitutes/"))
                        .replace("/substitutes/", "")
                    navigateToSubstitute(actualId)
                } else {
                    navigateToHome(trackingURL, campaignID)
                }
            }
            "Redirect-2-ebill" -> {
                // eBill
                navigateToeReceipt()
            }
            "Redirect-2-finhub" -> {
                // open finhub
                if (preferences.selectedSiteId == "lulu-ae") {
                    navigateToRentadexBankProducts()
                } else {
                    navigateToHome(trackingURL, campaignID)
                }
            }
            else -> navigateToHome(trackingURL, campaignID)
        }
    }
    // A null intent clears any content intent already set on the builder.
    notificationBuilder.setContentIntent(resultPendingIntent)

    if (pushType != "background") {
        with(NotificationManagerCompat.from(this)) {
            // A fresh millisecond tag with the fixed id 101 makes each push a separate
            // notification instead of replacing the previous one.
            notify(
                System.currentTimeMillis().toString(),
                101,
                notificationBuilder.build()
            )
        }
    }
}
