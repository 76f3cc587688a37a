/*
 * Gathers device details into a shared DataPoint and then loads an offer into whichever view was
 * attached. A caller attaches a view with into and then calls loadBanner. loadBanner opens
 * preferences, stamps the stored ek id, SDK version and platform, and starts
 * setDeviceIdAndGetOffer. That method chains two asynchronous steps, advertising id and then
 * location, before it picks a request: an iframe view gets a built URL passed straight to
 * onSuccess, and other views go through getBanner. Results return through the ApiListener methods
 * here unless a separate listener was registered, and failures go to the BannerListener.
 */
package com.rentadex.daas_sdk.core

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.rentadex.daas_sdk.model.DataPoint
import com.rentadex.daas_sdk.model.Location
import com.rentadex.daas_sdk.storage.KMMPreference
import com.rentadex.daas_sdk.utils.ApiConstants
import com.rentadex.daas_sdk.utils.Constants
import com.rentadex.daas_sdk.utils.Logger
import com.rentadex.daas_sdk.utils.Utility
import com.rentadex.daas_sdk.view.RentadexOfferBanner
import com.rentadex.daas_sdk.view.RentadexOfferBannerIFrame
import com.rentadex.daas_sdk.view.RentadexOfferCatalog
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class RentadexBanner(
    private val activity: Activity, dataPoint: DataPoint
) : CommonRentadexBanner(
    dataPoint
), ApiListener {
    var pref: KMMPreference? = null
    /**
     * Typed Any so that the banner, iframe and catalog views can share one field; it must be set
     * before loading, or nothing is requested.
     */
    var view: Any? = null
    private var apiListener: ApiListener? = null

    fun into(view: RentadexOfferBanner): RentadexBanner {
        this.view = view
        return this
    }

    fun into(view: RentadexOfferBannerIFrame): RentadexBanner {
        this.view = view
        return this
    }

    fun setBannerListener(bannerListener: BannerListener) {
        listener = bannerListener
    }

    fun getApiListener(): ApiListener? {
        return apiListener
    }

    fun setApiListener(apiListener: ApiListener) {
        this.apiListener = apiListener
    }

    fun loadBanner() {
        val application = activity.application
        // pref must exist before retrieveEkId on the next line, which dereferences it with !!.
        pref = KMMPreference(application)
        dp!!.ekId = retrieveEkId()
        dp!!.version = Utility.sdkVersion
        dp!!.platform = Utility.getPlatform()
        if (view == null) {
            Logger.logError(javaClass.name, ApiConstants.viewNotProvidedMessage)
        } else {
            setDeviceIdAndGetOffer()
        }
    }

    val deviceType: String
        get() = "ANDROID"

    fun setDeviceIdAndGetOffer() {
        try {
            // If reading the id fails inside the coroutine, the listener is told and this callback
            // never runs, so no offer is requested.
            getAdvertisingId { result: String ->
                dp!!.deviceId = result
                dp!!.deviceType = deviceType
                dp!!.ipAddress = ipAddress
                getLocation { location: Location? ->
                    if (location != null) {
                        // Joined with a comma and no space, so latitude 12.5 and longitude 77.25
                        // become "12.5,77.25"; with no location, latLng keeps whatever value it
                        // already had.
                        dp!!.latLng = "" + location.latitude + "," + location.longitude
                    }
                    (ApiConstants.environment) = Utility.getEnvironment(activity)

                    // In both branches, an ApiListener set through setApiListener replaces this
                    // instance as the receiver, so this class's onSuccess and its view loading are
                    // then skipped.
                    if (view is RentadexOfferBannerIFrame) {
                        val url = dp!!.buildGetOfferRequestUrl(this)
                        (if ((apiListener != null)) apiListener else this)!!.onSuccess(url)
                    } else {
                        getBanner((if ((apiListener != null)) apiListener else this)!!)
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            Logger.logError("Get advertising id failed", ex.toString())
            if (listener != null) {
                listener!!.onLoadFailed(ex.toString())
            }
        }
    }

    /**
     * Callbacks arrive on a background thread, so the view is loaded on the UI thread. An empty
     * result is ignored, and so is a view of none of these types. RentadexOfferCatalog is tested
     * first.
     */
    override fun onSuccess(s: String) {
        if (s.isNotEmpty()) {
            activity.runOnUiThread{
                if (view is RentadexOfferCatalog) {
                    (view as RentadexOfferCatalog).loadUrl(s, listener)
                } else if (view is RentadexOfferBannerIFrame) {
                    (view as RentadexOfferBannerIFrame).loadIframeHTML(s, listener)
                } else if (view is RentadexOfferBanner) {
                    (view as RentadexOfferBanner).loadHTML(s, listener)
                }
            }
        }
    }

    override fun onFailure(message: String) {
        Logger.logError("Get merchant offers api failed", message)
        if (listener != null) {
            listener!!.onLoadFailed(message)
        }
    }

    fun getLocation(callback: (Location?) -> Unit) {
        // Needs both the fine-location permission and an enabled location service; otherwise the
        // callback gets null at once on the calling thread, while the success path calls it later
        // from a coroutine.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED &&
            LocationService.isLocationEnabled(activity.application)
        ) {
            val application = activity.application
            GlobalScope.launch {
                val location = LocationService().getCurrentLocation(application)
                callback(location)
            }
        } else {
            callback(null)
        }
    }

    fun getAdvertisingId(callback: (String) -> Unit) {
        GlobalScope.launch {
            val adInfo = try {
                AdvertisingIdClient.getAdvertisingIdInfo(activity)
            } catch (ex: java.lang.Exception) {
                Logger.logError("Get advertising id failed", ex.toString())
                listener?.onLoadFailed(ex.toString())
                return@launch
            }
            val adId = adInfo.id
            // Falls back to the Android ID when ad tracking is limited or no ad id is available
            if (!adInfo.isLimitAdTrackingEnabled && adId != null && adId.isNotEmpty()) {
                callback(adId)
            } else {
                callback(Utility.getAndroidId(activity))
            }
        }
    }

    val ipAddress: String
        get() = ""

    fun encodeUrl(input: String): String {
        // Form-encodes with UTF-8, so "a b&c" becomes "a+b%26c".
        return URLEncoder.encode(input, StandardCharsets.UTF_8.toString())
    }

    fun saveEkId(ekIdValue: String) {
        pref!!.put(Constants.EKID, ekIdValue)
    }

    fun retrieveEkId(): String {
        // Needs pref to be set first by loadBanner or loadOfferCatalog; a missing pref or a null
        // result throws at the !!.
        return pref?.getString(Constants.EKID)!!
    }

    fun save(key: String, value: String) {
        pref!!.put(key, value)
    }

    fun retrieve(key: String): String {
        return pref?.getString(key)!!
    }
}
