package com.app.lulu.view.ui.product_details

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.asLiveData
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.product_lists.ProductGroceryModel
import com.app.lulu.utils.hide
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show
import com.app.lulu.utils.underline
import com.appsflyer.AppsFlyerLib
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.DecimalFormat
import timber.log.Timber

@AndroidEntryPoint
class DetailsFragment() : Hilt_DetailsFragment() {

    private lateinit var brandProductsList: ArrayList<ProductGroceryModel>
    private var shopId: String? = null
    var shopName: String? = null
    var selectedSellerCode: String? = null


    private fun setupObservers() {
        viewModel.variantOptions.observe(viewLifecycleOwner) { variantList ->
            variantList?.let {
                // Only variants marked "outOfStock" are dropped. Variants with a null stock are
                // still listed.
                setupVariantList(it.filter { variant ->
                    variant.stock?.stockLevelStatus != "outOfStock"
                })
            }

        }
        // Each emission logs one AppsFlyer event. The observer is tied to the view lifecycle, so
        // emissions after the view is destroyed are not logged.
        mainViewModel.addToCartAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)

        }

        mainViewModel.removeFromCartAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            Timber.d("removeFromCartAppsFlyer triggered")
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)

        }



        viewModel.viewProductAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)

        }

        observeProductDetailResponse()

        observeProductDetails()

        observeRecommendedProducts()

        observeBrandProducts()

        observeOfferProductsResponse()

        observeMoveToCart()
    }


    private fun observeBrandProducts() {
        // The brand card starts hidden and appears only after a SUCCESS with a non-empty list.
        binding.CardViewBrandProducts.visibility = View.GONE

        viewModel.brandProducts.observe(viewLifecycleOwner) { result ->
            try {
                // A null result or a LOADING status leaves the card as it was.
                if (result != null) {
                    when (result.status) {
                        BaseResult.Status.SUCCESS -> {
                            result.data?.let { brandProducts ->
                                Timber.e("Brand Products:" + Gson().toJson(brandProducts))
                                // Toggle visibility based on whether the list is empty
                                binding.CardViewBrandProducts.visibility =
                                    if (brandProducts.isNotEmpty()) View.VISIBLE else View.GONE

                                // Update the list and adapter
                                brandProductsList.clear()
                                brandProductsList.addAll(brandProducts)
                                // The same list object is submitted each time, so
                                // notifyDataSetChanged forces a redraw after it is refilled in
                                // place.
                                brandProductsAdapter.submitList(brandProductsList)
                                brandProductsAdapter.notifyDataSetChanged()
                            }
                        }

                        BaseResult.Status.ERROR -> {
                            // Hide the view in case of error
                            binding.CardViewBrandProducts.visibility = View.GONE
                        }

                        else -> {
                        }
                    }
                } else {
                    Timber.d("Received null response from brandProducts")
                }
            } catch (exception: Exception) {
                // Any exception in this observer, including one from brandProductsList not yet
                // being set, is only logged and the card keeps its last visibility.
                Timber.e(exception.stackTraceToString())
            }
        }
    }


    private fun observeOfferProductsResponse() {
        viewModel.offerProductsResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.cardViewSellers.show()
                    // The first offer is always the selected seller. The loop fills price,
                    // discount and shopId only from the offer whose code matches it.
                    viewModel.selectedSellerCode.value = result.data?.offers?.get(0)?.code.toString()
                    for (offer in result.data?.offers!!) {
                        if (offer.code == viewModel.selectedSellerCode.value) {
                            shopName = offer.shopName.toString()
                            binding.txtSellerValue.text = shopName
                            binding.txtSellerValueBottom.text = shopName
                            binding.txtSoldByValueSellers.text = shopName
                            binding.txtSoldByValue.underline(shopName)
                            binding.tvPrice.setHtmlText(offer.totalPrice?.formattedValue)
                            binding.tvOldPrice.setHtmlText(offer.originPrice?.formattedValue)
                            // The old price shows only for a discount that changes the price
                            if (!offer.discountPrice?.formattedValue.isNullOrEmpty() && offer.originPrice?.value != offer.totalPrice?.value)
                                binding.tvOldPrice.show()
                            else
                                binding.tvOldPrice.hide()
                            shopId = offer.shopId.toString()

                            if (!offer.discountValue.isNullOrEmpty()) {
                                // DecimalFormat("#") with RoundingMode.DOWN cuts off the fraction,
                                // so "12.9" shows as "12% off". "0.5" becomes "0" and the badge is
                                // hidden.
                                val df = DecimalFormat("#")
                                df.roundingMode = RoundingMode.DOWN
                                val round = df.format(offer.discountValue!!.toDouble())
                                // A zero or negative discount hides the badge. Truncation also
                                // turns "-3.7" into "-3", which is hidden too.
                                if (round.toInt() > 0) {
                                    binding.tvOffer.text = "$round% off"
                                    binding.tvOffer.show()
                                } else
                                    binding.tvOffer.hide()
                            } else
                                binding.tvOffer.hide()

                        } else {
                            // Offers that don't match rewrite the seller labels with the current
                            // shopName, which the matching offer has already set when it comes
                            // first.
                            binding.txtSellerValue.text = shopName
                            binding.txtSellerValueBottom.text = shopName
                            binding.txtSoldByValueSellers.text = shopName
                            binding.txtSoldByValue.underline(shopName)

                        }
                    }
                }

                // The sellers card stays hidden until a SUCCESS result arrives, so stale seller
                // data is not shown while loading.
                BaseResult.Status.LOADING -> {
                    binding.cardViewSellers.hide()

                }

                BaseResult.Status.ERROR -> {
                    binding.cardViewSellers.hide()
                }
            }
        }

    }

    private fun shareProduct() {
        try {
            // Any exception while building the link is swallowed, so the share action then does
            // nothing.
            FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://www.shop.example/" + viewModel.preferences.selectedSiteId + "/p/" + args.productId))
                .setDomainUriPrefix("https://links.shop.example/")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder().build()
                )
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.example.app")
                        .setAppStoreId("APP_STORE_ID")
                        .build()
                )
                .buildShortDynamicLink()
                .addOnCompleteListener(requireActivity()) { task ->
                    if (isAdded && activity != null) {
                        // The callback can arrive after the fragment is detached. getString and
                        // startActivity need it attached, hence the isAdded check above.
                        if (task.isSuccessful) {
                            val shortLink = task.result.shortLink
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(
                                Intent.EXTRA_TEXT, getString(R.string.share_description) + shortLink
                            )
                            startActivity(
                                Intent.createChooser(
                                    intent, getString(
                                        R.string.choose_one
                                    )
                                )
                            )
                        } else {
                            // If the short link fails, the full product URL is shared instead,
                            // built the same way as the link target.
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                getString(R.string.share_description) + "https://www.shop.example/" + viewModel.preferences.selectedSiteId + "/p/" + args.productId
                            )
                            startActivity(
                                Intent.createChooser(
                                    intent, getString(R.string.choose_one)
                                )
                            )
                        }
                    }
                }
        } catch (e: Exception) {
        }
    }

}
