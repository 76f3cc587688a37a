/*
 * Shows the offers screen as one vertical list whose rows come in many layouts: story strips,
 * banner grids, category and brand strips, an auto-scrolling banner pager and horizontal product
 * rails. getItemViewType passes each model's type to onCreateViewHolder. That method inflates the
 * matching binding and, for rows that hold a list, wires a nested adapter, spacing decoration and
 * click bridge once per holder. onBindViewHolder then only hands the bound model to the binding
 * and submits its nested list. Every click inside a row, plus the pull-to-open gesture on product
 * rails, ends in the single clickListener passed to the constructor.
 */
package com.app.lulu.view.ui.offers.adapters

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.appcompat.widget.AppCompatImageView
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.data.models.offers.OfferProductNested
import com.app.lulu.data.models.offers.OffersBrandsNested
import com.app.lulu.data.models.offers.OffersDoubleBannerNested
import com.app.lulu.data.models.offers.OffersModel
import com.app.lulu.data.models.offers.OffersModel.OfferProduct
import com.app.lulu.data.models.offers.OffersModel.OffersBrands
import com.app.lulu.data.models.offers.OffersModel.OffersDoubleBanner
import com.app.lulu.data.models.offers.OffersModel.OffersFourBanner
import com.app.lulu.data.models.offers.OffersModel.OffersRoundCategories
import com.app.lulu.data.models.offers.OffersModel.OffersScrollableBanner
import com.app.lulu.data.models.offers.OffersModel.OffersStaticBanner
import com.app.lulu.data.models.offers.OffersModel.OffersStories
import com.app.lulu.data.models.offers.OffersModel.OffersTenBanner
import com.app.lulu.data.models.offers.OffersModel.OffersThreeBanner
import com.app.lulu.data.models.offers.OffersModel.OffersTopDeal
import com.app.lulu.data.models.offers.OffersModel.OffersTripleBanner
import com.app.lulu.data.models.offers.OffersModel.OffersVerticalBanner
import com.app.lulu.data.models.offers.OffersRoundCategoriesNested
import com.app.lulu.data.models.offers.OffersScrollableBannerNested
import com.app.lulu.data.models.offers.OffersStoriesNested
import com.app.lulu.data.models.offers.OffersTenBannerNested
import com.app.lulu.data.models.offers.OffersTopDealNested
import com.app.lulu.data.models.offers.OffersTripleBannerNested
import com.app.lulu.data.models.offers.OffersVerticalBannerNested
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.databinding.ItemOfferProductsBinding
import com.app.lulu.databinding.ItemOffersBrandsBinding
import com.app.lulu.databinding.ItemOffersDoubleBannerBinding
import com.app.lulu.databinding.ItemOffersFourBannerBinding
import com.app.lulu.databinding.ItemOffersRoundCategoriesBinding
import com.app.lulu.databinding.ItemOffersScrollableBannerBinding
import com.app.lulu.databinding.ItemOffersStaticBannerBinding
import com.app.lulu.databinding.ItemOffersStoriesBinding
import com.app.lulu.databinding.ItemOffersTenBannerBinding
import com.app.lulu.databinding.ItemOffersThreeBannerBinding
import com.app.lulu.databinding.ItemOffersTopDealDiscountsBinding
import com.app.lulu.databinding.ItemOffersTripleBannerBinding
import com.app.lulu.databinding.ItemOffersVerticalBannerBinding
import com.app.lulu.listener.BannerAutoScrollConfig
import com.app.lulu.utils.GridItemDecoration
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.LinearItemDecorationArabic
import com.app.lulu.utils.getPx
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.show
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.home.adapters.OffersShowMoreAdapter
import com.app.lulu.view.ui.offers.OffersViewModel
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersBrandsViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersDoubleBannerViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersFourBannerViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersProductsViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersRoundCategoriesViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersScrollableBannerViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersStaticBannerViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersStoriesViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersTenBannerViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersThreeBannerViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersTopDealViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersTripleBannerViewHolder
import com.app.lulu.view.ui.offers.adapters.OffersMainAdapter.OffersMainViewHolder.OffersVerticalBannerViewHolder
import com.google.gson.Gson
import timber.log.Timber

/**
 * Diffs OffersModel rows and builds one view holder per row layout. viewModel is read for
 * preferences.selectedLanguage, which picks the Arabic or default spacing decoration and the pull
 * direction on product rails; it is also passed to OffersProductsAdapter. clickListener takes Any
 * because it receives the nested objects of every row type: stories, banners, categories, deals,
 * brands, products, and whole OfferProduct rows from the show-more item and from the overscroll
 * pull. bannerAutoScrollConfig is used only by scrollable banner rows.
 */
class OffersMainAdapter(
    val viewModel: OffersViewModel,
    private val bannerAutoScrollConfig: BannerAutoScrollConfig,
    val clickListener: (Any) -> Unit
) : ListAdapter<OffersModel, OffersMainAdapter.OffersMainViewHolder>(object :
    DiffUtil.ItemCallback<OffersModel>() {
    /**
     * Two models count as the same row only when their uId values match. If uId is duplicated or
     * unstable, DiffUtil will pair up the wrong rows and animate moves or changes where there are
     * none.
     */
    override fun areItemsTheSame(oldItem: OffersModel, newItem: OffersModel): Boolean {
        return oldItem.uId == newItem.uId
    }

    /**
     * Uses ==, which calls equals, so a row is rebound only when its model differs by equals. If
     * the model types do not override equals, this falls back to reference identity, and every
     * freshly loaded object counts as changed.
     */
    override fun areContentsTheSame(oldItem: OffersModel, newItem: OffersModel): Boolean {
        return oldItem == newItem
    }
}) {

    // Created on first use and handed to nested lists through setRecycledViewPool. Nested lists
    // that share it can reuse each other's scrapped child views, so scrolling a new row into view
    // does not always inflate fresh children.
    private val commonRecyclerPool by lazy { RecyclerView.RecycledViewPool() }

    // The model's own type field is the view type, so it must equal one of the OffersViewType
    // constants handled in onCreateViewHolder. Any other value reaches the else branch there and
    // throws IllegalStateException.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    // All the costly setup happens here, once per holder: inflation, nested adapters, decorations
    // and the edge-effect factory. Binds only swap data in. A recycled holder keeps its nested
    // adapter and decorations, so onBindViewHolder must never add decorations or adapters, or they
    // would pile up on every rebind.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersMainViewHolder {

        // Each branch of the when below assigns this before it is returned, and the else branch
        // throws first, so the return never reads it uninitialised.
        lateinit var holder: OffersMainViewHolder

        when (viewType) {
            OffersViewType.STORIES -> {

                val binding = ItemOffersStoriesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Bridges the nested stories adapter to the outer clickListener. A child click
                // only runs the interface default, while an item click also forwards the tapped
                // OffersStoriesNested object unchanged.
                val clickListener = object : AdapterClickListener<OffersStoriesNested> {
                    override fun onChildClicked(
                        view: View, obj: OffersStoriesNested, position: Int
                    ) {
                        super.onChildClicked(view, obj, position)
                    }

                    override fun onItemClicked(obj: OffersStoriesNested, position: Int) {
                        super.onItemClicked(obj, position)
                        this@OffersMainAdapter.clickListener.invoke(obj)
                    }
                }
                val adapter = OffersStoriesAdapter(clickListener)
                // PREVENT_WHEN_EMPTY makes the nested RecyclerView hold back a saved scroll
                // position until the adapter has items. Without it, a position restored before
                // submitList arrives would be lost on the still-empty list.
                adapter.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

                binding.recyclerOffersStories.apply {
                    setRecycledViewPool(commonRecyclerPool)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    setRecycledViewPool(RecyclerView.RecycledViewPool())
                    setHasFixedSize(true)
                    // The spacing decoration is added only when the list has none yet. Start and
                    // end spacing is 14.getPx() and spacing between stories is 12.getPx().
                    if (itemDecorationCount == 0) {
                        // The "ar" language picks LinearItemDecorationArabic; every other value,
                        // including an unset one, picks LinearItemDecoration.
                        if (viewModel.preferences.selectedLanguage == "ar") {
                            addItemDecoration(
                                LinearItemDecorationArabic(
                                    startEndSpace = 14.getPx(),
                                    betweenSpace = 12.getPx()
                                )
                            )
                        } else {
                            addItemDecoration(
                                LinearItemDecoration(
                                    startEndSpace = 14.getPx(),
                                    betweenSpace = 12.getPx()
                                )
                            )
                        }
                    }
                    this.adapter = adapter
                }

                holder = OffersStoriesViewHolder(binding)
            }

            OffersViewType.VERTICAL_BANNER -> {

                val binding = ItemOffersVerticalBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // Same bridge as for stories: only onItemClicked forwards the tapped
                // OffersVerticalBannerNested to the outer clickListener.
                val clickListener = object : AdapterClickListener<OffersVerticalBannerNested> {
                    override fun onChildClicked(
                        view: View, obj: OffersVerticalBannerNested, position: Int
                    ) {
                        super.onChildClicked(view, obj, position)
                    }

                    override fun onItemClicked(obj: OffersVerticalBannerNested, position: Int) {
                        super.onItemClicked(obj, position)
                        this@OffersMainAdapter.clickListener.invoke(obj)
                    }
                }
                val adapter = OffersVerticalBannerAdapter(clickListener)
                adapter.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

                binding.recyclerOffersVerticalBanners.apply {
                    setRecycledViewPool(commonRecyclerPool)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    setRecycledViewPool(RecyclerView.RecycledViewPool())
                    setHasFixedSize(true)
                    // Vertical banners use 14.getPx() both at the ends and between items, where
                    // stories use 12.getPx() between items.
                    if (itemDecorationCount == 0) {
                        if (viewModel.preferences.selectedLanguage == "ar") {
                            addItemDecoration(
                                LinearItemDecorationArabic(
                                    startEndSpace = 14.getPx(),
                                    betweenSpace = 14.getPx()
                                )
                            )
                        } else {
                            addItemDecoration(
                                LinearItemDecoration(
                                    startEndSpace = 14.getPx(),
                                    betweenSpace = 14.getPx()
                                )
                            )
                        }
                    }
                    this.adapter = adapter
                }
                holder = OffersVerticalBannerViewHolder(binding)
            }

            // Four and three banner rows have no nested list; their images and clicks are all set
            // in onBindViewHolder.
            OffersViewType.FOUR_BANNER -> {

                val binding = ItemOffersFourBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = OffersFourBannerViewHolder(binding)
            }

            OffersViewType.THREE_BANNER -> {

                val binding = ItemOffersThreeBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = OffersThreeBannerViewHolder(binding)
            }

            OffersViewType.ROUND_CATEGORIES -> {

                val binding = ItemOffersRoundCategoriesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // The nested category strip takes the shared pool from commonRecyclerPool. Change
                // animations are off, so a rebind with an updated item redraws it in place with no
                // cross-fade.
                binding.recyclerHomeRoundCategories.apply {
                    setRecycledViewPool(commonRecyclerPool)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    // setHasFixedSize(true) tells RecyclerView that adapter changes do not change
                    // its own size, so it can skip a full layout request when the category list is
                    // replaced.
                    setHasFixedSize(true)
                    // No itemDecorationCount check here. That is enough only because this block
                    // runs once per freshly inflated binding.
                    if (viewModel.preferences.selectedLanguage == "ar") {
                        addItemDecoration(
                            LinearItemDecorationArabic(
                                startEndSpace = 14.getPx(),
                                betweenSpace = 12.getPx()
                            )
                        )
                    } else {
                        addItemDecoration(
                            LinearItemDecoration(
                                startEndSpace = 14.getPx(),
                                betweenSpace = 12.getPx()
                            )
                        )
                    }
                    // Declared inside apply, so this clickListener and the adapter below shadow
                    // the class property and RecyclerView.adapter. The property is reached
                    // explicitly through this@OffersMainAdapter.
                    val clickListener = object : AdapterClickListener<OffersRoundCategoriesNested> {
                        override fun onChildClicked(
                            view: View, obj: OffersRoundCategoriesNested, position: Int
                        ) {
                            super.onChildClicked(view, obj, position)
                        }

                        override fun onItemClicked(obj: OffersRoundCategoriesNested, position: Int) {
                            super.onItemClicked(obj, position)
                            this@OffersMainAdapter.clickListener.invoke(obj)
                        }
                    }
                    val adapter = OffersRoundCategoriesAdapter(clickListener)
                    adapter.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    // this.adapter is the RecyclerView's adapter; the local adapter on the right
                    // is the new OffersRoundCategoriesAdapter.
                    this.adapter = adapter
                }

                holder = OffersRoundCategoriesViewHolder(binding)
            }

            OffersViewType.SCROLLABLE_BANNER -> {

                val binding = ItemOffersScrollableBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )


                // The banner pager gets spacing of 14.getPx() at the ends and 8.getPx() between
                // banners, but no shared pool or change-animation setting.
                binding.viewPagerBanner.apply {
                    if (viewModel.preferences.selectedLanguage == "ar") {
                        addItemDecoration(
                            LinearItemDecorationArabic(
                                startEndSpace = 14.getPx(),
                                betweenSpace = 8.getPx()
                            )
                        )
                    } else {
                        addItemDecoration(
                            LinearItemDecoration(
                                startEndSpace = 14.getPx(),
                                betweenSpace = 8.getPx()
                            )
                        )
                    }

                    // OffersScrollableBannerAdapter takes a plain function rather than an
                    // AdapterClickListener, so a lambda forwards the tapped banner straight to the
                    // outer clickListener.
                    val clickListener = { it: OffersScrollableBannerNested ->
                        this@OffersMainAdapter.clickListener.invoke(it)
                    }


                    val adapter = OffersScrollableBannerAdapter(
                        clickListener
                    )
                    adapter.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    this.adapter = adapter
                }
                holder = OffersScrollableBannerViewHolder(binding)
            }

            OffersViewType.TOP_DEALS -> {
                val binding = ItemOffersTopDealDiscountsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // Top deals get the shared pool and fixed size but no spacing decoration.
                binding.rvTopDealsDiscounts.apply {
                    setRecycledViewPool(commonRecyclerPool)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    setHasFixedSize(true)
                    val clickListener = object : AdapterClickListener<OffersTopDealNested> {
                        override fun onChildClicked(
                            view: View, obj: OffersTopDealNested, position: Int
                        ) {
                            super.onChildClicked(view, obj, position)
                        }

                        override fun onItemClicked(obj: OffersTopDealNested, position: Int) {
                            super.onItemClicked(obj, position)
                            this@OffersMainAdapter.clickListener.invoke(obj)
                        }
                    }
                    val adapter = OffersTopDealAdapter(clickListener)
                    adapter.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    this.adapter = adapter
                }
                holder = OffersTopDealViewHolder(binding)
            }

            OffersViewType.BRANDS -> {
                val binding = ItemOffersBrandsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // Brand strips use 14.getPx() at the ends and 8.getPx() between brands, chosen by
                // language like the other strips.
                binding.rvBrands.apply {
                    setRecycledViewPool(commonRecyclerPool)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    setHasFixedSize(true)
                    if (viewModel.preferences.selectedLanguage == "ar") {
                        addItemDecoration(
                            LinearItemDecorationArabic(
                                startEndSpace = 14.getPx(),
                                betweenSpace = 8.getPx()
                            )
                        )
                    } else {
                        addItemDecoration(
                            LinearItemDecoration(
                                startEndSpace = 14.getPx(),
                                betweenSpace = 8.getPx()
                            )
                        )
                    }
                    val clickListener = object : AdapterClickListener<OffersBrandsNested> {
                        override fun onChildClicked(
                            view: View, obj: OffersBrandsNested, position: Int
                        ) {
                            super.onChildClicked(view, obj, position)
                        }

                        override fun onItemClicked(obj: OffersBrandsNested, position: Int) {
                            super.onItemClicked(obj, position)
                            this@OffersMainAdapter.clickListener.invoke(obj)
                        }
                    }
                    val adapter = OffersBrandsAdapter(clickListener)
                    adapter.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    this.adapter = adapter
                }
                holder = OffersBrandsViewHolder(binding)
            }

            OffersViewType.STATIC_BANNER -> {
                val binding = ItemOffersStaticBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                holder = OffersStaticBannerViewHolder(binding)
            }

            OffersViewType.TEN_BANNER -> {
                val binding = ItemOffersTenBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // The ten-banner grid shares the pool and spaces cells with GridItemDecoration
                // rather than a linear decoration.
                binding.rvOnlineSuperMarket.apply {
                    setRecycledViewPool(commonRecyclerPool)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false
                    setHasFixedSize(true)

                    // Add spacing between grid items
                    addItemDecoration(
                        GridItemDecoration(spacing = 8.getPx())
                    )

                    val clickListener = object : AdapterClickListener<OffersTenBannerNested> {
                        override fun onChildClicked(
                            view: View, obj: OffersTenBannerNested, position: Int
                        ) {
                            super.onChildClicked(view, obj, position)
                        }

                        override fun onItemClicked(obj: OffersTenBannerNested, position: Int) {
                            super.onItemClicked(obj, position)
                            this@OffersMainAdapter.clickListener.invoke(obj)
                        }
                    }
                    // The adapter starts empty; onBindViewHolder fills it with the model's
                    // categories minus the first one.
                    val adapter = OffersTenBannerAdapter(clickListener)
                    adapter.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    this.adapter = adapter
                }

                holder = OffersTenBannerViewHolder(binding)
            }

            // The product rail is the most involved row. A ConcatAdapter puts the products first
            // and a single show-more item last. A custom EdgeEffect turns a horizontal overscroll
            // into a drag of the whole list, grows the show-more views, and opens the row once the
            // pull passes a threshold. A touch listener stops the outer list from taking the
            // gesture.
            OffersViewType.OFFER_PRODUCTS -> {
                val binding = ItemOfferProductsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                val clickListener = object : AdapterClickListener<OfferProductNested> {
                    override fun onChildClicked(
                        view: View, obj: OfferProductNested, position: Int
                    ) {
                        super.onChildClicked(view, obj, position)
                    }

                    override fun onItemClicked(obj: OfferProductNested, position: Int) {
                        super.onItemClicked(obj, position)
                        this@OffersMainAdapter.clickListener.invoke(obj)
                    }
                }
                // The products adapter, unlike the others, also gets viewModel.
                val adapter = OffersProductsAdapter(clickListener, viewModel)
                adapter.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY


                // The show-more item hands back the whole OfferProduct row, not one product, so
                // the outer listener gets the same object as from the pull-to-open gesture.
                val clickListenerShowMore = { it: OfferProduct ->
                    this@OffersMainAdapter.clickListener.invoke(it)
                }
                val adapterShowMore = OffersShowMoreAdapter(clickListenerShowMore)

                // The order matters: onBindViewHolder reads adapters[0] as the products adapter
                // and adapters[1] as the show-more adapter, so swapping them here breaks binding.
                val concatAdapter = ConcatAdapter(
                    adapter,
                    adapterShowMore
                )

                // Springs the list back to its resting position after an overscroll pull
                var springAnimation = SpringAnimation(
                    binding.recyclerProducts,
                    SpringAnimation.TRANSLATION_X
                ).setSpring(SpringForce().setFinalPosition(0f).setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY))

                // RecyclerView asks this factory for a separate EdgeEffect per edge direction.
                // Each one keeps its own opened flag, but all of them share the one
                // springAnimation and move the same recyclerProducts view.
                binding.recyclerProducts.edgeEffectFactory =
                    object : RecyclerView.EdgeEffectFactory() {
                        override fun createEdgeEffect(
                            view: RecyclerView,
                            direction: Int
                        ): EdgeEffect = object : EdgeEffect(view.context) {

                            // Set once the row item has been opened during the current pull.
                            private var opened = false

                            // Overscroll deltas arrive here as fractions of the view size and,
                            // from the two-argument overload, with a touch displacement. Both
                            // overloads go through onPullAnimation, and the displacement is not
                            // used.
                            override fun onPull(deltaDistance: Float) {
                                super.onPull(deltaDistance)
                                onPullAnimation(deltaDistance)

                            }

                            override fun onPull(deltaDistance: Float, displacement: Float) {
                                super.onPull(deltaDistance, displacement)
                                onPullAnimation(deltaDistance)
                            }

                            // Moves the list by the pull and scales the show-more background and
                            // arrow by how far the list has moved. It fires the row's click once
                            // the background scale would pass 4.
                            private fun onPullAnimation(deltaDistance: Float) {
                                val width = view.width
                                // The sign sets which way the list moves. A pull at the right edge
                                // always moves it left (negative translationX). A pull at the left
                                // edge moves it right only for "ar"; in every other case the sign
                                // is 0 and the list stays put.
                                val sign = when (direction) {
                                    DIRECTION_RIGHT -> -1
                                    DIRECTION_LEFT -> if (viewModel.preferences.selectedLanguage == "ar") 1 else 0
                                    else -> 0
                                }
                                // Example: a view 1080 px wide, a right-edge pull and a
                                // deltaDistance of 0.02 subtract 1080 × 0.02 = 21.6 px from
                                // translationX. Since it adds to the current value, successive
                                // pulls build up.
                                view.translationX += sign * width * deltaDistance
                                // Stops a spring still running from an earlier release, so it does
                                // not pull the list back to 0 while the finger is moving it.
                                springAnimation.cancel()

                                if (viewModel.preferences.selectedLanguage == "ar") {
                                    // The search runs over the laid-out children of
                                    // recyclerProducts. It finds nothing when the show-more item
                                    // is not attached, and the ?.apply then does no scaling.
                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingImageBackgroud")
                                        ?.apply {
                                            // In "ar" the list moves to positive translationX. The
                                            // background scale is 2 + translationX × 0.01: 0 px
                                            // gives 2, 100 px gives 3.
                                            scaleX =
                                                2f + binding.recyclerProducts.translationX * 0.01f
                                            scaleY =
                                                2f + binding.recyclerProducts.translationX * 0.01f
                                        }

                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingArrow")
                                        ?.apply {
                                            // The arrow grows half as fast as the background, from
                                            // 1: at translationX 100 the scale is 1 + 100 × 0.005
                                            // = 1.5.
                                            scaleX =
                                                1f + binding.recyclerProducts.translationX * 0.005f
                                            scaleY =
                                                1f + binding.recyclerProducts.translationX * 0.005f
                                        }

                                    // The test passes once translationX is above 200 px, for
                                    // example 201 gives 2 + 2.01 = 4.01 > 4. The opened flag makes
                                    // this fire once per pull, and onRelease clears it.
                                    if (!opened && 2f + binding.recyclerProducts.translationX * 0.01f > 4f) {
                                        opened = true
                                        // binding.item is the OfferProduct set in
                                        // onBindViewHolder. The !! throws if a pull reaches the
                                        // threshold before the holder is first bound.
                                        this@OffersMainAdapter.clickListener.invoke(binding.item!!)
                                    }

                                } else {
                                    // Outside "ar" the list moves to negative translationX, so the
                                    // factor is negated. At translationX −150 the background is 2
                                    // + 1.5 = 3.5 and the arrow 1 + 0.75 = 1.75.
                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingImageBackgroud")
                                        ?.apply {
                                            scaleX =
                                                2f + binding.recyclerProducts.translationX * -0.01f
                                            scaleY =
                                                2f + binding.recyclerProducts.translationX * -0.01f
                                        }

                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingArrow")
                                        ?.apply {
                                            scaleX =
                                                1f + binding.recyclerProducts.translationX * -0.005f
                                            scaleY =
                                                1f + binding.recyclerProducts.translationX * -0.005f
                                        }

                                    // Opens once translationX drops below −200 px, when the scale
                                    // formula passes 4, and only once per pull.
                                    if (!opened && 2f + binding.recyclerProducts.translationX * -0.01f > 4f) {
                                        opened = true
                                        this@OffersMainAdapter.clickListener.invoke(binding.item!!)
                                    }
                                }
                            }

                            /**
                             * Springs the list back and animates the show-more views to their normal scale.
                             */
                            override fun onRelease() {
                                // Clearing opened here lets the next separate pull open the row
                                // again.
                                super.onRelease()
                                opened = false
                                // Nothing is animated unless the list is displaced. Each show-more
                                // view animates over 200 ms from its current scale
                                // back to its rest value: 2 for the
                                // background, 1 for the arrow.
                                if (binding.recyclerProducts.translationX != 0f) {
                                    // The spring drives TRANSLATION_X back to its final position
                                    // of 0 with no bounce, undoing the offset built up by
                                    // onPullAnimation.
                                    springAnimation.start()

                                    // The animator starts from the view's current scale, so a
                                    // released view at 3.5 runs 3.5 → 2 over 200 ms, keeping
                                    // scaleX and scaleY equal on every frame.
                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingImageBackgroud")
                                        ?.let { imageBackground ->
                                            ValueAnimator.ofFloat(
                                                imageBackground.scaleX,
                                                2f
                                            ).apply {
                                                duration = 200
                                                addUpdateListener {
                                                    imageBackground.scaleX =
                                                        it.animatedValue as Float
                                                    imageBackground.scaleY =
                                                        it.animatedValue as Float
                                                }
                                            }.start()
                                        }

                                    // The arrow eases back to 1 from wherever the pull left it,
                                    // for example 1.75 → 1 over the same 200 ms.
                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingArrow")
                                        ?.let { arrow ->
                                            ValueAnimator.ofFloat(
                                                arrow.scaleX,
                                                1f
                                            ).apply {
                                                duration = 200
                                                addUpdateListener {
                                                    arrow.scaleX = it.animatedValue as Float
                                                    arrow.scaleY = it.animatedValue as Float
                                                }
                                            }.start()
                                        }
                                }
                            }

                            /**
                             * Finished once the spring animation has stopped.
                             */
                            override fun isFinished(): Boolean = !springAnimation.isRunning

                            /**
                             * We are not performing any custom draw, returning false so a new draw won't
                             * be initiated.
                             */
                            override fun draw(canvas: Canvas): Boolean = false
                        }
                    }

                // The casts assume the layout gives recyclerProducts a SimpleItemAnimator and a
                // LinearLayoutManager. The initialPrefetchItemCount of 4 lets the nested rail lay
                // out its first four items ahead of time while the outer list scrolls toward it.
                binding.recyclerProducts.apply {
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    setHasFixedSize(true)
                    (layoutManager as LinearLayoutManager).initialPrefetchItemCount = 4
                    // Product rails use 8.getPx() at the ends and between cards, tighter than the
                    // 14.getPx() ends of the other strips.
                    if (viewModel.preferences.selectedLanguage == "ar") {
                        addItemDecoration(
                            LinearItemDecorationArabic(
                                startEndSpace = 8.getPx(),
                                betweenSpace = 8.getPx()
                            )
                        )
                    } else {
                        addItemDecoration(
                            LinearItemDecoration(
                                startEndSpace = 8.getPx(),
                                betweenSpace = 8.getPx()
                            )
                        )
                    }
                    // The ConcatAdapter goes in, not the products adapter, so the show-more item
                    // always comes after the last product.
                    this.adapter = concatAdapter
                }

                // Any event other than ACTION_UP asks the parent to stop intercepting. This keeps
                // horizontal drags and overscroll pulls in the rail instead of letting the outer
                // vertical list take them. ACTION_UP gives interception back.
                binding.recyclerProducts.setOnTouchListener { view, event ->
                    // Disable parent touch action when user is touching recyclerview
                    when (event?.action) {
                        MotionEvent.ACTION_UP -> {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        }

                        else -> {
                            view.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    // Returning false means the listener does not consume the event, so
                    // RecyclerView still gets it and scrolls and overscrolls as normal.
                    return@setOnTouchListener false
                }

                holder = OffersProductsViewHolder(binding)

            }

            OffersViewType.DOUBLE_BANNER -> {
                val binding = ItemOffersDoubleBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // Double and triple banners lay their cells out with 8.getPx() grid spacing and
                // share the common pool, but do not set fixed size.
                binding.rvTwoBanner.apply {
                    setRecycledViewPool(commonRecyclerPool)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    addItemDecoration(GridItemDecoration(spacing = 8.getPx()))
                    // Forwards only item clicks, passing the tapped OffersDoubleBannerNested to
                    // the outer clickListener.
                    val clickListener = object : AdapterClickListener<OffersDoubleBannerNested> {
                        override fun onChildClicked(
                            view: View, obj: OffersDoubleBannerNested, position: Int
                        ) {
                            super.onChildClicked(view, obj, position)
                        }

                        override fun onItemClicked(obj: OffersDoubleBannerNested, position: Int) {
                            super.onItemClicked(obj, position)
                            this@OffersMainAdapter.clickListener.invoke(obj)
                        }
                    }
                    val adapter = OffersDoubleBannerAdapter(clickListener)
                    adapter.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    this.adapter = adapter
                }

                holder = OffersDoubleBannerViewHolder(binding)
            }

            OffersViewType.TRIPLE_BANNER -> {
                val binding = ItemOffersTripleBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                binding.rvTripleBanner.apply {
                    setRecycledViewPool(commonRecyclerPool)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false
                    addItemDecoration(GridItemDecoration(spacing = 8.getPx()))
                    // Same bridge for the triple banner: the tapped OffersTripleBannerNested goes
                    // to the outer clickListener.
                    val clickListener = object : AdapterClickListener<OffersTripleBannerNested> {
                        override fun onChildClicked(
                            view: View, obj: OffersTripleBannerNested, position: Int
                        ) {
                            super.onChildClicked(view, obj, position)
                        }

                        override fun onItemClicked(obj: OffersTripleBannerNested, position: Int) {
                            super.onItemClicked(obj, position)
                            this@OffersMainAdapter.clickListener.invoke(obj)
                        }
                    }
                    val adapter = OffersTripleBannerAdapter(clickListener)
                    adapter.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    this.adapter = adapter
                }

                holder = OffersTripleBannerViewHolder(binding)
            }

            else -> throw IllegalStateException("Invalid View Type")
        }

        return holder
    }

    // Dispatch is by holder class, not view type, so each branch relies on onCreateViewHolder
    // having built the holder that matches the model at this position. Most branches cast the
    // model with as?, so a mismatch binds a null item and an empty list. The product branch casts
    // with as and throws instead.
    override fun onBindViewHolder(holder: OffersMainViewHolder, position: Int) {

        if (holder is OffersStoriesViewHolder) {
            val item = getItem(position)

            val binding = (holder).binding
            // The nested list is read back from binding.item, so a null item or null stories list
            // submits an empty list and clears a recycled row.
            binding.item = item as? OffersStories
            (binding.recyclerOffersStories.adapter as? OffersStoriesAdapter)
                ?.submitList(binding.item?.stories.orEmpty())

        } else if (holder is OffersThreeBannerViewHolder) {
            val item = getItem(position)

            val binding = (holder).binding
            // binding.adapter = this lets the layout's binding expressions reach this adapter.
            binding.item = item as? OffersThreeBanner
            binding.adapter = this

            // Banner 0 fills the large image and banners 1 and 2 fill the two small ones. An image
            // is shown and loaded only when its banner exists and has a non-null image, so a short
            // list leaves the other views as they were.
            binding.item?.banners?.getOrNull(0)?.image?.let { model ->
                binding.ivLargeBanner.apply {
                    show()
                    loadImage(model)
                }
            }

            binding.item?.banners?.getOrNull(1)?.image?.let { model ->
                binding.ivFirstSmallBanner.apply {
                    show()
                    loadImage(model)
                }
            }

            binding.item?.banners?.getOrNull(2)?.image?.let { model ->
                binding.ivSecondSmallBanner.apply {
                    show()
                    loadImage(model)
                }
            }
        } else if (holder is OffersFourBannerViewHolder) {
            val item = getItem(position)

            val binding = (holder).binding
            binding.item = item as? OffersFourBanner

            // Banners 0 to 3 go, in order, to imageOne through imageFour, each shown only when
            // that banner and its image exist.
            binding.item?.banners?.getOrNull(0)?.image?.let { model ->
                binding.imageOne.apply {
                    show()
                    loadImage(model)
                }
            }

            binding.item?.banners?.getOrNull(1)?.image?.let { model ->
                binding.imageTwo.apply {
                    show()
                    loadImage(model)
                }
            }

            binding.item?.banners?.getOrNull(2)?.image?.let { model ->
                binding.imageThree.apply {
                    show()
                    loadImage(model)
                }
            }

            binding.item?.banners?.getOrNull(3)?.image?.let { model ->
                binding.imageFour.apply {
                    show()
                    loadImage(model)
                }
            }

            // The listeners are set again on each bind and read binding.item when tapped, so a
            // recycled holder always reports the banner of its current row. Tapping a slot with no
            // banner does nothing.
            binding.imageOne.setOnClickListener {
                binding.item?.banners?.getOrNull(0)?.let { it1 -> clickListener.invoke(it1) }
            }
            binding.imageTwo.setOnClickListener {
                binding.item?.banners?.getOrNull(1)?.let { it1 -> clickListener.invoke(it1) }
            }
            binding.imageThree.setOnClickListener {
                binding.item?.banners?.getOrNull(2)?.let { it1 -> clickListener.invoke(it1) }
            }
            binding.imageFour.setOnClickListener {
                binding.item?.banners?.getOrNull(3)?.let { it1 -> clickListener.invoke(it1) }
            }
        } else if (holder is OffersVerticalBannerViewHolder) {
            val item = getItem(position)

            val binding = (holder).binding
            binding.item = item as? OffersVerticalBanner

            // Serialises the bound item to JSON with Gson and logs it through Timber at error
            // level on every bind.
            Timber.e("vertical:" + Gson().toJson(binding.item))

            (binding.recyclerOffersVerticalBanners.adapter as? OffersVerticalBannerAdapter)
                ?.submitList(binding.item?.banners.orEmpty())

        } else if (holder is OffersRoundCategoriesViewHolder) {
            val item = getItem(position)
            val binding = holder.binding

            (binding.recyclerHomeRoundCategories.adapter as? OffersRoundCategoriesAdapter)
                ?.submitList((item as? OffersRoundCategories)?.roundCategories.orEmpty())

        } else if (holder is OffersScrollableBannerViewHolder) {
            val item = getItem(position)
            val binding = holder.binding

            (binding.viewPagerBanner.adapter as? OffersScrollableBannerAdapter)
                ?.submitList((item as? OffersScrollableBanner)?.banners.orEmpty())

            // Binds the page indicator to the banner pager on each bind, so a recycled holder
            // follows its new pager content.
            binding.recyclerviewPagerIndicator.attachToViewPager2(binding.viewPagerBanner)
            (binding.viewPagerBanner.adapter as? OffersScrollableBannerAdapter)?.let { adapter ->
                if (adapter.itemCount > 0)
                    // Auto-scroll is set up only when the adapter reports at least one banner,
                    // with itemCount passed as the page count.
                    bannerAutoScrollConfig.setOnBannerAutoScroll(
                        binding.viewPagerBanner,
                        adapter.itemCount
                    )
            }

        } else if (holder is OffersTopDealViewHolder) {
            val item = getItem(position)
            val binding = holder.binding

            // The deals list is taken from binding.item, so a non-deal model or null deals list
            // submits an empty list.
            binding.item = item as? OffersTopDeal

            (binding.rvTopDealsDiscounts.adapter as? OffersTopDealAdapter)
                ?.submitList(binding.item?.deals.orEmpty())

        } else if (holder is OffersBrandsViewHolder) {
            val item = getItem(position)
            val binding = holder.binding

            binding.item = item as? OffersBrands

            (binding.rvBrands.adapter as? OffersBrandsAdapter)
                ?.submitList(binding.item?.brands.orEmpty())

        } else if (holder is OffersStaticBannerViewHolder) {
            val item = getItem(position)

            val binding = holder.binding
            // A static banner is drawn by the binding alone: the model and this adapter go to the
            // binding, with no nested list or click wiring here.
            binding.item = item as? OffersStaticBanner
            binding.adapter = this

        } else if (holder is OffersTenBannerViewHolder) {
            val item = getItem(position)
            val binding = holder.binding
            binding.item = item as? OffersTenBanner

            // toMutableList copies the categories, so dropping the first one does not change the
            // model. Example: 10 categories send 9 to the grid; a single category sends an empty
            // list; null categories send emptyList().
            val categories = binding.item?.categories?.toMutableList()
            if (categories != null) {
                // The first category is left out of the grid
                categories.removeFirstOrNull()
            }

            (binding.rvOnlineSuperMarket.adapter as? OffersTenBannerAdapter)
                ?.submitList(categories ?: emptyList())

        } else if (holder is OffersProductsViewHolder) {
            // This reads the model through bindingAdapterPosition rather than the position
            // argument, and the cast to OfferProduct throws if that row holds another type.
            val item = getItem(holder.bindingAdapterPosition) as OfferProduct
            val binding = holder.binding
            binding.item = item

            // adapters[0] is the products adapter, because of the order passed to ConcatAdapter in
            // onCreateViewHolder.
            val productsAdapter =
                ((binding.recyclerProducts.adapter as ConcatAdapter).adapters[0] as? OffersProductsAdapter)
            // products must be non-null here, or !! throws a NullPointerException.
            productsAdapter?.submitList(item.products!!)

            val showMoreAdapter =
                ((binding.recyclerProducts.adapter as ConcatAdapter).adapters[1] as? OffersShowMoreAdapter)

            // The show-more adapter always receives a one-item list holding the whole row, so
            // exactly one show-more item follows the products.
            showMoreAdapter?.submitList(listOf(item))

            // A recycled holder keeps the horizontal offset of the row it last showed, so the rail
            // is moved back to its first product on each bind.
            binding.recyclerProducts.scrollToPosition(0)

        } else if (holder is OffersDoubleBannerViewHolder) {
            val item = getItem(position)
            val binding = holder.binding
            // The two-banner grid gets the banner list, or an empty list when the model is not an
            // OffersDoubleBanner or has no banners.
            binding.item = item as? OffersDoubleBanner

            (binding.rvTwoBanner.adapter as? OffersDoubleBannerAdapter)
                ?.submitList(binding.item?.banners.orEmpty())

        } else if (holder is OffersTripleBannerViewHolder) {
            val item = getItem(position)
            val binding = holder.binding
            // The triple banner likewise submits its banners, or an empty list for a null or
            // mismatched item.
            binding.item = item as? OffersTripleBanner

            (binding.rvTripleBanner.adapter as? OffersTripleBannerAdapter)
                ?.submitList(binding.item?.banners.orEmpty())

        }
    }


    // Being sealed, every holder type is declared inside this class. Each subclass only keeps its
    // generated binding and passes binding.root to RecyclerView.ViewHolder, so onBindViewHolder
    // can reach the binding after an is check.
    sealed class OffersMainViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class OffersStoriesViewHolder(val binding: ItemOffersStoriesBinding) :
            OffersMainViewHolder(binding.root)

        class OffersVerticalBannerViewHolder(val binding: ItemOffersVerticalBannerBinding) :
            OffersMainViewHolder(binding.root)

        class OffersFourBannerViewHolder(val binding: ItemOffersFourBannerBinding) :
            OffersMainViewHolder(binding.root)

        class OffersThreeBannerViewHolder(val binding: ItemOffersThreeBannerBinding) :
            OffersMainViewHolder(binding.root)

        class OffersRoundCategoriesViewHolder(
            val binding: ItemOffersRoundCategoriesBinding
        ) : OffersMainViewHolder(binding.root)

        class OffersScrollableBannerViewHolder(val binding: ItemOffersScrollableBannerBinding) :
            OffersMainViewHolder(binding.root)

        class OffersTopDealViewHolder(val binding: ItemOffersTopDealDiscountsBinding) :
            OffersMainViewHolder(binding.root)

        class OffersBrandsViewHolder(val binding: ItemOffersBrandsBinding) :
            OffersMainViewHolder(binding.root)

        class OffersStaticBannerViewHolder(val binding: ItemOffersStaticBannerBinding) :
            OffersMainViewHolder(binding.root)

        class OffersTenBannerViewHolder(val binding: ItemOffersTenBannerBinding) :
            OffersMainViewHolder(binding.root)

        /**
         * This holder alone is bound by bindingAdapterPosition, and its binding.item is also read
         * by the overscroll pull to open the row.
         */
        class OffersProductsViewHolder(val binding: ItemOfferProductsBinding) :
            OffersMainViewHolder(binding.root)

        class OffersDoubleBannerViewHolder(val binding: ItemOffersDoubleBannerBinding) :
            OffersMainViewHolder(binding.root)

        class OffersTripleBannerViewHolder(val binding: ItemOffersTripleBannerBinding) :
            OffersMainViewHolder(binding.root)
    }

}
