package com.app.lulu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.obj
import com.app.lulu.application.BaseApp
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.onboarding.OnBoardingActivity
import com.app.lulu.view.ui.server_down.ServerDownActivity
import com.app.lulu.view.ui.splash.SplashActivity
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The current app's start against the backend stand-in: SplashActivity runs its start-up calls,
 * then onboarding, and MainActivity opens on the home tab. What MainActivity shows is
 * written to target/current-app/MainActivity.txt (the view tree with its texts). With the server
 * down, the start opens the server-down screen.
 */
@RunWith(RobolectricTestRunner::class)
class CurrentAppStartTest {

    companion object {
        private val server = BackendServer()

        /** While set, the backend answers every call with 503, as a server down for maintenance does. */
        @Volatile private var down = false

        private val host = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = if (down) MockResponse().setResponseCode(503) else server.handle(request)
            }
            start()
            System.setProperty("backend.url", url("/").toString())
        }

        @AfterClass @JvmStatic fun stop() = host.shutdown()
    }

    @Before
    fun allowNotifications() = shadowOf(ApplicationProvider.getApplicationContext<BaseApp>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @Test
    fun splashThroughOnboardingToMainOnTheHomeTab() {
        shadowOf(ApplicationProvider.getApplicationContext<BaseApp>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // the launcher lists the app under its own name
        val pm = AppDriver.app.packageManager
        val launcher = pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .single { it.activityInfo.name == SplashActivity::class.java.name }
        assertEquals("Lulu", launcher.loadLabel(pm).toString())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Arabic is switched on per country by Remote Config; a first start has chosen no site yet (the
        // app's default, Saudi Arabia's, has no Arabic on the stand-in): the splash stores English and goes
        // straight to onboarding (LanguageActivityTest covers the picker).
        val onboarding = follow(splash, OnBoardingActivity::class.java)
        // location allowed: onboarding looks up the device's position (the fused location stand-in's, in Abu Dhabi) and takes its country's site
        AppDriver.waitUntil { AppDriver.prefs.selectedSiteId == "lulu-ae" }
        AppDriver.idle(100)
        AppDriver.tap(onboarding.findViewById(R.id.btnGetStarted))
        val main = follow(onboarding, MainActivity::class.java)

        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(R.id.homeFragment, nav.selectedItemId)
        // The guest session the splash asked for is the one the server issued.
        assertTrue(server.state.tokens.isNotEmpty())
        File("target/current-app").mkdirs()
        File("target/current-app/MainActivity.txt").writeText(tree(main.window.decorView, ""))
    }

    /** With Remote Config's update prompt off, the splash goes on to onboarding all the same. */
    @Test
    fun theSplashGoesOnWhenTheUpdatePromptIsOff() {
        val prompt = server.remoteConfig.values.getValue("android_update")
        server.remoteConfig.values["android_update"] = obj("isInAppUpdateEnabled" to false, "appUpdateType" to 0, "latestVersionCode" to 0)
        try {
            follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), OnBoardingActivity::class.java)
        } finally {
            server.remoteConfig.values["android_update"] = prompt
        }
    }

    /** Get Started without a network keeps onboarding on screen; once the network is back, Get Started opens MainActivity. */
    @Test
    fun getStartedWithoutANetworkWorksOnceTheNetworkIsBack() {
        shadowOf(ApplicationProvider.getApplicationContext<BaseApp>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val onboarding = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), OnBoardingActivity::class.java)
        AppDriver.waitUntil { AppDriver.prefs.selectedSiteId == "lulu-ae" }
        AppDriver.idle(100)
        val connectivity = AppDriver.app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        AppDriver.tap(onboarding.findViewById(R.id.btnGetStarted))
        assertTrue(shadowOf(onboarding).nextStartedActivity == null && !onboarding.isFinishing)
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        AppDriver.tap(onboarding.findViewById(R.id.btnGetStarted))
        follow(onboarding, MainActivity::class.java)
    }

    /** The server down at the start opens the server-down screen; its Retry, the server back up, restarts from the splash. */
    @Test
    fun serverDownScreenRetriesFromTheSplash() {
        down = true
        val serverDown = try {
            follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), ServerDownActivity::class.java)
        } finally {
            down = false
        }
        AppDriver.idle(100)
        // the screen says what happened, above its Retry
        assertTrue(tree(serverDown.window.decorView, "").contains("\"" + serverDown.getString(R.string.server_unavailable) + "\"\n"))
        AppDriver.tap(serverDown.findViewById(R.id.btnRetry))
        assertEquals(SplashActivityAlternative::class.java.name, shadowOf(serverDown).nextStartedActivity.component?.className)
        assertTrue(serverDown.isFinishing)
    }

    /** Waits (main looper and background calls to the server) until [from] starts [next], and starts it. */
    private fun <T : Activity> follow(from: Activity, next: Class<T>): T {
        var intent: Intent? = null
        AppDriver.waitUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(next.name, intent!!.component?.className)
        return Robolectric.buildActivity(next, intent).setup().get()
    }

    private fun tree(v: View, indent: String): String {
        val shown = if (v.visibility == View.VISIBLE) "" else " (hidden)"
        val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val sb = StringBuilder("$indent${v.javaClass.simpleName}$id$text$shown\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) sb.append(tree(v.getChildAt(i), "$indent  "))
        return sb.toString()
    }
}
