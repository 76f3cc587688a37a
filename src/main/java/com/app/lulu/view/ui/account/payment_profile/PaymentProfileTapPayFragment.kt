/*
 * Shows the user's saved payment cards and lets them add a card, remove one or mark one as
 * default. On view creation the fragment sets up transitions, the card adapter, its LiveData
 * observers and its click handlers, in that order. The payment-provider response supplies the
 * merchant id and card types that configure an SDKSession in tokenize mode. Tapping add starts
 * that session; as its delegate, the fragment receives a card token and sends it to the view model
 * for verification, which ends in a message or navigation to a web view. Removal and default
 * changes go through the view model, and their results update the list in place or reload it.
 */
package com.app.lulu.view.ui.account.payment_profile

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import com.app.lulu.databinding.FragmentPaymentProfileTapPayBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.account.payment_profile.adapter.PaymentProfileAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.PhoneNumber
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.CardsList
import company.tap.gosellapi.open.models.Customer
import company.tap.gosellapi.open.models.Receipt
import company.tap.gosellapi.open.models.TapCurrency
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PaymentProfileTapPayFragment :
    Hilt_PaymentProfileTapPayFragment(R.layout.fragment_payment_profile_tap_pay),
    SessionDelegate {
    private val binding by viewBinding<FragmentPaymentProfileTapPayBinding>()
    /**
     * Remove-confirmation dialog built by showRemoveDialog; the removal success handler also
     * dismisses it.
     */
    var dialog: Dialog? = null
    /**
     * Created on first use by configureSDKSession and kept, then reconfigured on each later
     * provider response.
     */
    private var sdkSession: SDKSession? = null

    internal val viewModel: PaymentProfileViewModel by viewModels()

    /**
     * Assigned in setupRecyclerView, which runs before setupObservables, so the removal observer
     * finds it set.
     */
    private var myPaymentProfileAdapter: PaymentProfileAdapter by AutoClearedValue()
    /**
     * Filled from the provider response just before configureSDKSession reads it.
     */
    private var merchantId: String = ""

    /**
     * Position of the card whose removal was confirmed; stays -1 until showRemoveDialog sets it,
     * and is read when the removal succeeds.
     */
    var removeCardPosition = -1

    /**
     * Id of the card last sent to setAsDefaultPaymentProfile, kept so the success handler can tell
     * the view model which entry to mark.
     */
    private var defaultClickedId = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The order matters: the adapter must exist before observers that call notifyItemRemoved
        // can fire.
        initUi()
        setupRecyclerView()
        setupObservables()
        setupOnClickListener()
    }

    private fun initUi() {
        // Forward transitions move along X in the positive direction (true), while return and
        // reenter reverse it (false).
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        (activity as MainActivity).hideBottomNav()
        (activity as MainActivity).window.statusBarColor =
            Color.TRANSPARENT
    }

    private fun setupObservables() {
        viewModel.getPaymentProviders().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgressIndicator.hide()
                    // If data or tapPayId is null, toString() yields the text "null" rather than
                    // failing.
                    merchantId = it.data?.tapPayId.toString()
                    // Reconfigured on every successful response, so the session always holds the
                    // latest merchant id and currency.
                    configureSDKSession()
                    // An entry equal to "TAPPAY" triggers a profile load. The card-type block
                    // below sits inside this loop, so it runs once per entry.
                    it.data?.entry?.forEach { entry ->
                        when (entry) {
                            "TAPPAY" -> {
                                viewModel.getPaymentProfiles()
                            }
                        }

                        it.data!!.tapPayTypes?.let { types ->
                            if (types.isNotEmpty()) {
                                // Example: ["VISA", "AMEX"] becomes ["VISA", "AMERICAN_EXPRESS"].
                                // A null or empty list leaves the session's supported methods
                                // untouched.
                                var taypayTypeList = ArrayList<String>()
                                types.forEach { type ->
                                    taypayTypeList.add(if (type == "AMEX") "AMERICAN_EXPRESS" else type)
                                }
                                sdkSession?.setSupportedPaymentMethods(taypayTypeList)
                            }
                        }
                    }
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }

                else -> {}
            }
        }
        // Drives only the progress bar and error messages; the cards themselves are rendered by
        // the cardsList observer in setupRecyclerView.
        viewModel.getPaymentProfiles().observe(viewLifecycleOwner) { payment ->
            when (payment.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgressIndicator.hide()
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    // Tells apart being offline from a failed request, so each gets its own
                    // snackbar.
                    if (isNetworkAvailable(requireContext())) {
                        binding.root.showErrorSnackBar(getString(R.string.error_loading_card_details))
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                    // Hides the empty-state view while loading, so it does not show before the
                    // result arrives.
                    binding.clNoCards.hide()
                }

                else -> {}
            }
        }

        viewModel.removeItemFromPaymentProfile.observe(viewLifecycleOwner) { responseResult ->
            when (responseResult.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgressIndicator.hide()
                    // Removes from the view model's list in place and notifies the adapter,
                    // instead of submitting a new list. Example: with 3 cards, position 2 is
                    // removed, while position 3 is skipped.
                    if (viewModel._cardsList.value != null && viewModel._cardsList.value!!.isNotEmpty() && viewModel._cardsList.value!!.size > removeCardPosition) {
                        viewModel._cardsList.value?.removeAt(removeCardPosition)
                        myPaymentProfileAdapter.notifyItemRemoved(removeCardPosition)
                    }
                    dialog?.dismiss()
                    // After the last card goes, the list is swapped for the empty-state view.
                    if (viewModel._cardsList.value.isNullOrEmpty()
                    ) {
                        binding.rvPaymentProfile.hide()
                        binding.clNoCards.show()
                    }
                    Timber.d("full remove:$removeCardPosition==${Gson().toJson(viewModel._cardsList.value)}")
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    if (isNetworkAvailable(requireContext())) {
                        binding.root.showInfoSnackBar(getString(R.string.sorry_an_error_occurred))
                        // With a network connection, the list is reloaded so it matches the server
                        // after the failed removal.
                        viewModel.getPaymentProfiles()

                    } else
                        binding.root.showNoNetworkSnackBar()
                }

                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }
                else -> {}
            }
        }

        viewModel.setAsDefaultPaymentProfile.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgressIndicator.hide()
                    binding.root.showInfoSnackBar(getString(R.string.default_payment_has_been_updated))
                    // The remembered id tells the view model which card to mark as default, so no
                    // full reload is needed.
                    viewModel.updateProfileList(defaultClickedId)
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    binding.root.showInfoSnackBar(getString(R.string.sorry_an_error_occurred))
                    // On failure the list is reloaded so the default markers reflect the server's
                    // state.
                    viewModel.getPaymentProfiles()

                }

                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }
                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {
        // The three adapter callbacks are routed to this fragment's handlers.
        myPaymentProfileAdapter = PaymentProfileAdapter(
            onDefaultClick = this::onDefaultClicked,
            onRemoveClick = this::onRemoveClicked,
            onItemClick = this::onItemClicked
        )
        binding.rvPaymentProfile.adapter = myPaymentProfileAdapter



        // A null or empty list shows the empty-state view; otherwise the list is submitted to the
        // adapter.
        viewModel.cardsList.observe(viewLifecycleOwner, {
            if (it.isNullOrEmpty()) {
                binding.rvPaymentProfile.hide()
                binding.clNoCards.show()
                Timber.d("list:${Gson().toJson(it)}")
            } else {
                binding.rvPaymentProfile.show()
                binding.clNoCards.hide()
                myPaymentProfileAdapter.submitList(it)
            }
        })
    }

    private fun onRemoveClicked(
        item: PaymentProfileCardModel,
        pos: Int
    ) {
        Timber.d("remove:${Gson().toJson(item)}")
        // The position is passed along but stored only when the user confirms the removal.
        showRemoveDialog(item, pos)
    }

    private fun onItemClicked(item: PaymentProfileCardModel) {
    }

    private fun onDefaultClicked(item: PaymentProfileCardModel) {
        // Cards without an id are ignored.
        item.id?.let {
            defaultClickedId = it
            viewModel.setAsDefaultPaymentProfile(it)
        }
    }

    private fun setupOnClickListener() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.btnAddPaymentProfile.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // The button is disabled and progress shown before start; session callbacks such
                // as sessionHasStarted or sdkError re-enable it.
                binding.btnAddPaymentProfile.isEnabled = false
                binding.linearProgressIndicator.show()
                sdkSession?.start(requireActivity())
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    /**
     * Builds a new dialog on each call and replaces the dialog field with it.
     */
    private fun showRemoveDialog(item: PaymentProfileCardModel, pos: Int) {
        dialog = Dialog(requireContext()).apply {
            setCancelable(true)
        }
        dialog?.setContentView(R.layout.layout_remove_payment_profile_card_popup)

        val btnRemove: Button = dialog?.findViewById(R.id.btnYesDelete)!!
        val btnCancel: Button = dialog?.findViewById(R.id.btnCancel)!!

        dialog?.show()

        // After show(), the window attributes are copied and changed to full width and
        // wrap-content height over a transparent background.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog?.window?.attributes)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams

        btnRemove.setCustomClickListener {
            // If the card has no id, nothing is sent and the dialog stays open. Otherwise the
            // position is stored for the success handler before dismissing.
            item.id?.let { itemId ->
                viewModel.removePaymentProfile(itemId)
                removeCardPosition = pos
                dialog?.dismiss()
            }
        }

        btnCancel.setCustomClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Missing user details become empty strings through orEmpty; the first PhoneNumber argument is
     * always passed as "".
     */
    private fun getCustomer(): Customer =
        Customer.CustomerBuilder(null)
            .email(viewModel.userDetails?.email.orEmpty())
            .firstName(viewModel.userDetails?.firstName.orEmpty())
            .lastName(viewModel.userDetails?.lastName.orEmpty())
            .phone(
                PhoneNumber(
                    "",
                    viewModel.userDetails?.phoneNumber.orEmpty()
                )
            )
            .build()

    /**
     * Reuses an existing session and reapplies every setting on each call. It reads merchantId, so
     * it must run after that field is set.
     */
    private fun configureSDKSession() {
        if (sdkSession == null) {

            sdkSession = SDKSession()
        }
        sdkSession?.addSessionDelegate(this)

        sdkSession?.instantiatePaymentDataSource()

        sdkSession?.setMerchantID(merchantId)
        sdkSession?.setTransactionCurrency(TapCurrency(viewModel.getCountryCurrencyIso()))
        sdkSession?.setCustomer(getCustomer())
        // An amount of zero with the tokenize mode set below means the flow ends in the
        // two-argument cardTokenizedSuccessfully callback.
        sdkSession?.setAmount(BigDecimal(0.0))

        sdkSession?.setPaymentType("ALL")
        // Card saving inside the session is turned off and 3-D Secure is required.
        sdkSession?.isUserAllowedToSaveCard(false)
        sdkSession?.isRequires3DSecure(true)
        sdkSession?.setReceiptSettings(Receipt(true, true))


        sdkSession?.setTransactionMode(TransactionMode.TOKENIZE_CARD)
    }

    /**
     * Of the delegate callbacks from here on, only the two-argument cardTokenizedSuccessfully acts
     * on data. The rest only log, do nothing, or restore the add button and progress bar.
     */
    override fun paymentSucceed(charge: Charge) {
        Timber.e("cardSavingFailed")
    }

    override fun paymentFailed(charge: Charge?) {
        Timber.e("paymentFailed")
    }

    override fun authorizationSucceed(authorize: Authorize) {
        Timber.e("cardSavingFailed")
    }

    override fun authorizationFailed(authorize: Authorize?) {
        Timber.e("authorizationFailed")
    }

    override fun cardSaved(charge: Charge) {
        Timber.e("cardSavingFailed")
    }

    override fun cardSavingFailed(charge: Charge) {
        Timber.e("cardSavingFailed")
    }

    override fun cardTokenizedSuccessfully(token: Token) {
        Timber.e("cardSavingFailed")
    }

    override fun googlePayFailed(message: String?) {

    }

    /**
     * The token is forwarded for verification whatever saveCardEnabled holds.
     */
    override fun cardTokenizedSuccessfully(token: Token, saveCardEnabled: Boolean) {
        verifyCardTapPay(token)
    }

    override fun savedCardsList(cardsList: CardsList) {
        Timber.e("cardSavingFailed")
    }

    /**
     * Restores the progress bar, back arrow and add button, so the user can retry after an SDK
     * error.
     */
    override fun sdkError(goSellError: GoSellError?) {
        binding.linearProgressIndicator.hide()
        binding.imgBackArrow.isClickable = true
        binding.btnAddPaymentProfile.isEnabled = true
    }

    override fun sessionIsStarting() {
        Timber.e("cardSavingFailed")
    }

    override fun sessionHasStarted() {
        binding.linearProgressIndicator.hide()
        // The button comes back one second after the session starts. The coroutine runs in the
        // view lifecycle scope, so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            binding.btnAddPaymentProfile.isEnabled = true
        }
    }

    /**
     * Only logs, so the button stays in whatever state sessionHasStarted left it.
     */
    override fun sessionCancelled() {
        Timber.e("cardSavingFailed")
    }

    override fun sessionFailedToStart() {
        binding.linearProgressIndicator.hide()
        binding.btnAddPaymentProfile.isEnabled = true
    }

    override fun invalidCardDetails() {
        binding.btnAddPaymentProfile.isEnabled = true
    }

    override fun backendUnknownError(message: String?) {
        binding.linearProgressIndicator.hide()
        binding.btnAddPaymentProfile.isEnabled = true
    }

    override fun invalidTransactionMode() {
        binding.btnAddPaymentProfile.isEnabled = true
    }

    override fun invalidCustomerID() {
        Timber.e("cardSavingFailed")
    }

    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) {
        binding.btnAddPaymentProfile.isEnabled = true
    }

    override fun asyncPaymentStarted(charge: Charge) {
        Timber.e("cardSavingFailed")
    }

    override fun paymentInitiated(charge: Charge?) {
        Timber.e("cardSavingFailed")

    }

    /**
     * Each call observes a new LiveData for this token, and its status decides the outcome.
     */
    private fun verifyCardTapPay(token: Token) {
        viewModel.verifyCard(token).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgressIndicator.hide()

                    it.data?.let { cardVerify ->
                        when {
                            // Status matching is case-sensitive (ignoreCase is false). FAILED
                            // shows the response message, and the !! throws if there is no
                            // response.
                            cardVerify.status.equals("FAILED", false) -> {
                                binding.root.showErrorSnackBar(cardVerify.response!!.message.toString())
                            }

                            cardVerify.status.equals("INITIATED", false) -> {
                                // INITIATED needs both URLs. The transaction URL is passed as
                                // next, the redirect URL as back, with the tag "profile" and the
                                // verification id (empty if null). If either URL is missing, an
                                // error snackbar shows instead.
                                if (!cardVerify.redirect!!.url.isNullOrEmpty() && !cardVerify.transaction!!.url.isNullOrEmpty()) {
                                    val next = cardVerify.transaction!!.url!!
                                    val back = cardVerify.redirect!!.url!!
                                    val direction =
                                        PaymentProfileTapPayFragmentDirections.actionPaymentProfileTapPayFragmentToTapPayWebViewFragment(
                                            next, back, "profile", cardVerify.id.orEmpty()
                                        )
                                    safeNavigate(direction)
                                } else {
                                    binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
                                }
                            }

                            // CAPTURED shows the literal text "success".
                            cardVerify.status.equals("CAPTURED", false) -> {
                                binding.root.showInfoSnackBar("success")
                            }

                            else -> {
                                // Any other status shows the response message; a null response
                                // shows the text "null".
                                binding.root.showErrorSnackBar(cardVerify.response?.message.toString())
                            }
                        }
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                    // Restores the progress bar and back arrow; the add button is not touched
                    // here.
                    binding.imgBackArrow.isClickable = true
                }
                else -> {}
            }
        }
    }

    /**
     * Only calls super; the adapter field is assigned again on the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
