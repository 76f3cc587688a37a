/*
 * Loads an offer catalog by reusing the banner's advertising-id and location steps, then builds a
 * catalog URL instead of requesting a banner. loadOfferCatalog registers this instance as its own
 * ApiListener, so the URL reaches the inherited onSuccess and is loaded into the attached
 * RentadexOfferCatalog.
 */
package com.rentadex.daas_sdk.core

import android.app.Activity
import com.rentadex.daas_sdk.model.CatalogDataPoint
import com.rentadex.daas_sdk.model.Location
import com.rentadex.daas_sdk.storage.KMMPreference
import com.rentadex.daas_sdk.utils.ApiConstants
import com.rentadex.daas_sdk.utils.Logger
import com.rentadex.daas_sdk.utils.Utility
import com.rentadex.daas_sdk.view.RentadexOfferCatalog

class RentadexCatalog(private val activity: Activity, dataPoint: CatalogDataPoint) :
    RentadexBanner(activity, dataPoint) {
    /**
     * Keeps the constructor argument with its CatalogDataPoint type, so buildOfferCatalogUrl can
     * be called on it.
     */
    private val catalogDataPoint = dataPoint

    /**
     * Returns the base type, so a chained call cannot reach loadOfferCatalog without a cast back.
     */
    fun into(view: RentadexOfferCatalog): RentadexBanner {
        this.view = view
        return this
    }

    fun loadOfferCatalog() {
        try {
            val application = activity.application
            pref = KMMPreference(application)
            // Unlike loadBanner, the ek id, version and platform are stamped only once a view is
            // present.
            if (view == null) {
                Logger.logError(javaClass.name, ApiConstants.viewNotProvidedMessage)
            } else {
                dp!!.ekId = retrieveEkId()
                dp!!.version = Utility.sdkVersion
                dp!!.platform = Utility.getPlatform()
                // Registering this instance routes the catalog URL to the inherited onSuccess,
                // which loads it into RentadexOfferCatalog.
                setApiListener(this@RentadexCatalog)
                loadOfferCatalogApi()
            }
        } catch (e: Exception) {
            Logger.logError("loadOfferCatalog", e.toString())
            if (listener != null) {
                listener!!.onLoadFailed(e.toString())
            }
        }
    }

    fun loadOfferCatalogApi() {
        try {
            getAdvertisingId { result: String ->
                dp!!.deviceId = result
                dp!!.deviceType = deviceType
                dp!!.ipAddress = ipAddress
                getLocation { location: Location? ->
                    if (location != null) {
                        dp!!.latLng = "" + location.latitude + "," + location.longitude
                    }
                    (ApiConstants.environment) = Utility.getEnvironment(activity)
                    dp!!.deviceType = deviceType

                    val url: String = this.catalogDataPoint.buildOfferCatalogUrl(this)
                    // With no ApiListener set, as when this is called without loadOfferCatalog,
                    // the URL is dropped and nothing loads.
                    getApiListener()?.onSuccess(url)
                }
            }
        } catch (ex: java.lang.Exception) {
            Logger.logError("Get advertising id failed", ex.toString())
            if (listener != null) {
                listener!!.onLoadFailed(ex.toString())
            }
        }
    }
}
