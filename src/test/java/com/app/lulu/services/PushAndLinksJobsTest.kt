/*
 * Tests FCMService's token and message handling, e-receipt sharing through the file provider, and
 * the way push messages and splash-screen links reach MainActivity's navigation destinations. A
 * BackendServer is started once for the class and published through backend.url. Messages are
 * built with RemoteMessage.Builder and passed straight to onMessageReceived. Results are read from
 * Robolectric's shadow NotificationManager: the intents saved on a notification's PendingIntent
 * show the target activity and the deep link extras that NavDeepLinkBuilder wrote. Work that
 * finishes asynchronously is awaited with AppDriver.waitUntil, and each wait polls until its
 * condition holds.
 */
package com.app.lulu.services

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.application.BaseApp
import com.app.lulu.data.models.notification.NotificationModel
import com.app.lulu.utils.PreferenceHandlerContentProviderEntryPoint
import com.app.lulu.view.ui.account.ereceipt.JavaScriptInterface
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.notification.NotificationViewModel
import com.app.lulu.view.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.EntryPointAccessors
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Jobs a18 (push), a19 (file provider, preferences entry point) and a20 (app links). */
@RunWith(RobolectricTestRunner::class)
class PushAndLinksJobsTest {

    companion object {
        /**
         * The property is set while the companion is initialised, so the app's network code in
         * every test reaches this server.
         */
        private val server = BackendServer().start().also { System.setProperty("backend.url", it.url) }

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<BaseApp>()
    /**
     * The preferences come from the application's Hilt component, the single instance that both
     * app entry points reach, so values set here are the ones the app reads.
     */
    private val prefs = EntryPointAccessors.fromApplication(app, PreferenceHandlerContentProviderEntryPoint::class.java)
        .provideAppPreferenceHandler()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The shadow keeps every notification posted through the manager, so new ones are found by
     * comparing against an earlier snapshot.
     */
    private val notifications = shadowOf(manager)

    @Test
    fun newTokenIsStoredAndTheChannelExists() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onNewToken("token-1")
        assertEquals("token-1", prefs.firebaseToken)
        // The notification channel exists once the service has been created and has handled a
        // token.
        assertNotNull(manager.getNotificationChannel(FCMService.CHANNEL_ID))
    }

    @Test
    fun pushIsShownRoutedToTheProductAndListed() {
        // The permission is granted so the service may post notifications on API levels that ask
        // for it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        // The view model reads the same notification repository the service writes to, so the
        // stored list reflects the message just received.
        val list = NotificationViewModel(service.notificationRepository).notifications
        var stored: List<NotificationModel> = emptyList()
        // observeForever keeps the LiveData active without a lifecycle owner, so it loads and
        // updates stored.
        list.observeForever { stored = it }

        service.onMessageReceived(message("title" to "Fresh fruit", "body" to "Half price", "type" to FCMService.TYPE_PDP, "PDPiD" to "123"))
        // The notification and the stored row both appear asynchronously, so the test waits for
        // both.
        waitUntil { notifications.allNotifications.isNotEmpty() && stored.isNotEmpty() }

        val shown = notifications.allNotifications.single()
        assertEquals("Fresh fruit", shown.extras.getString("android.title"))
        // The last saved intent is the one the notification's PendingIntent would start. Its nav
        // deep link extras carry the productId taken from PDPiD.
        val target = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, target.component?.className)
        assertEquals("123", target.getBundleExtra("android-support-nav:controller:deepLinkExtras")?.getString("productId"))
        assertEquals("123", stored.single().value)
    }

    @Test
    fun backgroundPushDropsTheCachedHomeAndShowsAndStoresNothing() {
        // Starting the app to its home tab is what writes the "home" entry into the API cache.
        AppDriver.main() // the home tab caches the home page
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        fun home() = runBlocking { service.appCacheDao.getItemFromApiCache("home").first() }
        waitUntil { home() != null }
        // A refresh-home push carries push_type instead of type, and it is expected to clear the
        // cached home entry.
        service.onMessageReceived(message("title" to "refresh", "push_type" to FCMService.PUSH_TYPE_REFRESH_HOME))
        waitUntil { home() == null }
        // The refresh push leaves no notification shown and no notification stored.
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(0, runBlocking { service.notificationRepository.getNotificationsCount().first() })
    }

    @Test
    fun eReceiptIsSharedThroughTheFileProvider() {
        // The flag 0 is Base64.DEFAULT. The interface writes the decoded bytes to a file and posts
        // a notification whose intent opens that file through a content URI.
        JavaScriptInterface(app).getBase64FromBlobData(Base64.encodeToString("%PDF-1.4".toByteArray(), 0))
        val file = shadowOf(notifications.allNotifications.single().contentIntent).savedIntents.last().data!!
        assertEquals("content", file.scheme)
        // The authority is the package name plus ".provider", which has to match the FileProvider
        // that the manifest declares.
        assertEquals(app.packageName + ".provider", file.authority)
        // provider_paths.xml maps the app's external files folder, where the e-receipt was written
        assertEquals("external_files", file.pathSegments.first())
    }

    @Test
    fun appLinkToAProductOpensMainOnTheProduct() {
        // First run, onboarding and language choice are all marked done, so the splash goes
        // straight on to MainActivity.
        prefs.firstRun = false
        prefs.isOnBoardingFinished = true
        prefs.selectedLanguage = "en"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lulushopping://luluhypermarket/p/123"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()

        var next: Intent? = null
        // Each poll takes the next recorded start, and the test keeps polling until that start is
        // MainActivity. next holds it for building MainActivity below.
        waitUntil { next = shadowOf(splash).nextStartedActivity; next?.component?.className == MainActivity::class.java.name }
        // MainActivity is built with the intent the splash started, so it receives the product
        // link's deep link extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Idling lets the navigation triggered by the deep link reach its destination.
        AppDriver.idle(100)
        assertEquals(R.id.detailsFragment, main.navController().currentDestination?.id)
    }

    /** The destination a notification's or a link's MainActivity intent opens (NavDeepLinkBuilder's ids). */
    private fun Intent.destination() = getIntArrayExtra("android-support-nav:controller:deepLinkIds")?.last()

    /**
     * Sets up a signed-in session on lulu-ae, with an access token the backend itself issued, so
     * screens that load user data get answers.
     */
    private fun signedIn() {
        val st = server.state
        prefs.userId = "test.user@example.com"
        prefs.userToken = st.issueToken("test.user@example.com").access
        prefs.isUserLoggedIn = true
        prefs.selectedSiteId = "lulu-ae"
    }

    @Test
    fun eachPushTypeOpensItsScreen() {
        signedIn()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // the app has been started: its flags (the new loyalty home for the UAE) are those Remote Config gives
        AppDriver.main()
        val st = server.state
        // An order is placed on the backend first, so the order push refers to an order code that
        // exists.
        val order = st.placeOrder(st.newCart("test.user@example.com").also { st.addToCart(it, "100001", 10); it.deliveryMethod = "CLICK_N_COLLECT" }, "CASH_ON_DELIVERY")
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        // Each case pairs a message's data fields with the last deep link id that its
        // notification's intent should carry.
        val cases = listOf(
            mapOf("type" to FCMService.TYPE_PLP, "PLPQuery" to "::category:fresh") to R.id.productListFragment,
            mapOf("type" to FCMService.TYPE_ORDER, "OrderID" to order.code) to R.id.orderDetailsFragment,
            mapOf("type" to FCMService.TYPE_SUBSTITUTE, "redirectURL" to "https://link.example/x?deep_link_value=/substitutes/42") to R.id.substituteProductsFragment,
            mapOf("type" to FCMService.TYPE_SUBSTITUTE, "redirectURL" to "https://link.example/x?deep_link_value=/offers") to R.id.nav_graph, // home, the graph's start: its link ids end at the graph
            mapOf("type" to FCMService.TYPE_E_BILL) to R.id.eReceiptFragment,
            mapOf("type" to FCMService.TYPE_FINHUB) to R.id.rentadexCatalogFragment,
            mapOf("deeplinkTarget" to "https://shop.example/c/fresh") to R.id.productListFragment,
            mapOf("deeplinkTarget" to "https://shop.example/cart/") to R.id.cartFragment,
            mapOf("deeplinkTarget" to "https://shop.example/page/offers") to R.id.offersDynamicFragment,
            mapOf("deeplinkTarget" to "https://shop.example/happinessHome") to R.id.happinessNewFragment,
        )
        for ((data, destination) in cases) {
            // A snapshot is taken before each message, because the shadow keeps earlier
            // notifications. The single difference afterwards is the new one.
            val before = notifications.allNotifications.toSet()
            service.onMessageReceived(message("title" to "t", *data.toList().toTypedArray()))
            waitUntil { notifications.allNotifications.size > before.size }
            val shown = (notifications.allNotifications - before).single()
            // The case's data is the assertion message, which identifies the case that failed.
            assertEquals(data.toString(), destination, shadowOf(shown.contentIntent).savedIntents.last().destination())
        }
    }

    @Test
    fun eachLinkFormTheSplashKnowsOpensItsScreen() {
        signedIn()
        prefs.firstRun = false
        prefs.isOnBoardingFinished = true
        prefs.selectedLanguage = "en"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Each link string pairs with the destination id that the splash's MainActivity intent
        // should end at.
        val cases = listOf(
            "lulushopping://luluhypermarket/c/fresh?sort=price-asc" to R.id.productListFragment,
            "lulushopping://luluhypermarket/c/fresh" to R.id.productListFragment,
            "lulushopping://luluhypermarket/search/?text=milk" to R.id.productListFragment,
            "lulushopping://luluhypermarket/page/offers" to R.id.offersDynamicFragment,
            "lulushopping://luluhypermarket/e-bill" to R.id.eReceiptFragment,
            "lulushopping://luluhypermarket/finhub" to R.id.rentadexCatalogFragment,
            "lulushopping://luluhypermarket/happinessHome" to R.id.happinessNewFragment,
            "lulushopping://luluhypermarket/substitutes/42" to R.id.substituteProductsFragment,
        )
        for ((link, destination) in cases) {
            // A fresh splash is built for each link, so every case starts from its own intent.
            val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            var next: Intent? = null
            // The test waits until a started intent carries deep link ids. Starts without them are
            // consumed and skipped.
            waitUntil { next = shadowOf(splash).nextStartedActivity; next?.destination() != null }
            assertEquals(link, destination, next!!.destination())
        }
    }

    /**
     * The activity's NavHostFragment is found among its fragments, and navigation is read from its
     * controller.
     */
    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController

    /**
     * The message carries a data map only, so onMessageReceived takes its title, type and ids from
     * the data.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build()
}
