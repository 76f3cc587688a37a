/*
 * Exercises a local BackendServer over real HTTP with OkHttp, checking carts, stock, orders,
 * sign-in, search, delivery slots and in-app messages. Each test starts a fresh server, so stock,
 * sessions and slot capacity always begin from the server's initial data. Tokens come from the
 * form-based token endpoint through token(), and every other request goes through call(), which
 * attaches the bearer token and parses any JSON answer. Where the HTTP answer does not show an
 * effect, such as stock levels or an order's status, the assertions read the server's state object
 * directly.
 */
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class BackendServerTest {
    private lateinit var server: BackendServer
    private val http = OkHttpClient()
    /**
     * Path prefix of the commerce API; the token and in-app notification endpoints sit outside it,
     * at the server root.
     */
    private val site = "lulucommercewebservices/v2/lulu-ae/"

    @Before fun start() { server = BackendServer().start() }
    @After fun stop() { server.shutdown() }

    private fun call(method: String, path: String, token: String? = null, json: String? = null): Pair<Int, JsonElement?> {
        // A string starting with { is sent as application/json and any other string as form data,
        // such as "saveCartName=Weekly". With no string, GET and DELETE send no body, while POST,
        // PUT and PATCH send an empty one, because OkHttp refuses those methods without a body.
        val body = json?.toRequestBody(
            (if (json.startsWith("{")) "application/json" else "application/x-www-form-urlencoded").toMediaType()
        ) ?: if (method == "GET" || method == "DELETE") null else ByteArray(0).toRequestBody()
        val b = Request.Builder().url(server.url + path).method(method, body)
        token?.let { b.header("Authorization", "Bearer $it") }
        http.newCall(b.build()).execute().use { r ->
            val text = r.body!!.string()
            // An empty answer yields null as the second element, which lets the OTP test compare a
            // whole result against 200 to null.
            return r.code to if (text.isEmpty()) null else Json.parseToJsonElement(text)
        }
    }

    /**
     * Posts the pairs as a form with no Authorization header. The answer is cast to JsonObject, so
     * a body that is not an object fails the test at once.
     */
    private fun token(vararg form: Pair<String, String>): Pair<Int, JsonObject> {
        val f = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        http.newCall(Request.Builder().url(server.url + "authorizationserver/oauth/token").post(f).build()).execute().use {
            return it.code to Json.parseToJsonElement(it.body!!.string()) as JsonObject
        }
    }

    /**
     * Fails with an exception when the element is null or not an object, so a missing answer stops
     * the test here.
     */
    private fun JsonElement?.field(k: String): String? = (this as JsonObject).s(k)
    /**
     * A money field is a JSON object holding its amount under "value", as in the cart's subTotal
     * and totalPrice.
     */
    private fun JsonElement?.money(k: String): Double = (this as JsonObject).o(k)!!.d("value")!!

    @Test fun guestTokenWorksAndUnknownTokenIsRefused() {
        val (code, t) = token("grant_type" to "client_credentials", "client_id" to "app")
        assertEquals(200, code)
        assertEquals(200, call("POST", site + "users/anonymous/carts", t.field("access_token")).first)
        // A token the server never issued is refused with 401, and the error body is still JSON.
        val (denied, err) = call("POST", site + "users/anonymous/carts", "nope")
        assertEquals(401, denied)
        assertEquals("InvalidTokenError", ((err as JsonObject).a("errors")[0]).field("type"))
    }

    @Test fun passwordLoginAndRefreshIssueNewTokens() {
        assertEquals(400, token("grant_type" to "password", "username" to "test.user@example.com", "password" to "wrong").first)
        val (_, t) = token("grant_type" to "password", "username" to "test.user@example.com", "password" to "Secret123")
        val (code, fresh) = token("grant_type" to "refresh_token", "refresh_token" to t.field("refresh_token")!!)
        assertEquals(200, code)
        assertNotEquals(t.field("access_token"), fresh.field("access_token"))
        // Refreshing ends the old access token: the first token now gets 401, while the refreshed
        // one reads the profile.
        assertEquals(401, call("GET", site + "customers/test.user@example.com", t.field("access_token")).first)
        assertEquals("Test", call("GET", site + "customers/test.user@example.com", fresh.field("access_token")).second.field("firstName"))
    }

    @Test fun cartTotalsFollowAddUpdateRemoveAndVoucher() {
        val t = token("grant_type" to "client_credentials").second.field("access_token")
        val guid = call("POST", site + "users/anonymous/carts", t).second.field("guid")!!
        val cart = site + "users/anonymous/carts/$guid"
        call("POST", "$cart/entries?code=100001&qty=2", t)         // 2 x 5.25
        call("POST", "$cart/entries?code=100008&qty=1", t)         // 42.00
        var c = call("GET", cart, t).second
        assertEquals(52.50, c.money("subTotal"), 0.001)
        assertEquals(62.50, c.money("totalPrice"), 0.001)          // + delivery 10 under 100
        call("PUT", "$cart/products/100008?qty=3", t)              // 126 + 10.50
        c = call("GET", cart, t).second
        assertEquals(136.50, c.money("totalPrice"), 0.001)         // free delivery from 100
        // SAVE10 takes 10% off: 136.50 - 13.65 = 122.85, and delivery stays free because the
        // subtotal is still above 100.
        assertEquals(200, call("POST", "$cart/vouchers?voucherId=SAVE10", t).first)
        assertEquals(122.85, call("GET", cart, t).second.money("totalPrice"), 0.001)
        // The voucher stays on the cart, and the subtotal drops to 10.50, under 100, so the
        // delivery charge of 10 returns.
        call("DELETE", "$cart/products/100008", t)
        c = call("GET", cart, t).second
        // totalItems counts lines, not units: the one remaining line holds 2 units.
        assertEquals(1, (c as JsonObject).i("totalItems"))
        assertEquals(19.45, c.money("totalPrice"), 0.001)          // 10.50 - 1.05 + 10
    }

    @Test fun addingBeyondStockIsCappedAndOutOfStockRefused() {
        val t = token("grant_type" to "client_credentials").second.field("access_token")
        val cart = site + "users/anonymous/carts/" + call("POST", site + "users/anonymous/carts", t).second.field("guid")
        // Product 100004 has no stock, so nothing is added.
        assertEquals("noStock", call("POST", "$cart/entries?code=100004&qty=1", t).second.field("statusCode"))
        // Asking for 5 of 100014 adds only the 3 in stock and answers lowStock instead of failing.
        val r = call("POST", "$cart/entries?code=100014&qty=5", t).second as JsonObject
        assertEquals("lowStock", r.field("statusCode"))
        assertEquals(3, r.i("quantityAdded"))
    }

    @Test fun codOrderTakesStockAndCancelGivesItBack() {
        val t = token("grant_type" to "password", "username" to "test.user@example.com", "password" to "Secret123").second.field("access_token")
        val u = site + "users/test.user@example.com"
        val code = call("POST", "$u/carts", t).second.field("code")!!
        call("POST", "$u/carts/$code/entries?code=100005&qty=4", t)
        assertEquals(400, call("POST", site + "cashondelivery/placeCodOrder?cartId=$code", t).first) // no address yet
        // The address is created from a JSON body, and its id then becomes the cart's delivery
        // address.
        val addr = call("POST", "$u/addresses", t, """{"line1":"Villa 1","town":"Dubai","firstName":"Test"}""").second.field("id")
        call("PUT", "$u/carts/$code/addresses/deliveryWithNote", t, """{"addressId":"$addr"}""")
        val (status, order) = call("POST", site + "cashondelivery/placeCodOrder?cartId=$code", t)
        assertEquals(200, status)
        assertEquals(40.0, order.money("totalPrice"), 0.001)       // 25 + delivery 10 + COD fee 5
        // Ordering 4 units of 100005 leaves 56; cancelling with an empty entries list cancels the
        // whole order and puts all 4 back, giving 60.
        assertEquals(56, server.state.products["100005"]!!.stock)
        call("POST", site + "orders/${order.field("code")}/submitCancel", t, """{"entries":[]}""")
        assertEquals(60, server.state.products["100005"]!!.stock)
        assertEquals("CANCELLED", server.state.orders[order.field("code")]!!.status)
    }

    @Test fun otpLoginUsesTheCodeTheServerSent() {
        call("POST", site + "customers/sendotp?mobilenumber=971500000001&lang=en")
        // The code is generated by the server, so the test reads it from the server instead of
        // knowing it in advance.
        val otp = server.otpFor("971500000001")!!
        // A wrong code still answers 200, but with an empty body and no tokens.
        assertEquals(200 to null, call("POST", site + "customers/verifyotp?mobilenumber=971500000001&otp=0000&lang=en"))   // a wrong code: no tokens
        val r = call("POST", site + "customers/verifyotp?mobilenumber=971500000001&otp=$otp&lang=en").second
        assertEquals("test.user@example.com", r.field("uid"))
        // The access token returned by verifyotp is a live session for the user who owns that
        // number.
        assertTrue(server.state.session(r.field("accessToken")) == "test.user@example.com")
    }

    @Test fun searchPagesFiltersAndSorts() {
        // The sort and the category filter match 12 products, and page 0 of size 3 holds the three
        // highest prices in descending order.
        val r = call("GET", site + "products/search?query=:price-desc:category:grocery&currentPage=0&pageSize=3").second as JsonObject
        assertEquals(12, r.o("pagination")!!.i("totalResults"))
        val prices = r.a("products").map { it.o("price")!!.d("value")!! }
        assertEquals(listOf(42.0, 19.75, 14.5), prices)
        assertTrue((r["facets"] as JsonArray).isNotEmpty())
    }

    @Test fun aFullSlotCannotBeReservedAgain() {
        val t = token("grant_type" to "client_credentials").second.field("access_token")
        // The first open slot of the first day is read from a throwaway cart's delivery slots.
        val day = (call("GET", site + "users/anonymous/carts/" + call("POST", site + "users/anonymous/carts", t).second.field("guid") + "/deliverySlots", t)
            .second as JsonObject).a("deliverySlots")[0].a("availableSlots")[0]
        // The slot label contains spaces and is put straight into a URL string, so the spaces are
        // percent-encoded by hand.
        val query = "dayName=${day.s("dayName")}&dayOfMonth=${day.s("dayOfMonth")}&month=${day.s("month")}&slot=" + day.s("slot")!!.replace(" ", "%20")
        // Six different carts try to reserve the same slot. Each answer is a bare JSON boolean
        // compared as text, so the first five get true and the sixth gets false.
        val answers = (1..6).map {
            val guid = call("POST", site + "users/anonymous/carts", t).second.field("guid")
            call("POST", site + "users/anonymous/carts/$guid/deliverySlot/reserve?$query", t).second.toString()
        }
        assertEquals(List(5) { "true" } + "false", answers)                 // capacity 5 in catalog.json
    }

    @Test fun inAppMessageStopsAfterItsAck() {
        // The notification endpoints take no token, so call() is used without one.
        val get = "events/sdk/post-in-app-notification-to-sdk?mobile=1&email=a@b.c&appId=x&platform=android"
        assertEquals(4, ((call("GET", get).second as JsonObject)["notifications"] as JsonArray).size)
        // Acknowledging commId points-popup as Delivered for this CDID removes it from later
        // fetches, leaving 3 of the 4 messages.
        call("POST", "events/sdk/post-in-app-notification-sdk-ack", json = """{"CDID":"a@b.c","commId":"points-popup","event":"Delivered"}""")
        assertEquals(3, ((call("GET", get).second as JsonObject)["notifications"] as JsonArray).size)
    }

    @Test fun aSavedCartLeavesTheOpenCartsAndComesBackOnRestore() {
        val t = token("grant_type" to "password", "username" to "test.user@example.com", "password" to "Secret123").second.field("access_token")
        val u = site + "users/test.user@example.com"
        val code = call("POST", "$u/carts", t).second.field("code")!!
        // An empty cart cannot be saved.
        assertEquals(400, call("PATCH", "$u/carts/$code/save", t, "saveCartName=Empty").first)
        call("POST", "$u/carts/$code/entries?code=100002&qty=1", t)
        call("PATCH", "$u/carts/$code/save", t, "saveCartName=Weekly")
        // Once saved, the cart is listed only under savedCartsOnly.
        assertEquals(code, ((call("GET", "$u/carts?savedCartsOnly=true", t).second as JsonObject).a("carts")[0]).s("code"))
        assertNotEquals(code, call("POST", "$u/carts", t).second.field("code"))       // a new open cart
        // Restoring makes the saved cart the user's open cart again, so POST carts returns its
        // code instead of the one made just before.
        call("PATCH", "$u/carts/$code/restoresavedcart", t)
        assertEquals(code, call("POST", "$u/carts", t).second.field("code"))
    }

    @Test fun giftCardLineCarriesItsOwnAmountWithinTheCardRange() {
        val t = token("grant_type" to "client_credentials").second.field("access_token")
        val cart = site + "users/anonymous/carts/" + call("POST", site + "users/anonymous/carts", t).second.field("guid")
        // Template for a gift card line; %s takes the amount, and quantity is fixed at 2.
        val card = """{"productCode":"GC001","amount":"%s","quantity":2,"recipientEmail":"friend@example.com"}"""
        assertEquals(400, call("POST", "$cart/giftCard/add", t, card.format("20")).first)          // below the minimum of 50
        val c = call("POST", "$cart/giftCard/add", t, card.format("75")).second
        // The line price is the card's own amount: 75 × 2 = 150.
        assertEquals(150.0, c.money("subTotal"), 0.001)
    }
}
