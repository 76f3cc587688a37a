package com.app.lulu.view.ui.payment

import kotlinx.coroutines.delay

// Waits for the timer to elapse, then refreshes the payment screen
internal suspend fun PaymentFragment.refreshAfterDelay() {
    // 190000 ms is 3 min 10 s; cancelling during the delay skips the refresh.
    delay(190000)
    refreshFragment()
}
