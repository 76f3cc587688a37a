package com.app.lulu

import android.Manifest
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.application.BaseApp
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.databinding.FragmentAccountBinding
import com.app.lulu.databinding.FragmentNoPermissionDeliveryModeBinding
import com.app.lulu.databinding.FragmentSignInBinding
import com.app.lulu.databinding.FragmentWelcomeBinding
import com.app.lulu.utils.PreferenceHandlerContentProviderEntryPoint
import com.app.lulu.view.customviews.custom_otpview.OtpView
import com.app.lulu.view.listeners.CustomClickListener
import com.app.lulu.view.ui.account.location.nopermissions.NoPermissionDeliveryModeFragment
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Drives the current app as a person would after its first start (onboarding done, English
 * chosen; CurrentAppStartTest runs those): the splash to MainActivity, its navigation, sign-in
 * from the account tab. The backend stand-in is started by each test class.
 */
object AppDriver {

    val app: BaseApp get() = ApplicationProvider.getApplicationContext()

    /**
     * Spinners tell their listener of a changed selection only, as the framework's do (the app's listeners select their
     * row again, which Robolectric's default spinner answers with the listener, endlessly).
     */
    fun realSpinners() = System.setProperty("robolectric.useRealSpinnerSelection", "true")

    val prefs: AppPreferences
        get() = EntryPointAccessors.fromApplication(app, PreferenceHandlerContentProviderEntryPoint::class.java)
            .provideAppPreferenceHandler()

    /** MainActivity as the splash opens it for a returning user (the splash's start-up calls made). */
    fun main(): MainActivity {
        prefs.firstRun = false
        prefs.isOnBoardingFinished = true
        prefs.selectedLanguage = "en"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        check(intent.component?.className == MainActivity::class.java.name) { "the splash opened $intent" }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle(200) }
    }

    /**
     * Signs in as a person does, with a user the stand-in holds: the account tab's Sign in, the e-mail on the welcome
     * screen (in the field the site's sign-in setting shows), the password on the sign-in screen; then waits for the session.
     */
    fun MainActivity.signIn(email: String = "test.user@example.com", password: String = "Secret123") {
        tap(findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.accountFragment))
        tap(reached(R.id.accountFragment).binding<FragmentAccountBinding>().btnLogin)
        val welcome = reached(R.id.welcomeFragment).binding<FragmentWelcomeBinding>()
        // the screen shows either the e-mail field or the e-mail-or-number field, once it has read the setting
        waitUntil { welcome.layoutEtCcp.isShown != welcome.textInputLayoutEmailOrNumberNew.isShown }
        type(if (welcome.textInputLayoutEmailOrNumberNew.isShown) welcome.etEmailOrNumberNew else welcome.etEmailOrNumber, email)
        tap(welcome.btnSignIn)
        val form = reached(R.id.signInFragment).binding<FragmentSignInBinding>()
        type(form.etPassword, password)
        waitUntil { form.btnSignIn.isEnabled }
        tap(form.btnSignIn)
        waitUntil { prefs.isUserLoggedIn && !prefs.userToken.isNullOrEmpty() }
        // signed in, the app goes home, or asks for a delivery location when none is chosen yet; from there the person goes
        // home (the account tab would bring back its own screens, the location screen on top)
        waitUntil { navController.currentDestination?.id in setOf(R.id.homeFragment, R.id.deliveryModeFragment) && screen.view != null }
        if (navController.currentDestination?.id == R.id.deliveryModeFragment)
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.homeFragment
        reached(R.id.homeFragment)
    }

    val MainActivity.navController: NavController
        get() = (supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController

    private fun graphOf(graph: NavGraph, destination: Int): NavGraph? = graph.firstNotNullOfOrNull { node ->
        if (node !is NavGraph) null else if (node.findNode(destination)?.parent == node) node else graphOf(node, destination)
    }

    /** The fragment on top of the nav host. */
    val MainActivity.screen: Fragment
        get() = (supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Navigates to [destination] as the app's own actions do (entering the nested graph that holds it
     * first, as the app's routes do), and returns its fragment once shown.
     */
    fun MainActivity.open(destination: Int, args: Bundle? = null): Fragment {
        val graph = graphOf(navController.graph, destination)
        if (graph != null && navController.currentDestination?.parent?.id != graph.id) navController.navigate(graph.id)
        navController.navigate(destination, args)
        return reached(destination)
    }

    /** The fragment of [destination], once it is shown. */
    fun MainActivity.reached(destination: Int): Fragment {
        waitUntil { navController.currentDestination?.id == destination && screen.view != null }
        return screen
    }

    /** The account tab of the bottom navigation, once sign-in has ended on delivery mode (no location chosen yet) or home. */
    fun MainActivity.accountTab(): FragmentAccountBinding {
        waitUntil { navController.currentDestination?.id in setOf(R.id.homeFragment, R.id.deliveryModeFragment) }
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.accountFragment
        return reached(R.id.accountFragment).binding()
    }

    /** Home delivery without the location permission: the delivery mode screen's city and area page, once shown. */
    fun MainActivity.cityAndAreaPage(): FragmentNoPermissionDeliveryModeBinding {
        val mode = reached(R.id.deliveryModeFragment)
        waitUntil { mode.childFragmentManager.fragments.any { it is NoPermissionDeliveryModeFragment && it.view != null } }
        return mode.childFragmentManager.fragments.first { it is NoPermissionDeliveryModeFragment }.binding()
    }

    /** On that page, the first city and the area typed in part ([areaName]'s first letters) are picked and sent. */
    fun FragmentNoPermissionDeliveryModeBinding.chooseArea(areaName: String) {
        tap(cslSelectCity)
        tap(rvCities.row(0))
        type(txtArea, areaName.take(3))
        tap(rvAreas.row(0))
        waitUntil { btnSubmit.isEnabled }
        tap(btnSubmit)
    }

    /** The data binding of a view, as its screen or adapter bound it. */
    fun <T : ViewDataBinding> View.binding(): T = DataBindingUtil.getBinding<T>(this)!!

    /** The screen's data binding, its pending values set. */
    fun <T : ViewDataBinding> Fragment.binding(): T = requireView().binding<T>().also { it.executePendingBindings() }

    /** The holder of the row at [position], once the list has it, the list scrolled to it as a person's swipe does. */
    fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
        waitUntil { (adapter?.itemCount ?: 0) > position }
        idle(100)
        // scrolled again while the row is missing: a list whose rows are replaced after the first scroll lays out from the top
        waitUntil { findViewHolderForAdapterPosition(position) != null || run { scrollToPosition(position); false } }
        return findViewHolderForAdapterPosition(position)!!
    }

    /** The row's view at [position] (see [holder]). */
    fun RecyclerView.row(position: Int): View = holder(position).itemView

    /**
     * Taps [view] at a person's pace: CustomClickListener takes one tap per 750 ms of the app's clock
     * (which starts at 100 ms) across all views, which a person never meets but a test's taps do.
     */
    fun tap(view: View) {
        ReflectionHelpers.setStaticField(CustomClickListener::class.java, "previousClickTimeMillis", Long.MIN_VALUE / 2)
        checkTappable(view)
        view.performClick()
        idle()
    }

    /** [views], children of one screen's column, are shown and read from the top in this order, each wholly above the next. */
    fun readsDown(vararg views: View) =
        org.junit.Assert.assertTrue(views.all { it.isShown } && views.toList().zipWithNext().all { (above, below) -> above.bottom <= below.top })

    /** Types [text] into [field] as a person does: a tap into it, which gives it focus, then the text; only a field that takes typing. */
    @JvmStatic
    fun type(field: TextView, text: String) {
        checkTappable(field)
        check(field.onCheckIsTextEditor()) { "$field takes no typing" }
        field.requestFocus()
        field.performClick()
        idle()
        field.text = text
        idle()
    }

    /**
     * Waits, as a person does while the screen loads, until [view] could be tapped, and fails if it never can: once the
     * screen is laid out and scrolled to it, it is shown, enabled, has a width and a height, and a word or a picture lies
     * within its bounds (its own, its children's, or those of the row it lies over, as a transparent click area's).
     */
    @JvmStatic
    fun checkTappable(view: View) {
        var why: String? = null
        try {
            waitUntil { why = untappable(view); why == null }
        } catch (e: AssertionError) {
            throw IllegalStateException(why)
        }
    }

    /** Why a person could not tap [view] now, or null. */
    private fun untappable(view: View): String? {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        val bounds = view.bounds()
        return when {
            !view.isShown -> "$name is not shown"
            !view.isEnabled -> "$name is disabled"
            view.width <= 0 || view.height <= 0 -> "$name is ${view.width}x${view.height}"
            ((view.parent as? View) ?: view).views().none { it.showsSomething() && Rect.intersects(it.bounds(), bounds) } ->
                "$name shows no word or picture"
            else -> null
        }
    }

    private fun View.bounds(): Rect = IntArray(2).let { getLocationInWindow(it); Rect(it[0], it[1], it[0] + width, it[1] + height) }

    private fun View.showsSomething(): Boolean = isShown && width > 0 && height > 0 && when {
        this is TextView && (text.isNotBlank() || compoundDrawables.any { it != null }) -> true
        this is ImageView && drawable != null -> true
        this is RatingBar && progressDrawable != null -> true
        this is OtpView -> true // draws a line for each digit
        this is CompoundButton && buttonDrawable != null -> true
        else -> when (val b = background) {
            null -> false
            is RippleDrawable -> (0 until b.numberOfLayers).any { b.getId(it) != android.R.id.mask }
            is ColorDrawable -> b.alpha != 0
            else -> true
        }
    }

    /** The view and every view under it. */
    fun View.views(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.views() } ?: emptySequence())

    /** The snackbar's text, while one is shown. */
    fun MainActivity.snackbar(): String? =
        window.decorView.views().firstOrNull { it.id == R.id.snackbarText && it.isShown }?.let { (it as TextView).text.toString() }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Runs the main looper (the server calls run on OkHttp's threads) until [done] holds, for up to a minute of wall-clock
     * time (a loaded 2-core machine may take many seconds). The app's clock moves with the wall clock, by at most 50 ms a
     * round and never ahead of it, so the app's own timers (a screen rebuilt after minutes, a snackbar's seconds) run out
     * no sooner than a person would see them.
     */
    @JvmStatic
    fun waitUntil(done: () -> Boolean) {
        val start = System.nanoTime()
        var moved = 0L
        while (true) {
            val wall = (System.nanoTime() - start) / 1_000_000
            val step = minOf(50, wall - moved)
            idle(step)
            moved += step
            if (done()) return
            if (wall > 60_000) throw AssertionError("timed out")
            Thread.sleep(10)
        }
    }

    /**
     * Waits as [waitUntil] does until [done] holds and the screen has settled as a person sees it: no server call on its
     * way and nothing left for the main looper to do, both for a moment (an answer passes from OkHttp's thread through
     * others to the main looper). OkHttp names the thread that runs a call after the call's URL.
     */
    @JvmStatic @JvmOverloads
    fun settled(done: () -> Boolean = { true }) {
        var quietSince = 0L
        waitUntil {
            val now = System.nanoTime()
            if (!done() || calling() || !shadowOf(Looper.getMainLooper()).isIdle) quietSince = 0L
            else if (quietSince == 0L) quietSince = now
            quietSince != 0L && now - quietSince > 200_000_000
        }
    }

    private fun calling(): Boolean {
        var group = Thread.currentThread().threadGroup
        while (group.parent != null) group = group.parent
        val threads = arrayOfNulls<Thread>(group.activeCount() + 16)
        return threads.take(group.enumerate(threads)).any { it!!.name.startsWith("OkHttp http") }
    }
}
