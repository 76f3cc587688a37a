/*
 * Runs MainActivity through AppDriver against one BackendServer shared by the class, with
 * AppDriver.realSpinners switched on at start. Most tests sign in, reach a page from the account
 * tab or the delivery-mode screen, and check the views or the server's state, such as users,
 * addresses and default flags. Tests that switch UAE remote-config flags off switch them back on
 * in finally, because the server outlives each test. The store-locator parsing test uses its own
 * MockWebServer instead, and egyptLanding walks the country switch to Egypt for the two Egypt
 * tests.
 */
package com.app.lulu.view.ui.account

import android.util.Base64
import android.view.View
import backend.BackendServer
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.accountTab
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.chooseArea
import com.app.lulu.AppDriver.cityAndAreaPage
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.row
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.screen
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.databinding.FragmentAccountWebViewBinding
import com.app.lulu.databinding.FragmentAddOrEditAddressBinding
import com.app.lulu.databinding.FragmentAddressOtpBinding
import com.app.lulu.databinding.FragmentMySavedAddressBinding
import com.app.lulu.view.ui.account.location.nopermissions.DeliveryCitiesAdapter
import backend.s
import com.app.lulu.databinding.FragmentDeliveryModeBinding
import com.app.lulu.databinding.FragmentEReceiptBinding
import com.app.lulu.databinding.FragmentFeedBackBinding
import com.app.lulu.databinding.FragmentHomeBinding
import com.app.lulu.databinding.FragmentSelectCountryBinding
import com.app.lulu.databinding.FragmentStoreLocatorBinding
import com.app.lulu.view.ui.account.ereceipt.JavaScriptInterface
import com.app.lulu.view.ui.main.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import backend.Address
import com.app.lulu.databinding.FragmentSavedAddressSheetBinding
import com.app.lulu.databinding.ItemSelectSavedAddressBinding
import com.app.lulu.databinding.FragmentEgyptBinding
import com.app.lulu.databinding.FragmentEgyptFindStoreBinding
import com.app.lulu.databinding.FragmentEgyptWebViewBinding
import com.app.lulu.databinding.ItemEgyptThreeBannerBinding
import com.app.lulu.view.ui.account.location.egypt.EgyptOfflineStoreListAdapter
import com.app.lulu.view.ui.account.storelocator.StoreLocatorAdapter
import com.app.lulu.view.ui.account.storelocator.StoreLocatorViewModel
import com.app.lulu.TestApis
import com.app.lulu.base.BaseResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.app.lulu.view.ui.account.address.SavedAddressSheetFragment
import com.app.lulu.view.ui.account.location.map.LocationMapFragment
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The account tab's pages from MainActivity: content pages, e-receipts, the country switch, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesScreensTest {

    companion object {
        /**
         * Started once for the class, with AppDriver.realSpinners called right after startup.
         */
        private val server = BackendServer.startForApps().also { AppDriver.realSpinners() }

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    @Test
    fun accountRowsOpenTheirContentPages() {
        val main = AppDriver.main()
        main.signIn()
        main.accountTab()
        // the tab's view is made again each time it shows: each row is read from the tab as it shows (Contact us shows on
        // the Saudi site only)
        val rows = mapOf(R.id.txt_terms to "Terms and conditions of use", R.id.txt_about_us to "hypermarket chain",
            R.id.txt_privacy to "personal data", R.id.txt_return to "returned within 14 days",
            R.id.txt_service_and_warranty to "maker's warranty")
        // Each pass taps one row, waits for the web view to receive data, checks the phrase and
        // goes back to the tab.
        for ((row, text) in rows) {
            tap(main.reached(R.id.accountFragment).requireView().findViewById(row))
            val page = main.reached(R.id.AccountWebViewFragment).binding<FragmentAccountWebViewBinding>()
            waitUntil { shadowOf(page.webView).lastLoadData != null }
            // The page reaches the web view base64-encoded, so it is decoded before the phrase is
            // searched for.
            val html = String(Base64.decode(shadowOf(page.webView).lastLoadData.data, Base64.DEFAULT))
            assertTrue(html, text in html)
            tap(page.imgBackArrow)
        }
    }

    @Test
    fun eReceiptsOpenTheUsersReceiptPage() {
        val main = AppDriver.main()
        main.signIn()
        val account = main.accountTab()
        tap(account.txtEReceipt)

        val page = main.reached(R.id.eReceiptFragment).binding<FragmentEReceiptBinding>()
        waitUntil { shadowOf(page.eReceiptWebView).lastLoadedUrl != null }
        val url = shadowOf(page.eReceiptWebView).lastLoadedUrl
        assertTrue(url, url.startsWith(server.url) && "/ebill/receipts/" in url)
        // The page is given a JavaScriptInterface under the name "Android".
        assertTrue(shadowOf(page.eReceiptWebView).getJavascriptInterface("Android") is JavaScriptInterface)
        // what the web view shows: the signed-in user's receipts page
        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(html, "E-receipts" in html)
    }

    @Test
    fun eReceiptsAreHiddenWhereRemoteConfigHasThemOffForTheCountry() {
        // Switched off for the UAE only and switched back on in finally, since later tests share
        // the server.
        server.remoteConfig.off("ae", "e_receipt_enabled_countries")
        try {
            val main = AppDriver.main()
            main.signIn()
            // the user's details set the user's site, the UAE's
            waitUntil { AppDriver.prefs.userDetails != null }
            val account = main.accountTab()
            // Hidden means GONE, not just invisible.
            waitUntil { account.txtEReceipt.visibility == View.GONE }
            assertEquals("lulu-ae", AppDriver.prefs.selectedSiteId)
        } finally {
            server.remoteConfig.on("ae", "e_receipt_enabled_countries")
        }
    }

    @Test
    fun creditAndPaymentProfilesAreHiddenWhereRemoteConfigHasThemOffForTheCountry() {
        val flags = listOf("lulu_credit_enabled_countries", "payment_profile_tappay")
        flags.forEach { server.remoteConfig.off("ae", it) }
        try {
            val main = AppDriver.main()
            main.signIn()
            waitUntil { AppDriver.prefs.userDetails != null }
            val account = main.accountTab()
            // All four views, icon and label for both credit and payment profiles, must be off
            // screen.
            waitUntil { listOf(account.imgLuluCredit, account.txtLuluCredit, account.imgPaymentProfile, account.txtPaymentProfile).none { it.isShown } }
        } finally {
            flags.forEach { server.remoteConfig.on("ae", it) }
        }
    }

    @Test
    fun countrySwitchPicksTheSiteOfTheChosenCountry() {
        val main = AppDriver.main()
        main.signIn()
        // After sign-in the app settles on either home or delivery mode; from home, the location
        // bar leads to delivery mode.
        waitUntil { main.navController.currentDestination?.id in setOf(R.id.homeFragment, R.id.deliveryModeFragment) && main.screen.view != null }
        if (main.navController.currentDestination?.id == R.id.homeFragment) tap(main.screen.binding<FragmentHomeBinding>().layoutLocation)
        val mode = main.reached(R.id.deliveryModeFragment).binding<FragmentDeliveryModeBinding>()
        tap(mode.llSelectCountry)

        val list = main.reached(R.id.selectCountryFragment).binding<FragmentSelectCountryBinding>().rvCountries
        // Waits until the list holds every country the server knows, so Qatar's index lines up
        // with the adapter.
        waitUntil { (list.adapter?.itemCount ?: 0) == server.state.countries.size }
        // toString on a JSON string element keeps its quotes, hence the comparison with "\"QA\"".
        val qatar = server.state.countries.indexOfFirst { it["isocode"].toString() == "\"QA\"" }
        // The row must be laid out before it can be tapped.
        waitUntil { list.findViewHolderForAdapterPosition(qatar) != null }
        tap(list.findViewHolderForAdapterPosition(qatar)!!.itemView)

        val page = main.cityAndAreaPage()
        // The choice is held as a temporary site until delivery is confirmed.
        assertEquals("lulu-qa", AppDriver.prefs.tempSelectedSiteId)
        // the delivery screens now list Qatar's own cities
        tap(page.cslSelectCity)
        waitUntil { (page.rvCities.adapter as? DeliveryCitiesAdapter)?.currentList?.map { it.name } == listOf("Doha") }
    }

    @Test
    fun addressIsAddedAfterTheCodeTextedToItsNumber() {
        // Makes the server require a texted code before it saves a new address.
        server.state.addressVerification = true
        val user = server.state.users["test.user@example.com"]!!
        val main = AppDriver.main()
        val mobile = user.mobile
        main.signIn()
        tap(main.accountTab().txtAddress)
        tap(main.reached(R.id.mySavedAddressesFragment).binding<FragmentMySavedAddressBinding>().btnAddNewAddress)

        // Picks the first area belonging to the server's first city.
        main.cityAndAreaPage().chooseArea(server.state.areas.values.first { it.city == server.state.cities.first().s("code") }.name)

        val form = main.reached(R.id.addNewAddressFragment).binding<FragmentAddOrEditAddressBinding>()
        listOf(form.etName to "Test", form.etLastName to "User", form.etAddressLineOne to "Villa 7", form.etAddressLineTwo to "Street 3",
            form.etPhoneNumber to "501112233").forEach { (field, text) -> AppDriver.type(field, text) }
        // the form reads from its back arrow and "Add new address" down to Continue
        AppDriver.readsDown(form.imgBackArrow, form.toolbarTitle, form.textInputLayoutName, form.btnContinueToPayment)
        assertEquals(main.getString(R.string.add_new_address), form.toolbarTitle.text.toString())
        // Continue becomes enabled only once the filled form passes its checks.
        waitUntil { form.btnContinueToPayment.isEnabled }
        // Counting before the tap lets the test check that exactly one address is added.
        val before = user.addresses.size
        tap(form.btnContinueToPayment)

        val otp = main.reached(R.id.addressOTPFragment).binding<FragmentAddressOtpBinding>()
        // The code is sent to the number typed on the form, not the profile's number, and is read
        // back from the server.
        waitUntil { server.otpFor("501112233") != null }
        AppDriver.type(otp.otpView, server.otpFor("501112233")!!)
        // the back arrow and title, the number the code went to, the code's boxes, then Submit
        AppDriver.readsDown(otp.imgBackArrow, otp.toolbarTitle, otp.txtMobile, otp.otpView, otp.btnSubmit)
        tap(otp.btnSubmit)
        waitUntil { user.addresses.size == before + 1 }
        assertEquals("Villa 7", user.addresses.last().fields.s("line1"))
        main.reached(R.id.mySavedAddressesFragment)
        // the address's number was verified; the profile's number stays
        assertEquals(mobile, user.mobile)
    }

    @Test
    fun savedAddressPickedInTheSheetBecomesTheDeliveryAddress() {
        // a saved address in the area of the map's start point in the UAE (Al Khalidiya), not the default one
        val user = server.state.users["test.user@example.com"]!!
        val area = server.state.areas.getValue("AUH-KHALIDIYA")
        // Built directly in the server's state with isDefault false, so the test can watch it
        // become the default.
        val saved = Address(server.state.next(), JsonObject(mapOf("line1" to JsonPrimitive("Villa 9"), "town" to JsonPrimitive("Abu Dhabi"),
            "firstName" to JsonPrimitive("Test"), "luluArea" to JsonObject(mapOf("code" to JsonPrimitive(area.code), "name" to JsonPrimitive(area.name))))), false)
        user.addresses += saved
        // Granting fine location lets the map fragment get a position before Confirm is tapped.
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = AppDriver.main()
        main.signIn()
        waitUntil { main.navController.currentDestination?.id in setOf(R.id.homeFragment, R.id.deliveryModeFragment) && main.screen.view != null }
        if (main.navController.currentDestination?.id == R.id.homeFragment) tap(main.screen.binding<FragmentHomeBinding>().layoutLocation)

        val mode = main.reached(R.id.deliveryModeFragment)
        // Waits until the map inside delivery mode has a GPS response, so Confirm acts on a known
        // location.
        waitUntil { mode.childFragmentManager.fragments.any { it is LocationMapFragment && it.gpsResponseString != null } }
        tap((mode.childFragmentManager.fragments.first { it is LocationMapFragment } as LocationMapFragment).binding.buttonConfirm)

        waitUntil { main.navController.currentDestination?.id == R.id.savedAddressSheetFragment }
        // The sheet is looked up among the nav host's child fragments and is used only once its
        // view exists.
        val host = main.supportFragmentManager.fragments.first { it is NavHostFragment }
        waitUntil { host.childFragmentManager.fragments.any { it is SavedAddressSheetFragment && it.view != null } }
        val sheet = host.childFragmentManager.fragments.first { it is SavedAddressSheetFragment }.binding<FragmentSavedAddressSheetBinding>()
        // Only the one saved address is offered.
        assertEquals(1, sheet.rvAddress.adapter!!.itemCount)
        tap(sheet.rvAddress.row(0).binding<ItemSelectSavedAddressBinding>().clParent)
        tap(sheet.btnConfirm)
        // Picking and confirming must make the server mark that address as default, then the app
        // returns home.
        waitUntil { saved.isDefault }
        waitUntil { main.navController.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun storeLocatorListsTheStoresNearestFirst() {
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = AppDriver.main()
        main.signIn()
        tap(main.accountTab().txtOurStores)

        val list = main.reached(R.id.storeLocatorFragment).binding<FragmentStoreLocatorBinding>().recyclerView
        // Waits for as many rows as the server has UAE stores.
        waitUntil { (list.adapter?.itemCount ?: 0) == server.state.stores.count { server.state.storeCountry(it) == "AE" } }
        // the device is in Abu Dhabi (the map stand-in's StandInMap.HERE): its store comes first
        assertEquals("Khalidiya Store", (list.adapter as StoreLocatorAdapter).currentList[0].name)
    }

    /** A store the server sends without its map position is left off the locator's list; the other stores still come. */
    @Test
    fun storeWithoutAMapPositionIsLeftOffTheLocatorsList() {
        // One store has no geoPoint; only the store with coordinates should be listed.
        val web = MockWebServer()
        web.enqueue(MockResponse().setBody("""{"stores":[{"displayName":"Mall Kiosk"},
            {"displayName":"Khalidiya Store","geoPoint":{"latitude":24.47,"longitude":54.35}}]}"""))
        val prefs = TestApis.preferences("store-locator")
        val viewModel = StoreLocatorViewModel(TestApis.accountRepository(prefs, web.url("/").toString()), prefs)
        var result: BaseResult<*>? = null
        // The device position is passed as latitude and longitude strings near Abu Dhabi.
        viewModel.fetchStoreList("24.45", "54.37").observeForever { result = it }
        waitUntil { result != null && result!!.status != BaseResult.Status.LOADING }
        // The server is stopped once a final result has arrived, before the assertions.
        web.shutdown()
        assertEquals(BaseResult.Status.SUCCESS, result!!.status)
        assertEquals(listOf("Khalidiya Store"), viewModel.storeList.value.map { it.name })
    }

    /** Egypt chosen in the country switch (delivery mode -> country list) opens its landing with the site's banners. */
    private fun MainActivity.egyptLanding(): ItemEgyptThreeBannerBinding {
        waitUntil { navController.currentDestination?.id in setOf(R.id.homeFragment, R.id.deliveryModeFragment) && screen.view != null }
        if (navController.currentDestination?.id == R.id.homeFragment) tap(screen.binding<FragmentHomeBinding>().layoutLocation)
        tap(reached(R.id.deliveryModeFragment).binding<FragmentDeliveryModeBinding>().llSelectCountry)
        val list = reached(R.id.selectCountryFragment).binding<FragmentSelectCountryBinding>().rvCountries
        waitUntil { (list.adapter?.itemCount ?: 0) == server.state.countries.size }
        // Egypt's row is found by its isocode in the server's country list.
        tap(list.row(server.state.countries.indexOfFirst { it.s("isocode") == "EG" }))
        val banners = reached(R.id.egyptFragment).binding<FragmentEgyptBinding>().rvEgypt
        // once its banners' pictures show
        return banners.row(0).binding<ItemEgyptThreeBannerBinding>().also { it.executePendingBindings(); AppDriver.settled { it.ivLargeBanner.width > 0 } }
    }

    @Test
    fun egyptLandingOpensItsStoreFinderWithEgyptsStores() {
        val main = AppDriver.main()
        tap(main.egyptLanding().ivLargeBanner)

        val finder = main.reached(R.id.egyptFindStoreFragment).binding<FragmentEgyptFindStoreBinding>()
        // Exactly one Egyptian store is expected, and the no-stores panel stays GONE.
        waitUntil { finder.rvOfflineStores.adapter?.itemCount == 1 }
        assertEquals(View.GONE, finder.clNoStores.visibility)
        assertEquals("Cairo Festival City Store", (finder.rvOfflineStores.adapter as EgyptOfflineStoreListAdapter).currentList[0].name)
    }

    @Test
    fun egyptLandingBannerOpensItsWebPage() {
        val main = AppDriver.main()
        tap(main.egyptLanding().ivFirstSmallBanner)

        val page = main.reached(R.id.egyptWebViewFragment).binding<FragmentEgyptWebViewBinding>()
        waitUntil { shadowOf(page.egyptWebView).lastLoadedUrl != null }
        // The first small banner opens this exact URL.
        assertEquals("https://www.store.example/eg", shadowOf(page.egyptWebView).lastLoadedUrl)
    }

    /** Feedback's Send waits for the subject and the feedback. */
    @Test
    fun feedbacksSendWaitsForBothFields() {
        val main = AppDriver.main()
        main.signIn()
        tap(main.accountTab().txtFeedback)
        val screen = main.reached(R.id.feedBackFragment).binding<FragmentFeedBackBinding>()
        // Send starts disabled, and one filled field is not enough to enable it.
        assertEquals("Send", screen.btnFeedback.text.toString())
        assertFalse(screen.btnFeedback.isEnabled)
        AppDriver.type(screen.edtSubject, "Delivery")
        assertFalse(screen.btnFeedback.isEnabled)
        AppDriver.type(screen.edtFeedback, "Came early")
        waitUntil { screen.btnFeedback.isEnabled }
    }
}
