/*
 * Runs the checkout payment step from cart to order. The cart comes from mainViewModel and every
 * render passes through setOrderDetails, which also keeps amountTobePaidFor current; later steps
 * cap their amounts by that value. One method button is tracked in selectedMethod. Checkout first
 * asks completeOrderViewModel to extend the stock and delivery-slot reservations, and only a
 * successful answer reaches startSelectedPayment, which places a cash order, opens a gateway or
 * web screen, or starts an SDK. The fragment is itself the SDKSession delegate and the PayBy
 * result listener, and it sends their failures to onTapPayFailed.
 */
package com.app.lulu.view.ui.payment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.app.lulu.BuildConfig
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.payment.TapPaySavedCardResponse
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi
import com.app.lulu.data.remote.responses.payment.ApplyGiftCardResponse
import com.app.lulu.data.remote.responses.payment.ValidateGiftCardResponse
import com.app.lulu.data.remote.responses.tap_pay.ChargeApi
import com.app.lulu.databinding.DialogCompleteOrderProductsBinding
import com.app.lulu.databinding.DialogTapPromotionOverMessageBinding
import com.app.lulu.databinding.DialogUpdatedCartAmountBinding
import com.app.lulu.databinding.FragmentPaymentBinding
import com.app.lulu.databinding.ItemDonationBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.cart.CartUtils
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel
import com.app.lulu.view.ui.cart.complete_order.adapters.OutOfStockProductsAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.app.lulu.view.ui.payment.adapter.PaymentProfileSavedCardsAdapter
import com.evdatro.android.iap.view.OnOrderFailCallback
import com.evdatro.android.iap.view.OnOrderSuccessCallback
import com.evdatro.android.iap.view.OnPayResultListener
import com.evdatro.android.iap.view.PayTask
import com.evdatro.android.iap.view.PbManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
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
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import com.app.lulu.view.ui.payment.onGetPayState as handlePayState

// Payment method selection of the checkout. It shows the order summary, the methods the backend
// offers for the site (getPaymentProviders), store credits, loyalty points, gift cards and
// donations, and starts the chosen method: cash on delivery and fully covered orders are placed
// here, cards and wallets go to their gateway screens or SDKs.
@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment(R.layout.fragment_payment), SessionDelegate, OnPayResultListener {

    internal val binding: FragmentPaymentBinding by FragViewBinder(this, FragmentPaymentBindingInflater(this))

    /**
     * The store owner is built only when viewModel is first read. It uses
     * LazyThreadSafetyMode.NONE, so that first read has no locking and must happen on the main
     * thread.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, PaymentFragmentOwnerProducer(PaymentFragmentFragmentProvider(this)))
    internal val viewModel: PaymentViewModel by createViewModelLazy(
        PaymentViewModel::class,
        PaymentFragmentViewModelStoreProvider(ownerDelegate),
        PaymentFragmentViewModelExtras(null, ownerDelegate),
        PaymentFragmentViewModelFactory(this, ownerDelegate)
    )
    /**
     * Holds getCartResponse and createOrGetCart, so the cart this screen renders, and every
     * refresh of it, goes through this model rather than viewModel.
     */
    internal val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelCreationExtrasProvider(null, this),
        ActivityViewModelFactoryProvider(this)
    )
    private val completeOrderOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(FragmentOwnerProvider(this)))
    /**
     * Its checkAndExtendReservationsResponse is observed in setupObservers and decides whether
     * checkout may start the chosen payment.
     */
    internal val completeOrderViewModel: CompleteOrderViewModel by createViewModelLazy(
        CompleteOrderViewModel::class,
        ViewModelStoreProvider(completeOrderOwner),
        PaymentFragmentViewModelExtrasFallback(null, completeOrderOwner),
        ViewModelFactoryResolver(this, completeOrderOwner)
    )
    /**
     * Read only by refreshFragment, which reopens this destination with the same bundle.
     */
    private val args: PaymentFragmentArgs by NavArgsLazy(PaymentFragmentArgs::class, NavArgsBundleProvider(this))

    /** What is left to pay for the order as the backend last computed it. */
    internal var amountTobePaidFor: Double = 0.0
    /**
     * The last cart passed to setOrderDetails, or null before the first successful load. Its
     * codFee, amountPaid, guId and gift card transactions steer the cash fee, the fully-paid
     * shortcut, gateway arguments and credit removal.
     */
    private var cartModel: CartModelObject.CartModel? = null
    /**
     * Set by showGiftAmountLayout and cleared by showGiftCardCheckLayout. The apply button does
     * nothing while it is null.
     */
    private var validatedGiftCard: ValidateGiftCardResponse? = null
    /**
     * Created on the first configureSDKSession call and reused after that. It is configured again
     * on each TapPay start, so the amount it carries matches the cart at that moment.
     */
    private var sdkSession: SDKSession? = null
    /**
     * Merchant ID from the providers response. configureSDKSession falls back to it when
     * tapPayMidHashMap has no entry for the current currency; if the response lacks it, it is
     * empty.
     */
    private var tapPayMerchantId: String = ""
    /**
     * Remembers the last save-card choice from userEnabledSaveCardOption or the two-argument
     * tokenization callback, for the overload that reports no choice.
     */
    private var tapPaySaveCard = false
    /**
     * The delayed refresh started in onViewCreated. refreshFragment cancels it before navigating,
     * so a pending refresh does not navigate a second time.
     */
    private var refreshJob: Job? = null
    /**
     * Kept so onDestroyView can dismiss an open out-of-stock dialog.
     */
    private var completeOrderProductsDialog: AlertDialog? = null

    /** Every method button; one is checked at a time. */
    private val methodButtons: List<CompoundButton>
        get() = with(binding) {
            // The getter builds a new list from the current binding on each read, so it must not
            // be read after the view is gone. The section header buttons are not in it;
            // GiftCardRadio is, so selectMethod can clear it along with the rest.
            listOf(
                visaMasterCards, americanExpress, mpgs, benefit, omanNet, knet, qpay, migs, tapPay,
                visaMasterCardsCreditOnly, americanExpressCreditOnly, mpgsCreditOnly, benefitCreditOnly,
                omanNetCreditOnly, knetCreditOnly, qpayCreditOnly, migsCreditOnly, tapPayCreditOnly,
                tamara, tabby, payBy, ewallet, payIt, gulfBank, GiftCardRadio, eppRadio, mocdRadio, codRadio
            )
        }
    /**
     * Null means no method chosen. GiftCardRadio can be stored here, but checkout refuses it.
     * Cleared in onDestroyView because it points into the destroyed view.
     */
    private var selectedMethod: CompoundButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward moves (enter, exit) use the positive X direction and back moves (return,
        // reenter) the negative one, so the slide mirrors when the user goes back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-binding expressions observe viewModel's LiveData on the view
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        (activity as? MainActivity)?.hideBottomNav()
        hideKeyboard()

        // Observers and listeners are set up before getPaymentProviders and fetchOrderDetails send
        // their requests, so the answers find their handlers in place.
        setupObservers()
        setupMethodButtons()
        setupGiftCard()
        setupCreditsAndPoints()
        setupListeners()
        getPaymentProviders()
        fetchOrderDetails()
        // The callback gets the points amount already applied on viewModel at this moment, so the
        // happiness row can reflect an existing redemption.
        viewModel.getHappinessInfo().observe(viewLifecycleOwner, PaymentFragmentObserver(LuluHappinessInfoCallback(this, viewModel.luluPointsAppliedAmount)))
        // An empty remote offer text keeps the text the layout already shows. For example, ""
        // leaves the default label, while any other value replaces it.
        viewModel.checkPayItOfferTextRemote { binding.payIt.text = it.ifEmpty { binding.payIt.text } }
        // The screen is rebuilt when the reservation of the cart may have lapsed.
        refreshJob = viewLifecycleOwner.lifecycleScope.launch { refreshAfterDelay() }
    }

    // region order summary

    private fun setupObservers() {
        // The credit line shows at most the amount to pay, so the credit is asked for once this view has the cart.
        var creditAsked = false
        // Every cart refresh lands here, whether from fetchOrderDetails or from donation, credit
        // or point changes. The overlay shows while loading and hides on either outcome.
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    binding.clLoadingUi.hide()
                    // A success without data hides the overlay but leaves the summary and
                    // cartModel as they were.
                    result.data?.let { setOrderDetails(CartUtils.toCartUiModel(it)) }
                    // creditAsked is local to this setupObservers call, so it resets when the view
                    // is recreated. Later cart refreshes in the same view do not register another
                    // card-info observer.
                    if (!creditAsked) {
                        creditAsked = true
                        // The switch starts on when credit is applied on the cart, not for a balance alone.
                        val appliedCredit = cartModel?.giftCardTransactions?.firstOrNull { it.cardNumber == viewModel.luluCreditsId }?.amount
                        // appliedCredit is read from cartModel, which setOrderDetails has just
                        // set. It stays null when no transaction's cardNumber equals
                        // luluCreditsId.
                        viewModel.getCardInfo().observe(viewLifecycleOwner, PaymentFragmentObserver(LuluCreditCardInfoCallback(this, appliedCredit)))
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.clLoadingUi.hide()
                    binding.root.showErrorSnackBar(result.message ?: getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
        // The reservation result is a flow turned into LiveData for the view lifecycle. Only a
        // response with success true lets the chosen payment start.
        completeOrderViewModel.checkAndExtendReservationsResponse.asLiveData().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    binding.clLoadingUi.hide()
                    val data = result.data
                    if (data?.success == true) {
                        // The checkout button is still disabled here; each payment branch
                        // re-enables it on leaving or on failure.
                        startSelectedPayment()
                    } else {
                        // The button comes back first. Then only the first matching reason is
                        // handled, in this order: expired slot, incomplete stock reservation,
                        // missing delivery address. If none applies, only the button changes.
                        enableCheckOutButton()
                        when {
                            data?.deliverySlotExpired == true -> {
                                data.deliverySlotErrorMessage?.let { binding.root.showInfoSnackBar(it) }
                                // The delivery slot screen gets "HOME_DELIVERY" or
                                // "CLICK_N_COLLECT", chosen by viewModel.isHomeDelivery().
                                safeNavigate(PaymentFragmentDirections.actionGlobalDeliverySlotsFragment(
                                    if (viewModel.isHomeDelivery()) "HOME_DELIVERY" else "CLICK_N_COLLECT"
                                ))
                            }
                            // The availabilities list goes to the dialog as is; a null list is
                            // submitted as null.
                            data?.stockReservationCompleted == false -> showProductsDialog(data.availabilities)
                            data?.deliveryAddressAvailableInCart == false ->
                                data.deliveryAddressErrorMessage?.let { binding.root.showInfoSnackBar(it) }
                        }
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.clLoadingUi.hide()
                    enableCheckOutButton()
                    binding.root.showErrorSnackBar(result.message ?: getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
        // A gateway page that ended in an error sends the user back here.
        setFragmentResultListener("isTransactionError") { _, bundle ->
            if (bundle.getBoolean("isTransactionError")) {
                // Only a true flag shows the error; a result with false or no flag is ignored.
                binding.root.showErrorSnackBar(getString(R.string.fragment_payment_payment_error_please_try_again))
            }
        }
        // The scanner screen, opened by giftBarcodeButton, returns the number here. It only fills
        // the field; the user still presses the barcode check.
        setFragmentResultListener("GIFT_CARD_BARCODE_NUMBER") { _, bundle ->
            binding.giftCardBarcode.setText(bundle.getString("barcodeNumber"))
        }
    }

    /**
     * Only starts the request. The result arrives through the getCartResponse observer, which
     * calls setOrderDetails, so donation, credit and point changes refresh the whole summary by
     * calling this.
     */
    internal fun fetchOrderDetails() {
        mainViewModel.createOrGetCart()
    }

    /**
     * Single entry point for rendering a cart. amountToBePaid is copied to both the fragment and
     * viewModel because payWithCredits reads the viewModel copy while the other caps read
     * amountTobePaidFor. A new session URL is requested for each cart, and openGateway passes it
     * on.
     */
    private fun setOrderDetails(cart: CartModelObject.CartModel) {
        cartModel = cart
        amountTobePaidFor = cart.amountToBePaid
        viewModel.amountToBePaid = cart.amountToBePaid
        viewModel.createSessionUrl(cart)
        with(binding) {
            subTotalAmount.text = mainViewModel.setCountrySpecificPriceFormat(cart.subTotal)
            // A delivery cost of zero or less shows the "free" text instead of a price.
            deliveryAmount.text = if (cart.deliveryCost > 0.0) mainViewModel.setCountrySpecificPriceFormat(cart.deliveryCost)
            else getString(R.string.fragment_payment_free)
            txtDiscount.text = mainViewModel.setCountrySpecificPriceFormat(cart.discount)
            // Discount, bag, cash fee and donation rows each hide with their labels when the value
            // is zero or below. For example, codFee 0.0 hides both txtCodFee and txtLabelCodFee.
            txtDiscount.isVisible = cart.discount > 0.0
            txtLabelDiscount.isVisible = cart.discount > 0.0
            txtPlasticBag.text = mainViewModel.setCountrySpecificPriceFormat(cart.plasticBagCost)
            txtPlasticBag.isVisible = cart.plasticBagCost > 0.0
            txtLabelPlasticBag.isVisible = cart.plasticBagCost > 0.0
            txtCodFee.text = mainViewModel.setCountrySpecificPriceFormat(cart.codFee)
            txtCodFee.isVisible = cart.codFee > 0.0
            txtLabelCodFee.isVisible = cart.codFee > 0.0
            txtDonation.text = mainViewModel.setCountrySpecificPriceFormat(cart.donationAmount)
            txtDonation.isVisible = cart.donationAmount > 0.0
            txtLabelDonation.isVisible = cart.donationAmount > 0.0
            foodCardAmountOffer.text = mainViewModel.setCountrySpecificPriceFormat(cart.amountPaid)
            // amountPaid is also what the checkout listener tests to treat an order as already
            // covered.
            foodCardAmountOffer.isVisible = cart.amountPaid > 0.0
            foodCardTxt.isVisible = cart.amountPaid > 0.0
            // Both views show the same amount due: one in the summary, one beside the checkout
            // button.
            grandTotal.text = mainViewModel.setCountrySpecificPriceFormat(cart.amountToBePaid)
            tvTotalAmount.text = mainViewModel.setCountrySpecificPriceFormat(cart.amountToBePaid)
        }
        // A null transaction list counts as empty, which clears the rows.
        setAppliedGiftCards(cart.giftCardTransactions.orEmpty())
        setDonation(cart)
    }

    /**
     * Rebuilds the rows on every render. removeAllViews comes first, so repeated renders do not
     * stack duplicates.
     */
    private fun setAppliedGiftCards(transactions: List<CartApi.CartApiResponse.GiftCardTransactions>) {
        val layout = binding.appliedGiftCardsLayout
        layout.removeAllViews()
        // Store credits are paid through a gift card transaction too; they have their own switch.
        transactions.filter { it.cardNumber != viewModel.luluCreditsId }.forEach { transaction ->
            val row = LayoutInflater.from(requireContext()).inflate(R.layout.column_item_applied_gift_coupon, layout, false)
            row.findViewById<TextView>(R.id.gift_card_number_txt).text = transaction.cardNumber
            row.findViewById<TextView>(R.id.gift_card_amount_txt).text =
                mainViewModel.setCountrySpecificPriceFormat(transaction.amount ?: 0.0)
            row.findViewById<ImageView>(R.id.cancel_gift_card_img).setCustomClickListener {
                // false marks this as an ordinary gift card; removeCredits passes true for the
                // store-credit transaction.
                removeCard(transaction, false)
            }
            layout.addView(row)
        }
        // The section hides when nothing is left to show, for example when the only transaction is
        // the store credit.
        layout.isVisible = layout.childCount > 0
    }

    private fun removeCard(transaction: CartApi.CartApiResponse.GiftCardTransactions?, isLuluCredits: Boolean) {
        // Each tap asks for a new LiveData and observes it. handleRemoveCardResult gets the flag,
        // so it can tell credit removal from gift card removal.
        viewModel.removeOneGiftCard(transaction).observe(viewLifecycleOwner) { handleRemoveCardResult(it, isLuluCredits) }
    }

    private fun setDonation(cart: CartModelObject.CartModel) {
        val donation = binding.layoutDonation
        val values = cart.donationValue.orEmpty()
        // The section appears only when the cart has both a donation code and at least one preset
        // value.
        donation.root.isVisible = cart.donationCode.isNotEmpty() && values.isNotEmpty()
        donation.tvDonationText.text = cart.donationText
        donation.llDonationList.removeAllViews()
        values.forEach { value ->
            val item = ItemDonationBinding.inflate(layoutInflater, donation.llDonationList, false)
            item.tvVariant.text = value
            // A chip is selected when its text parses to the cart's donation. For example, "5" and
            // "5.00" both match 5.0; text that does not parse never does.
            item.tvVariant.isSelected = cart.donationAmount > 0.0 && value.toDoubleOrNull() == cart.donationAmount
            // A chip sends its own text as the amount with selected true, even when it is already
            // the chosen chip.
            item.root.setCustomClickListener { updateDonation(cart.donationCode, value, true) }
            donation.llDonationList.addView(item.root)
        }
        // The fragment keeps the donation state on viewModel so the check-mark listener below
        // reads the amount of the latest render.
        viewModel.isDonationSelected = cart.donationAmount > 0.0
        viewModel.donationAmountSelected = cart.donationAmount
        donation.ivDonationCheck.isSelected = viewModel.isDonationSelected
        // The check mark takes the donation off again.
        donation.viewDonationClick.setCustomClickListener {
            // With no donation the tap does nothing. Otherwise the current amount is sent back
            // with selected false; for example, 5.0 is sent as "5.0".
            if (viewModel.isDonationSelected)
                updateDonation(cart.donationCode, viewModel.donationAmountSelected.toString(), false)
        }
    }

    private fun updateDonation(code: String, amount: String, selected: Boolean) {
        // On success the cart is fetched again, and setDonation then redraws the chips from the
        // new cart.
        viewModel.setDonation(code, amount, selected).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    binding.clLoadingUi.hide()
                    fetchOrderDetails()
                }
                BaseResult.Status.ERROR -> {
                    binding.clLoadingUi.hide()
                    binding.root.showErrorSnackBar(it.message ?: getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    /** Opens this screen anew with the same arguments. */
    internal fun refreshFragment() {
        // The delayed refresh is stopped first, so it cannot navigate again after this call.
        refreshJob?.cancel()
        // Popping the current paymentFragment inclusively before navigating leaves a single copy
        // on the back stack. The new instance receives the same arguments.
        findNavController().navigate(
            R.id.paymentFragment, args.toBundle(),
            NavOptions.Builder().setPopUpTo(R.id.paymentFragment, true).build()
        )
    }

    // endregion

    // region payment methods

    private fun getPaymentProviders() {
        // The response gives the TapPay merchant ID and card types and can decide whether saved
        // cards load. The overlay hides on either outcome.
        viewModel.getPaymentProviders().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    binding.clLoadingUi.hide()
                    tapPayMerchantId = result.data?.tapPayId.orEmpty()
                    // With at least one type, the SDK session is prepared early. The backend's
                    // "AMEX" is renamed and the other types pass unchanged; for example,
                    // ["VISA","AMEX"] becomes ["VISA","AMERICAN_EXPRESS"].
                    result.data?.tapPayTypes?.takeIf { it.isNotEmpty() }?.let { types ->
                        configureSDKSession()
                        sdkSession?.setSupportedPaymentMethods(types.map { if (it == "AMEX") "AMERICAN_EXPRESS" else it })
                    }
                    // Saved cards are loaded only if isPaymentProfilePresent already holds true
                    // when the providers arrive.
                    if (viewModel.isPaymentProfilePresent.value == true) setupSavedCards()
                }
                BaseResult.Status.ERROR -> {
                    binding.clLoadingUi.hide()
                    binding.root.showErrorSnackBar(result.message ?: getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    /**
     * A click clears every card, then flips the clicked one relative to its state before the
     * clear. Clicking the selected card leaves none selected; clicking another selects just that
     * one.
     */
    private fun setupSavedCards() {
        val adapter = PaymentProfileSavedCardsAdapter { card ->
            val wasSelected = card.isSelected?.get() == true
            viewModel.resetPaymentProfileSavedCards()
            card.isSelected?.set(!wasSelected)
        }
        binding.rvPaymentProfileSavedCards.adapter = adapter
        // Only successful responses update the list. The section hides when the list is empty, and
        // a copy is submitted, so later edits to paymentProfileCardList do not change the list the
        // adapter holds.
        viewModel.paymentProfileCardResponse.observe(viewLifecycleOwner) {
            if (it.status == BaseResult.Status.SUCCESS) {
                binding.llSavedCards.isVisible = viewModel.paymentProfileCardList.isNotEmpty()
                adapter.submitList(viewModel.paymentProfileCardList.toList())
            }
        }
        // Starts the fetch; its answer reaches the observer registered above.
        viewModel.getPaymentProfilesSavedCards()
    }

    private fun setupMethodButtons() {
        // Header buttons act as an accordion over their sections. At most one section is open, and
        // a header is checked only while its section shows.
        val submenus = with(binding) {
            mapOf(
                creditCardRadio to subMenuCredit, creditCardOnlyRadio to subMenuCreditOnly,
                wallet to subMenuUpid, offers to subMenuOffers, GiftCardRadio to layoutGiftCardComponents
            )
        }
        submenus.forEach { (button, submenu) ->
            button.setOnClickListener {
                // Read before the sections are hidden, so tapping the header of an open section
                // closes it instead of reopening it.
                val open = !submenu.isVisible
                submenus.values.forEach { it.hide() }
                submenus.keys.forEach { it.isChecked = false }
                if (open) submenu.show()
                button.isChecked = open
                // Opening the gift card section selects GiftCardRadio. Any other header tap, or
                // closing that section, clears the chosen method. Expanding a section therefore
                // drops an earlier choice.
                selectMethod(if (button == binding.GiftCardRadio && open) binding.GiftCardRadio else null)
            }
        }
        // GiftCardRadio already has its listener from the map above; another setOnClickListener
        // here would replace that listener.
        methodButtons.filter { it != binding.GiftCardRadio }.forEach { button ->
            button.setOnClickListener { selectMethod(button) }
        }
    }

    private fun selectMethod(button: CompoundButton?) {
        selectedMethod = button
        // Checks only the chosen button and unchecks every other button in the list. With null,
        // all end up unchecked.
        methodButtons.forEach { it.isChecked = it == button }
        binding.linearTapPay.isVisible = button == binding.tapPay || button == binding.tapPayCreditOnly
        // Leaving TapPay clears any saved card selection, so payWithTapPay will not pick up a card
        // chosen earlier.
        if (button != binding.tapPay && button != binding.tapPayCreditOnly) viewModel.resetPaymentProfileSavedCards()
        // Cash on delivery carries a fee, which the backend adds to the cart only while it is the
        // chosen method.
        val cod = button == binding.codRadio
        // The fee request is sent only when cash is chosen, or when the cart still carries a fee
        // to remove. For example, codFee 0.0 with knet sends nothing, while codFee 2.0 with knet
        // sends setCodCost(false).
        if (cod || (cartModel?.codFee ?: 0.0) > 0.0) {
            viewModel.setCodCost(cod).observe(viewLifecycleOwner) {
                // The returned cart is rendered directly rather than through fetchOrderDetails.
                // Errors leave the summary as it was.
                if (it.status == BaseResult.Status.SUCCESS) it.data?.let { cart -> setOrderDetails(CartUtils.toCartUiModel(cart)) }
            }
        }
    }

    private fun setupListeners() {
        binding.imgBackArrow.setCustomClickListener { findNavController().navigateUp() }
        binding.checkOut.setCustomClickListener {
            // With no connection nothing is disabled or sent.
            if (!isNetworkAvailable(requireContext())) {
                binding.root.showNoNetworkSnackBar()
                return@setCustomClickListener
            }
            // An order that credits, points or gift cards already cover needs no method.
            if (selectedMethod == null && (cartModel?.amountPaid ?: 0.0) > 0.0 && amountTobePaidFor <= 0.0) {
                // All three conditions must hold. For example, amountPaid 10.0 with 0.0 left to
                // pay and no method places the order. With any method selected, the normal path
                // runs instead.
                placeFullyPaidOrder()
                return@setCustomClickListener
            }
            // Gift cards are applied inside their own section, so GiftCardRadio alone is not a
            // payable method.
            if (selectedMethod == null || selectedMethod == binding.GiftCardRadio) {
                binding.root.showInfoSnackBar(getString(R.string.please_check_payment_details_correct))
                return@setCustomClickListener
            }
            // The button stays disabled until the reservation observer, or the payment step it
            // starts, re-enables it, which prevents a second tap from starting a second request.
            disableCheckoutButton()
            // The stock and the delivery slot are reserved again before any payment starts.
            completeOrderViewModel.checkAndExtendReservations()
        }
    }

    private fun startSelectedPayment() {
        // With no method left, for example after the view was rebuilt, only the button comes back.
        val method = selectedMethod ?: return enableCheckOutButton()
        // The formatted total is a display string for the card screens; the raw amount stays in
        // amountTobePaidFor.
        val total = mainViewModel.setCountrySpecificPriceFormat(amountTobePaidFor)
        val guId = cartModel?.guId
        with(binding) {
            // Regular and credit-only variants of a gateway lead to the same screen or call.
            // Branches that leave the screen re-enable the button through navigate; asynchronous
            // ones re-enable it on failure.
            when (method) {
                codRadio -> placeCodOrder()
                visaMasterCards, visaMasterCardsCreditOnly -> navigate(PaymentFragmentDirections.actionPaymentFragmentToCyberSourceFragment(total, "card"))
                eppRadio -> navigate(PaymentFragmentDirections.actionPaymentFragmentToCyberSourceFragment(total, "epp"))
                americanExpress, americanExpressCreditOnly -> navigate(PaymentFragmentDirections.actionPaymentFragmentToMpgsFragment("MPGS_AMEX", guId))
                mpgs, mpgsCreditOnly -> navigate(PaymentFragmentDirections.actionPaymentFragmentToMpgsFragment("MPGS", guId))
                knet, knetCreditOnly -> openGateway("knet")
                benefit, benefitCreditOnly -> openGateway("benefit")
                qpay, qpayCreditOnly -> openGateway("qpay")
                omanNet, omanNetCreditOnly -> openGateway("omannet")
                migs, migsCreditOnly -> openGateway("migs")
                gulfBank -> navigate(PaymentFragmentDirections.actionPaymentFragmentToPaymentOffersFragment(guId))
                tapPay, tapPayCreditOnly -> payWithTapPay()
                tamara -> payWithTamara()
                tabby -> payWithTabby()
                payBy -> payWithPayBy()
                ewallet -> navigate(PaymentFragmentDirections.actionPaymentFragmentToEwalletFragment())
                payIt -> navigate(PaymentFragmentDirections.actionPaymentFragmentToPayItFragment())
                mocdRadio -> navigate(PaymentFragmentDirections.actionPaymentFragmentToMOCDFragment())
                else -> enableCheckOutButton()
            }
        }
    }

    private fun navigate(directions: androidx.navigation.NavDirections) {
        // The button is re-enabled before leaving, so it works when the user comes back.
        enableCheckOutButton()
        safeNavigate(directions)
    }

    /** Gateways paid on their web page: the session page signs the user in, then the gateway page opens. */
    private fun openGateway(gateway: String) {
        // The gateway name gets "mobile" appended; for example, "knet" becomes the "knetmobile"
        // segment. The cart is identified by preferences.cartId.
        val url = "https://www.shop.example/" + viewModel.getSiteIdFromCountry() + "/checkout/multi/" +
            viewModel.getPaymentMethodCountry() + "/" + gateway + "mobile?cartCode=" + viewModel.preferences.cartId
        // The session URL is empty when createSessionUrl has not produced one yet.
        navigate(PaymentFragmentDirections.actionPaymentFragmentToPaymentWebViewFragment(viewModel.sessionUrl.value.orEmpty(), url))
    }

    private fun placeCodOrder() {
        // Also used by placeFullyPaidOrder when no points were applied. A success counts only when
        // the response carries a non-empty order code.
        viewModel.placeCodOrder().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    binding.clLoadingUi.hide()
                    enableCheckOutButton()
                    if (result.data?.code.isNullOrEmpty()) showPlaceOrderError()
                    else safeNavigate(PaymentFragmentDirections.actionPaymentFragmentToOrderConfirmationFragment())
                }
                BaseResult.Status.ERROR -> {
                    binding.clLoadingUi.hide()
                    enableCheckOutButton()
                    showPlaceOrderError()
                }
                else -> {}
            }
        }
    }

    private fun placeFullyPaidOrder() {
        val money = viewModel.appliedHappinessMoney
        // With no points applied, a covered order goes through the cash-order call. With points,
        // the applied amount string is sent along.
        if (money.isNullOrEmpty()) {
            placeCodOrder()
            return
        }
        viewModel.luluHappinessPlaceOrder(money).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    binding.clLoadingUi.hide()
                    // The checkout button was never disabled on this path, so neither branch
                    // re-enables it.
                    safeNavigate(PaymentFragmentDirections.actionPaymentFragmentToOrderConfirmationFragment())
                }
                BaseResult.Status.ERROR -> {
                    binding.clLoadingUi.hide()
                    // Runs in the view's lifecycle scope, so it stops if the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch { showPlaceOrderErrorAndGoBack() }
                }
                else -> {}
            }
        }
    }

    private fun payWithTamara() {
        // The response's own error text takes precedence over the transport message.
        viewModel.createTamaraSession().observe(viewLifecycleOwner) { result ->
            onBnplSession(result.status, result.data?.responseURL, result.data?.errMessage ?: result.message, "TAMARA")
        }
    }

    private fun payWithTabby() {
        // The session is created only after the pre-scoring check succeeds. The overlay shown at
        // LOADING stays up until onBnplSession handles the session result.
        viewModel.tabbyPreScoringCheck().observe(viewLifecycleOwner) { check ->
            when (check.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> viewModel.createTabbySession().observe(viewLifecycleOwner) { result ->
                    onBnplSession(result.status, result.data?.responseURL, result.data?.errMessage ?: result.message, "TABBY")
                }
                BaseResult.Status.ERROR -> {
                    binding.clLoadingUi.hide()
                    enableCheckOutButton()
                    binding.root.showErrorSnackBar(check.message ?: getString(R.string.fragment_payment_payment_failed))
                }
                else -> {}
            }
        }
    }

    /**
     * Shared by both providers. A successful result without a URL is treated as a failure, and the
     * provider string tells the web screen which flow it hosts.
     */
    private fun onBnplSession(status: BaseResult.Status, url: String?, error: String?, provider: String) {
        when (status) {
            BaseResult.Status.LOADING -> binding.clLoadingUi.show()
            BaseResult.Status.SUCCESS -> {
                binding.clLoadingUi.hide()
                if (url.isNullOrEmpty()) {
                    enableCheckOutButton()
                    binding.root.showErrorSnackBar(error ?: getString(R.string.fragment_payment_payment_failed))
                } else navigate(PaymentFragmentDirections.actionPaymentFragmentToTamaraWebViewFragment(url, provider))
            }
            BaseResult.Status.ERROR -> {
                binding.clLoadingUi.hide()
                enableCheckOutButton()
                binding.root.showErrorSnackBar(error ?: getString(R.string.fragment_payment_payment_failed))
            }
            else -> {}
        }
    }

    private fun showProductsDialog(availabilities: List<CheckAndExtendReservationsApi.Availability>?) {
        val dialogBinding = DialogCompleteOrderProductsBinding.inflate(layoutInflater)
        // Not cancelable, so the dialog closes only through its buttons. No only dismisses, since
        // checkout was re-enabled before this dialog opened.
        val dialog = MaterialAlertDialogBuilder(requireContext()).setView(dialogBinding.root).setCancelable(false).create()
        // A transparent window lets the inflated layout draw its own background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val adapter = OutOfStockProductsAdapter()
        dialogBinding.rvProducts.adapter = adapter
        adapter.submitList(availabilities)
        dialogBinding.tvTitle.text = getString(R.string.out_of_stock_products)
        dialogBinding.tvDescription.text = getText(R.string.out_of_stock_products_description)
        dialogBinding.btnNo.setCustomClickListener { dialog.dismiss() }
        dialogBinding.btnYes.setCustomClickListener(ProductsDialogButtonListener(availabilities, dialog, this))
        // Kept so onDestroyView can dismiss it with the view.
        completeOrderProductsDialog = dialog
        dialog.show()
    }

    internal fun enableCheckOutButton() {
        // Tint and enabled flag change together in this pair, so the look always matches the
        // state.
        binding.checkOut.backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.colorPrimaryDark)
        binding.checkOut.isEnabled = true
    }

    internal fun disableCheckoutButton() {
        binding.checkOut.backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.disabledButton)
        binding.checkOut.isEnabled = false
    }

    // endregion

    // region gift cards, store credits and loyalty points

    private fun setupGiftCard() {
        // The saved gift card entry shows only when the viewModel reports gift cards as enabled.
        viewModel.isGiftCardEnabled { enabled -> binding.savedGiftCardButton.isVisible = enabled }
        // The layout binds the choice both ways to selectedGiftRedeem, with a listener of its own in place of any set
        // here, so the fields follow that value.
        viewModel.selectedGiftRedeem.observe(viewLifecycleOwner) { checkedId ->
            binding.groupGiftPinStuff.isVisible = checkedId == R.id.rbCardPinNumber
            binding.groupBarcodeStuff.isVisible = checkedId == R.id.rbBarcodeQrScan
            // A form's Check errors go with the form.
            if (checkedId != R.id.rbCardPinNumber) { binding.errorTxtCardNumber.hide(); binding.errorTxtCardPin.hide() }
            // Barcode errors hide when the barcode form is not the one shown.
            if (checkedId != R.id.rbBarcodeQrScan) binding.errorTxtBarcode.hide()
        }
        // Each empty field shows its own error. The request goes out only when both are filled,
        // with an empty barcode.
        binding.giftCardCheckButton.setCustomClickListener {
            val number = binding.giftCardNum.text.toString().trim()
            val pin = binding.giftCardPin.text.toString().trim()
            binding.errorTxtCardNumber.isVisible = number.isEmpty()
            binding.errorTxtCardPin.isVisible = pin.isEmpty()
            if (number.isNotEmpty() && pin.isNotEmpty())
                viewModel.validateGiftCard("", number, pin).observe(viewLifecycleOwner) { handleCardNumberCheckResult(it) }
        }
        // The barcode path sends empty number and PIN.
        binding.giftBarcodeCheckButton.setCustomClickListener {
            val barcode = binding.giftCardBarcode.text.toString().trim()
            binding.errorTxtBarcode.isVisible = barcode.isEmpty()
            if (barcode.isNotEmpty())
                viewModel.validateGiftCard(barcode, "", "").observe(viewLifecycleOwner) { handleBarcodeCheckResult(it) }
        }
        binding.giftBarcodeButton.setCustomClickListener {
            safeNavigate(PaymentFragmentDirections.actionPaymentFragmentToBarCodeFragment("PaymentFragment"))
        }
        binding.savedGiftCardButton.setCustomClickListener {
            safeNavigate(PaymentFragmentDirections.actionPaymentFragmentToSavedGiftCardListFragment())
        }
        binding.changeCard.setCustomClickListener { showGiftCardCheckLayout() }
        binding.giftCardApplyButton.setCustomClickListener {
            // Nothing happens until a card has been checked.
            val card = validatedGiftCard ?: return@setCustomClickListener
            val amount = binding.giftCardAmountEditTxt.text.toString().toDoubleOrNull()
            // The entered amount must parse, be above zero and not exceed the card balance. For
            // example, balance 50.0 with "60" or "abc" shows the snackbar. The amount due is not
            // checked here, only in the prefill.
            if (amount == null || amount <= 0.0 || amount > (card.amount ?: 0.0)) {
                binding.root.showInfoSnackBar(getString(R.string.please_select_any_gift_card_amount))
                return@setCustomClickListener
            }
            // The PIN is read from the field again at apply time. The amount is sent as a Double
            // string; for example, 25 becomes "25.0".
            viewModel.applyGiftCard(card.barcode.orEmpty(), card.cardNumber.orEmpty(), binding.giftCardPin.text.toString().trim(), amount.toString())
                .observe(viewLifecycleOwner) { handleApplyGiftCardResult(it) }
        }
    }

    /** Shows the balance of a checked card and how much of it goes to this order. */
    internal fun showGiftAmountLayout(result: BaseResult<ValidateGiftCardResponse>) {
        // A result without data changes nothing.
        val card = result.data ?: return
        validatedGiftCard = card
        val balance = card.amount ?: 0.0
        binding.giftCardBalAmount.text = mainViewModel.setCountrySpecificPriceFormat(balance)
        // The prefill is the smaller of balance and amount due. For example, balance 50.0 with
        // 32.5 due fills "32.5".
        binding.giftCardAmountEditTxt.setText(min(balance, amountTobePaidFor).toString())
        binding.giftCardCheckResultLayout.visibility = View.VISIBLE
        // Swaps the check form and the applied list for the result layout until changeCard calls
        // showGiftCardCheckLayout.
        binding.giftCardCheckLayout.visibility = View.GONE
        binding.appliedGiftCardsLayout.visibility = View.GONE
        binding.view10.visibility = View.GONE
    }

    private fun showGiftCardCheckLayout() {
        // Clearing the card makes the apply button inert again. The applied list reappears only if
        // it has rows.
        validatedGiftCard = null
        binding.giftCardCheckResultLayout.visibility = View.GONE
        binding.giftCardCheckLayout.visibility = View.VISIBLE
        binding.appliedGiftCardsLayout.isVisible = binding.appliedGiftCardsLayout.childCount > 0
        binding.view10.visibility = View.VISIBLE
    }

    private fun setupCreditsAndPoints() {
        // The state has three values: null hides the row, and true or false show it with the
        // switch on or off.
        viewModel.isLuluCreditClicked.collectLatestOnView { clicked ->
            binding.llLuluCredit.isVisible = clicked != null
            binding.switchExpress.isChecked = clicked == true
        }
        viewModel.isLuluHappinessClicked.collectLatestOnView { clicked ->
            binding.llLuluHappiness.isVisible = clicked != null
            binding.switchExpressHappiness.isChecked = clicked == true
        }
        // CompoundButton toggles before click listeners run, so isChecked here is the state the
        // user just chose.
        binding.switchExpress.setOnClickListener {
            if (binding.switchExpress.isChecked) payWithCredits() else removeCredits()
        }
        binding.switchExpressHappiness.setOnClickListener {
            if (binding.switchExpressHappiness.isChecked) payWithPoints() else removePoints()
        }
    }

    private fun payWithCredits() {
        // Uses the smaller of amount due and credit balance, with null read as zero. For example,
        // 40.0 due and 25.0 credit sends "25.0".
        val amount = min(viewModel.amountToBePaid ?: 0.0, viewModel.luluCreditValue ?: 0.0)
        viewModel.payUsingLuluCredit(amount.toString()).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    binding.clLoadingUi.hide()
                    onCreditsApplied(result.data)
                }
                BaseResult.Status.ERROR -> {
                    binding.clLoadingUi.hide()
                    // Turning the state off resets the switch through the collector in
                    // setupCreditsAndPoints.
                    viewModel.setLuluCreditClicked(false)
                    binding.root.showInfoSnackBar(getString(R.string.fragment_payment_tv_gift_card_error))
                }
                else -> {}
            }
        }
    }

    private fun onCreditsApplied(data: ApplyGiftCardResponse?) {
        // A response can succeed as a request and still report an ERROR transaction; that case
        // also resets the switch.
        if (data?.transactionStatus == "ERROR") {
            viewModel.setLuluCreditClicked(false)
            binding.root.showInfoSnackBar(data.transactionDescription ?: getString(R.string.fragment_payment_tv_gift_card_error))
            return
        }
        viewModel.setLuluCreditClicked(true)
        // The cart is fetched again so the summary and amountTobePaidFor reflect the credit.
        fetchOrderDetails()
    }

    private fun removeCredits() {
        val transaction = cartModel?.giftCardTransactions?.firstOrNull { it.cardNumber == viewModel.luluCreditsId }
        // With no credit transaction on the cart there is nothing to remove, so only the switch
        // state is reset.
        if (transaction == null) viewModel.setLuluCreditClicked(false) else removeCard(transaction, true)
    }

    private fun payWithPoints() {
        // Capped by the amount due, with null availability sending 0.0. For example, 30.0
        // available and 12.5 due sends "12.5".
        val money = viewModel.availableHappinessMoney?.let { min(it, amountTobePaidFor) } ?: 0.0
        viewModel.payUsingLuluHappiness(money.toString()).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    binding.clLoadingUi.hide()
                    // The string kept here is what removePoints sends back and what
                    // placeFullyPaidOrder uses to place the order.
                    viewModel.appliedHappinessMoney = money.toString()
                    viewModel.luluPointsAppliedAmount = money
                    viewModel.setLuluHappinessClicked(true)
                    fetchOrderDetails()
                }
                BaseResult.Status.ERROR -> {
                    binding.clLoadingUi.hide()
                    viewModel.setLuluHappinessClicked(false)
                    binding.root.showInfoSnackBar(result.message ?: getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    private fun removePoints() {
        // With nothing recorded as applied, only the switch state is reset.
        val money = viewModel.appliedHappinessMoney ?: return viewModel.setLuluHappinessClicked(false)
        // The local record is cleared before the request; LuluHappinessRemoveCallback handles the
        // outcome.
        viewModel.appliedHappinessMoney = null
        viewModel.luluPointsAppliedAmount = null
        viewModel.removeLuluHappiness(money).observe(viewLifecycleOwner, PaymentFragmentObserver(LuluHappinessRemoveCallback(this)))
    }

    private fun <T> kotlinx.coroutines.flow.Flow<T>.collectLatestOnView(action: (T) -> Unit) {
        // Collection runs in the view's lifecycle scope and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collect { action(it) } }
    }

    // endregion

    // region TapPay

    private fun getCustomer(): Customer =
        Customer.CustomerBuilder(null)
            .email(viewModel.userDetails?.email.orEmpty())
            .firstName(viewModel.userDetails?.firstName.orEmpty())
            .lastName(viewModel.userDetails?.lastName.orEmpty())
            .phone(PhoneNumber("", viewModel.userDetails?.phoneNumber.orEmpty()))
            .build()

    private fun configureSDKSession() {
        // The session is created only once. The remaining setup runs on every call, so amount,
        // customer and merchant follow the current cart.
        if (sdkSession == null) sdkSession = SDKSession()
        sdkSession?.addSessionDelegate(this)
        sdkSession?.instantiatePaymentDataSource()
        val currency = viewModel.getCountryCurrencyIso()
        // A merchant ID per currency from tapPayMidHashMap takes precedence; otherwise the
        // providers' ID is used.
        sdkSession?.setMerchantID(viewModel.tapPayMidHashMap[currency] ?: tapPayMerchantId)
        sdkSession?.setTransactionCurrency(TapCurrency(currency))
        sdkSession?.setCustomer(getCustomer())
        // The amount is read at call time, which is why payWithTapPay calls this again just before
        // starting.
        sdkSession?.setAmount(BigDecimal.valueOf(amountTobePaidFor))
        sdkSession?.setPaymentType("ALL")
        // Saving a card is offered only when a payment profile exists.
        sdkSession?.isUserAllowedToSaveCard(viewModel.isPaymentProfilePresent.value == true)
        sdkSession?.isRequires3DSecure(true)
        sdkSession?.setReceiptSettings(Receipt(true, true))
        // The card is tokenized here and charged by the backend with that token.
        sdkSession?.setTransactionMode(TransactionMode.TOKENIZE_CARD)
    }

    private fun payWithTapPay() {
        // A saved card with an ID skips the SDK. Its token is checked for a bank promotion, and
        // PaymentFragmentTapPaySavedCardHandler receives the original response.
        val savedCard = viewModel.getSelectedCard()
        if (savedCard?.id != null) {
            viewModel.tapPaySavedCard(savedCard.id).observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                    BaseResult.Status.SUCCESS -> viewModel.tapPayBinPromotionByTokenForSavedCard(response.data ?: return@observe)
                        .observe(viewLifecycleOwner, PaymentFragmentObserver(PaymentFragmentTapPaySavedCardHandler(this, response)))
                    BaseResult.Status.ERROR -> onTapPayFailed(response.message)
                    else -> {}
                }
            }
            return
        }
        configureSDKSession()
        binding.clLoadingUi.show()
        // Back is blocked while the SDK runs. onTapPayFailed or a successful charge makes it
        // clickable again.
        binding.imgBackArrow.isClickable = false
        sdkSession?.start(requireActivity())
    }

    /**
     * Common reset for SDK, TapPay and PayBy failures: overlay off, back and checkout usable
     * again, and the given message or a generic one shown.
     */
    private fun onTapPayFailed(message: String?) {
        binding.clLoadingUi.hide()
        binding.imgBackArrow.isClickable = true
        enableCheckOutButton()
        binding.root.showErrorSnackBar(message ?: getString(R.string.fragment_payment_payment_failed))
    }

    private fun applyBinPromotion(token: Token, saveCard: Boolean) {
        viewModel.tapPayBinPromotionByToken(token).observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    // A response without an amount ends as a failure.
                    val amount = response.data?.amountTobePaid ?: return@observe onTapPayFailed(null)
                    val action = PaymentFragmentTapPayTokenAction(amount, this, response, token, saveCard)
                    // When the bank promotion has ended, the dialog is shown first and the action
                    // runs after OK. Otherwise the action runs at once.
                    if (response.data.isTapPayPromotionOver == true) {
                        binding.clLoadingUi.hide()
                        showTapPayPromotionOverMessageDialog(action)
                    } else action()
                }
                BaseResult.Status.ERROR -> onTapPayFailed(response.message)
                else -> {}
            }
        }
    }

    internal fun chargeByToken(token: Token, saveCard: Boolean) {
        // The save-card flag goes with the token to the backend charge; the result goes to
        // onCharge.
        viewModel.tapPayChargeByToken(token, saveCard).observe(viewLifecycleOwner) { onCharge(it) }
    }

    internal fun chargeByTokenTapPaySavedCard(card: TapPaySavedCardResponse?) {
        // A missing saved card ends as a failure with the generic message.
        card ?: return onTapPayFailed(null)
        viewModel.tapPayChargeByTokenSavedCard(card).observe(viewLifecycleOwner) { onCharge(it) }
    }

    /** A charge that needs the card holder's confirmation continues on the gateway page. */
    private fun onCharge(result: BaseResult<ChargeApi.ChargeByTokenResponse?>) {
        when (result.status) {
            BaseResult.Status.LOADING -> binding.clLoadingUi.show()
            BaseResult.Status.SUCCESS -> {
                binding.clLoadingUi.hide()
                binding.imgBackArrow.isClickable = true
                val charge = result.data
                val next = charge?.transaction?.url
                val back = charge?.redirect?.url
                // Only an INITIATED charge with both a transaction URL and a redirect URL
                // continues on the gateway page. Any other outcome, such as a missing redirect,
                // fails with the gateway's message.
                if (charge?.status == "INITIATED" && !next.isNullOrEmpty() && !back.isNullOrEmpty()) {
                    navigate(PaymentFragmentDirections.actionPaymentToTapPayWebView(next, back, "payment", charge.id))
                } else onTapPayFailed(charge?.response?.message)
            }
            BaseResult.Status.ERROR -> onTapPayFailed(result.message)
            else -> {}
        }
    }

    internal fun showUpdateAmountDialog(amount: Double?, token: Token, saveCard: Boolean) {
        // Confirming runs the token charge; declining resets and refetches the cart.
        showUpdatedAmount(amount) { chargeByToken(token, saveCard) }
    }

    internal fun showUpdateAmountDialogTapPaySavedCard(amount: Double?, card: TapPaySavedCardResponse?) {
        showUpdatedAmount(amount) { chargeByTokenTapPaySavedCard(card) }
    }

    /** The card's bank promotion lowered the amount; the user confirms the new amount before paying. */
    private fun showUpdatedAmount(amount: Double?, onConfirm: () -> Unit) {
        val dialogBinding = DialogUpdatedCartAmountBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(requireContext()).setView(dialogBinding.root).setCancelable(false).create()
        // A null amount shows as zero.
        dialogBinding.tvAmount.text = mainViewModel.setCountrySpecificPriceFormat(amount ?: 0.0)
        dialogBinding.btnYes.setCustomClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialogBinding.btnNo.setCustomClickListener {
            dialog.dismiss()
            // Declining ends the attempt and fetches the cart again so the summary is redrawn.
            onTapPayFailed(getString(R.string.fragment_payment_payment_failed))
            fetchOrderDetails()
        }
        dialog.show()
    }

    internal fun showTapPayPromotionOverMessageDialog(onOk: () -> Unit) {
        val dialogBinding = DialogTapPromotionOverMessageBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(requireContext()).setView(dialogBinding.root).setCancelable(false).create()
        // The message text is filled in asynchronously by the callback, so the dialog may appear
        // before its text does.
        viewModel.getTapPayPromotionMessage(TapPayPromotionMessageCallback(dialogBinding.tvMessage, this))
        dialogBinding.btnOk.setCustomClickListener {
            dialog.dismiss()
            onOk()
        }
        dialog.show()
    }

    override fun cardTokenizedSuccessfully(token: Token, saveCardEnabled: Boolean) {
        // The flag is stored for later single-argument callbacks before the token is checked for a
        // promotion.
        tapPaySaveCard = saveCardEnabled
        applyBinPromotion(token, saveCardEnabled)
    }

    /**
     * This overload carries no save choice, so the last stored one is used.
     */
    override fun cardTokenizedSuccessfully(token: Token) = applyBinPromotion(token, tapPaySaveCard)
    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) { tapPaySaveCard = saveCardEnabled }
    /**
     * Each SDK failure callback ends in onTapPayFailed. Only card, backend and wallet errors pass
     * a specific message.
     */
    override fun sessionFailedToStart() = onTapPayFailed(null)
    override fun sessionCancelled() = onTapPayFailed(null)
    override fun sdkError(goSellError: GoSellError?) = onTapPayFailed(null)
    override fun invalidCardDetails() = onTapPayFailed(getString(R.string.card_invalid))
    override fun backendUnknownError(message: String?) = onTapPayFailed(message)
    override fun invalidTransactionMode() = onTapPayFailed(null)
    override fun invalidCustomerID() = onTapPayFailed(null)
    override fun googlePayFailed(error: String?) = onTapPayFailed(error)
    override fun paymentFailed(charge: Charge?) = onTapPayFailed(null)
    override fun authorizationFailed(authorize: Authorize?) = onTapPayFailed(null)
    override fun sessionIsStarting() { Timber.d("tap session starting") }
    /**
     * Hides the overlay that payWithTapPay showed before starting the session.
     */
    override fun sessionHasStarted() { binding.clLoadingUi.hide() }
    /**
     * Success callbacks are only logged. In TOKENIZE_CARD mode the charge is made through
     * chargeByToken, not by the SDK.
     */
    override fun paymentSucceed(charge: Charge) { Timber.d("tap payment succeeded") }
    override fun authorizationSucceed(authorize: Authorize) { Timber.d("tap authorization succeeded") }
    override fun cardSaved(charge: Charge) { Timber.d("tap card saved") }
    override fun cardSavingFailed(charge: Charge) { Timber.d("tap card not saved") }
    override fun savedCardsList(cardsList: CardsList) { Timber.d("tap saved cards") }
    override fun asyncPaymentStarted(charge: Charge) { Timber.d("tap async payment") }
    override fun paymentInitiated(charge: Charge?) { Timber.d("tap payment initiated") }

    // endregion

    // region PayBy

    private fun payWithPayBy() {
        val pbManager = PbManager.getInstance(requireActivity())
        // The listener is set first, so a later pay result reaches onGetPayState. A blank device
        // ID ends at onTapPayFailed without a request.
        val deviceId = pbManager.getIAPDeviceID()
        pbManager.onPayResultListener = this
        if (deviceId.isNullOrBlank()) return onTapPayFailed(null)
        viewModel.createPayByToken(deviceId).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    binding.clLoadingUi.hide()
                    // Checkout is re-enabled before the SDK opens, because the SDK's outcome comes
                    // back through onGetPayState.
                    enableCheckOutButton()
                    val data = result.data
                    // All four fields must be non-blank before paying; otherwise the failure
                    // snackbar shows. data is non-null past this check because its token was
                    // tested.
                    if (!data?.token.isNullOrBlank() && !data?.iapPartnerId.isNullOrBlank() && !data?.sign.isNullOrBlank() && !data?.iapAppId.isNullOrBlank())
                        pbManager.pay(PayTask.with(data!!.token, deviceId, data.iapPartnerId, data.sign, data.iapAppId), BuildConfig.payByEnvironment)
                    else binding.root.showErrorSnackBar(getString(R.string.fragment_payment_payment_failed))
                }
                BaseResult.Status.ERROR -> onTapPayFailed(result.message)
                else -> {}
            }
        }
    }

    override fun onGetPayState(result: String?) {
        // The alias makes the call go to the imported top-level handler; a plain onGetPayState
        // call would resolve to this member. The handler runs in the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch { handlePayState(result) }
    }

    /**
     * The SDK's order hook is left empty here.
     */
    override fun onOrder(createorder_callback: OnOrderSuccessCallback?, createorder_onfail: OnOrderFailCallback?) {}

    /**
     * The protocol state is only logged.
     */
    override fun onGetProtocolState(state: String?) { Timber.d("PayBy protocol state $state") }

    /** The payment is confirmed with the server before the order is placed. */
    internal fun queryOrderStatus() {
        viewModel.queryOrderStatus().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    binding.clLoadingUi.hide()
                    // SETTLED or SUCCESS places the order and FAILURE shows a message. Any other
                    // status, such as a pending one, changes nothing.
                    when (result.data?.bodyStatus) {
                        "SETTLED", "SUCCESS" -> placePayByOrder()
                        "FAILURE" -> binding.root.showInfoSnackBar(getString(R.string.fragment_payment_payment_failed))
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.clLoadingUi.hide()
                    binding.root.showErrorSnackBar(result.message ?: getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    private fun placePayByOrder() {
        // Places the order with "FULL". Only a CREATED status leads to confirmation; anything else
        // shows the order error.
        viewModel.placeOrderPayBy("FULL").observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.clLoadingUi.show()
                BaseResult.Status.SUCCESS -> {
                    binding.clLoadingUi.hide()
                    if (result.data?.status == "CREATED") safeNavigate(PaymentFragmentDirections.actionPaymentFragmentToOrderConfirmationFragment())
                    else showPlaceOrderError()
                }
                BaseResult.Status.ERROR -> {
                    binding.clLoadingUi.hide()
                    showPlaceOrderError()
                }
                else -> {}
            }
        }
    }

    // endregion

    override fun onDestroyView() {
        // The dialog is dismissed so it does not outlive its view. selectedMethod is cleared
        // because its button belongs to that view. Both happen before the parent's onDestroyView.
        completeOrderProductsDialog?.dismiss()
        completeOrderProductsDialog = null
        selectedMethod = null
        super.onDestroyView()
    }
}
