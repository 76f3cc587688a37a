/*
 * Shows the user's vouchers in a list, with a full-screen QR overlay for some vouchers. After the
 * view is created, the voucher observers are registered, and then the happiness-details flow is
 * collected. When that flow reports success or error, the view model is asked to load vouchers.
 * The voucher result either fills the adapter or shows the empty state. Tapping a voucher either
 * opens a category product list or puts its coupon id into the view model's QR value, which the
 * qrCode observer loads into the overlay.
 */
package com.app.lulu.view.ui.happiness_new.your_vouchers

import com.app.lulu.utils.FragViewBinder
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import com.app.lulu.R
import com.app.lulu.base.BaseResult.Status.ERROR
import com.app.lulu.base.BaseResult.Status.LOADING
import com.app.lulu.base.BaseResult.Status.SUCCESS
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.databinding.FragmentYourVouchersBinding
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class YourVouchersFragment : Hilt_YourVouchersFragment(R.layout.fragment_your_vouchers) {
    private val binding: FragmentYourVouchersBinding by viewBinding()

    /**
     * A new adapter is assigned on every onViewCreated through setupGiftCardNewRV, so it never
     * outlives one view.
     */
    private var yourVoucherAdapter: YourVoucherAdapter by AutoClearedValue()
    private val viewModel: YourVoucherViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

        binding.lifecycleOwner = viewLifecycleOwner

        initView()
        observables()
    }

    private fun observables() {
       binding.imgBackArrow.setCustomClickListener { findNavController().navigateUp() }
        binding.clQrCode.setCustomClickListener { binding.clQrCode.hide() }
    }

    private fun initView() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs 250 ms after view creation inside the view lifecycle scope, so it is cancelled
            // if the view is destroyed first.
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }

        setupGiftCardNewRV()
        // Observers are registered before the happiness-details collection starts, and that
        // collection is what triggers the voucher load.
        observeMoreCoupons()
        getHappinessDetails()
    }

    private fun getHappinessDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection lasts as long as the view, so every SUCCESS or ERROR emission
            // requests the vouchers again.
            viewModel.happinessDetails.collect { result ->
                when (result.status) {
                    LOADING -> {
                        binding.progressIndicator.show()
                    }

                    SUCCESS -> {
                        // The progress indicator stays visible here until the voucher result hides
                        // it.
                        viewModel.getMaxxingVoucherFun()
                    }

                    ERROR -> {
                        binding.progressIndicator.hide()
                        viewModel.getMaxxingVoucherFun()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupGiftCardNewRV() {
        // A non-blank categoryCode takes priority; for example, code "12" navigates with the
        // argument "::category:12". The QR path is used only when the category code is blank.
        yourVoucherAdapter = YourVoucherAdapter(onClick = {
            if (it.categoryCode.isNotBlank()) {
                // navigate to category list
                safeNavigate(
                    YourVouchersFragmentDirections.actionYourVoucherToProductListFragment(
                        "::category:${it.categoryCode}",
                        ""
                    )
                )
            } else {
                // Only inactive vouchers open the QR overlay; active ones without a category code
                // do nothing.
                if (!it.isActive) {
                    viewModel.setQrCodeValue(it.couponId)
                    binding.clQrCode.show()
                }
            }
        })
        binding.rvVouchersList.apply {
            adapter = yourVoucherAdapter
            setHasFixedSize(true)
        }
    }

    private fun observeMoreCoupons() {
        viewModel.qrCode.observe(viewLifecycleOwner) { bitmap ->
            bitmap?.let {
                // A null bitmap is ignored, so the overlay keeps the previous image.
                binding.ivQrBig.load(bitmap)
            }
        }

        viewModel.getMaxxingVoucher.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                LOADING -> {
                    binding.progressIndicator.show()
                }

                SUCCESS -> {
                    // A null or empty list falls into the second branch, which shows the no-data
                    // view instead of the list.
                    result.data?.takeIf { it.isNotEmpty() }?.run {
                        yourVoucherAdapter.submitList(this)
                    } ?: run {
                        binding.rvVouchersList.hide()
                        binding.clNodata.show()
                    }
                    // Runs after both branches, so the indicator is hidden whether or not data
                    // arrived.
                    binding.progressIndicator.hide()
                }
                ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.unknown_error_occurred))
                }

                else -> {}
            }
        }
    }
}
