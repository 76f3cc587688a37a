/*
 * Shows stores as a horizontally snapping card list over a map and moves the camera to whichever
 * card settles fully in view. Once the map has loaded, it checks location permission, then uses
 * the last known location or requests fresh updates after checking the location settings, and
 * passes the fix to the view model. The location observer stops updates and asks for stores near
 * that fix, and asks again with empty coordinates when none come back. The view model's storeList
 * flow feeds both the adapter and the map markers, while isWaitingForLocation links
 * createLocationRequest, the observer and onResume so paused updates restart only while no fix has
 * arrived.
 */
package com.app.lulu.view.ui.account.storelocator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.account.StoreListModel
import com.app.lulu.databinding.FragmentStoreLocatorBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.px
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import com.google.maps.android.ktx.awaitMap

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class StoreLocatorFragment :
    Hilt_StoreLocatorFragment(R.layout.fragment_store_locator) {
    // Binds the view through the generated static bind(View) method
    private val binding: FragmentStoreLocatorBinding by FragViewBinder(this) {
        // requireView() throws if the binding is read before the view exists or after it is
        // destroyed, so binding is only usable within the view lifecycle.
        FragmentStoreLocatorBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentStoreLocatorBinding
    }
    private val viewModel by viewModels<StoreLocatorViewModel>()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var googleMap: GoogleMap? = null
    /**
     * Set to true when location updates are requested and back to false when the first fix is
     * observed; onResume reads it to decide whether to request updates again.
     */
    private var isWaitingForLocation = false

    private var storeLocatorAdapter by AutoClearedValue<StoreLocatorAdapter>()

    /**
     * The location client is assigned before the map is set up because the map-loaded callback
     * leads to checkLocationPermission and fetchLastLocation, which use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        setupUi()
        setupMapFragment()
        observeCurrentGpsLocation()
        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupUi() {
        (activity as MainActivity).hideBottomNav()
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun setupMapFragment() {
        // If no SupportMapFragment is found under binding.map's id, the map, markers and
        // permission flow are never set up. launchWhenResumed suspends the awaitMap coroutine
        // while the fragment is not resumed.
        val mapFragment = childFragmentManager.findFragmentById(binding.map.id) as? SupportMapFragment
        mapFragment?.let { fragment ->
            lifecycleScope.launchWhenResumed {
                googleMap = fragment.awaitMap()
                // Permission checks and restyling the built-in location button wait for the map's
                // loaded callback, so the location flow starts only after the map has rendered,
                // and the map view then fades to full opacity over 250 ms.
                googleMap?.setOnMapLoadedCallback {
                    checkLocationPermission()
                    setMyLocationButton(fragment)
                    binding.map.animate().alpha(1f).setDuration(250)
                }
                // The my-location layer stays off until stores arrive, where the observer in
                // setupRecyclerView turns it on.
                googleMap?.isMyLocationEnabled = false
                googleMap?.uiSettings?.isMapToolbarEnabled = false
            }
        }
    }

    private fun setMyLocationButton(fragment: SupportMapFragment) {
        // Finds the map's built-in my-location button by its view tag; if it is absent, both
        // assignments below are skipped by the safe calls.
        val locationButton =
            fragment.view?.findViewWithTag<ImageView>("GoogleMapMyLocationButton")
        val rlp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // A rule value of 0 removes top alignment so the bottom and right rules can place the
        // button in the bottom-right corner.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        rlp.setMargins(0, 0, (-4).px, 12.px)
        locationButton?.layoutParams = rlp
        locationButton?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_map_mylocation_ripple
            )
        )
    }

    private fun observeCurrentGpsLocation() {
        viewModel.currentGpsLocation.observe(viewLifecycleOwner) { location ->
            if (location != null) {
                Timber.d("Current location: Latitude ${location.latitude}, Longitude ${location.longitude}")
                // Updates stop on the first non-null fix, so only one nearby-store request is made
                // from live updates, and clearing the flag keeps onResume from restarting them.
                fusedLocationClient.removeLocationUpdates(locationCallback)
                isWaitingForLocation = false
                fetchStoreList(location.latitude.toString(), location.longitude.toString())
            }
        }
    }

    private fun fetchStoreList(latitude: String, longitude: String) {
        // Each call creates and observes a new LiveData on the view lifecycle. The stores are not
        // read from this result; the adapter is fed by viewModel.storeList in setupRecyclerView.
        viewModel.fetchStoreList(latitude, longitude).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    // A SUCCESS whose data is null, or whose store list is null or empty, triggers
                    // a second request with empty coordinates.
                    if (result.data?.stores.isNullOrEmpty()) {
                        fetchStoreListWithoutLatitude()
                    }

                    binding.progressIndicator.hide()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {}
            }
        }
    }
    private fun fetchStoreListWithoutLatitude() {
        // Both coordinates are empty strings here; this observer only drives the progress
        // indicator, and any status other than the three handled ones is ignored.
        viewModel.fetchStoreList("", "").observe(viewLifecycleOwner){
                result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {}
            }
        }

    }

    private fun setupRecyclerView() {
        storeLocatorAdapter = StoreLocatorAdapter().apply {
            // The direction button opens navigation in the maps app; any exception, such as the
            // ActivityNotFoundException thrown when no activity handles the package-bound intent,
            // falls back to the maps app's store listing.
            onDirectionButtonClicked = {
                try {
                    openGoogleMaps(it.location.latitude, it.location.longitude, it.name)
                } catch (e: Exception) {
                    openGoogleMapsFromStore()
                }
            }
        }
        // Snapping settles one card per fling, so the first completely visible item is treated as
        // the selected store.
        val snapHelper = PagerSnapHelper()
        binding.recyclerView.apply {
            adapter = storeLocatorAdapter
            setHasFixedSize(true)
            snapHelper.attachToRecyclerView(this)
            addItemDecoration(
                LinearItemDecoration(
                    0,
                    4.px,
                    0
                )
            )
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The camera moves only once scrolling stops. The cast assumes the list
                        // has a LinearLayoutManager, and a position of -1 (no card fully visible)
                        // is skipped.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val layoutManager =
                                (binding.recyclerView.layoutManager as LinearLayoutManager)
                            val pos: Int =
                                layoutManager.findFirstCompletelyVisibleItemPosition()
                            if (pos >= 0) {
                                animateCameraToSelectedPosition(pos)
                            }
                        }
                    }
                }
            )
        }

        // Observe the store items once the view model provides them
        viewModel.storeList.asLiveData().observe(viewLifecycleOwner) {
            // Empty emissions are ignored, so an empty result leaves the list and map as they
            // were.
            if (it.isNotEmpty()) {
                storeLocatorAdapter.submitList(it)
                setupMapMarkers(it)
                // The list height is known only after layout. Padding the map bottom by that
                // height, for example 300 px, centers camera targets in the map area above the
                // cards.
                binding.recyclerView.doOnNextLayout { recyclerView ->
                    googleMap?.setPadding(0, 0, 0, recyclerView.height)
                    googleMap?.isMyLocationEnabled = true
                    animateCameraToSelectedPosition(0)
                }
            }
        }
    }
    /**
     * Each store becomes one marker at its location, with the icon decoded and scaled again for
     * every store. Markers are only added here, never removed.
     */
    private fun setupMapMarkers(storeListModel: List<StoreListModel>?) {
        val markers = storeListModel?.map { model ->
            MarkerOptions().position(model.location).icon(
                BitmapDescriptorFactory.fromBitmap(generateSmallMarkerIcon(R.drawable.ic_store_locator_marker))
            )
        }
        if (markers != null) {
            for (marker in markers) {
                googleMap?.addMarker(marker)
            }
        }
    }

    private fun animateCameraToSelectedPosition(selectedPosition: Int) {
        // setup the map camera to animate to a new selected position
        val selectedStore = storeLocatorAdapter.currentList[selectedPosition]
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(selectedStore.location, 16f)
        googleMap?.animateCamera(cameraUpdate)
    }

    private fun openGoogleMaps(latitude: Double, longitude: Double, storeName: String?) {
        // Builds a navigation URI from the coordinates only, e.g. latitude 25.2 and longitude 55.3
        // give google.navigation:q=25.2,55.3; setPackage limits resolution to the maps app.
        val gmapIntentUri: Uri = Uri.parse("google.navigation:q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmapIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    private fun openGoogleMapsFromStore() {
        val appStoreIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.google.android.apps.maps")
        )
        startActivity(appStoreIntent)
    }

    private fun generateSmallMarkerIcon(drawable: Int): Bitmap {
        // 256 * 3 / 4 = 192, so every marker icon is 192 x 192 px whatever the source size; filter
        // false scales without bilinear filtering.
        val height = 256
        val width = 256
        val bitmapdraw = BitmapFactory.decodeResource(
            requireContext().resources,
            drawable
        )
        return Bitmap.createScaledBitmap(bitmapdraw, height * 3 / 4, width * 3 / 4, false)
    }

    private fun checkLocationPermission() {
        // Three paths: already granted fetches the location, a needed rationale shows a snackbar
        // with a retry action, and otherwise the system permission prompt is launched.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // When Permission is Granted
            fetchLastLocation()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            openPermissionRationaleDialog()
        } else {
            // No rationale needed: ask for the permission directly
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun openPermissionRationaleDialog() {
        val preferencesHandlerHandler = viewModel.preferencesHandlerHandler
        // Only the exact value "en" gets the English message; any other language value gets the
        // other message. Both snackbars offer the same action, which launches the permission
        // request again.
        if (preferencesHandlerHandler.selectedLanguage == "en") {
            Snackbar.make(
                binding.root,
                "Location permission is required to fetch the PIN Code",
                Snackbar.LENGTH_LONG
            )
                .setAction(
                    getString(R.string.permission_allow)
                ) {
                    requestPermissionLauncher
                        .launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }.show()
        } else {
            Snackbar.make(
                binding.root,
                "\u0645\u0637\u0644\u0648\u0628 \u0625\u0630\u0646 \u0627\u0644\u0645\u0648\u0642\u0639 \u0644\u062c\u0644\u0628 \u0631\u0645\u0632 PIN",
                Snackbar.LENGTH_LONG
            )
                .setAction(
                    getString(R.string.permission_allow)
                ) {
                    requestPermissionLauncher
                        .launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }.show()
        }
    }

    private fun fetchLastLocation() {
        // lastLocation can succeed with a null location when no recent fix is cached; in that case
        // fresh updates are requested instead.
        val task = fusedLocationClient.lastLocation
        task.addOnSuccessListener { location ->
            if (location != null) {
                viewModel.setCurrentGpsLocation(location)
            } else {
                createLocationRequest()
            }
        }
    }

    private fun createLocationRequest() {
        // High accuracy with a 1000 ms interval, waiting for an accurate fix before the first
        // delivery.
        val request = LocationRequest.create()
            .apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 1000
                isWaitForAccurateLocation = true
            }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
        val task =
            LocationServices.getSettingsClient(requireContext()).checkLocationSettings(builder.build())
        // Only after the settings check passes are updates requested, delivered on the main looper
        // to locationCallback; the flag and progress indicator mark that a fix is pending.
        task.addOnSuccessListener {
            // gps is enabled now get the location
            binding.progressIndicator.show()
            isWaitingForLocation = true
            fusedLocationClient.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            )
        }
        task.addOnFailureListener { exception ->

            if (exception is ResolvableApiException) {
                // The user has not enabled the location services!
                // Enable that using dialog.
                try {
                    // A resolvable settings failure opens the system dialog, whose result returns
                    // through settingsLauncher; failures that are not resolvable leave the screen
                    // without a location.
                    settingsLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignored
                }
            }
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is created, which this property
     * initializer satisfies. A grant continues with fetchLastLocation; a denial only shows a
     * message.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            fetchLastLocation()
        } else {
            binding.root.showInfoSnackBar(getString(R.string.location_permission_is_required))
        }
    }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // RESULT_OK runs fetchLastLocation again, which may now find a cached fix or go back
            // through the settings check. RESULT_CANCELED shows a message and leaves the screen
            // after one second, and other result codes are ignored.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    fetchLastLocation()
                }
                Activity.RESULT_CANCELED -> {
                    binding.root.showInfoSnackBar(getString(R.string.location_permission_is_required))
                    // Uses the fragment's lifecycleScope, so the pending navigateUp is cancelled
                    // if the fragment is destroyed during the one-second delay.
                    lifecycleScope.launch {
                        delay(1000)
                        findNavController().navigateUp()
                    }
                }
            }
        }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result's lastLocation can be null; only non-null fixes reach the view model, whose
            // observer then stops the updates.
            val currentLocation = locationResult.lastLocation
            if (currentLocation != null)
                viewModel.setCurrentGpsLocation(currentLocation)
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests updates again if no location had arrived before the fragment was paused.
        if (isWaitingForLocation) {
            // This repeats the settings check before requesting updates, so a location setting
            // turned off while paused goes through the resolution dialog again.
            createLocationRequest()
        }
    }

    override fun onPause() {
        super.onPause()
        // Updates stop on every pause, but isWaitingForLocation is left unchanged so onResume can
        // request them again if no fix has arrived.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
