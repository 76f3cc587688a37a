/*
 * Shows an onboarding slide pager that advances on its own, and when the get-started button is
 * tapped while a network is available, marks onboarding finished and moves to MainActivity. During
 * onCreate it also obtains fine-location permission, reads the last known location and sends its
 * coordinates to the view model for a pin code lookup. If no last location is available, it checks
 * the device location settings, asking the user to enable them through settingsLauncher, and then
 * requests live updates whose callback re-enters the same lookup. Updates are removed in onPause
 * and onDestroy, and as soon as a fix is found. attachBaseContext wraps the context in the saved
 * language's locale, defaulting to "en".
 */
package com.app.lulu.view.ui.onboarding

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresPermission
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.ActivityOnboardingBinding
import com.app.lulu.injection.ApplicationScope
import com.app.lulu.injection.PreferenceInterface
import com.app.lulu.utils.getViewBinding
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.LocaleUtils
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    private lateinit var binding: ActivityOnboardingBinding
    private val viewModel by viewModels<OnBoardingViewModel>()
    /**
     * Handle to the auto-advance coroutine, kept so a touch can cancel it; it stays null until
     * setupOnBoardingViewPager runs.
     */
    private var swipeJob: Job? = null

    @Inject
    @ApplicationScope
    lateinit var externalScope: CoroutineScope

    /**
     * Lazy, so the client is created on first use, once the activity exists.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    /**
     * Assigned in onCreate before anything can launch it; used only when the user must change
     * location settings.
     */
    private lateinit var settingsLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Registered during construction, which meets the rule that launchers are registered before
     * the activity starts; if permission is denied, nothing more happens.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            setSiteIdBasedOnLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding(R.layout.activity_onboarding)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Receives the outcome of the system location-settings dialog: OK retries the lookup,
        // cancel shows a snackbar, and any other code is ignored.
        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    setSiteIdBasedOnLocation()
                }

                Activity.RESULT_CANCELED -> {
                    Snackbar.make(
                        binding.root,
                        "Location permission is required to proceed",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
        // The pager and listeners are set up before the permission check, because the check may
        // open the permission dialog at once.
        setupOnBoardingViewPager()
        setupClickListener()
        checkLocationPermission()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupClickListener() {
        // The flow is converted to LiveData, and false emissions are ignored.
        viewModel.isBtnGetStartedClicked.asLiveData().observe(this) {
            if (it) {
                // Without a network, onboarding is not marked finished, so the user can tap again
                // later.
                if (isNetworkAvailable(this)) {
                    viewModel.setOnBoardingFinished(true)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }

        // Touching the pager stops the automatic slide show
        binding.root.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    swipeJob?.cancel()
                }

                MotionEvent.ACTION_UP -> {
                    view.performClick()
                }
            }
            // Returning true consumes every touch that reaches the root view.
            true
        }
    }

    private fun setupOnBoardingViewPager() {
        val onBoardingItemsAdapter = OnBoardingItemsAdapter()
        onBoardingItemsAdapter.submitList(viewModel.onBoardingList)
        binding.vpOnboarding.adapter = onBoardingItemsAdapter
        // The tabs act only as position dots, because clicking them is disabled.
        TabLayoutMediator(binding.tlOnboarding, binding.vpOnboarding) { tab, position ->
            tab.view.isClickable = false
        }.attach()
        swipeJob = swipeCoroutineJob()
    }

    /**
     * Shows page 1 at 3000 ms and page 2 at 6000 ms, then ends without wrapping; lifecycleScope
     * cancels it when the activity is destroyed.
     */
    private fun swipeCoroutineJob(): Job {
        return lifecycleScope.launch {
            delay(3000L)
            binding.vpOnboarding.setCurrentItem(1, true)
            delay(3000L)
            binding.vpOnboarding.setCurrentItem(2, true)
        }
    }

    private fun checkLocationPermission() {
        // There are three cases: permission already granted starts the lookup, an earlier denial
        // shows the rationale snackbar, and otherwise the system prompt opens.
        when {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                setSiteIdBasedOnLocation()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) -> {
                openPermissionRationaleDialog()
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    private fun openPermissionRationaleDialog() {
        // The snackbar's Allow action is the only route from the rationale back to the permission
        // prompt.
        Snackbar.make(
            binding.root,
            "Location permission is required to proceed",
            Snackbar.LENGTH_LONG
        )
            .setAction("Allow") {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            .show()
    }

    /**
     * Callers reach this method after a grant, after the settings dialog, or from location
     * updates.
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    private fun setSiteIdBasedOnLocation() {

        // lastLocation can be null when the device has no cached fix; in that case the method
        // falls back to a fresh location request.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let {
                // Stops live updates once a fix exists, so later updates do not start more
                // lookups.
                fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                externalScope.launch {
                    // Coordinates are passed as decimal strings, for example 12.9716 becomes
                    // "12.9716"; the result LiveData is observed with the activity as its owner.
                    viewModel.getPinCodeBasedOnGPS(
                        it.latitude.toString(),
                        it.longitude.toString()
                    ).observe(this@OnBoardingActivity) { result ->
                        when (result.status) {
                            BaseResult.Status.SUCCESS -> {
                                Timber.d("Site ID is now set")
                            }

                            BaseResult.Status.ERROR -> {
                                Timber.d("ERROR")
                            }

                            BaseResult.Status.LOADING -> {
                                Timber.d("Loading")
                            }

                            else -> {}
                        }
                    }
                }


            } ?: kotlin.run {
                createLocationRequest()
            }
        }.addOnFailureListener {
            // A failed lastLocation query also falls back to requesting fresh updates.
            createLocationRequest()
            Timber.e(it)
        }
    }


    private fun createLocationRequest() {
        // Requests high-accuracy updates every 1000 ms and waits for an accurate fix.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 1000
            setWaitForAccurateLocation(true)
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(this)
        // Updates are requested only after the device settings are confirmed to satisfy this
        // request.
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest, locationCallback, mainLooper
            )
        }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    settingsLauncher.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }
    }

    /**
     * Each delivered update re-enters setSiteIdBasedOnLocation, which queries lastLocation again
     * and removes this callback once the fix is non-null.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            setSiteIdBasedOnLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onPause() {
        super.onPause()
        // Updates stop whenever the activity leaves the foreground, and this code does not
        // register them again on resume.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The language is read through a Hilt entry point because field injection has not run yet
        // at attach time. A missing value falls back to "en", and for example "hi" gives
        // Locale("hi").
        newBase?.let { context ->
            val selectedLanguage = EntryPointAccessors.fromApplication(
                context, PreferenceInterface::class.java
            ).preferences().selectedLanguage ?: "en"
            val locale = Locale(selectedLanguage)
            LocaleUtils.updateLocale(context, locale) { wrapper ->
                super.attachBaseContext(wrapper)
            }
        }
    }
}
