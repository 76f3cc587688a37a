package com.app.lulu.view.ui

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.row
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.open
import com.app.lulu.AppDriver.screen
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.type
import com.app.lulu.AppDriver.idle
import com.app.lulu.AppDriver.snackbar
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.databinding.FragmentAccountBinding
import com.app.lulu.databinding.FragmentCartBinding
import com.app.lulu.databinding.FragmentGiftCardBinding
import com.app.lulu.databinding.FragmentGiftCardSelectVariantBinding
import com.app.lulu.databinding.FragmentMyGiftCardBinding
import com.app.lulu.databinding.FragmentMyGiftCardDetailsBinding
import com.app.lulu.databinding.FragmentMyGiftCardEnterCardDetailsBinding
import com.app.lulu.databinding.FragmentSaveCartBinding
import com.app.lulu.databinding.FragmentSavedCartBinding
import com.app.lulu.databinding.FragmentSavedCartDetailBinding
import com.app.lulu.databinding.FragmentWishlistBinding
import com.app.lulu.databinding.FragmentWishlistDetailBinding
import com.app.lulu.databinding.BottomSheetWishlistBinding
import com.app.lulu.databinding.FragmentProductDetailsBinding
import com.app.lulu.databinding.ItemMyGiftCardBinding
import com.app.lulu.databinding.ItemOccasionGiftCardBinding
import com.app.lulu.databinding.ItemSelectGiftCardAmountBinding
import com.app.lulu.databinding.ItemSavedCartDetailBinding
import com.app.lulu.databinding.ItemWishlistBinding
import com.app.lulu.databinding.ItemWishlistDetailBinding
import com.app.lulu.databinding.LayoutGiftCardOccasionBasedBinding
import com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetFragment
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.app.lulu.view.ui.my_gift_card.ui.MyGiftCardQRCodeScannerFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gift cards, wishlists and saved carts (a12-a14) from MainActivity, signed in, as a person reaches them. */
@RunWith(RobolectricTestRunner::class)
class ListsScreensTest {

    companion object {
        private val server = BackendServer.startForApps()

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    private val st = server.state
    private val uid = "test.user@example.com"
    private lateinit var main: MainActivity

    @Before
    fun start() {
        st.carts.values.removeAll { it.saved }
        main = AppDriver.main()
        main.signIn()
    }

    private fun account(): View {
        main.open(R.id.accountFragment)
        return main.screen.requireView()
    }

    private fun row(rv: RecyclerView, position: Int) = rv.row(position)

    private fun shown(destination: Int) = main.reached(destination)

    /** The data binding of [view] (the shown screen's by default). */
    private fun <B : ViewDataBinding> bound(view: View = main.screen.requireView()): B = view.binding()

    @Test
    fun aCardNumberEnteredByHandJoinsMyGiftCardsWithItsHistoryAndQr() {
        val g = st.giftCards.values.first()
        st.user(uid).giftCards.clear()
        tap(bound<FragmentAccountBinding>(account()).txtMyGiftCard)
        shown(R.id.myGiftCardFragment)
        // The add button leads through the camera scanner, whose ML Kit reader does not start on this JVM;
        // the scanner's "enter the number" link opens this screen.
        main.open(R.id.myGiftCardEnterCardDetailsFragment)

        var enter = bound<FragmentMyGiftCardEnterCardDetailsBinding>()
        type(enter.etCardNumber, "")
        assertFalse(enter.btnSubmit.isEnabled)
        // a number the store never issued: the screen shows the server's refusal, then goes back to the cards
        type(enter.etCardNumber, "6999999999999999")
        tap(enter.btnSubmit)
        waitUntil { main.snackbar() == "Card number or PIN is wrong" }
        shown(R.id.myGiftCardFragment)
        assertTrue(st.user(uid).giftCards.isEmpty())

        main.open(R.id.myGiftCardEnterCardDetailsFragment)
        enter = bound()
        type(enter.etCardNumber, g.cardNumber)
        assertTrue(enter.btnSubmit.isEnabled)
        tap(enter.btnSubmit)
        waitUntil { st.user(uid).giftCards.contains(g) }
        shown(R.id.myGiftCardFragment)

        val cards = bound<FragmentMyGiftCardBinding>().rvMyGiftCard
        assertEquals(g.cardNumber, bound<ItemMyGiftCardBinding>(row(cards, 0)).txtGiftCardId.text.toString())
        tap(bound<ItemMyGiftCardBinding>(row(cards, 0)).layoutRoot)
        shown(R.id.myGiftCardDetailsFragment)
        tap(bound<FragmentMyGiftCardDetailsBinding>().layoutQrCode)
        shown(R.id.myGiftCardQRCodeFragment)
    }

    @Test
    fun aScannedGiftCardJoinsMyGiftCardsAndIsRemovedFromThem() {
        val g = st.giftCards.values.first()
        st.user(uid).giftCards.clear()
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.CAMERA)
        MlKitContext.initializeIfNeeded(AppDriver.app) // the manifest's ML Kit provider, which Robolectric does not start
        tap(bound<FragmentAccountBinding>(account()).txtMyGiftCard)
        shown(R.id.myGiftCardFragment)
        tap(bound<FragmentMyGiftCardBinding>().btnAddNewCard)
        shown(R.id.myGiftCardQRCodeScannerFragment)
        // ML Kit's decoder is a native library this JVM lacks: the screen's handler of a decoded
        // barcode gets the card's barcode as the decoder would hand it.
        MyGiftCardQRCodeScannerFragment::class.java.getDeclaredMethod("getBarCodeData", String::class.java)
            .apply { isAccessible = true }.invoke(main.screen, g.barCode)
        waitUntil { st.user(uid).giftCards.contains(g) }
        shown(R.id.myGiftCardFragment)
        val cards = bound<FragmentMyGiftCardBinding>().rvMyGiftCard
        assertEquals(g.cardNumber, bound<ItemMyGiftCardBinding>(row(cards, 0)).txtGiftCardId.text.toString())
        tap(bound<ItemMyGiftCardBinding>(row(cards, 0)).imageDelete)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { st.user(uid).giftCards.isEmpty() && cards.adapter?.itemCount == 0 }
    }

    /** The gift card screen's first occasion card, its second design and the amount at [amount], for Sam at [email] (for no one when null). */
    private fun giftCardFor(amount: Int, email: String?): FragmentGiftCardSelectVariantBinding {
        val sections = bound<FragmentGiftCardBinding>().rvGiftCardsMain
        waitUntil { (0 until (sections.adapter?.itemCount ?: 0)).any { sections.adapter!!.getItemViewType(it) == 2 } }
        val occasions = (0 until sections.adapter!!.itemCount).first { sections.adapter!!.getItemViewType(it) == 2 }
        tap(bound<ItemOccasionGiftCardBinding>(row(bound<LayoutGiftCardOccasionBasedBinding>(row(sections, occasions)).rvOccasionCards, 0)).constraintOccasion)
        shown(R.id.giftCardSelectVariantFragment)

        val pick = bound<FragmentGiftCardSelectVariantBinding>()
        tap(row(pick.rvSelectDesign, 1))
        tap(row(pick.rvGiftCardValue, amount))
        waitUntil { bound<ItemSelectGiftCardAmountBinding>(row(pick.rvGiftCardValue, amount)).item!!.selected.get() }
        // "Gift a friend" opens unticked, the recipient's fields hidden until it is ticked
        assertFalse(pick.cbGiftAFriend.isChecked || pick.linearGiftFriendDetails.isShown)
        if (email == null) return pick
        tap(pick.cbGiftAFriend)
        type(pick.etRecipientName, "Sam")
        type(pick.etFrom, "Me")
        type(pick.etRecipientEmail, email)
        return pick
    }

    /**
     * A gift card of a chosen design and amount goes into the cart; a second one asks "Replace gift card?": Cancel keeps the
     * first, Yes leaves the second alone in the cart.
     */
    @Test
    fun aDigitalGiftCardGoesIntoTheCartAndASecondAsksToReplaceIt() {
        tap(bound<FragmentAccountBinding>(account()).txtMyGiftCard)
        shown(R.id.myGiftCardFragment)
        tap(bound<FragmentMyGiftCardBinding>().txtBuy)
        shown(R.id.giftCardFragment)

        var pick = giftCardFor(1, "sam@example")
        tap(pick.btnAddToCart)
        idle(500)
        assertTrue(st.carts[AppDriver.prefs.cartId]?.entries.orEmpty().none { it.giftCard != null })
        assertEquals(R.id.giftCardSelectVariantFragment, main.navController.currentDestination?.id)
        type(pick.etRecipientEmail, "sam@example.com")
        tap(pick.btnAddToCart)
        waitUntil { st.carts[AppDriver.prefs.cartId]?.entries?.any { it.giftCard != null } == true }
        val cards = { st.carts[AppDriver.prefs.cartId]!!.entries.filter { it.giftCard != null } }
        assertEquals(100.0, cards().single().amount!!, 0.0)
        assertEquals("sam@example.com", cards().single().giftCard!!["recipientEmail"].toString().trim('"'))
        shown(R.id.giftCardFragment)

        pick = giftCardFor(2, "kim@example.com")
        fun added(): AlertDialog {
            val before = ShadowDialog.getLatestDialog()
            tap(pick.btnAddToCart)
            waitUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
            return (ShadowDialog.getLatestDialog() as AlertDialog).also {
                assertEquals("Replace gift card?", it.findViewById<android.widget.TextView>(R.id.alertTitle)!!.text.toString())
            }
        }
        tap(added().getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals(listOf(100.0), cards().map { it.amount })
        tap(added().getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { cards().map { it.amount to it.giftCard!!["recipientEmail"].toString().trim('"') } == listOf(250.0 to "kim@example.com") }
        shown(R.id.giftCardFragment)
        // the cart holds the card at the amount the screen priced it: no price change is told
        val cart = cartTab()
        waitUntil { (cart.rvGroupedItems.adapter?.itemCount ?: 0) > 0 }
        AppDriver.settled()
        assertFalse(cart.layoutPriceChange.cslPriceChanges.isShown)
    }

    /** A gift card bought with Gift a friend left unticked (no recipient) goes into the cart. */
    @Test
    fun aGiftCardForNoRecipientGoesIntoTheCart() {
        val entries = st.carts[AppDriver.prefs.cartId]!!.entries.apply { clear() }
        tap(bound<FragmentAccountBinding>(account()).txtMyGiftCard)
        shown(R.id.myGiftCardFragment)
        tap(bound<FragmentMyGiftCardBinding>().txtBuy)
        shown(R.id.giftCardFragment)
        tap(giftCardFor(1, null).btnAddToCart)
        waitUntil { entries.any { it.giftCard != null && it.amount == 100.0 } }
        entries.clear() // the test above starts from a cart without a gift card
    }

    /** The gift card goes with the design picked on its screen (the second, the thank-you card), not the first. */
    @Test
    fun aGiftCardGoesWithTheDesignPicked() {
        val entries = st.carts[AppDriver.prefs.cartId]!!.entries.apply { clear() }
        tap(bound<FragmentAccountBinding>(account()).txtMyGiftCard)
        shown(R.id.myGiftCardFragment)
        tap(bound<FragmentMyGiftCardBinding>().txtBuy)
        shown(R.id.giftCardFragment)
        tap(giftCardFor(1, null).btnAddToCart)
        waitUntil { entries.any { it.giftCard != null } }
        assertEquals("/medias/gc-thanks.png", entries.single { it.giftCard != null }.giftCard!!["themeImage"].toString().trim('"'))
        entries.clear()
    }

    private fun cartTab(): FragmentCartBinding {
        tap(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.cartFragment))
        return shown(R.id.cartFragment).binding()
    }

    /**
     * The cart is read with [taken] (product code to quantity), then the juice's price becomes
     * [newPrice]: returns the price-change line the cart tells.
     */
    private fun toldPriceChange(taken: Map<String, Int>, newPrice: Double): String {
        val juice = st.product("100010")
        st.carts[AppDriver.prefs.cartId]!!.entries.clear()
        taken.forEach { (code, quantity) -> st.addToCart(st.carts[AppDriver.prefs.cartId]!!, code, quantity) }
        cartTab().apply { waitUntil { (rvGroupedItems.adapter?.itemCount ?: 0) > 0 } }
        tap(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.homeFragment))
        juice.price = newPrice
        try {
            return row(cartTab().layoutPriceChange.rvPriceChange, 0).findViewById<TextView>(R.id.txtPriceChange).text.toString()
        } finally {
            juice.price = 7.5
        }
    }

    /** The store changed a product's price since the cart was last read: the cart tells it in words. */
    @Test
    fun aPriceChangedSinceTheCartWasReadIsToldInWords() {
        assertEquals("Price of Orange Juice 1L changed from AED 7.50 to AED 8.00", toldPriceChange(mapOf("100010" to 1), 8.0))
    }

    /** A product taken twice whose price changed: the cart tells the old and the new price of one. */
    @Test
    fun aPriceChangeOfAProductTakenTwiceIsToldForOne() {
        assertEquals("Price of Orange Juice 1L changed from AED 7.50 to AED 8.00", toldPriceChange(mapOf("100010" to 2), 8.0))
    }

    /** A product's new price is the old price of another in the cart: the change is still told. */
    @Test
    fun aPriceChangedToAnotherProductsPriceIsToldInWords() {
        assertEquals("Price of Orange Juice 1L changed from AED 7.50 to AED 8.50", toldPriceChange(mapOf("100010" to 1, "100002" to 1), 8.5))
    }

    @Test
    fun aSavedCartShowsItsProductsAndMovesThemToTheCart() {
        val saved = st.newCart(uid)
        st.addToCart(saved, "100001", 2)
        saved.saved = true
        saved.name = "Weekly"
        tap(bound<FragmentAccountBinding>(account()).imgSavedCart)
        shown(R.id.savedCartFragment)
        val carts = bound<FragmentSavedCartBinding>().rvSavedCart
        waitUntil { carts.adapter?.itemCount == 1 }
        tap(row(carts, 0))
        shown(R.id.savedCartDetailFragment)
        tap(bound<FragmentSavedCartDetailBinding>().btnMoveToCart)
        waitUntil { st.carts.values.any { it.owner == uid && !it.saved && it.entries.any { e -> e.product.code == "100001" } } }
    }

    /** The cart's Save cart opens the save screen, whose back arrow leads back to the cart. */
    @Test
    fun theSaveCartScreensBackArrowLeadsBackToTheCart() {
        st.addToCart(st.carts[AppDriver.prefs.cartId]!!, "100001", 1)
        tap(cartTab().apply { waitUntil { (rvGroupedItems.adapter?.itemCount ?: 0) > 0 } }.txtSaveCart)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        tap(shown(R.id.saveCartFragment).binding<FragmentSaveCartBinding>().imgBackArrow)
        shown(R.id.cartFragment)
    }

    /**
     * The wishlists screen's first row, once it reads [name]: the screen first shows the lists the app kept from its last
     * fetch (made before the test set the stand-in's lists), then the server's.
     */
    private fun wishlistRow(name: String): ItemWishlistBinding {
        shown(R.id.wishlistFragment)
        val lists = bound<FragmentWishlistBinding>().rvWishlist
        waitUntil { bound<ItemWishlistBinding>(row(lists, 0)).txtWishlistItem.text.toString() == name }
        return bound(row(lists, 0))
    }

    @Test
    fun aWholeWishlistMovesToTheCartAndIsDroppedWhenNotKept() {
        st.user(uid).wishlists.clear()
        st.user(uid).wishlists["Weekend"] = mutableListOf("100001" to st.now(), "100003" to st.now())
        tap(bound<FragmentAccountBinding>(account()).txtWishlist)
        tap(wishlistRow("Weekend").btnMoveToCart)
        waitUntil { st.carts[AppDriver.prefs.cartId]?.entries?.map { it.product.code }?.containsAll(listOf("100001", "100003")) == true }
        // asked whether to keep the list: no
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        waitUntil { st.user(uid).wishlists.isEmpty() }
    }

    @Test
    fun aWishlistShowsItsProductsAndMovesOneToTheCart() {
        st.user(uid).wishlists.clear()
        st.user(uid).wishlists["Picnic"] = mutableListOf("100002" to st.now())
        tap(bound<FragmentAccountBinding>(account()).txtWishlist)
        tap(wishlistRow("Picnic").constraintItem)
        shown(R.id.wishlistDetailFragment)
        val item = bound<ItemWishlistDetailBinding>(row(bound<FragmentWishlistDetailBinding>().rvShoeWishlist, 0))
        assertEquals("100002", item.item!!.code)
        tap(item.txtMoveCart)
        waitUntil { st.carts[AppDriver.prefs.cartId]?.entries?.any { it.product.code == "100002" } == true }
        // each back arrow leads to the screen before it
        tap(bound<FragmentWishlistDetailBinding>().imgBackArrow)
        tap(shown(R.id.wishlistFragment).binding<FragmentWishlistBinding>().imgBackArrow)
        shown(R.id.accountFragment)
    }

    @Test
    fun aSavedCartMovesOneProductToTheCartAndDropsAnother() {
        val saved = st.newCart(uid)
        st.addToCart(saved, "100001", 1)
        st.addToCart(saved, "100003", 1)
        saved.saved = true
        saved.name = "Party food"
        tap(bound<FragmentAccountBinding>(account()).imgSavedCart)
        shown(R.id.savedCartFragment)
        val carts = bound<FragmentSavedCartBinding>().rvSavedCart
        waitUntil { carts.adapter?.itemCount == 1 }
        tap(row(carts, 0))
        shown(R.id.savedCartDetailFragment)
        val items = bound<FragmentSavedCartDetailBinding>().rvPhotographyCart
        tap(bound<ItemSavedCartDetailBinding>(row(items, 0)).txtMoveCart)
        waitUntil { st.carts[AppDriver.prefs.cartId]?.entries?.any { it.product.code == "100001" } == true }
        tap(bound<ItemSavedCartDetailBinding>(row(items, 1)).txtRemove)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { saved.entries.map { it.product.code } == listOf("100001") }
    }

    @Test
    fun aProductIsSavedToANewNamedWishlistFromItsPage() {
        main.open(R.id.detailsFragment, bundleOf("productId" to "100003", "offerCode" to ""))
        val details = bound<FragmentProductDetailsBinding>()
        val host = main.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager
        // the heart answers once the product has loaded
        waitUntil { host.fragments.any { it is WishlistBottomSheetFragment } || run { tap(details.viewWishlistOnClick); false } }
        val sheet = host.fragments.filterIsInstance<WishlistBottomSheetFragment>().single()
        waitUntil { sheet.view != null }
        val form = bound<BottomSheetWishlistBinding>(sheet.requireView())
        tap(form.viewAddNew)
        type(form.etName, "Party")
        tap(form.btnCreate)
        waitUntil { st.user(uid).wishlists["Party"]?.any { it.first == "100003" } == true }
    }
}
