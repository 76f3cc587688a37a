/*
 * Walks the sign-in and profile flows from the account tab: sign-up by number or e-mail, OTP and
 * password sign-in, password reset and change, SMS consent, account deletion, number change and
 * the gift-a-friend fields. otpSignIn sets the site in prefs and switches the server's Remote
 * Config flag, and it is called before AppDriver.main() so the welcome screen opens in the chosen
 * mode. newUser puts a fresh user with a known password into server.state, and each test then
 * checks its result on that same object, which the server changes when the app calls it. welcome,
 * profile and signUpByEMail chain the taps that reach a screen, and server.otpFor gives the code
 * sent to a full international number.
 */
package com.app.lulu.view.ui.account

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.User
import backend.s
import com.app.lulu.AppDriver.chooseArea
import com.app.lulu.AppDriver.cityAndAreaPage
import com.app.lulu.databinding.FragmentHomeBinding
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.accountTab
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.readsDown
import com.app.lulu.AppDriver.row
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.screen
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.snackbar
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.databinding.FragmentAccountBinding
import com.app.lulu.databinding.FragmentChangePasswordBinding
import com.app.lulu.databinding.FragmentCommunicationPreferencesBinding
import com.app.lulu.databinding.FragmentDeleteAccountBinding
import com.app.lulu.databinding.FragmentDeleteAccountOtpBinding
import com.app.lulu.databinding.FragmentDeleteAccountPasswordBinding
import com.app.lulu.databinding.FragmentEditProfileBinding
import com.app.lulu.databinding.FragmentEditProfileOtpBinding
import com.app.lulu.databinding.FragmentForgotPasswordBinding
import com.app.lulu.databinding.FragmentGiftCardBinding
import com.app.lulu.databinding.FragmentGiftCardSelectVariantBinding
import com.app.lulu.databinding.FragmentMyGiftCardBinding
import com.app.lulu.databinding.ItemOccasionGiftCardBinding
import com.app.lulu.databinding.LayoutGiftCardOccasionBasedBinding
import com.app.lulu.databinding.FragmentOtpBinding
import com.app.lulu.databinding.FragmentResetPasswordBinding
import com.app.lulu.databinding.FragmentSignInBinding
import com.app.lulu.databinding.FragmentSignUpBinding
import com.app.lulu.databinding.FragmentWelcomeBinding
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-up, sign-in by OTP, forgotten password and the profile's password, consent and delete-account
 * screens, from the account tab of MainActivity against the backend stand-in. OTP codes are read from
 * the stand-in's state, as a person reads the SMS.
 */
@RunWith(RobolectricTestRunner::class)
class SignInProfileScreensTest {

    companion object {
        private val server = BackendServer.startForApps()

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    /**
     * The server's live state, read and written directly by the tests and helpers.
     */
    private val st = server.state

    /** OTP sign-in on or off for the UAE site on the stand-in's Remote Config (the sign-in screens read it for the site chosen before). */
    private fun otpSignIn(on: Boolean) {
        // The site is stored in prefs first, because the flag below is set per country key and the
        // screens read it for this site.
        AppDriver.prefs.selectedSiteId = "lulu-ae"
        if (on) server.remoteConfig.on("ae", "otp_enabled_countries") else server.remoteConfig.off("ae", "otp_enabled_countries")
    }

    /**
     * Each typed field is followed by a 50 ms idle before the next step.
     */
    private fun type(field: EditText, text: String) {
        AppDriver.type(field, text)
        AppDriver.idle(50)
    }

    /** A guest taps the account tab's login button and gets the welcome screen. */
    private fun MainActivity.welcome(): FragmentWelcomeBinding {
        // Selecting the item on the bottom bar switches to the account tab even when another tab
        // is showing.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.accountFragment
        tap(reached(R.id.accountFragment).binding<FragmentAccountBinding>().btnLogin)
        // The binding type is inferred from the declared return type.
        return reached(R.id.welcomeFragment).binding()
    }

    /** A signed-in user opens the account tab's profile. */
    private fun MainActivity.profile(): FragmentEditProfileBinding {
        val account = accountTab()
        // The profile is tapped only after sign-in has stored the user details.
        waitUntil { AppDriver.prefs.userDetails != null }
        tap(account.txtProfile)
        // The binding is returned only once the first name is filled, so callers work on a loaded
        // form.
        return reached(R.id.editProfileFragment).binding<FragmentEditProfileBinding>().also { p ->
            waitUntil { p.etFirstName.text!!.isNotEmpty() }
        }
    }

    /** [field] shows [words] whole: its room between its paddings holds them, a letter taken as 0.6 of the text's size (this JVM's paint measures none). */
    private fun holds(field: TextView, words: CharSequence?) =
        field.width - field.totalPaddingLeft - field.totalPaddingRight >= field.textSize * 0.6f * words!!.length

    /**
     * Makes a user with password Secret123 and the names New Person, and stores it under uid,
     * replacing any earlier user with that uid; the returned object is the one whose fields the
     * tests poll.
     */
    private fun newUser(uid: String, mobile: String) = User(uid, "Secret123", "New", "Person", mobile).also { st.users[uid] = it }

    @Test
    fun signUpOfAnUnknownNumberMakesTheUserAfterTheTextedCode() {
        otpSignIn(true)
        val main = AppDriver.main()
        val welcome = main.welcome()
        // A visible layoutEtCcp means the welcome screen is in number mode, with the country
        // picker.
        waitUntil { welcome.layoutEtCcp.visibility == View.VISIBLE }
        type(welcome.etEmailOrNumber, "501234567")
        tap(welcome.btnSignIn)

        val form = main.reached(R.id.signUpOneFragment).binding<FragmentSignUpBinding>()
        // The form gets 300 ms of idle before typing starts.
        AppDriver.idle(300)
        type(form.etFirstName, "New")
        type(form.etLastName, "Person")
        type(form.etPhoneNumber, "501234567")
        type(form.etEmail, "new.person@example.com")
        type(form.etPassword, "Strong-pass1")
        waitUntil { form.btnContinue.isEnabled }
        // the strength it waited for shows: three bars side by side, all green
        val bars = listOf(form.vPassStrength1, form.vPassStrength2, form.vPassStrength3)
        // Each bar must be at least 4 dp high (at density 2 that is 8 px), share the first bar's
        // top, and have the green strength colour as its ColorDrawable.
        assertTrue(bars.all { it.isShown && it.width > 0 && it.height >= 4 * it.resources.displayMetrics.density && it.top == bars[0].top
            && (it.background as ColorDrawable).color == main.getColor(R.color.viewGreenPasswordStrength) })
        tap(form.btnContinue)

        val otp = main.reached(R.id.OTPFragment).binding<FragmentOtpBinding>()
        // Typed as 501234567 with the UAE code, the number the code was sent to is 971501234567.
        type(otp.otpView, server.otpFor("971501234567")!!)
        tap(otp.btnSubmit)
        // Signing up by number still stores the e-mail as the user id.
        waitUntil { AppDriver.prefs.isUserLoggedIn && AppDriver.prefs.userId == "new.person@example.com" }
        // with no delivery location chosen yet, the user picks one next
        main.reached(R.id.deliveryModeFragment)
        // The server's new record must hold the password, names and number from the form.
        val user = st.users["new.person@example.com"]!!
        assertEquals("Strong-pass1", user.password)
        assertEquals("Person", user.lastName)
        assertTrue(user.mobile, user.mobile.endsWith("501234567"))
    }

    @Test
    fun signInWithTheCodeSentToTheMobile() {
        otpSignIn(true)
        val main = AppDriver.main()
        val welcome = main.welcome()
        waitUntil { welcome.layoutEtCcp.visibility == View.VISIBLE }
        type(welcome.etEmailOrNumber, "500000001")
        // the back arrow and title, then the number's field, then Sign in
        readsDown(welcome.imgBackArrow, welcome.toolbarTitle, welcome.layoutEtCcp, welcome.btnSignIn)
        tap(welcome.btnSignIn)

        val otp = main.reached(R.id.OTPFragment).binding<FragmentOtpBinding>()
        // The real code is fetched before the wrong attempt and is typed after it, so the test
        // relies on a failed attempt not replacing it.
        val code = server.otpFor("971500000001")!!
        // the back arrow and "Verify phone number", "The OTP was sent to" over the number, the code's boxes, then Submit
        readsDown(otp.imgBackArrow, otp.toolbarTitle, otp.txtDesc, otp.txtMobile, otp.otpView, otp.btnSubmit)
        assertEquals(main.getString(R.string.otp_sent_to), otp.txtDesc.text.toString())
        type(otp.otpView, "0000")
        tap(otp.btnSubmit)
        // a wrong code shows the screen's incorrect-code message
        waitUntil { otp.tvIncorrectOtp.isShown }
        assertEquals(main.getString(R.string.incorrect_otp), otp.tvIncorrectOtp.text.toString())
        // The app is allowed to settle before checking that the wrong code did not sign anyone in.
        AppDriver.settled()
        assertFalse(AppDriver.prefs.isUserLoggedIn)

        type(otp.otpView, code)
        tap(otp.btnSubmit)
        waitUntil { AppDriver.prefs.isUserLoggedIn && AppDriver.prefs.userId == "test.user@example.com" }
        // The token saved in prefs has to map to the same user in the server's session table.
        assertTrue(st.session(AppDriver.prefs.userToken) == "test.user@example.com")
        main.reached(R.id.deliveryModeFragment)
    }

    /** An e-mail typed into the e-mail-or-number field keeps its leading 0. */
    @Test
    fun welcomeKeepsTheLeadingZeroOfAnEMail() {
        otpSignIn(true)
        val welcome = AppDriver.main().welcome()
        waitUntil { welcome.layoutEtCcp.visibility == View.VISIBLE }
        // Checked in OTP mode, where this field also takes phone numbers.
        type(welcome.etEmailOrNumber, "0test.user@example.com")
        assertEquals("0test.user@example.com", welcome.etEmailOrNumber.text.toString())
    }

    @Test
    fun forgottenPasswordIsResetWithTheTextedCode() {
        // With OTP off, the welcome screen shows the e-mail-or-number field used below.
        otpSignIn(false)
        // A new user with a known mobile, so the reset code can be looked up by that number.
        val user = newUser("forgot.me@example.com", "971500000077")
        val main = AppDriver.main()
        val welcome = main.welcome()
        waitUntil { welcome.textInputLayoutEmailOrNumberNew.visibility == View.VISIBLE }
        type(welcome.etEmailOrNumberNew, user.uid)
        tap(welcome.btnSignIn)
        val signIn = main.reached(R.id.signInFragment).binding<FragmentSignInBinding>()
        readsDown(signIn.imgBackArrow, signIn.etEmailOrNumber, signIn.etPassword, signIn.btnSignIn)
        tap(signIn.tvForgotPassword)
        val forgot = main.reached(R.id.forgotPasswordFragment).binding<FragmentForgotPasswordBinding>()
        readsDown(forgot.imgBackArrow, forgot.btnSubmit)
        tap(forgot.btnSubmit)

        val reset = main.reached(R.id.resetPasswordFragment).binding<FragmentResetPasswordBinding>()
        // A wrong code first; the password fields are filled in so that Reset becomes enabled.
        type(reset.etOtp, "0000")
        type(reset.etNewPassword, "Fresh-pass9")
        type(reset.etConfirmPassword, "Fresh-pass9")
        waitUntil { reset.btnReset.isEnabled }
        tap(reset.btnReset)
        // a wrong code: the screen says the password could not be reset
        waitUntil { main.snackbar() == main.getString(R.string.unable_to_reset_password) }
        // The failed reset leaves the server's password unchanged.
        assertEquals("Secret123", user.password)

        // The right code is looked up by the user's mobile and typed over the wrong one; Reset has
        // to become enabled again before the tap.
        type(reset.etOtp, server.otpFor(user.mobile)!!)
        waitUntil { reset.btnReset.isEnabled }
        tap(reset.btnReset)

        waitUntil { user.password == "Fresh-pass9" }
        // A successful reset returns to the sign-in screen.
        waitUntil { main.navController.currentDestination?.id == R.id.signInFragment }
    }

    @Test
    fun changedPasswordIsStoredAndTheScreenCloses() {
        val user = newUser("change.me@example.com", "971500000078")
        val main = AppDriver.main()
        // Signs in as the new user, whose password is Secret123.
        main.signIn(user.uid)
        tap(main.profile().cardChangePassword)

        val screen = main.reached(R.id.changePasswordFragment).binding<FragmentChangePasswordBinding>()
        type(screen.etCurrentPassword, "Secret123")
        type(screen.etNewPassword, "Better-pass7")
        type(screen.etConfirmNewPassword, "Better-pass7")
        waitUntil { screen.btnReset.isEnabled }
        readsDown(screen.imgBackArrow, screen.etCurrentPassword, screen.etNewPassword, screen.textInputLayoutConfirmPass, screen.btnReset)
        tap(screen.btnReset)

        // The server has to store the new password, and the screen then closes back to the
        // profile.
        waitUntil { user.password == "Better-pass7" }
        main.reached(R.id.editProfileFragment)
        // The app's stored password in prefs follows the change.
        assertEquals("Better-pass7", AppDriver.prefs.userPassword)
    }

    @Test
    fun smsConsentIsGivenAndWithdrawnFromTheSwitch() {
        val user = newUser("consent.me@example.com", "971500000079")
        val main = AppDriver.main()
        main.signIn(user.uid)
        tap(main.profile().cardConsents)

        val screen = main.reached(R.id.communicationPreferencesFragment).binding<FragmentCommunicationPreferencesBinding>()
        // A new user starts with SMS off, and the switch is read only after loading has finished.
        waitUntil { screen.progressIndicator.visibility != View.VISIBLE }
        assertFalse(screen.switchSms.isChecked)
        tap(screen.switchSms)
        waitUntil { user.optinSms }
        // The second tap waits until the switch shows on and loading has finished, so it comes
        // after the first request is done.
        waitUntil { screen.switchSms.isChecked && screen.progressIndicator.visibility != View.VISIBLE }
        tap(screen.switchSms)
        waitUntil { !user.optinSms }
    }

    @Test
    fun accountDeletedWithThePasswordLeavesAGuestOnHome() {
        val user = newUser("delete.me@example.com", "971500000080")
        val main = AppDriver.main()
        main.signIn(user.uid)
        tap(main.profile().cardDeleteAccount)
        tap(main.reached(R.id.deleteAccountFragment).binding<FragmentDeleteAccountBinding>().btnConfirmWithPassword)

        val screen = main.reached(R.id.deleteAccountPasswordFragment).binding<FragmentDeleteAccountPasswordBinding>()
        type(screen.etPassword, "Wrong1")
        readsDown(screen.imgBackArrow, screen.toolbarTitle, screen.textInputLayoutEnterPassword, screen.btnDeleteMyAccount)
        tap(screen.btnDeleteMyAccount)
        // A wrong password shows an error on the input layout and leaves the user on the server.
        waitUntil { screen.textInputLayoutEnterPassword.error != null }
        assertTrue(st.users.containsKey(user.uid))

        type(screen.etPassword, "Secret123")
        tap(screen.btnDeleteMyAccount)
        waitUntil { !st.users.containsKey(user.uid) }
        // After deletion the app is signed out and back on home.
        waitUntil { !AppDriver.prefs.isUserLoggedIn && main.navController.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun accountDeletedWithTheTextedCode() {
        val user = newUser("delete.otp@example.com", "971500000081")
        val main = AppDriver.main()
        main.signIn(user.uid)
        tap(main.profile().cardDeleteAccount)
        tap(main.reached(R.id.deleteAccountFragment).binding<FragmentDeleteAccountBinding>().btnConfirmWithOtp)

        val screen = main.reached(R.id.deleteAccountOtpFragment).binding<FragmentDeleteAccountOtpBinding>()
        // The code is looked up by the user's stored mobile.
        type(screen.otpView, server.otpFor(user.mobile)!!)
        readsDown(screen.imgBackArrow, screen.toolbarTitle, screen.txtMobile, screen.otpView, screen.btnDeleteMyAccount)
        tap(screen.btnDeleteMyAccount)
        waitUntil { !st.users.containsKey(user.uid) }
        waitUntil { !AppDriver.prefs.isUserLoggedIn && main.navController.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun changedNumberIsSavedAfterTheCodeTextedToIt() {
        // Stored with a leading +, while otpFor below is called without one.
        val user = newUser("renumber.me@example.com", "+971500000082")
        val main = AppDriver.main()
        main.signIn(user.uid)
        val profile = main.profile()
        // the stored number, and each field's hint, show whole beside the country picker
        waitUntil { profile.etPhoneNumber.text!!.isNotEmpty() }
        // Every name and number field must show both its hint and its current text whole.
        listOf(profile.etFirstName, profile.etLastName, profile.etPhoneNumber).forEach { assertTrue(holds(it, it.hint) && holds(it, it.text)) }
        type(profile.etPhoneNumber, "500000083")
        assertTrue(holds(profile.etPhoneNumber, "500000083"))
        waitUntil { profile.btnContinue.isEnabled }
        readsDown(profile.imgBackArrow, profile.toolbarTitle, profile.tilFirstName, profile.tilLastName, profile.btnContinue)
        tap(profile.btnContinue)

        val otp = main.reached(R.id.editProfileOTPFragment).binding<FragmentEditProfileOtpBinding>()
        // The code goes to the new number, 971 plus the nine digits typed.
        val code = server.otpFor("971500000083")!!
        readsDown(otp.imgBackArrow, otp.toolbarTitle, otp.txtMobile, otp.otpView, otp.btnSubmit)
        // a wrong code first: the screen says so, and the number stays
        type(otp.otpView, code.map { if (it == '0') '1' else '0' }.joinToString(""))
        tap(otp.btnSubmit)
        // Waits for the error and for Submit to be enabled again, so the right code can be sent.
        waitUntil { otp.tvIncorrectOtp.isShown && otp.btnSubmit.isEnabled }
        assertEquals(main.getString(R.string.incorrect_otp), otp.tvIncorrectOtp.text.toString())
        // The server still holds the old number.
        assertTrue(user.mobile.endsWith("500000082"))
        type(otp.otpView, code)
        // Typing a new code hides the error message.
        assertFalse(otp.tvIncorrectOtp.isShown)
        tap(otp.btnSubmit)
        waitUntil { user.mobile.endsWith("500000083") }
        // A saved number returns to the account tab.
        main.reached(R.id.accountFragment)
    }

    /** Gift a friend: the recipient's fields show their hints whole, and what is typed into them. */
    @Test
    fun giftAFriendsFieldsShowTheirHintsAndWhatIsTyped() {
        val main = AppDriver.main()
        main.signIn()
        tap(main.accountTab().txtMyGiftCard)
        tap(main.reached(R.id.myGiftCardFragment).binding<FragmentMyGiftCardBinding>().txtBuy)
        val sections = main.reached(R.id.giftCardFragment).binding<FragmentGiftCardBinding>().rvGiftCardsMain
        // Waits until the gift card list has a section with view type 2, then taps the first card
        // in that section.
        waitUntil { (0 until (sections.adapter?.itemCount ?: 0)).any { sections.adapter!!.getItemViewType(it) == 2 } }
        val occasions = sections.row((0 until sections.adapter!!.itemCount).first { sections.adapter!!.getItemViewType(it) == 2 })
        tap(occasions.binding<LayoutGiftCardOccasionBasedBinding>().rvOccasionCards.row(0).binding<ItemOccasionGiftCardBinding>().constraintOccasion)
        val pick = main.reached(R.id.giftCardSelectVariantFragment).binding<FragmentGiftCardSelectVariantBinding>()
        // Checking gift-a-friend shows the recipient's fields.
        tap(pick.cbGiftAFriend)
        listOf(pick.etRecipientName, pick.etRecipientEmail, pick.etFrom, pick.etGiftMessage).forEach {
            assertTrue(holds(it, it.hint))
            // The same e-mail-like text goes into every field, the message field included.
            type(it, "sam.someone@example.com")
            assertTrue(holds(it, it.text))
        }
    }

    /** The welcome screen (OTP sign-in off) takes an unknown e-mail to the sign-up form, filled in and sent. */
    private fun MainActivity.signUpByEMail(email: String, phone: String) {
        val welcome = welcome()
        waitUntil { welcome.textInputLayoutEmailOrNumberNew.visibility == View.VISIBLE }
        type(welcome.etEmailOrNumberNew, email)
        tap(welcome.btnSignIn)

        val form = reached(R.id.signUpOneFragment).binding<FragmentSignUpBinding>()
        AppDriver.idle(300)
        // The e-mail typed on the welcome screen is carried into the sign-up form.
        assertEquals(email, form.etEmail.text.toString())
        type(form.etFirstName, "Mail")
        type(form.etLastName, "Person")
        type(form.etPhoneNumber, phone)
        type(form.etPassword, "Strong-pass1")
        waitUntil { form.btnContinue.isEnabled }
        tap(form.btnContinue)
        // Returns once the app is signed in with the e-mail as user id.
        waitUntil { AppDriver.prefs.isUserLoggedIn && AppDriver.prefs.userId == email }
    }

    @Test
    fun signUpWithAnEMailMakesTheAccountAndSignsIn() {
        otpSignIn(false)
        val main = AppDriver.main()
        main.signUpByEMail("mail.person@example.com", "501234568")
        // signed in, the app saves the profile and makes the user's cart, then asks for the delivery location
        main.reached(R.id.deliveryModeFragment)
        // Sign-up is complete when prefs hold the user details and the server has a cart owned by
        // the new e-mail.
        waitUntil { AppDriver.prefs.userDetails != null && st.carts.values.any { it.owner == "mail.person@example.com" } }
        assertEquals("Strong-pass1", st.users["mail.person@example.com"]!!.password)
    }

    /** A guest who chose home delivery to an area signs up by e-mail: the new account goes on to home. */
    @Test
    fun signUpAfterAHomeDeliveryAreaWasChosenGoesOnToHome() {
        otpSignIn(false)
        val main = AppDriver.main()
        // A guest first picks a location from home's location bar.
        tap(main.reached(R.id.homeFragment).binding<FragmentHomeBinding>().layoutLocation)
        // The area picked is the first one whose city is the code of the server's first city.
        main.cityAndAreaPage().chooseArea(st.areas.values.first { it.city == st.cities.first().s("code") }.name)
        main.reached(R.id.homeFragment)

        main.signUpByEMail("area.person@example.com", "501234569")
        // With a location already chosen, sign-up ends on home rather than on the delivery-mode
        // screen.
        waitUntil { main.navController.currentDestination?.id == R.id.homeFragment && AppDriver.prefs.userDetails != null }
        assertTrue(st.carts.values.any { it.owner == "area.person@example.com" })
    }
}
