/*
 * Tests LocationCitiesViewModel against a MockWebServer that answers queued responses in order.
 * viewModel() builds it on test preferences holding a given kept country list. It uses an
 * unconfined scope, so launched work starts at once, and an AppCacheDao from unused(). awaitValue
 * observes a LiveData and returns the latest value once it meets the condition.
 */
package com.app.lulu.view.ui.account.location

import androidx.lifecycle.LiveData
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.TestApis.accountRepository
import com.app.lulu.TestApis.cartRepository
import com.app.lulu.TestApis.preferences
import com.app.lulu.TestApis.unused
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.models.account.StorePickupModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Store pickup tab: the store list offers only the stores that sell online for pick-up. */
@RunWith(RobolectricTestRunner::class)
class StorePickupListTest {

    @get:Rule val server = MockWebServer()

    /**
     * By default the kept country list is empty.
     */
    private fun viewModel(countryList: String = """{"countries":[]}"""): LocationCitiesViewModel {
        val preferences = preferences()
        preferences.countryList = countryList
        val accountRepository = accountRepository(preferences, server.url("/").toString())
        val cartRepository = cartRepository(preferences)
        return LocationCitiesViewModel(
            accountRepository, cartRepository, preferences, CoroutineScope(Dispatchers.Unconfined), unused<AppCacheDao>()
        )
    }

    /**
     * Only the latest emission is kept, and it is returned once it is non-null and matches done.
     */
    private fun <T> LiveData<T>.awaitValue(done: (T) -> Boolean): T {
        var last: T? = null
        observeForever { last = it }
        waitUntil { last.let { it != null && done(it) } }
        return last!!
    }

    @Test
    fun onlyPickUpStoresAreListed() {
        // Only S001 has the buy-online-pick-up-in-store feature. S002 has an empty feature list
        // and must be left out.
        server.enqueue(MockResponse().setBody("""{"stores":[
            {"name":"S001","displayName":"Al Barsha Store",
             "address":{"id":"a1","formattedAddress":"Al Barsha 1, Dubai","luluArea":{"code":"DXB-BARSHA"}},
             "features":{"entry":[{"key":"buyOnlinePickupInStore","value":"Buy Online Pick Up In Store"}]}},
            {"name":"S002","displayName":"Deira Store","address":{"id":"a2"},"features":{"entry":[]}}
        ]}"""))
        val viewModel = viewModel()
        var stores: List<StorePickupModel>? = null
        val scope = MainScope()
        // UNDISPATCHED runs the collector to its first suspension now, so getStoreList's emission
        // is not missed.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.storeList.collect { stores = it } }

        viewModel.getStoreList()
        val result = viewModel.getStoreListResponse.awaitValue { it.status != BaseResult.Status.LOADING }
        // Cancelling ends the storeList collection once the result is in.
        scope.cancel()

        assertEquals(BaseResult.Status.SUCCESS, result.status)
        // The model's fields are display name, store name, area code, address id and formatted
        // address.
        assertEquals(listOf(StorePickupModel("Al Barsha Store", "S001", "DXB-BARSHA", "a1", "Al Barsha 1, Dubai")), stores)
        val path = server.takeRequest().path!!
        assertTrue(path, path.startsWith("/lulucommercewebservices/v2/lulu-ae/stores"))
    }

    /** A kept country list this version can't read is fetched again. */
    @Test
    fun anUnreadableKeptCountryListIsFetchedAgain() {
        server.enqueue(MockResponse().setBody("""{"countries":[{"isocode":"AE","name":"United Arab Emirates"}]}"""))
        // The kept list has an extra flag field. The fetched AE entry is expected, not the kept
        // one.
        val viewModel = viewModel("""{"countries":[{"isocode":"AE","name":"United Arab Emirates","flag":"ae.png"}]}""")

        val countries = viewModel.countriesList.awaitValue { it.isNotEmpty() }
        assertEquals(listOf("AE"), countries.map { it.isocode })
    }
}
