/*
 * Drives CartRepository against a MockWebServer through the real Retrofit API that TestApis
 * builds, then checks the ResultWrapper it returns. Success carries the decoded body and the HTTP
 * code. Failure carries the code and a message, plus the decoded body when the error body parses,
 * or the raw body for saveCart. Each test queues one response and builds a fresh repository
 * pointed at the server's URL.
 */
package com.app.lulu.data.repository

import com.app.lulu.TestApis.api
import com.app.lulu.TestApis.cartRepository
import com.app.lulu.TestApis.preferences
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.payment.PlaceOrderRequestJson
import com.app.lulu.data.remote.apis.CartApis
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** How a repository call turns HTTP answers and network failures into ResultWrapper. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class CartRepositoryResultTest {

    @get:Rule val server = MockWebServer()

    /**
     * Both cart id c1 and the temporary site lulu-om are set, and both show up in the request path
     * checked in the first test.
     */
    private fun repository(baseUrl: String): CartRepository {
        val preferences = preferences()
        preferences.cartId = "c1"
        preferences.tempSelectedSiteId = "lulu-om"
        return cartRepository(preferences, api<CartApis>(baseUrl))
    }

    @Test
    fun successCarriesBodyAndCode() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":"c1","totalItems":2}"""))
        val result = repository(server.url("/").toString()).getCart()
        result as ResultWrapper.Success
        assertEquals("c1", result.data?.code)
        assertEquals(200, result.code)
        // The path includes the query string, which is why the cart segment is matched together
        // with its "?".
        val path = server.takeRequest().path!!
        // the site chosen for now wins over the saved one
        assertTrue(path, path.startsWith("/lulucommercewebservices/v2/lulu-om/") && "/carts/c1?" in path)
    }

    @Test
    fun errorBodyIsDecodedIntoTheFailure() = runBlocking {
        // The error body has an unknown key but still decodes into the cart model, so Failure.data
        // carries it.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"c1","unknown":1}"""))
        val result = repository(server.url("/").toString()).getCart()
        result as ResultWrapper.Failure
        assertEquals(400, result.code)
        assertEquals("c1", result.data?.code)
    }

    @Test
    fun undecodableErrorKeepsTheHttpCode() = runBlocking {
        // "<html>" is not JSON, so decoding fails. The Failure falls back to the generic message,
        // keeps the 500 and has no data.
        server.enqueue(MockResponse().setResponseCode(500).setBody("<html>"))
        val result = repository(server.url("/").toString()).getCart()
        result as ResultWrapper.Failure
        assertEquals("An unknown error has occurred", result.message)
        assertEquals(500, result.code)
        assertNull(result.data)
    }

    @Test
    fun placedOrderDecodesItsEntries() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":"o1","entries":[{"entryNumber":0,"quantity":1,"product":{"code":"100001",
            "images":[{"format":"product","url":"/medias/100001.jpg"}],"deliveryModes":[{"code":"standard-gross"}]}}]}"""))
        // An empty order request is enough, because only the decoding of the nested entries,
        // images and delivery modes is checked.
        val result = repository(server.url("/").toString()).placeOrder(PlaceOrderRequestJson.PlaceOrderRequestJsonBody())
        result as ResultWrapper.Success
        assertEquals("o1", result.data?.code)
        assertEquals("/medias/100001.jpg", result.data?.entries!![0]!!.product!!.images!![0]!!.url)
    }

    @Test
    fun saveCartErrorCarriesTheServerBody() = runBlocking {
        val body = """{"errors":[{"message":"A cart with this name exists","type":"CartError"}]}"""
        server.enqueue(MockResponse().setResponseCode(400).setBody(body))
        val result = repository(server.url("/").toString()).saveCart("weekly")
        result as ResultWrapper.Failure
        assertEquals(400, result.code)
        // For saveCart the Failure's data is the raw error body, read with string(), not a decoded
        // model.
        assertEquals(body, result.data?.string())
    }

    @Test
    fun unknownHostIsReportedAsNoConnection() = runBlocking {
        // A host under .invalid never resolves, so the call fails before any HTTP response exists.
        // The repository reports that as no connection, with code 0.
        val result = repository("http://host.invalid/").getCart()
        result as ResultWrapper.Failure
        assertEquals("Please check your internet connection", result.message)
        assertEquals(0, result.code)
    }
}
