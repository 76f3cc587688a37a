/*
 * Shows the substitute products offered for one order and lets the customer accept or reject each
 * one. The order id comes from navigation arguments, and the substitute list is loaded through the
 * view model and drawn in a RecyclerView. Each accept or reject tap is sent to the view model. On
 * success, the matching products are marked in the adapter's list without reloading it. Both
 * requests drive the same progress indicator and error snackbar.
 */
package com.app.lulu.view.ui.orders.substitute

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult.Status
import com.app.lulu.databinding.FragmentSubstituteProductsBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubstituteProductsFragment :
    Hilt_SubstituteProductsFragment(R.layout.fragment_substitute_products) {
    private val binding by FragViewBinder(this) {
        FragmentSubstituteProductsBinding.bind(requireView())
    }
    private val viewModel by viewModels<SubstituteProductsViewModel>()
    private var substituteAdapter by AutoClearedValue<SubstituteAdapter>()
    private val args: SubstituteProductsFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // initUi must run before setupObservables, because the SUCCESS branch calls submitList on
        // the adapter that initUi assigns.
        initUi()
        setOnClickListeners()
        setupObservables()
    }

    private fun setupObservables() {
        // Each status is handled on the view's lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.loadSubstituteData(args.orderId).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.data
                    // A null or empty result only shows the no-data view; any list already in the
                    // adapter stays as it was.
                    if (!data.isNullOrEmpty()) {
                        binding.clNodata.hide()
                        substituteAdapter.submitList(data)

                    } else
                        binding.clNodata.show()
                    binding.progressIndicator.hide()
                }

                Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // A null error message falls back to a fixed text.
                    binding.root.showErrorSnackBar(it.message ?: "Something Went Wrong")
                }

                Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                else -> {}
            }
        }
    }

    private fun setOnClickListeners() {
        binding.imgBackArrow.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initUi() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Runs 250 ms after the view is created, in the view lifecycle scope, so it is cancelled
        // if the view goes away first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
            hideKeyboard()
        }
        // The adapter reports the clicked product id and whether it was accepted; both go straight
        // to acceptOrReject.
        substituteAdapter = SubstituteAdapter { id, accepted ->
            acceptOrReject(id, accepted)
        }
        binding.rvSubstitute.adapter = substituteAdapter
    }

    /**
     * Starts a new submit request for each tap, using the same order id that loaded the list.
     */
    private fun acceptOrReject(clickedId: String, accepted: Boolean) {
        viewModel.submitSubstituteProducts(
            args.orderId,
            clickedId,
            accepted
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(it.message ?: "Something Went Wrong")
                }

                Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                Status.SUCCESS -> {
                    // Mark the first matching substitute in each order item locally
                    substituteAdapter.currentList.forEach { model ->
                        model.substituteProducts?.firstOrNull { product -> product.id == clickedId }
                            ?.let { product ->
                                if (accepted)
                                    product.customerAccepted = true
                                else
                                    product.customerRejected = true
                            }
                    }
                    // The products were changed in place on objects already in the list, so the
                    // whole list is redrawn.
                    substituteAdapter.notifyDataSetChanged()
                    binding.progressIndicator.hide()
                }

                else -> {}
            }
        }
    }
}
