/*
 * Shows the current product's images full screen in a swipeable pager, opened at the image the
 * user tapped, with buttons to go back or share the product. Images come from the details view
 * model's productDetails LiveData: each non-null value is kept in productModels and used to build
 * a fresh pager adapter. onViewCreated sets the transitions, ties the binding to the view's
 * lifecycle, hides the bottom navigation, starts observing, and then wires the click listeners.
 * Sharing reads the last kept details to build the product link.
 */
package com.app.lulu.view.ui.product_details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.data.models.product_details.ImageUrl
import com.app.lulu.data.models.product_details.ProductDetailsModels
import com.app.lulu.databinding.FragmentFullViewImageBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.product_details.adapters.ProductImageAdapter
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullViewImageFragment : Hilt_FullViewImageFragment(R.layout.fragment_full_view_image) {
    // The binding is created by looking up the generated static bind(View) method
    private val binding by FragViewBinder(this) {
        FragmentFullViewImageBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentFullViewImageBinding
    }

    // Shared with the details screen through its back stack entry
    private val viewModel: DetailsViewModel by hiltNavGraphViewModels(R.id.detailsFragment)

    private val args: FullViewImageFragmentArgs by navArgs()

    /**
     * Holds the most recent details seen by the observer so shareProduct can read the product code
     * later.
     */
    private var productModels: ProductDetailsModels? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's, so they stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        binding.imgCart.setCustomClickListener {
            shareProduct()
        }
    }

    private fun initView() {
        (activity as? MainActivity)?.hideBottomNav()
        setImages()
    }

    private fun setImages() {
        // A null emission is skipped, so the pager keeps the images it already shows.
        viewModel.productDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                productModels = it
                setupProductImageViewPager(it)
            }
        }
    }

    private fun setupProductImageViewPager(it: ProductDetailsModels) {
        val imageAdapter = ProductImageAdapter(object : AdapterClickListener<ImageUrl> {
            override fun onItemClicked(obj: ImageUrl, position: Int) {
            }
        }, true)
        imageAdapter.submitList(it.images)
        binding.vpProductImages.adapter = imageAdapter
        // The jump to the tapped page is posted 10 ms later so the pager has taken the new
        // adapter's items first. The argument is a string parsed with toInt, so "3" opens the
        // fourth image. A null argument throws NullPointerException, and non-numeric text throws
        // NumberFormatException.
        binding.vpProductImages.postDelayed({
            binding.vpProductImages.setCurrentItem(args.clickedPosition!!.toInt())
        }, 10)
    }

    private fun shareProduct(){
        val intent = Intent(Intent.ACTION_SEND)
        // The link joins the selected site id and the product code taken from the stored details.
        val commonLink = "https://www.shop.example/${viewModel.preferences.selectedSiteId}/p/${productModels?.code}"
        val msg = "I found this product from Example store and it seems really good, please have a look $commonLink"
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Share product")
        intent.putExtra(Intent.EXTRA_TEXT, msg)

        // The chooser asks the user to pick a target app every time instead of using a default.
        startActivity(Intent.createChooser(intent, "Share using"))
    }
}
