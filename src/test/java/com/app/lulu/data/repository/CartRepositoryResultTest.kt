package com.app.lulu.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.TestApis.api
import com.app.lulu.TestApis.unused
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.dao.CakeDao
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.database.dao.UndeliverableDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.apis.CartApis
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** How a repository call turns HTTP answers and network failures into ResultWrapper. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class CartRepositoryResultTest {

    private val server = MockWebServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    private fun repository(baseUrl: String): CartRepository {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        preferences.cartId = "c1"
        preferences.selectedSiteId = "lulu-ae"
        preferences.tempSelectedSiteId = "lulu-om"
        return CartRepository(
            preferences, api<CartApis>(baseUrl), unused<OrdersApis>(),
            unused<CartDao>(), unused<UndeliverableDao>(), unused<CakeDao>()
        )
    }

    @Test
    fun successCarriesBodyAndCode() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":"c1","totalItems":2}"""))
        val result = repository(server.url("/").toString()).getCart()
        result as ResultWrapper.Success
        assertEquals("c1", result.data?.code)
        assertEquals(200, result.code)
        val path = server.takeRequest().path!!
        // the site chosen for now wins over the saved one
        assertTrue(path, path.startsWith("/lulucommercewebservices/v2/lulu-om/") && "/carts/c1?" in path)
    }

    @Test
    fun errorBodyIsDecodedIntoTheFailure() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"c1","unknown":1}"""))
        val result = repository(server.url("/").toString()).getCart()
        result as ResultWrapper.Failure
        assertEquals(400, result.code)
        assertEquals("c1", result.data?.code)
    }

    @Test
    fun undecodableErrorKeepsTheHttpCode() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("<html>"))
        val result = repository(server.url("/").toString()).getCart()
        result as ResultWrapper.Failure
        assertEquals("An unknown error has occurred", result.message)
        assertEquals(500, result.code)
        assertNull(result.data)
    }

    @Test
    fun unknownHostIsReportedAsNoConnection() = runBlocking {
        val result = repository("http://host.invalid/").getCart()
        result as ResultWrapper.Failure
        assertEquals("Please check your internet connection", result.message)
        assertEquals(0, result.code)
    }
}
