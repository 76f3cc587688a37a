/*
 * Shows a feedback form whose submit button is enabled only while both the subject and the
 * feedback text in the view model are non-blank, and submits through the view model after a
 * network check. onViewCreated binds the view model to the layout, hides the bottom navigation,
 * sets shared-axis transitions, wires the clicks, then starts the observers. The submit result
 * drives a progress indicator. Loading shows it, and an error hides it and shows any message.
 * Success hides it, shows a confirmation, waits one second and navigates up.
 */
package com.app.lulu.view.ui.feedback

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentFeedBackBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import com.zhuinden.livedatacombinetuplekt.combineTuple

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedBackFragment : Hilt_FeedBackFragment(R.layout.fragment_feed_back) {
    /**
     * The binding is built from requireView(), so it may only be read once the view exists, as it
     * is from onViewCreated onward.
     */
    private val binding: FragmentFeedBackBinding by FragViewBinder(this) {
        FragmentFeedBackBinding.bind(requireView())
    }
    private val viewModel: FeedBackViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Giving the layout the view's lifecycle owner lets its expressions that read LiveData in
        // the view model update while the view is alive.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupClickListeners()
        setupObservables()
    }

    private fun setupObservables() {
        // Emits a pair whenever the subject or the feedback changes. A null or whitespace-only
        // value in either, such as a subject of "  ", keeps the button disabled.
        val combinedLiveData: LiveData<Pair<String?, String?>> =
            combineTuple(viewModel.subject, viewModel.feedback)
        combinedLiveData.observe(viewLifecycleOwner) { pair ->
            binding.btnFeedback.isEnabled =
                !pair.first.isNullOrBlank() && !pair.second.isNullOrBlank()
        }

        observeSubmitFeedbackResponse()
    }

    private fun initUi() {
       (activity as? MainActivity )?.hideBottomNav()
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun setupClickListeners() {
        binding.backArrow.setCustomClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        binding.btnFeedback.setCustomClickListener {
            // The network is checked on each tap, so an offline tap only shows a snackbar and
            // never reaches the view model.
            if (isNetworkAvailable(requireContext())) {
                viewModel.submitFeedback()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

    }

    private fun observeSubmitFeedbackResponse() {
        viewModel.submitFeedbackResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    successAndNavigateUp()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // A null or empty message hides the indicator without showing any snackbar.
                    if (!it.message.isNullOrEmpty()) binding.root.showErrorSnackBar(it.message)
                }

                else -> {}
            }
        }
    }

    private fun successAndNavigateUp(){
        lifecycleScope.launch {
            binding.progressIndicator.hide()
            binding.root.showInfoSnackBar(
                getString(R.string.fragment_feedback_feedback_submitted_succesfully)
            )
            // The one-second pause leaves time for the confirmation snackbar to be seen before the
            // screen is left.
            delay(1000L)
            hideKeyboard()
            findNavController().navigateUp()
        }
    }
}
