/*
 * Shows the user's loyalty account: points, value, savings, registration date, promotions, a card
 * QR code and a Google Wallet button. onViewCreated sets up transitions and the wallet client,
 * then initUi, setupObservables, getDetails and observeMoreCoupons subscribe to LoyaltyViewModel
 * state. getDetails collects happinessDetails and picks one of three outcomes: setData, the
 * enrolment dialog, or a waiting panel with a refresh button. Several handlers share the clQrCode
 * overlay: a coupon tap can replace its QR value, and closing the overlay by tap or back arrow
 * restores the card id. callSwan runs last and starts the Swan SDK for a logged-in user whose
 * email is known.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails

import com.app.lulu.utils.FragViewBinder
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.account.LoyaltyDetailsModel
import com.app.lulu.databinding.DialogHappinesEnrollBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.addClickableLink
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.styleableToast
import com.app.lulu.utils.viewBinding
import com.app.lulu.databinding.FragmentLoyaltyBinding
import com.app.lulu.view.ui.account.AccountViewModel
import com.app.lulu.view.ui.account.signin_signup.WelcomeFragmentDirections
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.android.material.transition.MaterialSharedAxis
import cx.swan.mobile.sdk.SwanSDKApplication
import cx.swan.mobile.sdk.ui.viewmodel.Swan
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LoyaltyFragment : Hilt_LoyaltyFragment(R.layout.fragment_loyalty) {

    /**
     * Read from onViewCreated onward and from observers bound to viewLifecycleOwner, so every
     * access happens while the view exists.
     */
    private val binding: FragmentLoyaltyBinding by viewBinding()
    /**
     * Fragment-scoped. It holds the preferences, QR bitmap, card and voucher state that drive most
     * of this screen.
     */
    private val viewModel: LoyaltyViewModel by viewModels()
    /**
     * Shared with the activity. Here it only formats happinessValue as a country-specific price.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment by viewModels(), not to the activity. It supplies userDetails,
     * firebaseHappinessStatus, preferences and updateHappiness.
     */
    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Assigned in initUi, which onViewCreated calls before getDetails and observeMoreCoupons.
     * setData and the voucher observer can therefore submit lists to it.
     */
    private var promotionAdapter: PromotionAdapter by AutoClearedValue()
    /**
     * Assigned in onViewCreated before the Wallet button's click listener is set, so the listener
     * never sees it uninitialised.
     */
    lateinit var walletClient: PayClient
    /**
     * Request code passed to savePasses so the wallet result can be told apart from other activity
     * results.
     */
    private val addToGoogleWalletRequestCode = 999

    /**
     * Call order matters. initUi must create promotionAdapter before getDetails can reach setData.
     * The card section check below runs after initUi, so it can show clCard even when initUi hid
     * it for a blank cardNumber.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        walletClient = Pay.getClient(requireActivity())
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        accountViewModel.shouldShowLoyalty() {}
        setupObservables()
        getDetails()
        observeMoreCoupons()

        binding.ivQrCode.setCustomClickListener {
            binding.clQrCode.show()
        }

        binding.ivQrCodeL.setCustomClickListener {
            binding.clQrCode.show()
        }

        // Tapping the open overlay resets the QR to the card id before hiding it, because a coupon
        // tap in the promotions list may have replaced the QR value.
        binding.clQrCode.setCustomClickListener {
            viewModel.preferences.userMaxxingCardId?.let { id ->
                viewModel.setQrCodeValue(id)
            }
            binding.clQrCode.hide()
        }
        // Show card section only if happiness is enrolled and card is available
        if (viewModel.preferences.userHappinessApiEnrolled) {
            val cardId = viewModel.preferences.userMaxxingCardId
            if (!cardId.isNullOrBlank()) {
                binding.clCard.show()
            }
        }
        // Sends viewModel.newObjectJson to Google Pay. Whether this button is visible is decided
        // in setData from canSavePasses and the card id.
        binding.btnGWallet.root.setOnClickListener {
            walletClient.savePasses(viewModel.newObjectJson, requireActivity(), addToGoogleWalletRequestCode)
        }
        // Runs after all UI wiring, so a slow or failing SDK start cannot delay the screen's own
        // setup.
        callSwan()
    }

    /**
     * Any exception from the SDK is caught and only logged, so the screen keeps working. If the
     * user is not logged in or has no email, nothing is initialised beyond the app-context call.
     */
    private fun callSwan() {
        try {
            if (viewModel.preferences.isUserLoggedIn) {
                SwanSDKApplication.InitializeWithContext(requireActivity().applicationContext)
                val swan = Swan()
                val email = accountViewModel.userDetails?.email
                Timber.d("email:$email")
                if (email != null) {
                    swan.Initialize("", email, "YOUR_SWAN_APP_ID")
                    swan.showPopUp(requireActivity())
                    swan.showHeader(requireActivity())
                    swan.showFullscreen(requireActivity())
                }
                Timber.d("swan end")
            }
        } catch (e: Exception) {
            Timber.e("swan:$e")
        }
    }

    /**
     * Collects on the view's lifecycleScope, so collection stops when the view is destroyed. On
     * SUCCESS with enrolled data, setData runs whatever firebaseHappinessStatus says. Without
     * enrolment, the flag chooses the path: true opens the enrolment dialog, false shows the
     * waiting panel. For example, flag false and data null leads to
     * showBottomText(happiness_is_loading).
     */
    private fun getDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.happinessDetails.collect {
                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        Timber.e("accountViewModel.firebaseHappinessStatus" + accountViewModel.firebaseHappinessStatus)
                        if (accountViewModel.firebaseHappinessStatus) {
                            if (it.data != null && it.data.happinessPrgmEnrolled) {
                                setData(it.data)
                            } else {
                                showHappinessDialog()
                                binding.LinearProgressIndicator.hide()
                            }
                        } else {
                            if (it.data != null && it.data.happinessPrgmEnrolled) {
                                setData(it.data)
                            } else {
                                // This exact string makes showBottomText show the refresh button
                                // instead of the loader animation.
                                showBottomText(getString(R.string.happiness_is_loading))
                                binding.LinearProgressIndicator.hide()
                            }
                        }
                    }

                    // The loading text is not happiness_is_loading, so showBottomText shows the
                    // lottie loader and hides refresh.
                    BaseResult.Status.LOADING -> {
                        showBottomText(getString(R.string.happiness_loading_text))
                        binding.LinearProgressIndicator.show()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.root.showInfoSnackBar(getString(R.string.something_went_wrong))
                        binding.LinearProgressIndicator.hide()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Picks the mode by comparing the text with happiness_is_loading. That string means waiting,
     * so the refresh button shows. Any other text means loading, so the animation shows. Both text
     * views receive the same string, and the panel is made visible either way.
     */
    private fun showBottomText(string: String) {
        if (string == getString(R.string.happiness_is_loading)) {
            binding.lottieLoader.hide()
            binding.btnRefresh.show()
        } else {
            binding.lottieLoader.show()
            binding.btnRefresh.hide()
        }
        binding.tvHappinessLoading.text = string
        binding.tvNoLoyaltyMember.text = string
        binding.tvNoLoyaltyMember.show()
        binding.clHappinessSoon.show()
    }

    /**
     * Shows a toast with the loading message and pops this screen off the back stack.
     */
    private fun showSnackBar() {
        context?.styleableToast(getString(R.string.happiness_is_loading))
        findNavController().navigateUp()
    }

    /**
     * Fills the enrolled view and hides the waiting panel. It assumes promotionAdapter already
     * exists.
     */
    private fun setData(happinessDetails: LoyaltyDetailsModel) {
        binding.cardView5.cardElevation = 1f

        // US symbols keep digits and separators ASCII whatever the device locale is.
        val symbols = DecimalFormatSymbols(Locale.US)

        // The "#" pattern prints no grouping and no fraction digits. With the default half-even
        // rounding, 1234.6 prints as "1235".
        binding.tvPointsValue.text = DecimalFormat("#", symbols).format(happinessDetails.happinessPoints.toDouble())

        binding.tvValueValue.text = mainViewModel.setCountrySpecificPriceFormat(happinessDetails.happinessValue)
        // A null totalSavings prints as "0.0".
        binding.tvSavingsValue.text = happinessDetails.totalSavings ?: "0.0"

        // A null or empty date hides both the label and the value instead of leaving a blank row.
        val dateStr = happinessDetails.registeredOn
        if (!dateStr.isNullOrEmpty()) {
            binding.tvRegisterdValue.text = dateStr
        } else {
            binding.tvRegisterdValue.hide()
            binding.tvRegisterdLabel.hide()
        }

        binding.tvRedeemedPointsValue.text =
            DecimalFormat("#", symbols).format(happinessDetails.totalRedeemedPoints.toDouble())
        binding.tvTotalPointsEarnedValue.text =
            DecimalFormat("#", symbols).format(happinessDetails.totalPoints.toDouble())

        // An empty or null activePromotion hides the section, though the offlineDataLoaded check
        // below can show it again.
        if (!happinessDetails.activePromotion.isNullOrEmpty()) {
            binding.clPromotions.show()
            promotionAdapter.submitList(happinessDetails.activePromotion)
        } else {
            binding.clPromotions.hide()
        }
        // Show/hide card section based on cardId
        val cardId = viewModel.preferences.userMaxxingCardId
        // With no card id yet, the user details are fetched. The userDetailsFetched observer in
        // initUi then shows clCard once that finishes.
        if (!cardId.isNullOrBlank()) {
            binding.clCard.show()
        } else {
            viewModel.fetchAndSaveUserDetails()
        }
        binding.LinearProgressIndicator.hide()
        binding.clValues.show()
        // The button shows only when canSavePasses is true and a card id exists. If passes can be
        // saved but there is no card id, the button's visibility is left unchanged.
        if (viewModel.canSavePasses.value == true) {
            if (!viewModel.preferences.userMaxxingCardId.isNullOrBlank()) {
                binding.btnGWallet.root.show()
            }
        } else {
            binding.btnGWallet.root.hide()
        }

        binding.clHappinessSoon.hide()
        binding.tvNoLoyaltyMember.hide()
        binding.tvHistory.show()
        binding.clOfflineCoupons.show()
        // Once vouchers have loaded, promotions stay visible even if activePromotion was empty and
        // hid them above.
        if (viewModel.offlineDataLoaded) {
            binding.clPromotions.show()
            binding.clOfflineCoupons.show()
        }
    }

    private fun initUi() {
        // The 250 ms delay runs on the view's scope, so it is cancelled with the view. The bottom
        // nav, status bar and keyboard are changed after the entry transition has started.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            (activity as? MainActivity)?.showBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
            hideKeyboard()
        }
        // A null bitmap is ignored. The same image goes to both small QR views and to ivQrBig in
        // the overlay.
        viewModel.qrCode.observe(viewLifecycleOwner) { bitmap: Bitmap? ->
            bitmap?.let {
                binding.ivQrCode.load(it)
                binding.ivQrCodeL.load(it)
                binding.ivQrBig.load(it)
            }
        }
        // A promotion with a categoryCode opens the product list with a "::category:" argument. An
        // inactive coupon without one replaces the QR with its couponId and opens the overlay. An
        // active coupon with a blank category does nothing.
        promotionAdapter = PromotionAdapter {
            if (it.categoryCode.isNotBlank()) {
                safeNavigate(
                    LoyaltyFragmentDirections.actionLoyaltyFragmentToProductListFragment(
                        "::category:${it.categoryCode}", ""
                    )
                )
            } else if (!it.isActive) {
                viewModel.setQrCodeValue(it.couponId)
                binding.clQrCode.show()
            }
        }
        binding.recyclerPromotions.adapter = promotionAdapter

        // History needs a network connection. Without one, only a snackbar is shown and navigation
        // is skipped.
        binding.tvHistory.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(LoyaltyFragmentDirections.actionLoyaltyFragmentToLoyaltyHistoryFragment())
            } else
                binding.root.showNoNetworkSnackBar()
        }

        if (viewModel.cardNumber.value.isNullOrBlank()) binding.clCard.hide()

        binding.btnMoreCoupons.setCustomClickListener {
            viewModel.getMaxxingVoucherFun()
        }
        binding.btnRefresh.setCustomClickListener {
            viewModel.getHappinessDetails(true)
        }
        // Hides the enrolled sections first so that setData can show them again when the reload
        // succeeds.
        binding.btnRefresh2.setCustomClickListener {
            binding.tvHistory.hide()
            binding.clValues.hide()
            binding.clOfflineCoupons.hide()
            binding.btnGWallet.root.hide()
            binding.clPromotions.hide()
            viewModel.getHappinessDetails(true)
        }

        viewModel.userDetailsFetched.observe(viewLifecycleOwner) { isFetched ->
            if (isFetched == true) {
                binding.clCard.show()
            }
        }
    }

    /**
     * On SUCCESS, the list is submitted only when offlineDataSize is above zero, and otherwise
     * tvNoCoupons is shown. In both cases "more coupons" is swapped for btnRefresh2. On ERROR,
     * "more coupons" returns so the user can retry.
     */
    private fun observeMoreCoupons() {
        viewModel.getMaxxingVoucher.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    val data = it.data
                    if (viewModel.offlineDataSize > 0) {
                        binding.clPromotions.show()
                        promotionAdapter.submitList(data)
                        promotionAdapter.notifyDataSetChanged()
                    } else {
                        binding.tvNoCoupons.show()
                    }
                    binding.btnRefresh2.show()
                    binding.btnMoreCoupons.hide()
                    binding.progressBar.hide()
                }

                BaseResult.Status.ERROR -> {
                    binding.btnMoreCoupons.show()
                    binding.progressBar.hide()
                    binding.root.showErrorSnackBar(getString(R.string.unknown_error_occurred))
                }

                BaseResult.Status.LOADING -> {
                    binding.btnMoreCoupons.hide()
                    binding.btnRefresh2.hide()
                    binding.progressBar.show()
                }

                else -> {}
            }
        }
    }

    /**
     * When the back arrow is pressed with the QR overlay open, the overlay closes and the card QR
     * is restored. Otherwise the screen navigates up. A false value does nothing.
     */
    private fun setupObservables() {
        viewModel.isBackArrowClicked.asLiveData().observe(viewLifecycleOwner) {
            if (it!!) {
                if (binding.clQrCode.visibility == View.VISIBLE) {
                    viewModel.preferences.userMaxxingCardId?.let { id ->
                        viewModel.setQrCodeValue(id)
                    }
                    binding.clQrCode.hide()
                } else findNavController().navigateUp()
            }
        }
    }

    /**
     * Opens the enrolment prompt. Closing it also leaves this screen, because an unenrolled user
     * has no details to show here.
     */
    private fun showHappinessDialog() {
        val dialogBinding = DialogHappinesEnrollBinding.inflate(
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        val dialog = AlertDialog.Builder(activity).setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.closeDialogClick.setCustomClickListener {
            dialog.dismiss()
            findNavController().navigateUp()
        }
        // Confirm follows the checkbox, so enrolment needs the terms to be accepted.
        dialogBinding.cbSubscribeHappiness.setOnCheckedChangeListener { _, isChecked ->
            dialogBinding.confirmDialogClick.isEnabled = isChecked
        }

        val language = accountViewModel.preferences.selectedLanguage

        // Only "en" and "ar" get a terms sentence and link text. Any other language gets empty
        // strings.
        val (fullText, linkText) = when (language) {
            "en" -> "I have read the terms and conditions of the loyalty program and I accept the same." to "terms and conditions"
            "ar" -> "لقد قرأت شروط وأحكام برنامج الولاء وأوافق عليها." to "شروط وأحكام"
            else -> "" to ""
        }
        // The dialog is dismissed before the terms web page opens. With no network, only the
        // snackbar appears.
        dialogBinding.cbSubscribeHappiness.addClickableLink(fullText, SpannableString(linkText)) {
            dialog.dismiss()
            if (isNetworkAvailable(requireContext())) {
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                safeNavigate(
                    WelcomeFragmentDirections.actionGlobalAccountWebViewFragment("luluHappinessPage")
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        dialogBinding.confirmDialogClick.setOnClickListener {
            // With a blank customerId the tap does nothing and the dialog stays open. On SUCCESS
            // the details are reloaded with false, and the collector in getDetails redraws the
            // screen.
            if (!viewModel.preferences.customerId.isNullOrBlank()) {
                accountViewModel.updateHappiness(true).observe(viewLifecycleOwner) {
                    when (it.status) {
                        BaseResult.Status.SUCCESS -> {
                            viewModel.getHappinessDetails(false)
                            dialog.dismiss()
                        }

                        BaseResult.Status.ERROR -> {
                            dialog.dismiss()
                            binding.root.showInfoSnackBar(getString(R.string.something_went_wrong))
                        }

                        else -> {}
                    }
                }
            }
        }
        dialog.show()
    }
}
