/*
 * Lets the user pick a delivery location on a map. Once the map loads, the camera centres on a
 * stored coordinate or a per-site default, and a Places autocomplete search moves the camera to a
 * chosen place. Each time the camera stops, a delayed pin-code lookup runs for the map centre, and
 * its response is kept as the JSON string in gpsResponseString. Confirm either hands the centre
 * and that string to the parent as a fragment result and navigates on, or decodes the string's
 * isocode and saves user preferences, after checking non-serviceable cart products or recreating
 * the cart. Saved addresses load at start; an empty filtered list or a "SAVED_ADDRESS_STATE"
 * result runs onFinished, while a non-empty list opens the saved-address sheet.
 */
package com.app.lulu.view.ui.account.location.map

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.account.MapPlacesModel
import com.app.lulu.data.remote.responses.account.GpsLocationPinCodeApi
import com.app.lulu.data.remote.responses.cart.NonServiceableProductsApi
import com.app.lulu.databinding.DialogCompleteOrderProductsBinding
import com.app.lulu.databinding.FragmentLocationMapBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.px
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.account.AccountViewModel
import com.app.lulu.view.ui.account.address.AddressViewModel
import com.app.lulu.view.ui.account.location.DeliveryModeFragment
import com.app.lulu.view.ui.account.location.DeliveryModeFragmentDirections
import com.app.lulu.view.ui.account.location.LocationCitiesViewModel
import com.app.lulu.view.ui.cart.complete_order.adapters.NonServiceableProductsAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import com.google.maps.android.ktx.awaitMap
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Hilt injects into this fragment, and the layout is passed to the Fragment constructor, so no
 * onCreateView override is needed.
 */
@AndroidEntryPoint
class LocationMapFragment : Hilt_LocationMapFragment(R.layout.fragment_location_map) {

    val binding: FragmentLocationMapBinding by viewBinding()

    /**
     * Scoped to the deliveryModeFragment navigation graph, so this instance is shared with other
     * destinations in that graph and outlives this view; it holds selectedMapCoordinates,
     * userClickedPlace, placesSearchInput and areaName.
     */
    val viewModel: LocationCitiesViewModel by hiltNavGraphViewModels(R.id.deliveryModeFragment)
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its state lasts only as long as this fragment instance.
     */
    private val accountViewModel: AccountViewModel by viewModels()
    private val addressViewModel by viewModels<AddressViewModel>()


    /**
     * Requires this fragment to be a child of DeliveryModeFragment; any other parent throws
     * ClassCastException on first access. Its fromFragment value picks the Confirm flow and the
     * exit route in onFinished.
     */
    private val args by lazy {
        (requireParentFragment() as DeliveryModeFragment).args
    }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(requireContext()) }
    /**
     * Places is initialised on first use of the client, which both the prediction search and the
     * place fetch share.
     */
    private val placesClient by lazy {
        Places.initialize(requireContext(), "PLACES_API_KEY_PLACEHOLDER")
        Places.createClient(requireContext())
    }


    private var nonServiceableProductsAdapter by AutoClearedValue<NonServiceableProductsAdapter>()
    /**
     * Registered while the fragment is constructed, because registerForActivityResult must be
     * called before the fragment reaches STARTED. A grant retries fetchLastLocation; a denial only
     * shows a snackbar.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            fetchLastLocation()
        } else {
            binding.root.showInfoSnackBar(getString(R.string.location_permission_is_required))
        }
    }

    /**
     * Receives the outcome of the location-settings resolution launched in createLocationRequest.
     * Result codes other than OK and CANCELED are ignored.
     */
    private val settingsLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                fetchLastLocation()
            }

            Activity.RESULT_CANCELED -> {
                binding.root.showInfoSnackBar(getString(R.string.location_permission_is_required))
            }
        }
    }
    /**
     * The same instance must be passed to requestLocationUpdates and to removeLocationUpdates, so
     * that removal in onPause and onDestroyView matches the request.
     */
    private val locationCallback = object : LocationCallback() {}
    /**
     * Assigned in setupMapFragment and read again in initiateLocationSaving, so it must be set
     * before Confirm is handled.
     */
    lateinit var mapFragment: SupportMapFragment
    /**
     * Holds the last pin-code response as JSON. While it is null, the non-address branch of
     * initiateLocationSaving does nothing, and the address branch sends a null "luluAreaString".
     */
    var gpsResponseString: String? = null
    /**
     * Holds the most recent lookup, so its observers can be removed before the next lookup starts.
     */
    private var pinCodeLookup: LiveData<*>? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The binding variables are set before the setup calls, so data-binding expressions see
        // the view model and can observe LiveData through viewLifecycleOwner.
        binding.apply {
            viewModel = this@LocationMapFragment.viewModel
            lifecycle.currentState
            lifecycleOwner = viewLifecycleOwner
            setupClickListeners()
            setupMapFragment()
            // The address fetch starts before setupObservers subscribes to filteredAddressList,
            // and that subscription may navigate away as soon as a list arrives.
            fetchSavedAddress()
            setupObservers()
            setDismissListener()
            hideKeyboard()
        }
    }


    /**
     * Uses X-axis shared transitions for enter and return. The cast requires the host activity to
     * be MainActivity, whose bottom navigation is hidden here.
     */
    private fun initViews() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        (activity as MainActivity).hideBottomNav()
    }

    private fun setupClickListeners() {
        binding.buttonConfirm.setCustomClickListener {
            // Network state is checked only at the moment of the click; a lookup still running is
            // not affected.
            if (isNetworkAvailable(requireContext())) {
                initiateLocationSaving()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun setupMapFragment() {
        // If no SupportMapFragment sits in the map container, setup stops here and mapFragment
        // stays unassigned.
        mapFragment = childFragmentManager.findFragmentById(binding.map.id) as? SupportMapFragment ?: return
        // launchWhenCreated suspends the block while the view lifecycle is below CREATED and
        // cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                val googleMap = mapFragment.awaitMap()
                try {
                    // Enabling the my-location layer without the location permission throws
                    // SecurityException. That exception is caught here so the permission flow
                    // starts while the rest of the map setup continues.
                    googleMap.isMyLocationEnabled = true
                } catch (e: SecurityException) {
                    checkLocationPermission()
                }
                googleMap.uiSettings.isMapToolbarEnabled = false
                // Centering, button placement and the idle listener wait for the map to finish
                // loading. The view null check matters because this callback can fire after
                // onDestroyView, when viewLifecycleOwner would throw IllegalStateException.
                googleMap.setOnMapLoadedCallback {
                    if (view != null) {
                        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                            setMapCoordinatesBasedOnCountry(googleMap)
                            setMyLocationButton(mapFragment)
                            // The listener is registered after the initial camera animation
                            // starts, so the end of that animation already triggers a lookup for
                            // the starting centre.
                            googleMap.setOnCameraIdleListener {
                                getPinCodeBasedOnGps(googleMap.cameraPosition.target)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is SecurityException) {
                    checkLocationPermission()
                }
            }
        }

    }

    /**
     * tempSelectedSiteId takes precedence over selectedSiteId. If both are null, nothing runs: the
     * camera is not moved and no place search is wired. Each known id pairs a default camera
     * target with the two-letter country code used for predictions. A stored
     * selectedMapCoordinates replaces only the target, and the country still comes from the site
     * id. Any id without its own branch uses the same target and country as the first branch.
     */
    fun setMapCoordinatesBasedOnCountry(googleMap: GoogleMap) {
        val siteId = viewModel.preferencesHandler.tempSelectedSiteId ?: viewModel.preferencesHandler.selectedSiteId
        siteId?.let { id ->
            when (id) {
                "lulu-ae" -> {
                    animateMapToCoordinates(viewModel.selectedMapCoordinates ?: LatLng(24.4539, 54.3773), googleMap)
                    setupPlacesSearch(googleMap, "AE")
                }

                "lulu-eg" -> {
                    animateMapToCoordinates(viewModel.selectedMapCoordinates ?: LatLng(30.0566, 31.3301), googleMap)
                    setupPlacesSearch(googleMap, "EG")
                }

                "lulu-kw" -> {
                    animateMapToCoordinates(viewModel.selectedMapCoordinates ?: LatLng(29.3117, 47.4818), googleMap)
                    setupPlacesSearch(googleMap, "KW")
                }

                "lulu-bh" -> {
                    animateMapToCoordinates(viewModel.selectedMapCoordinates ?: LatLng(26.0667, 50.5577), googleMap)
                    setupPlacesSearch(googleMap, "BH")
                }

                "lulu-om" -> {
                    animateMapToCoordinates(viewModel.selectedMapCoordinates ?: LatLng(23.5880, 58.3829), googleMap)
                    setupPlacesSearch(googleMap, "OM")
                }

                "lulu-qa" -> {
                    animateMapToCoordinates(viewModel.selectedMapCoordinates ?: LatLng(25.3548, 51.1839), googleMap)
                    setupPlacesSearch(googleMap, "QA")
                }

                "lulu-sa" -> {
                    animateMapToCoordinates(viewModel.selectedMapCoordinates ?: LatLng(24.7136, 46.6753), googleMap)
                    setupPlacesSearch(googleMap, "SA")
                }

                else -> {
                    animateMapToCoordinates(viewModel.selectedMapCoordinates ?: LatLng(24.4539, 54.3773), googleMap)
                    setupPlacesSearch(googleMap, "AE")
                }
            }
        }
    }

    /**
     * One session token serves every prediction query of this setup. A tapped prediction stores
     * its name in userClickedPlace, which is later sent in the fragment result. It then fetches
     * only the place's ID and coordinates and animates there, and the resulting camera idle starts
     * a new pin-code lookup. Failures are only logged.
     */
    private fun setupPlacesSearch(googleMap: GoogleMap, country: String) {
        val token = AutocompleteSessionToken.newInstance()
        val adapter = MapPlacesAdapter {
            viewModel.userClickedPlace = it.name
            val placeFields = listOf(Place.Field.ID, Place.Field.LAT_LNG)
            val request = FetchPlaceRequest.newInstance(it.id, placeFields)

            placesClient.fetchPlace(request)
                .addOnSuccessListener { response ->
                    response.place.latLng?.let { latLng -> animateMapToCoordinates(latLng, googleMap) }
                }
                .addOnFailureListener { exception -> Timber.e(exception) }
        }
        binding.recyclerviewPlaces.adapter = adapter

        // The 500 ms debounce sends a query only after typing pauses. For example, typing "abc"
        // quickly sends one request, for "abc". Predictions are limited to the site's country, and
        // getFullText(null) gives the text without style spans.
        viewModel.placesSearchInput
            .asFlow()
            .debounce(500)
            .asLiveData()
            .observe(viewLifecycleOwner) {
                val request =
                    FindAutocompletePredictionsRequest.builder().setCountries(country).setSessionToken(token).setQuery(it).build()

                placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener { response ->
                        adapter.submitList(response.autocompletePredictions.map { prediction ->
                            MapPlacesModel(prediction.placeId, prediction.getFullText(null).toString())
                        })
                    }
                    .addOnFailureListener { exception ->
                        Timber.e(exception)
                    }
            }

    }


    /**
     * Zoom level 16 is used for every move. Because the move is animated, the camera-idle listener
     * fires when the animation ends.
     */
    fun animateMapToCoordinates(latLng: LatLng, googleMap: GoogleMap) {
        val position = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
        googleMap.animateCamera(position)
    }


    // Moves the map's built-in my-location button to the bottom-right corner
    fun setMyLocationButton(mapFragment: SupportMapFragment) {
        // The button is found by the tag the map SDK puts on its view; if no view carries that
        // tag, nothing below has an effect.
        val view = mapFragment.view?.findViewWithTag<ImageView>("GoogleMapMyLocationButton")
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A rule value of 0 removes the top alignment, so the bottom and right rules decide the
        // placement, with margins of (-4).px on the right and 12.px on the bottom.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        layoutParams.setMargins(0, 0, (-4).px, 12.px)
        view?.layoutParams = layoutParams
        view?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_mylocation_ripple))
    }

    /**
     * location is the camera target at the moment the camera went idle, sent to the view model as
     * latitude and longitude strings together with the calling fragment's name.
     */
    fun getPinCodeBasedOnGps(location: LatLng) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each camera idle starts its own coroutine, and a later move does not cancel an
            // earlier one. Every idle still sends a lookup after 500 ms, and only the response of
            // the most recent lookup is kept.
            delay(500)
            // The handler shows the area (enabling Confirm) and stores the response as a JSON
            // string so it can go into a Bundle and be decoded later.
            pinCodeLookup?.removeObservers(viewLifecycleOwner)
            pinCodeLookup = viewModel.getPinCodeBasedOnGPS(location.latitude.toString(), location.longitude.toString(), args.fromFragment).also {
                it.observe(viewLifecycleOwner, PinCodeResultHandler(this@LocationMapFragment))
            }
        }
    }

    /**
     * Five callers concerned with addresses get the map centre handed back as a fragment result.
     * Every other caller saves the area straight into preferences.
     */
    private fun initiateLocationSaving() {
        if (args.fromFragment == "AddOrEditAddressFragment" || args.fromFragment == "MySavedAddressesFragment" ||
            args.fromFragment == "SelectAddressFragment" || args.fromFragment == "CompleteOrderFragment" || args.fromFragment == "SelectAddressPaymentProfile"
        ) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The coordinates sent are the camera target at the time of the click, which can
                // differ from the position of the last finished lookup.
                val googleMap = mapFragment.awaitMap()
                val latLng = googleMap.cameraPosition.target
                // The result goes through the parent's parentFragmentManager under the key
                // "LULU_AREA_ADD_ADDRESS". luluAreaString may be null if no lookup has completed
                // yet.
                requireParentFragment().setFragmentResult(
                    "LULU_AREA_ADD_ADDRESS", bundleOf(
                        "luluAreaString" to gpsResponseString,
                        "latitude" to latLng.latitude.toString(),
                        "longitude" to latLng.longitude.toString(),
                        "userClickedPlace" to viewModel.userClickedPlace,
                    )
                )
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
                // Only AddOrEditAddressFragment returns by popping the back stack; the other four
                // open the add-new-address screen and pass their own name on.
                if (args.fromFragment == "AddOrEditAddressFragment") {
                    findNavController().popBackStack()
                } else {
                    this@LocationMapFragment.safeNavigate(
                        directions = DeliveryModeFragmentDirections.actionDeliveryModeFragmentToAddNewAddressFragment(
                            null,
                            null,
                            args.fromFragment ?: "LocationMapFragment",
                            null,
                        ),
                        fromDest = R.id.deliveryModeFragment
                    )

                }
            }

        } else {
            // The coordinates are written in a separate coroutine, so that write can happen after
            // the synchronous steps below have already run.
            gpsResponseString?.let { gpsResponseApiResponse ->
                viewLifecycleOwner.lifecycleScope.launch {
                    val googleMap = mapFragment.awaitMap()
                    val latLng = googleMap.cameraPosition.target
                    viewModel.preferencesHandler.selectedMapCoordinatesLat = latLng.latitude.toString()
                    viewModel.preferencesHandler.selectedMapCoordinatesLong = latLng.longitude.toString()
                }
                // A null isocode stops the flow here, apart from the coordinate write above.
                val areaCode = Json.decodeFromString<GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse>(gpsResponseApiResponse).isocode
                areaCode?.let {
                    viewModel.forceReloadHome()
                    // A logged-in user whose site is unchanged gets the current cart checked
                    // against the new area. A guest, or a site switch, instead saves locally,
                    // clears cartId, creates a new cart and marks a country change before the
                    // preferences are saved.
                    if (viewModel.preferencesHandler.isUserLoggedIn && viewModel.preferencesHandler.tempSelectedSiteId == viewModel.preferencesHandler.selectedSiteId) {
                        getNonServiceableProducts(areaCode)
                    } else {
                        binding.progressIndicator.show()
                        viewModel.saveSelectedLocationDataToLocalPreferences()
                        viewModel.preferencesHandler.cartId = null
                        mainViewModel.createOrGetCart()
                        viewModel.setCountryChange()
                        // The preferences are saved only when cart creation reports true.
                        // The value held when observing starts is skipped.
                        mainViewModel.isCreatingCartFinished.removeObservers(viewLifecycleOwner)
                        var registering = true
                        mainViewModel.isCreatingCartFinished.observe(viewLifecycleOwner) {
                            if (it && !registering) {
                                mainViewModel.isCreatingCartFinished.removeObservers(viewLifecycleOwner)
                                viewModel.locationIsoCode()?.let { areaCode ->
                                    saveUserPreferences(areaCode)
                                }
                            }

                        }
                        // Cleared only after observe returns, so every later emission counts.
                        registering = false

                    }
                }
            }
        }


    }


    /**
     * An empty or null product list saves the location locally and then saves the preferences
     * straight away. A non-empty list opens a confirmation dialog. ERROR only hides the progress
     * indicator and shows no message.
     */
    private fun getNonServiceableProducts(areaCode: String) {
        viewModel.getNonServiceableProducts(areaCode).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    val nonServiceableProducts = it.data?.nonserviceableProducts
                    if (nonServiceableProducts.isNullOrEmpty()) {
                        viewModel.saveSelectedLocationDataToLocalPreferences()
                        viewModel.locationIsoCode()?.let { areaCode ->
                            saveUserPreferences(areaCode)
                        }
                    } else {
                        binding.progressIndicator.hide()
                        showProductsDialog(nonServiceableProducts.filterNotNull())

                    }

                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()

                }
                else -> {}
            }

        }
    }

    /**
     * The dialog cannot be cancelled, so only No or Yes closes it. No keeps the user on the map
     * with nothing saved; Yes does the same saves as an empty product list. The transparent window
     * lets the inflated layout draw its own background.
     */
    private fun showProductsDialog(nonServiceableProducts: List<NonServiceableProductsApi.NonServiceableProductsApiResponse.NonserviceableProduct>?) {
        val dialogBinding = DialogCompleteOrderProductsBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(requireContext()).create()
        dialog.setView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        nonServiceableProductsAdapter = NonServiceableProductsAdapter()
        // When the list is null, the adapter, title and description are left as the layout defines
        // them.
        nonServiceableProducts?.let {
            dialogBinding.rvProducts.adapter = nonServiceableProductsAdapter
            dialogBinding.rvProducts.setHasFixedSize(true)
            nonServiceableProductsAdapter.submitList(it)
            dialogBinding.tvTitle.text = getString(R.string.non_serviceable_products)
            dialogBinding.tvDescription.text =
                getText(R.string.fragment_location_map_tv_non_serviceable_products_description)
        }

        dialogBinding.btnNo.setCustomClickListener {
            dialog.dismiss()
        }
        dialogBinding.btnYes.setCustomClickListener {
            viewModel.saveSelectedLocationDataToLocalPreferences()
            viewModel.locationIsoCode()?.let { areaCode ->
                saveUserPreferences(areaCode)
            }
            dialog.dismiss()
        }

    }

    /**
     * Returns early once the view is gone, because observing needs viewLifecycleOwner. A SUCCESS
     * with code 200 and an ERROR with code 400 lead to the same steps: a Z-axis exit transition,
     * clearing recentlyViewedProduct, and posting areaName to addressViewModel. Other outcomes
     * only hide the progress indicator. No navigation happens here.
     */
    private fun saveUserPreferences(areaCode: String, deliveryType: String = "HOME_DELIVERY", storeId: String? = null) {
        val view = view ?: return
        try {
            accountViewModel.saveUserPreferencesApi(areaCode, deliveryType, storeId).observe(viewLifecycleOwner) {

                when (it.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()
                        if (it.code == 200) {
                            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
                            viewModel.preferencesHandler.recentlyViewedProduct = null
                            // postValue delivers the value asynchronously on the main thread, not
                            // during this call.
                            addressViewModel.areaInput.postValue(viewModel.areaName.value)
                        }
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                        if (it.code == 400) {
                            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
                            viewModel.preferencesHandler.recentlyViewedProduct = null
                            addressViewModel.areaInput.postValue(viewModel.areaName.value)
                        }
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            Timber.e(e.stackTraceToString())
        }
    }


    /**
     * Listens on the parent's parentFragmentManager under the key "SAVED_ADDRESS_STATE". Using
     * viewLifecycleOwner removes the listener when the view is destroyed. A bundle without "state"
     * counts as true.
     */
    private fun setDismissListener() {
        requireParentFragment().parentFragmentManager.setFragmentResultListener(
            "SAVED_ADDRESS_STATE", viewLifecycleOwner
        ) { _, bundle ->
            Timber.d("setDismissListener    $bundle")
            if (bundle.getBoolean("state", true)) {
                onFinished()
            }

        }
    }

    private fun onFinished() {
        Timber.d("setDismissListener   onFinished  ${args.fromFragment}")
        Timber.d("setDismissListener   ara   ${viewModel.areaName.value}")

        // AddOrEditAddressFragment pops the back stack; callers that match neither condition go to
        // the home destination.
        if (args.fromFragment == "AddOrEditAddressFragment") {
            findNavController().popBackStack()
        } else if (args.fromFragment == "AddOrEditAddressFragment") {

            safeNavigate(
                directions = DeliveryModeFragmentDirections.actionDeliveryModeFragmentToAddNewAddressFragment(
                    null,
                    null,
                    args.fromFragment ?: "LocationMapFragment",
                    null,
                ),
                fromDest = R.id.deliveryModeFragment
            )

        } else {
            safeNavigate(
                directions = DeliveryModeFragmentDirections.actionGlobalHomeFragment(),
                fromDest = R.id.deliveryModeFragment
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The hard cast throws if no SupportMapFragment is found under R.id.map. After the map's
        // view teardown, location updates are stopped as well.
        val mapFragment: SupportMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.onDestroyView()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onPause() {
        // Location updates are removed every time the fragment pauses.
        super.onPause()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * With the permission granted, the last location is fetched. If a rationale should be shown,
     * the screen is left through navigateUp. Otherwise the system permission dialog is launched.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchLastLocation()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            findNavController().navigateUp()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * A known last location is only logged. A null one starts a fresh high-accuracy request, after
     * the device settings have been checked.
     */
    private fun fetchLastLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                Timber.d("Current location fetched")
            } else {
                createLocationRequest()
            }
        }
    }

    /**
     * The request asks for high accuracy every 1000 ms and waits for an accurate fix. If the
     * settings check succeeds, updates start on the main looper. A resolvable failure opens the
     * system settings dialog, whose result goes to settingsLauncher. Non-resolvable failures and a
     * SendIntentException are ignored.
     */
    private fun createLocationRequest() {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 1000
            setWaitForAccurateLocation(true)
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    settingsLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                } catch (_: IntentSender.SendIntentException) {
                }
            }
        }
    }


    /**
     * On success, the addresses are passed to setSelectAddress on the same view model whose
     * filteredAddressList setupObservers watches. An ERROR shows a snackbar.
     */
    private fun fetchSavedAddress() {
        addressViewModel.fetchSavedAddresses().observe(viewLifecycleOwner) {
            when (it.status) {

                BaseResult.Status.SUCCESS -> {
                    it.data?.addresses?.let { addresses ->
                        addressViewModel.setSelectAddress(addresses)
                    }
                    binding.progressIndicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_loading_address))
                }
                else -> {}
            }

        }
    }

    private fun setupObservers() {

        // A null or empty emission calls onFinished, which leaves this screen. A non-empty list
        // opens the saved-address sheet with the list passed as an array.
        addressViewModel.filteredAddressList.asLiveData().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {

                onFinished()
            } else {

                safeNavigate(
                    directions = DeliveryModeFragmentDirections.actionDeliveryModeFragmentToSavedAddressSheetFragment(it.toTypedArray()),
                    fromDest = R.id.deliveryModeFragment
                )
            }
        }
    }

}
