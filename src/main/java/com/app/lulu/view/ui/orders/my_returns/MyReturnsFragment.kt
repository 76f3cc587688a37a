/*
 * Shows the returns screen as three tabbed child pages (all, due, complete) in a pager, with tab
 * labels supplied by TabLayoutMediator. Hilt injects the fragment, and the view model is bound
 * into the data-binding layout. onViewCreated hides the main activity's bottom navigation, then
 * builds the pager and wires the back arrow to navigate up. Fade-through transitions are set in
 * onCreate for entering, exiting, returning and re-entering.
 */
package com.app.lulu.view.ui.orders.my_returns

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.databinding.FragmentMyReturnsBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.orders.MyOrdersTabAdapter
import com.app.lulu.view.ui.orders.my_returns.all.MyReturnsAllFragment
import com.app.lulu.view.ui.orders.my_returns.complete.MyReturnsCompleteFragment
import com.app.lulu.view.ui.orders.my_returns.due.MyReturnsDueFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyReturnsFragment : Hilt_MyReturnsFragment(R.layout.fragment_my_returns) {
    /**
     * Bound lazily from requireView, so it can only be read while the fragment has a view, from
     * onViewCreated on.
     */
    private val binding: FragmentMyReturnsBinding by FragViewBinder(this) { fragment ->
        FragmentMyReturnsBinding.bind(fragment.requireView())
    }
    private var myOrdersTabAdapter: MyOrdersTabAdapter by AutoClearedValue()
    private val myReturnsViewModel: MyReturnsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = myReturnsViewModel
        // Using the view's lifecycle rather than the fragment's lets layout bindings follow the
        // view and stop observing once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? MainActivity)?.hideBottomNav()
        initUi()
        setupViewPager()
        setUpClickListener()
    }

    private fun setUpClickListener() {
        binding.apply {
            backArrow.setCustomClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun setupViewPager() {
        // The order here must match tabTitles, since both are indexed by the same position: 0 is
        // all, 1 due, 2 complete.
        val myOrdersPagerAdapter = listOf(
            MyReturnsAllFragment(),
            MyReturnsDueFragment(),
            MyReturnsCompleteFragment(),
        )

        val tabTitles = listOf(
            getString(R.string.fragment_my_returns_tab_all),
            getString(R.string.fragment_my_returns_tab_due),
            getString(R.string.fragment_my_returns_tab_complete),
        )

        // Pages are owned by the child fragment manager and the view lifecycle, so they are torn
        // down with this fragment's view.
        myOrdersTabAdapter = MyOrdersTabAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
            itemCount = myOrdersPagerAdapter.size,
            viewPagerFragmentList = myOrdersPagerAdapter
        )
        binding.viewPager.adapter = myOrdersTabAdapter

        // Attached after the adapter is set; each tab takes its label from tabTitles at the same
        // position.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // With three pages and a limit of 3, every page stays alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = myOrdersPagerAdapter.size
    }

    private fun initUi() {

    }
}
