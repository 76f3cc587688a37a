/*
 * Drives the location flow end to end. Each test signs in, reaches the delivery mode screen, picks
 * one of its tab fragments, and checks the cart or preferences against the BackendServer's state.
 * deliveryMode() handles both ways of arriving, and tab() waits until a child fragment of the
 * given type has a view. Screens and lists fill asynchronously, so every check goes through
 * waitUntil. The server is shared by all tests and stopped once after the class.
 */
package com.app.lulu.view.ui.account.location

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.s
import com.app.lulu.AppDriver
import com.app.lulu.AppDriver.binding
import com.app.lulu.AppDriver.navController
import com.app.lulu.AppDriver.screen
import com.app.lulu.AppDriver.signIn
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.views
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.databinding.FragmentDeliveryModeBinding
import com.app.lulu.databinding.FragmentHomeBinding
import com.app.lulu.databinding.FragmentNoPermissionDeliveryModeBinding
import com.app.lulu.databinding.FragmentStorePickUpBinding
import com.app.lulu.view.ui.account.location.nopermissions.NoPermissionDeliveryModeFragment
import com.app.lulu.view.ui.account.location.store.StorePickupFragment
import com.app.lulu.view.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.Manifest
import com.app.lulu.AppDriver.row
import com.app.lulu.databinding.ItemLocationMapPlacesBinding
import com.app.lulu.databinding.ItemHomeNestedProductsBinding
import com.app.lulu.view.ui.account.location.map.LocationMapFragment

/** Delivery mode and location from the home screen's location bar, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LocationScreensTest {

    companion object {
        private val server = BackendServer.startForApps()

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    /**
     * Owner id of the signed-in user, used to pick that user's cart out of the server state.
     */
    private val uid = "test.user@example.com"


    /** Taps row [position] of a list once the list shows it. */
    private fun RecyclerView.tapRow(position: Int) {
        // A view holder exists only once the list has laid out that position, so the lookup after
        // the wait is non-null.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        tap(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /**
     * The delivery mode screen: sign-in opens it while no location is chosen; otherwise the home
     * screen's location bar does.
     */
    private fun MainActivity.deliveryMode(): Fragment {
        // Either destination counts, but only once the current screen has a view.
        waitUntil { navController.currentDestination?.id in setOf(R.id.homeFragment, R.id.deliveryModeFragment) && screen.view != null }
        // From home, the location bar leads here.
        if (navController.currentDestination?.id == R.id.homeFragment) tap(screen.binding<FragmentHomeBinding>().layoutLocation)
        waitUntil { navController.currentDestination?.id == R.id.deliveryModeFragment && screen.view != null }
        return screen
    }

    private inline fun <reified T : Fragment> Fragment.tab(): T {
        // Any attached child of type T with a view ends the wait, so the lookup below finds one.
        waitUntil { childFragmentManager.fragments.any { it is T && it.view != null } }
        return childFragmentManager.fragments.first { it is T } as T
    }

    @Test
    fun storePickupMakesTheCartCollectAtTheChosenStore() {
        val main = AppDriver.main()
        main.signIn()

        val mode = main.deliveryMode()
        // Selecting tab 1 brings up the StorePickupFragment that is looked up next.
        mode.binding<FragmentDeliveryModeBinding>().tabs.getTabAt(1)!!.select()
        val stores = mode.tab<StorePickupFragment>().binding<FragmentStorePickUpBinding>().rvStorePickup
        stores.tapRow(0)

        waitUntil { main.navController.currentDestination?.id == R.id.homeFragment }
        // Matched by owner and by the cart id the app kept in preferences, so other carts of the
        // same user don't count.
        val cart = server.state.carts.values.first { it.owner == uid && it.code == AppDriver.prefs.cartId }
        assertTrue(cart.collect)
        assertEquals(AppDriver.prefs.storeId, cart.storeId)
    }

    /** The map page's search: part of a place's name lists it; picking it moves the map there, whose area the page shows; Confirm keeps its coordinates. */
    @Test
    fun mapSearchFindsATypedPlaceAndPickingItShowsItsArea() {
        // With fine location granted, the map tab is the one looked up. The no-permission test
        // grants nothing.
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = AppDriver.main()
        main.signIn()

        val map = main.deliveryMode().tab<LocationMapFragment>()
        // The map's starting area, before any search.
        waitUntil { map.binding.textView6.text.toString() == "Al Khalidiya, Abu Dhabi" }
        // the map (no Play services here) says so under the app's own name
        assertTrue(map.requireView().views().any { (it as? TextView)?.text?.startsWith("Lulu won't run without Google Play services") == true })
        // A partial name is typed, and row 0 of the results is picked.
        AppDriver.type(map.binding.etSearch, "city cent")
        tap(map.binding.recyclerviewPlaces.row(0).binding<ItemLocationMapPlacesBinding>().layout)
        waitUntil { map.binding.textView6.text.toString() == "Deira, Dubai" }
        tap(map.binding.buttonConfirm)
        // Confirm stores the picked coordinates as strings in preferences.
        waitUntil { AppDriver.prefs.selectedMapCoordinatesLat == "25.2527" && AppDriver.prefs.selectedMapCoordinatesLong == "55.3303" }
    }

    @Test
    fun homeDeliveryWithoutLocationPermissionTakesACityAndArea() {
        val main = AppDriver.main()
        main.signIn()

        val page = main.deliveryMode().tab<NoPermissionDeliveryModeFragment>().binding<FragmentNoPermissionDeliveryModeBinding>()
        val city = server.state.cities.first()
        // An area whose city code is the first city's code.
        val area = server.state.areas.values.first { it.city == city.s("code") }
        tap(page.cslSelectCity)
        page.rvCities.tapRow(0)
        waitUntil { page.txtCity.text.toString() == city.s("name") }
        // Only the first three letters are typed, so the area list is reached through part of the
        // name.
        AppDriver.type(page.txtArea, area.name.take(3))
        page.rvAreas.tapRow(0)
        // Waits for submit to become enabled before tapping it.
        waitUntil { page.btnSubmit.isEnabled }
        tap(page.btnSubmit)

        waitUntil { main.navController.currentDestination?.id == R.id.homeFragment }
        val cart = server.state.carts.values.first { it.owner == uid && it.code == AppDriver.prefs.cartId }
        // The cart on the server now carries the picked area's code.
        assertEquals(area.code, cart.areaCode)

        // home's products read their prices in the country's currency code (the fresh picks' first one its was-price)
        waitUntil { main.screen.view?.findViewById<RecyclerView>(R.id.recycler_home) != null }
        val list = main.screen.requireView().findViewById<RecyclerView>(R.id.recycler_home)
        // Formatted in the US locale so the decimal separator is a dot, with two decimals.
        val was = String.format(java.util.Locale.US, "AED %.2f", server.state.products.getValue("100001").wasPrice)
        waitUntil {
            // the home layout leaves the list no height on Robolectric's small screen: it is laid out on a tall one
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            // The list is measured again on each check, so newly bound rows count. Views without a
            // binding, or with another binding type, are skipped.
            list.views().mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? ItemHomeNestedProductsBinding }
                .any { it.txtOriginalPrice.text.toString() == was }
        }
    }
}
