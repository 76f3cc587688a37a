/*
 * Shows a customer's orders as four swipeable tabs (open, delivered, cancelled and returns) and
 * offers a search box that looks up one order by its number and opens that order's details.
 * onViewCreated sets everything up in a fixed order: window and transitions, then the pager, the
 * click handlers, the search listener, the analytics event and finally a fragment-result listener.
 * The view model's orderSearchInput is shared by three parts of the screen: the clear button, the
 * search action and the visibility of the clear icon. A "shouldRefresh" result posted by another
 * screen sets the view model's refresh flag.
 */
package com.app.lulu.view.ui.orders

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentMyOrdersBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setVisibilityOnCondition
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.orders.cancelled.MyOrdersCancelledFragment
import com.app.lulu.view.ui.orders.delivered.MyOrdersDeliveredFragment
import com.app.lulu.view.ui.orders.open.MyOrdersOpenFragment
import com.app.lulu.view.ui.orders.return_new.MyOrdersReturnNewFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MyOrdersFragment : Hilt_MyOrdersFragment(R.layout.fragment_my_orders) {

    /**
     * The binding is built from requireView(), so it can only be read once the view exists, from
     * onViewCreated onward.
     */
    private val binding by FragViewBinder(this) {
        FragmentMyOrdersBinding.bind(requireView())
    }

    private val viewModel: MyOrdersViewModel by viewModels()

    private val args: MyOrdersFragmentArgs by navArgs()

    private var myOrdersTabAdapter by AutoClearedValue<MyOrdersTabAdapter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the view model and the view's lifecycle owner lets the layout's data-binding
        // expressions read view-model values and follow LiveData changes while the view is alive.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupViewPager()
        setupClickListeners()
        setEditTextListener()
        logScreenEvent()
        // When the bundle has no "shouldRefresh" boolean, the value defaults to true, so a refresh
        // is still requested. A false value leaves the flag as it was and does not reset it.
        setFragmentResultListener("shouldRefresh") { _, bundle ->
            val isRefresh = bundle.getBoolean("shouldRefresh", true)
            if (isRefresh) {
                viewModel.shouldRefresh = true
            }
        }
    }

    private fun logScreenEvent() {
        // The last argument is the selected site id cut to its last two characters and uppercased.
        // It is null when no site id is selected.
        AnalyticsUtils.logScreenEvent(
            "orders_screen",
            this::class.java.simpleName,
            viewModel.preferences.customerId,
            viewModel.getMarketingArea(),
            viewModel.preferences.selectedCountryCurrencyIso,
            viewModel.preferences.selectedSiteId?.takeLast(2)?.uppercase()
        )
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        requireActivity().window.apply {
            statusBarColor = Color.WHITE
        }
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        hideKeyboard()
        // Only the language "en" changes the process-wide default locale. Any other language
        // leaves the default as it is.
        if (viewModel.preferences.selectedLanguage == "en") {
            Locale.setDefault(Locale.ENGLISH)
        }
    }

    private fun setupClickListeners() {
        binding.backArrow.setCustomClickListener { findNavController().navigateUp() }
        // Setting the input to an empty string also hides this icon, through the observer in
        // setEditTextListener.
        binding.imgCancel.setCustomClickListener { viewModel.orderSearchInput.value = "" }
    }

    private fun setupViewPager() {
        // The order of pages must match tabTitles and the indices in positionToSelect. Adding or
        // moving a tab means changing all three together.
        val fragmentList = listOf(
            MyOrdersOpenFragment(),
            MyOrdersDeliveredFragment(),
            MyOrdersCancelledFragment(),
            MyOrdersReturnNewFragment()
        )

        val tabTitles = listOf(
            getString(R.string.fragment_my_orders_tab_open),
            getString(R.string.fragment_my_orders_tab_delivered),
            getString(R.string.fragment_my_orders_tab_cancelled),
            getString(R.string.return_order)
        )

        // The pages are created in childFragmentManager and tied to the view's lifecycle, so they
        // belong to this fragment's view and not to the activity.
        myOrdersTabAdapter =
            MyOrdersTabAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, fragmentList.size, fragmentList)
        binding.viewPager.adapter = myOrdersTabAdapter

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // With the limit equal to the tab count (four), every page stays created once it has
        // loaded instead of being rebuilt when swiped away.
        binding.viewPager.offscreenPageLimit = fragmentList.size

        val orderType = args.orderType

        // For example, "CANCELLED_ORDERS" selects index 2, the cancelled tab. Any unknown or
        // missing value falls back to the open tab at index 0.
        val positionToSelect = when (orderType) {
            "PREVIOUS_ORDERS" -> 1
            "CANCELLED_ORDERS" -> 2
            "RETURNED_ORDERS" -> 3
            else -> 0
        }

        binding.viewPager.setCurrentItem(positionToSelect, true)
    }

    private fun setEditTextListener() {
        binding.etSearch.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Nine characters or fewer show a hint and no search runs. For example,
                // "123456789" is rejected, while a ten-character entry goes on to the network
                // check.
                if (v.text.length <= 9) {
                    binding.root.showInfoSnackBar(getString(R.string.enter_ten_digit_order_number))
                } else {
                    if (isNetworkAvailable(requireContext())) {
                        // Each search submit calls getOrderDetails again and observes the LiveData
                        // it returns for as long as the view lives.
                        viewModel.getOrderDetails(viewModel.orderSearchInput.value.toString())
                            .observe(viewLifecycleOwner) { result ->
                                when (result.status) {
                                    BaseResult.Status.SUCCESS -> {
                                        val code = result.data?.code
                                        // A success counts as found only when it carries a
                                        // non-blank code. The input is cleared before navigating,
                                        // so the field is empty when the user comes back.
                                        if (!code.isNullOrBlank()) {
                                            viewModel.orderSearchInput.value = ""
                                            safeNavigate(
                                                MyOrdersFragmentDirections.actionMyOrdersFragmentToOrderDetailsFragment(
                                                    code
                                                )
                                            )
                                        } else {
                                            binding.root.showInfoSnackBar(getString(R.string.fragment_payment_order_not_found))
                                        }
                                        // The progress indicator is hidden whether or not an order
                                        // was found.
                                        binding.progressIndicator.hide()
                                    }

                                    BaseResult.Status.LOADING -> {
                                        binding.progressIndicator.show()
                                    }

                                    BaseResult.Status.ERROR -> {
                                        binding.root.showInfoSnackBar(getString(R.string.fragment_payment_order_not_found))
                                        binding.progressIndicator.hide()
                                    }

                                    else -> Unit
                                }
                            }
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }
                // Returning true consumes the search action. Any other IME action returns false
                // and is left to the default handling.
                true
            } else {
                false
            }
        }

        viewModel.orderSearchInput.observe(viewLifecycleOwner) {
            // The clear icon is visible only while the search text is non-empty.
            binding.imgCancel.setVisibilityOnCondition(!it.isNullOrEmpty())
        }
    }
}
