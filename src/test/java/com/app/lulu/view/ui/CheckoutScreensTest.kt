package com.app.lulu.view.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import backend.Address
import androidx.appcompat.app.AlertDialog
import backend.GiftCard
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentOrderConfirmationBinding
import com.app.lulu.databinding.FragmentOrderDetailsBinding
import com.app.lulu.databinding.FragmentAddNewGiftCardBinding
import com.app.lulu.databinding.FragmentSavedGiftCardListBinding
import com.app.lulu.databinding.FragmentSavedGiftCardDetailsBinding
import com.app.lulu.databinding.FragmentGiftCardBinding
import com.app.lulu.databinding.FragmentGiftCardSelectVariantBinding
import com.app.lulu.databinding.FragmentMyGiftCardBinding
import com.app.lulu.databinding.ItemOccasionGiftCardBinding
import com.app.lulu.databinding.ItemSelectGiftCardAmountBinding
import com.app.lulu.databinding.LayoutGiftCardOccasionBasedBinding
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListAdapter
import backend.BackendServer
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.holder
import com.app.lulu.AppDriver.row
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.open
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.settled
import com.app.lulu.AppDriver.snackbar
import com.app.lulu.AppDriver.views
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.databinding.FragmentApplyCouponBinding
import com.app.lulu.databinding.FragmentCartBinding
import com.app.lulu.databinding.FragmentCompleteOrderBinding
import com.app.lulu.databinding.FragmentCompleteOrderPickUpBinding
import com.app.lulu.databinding.FragmentDeliverySlotsBinding
import com.app.lulu.databinding.FragmentGroceryBasketBinding
import com.app.lulu.databinding.FragmentEwalletBinding
import com.app.lulu.databinding.FragmentLuluCreditsCreditBinding
import com.app.lulu.databinding.FragmentLuluCreditsBinding
import com.app.lulu.databinding.FragmentPaymentBinding
import com.app.lulu.databinding.FragmentSaveCartBinding
import com.app.lulu.databinding.FragmentCyberSourceBinding
import com.app.lulu.databinding.FragmentCyberSourceWebViewBinding
import com.app.lulu.databinding.FragmentMOCDBinding
import com.app.lulu.databinding.FragmentPayitBinding
import com.app.lulu.databinding.FragmentPaymentOffersBinding
import com.app.lulu.view.ui.payment.cybersource.CyberSourceWebViewFragmentArgs
import org.robolectric.Shadows.shadowOf
import com.app.lulu.databinding.FragmentPaymentProfileBinding
import com.app.lulu.databinding.FragmentAccountBinding
import com.app.lulu.databinding.FragmentPaymentWebviewBinding
import com.app.lulu.view.ui.payment.PaymentWebViewFragmentArgs
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.app.lulu.databinding.FragmentMpgsBinding
import com.app.lulu.databinding.ItemDigitalDeliveryBinding
import com.app.lulu.view.ui.cart.CartGroupedEntriesAdapter
import com.app.lulu.view.ui.cart.digital_delivery.adapter.DigitalDeliveryAdapter
import com.app.lulu.view.ui.grocery_basket.GroceryBasketAdapter
import com.app.lulu.databinding.FragmentSavedCartFromCartBinding
import com.app.lulu.databinding.FragmentPaymentProfileTapPayBinding
import com.app.lulu.view.ui.account.payment_profile.adapter.PaymentProfileAdapter
import com.app.lulu.databinding.FragmentDigitalDeliveryBinding
import com.app.lulu.databinding.FragmentUndeliverableBinding
import android.widget.TextView
import android.widget.EditText
import android.content.DialogInterface
import backend.Entry
import backend.Order
import backend.Totals
import backend.SavedCard
import org.robolectric.shadows.ShadowDialog
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.account.slots.DeliveryDatesAdapter
import com.app.lulu.view.ui.account.slots.DeliverySlotsAdapter
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import backend.s
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import android.content.Intent
import com.evdatro.android.iap.view.IAPCashierActivity
import paymentgateway.PaymentGateway

/** Cart and checkout from MainActivity: the cart tab, coupons, slots, checkout and payment screens against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreensTest {

    companion object {
        private val server = BackendServer.startForApps()

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    private val st get() = server.state
    private val uid = "test.user@example.com"
    private lateinit var main: MainActivity

    @Before
    fun start() {
        st.carts.clear()
        st.orders.clear()
        st.user(uid).addresses.clear()
        st.moreProviders.clear()
        main = AppDriver.main()
        main.signIn()
        // Signed in, the app still makes the user's cart (replacing the local rows) before it
        // leaves the sign-in screen; a person shops after that.
        waitUntil { main.navController.currentDestination?.id != R.id.signInFragment }
    }

    private fun View.tap() = AppDriver.tap(this)

    private fun userCart() = st.carts.values.last { it.owner == uid && !it.saved }

    /**
     * Adds a product as its add button does (MainActivity's view model): the app keeps it in its
     * local cart, counted on the cart tab's badge, and sends it when the cart opens.
     */
    private fun add(code: String, qty: Int = 1) {
        val p = st.product(code)
        val badge = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).getOrCreateBadge(R.id.cartFragment)
        val before = if (badge.isVisible) badge.number else 0
        ViewModelProvider(main)[MainViewModel::class.java]
            .addProductToCart(code, null, "$qty", p.name, "AED ${p.price}", null, p.ean, mtoMessage = null)
        waitUntil { badge.isVisible && badge.number == before + 1 }
    }

    private fun openCartTab(): Fragment {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.cartFragment
        return shown(R.id.cartFragment)
    }

    private fun shown(destination: Int) = main.reached(destination)


    private fun money(v: Double) = "AED " + String.format(java.util.Locale.US, "%.2f", v)

    /** A label's words and the words shown next on its screen, in the order its layouts stack them. */
    private fun TextView.readWith(screen: View): Pair<String, String?> {
        val words = screen.views().filterIsInstance<TextView>().filter { it.isShown }.toList()
        return text.toString() to words.getOrNull(words.indexOf(this) + 1)?.text?.toString()
    }

    private fun cartScreen(): FragmentCartBinding {
        val b = openCartTab().binding<FragmentCartBinding>()
        waitUntil { (b.rvGroupedItems.adapter?.itemCount ?: 0) > 0 }
        return b
    }

    /** Place order without a slot opens the slot screen (back arrow and title, the days and slots, then Save); the slot chosen there is reserved on the cart. */
    private fun reserveSlotFromTheCart() {
        cartScreen().btnPlaceOrder.tap()
        val slots = shown(R.id.deliverySlotsFragment).binding<FragmentDeliverySlotsBinding>()
        waitUntil { (slots.recyclerviewSlots.adapter?.itemCount ?: 0) > 0 }
        (slots.recyclerviewSlots.holder(0) as DeliveryDatesAdapter.ViewHolder).binding.cslRoot.tap()
        waitUntil { (slots.rvSlots.adapter?.itemCount ?: 0) > 0 }
        (slots.rvSlots.holder(0) as DeliverySlotsAdapter.ViewHolder).binding.viewClick.tap()
        // The list marks the chosen slot once its diff (worked out off the main thread) lands.
        waitUntil { (slots.rvSlots.adapter as DeliverySlotsAdapter).currentList.any { it?.slotSelected == true } }
        assertTrue(slots.imgBackArrow.bottom <= slots.toolbarTitle.top && slots.toolbarTitle.bottom <= slots.recyclerviewSlots.top &&
            slots.rvSlots.bottom <= slots.btnSlotSave.top)
        slots.btnSlotSave.tap()
        waitUntil { userCart().slot != null }
        val cart = shown(R.id.cartFragment).binding<FragmentCartBinding>()
        waitUntil { cart.viewModel?.isDeliverySlotSelected() == true }
    }

    /** The cart says how many of its items can come by express, up to the site's limit; its slot is then chosen and reserved. */
    @Test
    fun slotChosenOnTheSlotScreenIsReservedOnTheCart() {
        add("100008")
        add("100002")
        val express = cartScreen().layoutSwitchExpress.textDesc
        waitUntil { express.text.isNotEmpty() }
        assertEquals("1 items in your cart can come by express delivery, up to 20 items per order", express.text.toString())
        reserveSlotFromTheCart()
        assertEquals(st.slotTimes()[0], userCart().slot!!.time)
    }

    /** An item added while the stored cart is gone from the server is kept, and sent when the cart tab opens again. */
    @Test
    fun itemTheCartCouldNotTakeIsSentTheNextTimeTheCartOpens() {
        add("100008")
        st.carts.values.removeAll { it.owner == uid && !it.saved }
        openCartTab()
        settled { st.carts.values.any { it.owner == uid && !it.saved } }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.homeFragment
        shown(R.id.homeFragment)
        cartScreen()
        assertEquals(listOf("100008"), userCart().entries.map { it.product.code })
    }

    /** The user's saved address, in an area the stand-in delivers to. */
    private fun savedAddress() = st.user(uid).addresses.add(Address(st.next(), JsonObject(mapOf(
        "firstName" to JsonPrimitive("Test"), "lastName" to JsonPrimitive("User"), "line1" to JsonPrimitive("Villa 12"),
        "luluArea" to server.shapes.area(st.areas["DXB-BARSHA"]!!), "luluCity" to server.shapes.city("DXB")!!)), true))

    /** Cart with rice and a slot held → complete order on the saved address → the payment screen. */
    private fun paymentScreen(): FragmentPaymentBinding {
        savedAddress()
        add("100008")
        reserveSlotFromTheCart()
        cartScreen().btnPlaceOrder.tap()
        val order = shown(R.id.completeOrderFragment).binding<FragmentCompleteOrderBinding>()
        waitUntil { order.viewModel!!.shippingAddressModel.value != null && order.viewModel!!.cartModel != null }
        order.btnCheckOut.tap()
        // A person picks a method once the screen has settled: the order summary drawn, the loading cover gone and no
        // answer on its way (a cart answer still in flight would redraw the summary as the server had it before).
        return shown(R.id.paymentFragment).binding<FragmentPaymentBinding>().also { pay -> settled { pay.subTotalAmount.text.isNotEmpty() && !pay.clLoadingUi.isShown } }
    }

    @Test
    fun cashOnDeliveryOrderFromTheCartIsPlacedAndConfirmed() {
        val pay = paymentScreen()
        // No store credit: its line and switch stay hidden.
        assertFalse(pay.switchExpress.isShown)
        // The methods and the summary's lines read their labels; the UAE has no credit-only method, so no heading for them.
        assertEquals(listOf("Payment method", "Sub total", "Delivery", "Grand total", "Grand total"),
            listOf(pay.paymentTypeTxt, pay.subTotalTxt, pay.deliveryTxt, pay.grandTotTxt, pay.textView27).map { it.text.toString() })
        assertFalse(pay.creditCardOnlyRadio.isShown)
        // A donation of 10 from the screen's own choices, then cash on delivery.
        pay.layoutDonation.llDonationList.views().single { it is TextView && it.text.toString() == "10" }.tap()
        settled { pay.txtDonation.isShown && !pay.clLoadingUi.isShown }
        pay.codRadio.tap()
        waitUntil { userCart().cod && pay.txtCodFee.isShown }
        val totals = st.totals(userCart())
        // Each amount is read right under its own label.
        val amounts = listOf("Sub total" to money(totals.subTotal), "Delivery" to money(totals.delivery),
            "COD fee" to "AED 5.00", "Donation" to "AED 10.00")
        assertEquals(amounts + ("Grand total" to money(totals.toPay)),
            listOf(pay.subTotalTxt, pay.deliveryTxt, pay.txtLabelCodFee, pay.txtLabelDonation, pay.grandTotTxt).map { it.readWith(pay.nestedScrollView) })
        pay.checkOut.tap()
        val confirmation = shown(R.id.orderConfirmationFragment).binding<FragmentOrderConfirmationBinding>()
        val placed = st.orders.values.single()
        assertEquals("CASH_ON_DELIVERY", placed.paymentMode)
        assertEquals(5.0, placed.totals.codFee, 0.0)
        // Once the confirmation shows the order (its totals, then its products), its products open the order's details.
        waitUntil { confirmation.txtGrandTotal.text.isNotEmpty() }
        settled()
        assertEquals(amounts + ("Grand total" to money(placed.totals.total)),
            with(confirmation) { listOf(txtLabelSubTotal, txtLabelDelivery, txtLabelCodFee, txtLabelDonation, txtLabelGrandTotal) }
                .map { it.readWith(confirmation.root) })
        // No "Continue shopping" shows: nothing would answer its tap.
        assertTrue(confirmation.root.views().none { it is TextView && it.isShown && it.text.toString() == "Continue shopping" })
        confirmation.layoutProducts.tap()
        val details = shown(R.id.orderDetailsFragment).binding<FragmentOrderDetailsBinding>()
        waitUntil { details.orderId.text.contains(placed.code) }
        // Back on the confirmation, "Go to homepage" opens home, not the checkout screens under it.
        details.backArrow.tap()
        shown(R.id.orderConfirmationFragment).requireView().views().single { it is TextView && it.text.toString() == "Go to homepage" }.tap()
        shown(R.id.homeFragment)
    }

    /** The e-wallet chosen on the payment screen: the wallet declines, its screen says so and no order is placed. */
    @Test
    fun eWalletPaymentDeclinedIsShownOnTheWalletScreen() {
        val pay = paymentScreen()
        pay.wallet.tap()
        pay.ewallet.tap()
        pay.checkOut.tap()
        val wallet = shown(R.id.ewalletFragment).binding<FragmentEwalletBinding>()
        AppDriver.type(wallet.phone, "971501234567")
        wallet.btnContinue.tap()
        waitUntil { main.snackbar() != null }
        assertEquals(R.id.ewalletFragment, main.navController.currentDestination?.id)
        assertTrue(st.orders.isEmpty())
    }

    /** Visa chosen, then the Wallet heading opened: Visa is no longer the choice, so Place order asks for a method. */
    @Test
    fun openingAnotherHeadingLeavesNoMethodChosen() {
        val pay = paymentScreen()
        pay.creditCardRadio.tap()
        pay.visaMasterCards.tap()
        pay.wallet.tap()
        pay.checkOut.tap()
        waitUntil { main.snackbar() == main.getString(R.string.please_check_payment_details_correct) }
        assertEquals(R.id.paymentFragment, main.navController.currentDestination?.id)
    }


    /** The payment screen (with [methods] offered too, a country setting) → [method] chosen → checkout. */
    private fun checkOutWith(vararg methods: String, method: (FragmentPaymentBinding) -> View): FragmentPaymentBinding {
        st.moreProviders += methods
        val pay = paymentScreen()
        method(pay).tap()
        pay.checkOut.tap()
        return pay
    }

    /**
     * A new Visa card typed into the card screen: without its CVV the screen asks for the required fields; with it, the
     * stand-in's signed form, with the card, is posted in the web view (the card screen left); the gateway's error page
     * leads back to the card screen.
     */
    @Test
    fun cyberSourceCardPostedInTheWebViewIsDeclinedBackOnTheCardScreen() {
        checkOutWith { it.creditCardRadio.tap(); it.visaMasterCards }
        val card = shown(R.id.cyberSourceFragment).binding<FragmentCyberSourceBinding>()
        card.llAddNewCardRoot.tap()
        AppDriver.type(card.etxtNameSurname, "Test User")
        AppDriver.type(card.etxtCardNumber, "4111111111111111")
        card.monthSpinner.setSelection(1)
        card.yearSpinner.setSelection(2)
        card.btnConfirmAndPay.tap()
        waitUntil { main.snackbar() == main.getString(R.string.please_fill_the_required_fields) }
        AppDriver.type(card.etxtCardSecurityCode, "123")
        card.btnConfirmAndPay.tap()
        val screen = shown(R.id.cyberSourceWebViewFragment)
        val args = CyberSourceWebViewFragmentArgs.fromBundle(screen.requireArguments())
        assertTrue(args.cyberSourcePost!!.contains("card_number=4111111111111111"))
        assertTrue(args.cyberSourcePost!!.contains("reference_number=${userCart().code}"))
        val web = screen.binding<FragmentCyberSourceWebViewBinding>().webView
        waitUntil { shadowOf(web).lastLoadedUrl?.contains("token2session") == true }
        // The session page starting posts the form; the gateway answers with its error page.
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        shadowOf(web).webViewClient.onPageStarted(web, args.postUrl, null)
        shown(R.id.cyberSourceFragment)
        assertTrue(shadowOf(web).wasDestroyCalled())
        assertTrue(st.orders.isEmpty())
    }

    /** The rice runs out while the card is typed: paying offers the out-of-stock dialog; after No, Pay can be tapped again. */
    @Test
    fun cyberSourcePayCanBeTriedAgainAfterTheOutOfStockDialog() {
        checkOutWith { it.creditCardRadio.tap(); it.visaMasterCards }
        val card = shown(R.id.cyberSourceFragment).binding<FragmentCyberSourceBinding>()
        card.llAddNewCardRoot.tap()
        AppDriver.type(card.etxtNameSurname, "Test User")
        AppDriver.type(card.etxtCardNumber, "4111111111111111")
        card.monthSpinner.setSelection(1)
        card.yearSpinner.setSelection(2)
        AppDriver.type(card.etxtCardSecurityCode, "123")
        val rice = st.product("100008")
        val stock = rice.stock
        rice.stock = 0
        try {
            card.btnConfirmAndPay.tap()
            var ask: android.app.Dialog? = null
            waitUntil { ask = ShadowDialog.getLatestDialog(); ask?.isShowing == true }
            ask!!.findViewById<View>(R.id.btnNo).tap()
            card.btnConfirmAndPay.tap()
            waitUntil { ask!!.isShowing }
            assertEquals(R.id.cyberSourceFragment, main.navController.currentDestination?.id)
        } finally {
            rice.stock = stock
        }
    }

    /** PayIt: the wallet declines to send its OTP for the phone; the screen stays at the phone step and no order is placed. */
    @Test
    fun payItWalletDeclinesTheOtpAndStaysAtThePhoneStep() {
        checkOutWith("PAYIT") { it.wallet.tap(); it.payIt }
        val payIt = shown(R.id.payItFragment).binding<FragmentPayitBinding>()
        AppDriver.type(payIt.phone, "501234567")
        payIt.btnSendOtp.tap()
        waitUntil { payIt.viewModel!!.authorisePayItApp.value?.status == BaseResult.Status.ERROR }
        // The OTP step (which hides the send button) never opens.
        assertTrue(payIt.btnSendOtp.isShown)
        assertTrue(st.orders.isEmpty())
    }

    /** Emirates-ID card: the ID of 15 digits, typed under the screen's title and above Verify, is declined; the screen says so and no order is placed. */
    @Test
    fun emiratesIdCardDeclinedIsShownOnItsScreen() {
        checkOutWith("EMIRATEID") { it.mocdRadio }
        val mocd = shown(R.id.MOCDFragment).binding<FragmentMOCDBinding>()
        AppDriver.type(mocd.etEmiratesId, "784198712345671")
        val title = mocd.root.views().single { it is TextView && it.text.toString() == main.getString(R.string.mocd) }
        assertTrue(title.isShown && title.bottom <= mocd.etEmiratesId.top && mocd.etEmiratesId.bottom <= mocd.btnVerify.top)
        mocd.btnVerify.tap()
        waitUntil { main.snackbar() != null }
        assertEquals(R.id.MOCDFragment, main.navController.currentDestination?.id)
        assertTrue(st.orders.isEmpty())
    }

    /** Tamara, then Tabby: each instalment provider declines its session; the payment screen says so and stays. */
    @Test
    fun tamaraAndTabbyDeclinedOnThePaymentScreen() {
        val pay = checkOutWith("TAMARA", "TABBY") { it.tamara }
        assertEquals(listOf("Tamara", "Tabby"), listOf(pay.tamara, pay.tabby).map { it.text.toString() })
        waitUntil { main.snackbar() != null }
        AppDriver.idle(4000)
        waitUntil { main.snackbar() == null && pay.checkOut.isEnabled }
        pay.tabby.tap()
        pay.checkOut.tap()
        waitUntil { main.snackbar() != null }
        assertEquals(R.id.paymentFragment, main.navController.currentDestination?.id)
        assertTrue(st.orders.isEmpty())
    }

    /** TapPay: its card session does not start; the payment screen says the payment failed and stays. */
    @Test
    fun tapPaySessionFailureIsShownOnThePaymentScreen() {
        val pay = checkOutWith("TAPPAY") { it.creditCardRadio.tap(); it.tapPay }
        waitUntil { main.snackbar() == main.getString(R.string.fragment_payment_payment_failed) }
        assertTrue(pay.checkOut.isEnabled)
        assertEquals(R.id.paymentFragment, main.navController.currentDestination?.id)
        assertTrue(st.orders.isEmpty())
    }

    /** PayBy: the payment SDK's cash desk opens for the cart's order; the gateway declines, the desk closes and the payment screen says so. */
    @Test
    fun payByDeclinedInTheCashDeskIsShownOnThePaymentScreen() {
        val gateway = PaymentGateway.startForApps()
        try {
            checkOutWith { it.wallet.tap(); it.payBy }
            var desk: Intent? = null
            waitUntil { desk = shadowOf(main).nextStartedActivity; desk != null }
            assertEquals(IAPCashierActivity::class.java.name, desk!!.component?.className)
            val cashier = Robolectric.buildActivity(IAPCashierActivity::class.java, desk).setup()
            waitUntil { cashier.get().isFinishing && main.snackbar() == main.getString(R.string.fragment_payment_payment_failed) }
            assertTrue(st.orders.isEmpty())
        } finally {
            System.clearProperty("payby.gateway.url")
            gateway.shutdown()
        }
    }

    /** Bank-card offers: the card's first six digits get no offer, so paying is refused as an invalid card. */
    @Test
    fun bankCardOfferDeclinedRefusesToPay() {
        checkOutWith("OFFERS") { assertEquals("Offers", it.offers.text.toString()); it.offers.tap(); it.gulfBank }
        val offers = shown(R.id.paymentOffersFragment).binding<FragmentPaymentOffersBinding>()
        AppDriver.type(offers.phone, "411111")
        offers.validate.tap()
        waitUntil { !offers.progressIndicator.isShown }
        offers.pay.tap()
        waitUntil { main.snackbar() == main.getString(R.string.card_invalid) }
        assertEquals(R.id.paymentOffersFragment, main.navController.currentDestination?.id)
        assertTrue(st.orders.isEmpty())
    }

    /** A saved card of 20 pays part of the 52 (back to the payment screen); one of 100 pays the rest and places the order. */
    @Test
    fun savedGiftCardsPayPartThenAllOfTheOrder() {
        val small = GiftCard("6000000000000002", "2222", "6000000000000002", 20.0)
        val big = st.giftCards["6000000000000001"]!!.apply { balance = 100.0 }
        st.giftCards[small.cardNumber] = small
        st.user(uid).giftCards.apply { clear(); add(small); add(big) }
        redeemSavedGiftCard(paymentScreen(), 0, "20")
        val pay = shown(R.id.paymentFragment).binding<FragmentPaymentBinding>()
        assertEquals(20.0, st.totals(userCart()).paid, 0.0)
        assertTrue(st.orders.isEmpty())
        redeemSavedGiftCard(pay, 1, "32")
        shown(R.id.orderConfirmationFragment)
        assertEquals("GIFT_CARD", st.orders.values.single().paymentMode)
        assertEquals(68.0, big.balance, 0.0)
    }

    /**
     * The methods' forms stay hidden until their method is chosen; the gift card's opens under it, and its Check
     * without a PIN says so; on the barcode's form only the barcode's own Check error shows.
     */
    @Test
    fun giftCardFormOpensUnderItsMethodAndAsksForThePin() {
        val pay = paymentScreen()
        assertFalse(pay.visaMasterCards.isShown || pay.ewallet.isShown || pay.giftCardNum.isShown)
        pay.GiftCardRadio.tap()
        assertTrue(pay.GiftCardRadio.isChecked)
        pay.rbCardPinNumber.tap()
        waitUntil { pay.giftCardNum.isShown && !pay.giftCardBarcode.isShown }
        AppDriver.type(pay.giftCardNum, "6000000000000001")
        pay.giftCardCheckButton.tap()
        assertTrue(pay.errorTxtCardPin.isShown && !pay.errorTxtCardNumber.isShown)
        assertEquals("Please enter the gift card PIN", pay.errorTxtCardPin.text.toString())
        pay.rbBarcodeQrScan.tap()
        pay.giftBarcodeCheckButton.tap()
        assertTrue(pay.errorTxtBarcode.isShown && !pay.errorTxtCardPin.isShown)
    }

    /** Payment screen → gift card → saved cards → the card at [row] → redeem [amount] of it. */
    private fun redeemSavedGiftCard(pay: FragmentPaymentBinding, row: Int, amount: String) {
        settled { pay.GiftCardRadio.isShown && !pay.clLoadingUi.isShown }
        pay.GiftCardRadio.tap()
        pay.savedGiftCardButton.tap()
        val list = shown(R.id.savedGiftCardListFragment).binding<FragmentSavedGiftCardListBinding>()
        waitUntil { list.rvMyGiftCard.adapter?.itemCount == 2 }
        assertFalse(list.btnAddNewCard.isShown)
        (list.rvMyGiftCard.holder(row) as SavedGiftCardListAdapter.ViewHolder).binding.layoutRoot.tap()
        val card = shown(R.id.savedGiftCardDetailsFragment).binding<FragmentSavedGiftCardDetailsBinding>()
        waitUntil { card.cvCheckout.isShown }
        AppDriver.type(card.etAmount, amount)
        card.btnRedeem.tap()
    }

    /**
     * No saved gift card: the list says so under its picture, and its Add new card opens the add form, its number and PIN
     * fields under its title, full width.
     */
    @Test
    fun savedGiftCardsEmptyListAddsANewCard() {
        st.user(uid).giftCards.clear()
        paymentScreen().apply { GiftCardRadio.tap(); savedGiftCardButton.tap() }
        val list = shown(R.id.savedGiftCardListFragment).binding<FragmentSavedGiftCardListBinding>()
        waitUntil { !list.rvMyGiftCard.isShown }
        assertEquals("No saved gift cards", list.textNoData.text.toString())
        assertEquals("Add a gift card to pay with its balance at checkout.", list.textDes.text.toString())
        assertTrue(list.imageNoData.isShown && list.imageNoData.width > 0 && list.imageNoData.bottom <= list.textNoData.top)
        list.btnAddNewCard.tap()
        val add = shown(R.id.addNewGiftCardFragment).binding<FragmentAddNewGiftCardBinding>()
        AppDriver.type(add.etGiftCardPin, "2222")
        assertTrue(add.toolbarTitle.bottom <= add.layoutCardNumber.top && add.layoutCardNumber.bottom <= add.layoutGiftCardPin.top)
        assertTrue(add.etCardNumber.width == add.layoutCardNumber.width && add.etGiftCardPin.width == add.layoutGiftCardPin.width)
    }

    /**
     * Checkout begun (the complete order screen's Checkout puts the saved address on the cart) and left by the back arrows:
     * a gift card bought then goes into the cart, with no "Unable to add to your cart".
     */
    @Test
    fun giftCardBoughtAfterCheckoutChoseTheAddressGoesIntoTheCart() {
        paymentScreen().imgBackArrow.tap()
        assertNotNull(userCart().deliveryAddress)
        val order = shown(R.id.completeOrderFragment).binding<FragmentCompleteOrderBinding>()
        settled()
        order.imgBackArrow.tap()
        shown(R.id.cartFragment)

        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(R.id.accountFragment).tap()
        shown(R.id.accountFragment).binding<FragmentAccountBinding>().txtMyGiftCard.tap()
        shown(R.id.myGiftCardFragment).binding<FragmentMyGiftCardBinding>().txtBuy.tap()
        val sections = shown(R.id.giftCardFragment).binding<FragmentGiftCardBinding>().rvGiftCardsMain
        waitUntil { (0 until (sections.adapter?.itemCount ?: 0)).any { sections.adapter!!.getItemViewType(it) == 2 } }
        val occasions = (0 until sections.adapter!!.itemCount).first { sections.adapter!!.getItemViewType(it) == 2 }
        sections.row(occasions).binding<LayoutGiftCardOccasionBasedBinding>().rvOccasionCards.row(0)
            .binding<ItemOccasionGiftCardBinding>().constraintOccasion.tap()
        val pick = shown(R.id.giftCardSelectVariantFragment).binding<FragmentGiftCardSelectVariantBinding>()
        pick.rvSelectDesign.row(1).tap()
        pick.rvGiftCardValue.row(1).tap()
        waitUntil { pick.rvGiftCardValue.row(1).binding<ItemSelectGiftCardAmountBinding>().item!!.selected.get() }
        pick.btnAddToCart.tap()
        val unable = main.getString(R.string.unable_to_add)
        waitUntil { main.navController.currentDestination?.id == R.id.giftCardFragment || main.snackbar() == unable }
        assertNotEquals(unable, main.snackbar())
        shown(R.id.giftCardFragment)
        // the cart shows the card in its digital delivery, beside the rice's home delivery
        val list = cartScreen().rvGroupedItems
        waitUntil { list.adapter?.itemCount == 2 }
        assertTrue((0 until 2).any { (list.holder(it) as CartGroupedEntriesAdapter.ViewHolder).binding.txtDeliveryType.text ==
            main.getString(R.string.fragment_cart_digital_delivery) })
        assertEquals(listOf(false, true), userCart().entries.map { it.giftCard != null })
    }

    /** Save cart on the cart: the dialog's proceed opens the save screen; the cart saved under its name, a new empty one follows. */
    @Test
    fun cartSavedUnderANameLeavesANewEmptyCart() {
        add("100008")
        cartScreen().txtSaveCart.tap()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog reads as messages, not as its strings' names.
        assertEquals("Move to saved carts", ask.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        assertEquals("Cancel", ask.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        val save = shown(R.id.saveCartFragment).binding<FragmentSaveCartBinding>()
        AppDriver.type(save.root.views().filterIsInstance<EditText>().first(), "Weekly")
        save.btnSaveCart.tap()
        shown(R.id.cartFragment)
        val saved = st.carts.values.single { it.saved }
        assertEquals("Weekly", saved.name)
        assertEquals("100008", saved.entries.single().product.code)
        waitUntil { userCart().entries.isEmpty() && userCart() !== saved }
        // The cart tab offers it once the saved carts arrive.
        waitUntil { shown(R.id.cartFragment).binding<FragmentCartBinding>().layoutSavedCart.textViewSavedCartSpinner.text.toString() == "Weekly" }
    }

    /** Cucumbers are out of stock: the cart names them as undeliverable; their screen lists them under its back arrow and removes them. */
    @Test
    fun undeliverableItemsAreListedOnTheirScreenAndRemoved() {
        add("100008")
        add("100004")
        val cart = cartScreen()
        cart.layoutUndeliverable.root.tap()
        val screen = shown(R.id.undeliverableFragment).binding<FragmentUndeliverableBinding>()
        waitUntil { screen.rvUndeliverableItems.adapter?.itemCount == 1 }
        AppDriver.readsDown(screen.imgBackArrow, screen.rvUndeliverableItems, screen.btnRemoveAll)
        screen.btnRemoveAll.tap()
        val back = cartScreen()
        waitUntil { back.viewModel!!.getCartResponse.value?.status == BaseResult.Status.SUCCESS }
        assertEquals(listOf("100008"), userCart().entries.map { it.product.code })
        assertTrue(!back.layoutUndeliverable.root.isShown)
    }

    private fun couponScreen(): FragmentApplyCouponBinding {
        cartScreen().layoutApplyCoupon.viewCouponBackground.tap()
        return shown(R.id.applyCouponFragment).binding()
    }

    private fun cartTotal() = shown(R.id.cartFragment).binding<FragmentCartBinding>().txtCartTotal.text.toString()

    /** Rice (42) with delivery (10): SAVE10 applied on the coupon screen takes 4.20 off; removed there, it is back. */
    @Test
    fun couponAppliedThenRemovedOnTheCouponScreenMovesTheCartTotal() {
        add("100008")
        couponScreen().apply {
            AppDriver.type(root.views().filterIsInstance<EditText>().first(), "SAVE10")
            btnApplyCoupon.tap()
            waitUntil { rvAppliedCoupons.adapter?.itemCount == 1 }
            imgBackArrow.tap()
        }
        waitUntil { cartTotal().endsWith(" 47.80") }
        assertEquals(listOf("SAVE10"), userCart().vouchers)
        couponScreen().apply {
            waitUntil { rvAppliedCoupons.adapter?.itemCount == 1 }
            rvAppliedCoupons.row(0).findViewById<View>(R.id.img_close).tap()
            waitUntil { rvAppliedCoupons.adapter?.itemCount == 0 }
            imgBackArrow.tap()
        }
        waitUntil { cartTotal().endsWith(" 52.00") }
        assertTrue(userCart().vouchers.isEmpty())
    }

    /** A card-paid order with one of its two bananas cancelled: 5.25 of store credit. */
    private fun refundedCredit() {
        val o = Order(st.next(), uid, st.now(), listOf(Entry(st.product("100001"), 2)), Totals(10.5, 0.0, 10.0, 0.0, 0.0), null, null, "CARD")
        o.cancelled[0] = 1
        st.orders[o.code] = o
    }

    /**
     * Payment screen: its credit line shows the store credit (5.25); back from its saved gift cards, the credit switched on
     * there comes off the total it shows.
     */
    @Test
    fun storeCreditsSwitchedOnAtPaymentComeOffTheTotal() {
        refundedCredit()
        paymentScreen().apply {
            assertTrue(txtLuluCreditRemBalance.text.toString(), txtLuluCreditRemBalance.text.endsWith(" 5.25"))
            GiftCardRadio.tap(); savedGiftCardButton.tap()
        }
        shown(R.id.savedGiftCardListFragment)
        main.onBackPressedDispatcher.onBackPressed()
        val pay = shown(R.id.paymentFragment).binding<FragmentPaymentBinding>()
        waitUntil { pay.switchExpress.isShown && !pay.clLoadingUi.isShown }
        pay.switchExpress.tap()
        waitUntil { pay.grandTotal.text.endsWith(" 46.75") && !pay.clLoadingUi.isShown }
        assertEquals(5.25, st.totals(userCart()).paid, 0.0)
        assertTrue(pay.foodCardTxt.isShown && pay.foodCardTxt.text.toString() == "Amount paid")
    }

    /** Points switched on at payment (525 earned on a past order) stay switched on back from its saved gift cards. */
    @Test
    fun pointsSwitchedOnAtPaymentStayOnWhenTheScreenComesBack() {
        st.user(uid).happiness = true
        try {
            val o = Order(st.next(), uid, st.now(), listOf(Entry(st.product("100001"), 100)), Totals(525.0, 0.0, 0.0, 0.0, 0.0), null, null, "CARD")
            st.orders[o.code] = o
            paymentScreen().apply {
                waitUntil { switchExpressHappiness.isShown && !clLoadingUi.isShown }
                switchExpressHappiness.tap()
                waitUntil { userCart().pointsMoney > 0 && switchExpressHappiness.isChecked && !clLoadingUi.isShown }
                GiftCardRadio.tap(); savedGiftCardButton.tap()
            }
            shown(R.id.savedGiftCardListFragment)
            main.onBackPressedDispatcher.onBackPressed()
            val pay = shown(R.id.paymentFragment).binding<FragmentPaymentBinding>()
            settled { pay.switchExpressHappiness.isShown && !pay.clLoadingUi.isShown }
            assertTrue(pay.switchExpressHappiness.isChecked)
        } finally {
            st.user(uid).happiness = false
        }
    }

    @Test
    fun storeCreditsWalletShowsTheRefundedBalanceAndItsCreditTab() {
        refundedCredit()
        // the account tab's Lulu credit shows where Remote Config has it on for the country
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.accountFragment
        shown(R.id.accountFragment).binding<FragmentAccountBinding>().txtLuluCredit.tap()
        val screen = shown(R.id.luluCreditsFragment)
        val wallet = screen.binding<FragmentLuluCreditsBinding>()
        waitUntil { wallet.txtAvailableBalance.text.toString() == money(5.25) }
        assertEquals(2, wallet.viewPager.adapter!!.itemCount)
        waitUntil { screen.childFragmentManager.fragments.any { it.javaClass.simpleName == "CreditsFragment" && it.view != null } }
        val credits = screen.childFragmentManager.fragments.first { it.javaClass.simpleName == "CreditsFragment" }.binding<FragmentLuluCreditsCreditBinding>()
        waitUntil { credits.rvCredits.adapter?.itemCount == 1 }
    }

    /** Account → saved cards: the user's five cards are listed and the second made the default; Add payment profile under them is tapped, but a new card's Tap session fails to start, so none is added. */
    @Test
    fun savedCardMadeDefaultAndNewCardDeclinedOnTheSavedCardsScreen() {
        st.moreProviders += "TAPPAY"
        savedAddress()
        st.user(uid).apply {
            paymentProfiles.clear()
            paymentProfiles["c1"] = SavedCard("411111******1111", addresses[0].id, "12", "2030")
            paymentProfiles["c2"] = SavedCard("555555******4444", addresses[0].id, "03", "2029")
            for (n in 3..5) paymentProfiles["c$n"] = SavedCard("400000******000$n", addresses[0].id, "01", "2031")
            defaultProfile = "c1"
        }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.accountFragment
        shown(R.id.accountFragment).binding<FragmentAccountBinding>().txtPaymentProfile.tap()
        val cards = shown(R.id.paymentProfileTapPayFragment).binding<FragmentPaymentProfileTapPayBinding>()
        waitUntil { cards.rvPaymentProfile.adapter?.itemCount == 5 }
        assertEquals("Expires in 12-2030", (cards.rvPaymentProfile.holder(0) as PaymentProfileAdapter.ViewHolder).binding.tvCardExpiryDate.text.toString())
        (cards.rvPaymentProfile.holder(1) as PaymentProfileAdapter.ViewHolder).binding.cbSetAsDefaultSelector.tap()
        waitUntil { st.user(uid).defaultProfile == "c2" && main.snackbar() == main.getString(R.string.default_payment_has_been_updated) }
        cards.btnAddPaymentProfile.tap()
        waitUntil { cards.btnAddPaymentProfile.isEnabled && !cards.linearProgressIndicator.isShown }
        assertEquals(R.id.paymentProfileTapPayFragment, main.navController.currentDestination?.id)
        assertEquals(5, st.user(uid).paymentProfiles.size)
    }
    /**
     * A saved cart, fetched by the home tab, is offered on the cart tab: its products open its screen, which moves them into the
     * cart; its gift card (which needs its amount and recipient) is not moved, and the screen says one item was not added.
     */
    @Test
    fun savedCartOpenedFromTheCartTabIsMovedIntoTheCart() {
        val codes = listOf("100008", "100001", "100005", "100010")
        st.newCart(uid).apply { saved = true; name = "Weekly"; codes.forEach { entries += Entry(st.product(it), 1) }
            entries += Entry(st.product("GC001"), 1, 100.0, JsonObject(mapOf("recipientEmail" to JsonPrimitive("friend@example.com")))) }
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        tabs.selectedItemId = R.id.accountFragment
        shown(R.id.accountFragment)
        tabs.selectedItemId = R.id.homeFragment
        shown(R.id.homeFragment)
        waitUntil { ViewModelProvider(main)[MainViewModel::class.java].savedCart.isNotEmpty() }
        val cart = openCartTab().binding<FragmentCartBinding>()
        waitUntil { cart.layoutSavedCart.textViewSavedCartSpinner.text.toString() == "Weekly" && cart.layoutSavedCart.root.isShown }
        cart.layoutSavedCart.layoutProducts.tap()
        val saved = shown(R.id.savedCartFromCartFragment).binding<FragmentSavedCartFromCartBinding>()
        waitUntil { !saved.viewClickBlocker.isShown && !saved.progressIndicator.isShown }
        saved.btnMoveToCart.tap()
        waitUntil { main.snackbar() == main.getString(R.string.sorry_1_item_were_not_added_products_are_non_serviceable_in, AppDriver.prefs.locationName) }
        assertEquals(codes.map { it to 1 }, userCart().entries.map { it.product.code to it.quantity })
        main.onBackPressedDispatcher.onBackPressed()
        // Back on the cart, which sends its local rows again before it lists them: each product x1, as saved.
        cartScreen()
        assertEquals(codes.map { it to 1 }, userCart().entries.map { it.product.code to it.quantity })
    }
    /**
     * Rice, the Sonix Store's earbuds and a gift card: the cart groups them by who delivers; the shop's basket and the digital
     * delivery open their lists. The earbuds deleted in the basket leave it (the emptied basket closes) and stay out of the cart;
     * the gift card's count is changed and the card deleted in the digital delivery.
     */
    @Test
    fun cartGroupsTheShopsBasketAndTheDigitalDelivery() {
        add("100008")
        add("100012")
        st.addGiftCard(userCart(), JsonObject(mapOf("productCode" to JsonPrimitive("GC001"), "amount" to JsonPrimitive("100"),
            "recipientEmail" to JsonPrimitive("friend@example.com"))), false)
        fun group(name: String, groups: Int = 3): View {
            val list = cartScreen().rvGroupedItems
            waitUntil { list.adapter?.itemCount == groups }
            return (0 until groups).map { list.holder(it) as CartGroupedEntriesAdapter.ViewHolder }.single { it.binding.txtDeliveryType.text == name }.itemView
        }
        group("Sonix Store").tap()
        val basket = shown(R.id.groceryBasketFragment).binding<FragmentGroceryBasketBinding>()
        waitUntil { basket.rvGroceryItems.adapter?.itemCount == 1 }
        // the row's buttons work once the list has bound it
        val delete = (basket.rvGroceryItems.holder(0) as GroceryBasketAdapter.ViewHolder).binding.btnDelete
        waitUntil { delete.hasOnClickListeners() }
        delete.tap()
        shown(R.id.cartFragment)
        group(main.getString(R.string.fragment_cart_digital_delivery), groups = 2)
        settled()
        assertEquals(setOf("100008", "GC001"), userCart().entries.map { it.product.code }.toSet())
        // the gift card's row: Add one and Remove one change its count; its Delete (shown for one) takes it out of the cart
        fun row(button: (ItemDigitalDeliveryBinding) -> View): View {
            val digital = shown(R.id.digitalDeliveryFragment).binding<FragmentDigitalDeliveryBinding>()
            fun shownButton() = (digital.rvDigitalDelivery.findViewHolderForAdapterPosition(0) as? DigitalDeliveryAdapter.ViewHolder)
                ?.let { button(it.binding) }?.takeIf { it.isShown && !digital.viewClickBlocker.isShown }
            waitUntil { shownButton() != null }
            return shownButton()!!
        }
        group(main.getString(R.string.fragment_cart_digital_delivery), groups = 2).tap()
        row { it.btnAddOne }.tap()
        waitUntil { userCart().entries.single { it.giftCard != null }.quantity == 2 }
        row { it.btnMinusOne }.tap()
        waitUntil { userCart().entries.single { it.giftCard != null }.quantity == 1 }
        row { it.btnDelete }.tap()
        waitUntil { userCart().entries.none { it.giftCard != null } }
    }
    /** MPGS: the gateway declines the card form; the page checks the order until it gives up, offers to refresh, and no order is placed. */
    @Test
    fun mpgsCardFormDeclinedEndsInTheRefreshPrompt() {
        checkOutWith { it.creditCardRadio.tap(); assertEquals("MPGS", it.mpgs.text.toString()); it.mpgs }
        val mpgs = shown(R.id.mpgsFragment).binding<FragmentMpgsBinding>()
        waitUntil { mpgs.refreshText.isShown && mpgs.txtLoading.text.toString() == main.getString(R.string.try_to_refersh) }
        assertTrue(st.orders.isEmpty())
    }
    /** Bank-card offers: a card whose first six digits have an offer pays on the gateway's page; the session page opens it. */
    private fun gatewayPage(): Pair<WebView, PaymentWebViewFragmentArgs> {
        checkOutWith("OFFERS") { it.offers.tap(); it.gulfBank }
        val offers = shown(R.id.paymentOffersFragment).binding<FragmentPaymentOffersBinding>()
        AppDriver.type(offers.phone, "512345")
        offers.validate.tap()
        waitUntil { !offers.validate.isEnabled && !offers.progressIndicator.isShown }
        offers.pay.tap()
        val screen = shown(R.id.paymentWebViewFragment)
        val args = PaymentWebViewFragmentArgs.fromBundle(screen.requireArguments())
        val web = screen.binding<FragmentPaymentWebviewBinding>().webView
        waitUntil { shadowOf(web).lastLoadedUrl == args.sessionUrl }
        shadowOf(web).webViewClient.onPageStarted(web, args.sessionUrl, null)
        waitUntil { shadowOf(web).lastLoadedUrl == args.url }
        return web to args
    }

    /** On the UAE site the bank-offer card pays on the site's own gateway page, the path the payment screen's gateways use. */
    @Test
    fun bankOfferPaysOnTheSitesOwnGatewayPage() {
        val (_, args) = gatewayPage()
        assertEquals("en-ae/checkout/multi//migsmobile", args.url.substringAfter("shop.example/").substringBefore("?"))
    }

    /** The gateway's page ends at its error page: back on the payment screen, which says the payment failed; no order. */
    @Test
    fun gatewayPageDeclinedReturnsToThePaymentScreen() {
        val (web, args) = gatewayPage()
        shadowOf(web).webViewClient.onPageStarted(web, args.url.substringBefore("migsmobile") + "migs/error", null)
        shown(R.id.paymentFragment)
        waitUntil { main.snackbar() == main.getString(R.string.fragment_payment_payment_error_please_try_again) }
        assertTrue(st.orders.isEmpty())
    }

    /** The gateway's page goes on from placing the order: the refresh screen looks the order up, finds none and says so. */
    @Test
    fun refreshAfterTheGatewayPageFindsNoOrder() {
        val (web, args) = gatewayPage()
        val placeOrder = args.url.substringBefore("checkout/") + "checkout/multi/sop/placeOrder"
        web.loadUrl(placeOrder)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(placeOrder)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        shown(R.id.refreshFragment)
        waitUntil { main.snackbar() == main.getString(R.string.fragment_payment_order_not_found) }
        assertTrue(st.orders.isEmpty())
    }
}
