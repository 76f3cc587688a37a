/*
 * Shows returned orders in a plain list. Each new view gets a fresh adapter, and the list from
 * MyOrdersViewModel.getMyOrdersReturnList is pushed into it on every change, observed on the view
 * lifecycle.
 */
package com.app.lulu.view.ui.orders.returns

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.lulu.R
import com.app.lulu.data.models.orders.list.MyOrdersReturnModel
import com.app.lulu.databinding.FragmentMyOrdersReturnBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.orders.MyOrdersViewModel
import dagger.hilt.android.AndroidEntryPoint

// The returned orders list of my orders, filled from MyOrdersViewModel.getMyOrdersReturnList.
@AndroidEntryPoint
class MyOrdersReturnFragment : Hilt_MyOrdersReturnFragment(R.layout.fragment_my_orders_return) {

    private val binding: FragmentMyOrdersReturnBinding by viewBinding()
    private val viewModel: MyOrdersViewModel by viewModels()
    private var returnAdapter: MyOrdersReturnAdapter by AutoClearedValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The listener object overrides nothing, so row clicks use only the interface's own
        // default behaviour.
        returnAdapter = MyOrdersReturnAdapter(object : AdapterClickListener<MyOrdersReturnModel> {})
        binding.rvReturnMyOrders.adapter = returnAdapter
        // Observing with viewLifecycleOwner ends this observer with the view, so a recreated view
        // does not also feed an old adapter.
        viewModel.getMyOrdersReturnList().observe(viewLifecycleOwner) { returnAdapter.submitList(it) }
    }
}
