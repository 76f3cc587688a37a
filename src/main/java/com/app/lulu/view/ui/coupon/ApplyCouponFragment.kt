/*
 * Runs the coupon screen, where the user applies coupon codes and removes ones already applied,
 * with ApplyCouponViewModel doing the work. onViewCreated binds the view model into the layout,
 * builds the list adapter, requests the applied vouchers, then attaches LiveData observers. A
 * successful apply or delete does not edit the list here; it calls getAppliedVouchers again, and
 * that result redraws the list. The progress bar shows on LOADING and hides when a result or
 * validation error arrives, and navigation up comes from a one-shot event on the view model.
 */
package com.app.lulu.view.ui.coupon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.FormState
import com.app.lulu.databinding.FragmentApplyCouponBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyCouponFragment : Hilt_ApplyCouponFragment(R.layout.fragment_apply_coupon) {

    //region Variables
    private val viewModel: ApplyCouponViewModel by viewModels()
    /**
     * The binding is made from requireView, so it can only be read once the view exists, which is
     * from onViewCreated onward.
     */
    private val binding: FragmentApplyCouponBinding by FragViewBinder(this) {
        FragmentApplyCouponBinding.bind(this.requireView())
    }
    /**
     * Assigned in initUi, which runs before observeApis, so every observer that submits lists
     * finds it set.
     */
    private var couponAdapter: ApplyCouponAdapter by AutoClearedValue()
    private val args: ApplyCouponFragmentArgs by navArgs()
    //endregion

    //region Adapter Listener
    private val couponListener: AdapterClickListener<String> =
        object : AdapterClickListener<String> {
            // Only a tap on the close icon acts: the item is the coupon code string, and its
            // removal result comes back through deleteVouchersResponse.
            override fun onChildClicked(view: View, item: String, position: Int) {
                super.onChildClicked(view, item, position)
                when (view?.id) {
                    R.id.img_close -> {
                        viewModel.deleteVoucher(item)
                    }
                }
            }

        }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same fade-through is used for all four transition directions, so entering and
        // leaving this screen look alike.
        enterTransition = MaterialFadeThrough()
        returnTransition=MaterialFadeThrough()
        exitTransition=MaterialFadeThrough()
        reenterTransition=MaterialFadeThrough()

        // first step : get data binding instance and assign the view model to Data binding instance variables defined in xml
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Order matters: the adapter must exist before observers run. Requesting vouchers before
        // observing loses nothing, because LiveData hands its latest value to an observer when it
        // attaches.
        initUi()
        setAppliedCoupons()
        observeApis()
        clickListeners()
    }

    //region Initialize UI
    private fun initUi() {
        // hide the bottom nav of the main activity
        (activity as? MainActivity)?.hideBottomNav()
        // focus the coupon field and show the keyboard once it is laid out
        binding.txtLytCouponCode.editText?.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener removes itself first, so focus and the keyboard are requested once,
                // on the first layout, and not on every later relayout.
                view.removeOnLayoutChangeListener(this)
                view.requestFocus()
                this@ApplyCouponFragment.showKeyboard(view)
            }
        })
        couponAdapter = ApplyCouponAdapter(couponListener)
        binding.rvAppliedCoupons.adapter = couponAdapter


    }
    //endregion

    //region Get Applied Coupons
    private fun setAppliedCoupons() {
        viewModel.getAppliedVouchers()
    }
    //endregion


    //region Click Listeners
    private fun clickListeners() {
        // Navigation happens only on a true event; a false value is ignored.
        viewModel.isBackArrowSavedClicked.collectEventOn(viewLifecycleOwner) {
            if (it) {
                findNavController().navigateUp()
            }
        }
    }
    //endregion


    //region Observe Apis
    private fun observeApis() {
        // get applied vouchers
        viewModel.appliedVouchersResponse.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgress.hide()
                    // Vouchers without a code are dropped, so three vouchers with one null code
                    // give two rows.
                    val couponList = result.data?.vouchers?.mapNotNull {
                        it.code
                    }
                    // A null or empty result still submits an empty list, clearing rows left from
                    // an earlier fetch, and hides the label.
                    if (!couponList.isNullOrEmpty()) {
                        binding.txtLabelAppliedCoupons.show()
                        couponAdapter.submitList(couponList)
                    } else {
                        binding.txtLabelAppliedCoupons.hide()
                        couponAdapter.submitList(listOf())
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    // The snackbar appears only when the error carries a non-empty message.
                    if (!result.message.isNullOrEmpty())
                        binding.root.showErrorSnackBar(result.message)
                }
                BaseResult.Status.LOADING -> {
                    binding.linearProgress.show()
                }
                else -> {}
            }
        })
        // apply voucher
        viewModel.applyVouchersResponse.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    // The progress bar is not hidden here; it stays visible until the follow-up
                    // fetch reports SUCCESS or ERROR.
                    viewModel.getAppliedVouchers()
                }
                BaseResult.Status.ERROR -> {
                    // Unlike the delete path, an apply error shows no snackbar here; only the
                    // progress bar is hidden.
                    binding.linearProgress.hide()
                }
                BaseResult.Status.LOADING -> {
                    binding.linearProgress.show()
                }
                else -> {}
            }
        })
        // delete applied voucher
        viewModel.deleteVouchersResponse.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    viewModel.getAppliedVouchers()
                }
                BaseResult.Status.ERROR -> {
                    binding.linearProgress.hide()
                    if (!result.message.isNullOrEmpty())
                        binding.root.showErrorSnackBar(result.message)
                }
                BaseResult.Status.LOADING -> {
                    binding.linearProgress.show()
                }
                else -> {}
            }
        })
        // validation of coupon code input
        viewModel.validation.observe(viewLifecycleOwner, { state ->
            if (state is FormState.Error) {
                // The message must hold a string resource id as digits, since it is parsed with
                // toInt and passed to getString.
                binding.linearProgress.hide()
                binding.txtLytCouponCode.apply {
                    isErrorEnabled = true
                    error = getString(
                        state.message?.toInt()!!
                    )
                }
            } else if (state is FormState.Valid) {
                // A valid state clears the text and disables the error, so the field drops its
                // error space.
                binding.txtLytCouponCode.run {
                    error = null
                    isErrorEnabled = false
                }
            }
        })
    }
    //endregion


}
