/*
 * Shows the last screen of the returns flow. It binds its layout to the returns view model owned
 * by the parent fragment, uses fade-through transitions and hides the host activity's bottom
 * navigation once the view exists.
 */
package com.app.lulu.view.ui.orders.my_returns.complete

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.lulu.R
import com.app.lulu.databinding.FragmentMyReturnsCompleteBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyReturnsCompleteFragment :
    Hilt_MyReturnsCompleteFragment(R.layout.fragment_my_returns_complete) {
    /**
     * The binder calls requireView(), so reading the binding before onCreateView or after the view
     * is destroyed throws IllegalStateException.
     */
    private val binding: FragmentMyReturnsCompleteBinding by FragViewBinder(this) {
        FragmentMyReturnsCompleteBinding.bind(requireView())
    }

    /**
     * Scoped to the parent fragment rather than this one, so this screen shares one instance with
     * whatever else the parent hosts; if there is no parent, requireParentFragment() throws.
     */
    private val myReturnsViewModel: MyReturnsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same fade-through fills all four transition slots, so entering, leaving and coming
        // back to this screen look alike.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = myReturnsViewModel
        // Uses the view's lifecycle, not the fragment's, so LiveData bound in the layout stops
        // updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? MainActivity)?.hideBottomNav()
        initUi()
        setUpClickListener()
    }

    private fun initUi() {
    }

    private fun setUpClickListener() {
    }
}
