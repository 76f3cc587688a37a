/*
 * Drives OrderDetailsViewModel over a real OrdersRepository whose API points at a MockWebServer,
 * feeding one order-details JSON per test and reading the model posted to orderDetails. Each test
 * builds its own preferences with a site and a user, since the request path is built from them. It
 * then calls getOrderDetails and waits until the observer holds a value. The server is started
 * when the test instance is built and shut in @After; JUnit makes a new instance per test, so each
 * test has its own server and response queue.
 */
package com.app.lulu.view.ui.orderdetails

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.TestApis.api
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.orders.details.OrderDetailsModel
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.repository.OrdersRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Order details: each consignment is one delivery, and products already returned are left out of it. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsDeliveriesTest {

    /**
     * start() runs as the instance is constructed, so the server is listening before the test body
     * asks for its URL.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    @Test
    fun consignmentsBecomeDeliveriesWithoutReturnedProducts() {
        // Trace: the consignment holds P1 (1 unit) and P2 (2 units); the return request holds 1
        // unit of P2. The delivery ends up with P1 only, so P2 is dropped although one of its two
        // units was not returned.
        server.enqueue(MockResponse().setBody("""{"code":"O1","erpInvoice":"JVBERi0=",
            "consignments":[{"code":"C1","status":"SHIPPED","deliveryMode":{"name":"Express"},
                "documents":[{"code":"D1","fileName":"invoice.pdf"}],
                "entries":[{"orderEntry":{"quantity":1,"product":{"code":"P1","name":"Milk"}}},
                           {"orderEntry":{"quantity":2,"product":{"code":"P2","name":"Bread"}}}]}],
            "returnRequests":[{"entries":[{"orderEntry":{"quantity":1,"product":{"code":"P2"}}}]}]}"""))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        // The site id and user id set here are the ones checked in the request path at the end.
        preferences.selectedSiteId = "lulu-ae"
        preferences.userId = "u1"
        val viewModel = OrderDetailsViewModel(preferences, OrdersRepository(api<OrdersApis>(server.url("/").toString()), preferences))

        var details: OrderDetailsModel? = null
        // observeForever keeps the LiveData active without a lifecycle owner, and the lambda
        // stores whatever model is posted.
        viewModel.orderDetails.observeForever { details = it }
        viewModel.getOrderDetails("O1")
        waitUntil { details != null }

        val order = details!!
        assertEquals("JVBERi0=", order.erpInvoice)
        // single() fails if the consignment gave no delivery or more than one.
        val delivery = order.deliveryTypeList!!.single()
        assertEquals("Express", delivery.deliveryMode)
        assertEquals("C1", delivery.consignmentCode)
        // The document name comes from the fileName of the consignment's document.
        assertEquals("invoice.pdf", delivery.documentName)
        assertEquals(listOf("P1"), delivery.productsList!!.map { it.code })
        // takeRequest returns the one request the view model made; the path is checked by prefix,
        // so anything appended after it does not matter.
        val path = server.takeRequest().path!!
        assertTrue(path, path.startsWith("/lulucommercewebservices/v2/lulu-ae/users/u1/orders/O1"))
    }

    /** Each returned item shows the status of its own return request. */
    @Test
    fun returnedItemsTakeTheStatusOfTheirOwnRequest() {
        // Two return requests of different status, each with one entry, so each product's status
        // can only come from its own request.
        server.enqueue(MockResponse().setBody("""{"code":"O1","consignments":[],"returnRequests":[
            {"status":"APPROVED","entries":[{"orderEntry":{"quantity":1,"product":{"code":"P1"}}}]},
            {"status":"RECEIVED","entries":[{"orderEntry":{"quantity":2,"product":{"code":"P2"}}}]}]}"""))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        preferences.selectedSiteId = "lulu-ae"
        preferences.userId = "u1"
        val viewModel = OrderDetailsViewModel(preferences, OrdersRepository(api<OrdersApis>(server.url("/").toString()), preferences))

        var details: OrderDetailsModel? = null
        viewModel.orderDetails.observeForever { details = it }
        viewModel.getOrderDetails("O1")
        waitUntil { details != null }

        // Records keep the order of the return requests: P1 from the APPROVED one, P2 from the
        // RECEIVED one.
        assertEquals(listOf("P1" to "APPROVED", "P2" to "RECEIVED"), details!!.returnRecords!!.map { it.productCode to it.status })
    }
}
