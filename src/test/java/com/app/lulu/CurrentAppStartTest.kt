package com.app.lulu

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.app.lulu.application.BaseApp
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.onboarding.OnBoardingActivity
import com.app.lulu.view.ui.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The current app's start against the backend stand-in: SplashActivity runs its start-up calls,
 * then onboarding, and MainActivity opens on the home tab. What MainActivity shows is
 * written to target/current-app/MainActivity.txt (the view tree with its texts).
 */
@RunWith(RobolectricTestRunner::class)
class CurrentAppStartTest {

    companion object {
        private val server = BackendServer().start().also { System.setProperty("backend.url", it.url) }

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    @Test
    fun splashThroughOnboardingToMainOnTheHomeTab() {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Arabic is switched on per country by Remote Config; a first start has chosen no site yet (the
        // app's default, Saudi Arabia's, has no Arabic on the stand-in): the splash stores English and goes
        // straight to onboarding (LanguageActivityTest covers the picker).
        val onboarding = follow(splash, OnBoardingActivity::class.java)
        onboarding.viewModel().setBtnGetStartedClicked()
        val main = follow(onboarding, MainActivity::class.java)

        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(R.id.homeFragment, nav.selectedItemId)
        // The guest session the splash asked for is the one the server issued.
        assertTrue(server.state.tokens.isNotEmpty())
        File("target/current-app").mkdirs()
        File("target/current-app/MainActivity.txt").writeText(tree(main.window.decorView, ""))
    }

    /** Waits (main looper and background calls to the server) until [from] starts [next], and starts it. */
    private fun <T : Activity> follow(from: Activity, next: Class<T>): T {
        repeat(200) {
            idle()
            val intent = shadowOf(from).nextStartedActivity
            if (intent != null) {
                assertEquals(next.name, intent.component?.className)
                return Robolectric.buildActivity(next, intent).setup().get()
            }
            Thread.sleep(50)
        }
        throw AssertionError("${from.javaClass.simpleName} did not start ${next.simpleName}")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun OnBoardingActivity.viewModel() =
        androidx.lifecycle.ViewModelProvider(this)[com.app.lulu.view.ui.onboarding.OnBoardingViewModel::class.java]

    private fun tree(v: View, indent: String): String {
        val shown = if (v.visibility == View.VISIBLE) "" else " (hidden)"
        val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val sb = StringBuilder("$indent${v.javaClass.simpleName}$id$text$shown\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) sb.append(tree(v.getChildAt(i), "$indent  "))
        return sb.toString()
    }
}
