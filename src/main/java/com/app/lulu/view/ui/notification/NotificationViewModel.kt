/*
 * Holds the notification screen's state. The repository's notification flow is exposed to the view
 * as LiveData, and back-arrow taps are published as one-off events through a read-only shared
 * flow.
 */
package com.app.lulu.view.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.app.lulu.data.models.notification.NotificationModel
import com.app.lulu.data.repository.NotificationRepository
import com.app.lulu.utils.mutableEventFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    private val _isBackArrowClicked: MutableSharedFlow<Boolean> = mutableEventFlow<Boolean>()

    val isBackArrowClicked: SharedFlow<Boolean> = _isBackArrowClicked.asSharedFlow()

    /**
     * asLiveData starts collecting the repository flow once the LiveData has an active observer,
     * so the list loads only while the screen observes it.
     */
    val notifications: LiveData<List<NotificationModel>> = notificationRepository.getNotification().asLiveData()

    fun onBackArrowClicked() {
        // tryEmit is used because this function does not suspend; its Boolean result is ignored,
        // so an event the flow cannot accept is lost silently.
        _isBackArrowClicked.tryEmit(true)
    }

}
