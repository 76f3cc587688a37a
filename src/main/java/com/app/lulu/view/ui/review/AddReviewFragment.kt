/*
 * Screen for writing a product review. The layout is bound to AddReviewViewModel, which is seeded
 * with the product passed in the navigation arguments. The submit button is enabled only while the
 * title and review text are both non-blank. Pressing it sends the review, and the result stream
 * drives a progress indicator, snackbars and a return to the previous screen.
 */
package com.app.lulu.view.ui.review

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentAddReviewBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.utils.showNoNetworkSnackBar
import com.google.android.material.transition.MaterialSharedAxis
import com.zhuinden.livedatacombinetuplekt.combineTuple
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddReviewFragment : Hilt_AddReviewFragment(R.layout.fragment_add_review) {

    // binds the fragment's view through the generated static bind(View) method
    private val binding by FragViewBinder<FragmentAddReviewBinding>(this) {
        // bind is a static method, so it is invoked with a null receiver; requireView means this
        // works only once the view exists.
        FragmentAddReviewBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentAddReviewBinding
    }

    private val viewModel: AddReviewViewModel by viewModels()

    private val args: AddReviewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The view lifecycle owner lets binding expressions follow LiveData only while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        viewModel.setUiData(args.product)
        setupClickListeners()
        setupObservables()
    }

    private fun setupObservables() {
        // This emits when either value changes, so the button tracks both fields; for example,
        // title "Nice" with review "  " leaves it disabled.
        combineTuple(viewModel.title, viewModel.review)
            .observe(viewLifecycleOwner) { (title, review) ->
                binding.btnSubmitReview.isEnabled =
                    !title.isNullOrBlank() && !review.isNullOrBlank()
            }
        observeAddReviewResponse()
    }

    private fun observeAddReviewResponse() {
        viewModel.addReviewResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // A coroutine is needed because delay suspends; the success snackbar stays
                    // visible for one second before the screen closes.
                    lifecycleScope.launch {
                        binding.progressIndicator.hide()
                        binding.root.showInfoSnackBar(getString(R.string.review_success_snackbar))
                        delay(1000)
                        hideKeyboard()
                        findNavController().navigateUp()
                    }
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.review_error_snackbar))
                }
                // Loading only shows the indicator; any other status is ignored.
                BaseResult.Status.LOADING -> binding.progressIndicator.show()
                else -> {}
            }
        }
    }

    private fun initUi() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Waiting for layout ensures the focus and keyboard requests act on a measured field.
        binding.edtReviewTitle.doOnLayout {
            it.requestFocus()
            showKeyboard(it)
        }
    }

    private fun setupClickListeners() {
        binding.backArrow.setCustomClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            // prevent from giving 0 star
            if (rating < 1f) ratingBar.rating = 1f
        }
        binding.btnSubmitReview.setCustomClickListener {
            // Without a network only a snackbar is shown and no request is made.
            if (isNetworkAvailable(requireContext())) {
                viewModel.addReview(
                    headline = viewModel.title.value!!,
                    comment = viewModel.review.value!!,
                    rating = binding.ratingBar.rating.toString()
                )
            } else binding.root.showNoNetworkSnackBar()
        }
    }
}
