/*
 * Shows the debit history from the nav-graph-scoped LuluCreditsViewModel in a RecyclerView,
 * filtered by the view model's optional date range. setupRecyclerView observes debitsLog, submits
 * either the full list or the filtered subset, and swaps between the list and the empty
 * placeholder. After each emission a one-shot layout listener scrolls back to the top once the
 * list has a real size. Two private toLocalDate extensions turn range bounds and item dates into
 * calendar days.
 */
package com.app.lulu.view.ui.account.lulucredit.debits

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.app.lulu.R
import com.app.lulu.databinding.FragmentLuluCreditsDebitBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.view.ui.account.lulucredit.LuluCreditsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import timber.log.Timber

@AndroidEntryPoint
class DebitsFragment : Hilt_DebitsFragment(R.layout.fragment_lulu_credits_debit) {

    /**
     * Calls the generated static bind method by reflection on requireView(), so it only works once
     * the fragment's view exists.
     */
    private val binding by FragViewBinder<FragmentLuluCreditsDebitBinding>(this) {
        FragmentLuluCreditsDebitBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentLuluCreditsDebitBinding
    }
    /**
     * AutoClearedValue holds the adapter, which setupRecyclerView assigns on every view creation.
     */
    private var debitsAdapter by AutoClearedValue<DebitsAdapter>()
    /**
     * Holds the pending scroll-to-top listener so a later emission can remove it before
     * registering a new one.
     */
    private var scrollListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Scoped to the luluCreditsFragment graph, so every destination in that graph gets the same
     * instance and the same date constraint.
     */
    private val viewModel by hiltNavGraphViewModels<LuluCreditsViewModel>(R.id.luluCreditsFragment)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()

        // Forces a new layout pass, which gives a still-registered scroll listener another global
        // layout callback.
        binding.root.requestLayout()
    }

    private fun setupRecyclerView() {
        debitsAdapter = DebitsAdapter()
        binding.rvDebits.adapter = debitsAdapter

        viewModel.debitsLog.observe(viewLifecycleOwner) {
            if (viewModel.selectedDateConstraint == null) {
                debitsAdapter.submitList(it)
                if (it.isNullOrEmpty()) {
                    binding.llNoCredits.show()
                    binding.rvDebits.hide()
                } else {
                    binding.llNoCredits.hide()
                    binding.rvDebits.show()
                }
            } else {
                val startDate = viewModel.selectedDateConstraint?.first?.toLocalDate()
                val endDate = viewModel.selectedDateConstraint?.second?.toLocalDate()

                // Items whose date is null or fails to parse evaluate to false and drop out.
                val filteredList = it?.filter { item ->
                    val date = item?.date?.toLocalDate()
                    if (startDate?.isEqual(endDate) == true) {
                        date?.isEqual(startDate) ?: false
                    } else {
                        // The one-day shifts make both ends inclusive: for a range of day 5 to day
                        // 7, day 7 passes because it is before day 8.
                        date?.isAfter(startDate?.minusDays(1)) ?: false && date?.isBefore(
                            endDate?.plusDays(
                                1
                            )
                        ) ?: false
                    }
                }?.filterNotNull()

                // If debitsLog emits null while a range is set, nothing is submitted and the views
                // keep their previous state.
                filteredList?.let { list ->
                    debitsAdapter.submitList(list)
                    if (list.isEmpty()) {
                        binding.llNoCredits.show()
                        binding.rvDebits.hide()
                    } else {
                        binding.llNoCredits.hide()
                        binding.rvDebits.show()
                    }
                }
            }

            // Scroll back to the top once the list has been measured
            binding.rvDebits.apply {
                val view = this
                scrollListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
                viewTreeObserver.addOnGlobalLayoutListener(object :

                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Waits until the list is actually measured, then unregisters itself and
                        // clears the field so it fires at most once.
                        if (view.measuredHeight > 0 && view.measuredWidth > 0) {
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            scrollListener = null
                            binding.rvDebits.scrollToPosition(0)
                        }
                    }
                }.also { scrollListener = it })
            }
        }
    }

    private fun Long.toLocalDate(): LocalDate? {
        return try {
            // Uses the device time zone, so the resulting day can differ between zones.
            Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun String.toLocalDate(): LocalDate? {
        return try {
            // Expects text such as 2020-01-01T10:00:00+0000. The time and offset are parsed but
            // dropped, and any parse error is logged and returns null.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            LocalDate.parse(this, formatter)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
