/*
 * Drives the app's screens through AppDriver against one backend server shared by the class, then
 * checks what each SDK screen loads or sends. The server's URL is published as system properties
 * for the backend, the offer host and the events endpoint before any test starts. The tests cover
 * a payment that is declined, the home list's offer banner, and the offer catalog screen.
 */
package com.app.lulu

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.open
import com.app.lulu.AppDriver.prefs
import com.app.lulu.AppDriver.screen
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.view.ui.home.HomeFragment
import com.app.lulu.view.ui.home.adapters.HomeMainAdapter
import com.app.lulu.view.ui.rentadex_catalog.RentadexCatalogFragmentArgs
import com.evdatro.android.iap.view.IAPCashierActivity
import com.rentadex.daas_sdk.view.RentadexOfferCatalog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paymentgateway.PaymentGateway

/** The SDKs as the current app's screens call them: PayBy's pay screen, the Rentadex banner and catalog (Swan from home: SwanMessagesTest). */
@RunWith(RobolectricTestRunner::class)
class SdkJoinsTest {

    companion object {
        /**
         * The companion's initialiser runs when the test class loads, so the properties are set
         * before any activity reads them; the offer host gets the URL without its trailing slash,
         * and the events URL gets a path appended.
         */
        private val server = BackendServer().start().also {
            System.setProperty("backend.url", it.url)
            System.setProperty("rentadex.url", it.url.removeSuffix("/"))
            System.setProperty("swan.url", it.url + "events/sdk/")
        }

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    /**
     * Collects TextView texts depth-first, including empty strings, so tests can check with plain
     * list membership.
     */
    private fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun payByScreenPaysTheCartsTokenAndShowsTheDecline() {
        val gateway = PaymentGateway.startForApps()
        try {
            val main = AppDriver.main()
            main.signIn()
            val st = server.state
            // The server's threads share its state, hence the lock. The test reuses the cart whose
            // id is saved in prefs, or creates one for the test user and saves its code, then adds
            // one unit of the first product.
            val cart = synchronized(st) {
                (prefs.cartId?.let { st.carts[it] } ?: st.newCart("test.user@example.com").also { prefs.cartId = it.code })
                    .also { st.addToCart(it, st.products.keys.first(), 1) }
            }

            main.open(R.id.payByFragment)
            var cashier: android.content.Intent? = null
            waitUntil { cashier = shadowOf(main).nextStartedActivity; cashier != null }
            assertEquals(IAPCashierActivity::class.java.name, cashier!!.component?.className)
            val sdk = Robolectric.buildActivity(IAPCashierActivity::class.java, cashier).setup()
            // the cash desk shows one panel at a time
            sdk.get().run { assertEquals(1, listOf(initialView, cvvView, statusView, methodListView).count { it.isShown }) }

            val failed = main.getString(R.string.fragment_payment_payment_failed)
            // A decline is shown when the cashier activity has finished and the failure string
            // appears anywhere in the main activity's views.
            waitUntil { sdk.get().isFinishing && failed in texts(main.window.decorView) }
            // The request the gateway received must carry the cart code in a PB-prefixed
            // reference, and after the decline the server must hold no orders.
            val body = gateway.takeRequest(10)!!.body.readUtf8()
            assertTrue(body, body.contains("PB${cart.code}-") && body.contains("200000038"))
            assertTrue(st.orders.isEmpty())
        } finally {
            System.clearProperty("payby.gateway.url")
            gateway.shutdown()
        }
    }

    @Test
    fun homeShowsTheRentadexRowWhereRemoteConfigPlacesIt() {
        val main = AppDriver.main()
        main.signIn()
        main.navController.navigate(R.id.homeFragment)
        waitUntil { main.screen is HomeFragment && main.screen.view != null }
        val list = main.screen.requireView().findViewById<RecyclerView>(R.id.recycler_home)
        val adapter = list.adapter as HomeMainAdapter
        waitUntil { adapter.currentList.any { it is HomeModels.HomeRentadexBanner } }
        assertTrue(adapter.currentList[1] is HomeModels.HomeRentadexBanner)

        // the home layout leaves the list no height on Robolectric's small screen: it is laid out on a tall one
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        // Laying the list out by hand at 4000 pixels tall makes it bind the row at position 1, so
        // that a view holder exists for it.
        list.layout(0, 0, list.width, 4000)
        val row = list.findViewHolderForAdapterPosition(1) as HomeMainAdapter.HomeMainViewHolder.HomeRentadexViewHolder
        waitUntil { row.binding.singleBanner.childCount > 0 }
        val html = shadowOf(row.binding.singleBanner.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data
        // The banner loads HTML containing an iframe; its src is taken out and &amp; is unescaped
        // to get a usable URL.
        val url = Regex("<iframe [^>]*src=\"([^\"]+)\"").find(html)!!.groupValues[1].replace("&amp;", "&")
        assertTrue(url, url.startsWith(server.url + "offers-engine/merchant-offers?") && "pgid=home_page" in url)
        // what the banner's web view loads from the stand-in
        val offer = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(offer, offer.contains("data-mid=\"66a273a53eac6e16b0cfeb99\"") && offer.contains("Apply for a credit card"))
    }

    @Test
    fun bankProductsOpenTheOfferCatalogOfTheRentadexHost() {
        val main = AppDriver.main()
        val screen = main.open(R.id.rentadexCatalogFragment, RentadexCatalogFragmentArgs("Bank products").toBundle())
        val catalog = screen.requireView().findViewById<RentadexOfferCatalog>(R.id.offerCatalog)
        waitUntil { catalog.childCount > 0 }

        // The catalog puts a WebView as its first child; the URL it last loaded must point at the
        // offer-catalog start path with pgid=catalog_page.
        val url = shadowOf(catalog.getChildAt(0) as WebView).lastLoadedUrl
        assertTrue(url, url.startsWith(server.url + "microsite/offer-catalog/start?") && "pgid=catalog_page" in url)
        assertTrue("Bank products" in texts(screen.requireView()))
    }
}
