/*
 * Tests the saved-address flow at two levels. View-model tests drive AddressViewModel against a
 * per-test MockWebServer that answers by path, then read what the app sent through sent(). UI
 * tests seed the user's addresses in the BackendServer that the companion object starts, sign in,
 * open the address list from the account tab, and inspect the rows through their bindings. The
 * backend lives for the whole class, so its state carries over from one UI test to the next unless
 * a test clears it.
 */
package com.app.lulu.view.ui.account.address

import androidx.recyclerview.widget.RecyclerView
import backend.Address
import backend.BackendServer
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.accountTab
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.row
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.databinding.ItemSavedAddressesBinding
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import com.app.lulu.TestApis.accountRepository
import com.app.lulu.TestApis.cartRepository
import com.app.lulu.TestApis.preferences
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.account.AddressListApi.AddressListApiResponse
import com.app.lulu.data.remote.responses.account.AddressListApi.Addresse
import com.app.lulu.data.remote.responses.account.GpsLocationPinCodeApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saved addresses: the user's addresses are listed and kept in the preferences for later screens. */
@RunWith(RobolectricTestRunner::class)
class SavedAddressesTest {

    companion object {
        /**
         * Shared by every test in the class and stopped only in stop(), after the last test.
         */
        private val backend = BackendServer.startForApps()

        @AfterClass @JvmStatic fun stop() = backend.shutdown()
    }

    /**
     * The JUnit rule gives each test a fresh server. The dispatcher matches on path substrings, so
     * a query string still matches, and "/titles" is checked first. Any other path gets a 404
     * response.
     */
    @get:Rule val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.contains("/titles") -> MockResponse().setBody("""{"titles":[]}""")
                // Every method on this path gets the same two-address body, with a1 as the default
                // and a2 second. The listing test expects that order.
                request.path!!.contains("/users/u1/addresses") -> MockResponse().setBody(
                    """{"addresses":[{"id":"a1","town":"Al Barsha","defaultAddress":true},{"id":"a2","town":"Deira"}]}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @Test
    fun savedAddressesAreListedAndCached() {
        val preferences = preferences()
        // Matches the u1 in the dispatcher's address path.
        preferences.userId = "u1"
        val accountRepository = accountRepository(preferences, server.url("/").toString())
        val cartRepository = cartRepository(preferences)
        // The account repository fills two of AddressViewModel's constructor slots.
        val viewModel = AddressViewModel(accountRepository, cartRepository, accountRepository, preferences)

        var result: BaseResult<AddressListApiResponse>? = null
        // observeForever needs no lifecycle owner, and the observer keeps only the latest
        // emission.
        viewModel.fetchSavedAddresses().observeForever { result = it }
        // The wait skips null and LOADING and ends on the first other status.
        waitUntil { result.let { it != null && it.status != BaseResult.Status.LOADING } }

        assertEquals(BaseResult.Status.SUCCESS, result?.status)
        assertEquals(listOf("a1", "a2"), viewModel.address.value?.map { it.id })
        val cached = preferences.savedAddress!!
        // The preferences hold the list as raw JSON text. The check looks for the quoted id and
        // town, and the text itself is the failure message.
        assertTrue(cached, cached.contains("\"a1\"") && cached.contains("\"Deira\""))
    }

    /**
     * Takes recorded requests one at a time, waiting up to five seconds each, and skips those with
     * other methods. It parses the first match's body as a JSON object. A timeout returns null,
     * which ends the sequence, so first throws NoSuchElementException.
     */
    private fun sent(method: String) = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }
        .first { it.method == method }.body.readUtf8().let { Json.parseToJsonElement(it).jsonObject }

    /**
     * Same setup as the listing test, with user u1 and the server's base URL.
     */
    private fun viewModel(): AddressViewModel {
        val preferences = preferences()
        preferences.userId = "u1"
        val accountRepository = accountRepository(preferences, server.url("/").toString())
        return AddressViewModel(accountRepository, cartRepository(preferences), accountRepository, preferences)
    }

    /** A new address carries the name of the area picked for it, not its city's. */
    @Test
    fun aNewAddressCarriesThePickedAreasName() {
        val viewModel = viewModel()
        // The city name differs from the area name, so the assertion shows which one went into the
        // request.
        val area = GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse(GpsLocationPinCodeApi.City(name = "Dubai"), "DXB-BARSHA", name = "Al Barsha")
        viewModel.setLuluArea(area, null, null, null)
        // The empty observer only starts the request, and the sent body is read from the server.
        viewModel.addAddress("+971501234567", "").observeForever { }

        assertEquals("Al Barsha", sent("POST")["luluArea"]!!.jsonObject["name"]!!.jsonPrimitive.content)
    }

    /** Making an address the default keeps its title. */
    @Test
    fun settingTheDefaultAddressKeepsItsTitle() {
        // Only the id and title code are set, and the PUT body must still carry titleCode.
        viewModel().setAsDefaultLocation(Addresse(id = "a2", titleCode = "mr"))

        assertEquals("mr", sent("PUT")["titleCode"]!!.jsonPrimitive.content)
    }

    /** The default address's row offers no set-default; another's does, and once set, the first row offers it. */
    @Test
    fun onlyTheOtherAddressesOfferSetAsDefault() {
        val user = backend.state.users["test.user@example.com"]!!
        // Adds one default address (true) and one non-default (false); line1 interpolates the
        // boolean, and ids come from the backend's counter.
        user.addresses += listOf(true, false).map { Address(backend.state.next(), JsonObject(mapOf("line1" to JsonPrimitive("Flat $it"))), it) }
        val main = AppDriver.main()
        main.signIn()
        tap(main.accountTab().txtAddress)
        val list = main.reached(R.id.mySavedAddressesFragment).requireView().findViewById<RecyclerView>(R.id.rvAddress)
        // A row offers set-default when its checkbox is shown. isShown also needs every ancestor
        // to be visible.
        fun offers(i: Int) = list.row(i).binding<ItemSavedAddressesBinding>().appCompatCheckBox.isShown
        // Row 0 is the default, so only row 1 offers it before the tap.
        waitUntil { list.adapter?.itemCount == 2 && !offers(0) && offers(1) }
        tap(list.row(1).binding<ItemSavedAddressesBinding>().appCompatCheckBox)
        // After row 1 becomes the default, the offers swap.
        waitUntil { offers(0) && !offers(1) }
    }

    /** An address without a second line lists the parts it has, with no "null" for the missing one. */
    @Test
    fun anAddressWithoutASecondLineListsOnlyItsParts() {
        val user = backend.state.users["test.user@example.com"]!!
        fun name(n: String) = JsonObject(mapOf("name" to JsonPrimitive(n)))
        // Cleared so the list holds exactly this address, which has no line2, whatever earlier
        // tests added.
        user.addresses.clear()
        user.addresses += Address(backend.state.next(), JsonObject(mapOf("firstName" to JsonPrimitive("Sam"), "lastName" to JsonPrimitive("Lee"),
            "line1" to JsonPrimitive("Flat 4"), "luluArea" to name("Al Barsha"), "luluCity" to name("Dubai"), "country" to name("United Arab Emirates"))), true)
        try {
            val main = AppDriver.main()
            main.signIn()
            tap(main.accountTab().txtAddress)
            val list = main.reached(R.id.mySavedAddressesFragment).requireView().findViewById<RecyclerView>(R.id.rvAddress)
            waitUntil { list.adapter?.itemCount == 1 }
            // The text joins name, line1, area, city and country with ", ".
            assertEquals("Sam Lee, Flat 4, Al Barsha, Dubai, United Arab Emirates", list.row(0).binding<ItemSavedAddressesBinding>().tvAddress.text.toString())
        } finally {
            user.addresses.clear()
        }
    }
}
