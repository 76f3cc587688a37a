/*
 * Shows the home delivery layout through data binding to the view model shared at activity scope,
 * with no logic of its own.
 */
package com.app.lulu.view.ui.cart.complete_order

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.app.lulu.R
import com.app.lulu.databinding.FragmentHomeDeliveryBinding
import com.app.lulu.utils.FragViewBinder

class HomeDeliveryFragment : Fragment(R.layout.fragment_home_delivery) {
    private val binding by FragViewBinder(this) {
        FragmentHomeDeliveryBinding.bind(requireView())
    }
    /**
     * Activity scope means every fragment in the same activity gets this same instance and its
     * state.
     */
    private val viewModel: CompleteOrderViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound observable data follows the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel
    }
}
