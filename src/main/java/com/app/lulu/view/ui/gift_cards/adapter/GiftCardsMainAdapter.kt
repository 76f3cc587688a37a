/*
 * Shows the gift card screen as a vertical list of three kinds of section: a top banner, occasion
 * rows that each hold their own horizontal card list, and an expandable paragraph. ListAdapter
 * diffs GiftCardsModel items, and each item's type picks one of three view holders from a sealed
 * class. Occasion rows get their nested adapter, shared view pool and spacing once when the holder
 * is created, so each bind only submits a new list. Taps go out through the three constructor
 * callbacks, and the view model is read here only for the selected language.
 */
package com.app.lulu.view.ui.gift_cards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.data.models.gift_cards.GiftCardBanner
import com.app.lulu.data.models.gift_cards.GiftCardViewTypes
import com.app.lulu.data.models.gift_cards.GiftCardsModel
import com.app.lulu.data.models.gift_cards.OccasionCards
import com.app.lulu.databinding.LayoutGiftCardMoreAboutContentBinding
import com.app.lulu.databinding.LayoutGiftCardOccasionBasedBinding
import com.app.lulu.databinding.LayoutGiftCardTopBannerBinding
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.LinearItemDecorationArabic
import com.app.lulu.utils.hide
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.view.ui.gift_cards.GiftCardViewModel
import java.util.Timer
import kotlin.concurrent.timerTask

class GiftCardsMainAdapter(
    val viewModel: GiftCardViewModel,
    val bannerClick: ((GiftCardBanner) -> Unit),
    val cardClick: ((OccasionCards) -> Unit),
    val infoClick: (() -> Unit)
) : ListAdapter<GiftCardsModel, GiftCardsMainAdapter.GiftCardsMainViewHolder>(object :
    DiffUtil.ItemCallback<GiftCardsModel>() {
    /**
     * Identity is the uId alone, so an item whose uId is unchanged is treated as the same row and
     * is rebound in place rather than removed and inserted again.
     */
    override fun areItemsTheSame(
        oldItem: GiftCardsModel,
        newItem: GiftCardsModel
    ): Boolean {
        return oldItem.uId == newItem.uId
    }

    override fun areContentsTheSame(
        oldItem: GiftCardsModel,
        newItem: GiftCardsModel
    ): Boolean {
        // Uses the models' own equals, and a row is rebound through onBindViewHolder only when
        // this returns false.
        return oldItem == newItem
    }

}) {

    // One pool is shared by every nested occasion RecyclerView this adapter creates, so card views
    // from one row can be reused by another row; lazy builds it the first time an occasion holder
    // is made.
    private val commonRecyclerPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    // The item's type is the view type, so it must be one of the three GiftCardViewTypes
    // constants, or onCreateViewHolder throws.
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            GiftCardsMainViewHolder {
        return when (viewType) {
            GiftCardViewTypes.GIFT_CARD_TOP_BANNER -> {
                GiftCardsMainViewHolder.GiftCardsBannerViewHolder(
                    LayoutGiftCardTopBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            GiftCardViewTypes.GIFT_CARD_OCCASIONS -> {
                GiftCardsMainViewHolder.GiftCardsOccasionViewHolder(
                    LayoutGiftCardOccasionBasedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ).apply {
                        // Row setup happens here, once per holder, because decorations added in
                        // onBindViewHolder would pile up each time a recycled holder is bound
                        // again.
                        rvOccasionCards.setRecycledViewPool(commonRecyclerPool)
                        (rvOccasionCards.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                        // Tells the nested list that its own size does not change with its
                        // contents, so a new list does not force a fresh layout of the row.
                        rvOccasionCards.setHasFixedSize(true)
                        // The Arabic decoration is chosen only when the stored language is exactly
                        // "ar", and both branches pass the same three arguments.
                        if (viewModel.preferences.selectedLanguage == "ar") {
                            rvOccasionCards.addItemDecoration(
                                LinearItemDecorationArabic(
                                    0,
                                    60,
                                    70
                                )
                            )
                        } else {
                            rvOccasionCards.addItemDecoration(
                                LinearItemDecoration(
                                    0,
                                    60,
                                    70
                                )
                            )
                        }
                        // Each occasion row owns its own adapter, which only forwards the tapped
                        // card to cardClick.
                        rvOccasionCards.adapter = OccasionCardsAdapter {
                            cardClick.invoke(it)
                        }.apply {
                            // Holds back restoring the row's scroll state until its list has
                            // items, so a position saved earlier is not lost when the list arrives
                            // after restoration.
                            stateRestorationPolicy =
                                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                        }
                    }
                )
            }

            GiftCardViewTypes.GIFT_CARD_PARAGRAPH -> {
                GiftCardsMainViewHolder.GiftCardsMoreAboutViewHolder(
                    LayoutGiftCardMoreAboutContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            else -> throw IllegalStateException("Invalid View Type")
        }
    }

    // Each branch casts the item at bindingAdapterPosition to the model subtype that matches the
    // holder, so an item whose type and class disagree throws ClassCastException.
    override fun onBindViewHolder(holder: GiftCardsMainViewHolder, position: Int) {
        when (holder) {
            is GiftCardsMainViewHolder.GiftCardsBannerViewHolder -> {
                (getItem(holder.bindingAdapterPosition) as GiftCardsModel.GiftCardTopBanner).apply {
                    // Only the first banner is shown; when the list is null or empty, the views
                    // and the button listener are left as they were.
                    this.bannersList?.getOrNull(0)?.apply {
                        holder.binding.tvGiftCardBannerTitle.text = this.title
                        holder.binding.ivGiftBanner.loadImage(this.image)
                        // The listener captures this banner, so a tap reports the banner bound
                        // most recently to this holder.
                        holder.binding.btnSelect.setCustomClickListener {
                            bannerClick.invoke(this)
                        }
                    }
                }
            }

            is GiftCardsMainViewHolder.GiftCardsOccasionViewHolder -> {
                (getItem(holder.bindingAdapterPosition) as GiftCardsModel.GiftCardOccasion).apply {
                    // Sets item for the layout's data binding; a null card list is submitted as an
                    // empty list so that the row clears.
                    holder.binding.item=this
                    (holder.binding.rvOccasionCards.adapter as? OccasionCardsAdapter)?.submitList(this.occasionCardsList ?: listOf())
                }

            }

            is GiftCardsMainViewHolder.GiftCardsMoreAboutViewHolder -> {
                (getItem(holder.bindingAdapterPosition) as GiftCardsModel.GiftCardParagraph).apply {
                    // Every bind resets the section to collapsed, with plus showing and the minus
                    // icon and content at alpha 0, because a recycled holder may still show the
                    // state of another row.
                    holder.binding.item=this
                    holder.binding.ivPlus.alpha = 1f
                    holder.binding.ivPlus.show()
                    holder.binding.ivMinus.alpha = 0f
                    holder.binding.ivMinus.hide()
                    holder.binding.tvMoreAboutHtmlContent.alpha = 0f
                    holder.binding.tvMoreAboutHtmlContent.hide()
                    holder.binding.constraintMoreAboutTexts.setCustomClickListener {
                        // Whether the section is expanded is read only from ivPlus visibility and
                        // is not stored on the item, so each bind starts the section collapsed.
                        if (holder.binding.ivPlus.isVisible){
                            holder.binding.ivPlus.animate().setDuration(400).alpha(0f).start()
                            holder.binding.ivPlus.hide()
                            holder.binding.ivMinus.animate().setDuration(400).alpha(1f).start()
                            holder.binding.ivMinus.show()
                            holder.binding.tvMoreAboutHtmlContent.animate().setDuration(400).alpha(1f).start()
                            holder.binding.tvMoreAboutHtmlContent.show()
                            // Notify the info click shortly after the content is expanded
                            val timer = Timer()
                            // Timer runs this task on its own background thread after 100 ms, so
                            // infoClick is called off the main thread; cancelling the timer inside
                            // the task ends that thread once it has run.
                            val timerTask = timerTask {
                                timer.cancel()
                                infoClick.invoke()
                            }
                            timer.schedule(timerTask, 100)
                        }else {
                            // The collapse branch fades back the other way over the same 400 ms
                            // and does not call infoClick.
                            holder.binding.ivPlus.animate().setDuration(400).alpha(1f).start()
                            holder.binding.ivPlus.show()
                            holder.binding.ivMinus.animate().setDuration(400).alpha(0f).start()
                            holder.binding.ivMinus.hide()
                            holder.binding.tvMoreAboutHtmlContent.animate().setDuration(400).alpha(0f).start()
                            holder.binding.tvMoreAboutHtmlContent.hide()
                        }
                    }
                }
            }
        }
    }

    // The sealed class lets the when in onBindViewHolder cover all three holders without an else
    // branch.
    sealed class GiftCardsMainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class GiftCardsBannerViewHolder(val binding: LayoutGiftCardTopBannerBinding) :
            GiftCardsMainViewHolder(binding.root)

        class GiftCardsOccasionViewHolder(val binding: LayoutGiftCardOccasionBasedBinding) :
            GiftCardsMainViewHolder(binding.root)

        class GiftCardsMoreAboutViewHolder(val binding: LayoutGiftCardMoreAboutContentBinding) :
            GiftCardsMainViewHolder(binding.root)
    }

}
