package com.app.lulu.view.ui.product_details

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.app.lulu.R
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.app.lulu.databinding.ExtendedWarrentyItemBinding
import com.app.lulu.utils.getDp
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.view.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailsFragment: Hilt_DetailsFragment(){

    var shopName: String? = null
    private var shopId: String? = null

    private fun initView() {
        binding.clAddToCart.hide()
        binding.nestedScrollView.hide()
        // Clearing FLAG_LAYOUT_NO_LIMITS keeps the window inside the system bar bounds again.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Restore the bottom navigation and status bar colour shortly after the screen opens
        lifecycleScope.launch {
            delay(250)
            (activity as? MainActivity)?.showBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        // The "sold by" labels start out following the marketplace preference until product
        // details arrive.
        if (viewModel.preferences.marketPlaceEnabled) {
            binding.txtSoldByValue.show()
            binding.txtSoldBy.show()
        } else {
            binding.txtSoldByValue.hide()
            binding.txtSoldBy.hide()
        }

    }

    private fun observeProductDetails() {
        viewModel.productDetails.observe(viewLifecycleOwner) {
            if(it != null){
                binding.item = it
                setupCartButton(it)
                setSpecifications(it.specifications)
                setupProductImageViewPager(it)
                setOverViewAndOffers(it)
                setReviewData(it)
                setReviewRecyclerList(it)
                setupStickyAddToCart()
                setupOffersVisibility()
                setUpLargeImageList(it.largePhotoList,"${it.videoUrl}")
                setTamara(it)
                setTabby(it)
                // A product with no offer hides every seller view here, whatever the marketplace
                // setting applied in initView.
                if(!it.isOfferAvailable && !it.isOfferProduct){
                    binding.txtSoldByValue.hide()
                    binding.txtSoldBy.hide()
                    binding.txtSellerLabel.hide()
                    binding.txtSellerLabelBottom.hide()
                    binding.txtSellerValue.hide()
                    binding.txtSellerValueBottom.hide()
                    binding.cardViewSellers.hide()
                }else {
                    binding.txtSoldByValue.show()
                    binding.txtSoldBy.show()
                    // Kotlin string templates turn a null value into the text "null", so these
                    // fields hold a string, never null.
                    shopName="${it.shopName}"
                    shopId="${it.shopId}"
                    binding.cardViewSellers.show()
                }
                if(it.stockCount!! > 0){
                    binding.tvPrice.show()
                }

                if (it.cake){
                    viewModel.productCake = true
                    setupCakeOptions()
                }
            }
            observeFrequentlyBoughtProducts()
            binding.tvBrandProducts.text = String.format(
                getString(R.string.fragment_product_details_tv_brand_products),
                it.brand
            )

            if (it.isExtendedWarrantyProduct && viewModel.isExtWarrantyEnabled().value ==true) {
                setUpExtendedWarranty(it.extendedWarrantyItems, it.priceDouble ?: 0.0)
            }
        }
    }

    private fun setUpExtendedWarranty(
        extendedWarrantyItems: List<ProductDetailsApi.ExtWarrantyProduct?>,
        price: Double
    ) {
        // Clears earlier items so that a repeated product emission does not stack duplicate
        // warranty cards.
        binding.ExtWarrantyList.removeAllViews()
        // Item width depends on the measured scroll view width, so the items are built after layout
        binding.ExtWarrantyList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.ExtWarrantyScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val parentWidth = binding.ExtWarrantyScrollView.measuredWidth
                // Two items fit side by side: each is half the width minus 8dp, and the 4dp start
                // and end margins give that 8dp back. A 360dp scroll view gives 172dp items taking
                // 180dp each.
                val itemWidth = (parentWidth / 2) - getDp(8)

                for (warranty in extendedWarrantyItems) {
                    val itemBinding: ExtendedWarrentyItemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.extended_warrenty_item, binding.ExtWarrantyList, false)

                    val layoutParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        marginEnd = getDp(4)
                        marginStart = getDp(4)
                    }
                    itemBinding.root.layoutParams = layoutParams

                    itemBinding.tvAmount.text = mainViewModel.setCountrySpecificPriceFormat(
                        calculateExtWarrantyPrice(warranty?.warrantyPercentage?.toDouble() ?: 0.0, price)
                    )
                    itemBinding.tvPeriod.text = getString(R.string.year_ext, warranty?.warrantyPeriod)
                    itemBinding.tvCode.text = warranty?.code

                    itemBinding.root.setOnClickListener {
                        // Tapping the selected item again clears both code and price and greys
                        // only that item. Tapping another item stores its code and price and
                        // repaints every item.
                        if (viewModel.selectedExtWarranty.code == warranty?.code) {
                            viewModel.selectedExtWarranty.code = null
                            viewModel.selectedExtWarranty.price = null
                            itemBinding.csExtRoot.setBackgroundResource(R.drawable.bg_home_gray)
                        } else {
                            viewModel.selectedExtWarranty.code = warranty?.code
                            viewModel.selectedExtWarranty.price = calculateExtWarrantyPrice(warranty?.warrantyPercentage?.toDouble() ?: 0.0, price).toString()
                            selectExtWarrantyItem()
                        }
                    }

                    binding.ExtWarrantyList.addView(itemBinding.root)
                }

            }
        })
            // The card shows at once; its items are added later, in the layout pass.
            binding.extendedWarrantyCard.show()
    }

    private fun selectExtWarrantyItem() {
        for (view in binding.ExtWarrantyList.children) {
            // Items are matched by the code shown in tvCode, so two warranties sharing a code are
            // highlighted together.
            if (view.findViewById<TextView>(R.id.tvCode).text == viewModel.selectedExtWarranty.code) {
                view.setBackgroundResource(R.drawable.bg_ext_warrnety_selected)
            } else {
                view.setBackgroundResource(R.drawable.bg_home_gray)
            }
        }
    }
}
