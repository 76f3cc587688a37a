package com.app.lulu.view.ui.product_details

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.data.models.product_details.ImageUrl
import com.app.lulu.data.models.product_details.ProductDetailsModels
import com.app.lulu.data.models.product_details.Reference
import com.app.lulu.databinding.ItemBoughtTogetherBinding
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.LinearItemDecorationArabic
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.getPx
import com.app.lulu.utils.hide
import com.app.lulu.utils.invisible
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.toPriceString
import com.app.lulu.utils.underline
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.product_details.adapters.ProductImageAdapter
import com.app.lulu.view.ui.product_details.adapters.RecommendProductsAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment() {
    private var shopId: String? = null

    private fun setupProductImageViewPager(it: ProductDetailsModels) {

        val adapter = ProductImageAdapter(

            object : AdapterClickListener<ImageUrl> {
                override fun onItemClicked(obj: ImageUrl, position: Int) {
                    safeNavigate(
                        this@DetailsFragment,
                        DetailsFragmentDirections.actionDetailsFragmentToFullViewImageFragment(position.toString()),

                    )
                }
            },
            instagram = false
        )

        adapter.submitList(it.images)
        binding.vpProductImages.adapter = adapter

        // Tabs only act as page indicators; tapping them does not change the page.
        TabLayoutMediator(binding.tlProductImages, binding.vpProductImages) { tab, position ->
            tab.view.isClickable = false
        }.attach()
    }


    private fun setupFrequentlyBoughtTogetherRV(list: List<Reference>) {
        // This resets the label, which the checkbox listener later replaces with the sum of the
        // selected items.
        binding.addToCartFrequentlyBought.text = getString(R.string.add_to_cart)

        // Clear earlier rows first so that calling this again rebuilds the list instead of
        // appending duplicate rows.
        binding.frequentlyBoughtList.removeAllViews()

        list.indices.forEach { i ->
            val binding: ItemBoughtTogetherBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_bought_together,
                this@DetailsFragment.binding.frequentlyBoughtList, false
            )


            // The divider shows under every row but the last. With 3 items, rows 0 and 1 get a
            // divider and row 2 does not.
            binding.ivDivider.visibility =
                if (i < list.size - 1) View.VISIBLE
                else View.GONE

            binding.item = list[i]
            // With a shop name, the sold-by views follow the marketplace flag. Without one they
            // are made invisible rather than hidden.
            if (list[i].target?.shopName!=null && !list[i].target?.shopName.isNullOrEmpty()){
                if (viewModel.preferences.marketPlaceEnabled){
                    binding.txtSoldByValue.show()
                    binding.txtSoldBy.show()
                    binding.txtSoldByValue.underline(list[i].target?.shopName.toString())
                }else{
                    binding.txtSoldByValue.hide()
                    binding.txtSoldBy.hide()

                }
            }else{
                binding.txtSoldByValue.invisible()
                binding.txtSoldBy.invisible()

            }
            binding.txtSoldByValue.setCustomClickListener {
                if (requireContext().isNetworkAvailable()){
                    // The seller page opens only for a non-empty shop id other than "LuLu". Any
                    // other id makes the click do nothing.
                    if (list[i].target?.shopId!="LuLu"&&list[i].target?.shopId?.isNotEmpty() == true){
                        safeNavigate(
                            this,
                            DetailsFragmentDirections.actionDetailsFragmentToSellerDetailsFragment(
                               list[i].target?.shopId?:""
                            ),
                        )
                    }
                }else{
                    // The row binding shadows the fragment's binding inside this loop, so fragment
                    // views must be reached through this@DetailsFragment.
                    this@DetailsFragment.binding.root.showNoNetworkSnackBar()
                }
            }
            // Without a currency code from the view model, "AED" is used.
            binding.tvPrice.text =
                if (list[i].target?.price?.value != null) list[i].target?.price?.value.toPriceString(
                    viewModel.currencyCode ?: "AED", viewModel.preferences.selectedSiteId
                        ?: ""
                )
                else ""
            binding.tvOldPrice.text =
                if (list[i].target?.wasPriceNF != null) {
                    // The old price shows only when both wasPriceNF and discountValue are set.
                    // wasPriceNF goes through its string form into a Double before formatting.
                    if (list[i].target?.discountValue != null) list[i].target?.wasPriceNF.toString().toDoubleOrNull()
                        .toPriceString(
                            viewModel.currencyCode ?: "AED", viewModel.preferences.selectedSiteId
                                ?: ""
                        ) else ""
                } else ""
            binding.appCompatImageView2.setCustomClickListener {
                safeNavigate(
                    this,
                    DetailsFragmentDirections.actionDetailsFragmentToDetailsFragment(
                        list[i].target?.code ?: throw NullPointerException("code is null"),
                        list[i].target?.offersSummary?.bestOffer?.code ?: ""
                    )
                )
            }
            // Ticking a row changes selected on the shared list item. The count and the sum are
            // then taken over the whole list, giving "1 Item", "N Items", or empty text for none.
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                list[i].target?.selected = isChecked
                if (viewModel.checkedItemsInFrequentlyBought(list) == 1) {
                    this@DetailsFragment.binding.appCompatTextView2.text =
                        viewModel.checkedItemsInFrequentlyBought(list).toString()
                            .plus(" Item")
                } else if (viewModel.checkedItemsInFrequentlyBought(list) <= 0) {
                    this@DetailsFragment.binding.appCompatTextView2.text = ""
                } else {
                    this@DetailsFragment.binding.appCompatTextView2.text =
                        viewModel.checkedItemsInFrequentlyBought(list).toString()
                            .plus(" Items")
                }
                this@DetailsFragment.binding.addToCartFrequentlyBought.text =
                    viewModel.getSumOfProducts(list)
                this@DetailsFragment.binding.addToCartFrequentlyBought.isEnabled =
                    viewModel.validateSelectionInFrequentlyBought()

            }
            binding.itemLayout.setOnClickListener {
                safeNavigate(
                    this,
                    DetailsFragmentDirections.actionDetailsFragmentToDetailsFragment(
                        list[i].target?.code ?: throw NullPointerException("code is null"),
                        list[i].target?.offersSummary?.bestOffer?.code ?: ""
                    )
                )
                // By this point code has already passed the null check in the navigation arguments
                // above.
                viewModel.emarsysCustomClick(list[i].target?.code!!)
            }
            this@DetailsFragment.binding.frequentlyBoughtList.addView(binding.root)
        }
    }

    private fun setupRecommendedProductsRV() {
        recommendProductsAdapter = RecommendProductsAdapter(viewModel)

        binding.rvRecommendProducts.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = recommendProductsAdapter
            if (viewModel.preferences.selectedLanguage == "ar") {
                addItemDecoration(
                    LinearItemDecorationArabic(
                        marginLeft = getPx(8),
                        marginRight = getPx(8)
                    )
                )
            } else {
                addItemDecoration(
                    LinearItemDecoration(
                        marginLeft = getPx(8),
                        marginRight = getPx(8)
                    )
                )
            }
        }
        viewModel.isSoldByClicked().collectEventOn(viewLifecycleOwner, 0L) {
            if (requireContext().isNetworkAvailable()){
                safeNavigate(
                    this,
                    DetailsFragmentDirections.actionDetailsFragmentToSellerDetailsFragment(
                        ""
                    )
                )
            }else{
                binding.root.showNoNetworkSnackBar()
            }

        }
    }

}
