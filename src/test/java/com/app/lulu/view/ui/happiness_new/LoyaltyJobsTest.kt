/*
 * Drives the loyalty view models and the points-history paging source against a MockWebServer
 * whose dispatcher answers by URL path. Each test therefore gets fixed CMS pages, member details,
 * vouchers and history without queuing replies. start installs the dispatcher, starts the server
 * and sets the site and language preferences. Each test then builds its view model or paging
 * source over a fresh AccountRepository or AccountApis, waits until the observable state leaves
 * loading, and checks the parsed results against the bodies held in the companion object.
 */
package com.app.lulu.view.ui.happiness_new

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.TestApis.api
import com.app.lulu.TestApis.unused
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.loyalty.GetHelp
import com.app.lulu.data.models.loyalty.HappinessNewModel
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.apis.EmarsysApis
import com.app.lulu.data.remote.apis.SAPAnalyticsApis
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel
import com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyViewModel
import com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryPagingSource
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.runBlocking
import com.app.lulu.view.ui.happiness_new.your_vouchers.YourVoucherViewModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Loyalty jobs against a stand-in server: the happiness home, vouchers, partner offers, points history. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJobsTest {

    /**
     * One server per test instance. stop shuts it down after each test.
     */
    private val server = MockWebServer()
    /**
     * Robolectric's application context, used both for the SharedPreferences file and for the view
     * models that take a context.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var preferences: AppPreferences

    @Before
    fun start() {
        // Answering by path rather than from a queue lets several view models send requests in any
        // order and any number of times, as vouchersFetchedAgainAreListedOnce needs.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // An absent path becomes an empty string, which falls through to the 404 branch.
                val path = request.path.orEmpty()
                return when {
                    // Order matters here. The partner-offer page has to be matched before the
                    // general CMS branch below, which would otherwise answer it with the happiness
                    // page.
                    path.contains("/lulucms/page") && path.contains("uid=luluPartnerOfferPage_en") -> MockResponse().setBody(PARTNER_PAGE)
                    path.contains("/lulucms/page") -> MockResponse().setBody(HAPPINESS_PAGE)
                    path.contains("/customers/getHappinessDetails") -> MockResponse().setBody(DETAILS)
                    path.contains("/customers/maxxingCustomerVoucher") -> MockResponse().setBody(VOUCHERS)
                    // Page 3 fails with a 500 so the paging test can see an error result. This
                    // branch has to come before the general history branch, which matches the same
                    // path.
                    path.contains("/customers/getTransactionHistory") && path.contains("pageNumber=3") -> MockResponse().setResponseCode(500).setBody("{}")
                    // Every other history page, pages 1 and 2 included, gets the same body with
                    // totalPages 2.
                    path.contains("/customers/getTransactionHistory") -> MockResponse().setBody(HISTORY)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The dispatcher is already assigned when the server starts, so the first request sees it.
        server.start()
        // A named SharedPreferences file under Robolectric. The selected site and language stored
        // here are the ones the repository and view models read from this object.
        preferences = AppPreferences(context.getSharedPreferences("loyalty-test", Context.MODE_PRIVATE))
        preferences.selectedSiteId = "lulu-ae"
        preferences.selectedLanguage = "en"
    }

    @After
    fun stop() = server.shutdown()

    /**
     * A fresh client from the test helper api, built on each call for the server's root URL.
     */
    private fun apis(): AccountApis =
        api<AccountApis>(server.url("/").toString())

    private fun repository(): AccountRepository {
        // AccountApis is the only collaborator backed by the server. The analytics API, the cache
        // DAO and the Emarsys API come from unused.
        return AccountRepository(preferences, apis(), unused<SAPAnalyticsApis>(), unused<AppCacheDao>(), unused<EmarsysApis>())
    }

    @Test
    fun happinessHomeBuildsItsSectionsAndShowsTheMembersDetails() {
        // Ten digits. The cardNumber expected below, "1234 5678 90", is this id cut into groups of
        // four with the two-digit remainder last.
        preferences.userMaxxingCardId = "1234567890"
        val viewModel = HappinessNewViewModel(preferences, repository(), context)
        // Both conditions are needed because the sections come from the CMS call and the details
        // from a separate call. Waiting on only one would let the asserts race the other.
        waitUntil { viewModel.happinessNewList.value.isNotEmpty() && viewModel.happinessDetails.value.status != BaseResult.Status.LOADING }

        // Sections come sorted by type: top banner, offer icons, scrolling banner; a missing button text reads "Claim Offer".
        val sections = viewModel.happinessNewList.value
        // Three sections with types 1, 2 and 3, in that order, although HAPPINESS_PAGE holds only
        // two banner components. The paragraph component does not become a section; it feeds
        // getHelpList below.
        assertEquals(listOf(1, 2, 3), sections.map { it.type })
        val scrolling = sections[2] as HappinessNewModel.HappinessNewScrollingBanner
        // The Deals banner in the page has no button text, so the default shows. Its urlLink
        // "/p/123" comes through unchanged.
        assertEquals("Claim Offer", scrolling.bannerList!!.single().buttonText)
        assertEquals("/p/123", scrolling.bannerList!!.single().urlLink)
        // Only the "en" title and content of the paragraph are used, and the third GetHelp
        // argument is false.
        assertEquals(listOf(GetHelp("How to earn", "Shop and earn", false)), viewModel.getHelpList.value)

        val details = viewModel.happinessDetails.value
        assertEquals(BaseResult.Status.SUCCESS, details.status)
        assertEquals("1250", details.data!!.happinessPoints)
        // DETAILS carries happinessPrgmEnrolled true, and loading the details stores that flag in
        // the preferences.
        assertTrue(preferences.userHappinessApiEnrolled)
        // Derived from userMaxxingCardId set above, not from anything in DETAILS.
        assertEquals("1234 5678 90", viewModel.cardNumber.value)
    }

    @Test
    fun vouchersAreAppendedToTheMembersPromotions() {
        val viewModel = YourVoucherViewModel(preferences, repository())
        // Member details load when the view model is created. Vouchers are asked for only after
        // that, because the voucher list begins with the details' potential coupons.
        waitUntil { viewModel.happinessDetails.value.status == BaseResult.Status.SUCCESS }
        viewModel.getMaxxingVoucherFun()
        waitUntil { viewModel.getMaxxingVoucher.value?.status == BaseResult.Status.SUCCESS }

        // C1 is the potential coupon from DETAILS. V1 and V2 are the xmlEan values of VOUCHERS,
        // appended after it in response order.
        assertEquals(listOf("C1", "V1", "V2"), viewModel.getMaxxingVoucher.value!!.data!!.map { it.couponId })
        // Only the vouchers of this call are counted.
        assertEquals(2, viewModel.offlineDataSize)
    }

    @Test
    fun vouchersFetchedAgainAreListedOnce() {
        // Two different view models over the same preferences and server. Each is asked for
        // vouchers twice.
        val yourVouchers = YourVoucherViewModel(preferences, repository())
        val loyalty = LoyaltyViewModel(preferences, repository(), context)
        waitUntil { yourVouchers.happinessDetails.value.status == BaseResult.Status.SUCCESS && loyalty.happinessDetails.value.status == BaseResult.Status.SUCCESS }
        // The expected lists below hold each id once, so a second fetch must leave C1, V1 and V2
        // without adding V1 and V2 again.
        repeat(2) {
            yourVouchers.getMaxxingVoucherFun()
            loyalty.getMaxxingVoucherFun()
            waitUntil { yourVouchers.getMaxxingVoucher.value?.status == BaseResult.Status.SUCCESS && loyalty.getMaxxingVoucher.value?.status == BaseResult.Status.SUCCESS }
        }

        assertEquals(listOf("C1", "V1", "V2"), yourVouchers.getMaxxingVoucher.value!!.data!!.map { it.couponId })
        assertEquals(listOf("C1", "V1", "V2"), loyalty.getMaxxingVoucher.value!!.data!!.map { it.couponId })
    }

    @Test
    fun partnerOffersKeepBannersAndFilterByTheirCategory() {
        val viewModel = PartnerOffersViewModel(preferences, repository())
        // A non-null list means the partner page has been parsed.
        waitUntil { viewModel.partnerOfferList.value != null }

        // Only the three SimpleBannerComponent entries remain, in page order. The
        // CMSParagraphComponent named "terms" is left out.
        assertEquals(listOf("promo_dining_01", "promo_travel_01", "promo_dining_02"), viewModel.partnerOfferList.value!!.map { it.name })
        // Each category is listed once, in the order first seen, matching the middle part of the
        // banner names: promo_dining_01 and promo_dining_02 both give dining.
        assertEquals(listOf("dining", "travel"), viewModel.categoryFilterList.value)
        // Filtering to dining leaves promo_dining_01 and promo_dining_02.
        viewModel.applyFilterToPartnerOffers("dining")
        assertEquals(2, viewModel.partnerOfferList.value!!.size)
        // "reset" brings back all three offers rather than filtering for a category of that name.
        viewModel.applyFilterToPartnerOffers("reset")
        assertEquals(3, viewModel.partnerOfferList.value!!.size)
    }

    @Test
    fun historyPagesGoOnUntilTheLastPageAndReportAFailedPage() = runBlocking {
        val source = LoyaltyHistoryPagingSource(apis(), preferences)
        // Refresh parameters with the given key, a load size of 10 and placeholders off. A null
        // key asks for the first page.
        fun params(key: Int?) = PagingSource.LoadParams.Refresh(key, 10, false)

        // First page. HISTORY has totalPages 2, so after page 1 the next key is 2.
        val first = source.load(params(null)) as PagingSource.LoadResult.Page
        assertEquals(listOf("O1"), first.data.map { it.orderNumber })
        assertEquals(2, first.nextKey)
        // Page 2 equals totalPages, so there is no next key and paging stops.
        assertEquals(null, (source.load(params(2)) as PagingSource.LoadResult.Page).nextKey)
        // Page 3 hits the dispatcher's 500 branch, and the source reports it as an Error result
        // instead of throwing.
        assertTrue(source.load(params(3)) is PagingSource.LoadResult.Error)
    }

    @Test
    fun aRefreshedHistoryStartsAgainFromTheFirstPage() = runBlocking {
        val source = LoyaltyHistoryPagingSource(apis(), preferences)
        // An empty PagingState with no anchor position. The key it yields must make load return
        // the first page again.
        val key = source.getRefreshKey(PagingState(listOf(), null, PagingConfig(10), 0))

        val refreshed = source.load(PagingSource.LoadParams.Refresh(key, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("O1"), refreshed.data.map { it.orderNumber })
        // Page 1 of 2 was loaded, so page 2 comes next.
        assertEquals(2, refreshed.nextKey)
    }

    /**
     * Response bodies used by the dispatcher, kept as raw strings so the JSON stays readable.
     */
    private companion object {
        /**
         * One page with three components: two banner carousels and a paragraph with "en" and "ar"
         * texts.
         */
        const val HAPPINESS_PAGE = """[{"uid":"page","cmsComponents":[
            {"uid":"LuluHappinessTopCarousel1","name":"Deals","banners":[{"name":"b1","uid":"u1","media":{"URL":"/b1.png"},"urlLink":"/p/123","headline":"H","content":"C"}]},
            {"uid":"LuluHappinessTopRotatingCarousel","name":"Top","banners":[{"name":"t1","uid":"t1","media":{"URL":"/t1.png"},"urlLink":"/c/abc"}]},
            {"uid":"LuluHappinessParagraphComponent1","title":{"en":"How to earn","ar":"-"},"content":{"en":"Shop and earn","ar":"-"}}]}]"""
        /**
         * happinessPoints is a string and happinessMoney is a number. C1 is the only potential
         * coupon and leads every voucher list.
         */
        const val DETAILS = """{"happinessPoints":"1250","happinessMoney":12.5,"happinessPrgmEnrolled":true,
            "potentialCoupons":{"potentialCoupons":[{"couponId":"C1","name":"Coupon","validFrom":"a","validTo":"b"}]}}"""
        /**
         * Two vouchers. Their xmlEan values are the ids later read as couponId.
         */
        const val VOUCHERS = """{"voucherAvailable":[{"xmlEan":"V1","voucherName":"Ten off","amount":"10"},{"xmlEan":"V2","voucherName":"Five off","amount":"5"}]}"""
        /**
         * One transaction per page and totalPages 2, so page 2 is the last.
         */
        const val HISTORY = """{"totalPages":2,"transactions":[{"orderNumber":"O1","pointsEarned":"10"}]}"""
        /**
         * Four components, three of them banners. Media and headline are keyed by language, only
         * the first banner has a link, and the paragraph is filtered out.
         */
        const val PARTNER_PAGE = """[{"uid":"partner","cmsComponents":[
            {"uid":"b1","name":"promo_dining_01","typeCode":"SimpleBannerComponent","media":{"en":{"URL":"/d1.png"}},"linkToggle":{"urlLink":"/p/1"},"headline":{"en":"Dine"}},
            {"uid":"b2","name":"promo_travel_01","typeCode":"SimpleBannerComponent","media":{"en":{"URL":"/t1.png"}}},
            {"uid":"p1","name":"terms","typeCode":"CMSParagraphComponent"},
            {"uid":"b3","name":"promo_dining_02","typeCode":"SimpleBannerComponent","media":{"en":{"URL":"/d2.png"}}}]}]"""
    }
}
