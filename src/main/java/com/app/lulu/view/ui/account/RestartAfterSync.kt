/*
 * Runs the ISO code and IETF language updates concurrently, waits for both, then restarts the app
 * at the splash screen in a fresh task.
 */
package com.app.lulu.view.ui.account

import android.content.Intent
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun AccountFragment.restartAfterSync(scope: CoroutineScope) {
    val isoCodeUpdate = scope.async { startIsoCodeUpdate() }
    val ietfLanguageUpdate = scope.async { startIetfLanguageUpdate() }
    isoCodeUpdate.await().join()
    ietfLanguageUpdate.await().join()
    startActivity(
        Intent(requireContext(), SplashActivityAlternative::class.java).apply {
            // CLEAR_TASK takes effect only together with NEW_TASK, and together they drop the
            // existing back stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    )
}
