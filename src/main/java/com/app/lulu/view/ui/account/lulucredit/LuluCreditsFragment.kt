/*
 * Shows a credits account screen with the available balance, a QR code and a two-tab pager of
 * credit and debit history that can be filtered by a date range. onViewCreated sets up the UI,
 * click handlers and pager. When a network is available it registers observers and starts both
 * view-model loads; otherwise it only shows a snack bar. A combined observer in initUi chooses
 * between content, an empty state and a progress spinner. The date picker writes its range into
 * the view model and asks it to refresh the lists.
 */
package com.app.lulu.view.ui.account.lulucredit

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.util.Pair
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.app.lulu.R
import com.app.lulu.base.BaseResult.Status
import com.app.lulu.databinding.FragmentLuluCreditsBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.show
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.toHtmlString
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.ui.account.lulucredit.credits.CreditsFragment
import com.app.lulu.view.ui.account.lulucredit.debits.DebitsFragment
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialSharedAxis
import com.zhuinden.livedatacombinetuplekt.combineTuple
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LuluCreditsFragment : Hilt_LuluCreditsFragment(R.layout.fragment_lulu_credits) {

    // The binding is created through the generated class's static bind(View) method
    private val binding by FragViewBinder(this) {
        FragmentLuluCreditsBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentLuluCreditsBinding
    }
    /**
     * The view model is scoped to the navigation graph entry with id luluCreditsFragment rather
     * than to this fragment, so values such as selectedDateConstraint outlive this view.
     */
    private val viewModel: LuluCreditsViewModel by hiltNavGraphViewModels(R.id.luluCreditsFragment)
    private var luluCreditsTabAdapter: LuluCreditsTabAdapter by AutoClearedValue()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupClickListeners()
        setupViewPager()
        // Without a network, neither getCardInfo nor getTransactionHistory runs, so no request is
        // started from this screen.
        if (isNetworkAvailable(requireContext())) {
            getCardInfo()
            getTransactionHistory()
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        requireActivity().window.statusBarColor = Color.WHITE
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        hideKeyboard()
        // Waits for both responses. The layout is only decided once neither is loading, and the
        // spinner stays up until then.
        combineTuple(viewModel.cardInfoApiResponse, viewModel.transactionHistoryApiResponse)
            .observe(viewLifecycleOwner) {
                // A missing value (null status) counts as not loading, not as loading.
                if (it.first?.status != Status.LOADING && it.second?.status != Status.LOADING) {
                    val availableBalance = it.first?.data?.mainBalance?.value
                    val transactionsList = it.second?.data?.transactions
                    // && binds tighter than ||, so content shows when the balance is non-null and
                    // non-zero, or when the list is non-empty. For example, a balance of 0.0 with
                    // an empty list selects the no-credits layout.
                    if (availableBalance != null && availableBalance != 0.0 || (transactionsList != null && transactionsList.isNotEmpty())) {
                        binding.llRoot.show()
                        binding.progressIndicator.hide()
                    } else {
                        binding.llNoCredits.show()
                        binding.progressIndicator.hide()
                    }
                } else {
                    binding.llRoot.hide()
                    binding.progressIndicator.show()
                }
            }
    }

    private fun setupClickListeners() {
        binding.llTransactionLog.setOnClickListener { openDatePicker() }
        binding.backArrow.setOnClickListener { findNavController().navigateUp() }
    }

    private fun setupViewPager() {
        val fragmentLabelList = listOf(
            getString(R.string.credit),
            getString(R.string.debit)
        )
        val fragments = listOf(
            CreditsFragment(),
            DebitsFragment(),
        )
        luluCreditsTabAdapter = LuluCreditsTabAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            fragments.size,
            fragments
        )
        binding.viewPager.apply {
            adapter = luluCreditsTabAdapter
            // Swiping is disabled, so pages change only through the tabs.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Every scroll callback starts a 150 ms delayed transition on the scroll root,
                    // so layout changes while switching pages are animated.
                    val transition = AutoTransition().apply { duration = 150L }
                    TransitionManager.beginDelayedTransition(
                        binding.nsrclRoot,
                        transition
                    )
                }

            })
        }
        // The mediator creates one tab per adapter page and labels it by position. It relies on
        // fragmentLabelList having the same order and size as fragments.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = fragmentLabelList[position]
        }.attach()

        // This must run after attach(), because the tabs exist only then. Each tab's default view
        // is replaced by the tab_layout view, copying the text the mediator set.
        for (i in 0 until binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(i)
            val relativeLayout = LayoutInflater.from(activity)
                .inflate(R.layout.tab_layout, binding.tabs, false) as RelativeLayout
            val tabTextView = relativeLayout.findViewById<View>(R.id.tab_title) as TextView
            if (tab != null) {
                tabTextView.text = tab.text
                tab.customView = relativeLayout
                // The first tab is selected explicitly so that it takes the selected state with
                // its custom view.
                if (i == 0) {
                    tab.select()
                }
            }
        }
    }


    private fun getCardInfo() {
        viewModel.cardInfoApiResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The view model builds a bitmap from the barcode string, and Coil loads it
                    // into the image view.
                    val qrCodeBitmap = viewModel.getQrCodeBitmap(it.data?.luluCreditsBarCode)
                    binding.imgLuluCreditsIdQr.load(qrCodeBitmap)
                    val mainBalance = it.data?.mainBalance?.formattedValue
                    // The formatted balance is converted from HTML and trimmed. If it is null or
                    // blank, zero is shown as a price using the selected currency, defaulting to
                    // AED, and the site id, defaulting to empty.
                    binding.txtAvailableBalance.text =
                        if (!mainBalance.isNullOrBlank()) mainBalance.toHtmlString()
                            .trim() else 0.0.toPriceString(
                            viewModel.preferences.selectedCountryCurrencyIso ?: "AED",
                            viewModel.preferences.selectedSiteId ?: ""
                        )
                }

                // Errors and loading need nothing here; the combined observer in initUi handles
                // visibility.
                Status.ERROR -> return@observe
                Status.LOADING -> return@observe
                else -> {}
            }
        }
        viewModel.getCardInfo()
    }

    private fun getTransactionHistory() {
        // Every status is ignored here. The observer only keeps the LiveData active while the view
        // is alive, and the data is read by the combined observer.
        viewModel.transactionHistoryApiResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> return@observe
                Status.ERROR -> return@observe
                Status.LOADING -> return@observe
                else -> {}
            }
        }
        viewModel.getTransactionHistory()
    }

    private fun openDatePicker() {
        val dateRangePicker =
            MaterialDatePicker.Builder.dateRangePicker().setTheme(R.style.RangeCalendar)

        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
        dateRangePicker.setCalendarConstraints(constraintsBuilder.build())

        // A previous range is preselected only when both ends were stored.
        if (viewModel.selectedDateConstraint?.first != null && viewModel.selectedDateConstraint?.second != null) {
            dateRangePicker.setSelection(
                Pair(
                    viewModel.selectedDateConstraint?.first,
                    viewModel.selectedDateConstraint?.second
                )
            )
        }
        val picker = dateRangePicker.build()
        // The selection is a pair of start and end times in UTC milliseconds, as the Material
        // range picker reports them.
        picker.addOnPositiveButtonClickListener { dates ->
            val startDate = dates.first
            val endDate = dates.second
            // The range is stored before the refresh so that the reload can read it. It is also
            // reused the next time the picker opens.
            viewModel.selectedDateConstraint = Pair(startDate, endDate)
            viewModel.forceRefreshLists()
        }
        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        picker.show(childFragmentManager, "datePicker")
    }
}
