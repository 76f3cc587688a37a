/*
 * Shows a seller-rating form for a consignment: it loads the questions through RateSellerViewModel
 * and posts the answers, star rating and free text back. onViewCreated builds the adapter in
 * initUi, wires the clicks, then observes the load and post results. A successful load starts
 * observing viewModel.rateSellerList, which refills rateSellerList and the adapter. rateSellerList
 * is shared state: the list observer replaces it, the adapter callback edits it and the submit
 * button sends it.
 */
package com.app.lulu.view.ui.seller

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult.Status.ERROR
import com.app.lulu.base.BaseResult.Status.LOADING
import com.app.lulu.base.BaseResult.Status.SUCCESS
import com.app.lulu.databinding.FragmentRateSellerBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.seller.adapter.RateSellerAdapter
import com.app.lulu.view.ui.seller.model.RateSellerListModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RateSellerFragment : Hilt_RateSellerFragment(R.layout.fragment_rate_seller) {

    /**
     * The binding is built from requireView, so it can only be used while the fragment's view
     * exists.
     */
    private val binding by FragViewBinder(this) { FragmentRateSellerBinding.bind(requireView()) }
    private val viewModel by viewModels<RateSellerViewModel>()
    private val args by navArgs<RateSellerFragmentArgs>()

    private var rateSellerListAdapter: RateSellerAdapter? = null
    /**
     * Holds the answers that submit sends; each emission of viewModel.rateSellerList replaces it,
     * dropping answers entered before that emission.
     */
    private var rateSellerList: ArrayList<RateSellerListModel.RateSellerList> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // initUi has to run before the observers, so the adapter exists when setupObservables
        // submits to it; with a null adapter the safe call would skip submitList and the list
        // would stay empty.
        initUi()
        setupClickListeners()
        getRateSellerList()
    }

    private fun getRateSellerList() {
        viewModel.getRateSellerListResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                SUCCESS -> {
                    // The questions arrive through viewModel.rateSellerList, and that observer
                    // hides the spinner, so it is not hidden here.
                    setupObservables()
                }

                ERROR -> {
                    binding.progressIndicator.hide()
                    binding.nestedScrollView.show()
                    binding.layoutBottom.show()
                    // A failed load closes the screen instead of showing an empty form.
                    findNavController().navigateUp()
                }

                LOADING -> {
                    binding.progressIndicator.show()
                    binding.nestedScrollView.hide()
                    binding.layoutBottom.hide()
                }

                else -> {}
            }
        }

        // Both SUCCESS and ERROR of the post restore the views and navigate up, so a failed submit
        // also leaves the screen.
        viewModel.postRateSellerListResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.nestedScrollView.show()
                    binding.layoutBottom.show()
                    findNavController().navigateUp()
                }

                ERROR -> {
                    binding.progressIndicator.hide()
                    binding.nestedScrollView.show()
                    binding.layoutBottom.show()
                    findNavController().navigateUp()
                }

                LOADING -> {
                    // Unlike loading the questions, posting keeps the question list visible and
                    // hides only the bottom bar and the progress state.
                    binding.progressIndicator.show()
                    binding.layoutBottom.hide()
                }

                else -> {}
            }
        }
    }

    private fun setupObservables() {
        viewModel.rateSellerList.observe(viewLifecycleOwner) {
            rateSellerList = arrayListOf()
            it.rateSellerList?.let { it1 -> rateSellerList.addAll(it1) }
            // A separate copy is submitted, so later in-place edits to rateSellerList from the
            // adapter callback do not change the list the adapter holds.
            rateSellerListAdapter?.submitList(ArrayList(rateSellerList))
            binding.progressIndicator.hide()
            binding.nestedScrollView.show()
            binding.layoutBottom.show()
        }
    }

    private fun setupClickListeners() {
        binding.backArrow.setCustomClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        binding.btnCancel.setCustomClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        binding.btnSubmit.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // With a null consignment code nothing is posted and no message is shown. The star
                // rating is cut to an Int, so 3.5 stars is sent as 3.
                args.consignmentCode?.let {
                    viewModel.postRateSellerList(rateSellerList,
                        it,
                        binding.edtQuestion.text.toString(),
                        binding.ratingBar.rating.toInt()
                        )
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun initUi() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        // Runs in the view's lifecycleScope, so the delayed bottom-nav and status-bar change is
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // The bottom navigation is hidden and the status bar turned white 250 ms after the
            // view is created.
            delay(250)
            (activity as? MainActivity)?.apply {
                this.hideBottomNav()
            }
            requireActivity().window.statusBarColor = Color.WHITE
        }

        // Keep a single answer per question code: drop the old one, then add the new one
        rateSellerListAdapter = RateSellerAdapter {
            // Every entry with the same code is removed, not just the first. The new entry is then
            // appended, so answering A in [A, B] gives [B, A'], moving the answered question to
            // the end.
            val iterator = rateSellerList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.code == it.code) {
                    iterator.remove()
                }
            }
            rateSellerList.add(
                RateSellerListModel.RateSellerList(
                    code = it.code,
                    label = it.label,
                    type = it.type,
                    response = it.response
                )
            )
        }

        with(binding.rvAllRateSeller) {
            (this.itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations =
                false
            adapter = rateSellerListAdapter
        }
    }
}
