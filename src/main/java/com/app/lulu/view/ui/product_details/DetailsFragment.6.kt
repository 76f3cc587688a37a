package com.app.lulu.view.ui.product_details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.product_details.LargeImageUrl
import com.app.lulu.data.models.product_details.ProductDetailsModels
import com.app.lulu.utils.hide
import com.app.lulu.utils.isViewVisible
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.view.ui.product_details.adapters.LargeImageListAdapter
import com.app.lulu.view.ui.product_details.adapters.ReviewRatingAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

@AndroidEntryPoint
class DetailsFragment : Fragment() {

    private fun setUpLargeImageList(
        largePhotoList: List<LargeImageUrl>,
        videoUrl: String
    ) {
        largeImageListAdapter = LargeImageListAdapter { }
        binding.largeImageList.apply {
            this.adapter = largeImageListAdapter
            setHasFixedSize(true)
        }

        if (largePhotoList.isNotEmpty()) {
            largeImageListAdapter.submitList(largePhotoList)
            binding.largeImageList.show()
        } else {
            binding.largeImageList.hide()
        }

        // The literal text "null" is treated the same as an empty URL, so the video section is
        // hidden.
        if (videoUrl.isNotEmpty() && videoUrl != "null") {
            binding.layoutVideo.show()
            binding.webViewVideo.webViewClient = MyBrowser(binding)
            binding.webViewVideo.settings.loadsImagesAutomatically = true
            binding.webViewVideo.settings.javaScriptEnabled = true
            binding.webViewVideo.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            binding.webViewVideo.loadUrl(videoUrl)
        } else {
            binding.layoutVideo.hide()
        }
    }

    private fun setupCartButton(productDetailsModels: ProductDetailsModels) {
        // A null stock count falls through to the normal label. Only a known count below 1 shows
        // the no-stock text, on both the inline and the sticky button.
        if (productDetailsModels.stockCount != null && productDetailsModels.stockCount!! < 1){
            binding.btnAddToCart.text =
                getString(R.string.fragment_home_rv_item_home_products_rvhome_nested_products_btn_no_stock)
            binding.btnAddToCartFixed.text =
                getString(R.string.fragment_home_rv_item_home_products_rvhome_nested_products_btn_no_stock)
        } else {
            binding.btnAddToCart.text = productDetailsModels.addButtonString
            binding.btnAddToCartFixed.text = productDetailsModels.addButtonString
        }
    }

    private fun setReviewRecyclerList(details: ProductDetailsModels?) {
        reviewRatingAdapter = ReviewRatingAdapter { }
        binding.rvReviewsList.apply {
            adapter = reviewRatingAdapter
            setHasFixedSize(true)
        }
        // Only the first two reviews are shown. Null details submits null, which clears the list.
        reviewRatingAdapter.submitList(details?.reviewsAndRatings?.take(2))
    }

    private fun setReviewData(details: ProductDetailsModels?) {
        binding.basedOnTxt.text =
            resources.getString(R.string.based_on_review_txt, details?.reviewsCount)
        binding.reviewSubHeadTxt.text = resources.getString(
            R.string.these_are_customer_review_text,
            details?.reviewsCount
        )
        binding.tvOverAllRating.text = details?.rating
        try {
            // An empty rating leaves the bar at its current value. A non-numeric rating throws in
            // toFloat and hides the bar, while the raw text stays in tvOverAllRating.
            if (details?.rating?.isNotEmpty() == true) {
                binding.ratingBar.rating = details?.rating?.toFloat()!!
            }
        } catch (e: Exception) {
            binding.ratingBar.visibility = View.GONE
        }
    }

    private fun setTabby(product: ProductDetailsModels) {
        viewModel.isTabbyEnabled { isTabbyEnabled ->
            if (isTabbyEnabled) {
                viewModel.tabbyAmount {
                    // A missing price is sent as amount 0.
                    binding.webViewTabby.loadUrl(generateUrlForTabby(product.price ?: 0.0))
                }
            }
        }
    }

    private fun setTamara(product: ProductDetailsModels) {
        viewModel.isTamaraEnabled { isTamaraEnabled ->
            if (isTamaraEnabled) {
                viewModel.tamaraAmount {
                    binding.webViewTamara.loadUrl(generateUrlForTamara(product.price ?: 0.0))
                }
            }
        }
    }

    fun generateUrlForTamara(amount: Double, inline: String = "3"): String {
        // Format amount without decimal places and ensure dot as decimal separator
        val formattedAmount = String.format(Locale.US, "%.0f", amount)

        val lang = viewModel.preferences.selectedLanguage ?: "en"
        // For "lulu-ae" this gives "ae". A null site id leaves the literal "null" in the country
        // parameter.
        val currency = viewModel.preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

        var url = "https://cdn.tamara.co/widget-v2/tamara-widget.html?"
        url += "lang=$lang&"
        url += "public_key=YOUR_TAMARA_PUBLIC_KEY&"
        url += "country=$currency&"
        url += "amount=$formattedAmount&"
        url += "inline_type=$inline"

        return url
    }

    fun generateUrlForTabby(amount: Double): String {
        val formattedAmount = String.format(Locale.US, "%.0f", amount)
        val lang = viewModel.preferences.selectedLanguage ?: "en"

        var url = "https://checkout.tabby.ai/promos/product-page/installments/$lang/"
        url += "?price=$formattedAmount&"
        url += "currency=${viewModel.countryCurrencyIso}&"
        url += "source=sdk"
        return url
    }


    fun splitAmountIntoFourParts(originalAmount: BigDecimal): List<BigDecimal> {
        val four = BigDecimal(4)
        // DOWN truncates toward zero, so each of the three equal parts is never more than a
        // quarter, and the remainder goes to the last part.
        val basePart = originalAmount.divide(four, 2, RoundingMode.DOWN) // Round down to avoid rounding up
        val result = mutableListOf<BigDecimal>()

        // Add 3 equal parts
        for (i in 0 until 3) {
            result.add(basePart)
        }

        // Last part gets the remainder
        val totalSoFar = basePart.multiply(four.subtract(BigDecimal(1)))
        // For 10.01, the base is 2.50 and the first three parts total 7.50, so the last part is
        // 2.51. The four parts always add up exactly to originalAmount.
        val lastPart = originalAmount.subtract(totalSoFar)
        result.add(lastPart)

        return result
    }

    private fun observeProductDetailResponse() {
        viewModel.productDetailResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.nestedScrollView.show()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    binding.clAddToCart.hide()
                    binding.nestedScrollView.hide()
                }

                // ERROR only removes the spinner. The content stays hidden if LOADING hid it
                // before.
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_loading_product_details))
                }

                else -> {}
            }
        }
    }

    private fun setupStickyAddToCart() {
        // Sticky add-to-cart: Only visible when original button scrolled out of view
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            delay(250) // Delay for initializing views
            // The scroll listener only fires on scroll, so the initial sticky state is set here
            // once.
            binding.clAddToCart.visibility = if (!isViewVisible(binding.nestedScrollView, binding.clAddToCartFixed)) View.VISIBLE else View.GONE

            binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                binding.clAddToCart.visibility = if (!isViewVisible(binding.nestedScrollView, binding.clAddToCartFixed)) View.VISIBLE else View.GONE
            })
        }
    }
}
