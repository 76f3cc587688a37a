/*
 * Shows a bottom-sheet category filter for the partner offers screen and reports the user's choice
 * to the fragment that listens. After the view is bound, the sheet gets a fixed peek height, the
 * category dropdown is filled from the shared view model, and the buttons are wired up. Picking an
 * item, Done and reset all work through that view model and the local filterState. On every
 * dismissal, onDismiss posts filterState under the result key "filter_bottom_sheet_state".
 */
package com.app.lulu.view.ui.happiness_new.filter_bottom_sheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.app.lulu.R
import com.app.lulu.databinding.BottomSheetHappinessFilterBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.account.wishlist.bottomsheet.adapters.BottomWishlistAdapter
import com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class FilterBottomSheetFragment :  Hilt_FilterBottomSheetFragment() {

    /**
     * Stays null unless Done or reset sets it, so closing by any other route posts a null state.
     */
    private var filterState: String? = null
    /**
     * Scoped to the partnerOffersFragment navigation graph, so this sheet and the screens in that
     * graph share one instance and its selection.
     */
    private val viewModel : PartnerOffersViewModel by hiltNavGraphViewModels(R.id.partnerOffersFragment)
    private var bottomWishlistAdapter: BottomWishlistAdapter by AutoClearedValue()
    private var _binding: BottomSheetHappinessFilterBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetHappinessFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The dialog's sheet container is this view's parent; BottomSheetBehavior.from throws if
        // that container does not carry a bottom-sheet behavior.
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // A fixed 500dp whatever the screen height; at density 3.0 it gives 1500px.
        val halfScreenHeightPx = dpToPx(500,requireContext())
        behavior.peekHeight = halfScreenHeightPx

        initView()
        setupClickListener()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }


    private fun initView(){
        // Runs again on each list emission, rebuilding the adapter and restoring any category
        // already held in the view model.
        viewModel.categoryFilterList.observe(viewLifecycleOwner){ categoryList ->
            try {
                val categoryAdapter =
                    ArrayAdapter(requireContext(), R.layout.layout_simple_dropdown_text, categoryList)
                if (!viewModel.selectedCategoryText.value.isNullOrEmpty()){
                    binding.autoCompleteTextView.setText(viewModel.selectedCategoryText.value)
                }
                binding.autoCompleteTextView.setAdapter(categoryAdapter)
                binding.autoCompleteTextView.dropDownHeight = dpToPx(200, requireContext())
            }catch (e:Exception){
                Timber.e(e)
            }
        }
    }


    private fun setupClickListener(){
        binding.imgClose.setCustomClickListener { dialog?.dismiss() }

        binding.autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            viewModel.setSelectedCategory(position)
        }

        // When the view model's text is null or empty, the tap does nothing and the sheet stays
        // open.
        binding.btnDone.setCustomClickListener {
            viewModel.selectedCategoryText.value?.let {
                if(it.isNotEmpty()){
                    filterState = it
                    dismiss()
                }
            }
        }

        // Clears both the field and the view model's text so the next opening starts empty, then
        // posts "reset".
        binding.toolbarRest.setCustomClickListener {
            binding.autoCompleteTextView.setText("")
            binding.autoCompleteTextView.hint = getString(R.string.bottom_sheet_filter_hint)
            binding.autoCompleteTextView.clearFocus()
            viewModel.selectedCategoryText.value = ""
            filterState = "reset"
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Truncates toward zero; 200dp at density 2.625 gives 525px.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Sent before super.onDismiss on every dismissal, carrying null, "reset" or the selected
        // category text.
        setFragmentResult("filter_bottom_sheet_state", bundleOf("state" to filterState))
        super.onDismiss(dialog)
    }

}
