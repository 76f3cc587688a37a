/*
 * Runs the launch screen: it shows update prompts, reacts to server errors, and picks the first
 * real screen once the view model signals that start-up work is done. Observers for updates and
 * errors are registered before the view model's start-up work is launched. On Android 13 and later
 * that work waits for the notification permission result. When the navigate flow emits, AppsFlyer
 * and Firebase link lookups are started and then startNavigation chooses onboarding, the language
 * picker, the "lulu-eg" destination or MainActivity. Link strings go through deeplinkSwitcher,
 * which maps URL path markers onto NavDeepLinkBuilder task stacks in MainActivity's nav graph.
 */
package com.app.lulu.view.ui.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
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
import com.app.lulu.view.ui.orders.substitute.SubstituteProductsFragmentArgs
import com.app.lulu.view.ui.product_details.DetailsFragmentArgs
import com.app.lulu.view.ui.product_list.ProductListFragmentArgs
import com.app.lulu.view.ui.server_down.ServerDownActivity
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding
    var test: String? = null
    /**
     * Holds the dialog from the latest update event so onDestroy can dismiss it; each new event
     * replaces it.
     */
    private var updateDialog: AlertDialog? = null

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and keeps its
     * start-up state across them.
     */
    private val splashViewModel: SplashViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the layout draw behind the system bars; insets must be handled by the splash layout
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Registered before initFunctions is called below, so update and error events raised by
        // the start-up work already have observers.
        observeUpdates()
        observeServerError()

        // A link passed in the "DEEPLINK_URL" extra is dispatched right away, but onCreate keeps
        // going, so the normal navigation observer and start-up work below still run.
        val deepLink = intent?.getStringExtra("DEEPLINK_URL")
        Timber.d("deeplink intent:$deepLink")
        if (!deepLink.isNullOrEmpty()) {
            deeplinkSwitcher(deepLink)
        }

        observeNavigation()
        // POST_NOTIFICATIONS is a runtime permission only from API 33. There, initFunctions is
        // deferred to the launcher callback; below 33 it runs directly. In both branches it is
        // called once per onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            splashViewModel.initFunctions()
        }
        // Only logged-in users are tagged with their customer id; a null id is sent as an empty
        // string.
        if (splashViewModel.isUserLoggedIn) {
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(
                splashViewModel.preferences.customerId ?: "", this
            )
        }

        //send launched activity
        AppsFlyerLib.getInstance().sendPushNotificationData(this)
    }


    /**
     * Reached only from navigateToMainActivity for custom-scheme launch data. For the "lulu-eg"
     * site the URI is ignored and that site's destination opens instead.
     */
    private fun handleAppLinks(uri: String) {
        if (splashViewModel.preferences.selectedSiteId == "lulu-eg") {
            navigateToEgypt()
        } else {
            deeplinkSwitcher(uri)
        }
    }

    /**
     * Created as a property initializer, so the launcher is registered during construction, before
     * the activity is started, as registerForActivityResult requires. The callback calls
     * initFunctions whatever the user answered.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            splashViewModel.initFunctions()
        }

    /**
     * Each Int from triggerUpdateEvent builds and shows a new update dialog while this activity is
     * at least started.
     */
    private fun observeUpdates() {
        splashViewModel.triggerUpdateEvent.observe(this) { updateType ->
            triggerUpdateUi(updateType)
        }
    }

    /**
     * updateType == 1 is a forced update: the dialog cannot be cancelled and has no skip button.
     * updateType == 0 is optional and adds a skip that continues start-up.
     */
    private fun triggerUpdateUi(updateType: Int) {
        // The block runs only while the lifecycle is at least CREATED. Any exception while
        // building or showing the dialog is handled like a cancel, so start-up is not left stuck.
        lifecycleScope.launchWhenCreated {
            try {
                // Not cancellable, so back presses and outside touches are ignored and only the
                // buttons close the dialog. A forced update therefore offers no way past it except
                // the store.
                updateDialog = MaterialAlertDialogBuilder(this@SplashActivity)
                    .setTitle(getString(R.string.activity_splash_dialog_update))
                    .setMessage(
                        if (updateType == 1) getString(R.string.activity_splash_dialog_description_force)
                        else getString(R.string.activity_splash_dialog_description_optional)
                    )
                    .setCancelable(false)
                    .create()
                // If the store app is present, its page is opened and the splash finishes. If it
                // is missing or the launch throws, a toast is shown and doWhenCancelled decides:
                // forced updates close the app, optional ones continue start-up.
                updateDialog?.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.activity_splash_dialog_update)
                ) { dialog, _ ->
                    if (isPlayStoreInstalled(this@SplashActivity)) {
                        // Dismissed before the store is launched so the dialog is not still
                        // attached when finish() runs.
                        dialog.dismiss()
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data =
                                Uri.parse("https://play.google.com/store/apps/details?id=com.evvara.commerce")
                            // Limits the intent to the store package; if nothing resolves,
                            // startActivity throws and the catch below falls back.
                            intent.setPackage("com.android.vending")
                            startActivity(intent)
                            finish()
                        } catch (ex: java.lang.Exception) {
                            showToast(getString(R.string.install_play_store))
                            Timber.e(ex.stackTraceToString())
                            doWhenCancelled(updateType)
                        }
                    } else {
                        showToast(getString(R.string.install_play_store))
                        doWhenCancelled(updateType)
                    }
                }
                // Only optional updates get a skip button. Any value other than 1 shows the
                // optional text, but only 0 adds the skip button.
                if (updateType == 0) {
                    updateDialog?.setButton(
                        AlertDialog.BUTTON_NEGATIVE,
                        getString(R.string.fragment_welcome_toolbar_skip)
                    ) { dialog, _ ->
                        dialog.dismiss()
                        doWhenCancelled(updateType)
                    }
                }
                updateDialog?.show()

            } catch (ex: java.lang.Exception) {
                doWhenCancelled(updateType)
            }
        }
    }

    /**
     * True only when the store package is installed and enabled; a missing package raises
     * NameNotFoundException and gives false.
     */
    private fun isPlayStoreInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.android.vending", 0).applicationInfo.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Dismissing here stops a showing dialog from outliving its window when the activity is
     * destroyed, and clearing the field drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (updateDialog != null) {
            updateDialog?.dismiss()
            updateDialog = null
        }
    }

    /**
     * For updateType 1 the activity just finishes and no further screen opens. Any other value
     * hands control back through doAfterUpdate.
     */
    private fun doWhenCancelled(updateType: Int) {
        if (updateType == 1) {
            finish()
        } else {
            splashViewModel.doAfterUpdate()
        }
    }

    /**
     * On each emission, the AppsFlyer listener is registered and the Firebase lookup starts, then
     * startNavigation runs at once. The lookups report back through callbacks, so a link screen
     * may be started after the start screen in the same pass.
     */
    private fun observeNavigation() {
        splashViewModel.navigate.asLiveData().observe(this) {
            appsFlyerDynamicLink()
            firebaseDeeplink()
            startNavigation()
        }
    }

    /**
     * Resolves a dynamic link carried by the launch intent. A success with null data means no link
     * was found.
     */
    private fun firebaseDeeplink() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }
                // Links are followed only after a location has been chosen; otherwise the normal
                // start screen from startNavigation is all that opens.
                if (pendingDynamicLinkData != null && splashViewModel.isLocationSelected) {
                    if (deepLink != null) {
                        if (splashViewModel.preferences.selectedSiteId == "lulu-eg") {
                            navigateToEgypt()
                        } else {
                            deeplinkSwitcher(deepLink.toString())
                        }
                    }
                }
            }.addOnFailureListener(this) { e ->
                Timber.d(e)
            }
    }

    private fun appsFlyerDynamicLink() {

        // Acts only when the status is FOUND and a location is selected. A null deepLinkValue does
        // nothing, and exceptions while reading the result are printed rather than thrown.
        AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult: DeepLinkResult ->
            val status = deepLinkResult.status

            Timber.d("dp test dlStatus null?: $status")
            Timber.d("dp test deepLinkResult deepLink : " + deepLinkResult.deepLink)
            if (status == DeepLinkResult.Status.FOUND) {
                if (splashViewModel.isLocationSelected) {
                    try {
                        deepLinkResult.deepLink.deepLinkValue?.let {
                            if (splashViewModel.preferences.selectedSiteId == "lulu-eg") {
                                navigateToEgypt()
                            } else {
                                deeplinkSwitcher(it)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * Branches are tested in order and the first matching marker wins, so a URL holding both "/p/"
     * and "/c/" opens the product page. A URL that matches no branch starts nothing.
     */
    private fun deeplinkSwitcher(uri: String) {
        Timber.d("link deep:$uri")
        if (uri.contains("/p/")) {
            val path = uri.substring(uri.indexOf("/p/"))
            navigateToPDP(path.replace("/p/", ""))
        } else if (uri.contains("/c/") && uri.contains("?sort=")) {
            val path = uri.substring(uri.indexOf("/c/"))
            val mPath = path.replace("/c/", "").split("?sort=").first()
            val code = getUrlValue(uri, "sort")
            val catId = ":${code}:category:${mPath}"
            navigateToPLP(catId)
        } else if (uri.contains("/c/")) {
            // Without a sort the first slot is empty. Example: "/c/fruits" becomes
            // "::category:fruits".
            val path = uri.substring(uri.indexOf("/c/"))
            val mPath = path.replace("/c/", "")
            val catId = "::category:${mPath}"
            navigateToPLP(catId)
        }
        else if (uri.contains("/finhub")) {
            // Honoured only for the "lulu-ae" site; other sites ignore this link.
            if (splashViewModel.preferences.selectedSiteId == "lulu-ae") {
                navigateToRentadexBankProducts()
            }
        }
        else if (uri.contains("/happinessHome")) {
            navigateToHappiness()
        }

        else if (uri.contains("/e-bill")) {
            navigateToeReceipt()
        }

        else if (uri.contains("/search/")) {
            try {
                val myUri = Uri.parse(uri)

                // If the "text" value is not empty, it is passed whole as the query. The part
                // before its first ":" goes through removeSpecialChar and becomes the title.
                // Otherwise a non-empty "sort" value is used with an empty title. If neither is
                // set, nothing opens.
                if (getUriValue(myUri, "text").isNotEmpty()) {
                    val leftValue = getUriValue(myUri, "text")
                    val rightValue = leftValue.split(":").first().removeSpecialChar(" ")
                    navigateToSearch(leftValue, rightValue)
                } else if (getUriValue(myUri, "sort").isNotEmpty()) {
                    navigateToSearch(getUriValue(myUri, "sort"), "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (uri.contains("/substitutes/")) {
            // Everything after the marker becomes the substitute id; the screen opens only for
            // logged-in users.
            val path = uri.substring(uri.indexOf("/substitutes/"))
            navigateToSubstituteDetails(path.replace("/substitutes/", ""))
        } else if (uri.contains("/page/")) {
            // substringAfter takes everything after the first "/page/" as the offer page uid.
            val uid = uri.substringAfter("/page/")
            navigateToOfferPage(uid)
        }

        // redirect to main activity when appLink is selected
        else if (uri.contains("lulushopping://luluhypermarket/")) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun observeServerError() {
        // Only this exact message opens the no-internet screen; any other server error text is
        // ignored here.
        splashViewModel.serverError.asLiveData().observe(this) {
            if (it == "Please check your internet connection") {
                navigateToNoInternetActivity()
            }
        }
    }

    /**
     * On a first run without finished onboarding: a chosen language goes to onboarding, an enabled
     * Arabic option goes to the language picker, and otherwise "en" is stored before onboarding.
     * Later runs default a blank language to "en" and then open the "lulu-eg" destination or
     * MainActivity.
     */
    private fun startNavigation() {
        if (splashViewModel.firstRun.and(!splashViewModel.isOnBoardingFinished))
            // Example: a first run with selectedLanguage "ar" skips the language picker and goes
            // straight to onboarding.
            if (splashViewModel.preferences.selectedLanguage?.isNotBlank() == true) {
                navigateToOnBoardingActivity()
            } else if (splashViewModel.isArabicEnabled) {
                navigateToLanguageActivity()
            } else {
                /** If Arabic is disabled then set english as default language */
                splashViewModel.preferences.selectedLanguage = "en"
                navigateToOnBoardingActivity()
            }
        else {
            // Stores the default so later screens and attachBaseContext find a language even if
            // onboarding never set one.
            if (splashViewModel.preferences.selectedLanguage.isNullOrBlank())
                splashViewModel.preferences.selectedLanguage = "en"
            if (splashViewModel.preferences.selectedSiteId == "lulu-eg") {
                navigateToEgypt()
            } else {
                navigateToMainActivity()
            }


        }
    }


    /** Navigations from Deep Links */

    private fun navigateToPLP(search: String) {
        // Each helper of this shape builds a synthetic back stack in MainActivity's nav graph with
        // the target on top and launches it as a new task stack. These helpers do not finish the
        // splash.
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.productListFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(
                ProductListFragmentArgs(
                    search,
                    ""
                ).toBundle()
            )
            .createTaskStackBuilder()
            .startActivities()
    }

    /**
     * The product code from the URL becomes the first details argument; the second is left empty.
     */
    private fun navigateToPDP(search: String) {
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.detailsFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(
                DetailsFragmentArgs(
                    search,
                    ""
                ).toBundle()
            )
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToCategory() {
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.categoriesFragment)
            .setComponentName(MainActivity::class.java)
            .createTaskStackBuilder()
            .startActivities()
    }

    /**
     * Same product list destination as navigateToPLP, but the arguments are flagged as coming from
     * search and carry the title built in deeplinkSwitcher.
     */
    private fun navigateToSearch(search: String, title: String) {
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.productListFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(
                ProductListFragmentArgs(
                    search,
                    title,
                    isFromSearch = true
                ).toBundle()
            )
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToProfileUpdate() {
        // This helper and the others guarded by isUserLoggedIn start nothing for a logged-out
        // user.
        if (splashViewModel.isUserLoggedIn)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.editProfileFragment)
                .setComponentName(MainActivity::class.java)
                .createTaskStackBuilder()
                .startActivities()
    }

    private fun navigateToHappinessProgram() {
        if (splashViewModel.isUserLoggedIn)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.accountFragment)
                .setComponentName(MainActivity::class.java)
                .createTaskStackBuilder()
                .startActivities()
    }

    private fun navigateToLuluCredit() {
        if (splashViewModel.isUserLoggedIn)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.accountFragment)
                .setComponentName(MainActivity::class.java)
                .createTaskStackBuilder()
                .startActivities()
    }

    private fun navigateToSavedAddress() {
        if (splashViewModel.isUserLoggedIn)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.mySavedAddressesFragment)
                .setComponentName(MainActivity::class.java)
                .createTaskStackBuilder()
                .startActivities()
    }

    private fun navigateToWishList() {
        if (splashViewModel.isUserLoggedIn)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.wishlistFragment)
                .setComponentName(MainActivity::class.java)
                .createTaskStackBuilder()
                .startActivities()
    }

    private fun navigateToHappiness() {
        // Needs a logged-in user with happinessEnabled. happinessNewUiEnabled then picks the new
        // or the loyalty destination.
        if (splashViewModel.isUserLoggedIn && splashViewModel.preferences.happinessEnabled)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(
                    if(splashViewModel.preferences.happinessNewUiEnabled){
                        R.id.happinessNewFragment
                    }else {
                        R.id.loyaltyFragment
                    }
                )
                .setComponentName(MainActivity::class.java)
                .createTaskStackBuilder()
                .startActivities()
    }

    /**
     * Opens for any user; when eReceiptEnabled is off the link falls back to the account
     * destination.
     */
    private fun navigateToeReceipt() {
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(if (splashViewModel.preferences.eReceiptEnabled) R.id.eReceiptFragment else R.id.accountFragment)
            .setComponentName(MainActivity::class.java)
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToSubstituteDetails(id: String) {
        if (splashViewModel.isUserLoggedIn)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.substituteProductsFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(SubstituteProductsFragmentArgs(id).toBundle())
                .createTaskStackBuilder()
                .startActivities()
    }

    private fun navigateToOrderDetail(id: String) {
        if (splashViewModel.isUserLoggedIn)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.orderDetailsFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(OrderDetailsFragmentArgs(id, null, null, false, "FromDeepLink").toBundle())
                .createTaskStackBuilder()
                .startActivities()
    }

    private fun navigateToTermsAndConditions() {
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.AccountWebViewFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(AccountWebViewFragmentArgs("termsAndConditions").toBundle())
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToGiftCard() {
        if (splashViewModel.isUserLoggedIn)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.giftCardFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(GiftCardFragmentArgs("giftCardContentPageMobile").toBundle())
                .createTaskStackBuilder()
                .startActivities()
    }

    private fun navigateToCart() {
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.cartFragment)
            .setComponentName(MainActivity::class.java)
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToCheckout() {
        if (splashViewModel.isUserLoggedIn)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.completeOrderFragment)
                .setComponentName(MainActivity::class.java)
                .createTaskStackBuilder()
                .startActivities()
    }

    private fun navigateToAddAddress(id: String) {
        if (splashViewModel.isUserLoggedIn)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .addDestination(R.id.addNewAddressFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(AddOrEditAddressFragmentArgs(null, null, "FromDeepLink", null).toBundle())
                .createTaskStackBuilder()
                .startActivities()
    }

    private fun navigateToCommunicationPreferences() {
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.communicationPreferencesFragment)
            .setComponentName(MainActivity::class.java)
            .createTaskStackBuilder()
            .startActivities()
    }

    /**
     * Opens the orders list with type "OPEN_ORDERS" unless another type is passed.
     */
    private fun navigateToOrders(type: String = "OPEN_ORDERS") {
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.myOrdersFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(MyOrdersFragmentArgs(type).toBundle())
            .createTaskStackBuilder()
            .startActivities()
    }

    private fun navigateToOfferPage(uid: String) {
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.offersDynamicFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(OffersDynamicFragmentArgs(uid).toBundle())
            .createTaskStackBuilder()
            .startActivities()
    }

    /** Navigations from Splash Activity */
    private fun navigateToEgypt() {
        // Shared by startNavigation and every link handler whenever the site id is "lulu-eg".
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.egyptFragment)
            .setComponentName(MainActivity::class.java)
            .createTaskStackBuilder()
            .startActivities()
    }

    /**
     * Finishing here, and in the other activity launches below, keeps the splash off the back
     * stack.
     */
    private fun navigateToLanguageActivity() {
        startActivity(Intent(this, LanguageActivity::class.java))
        finish()
    }

    private fun navigateToOnBoardingActivity() {
        startActivity(Intent(this, OnBoardingActivity::class.java))
        finish()
    }

    private fun navigateToMainActivity() {
        // If the app was launched with a custom-scheme URI, the link is routed through
        // handleAppLinks and this method returns early. In that case no plain MainActivity is
        // started and the splash is not finished here; for example, ".../p/123" opens that product
        // page.
        intent.data?.let {
            if (it.toString().contains("lulushopping://luluhypermarket/")) {
                handleAppLinks(it.toString())
                return
            }
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun navigateToNoInternetActivity() {
        startActivity(
            Intent(this, NoInternetActivity::class.java)
        )
        finish()
    }


    /** Dynamic Link Activity Redirection */

    private fun navigateToSignIn() {
        // Only for logged-out users; a logged-in user gets nothing from this link.
        if (!splashViewModel.isUserLoggedIn)
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.signInFragment)
                .setComponentName(MainActivity::class.java)
                .createTaskStackBuilder()
                .startActivities()
    }

    /**
     * The catalog title comes from the bank_products string resource, so it follows the locale set
     * in attachBaseContext.
     */
    private fun navigateToRentadexBankProducts() {
        NavDeepLinkBuilder(this)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.rentadexCatalogFragment)
            .setComponentName(MainActivity::class.java)
            .setArguments(RentadexCatalogFragmentArgs(getString(R.string.bank_products)).toBundle())
            .createTaskStackBuilder()
            .startActivities()
    }


    private fun navigateToServerDownActivity() {
        startActivity(
            Intent(this, ServerDownActivity::class.java)
        )
        finish()
    }

    /**
     * Runs before onCreate, when field injection and the view model are not yet available, so the
     * preferences are read through a Hilt entry point on the application. The stored language, or
     * "en" when none is stored, sets the locale. The resulting context is passed to super from
     * LocaleUtils's callback.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            val preferencesInterface = EntryPointAccessors.fromApplication(
                newBase,
                PreferenceInterface::class.java
            )
            val locale = Locale(
                preferencesInterface.preferences().selectedLanguage ?: "en"
            )
            LocaleUtils.updateLocale(newBase, locale) {
                super.attachBaseContext(it)
            }
        }
    }
}
