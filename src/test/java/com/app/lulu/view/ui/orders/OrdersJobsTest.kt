/*
 * Exercises the order screens' paging sources and view models against an in-process BackendServer,
 * through the Retrofit stack built by ApiModule with AuthorizationInterceptor. The server starts
 * once in the companion, and its URL is published as the "backend.url" system property. setUp
 * signs a user in by writing a server-issued token into fresh preferences, clears the server's
 * orders and adds one order of two units of one product. Tests move that order between tabs by
 * changing the Order object's status or calling requestReturn on the server state. Paging sources
 * load on the main dispatcher through firstPage or firstLoad, which wait for the result before
 * reading it.
 */
package com.app.lulu.view.ui.orders

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.Entry
import backend.Order
import backend.Totals
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.AuthorizationInterceptor
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.repository.OrdersRepository
import com.app.lulu.injection.ApiModule
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel
import com.app.lulu.view.ui.orders.my_returns.all.MyReturnsNewPagingSource
import com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel
import com.app.lulu.view.ui.orders.paging.CancelledOrdersPagingSource
import com.app.lulu.view.ui.orders.paging.OpenOrdersPagingSource
import com.app.lulu.view.ui.orders.paging.PreviousOrdersPagingSource
import com.app.lulu.view.ui.orders.substitute.SubstituteProductsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The orders screens' data against the backend stand-in: one order of the signed-in user, read
 * through the app's Retrofit set-up, paging sources and view models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersJobsTest {

    companion object {
        /**
         * The system property is set as soon as the server starts, when the class is first used.
         */
        private val server = BackendServer().start().also { System.setProperty("backend.url", it.url) }

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    private val uid = "test.user@example.com"
    private lateinit var context: Context
    private lateinit var prefs: AppPreferences
    private lateinit var api: OrdersApis
    private lateinit var order: Order

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        prefs = AppPreferences(context.getSharedPreferences("orders-test", Context.MODE_PRIVATE))
        prefs.userId = uid
        // The access token is issued by the server's own state for this user, so requests carry a
        // token the server knows.
        prefs.userToken = server.state.issueToken(uid).access
        prefs.selectedSiteId = "lulu-ae"
        prefs.selectedLanguage = "en"
        val json = ApiModule.provideJson()
        // The client and service come from the same ApiModule providers the app uses, with the
        // interceptor reading this test's preferences.
        val client = ApiModule.provideOkHttpClient(AuthorizationInterceptor(prefs, context), context)
        api = ApiModule.provideOrdersApiService(ApiModule.provideRetrofit(client, json))
        val st = server.state
        // The server is shared by every test of the class, so clearing it leaves each test exactly
        // one order.
        st.orders.clear()
        order = Order(st.next(), uid, st.now(), listOf(Entry(st.product("100001"), 2)),
            Totals(10.5, 0.0, 10.0, 0.0, 0.0), null, null, "CARD")
        // The map holds this same object, so tests that change order.status change what the server
        // answers.
        st.orders[order.code] = order
    }

    /** The source's first page, loaded on the main thread as the list loads it (the answer comes through its looper). */
    private fun <T : Any> PagingSource<Int, T>.firstPage(): List<T> {
        // Refresh(null, 3, false) asks for the first page, a load size of 3 and no placeholders.
        // The block runs on the main thread, so it is awaited through waitUntil first; runBlocking
        // then only collects a finished result and does not block the thread the block needs. The
        // cast fails if load returns an error.
        val page = CoroutineScope(Dispatchers.Main).async { (load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Page).data }
        waitUntil { page.isCompleted }
        return runBlocking { page.await() }
    }

    /** The source's first load, on the main thread as the list loads it. */
    private fun <T : Any> PagingSource<Int, T>.firstLoad(): PagingSource.LoadResult.Page<Int, T> {
        // Same as firstPage but keeps the whole Page, so its keys can be checked.
        val page = CoroutineScope(Dispatchers.Main).async { load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Page }
        waitUntil { page.isCompleted }
        return runBlocking { page.await() }
    }

    /** One order fills one page (page 0 of 1), so each tab asks for no page after it. */
    @Test
    fun eachTabStopsAfterItsLastPage() {
        // A null nextKey means the source asks for no further page.
        OpenOrdersPagingSource(api, prefs).firstLoad().let { assertEquals(1, it.data.size); assertEquals(null, it.nextKey) }
        // Each status change or return on the shared order moves it into the next tab checked.
        order.status = "DELIVERED"
        PreviousOrdersPagingSource(api, prefs).firstLoad().let { assertEquals(1, it.data.size); assertEquals(null, it.nextKey) }
        // mapOf(0 to 1) returns one unit of the order's entry 0.
        server.state.requestReturn(order, mapOf(0 to 1))
        MyReturnsNewPagingSource(api, prefs).firstLoad().let { assertEquals(1, it.data.size); assertEquals(null, it.nextKey) }
        order.status = "CANCELLED"
        CancelledOrdersPagingSource(api, prefs).firstLoad().let { assertEquals(1, it.data.size); assertEquals(null, it.nextKey) }
    }

    @Test
    fun openTabListsTheOrderWithItsAmountDateAndCancelButton() {
        // single() fails unless the open tab lists exactly the one order.
        val item = OpenOrdersPagingSource(api, prefs).firstPage().single()
        assertEquals(order.code, item.code)
        assertEquals("AED 20.50", item.amount)
        assertTrue(item.placedDate!!.isNotEmpty())
        // An order just placed, with its status untouched, is offered for cancelling.
        assertEquals(true, item.orderCancellable)
        assertEquals(order.code, item.rawResponse?.code)
    }

    @Test
    fun deliveredTabShowsTheDeliveredOrderWithItsDate() {
        order.status = "DELIVERED"
        assertTrue(OpenOrdersPagingSource(api, prefs).firstPage().isEmpty())
        val item = PreviousOrdersPagingSource(api, prefs).firstPage().single()
        assertEquals(order.code, item.code)
        // The delivered date is shown with " AT " between its date and time parts.
        assertTrue(item.deliveredDate!!.contains(" AT "))
    }

    @Test
    fun cancelOrderSubmitsTheSelectedItemAndTheOrderMovesToTheCancelledTab() {
        val vm = CancelOrderViewModel(OrdersRepository(api, prefs), prefs, SavedStateHandle())
        vm.getOrderDetails(order.code)
        // Both are awaited: the product list comes from the details, and the reasons are needed on
        // the next line.
        waitUntil { vm.orderDetails.value != null && vm.cancelReasonResponse.value?.status == BaseResult.Status.SUCCESS }
        vm.addCancelReasonsToList(vm.cancelReasonResponse.value!!.data!!.reasons!!)
        val product = vm.productList.value!!.first()
        // updateUIClick selects the product; 2 is its whole quantity. numberOfSelectedItems counts
        // selected products, so it is 1, not 2.
        vm.updateUIClick(product)
        product.selectedCancellationQty = 2
        assertEquals(1, vm.numberOfSelectedItems.value)

        // The order matters: confirmCancel's answer carries the refund options, one of which must
        // be set and chosen before submitCancel.
        vm.confirmCancel()
        waitUntil { vm.confirmCancelResponse.value?.status == BaseResult.Status.SUCCESS }
        vm.setRefundOptions(vm.confirmCancelResponse.value?.data?.refundOptions?.refundOptions)
        vm.updateRefundToUIClick(vm.refundOptions.value!!.first())
        vm.submitCancel()
        waitUntil { vm.submitCancelResponse.value?.status == BaseResult.Status.SUCCESS }

        // The submit changed the order on the server, and the cancelled tab now lists it.
        assertEquals("CANCELLED", order.status)
        assertEquals(order.code, CancelledOrdersPagingSource(api, prefs).firstPage().single().code)
    }

    @Test
    fun myReturnsListShowsTheReturnRequest() {
        order.status = "DELIVERED"
        // requestReturn gives back the return's rma, which the list row and the details must
        // carry.
        val rma = server.state.requestReturn(order, mapOf(0 to 1))
        val row = MyReturnsNewPagingSource(api, prefs).firstPage().single()
        assertEquals(order.code, row.code)
        assertEquals(rma, row.rma)
    }

    @Test
    fun returnedOrderDetailsShowTheReturnedItem() {
        order.status = "DELIVERED"
        val rma = server.state.requestReturn(order, mapOf(0 to 1))
        val vm = MyReturnsOrderDetailsViewModel(prefs, OrdersRepository(api, prefs))
        vm.getOrderDetails(rma)
        waitUntil { vm.orderDetails.value != null }
        assertEquals(rma, vm.orderDetails.value!!.rma)
        // Only one of the entry's two units was returned, and the details show that quantity.
        assertEquals(1, vm.orderDetails.value!!.productsList!!.single().quantity)
    }

    @Test
    fun substitutesLoadForTheOrderAndARefusedAnswerComesBackAsAnError() {
        val vm = SubstituteProductsViewModel(prefs, OrdersRepository(api, prefs), context)
        // An empty observer keeps the returned LiveData active while the test polls its value.
        val loaded = vm.loadSubstituteData(order.code).also { it.observeForever {} }
        waitUntil { loaded.value?.status == BaseResult.Status.SUCCESS }
        // A freshly placed order has no substitutes to load.
        assertTrue(loaded.value!!.data!!.isEmpty())
        // Submitting a substitute answer for this order is refused; the wait skips LOADING, so the
        // ERROR assertion sees the final state.
        val answer = vm.submitSubstituteProducts(order.code, "1", true).also { it.observeForever {} }
        waitUntil { answer.value.let { it != null && it.status != BaseResult.Status.LOADING } }
        assertEquals(BaseResult.Status.ERROR, answer.value!!.status)
    }
}
