package com.app.lulu.view.ui.cart

import android.view.View
import androidx.lifecycle.asLiveData
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.BottomSheetExpressDeliveryBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {

    /**
     * Both stay null until the express bottom sheet exists. The safe calls turn result events into
     * no-ops when no sheet is shown.
     */
    private var bottomSheetExpressDeliveryBinding: BottomSheetExpressDeliveryBinding? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    private fun observeSwitchToExpress() {
        // Observed with viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        completeOrderViewModel.switchToExpressResponse.asLiveData().observe(viewLifecycleOwner) {
            when(it.status) {
                BaseResult.Status.SUCCESS -> {
                    bottomSheetExpressDeliveryBinding?.progressIndicator?.hide()
                    // Redraw every row in the order sheet so it reflects the switched delivery
                    // type.
                    completeOrderBottomSheetAdapter.notifyDataSetChanged()
                    bottomSheetExpressDeliveryBinding?.switchMakeThisDefault?.isChecked = false
                    bottomSheetExpressDeliveryBinding?.btnContinue?.isEnabled = true
                    bottomSheetDialog?.setCancelable(true)
                    bottomSheetDialog?.dismiss()
                }
                BaseResult.Status.LOADING -> {
                    bottomSheetExpressDeliveryBinding?.progressIndicator?.show()
                    bottomSheetExpressDeliveryBinding?.btnContinue?.isEnabled = false
                    // The sheet cannot be dismissed while the switch request is in flight. SUCCESS
                    // and ERROR both make it cancelable again.
                    bottomSheetDialog?.setCancelable(false)
                }
                BaseResult.Status.ERROR -> {
                    bottomSheetExpressDeliveryBinding?.progressIndicator?.hide()
                    bottomSheetDialog?.setCancelable(true)
                    bottomSheetExpressDeliveryBinding?.btnContinue?.isEnabled = true
                    bottomSheetExpressDeliveryBinding?.root?.showErrorSnackBar(getString(R.string.error_switching_to_express_delivery))
                }
                else -> {}
            }
        }
    }

    private fun setupUndeliverableProductsList() {
        viewModel.undeliverableProductsList.observe(viewLifecycleOwner) { products ->
            if (!products.isNullOrEmpty()) {
                binding.layoutUndeliverable.root.show()
                binding.layoutUndeliverable.txtUndeliverableItems.text =
                    if (products.size == 1) {
                        binding.layoutUndeliverable.txtUndeliverableItems.context.getString(R.string.grocery_basket_item).format(products.size.toString())
                    } else {
                        binding.layoutUndeliverable.txtUndeliverableItems.context.getString(R.string.grocery_basket_items).format(products.size.toString())
                    }

                // Only the first five products get thumbnails. Slots with no product are left
                // untouched.
                products.getOrNull(0)?.let {
                    binding.layoutUndeliverable.imgItem1.loadImage(it.imageUrl)
                    binding.layoutUndeliverable.imgItem1.show()
                }
                products.getOrNull(1)?.let {
                    binding.layoutUndeliverable.imgItem2.loadImage(it.imageUrl)
                    binding.layoutUndeliverable.imgItem2.show()
                }
                products.getOrNull(2)?.let {
                    binding.layoutUndeliverable.imgItem3.loadImage(it.imageUrl)
                    binding.layoutUndeliverable.imgItem3.show()
                }
                products.getOrNull(3)?.let {
                    binding.layoutUndeliverable.imgItem4.loadImage(it.imageUrl)
                    binding.layoutUndeliverable.imgItem4.show()
                }
                products.getOrNull(4)?.let {
                    binding.layoutUndeliverable.imgItem5.loadImage(it.imageUrl)
                    binding.layoutUndeliverable.imgItem5.show()
                }
            }
        }

        binding.layoutUndeliverable.root.setOnClickListener {
            viewModel.undeliverableProductsList.value?.toTypedArray()?.let {
                safeNavigate(CartFragmentDirections.actionCartFragmentToUndeliverableFragment(it))
                // Clear the list after navigating. LiveData replays its last value to a new
                // observer, so without this the same items would render again when this view is
                // recreated.
                viewModel.undeliverableProductsList.value = emptyList()
            }
        }
    }

    private fun setupPriceChangeList() {
        priceChangeAdapter = PriceChangeAdapter().apply {
            // Registered inside apply, so submitList targets the adapter just created.
            viewModel.priceChangeList.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    binding.layoutPriceChange.cslPriceChanges.show()
                    submitList(it)
                } else {
                    binding.layoutPriceChange.cslPriceChanges.hide()
                }
            }
        }

        binding.layoutPriceChange.apply {
            rvPriceChange.adapter = priceChangeAdapter
            txtLabelPriceChange.setOnClickListener {
                // Current visibility decides the direction. The arrow uses relative rotationBy, so
                // its orientation stays right only if each toggle flips visibility and the arrow
                // turns exactly 180 degrees.
                if (rvPriceChange.visibility == View.VISIBLE) {
                    // Collapsing hides the list instantly (duration 0) while the arrow turns back
                    // over 250 ms. Expanding animates both over 150 ms.
                    TransitionManager.beginDelayedTransition(cslPriceChanges,
                        AutoTransition()
                            .apply { duration = 0 })
                    rvPriceChange.hide()
                    imgArrow
                        .animate()
                        .rotationBy(-180f)
                        .setDuration(250)
                        .start()
                } else {
                    TransitionManager.beginDelayedTransition(cslPriceChanges,
                        AutoTransition()
                            .apply { duration = 150 })
                    imgArrow
                        .animate()
                        .rotationBy(180f)
                        .setDuration(150)
                        .start()

                    rvPriceChange.show()
                }
            }

            // Same toggle as the label, so either tap target behaves alike. Keep both branches in
            // step.
            imgArrow.setOnClickListener {
                if (rvPriceChange.visibility == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(cslPriceChanges,
                        AutoTransition()
                            .apply { duration = 0 })
                    rvPriceChange.hide()
                    imgArrow
                        .animate()
                        .rotationBy(-180f)
                        .setDuration(250)
                        .start()
                } else {
                    TransitionManager.beginDelayedTransition(cslPriceChanges,
                        AutoTransition()
                            .apply { duration = 150 })
                    imgArrow
                        .animate()
                        .rotationBy(180f)
                        .setDuration(150)
                        .start()

                    rvPriceChange.show()
                }
            }
        }
    }
}
