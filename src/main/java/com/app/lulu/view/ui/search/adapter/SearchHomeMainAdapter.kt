/*
 * Renders the search home screen as a vertical list of sections, each holding a nested
 * RecyclerView with its own child adapter. The integer type on each SearchModifiedUiModel picks
 * the view holder in onCreateViewHolder, where the nested list gets its decoration, animator
 * settings and child adapter once per holder. onBindViewHolder then casts the item to the matching
 * model subclass and submits that section's list to the child adapter already attached. All nested
 * lists share one recycled view pool. Clicks inside child adapters are forwarded to the
 * constructor lambdas, and viewModel is read only for the selected language.
 */
package com.app.lulu.view.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.data.models.home.HomeProductNested
import com.app.lulu.data.models.home.HomeScrollableBannerNested
import com.app.lulu.data.models.search.PreviouslyOrdered
import com.app.lulu.data.models.search.SearchModifiedUiModel
import com.app.lulu.databinding.LayoutSearchBannersBinding
import com.app.lulu.databinding.LayoutSearchDealOfWeekBinding
import com.app.lulu.databinding.LayoutSearchPreviouslyOrderedBinding
import com.app.lulu.databinding.LayoutSearchRecentBinding
import com.app.lulu.databinding.LayoutSearchRecentlyViewedBinding
import com.app.lulu.databinding.LayoutSearchWishlistBinding
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.LinearItemDecorationArabic
import com.app.lulu.view.ui.search.SearchViewModel
import timber.log.Timber

/**
 * Each click lambda is handed to exactly one kind of child adapter, except productClick, which
 * both the recently viewed and the wishlist sections call with a product id string.
 */
class SearchHomeMainAdapter(
    val viewModel: SearchViewModel,
    val bannerClick: (HomeScrollableBannerNested) -> Unit,
    val productClick: (String) -> Unit,
    val previousOrderProductClick: (PreviouslyOrdered) -> Unit,
    val searchKeyClick: (String) -> Unit,
    val dealProductClick: (HomeProductNested) -> Unit,

    ) : ListAdapter<SearchModifiedUiModel, SearchHomeMainAdapter.SearchMainViewHolder>(
    object : DiffUtil.ItemCallback<SearchModifiedUiModel>() {
        /**
         * A section is identified by uId alone, so two sections sharing a uId would be treated by
         * DiffUtil as the same row and animated as a move or change instead of an insert.
         */
        override fun areItemsTheSame(
            oldItem: SearchModifiedUiModel, newItem: SearchModifiedUiModel
        ): Boolean {
            return oldItem.uId == newItem.uId
        }

        override fun areContentsTheSame(
            oldItem: SearchModifiedUiModel, newItem: SearchModifiedUiModel
        ): Boolean {
            // Relies on the model's equals. When it returns false for the same uId, DiffUtil
            // dispatches a change, and onBindViewHolder resubmits that section's child list into
            // the existing nested adapter.
            return oldItem == newItem
        }
    }) {

    /**
     *  Sealed class holding the view holders for the various view types
     */
    sealed class SearchMainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each holder keeps only its binding. The child adapter lives on the binding's
         * RecyclerView and is recovered in onBindViewHolder with a safe cast.
         */
        class RecentSearchesViewHolder(val binding: LayoutSearchRecentBinding) :
            SearchMainViewHolder(binding.root)

        class SearchWishlistViewHolder(val binding: LayoutSearchWishlistBinding) :
            SearchMainViewHolder(binding.root)

        class SearchBannerViewHolder(val binding: LayoutSearchBannersBinding) :
            SearchMainViewHolder(binding.root)

        class PreviouslyOrderedViewHolder(val binding: LayoutSearchPreviouslyOrderedBinding) :
            SearchMainViewHolder(binding.root)

        class RecentlyViewedViewHolder(val binding: LayoutSearchRecentlyViewedBinding) :
            SearchMainViewHolder(binding.root)

        class DealsOfTheWeekViewHolder(val binding: LayoutSearchDealOfWeekBinding) :
            SearchMainViewHolder(binding.root)
    }

    /**
     * Initializing a common recycler view pool for holding the child recycler views which will reuse the child views
     * which are getting inflated on runtime while scrolling the parent recycler view
     */

    private val commonRecyclerPool by lazy {
        // Created on first access from onCreateViewHolder and then shared by every nested list of
        // every section type. Because a pool keys cached views by view type, the child adapters
        // must not reuse the same view type value for different layouts.
        RecyclerView.RecycledViewPool()
    }

    /**
     * Getting view type from SearchModifiedUiModel model class
     */
    override fun getItemViewType(position: Int): Int {
        // The returned value must be 1 to 6 to match a branch in onCreateViewHolder; for example,
        // a model of type 3 gets a PreviouslyOrderedViewHolder.
        return getItem(position).type
    }

    /**
     * Method for on createViewHolder will inflate different layouts based on the viewType
     */
    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int
    ): SearchMainViewHolder = when (viewType) {

        // Type 1, recent searches. All setup below runs once per created holder, so decorations
        // are not stacked again each time the holder is rebound.
        1 -> {

            SearchMainViewHolder.RecentSearchesViewHolder(
                LayoutSearchRecentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply {
                    tvRecentSearchesTitle.text =
                        parent.context.getString(R.string.tv_recent_searches)
                    rvRecentSearches.apply {
                        setRecycledViewPool(commonRecyclerPool)
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                        // Declares that the nested list's own size does not depend on its
                        // adapter's contents, so content changes do not force a layout pass of the
                        // outer row.
                        setHasFixedSize(true)
                        // The language is read only at creation time, so holders already built
                        // keep their decoration class until they are recreated. Both branches pass
                        // the same three arguments; only the decoration class differs.
                        if(viewModel.preferences.selectedLanguage == "ar") {
                            addItemDecoration(
                                LinearItemDecorationArabic(
                                    0, 30, 20
                                )
                            )
                        }else {
                            addItemDecoration(
                                LinearItemDecoration(
                                    0, 30, 20
                                )
                            )
                        }
                        // Keys tapped in the child list are passed straight to searchKeyClick.
                        adapter = RecentSearchesAdapter {
                            searchKeyClick(it)
                        }.apply {
                            // Scroll position restoration is held back until the child adapter has
                            // items, so a saved position is not dropped when the list arrives
                            // after the holder is restored.
                            stateRestorationPolicy =
                                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                        }
                    }

                })
        }

        // Type 2, banners. No title is set for this section.
        2 -> {
            SearchMainViewHolder.SearchBannerViewHolder(LayoutSearchBannersBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).apply {
                rvSearchBanners.apply {
                    setRecycledViewPool(commonRecyclerPool)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    setHasFixedSize(true)
                    // This section passes 30 as the third decoration argument, while every other
                    // section passes 20 or 25.
                    if(viewModel.preferences.selectedLanguage == "ar") {
                        addItemDecoration(
                            LinearItemDecorationArabic(
                                0, 30, 30
                            )
                        )
                    }else {

                        addItemDecoration(
                            LinearItemDecoration(
                                0, 30, 30
                            )
                        )
                    }
                    // Banner taps hand the full banner object to bannerClick.
                    adapter = SearchBannersAdapter {
                        bannerClick(it)
                    }.apply {
                        stateRestorationPolicy =
                            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    }
                }

            })
        }

        // Type 3, previously ordered, whose child adapter hands back the whole PreviouslyOrdered
        // item rather than an id.
        3 -> {
            SearchMainViewHolder.PreviouslyOrderedViewHolder(
                LayoutSearchPreviouslyOrderedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply {
                    tvPreviouslyOrderedTitle.text =
                        parent.context.getString(R.string.tv_previously_ordered)

                    rvPreviouslyOrdered.apply {
                        setRecycledViewPool(commonRecyclerPool)
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                        setHasFixedSize(true)
                        if(viewModel.preferences.selectedLanguage == "ar") {
                            addItemDecoration(
                                LinearItemDecorationArabic(
                                    0, 30, 25
                                )
                            )
                        }else {
                            addItemDecoration(
                                LinearItemDecoration(
                                    0, 30, 25
                                )
                            )
                        }
                        adapter = PreviouslyOrderedAdapter {
                            previousOrderProductClick(it)
                        }.apply {
                            stateRestorationPolicy =
                                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                        }
                    }

                })
        }

        // Type 4, recently viewed. Taps pass a product id string to productClick.
        4 -> {
            SearchMainViewHolder.RecentlyViewedViewHolder(
                LayoutSearchRecentlyViewedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply {
                    tvRecentlyViewedTitle.text =
                        parent.context.getString(R.string.tv_recently_viewed)
                    rvRecentlyViewed.apply {
                        setRecycledViewPool(commonRecyclerPool)
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                        setHasFixedSize(true)
                        if(viewModel.preferences.selectedLanguage == "ar") {
                            addItemDecoration(
                                LinearItemDecorationArabic(
                                    0, 30, 25
                                )
                            )
                        }else {
                            addItemDecoration(
                                LinearItemDecoration(
                                    0, 30, 25
                                )
                            )
                        }
                        adapter = RecentlyViewedAdapter {
                            productClick(it)
                        }.apply {
                            stateRestorationPolicy =
                                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                        }
                    }
                })
        }

        // Type 5, wishlist. Its title reuses the wishlist toolbar title string.
        5 -> {
            SearchMainViewHolder.SearchWishlistViewHolder(LayoutSearchWishlistBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).apply {
                tvSearchWishlistTitle.text =
                    parent.context.getString(R.string.fragment_wishlist_toolbar_title)

                rvSearchWishlist.apply {
                    setRecycledViewPool(commonRecyclerPool)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    setHasFixedSize(true)
                    if(viewModel.preferences.selectedLanguage == "ar") {
                        addItemDecoration(
                            LinearItemDecorationArabic(
                                0, 30, 25
                            )
                        )
                    }else {

                        addItemDecoration(
                            LinearItemDecoration(
                                0, 30, 25
                            )
                        )
                    }
                    // Shares productClick with the recently viewed section, so both lead to the
                    // same handling of a product id.
                    adapter = SearchWishlistAdapter { productId ->
                        productClick(productId)

                    }.apply {
                        stateRestorationPolicy =
                            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    }
                }

            })
        }

        // Type 6, deals of the week. Unlike the other titled sections, its title is not fixed here
        // but set on every bind from item.title.
        6 -> {
            SearchMainViewHolder.DealsOfTheWeekViewHolder(
                LayoutSearchDealOfWeekBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply {
                    rvSearchDealOfWeek.apply {
                        setRecycledViewPool(commonRecyclerPool)
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                        setHasFixedSize(true)
                        if(viewModel.preferences.selectedLanguage == "ar") {
                            addItemDecoration(
                                LinearItemDecorationArabic(
                                    0, 30, 25
                                )
                            )
                        }else {

                            addItemDecoration(
                                LinearItemDecoration(
                                    0, 30, 25
                                )
                            )
                        }
                        adapter = DealOfTheWeekAdapter {
                            dealProductClick(it)
                        }.apply {
                            stateRestorationPolicy =
                                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                        }

                    }
                })

        }


        else -> {
            // Any other type, such as 0 or 7, fails here at creation time rather than showing an
            // empty row.
            throw IllegalStateException("Invalid View Type")
        }

    }

    /**
     * Method for view holder for new layouts according to the data coming
     * from the SearchModifiedUiModel model class and the layout id
     */
    override fun onBindViewHolder(holder: SearchMainViewHolder, position: Int) {

        // Any failure while binding is logged and swallowed, and the holder keeps whatever it
        // showed before. Examples include a model whose type does not match its subclass, or a
        // position lookup that fails.
        try {
            when (holder) {
                is SearchMainViewHolder.RecentSearchesViewHolder -> {
                    // Reads the item by bindingAdapterPosition rather than the position argument.
                    // If that value is NO_POSITION (-1), getItem throws, and the catch below
                    // handles it.
                    val item =
                        getItem(holder.bindingAdapterPosition) as SearchModifiedUiModel.RecentSearchesModel
                    (holder.binding.rvRecentSearches.adapter as? RecentSearchesAdapter)?.apply {
                        // A null list becomes empty, so the child adapter clears its rows instead
                        // of keeping stale ones.
                        submitList(item.recentSearchesList.orEmpty())
                    }
                }

                is SearchMainViewHolder.SearchBannerViewHolder -> {
                    val item =
                        getItem(holder.bindingAdapterPosition) as SearchModifiedUiModel.SearchBannersModel

                    (holder.binding.rvSearchBanners.adapter as? SearchBannersAdapter)?.apply {
                        // Same pattern as the other sections: a null banner list clears the nested
                        // list.
                        submitList(item.searchBannersList.orEmpty())
                    }
                }

                is SearchMainViewHolder.PreviouslyOrderedViewHolder -> {
                    val item =
                        getItem(holder.bindingAdapterPosition) as SearchModifiedUiModel.PreviouslyOrderedModel
                    (holder.binding.rvPreviouslyOrdered.adapter as? PreviouslyOrderedAdapter)?.apply {
                        // Submits previously ordered items, or an empty list when the model holds
                        // null.
                        submitList(item.previouslyOrderedList.orEmpty())
                    }
                }

                is SearchMainViewHolder.RecentlyViewedViewHolder -> {
                    val item =
                        getItem(holder.bindingAdapterPosition) as SearchModifiedUiModel.RecentlyViewedModelForSearch
                    (holder.binding.rvRecentlyViewed.adapter as? RecentlyViewedAdapter)?.apply {
                        // Submits recently viewed items, or an empty list when the model holds
                        // null.
                        submitList(item.recentlyViewedList.orEmpty())
                    }
                }

                is SearchMainViewHolder.SearchWishlistViewHolder -> {
                    val item =
                        getItem(holder.bindingAdapterPosition) as SearchModifiedUiModel.SearchWishListModel
                    (holder.binding.rvSearchWishlist.adapter as? SearchWishlistAdapter)?.apply {
                        // Submits wishlist items, or an empty list when the model holds null.
                        submitList(item.searchWishListList.orEmpty())
                    }
                }

                is SearchMainViewHolder.DealsOfTheWeekViewHolder -> {
                    val item =
                        getItem(holder.bindingAdapterPosition) as SearchModifiedUiModel.DealsOfTheWeekModel
                    // The title is set on every bind, so a changed title arriving through DiffUtil
                    // updates the existing holder.
                    holder.binding.tvSearchDealOfWeekTitle.text=item.title
                    (holder.binding.rvSearchDealOfWeek.adapter as? DealOfTheWeekAdapter)?.apply {
                        // Submits deal items, or an empty list when the model holds null.
                        submitList(item.dealsOfTheWeekList.orEmpty())
                    }
                }

            }
        }catch (e:Exception){
            // Logs the full stack trace, since the exception is not rethrown and the list keeps
            // running.
            Timber.e("SearchModified:${e.stackTraceToString()}")
        }
    }

}
