/*
 * Suspends 700 ms, then sets the fragment's heightMultiplier to 1500, which scales later level
 * updates.
 */
package com.app.lulu.view.ui.search

import kotlinx.coroutines.delay

/// Coroutines
class SpeechStartDelay(private val fragment: SearchFragment) {

    /// Coroutine (Delay)
    suspend fun invokeSuspend() {
        delay(700)
        fragment.heightMultiplier = 1500
    }
}
