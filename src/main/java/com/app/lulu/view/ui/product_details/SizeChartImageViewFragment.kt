/*
 * Shows a product's size chart image full screen, reading the image path from product details
 * already held by a shared DetailsViewModel. onViewCreated sets the transitions, binds the view
 * lifecycle, hides the bottom navigation and starts observing. The back arrow returns to the
 * previous destination.
 */
package com.app.lulu.view.ui.product_details

import android.os.Bundle
import android.view.View

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough

import com.app.lulu.R
import com.app.lulu.databinding.FragmentFullViewSizeChartBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SizeChartImageViewFragment :
    Hilt_SizeChartImageViewFragment(R.layout.fragment_full_view_size_chart) {
    private val binding by FragViewBinder<FragmentFullViewSizeChartBinding>(this) {
        FragmentFullViewSizeChartBinding.bind(requireView())
    }
    /**
     * Scoped to the R.id.detailsFragment back-stack entry, so that entry must be on the back stack
     * when this is first read. The instance and its loaded response are shared with other screens
     * scoped there.
     */
    private val viewModel by hiltNavGraphViewModels<DetailsViewModel>(R.id.detailsFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        // Lets layout binding expressions follow LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        binding.imgBackArrow.setCustomClickListener { findNavController().navigateUp() }
    }

    private fun initView() {
        (activity as? MainActivity)?.hideBottomNav()
        setImages()
    }

    private fun setImages() {
        viewModel.productDetailResponse.observe(viewLifecycleOwner) { event ->
            event?.data?.sizeChart?.url?.let {
                binding.ivSizeChart.loadImage("https://www.store.example/$it")
            }
        }
    }
}
