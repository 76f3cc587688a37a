package com.app.lulu.view.ui

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.home.HomeModels
import backend.BackendServer
import android.net.ConnectivityManager
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.app.lulu.databinding.*
import androidx.viewpager2.widget.ViewPager2
import com.app.lulu.AppDriver.open
import com.app.lulu.services.FCMService
import com.app.lulu.view.ui.splash.SplashActivity
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import net.gotev.speech.Speech
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.row
import com.app.lulu.AppDriver.holder
import com.app.lulu.data.models.offers.OffersModel
import com.app.lulu.view.ui.home.adapters.HomeMainAdapter
import com.app.lulu.view.ui.offers.OffersDynamicFragmentArgs
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.screen
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.view.ui.barcode.BarCodeFragment
import com.app.lulu.TestApis
import com.app.lulu.view.ui.appdisabled.AppDisabledViewModel
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import backend.Product
import backend.a
import backend.s
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.signIn
import com.app.lulu.view.ui.product_list.ProductListAdapter
import org.robolectric.util.ReflectionHelpers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.rentadex.daas_sdk.view.RentadexOfferCatalog
import backend.Category
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Browsing from MainActivity as a person does: the tabs, rows and fields that lead to each screen,
 * and what the screen shows from the backend stand-in's catalog.
 */
@RunWith(RobolectricTestRunner::class)
class BrowsingScreensTest {

    companion object {
        private val server = BackendServer.startForApps().also { System.setProperty("rentadex.url", it.url.removeSuffix("/")) }

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    /**
     * Starts the app as a returning user does: the splash (which takes a guest session and cart
     * from the stand-in) opens MainActivity.
     */
    private fun start(): MainActivity = AppDriver.main()

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /** The texts the screen (and any dialog over it) shows. */
    private fun MainActivity.texts(): List<String> = views(screen.requireView())
        .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    private fun MainActivity.shows(text: String) = texts().any { it.contains(text) }

    /** The views of [v] less those of lists nested in it. */
    private fun own(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup && v !is RecyclerView) for (i in 0 until v.childCount) yieldAll(own(v.getChildAt(i)))
    }

    /** Clicks the button, or the list row, showing [text] as a finger on it would. */
    private fun click(root: View, text: String) {
        var v: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners() && (v.parent as? View) !is RecyclerView) v = v.parent as? View
        tap(if (v!!.hasOnClickListeners()) v else own(v).first { it.hasOnClickListeners() })
    }

    private fun MainActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        waitUntil { navController.currentDestination?.id == id && screen.view != null }
    }

    private fun MainActivity.awaitScreen(id: Int) = reached(id)

    private fun MainActivity.listOf(category: String): Fragment {
        tab(R.id.categoriesFragment)
        waitUntil { shows("Grocery") }
        click(screen.requireView(), "Grocery")
        waitUntil { shows(category) }
        click(screen.requireView(), category)
        return awaitScreen(R.id.productListFragment)
    }

    private val Fragment.products get() = requireView().binding<FragmentProductListBinding>().rvProducts

    /** The products the list holds, in its order. */
    private fun Fragment.names() = (products.adapter as ProductListAdapter).snapshot().items.mapNotNull { it.productItem?.name }

    /** The count on the cart tab's badge (the guest's cart is kept on the device until it is opened). */
    private fun MainActivity.cartCount() = findViewById<BottomNavigationView>(R.id.bottomNavigationView).getBadge(R.id.cartFragment)?.takeIf { it.isVisible }?.number ?: 0

    /** The product list's own bar buttons (sort, filter) are bound views the binding keeps private. */
    private fun Fragment.bar(name: String) = ReflectionHelpers.getField<View>(requireView().binding<FragmentProductListBinding>(), name)

    private fun dialogRoot() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun homeTabShowsTheCatalogProductsOfTheCmsPage() {
        val main = start()
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)
        val feed = main.screen.requireView().binding<FragmentHomeBinding>().recyclerHome
        waitUntil { (feed.adapter as? ListAdapter<*, *>)?.currentList?.any { it is HomeModels.HomeProduct } == true }
        val products = (feed.adapter as ListAdapter<*, *>).currentList.filterIsInstance<HomeModels.HomeProduct>().flatMap { it.products.orEmpty() }
        assertTrue(products.isNotEmpty() && products.all { server.state.products[it.code]?.name == it.productTitle })
    }

    /** The seller's page shows its share of good ratings and the date it registered. */
    @Test
    fun soldByOpensTheSellerShopPage() {
        server.state.evaluations["c-rated"] = JsonObject(mapOf("shop" to JsonPrimitive("sonix-store"), "grade" to JsonPrimitive(5)))
        val main = start()
        val details = main.open(R.id.detailsFragment, bundleOf("productId" to "100012", "offerCode" to ""))
        waitUntil { main.shows("Wireless Earbuds") }
        tap(details.requireView().binding<FragmentProductDetailsBinding>().txtSoldByValue)
        main.awaitScreen(R.id.sellerDetailsFragment)
        waitUntil { main.shows("Sonix Store") && main.shows("100.0%") && main.shows("01 Mar 2023") }
    }

    /** Two good ratings of three: the seller's page shows 67.0% of good ratings. */
    @Test
    fun sellersShareOfGoodRatingsIsShownToOneDecimal() {
        listOf(5, 4, 2).forEachIndexed { i, grade ->
            server.state.evaluations["c-case-$i"] = JsonObject(mapOf("shop" to JsonPrimitive("case-corner"), "grade" to JsonPrimitive(grade)))
        }
        val main = start()
        val details = main.open(R.id.detailsFragment, bundleOf("productId" to "100015", "offerCode" to ""))
        waitUntil { main.shows("Phone Case X2") }
        tap(details.requireView().binding<FragmentProductDetailsBinding>().txtSoldByValue)
        main.awaitScreen(R.id.sellerDetailsFragment)
        waitUntil { main.shows("Case Corner") && main.shows("67.0%") }
    }

    /** The page offers View all for more than two reviews. */
    @Test
    fun reviewsOfTheDetailsPageListTheProductReviews() {
        server.state.reviews["100008"] = listOf("Cooks evenly", "Long grains", "Good value").map { comment ->
            JsonObject(mapOf("rating" to JsonPrimitive(4.0), "headline" to JsonPrimitive("Fluffy rice"), "comment" to JsonPrimitive(comment),
                "principal" to JsonObject(mapOf("name" to JsonPrimitive("Test User")))))
        }.toMutableList()
        val main = start()
        val details = main.open(R.id.detailsFragment, bundleOf("productId" to "100008", "offerCode" to ""))
        waitUntil { main.shows("Basmati Rice 5kg") }
        tap(details.requireView().binding<FragmentProductDetailsBinding>().viewAllLayoutReview)
        main.awaitScreen(R.id.allReviewsFragment)
        waitUntil { main.shows("Cooks evenly") }
    }

    @Test
    fun categoryListShowsItsProductsAndLoadsTheNextPageOnScroll() {
        (1..20).forEach { server.state.products["3000$it"] = Product("3000$it", "62930$it", "Dates Pack $it", "Oasis", "fruits", 10.0 + it, null, 5, false, "Dates") }
        val main = start()
        val list = main.listOf("Fruits")
        waitUntil { list.names().size == 20 }
        assertTrue(main.shows("Bananas 1kg"))
        list.products.scrollToPosition(19)
        waitUntil { list.names().size == 22 }
        assertEquals(server.state.products.values.filter { it.category == "fruits" }.map { it.name }, list.names())
    }

    @Test
    fun sortSheetReordersTheList() {
        val main = start()
        val list = main.listOf("Dairy")
        waitUntil { list.names().size == 3 }
        tap(list.bar("mboundView6"))
        waitUntil { views(dialogRoot()).any { it is TextView && it.text.toString() == "price-desc" } }
        click(dialogRoot(), "price-desc")
        waitUntil { list.names() == listOf("Cheddar Cheese 200g", "Greek Yogurt 500g", "Fresh Milk 1L") }
    }

    /** Two brands picked in the filter (under its title, above Proceed) list the products of either; the express switch then keeps the express ones. */
    @Test
    fun brandFilterAndExpressSwitchRequeryTheList() {
        val main = start()
        val list = main.listOf("Beverages")
        waitUntil { list.names().size == 3 }
        tap(list.bar("mboundView5"))
        val filter = main.awaitScreen(R.id.filterFragment)
        waitUntil { main.shows("Brand") }
        click(filter.requireView(), "Brand")
        waitUntil { main.shows("Tropico") }
        click(filter.requireView(), "Sunny")
        click(filter.requireView(), "Tropico")
        filter.requireView().binding<FragmentFilterBinding>().apply {
            assertTrue(imgBackArrow.bottom <= toolbarTitle.top && toolbarTitle.bottom <= rvFilterTitles.top &&
                (rvMultiSelectItems.parent as View).bottom <= btnProceed.top)
        }
        tap(filter.requireView().binding<FragmentFilterBinding>().btnProceed)
        val again = main.awaitScreen(R.id.productListFragment)
        waitUntil { again.names() == listOf("Orange Juice 1L", "Mango Nectar 1L") }
        tap(again.requireView().binding<FragmentProductListBinding>().switchExpress)
        waitUntil { again.names() == listOf("Orange Juice 1L") }
    }

    @Test
    fun addToCartFromTheListPutsTheProductInTheCart() {
        val main = start()
        val list = main.listOf("Dairy")
        waitUntil { list.products.findViewHolderForAdapterPosition(0) != null }
        val row = list.products.findViewHolderForAdapterPosition(0) as ProductListAdapter.FruitsViewHolder
        tap(row.binding.btnAddToCart)
        waitUntil { main.cartCount() == 1 }
    }

    /** The field stays above what it lists: a second term typed into the same screen, and one after a search, from home. */
    @Test
    fun searchSuggestsAsTypedListsResultsAndKeepsTheTermInHistory() {
        val main = start()
        fun search(): EditText {
            tap(main.awaitScreen(R.id.homeFragment).binding<FragmentHomeBinding>().layoutSearch)
            return main.awaitScreen(R.id.searchFragment).binding<FragmentSearchBinding>().etSearch
        }
        var field = search()
        AppDriver.type(field, "rice")
        waitUntil { main.texts().any { it.contains("basmati rice", ignoreCase = true) } }
        AppDriver.type(field, "juice")
        waitUntil { main.texts().any { it.contains("orange juice", ignoreCase = true) } }
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = main.awaitScreen(R.id.productListFragment)
        waitUntil { results.names() == listOf("Orange Juice 1L") }
        // the list's search bar takes a tap in its middle on its word
        val bar = results.requireView().binding<FragmentProductListBinding>()
        assertTrue(bar.txtSearch.left < bar.layoutSearch.width / 2 && bar.txtSearch.right > bar.layoutSearch.width / 2)
        main.onBackPressedDispatcher.onBackPressed()
        tap(main.awaitScreen(R.id.searchFragment).binding<FragmentSearchBinding>().imgBackArrow)
        field = search()
        assertEquals("", field.text.toString())
        waitUntil { main.shows("juice") }
        val recent = main.screen.requireView()
        assertTrue(recent.findViewById<View>(R.id.tvRecentSearchesTitle).bottom <= recent.findViewById<View>(R.id.rvRecentSearches).top)
        AppDriver.type(field, "rice")
        assertTrue(field.width - field.totalPaddingLeft - field.totalPaddingRight >= field.textSize * 0.6f * "rice".length)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { main.awaitScreen(R.id.productListFragment).names() == listOf("Basmati Rice 5kg", "Sella Rice 2kg") }
    }

    @Test
    fun emptyCartShortcutListsWhatItNames() {
        val main = start()
        main.tab(R.id.cartFragment)
        waitUntil { main.shows("Milk") }
        click(main.screen.requireView(), "Milk")
        val list = main.awaitScreen(R.id.productListFragment)
        waitUntil { list.names() == listOf("Fresh Milk 1L") }
    }

    /** The search screen's mic fills the field with what was heard; its back arrow leads home. */
    @Test
    fun voiceSearchFillsTheFieldWithWhatWasHeard() {
        Speech.heard = "yogurt"
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = start()
        val search = main.open(R.id.searchFragment).requireView().binding<FragmentSearchBinding>()
        tap(search.imgMic)
        waitUntil { main.texts().any { it.contains("greek yogurt", ignoreCase = true) } }
        assertEquals("yogurt", search.etSearch.text.toString())
        tap(search.imgBackArrow)
        main.awaitScreen(R.id.homeFragment)
    }

    /** Home's product rows scroll sideways; its one-picture banner opens what it links to (the fruits). */
    @Test
    fun homesProductRowsScrollSidewaysAndItsBannerOpensItsList() {
        val main = start()
        val feed = main.screen.requireView().binding<FragmentHomeBinding>().recyclerHome
        val rows = feed.adapter as HomeMainAdapter
        waitUntil { rows.currentList.any { it is HomeModels.HomeProduct } }
        val products = (feed.holder(rows.currentList.indexOfFirst { it is HomeModels.HomeProduct }) as HomeMainAdapter.HomeMainViewHolder.HomeProductsViewHolder).binding.recyclerProducts
        waitUntil { products.canScrollHorizontally(1) }
        tap((feed.holder(rows.currentList.indexOfFirst { it is HomeModels.HomeStaticBanner }) as HomeMainAdapter.HomeMainViewHolder.HomeStaticBannerViewHolder).binding.ivLargeBanner)
        val list = main.awaitScreen(R.id.productListFragment)
        waitUntil { "Bananas 1kg" in list.names() }
    }

    /** The offers page a banner or a push opens: its product row shows, and a tap on a product opens it. */
    @Test
    fun offersPagesProductsShowAndOpen() {
        val main = start()
        val page = main.open(R.id.offersDynamicFragment, OffersDynamicFragmentArgs("mobileofferpage_V3_en").toBundle())
        val feed = page.requireView().findViewById<RecyclerView>(R.id.recycler_offers)
        val rows = feed.adapter as OffersMainAdapter
        waitUntil { rows.currentList.any { it is OffersModel.OfferProduct } }
        val row = feed.holder(rows.currentList.indexOfFirst { it is OffersModel.OfferProduct }) as OffersMainAdapter.OffersMainViewHolder.OffersProductsViewHolder
        tap(row.binding.recyclerProducts.row(0))
        main.awaitScreen(R.id.detailsFragment)
    }

    /** The page's own cart buttons (the sticky bar below shows them only once they are scrolled away). */
    @Test
    fun detailsAddsToAndRemovesFromTheCart() {
        val main = start()
        val details = main.open(R.id.detailsFragment, bundleOf("productId" to "100008", "offerCode" to ""))
        waitUntil { main.shows("Basmati Rice 5kg") }
        val b = details.requireView().binding<FragmentProductDetailsBinding>()
        tap(b.btnAddToCartFixed)
        waitUntil { main.cartCount() == 1 && b.viewModel!!.isInCart.get() && b.viewModel!!.countInCartLiveData.value == "1" }
        tap(b.btnDeleteFixed)
        waitUntil { b.viewModel!!.cartProduct?.countInCart == 0 }
    }

    /** A fashion product's page offers its size chart. */
    @Test
    fun detailsOpensItsGallerySizeChartAndSpecifications() {
        val main = start()
        main.open(R.id.detailsFragment, bundleOf("productId" to "100016", "offerCode" to ""))
        waitUntil { main.shows("Cotton T-Shirt") }
        fun page() = main.screen.requireView().binding<FragmentProductDetailsBinding>()
        waitUntil { page().tvSizeChart.visibility == View.VISIBLE }
        val pager = page().vpProductImages.getChildAt(0) as RecyclerView
        waitUntil { pager.findViewHolderForAdapterPosition(0) != null }
        tap((pager.findViewHolderForAdapterPosition(0) as com.app.lulu.view.ui.product_details.adapters.ProductImageAdapter.ViewHolder).binding.imageView10)
        val gallery = main.awaitScreen(R.id.fullViewImageFragment).requireView().binding<FragmentFullViewImageBinding>()
        waitUntil { gallery.vpProductImages.adapter?.itemCount == pager.adapter!!.itemCount }
        main.onBackPressedDispatcher.onBackPressed()
        main.awaitScreen(R.id.detailsFragment)
        // the link reads as a word a person can see and tap
        waitUntil { main.shows(main.getString(R.string.size_chart)) && page().tvSizeChart.width > 0 }
        tap(page().tvSizeChart)
        main.awaitScreen(R.id.sizeChartImageViewFragment)
        main.onBackPressedDispatcher.onBackPressed()
        main.awaitScreen(R.id.detailsFragment)
        tap(page().viewAllDetailsClick)
        main.awaitScreen(R.id.specificationFragment)
    }

    /** Products without a barcode: the specification page shows the brand's Stream24 minisite where it holds one, else the specification list. */
    @Test
    fun specificationPageShowsTheMinisiteOrElseTheSpecificationList() {
        val main = start()
        fun specifications(product: String): FragmentSpecificationsAllBinding {
            main.open(R.id.detailsFragment, bundleOf("productId" to product, "offerCode" to ""))
            waitUntil { main.shows(server.state.product(product).name) }
            tap(main.screen.requireView().binding<FragmentProductDetailsBinding>().viewAllDetailsClick)
            return main.awaitScreen(R.id.specificationFragment).requireView().binding<FragmentSpecificationsAllBinding>()
        }
        val minisite = specifications("100019").webView
        waitUntil { shadowOf(minisite).lastLoadDataWithBaseURL?.data?.contains("Nova Tablet T10") == true }
        val list = specifications("100020")
        waitUntil { list.SpecificationList.childCount == 2 }
        assertTrue(main.shows("Nova") && shadowOf(list.webView).lastLoadData == null && shadowOf(list.webView).lastLoadDataWithBaseURL == null)
    }

    /** The minisite's markup reaches the page whole, the '#' and '%' of its style rules too, with the retailer's site as the base of its relative resources. */
    @Test
    fun specificationMinisiteIsShownWholeOnTheRetailersSite() {
        val main = start()
        main.open(R.id.detailsFragment, bundleOf("productId" to "100019", "offerCode" to ""))
        waitUntil { main.shows(server.state.product("100019").name) }
        tap(main.screen.requireView().binding<FragmentProductDetailsBinding>().viewAllDetailsClick)
        val page = main.awaitScreen(R.id.specificationFragment).requireView().binding<FragmentSpecificationsAllBinding>().webView
        val markup = server.state.stream24.single().s("html")!!
        waitUntil { shadowOf(page).lastLoadDataWithBaseURL?.data?.contains(markup) == true }
        assertEquals("https://luluhypermarket.com/", shadowOf(page).lastLoadDataWithBaseURL.baseUrl)
    }

    /** The specification page left before Stream24 answers: the late answer is dropped, and the page opens again. */
    @Test
    fun specificationPageLeftBeforeStream24AnswersOpensAgain() {
        val main = start()
        main.open(R.id.detailsFragment, bundleOf("productId" to "100020", "offerCode" to ""))
        waitUntil { main.shows(server.state.product("100020").name) }
        // the stand-in answers nothing while its state is held
        synchronized(server.state) {
            tap(main.screen.requireView().binding<FragmentProductDetailsBinding>().viewAllDetailsClick)
            val left = main.awaitScreen(R.id.specificationFragment)
            main.onBackPressedDispatcher.onBackPressed()
            waitUntil { left.view == null }
        }
        main.awaitScreen(R.id.detailsFragment)
        tap(main.screen.requireView().binding<FragmentProductDetailsBinding>().viewAllDetailsClick)
        val list = main.awaitScreen(R.id.specificationFragment).requireView().binding<FragmentSpecificationsAllBinding>()
        waitUntil { list.SpecificationList.childCount == 2 }
    }

    @Test
    fun notificationsInboxListsTheReceivedPushesAndOpensTheirProduct() {
        val main = start()
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("app@fcm")
            .setData(mapOf("title" to "Rice week", "body" to "Basmati for less", "type" to FCMService.TYPE_PDP, "PDPiD" to "100008")).build())
        val inbox = main.open(R.id.notificationFragment)
        waitUntil { main.shows("Rice week") }
        click(inbox.requireView(), "Rice week")
        main.awaitScreen(R.id.detailsFragment)
        waitUntil { main.shows("Basmati Rice 5kg") }
        // back to the inbox, whose back arrow leads home
        main.onBackPressedDispatcher.onBackPressed()
        tap(main.awaitScreen(R.id.notificationFragment).requireView().binding<FragmentNotificationBinding>().imgBackArrow)
        main.awaitScreen(R.id.homeFragment)
    }

    /** Its product rows scroll sideways: the first product of Fresh picks shows. */
    @Test
    fun offersTabShowsTheOffersPage() {
        val main = start()
        main.tab(R.id.offersFragment)
        waitUntil { main.shows("Electronics") && main.shows("Bananas 1kg") }
    }

    /** The camera (CameraX and ML Kit) can't run here; the scanner, opened by the search screen's scan icon, gets the code as a scan hands it over. */
    @Test
    fun scannedBarcodeOpensItsProduct() {
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.CAMERA)
        val main = start()
        tap(main.open(R.id.searchFragment).requireView().binding<FragmentSearchBinding>().imgQrScan)
        val scanner = main.awaitScreen(R.id.barCodeFragment) as BarCodeFragment
        scanner.getBarCodeData(server.state.products["100008"]!!.ean)
        main.awaitScreen(R.id.detailsFragment)
        waitUntil { main.shows("Basmati Rice 5kg") }
    }

    /** A code the catalog doesn't know: the scanner says it can't identify it (at the screen's foot, under the scanner) and scans on. */
    @Test
    fun unknownBarcodeShowsTheScannersMessage() {
        val main = start()
        val scanner = main.open(R.id.barCodeFragment, bundleOf("fromFragment" to null)) as BarCodeFragment
        scanner.getBarCodeData("6290000000000")
        waitUntil { main.shows(main.getString(R.string.layout_barcode_error_tv_unable_to_identify)) }
        scanner.requireView().binding<FragmentBarcodeBinding>().apply {
            assertTrue((imgBackArrow.parent as View).bottom <= layoutError.root.top)
        }
        assertEquals(R.id.barCodeFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun homesMarketplaceMenuOpensNewlyAddedSellersAndTheSitesSellWithUsPage() {
        // a returning user of the UAE site, where the stand-in's Remote Config has the marketplace
        AppDriver.prefs.selectedSiteId = "lulu-ae"
        val main = start()
        /** The home's marketplace menu, once home has read the flags, and its [button]. */
        fun menu(button: Int): View {
            val home = main.awaitScreen(R.id.homeFragment).binding<FragmentHomeBinding>()
            waitUntil { AppDriver.prefs.marketPlaceEnabled && home.imgHomeMarketPlace.isShown }
            tap(home.imgHomeMarketPlace)
            return shadowOf(AppDriver.app).latestPopupWindow.contentView.findViewById(button)
        }
        tap(menu(R.id.btn_newly_added))
        main.awaitScreen(R.id.newlyAddedFragment)
        waitUntil { main.shows("Sample Shop 1") }
        main.onBackPressedDispatcher.onBackPressed()

        tap(menu(R.id.btn_sell_with_us))
        val web = main.awaitScreen(R.id.sellWithUsWebViewFragment).requireView().binding<FragmentSellWithUsWebViewBinding>().webView
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals(server.url + "sell-with-us/en-ae", shadowOf(web).lastLoadedUrl)
        // what the web view shows: the marketplace's UAE shops
        val html = OkHttpClient().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute().body!!.string()
        assertTrue(html, "Sell with us" in html && "Sonix Store" in html)
    }

    @Test
    fun deliveredMarketplaceOrderRatesItsSeller() {
        val st = server.state
        val order = synchronized(st) {
            st.placeOrder(st.newCart("test.user@example.com").also { st.addToCart(it, "100012", 1); it.deliveryMethod = "CLICK_N_COLLECT" }, "CASH_ON_DELIVERY")
        }.also { it.status = "DELIVERED" }
        val main = start()
        main.signIn()
        val details = main.open(R.id.orderDetailsFragment, bundleOf("orderId" to order.code)).requireView().binding<FragmentOrderDetailsBinding>()
        tap(details.recyclerView.row(0).findViewById(R.id.card))
        val products = main.awaitScreen(R.id.productsFragment).requireView().binding<FragmentProductsBinding>()
        tap(products.layoutRate)
        val rate = main.awaitScreen(R.id.rateSellerFragment).requireView().binding<FragmentRateSellerBinding>()
        waitUntil { rate.rvAllRateSeller.adapter?.itemCount == 2 }
        rate.ratingBar.rating = 4f
        AppDriver.type(rate.edtQuestion, "Quick and friendly")
        tap(rate.btnSubmit)
        waitUntil { "c${order.code}" in st.evaluations }
        val rating = st.evaluations["c${order.code}"]!!
        assertEquals(listOf("4", "Quick and friendly", "2"), listOf(rating.s("grade"), rating.s("comment"), rating.a("assessments").size.toString()))
        main.awaitScreen(R.id.productsFragment)
    }

    /**
     * The offers SDK asks Play services for the advertising id (the stand-in's, stubs/shadows).
     * The CMS navigation's finance link (uid RentadexCatalogLink) is added for this test.
     */
    @Test
    fun financeLinkOfCategoriesOpensTheOfferCatalog() {
        server.state.categories["RentadexCatalogLink"] = Category("RentadexCatalogLink", "Finance offers", null)
        try {
            val main = start()
            main.tab(R.id.categoriesFragment)
            // the link comes last, after the catalog's four departments
            tap(main.screen.requireView().binding<FragmentCategoriesBinding>().rvCategories.row(4).binding<ItemCategoriesBinding>().clHeader)
            val catalog = main.awaitScreen(R.id.rentadexCatalogFragment).requireView().findViewById<RentadexOfferCatalog>(R.id.offerCatalog)
            assertTrue(main.shows("Finance offers"))
            waitUntil { catalog.childCount > 0 }
            val url = shadowOf(catalog.getChildAt(0) as WebView).lastLoadedUrl
            val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
            assertTrue(page, "pgid=catalog_page" in url && page.contains("Apply for a credit card"))
        } finally {
            server.state.categories.remove("RentadexCatalogLink")
        }
    }

    @Test
    fun inviteScreenShows() {
        val main = start()
        assertTrue(main.open(R.id.inviteFragment) is com.app.lulu.view.ui.invite.InviteFragment)
        assertTrue(main.shows("Invite friends") && main.shows("Find contacts"))
    }

    /** Offline, the Categories tab sends the user to the no-internet screen; back online, Try Again restarts from the splash. */
    @Test
    fun offlineCategoriesShowNoInternetAndTryAgainRestartsOnline() {
        val main = start()
        val connectivity = shadowOf(AppDriver.app.getSystemService(ConnectivityManager::class.java))
        connectivity.setDefaultNetworkActive(false)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.categoriesFragment
        val screen = main.awaitScreen(R.id.noInternetFragment)
        assertTrue(main.shows("No internet connection") && main.shows("Try again"))
        connectivity.setDefaultNetworkActive(true)
        tap(screen.requireView().binding<FragmentNoInternetBinding>().btnTryAgain)
        assertEquals(SplashActivityAlternative::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
    }

    /** Offline, coming back to the Home tab sends the user to the no-internet screen. */
    @Test
    fun offlineHomeShowsNoInternet() {
        val main = start()
        main.tab(R.id.categoriesFragment)
        shadowOf(AppDriver.app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.homeFragment
        main.awaitScreen(R.id.noInternetFragment)
        assertTrue(main.shows("No internet connection") && main.shows("Try again"))
    }

    /** The stand-in's country list says the app is off for the UAE site: on the next start home gives way to the app-disabled screen, whose button opens the country's web shop. */
    @Test
    fun aDisabledCountryShowsTheAppDisabledScreenWhichOpensTheWebsite() {
        val uae = server.state.countries[0]
        server.state.countries[0] = JsonObject(uae + ("appEnabled" to JsonPrimitive(false)))
        try {
            AppDriver.prefs.selectedSiteId = "lulu-ae"
            // the splash keeps the country list for the next start, which home reads
            start()
            waitUntil { AppDriver.prefs.countryList?.contains("\"isAppEnabled\":false") == true }
            val main = start()
            val screen = main.awaitScreen(R.id.appDisabledFragment)
            assertTrue(main.shows("The app is no longer available.") && main.shows("Change country"))
            tap(screen.requireView().binding<FragmentAppDisabledBinding>().btnVisitOurWebsite)
            val web = shadowOf(main).nextStartedActivity
            assertEquals(listOf(android.content.Intent.ACTION_VIEW, "https://www.store-ae.com"), listOf(web.action, web.dataString))
        } finally {
            server.state.countries[0] = uae
        }
    }

    /** The app-disabled screen's button opens the country's web shop also where its address goes on with a path. */
    @Test
    fun aDisabledCountrysWebShopAddressKeepsItsPath() {
        val prefs = TestApis.preferences("app-disabled")
        prefs.countryList = """{"countries":[{"isocode":"AE","luluWebStoreUrl":"https://www.store-ae.com/en/"}]}"""
        assertEquals("https://www.store-ae.com/en/", AppDisabledViewModel(prefs).websiteLink)
    }

    @Test
    fun giftCardCategoryOpensTheGiftCardScreen() {
        val main = start()
        main.tab(R.id.categoriesFragment)
        // the gift-card department comes fourth
        val row = main.screen.requireView().binding<FragmentCategoriesBinding>().rvCategories.row(3).binding<ItemCategoriesBinding>()
        assertEquals("Gift Cards", row.tvTitle.text.toString())
        tap(row.clHeader)
        main.awaitScreen(R.id.giftCardFragment)
    }
}
