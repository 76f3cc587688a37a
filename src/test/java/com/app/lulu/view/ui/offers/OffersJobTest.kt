/*
 * Checks the offers page two ways: a view model fed a canned CMS page by a MockWebServer, and the
 * real MainActivity driven through its bottom bar against a BackendServer started once for the
 * class. The first test builds OffersViewModel by hand over a MainRepository pointed at the mock
 * server. It observes getOffers until the result succeeds and offersList is filled, then checks
 * which components became sections. The UI tests share offersRow, which opens the offers tab and
 * waits for a row of the wanted kind, and listQuery, which reads the query the resulting tap
 * handed to the product list.
 */
package com.app.lulu.view.ui.offers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.holder
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.row
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.BuildConfig
import com.app.lulu.R
import com.app.lulu.TestApis.api
import com.app.lulu.TestApis.cartRepository
import com.app.lulu.TestApis.preferences
import com.app.lulu.TestApis.unused
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.database.dao.SearchDao
import com.app.lulu.data.models.offers.OffersModel
import com.app.lulu.data.remote.apis.FlixApis
import com.app.lulu.data.remote.apis.LoadBeeApis
import com.app.lulu.data.remote.apis.MainApis
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.injection.DataModule
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersProductsViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersStaticBannerViewHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offers page: CMS components from the server become the page's sections. */
@RunWith(RobolectricTestRunner::class)
class OffersJobTest {

    /**
     * As a JUnit rule the mock server is started before each test and shut down after it, so its
     * URL is only valid inside a test.
     */
    @get:Rule val server = MockWebServer()

    @Test
    fun offersPageTurnsComponentsIntoSections() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = preferences("offers-test")
        preferences.selectedLanguage = "en"
        val database = DataModule.provideDatabase(context)
        // The API's base URL is the mock server's root, so the one enqueued response answers the
        // offers request.
        val mainApis = api<MainApis>(server.url("/").toString())
        // The repository gets the mock-server MainApis, the preferences and the database's cache
        // DAO; its search DAO and the two other API types come from unused().
        val viewModel = OffersViewModel(
            preferences,
            MainRepository(mainApis, unused<SearchDao>(), preferences, unused<FlixApis>(), unused<LoadBeeApis>(), context, database.appCacheDao()),
            cartRepository(preferences, dao = database.cartDao()),
            database.appCacheDao(),
        )
        // Enqueued before getOffers runs, so the first request the repository makes gets PAGE as
        // its body.
        server.enqueue(MockResponse().setBody(PAGE))

        var last: BaseResult<*>? = null
        // observeForever needs no lifecycle owner, so the LiveData is active in a plain test; last
        // keeps only the newest value.
        viewModel.getOffers("offers").observeForever { last = it }
        // Both conditions are awaited because the assertions read offersList, not the observed
        // result.
        waitUntil { last?.status == BaseResult.Status.SUCCESS && viewModel.offersList.value != null }

        // Round categories, a one-banner "Banner" as static, a two-banner "Banner" as scrollable;
        // a two-banner "ThinBanner" and an empty product carousel are left out.
        val sections = viewModel.offersList.value!!
        // Three sections from five components, in PAGE's order; the casts below tie type 4 to the
        // round categories and 8 to the static banner.
        assertEquals(listOf(4, 8, 5), sections.map { it.type })
        val round = sections[0] as OffersModel.OffersRoundCategories
        // The banner's relative media URL "/r1.png" comes back prefixed with BuildConfig.BASE_URL.
        assertEquals(BuildConfig.BASE_URL + "/r1.png", round.roundCategories!![0].image)
        // The static banner keeps its single banner's urlLink exactly as sent.
        assertEquals("/c/fruits", (sections[1] as OffersModel.OffersStaticBanner).urlLink)
    }

    /** The offers tab, opened from the bottom bar, and the holder of its first row of kind [T], once shown. */
    private inline fun <reified T> MainActivity.offersRow(): RecyclerView.ViewHolder {
        // Tapping the menu item's view inside the BottomNavigationView switches tabs as a user's
        // tap would.
        tap(findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.offersFragment))
        val feed = reached(R.id.offersFragment).requireView().findViewById<RecyclerView>(R.id.recyclerOffers)
        val rows = feed.adapter as OffersMainAdapter
        // Rows arrive only after the page loads; without this wait indexOfFirst could return -1.
        waitUntil { rows.currentList.any { it is T } }
        return feed.holder(rows.currentList.indexOfFirst { it is T })
    }

    /**
     * Waits until the product list fragment is reached, then returns the "query" argument of the
     * current back stack entry.
     */
    private fun MainActivity.listQuery() = reached(R.id.productListFragment).let { navController.currentBackStackEntry!!.arguments!!.getString("query") }

    /** The tab's one-picture banner shows its picture, and a tap opens what it links to (the fruits). */
    @Test
    fun offersTabsBannerShowsAndOpensItsList() {
        val main = AppDriver.main()
        // In the BackendServer's offers page the static banner links to the fruits category, so
        // tapping its image opens that list.
        tap((main.offersRow<OffersModel.OffersStaticBanner>() as OffersStaticBannerViewHolder).binding.ivStaticBanner)
        // The query joins a sort, relevance, with a category filter, fruits.
        assertEquals(":relevance:category:fruits", main.listQuery())
    }

    /** The tile ending a product row shows, and a tap opens the row's list. */
    @Test
    fun offersRowsShowMoreTileOpensTheRowsList() {
        val main = AppDriver.main()
        val products = (main.offersRow<OffersModel.OfferProduct>() as OffersProductsViewHolder).binding.recyclerProducts
        // The inner adapter's last position is the tile that ends the row.
        tap(products.row(products.adapter!!.itemCount - 1))
        // The tile opens the row's category, grocery, sorted by discount descending.
        assertEquals(":discount-desc:category:grocery", main.listQuery())
    }

    companion object {
        /**
         * Companion properties are initialised with the test class, so the backend starts once,
         * before the first test.
         */
        private val backend = BackendServer.startForApps()

        /**
         * Shuts the shared backend down after every test of the class has run.
         */
        @AfterClass @JvmStatic fun stop() = backend.shutdown()

        /**
         * Trace: CircularBanner1 with two banners gives the round categories, r1 first; Banner1
         * with one banner gives the static banner linking "/c/fruits"; Banner2 with two gives the
         * scrollable one; ThinBanner1 and the empty carousel give nothing.
         */
        private const val PAGE = """[{"uid":"offers","cmsComponents":[
            {"uid":"CircularBanner1","name":"Round","banners":[{"name":"r1","media":{"URL":"/r1.png"},"urlLink":"/c/r1"},{"name":"r2","media":{"URL":"/r2.png"}}]},
            {"uid":"Banner1","name":"Static","banners":[{"name":"s1","media":{"URL":"/s1.png"},"urlLink":"/c/fruits"}]},
            {"uid":"Banner2","name":"Scroll","banners":[{"name":"a"},{"name":"b"}]},
            {"uid":"ThinBanner1","name":"Thin","banners":[{"name":"a"},{"name":"b"}]},
            {"uid":"comp1","name":"Carousel","typeCode":"ProductCarouselComponent","products":[]}]}]"""
    }
}
