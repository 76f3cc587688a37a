/*
 * Shows a progress screen that looks up an order by the stored cart id and, once it is found,
 * moves on to order confirmation. onViewCreated binds the layout to RefreshViewModel, registers
 * the result observer and then starts the fetch. The view model emits loading followed by success
 * or error, and the observer turns these into the progress indicator, a not-found snackbar or
 * navigation. MainViewModel is taken from the activity, so its preferences are shared with the
 * other screens of that activity.
 */
package com.app.lulu.view.ui.payment.refresh

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentRefreshBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefreshFragment : Hilt_RefreshFragment(R.layout.fragment_refresh) {

    /**
     * Bound by calling the binding class's static bind method through reflection on requireView(),
     * so it may only be read once the fragment view exists.
     */
    private val binding: FragmentRefreshBinding by FragViewBinder(this) {
        FragmentRefreshBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentRefreshBinding
    }

    /**
     * Tied to this fragment instance, so it survives view recreation but is not shared with other
     * screens.
     */
    private val viewModel by viewModels<RefreshViewModel>()
    private val mainViewModel: MainViewModel by activityViewModels()

 //fetch the searched order, then go to the order confirmation screen
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupObservable()
        // Runs on every new view, so returning to this screen fetches the order again. The order
        // is looked up by the cart it was placed from.
        viewModel.getOrderDetails(mainViewModel.preferences.cartId.orEmpty())
    }

    private fun setupObservable() {

        // Observed with viewLifecycleOwner, so the observer is dropped with the view and
        // registered again on the next onViewCreated without piling up duplicates; asLiveData only
        // collects while that lifecycle is at least started.
        viewModel.getOrderDetailsResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // A successful call that returns no data is reported the same way as an error.
                    if (it.data == null) {
                        binding.root.showInfoSnackBar(getString(R.string.fragment_payment_order_not_found))
                    } else {
                        // Cleared before leaving, so orderSearchInput holds no stale text if the
                        // user comes back.
                        viewModel.orderSearchInput.value = ""
                        safeNavigate(RefreshFragmentDirections.actionRefreshFragmentToOrderConfirmation())
                    }
                    // Progress is hidden after both success branches; the next LOADING result
                    // shows it again.
                    binding.progressIndicator.hide()
                }
                BaseResult.Status.ERROR -> {
                    binding.root.showInfoSnackBar(getString(R.string.fragment_payment_order_not_found))
                    binding.progressIndicator.hide()
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {}
            }
        }
    }

}
