/*
 * Drives the real MainActivity through AppDriver against a BackendServer started once per class.
 * Orders are placed beforehand through raw OkHttp calls to the server's REST paths, as the
 * signed-in user. Each test clears the server's orders and carts and FileProvider's cached roots,
 * places what it needs with placeOrder, and advances orders with deliver or server-state calls. It
 * then signs in, navigates by taps and uses at() to wait for each expected fragment. Assertions
 * read data-bound views and the server state the screens changed.
 */
package com.app.lulu.view.ui.orders

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.app.lulu.databinding.FragmentAddReviewBinding
import com.app.lulu.databinding.FragmentCancelOrderBinding
import com.app.lulu.databinding.FragmentCancelOrderConfirmationBinding
import com.app.lulu.databinding.ItemCancelOrderBinding
import com.app.lulu.databinding.FragmentCancelledProductsBinding
import com.app.lulu.databinding.FragmentMyOrdersReturnNewBinding
import com.app.lulu.databinding.FragmentMyReturnsAllBinding
import com.app.lulu.databinding.FragmentMyReturnsOrderDetailsBinding
import com.app.lulu.databinding.FragmentOrderConfirmationBinding
import com.app.lulu.databinding.FragmentProductsBinding
import com.app.lulu.databinding.FragmentReorderBinding
import com.app.lulu.databinding.FragmentReturnOrderBinding
import com.app.lulu.databinding.FragmentReturnOrderConfirmationModifiedBinding
import com.app.lulu.databinding.FragmentSubstituteProductsBinding
import com.app.lulu.databinding.FragmentTrackOrderWebViewBinding
import com.app.lulu.databinding.ItemReorderBinding
import com.app.lulu.databinding.ItemMyOrdersOpenBinding
import com.app.lulu.databinding.ItemOrderDetailsDeliveryTypeBinding
import com.app.lulu.databinding.ItemReturnOrderBinding
import com.app.lulu.view.ui.orders.return_order_confirmation.ReturnOrderConfirmationImageOnlyAdapter
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderAdapter
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.o
import backend.s
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.accountTab
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.holder
import com.app.lulu.view.ui.orders.substitute.SubstituteAdapter
import com.app.lulu.view.ui.orders.substitute.SubstituteSingleAdapter
import com.app.lulu.AppDriver.row
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.screen
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.snackbar
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.databinding.FragmentMyOrdersBinding
import com.app.lulu.databinding.FragmentOrderDetailsBinding
import com.app.lulu.view.ui.main.MainActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The orders screens from the program's start: MainActivity, sign-in, account tab -> my orders,
 * clicking through the lists, order details, cancel and return, against the backend stand-in.
 * Orders are placed through the stand-in's API as the app places them (cart, address, COD or card).
 */
@RunWith(RobolectricTestRunner::class)
class OrdersScreensTest {

    companion object {
        /**
         * AppDriver.realSpinners() is called once, right after the server starts, before any test
         * runs.
         */
        private val server = BackendServer.startForApps().also { AppDriver.realSpinners() }

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    private val uid = "test.user@example.com"
    /**
     * The server's state is read and changed directly by tests: orders, carts, reviews, product
     * stock and payment approval.
     */
    private val st = server.state
    private val http = OkHttpClient()
    /**
     * Paths are appended to server.url without a separator, so that URL must end in a slash.
     */
    private val site = server.url + "lulucommercewebservices/v2/lulu-ae/"

    @Before
    fun clear() {
        // The server lives for the whole class, so orders and carts from earlier tests are dropped
        // here.
        st.orders.clear()
        st.carts.clear()
        // FileProvider keeps its roots per authority for the JVM; each test's app has its own folders.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /**
     * A JSON body is sent when given; otherwise GET goes without one and other methods get an
     * empty body, since OkHttp rejects POST or PUT without one. A non-2xx answer fails the test
     * with the path and body; an empty or non-object answer returns null.
     */
    private fun call(method: String, path: String, token: String, json: String? = null): JsonObject? {
        val body = json?.toRequestBody("application/json".toMediaType())
            ?: if (method == "GET") null else ByteArray(0).toRequestBody()
        val request = Request.Builder().url(site + path).method(method, body).header("Authorization", "Bearer $token").build()
        http.newCall(request).execute().use { r ->
            val text = r.body!!.string()
            assertTrue("$path: $text", r.isSuccessful)
            return if (text.isEmpty()) null else Json.parseToJsonElement(text) as? JsonObject
        }
    }

    private fun token(): String {
        // A password grant for the test user; each call fetches a new token.
        val form = FormBody.Builder().add("grant_type", "password").add("username", uid).add("password", "Secret123").build()
        http.newCall(Request.Builder().url(server.url + "authorizationserver/oauth/token").post(form).build()).execute().use {
            return (Json.parseToJsonElement(it.body!!.string()) as JsonObject).s("access_token")!!
        }
    }

    /** Places an order of the user as the app does: a cart, its entries, a delivery address, then COD or a (test-approved) card. */
    private fun placeOrder(vararg lines: Pair<String, Int>, card: Boolean = false): String {
        val t = token()
        val u = "users/$uid"
        // The new cart's code is read from the POST answer and used in every later cart path.
        val cart = call("POST", "$u/carts", t)!!.s("code")!!
        lines.forEach { (code, qty) -> call("POST", "$u/carts/$cart/entries?code=$code&qty=$qty", t) }
        val address = call("POST", "$u/addresses", t, """{"line1":"Villa 1","town":"Dubai","firstName":"Test","lastName":"User"}""")!!.s("id")
        call("PUT", "$u/carts/$cart/addresses/deliveryWithNote", t, """{"addressId":"$address"}""")
        return if (card) {
            // Card approval is switched on only for this placement, and finally switches it off
            // even if placing fails, so later tests do not inherit it.
            st.approvePayments = true
            try { call("POST", "$u/orders/placeOrder?cartId=$cart", t)!!.s("code")!! } finally { st.approvePayments = false }
        } else call("POST", "cashondelivery/placeCodOrder?cartId=$cart", t)!!.s("code")!!
    }

    /** The customer confirms reception of the order's consignment. */
    private fun deliver(order: String) = call("POST", "users/$uid/consignment/c$order/confirmreception", token())

    /**
     * Waits until the destination id matches, the current screen has a view, and the screen's
     * class is the one the destination names, so a fragment still showing from the previous
     * destination is not returned. On timeout it throws a new error naming where the app stopped.
     */
    private fun MainActivity.at(destination: Int): Fragment {
        try {
            waitUntil { navController.currentDestination?.id == destination && screen.view != null &&
                (navController.currentDestination as? androidx.navigation.fragment.FragmentNavigator.Destination)?.className == screen::class.java.name }
        } catch (e: AssertionError) {
            throw AssertionError("at ${navController.currentDestination?.label ?: navController.currentDestination?.id}")
        }
        return screen
    }

    /** A tap (AppDriver.tap) with a tenth of a second of the app's clock before and after it. */
    private fun MainActivity.click(view: View) {
        // The idles before and after let pending work settle on either side of the tap.
        AppDriver.idle(100)
        AppDriver.tap(view)
        AppDriver.idle(100)
    }

    /** Sign-in on the sign-in screen; a cold first start on a loaded machine may take longer than AppDriver waits. */
    private fun signIn(main: MainActivity) {
        // If sign-in times out, it is retried once, and only when the user is still not logged in;
        // otherwise the error is swallowed.
        try {
            main.signIn()
        } catch (e: AssertionError) {
            if (!AppDriver.prefs.isUserLoggedIn) main.signIn()
        }
    }

    /** Signs in, opens the account tab and taps my orders. */
    private fun myOrders(): Pair<MainActivity, Fragment> {
        // placeOrder must run before this, since the tabs load when the screen opens.
        val main = AppDriver.main()
        signIn(main)
        main.accountTab()
        val account = main.at(R.id.accountFragment)
        main.click(account.requireView().findViewById(R.id.img_orders))
        return main to main.at(R.id.myOrdersFragment)
    }

    /** The app a PDF is handed to: the chooser's target intent. */
    private fun viewer(): Intent {
        var chooser: Intent? = null
        // Drains started activities in order until a chooser intent turns up; nextStartedActivity
        // gives null when none is left, which ends the sequence. Any other started intents are
        // consumed and dropped.
        waitUntil { chooser = generateSequence { shadowOf(AppDriver.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        // The chooser's EXTRA_INTENT is the intent aimed at the viewer.
        return chooser!!.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun tabList(orders: Fragment, tab: Int, list: Int): RecyclerView {
        val b = orders.binding<FragmentMyOrdersBinding>()
        b.tabs.getTabAt(tab)!!.select()
        // Gives the selected tab's child fragment time to create its view.
        AppDriver.idle(200)
        // Takes the first child fragment whose view has the requested list; firstNotNullOf fails
        // if none does.
        return orders.childFragmentManager.fragments.map { it.view?.findViewById<RecyclerView>(list) }.firstNotNullOf { it }
    }

    @Test
    fun openTabListsThePlacedOrderAndItsDetailsShowIt() {
        val code = placeOrder("100001" to 4)
        val (main, orders) = myOrders()
        val list = tabList(orders, 0, R.id.rvOpenMyOrders)
        val row = list.row(0)
        assertEquals(1, list.adapter!!.itemCount)
        // The open tab's row shows the order's total as formatted by the app.
        assertEquals("AED 36.00", DataBindingUtil.getBinding<ItemMyOrdersOpenBinding>(row)!!.totalAmount.text.toString())
        main.click(row.findViewById(R.id.layout_root))
        val details = main.at(R.id.orderDetailsFragment)
        val b = details.binding<FragmentOrderDetailsBinding>()
        waitUntil { b.orderId.text.isNotEmpty() }
        // The header's order id text contains the placed order's code.
        assertTrue(b.orderId.text.toString(), b.orderId.text.contains(code))
        // each of the order's number and date is named above it
        assertTrue(b.txtOrderId.text.toString() == "Order number" && b.txtOrderId.bottom <= b.orderId.top)
        assertTrue(b.txtOrderPlaced.text.toString() == "Order date" && b.txtOrderPlaced.bottom <= b.orderPlaced.top)
        assertEquals("AED 36.00", b.textView42.text.toString())
        assertEquals(1, b.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.tvCancelOrder.visibility)
        // the delivery's timeline names its stages and tells when it was ordered
        val timeline = DataBindingUtil.getBinding<ItemOrderDetailsDeliveryTypeBinding>(b.recyclerView.row(0))!!
        // The first delivery row's timeline labels its four stages in order.
        assertEquals(listOf("Ordered", "Packed", "Shipped", "Delivered"),
            listOf(timeline.textOrdered, timeline.textPacked, timeline.textShipped, timeline.textDelivered).map { it.text.toString() })
        // Two-digit day, three-letter month, four-digit year, then a 12-hour time with AM or PM.
        assertTrue(timeline.textOrderedDate.text.toString(), timeline.textOrderedDate.text.matches(Regex("\\d\\d \\w{3} \\d{4} \\d\\d:\\d\\d [AP]M")))
        // at the time the header tells
        assertEquals(b.orderPlaced.text.toString(), timeline.textOrderedDate.text.toString())
    }

    @Test
    fun deliveredOrderShowsInTheDeliveredTabAndItsInvoiceOpensAsPdf() {
        val code = placeOrder("100008" to 1)
        // Confirming reception moves the order to the delivered tab, index 1.
        deliver(code)
        val (main, orders) = myOrders()
        val list = tabList(orders, 1, R.id.rvDeliveredMyOrders)
        main.click(list.row(0).findViewById(R.id.layout_root))
        val b = main.at(R.id.orderDetailsFragment).binding<FragmentOrderDetailsBinding>()
        // the invoice row shows from the start, until the binding has the order (it then shows when the order has an invoice)
        waitUntil { b.orderId.text.isNotEmpty() && b.layoutDownloadInvoice.visibility == View.VISIBLE }
        main.click(b.layoutDownloadInvoice)
        val viewer = viewer()
        // The viewer's data URI resolves to a PDF through the app's content resolver.
        assertEquals("application/pdf", main.contentResolver.getType(viewer.data!!))
        val pdf = main.contentResolver.openInputStream(viewer.data!!)!!.use { it.readBytes() }
        // ISO_8859_1 maps every byte to exactly one character, so the text search works on the
        // file's raw bytes.
        assertTrue(String(pdf, Charsets.ISO_8859_1).contains("Invoice $code"))
    }

    /** Order details of the first order in the tab, opened by tapping its row. */
    private fun details(tab: Int, list: Int, vararg lines: Pair<String, Int>, card: Boolean = false, delivered: Boolean = false):
        Triple<MainActivity, FragmentOrderDetailsBinding, String> {
        // The spread passes the lines on to placeOrder unchanged.
        val code = placeOrder(*lines, card = card)
        if (delivered) deliver(code)
        val (main, orders) = myOrders()
        main.click(tabList(orders, tab, list).row(0).findViewById(R.id.layout_root))
        val b = main.at(R.id.orderDetailsFragment).binding<FragmentOrderDetailsBinding>()
        // Waits for the order id and at least one delivery row, so callers can tap row 0 at once.
        waitUntil { b.orderId.text.isNotEmpty() && b.recyclerView.adapter!!.itemCount > 0 }
        return Triple(main, b, code)
    }

    @Test
    fun cancelledItemsOfAPartlyCancelledOrderAreListed() {
        val code = placeOrder("100001" to 2, "100008" to 1)
        // Cancels both units of entry 0 on the server, leaving entry 1, so the order is only
        // partly cancelled.
        st.cancel(st.orders[code]!!, mapOf(0 to 2))
        val (main, orders) = myOrders()
        main.click(tabList(orders, 0, R.id.rvOpenMyOrders).row(0).findViewById(R.id.layout_root))
        val b = main.at(R.id.orderDetailsFragment).binding<FragmentOrderDetailsBinding>()
        // The cancelled-items count is filled in only after the details load.
        waitUntil { b.tvCancelledItemsCount.text.isNotEmpty() }
        main.click(b.clCancelledItems)
        val items = main.at(R.id.cancelledProductsFragment).binding<FragmentCancelledProductsBinding>()
        items.rvProducts.row(0)
        // One product was cancelled, so the cancelled list has one row.
        assertEquals(1, items.rvProducts.adapter!!.itemCount)
    }

    @Test
    fun trackingOpensTheCarriersPageInTheWebView() {
        val (main, details, code) = details(0, R.id.rvOpenMyOrders, "100008" to 1)
        main.click(details.recyclerView.row(0).findViewById(R.id.text_track))
        val web = main.at(R.id.trackOrderWebViewFragment).binding<FragmentTrackOrderWebViewBinding>()
        // The shadow WebView records the last URL loaded, which must be the order's tracking path.
        assertTrue(shadowOf(web.trackOrderWebView).lastLoadedUrl.endsWith("/orders/$code/tracking"))
    }

    @Test
    fun consignmentProductsLeadToAReviewThatIsStored() {
        val (main, details, code) = details(1, R.id.rvDeliveredMyOrders, "100012" to 1, delivered = true)
        main.click(details.recyclerView.row(0).findViewById(R.id.card))
        val products = main.at(R.id.productsFragment).binding<FragmentProductsBinding>()
        // The products screen opened from a delivery row names its delivery type.
        assertEquals("Home delivery", products.txtDeliveryType.text.toString())

        main.click(products.rvProducts.row(0).findViewById(R.id.text_write_review))
        val review = main.at(R.id.addReviewFragment).binding<FragmentAddReviewBinding>()
        // Submit stays disabled until the form is filled.
        assertFalse(review.btnSubmitReview.isEnabled)
        AppDriver.type(review.edtReviewTitle, "Good sound")
        AppDriver.type(review.edtReviewDesc, "Clear and loud")
        // The rating is set on the bar directly, and the following idle lets the form react before
        // submitting.
        review.ratingBar.rating = 4f
        AppDriver.idle(100)
        main.click(review.btnSubmitReview)
        // The server keeps reviews by product code; the headline stored is the typed title.
        waitUntil { st.reviews["100012"] != null }
        assertEquals("Good sound", st.reviews["100012"]!!.single().s("headline"))
        main.at(R.id.productsFragment)
    }

    @Test
    fun returnOrderPicksItemAndReasonAndAttachesThePickedPhoto() {
        val (main, details, code) = details(1, R.id.rvDeliveredMyOrders, "100008" to 1, "100016" to 1, delivered = true)
        main.click(details.tvReturnOrder)
        val ret = main.at(R.id.returnOrderFragment).binding<FragmentReturnOrderBinding>()
        // Row 1 is the order's second entry, product 100016.
        val item = DataBindingUtil.getBinding<ItemReturnOrderBinding>(ret.rvCancelOrder.row(1))!!
        main.click(item.clRoot)
        // the framework's spinner reports its first selection (the whole quantity) once laid out
        select(item.spinnerQty, 0)
        main.click(ret.btnCancel)
        val dialog = ShadowDialog.getLatestDialog()
        main.click(dialog.findViewById<AppCompatTextView>(R.id.tvReasonToReturn))
        val popup = org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow()
        // The popup's list is drawn by the window manager; its item listener is what a tap reaches.
        org.robolectric.util.ReflectionHelpers.getField<android.widget.AdapterView.OnItemClickListener>(popup, "mItemClickListener")
            .onItemClick(null, null, 1, 1)
        AppDriver.idle(100)
        main.click(dialog.findViewById(R.id.btnContinue))
        val confirm = main.at(R.id.returnOrderConfirmationFragment).binding<FragmentReturnOrderConfirmationModifiedBinding>()
        assertEquals("Wrong item", confirm.tvReturnReason.text.toString())

        // The embedded bytes are written to photo.png in the app's external files folder, where
        // FileProvider can serve them.
        val photo = File(main.getExternalFilesDir(null), "photo.png")
        photo.writeBytes(java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGM4gQMwDC0JAJwulgGh6TLjAAAAAElFTkSuQmCC"))
        main.click(confirm.ivAddImage)
        // The add-image tap must start an ACTION_OPEN_DOCUMENT pick, which is then answered with
        // the photo's content URI.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(main, "com.evvara.commerce.provider", photo)))
        val images = confirm.rvReturnProductsImages.adapter as ReturnOrderConfirmationImageOnlyAdapter
        // Waits until the returned item holds one uploaded image.
        waitUntil { images.currentList.single().uploadedImage?.size == 1 }

        assertEquals("Cotton T-Shirt", images.currentList.single().name)
        main.click(confirm.rvRefundTo.row(0))
        main.click(confirm.btnConfirmReturn)
        waitUntil { st.orders[code]!!.returned.isNotEmpty() }
        // One unit of entry 1, the T-shirt, is returned on the server.
        assertEquals(mapOf(1 to 1), st.orders[code]!!.returned)
        main.at(R.id.myOrdersFragment)
    }

    /** Picks [position] of a spinner as a tap on its dropdown row does: its item listener is told. */
    private fun select(spinner: android.widget.Spinner, position: Int) {
        // Calls the item listener directly, with a null view and the position as id.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, position, position.toLong())
        AppDriver.idle(100)
    }

    /** Cancelling one item of the order (its list under the back arrow, Cancel and Submit under the lists) takes its price off the order's total. */
    @Test
    fun cancelOrderSubmitsTheItemWithItsReason() {
        val (main, details, code) = details(0, R.id.rvOpenMyOrders, "100001" to 2, "100008" to 1)
        // The total is read before cancelling so the expected new total can be derived from it.
        val total = st.orders[code]!!.totals.total
        main.click(details.tvCancelOrder)
        val cancel = main.at(R.id.cancelOrderFragment).binding<FragmentCancelOrderBinding>()
        // The list shows once the reasons are in (a row drawn before would have none).
        waitUntil { cancel.layoutCl.visibility == View.VISIBLE &&
            (cancel.rvCancelOrder.adapter as CancelOrderAdapter).currentList.let { it.isNotEmpty() && it.all { p -> !p.cancellationReasons.isNullOrEmpty() } } }
        val item = DataBindingUtil.getBinding<ItemCancelOrderBinding>(cancel.rvCancelOrder.row(1))!!
        main.click(item.clRoot)
        select(item.spinnerCancelReasons, 0)
        AppDriver.readsDown(cancel.backArrow, cancel.layoutCl, cancel.btnCancel)
        main.click(cancel.btnCancel)
        val confirm = main.at(R.id.cancelOrderConfirmationFragment).binding<FragmentCancelOrderConfirmationBinding>()
        // The confirm button is enabled only once the confirmation screen has loaded.
        waitUntil { confirm.materialButton.isEnabled }
        AppDriver.readsDown(confirm.backArrow, confirm.layoutCl, confirm.materialButton)
        main.click(confirm.materialButton)
        waitUntil { st.orders[code]!!.cancelled.isNotEmpty() }
        // One unit of entry 1, product 100008, is cancelled on the server.
        assertEquals(mapOf(1 to 1), st.orders[code]!!.cancelled)
        val list = tabList(main.at(R.id.myOrdersFragment), 0, R.id.rvOpenMyOrders)
        // Expected total is the recorded total less 42.0, formatted with Locale.US so the decimal
        // point does not depend on the device locale.
        waitUntil { DataBindingUtil.getBinding<ItemMyOrdersOpenBinding>(list.row(0))!!.totalAmount.text.toString() ==
            String.format(java.util.Locale.US, "AED %.2f", total - 42.0) }
    }

    @Test
    fun reorderPutsTheChosenItemsOfADeliveredOrderInTheCart() {
        val code = placeOrder("100005" to 3, "100008" to 1)
        deliver(code)
        val (main, orders) = myOrders()
        // The reorder action sits on the delivered order's row itself.
        main.click(tabList(orders, 1, R.id.rvDeliveredMyOrders).row(0).findViewById(R.id.view_reorder))
        val reorder = main.at(R.id.reorderFragment).binding<FragmentReorderBinding>()
        val item = DataBindingUtil.getBinding<ItemReorderBinding>(reorder.rvReorder.row(0))!!
        main.click(item.clRoot)
        // After selecting the row and two taps on add one, that row asks for 3.
        main.click(item.btnAddOne)
        main.click(item.btnAddOne)
        main.click(reorder.btnReorder)
        // the screen's answer, not the cart's change alone: the answer still on its way would land in the next test
        waitUntil { main.snackbar() == main.getString(R.string.fragment_saved_cart_detail_item_add_all_success) }
        // The user's one unsaved cart; saved carts are skipped.
        val cart = st.carts.values.single { it.owner == uid && !it.saved }
        // Only the selected row, 100005 with 3, reaches the cart; 100008 was not selected.
        assertEquals(listOf("100005" to 3), cart.entries.map { it.product.code to it.quantity })
    }

    @Test
    fun myReturnsListTheReturnAndItsDetailsShowTheReason() {
        val code = placeOrder("100008" to 1)
        deliver(code)
        // The return is submitted through the API before the app starts, so the returns list
        // already has it.
        call("POST", "orders/$code/submitReturn", token(),
            """{"returnEntries":[{"orderEntryNumber":0,"expectedQuantity":1,"refundReason":"DamagedInTransit"}]}""")
        val main = AppDriver.main()
        signIn(main)
        main.accountTab()
        main.click(main.at(R.id.accountFragment).requireView().findViewById(R.id.txt_my_returns))
        val all = main.at(R.id.myReturnsAllFragment).binding<FragmentMyReturnsAllBinding>()
        main.click(all.rvAllMyReturns.row(0).findViewById(R.id.layout_root))
        val b = main.at(R.id.myReturnsOrderDetailsFragment).binding<FragmentMyReturnsOrderDetailsBinding>()
        b.rvProducts.row(0)
        // The return covered one product, so the details list one row.
        assertEquals(1, b.rvProducts.adapter!!.itemCount)
    }

    /**
     * The store ran out of an ordered product before picking: the line gets a product of its kind as substitute, on the
     * page the substitute push opens, where the customer approves it.
     */
    @Test
    fun substituteOfALineThatRanOutIsApproved() {
        val code = placeOrder("100008" to 1)
        val rice = st.product("100008")
        val stock = rice.stock
        // With stock 0 the ordered product has run out; finally restores the stock, as the product
        // is shared by every test of the class.
        rice.stock = 0
        try {
            val main = AppDriver.main()
            signIn(main)
            // Opens the substitute page with the orderId argument directly, as the push would.
            val b = AppDriver.run { main.open(R.id.substituteProductsFragment, bundleOf("orderId" to code)) }
                .binding<FragmentSubstituteProductsBinding>()
            // Re-reads the nested holders on every call, so it reaches the currently bound views.
            fun offer() = ((b.rvSubstitute.holder(0) as SubstituteAdapter.ViewHolder).binding.rvList.holder(0) as SubstituteSingleAdapter.ViewHolder).binding
            assertEquals("Sella Rice 2kg", offer().tvProductName.text.toString())
            main.click(offer().btnAccept)
            // Waits for both the server's answer for entry 0 to be true and the button to read
            // "Accepted".
            waitUntil { st.orders[code]!!.substituteAnswers[0]?.second == true && offer().btnAccepted.text.toString() == "Accepted" }
        } finally {
            rice.stock = stock
        }
    }

    @Test
    fun orderConfirmationOpensTheOrderDetails() {
        val main = AppDriver.main()
        signIn(main)
        // Waits until the server holds a cart of the user with the id the app stored.
        waitUntil { st.carts.values.any { it.owner == uid && it.code == AppDriver.prefs.cartId } }
        val cart = AppDriver.prefs.cartId!!
        // The order placed through the API gets the code of the cart the app holds, which the
        // confirmation screen later shows.
        assertEquals(cart, placeOrder("100008" to 1))
        val confirmation = AppDriver.run { main.open(R.id.orderConfirmationFragment) }.binding<FragmentOrderConfirmationBinding>()
        // Waits until the confirmation content is shown, then idles so its views can settle before
        // the tap.
        waitUntil { confirmation.nestedScrollViewOrderConfirm.visibility == View.VISIBLE }
        AppDriver.idle(200)
        main.click(confirmation.layoutProducts)
        val b = main.at(R.id.orderDetailsFragment).binding<FragmentOrderDetailsBinding>()
        waitUntil { b.orderId.text.isNotEmpty() }
        // The details opened from the confirmation are those of the order with the cart's code.
        assertTrue(b.orderId.text.contains(cart))
    }
}
