/*
 * Feeds a ViewPager2 pre-built fragments: the page count comes from itemCount, and each page comes
 * from the list at its position.
 */
package com.app.lulu.view.ui.orders

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyOrdersTabAdapter(
    fragmentManager: FragmentManager,
    val lifecycle: Lifecycle,
    private val itemCount: Int,
    private val viewPagerFragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Positions beyond the list's end throw, so itemCount must not exceed the list size.
     */
    override fun createFragment(position: Int): Fragment {
        return viewPagerFragmentList[position]
    }
}
