/*
 * Feeds ViewPager2 with fragments taken from a list built by the caller. The page count is given
 * separately from that list.
 */
package com.app.lulu.view.ui.account.lulucredit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LuluCreditsTabAdapter(
    fragmentManager: FragmentManager,
    val lifecycle: Lifecycle,
    private val itemCount: Int,
    private val viewPagerFragmentList: List<Fragment>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The count comes from the constructor rather than the list's size. It must not exceed the
     * list size, or createFragment indexes past the list.
     */
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance at that index instead of building a new fragment.
        return viewPagerFragmentList[position]
    }
}
