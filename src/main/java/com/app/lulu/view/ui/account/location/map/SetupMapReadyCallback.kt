/*
 * Resumes a suspended coroutine with the ready GoogleMap so map setup can await it as a suspend
 * call.
 */
package com.app.lulu.view.ui.account.location.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class SetupMapReadyCallback(
    private val continuation: CancellableContinuation<GoogleMap>
) : OnMapReadyCallback {

    /**
     * The continuation must not have been resumed before, or resumeWith throws
     * IllegalStateException.
     */
    override fun onMapReady(map: GoogleMap) {
        continuation.resumeWith(Result.success(map))
    }
}
