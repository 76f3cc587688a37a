package com.app.lulu.view.ui.server_down

import androidx.lifecycle.ViewModel
import com.app.lulu.utils.mutableEventFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * ViewModel for Server Down Screen. Emits an event when retry is clicked.
 */
class ServerDownViewModel @Inject constructor() : ViewModel() {

    private val _isRetryClicked: MutableSharedFlow<Boolean> = mutableEventFlow()
    /**
     * Read-only view, so only this view model can emit.
     */
    val isRetryClicked: SharedFlow<Boolean> = _isRetryClicked.asSharedFlow()

    /**
     * tryEmit never suspends. Whether an emission with no collector is kept depends on the buffer
     * mutableEventFlow configures.
     */
    fun onRetryClicked() {
        // Emit the retry event for the observing screen.
        _isRetryClicked.tryEmit(true)
    }
}
