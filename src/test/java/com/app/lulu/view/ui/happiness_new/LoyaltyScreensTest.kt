/*
 * Runs the loyalty screens inside a full MainActivity against one BackendServer shared by the
 * whole class, signed in as an enrolled member with at least one placed order. The tests move
 * through the screens the way a person would: opening destinations, tapping views and waiting
 * until adapters and bindings show the expected data. start prepares the server state before the
 * activity is created lazily and signs in, so anything a test changes on the server must be set
 * before its first use of main. Tests that switch a remote-config flag for the country switch it
 * back in finally, because the server outlives each test.
 */
package com.app.lulu.view.ui.happiness_new

import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.User
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.accountTab
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.row
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.open
import com.app.lulu.AppDriver.screen
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.data.models.loyalty.GetHelp
import com.app.lulu.databinding.DialogBannerNewBottomSheetFragmentBinding
import com.app.lulu.databinding.FragmentAccountBinding
import com.app.lulu.view.ui.account.AccountFragment
import com.app.lulu.databinding.BottomSheetHappinessFilterBinding
import com.app.lulu.databinding.FragmentHappinessNewBinding
import com.app.lulu.databinding.FragmentLoyaltyBinding
import com.app.lulu.databinding.FragmentLoyaltyGeneralBinding
import com.app.lulu.databinding.FragmentLoyaltyGetHelpBinding
import com.app.lulu.databinding.FragmentLoyaltyHistoryBinding
import com.app.lulu.databinding.FragmentLoyaltyTransactionHistoryBinding
import com.app.lulu.databinding.FragmentPartnerOffersBinding
import com.app.lulu.databinding.FragmentYourVouchersBinding
import com.app.lulu.databinding.ItemGetHelpBinding
import com.app.lulu.databinding.ItemHappinesVouchersBinding
import com.app.lulu.databinding.ItemHappinessNewOffersIconsBinding
import com.app.lulu.databinding.LayoutHappinessBottomBannersBinding
import com.app.lulu.view.ui.happiness_new.banner_bottom_sheet.BannerNewBottomSheetFragment
import com.app.lulu.view.ui.happiness_new.filter_bottom_sheet.FilterBottomSheetFragment
import com.app.lulu.view.ui.happiness_new.general.LoyaltyGeneralFragmentArgs
import com.app.lulu.view.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog

/** Loyalty ("happiness", a15) from MainActivity, signed in as an enrolled member with one order's points. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyScreensTest {

    /**
     * Class-wide: one server serves all tests and is shut down once in stop.
     */
    companion object {
        private val server = BackendServer.startForApps()

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    /**
     * The server's state. Users, carts and orders set through it are what the app loads.
     */
    private val st = server.state
    /**
     * The member every test signs in as through main. The joining test uses its own user instead.
     */
    private val uid = "test.user@example.com"
    /** The app, started (and signed in) when a test first uses it, after what the test set on the stand-in. */
    private val main: MainActivity by lazy { AppDriver.main().also { it.signIn() } }

    @Before
    fun start() {
        // Looked up again before each test. Setting happiness marks the member as enrolled on the
        // server.
        val user = st.user(uid)
        user.happiness = true
        // Orders stay on the shared server across tests, so the one order is placed only the first
        // time. points() later sums every order of this user.
        if (st.orders.values.none { it.user == uid }) {
            val cart = st.newCart(uid)
            // Ten units of product 100001 make up the order's subtotal.
            st.addToCart(cart, "100001", 10)
            cart.deliveryMethod = "CLICK_N_COLLECT"
            // Placing the order is what gives the member points to show.
            st.placeOrder(cart, "CASH_ON_DELIVERY")
        }
    }

    /** The data binding of [view] (the shown screen's by default). */
    private fun <B : ViewDataBinding> bound(view: View = main.screen.requireView()): B = view.binding()

    /**
     * Waits for the activity to reach the given destination and returns the result of reached.
     */
    private fun shown(destination: Int) = main.reached(destination)

    /**
     * Gets the view at the given position of the list, as the driver's row helper does.
     */
    private fun row(rv: RecyclerView, position: Int) = rv.row(position)

    /**
     * The points the screens should show: each of the user's order subtotals converted with toInt
     * and then added. Two orders of 120 and 30 would give 150.
     */
    private fun points() = st.orders.values.filter { it.user == uid }.sumOf { (it.totals.subTotal).toInt() }

    /**
     * Opens the new loyalty home and returns its section list once all three sections are attached
     * and visible.
     */
    private fun happinessHome(): RecyclerView {
        main.open(R.id.happinessNewFragment)
        val sections = bound<FragmentHappinessNewBinding>().rvHappinessNewHomeList
        // the sections come apart from the member's details, which show the page (a loading page until then)
        waitUntil { sections.adapter?.itemCount == 3 && sections.isShown }
        return sections
    }

    @Test
    fun oldLoyaltyHomeShowsThePointsAndOpensTheirHistory() {
        // The account screen's row opens it too, but there the in-app message SDK starts for the loaded
        // customer and needs Realm's native store, which this JVM lacks.
        main.open(R.id.loyaltyFragment)
        // Taken right after open, so the binding belongs to the old loyalty screen.
        val home = bound<FragmentLoyaltyBinding>()
        // Points arrive asynchronously. Empty text means the details are still loading.
        waitUntil { home.tvPointsValue.text.isNotEmpty() }
        // Must equal points(), the sum of this member's order subtotals.
        assertEquals(points().toString(), home.tvPointsValue.text.toString())
        // Tapping the history link moves to the history screen, and the binding there is read only
        // after shown confirms the destination.
        tap(home.tvHistory)
        shown(R.id.loyaltyHistoryFragment)
        // One row, for the one order placed in start.
        waitUntil { (bound<FragmentLoyaltyHistoryBinding>().recyclerHistory.adapter?.itemCount ?: 0) == 1 }
        // The back arrow has to return to the old home.
        tap(bound<FragmentLoyaltyHistoryBinding>().imgBackArrow)
        shown(R.id.loyaltyFragment)
    }

    @Test
    fun theAccountOpensTheNewLoyaltyHomeWhereRemoteConfigListsTheCountry() {
        main.open(R.id.accountFragment)
        val account = main.screen as AccountFragment
        // The flag is read from remote config per country. The next test shows that the row opens
        // the old home when the flag is off.
        waitUntil { account.accountViewModel.isHappinessNewUiEnabled.value == true }
        // The loyalty row on the account screen.
        tap(bound<FragmentAccountBinding>().imgLoyalty)
        shown(R.id.happinessNewFragment)
        val home = bound<FragmentHappinessNewBinding>()
        // Three sections means the home page has loaded.
        waitUntil { home.rvHappinessNewHomeList.adapter?.itemCount == 3 }
        // the member's card, loaded with the account, as a QR code
        assertFalse(home.clQrCode.isShown)
        // Row 1 is the offer-icons section. Its small QR card reveals the member's card panel.
        tap(bound<ItemHappinessNewOffersIconsBinding>(row(home.rvHappinessNewHomeList, 1)).mcvSmallQrCode)
        assertTrue(home.clQrCode.isShown)
        // The card text is the stored card id in groups of four; for example 1234567890 shows as
        // 1234 5678 90.
        assertEquals(AppDriver.prefs.userMaxxingCardId!!.chunked(4).joinToString(" "), home.qrText.text.toString())
        // left for its points history and back: the home shows again; left for the account and opened again
        tap(home.cardTransaction)
        shown(R.id.loyaltyTransactionHistoryFragment)
        // Back from the transaction history must return to the home and rebuild its sections.
        main.onBackPressedDispatcher.onBackPressed()
        shown(R.id.happinessNewFragment)
        // Also waits on nestedScrollView, because the sections can be counted before the page
        // takes the place of the loading view.
        waitUntil { bound<FragmentHappinessNewBinding>().run { rvHappinessNewHomeList.adapter?.itemCount == 3 && nestedScrollView.isShown } }
        // A second back leaves the home for the account tab. Reopening then checks that the home
        // loads again after being left.
        main.onBackPressedDispatcher.onBackPressed()
        shown(R.id.accountFragment)
        tap(bound<FragmentAccountBinding>().imgLoyalty)
        shown(R.id.happinessNewFragment)
        waitUntil { bound<FragmentHappinessNewBinding>().run { rvHappinessNewHomeList.adapter?.itemCount == 3 && nestedScrollView.isShown } }
    }

    @Test
    fun theAccountOpensTheOldLoyaltyHomeWhereRemoteConfigHasTheNewOneOffForTheCountry() {
        // Turns the new home off for ae on the shared server. finally turns it back on so later
        // tests see the default.
        server.remoteConfig.off("ae", "happiness_new_ui_enabled_countries")
        try {
            main.open(R.id.accountFragment)
            val account = main.screen as AccountFragment
            // Both must hold before the tap, so the route is chosen from the loaded flag and the
            // row can actually be tapped.
            waitUntil { account.accountViewModel.isHappinessNewUiEnabled.value == false && bound<FragmentAccountBinding>().cslLoyalty.isShown }
            tap(bound<FragmentAccountBinding>().imgLoyalty)
            shown(R.id.loyaltyFragment)
        } finally {
            server.remoteConfig.on("ae", "happiness_new_ui_enabled_countries")
        }
    }

    /**
     * A customer not yet enrolled has the account's loyalty row, which offers the programme: the loyalty home asks to join
     * (once it knows the country runs it: its refresh asks again) and, the terms accepted, shows the new member's points.
     */
    @Test
    fun aCustomerNotEnrolledJoinsFromTheAccountRow() {
        // A new user with no orders who is not enrolled, added straight to the state's user map
        // under its uid.
        val user = User("join.me@example.com", "Secret123", "Join", "Me", "971500000091").also { st.users[it.uid] = it }
        // With the new home off, the row leads to the old loyalty home, where joining is offered.
        server.remoteConfig.off("ae", "happiness_new_ui_enabled_countries")
        try {
            // A separate activity, because main would sign in as uid.
            val main = AppDriver.main()
            main.signIn(user.uid)
            val account = main.accountTab()
            // the row stays once the customer's details are in
            waitUntil { (main.screen as AccountFragment).accountViewModel.happinessVisibility.value != null }
            // The loyalty row shows even for a customer who is not a member.
            assertTrue(account.cslLoyalty.isShown)
            tap(account.imgLoyalty)
            // The old home's binding, taken once the row has led there.
            val home = main.reached(R.id.loyaltyFragment).binding<FragmentLoyaltyBinding>()
            // Recomputed on each call: finds the shown dialog that holds the confirm button, or
            // null while none is open.
            val dialog = { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.confirmDialogClick) != null } }
            // The join dialog either appears by itself or only after a refresh, depending on
            // whether the country check finished in time.
            waitUntil { dialog() != null || home.btnRefresh.isShown }
            // The refresh asks again when the first check came too early.
            if (dialog() == null) tap(home.btnRefresh)
            waitUntil { dialog() != null }
            // The terms box is ticked before confirming.
            tap(dialog()!!.findViewById(R.id.cbSubscribeHappiness))
            tap(dialog()!!.findViewById(R.id.confirmDialogClick))
            // Waits until the server's user record is enrolled and the dialog has closed.
            waitUntil { user.happiness && dialog() == null }
            // A new member has no orders, so the points read 0.
            waitUntil { home.tvPointsValue.text.toString() == "0" }
        } finally {
            // Restores the flag even when an assertion above fails.
            server.remoteConfig.on("ae", "happiness_new_ui_enabled_countries")
        }
    }

    @Test
    fun pointsTransactionsListTheMembersOrder() {
        // happinessHome returns only once the sections show, so the transaction card can take the
        // tap.
        happinessHome()
        tap(bound<FragmentHappinessNewBinding>().cardTransaction)
        shown(R.id.loyaltyTransactionHistoryFragment)
        // One row, for the member's single order.
        waitUntil { bound<FragmentLoyaltyTransactionHistoryBinding>().recyclerHistoryNew.adapter?.itemCount == 1 }
        tap(bound<FragmentLoyaltyTransactionHistoryBinding>().imgBackArrow)
        shown(R.id.happinessNewFragment)
    }

    @Test
    fun aHelpTopicOpensItsArticle() {
        happinessHome()
        tap(bound<FragmentHappinessNewBinding>().cardGetHelp)
        shown(R.id.loyaltyGetHelpFragment)
        // The first help topic of the list opens its article.
        tap(bound<ItemGetHelpBinding>(row(bound<FragmentLoyaltyGetHelpBinding>().rvHelpList, 0)).cHelp)
        shown(R.id.loyaltyGeneralFragment)
        // Checks the article text that the server supplies.
        assertTrue(bound<FragmentLoyaltyGeneralBinding>().tvContent.text.contains("Every order earns one point"))
    }

    @Test
    fun aHelpArticleKeepsItsOwnLinksBesideTheWebAddressesItShows() {
        happinessHome()
        // One anchor with its own href and one bare web address in plain text.
        val article = "<p>Read the <a href=\"https://www.example.com/terms\">programme terms</a> or visit www.example.com/happiness for more.</p>"
        // Opened directly with a GetHelp argument, without going through the topic list.
        main.open(R.id.loyaltyGeneralFragment, LoyaltyGeneralFragmentArgs(GetHelp("Terms", article)).toBundle())
        val text = bound<FragmentLoyaltyGeneralBinding>().tvContent.text as Spanned
        // Both links are expected: the anchor keeps its https href, and the bare address gets a
        // link with an http scheme.
        assertEquals(setOf("https://www.example.com/terms", "http://www.example.com/happiness"),
            text.getSpans(0, text.length, URLSpan::class.java).map { it.url }.toSet())
    }

    @Test
    fun partnerOffersNarrowToTheCategoryPickedInTheFilter() {
        // mcvSmallPartner in the offer-icons row opens the partner offers.
        tap(bound<ItemHappinessNewOffersIconsBinding>(row(happinessHome(), 1)).mcvSmallPartner)
        shown(R.id.partnerOffersFragment)
        val offers = bound<FragmentPartnerOffersBinding>().rvPartnerOffersList
        // Three partner banners from the server.
        waitUntil { offers.adapter?.itemCount == 3 }
        tap(bound<FragmentPartnerOffersBinding>().imgFilter)
        waitUntil { main.navController.currentDestination?.id == R.id.filterBottomSheetFragment }
        // The filter sheet is a navigation destination, so it lives in the NavHostFragment's child
        // fragment manager rather than the activity's.
        val host = main.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager
        val sheet = host.fragments.filterIsInstance<FilterBottomSheetFragment>().single()
        // The sheet's view exists only after it has been created, so the binding is read after
        // this wait.
        waitUntil { sheet.view != null }
        val filter = bound<BottomSheetHappinessFilterBinding>(sheet.requireView())
        // Two categories in the dropdown.
        waitUntil { filter.autoCompleteTextView.adapter?.count == 2 }
        with(filter.autoCompleteTextView) {
            // Picks as a person would: focus the field, open the popup, select the first entry and
            // complete it, waiting for each step to take effect.
            requestFocus()
            showDropDown()
            waitUntil { isPopupShowing }
            listSelection = 0
            waitUntil { listSelection == 0 }
            performCompletion()
        }
        // The first category in the list is dining.
        assertEquals("dining", filter.autoCompleteTextView.text.toString())
        // Done closes the sheet and applies the filter on the offers screen.
        tap(filter.btnDone)
        shown(R.id.partnerOffersFragment)
        // Only the two dining offers remain.
        waitUntil { offers.adapter?.itemCount == 2 }
        // the first dining offer's sheet leads to its product
        tap(row(offers, 0))
        // The offer sheet is found by tag in the activity's fragment manager, not in the
        // navigation host.
        waitUntil { main.supportFragmentManager.findFragmentByTag("ModalBottomSheet")?.view != null }
        val offer = main.supportFragmentManager.findFragmentByTag("ModalBottomSheet") as BannerNewBottomSheetFragment
        // Done on the sheet leads on to the offer's product.
        tap(DataBindingUtil.findBinding<DialogBannerNewBottomSheetFragmentBinding>(offer.requireView())!!.btnDone)
        shown(R.id.detailsFragment)
        // The product details screen received productId 100001 as its argument.
        assertEquals("100001", main.navController.currentBackStackEntry!!.arguments!!.getString("productId"))
    }

    @Test
    fun vouchersListTheMembersVouchers() {
        // mcvSmallYourVoucher in the offer-icons row opens the voucher list.
        tap(bound<ItemHappinessNewOffersIconsBinding>(row(happinessHome(), 1)).mcvSmallYourVoucher)
        shown(R.id.yourVouchersFragment)
        val vouchers = bound<FragmentYourVouchersBinding>().rvVouchersList
        // Vouchers load asynchronously, so any row means the list has arrived.
        waitUntil { (vouchers.adapter?.itemCount ?: 0) > 0 }
        // At least as many rows as there are vouchers on the server.
        assertTrue(vouchers.adapter!!.itemCount >= st.vouchers.size)
        // an in-store voucher (the last ones) shows its QR code
        assertFalse(bound<FragmentYourVouchersBinding>().clQrCode.isShown)
        // Taps the last row, which the test takes to be an in-store voucher, and expects the QR
        // panel to appear.
        tap(bound<ItemHappinesVouchersBinding>(row(vouchers, vouchers.adapter!!.itemCount - 1)).cslRoot1)
        assertTrue(bound<FragmentYourVouchersBinding>().clQrCode.isShown)
    }

    @Test
    fun anOfferBannerOpensItsSheet() {
        val sections = happinessHome()
        // Row 2 is the scrolling banner section, which holds its own list of banners.
        val banners = bound<LayoutHappinessBottomBannersBinding>(row(sections, 2)).rvBottomBannerList
        // once the banner's picture shows
        AppDriver.settled { row(banners, 0).width > 0 }
        // Taps the first banner once it has a width.
        tap(row(banners, 0))
        // The sheet shows under the tag "ModalBottomSheet".
        waitUntil { main.supportFragmentManager.findFragmentByTag("ModalBottomSheet") is BannerNewBottomSheetFragment }
    }

    @Test
    fun anOfferBannersSheetTurnedWithThePhoneStillLeadsToItsProduct() {
        val sections = happinessHome()
        val banners = bound<LayoutHappinessBottomBannersBinding>(row(sections, 2)).rvBottomBannerList
        AppDriver.settled { row(banners, 0).width > 0 }
        tap(row(banners, 0))
        waitUntil { main.supportFragmentManager.findFragmentByTag("ModalBottomSheet")?.view != null }
        // the phone turns: the activity, and the sheet over it, are made again
        val activity = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(main), "controller")
        // Simulates the phone turning. main is stale after this line.
        main.recreate()
        // Waits for both a new instance and the sheet restored over it.
        waitUntil { activity.get() !== main && activity.get().supportFragmentManager.findFragmentByTag("ModalBottomSheet")?.view != null }
        val turned = activity.get()
        val sheet = turned.supportFragmentManager.findFragmentByTag("ModalBottomSheet") as BannerNewBottomSheetFragment
        // Done on the restored sheet must still navigate.
        tap(DataBindingUtil.findBinding<DialogBannerNewBottomSheetFragmentBinding>(sheet.requireView())!!.btnDone)
        turned.reached(R.id.detailsFragment)
        // The restored sheet still leads to product 100001.
        assertEquals("100001", turned.navController.currentBackStackEntry!!.arguments!!.getString("productId"))
    }
}
