/*
 * Waits 200 ms, then calls onExpressChanged(false) on the home fragment.
 */
package com.app.lulu.view.ui.home

import kotlinx.coroutines.delay

suspend fun expressChangedAfterDelay(fragment: HomeFragment) {
    delay(200)
    fragment.onExpressChanged(false)
}
