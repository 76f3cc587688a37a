/*
 * Exercises AuthorizationInterceptor as the only interceptor on a bare OkHttpClient, so each test
 * sees only what that interceptor does to a request and its response. The first test runs against
 * a BackendServer started once for the class. Its URL is published through the backend.url system
 * property, and its state can issue tokens and tell which user a token belongs to. The other tests
 * each start their own MockWebServer with one queued response. They check the Authorization header
 * that was sent, the activity Robolectric recorded as started, and what the preferences hold
 * afterwards.
 */
package com.app.lulu.data.remote

import android.content.Context
import backend.BackendServer
import com.app.lulu.AppDriver
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.view.ui.server_down.ServerDownActivity
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Every call goes out with the stored token; a refused one is renewed and the call sent again; a 503 opens the
 * server-down screen, a 403 signs out and restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizationInterceptorTest {

    companion object {
        /**
         * The property is set while the companion is initialised, so any code that reads
         * backend.url after that reaches this server.
         */
        private val backend = BackendServer().start().also { System.setProperty("backend.url", it.url) }

        /**
         * Runs once, after every test in the class has finished.
         */
        @AfterClass @JvmStatic fun stop() = backend.shutdown()
    }

    @Test
    fun refusedTokenIsRenewedAsTheSessionWasMadeAndTheCallRepeated() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The same preferences object is passed to the interceptor and read back after each call,
        // so the renewed token the interceptor stores is visible here.
        val prefs = AppDriver.prefs
        prefs.selectedSiteId = "lulu-ae"
        val uid = "test.user@example.com"
        val client = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(prefs, app)).build()
        // Each case starts from a token the backend rejects. A 200 can therefore only come from
        // the interceptor renewing the token and sending the call again.
        fun cartsWithAnExpiredToken(user: String): Int {
            prefs.userToken = "expired"
            val url = backend.url + "lulucommercewebservices/v2/lulu-ae/users/$user/carts"
            return client.newCall(Request.Builder().url(url).build()).execute().use { it.code }
        }

        // a guest gets a new guest token
        prefs.isUserLoggedIn = false
        // backend.state.session gives the user a token belongs to, and "anonymous" marks the new
        // token as a guest's.
        assertEquals(200, cartsWithAnExpiredToken("anonymous"))
        assertEquals("anonymous", backend.state.session(prefs.userToken))
        // a password session signs in again
        prefs.isUserLoggedIn = true
        prefs.userId = uid
        prefs.userPassword = "Secret123"
        // With a password stored, renewal signs in again with the user id and password, so the new
        // token belongs to that user.
        assertEquals(200, cartsWithAnExpiredToken(uid))
        assertEquals(uid, backend.state.session(prefs.userToken))
        // an OTP session (no password) trades its refresh token
        prefs.userPassword = null
        // This refresh token is issued by the backend for the same user. With the password now
        // null, renewal has to go through it.
        prefs.refreshToken = backend.state.issueToken(uid).refresh
        assertEquals(200, cartsWithAnExpiredToken(uid))
        assertEquals(uid, backend.state.session(prefs.userToken))
    }

    @Test
    fun sendsTheStoredTokenAndOpensServerDownOn503() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Each test uses its own preferences file, so a token written by one test cannot show up
        // in another's preferences.
        val preferences = AppPreferences(app.getSharedPreferences("interceptor-test", Context.MODE_PRIVATE))
        preferences.userToken = "t1"
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(503))
        server.start()
        try {
            val client = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(preferences, app)).build()
            // The path has the shape of the app's API calls, and MockWebServer answers the queued
            // 503 whatever the path.
            client.newCall(Request.Builder().url(server.url("/lulucommercewebservices/v2/lulu-ae/cms/home")).build())
                .execute().close()

            // takeRequest returns the first request the server received, which carries the stored
            // token in the form "Bearer t1".
            assertEquals("Bearer t1", server.takeRequest().getHeader("Authorization"))
            // The interceptor was given the application context, so its screen start is recorded
            // on the application's shadow. nextStartedActivity takes the latest start recorded
            // there.
            assertEquals(ServerDownActivity::class.java.name, shadowOf(app as android.app.Application).nextStartedActivity.component?.className)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun the503BodyStillReachesTheCaller() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val preferences = AppPreferences(app.getSharedPreferences("interceptor-test-503-body", Context.MODE_PRIVATE))
        val server = MockWebServer()
        // The body is compared in full below, showing that opening the server-down screen leaves
        // the 503 body readable by the caller.
        server.enqueue(MockResponse().setResponseCode(503).setBody("""{"errors":[{"message":"Down for maintenance"}]}"""))
        server.start()
        try {
            val client = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(preferences, app)).build()
            val body = client.newCall(Request.Builder().url(server.url("/lulucommercewebservices/v2/lulu-ae/cms/home")).build())
                .execute().use { it.body!!.string() }

            assertEquals("""{"errors":[{"message":"Down for maintenance"}]}""", body)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun forbiddenSignsOutAndRestartsFromTheSplash() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val preferences = AppPreferences(app.getSharedPreferences("interceptor-test-403", Context.MODE_PRIVATE))
        preferences.userToken = "t1"
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(403))
        server.start()
        try {
            val client = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(preferences, app)).build()
            // Only the effects of a 403 are checked, so the call's outcome is ignored and any
            // exception it throws is caught here.
            runCatching {
                client.newCall(Request.Builder().url(server.url("/lulucommercewebservices/v2/lulu-ae/users/current")).build())
                    .execute().close()
            }

            // Signing out clears the stored token.
            assertNull(preferences.userToken)
            assertEquals(SplashActivityAlternative::class.java.name, shadowOf(app as android.app.Application).nextStartedActivity.component?.className)
        } finally {
            server.shutdown()
        }
    }
}
