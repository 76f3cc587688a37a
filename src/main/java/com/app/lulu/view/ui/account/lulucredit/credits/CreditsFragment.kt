/*
 * Shows the credit log in a RecyclerView, either in full or narrowed to the date range the shared
 * view model holds, and switches between the list and an empty-state layout. Each emission of
 * creditsLog refreshes the adapter. It then registers a single global layout listener that scrolls
 * the list to the top once the list has a size. Private extensions turn epoch milliseconds and
 * date strings into LocalDate, log any failure and return null.
 */
package com.app.lulu.view.ui.account.lulucredit.credits

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.app.lulu.R
import com.app.lulu.databinding.FragmentLuluCreditsCreditBinding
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
class CreditsFragment :
    Hilt_CreditsFragment(R.layout.fragment_lulu_credits_credit) {

    // Binding is resolved reflectively through the generated static bind(View) method
    private val binding: FragmentLuluCreditsCreditBinding by FragViewBinder(this) {
        // bind is static, so invoke gets a null receiver; requireView means the binding can only
        // be read once the view exists.
        FragmentLuluCreditsCreditBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentLuluCreditsCreditBinding
    }
    /**
     * Scoped to the luluCreditsFragment navigation graph, so every fragment in that graph shares
     * this instance and its selectedDateConstraint.
     */
    private val viewModel: LuluCreditsViewModel by hiltNavGraphViewModels(R.id.luluCreditsFragment)
    private var creditsAdapter: CreditsAdapter by AutoClearedValue()
    private var scrollToTopListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Forces a fresh layout pass, which also gives a waiting scroll-to-top listener another
        // chance to run.
        binding.root.requestLayout()
    }

    /**
     * Setup credits [RecyclerView]
     */
    private fun setupRecyclerView() {
        creditsAdapter = CreditsAdapter()
        binding.rvCredits.adapter = creditsAdapter
        viewModel.creditsLog.observe(viewLifecycleOwner) {
            if (viewModel.selectedDateConstraint == null) {
                creditsAdapter.submitList(it)
                if (!it.isNullOrEmpty()) {
                    binding.llNoCredits.hide()
                    binding.rvCredits.show()
                } else {
                    binding.llNoCredits.show()
                    binding.rvCredits.hide()
                }
            } else {
                val startDate = viewModel.selectedDateConstraint?.first?.toLocalDate()
                val endDate = viewModel.selectedDateConstraint?.second?.toLocalDate()
                it?.filter { pointLog ->
                    val source = pointLog?.date?.toLocalDate()
                    when {
                        // A one-day range needs an exact day match; otherwise the bounds are
                        // inclusive, e.g. start day 3 and end day 5 keep days after day 2 and
                        // before day 6, so days 3 to 5. Entries whose date fails to parse give a
                        // null source and are dropped.
                        startDate?.isEqual(endDate) == true -> source?.isEqual(startDate) == true
                        else -> source?.isAfter(startDate?.minusDays(1)) == true && source.isBefore(endDate?.plusDays(1)) == true
                    }
                }?.filterNotNull()?.also { filteredData ->
                    creditsAdapter.submitList(filteredData)
                    if (filteredData.isEmpty()) {
                        binding.llNoCredits.show()
                        binding.rvCredits.hide()
                    } else {
                        binding.llNoCredits.hide()
                        binding.rvCredits.show()
                    }
                }
            }
            // Scroll to the top once the list has been measured
            val view: View = binding.rvCredits
            // A listener still waiting from an earlier emission is replaced by the new one.
            scrollToTopListener?.let { view.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes that happen before the list has a size are ignored, so the
                    // listener stays registered until a later pass.
                    if (view.measuredHeight > 0 && view.measuredWidth > 0) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // The field is cleared only if it still points to this listener, so a
                        // newer listener stays tracked.
                        if (scrollToTopListener === this) scrollToTopListener = null
                        binding.rvCredits.scrollToPosition(0)
                    }
                }
            }
            scrollToTopListener = listener
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Convert milliseconds [Long] to [LocalDate] object
     */
    private fun Long.toLocalDate(): LocalDate? {
        return try {
            // The calendar day depends on the device's default time zone.
            Instant.ofEpochMilli(this)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Convert date [String] to [LocalDate] object
     */
    private fun String.toLocalDate(): LocalDate? {
        return try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            // The pattern expects a numeric offset such as +0000; the date part is taken as
            // written, and the time and offset are dropped rather than converted.
            LocalDate.parse(this, formatter)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
