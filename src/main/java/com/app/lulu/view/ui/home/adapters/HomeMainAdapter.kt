/*
 * Renders the home screen as a vertical list of sections, where each HomeModels item's type
 * selects one layout and one view holder. For sections that hold a horizontal or grid row,
 * onCreateViewHolder builds that row once per holder: it sets spacing, a click bridge into
 * clickListener and, for most of them, a shared view pool. onBindViewHolder then only pushes the
 * current item's lists into those inner adapters or loads banner images. The product row also adds
 * a pull-past-the-end gesture that shifts the row, scales its show-more tile and reports the whole
 * section to clickListener. The sponsored banner section is set up on every bind from language
 * settings and user details stored in preferences.
 */
package com.app.lulu.view.ui.home.adapters

import android.animation.ValueAnimator
import android.app.Activity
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
import com.app.lulu.R
import com.app.lulu.data.models.account.RentadexShareDetailsPrefModel
import com.app.lulu.data.models.home.HomeBrandsNested
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.data.models.home.HomeProductNested
import com.app.lulu.data.models.home.HomeRoundCategoriesNested
import com.app.lulu.data.models.home.HomeScrollableBannerNested
import com.app.lulu.data.models.home.HomeStoriesNested
import com.app.lulu.data.models.home.HomeSupermarketCategories
import com.app.lulu.data.models.home.HomeTopDealNested
import com.app.lulu.data.models.home.HomeTripleBannerNested
import com.app.lulu.data.models.home.HomeViewTypes
import com.app.lulu.data.models.home.HomeDoubleBannerNested
import com.app.lulu.databinding.ItemHomeBrandsBinding
import com.app.lulu.databinding.ItemHomeDoubleBannerBinding
import com.app.lulu.databinding.ItemHomeRentadexBannerBinding
import com.app.lulu.databinding.ItemHomeFourBannerBinding
import com.app.lulu.databinding.ItemHomeOnlineSupermarketBinding
import com.app.lulu.databinding.ItemHomeProductsBinding
import com.app.lulu.databinding.ItemHomeRoundCategoriesBinding
import com.app.lulu.databinding.ItemHomeScrollableBannerBinding
import com.app.lulu.databinding.ItemHomeStaticBannerBinding
import com.app.lulu.databinding.ItemHomeStoriesBinding
import com.app.lulu.databinding.ItemHomeThreeBannerBinding
import com.app.lulu.databinding.ItemHomeTopDealDiscountsBinding
import com.app.lulu.databinding.ItemHomeTripleBannerBinding
import com.app.lulu.listener.BannerAutoScrollConfig
import com.app.lulu.utils.GridItemDecoration
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.LinearItemDecorationArabic
import com.app.lulu.utils.px
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.show
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.home.HomeViewModel
import com.rentadex.daas_sdk.core.RentadexBanner
import com.rentadex.daas_sdk.model.BrowserType
import com.rentadex.daas_sdk.model.DataPoint
import com.rentadex.daas_sdk.model.EkInAppBrowserSettings
import kotlin.math.abs
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Home screen adapter that renders each section type with its own view holder and nested list.
 */
class HomeMainAdapter(
    val activity: Activity,
    val viewModel: HomeViewModel,
    private val bannerAutoScrollConfig: BannerAutoScrollConfig,
    val clickListener: (Any) -> Unit,
) :
    ListAdapter<HomeModels, HomeMainAdapter.HomeMainViewHolder>(object : DiffUtil.ItemCallback<HomeModels>() {
        /**
         * Two entries are the same row when their uId matches, so DiffUtil can move or update a
         * section in place instead of removing it and inserting it again.
         */
        override fun areItemsTheSame(oldItem: HomeModels, newItem: HomeModels): Boolean {
            return oldItem.uId == newItem.uId
        }

        /**
         * Relies on the equals of HomeModels: any difference it detects makes the section rebind,
         * which resubmits its inner list.
         */
        override fun areContentsTheSame(oldItem: HomeModels, newItem: HomeModels): Boolean {
            return oldItem == newItem
        }
    }) {
    // One pool shared by the nested rows for stories, round categories, top deals, brands,
    // supermarket, double banner and triple banner, so their item views can be reused across
    // sections. The pool keys holders by view type alone, so inner adapters that share it need
    // distinct view type values for different holder kinds. It is created lazily on the first
    // onCreateViewHolder that uses it.
    private val commonRecyclerPool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }
    // The section's own type value is the view type, so onCreateViewHolder must have a branch for
    // every type the data can carry.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    // Builds the layout for one view type and, for row sections, wires its inner adapter here
    // rather than in onBind, so decorations and listeners are added only once per holder even when
    // it is rebound many times.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HomeMainViewHolder {
        // Each branch returns the matching HomeMainViewHolder subclass, and onBindViewHolder
        // relies on that subclass to cast the item to the right HomeModels type.
        return when (viewType) {
            HomeViewTypes.HOME_STORIES -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeStoriesBinding.inflate(inflater, parent, false)
                // Takes part in the shared pool, so story item views can be reused by other
                // sections' rows.
                binding.recyclerHomeStories.setRecycledViewPool(commonRecyclerPool)
                (binding.recyclerHomeStories.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // Tells the inner list that item changes do not change its own size, so a new
                // submitList does not force a layout pass on the row itself.
                binding.recyclerHomeStories.setHasFixedSize(true)
                // A stored language of "ar" selects LinearItemDecorationArabic and anything else
                // selects LinearItemDecoration, with the same 8 between and 12 at the ends in each
                // case.
                if (viewModel.preferences.selectedLanguage == "ar") binding.recyclerHomeStories.addItemDecoration(LinearItemDecorationArabic(betweenSpace = 8.px, startEndSpace = 12.px)) else binding.recyclerHomeStories.addItemDecoration(LinearItemDecoration(betweenSpace = 8.px, startEndSpace = 12.px))
                // The position argument is ignored; only the tapped story object reaches
                // clickListener, and the screen has to tell the kinds of click apart by the
                // object's type.
                fun updateList(obj: HomeStoriesNested, position: Int) {
                    clickListener.invoke(obj)
                }
                // Calls the interface's default onItemClicked first and then forwards the item, a
                // pattern every row branch below repeats.
                val adapter = HomeStoriesAdapter(object : AdapterClickListener<HomeStoriesNested> {
                    override fun onItemClicked(obj: HomeStoriesNested, position: Int) {
                        super.onItemClicked(obj, position)
                        updateList(obj, position)
                    }
                })
                // Any saved scroll state of the row waits until this adapter has items, so
                // restoring does not happen against an empty list before onBind submits one.
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.recyclerHomeStories.adapter = adapter
                HomeMainViewHolder.HomeStoriesViewHolder(binding)
            }
            HomeViewTypes.HOME_ROUND_CATEGORIES -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeRoundCategoriesBinding.inflate(inflater, parent, false)
                binding.recyclerHomeRoundCategories.setRecycledViewPool(commonRecyclerPool)
                (binding.recyclerHomeRoundCategories.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                binding.recyclerHomeRoundCategories.setHasFixedSize(true)
                if (viewModel.preferences.selectedLanguage == "ar") binding.recyclerHomeRoundCategories.addItemDecoration(LinearItemDecorationArabic(betweenSpace = 8.px, startEndSpace = 12.px)) else binding.recyclerHomeRoundCategories.addItemDecoration(LinearItemDecoration(betweenSpace = 8.px, startEndSpace = 12.px))
                fun updateList(obj: HomeRoundCategoriesNested, position: Int) {
                    clickListener.invoke(obj)
                }
                val adapter = HomeRoundCategoriesAdapter(object : AdapterClickListener<HomeRoundCategoriesNested> {
                    override fun onItemClicked(obj: HomeRoundCategoriesNested, position: Int) {
                        super.onItemClicked(obj, position)
                        updateList(obj, position)
                    }
                })
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.recyclerHomeRoundCategories.adapter = adapter
                HomeMainViewHolder.HomeRoundCategoriesViewHolder(binding)
            }
            HomeViewTypes.HOME_PRODUCTS -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeProductsBinding.inflate(inflater, parent, false)
                fun updateList(obj: HomeProductNested, position: Int) {
                    clickListener.invoke(obj)
                }
                // The show-more tile is given the whole section item in onBind, so a tap on it
                // sends the HomeProduct section rather than a single product to clickListener.
                val moreItemAdapter = HomeShowMoreAdapter {
                    clickListener.invoke(it)
                }
                val adapter = HomeProductsAdapter(object : AdapterClickListener<HomeProductNested> {
                    override fun onItemClicked(obj: HomeProductNested, position: Int) {
                        super.onItemClicked(obj, position)
                        updateList(obj, position)
                    }
                }, viewModel = viewModel)
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                // Products come first and the show-more tile last; onBind indexes adapters[0] and
                // adapters[1] and depends on this order.
                val concatAdapter = ConcatAdapter(adapter, moreItemAdapter)
                // A non-bouncing spring that pulls the product row's translationX back to 0. It is
                // cancelled on every pull and started on release, so the finger drives the offset
                // while dragging and the spring only takes over afterwards.
                val spring = SpringAnimation(binding.recyclerProducts, SpringAnimation.TRANSLATION_X).setSpring(SpringForce().setFinalPosition(0f).setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY),)

                // Replaces the usual overscroll glow with a sideways shift of the whole product
                // row, which the factory creates for each edge direction.
                val edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
                    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                        return object : EdgeEffect(view.context) {
                            /**
                             * Ensures the section is reported at most once while a finger stays
                             * down; onRelease clears it for the next pull.
                             */
                            private var sectionOpened = false
                            /**
                             * RecyclerView sees the effect as active for as long as the spring
                             * runs, and done once it stops, regardless of the base effect's own
                             * state.
                             */
                            override fun isFinished(): Boolean {
                                return !spring.isRunning
                            }

                            /**
                             * Both pull overloads let the base effect record the pull and then
                             * apply the same translation logic.
                             */
                            override fun onPull(deltaDistance: Float) {
                                super.onPull(deltaDistance)
                                onPullAnimation(deltaDistance)
                            }

                            override fun onPull(deltaDistance: Float, displacement: Float) {
                                super.onPull(deltaDistance, displacement)
                                onPullAnimation(deltaDistance)
                            }

                            /**
                             * Adds the pull to the row's offset and rescales the show-more views
                             * from that offset. For example, with a 300 px tall row and a pull of
                             * deltaDistance 0.1 at the right edge, the row moves by 300 × 0.1 × -1
                             * = -30 px, and repeated pulls accumulate.
                             */
                            private fun onPullAnimation(deltaDistance: Float) {
                                // The right edge moves the row left by a negative amount; the left
                                // edge moves it right only when the language is "ar"; any other
                                // edge or language adds 0.
                                val translationXValue = when {
                                    direction == RecyclerView.EdgeEffectFactory.DIRECTION_RIGHT -> view.height * deltaDistance * -1
                                    direction == RecyclerView.EdgeEffectFactory.DIRECTION_LEFT && viewModel.preferences.selectedLanguage == "ar" -> view.height * deltaDistance * 1
                                    else -> 0f
                                }
                                // The offset is additive, so successive pull events build up until
                                // release.
                                view.translationX = view.translationX + (translationXValue)
                                // Stops any spring still returning the row from an earlier pull so
                                // it does not fight the new drag.
                                spring.cancel()

                                // In "ar" the scale grows with a positive offset: at translationX
                                // 100 the background is 2 + 1 = 3 and the arrow is 1 + 0.5 = 1.5.
                                // If a show-more view is not attached, findViewWithTag gives null
                                // and that scaling is skipped.
                                if (viewModel.preferences.selectedLanguage == "ar") {
                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingImageBackgroud")?.apply {
                                        scaleX = 2 + binding.recyclerProducts.translationX * 0.01f
                                        scaleY = 2 + binding.recyclerProducts.translationX * 0.01f
                                    }

                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingArrow")?.apply {
                                        scaleX = 1 + binding.recyclerProducts.translationX * 0.005f
                                        scaleY = 1 + binding.recyclerProducts.translationX * 0.005f
                                    }

                                    // The background scale passes 4 only when translationX is
                                    // above 200. The section item is read from the binding, which
                                    // onBind set, and is passed to clickListener.
                                    if (!sectionOpened && 2 + (binding.recyclerProducts.translationX * 0.01f) > 4F) {
                                        sectionOpened = true
                                        clickListener.invoke(binding.item!!)
                                    }
                                } else {
                                    // The signs are flipped so that a negative offset grows the
                                    // views: at translationX -100 the background is 2 + 1 = 3 and
                                    // the arrow is 1 + 0.5 = 1.5.
                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingImageBackgroud")?.apply {
                                        scaleX = 2 + binding.recyclerProducts.translationX * -0.01f
                                        scaleY = 2 + binding.recyclerProducts.translationX * -0.01f
                                    }

                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingArrow")?.apply {
                                        scaleX = 1 + binding.recyclerProducts.translationX * -0.005f
                                        scaleY = 1 + binding.recyclerProducts.translationX * -0.005f
                                    }

                                    // The section opens once the background scale passes 4, which
                                    // means the row has shifted more than 200 px. clickListener is
                                    // called once per pull with the whole section item.
                                    if (!sectionOpened && 2 + (binding.recyclerProducts.translationX * -0.01f) > 4F) {
                                        sectionOpened = true
                                        clickListener.invoke(binding.item!!)
                                    }
                                }
                            }

                            /**
                             * Clearing sectionOpened lets the next pull report the section again.
                             * If the row is displaced, the spring returns it to 0, and the two
                             * views are animated back to their resting scales over 200 ms.
                             */
                            override fun onRelease() {
                                super.onRelease()
                                sectionOpened = false
                                // A release with no offset starts no animation, so the views keep
                                // whatever scale they already have.
                                if (binding.recyclerProducts.translationX != 0f) {
                                    spring.start()

                                    // Uses abs so the same start value applies for either sign of
                                    // offset: at translationX -150 the background animates from
                                    // 3.5 to 2.
                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingImageBackgroud")?.apply {
                                        val scaleXValueAnimation = ValueAnimator.ofFloat(2 + abs(binding.recyclerProducts.translationX) * 0.01f, 2F)
                                        scaleXValueAnimation.duration = 200
                                        scaleXValueAnimation.addUpdateListener { animation: ValueAnimator ->
                                            scaleX = animation.animatedValue as Float
                                            scaleY = animation.animatedValue as Float
                                        }
                                        scaleXValueAnimation.start()
                                    }

                                    binding.recyclerProducts.findViewWithTag<AppCompatImageView>("ItemHomeShowMoreBindingArrow")?.apply {
                                        // At translationX -150 the arrow animates from 1.75 back
                                        // to 1.
                                        val scaleXValueAnimation = ValueAnimator.ofFloat(1 + abs(binding.recyclerProducts.translationX) * 0.005f, 1F)
                                        scaleXValueAnimation.duration = 200
                                        scaleXValueAnimation.addUpdateListener { animation: ValueAnimator ->
                                            scaleX = animation.animatedValue as Float
                                            scaleY = animation.animatedValue as Float
                                        }
                                        scaleXValueAnimation.start()
                                    }
                                }
                            }

                            /**
                             * Returning false means this effect never paints a glow or asks for
                             * another frame itself; the overscroll shows only as the row's
                             * translation.
                             */
                            override fun draw(canvas: Canvas): Boolean {
                                // Don't actually draw beyond the edge
                                return false
                            }
                        }
                    }
                }

                // The two casts assume the default item animator and a LinearLayoutManager set on
                // the row, and throw if either is a different type. The prefetch count of 4 lets
                // the outer list lay out the first 4 products ahead of time when the row is about
                // to scroll into view.
                binding.recyclerProducts.apply {
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    setHasFixedSize(true)
                    (layoutManager as LinearLayoutManager).initialPrefetchItemCount = 4
                    // Both decorations use 8 between items and 8 at the ends, and the choice
                    // depends only on the "ar" check.
                    if (viewModel.preferences.selectedLanguage == "ar") binding.recyclerProducts.addItemDecoration(LinearItemDecorationArabic(betweenSpace = 8.px, startEndSpace = 8.px)) else binding.recyclerProducts.addItemDecoration(LinearItemDecoration(betweenSpace = 8.px, startEndSpace = 8.px))
                    setAdapter(concatAdapter)
                    setEdgeEffectFactory(edgeEffectFactory)
                }

                // While a gesture is in progress the parent is asked not to take the touch stream,
                // so horizontal drags and the edge pull stay with the product row; ACTION_UP gives
                // interception back to the parent.
                binding.recyclerProducts.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                        else -> v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    // Returning false leaves the event unconsumed, so the RecyclerView still
                    // scrolls and produces pulls normally.
                    return@setOnTouchListener false
                }
                HomeMainViewHolder.HomeProductsViewHolder(binding)
            }
            HomeViewTypes.HOME_SCROLLABLE_BANNER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeScrollableBannerBinding.inflate(inflater, parent, false)
                // The banner pager receives a spacing decoration chosen by language, but it does
                // not join the shared pool and it has no animator or fixed-size settings.
                if (viewModel.preferences.selectedLanguage == "ar") binding.viewPagerBanner.addItemDecoration(LinearItemDecorationArabic(betweenSpace = 8.px, startEndSpace = 8.px)) else binding.viewPagerBanner.addItemDecoration(LinearItemDecoration(betweenSpace = 8.px, startEndSpace = 8.px))
                val adapter = HomeScrollableBannerAdapter { item: HomeScrollableBannerNested ->
                    clickListener.invoke(item)
                }
                binding.viewPagerBanner.adapter = adapter
                HomeMainViewHolder.HomeScrollableBannerViewHolder(binding)
            }
            HomeViewTypes.HOME_TOP_DEALS -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeTopDealDiscountsBinding.inflate(inflater, parent, false)
                // The top deals row receives no item decoration, unlike the stories and brands
                // rows.
                binding.rvTopDealsDiscounts.setRecycledViewPool(commonRecyclerPool)
                (binding.rvTopDealsDiscounts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                binding.rvTopDealsDiscounts.setHasFixedSize(true)
                fun updateList(obj: HomeTopDealNested, position: Int) {
                    clickListener.invoke(obj)
                }
                val adapter = HomeTopDealAdapter(object : AdapterClickListener<HomeTopDealNested> {
                    override fun onItemClicked(obj: HomeTopDealNested, position: Int) {
                        super.onItemClicked(obj, position)
                        updateList(obj, position)
                    }
                })
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.rvTopDealsDiscounts.adapter = adapter
                HomeMainViewHolder.HomeTopDealViewHolder(binding)
            }
            HomeViewTypes.HOME_BRANDS -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeBrandsBinding.inflate(inflater, parent, false)
                // Brands use equal spacing of 8 at the ends and between items, again selected by
                // the "ar" check.
                binding.rvBrands.setRecycledViewPool(commonRecyclerPool)
                (binding.rvBrands.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                binding.rvBrands.setHasFixedSize(true)
                if (viewModel.preferences.selectedLanguage == "ar") binding.rvBrands.addItemDecoration(LinearItemDecorationArabic(betweenSpace = 8.px, startEndSpace = 8.px)) else binding.rvBrands.addItemDecoration(LinearItemDecoration(betweenSpace = 8.px, startEndSpace = 8.px))
                fun updateList(obj: HomeBrandsNested, position: Int) {
                    clickListener.invoke(obj)
                }
                val adapter = HomeBrandsAdapter(object : AdapterClickListener<HomeBrandsNested> {
                    override fun onItemClicked(obj: HomeBrandsNested, position: Int) {
                        super.onItemClicked(obj, position)
                        updateList(obj, position)
                    }
                })
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.rvBrands.adapter = adapter
                HomeMainViewHolder.HomeBrandsViewHolder(binding)
            }
            HomeViewTypes.HOME_THREE_BANNERS -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeThreeBannerBinding.inflate(inflater, parent, false)
                HomeMainViewHolder.HomeThreeBannerViewHolder(binding)
            }
            HomeViewTypes.HOME_ONLINE_SUPERMARKET -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeOnlineSupermarketBinding.inflate(inflater, parent, false)
                // The supermarket categories are laid out with GridItemDecoration of 8 rather than
                // a linear decoration.
                binding.rvOnlineSuperMarket.setRecycledViewPool(commonRecyclerPool)
                (binding.rvOnlineSuperMarket.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                binding.rvOnlineSuperMarket.setHasFixedSize(true)
                binding.rvOnlineSuperMarket.addItemDecoration(GridItemDecoration(8.px))
                fun updateList(obj: HomeSupermarketCategories, position: Int) {
                    clickListener.invoke(obj)
                }
                val adapter = HomeSupermarketCategoriesAdapter(object : AdapterClickListener<HomeSupermarketCategories> {
                    override fun onItemClicked(obj: HomeSupermarketCategories, position: Int) {
                        super.onItemClicked(obj, position)
                        updateList(obj, position)
                    }
                })
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.rvOnlineSuperMarket.adapter = adapter
                HomeMainViewHolder.HomeOnlineSupermarketViewHolder(binding)
            }
            HomeViewTypes.HOME_STATIC_BANNER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeStaticBannerBinding.inflate(inflater, parent, false)
                HomeMainViewHolder.HomeStaticBannerViewHolder(binding)
            }
            HomeViewTypes.HOME_FOUR_BANNER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeFourBannerBinding.inflate(inflater, parent, false)
                HomeMainViewHolder.HomeFourBannerViewHolder(binding)
            }
            HomeViewTypes.HOME_DOUBLE_BANNER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeDoubleBannerBinding.inflate(inflater, parent, false)
                // The double and triple banner rows share the pool and use grid spacing but do not
                // call setHasFixedSize.
                binding.rvTwoBanner.setRecycledViewPool(commonRecyclerPool)
                (binding.rvTwoBanner.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                binding.rvTwoBanner.addItemDecoration(GridItemDecoration(8.px))
                fun updateList(obj: HomeDoubleBannerNested, position: Int) {
                    clickListener.invoke(obj)
                }
                val adapter = HomeDoubleBannerAdapter(object : AdapterClickListener<HomeDoubleBannerNested> {
                    override fun onItemClicked(obj: HomeDoubleBannerNested, position: Int) {
                        super.onItemClicked(obj, position)
                        updateList(obj, position)
                    }
                })
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.rvTwoBanner.adapter = adapter
                HomeMainViewHolder.HomeDoubleBannerViewHolder(binding)
            }
            HomeViewTypes.HOME_TRIPLE_BANNER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeTripleBannerBinding.inflate(inflater, parent, false)
                binding.rvTripleBanner.setRecycledViewPool(commonRecyclerPool)
                (binding.rvTripleBanner.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                binding.rvTripleBanner.addItemDecoration(GridItemDecoration(8.px))
                fun updateList(obj: HomeTripleBannerNested, position: Int) {
                    clickListener.invoke(obj)
                }
                val adapter = HomeTripleBannerAdapter(object : AdapterClickListener<HomeTripleBannerNested> {
                    override fun onItemClicked(obj: HomeTripleBannerNested, position: Int) {
                        super.onItemClicked(obj, position)
                        updateList(obj, position)
                    }
                })
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.rvTripleBanner.adapter = adapter
                HomeMainViewHolder.HomeTripleBannerViewHolder(binding)
            }
            HomeViewTypes.HOME_RENTADEX_BANNER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeRentadexBannerBinding.inflate(inflater, parent, false)
                HomeMainViewHolder.HomeRentadexViewHolder(binding)
            }
            else -> {
                // Reached for any type without a branch, so a new section type must be added here
                // before it can appear in the list.
                throw IllegalStateException("Invalid View Type")
            }
        }
    }

    // Binding uses the holder's subclass to pick a branch, then casts the item to the matching
    // HomeModels type; a mismatch between type and model class would throw ClassCastException in
    // the branches that use a hard cast.
    override fun onBindViewHolder(
        holder: HomeMainViewHolder,
        position: Int,
    ) {
        when (holder) {
            is HomeMainViewHolder.HomeStoriesViewHolder -> {
                // The item is stored on the binding for the layout and its story list is
                // submitted; a null list is sent as empty, which clears a reused row.
                val item = getItem(holder.bindingAdapterPosition) as HomeModels.HomeStories
                holder.binding.item = item
                (holder.binding.recyclerHomeStories.adapter as? HomeStoriesAdapter)?.submitList(item.stories ?: emptyList())
            }
            is HomeMainViewHolder.HomeRoundCategoriesViewHolder -> {
                val item = getItem(holder.bindingAdapterPosition) as HomeModels.HomeRoundCategories
                (holder.binding.recyclerHomeRoundCategories.adapter as? HomeRoundCategoriesAdapter)?.submitList(item.roundCategories ?: emptyList())
            }
            is HomeMainViewHolder.HomeProductsViewHolder -> {
                val item = getItem(holder.bindingAdapterPosition) as HomeModels.HomeProduct
                val binding = holder.binding
                binding.item = item
                (binding.recyclerProducts.adapter as ConcatAdapter).adapters[0].let {
                    (it as? HomeProductsAdapter)?.submitList(item.products ?: emptyList())
                }
                (binding.recyclerProducts.adapter as ConcatAdapter).adapters[1].let {
                    (it as? HomeShowMoreAdapter)?.submitList(listOf(item))
                }
                // A reused holder keeps the horizontal scroll of the section it showed before, so
                // the row is reset to its first product.
                binding.recyclerProducts.scrollToPosition(0)
            }
            is HomeMainViewHolder.HomeScrollableBannerViewHolder -> {
                val item = getItem(holder.bindingAdapterPosition) as HomeModels.HomeScrollableBanner
                val bannerAdapter = holder.binding.viewPagerBanner.adapter as? HomeScrollableBannerAdapter
                bannerAdapter?.submitList(item.banners ?: emptyList())
                // The indicator is attached on every bind, so it follows the pager after the list
                // changes.
                holder.binding.recyclerviewPagerIndicator.attachToViewPager2(holder.binding.viewPagerBanner)
                // Auto-scroll is set up only when at least one banner exists, and it receives the
                // count, e.g. 3 banners gives 3.
                if (bannerAdapter != null && bannerAdapter.itemCount > 0) {
                    bannerAutoScrollConfig.setOnBannerAutoScroll(holder.binding.viewPagerBanner, bannerAdapter.itemCount)
                }
            }
            is HomeMainViewHolder.HomeTopDealViewHolder -> {
                val item = getItem(holder.bindingAdapterPosition) as HomeModels.HomeTopDeal
                holder.binding.item = item
                (holder.binding.rvTopDealsDiscounts.adapter as? HomeTopDealAdapter)?.submitList(item.deals ?: emptyList())
            }
            is HomeMainViewHolder.HomeBrandsViewHolder -> {
                val item = getItem(holder.bindingAdapterPosition) as HomeModels.HomeBrands
                holder.binding.item = item
                (holder.binding.rvBrands.adapter as? HomeBrandsAdapter)?.submitList(item.brands ?: emptyList())
            }
            is HomeMainViewHolder.HomeThreeBannerViewHolder -> {
                val item = getItem(holder.bindingAdapterPosition) as HomeModels.HomeThreeBanner
                val binding = holder.binding
                binding.item = item
                binding.adapter = this
                // Each slot is cleared before loading so a reused holder does not keep an older
                // image. A slot whose banner or image is missing stays empty and show is not
                // called on it. Index 0 fills the large banner, and indexes 1 and 2 fill the two
                // small ones.
                binding.ivLargeBanner.setImageDrawable(null)
                item.banners?.getOrNull(0)?.image?.let {
                    binding.ivLargeBanner.show()
                    binding.ivLargeBanner.loadImage(it)
                }
                binding.ivFirstSmallBanner.setImageDrawable(null)
                item.banners?.getOrNull(1)?.image?.let {
                    binding.ivFirstSmallBanner.show()
                    binding.ivFirstSmallBanner.loadImage(it)
                }
                binding.ivSecondSmallBanner.setImageDrawable(null)
                item.banners?.getOrNull(2)?.image?.let {
                    binding.ivSecondSmallBanner.show()
                    binding.ivSecondSmallBanner.loadImage(it)
                }
            }
            is HomeMainViewHolder.HomeOnlineSupermarketViewHolder -> {
                val item = getItem(holder.bindingAdapterPosition) as HomeModels.HomeOnlineSupermarket
                holder.binding.item = item
                // The list is copied, so removing from it leaves the item's own list as it was.
                // The first category is dropped before submitting, e.g. [A, B, C] shows [B, C]. An
                // empty or null list simply submits empty.
                val mutableList = item.categories?.toMutableList()
                mutableList?.removeFirstOrNull()
                (holder.binding.rvOnlineSuperMarket.adapter as? HomeSupermarketCategoriesAdapter)?.submitList(mutableList ?: emptyList())
            }
            is HomeMainViewHolder.HomeStaticBannerViewHolder -> {
                val item = getItem(holder.bindingAdapterPosition) as HomeModels.HomeStaticBanner
                holder.binding.item = item
                holder.binding.adapter = this
            }
            is HomeMainViewHolder.HomeFourBannerViewHolder -> {
                // Unlike the branches above, this one reads by the bound position with a safe
                // cast, so a non-matching item becomes null and all four slots are just cleared.
                val item = getItem(position) as? HomeModels.HomeFourBanner
                val binding = holder.binding
                binding.item = item
                binding.adapter = this

                // Indexes 0 to 3 fill imageOne to imageFour in order, and each slot is cleared
                // first for the same reuse reason as the three-banner section.
                binding.imageOne.setImageDrawable(null)
                item?.banners?.getOrNull(0)?.image?.let {
                    binding.imageOne.show()
                    binding.imageOne.loadImage(it)
                }

                binding.imageTwo.setImageDrawable(null)
                item?.banners?.getOrNull(1)?.image?.let {
                    binding.imageTwo.show()
                    binding.imageTwo.loadImage(it)
                }

                binding.imageThree.setImageDrawable(null)
                item?.banners?.getOrNull(2)?.image?.let {
                    binding.imageThree.show()
                    binding.imageThree.loadImage(it)
                }

                binding.imageFour.setImageDrawable(null)
                item?.banners?.getOrNull(3)?.image?.let {
                    binding.imageFour.show()
                    binding.imageFour.loadImage(it)
                }
            }
            is HomeMainViewHolder.HomeDoubleBannerViewHolder -> {
                val item = getItem(position) as? HomeModels.HomeDoubleBanner
                val binding = holder.binding
                binding.item = item
                (binding.rvTwoBanner.adapter as? HomeDoubleBannerAdapter)?.submitList(item?.banners ?: emptyList())
            }
            is HomeMainViewHolder.HomeTripleBannerViewHolder -> {
                val item = getItem(position) as? HomeModels.HomeTripleBanner
                val binding = holder.binding
                binding.item = item
                (binding.rvTripleBanner.adapter as? HomeTripleBannerAdapter)?.submitList(item?.banners ?: emptyList())
            }
            is HomeMainViewHolder.HomeRentadexViewHolder -> {

                // Everything below runs on each bind, so a new browser settings object, data point
                // and RentadexBanner are created every time this holder is bound.
                val item = getItem(holder.bindingAdapterPosition) as HomeModels.HomeRentadexBanner

                try {
                    val singleBanner = holder.binding.singleBanner
                    // The browser title depends on the language: "en" gets one fixed title and
                    // every other language gets the other. The URL is hidden and swipe-to-refresh
                    // is off, while the progress bar is on, with colors taken from app resources.
                    val ekInAppBrowserSettings = EkInAppBrowserSettings.Builder().title(
                        if (viewModel.preferences.selectedLanguage == "en") "Rentadex" else "اكتار"
                    ).showUrl(false)
                        .statusBarColorRes(R.color.bright_foreground).titleColorRes(R.color.black).urlColorRes(R.color.black).toolbarColorRes(R.color.white).backIconColorRes(R.color.colorPrimary).showProgressBar(true).showSwipeToRefresh(false)
                        .progressBarColorRes(R.color.colorPrimary).build()
                    singleBanner.browserType = BrowserType.OPEN_IN_APP_BROWSER;
                    singleBanner.inAppBrowserSettings = ekInAppBrowserSettings
                    // Fixed page and campaign fields are combined with the user's language and
                    // details. The language sent is "en" only when the stored language is "en",
                    // and "ar" for anything else.
                    val dataPoint = DataPoint().apply {
                        merchantId = "66a273a53eac6e16b0cfeb99"
                        preferredLanguage = if (viewModel.preferences.selectedLanguage == "en") "en" else "ar"
                        pageId = "home_page"
                        utmSource = "lulu-hypermarket"
                        utmId = "home-carosuel"
                        utmCampaign = "Bottom_Banner"
                        // Each of the three user fields reads the stored JSON and decodes it
                        // again. With no stored value the defaults are 0.0 for age, false for
                        // hasCCInWallet and an empty string for memberSince, which is also used
                        // when a decoded memberSince is null.
                        age = viewModel.preferences.getRentadexShareDetails().let {
                            if (it != null) Json.decodeFromString<RentadexShareDetailsPrefModel>(it).age else 0.0
                        }
                        hasCCInWallet = viewModel.preferences.getRentadexShareDetails().let {
                            if (it != null) Json.decodeFromString<RentadexShareDetailsPrefModel>(it).hasCCInWallet else false
                        }
                        memberSince = viewModel.preferences.getRentadexShareDetails().let {
                            if (it != null) Json.decodeFromString<RentadexShareDetailsPrefModel>(it).memberSince ?: "" else ""
                        }
                    };
                    // The banner is attached to the holder's view and then told to load, so the
                    // SDK fills singleBanner for this bind.
                    val rentadexBanner = RentadexBanner(activity, dataPoint);
                    rentadexBanner.into(singleBanner);
                    rentadexBanner.loadBanner();
                } catch (e: Exception) {
                    // Any failure while building or loading, including a JSON decode error, is
                    // logged, and the section is left without a loaded banner instead of crashing
                    // the list.
                    Timber.e("rentadex:$e")
                }
            }
        }
    }

    // A sealed set of holders, one per section layout, each keeping its generated binding. Because
    // the class is sealed, onBindViewHolder can branch on the holder's type, and a new section
    // needs a subclass here plus branches in both onCreateViewHolder and onBindViewHolder.
    sealed class HomeMainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class HomeStoriesViewHolder(val binding: ItemHomeStoriesBinding) : HomeMainViewHolder(binding.root)
        class HomeRoundCategoriesViewHolder(val binding: ItemHomeRoundCategoriesBinding) : HomeMainViewHolder(binding.root)
        class HomeProductsViewHolder(val binding: ItemHomeProductsBinding) : HomeMainViewHolder(binding.root)
        class HomeScrollableBannerViewHolder(val binding: ItemHomeScrollableBannerBinding) : HomeMainViewHolder(binding.root)
        class HomeTopDealViewHolder(val binding: ItemHomeTopDealDiscountsBinding) : HomeMainViewHolder(binding.root)
        class HomeBrandsViewHolder(val binding: ItemHomeBrandsBinding) : HomeMainViewHolder(binding.root)
        class HomeThreeBannerViewHolder(val binding: ItemHomeThreeBannerBinding) : HomeMainViewHolder(binding.root)
        class HomeOnlineSupermarketViewHolder(val binding: ItemHomeOnlineSupermarketBinding) : HomeMainViewHolder(binding.root)
        class HomeStaticBannerViewHolder(val binding: ItemHomeStaticBannerBinding) : HomeMainViewHolder(binding.root)
        class HomeFourBannerViewHolder(val binding: ItemHomeFourBannerBinding) : HomeMainViewHolder(binding.root)
        class HomeDoubleBannerViewHolder(val binding: ItemHomeDoubleBannerBinding) : HomeMainViewHolder(binding.root)
        class HomeTripleBannerViewHolder(val binding: ItemHomeTripleBannerBinding) : HomeMainViewHolder(binding.root)
        class HomeRentadexViewHolder(val binding: ItemHomeRentadexBannerBinding) : HomeMainViewHolder(binding.root)
    }
}
