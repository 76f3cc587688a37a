/*
 * Shows a screen where an available amount, passed in as a navigation argument, is applied to the
 * current cart total. initUi reads that amount into totalAmount and shows it together with the
 * masked ID. setupObservables then loads the cart through the activity-scoped MainViewModel. On
 * each successful result it stores cartAmount and calls emirateIdPayment, which fills the amount
 * field and new-balance row and enables or disables the redeem button. Tapping redeem sends the
 * amount text, ID and mobile to MOCDViewModel and navigates according to the returned transaction
 * status. initUi sets the window to fit system windows, and every path that leaves the screen sets
 * it back to false.
 */
package com.app.lulu.view.ui.payment.mocd

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.databinding.FragmentMOCDDetailsBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.maskMiddle
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.cart.CartUtils
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MOCDDetailsFragment : Hilt_MOCDDetailsFragment(R.layout.fragment_m_o_c_d_details) {
    /**
     * Latest cart UI model, replaced on each successful cart result.
     */
    private var cartModel: CartModelObject.CartModel? = null
    /**
     * Shown as the new balance when the cart total is at least totalAmount; no code in this class
     * assigns it after its 0.0 start.
     */
    private var balanceAmount: Double = 0.0
    /**
     * Amount from the navigation arguments, set in initUi before the cart result is observed, so
     * emirateIdPayment compares against it.
     */
    private var totalAmount: Double = 0.0
    /**
     * amountToBePaid of the latest successful cart, compared against totalAmount.
     */
    private var cartAmount: Double = 0.0
    /**
     * Binds lazily through requireView(), so the binding can only be used once the view exists.
     */
    private val binding by FragViewBinder(this) { FragmentMOCDDetailsBinding.bind(requireView()) }
    /**
     * Fragment-scoped, so payment state goes away with this screen.
     */
    private val viewModel: MOCDViewModel by viewModels()
    /**
     * Activity-scoped, so cart state is shared with other fragments of the same activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Supplies amount, emiratesId and recipientMobile.
     */
    private val args: MOCDDetailsFragmentArgs by navArgs()

    /**
     * UI, listeners and observers are set up before the back callback is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUi()
        setUpClickListener()
        setupObservables()

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun setupObservables() {
        // Requests the cart first; the observer below reacts to each status the request emits.
        mainViewModel.createOrGetCart()
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {

                    // Content is shown again on both success and error so the screen is not left
                    // blank after loading.
                    binding.nestedScrollView.show()

                    // A successful result with no data hides the checkout card and leaves the
                    // button state unchanged.
                    if (response.data != null) {
                        binding.cvCheckout.show()
                        // The unconverted response is kept on the shared view model for other
                        // screens.
                        mainViewModel.rawCartResponse = response.data
                        val cartModel = CartUtils.toCartUiModel(response.data)
                        val totalAmountStr = mainViewModel.setCountrySpecificPriceFormat(cartModel.amountToBePaid)
                        binding.tvCartTotalValue.text = totalAmountStr
                        this.cartModel = cartModel
                        this.cartAmount = cartModel.amountToBePaid

                        // Recomputed on every successful emission, so a changed cart total
                        // refreshes the amount and button.
                        emirateIdPayment(cartAmount)
                    } else {
                        binding.cvCheckout.hide()
                    }

                    binding.progressIndicator.hide()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.nestedScrollView.show()
                    binding.cvCheckout.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    binding.nestedScrollView.hide()
                    binding.cvCheckout.hide()
                }

                else -> Unit
            }
        }
    }

    /**
     * Decides how much of totalAmount goes to the cart. Example: total 100, cart 60 gives a field
     * of 60 and a balance of 40. Total 50, cart 80 gives a field of 50 and shows balanceAmount. A
     * total of zero or less disables redeem.
     */
    private fun emirateIdPayment(cartAmount: Double) {
        if (totalAmount <= 0.0) {
            disableCheckoutButton()
        } else {
            if (cartAmount >= totalAmount) {
                // Cart amount covers or exceeds total balance
                binding.tvNewMOCDBalanceValue.text =
                    mainViewModel.setCountrySpecificPriceFormat(balanceAmount)
                binding.etAmount.setText(
                    mainViewModel.setCountrySpecificPriceFormat(totalAmount)
                )
                enableCheckOutButton()
            } else {
                // Cart amount is less than total balance
                val payable = totalAmount - cartAmount
                binding.tvNewMOCDBalanceValue.text =
                    mainViewModel.setCountrySpecificPriceFormat(payable.toString().toDouble())
                binding.etAmount.setText(
                    mainViewModel.setCountrySpecificPriceFormat(cartAmount)
                )
                enableCheckOutButton()
            }

        }
    }

    /**
     * Recolours the button and reveals the new-balance row, matching the redeem state.
     */
    private fun enableCheckOutButton() {
        binding.btnRedeem.backgroundTintList =
            AppCompatResources.getColorStateList(
                requireContext(),
                R.color.colorPrimaryDark
            )
        binding.btnRedeem.isEnabled = true
        binding.dottedLine2.show()
        binding.layoutNewMOCDBalance.show()
    }

    /**
     * Reverses enableCheckOutButton so the new-balance row is not shown when nothing can be
     * redeemed.
     */
    private fun disableCheckoutButton() {
        binding.btnRedeem.backgroundTintList =
            AppCompatResources.getColorStateList(
                requireContext(),
                R.color.disabledButton
            )
        binding.btnRedeem.isEnabled = false
        binding.dottedLine2.hide()
        binding.layoutNewMOCDBalance.hide()
    }

    /**
     * Enabled from creation, so while registered it always replaces the default back handling with
     * the same steps as the back arrow.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Undoes the true set in initUi before leaving.
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            findNavController().navigateUp()
        }
    }

    private fun setUpClickListener() {
        binding.backArrow.setCustomClickListener {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            findNavController().navigateUp()
        }

        binding.btnRedeem.setCustomClickListener {
            // The request is only made when a network is available; otherwise only a snackbar
            // appears.
            if (isNetworkAvailable(requireContext())) {
                hideKeyboard()
                // Every tap makes a new call and attaches a new observer to the LiveData it
                // returns. The amount sent is whatever text the field holds at tap time.
                viewModel.payByEmirateId(
                    binding.etAmount.text.toString(),
                    args.emiratesId,
                    args.recipientMobile
                )
                    .observe(viewLifecycleOwner) { result ->
                        when (result.status) {
                            BaseResult.Status.SUCCESS -> {
                                binding.progressIndicator.hide()
                                // ACCEPTED goes to order confirmation and ERROR stays here with a
                                // message. Any other value, including a null status, goes to the
                                // payment screen.
                                when (result.data?.transactionStatus) {
                                    "ACCEPTED" -> {
                                        WindowCompat.setDecorFitsSystemWindows(
                                            requireActivity().window,
                                            false
                                        )
                                        safeNavigate(
                                            MOCDDetailsFragmentDirections.actionMOCDDetailsFragmentToOrderConfirmationFragment()
                                        )
                                    }

                                    "ERROR" -> {
                                        // Reaching this branch means data was non-null, so its
                                        // description can be read directly.
                                        binding.root.showInfoSnackBar(result.data.transactionDescription)
                                    }

                                    else -> {
                                        WindowCompat.setDecorFitsSystemWindows(
                                            requireActivity().window,
                                            false
                                        )
                                        safeNavigate(
                                            MOCDDetailsFragmentDirections.actionMOCDDetailsFragmentToPaymentFragment(
                                                false,
                                                null,
                                                true
                                            )
                                        )
                                    }
                                }
                            }

                            // The progress indicator is hidden again in both the success and error
                            // branches.
                            BaseResult.Status.LOADING -> binding.progressIndicator.show()
                            BaseResult.Status.ERROR -> {
                                binding.progressIndicator.hide()
                                // A failed request shows a generic failure message, not a server
                                // description.
                                binding.root.showInfoSnackBar(getString(R.string.fragment_payment_payment_failed))
                            }

                            else -> Unit
                        }
                    }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun initUi() {
        // Shared-axis transitions along X for forward and backward navigation.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Default Language
        if (viewModel.preferences.selectedLanguage == "en") {
            Locale.setDefault(Locale.ENGLISH)
        }

        // Set to true only while this screen is shown; each exit path sets it back to false.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)

        // Hides the bottom navigation only when the host is MainActivity, and sets a white status
        // bar.
        lifecycleScope.launch {
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }

        // Must be set before the cart observer fires, since emirateIdPayment reads it.
        totalAmount = args.amount.toDouble()
        val formattedAmount = mainViewModel.setCountrySpecificPriceFormat(totalAmount)
        binding.tvAvailableMOCDValue.text = formattedAmount
        // Only a masked form of the ID is shown; the full value is still sent on redeem.
        binding.tvEmiratesID.text =
            args.emiratesId.maskMiddle(4)
    }
}
