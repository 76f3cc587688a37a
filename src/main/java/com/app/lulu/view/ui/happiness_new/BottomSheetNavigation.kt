/*
 * Navigates to the screen for the given state after a 50 ms suspending delay.
 */
package com.app.lulu.view.ui.happiness_new

import kotlinx.coroutines.delay

internal suspend fun HappinessNewFragment.navigateToScreenAfterDelay(state: String) {
    delay(50)
    navigateToScreen(state)
}
