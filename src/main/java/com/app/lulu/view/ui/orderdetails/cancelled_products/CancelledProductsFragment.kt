/*
 * Reads the order details screen's view model through the navigation graph entry of
 * orderDetailsFragment, picks one of two adapters by the "from" argument, and feeds it the
 * matching LiveData list. Tapping an item opens that product's details, but only when the item has
 * a product code and the device is online. It also hides MainActivity's bottom navigation and sets
 * shared-axis transitions.
 */
package com.app.lulu.view.ui.orderdetails.cancelled_products

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.databinding.FragmentCancelledProductsBinding
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

// Lists the cancelled or the returned items of the order open in the order details screen. The
// "from" argument ("cancelled" or "returned") picks the list; both come from the order details
// view model, which the order details screen fills.
@AndroidEntryPoint
class CancelledProductsFragment : Hilt_CancelledProductsFragment(R.layout.fragment_cancelled_products) {

    /**
     * Delegated binding; usable only while the fragment has a view.
     */
    private val binding: FragmentCancelledProductsBinding by viewBinding()
    /**
     * Scoped to the orderDetailsFragment back stack entry, so it is the same instance that screen
     * fills; that destination must be on the back stack when this is first read.
     */
    private val viewModel: OrderDetailsViewModel by hiltNavGraphViewModels(R.id.orderDetailsFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enter and exit move forward on the X axis, return and reenter backward, so going back
        // slides the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? MainActivity)?.hideBottomNav()
        binding.backArrow.setCustomClickListener { findNavController().navigateUp() }

        // Any value other than "returned", including missing arguments, shows the cancelled list.
        if (arguments?.getString("from") == "returned") {
            val adapter = ReturnedProductsAdapter { openProduct(it.productCode) }
            binding.rvProducts.adapter = adapter
            // Observed with the view lifecycle, so the observer goes away with the view; each
            // emission replaces the adapter's list.
            viewModel.returnedProducts.observe(viewLifecycleOwner) { adapter.submitList(it) }
        } else {
            val adapter = CancelledProductsAdapter { openProduct(it.productCode) }
            binding.rvProducts.adapter = adapter
            viewModel.cancelledProducts.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
    }

    private fun openProduct(productCode: String?) {
        // Items with a null or empty product code do nothing when tapped.
        if (productCode.isNullOrEmpty()) return
        // Offline, the snackbar is shown and no navigation happens.
        if (isNetworkAvailable(requireContext())) {
            // The product code becomes the details screen's first argument; the second is passed
            // empty.
            safeNavigate(CancelledProductsFragmentDirections.actionCancelledProductsFragmentToDetailsFragment(productCode, ""))
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }
}
