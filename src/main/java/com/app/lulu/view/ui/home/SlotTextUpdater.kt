package com.app.lulu.view.ui.home

import timber.log.Timber

/**
 * Posts each emitted slot text to the view model.
 */
class SlotTextUpdater(
    private val viewModel: HomeViewModel
) {
    suspend fun update(remainingTime: String) {
        Timber.d("slotFlow $remainingTime")
        // Each text replaces the previous one after it is logged.
        viewModel.textSlot.value = remainingTime
    }
}
