package com.app.lulu.view.ui.account.address

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.TestApis.api
import com.app.lulu.TestApis.unused
import com.app.lulu.base.BaseResult
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.database.dao.CakeDao
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.database.dao.UndeliverableDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.apis.EmarsysApis
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.apis.SAPAnalyticsApis
import com.app.lulu.data.remote.responses.account.AddressListApi.AddressListApiResponse
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Saved addresses: the user's addresses are listed and kept in the preferences for later screens. */
@RunWith(RobolectricTestRunner::class)
class SavedAddressesTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.contains("/titles") -> MockResponse().setBody("""{"titles":[]}""")
                request.path!!.contains("/users/u1/addresses") -> MockResponse().setBody(
                    """{"addresses":[{"id":"a1","town":"Al Barsha","defaultAddress":true},{"id":"a2","town":"Deira"}]}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun savedAddressesAreListedAndCached() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        preferences.selectedSiteId = "lulu-ae"
        preferences.userId = "u1"
        val accountRepository = AccountRepository(
            preferences, api<AccountApis>(server.url("/").toString()), unused<SAPAnalyticsApis>(),
            unused<AppCacheDao>(), unused<EmarsysApis>()
        )
        val cartRepository = CartRepository(
            preferences, unused<CartApis>(), unused<OrdersApis>(),
            unused<CartDao>(), unused<UndeliverableDao>(), unused<CakeDao>()
        )
        val viewModel = AddressViewModel(accountRepository, cartRepository, accountRepository, preferences)

        var result: BaseResult<AddressListApiResponse>? = null
        viewModel.fetchSavedAddresses().observeForever { result = it }
        repeat(200) {
            if (result?.status == null || result?.status == BaseResult.Status.LOADING) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        assertEquals(BaseResult.Status.SUCCESS, result?.status)
        assertEquals(listOf("a1", "a2"), viewModel.address.value?.map { it.id })
        val cached = preferences.savedAddress!!
        assertTrue(cached, cached.contains("\"a1\"") && cached.contains("\"Deira\""))
    }
}
