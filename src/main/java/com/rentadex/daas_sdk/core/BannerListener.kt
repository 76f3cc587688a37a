/*
 * Callbacks for banner loading: start, progress, completion with optional dimensions, and failure.
 */
package com.rentadex.daas_sdk.core

interface BannerListener {
    fun onLoaded()
    fun onLoaded(width: Double, height: Double)
    fun onLoadFailed(message: String)
    fun onLoadStart()
    fun onLoadProgressUpdate(progress: Int)
}
