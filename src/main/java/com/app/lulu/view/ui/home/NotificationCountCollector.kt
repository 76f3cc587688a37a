package com.app.lulu.view.ui.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each emitted notification count as text.
 */
class NotificationCountCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Int> {

    /**
     * Each count replaces the previous text, so zero is shown as "0" rather than hidden.
     */
    override suspend fun emit(value: Int) {
        viewModel.notificationCount.value = "$value"
    }
}
