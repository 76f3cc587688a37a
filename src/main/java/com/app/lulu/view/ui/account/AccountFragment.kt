/*
 * Builds the account tab, which shows a logged-in or guest layout, a list of account, help and
 * policy links, and per-site extras such as a VAT badge and social links. Feature flags come from
 * AccountViewModel through callbacks that show or hide rows, and the preferences it exposes drive
 * the language and site choices. Almost every tap checks the network first and then navigates with
 * safeNavigate, otherwise it shows a no-network snackbar. Signing out is a chain of LiveData
 * observers: sign out, then get a cart, then load a delivery slot, then go home. The Our Stores
 * entry first passes a location-permission check.
 */
package com.app.lulu.view.ui.account

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.DialogHappinesEnrollBinding
import com.app.lulu.databinding.FragmentAccountBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.addClickableLink
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.loadImageWithDrawable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import com.emarsys.Emarsys
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.YMConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects this fragment, so it extends the generated Hilt_AccountFragment base, which
 * inflates fragment_account. The binding, both view models and the permission launcher are all
 * created lazily or at construction, so every method below assumes onViewCreated has already run.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account) {

    /**
     * The delegate binds to the fragment's view, so it is usable only between onViewCreated and
     * view destruction. Every click listener and observer reaches views through it.
     */
    val binding: FragmentAccountBinding by viewBinding()
    /**
     * This view model holds the user preferences, the feature-flag callbacks and the sign-out and
     * happiness calls. It is internal rather than private, so other code in the module can read
     * it.
     */
    internal val accountViewModel: AccountViewModel by viewModels()
    /**
     * This view model supplies the site id and marketing area, and runs the cart and slot requests
     * used after sign-out.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Sets fade-through transitions for all four directions as the defaults. The click handlers
     * later replace exitTransition and reenterTransition with shared-axis slides, and because
     * those are fields on this instance, the slides stay in effect for later navigations until the
     * fragment is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        // Logs one screen view each time the fragment is created, not each time it is shown again.
        // The last argument keeps the final two characters of the site id, uppercased, so a site
        // id of "site-sa" gives "SA", and a null site id gives null.
        AnalyticsUtils.logScreenEvent(
            "account_screen",
            this.javaClass.simpleName,
            accountViewModel.preferences.customerId,
            mainViewModel.getMarketingArea(),
            accountViewModel.preferences.selectedCountryCurrencyIso,
            accountViewModel.preferences.selectedSiteId?.takeLast(2)?.uppercase()
        )
    }

    /**
     * Wires the data binding to the view model with the view's lifecycle owner, so bound LiveData
     * stops updating when the view is destroyed. It then fills the screen in a fixed order: flags
     * and per-site rows, then elevation, the logged-in or guest layout, background fetches, and
     * finally the click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = accountViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // show bottom nav
        (activity as? MainActivity)?.showBottomNav()

        // Must run after the binding has its view model, because initUi reads the binding and
        // registers callbacks that write to it.
        initUi()

        setAppBarElevation()

        // The login state is read once here. A change made elsewhere while this view exists does
        // not swap the two layouts until the view is created again.
        if (accountViewModel.preferences.isUserLoggedIn)
            showLoggedInUser()
        else
            showGuestUser()

        // Starts refreshing the stored user details. The chat handler later reads
        // accountViewModel.userDetails, so it gets whatever the refresh has stored by the time of
        // the tap.
        accountViewModel.fetchAndSaveUserDetails()
        accountViewModel.shouldShowLoyalty { }

        accountViewModel.fetchHappinessNewUiEnabled()

        // The observer handles all three states. True shows the loyalty block, false hides it, and
        // null leaves it as the layout set it.
        accountViewModel.happinessVisibility.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.cslLoyalty.show()
            } else if (it == false) {
                binding.cslLoyalty.hide()
            }
        }

        setUpClickListener()
    }

    /**
     * Applies language, feature-flag and site-specific visibility to the static rows. Each
     * view-model call takes a callback, and the callback, not the return value, decides whether
     * rows are shown or hidden.
     */
    private fun initUi() {

        // The language row is labelled with the language the user would switch to. Any
        // selectedLanguage other than "en" or "ar" leaves the label as the layout set it.
        if (accountViewModel.preferences.selectedLanguage == "en") {
            binding.txtChangeToLanguage.text = "\u0627\u0644\u0639\u0631\u0628\u064A\u0629"
        } else if (accountViewModel.preferences.selectedLanguage == "ar") {
            binding.txtChangeToLanguage.text = "English"
        }

        // When chat is disabled, both chat entries are hidden together. When it is enabled,
        // nothing is touched, so both keep their layout visibility.
        accountViewModel.isFreshChatEnabled { isEnabled ->
            if (!isEnabled) {
                binding.txtChat.hide()
                binding.txtYMchat.hide()
            }
        }

        accountViewModel.isEReceiptEnabled { isEnabled ->
            if (isEnabled) {
                binding.txtEReceipt.show()
            } else if (!isEnabled) {
                binding.txtEReceipt.hide()
            }
        }

        accountViewModel.isPaymentProfilesEnabled { isEnabled ->

            if (isEnabled) {
                binding.imgPaymentProfileLayout.show()
            } else if (!isEnabled) {
                binding.imgPaymentProfileLayout.hide()
            }

        }

        // The credit tile is shown or hidden only through this callback. txtLuluCredit, which
        // leads to the same screen, is not touched here.
        accountViewModel.shouldShowLuluCredit { isShow ->
            if (isShow) {
                binding.imgLuluCreditLayout.show()
            } else if (!isShow) {
                binding.imgLuluCreditLayout.hide()
            }
        }

        // All five VAT, CR, SFDA and import-licence views follow a single flag, so none of them
        // can be shown on its own.
        accountViewModel.shouldVatDataBeShown { isShow ->
            if (isShow) {
                binding.tvVatNo.show()
                binding.tvCrNo.show()
                binding.tvCrNoLayout.show()
                binding.tvSfdaNo.show()
                binding.tvImportLicense.show()
            } else {
                binding.tvVatNo.hide()
                binding.tvCrNo.hide()
                binding.tvCrNoLayout.hide()
                binding.tvSfdaNo.hide()
                binding.tvImportLicense.hide()
            }
        }

        // The CR number is padded with one space on each side, so "123" is shown as " 123 ".
        accountViewModel.getCRNumber {
            binding.tvCrNo.text = " " + it + " "
        }

        // The language label, its toggle text and its divider move together. Hiding them also
        // removes the only way to tap the language toggle.
        accountViewModel.isArabicLanguageEnabled { isEnabled ->
            if (isEnabled) {
                binding.txtLanguage.show()
                binding.txtChangeToLanguage.show()
                binding.viewLanguage.show()
            } else if (!isEnabled) {
                binding.txtLanguage.hide()
                binding.txtChangeToLanguage.hide()
                binding.viewLanguage.hide()
            }
        }

        // A gift-card row needs both conditions: the flag is enabled and the user is logged in at
        // the moment the callback runs. A guest with the flag on still gets the row and its
        // separator hidden.
        accountViewModel.isGiftCardEnabled { isEnabled ->
            if (isEnabled) {
                if (accountViewModel.preferences.isUserLoggedIn) {
                    binding.txtMyGiftCard.show()
                    binding.viewSeparatorMyGiftCard.show()
                } else {
                    binding.txtMyGiftCard.hide()
                    binding.viewSeparatorMyGiftCard.hide()
                }
            } else if (!isEnabled) {
                binding.txtMyGiftCard.hide()
                binding.viewSeparatorMyGiftCard.hide()
            }
        }

        // The site id picks one of three layouts. A site id ending in sa gets the VAT image plus
        // Contact Us, one ending in qa gets a different image with Contact Us hidden, and any
        // other id, including null, hides all three views.
        when (mainViewModel.preferences.selectedSiteId) {
            "lulu-sa" -> {
                binding.ivVat.loadImageWithDrawable(R.drawable.ic_vat)
                binding.ivVat.visibility = View.VISIBLE
                binding.txtContactUs.visibility = View.VISIBLE
                binding.viewSeparatorContactUs.visibility = View.VISIBLE
            }
            "lulu-qa" -> {
                binding.ivVat.loadImageWithDrawable(R.drawable.ic_qatar_theqa)
                binding.ivVat.visibility = View.VISIBLE
                binding.txtContactUs.visibility = View.GONE
                binding.viewSeparatorContactUs.visibility = View.GONE
            }
            else -> {
                binding.ivVat.visibility = View.GONE
                binding.txtContactUs.visibility = View.GONE
                binding.viewSeparatorContactUs.visibility = View.GONE
            }
        }

    }

    /**
     * Registers every tap handler. Most follow one pattern: check the network, set shared-axis
     * transitions, call safeNavigate to a generated direction, and otherwise show the no-network
     * snackbar.
     */
    private fun setUpClickListener() {

        binding.txtEReceipt.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToEReceiptFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // The login graph receives the string "accountFragment" as its argument.
        binding.btnLogin.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToAccountGraph(
                        "accountFragment"
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // The confirmation dialog starts the sign-out chain only when the user presses OK.
        binding.txtSignOut.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                showSignOutDialog()
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtProfile.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                // A forward X-axis slide is set for leaving and the reverse slide for coming back.
                // These must be set before safeNavigate so the outgoing transition applies to this
                // navigation.
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToEditProfileFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.imgOrders.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToMyOrdersFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtAddress.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                // The saved-addresses screen takes one argument, and this entry passes null for
                // it.
                safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToMySavedAddressesFragment(
                        null
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtLuluCredit.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToLuluCreditsFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtNotification.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {

                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToNotificationFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtWishlist.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToWishlistFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtSupport.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                // All policy and help rows open the same web view screen. Only the key string
                // differs, for example "faq", "aboutus", "returnpolicy" or "privacy-policy", and
                // that key selects the page.
                safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToAccountWebViewFragment(
                        "faq"
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtAboutUs.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToAccountWebViewFragment(
                        "aboutus"
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtContactUs.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToAccountWebViewFragment(
                        "ContactUS_V3"
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        binding.txtTerms.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToAccountWebViewFragment(
                        "termsAndConditions"
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtReturn.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToAccountWebViewFragment(
                        "returnpolicy"
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtMyGiftCard.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToMyGiftCardFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtPrivacy.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToAccountWebViewFragment(
                        "privacy-policy"
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtServiceAndWarranty.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToAccountWebViewFragment(
                        "serviceandwarranty"
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        // Store locator navigation goes through the location-permission check instead of
        // navigating directly, so a denied permission never reaches the locator.
        binding.txtOurStores.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                checkLocationPermission()
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtMyReturns.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {

                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToMyReturnsAllFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.imgSavedCart.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToSavedCartFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.imgPaymentProfile.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToPaymentProfileTapPayFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        // Leads to the same credits screen as txtLuluCredit, so both entry points must be kept in
        // step.
        binding.imgLuluCredit.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToLuluCreditsFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtFeedback.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToFeedBackFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        // Switching language changes the stored preference, clears local data, reports the change
        // to Emarsys, and then restarts the app flow so the new language is applied.
        binding.txtLanguage.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {

                // toggle between English and Arabic
                if (accountViewModel.preferences.selectedLanguage == "en") {
                    // Only the two known values are swapped. Any other value leaves the language
                    // unchanged, but the code below still sets countryChanged, clears data and
                    // restarts.
                    accountViewModel.preferences.selectedLanguage = "ar"
                } else if (accountViewModel.preferences.selectedLanguage == "ar") {
                    accountViewModel.preferences.selectedLanguage = "en"
                }
                // The countryChanged flag is set on every tap that gets this far, whether or not
                // the language actually changed.
                accountViewModel.preferences.countryChanged = true

                // The clearing coroutine runs on the view lifecycle scope, so it is cancelled if
                // the view is destroyed before it finishes.
                viewLifecycleOwner.lifecycleScope.launch {
                    clearLocalData()
                }

                // The event attributes are read after the toggle, so selectedLanguage reports the
                // new value. For example, switching from "en" sends "ar".
                val attributes: MutableMap<String, String> = HashMap()
                attributes["interactionContactOrigin"] = "MOBILE_APP_TOKEN"
                attributes["communicationMedium"] = "MOBILE_APP"
                attributes["interactionType"] = "APP_LANGUAGE_CHANGE"
                attributes["interactionDeviceName"] = "Android"
                attributes["selectedLanguage"] =
                    accountViewModel.preferences.selectedLanguage.toString()
                Emarsys.trackCustomEvent(
                    "APP_LANGUAGE_CHANGE",
                    attributes
                )

                // The Emarsys language update runs right after the custom event and also uses the
                // updated preference.
                accountViewModel.updateLanguageEmarsys()

                // A logged-in user goes through restartAfterSync, which receives the launching
                // coroutine's scope. A guest immediately starts the alternative splash activity in
                // a new, cleared task, which discards the current back stack.
                if (accountViewModel.preferences.isUserLoggedIn) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        restartAfterSync(this)
                    }
                } else {
                    val intent = Intent(requireContext(), SplashActivityAlternative::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }

            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.imgLoyalty.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                // The happiness flag is read from the view model's current LiveData value at tap
                // time. Null or false both lead to the older loyalty screen.
                if (accountViewModel.isHappinessNewUiEnabled.value == true)
                    safeNavigate(AccountFragmentDirections.actionAccountFragmentToHappinessNew())
                else
                    safeNavigate(AccountFragmentDirections.actionAccountFragmentToLoyaltyFragment())

            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.txtChat.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {

                // The Freshchat SDK is configured and initialised again on every tap before
                // opening conversations.
                val config =
                    FreshchatConfig(
                        "YOUR_FRESHCHAT_APP_ID",
                        "YOUR_FRESHCHAT_APP_KEY"
                    )
                config.domain = "msdk.freshchat.com"
                Freshchat.getInstance(requireContext()).init(config)
                val conversationOptions = ConversationOptions()
                // The conversation list is filtered to the "web" tag, and "Order Queries" is the
                // title given to that filtered view.
                val availableTags: List<String> = listOf("web")
                conversationOptions.filterByTags(availableTags, "Order Queries")
                Freshchat.showConversations(requireContext(), conversationOptions)
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        binding.txtYMchat.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                try {

                    // Builds the chatbot payload from the stored user details. Each field falls
                    // back to an empty string when userDetails or the field is null, so the map
                    // never holds null.
                    val attributes: HashMap<String, Any> = HashMap<String, Any>()

                    attributes["name"] = accountViewModel.userDetails?.firstName ?: ""
                    attributes["phoneNumber"] =
                        accountViewModel.userDetails?.phoneNumber ?: ""
                    attributes["email"] = accountViewModel.userDetails?.email ?: ""

                    val ymChat = YMChat.getInstance()
                    // The bot id comes from the view model, while the base URL, loader image,
                    // version and colours are fixed here for every site.
                    ymChat.config = YMConfig(accountViewModel.getBotId())
                    ymChat.config.customBaseUrl = "https://r1.cloud.yellow.ai"
                    ymChat.config.customLoaderUrl =
                        "https://cdn.yellowmessenger.com/PQuTgjPG7NxY1611996274269.png"
                    ymChat.config.version = 2
                    ymChat.config.payload = attributes

                    ymChat.config.disableActionsOnLoad = false

                    ymChat.config.statusBarColorFromHex = "#199B3B"
                    ymChat.config.closeButtonColorFromHex = "#FFFFFF"
                    // Any exception thrown while configuring or starting the chatbot is caught
                    // below and only logged, so a failure leaves the user on this screen with no
                    // message.
                    ymChat.startChatbot(requireContext())

                } catch (exception: Exception) {
                    Timber.e("YmChat:${exception.stackTraceToString()}")
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // The VAT image is also visible on the qa site, but only the sa site id navigates, so a
        // tap on the qa image does nothing. The web view receives "VAT" and null as its two
        // arguments.
        binding.ivVat.setCustomClickListener {
            if (mainViewModel.preferences.selectedSiteId == "lulu-sa")
                safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToAccountWebViewFragment(
                        "VAT",
                        null
                    )
                )
        }

        binding.ivFb.setCustomClickListener {

            // The Facebook, Twitter and Instagram links use the same site-id mapping. Each known
            // site id gets its own page, and any other id, including null, falls back to the
            // generic page.
            openLinkInBrowser(
                when (mainViewModel.preferences.selectedSiteId) {
                    "lulu-bh" -> "https://facebook.example/storebh"
                    "lulu-kw" -> "https://facebook.example/storekw"
                    "lulu-om" -> "https://facebook.example/storeom"
                    "lulu-qa" -> "https://facebook.example/storeqa"
                    "lulu-sa" -> "https://facebook.example/storesa"
                    else -> "https://facebook.example/store"
                }
            )

        }

        binding.ivTwitter.setCustomClickListener {
            openLinkInBrowser(
                when (mainViewModel.preferences.selectedSiteId) {
                    "lulu-bh" -> "https://twitter.example/storebh"
                    "lulu-kw" -> "https://twitter.example/storekw"
                    "lulu-om" -> "https://twitter.example/storeom"
                    "lulu-qa" -> "https://twitter.example/storeqa"
                    "lulu-sa" -> "https://twitter.example/storesa"
                    else -> "https://twitter.example/store"
                }
            )
        }

        binding.ivIg.setCustomClickListener {

            openLinkInBrowser(
                when (mainViewModel.preferences.selectedSiteId) {
                    "lulu-bh" -> "https://instagram.example/storebh"
                    "lulu-kw" -> "https://instagram.example/storekw"
                    "lulu-om" -> "https://instagram.example/storeom"
                    "lulu-qa" -> "https://instagram.example/storeqa"
                    "lulu-sa" -> "https://instagram.example/storesa"
                    else -> "https://instagram.example/store"
                }
            )

        }

        binding.ivYt.setCustomClickListener {
            openLinkInBrowser("https://youtube.example/store")
        }

        binding.txtPaymentProfile.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(AccountFragmentDirections.actionAccountFragmentToPaymentProfileTapPayFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }

        }

    }

    /**
     * Opens the URL with an ACTION_VIEW intent. If no app can handle it, startActivity throws, and
     * that exception is caught and logged instead of crashing the fragment.
     */
    private fun openLinkInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (exception: Exception) {
            Timber.e(exception.stackTraceToString())
        }
    }

    /**
     * Holds the dialog from the OK click so the later steps of the sign-out chain can dismiss it
     * once they finish.
     */
    private var signOutDialog: DialogInterface? = null
    /**
     * The dialog cannot be cancelled by tapping outside or pressing back, so the user must choose
     * OK or Cancel. Only OK stores the dialog and calls signOut.
     */
    private fun showSignOutDialog() {     // show sign out dialog then call sign out
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.fragment_account_tv_sign_out))
            .setMessage(resources.getString(R.string.signout_dialog_description))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.signout_dialog_ok)) { dialog, _ ->
                signOutDialog = dialog
                signOut()
            }
            .setNegativeButton(resources.getString(R.string.signout_dialog_cancel)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Sign-out runs as a chain: signOut, then createOrGetCart, then fetchAndSetAvailableSlot, then
     * home. The progress indicator shows on LOADING here and is hidden on an error at any step or
     * once the slot result arrives.
     */
    private fun signOut() {

        // A new LiveData is observed on each call. SUCCESS does not hide the progress indicator,
        // because the next steps in the chain keep it showing until they finish.
        accountViewModel.signOut().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                BaseResult.Status.SUCCESS -> {
                    // The cart step runs only after sign-out has succeeded.
                    createOrGetCart()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }

    }

    /**
     * Starts a cart request and then observes the shared getCartResponse LiveData on
     * mainViewModel, not a LiveData returned by the call.
     */
    private fun createOrGetCart() {

        mainViewModel.createOrGetCart()

        // LOADING does nothing here, because signOut has already shown the progress indicator.
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.LOADING -> {

                }
                // A SUCCESS result with null data stops the chain at this point and does not move
                // to the slot step.
                BaseResult.Status.SUCCESS -> {
                    it?.data?.let {
                        fetchAndSetAvailableSlot()
                    }
                }
                // After a cart error the user is still sent home with the dialog dismissed, since
                // sign-out itself has already succeeded by this point.
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                    signOutDialog?.dismiss()
                    safeNavigate(AccountFragmentDirections.actionGlobalHomeFragment())
                }

                else -> {}
            }
        }

    }

    /**
     * The last step of sign-out. Only a successful result with data hides the progress indicator
     * here.
     */
    private fun fetchAndSetAvailableSlot() {

        mainViewModel.fetchAndSetAvailableSlot().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> {

                }
                BaseResult.Status.SUCCESS -> {
                    result?.data?.let {
                        binding.progressIndicator.hide()
                        // Success also depends on the result code. With code 200 the dialog is
                        // dismissed and the user goes home, and with any other code an error
                        // snackbar is shown and the user stays here.
                        when (result.code) {
                            200 -> {

                                signOutDialog?.dismiss()
                                safeNavigate(AccountFragmentDirections.actionGlobalHomeFragment())
                            }
                            else -> {
                                binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                            }
                        }
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }

    }

    /**
     * The two methods below are mirror images that switch the logged-in and guest groups. The
     * guest variant also loads the guest avatar drawable.
     */
    private fun showLoggedInUser() {
        binding.txtUserName.show()
        binding.grpLoggedInUser.show()
        binding.grpGuestUser.hide()
    }

    private fun showGuestUser() {
        binding.txtUserName.hide()
        binding.grpLoggedInUser.hide()
        binding.grpGuestUser.show()
        binding.imgGuestUser.loadImageWithDrawable(R.drawable.guest_account)
    }

    //set app bar elevation
    private fun setAppBarElevation() {
        // A state set given as IntArray(0) matches every view state, so the animator always takes
        // the app bar's elevation to 2f. This replaces AppBarLayout's default behaviour of
        // changing elevation as content scrolls.
        val stateListAnimator = StateListAnimator()
        stateListAnimator.addState(
            IntArray(0),
            ObjectAnimator.ofFloat(
                binding.appBarLayout,
                "elevation",
                2f
            )
        )
        binding.appBarLayout.stateListAnimator = stateListAnimator
    }

    /**
     * The launcher is created as a property so it is registered during fragment construction,
     * which the Activity Result API requires to happen before the fragment is started. A denial
     * only shows an info snackbar.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                navigateToSelectLocation()
            } else {
                binding.root.showInfoSnackBar(getString(R.string.location_permission_is_required))
            }
        }

    /**
     * This is a three-way check. If permission is already granted it navigates at once. If the
     * system says a rationale should be shown, it shows one first. Otherwise, including the first
     * request, it asks directly through the launcher.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            navigateToSelectLocation()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // The rationale snackbar does not request the permission by itself. The request
            // happens only if the user presses its Allow action.
            openPermissionRationaleDialog()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun openPermissionRationaleDialog() {
        Snackbar.make(
            binding.root, getString(R.string.location_permission_is_required),
            Snackbar.LENGTH_LONG
        ).setAction(
            getString(
                R.string.permission_allow
            )
        ) {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }.show()
    }

    /**
     * This is reached only after fine location is granted, either from the check or from the
     * launcher callback.
     */
    private fun navigateToSelectLocation() {
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        safeNavigate(AccountFragmentDirections.actionAccountFragmentToStoreLocatorFragment())
    }

    /**
     * On every resume, including when returning from other screens, the host activity is asked to
     * refresh saved addresses and cards. If the host is not MainActivity, the safe cast makes this
     * a no-op.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.fetchSavedAddressesAndSavedCards()
    }

    /**
     * Builds a transparent-background enrolment dialog. Its confirm button is enabled only when
     * the checkbox is ticked, and confirming calls updateHappiness(true), then closes the dialog
     * on success or shows an error snackbar while leaving it open.
     */
    private fun showHappinessDialog() {
        val inflater: LayoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = DialogHappinesEnrollBinding.inflate(inflater)

        val dialogBox = AlertDialog.Builder(activity)
            .setView(dialogView.root)
            .create()

        dialogBox.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.closeDialogClick.setCustomClickListener {
            dialogBox.dismiss()
        }

        // The listener changes the confirm button only when the checkbox state changes, so the
        // initial enabled state of the button comes from the layout.
        dialogView.cbSubscribeHappiness.setOnCheckedChangeListener { _, isChecked ->
            dialogView.confirmDialogClick.isEnabled = isChecked
        }

        // The message and link text are chosen by selectedLanguage. For a value other than "en" or
        // "ar", both stay as empty strings.
        var message = ""
        var linkText = ""
        when (accountViewModel.preferences.selectedLanguage) {
            "en" -> {
                message =
                    "I have read the terms and conditions of the loyalty program and I accept the same."
                linkText = "terms and conditions"
            }

            "ar" -> {
                message = "لقد قرأت شروط وأحكام برنامج الولاء وأوافق عليها."
            }
        }
        val linkSpannable = SpannableString(linkText)

        dialogView.cbSubscribeHappiness.addClickableLink(message, linkSpannable) { }

        // A new updateHappiness LiveData and observer are created on each confirm tap, and the
        // observers live as long as the fragment's view.
        dialogView.confirmDialogClick.setOnClickListener {
            accountViewModel.updateHappiness(true)
                .observe(viewLifecycleOwner) {
                    when (it.status) {
                        BaseResult.Status.LOADING -> {
                        }
                        BaseResult.Status.SUCCESS -> {
                            dialogBox.dismiss()
                        }
                        BaseResult.Status.ERROR -> {
                            binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                        }
                        else -> {}
                    }
                }
        }
        dialogBox.show()
    }


}
