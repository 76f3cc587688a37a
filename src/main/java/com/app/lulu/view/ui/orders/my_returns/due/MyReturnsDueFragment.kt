/*
 * Shows the fragment_my_returns_due layout, data-bound to the MyReturnsViewModel owned by the
 * parent fragment. onCreate sets fade-through transitions; onViewCreated then attaches the view
 * model and view lifecycle owner, hides MainActivity's bottom navigation when hosted there, and
 * runs the UI and click-listener setup hooks.
 */
package com.app.lulu.view.ui.orders.my_returns.due

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.lulu.R
import com.app.lulu.databinding.FragmentMyReturnsDueBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyReturnsDueFragment : Hilt_MyReturnsDueFragment(R.layout.fragment_my_returns_due) {
    /**
     * Built from requireView(), so it may only be read while the view exists; requireView() throws
     * outside that window.
     */
    private val binding: FragmentMyReturnsDueBinding by  FragViewBinder (this) {
        FragmentMyReturnsDueBinding.bind(requireView())
    }
    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share one
     * instance; requireParentFragment() throws when there is no parent fragment.
     */
    private val myReturnsViewModel by viewModels<MyReturnsViewModel>(
        ownerProducer = { requireParentFragment() }
    )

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
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? MainActivity)?.hideBottomNav()
        initUi()
        setUpClickListener()
    }

    private fun setUpClickListener() {

    }

    private fun initUi() {

    }


}
