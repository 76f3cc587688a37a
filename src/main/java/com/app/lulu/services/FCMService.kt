/*
 * Receives Firebase Cloud Messaging events and turns them into local notifications and stored
 * notification records. Emarsys is offered each incoming message first; any message it does not
 * claim is read from its data map, mapped to a notification model, and handed to two coroutines on
 * the injected application scope. One stores the model and the other shows the notification. The
 * navigateTo methods build pending intents that open MainActivity at a navigation graph
 * destination. The e-receipt flag is refreshed from Remote Config on every message and read later
 * by navigateToeReceipt.
 */
package com.app.lulu.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.app.lulu.R
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.FreshChatRemoteConfigModel
import com.app.lulu.data.models.notification.NotificationModel
import com.app.lulu.data.models.orders.details.OrderDeliveryModel
import com.app.lulu.data.models.orders.details.OrderDetailsModel
import com.app.lulu.data.models.orders.details.PaymentMethodModel
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.repository.NotificationRepository
import com.app.lulu.injection.ApplicationScope
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.ui.cart.CartFragmentArgs
import com.app.lulu.view.ui.rentadex_catalog.RentadexCatalogFragmentArgs
import com.app.lulu.view.ui.home.HomeFragmentArgs
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.offers.OffersDynamicFragmentArgs
import com.app.lulu.view.ui.orders.substitute.SubstituteProductsFragmentArgs
import com.app.lulu.view.ui.product_details.DetailsFragmentArgs
import com.app.lulu.view.ui.product_list.ProductListFragmentArgs
import com.appsflyer.AppsFlyerLib
import com.emarsys.Emarsys
import com.emarsys.service.EmarsysFirebaseMessagingServiceUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.ktx.messaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

@AndroidEntryPoint
class FCMService : Hilt_FCMService() {

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var appCacheDao: AppCacheDao

    /**
     * Coroutines launched here belong to the application scope rather than the service, so their
     * work is not tied to this service instance's lifetime.
     */
    @Inject
    @ApplicationScope
    lateinit var externalScope: CoroutineScope

    override fun onCreate() {
        super.onCreate()

        // Runs on every service creation; Firebase accepts a topic subscription that already
        // exists, so repeating it is harmless.
        subscribeToAll()

        // On API 26 and above, notifications built with CHANNEL_ID need this channel to be
        // registered before they can appear.
        createNotificationChannel()
    }
    /**
     * Written only from the Remote Config completion callback and read by navigateToeReceipt; it
     * stays false until one fetch has decoded successfully.
     */
    var isEnabled = false
    private fun checkEbillEnabledCountries() {

        // The callback runs after the fetch completes. A read of isEnabled made during the same
        // message handling can therefore still see the result of an earlier fetch.
        isEReceiptEnabled{
            Timber.d("ebill enabled:$it")
            isEnabled = it
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The token is sent to the backend and to AppsFlyer uninstall tracking only for a
        // logged-in user. Emarsys and the local preference receive every token.
        if (notificationRepository.isUserLoggedIn()) {
            notificationRepository.submitFcmId(token)
            AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        }

        Emarsys.push.setPushToken(token)

        preferences.firebaseToken = token
    }
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        checkEbillEnabledCountries()

        // handleMessage returns true when Emarsys has consumed the message, so the manual path
        // below runs only for other senders.
        if (!EmarsysFirebaseMessagingServiceUtils.handleMessage(this, message)) {
            //  Remote message is not from Emarsys! Please handle the message manually!
            var type = message.data.getOrDefault("type", "")
            val url = message.data.getOrDefault("imageUrl", "")
            val title = message.data.getOrDefault("title", "")
            val body = message.data.getOrDefault("body", "")
            val trackingURL = message.data.getOrDefault("trackingURL", "")
            val campaignID = message.data.getOrDefault("campaignID", "")
            val plpQuery = message.data.getOrDefault("PLPQuery","")
            val pdpId = message.data.getOrDefault("PDPiD","")
            val orderId = message.data.getOrDefault("OrderID","")
            val deeplinkTarget = message.data.getOrDefault("deeplinkTarget","")
            val pushType = message.data.getOrDefault("push_type","")
            // Auto-cancel removes the notification when it is tapped. The shared group lets the
            // system bundle these notifications together.
            var notificationBuilder =
                NotificationCompat.Builder(
                    this,
                    CHANNEL_ID
                )
                    .setContentTitle(title)
                    .setContentText(body)

                    .setAutoCancel(true)

                    .setSmallIcon(R.drawable.ic_lulu_logo_without_text)

                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                    .setGroup(GROUP_COMMON)
            // Only the PDP, PLP and ORDER types carry a key. For example, a type of Redirect-2-PDP
            // with PDPiD 123 stores 123. Every other type, including SUBSTITUTE, finhub and ebill,
            // stores an empty key.
            var keyVal =""
            when(type) {
                TYPE_PDP -> keyVal = pdpId
                TYPE_PLP -> keyVal = plpQuery
                TYPE_ORDER -> keyVal = orderId
            }
            val redirectURL = message.data.getOrDefault("redirectURL","")
            // The stored model falls back to a placeholder image; the shown notification gets the original URL
            val imageUrl = url.ifEmpty {
                "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
            }

            // The first argument is always 0 here; the storage layer receives it unchanged.
            val notificationModel = NotificationModel(0, title, body, type, keyVal, redirectURL, imageUrl)

            // Storing and showing run as separate coroutines, so neither waits for the other, and
            // a failure in one does not block the other from starting.
            externalScope.launch {
                storePushNotification(pushType, notificationModel)
            }
                externalScope.launch {
                    showPushNotification(
                        url,
                        notificationBuilder,

                        deeplinkTarget,
                        trackingURL,
                        campaignID,
                        type,
                        orderId,
                        pdpId,
                        plpQuery,
                        message,
                        pushType
                    )
                }

        }
    }


    /**
     * Opens the rentadex catalog, passing the localized bank products string as the fragment's
     * argument.
     */
    fun navigateToRentadexBankProducts(): PendingIntent? {
        val args = RentadexCatalogFragmentArgs(getString(R.string.bank_products)).toBundle()
        return NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.rentadexCatalogFragment)
            .setComponentName(
                MainActivity::class.java
            )
            .setArguments(args)
            .createPendingIntent()
    }

    fun navigateToHappiness(): PendingIntent? {

        // The happinessNewUiEnabled preference is read when the intent is built, so a change to
        // the flag affects only intents built afterwards.
        return NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(if (preferences.happinessNewUiEnabled) R.id.happinessNewFragment else R.id.loyaltyFragment)
            .setComponentName(
                MainActivity::class.java
            )
            .createPendingIntent()
    }

    fun navigateToeReceipt(): PendingIntent? {

        // If building the intent throws, the catch branch opens the account screen instead. The
        // account screen is also the destination when isEnabled is false.
        return try {
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(if(isEnabled) R.id.eReceiptFragment else R.id.accountFragment)
                .setComponentName(
                    MainActivity::class.java
                )
                .createPendingIntent()
        }catch (exception: Exception){
            Timber.e(exception)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.accountFragment)
                .setComponentName(
                    MainActivity::class.java
                )
                .createPendingIntent()
        }
    }
    private fun isEReceiptEnabled(enabled:(enabled: Boolean)->Unit) {

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().apply {
            // With a 3600 second minimum interval, fetchAndActivate called again within the hour
            // serves values from the cache instead of contacting the server.
            setMinimumFetchIntervalInSeconds(3600)
        }.build()

        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {

                    val countries = remoteConfig.getString("e_receipt_enabled_countries")
                    val countriesList = Json.decodeFromString<FreshChatRemoteConfigModel>(countries)
                    // A site id such as lulu-ae becomes ae and is compared case-insensitively
                    // against each listed country. A null site id or a null country list makes the
                    // result false.
                    val selectedCountryCode = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    Timber.e("enabled countries:$countriesList")
                    // The result is true only when the country is listed and the user is logged
                    // in.
                    val eReceiptEnabled = countriesList.enabledCountries?.any { it.equals(selectedCountryCode,true) } == true && preferences.isUserLoggedIn
                    Timber.e("iseReceiptEnabled:$eReceiptEnabled")
                    enabled.invoke(eReceiptEnabled)

                }catch (ex: Exception) {
                    // When decoding or reading fails, the callback is never invoked, so isEnabled
                    // keeps its previous value.
                    Timber.e((ex))
                }

            }.addOnFailureListener { error->
                Timber.e(error)
            }

    }

    fun navigateToOffersDynamic(uid: String, trackingURL: String?, campaignID: String?): PendingIntent? {
        // The final true marks the destination as opened from a notification. The cart, home, PDP
        // and PLP builders pass the same flag.
        val args = OffersDynamicFragmentArgs(uid, trackingURL, campaignID, true).toBundle()
        return NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.offersDynamicFragment)
            .setComponentName(
                MainActivity::class.java
            )
            .setArguments(args)
            .createPendingIntent()
    }

    fun navigateToCart(trackingURL: String?, campaignID: String?): PendingIntent? {
        val args = CartFragmentArgs(trackingURL, campaignID, true).toBundle()
        return NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.cartFragment)
            .setComponentName(
                MainActivity::class.java
            )
            .setArguments(args)
            .createPendingIntent()
    }

    fun navigateToHome(trackingURL: String?, campaignID: String?): PendingIntent? {
        val args = HomeFragmentArgs(trackingURL, campaignID, true).toBundle()
        return NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.homeFragment)
            .setComponentName(
                MainActivity::class.java
            )
            .setArguments(args)
            .createPendingIntent()
    }

    fun navigateToPDP(productId: String, trackingURL: String?, campaignID: String?): PendingIntent? {
        // The second argument is passed as an empty string; the product id and campaign tracking
        // values fill the other fields.
        val args = DetailsFragmentArgs(productId, "", trackingURL, campaignID, true).toBundle()
        return NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.detailsFragment)
            .setComponentName(
                MainActivity::class.java
            )
            .setArguments(args)
            .createPendingIntent()
    }

    fun navigateToPLP(plpQuery: String, trackingURL: String?, campaignID: String?): PendingIntent? {
        // isFromSearch is false because the listing comes from a push query rather than a user
        // search.
        val args = ProductListFragmentArgs(plpQuery, "", isFromSearch = false, trackingURL = trackingURL, campaignID = campaignID, isFromNotification = true).toBundle()
        return NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.productListFragment)
            .setComponentName(
                MainActivity::class.java
            )
            .setArguments(args)
            .createPendingIntent()

    }

    fun navigateToSubstitute(orderId: String): PendingIntent? {
        // Carries only the order id; substitute navigation takes no tracking or campaign values.
        val args = SubstituteProductsFragmentArgs(orderId).toBundle()
        return NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.substituteProductsFragment)
            .setComponentName(
                MainActivity::class.java
            )
            .setArguments(args)
            .createPendingIntent()

    }

    private fun createNotificationChannel() {

        // Channels exist only from API 26. On older versions the builder's priority setting
        // governs how the notification is presented.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)

        {

            // Once a channel is created, the system keeps its importance, so changing this value
            // does not affect devices where the channel already exists.
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {

                description = CHANNEL_DESC

            }



            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(channel)

        }

    }

    private fun String.parseDate() : String {
        return try {
            // The Z pattern requires a numeric offset such as +0400. Parsing into LocalDateTime
            // discards that offset, so the output is the wall-clock date as written in the input,
            // not one converted to the device time zone.
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
            val parsedDate = LocalDateTime.parse(this, inputFormatter)
             parsedDate.format(outputFormatter)
        }catch (exception: Exception){
            // Any input that does not match the pattern yields an empty string instead of an
            // exception.
            Timber.e(exception)
            ""
        }
    }

    private fun subscribeToAll() {
        // Topic delivery lets the server reach every installation with one message, without
        // collecting individual tokens.
        Firebase.messaging.subscribeToTopic("all")
            .addOnCompleteListener { task ->
                val msg = if (!task.isSuccessful) {
                    "subscribeToTopic: Failed to subscribe to all"
                } else {
                    "subscribeToTopic: Subscribed to all"
                }

                // Failure is logged twice, once by the failed-task branch and once by the failure
                // listener.
                Timber.d(msg)
            }.addOnFailureListener {
                Timber.e(it)
            }
    }

    companion object {
        /**
         * The channel and every notification builder must use the same id, or notifications are
         * posted to a channel that does not exist.
         */
        const val CHANNEL_ID = "lulu-notification"
        const val CHANNEL_NAME = "SHOP"
        const val CHANNEL_DESC = "Channel for all notifications"
        const val GROUP_COMMON = "common-group"
        /**
         * These values are matched against the type field of the message data. They must match the
         * sender's strings exactly, including case.
         */
        const val TYPE_PDP = "Redirect-2-PDP"
        const val TYPE_SUBSTITUTE = "Redirect-2-SUBSTITUTE"
        const val TYPE_PLP = "Redirect-2-PLP"
        const val TYPE_FINHUB = "Redirect-2-finhub"
        const val TYPE_ORDER = "Redirect-2-ORDER"
        const val TYPE_E_BILL = "Redirect-2-ebill"
        const val PUSH_TYPE_REFRESH_HOME = "background"
    }
}
