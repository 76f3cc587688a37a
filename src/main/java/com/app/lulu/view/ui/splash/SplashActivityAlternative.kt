/*
 * Runs the launch screen that decides where the app opens. In onCreate it registers the observers
 * for update, error and navigation events, then starts the view model's initialisation. On API 33
 * and up that start waits for the notification permission answer; on older versions it is direct.
 * When the navigate flow emits, the activity checks AppsFlyer and Firebase dynamic links and also
 * runs the normal start route. Link paths are parsed in deeplinkSwitcher and opened as
 * NavDeepLinkBuilder back stacks inside MainActivity. The locale saved in preferences is applied
 * in attachBaseContext, before onCreate runs.
 */
package com.app.lulu.view.ui.splash

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkBuilder
import com.app.lulu.R
import com.app.lulu.databinding.ActivitySplashBinding
import com.app.lulu.injection.PreferenceInterface
import com.app.lulu.utils.LocaleUtils
import com.app.lulu.utils.getUriValue
import com.app.lulu.utils.getUrlValue
import com.app.lulu.utils.removeSpecialChar
import com.app.lulu.utils.showToast
import com.app.lulu.view.ui.account.address.AddOrEditAddressFragmentArgs
import com.app.lulu.view.ui.account.signin_signup.WelcomeFragmentArgs
import com.app.lulu.view.ui.account.webviews.AccountWebViewFragmentArgs
import com.app.lulu.view.ui.rentadex_catalog.RentadexCatalogFragmentArgs
import com.app.lulu.view.ui.gift_cards.GiftCardFragmentArgs
import com.app.lulu.view.ui.language.LanguageActivity
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.no_internet.NoInternetActivity
import com.app.lulu.view.ui.offers.OffersDynamicFragmentArgs
import com.app.lulu.view.ui.onboarding.OnBoardingActivity
import com.app.lulu.view.ui.orderdetails.OrderDetailsFragmentArgs
import com.app.lulu.view.ui.orders.MyOrdersFragmentArgs
import com.app.lulu.view.ui.product_details.DetailsFragmentArgs
import com.app.lulu.view.ui.product_list.ProductListFragmentArgs
import com.app.lulu.view.ui.server_down.ServerDownActivity
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.lang.ref.WeakReference
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class SplashActivityAlternative : Hilt_SplashActivityAlternative() {

    /**
     * Scoped to this activity through viewModels(). Every routing decision below reads its flags
     * and preferences.
     */
    private val splashViewModel: SplashViewModel by viewModels()
    private lateinit var binding: ActivitySplashBinding
    /**
     * Kept in a field so that onDestroy can dismiss whichever dialog triggerUpdateUi last created.
     */
    private var updateDialog: AlertDialog? = null
    var test: String? = null
    /**
     * Registered as a property initializer because the result API requires registration before the
     * activity reaches STARTED. The callback ignores isGranted, so initialisation goes ahead
     * whether the permission is granted or denied.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
        splashViewModel.initFunctions()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The observers are attached before initFunctions is called below, so they are already in
        // place when the view model starts emitting events.
        observeUpdates()
        observeServerError()
        observeNavigation()
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Here initFunctions runs
        // from the permission callback; on older versions it runs immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(
                Manifest.permission.POST_NOTIFICATIONS)
        } else {
            splashViewModel.initFunctions()
        }
        AppsFlyerLib.getInstance().sendPushNotificationData(this@SplashActivityAlternative)

    }

    private fun observeUpdates() {
        // Each emitted update type rebuilds and shows a new update dialog.
        splashViewModel.triggerUpdateEvent.observe(this) { updateType ->
            triggerUpdateUi(updateType)
        }
    }

    // updateType: 1 = forced update, 0 = optional update
    private fun triggerUpdateUi(
        updateType: Int,
    ) {
        // The dialog is built inside a lifecycle-scoped coroutine, so it is not shown before the
        // activity is created. Any exception while building or showing it falls through to
        // doWhenCancelled, as if the user had skipped.
        lifecycleScope.launchWhenCreated {
        try {
            // setCancelable(false) stops back presses and outside taps from closing the prompt.
            // The dialog can only be left through its buttons.
            updateDialog = MaterialAlertDialogBuilder(this@SplashActivityAlternative)
                .setTitle(getString(R.string.activity_splash_dialog_update))
                .setMessage(
                    if (updateType == 1)
                        getString(R.string.activity_splash_dialog_description_force)
                    else getString(R.string.activity_splash_dialog_description_optional),
                )
                .setCancelable(false)
                .create()

            updateDialog?.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.activity_splash_dialog_update),
            ) { dialog, which ->

                val googlePlay = "com.android.vending"
                // If the store app is missing or disabled, the user gets a toast instead of a
                // store intent. The splash stays open.
                if (isPlayStoreInstalled(this@SplashActivityAlternative)) {
                    dialog.dismiss()
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=com.evvara.commerce")
                        // Pinning the intent to the store package keeps the view action from
                        // opening in a browser or another handler. startActivity failures are only
                        // logged.
                        intent.setPackage(googlePlay)
                        startActivity(intent)
                        finish()
                    } catch (exp: Exception) {
                        Timber.e(exp.stackTraceToString())
                    }
                } else {
                    val errorMessage = getString(R.string.install_play_store)
                    this@SplashActivityAlternative.showToast(errorMessage)
                }
            }
            // Only the optional update (type 0) gets a skip button. A forced update offers nothing
            // but the update action.
            if (updateType == 0) {
                updateDialog?.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(R.string.fragment_welcome_toolbar_skip),
                ) { dialog, _ ->
                    dialog.dismiss()
                    doWhenCancelled(updateType)
                }
            }

            updateDialog?.show()
        } catch (ex: Exception) {
            doWhenCancelled(updateType)
        }
        }
    }

    /**
     * Counts the store as installed only if its package resolves and its application is enabled. A
     * NameNotFoundException means false.
     */
    private fun isPlayStoreInstalled(context: Context): Boolean {
        return try {
            val info = context.packageManager.getPackageInfo("com.android.vending", 0)
            info.applicationInfo.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a dialog that is still showing from outliving its window when the
        // activity is destroyed.
        updateDialog?.dismiss()
        updateDialog = null
    }

    /**
     * A forced update that cannot proceed closes the splash. Any other type hands control back to
     * the view model through doAfterUpdate.
     */
    private fun doWhenCancelled(updateType: Int) {
        if (updateType == 1) {
            finish()
        } else {
            splashViewModel.doAfterUpdate()
        }
    }

    private fun observeNavigation() {
        // On each emission all three routes run in this order: the AppsFlyer subscription is
        // registered, the Firebase lookup is started, and the default start route runs. The link
        // callbacks arrive later and may open their own stacks.
        splashViewModel.navigate.asLiveData().observe(this) {
            appsFlyerDynamicLink()
            firebaseDeeplink()
            startNavigation()
        }
    }

    private fun firebaseDeeplink() {
        // The success listener is activity-scoped, so the Tasks API removes it when this activity
        // stops. A lookup that finishes after that is dropped.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) {
                val deepLink = it?.link
                // A link is acted on only when one was resolved and the view model reports a
                // selected location. Otherwise startNavigation alone decides the destination.
                if (it != null && splashViewModel.isLocationSelected && deepLink != null) {
                    // For this site id, every link goes to navigateToEgypt and the link path is
                    // ignored.
                    if (splashViewModel.preferences.selectedSiteId == "lulu-eg") {
                        navigateToEgypt()
                    } else {
                        deeplinkSwitcher(deepLink.toString())
                    }
                }
            }
            .addOnFailureListener(this) { e -> Timber.d(e) }
    }

    private fun deeplinkSwitcher(deepLink: String) {
        // Branches are checked in order, so a link containing both a product and a category marker
        // goes to the product page. For example, a path ending in /p/abc-123 gives the product
        // query abc-123. Any query string after it stays attached, because everything after the
        // marker is kept.
        if (deepLink.contains("/p/")) {
            var pdp = deepLink.substring(deepLink.indexOf("/p/"))
            pdp = pdp.replace("/p/", "")
            navigateToPDP(pdp)
        } else if (deepLink.contains("/c/") && deepLink.contains("?sort=")) {
            var plp = deepLink.substring(deepLink.indexOf("/c/"))
            plp = plp.replace("/c/", "")
            navigateToPLP(":" + getUrlValue(deepLink, "sort") + ":category:" + plp.split("?sort=").first())
        } else if (deepLink.contains("/c/")) {
            val category = deepLink.substring(deepLink.indexOf("/c/"))
            // Without a sort value the query has an empty sort slot. For example, /c/shoes becomes
            // ::category:shoes.
            navigateToPLP("::category:" + category.replace("/c/", ""))
        } else if (deepLink.contains("/finhub")) {
            // The finhub path is honoured only for this site id. On any other site the link is
            // silently ignored and the start route stands.
            if (splashViewModel.preferences.selectedSiteId == "lulu-ae") {
                navigateToRentadexBankProducts()
            }
        } else if (deepLink.contains("/e-bill")) {
            navigateToeReceipt()
        } else if (deepLink.contains("/search/")) {
            try {
                var uri = Uri.parse(deepLink)

                // The text parameter wins over sort. The label is the part of the text before the
                // first colon, passed through removeSpecialChar with a space argument. For
                // example, text milk:relevance gives the label from milk. A sort-only search
                // passes an empty label.
                if (getUriValue(uri, "text").isNotEmpty()) {
                    val searchText = getUriValue(uri, "text")
                    val label = searchText.split(":").first().removeSpecialChar(" ")

                    navigateToSearch(searchText, label)
                } else if (getUriValue(uri, "sort").isNotEmpty()) {
                    val sortText = getUriValue(uri, "sort")
                    navigateToSearch(sortText, "")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (deepLink.contains("/page/")) {
            // Takes everything after the first /page/ marker, query string included, as the offer
            // page uid.
            val uid = deepLink.substringAfter("/page/")
            navigateToOfferPage(uid)
        }
    }

    private fun navigateToeReceipt() {
        // NavDeepLinkBuilder builds a synthetic back stack ending at the chosen destination of
        // nav_graph in MainActivity. The task stack builder then starts that stack as a new task.
        // The same pattern is used by every navigateTo method that uses the builder.
        NavDeepLinkBuilder(this@SplashActivityAlternative).setGraph(R.navigation.nav_graph)
            .setDestination(
                when (splashViewModel.preferences.eReceiptEnabled) {
                    true -> R.id.eReceiptFragment
                    false -> R.id.accountFragment
                },
            ).setComponentName(
                MainActivity::class.java,
            ).createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToRentadexBankProducts() {
        NavDeepLinkBuilder(this@SplashActivityAlternative)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.rentadexCatalogFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(
                RentadexCatalogFragmentArgs(
                    getString(R.string.bank_products)).toBundle(),
            )
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToSearch(query: String, categoryName: String) {
        NavDeepLinkBuilder(this@SplashActivityAlternative)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.productListFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(
                ProductListFragmentArgs(
                    query = query,
                    keyword = categoryName,
                    isFromSearch = true,
                ).toBundle(),
            )
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToProfileUpdate() {
        // Account-only destinations check the login flag first and send guests to the welcome flow
        // instead.
        if (splashViewModel.isUserLoggedIn) {
            NavDeepLinkBuilder(this@SplashActivityAlternative).setGraph(R.navigation.nav_graph)
                .setDestination(
                    R.id.editProfileFragment,
                ).setComponentName(
                    MainActivity::class.java,
                ).createTaskStackBuilder()
                .startActivities()
        } else {
            navigateToSignIn()
        }
    }

    private fun navigateToHappinessProgram() {
        if (splashViewModel.isUserLoggedIn) {
            NavDeepLinkBuilder(this@SplashActivityAlternative).setGraph(R.navigation.nav_graph)
                .setDestination(
                    R.id.accountFragment,
                ).setComponentName(
                    MainActivity::class.java,
                ).createTaskStackBuilder()
                .startActivities()
        } else {
            navigateToSignIn()
        }
    }

    private fun navigateToSavedAddress() {
        if (splashViewModel.isUserLoggedIn) {
            NavDeepLinkBuilder(this@SplashActivityAlternative).setGraph(R.navigation.nav_graph)
                .setDestination(
                    R.id.mySavedAddressesFragment,
                ).setComponentName(
                    MainActivity::class.java,
                ).createTaskStackBuilder()
                .startActivities()
        } else {
            navigateToSignIn()
        }
    }

    private fun navigateToWishList() {
        if (splashViewModel.isUserLoggedIn) {
            NavDeepLinkBuilder(this@SplashActivityAlternative).setGraph(R.navigation.nav_graph)
                .setDestination(
                    R.id.wishlistFragment,
                ).setComponentName(
                    MainActivity::class.java,
                ).createTaskStackBuilder()
                .startActivities()
        } else {
            navigateToSignIn()
        }
    }

    private fun navigateToOrderDetail(orderId: String) {
        if (splashViewModel.isUserLoggedIn) {
            NavDeepLinkBuilder(this@SplashActivityAlternative).setGraph(R.navigation.nav_graph)
                .setDestination(
                    R.id.orderDetailsFragment,
                ).setComponentName(
                    MainActivity::class.java,
                ).setArguments(OrderDetailsFragmentArgs(orderId, fromFragment = "FromDeepLink").toBundle()).createTaskStackBuilder()
                .startActivities()
        } else {
            navigateToSignIn()
        }
    }

    private fun navigateToTermsAndConditions() {
        NavDeepLinkBuilder(this@SplashActivityAlternative)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.AccountWebViewFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(
                AccountWebViewFragmentArgs("termsAndConditions").toBundle(),
            )
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToGiftCard() {
        NavDeepLinkBuilder(this@SplashActivityAlternative)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.giftCardFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(
                GiftCardFragmentArgs("giftCardContentPageMobile").toBundle(),
            )
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToCart() {
        NavDeepLinkBuilder(this@SplashActivityAlternative)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.cartFragment)
            .setComponentName(MainActivity::class.java)
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToAddAddress(countryIso: String) {
        if (splashViewModel.isUserLoggedIn) {
            NavDeepLinkBuilder(this@SplashActivityAlternative)
                .setGraph(R.navigation.nav_graph)
                .addDestination(R.id.addNewAddressFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(AddOrEditAddressFragmentArgs(null, null, "FromDeepLink", null).toBundle())
                .createTaskStackBuilder()
                .startActivities()
        } else {
            navigateToSignIn()
        }
    }

    private fun navigateToCommunicationPreferences() {
        if (splashViewModel.isUserLoggedIn) {
            NavDeepLinkBuilder(this@SplashActivityAlternative).setGraph(R.navigation.nav_graph)
                .setDestination(
                    R.id.communicationPreferencesFragment,
                ).setComponentName(
                    MainActivity::class.java,
                ).createTaskStackBuilder()
                .startActivities()
        } else {
            navigateToSignIn()
        }
    }

    /**
     * Without an argument, the orders screen opens on OPEN_ORDERS.
     */
    private fun navigateToOrders(orderType: String = "OPEN_ORDERS") {
        if (splashViewModel.isUserLoggedIn) {
            NavDeepLinkBuilder(this@SplashActivityAlternative).setGraph(R.navigation.nav_graph)
                .setDestination(
                    R.id.myOrdersFragment,
                ).setComponentName(
                    MainActivity::class.java,
                ).setArguments(
                    MyOrdersFragmentArgs(orderType).toBundle(),
                ).createTaskStackBuilder()
                .startActivities()
        } else {
            navigateToSignIn()
        }
    }

    private fun navigateToOfferPage(uid: String) {
        NavDeepLinkBuilder(this@SplashActivityAlternative)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.offersDynamicFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(
                OffersDynamicFragmentArgs(uid).toBundle(),
            )
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToEgypt() {
        NavDeepLinkBuilder(this@SplashActivityAlternative).setGraph(R.navigation.nav_graph)
            .setDestination(
                R.id.egyptFragment,
            ).setComponentName(
                MainActivity::class.java,
            ).createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToSignIn() {
        // Checks the login flag again, so a logged-in user who reaches this method is not
        // navigated anywhere.
        if (!splashViewModel.isUserLoggedIn) {
            NavDeepLinkBuilder(this@SplashActivityAlternative).setGraph(R.navigation.nav_graph)
                .setDestination(R.id.accountGraph).setComponentName(
                    MainActivity::class.java,
                )
                .setArguments(
                    WelcomeFragmentArgs("FromDeepLink").toBundle(),
                ).createTaskStackBuilder()
                .startActivities()
        }
    }

    private fun navigateToCategory() {
        NavDeepLinkBuilder(this@SplashActivityAlternative)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.categoriesFragment)
            .setComponentName(
                MainActivity::class.java,
            )
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun startNavigation() {

        // Case one is first run before onboarding finishes. If a language is already saved,
        // onboarding comes next. If Arabic is enabled, the language picker comes next. Otherwise
        // English is saved and onboarding follows. Any other launch goes to the region-specific
        // start.
        when {
            (splashViewModel.firstRun and !splashViewModel.isOnBoardingFinished) -> {
                when {
                    splashViewModel.preferences.selectedLanguage.isNullOrBlank().not() -> {
                        navigateToOnBoardingActivity()
                    }
                    (splashViewModel.isArabicEnabled) -> {
                        navigateToLanguageActivity()
                    }
                    else -> {
                        splashViewModel.preferences.selectedLanguage = "en"
                        navigateToOnBoardingActivity()
                    }
                }
            }
            else -> {
                // Returning users always end up with a language. A blank or missing value is
                // replaced with en before routing.
                if (splashViewModel.preferences.selectedLanguage.isNullOrBlank()) {
                    splashViewModel.preferences.selectedLanguage = "en"
                }
                when {
                    // This site id opens its own fragment stack. Every other site opens
                    // MainActivity directly.
                    splashViewModel.preferences.selectedSiteId == "lulu-eg" -> {
                        navigateToEgypt()
                    }
                    else -> {
                        navigateToMainActivity()
                    }
                }
            }
        }
    }

    /**
     * The plain activity launches below each call finish(), so the splash is removed from the back
     * stack. Pressing back then cannot return to it.
     */
    private fun navigateToLanguageActivity() {
        startActivity(
            Intent(
                this, LanguageActivity::class.java,
            ),
        )
        finish()
    }

    private fun navigateToPLP(query: String) {
        NavDeepLinkBuilder(this@SplashActivityAlternative)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.productListFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(
                ProductListFragmentArgs(query, "").toBundle(),
            )
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToPDP(pdpQuery: String) {
        NavDeepLinkBuilder(this@SplashActivityAlternative)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.detailsFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(
                DetailsFragmentArgs(pdpQuery, "").toBundle(),
            )
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToOnBoardingActivity() {
        startActivity(
            Intent(
                this, OnBoardingActivity::class.java,
            ),
        )
        finish()
    }

    private fun navigateToMainActivity() {
        startActivity(
            Intent(
                this, MainActivity::class.java,
            ),
        )
        finish()
    }

    private fun navigateToNoInternetActivity() {
        startActivity(
            Intent(
                this, NoInternetActivity::class.java,
            ),
        )
        finish()
    }

    private fun navigateToServerDownActivity() {
        startActivity(
            Intent(
                this, ServerDownActivity::class.java,
            ),
        )
        finish()
    }

    private fun appsFlyerDynamicLink() {

        val appsFlyerInstance = AppsFlyerLib.getInstance()
        // The subscription is set on the AppsFlyer singleton, which can outlive this activity. The
        // weak reference keeps it from holding the activity. A destroyed or collected activity
        // makes the callback return without doing anything.
        val activityRef = WeakReference(this)
        appsFlyerInstance.subscribeForDeepLink { deepLinkResult ->
            val activity = activityRef.get()
            if (activity == null || activity.isDestroyed) return@subscribeForDeepLink
            val dlStatus: DeepLinkResult.Status = deepLinkResult.status
            Timber.d("dp test dlStatus null?: $dlStatus")
            Timber.d("dp test deepLinkResult deepLink : ${deepLinkResult.deepLink}")

            // Only a FOUND result acts, and only when a location is selected, matching the
            // Firebase path's condition. Other statuses are just logged.
            if (dlStatus == DeepLinkResult.Status.FOUND && activity.splashViewModel.isLocationSelected==true) {
                try {
                    // deepLinkValue is the only field used. A null value falls through the when
                    // without navigating, and exceptions are printed rather than rethrown.
                    val deepLink = deepLinkResult.deepLink.deepLinkValue
                    when {
                        deepLink != null -> {
                            if (activity.splashViewModel.preferences.selectedSiteId == "lulu-eg") {
                                activity.navigateToEgypt()
                            } else {
                                activity.deeplinkSwitcher(deepLink)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun observeServerError() {
        splashViewModel.serverError.asLiveData().observe(this) {
            // Only this exact message string routes to the no-internet screen. Any other server
            // error text is ignored by this observer.
            if (it == "Please check your internet connection") {
                navigateToNoInternetActivity()
            }
        }
    }

    /**
     * This runs before onCreate and before Hilt field injection, so preferences are read through
     * an application-level entry point. A missing language defaults to en. The wrapped context
     * from LocaleUtils is handed to super, so resources resolve in the saved language from the
     * first inflation.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
                    val localeUtils = EntryPointAccessors.fromApplication(
                        newBase,
                        PreferenceInterface::class.java,
                    ).preferences().selectedLanguage ?: "en"
                    val locale = Locale(localeUtils)
                    localeUtils.let {
                        LocaleUtils.updateLocale(newBase, locale) { newContext ->
                            super.attachBaseContext(newContext)
                        }
                    }
        }
    }
    }
