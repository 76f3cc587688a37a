/*
 * Supplies a ViewPager2 with a fixed list of fragments, one per position, while the caller passes
 * the page count separately.
 */
package com.app.lulu.view.ui.account.location

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DeliveryModeTabAdapter(
    fragmentManager: FragmentManager,
    val lifecycle: Lifecycle,
    private val itemCount: Int,
    private val viewPagerFragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = itemCount
    /**
     * Returns the stored instance instead of a new one. itemCount must not exceed the list size,
     * or an out-of-range position throws.
     */
    override fun createFragment(position: Int): Fragment = viewPagerFragmentList[position]
}
