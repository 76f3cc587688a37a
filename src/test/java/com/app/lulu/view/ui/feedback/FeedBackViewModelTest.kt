/*
 * Checks that submitting feedback posts the typed text together with the stored user's email, full
 * name and phone number to the feedback endpoint of the site in use. The test fills the
 * preferences first, points a repository at the MockWebServer, and queues one reply. It then calls
 * submitFeedback on the view model and inspects the single request that call produced.
 */
package com.app.lulu.view.ui.feedback

import com.app.lulu.TestApis.accountRepository
import com.app.lulu.TestApis.preferences
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feedback screen sends the text with the signed-in user's name and phone. */
@RunWith(RobolectricTestRunner::class)
class FeedBackViewModelTest {

    /**
     * The JUnit rule starts the server before the test and shuts it down afterwards, so server.url
     * gives a live base address.
     */
    @get:Rule val server = MockWebServer()

    @Test
    fun feedbackGoesOutWithTheStoredUser() {
        val preferences = preferences()
        preferences.userId = "sam@example.com"
        // Stored as raw JSON. The test expects the name to be built from firstName and lastName
        // ("Sam" and "Lee" give "Sam Lee") and the mobile number to come from phoneNumber.
        preferences.userDetails = """{"firstName":"Sam","lastName":"Lee","email":"sam@example.com",
            "phoneNumber":"0501234567","phoneVerified":true,"gender":"","language":"en"}"""
        val repository = accountRepository(preferences, server.url("/").toString())
        // One queued empty-object reply answers the one feedback call.
        server.enqueue(MockResponse().setBody("{}"))

        val vm = FeedBackViewModel(repository, preferences)
        vm.feedback.value = "Fresh bread ran out"
        vm.submitFeedback()

        // Waits at most five seconds for the call that submitFeedback started. A null result
        // throws at !! and fails the test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(request.path!!, request.path!!.startsWith("/lulucommercewebservices/v2/lulu-ae/feedback"))
        // Parsing and printing again drops the whitespace while keeping the key order, so the
        // comparison below depends only on keys, order and values.
        val body = Json.parseToJsonElement(request.body.readUtf8()).toString()
        assertEquals(
            """{"email":"sam@example.com","feedback":"Fresh bread ran out","mobileNumber":"0501234567","name":"Sam Lee"}""",
            body
        )
    }
}
