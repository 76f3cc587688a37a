/*
 * Waits 250 ms, then shows the balloon tooltip anchored below the slot text view.
 */
package com.app.lulu.view.ui.home

import com.skydoves.balloon.Balloon
import kotlinx.coroutines.delay

suspend fun showToolTipAfterDelay(balloon: Balloon, fragment: HomeFragment) {
    delay(250)
    balloon.showAlignBottom(fragment.binding.tvSlot)
}
