package com.app.lulu

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.app.lulu.AppDriver.accountTab
import com.app.lulu.AppDriver.screen
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.view.ui.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import cx.swan.mobile.sdk.model.RealmNotification
import io.realm.Realm
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Swan's in-app messages on the home screen, from the messages the stand-in holds. A class of its own: WorkManager and
 * the Swan SDK start once a JVM, with the first test's application.
 */
@RunWith(RobolectricTestRunner::class)
class SwanMessagesTest {

    companion object {
        private val server = BackendServer.startForApps().also { System.setProperty("swan.url", it.url + "events/sdk/") }

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    private fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun messagesHeldForMainActivityShowOnHomeAndReportTheirTaps() {
        // the device's wifi is up and validated (the worker's constraint, read when the first work is enqueued)
        val connectivity = AppDriver.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        AppDriver.main().signIn()
        waitUntil { AppDriver.prefs.userDetails != null }
        // the app opened again, signed in: home starts Swan, whose worker stores the messages the stand-in holds
        val main = AppDriver.main()
        waitUntil { main.screen is HomeFragment }
        waitUntil { Realm.getDefaultInstance().where(RealmNotification::class.java).findAll().size == server.state.inAppMessages.size }
        // back on the home tab, the messages show
        main.accountTab()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.homeFragment
        val shown = { ShadowDialog.getShownDialogs().filter { it.isShowing }.associateBy { texts(it.window!!.decorView) } }
        val popup = "Double points this week"
        waitUntil { shown().keys.flatten().containsAll(listOf(popup, "Earn twice the Happiness points on every order.",
            "Free delivery today", "On every order over AED 100.")) }
        // the expired popup and the header past its display limit do not show
        assertTrue(shown().keys.flatten().none { it == "Eid sale ends tonight" || it == "Rate the app" })

        tap(shown().entries.first { popup in it.key }.value.findViewById(cx.swan.mobile.sdk.R.id.btn))
        waitUntil { synchronized(server.state) { "test.user@example.com/points-popup/cta /  clicked " in server.state.acks } }
        assertTrue(Realm.getDefaultInstance().where(RealmNotification::class.java).equalTo("commId", "points-popup").findAll().single().isPrimaryClicked)
    }
}
