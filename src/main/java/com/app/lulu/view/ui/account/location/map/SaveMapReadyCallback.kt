/*
 * Resumes a suspended coroutine with the ready GoogleMap, turning the map's ready callback into a
 * suspend call for saving.
 */
package com.app.lulu.view.ui.account.location.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class SaveMapReadyCallback(
    private val continuation: CancellableContinuation<GoogleMap>,
) : OnMapReadyCallback {

    /**
     * A second resume of the same continuation throws IllegalStateException, so this should fire
     * once.
     */
    override fun onMapReady(map: GoogleMap) {
        continuation.resumeWith(Result.success(map))
    }
}
