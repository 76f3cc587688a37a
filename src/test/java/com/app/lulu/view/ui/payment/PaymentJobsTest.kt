/*
 * Drives the app's payment view models against a local MockWebServer and checks both the requests
 * they send (paths, query parts, JSON bodies) and how they turn replies into state. Each job test
 * queues a canned reply, builds a view model over repositories in which CartApis is the only API
 * built against that server, then reads the first non-loading result through await before
 * inspecting the recorded request. The ids put into preferences by start are the ones the expected
 * paths contain. The last two tests instead drive whole screens through AppDriver against the
 * class-wide backend, which holds the user, addresses and saved cards.
 */
package com.app.lulu.view.ui.payment

import android.content.Context
import android.widget.TextView
import androidx.core.os.bundleOf
import backend.Address
import backend.BackendServer
import backend.SavedCard
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.accountTab
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.holder
import com.app.lulu.AppDriver.open
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.tap
import com.app.lulu.R
import com.app.lulu.databinding.FragmentApplyCouponBinding
import com.app.lulu.databinding.FragmentPaymentOffersBinding
import com.app.lulu.databinding.FragmentPaymentProfileTapPayBinding
import com.app.lulu.view.ui.account.payment_profile.adapter.PaymentProfileAdapter
import org.junit.AfterClass
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.TestApis.api
import com.app.lulu.TestApis.unused
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.database.dao.CakeDao
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.database.dao.UndeliverableDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.data.models.payment.CyberSourceParametersEntryModel
import com.app.lulu.data.models.payment.CyberSourceParametersModel
import com.app.lulu.data.models.payment.TapPaySavedCardResponse
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.apis.EmarsysApis
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.apis.SAPAnalyticsApis
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel
import com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel
import com.app.lulu.view.ui.payment.ewallet.EwalletViewModel
import com.app.lulu.view.ui.payment.payit.PayItViewModel
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.internal.api.models.TokenizedCard
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The payment jobs: saved cards, a new card's CyberSource post, a Tap card charge, e-wallet and PayIt. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class PaymentJobsTest {

    /**
     * One backend for the whole class, started when the class loads and shut down by stopBackend
     * after every test has run; nothing here resets its state, so providers, users and cards added
     * by one test stay for later ones.
     */
    companion object {
        /** The stand-in the app's own screens talk to (the jobs below through their view models have their own server). */
        private val backend = BackendServer.startForApps()

        /**
         * JvmStatic makes this a static method on the test class, which JUnit requires of an
         * AfterClass method.
         */
        @AfterClass @JvmStatic fun stopBackend() = backend.shutdown()
    }

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and no queued
     * reply or recorded request carries over.
     */
    private val server = MockWebServer()
    /**
     * Set in start, because the shared preferences need the application context that Robolectric
     * provides once the test runs.
     */
    private lateinit var preferences: AppPreferences

    @Before
    fun start() {
        // The port must be bound before cartRepository reads server.url.
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        // These values reappear in the expected paths: lulu-ae and u1 in the user paths, c1 as the
        // cart code and t1 as access_token, as in eWalletAuthorize?access_token=t1&cartCode=c1.
        preferences.selectedSiteId = "lulu-ae"
        preferences.userId = "u1"
        preferences.cartId = "c1"
        preferences.userToken = "t1"
    }

    @After
    fun stop() = server.shutdown()

    /**
     * CartApis is built on the server's root URL; the orders API and the three DAOs come from
     * TestApis.unused.
     */
    private fun cartRepository(): CartRepository {
        return CartRepository(
            preferences, api<CartApis>(server.url("/").toString()), unused<OrdersApis>(),
            unused<CartDao>(), unused<UndeliverableDao>(), unused<CakeDao>()
        )
    }

    /**
     * Every API and DAO here comes from TestApis.unused, so with these repositories a job can
     * reach the server only through the cart repository.
     */
    private fun accountRepository() = AccountRepository(
        preferences, unused<AccountApis>(), unused<SAPAnalyticsApis>(), unused<AppCacheDao>(), unused<EmarsysApis>()
    )

    /** Observes until the first result after loading (the request answers on the main looper). */
    private fun <T> await(data: LiveData<BaseResult<T>>): BaseResult<T> {
        // Holds the latest emission; the wait below polls it.
        var last: BaseResult<T>? = null
        val observer = Observer<BaseResult<T>> { last = it }
        // observeForever needs no lifecycle owner, so the LiveData stays active for the whole
        // wait.
        data.observeForever(observer)
        // A LOADING emission does not end the wait; the first SUCCESS or ERROR value does.
        waitUntil { last.let { it != null && it.status != BaseResult.Status.LOADING } }
        // Removed so that later emissions cannot change the result after it is returned.
        data.removeObserver(observer)
        // Not null here, since the wait only ends once a value has arrived.
        return last!!
    }

    /**
     * Builds one profile's JSON in which only the id and the two flags vary; paymentData gives
     * month 7 and year 2026, which the view model shows as 7-2026.
     */
    private fun profile(id: String, default: Boolean, expired: Boolean) = """{"id":"$id","name":"Card $id",
        "accountHolderName":null,"accountNumber":null,"active":null,"billingAddress":null,"bin":null,
        "cardBrand":null,"cardToken":null,"defaultPayment":null,"expiryDate":null,"issuingBank":null,
        "saved":null,"subscriptionId":null,"defaultValue":$default,"expiredCard":$expired,
        "paymentData":{"cardNumber":"411111******1111","cardTypeData":{"code":"visa"},"expiryMonth":"7","expiryYear":"2026"}}"""

    @Test
    fun savedCardsAreListedAndOnlyTheChosenOneStaysSelected() {
        // p1 is the default card and has not expired; p2 is neither default nor current.
        server.enqueue(MockResponse().setBody("""{"paymentProfiles":[${profile("p1", true, false)},${profile("p2", false, true)}]}"""))
        val viewModel = PaymentProfileViewModel(preferences, accountRepository(), cartRepository())

        assertEquals(BaseResult.Status.SUCCESS, await(viewModel.getPaymentProfiles()).status)
        // startsWith so that the query string after the path is not part of the check.
        assertTrue(server.takeRequest().path!!.startsWith("/lulucommercewebservices/v2/lulu-ae/users/u1/getPaymentProfiles"))
        val cards = viewModel.cardsList.value!!
        assertEquals(listOf("p1", "p2"), cards.map { it.id })
        assertEquals("7-2026", cards[0].cardExpiryDate)
        assertEquals("visa", cards[0].cardType)
        // Selection follows defaultValue: p1 true, p2 false.
        assertEquals(listOf(true, false), cards.map { it.isSelected?.get() })

        // Choosing p2 moves the selection to it.
        viewModel.updateProfileList("p2")
        // Exactly one card stays selected after the change.
        assertEquals(listOf(false, true), viewModel.cardsList.value!!.map { it.isSelected?.get() })
        // only cards that have not expired are kept for checkout
        assertTrue("p1" in preferences.savedCard!!)
        // savedCard is read as text, so these are substring checks on the stored value.
        assertFalse("p2" in preferences.savedCard!!)
    }

    @Test
    fun newCardIsPostedWithTheServerFieldsAndNothingElse() {
        // The expiry is taken from the view model's fields, not from the call's arguments.
        val viewModel = AddPaymentProfileViewModel(accountRepository(), preferences)
        // Typed as "05" and "2030", expected back joined as 05-2030.
        viewModel.selectedMonth = "05"
        viewModel.selectedYear = "2030"
        // Three server fields: one whose value needs URL encoding, one the app also fills from the
        // typed input, and one the app does not know.
        val model = CyberSourceModel(
            postUrl = "https://pay.test/", parameters = CyberSourceParametersModel(
                listOf(
                    CyberSourceParametersEntryModel("signature", "a=b"),
                    CyberSourceParametersEntryModel("card_cvn", "000"),
                    CyberSourceParametersEntryModel("not_posted", "x")
                )
            )
        )

        // Card number, holder name and CVN as the user typed them.
        val post = viewModel.getCyberSourcePostString("5200000000000007", "Jane Doe", "123", model)

        // Splits the form body into name and still-encoded value on the first "=" of each pair, so
        // values keep their escapes.
        val fields = post.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        assertEquals("002", fields["card_type"])
        // A space in the name is form-encoded as "+".
        assertEquals("Jane+Doe", fields["ccardsurname"])
        assertEquals("05-2030", fields["card_expiry_date"])
        // The "=" inside the value is escaped as %3D, so the split on "=" above still finds the
        // right boundary.
        assertEquals("a%3Db", fields["signature"])
        // the server's value replaces the typed one
        assertEquals("000", fields["card_cvn"])
        // Server fields the app does not know are left out of the post.
        assertFalse("not_posted" in fields)
    }

    @Test
    fun tapCardTokenIsChargedUnderTheGatewayNames() {
        // A declined charge still arrives as data carrying the status DECLINED.
        server.enqueue(MockResponse().setBody("""{"id":"chg_1","status":"DECLINED"}"""))
        val viewModel = PaymentViewModel(cartRepository(), accountRepository(), preferences)
        // Card expiry 5/2030 and first six 411111 travel in the body under the snake_case names
        // checked below.
        val token = Token(
            "tok_1", "token", 1700000000L, false, false, Token.Type.CARD,
            TokenizedCard("card_1", "card", "VISA", "CREDIT", "fp", "411111", "1111", "Jane", 5, 2030)
        )

        val result = await(viewModel.tapPayChargeByToken(token, false))

        assertEquals("DECLINED", result.data?.status)
        val request = server.takeRequest()
        // Cart c1, user u1 and device ANDROID sit in the path; the query after "?" is not checked.
        assertTrue(request.path!!, request.path!!.contains("/tappay/c1/users/u1/device/ANDROID/chargeByToken?"))
        val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        assertEquals("tok_1", body["id"]!!.jsonPrimitive.content)
        assertEquals("", body["client_ip"]!!.jsonPrimitive.content)
        val card = body["card"]!!.jsonObject
        // Expiry month and year go out as JSON numbers, 5 and 2030, not as text.
        assertEquals(5, card["exp_month"]!!.jsonPrimitive.int)
        assertEquals(2030, card["exp_year"]!!.jsonPrimitive.int)
        assertEquals("411111", card["first_six"]!!.jsonPrimitive.content)
    }

    /** A saved card's token that came back without its card details ends in an error, not an endless loading. */
    @Test
    fun savedCardTokenWithoutItsCardEndsInAnError() {
        // No reply is queued, so any request would get nothing back.
        val viewModel = PaymentViewModel(cartRepository(), accountRepository(), preferences)

        // The response carries only an id and no card details.
        val result = await(viewModel.tapPayChargeByTokenSavedCard(TapPaySavedCardResponse(id = "tok_1")))

        assertEquals(BaseResult.Status.ERROR, result.status)
        // No request at all: the error is raised before the server is called.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun eWalletPaymentIsAskedForWithThePhoneNumber() {
        // PENDING with placeOrder false.
        server.enqueue(MockResponse().setBody("""{"ackStatus":"PENDING","placeOrder":false}"""))
        val viewModel = EwalletViewModel(cartRepository(), preferences)

        // Number typed with its leading zero.
        val result = await(viewModel.eWalletAuthorize("0501234567"))

        assertEquals("PENDING", result.data?.ackStatus)
        val request = server.takeRequest()
        // Token and cart code come from preferences as query parameters.
        assertTrue(request.path!!, request.path!!.startsWith("/lulucommercewebservices/v2/lulu-ae/eWallet/eWalletAuthorize?access_token=t1&cartCode=c1"))
        val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        // Compared as the primitive's text, which keeps the leading zero a number would lose.
        assertEquals("0501234567", body["phoneNumber"]!!.jsonPrimitive.content)
        // The provider is set by the view model without being passed in.
        assertEquals("EWALLET", body["paymentProvider"]!!.jsonPrimitive.content)
    }

    @Test
    fun payItCaptureSendsTheOtpWithTheAuthorisedReference() {
        server.enqueue(MockResponse().setBody("""{"transactionId":"tx1"}"""))
        val viewModel = PayItViewModel(cartRepository(), preferences)

        // The call returns nothing; its result is read from the LiveData property of the same
        // name.
        viewModel.payItCapture("ref1", "123456")

        // The reply is handled on the main looper, so await sees it even though the observer is
        // attached after the call.
        assertEquals("tx1", await(viewModel.payItCapture).data?.transactionId)
        val request = server.takeRequest()
        assertTrue(request.path!!, request.path!!.startsWith("/lulucommercewebservices/v2/lulu-ae/payit/c1/payit-capture"))
        val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        assertEquals("123456", body["otp"]!!.jsonPrimitive.content)
        // The authorised reference and the OTP go out side by side in one body.
        assertEquals("ref1", body["reference"]!!.jsonPrimitive.content)
    }

    /** Account → saved cards: the back arrow heads the screen, Add payment profile below the cards; Remove asks in words before it deletes. */
    @Test
    fun aSavedCardIsRemovedOnceTheDialogSaysWhatItDoes() {
        // Added before sign-in; the test then expects the TapPay saved-cards screen.
        backend.state.moreProviders += "TAPPAY"
        val user = backend.state.user("test.user@example.com")
        // The card's billing address refers to this address by its id.
        val home = Address(backend.state.next(), JsonObject(mapOf("line1" to JsonPrimitive("Villa 12"))), true).also { user.addresses += it }
        // profiles is the backend's live map, so the wait below sees the deletion there.
        val profiles = user.paymentProfiles.apply { put("c1", SavedCard("411111******1111", home.id, "12", "2030")) }
        // Signs in only after the backend data is in place, so the account loads it.
        val main = AppDriver.main().apply { signIn() }
        tap(main.accountTab().txtPaymentProfile)
        val cards = main.reached(R.id.paymentProfileTapPayFragment).binding<FragmentPaymentProfileTapPayBinding>()
        // Remove on the first row, the only card.
        tap((cards.rvPaymentProfile.holder(0) as PaymentProfileAdapter.ViewHolder).binding.tvRemove)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's question is checked before it is confirmed.
        assertEquals("Remove this card?", dialog.findViewById<TextView>(R.id.tvAreYouSure).text.toString())
        tap(dialog.findViewById(R.id.btnYesDelete))
        // Waits for both the backend deletion and the empty-cards view.
        waitUntil { profiles.isEmpty() && cards.clNoCards.isShown }
        // Layout order: the back arrow ends above the Add payment profile button.
        assertTrue(cards.imgBackArrow.bottom <= cards.btnAddPaymentProfile.top)
        tap(cards.imgBackArrow)
        // Back leads to the account screen.
        main.reached(R.id.accountFragment)
    }

    /** The coupon screen, as the cart's coupon row opens it, and the bank offers screen, as the Gulf bank method does, say what their field takes. */
    @Test
    fun couponAndBankOfferFieldsSayWhatTheyTake() {
        val main = AppDriver.main().apply { signIn() }
        // The screen is opened straight by its destination id.
        val coupon = main.open(R.id.applyCouponFragment).binding<FragmentApplyCouponBinding>()
        assertEquals("Coupon code", coupon.txtLytCouponCode.hint.toString())
        // The title ends above the coupon field.
        assertTrue(coupon.toolbarTitle.bottom <= coupon.txtLytCouponCode.top)
        // guId is passed but null, so the screen opens with no guId value.
        val offers = main.open(R.id.paymentOffersFragment, bundleOf("guId" to null)).binding<FragmentPaymentOffersBinding>()
        // Compared with the string resource, not a literal, so the check holds whatever the text
        // is.
        assertEquals(main.getString(R.string.enter_first_six_digits_of_your_card), offers.phoneLayout.hint.toString())
    }
}
