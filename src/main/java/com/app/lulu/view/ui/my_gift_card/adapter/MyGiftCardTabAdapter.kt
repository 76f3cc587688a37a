/*
 * Supplies ViewPager2 pages from a fragment list built by the caller, returning the fragment at
 * each position.
 */
package com.app.lulu.view.ui.my_gift_card.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyGiftCardTabAdapter(
    fragmentManager: FragmentManager,
    val lifecycle: Lifecycle,
    private val itemCount: Int,
    private val viewPagerFragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // The count is passed in separately from the list, and any value larger than the list size
        // makes createFragment throw for the extra positions.
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        return viewPagerFragmentList[position]
    }
}
