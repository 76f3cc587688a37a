/*
 * Resumes a suspended coroutine with the ready GoogleMap of the nested map, letting callers await
 * it as a suspend call.
 */
package com.app.lulu.view.ui.account.location.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class SaveNestedMapReadyCallback(
    private val continuation: CancellableContinuation<GoogleMap>
) : OnMapReadyCallback {

    /**
     * Resuming after cancellation is ignored; resuming twice throws IllegalStateException.
     */
    override fun onMapReady(map: GoogleMap) {
        continuation.resumeWith(Result.success(map))
    }
}
