/*
 * Renders the stacked sections of the happiness screen as a single list. Each HappinessNewModel's
 * type chooses one of three rows: a top banner pager, a card of four offer icons, or a titled
 * horizontal list of scrolling banners. The nested adapters and item decorations are installed
 * once when a row is created. Binding then only looks those adapters up on the view and submits
 * the section's banners, so it depends on creation having put them there. Clicks travel outward
 * through the lambdas given to the constructor, and the scrolling banner rows all draw item views
 * from one shared pool.
 */
package com.app.lulu.view.ui.happiness_new.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.data.models.loyalty.HappinessNewModel
import com.app.lulu.data.models.loyalty.HappinessNewViewTypes
import com.app.lulu.data.models.loyalty.ScrollingBanner
import com.app.lulu.databinding.LayoutHappinessBottomBannersBinding
import com.app.lulu.databinding.ItemHappinessNewOffersIconsBinding
import com.app.lulu.databinding.LayoutHappinessTopBannersBinding
import com.app.lulu.listener.BannerAutoScrollConfig
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.LinearItemDecorationArabic
import com.app.lulu.utils.getPx
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.happiness_new.HappinessNewViewModel

class HappinessNewMainAdapter(
    val viewModel: HappinessNewViewModel,
    val bottomBannerClick: (ScrollingBanner) -> Unit,
    val topBannerClick: (ScrollingBanner) -> Unit,
    val smallIconsClick: (type: String) -> Unit,
    private val bannerAutoScrollConfig: BannerAutoScrollConfig
) :
    ListAdapter<HappinessNewModel, HappinessNewMainAdapter.HappinessNewMainViewHolder>(
        object : DiffUtil.ItemCallback<HappinessNewModel>() {
            override fun areItemsTheSame(
                oldItem: HappinessNewModel,
                newItem: HappinessNewModel
            ): Boolean {
                // Sections are matched by uId, so a section whose banners change is updated in
                // place rather than removed and re-inserted.
                return oldItem.uId == newItem.uId
            }

            override fun areContentsTheSame(
                oldItem: HappinessNewModel,
                newItem: HappinessNewModel
            ): Boolean {
                // Contents are compared with equals, so a changed section is rebound only when the
                // model's equals sees the difference.
                return oldItem == newItem
            }
        }
    ) {
    // One pool is shared by every bottom banner row's inner list, so banner item views dropped by
    // one row can be reused by another; it is created lazily on first use.
    private val commonRecyclerPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    // The model's own type is the view type, so it must be one of the constants handled in
    // onCreateViewHolder, or creation throws.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HappinessNewMainViewHolder {
        return when (viewType) {
            HappinessNewViewTypes.HAPPINESS_NEW_TOP_BANNER -> {
                val binding = LayoutHappinessTopBannersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The decoration and inner adapter are attached here, once per holder, because
                // adding a decoration during bind would stack another one on every rebind.
                with(binding) {
                    with(viewPagerBanner) {
                        // Language "ar" selects the Arabic decoration, while every other language
                        // gets the plain one; both receive 8 passed through getPx for the between
                        // and start/end spacing.
                        if (viewModel.preferencesHandler.selectedLanguage == "ar") {
                            addItemDecoration(LinearItemDecorationArabic(betweenSpace = 8.getPx(), startEndSpace = 8.getPx()))
                        }else {
                            addItemDecoration(LinearItemDecoration(betweenSpace = 8.getPx(), startEndSpace = 8.getPx()))
                        }

                        // The inner adapter only forwards clicks to topBannerClick;
                        // onBindViewHolder later retrieves it by casting viewPagerBanner.adapter.
                        adapter = HappinessTopBannerAdapter { scrollingBanner ->
                            topBannerClick(scrollingBanner)
                        }
                    }


                }

                HappinessNewMainViewHolder.TopBannerViewHolder(binding)
            }

            HappinessNewViewTypes.HAPPINESS_NEW_OFFER_ICONS -> {
                val binding = ItemHappinessNewOffersIconsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                HappinessNewMainViewHolder.SmallOfferIconsViewHolder(binding)
            }

            HappinessNewViewTypes.HAPPINESS_NEW_SCROLLING_BANNER -> {
                val binding = LayoutHappinessBottomBannersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                with(binding) {
                    with(rvBottomBannerList) {
                        // Inner banner views come from the shared pool instead of a separate pool
                        // per row.
                        setRecycledViewPool(commonRecyclerPool)
                        (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                        setHasFixedSize(true)

                        // This repeats the language check for the bottom list, passing 0, 60 and
                        // 70 unchanged to whichever decoration is chosen.
                        if (viewModel.preferencesHandler.selectedLanguage == "ar") {
                            addItemDecoration(
                                LinearItemDecorationArabic(
                                    0,
                                    60,
                                    70
                                )
                            )
                        }else {
                            addItemDecoration(LinearItemDecoration(0, 60, 70))
                        }

                        adapter =
                            ScrollingHappinessBannerAdapter(parent.context) { scrollingBanner ->
                                bottomBannerClick(scrollingBanner)
                            }.apply {
                                // The inner list's saved scroll state is held back until its
                                // adapter has items, so a restored row returns to its position
                                // only after its banners arrive.
                                stateRestorationPolicy =
                                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                            }
                    }
                }

                HappinessNewMainViewHolder.BottomScrollingBannerViewHolder(binding)
            }

            else -> {
                // Any type without a branch above, including one set on a model but not handled
                // here, ends up in this branch.
                throw IllegalStateException("Invalid View Type")
            }
        }
    }

    override fun onBindViewHolder(holder: HappinessNewMainViewHolder, position: Int) {
        when (holder) {
            is HappinessNewMainViewHolder.TopBannerViewHolder -> {
                // The item is read at bindingAdapterPosition rather than at the position argument.
                with(getItem(holder.bindingAdapterPosition)) {
                    holder.binding.apply {
                        // This cast relies on every item of the top banner type being a
                        // HappinessNewTopBanner.
                        val topBanner = this@with as HappinessNewModel.HappinessNewTopBanner
                        val bannerAdapter =
                            viewPagerBanner.adapter as? HappinessTopBannerAdapter
                        // A null bannerList submits an empty list, which clears the pager.
                        bannerAdapter?.submitList(topBanner.bannerList ?: emptyList())
                        // The indicator is attached to the pager on every bind of this row.
                        recyclerviewPagerIndicator.attachToViewPager2(viewPagerBanner)


                        // Auto-scroll only when there are banners to show.
                        val totalItemCount =
                            if (bannerAdapter != null) topBanner.bannerList?.size ?: 0 else 0

                        when {
                            // Auto-scroll is started only when the submitted list has at least
                            // one banner; an empty list leaves it unset.
                            totalItemCount > 0 -> {
                                // The banner count goes to the auto-scroll setup, for example 3
                                // when the section holds three banners.
                                bannerAutoScrollConfig.setOnBannerAutoScroll(
                                    viewPagerBanner, totalItemCount
                                )
                            }

                            else -> {
                            }
                        }
                    }
                }
            }

            is HappinessNewMainViewHolder.BottomScrollingBannerViewHolder -> {
                with(getItem(holder.bindingAdapterPosition)) {
                    holder.binding.apply {
                        // This cast relies on the scrolling banner type always carrying a
                        // HappinessNewScrollingBanner.
                        val bottomBanner =
                            this@with as HappinessNewModel.HappinessNewScrollingBanner
                        tvTitleName.text = bottomBanner.title

                        val bannerAdapter =
                            rvBottomBannerList.adapter as? ScrollingHappinessBannerAdapter
                        // A null list clears the row's banners, and the title set above is still
                        // shown.
                        bannerAdapter?.submitList(bottomBanner.bannerList ?: emptyList())
                    }
                }
            }

            is HappinessNewMainViewHolder.SmallOfferIconsViewHolder -> {
                // The listeners are reassigned on each bind, and each card reports its own fixed
                // key string to smallIconsClick.
                holder.binding.apply {
                    mcvSmallLuluOffers.setCustomClickListener {
                        smallIconsClick("luluOffers")
                    }

                    mcvSmallPartner.setCustomClickListener {
                        smallIconsClick("partner")
                    }

                    mcvSmallYourVoucher.setCustomClickListener {
                        smallIconsClick("voucher")
                    }

                    mcvSmallQrCode.setCustomClickListener {
                        smallIconsClick("qrCode")
                    }
                }
            }
        }
    }

    // Because the holder hierarchy is sealed, the when in onBindViewHolder can match each holder
    // kind and reach its typed binding.
    sealed class HappinessNewMainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class SmallOfferIconsViewHolder(val binding: ItemHappinessNewOffersIconsBinding) :
            HappinessNewMainViewHolder(binding.root)

        class TopBannerViewHolder(val binding: LayoutHappinessTopBannersBinding) :
            HappinessNewMainViewHolder(binding.root)

        class BottomScrollingBannerViewHolder(val binding: LayoutHappinessBottomBannersBinding) :
            HappinessNewMainViewHolder(binding.root)
    }
}
