/*
 * Drives the shopping features end to end through real repositories built from ApiModule's
 * Retrofit and OkHttp providers. These point at a BackendServer that is started once for the
 * class, and each test gets a fresh in-memory Room database. setUp signs in by writing a token the
 * server issued for uid into AppPreferences. It then empties the server's carts and creates one
 * new cart, whose code becomes prefs.cartId, so every test starts from a single empty cart. Tests
 * call view model methods, wait on their LiveData through the result extension, and then check
 * both the LiveData values and the server's own state.
 */
package com.app.lulu.view.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.database.AppDatabase
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.AuthorizationInterceptor
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.GiftCardsRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.injection.ApiModule
import com.app.lulu.view.ui.account.wishlist.WishlistViewModel
import com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetViewModel
import com.app.lulu.view.ui.gift_cards.GiftCardViewModel
import com.app.lulu.view.ui.main.MainViewModel
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardDetailsViewModel
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel
import com.app.lulu.view.ui.saved_cart.SavedCartViewModel
import com.google.firebase.FirebaseApp
import kotlinx.serialization.json.JsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Gift cards, wishlists, saved carts and the cart's add/quantity change, through the app's
 * Retrofit set-up, repositories and view models against the backend stand-in, signed in as its user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShoppingListsJobsTest {

    companion object {
        /**
         * The server starts when the companion object is first loaded, and backend.url is set to
         * its URL before any setUp builds Retrofit, so anything reading that property at that
         * point sees this server.
         */
        private val server = BackendServer().start().also { System.setProperty("backend.url", it.url) }

        /**
         * Runs once after every test in the class; the server and its state are shared by all
         * tests until then.
         */
        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    private val uid = "test.user@example.com"
    /**
     * Each test instance gets its own reference, but all of them point at the one shared server's
     * state.
     */
    private val st = server.state
    private lateinit var context: Context
    private lateinit var prefs: AppPreferences
    private lateinit var account: AccountRepository
    private lateinit var cart: CartRepository
    private lateinit var main: MainRepository
    private lateinit var gift: GiftCardsRepository
    /**
     * Code of the cart made in setUp; it is stored as prefs.cartId and used to look up the same
     * cart on the server in assertions.
     */
    private lateinit var cartCode: String

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        // The add-to-cart events go to Firebase Analytics, which the app's own start sets up.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        prefs = AppPreferences(context.getSharedPreferences("lists-test", Context.MODE_PRIVATE))
        prefs.userId = uid
        // The token comes from the server itself, so requests sent through
        // AuthorizationInterceptor carry a token issued for uid.
        prefs.userToken = st.issueToken(uid).access
        prefs.isUserLoggedIn = true
        prefs.selectedSiteId = "lulu-ae"
        prefs.selectedLanguage = "en"
        prefs.selectedCountryCurrencyIso = "AED"
        // Without clearing, carts from earlier tests would stay in the shared state, and single()
        // checks, such as the saved-carts list, could see them.
        st.carts.clear()
        cartCode = st.newCart(uid).code
        prefs.cartId = cartCode
        val json = ApiModule.provideJson()
        val retrofit = ApiModule.provideRetrofit(ApiModule.provideOkHttpClient(AuthorizationInterceptor(prefs, context), context), json)
        // Main-thread queries are allowed so the DAOs can be used directly on the Robolectric main
        // thread; the database is new for each test.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // The same providers the app's injection uses are wired by hand, one repository per area,
        // all sharing prefs, the Retrofit instance and the one in-memory database.
        account = AccountRepository(prefs, ApiModule.provideApplicationApiService(retrofit),
            ApiModule.provideContactPayApiService(ApiModule.provideContactPayRetrofit(ApiModule.provideContactPayLoadOkHttpClient(context), json)),
            db.appCacheDao(), ApiModule.provideEmarsysApiService(ApiModule.provideEmarsysRetrofit(ApiModule.provideEmarsysOkHttpClient(context), json)))
        cart = CartRepository(prefs, ApiModule.provideCartApiService(retrofit), ApiModule.provideOrdersApiService(retrofit),
            db.cartDao(), db.undeliverableDao(), db.cakeDao())
        main = MainRepository(ApiModule.provideHomeApiService(retrofit), db.searchDao(), prefs,
            ApiModule.provideFlixApiService(ApiModule.provideFlixRetrofit(ApiModule.provideFlixOkHttpClient(context), json)),
            ApiModule.provideLoadBeesApiService(ApiModule.provideLoadbeeRetrofit(ApiModule.provideFlixOkHttpClient(context), json)),
            context, db.appCacheDao())
        gift = GiftCardsRepository(ApiModule.provideGiftCardApiService(retrofit), prefs, context)
    }

    /**
     * Registers an observer that is never removed and polls until the latest value is non-null and
     * not LOADING; that value, SUCCESS or ERROR, is returned.
     */
    private fun <T> LiveData<BaseResult<T>>.result(): BaseResult<T> {
        var last: BaseResult<T>? = null
        observeForever { last = it }
        waitUntil { last.let { it != null && it.status != BaseResult.Status.LOADING } }
        return last!!
    }

    @Test
    fun buyingADigitalGiftCardShowsThePageAndDesignsAndPutsTheCardInTheCart() {
        val vm = GiftCardViewModel(gift, prefs)
        // The content page fills giftCardsList; only after it is non-empty is the detail call made
        // for card GC001.
        vm.getGiftCardContentPage("giftCardContentPageMobile")
        waitUntil { vm.giftCardsList.value.isNotEmpty() }
        vm.getGiftCardDetails("GC001", "occasions")
        waitUntil { vm.giftCardDesignFromRemote.value != null }
        val design = vm.giftCardDesignFromRemote.value!!.first()
        // The server's designs are expected in this order, and the first one, Birthday, supplies
        // the image sent with the order.
        assertEquals(listOf("Birthday", "Thank you"), vm.giftCardDesignFromRemote.value!!.map { it.name })
        waitUntil { vm.giftCardAmountFromRemote.value != null }
        assertEquals(listOf("50", "100", "250", "500", "1000"), vm.giftCardAmountFromRemote.value!!.map { it.amount })
        // After the amounts load, checkAmountSelected must already report true without the test
        // choosing any amount.
        assertTrue(vm.checkAmountSelected())

        // A design with no image sends an empty string; amount 100 in AED for one card.
        vm.addGiftCardToCart("100", "AED", "Enjoy", "GC001", "friend@example.com", "Friend", "Me", design.image ?: "", 1)
        assertEquals(BaseResult.Status.SUCCESS, vm.addGiftCardToCartApiResponse.result().status)
        // The server cart must hold exactly one entry, priced at the chosen 100.0, with the
        // recipient's email inside its gift-card JSON.
        val line = st.carts[cartCode]!!.entries.single()
        assertEquals(100.0, line.price, 0.0)
        assertEquals(JsonPrimitive("friend@example.com"), line.giftCard!!["recipientEmail"])
    }

    @Test
    fun myGiftCardsListTheAddedCardWithItsBalanceAndHistory() {
        // A REDEEM of 20.0 is added to the server's first gift card before it is linked, so the
        // history shows one debit of AED 20.00 and no credits.
        val g = st.giftCards.values.first()
        g.transactions += "REDEEM" to 20.0
        val enter = MyGiftCardEnterCardDetailsViewModel(account)
        // Bar code, card number and PIN are taken from the server's own card, so the add succeeds.
        enter.addGiftCard(g.barCode, g.cardNumber, g.pin)
        assertEquals(BaseResult.Status.SUCCESS, enter.addGiftCardResponse.result().status)

        val list = MyGiftCardViewModel(prefs, account)
        list.getMyGiftCards()
        waitUntil { list.myGiftCardModelList.value != null }
        // single() holds only because the user's list contains nothing but the card just added.
        val card = list.myGiftCardModelList.value!!.single()
        assertEquals(g.cardNumber, card.cardNumber)
        assertEquals("AED 100.00", card.amount)

        val details = MyGiftCardDetailsViewModel(account)
        // The identifier comes from the list entry, tying the details call to the card that was
        // added.
        details.getTransactionHistory(card.giftCardIdentifier!!)
        waitUntil { details.debitsLog.value != null }
        assertEquals("AED 20.00", details.debitsLog.value!!.single().amount)
        assertTrue(details.creditsLog.value!!.isEmpty())
    }

    @Test
    fun addingToANamedWishlistShowsItInTheWishlistsAndItsItems() {
        val sheet = WishlistBottomSheetViewModel(main, prefs)
        // The sheet's add call returns its own LiveData; the product goes into a new wishlist
        // named Party.
        assertEquals(BaseResult.Status.SUCCESS, sheet.addToWishlist("100002", "Party", "AED 5.00", "").result().status)
        // Only the wait matters here; the list itself is read from sheet.wishlist afterwards.
        sheet.fetchWishlist().result()
        assertEquals(listOf("Party"), sheet.wishlist.value!!.map { it.wishlistName })

        // A second view model reading the same server data must show the same wishlist with the
        // added product code.
        val lists = WishlistViewModel(main, cart, prefs)
        assertEquals(BaseResult.Status.SUCCESS, lists.fetchWishlist().result().status)
        val party = lists.wishlist.value!!.single()
        assertEquals("Party", party.wishlistName)
        assertEquals(listOf("100002"), party.products!!.map { it.code })
    }

    @Test
    fun savedCartsListTheSavedCartWithItsProducts() {
        // The saved cart is created directly in the server's state with two of product 100001,
        // then flagged as saved and named Weekly.
        val saved = st.newCart(uid)
        st.addToCart(saved, "100001", 2)
        saved.saved = true
        saved.name = "Weekly"
        // The same CartRepository is passed for both of the first two parameters.
        val vm = SavedCartViewModel(cart, cart, prefs)
        vm.fetchSavedCart()
        // fetchSavedCart returns nothing, so the test waits on the view model's savedCartResponse
        // field instead.
        waitUntil { vm.savedCartResponse.value?.status == BaseResult.Status.SUCCESS }
        val model = vm.savedList.value!!.single()
        assertEquals("Weekly", model.cartName)
        // Code and quantity pairs come from the server cart, so the 2 set above must come back
        // unchanged.
        assertEquals(listOf("100001" to 2), model.products!!.map { it.code to it.quantity })
    }

    @Test
    fun addingAProductAndChangingItsQuantityReachTheServerCart() {
        val vm = MainViewModel(account, cart, main, prefs)
        // isApi = true makes the add go to the server; the other product fields are fixed test
        // values.
        vm.addProductToCart("100001", null, "1", "Product", "AED 5.00", null, "", isApi = true, mtoMessage = null)
        // Waits both for the server to have the line and for the view model to finish, so the
        // quantity change below is not made while the add is still running.
        waitUntil { st.carts[cartCode]!!.entries.isNotEmpty() && !vm.isApiInProgress }
        // Each read of updateCartResponse starts a new LiveData, so the screen takes it before the change.
        val response = vm.updateCartResponse
        vm.updateProductCountInCart("100001", "3", isApi = true)
        // result() observes the LiveData captured before the update call, so it picks up that
        // call's outcome.
        assertEquals(BaseResult.Status.SUCCESS, response.result().status)
        // The quantity sent as the string "3" must arrive in the server cart as the integer 3.
        assertEquals(3, st.carts[cartCode]!!.entries.single().quantity)
    }
}
