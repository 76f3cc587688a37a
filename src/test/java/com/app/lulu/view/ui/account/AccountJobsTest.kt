/*
 * Tests account view models against a fresh MockWebServer for each test. Each test queues canned
 * JSON responses, then drives a view model built on an AccountRepository whose only real
 * dependency is AccountApis; the others come from TestApis.unused. It then checks the returned
 * BaseResult, what ended up in AppPreferences, and the request the server recorded. Responses must
 * be enqueued before the call that uses them, and takeRequest returns requests in the order they
 * were sent. The final test instead drives MainActivity's screens through AppDriver against the
 * BackendServer shared by the class.
 */
package com.app.lulu.view.ui.account

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.type
import com.app.lulu.R
import com.app.lulu.databinding.FragmentAccountBinding
import com.app.lulu.databinding.FragmentOtpBinding
import com.app.lulu.databinding.FragmentWelcomeBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.TestApis.api
import com.app.lulu.TestApis.unused
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.database.dao.NotificationDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.apis.EmarsysApis
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.apis.SAPAnalyticsApis
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.NotificationRepository
import com.app.lulu.view.ui.account.changepassword.ChangePasswordViewModel
import com.app.lulu.view.ui.account.forgotpassword.ForgotPasswordViewModel
import com.app.lulu.view.ui.account.otp.OTPViewModel
import com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel
import com.app.lulu.view.ui.account.signin_signup.SignInSignUpViewModel
import com.app.lulu.view.ui.account.webviews.AccountWebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Account jobs through their view models against a stand-in server: sign-in, OTP and primary email,
 * change, forgot and reset password, CMS pages.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    companion object {
        /** The stand-in the app's own screens talk to (the jobs below through their view models have their own server). */
        private val backend = BackendServer.startForApps()

        @AfterClass @JvmStatic fun stopBackend() = backend.shutdown()
    }

    /**
     * A new mock server for each test instance; it is started in start and shut down in stop.
     */
    private val server = MockWebServer()
    private lateinit var preferences: AppPreferences
    private lateinit var accountApis: AccountApis

    @Before
    fun start() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        preferences = AppPreferences(context.getSharedPreferences("account-test", Context.MODE_PRIVATE))
        preferences.selectedSiteId = "lulu-ae"
        preferences.selectedLanguage = "en"
        // Point AccountApis at the root of this test's mock server, so every account request lands
        // in its queue.
        accountApis = api<AccountApis>(server.url("/").toString())
    }

    @After
    fun stop() = server.shutdown()

    /**
     * A fresh repository for each call; only the account API is wired to the mock server.
     */
    private fun repository() =
        AccountRepository(preferences, accountApis, unused<SAPAnalyticsApis>(), unused<AppCacheDao>(), unused<EmarsysApis>())

    /** Waits (main looper and the call to the server) for the first result that is not LOADING. */
    private fun <T> LiveData<BaseResult<T>>.await(): BaseResult<T> {
        var last: BaseResult<T>? = null
        val observer = Observer<BaseResult<T>> { last = it }
        observeForever(observer)
        waitUntil { last.let { it != null && it.status != BaseResult.Status.LOADING } }
        // Removing the observer lets the same LiveData be awaited again later without an older
        // observer holding on to it.
        removeObserver(observer)
        return last!!
    }

    /** The FCM token is sent on an application scope; a cancelled one keeps it out of these tests. */
    private fun notifications() = NotificationRepository(
        unused<NotificationDao>(), unused<OrdersApis>(), accountApis, CoroutineScope(Job().apply { cancel() }), preferences
    )

    @Test
    fun passwordSignInKeepsTheSession() {
        // The sign-in call consumes this token pair.
        server.enqueue(MockResponse().setBody("""{"access_token":"t1","refresh_token":"r1"}"""))
        // The email is passed in mixed case; the checks below expect it lower-cased both in userId
        // and in the request.
        val viewModel = SignInSignUpViewModel(repository(), notifications(), preferences, SavedStateHandle(mapOf("email" to "A@B.com")))
        viewModel.signInPasswordInput.value = "secret12"

        val result = viewModel.userLogin().await()

        assertEquals(BaseResult.Status.SUCCESS, result.status)
        assertTrue(preferences.isUserLoggedIn)
        assertEquals("t1", preferences.userToken)
        assertEquals("a@b.com", preferences.userId)
        val body = server.takeRequest().body.readUtf8()
        // The form body is URL-encoded, so "@" appears as %40; the body is also the failure
        // message.
        assertTrue(body, "username=a%40b.com" in body && "password=secret12" in body)
    }

    @Test
    fun changedPasswordIsKeptOnlyWhenTheServerAccepts() {
        preferences.userId = "a@b.com"
        preferences.userPassword = "old"
        // A 202 with an empty errors list counts as accepted, so the new password is stored.
        server.enqueue(MockResponse().setResponseCode(202).setBody("""{"errors":[]}"""))
        val viewModel = ChangePasswordViewModel(repository(), preferences)
        viewModel.oldPassword.value = "old"
        viewModel.newPassword.value = "New-pass1"

        assertEquals(202, viewModel.changePassword().await().code)
        assertEquals("New-pass1", preferences.userPassword)
        // The path carries the userId taken from preferences.
        assertTrue(server.takeRequest().path!!.startsWith("/lulucommercewebservices/v2/lulu-ae/users/a@b.com/password"))

        // A 400 with a mismatch error must give ERROR and leave the stored password at the earlier
        // accepted value.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"errors":[{"type":"PasswordMismatchError","message":"mismatch"}]}"""))
        viewModel.newPassword.value = "Other-pass2"
        assertEquals(BaseResult.Status.ERROR, viewModel.changePassword().await().status)
        assertEquals("New-pass1", preferences.userPassword)
    }

    @Test
    fun resetButtonWaitsForTheCodeAndAMatchingValidPassword() {
        val viewModel = ResetPasswordViewModel(repository(), preferences, SavedStateHandle(mapOf("email" to "a@b.com")))
        // Sets all three fields, then idles the main looper so the observers recompute buttonState
        // before it is read.
        fun enter(otp: String, password: String, confirm: String): Boolean? {
            viewModel.otp.value = otp
            viewModel.newPassword.value = password
            viewModel.confirmPassword.value = confirm
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel.buttonState.value
        }
        // The cases are a three-digit code, a password that is too short, passwords that do not
        // match, and finally a four-digit code with matching strong passwords, the only one
        // enabling the button.
        assertEquals(false, enter("123", "Strong-pass1", "Strong-pass1"))
        assertEquals(false, enter("1234", "short", "short"))
        assertEquals(false, enter("1234", "Strong-pass1", "Strong-pass2"))
        assertEquals(true, enter("1234", "Strong-pass1", "Strong-pass1"))
        assertEquals(true, viewModel.isPasswordMatching.value)
    }

    @Test
    fun otpWithSeveralAccountsWaitsForThePrimaryEmail() {
        // Navigation arguments for an existing user signing in by mobile number; fields only
        // needed for sign-up are null or false.
        val args = SavedStateHandle(mapOf(
            "mobileNumber" to "+971501234567", "isNewUser" to false, "firstName" to null, "lastName" to null,
            "email" to null, "password" to null, "optinEmail" to false, "optinSms" to false,
            "optinHappiness" to false, "selectedCountryNameCode" to "AE"
        ))
        val viewModel = OTPViewModel(repository(), notifications(), preferences, args)

        // Two emailIds in the reply mean the user must pick one first, so no session is stored
        // yet: logged in is false and the token is null.
        server.enqueue(MockResponse().setBody("""{"accessToken":"t0","uid":"x","emailIds":["a@b.com","c@d.com"]}"""))
        val verified = viewModel.verifyOTP("+971501234567", "1234").await()
        assertEquals(listOf("a@b.com", "c@d.com"), verified.data?.emailIds)
        assertFalse(preferences.isUserLoggedIn)
        assertNull(preferences.userToken)
        assertTrue(server.takeRequest().path!!.startsWith("/lulucommercewebservices/v2/lulu-ae/customers/verifyotp?mobilenumber=%2B971501234567&otp=1234"))

        // The second reply names the chosen uid and carries the tokens that complete the sign-in.
        server.enqueue(MockResponse().setBody("""{"accessToken":"t2","refreshToken":"r2","uid":"c@d.com"}"""))
        viewModel.selectPrimaryEmail("+971501234567", "1234", "c@d.com").await()
        assertTrue(preferences.isUserLoggedIn)
        assertEquals("t2", preferences.userToken)
        assertEquals("r2", preferences.refreshToken)
        assertEquals("c@d.com", preferences.userId)
        // The chosen email is sent as a query parameter with "@" encoded as %40.
        assertTrue("selectedEmailId=c%40d.com" in server.takeRequest().path!!)
    }

    @Test
    fun forgotPasswordSendsTheLowerCasedEmail() {
        server.enqueue(MockResponse().setBody("""{"status":"SUCCESS"}"""))
        val viewModel = ForgotPasswordViewModel(repository(), SavedStateHandle(mapOf("email" to "A@B.com")))

        // Passed upper-case, the email must reach the server lower-cased as userId=a%40b.com.
        assertEquals("SUCCESS", viewModel.forgotPassword("A@B.com").await().data?.status)
        val path = server.takeRequest().path!!
        assertTrue(path, path.startsWith("/lulucommercewebservices/v2/lulu-ae/forgottenpasswordtokens/forgotPassword?userId=a%40b.com"))
    }

    @Test
    fun cmsPageShowsTheContentOfTheAppLanguage() {
        // One page serves both runs, because the content is keyed by language code and the app's
        // language picks the entry.
        val page = """[{"cmsComponents":[{"content":{"en":"<p>Terms</p>","ar":"<p>شروط</p>"}}]}]"""
        val viewModel = AccountWebViewViewModel(repository(), preferences)

        server.enqueue(MockResponse().setBody(page))
        viewModel.callWebViewApi("termsAndConditions").await()
        assertEquals("<p>Terms</p>", viewModel.content.value)
        assertTrue("uid=termsAndConditions" in server.takeRequest().path!!)

        // Under Arabic, the content is expected wrapped in a body with dir="rtl".
        preferences.selectedLanguage = "ar"
        server.enqueue(MockResponse().setBody(page))
        viewModel.callWebViewApi("termsAndConditions").await()
        assertEquals("<body dir=\"rtl\"><p>شروط</p></body>", viewModel.content.value)
    }

    /** The number typed on the welcome screen is sent a code; the OTP screen's Login with email leads back, the number cleared. */
    @Test
    fun otpScreenLeadsBackToSignInWithEmail() {
        AppDriver.prefs.selectedSiteId = "lulu-ae"
        backend.remoteConfig.on("ae", "otp_enabled_countries")
        val main = AppDriver.main()
        tap(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.accountFragment))
        tap(main.reached(R.id.accountFragment).binding<FragmentAccountBinding>().btnLogin)
        var welcome = main.reached(R.id.welcomeFragment).binding<FragmentWelcomeBinding>()
        // The country-code layout must show before typing, meaning the field has switched to
        // phone-number input.
        waitUntil { welcome.layoutEtCcp.isShown }
        type(welcome.etEmailOrNumber, "500000001")
        tap(welcome.btnSignIn)
        val otp = main.reached(R.id.OTPFragment).binding<FragmentOtpBinding>()
        assertEquals("Login with email", otp.textView20.text.toString())
        tap(otp.textView20)
        welcome = main.reached(R.id.welcomeFragment).binding()
        // Returning by Login with email must leave the email-or-number field empty.
        waitUntil { welcome.etEmailOrNumber.text.isNullOrEmpty() }
    }
}
