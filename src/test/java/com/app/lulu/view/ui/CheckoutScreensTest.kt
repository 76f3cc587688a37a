package com.app.lulu.view.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Address
import backend.BackendServer
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.open
import com.app.lulu.AppDriver.screen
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
import com.app.lulu.databinding.FragmentPaymentProfileBinding
import com.app.lulu.databinding.FragmentDigitalDeliveryBinding
import com.app.lulu.databinding.FragmentUndeliverableBinding
import com.app.lulu.databinding.FragmentSavedCartFromCartBinding
import android.widget.TextView
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import android.content.DialogInterface
import backend.Entry
import backend.Order
import backend.Totals
import org.robolectric.shadows.ShadowDialog
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.listeners.CustomClickListener
import com.app.lulu.view.ui.account.slots.DeliveryDatesAdapter
import com.app.lulu.view.ui.account.slots.DeliverySlotsAdapter
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import backend.s
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cart and checkout from MainActivity: the cart tab, coupons, slots, checkout and payment screens against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreensTest {

    companion object {
        private val server = BackendServer().start().also { System.setProperty("backend.url", it.url) }

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    private val st get() = server.state
    private val uid = "test.user@example.com"
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // The app's click listener drops a click within 750 ms of the last one (one static time for
        // all views); the clock starts anew with each test.
        CustomClickListener::class.java.getDeclaredField("previousClickTimeMillis").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        st.carts.clear()
        st.orders.clear()
        st.user(uid).addresses.clear()
        main = AppDriver.main()
        main.signIn()
        // Signed in, the app still makes the user's cart (replacing the local rows) before it
        // leaves the sign-in screen; a person shops after that.
        await { main.navController.currentDestination?.id != R.id.signInFragment }
    }

    /** A person's tap: a moment after the last one, so the app's click listener takes it. */
    private fun View.tap() {
        AppDriver.idle(800)
        AppDriver.tap(this)
    }

    /** Waits as AppDriver.waitUntil does, four times as long (each screen here makes several server calls). */
    private fun await(done: () -> Boolean) {
        repeat(3) { try { return waitUntil(done) } catch (_: AssertionError) {} }
        waitUntil(done)
    }

    /** The view binding a screen holds. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Fragment.binding(): T = javaClass.declaredMethods
        .first { it.name.startsWith("getBinding") && it.parameterCount == 0 }
        .let { it.isAccessible = true; it.invoke(this) as T }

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
        await { badge.isVisible && badge.number == before + 1 }
    }

    private fun openCartTab(): Fragment {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.cartFragment
        return shown(R.id.cartFragment)
    }

    private fun shown(destination: Int): Fragment {
        await { main.navController.currentDestination?.id == destination && main.screen.view != null }
        return main.screen
    }

    /** Lays a list out so its rows exist, and returns the row at [position]. */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun View.views(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.views() } ?: emptySequence())

    private fun money(v: Double) = "AED " + String.format(java.util.Locale.US, "%.2f", v)

    private fun cartScreen(): FragmentCartBinding {
        val b = openCartTab().binding<FragmentCartBinding>()
        await { (b.rvGroupedItems.adapter?.itemCount ?: 0) > 0 }
        return b
    }

    /** Place order without a slot opens the slot screen; the slot chosen there is reserved on the cart. */
    private fun reserveSlotFromTheCart() {
        cartScreen().btnPlaceOrder.tap()
        val slots = shown(R.id.deliverySlotsFragment).binding<FragmentDeliverySlotsBinding>()
        await { (slots.recyclerviewSlots.adapter?.itemCount ?: 0) > 0 }
        (slots.recyclerviewSlots.row(0) as DeliveryDatesAdapter.ViewHolder).binding.cslRoot.tap()
        await { (slots.rvSlots.adapter?.itemCount ?: 0) > 0 }
        (slots.rvSlots.row(0) as DeliverySlotsAdapter.ViewHolder).binding.viewClick.tap()
        // The list marks the chosen slot once its diff (worked out off the main thread) lands.
        await { (slots.rvSlots.adapter as DeliverySlotsAdapter).currentList.any { it?.slotSelected == true } }
        slots.btnSlotSave.tap()
        await { userCart().slot != null }
        val cart = shown(R.id.cartFragment).binding<FragmentCartBinding>()
        await { cart.viewModel?.isDeliverySlotSelected() == true }
    }

    @Test
    fun slotChosenOnTheSlotScreenIsReservedOnTheCart() {
        add("100008")
        reserveSlotFromTheCart()
        assertEquals(st.slotTimes()[0], userCart().slot!!.time)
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
        await { order.viewModel!!.shippingAddressModel.value != null && order.viewModel!!.cartModel != null }
        order.btnCheckOut.tap()
        return shown(R.id.paymentFragment).binding()
    }

    @Test
    fun cashOnDeliveryOrderFromTheCartIsPlacedAndConfirmed() {
        val pay = paymentScreen()
        await { pay.codRadio.isShown }
        pay.codRadio.tap()
        await { userCart().cod && pay.txtCodFee.isShown }
        pay.checkOut.tap()
        shown(R.id.orderConfirmationFragment)
        val placed = st.orders.values.single()
        assertEquals("CASH_ON_DELIVERY", placed.paymentMode)
        assertEquals(5.0, placed.totals.codFee, 0.0)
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
            root.views().filterIsInstance<EditText>().first().setText("SAVE10")
            btnApplyCoupon.tap()
            await { rvAppliedCoupons.adapter?.itemCount == 1 }
            imgBackArrow.tap()
        }
        await { cartTotal().endsWith(" 47.80") }
        assertEquals(listOf("SAVE10"), userCart().vouchers)
        couponScreen().apply {
            await { rvAppliedCoupons.adapter?.itemCount == 1 }
            rvAppliedCoupons.row(0).itemView.findViewById<View>(R.id.img_close).tap()
            await { rvAppliedCoupons.adapter?.itemCount == 0 }
            imgBackArrow.tap()
        }
        await { cartTotal().endsWith(" 52.00") }
        assertTrue(userCart().vouchers.isEmpty())
    }

    /** A card-paid order with one of its two bananas cancelled: 5.25 of store credit. */
    private fun refundedCredit() {
        val o = Order(st.next(), uid, st.now(), listOf(Entry(st.product("100001"), 2)), Totals(10.5, 0.0, 10.0, 0.0, 0.0), null, null, "CARD")
        o.cancelled[0] = 1
        st.orders[o.code] = o
    }

    @Test
    fun storeCreditsWalletShowsTheRefundedBalanceAndItsCreditTab() {
        refundedCredit()
        val screen = main.open(R.id.luluCreditsFragment)
        val wallet = screen.binding<FragmentLuluCreditsBinding>()
        await { wallet.txtAvailableBalance.text.toString() == money(5.25) }
        assertEquals(2, wallet.viewPager.adapter!!.itemCount)
        await { screen.childFragmentManager.fragments.any { it.javaClass.simpleName == "CreditsFragment" && it.view != null } }
        val credits = screen.childFragmentManager.fragments.first { it.javaClass.simpleName == "CreditsFragment" }.binding<FragmentLuluCreditsCreditBinding>()
        await { credits.rvCredits.adapter?.itemCount == 1 }
    }
}
