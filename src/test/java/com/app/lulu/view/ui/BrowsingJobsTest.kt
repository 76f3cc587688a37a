/*
 * Reads the home feed, category tree, search suggestions and product details through view models
 * built by the app's own Hilt components, and checks them against the catalog in server.state. The
 * viewModel helper walks Hilt's generated component chain by hand, from singleton to
 * activity-retained to activity to view-model, without launching a screen. Each test thus gets a
 * view model with the SavedStateHandle its screen arguments would give. The last test instead
 * starts the app through AppDriver and taps through the home feed to a product list.
 */
package com.app.lulu.view.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.holder
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.reached
import com.app.lulu.AppDriver.row
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.application.BaseApp
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.databinding.FragmentHomeBinding
import com.app.lulu.view.ui.home.adapters.HomeMainAdapter
import com.app.lulu.view.ui.categories.CategoriesViewModel
import com.app.lulu.view.ui.home.HomeViewModel
import com.app.lulu.view.ui.product_details.DetailsViewModel
import com.app.lulu.view.ui.search.SearchViewModel
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Browsing against the backend stand-in: home feed, category tree, search suggestions and a
 * product's details, each read through the view model the app's
 * Hilt component builds for its screen.
 */
@RunWith(RobolectricTestRunner::class)
class BrowsingJobsTest {

    companion object {
        /**
         * The property is set while the companion is initialised, so the app's network code
         * reaches this server.
         */
        private val server = BackendServer().start().also { System.setProperty("backend.url", it.url) }

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    /** The view model as HiltViewModelFactory makes it for a screen with [args]. */
    private inline fun <reified T : ViewModel> viewModel(vararg args: Pair<String, Any?>): T {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        // The application is Hilt's generated component manager, and generatedComponent returns
        // its singleton component.
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent()
        // SavedStateHandleHolder's constructor is made accessible through reflection and given
        // null creation extras.
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(null)
        // The retained component builder is reached by calling the method by name through
        // reflection, and the builder is then given the holder.
        val retained = (call(singleton, "retainedComponentBuilder") as ActivityRetainedComponentBuilder)
            .savedStateHandleHolder(holder).build()
        val activity = EntryPoints.get(retained, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java)
            .activityComponentBuilder().activity(Robolectric.buildActivity(ComponentActivity::class.java).get()).build()
        val builder = call(activity, "getViewModelComponentBuilder") as ViewModelComponentBuilder
        // args become the SavedStateHandle the view model reads, such as productId. A new
        // RetainedLifecycleImpl serves as the view model's lifecycle.
        val component = builder.savedStateHandle(SavedStateHandle(mapOf(*args))).viewModelLifecycle(RetainedLifecycleImpl()).build()
        // The factory map is keyed by the view model's class name. The !! throws when T is not a
        // view model that this component provides.
        return EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
            .hiltViewModelMap[T::class.java.name]!!.get() as T
    }

    /**
     * getMethod finds only public methods, including inherited ones.
     */
    private fun call(on: Any, method: String) = on.javaClass.getMethod(method).apply { isAccessible = true }.invoke(on)

    @Test
    fun homeFeedShowsTheCmsPageProductsFromTheCatalog() {
        val vm = viewModel<HomeViewModel>()
        // forceRefresh makes the view model ask the backend for the home page.
        vm.getHomeDataApi(forceRefresh = true)
        waitUntil { vm.homeList.value.isNotEmpty() }
        val products = vm.homeList.value.filterIsInstance<HomeModels.HomeProduct>().flatMap { it.products.orEmpty() }
        assertTrue(products.isNotEmpty())
        // Every product shown in the feed's product rows exists in the backend's catalog.
        assertTrue(products.all { server.state.products.containsKey(it.code) })
    }

    @Test
    fun categoriesTreeHoldsTheTopCategoriesWithTheirChildren() {
        val vm = viewModel<CategoriesViewModel>()
        // An empty observer keeps the returned LiveData active so that the fetch runs.
        vm.fetchCategories().observeForever {}
        waitUntil { !vm.categoriesList.value.isNullOrEmpty() }
        val grocery = vm.categoriesList.value!!.first { it.code == "grocery" }
        assertTrue(grocery.firstSubCategories!!.isNotEmpty())
    }

    @Test
    fun searchSuggestsTermsAndProductsForWhatIsTyped() {
        val vm = viewModel<SearchViewModel>()
        vm.fetchResults("rice")
        // The test waits until the search result reports SUCCESS, because loading states come
        // first.
        waitUntil { vm.searchResults.value?.status == BaseResult.Status.SUCCESS }
        val shown = vm.searchResults.value!!.data!!.map { it.toString() }
        // The results are compared through their text form, so both the suggested term and the
        // product code are found whatever item type holds them.
        assertTrue(shown.any { it.contains("basmati rice 5kg") })
        assertTrue(shown.any { it.contains("100008") })
    }

    @Test
    fun productDetailsShowTheCatalogProduct() {
        // productId is given both in the saved state and in the call.
        val vm = viewModel<DetailsViewModel>("productId" to "100008")
        vm.productDetails.observeForever {}
        vm.getProductDetails("100008")
        waitUntil { vm.productDetails.value != null }
        assertEquals("Basmati Rice 5kg", vm.productDetails.value!!.name)
        assertTrue(vm.productDetails.value!!.price!!.contains("42"))
    }

    /** The tile ending home's first product row shows, and a tap opens the row's list. */
    @Test
    fun homeRowsShowMoreTileOpensTheRowsList() {
        val main = AppDriver.main()
        // reached waits until navigation reaches the home fragment, and the fragment's binding
        // then gives the feed's RecyclerView.
        val feed = main.reached(R.id.homeFragment).binding<FragmentHomeBinding>().recyclerHome
        val rows = feed.adapter as HomeMainAdapter
        waitUntil { rows.currentList.any { it is HomeModels.HomeProduct } }
        // The holder for the first product row in the feed is taken, and the row's own inner
        // RecyclerView is read from it.
        val products = (feed.holder(rows.currentList.indexOfFirst { it is HomeModels.HomeProduct }) as HomeMainAdapter.HomeMainViewHolder.HomeProductsViewHolder).binding.recyclerProducts
        // The last item of the row is the "show more" tile.
        tap(products.row(products.adapter!!.itemCount - 1))
        main.reached(R.id.productListFragment)
        // The product list receives the row's query as its query argument.
        assertEquals(":discount-desc:category:grocery", main.navController.currentBackStackEntry!!.arguments!!.getString("query"))
    }
}
