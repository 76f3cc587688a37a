package com.app.lulu.view.ui.feedback

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.TestApis.api
import com.app.lulu.TestApis.unused
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.apis.EmarsysApis
import com.app.lulu.data.remote.apis.SAPAnalyticsApis
import com.app.lulu.data.repository.AccountRepository
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feedback screen sends the text with the signed-in user's name and phone. */
@RunWith(RobolectricTestRunner::class)
class FeedBackViewModelTest {

    private val server = MockWebServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun feedbackGoesOutWithTheStoredUser() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        preferences.selectedSiteId = "lulu-ae"
        preferences.userId = "sam@example.com"
        preferences.userDetails = """{"firstName":"Sam","lastName":"Lee","email":"sam@example.com",
            "phoneNumber":"0501234567","phoneVerified":true,"gender":"","language":"en"}"""
        val repository = AccountRepository(
            preferences, api<AccountApis>(server.url("/").toString()), unused<SAPAnalyticsApis>(),
            unused<AppCacheDao>(), unused<EmarsysApis>()
        )
        server.enqueue(MockResponse().setBody("{}"))

        val vm = FeedBackViewModel(repository, preferences)
        vm.feedback.value = "Fresh bread ran out"
        vm.submitFeedback()

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(request.path!!, request.path!!.startsWith("/lulucommercewebservices/v2/lulu-ae/feedback"))
        val body = Json.parseToJsonElement(request.body.readUtf8()).toString()
        assertEquals(
            """{"email":"sam@example.com","feedback":"Fresh bread ran out","mobileNumber":"0501234567","name":"Sam Lee"}""",
            body
        )
    }
}
