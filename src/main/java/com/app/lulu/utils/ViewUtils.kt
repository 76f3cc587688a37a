/*
 * Captures a view's on-screen pixels as a Bitmap and hands it to a callback. On API 26 and later
 * it runs PixelCopy on the activity window, cropped to the view's bounds in window coordinates.
 * That callback runs later on the main thread, and only if the copy succeeds. Older versions
 * instead deliver, synchronously, the drawing cache of the whole root view rather than of the view
 * alone.
 */
package com.app.lulu.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View

object ViewUtils {

    fun getScreenShotFromView(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
        val screenShot: Bitmap
        // The view must be laid out, since createBitmap rejects a zero width or height.
        screenShot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val locations = IntArray(2)
        view.getLocationInWindow(locations)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PixelCopy.request(
                    activity.window,
                    Rect(
                        locations[0],
                        locations[1],
                        locations[0] + view.width,
                        locations[1] + view.height
                    ),
                    screenShot,
                    { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            callback.invoke(screenShot)
                        }
                        // possible to handle other result codes ...
                    },
                    Handler(Looper.getMainLooper())
                )
            } else {
                callback.invoke(getScreenShot(view))
            }
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }

    @SuppressLint("Deprecate", "NewApi")
    private fun getScreenShot(view: View): Bitmap {
        val rootView = view.rootView
        rootView.isDrawingCacheEnabled = true
        // Copies the cache so the result survives the cache being disabled on the next line.
        val imageBitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        return imageBitmap
    }
}
