/*
 * Shows onboarding items through BaseAdapter, inflating item_onboarding for every view type and
 * supplying no click listener.
 */
package com.app.lulu.view.ui.onboarding

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.onboarding.OnBoardingItem
import com.app.lulu.view.listeners.AdapterClickListener

class OnBoardingItemsAdapter : BaseAdapter<OnBoardingItem>() {

    override fun compare(oldList: OnBoardingItem, newList: OnBoardingItem): Boolean {
        // Items count as the same when their hash codes match.
        return oldList.hashCode() == newList.hashCode()
    }

    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_onboarding
    }

    override fun getAdapterListener(): AdapterClickListener<OnBoardingItem>? = null
}
