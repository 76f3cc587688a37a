package com.app.lulu.view.ui.offers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.AppDriver.waitUntil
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
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offers page: CMS components from the server become the page's sections. */
@RunWith(RobolectricTestRunner::class)
class OffersJobTest {

    @get:Rule val server = MockWebServer()

    @Test
    fun offersPageTurnsComponentsIntoSections() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = preferences("offers-test")
        preferences.selectedLanguage = "en"
        val database = DataModule.provideDatabase(context)
        val mainApis = api<MainApis>(server.url("/").toString())
        val viewModel = OffersViewModel(
            preferences,
            MainRepository(mainApis, unused<SearchDao>(), preferences, unused<FlixApis>(), unused<LoadBeeApis>(), context, database.appCacheDao()),
            cartRepository(preferences, dao = database.cartDao()),
            database.appCacheDao(),
        )
        server.enqueue(MockResponse().setBody(PAGE))

        var last: BaseResult<*>? = null
        viewModel.getOffers("offers").observeForever { last = it }
        waitUntil { last?.status == BaseResult.Status.SUCCESS && viewModel.offersList.value != null }

        // Round categories, a one-banner "Banner" as static, a two-banner "Banner" as scrollable;
        // a two-banner "ThinBanner" and an empty product carousel are left out.
        val sections = viewModel.offersList.value!!
        assertEquals(listOf(4, 8, 5), sections.map { it.type })
        val round = sections[0] as OffersModel.OffersRoundCategories
        assertEquals("https://www.luluhypermarket.com//r1.png", round.roundCategories!![0].image)
        assertEquals("/c/fruits", (sections[1] as OffersModel.OffersStaticBanner).urlLink)
    }

    private companion object {
        const val PAGE = """[{"uid":"offers","cmsComponents":[
            {"uid":"CircularBanner1","name":"Round","banners":[{"name":"r1","media":{"URL":"/r1.png"},"urlLink":"/c/r1"},{"name":"r2","media":{"URL":"/r2.png"}}]},
            {"uid":"Banner1","name":"Static","banners":[{"name":"s1","media":{"URL":"/s1.png"},"urlLink":"/c/fruits"}]},
            {"uid":"Banner2","name":"Scroll","banners":[{"name":"a"},{"name":"b"}]},
            {"uid":"ThinBanner1","name":"Thin","banners":[{"name":"a"},{"name":"b"}]},
            {"uid":"comp1","name":"Carousel","typeCode":"ProductCarouselComponent","products":[]}]}]"""
    }
}
