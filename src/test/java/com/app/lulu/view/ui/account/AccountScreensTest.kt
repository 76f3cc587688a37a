/*
 * Drives the account tab of MainActivity under Robolectric against one BackendServer that every
 * test in the class shares. Each test builds a fresh activity with AppDriver.main(), usually signs
 * in, taps through the account rows, then polls with waitUntil until the screen or server.state
 * shows the result. The tests write to server.state directly, for example by adding addresses, and
 * read it back to check that the app's requests arrived. Because the server lives for the whole
 * class, a change one test makes to a user, a card or the interactions list is still there in
 * later tests.
 */
package com.app.lulu.view.ui.account

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import backend.Address
import backend.BackendServer
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.accountTab
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.screen
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.databinding.FragmentEditProfileBinding
import com.app.lulu.databinding.FragmentFeedBackBinding
import com.app.lulu.databinding.FragmentMyGiftCardBinding
import com.app.lulu.databinding.FragmentMyGiftCardEnterCardDetailsBinding
import com.app.lulu.databinding.FragmentMyGiftCardQRCodeScannerBinding
import com.app.lulu.databinding.ItemSavedAddressesBinding
import com.app.lulu.AppDriver.row
import android.Manifest
import com.app.lulu.view.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.yellowmessenger.ymchat.YMChat
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The account tab's jobs from MainActivity: its rows, the screens they open, and their effect on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    /**
     * The server is created once, when the class's companion is first used, and the same instance
     * and state serve every test in the class.
     */
    companion object {
        private val server = BackendServer.startForApps()

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }


    /**
     * Checks a signed-in user's account rows and that the profile form opens filled from that
     * user's server record.
     */
    @Test
    fun accountMenuOpensTheSignedInUsersProfile() {
        val main = AppDriver.main()
        main.signIn()
        // The record is taken from the server's state, so its names are the values the profile
        // form must end up showing.
        val user = server.state.users["test.user@example.com"]!!

        val account = main.accountTab()
        assertEquals(View.VISIBLE, account.txtSignOut.visibility)
        // Compares the three row texts in the order Profile, Addresses, Sign out.
        assertEquals(listOf("Profile", "Addresses", "Sign out"), listOf(account.txtProfile, account.txtAddress, account.txtSignOut).map { it.text.toString() })
        // a signed-in user's rows, one under the other, and none of the guest's
        waitUntil { account.txtSignOut.isShown && account.txtAddress.bottom in 1..account.txtProfile.top && account.txtProfile.bottom <= account.txtSignOut.top }
        assertFalse(account.btnLogin.isShown || account.txtDesc.isShown)
        // The profile is tapped only once sign-in has stored the user details in prefs, so the
        // form opens after that state exists.
        waitUntil { AppDriver.prefs.userDetails != null }
        tap(account.txtProfile)

        val profile = main.reached(R.id.editProfileFragment).binding<FragmentEditProfileBinding>()
        // Polled rather than asserted, since the first name can be filled after the screen has
        // been reached.
        waitUntil { profile.etFirstName.text.toString() == user.firstName }
        assertEquals(user.lastName, profile.etLastName.text.toString())
    }

    /** The user's addresses are listed, and the row's set-default makes its address the default. */
    @Test
    fun savedAddressesListTheUsersAddresses() {
        // This user is shared across tests and may already have addresses; a default address is
        // added only when the list is empty.
        val user = server.state.users["test.user@example.com"]!!
        if (user.addresses.isEmpty()) user.addresses += Address(server.state.next(),
            JsonObject(mapOf("line1" to JsonPrimitive("Villa 12"), "firstName" to JsonPrimitive("Test"))), true)
        // flat is kept as a reference because the test later polls the isDefault flag on this same
        // server object.
        val flat = Address(server.state.next(), JsonObject(mapOf("line1" to JsonPrimitive("Flat 3"), "firstName" to JsonPrimitive("Test"))), false)
        user.addresses += flat
        val main = AppDriver.main()
        main.signIn()

        tap(main.accountTab().txtAddress)

        val list = main.reached(R.id.mySavedAddressesFragment).requireView().findViewById<RecyclerView>(R.id.rvAddress)
        // The list counts as loaded when its item count equals the number of addresses on the
        // server.
        waitUntil { list.adapter?.itemCount == user.addresses.size }
        // Each position is bound and the rows are searched by text, because the test does not fix
        // the order in which the adapter shows addresses.
        val row = (0 until user.addresses.size).map { list.row(it).binding<ItemSavedAddressesBinding>() }.first { "Flat 3" in it.tvAddress.text }
        tap(row.appCompatCheckBox)
        // The result is read from the server's Address object, not from the checkbox.
        waitUntil { flat.isDefault }
    }

    /** A gift card is added by its number: the scanner's manual-entry link, then Submit, which waits for the number; then back to the account tab. */
    @Test
    fun giftCardIsAddedByNumberFromTheScannersLink() {
        // Any card on the server will do: the first one is taken, and its barCode is the number
        // typed into the form.
        val card = server.state.giftCards.values.first()
        // Camera permission is granted on the application before the scanner screen is opened.
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.CAMERA)
        val main = AppDriver.main()
        main.signIn()

        tap(main.accountTab().txtMyGiftCard)
        tap(main.reached(R.id.myGiftCardFragment).binding<FragmentMyGiftCardBinding>().btnAddNewCard)
        tap(main.reached(R.id.myGiftCardQRCodeScannerFragment).binding<FragmentMyGiftCardQRCodeScannerBinding>().txtCardNumber)
        val form = main.reached(R.id.myGiftCardEnterCardDetailsFragment).binding<FragmentMyGiftCardEnterCardDetailsBinding>()
        // With the number field still empty, Submit starts out disabled.
        assertFalse(form.btnSubmit.isEnabled)
        AppDriver.type(form.etCardNumber, card.barCode)
        tap(form.btnSubmit)
        // The card counts as added once the same card object appears in the user's giftCards on
        // the server.
        waitUntil { card in server.state.users["test.user@example.com"]!!.giftCards }
        // back on My gift cards (not over the form), its back arrow leads to the account tab and its bottom bar
        tap(main.reached(R.id.myGiftCardFragment).binding<FragmentMyGiftCardBinding>().backArrow)
        // reached here only checks that the back arrow landed on the account tab.
        main.reached(R.id.accountFragment)
        waitUntil { main.findViewById<View>(R.id.bottomNavigationView).isShown }
    }

    /**
     * Checks that the feedback form's subject and text reach the server as a new interaction.
     */
    @Test
    fun feedbackIsSent() {
        val main = AppDriver.main()
        main.signIn()
        // interactions keeps growing across tests, so only growth past this count is taken as this
        // test's send.
        val before = server.state.interactions.size

        tap(main.accountTab().txtFeedback)
        val screen = main.reached(R.id.feedBackFragment).binding<FragmentFeedBackBinding>()
        AppDriver.type(screen.edtSubject, "Delivery")
        AppDriver.type(screen.edtFeedback, "Came early")
        // A short idle runs between the typing and the tap on Send.
        AppDriver.idle(100)
        tap(screen.btnFeedback)

        waitUntil { server.state.interactions.size > before }
        // The newest interaction's text must contain the typed feedback.
        assertTrue(server.state.interactions.last().toString().contains("Came early"))
    }

    @Test
    fun signOutLeavesAGuestOnHome() {
        val main = AppDriver.main()
        main.signIn()

        tap(main.accountTab().txtSignOut)
        // The sign-out tap shows an AlertDialog, and ShadowDialog hands back the last dialog that
        // was shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // the dialog asks, and its buttons answer it
        assertEquals("Do you want to sign out?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))

        // The logged-out flag is polled first and the destination second, and the assert after
        // them checks the flag again once the app is on home.
        waitUntil { !AppDriver.prefs.isUserLoggedIn }
        waitUntil { main.navController.currentDestination?.id == R.id.homeFragment }
        assertFalse(AppDriver.prefs.isUserLoggedIn)
        // the account tab now shows the guest's rows only
        val guest = main.accountTab()
        // The guest layout shows the login button and its description.
        waitUntil { guest.btnLogin.isShown && guest.txtDesc.isShown }
        assertFalse(guest.txtSignOut.isShown || guest.txtProfile.isShown)
    }

    /**
     * Checks that the language row stores Arabic and restarts the app, and that the restarted
     * MainActivity runs right to left.
     */
    @Test
    fun languageRowSwitchesToArabicAndTheAppRestartsInIt() {
        val main = AppDriver.main()
        main.signIn()
        val account = main.accountTab()
        tap(account.txtLanguage)

        // Robolectric records started activities instead of launching them, so the restart is read
        // from the activity's shadow and rebuilt by hand.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // The chosen language is already in prefs before the restarted screens are built.
        assertEquals("ar", AppDriver.prefs.selectedLanguage)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivityAlternative::class.java.name, intent.component?.className)
        // The splash is built from the recorded intent, and its own next started activity is used
        // to build the new MainActivity.
        val splash = Robolectric.buildActivity(SplashActivityAlternative::class.java, intent).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The locale and layout direction come from the restarted activity's resources.
        assertEquals("ar", restarted.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, restarted.resources.configuration.layoutDirection)
        val arabic = restarted.accountTab()
        // In Arabic the language row offers the switch back to English.
        assertEquals("English", arabic.txtChangeToLanguage.text.toString())
        // its views are laid out right to left
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.txtChangeToLanguage.layoutDirection)
        // In a right-to-left layout the row's right edge meets its parent's width; width above 0
        // makes sure layout has run.
        waitUntil { arabic.txtLanguage.width > 0 && arabic.txtLanguage.right == (arabic.txtLanguage.parent as View).width }
    }

    /**
     * Checks that the chatbot row fills YMChat's singleton config with the signed-in user's
     * details.
     */
    @Test
    fun chatbotStartsWithTheSignedInUsersDetails() {
        val main = AppDriver.main()
        main.signIn()
        val user = server.state.users["test.user@example.com"]!!
        waitUntil { AppDriver.prefs.userDetails != null }
        val account = main.accountTab()
        tap(account.txtYMchat)

        // The config is read right after the tap with no polling, so the row has to set it during
        // the tap.
        val config = YMChat.getInstance().config
        assertEquals("BOT_ID_AE_PLACEHOLDER", config.botId)
        assertEquals(user.firstName, config.payload["name"])
        assertEquals("test.user@example.com", config.payload["email"])
        // Only the last nine digits are compared, so a prefix on the number does not matter: a
        // mobile of 971500000001 gives 500000001.
        assertTrue(user.mobile.takeLast(9) in config.payload["phoneNumber"].toString())
    }

    @Test
    fun liveChatOpensTheOrderQueriesConversations() {
        val main = AppDriver.main()
        main.signIn()
        val account = main.accountTab()
        assertEquals(View.VISIBLE, account.txtChat.visibility)
        tap(account.txtChat)

        // The Freshchat instance's field named "config" is read by reflection.
        val config = ReflectionHelpers.getField<FreshchatConfig>(Freshchat.getInstance(main), "config")
        assertEquals("msdk.freshchat.com", config.domain)
    }

    /**
     * No sign-in here: the icons are tapped on a fresh start, which uses the app's default site.
     */
    @Test
    fun socialLinksOpenTheStoresPagesInTheBrowser() {
        val main = AppDriver.main()
        val account = main.accountTab()

        // a first start is on the app's default site, Saudi Arabia's: its own page
        tap(account.ivFb)
        // Each icon tap starts an activity on the application, and its data string is the page
        // address the icon opens.
        assertEquals("https://facebook.example/storesa", shadowOf(AppDriver.app).nextStartedActivity.dataString)
        tap(account.ivYt)
        assertEquals("https://youtube.example/store", shadowOf(AppDriver.app).nextStartedActivity.dataString)
    }
}
