package com.app.lulu.view.ui.language

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.holder
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.settled
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.views
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.application.BaseApp
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.databinding.FragmentAccountBinding
import com.app.lulu.databinding.FragmentHomeBinding
import com.app.lulu.databinding.FragmentOtpBinding
import com.app.lulu.databinding.FragmentProductDetailsBinding
import com.app.lulu.databinding.FragmentSignUpBinding
import com.app.lulu.databinding.FragmentWelcomeBinding
import com.app.lulu.injection.PreferenceInterface
import com.app.lulu.view.ui.home.adapters.HomeMainAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.onboarding.OnBoardingActivity
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Choosing Arabic stores it and starts the app again from the splash, so the new locale applies everywhere: its screens
 * show no English but the stand-in's data (names, prices).
 */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    companion object {
        private val server = BackendServer.startForApps()

        @AfterClass @JvmStatic fun stop() = server.shutdown()

        /** The texts the stand-in's data gives (quoted in its files, a template's values as any word), as whole words. */
        private val data = Regex("(?<![A-Za-z])(" + File("stubs/backend").listFiles()!!.flatMap { f ->
            Regex("\"([^\"\\\\\n]*)\"").findAll(f.readText()).map { it.groupValues[1].split(Regex("\\$\\{[^}]*}|\\$\\w+")) }
        }.filter { parts -> parts.any { p -> p.any { it in 'a'..'z' || it in 'A'..'Z' } } }.distinct()
            .sortedByDescending { it.sumOf { p -> p.length } }.joinToString("|") { it.joinToString("\\S*") { p -> Regex.escape(p) } } + ")(?![A-Za-z])")
    }

    /** The id of [v] or else of the nearest view around it that has one. */
    private fun name(v: View) = generateSequence(v) { it.parent as? View }.map { it.id }.first { it != View.NO_ID }
        .let { runCatching { v.resources.getResourceEntryName(it) }.getOrDefault("$it") }

    /**
     * The shown texts and hints under [root] that hold a Latin letter once the stand-in's data is taken out (the account
     * tab's language switch names English in English, as the English tab names Arabic in Arabic).
     */
    private fun english(root: View): List<String> {
        settled()
        return root.views().filter { it.isShown && it.id != R.id.txtChangeToLanguage }.mapNotNull { v ->
            (if (v is TextView) v.text.ifEmpty { v.hint } else (v as? TextInputLayout)?.hint)?.let { "${name(v)}: $it" }
        }.filter { data.replace(it.substringAfter(": "), "").any { c -> c in 'a'..'z' || c in 'A'..'Z' } }.toList()
    }

    @Test
    fun arabicIsStoredAndTheAppRestartsRightToLeftWithNoEnglishOnItsScreens() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Continue waits for a choice
        assertFalse(language.findViewById<View>(R.id.btnContinue).isEnabled)
        tap(language.findViewById(R.id.llArabic))
        tap(language.findViewById(R.id.btnContinue))

        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        val preferences = EntryPointAccessors.fromApplication(app, PreferenceInterface::class.java).preferences()
        assertEquals("ar", preferences.selectedLanguage)
        val restart = shadowOf(language).nextStartedActivity
        assertEquals(SplashActivityAlternative::class.java.name, restart.component?.className)

        // the restarted splash opens onboarding, whose first page reads in Arabic, right to left
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
        val splash = Robolectric.buildActivity(SplashActivityAlternative::class.java, restart).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val decor = onboarding.window.decorView
        waitUntil { decor.views().any { (it as? TextView)?.text?.toString() == "توصيل مجاني حتى باب المنزل" } }
        assertEquals(View.LAYOUT_DIRECTION_RTL, decor.layoutDirection)
        waitUntil { preferences.selectedSiteId == "lulu-ae" }
        assertEquals(listOf<String>(), english(decor))

        // home, then a discounted product of its feed, the account tab, its Sign in's welcome screen, the cart
        tap(onboarding.findViewById(R.id.btnGetStarted))
        waitUntil { shadowOf(onboarding).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
        val screen = main.window.decorView
        val names = server.state.products.values.filter { it.wasPrice != null }.map { it.name }
        fun product() = screen.views().firstOrNull { it.isShown && (it as? TextView)?.text?.toString() in names }
        // the feed scrolled down to its first product row, as a person's swipe does
        val feed = main.reached(R.id.homeFragment).binding<FragmentHomeBinding>().recyclerHome
        val rows = feed.adapter as HomeMainAdapter
        waitUntil { rows.currentList.any { it is HomeModels.HomeProduct } }
        feed.holder(rows.currentList.indexOfFirst { it is HomeModels.HomeProduct })
        waitUntil { product() != null }
        assertEquals(listOf<String>(), english(screen))
        var row: View = product()!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
        val details = main.reached(R.id.detailsFragment).binding<FragmentProductDetailsBinding>()
        waitUntil { details.btnAddToCartFixed.isShown }
        assertEquals(listOf<String>(), english(screen))
        tap(details.btnAddToCartFixed)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        tap(tabs.findViewById(R.id.accountFragment))
        val account = main.reached(R.id.accountFragment).binding<FragmentAccountBinding>()
        assertEquals(listOf<String>(), english(screen))
        tap(account.btnLogin)
        main.reached(R.id.welcomeFragment)
        assertEquals(listOf<String>(), english(screen))
        main.onBackPressedDispatcher.onBackPressed()
        tap(tabs.findViewById(R.id.cartFragment))
        main.reached(R.id.cartFragment)
        waitUntil { product() != null }
        assertEquals(listOf<String>(), english(screen))

        // then signs up: the product page set the default locale to English, the password's strength is told in Arabic
        tap(tabs.findViewById(R.id.accountFragment))
        tap(main.reached(R.id.accountFragment).binding<FragmentAccountBinding>().btnLogin)
        val welcome = main.reached(R.id.welcomeFragment).binding<FragmentWelcomeBinding>()
        waitUntil { welcome.layoutEtCcp.isShown }
        AppDriver.type(welcome.etEmailOrNumber, "501234569")
        tap(welcome.btnSignIn)
        val form = main.reached(R.id.signUpOneFragment).binding<FragmentSignUpBinding>()
        for ((field, text) in listOf(form.etFirstName to "New", form.etLastName to "Person", form.etPhoneNumber to "501234569",
                form.etEmail to "arabic.person@example.com", form.etPassword to "Strong-pass1")) AppDriver.type(field, text)
        waitUntil { form.btnContinue.isEnabled }
        tap(form.btnContinue)
        val otp = main.reached(R.id.OTPFragment).binding<FragmentOtpBinding>()
        AppDriver.type(otp.otpView, server.otpFor("971501234569")!!)
        tap(otp.btnSubmit)
        waitUntil { AppDriver.prefs.userId == "arabic.person@example.com" && AppDriver.prefs.isUserLoggedIn }
    }
}
