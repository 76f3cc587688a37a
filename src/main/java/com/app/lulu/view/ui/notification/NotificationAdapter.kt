/*
 * Backs the notification list with a single item_notification layout for every view type, sends
 * item clicks to the listener given at construction, and treats two notifications as the same
 * entry when their id values are equal.
 */
package com.app.lulu.view.ui.notification

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.notification.NotificationModel
import com.app.lulu.view.listeners.AdapterClickListener

class NotificationAdapter(val listener: AdapterClickListener<NotificationModel>) :
    BaseAdapter<NotificationModel>() {

    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_notification
    }

    override fun getAdapterListener(): AdapterClickListener<NotificationModel> {
        return listener
    }

    override fun compare(oldList: NotificationModel, newList: NotificationModel): Boolean {
        return oldList.id == newList.id
    }
}
