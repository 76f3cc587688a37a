/*
 * Feeds a paged product listing into a RecyclerView. Each position becomes one of three things: a
 * shimmer placeholder while it is unloaded, a three-column grid of circle banners when the item
 * carries a non-empty banner list, or a product card in the grocery or electronics layout chosen
 * by itemType. onBindViewHolder hands product rows to handleMultipleVariants to fill prices,
 * offers, loyalty texts and the variant spinner, then sets the sold-by and promo rows. Tap
 * handlers are attached once per holder and look the item up again by adapter position at tap
 * time. Cart taps change counts on the item object in place, rebind the row, then report to the
 * constructor callbacks.
 */
package com.app.lulu.view.ui.product_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.product_lists.CircleBannerItem
import com.app.lulu.data.models.product_lists.PlpItem
import com.app.lulu.data.models.product_lists.ProductGroceryModel
import com.app.lulu.databinding.ItemProductElectronicsBinding
import com.app.lulu.databinding.ItemProductGroceryBinding
import com.app.lulu.databinding.ItemRecyclerviewBinding
import com.app.lulu.databinding.ItemShimmerGroceryBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.invisible
import com.app.lulu.utils.px
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show
import com.app.lulu.utils.underline
import com.app.lulu.view.ui.product_list.circlebanner.CircleBannerAdapter
import timber.log.Timber

/**
 * The constructor values are callbacks and two flags fixed for the adapter's life.
 * isMarketPlaceEnabled decides whether sold-by rows can appear, and userHappinessEnrolled gates
 * the loyalty discount and extra points texts. clickListener receives a product id and an offer
 * code as text. updateCartListener receives an item key and the new count as text.
 */
class ProductListAdapter(
    private val clickListener: (String, String) -> Unit,
    private val addToCartListener: (ProductGroceryModel) -> Unit,
    private val updateCartListener: (String, String) -> Unit,
    private val removeCartListener: (ProductGroceryModel) -> Unit,
    private val wishListListener: (ProductGroceryModel) -> Unit,
    private val soldByListener: (String) -> Unit,
    private val variantClickListener: (ProductGroceryModel) -> Unit,
    private val circleBannerClickListener: (CircleBannerItem?) -> Unit,
    private val isMarketPlaceEnabled: Boolean,
    private val userHappinessEnrolled: Boolean,
) :
    PagingDataAdapter<PlpItem, RecyclerView.ViewHolder>(
        diffCallback = object : DiffUtil.ItemCallback<PlpItem>() {
            /**
             * Two product rows match when their product ids are equal, and two banner rows when
             * their banner lists are equal. A product row compared with a banner row, or rows with
             * neither set, never match. Example: two products with id "12" match even if their
             * prices differ, and areContentsTheSame then decides whether the row is rebound.
             */
            override fun areItemsTheSame(oldItem: PlpItem, newItem: PlpItem): Boolean {
                return if (oldItem.productItem != null && newItem.productItem != null) {
                    oldItem.productItem?.id == newItem.productItem?.id
                } else if (oldItem.bannerList != null && newItem.bannerList != null) {
                    oldItem.bannerList == newItem.bannerList
                } else {
                    false
                }
            }

            /**
             * Decided by PlpItem's own equals, checked only for pairs that areItemsTheSame already
             * matched.
             */
            override fun areContentsTheSame(oldItem: PlpItem, newItem: PlpItem): Boolean =
                oldItem == newItem

        },
    ) {

    // Set from the parent in onCreateViewHolder, which runs before any bind of the holder it
    // creates. handleMultipleVariants resolves string resources through it, and while it is null
    // the loyalty discount and extra points texts are set to null.
    private var context: Context? = null

    // Product ids checked with contains at bind time to set isWishListed; null means no product
    // shows as wishlisted. Assigning it does not notify the adapter, so rows change only when they
    // are next bound.
    var wishListProducts: List<String>? = null

    // View type returned for every loaded non-banner row, and read by the placeholder bind to pick
    // its layout. Any value other than the grocery or electronics constant makes
    // onCreateViewHolder throw. Changing it does not notify the adapter.
    var itemType: Int = VIEW_TYPE_GROCERY


    // The checks run in order. An unloaded position, where getItem gives null, is a placeholder. A
    // non-empty bannerList gives the banner type. Everything else takes itemType, including an
    // item whose bannerList is an empty list. Example: bannerList = emptyList() returns itemType,
    // so that row is bound as a product card.
    override fun getItemViewType(position: Int): Int {
        if (getItem(position) == null) {
            return VIEW_TYPE_PLACEHOLDER
        }
        if (getItem(position)?.bannerList != null) {
            if (getItem(position)?.bannerList?.isNotEmpty() == true) {
                return VIEW_TYPE_CIRCLE_BANNER
            }
        }
        return itemType
    }

    // Values returned by getItemViewType and switched on in onCreateViewHolder. itemType starts at
    // 1, and the placeholder bind compares it with 2.
    companion object {
        const val VIEW_TYPE_GROCERY = 1
        const val VIEW_TYPE_ELECTRONICS = 2
        const val VIEW_TYPE_PLACEHOLDER = 3
        const val VIEW_TYPE_CIRCLE_BANNER = 4
    }

    // Stores parent.context in the context field before building the holder. Each branch inflates
    // without attaching to the parent, leaving RecyclerView to add the view. An unknown view type
    // throws IllegalArgumentException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            VIEW_TYPE_GROCERY -> {
                val binding = ItemProductGroceryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Product holders use clickListener in their init block for card taps and for the
                // select-options button.
                FruitsViewHolder(binding, clickListener)
            }

            VIEW_TYPE_ELECTRONICS -> {
                val binding = ItemProductElectronicsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ElectronicsViewHolder(binding, clickListener)
            }

            VIEW_TYPE_PLACEHOLDER -> {
                val binding = ItemShimmerGroceryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaceHolderViewHolder(binding)
            }

            VIEW_TYPE_CIRCLE_BANNER -> {
                val binding = ItemRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Banner taps reach circleBannerClickListener through the inner adapter created in
                // onBindViewHolder.
                CircleBannerListHolder(binding, clickListener)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // A tap while the row is being removed has no position (NO_POSITION), so it finds no item.
    private fun getItemOrNull(position: Int) =
        if (position == RecyclerView.NO_POSITION) null else getItem(position)

    // Bind ViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // In a PagingDataAdapter, getItem also tells the pager which position was accessed, so
        // this log call counts as an access just like the lookups below.
        Timber.d("onBindViewHolder ${position} ---   ${getItem(position)}   ")
        // Dispatch is on the holder class made in onCreateViewHolder, so each row is bound by the
        // branch matching the view type it was created for.
        when (holder) {
            is CircleBannerListHolder -> {
                // A new CircleBannerAdapter and a fresh GridLayoutManager are set on every bind,
                // so the nested list is rebuilt from this item's bannerList each time. A null list
                // is passed straight to submitList.
                val data = getItem(holder.absoluteAdapterPosition)?.bannerList
                holder.binding.apply {
                    val adapter = CircleBannerAdapter(circleBannerClickListener)
                    // Three columns, so the banners wrap into rows of three.
                    recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 3)
                    recyclerView.adapter = adapter
                    adapter.submitList(data)
                }
                // Applies pending data binding changes at once instead of at the next frame.
                holder.binding.executePendingBindings()
            }

            is FruitsViewHolder -> {
                // handleMultipleVariants must run before the sold-by checks below. It sets
                // binding.item, which those checks read, and it may replace the product's id and
                // offer code with the selected variant's.
                val data = getItem(holder.absoluteAdapterPosition)
                val productItem = data?.productItem
                handleMultipleVariants(productItem, holder)
                holder.binding.executePendingBindings()

                // The sold-by views are hidden when marketplace is off. They are made invisible
                // for an empty shop name or for the fixed store name compared below. Otherwise
                // both are shown and the shop name is underlined. Example: shop name "ABC" with
                // marketplace on shows both views with "ABC" underlined.
                if (holder.binding.item?.shopName?.isNotEmpty() == true) {
                    if (isMarketPlaceEnabled) {
                        if (productItem?.shopName.equals("HomeStore")) {
                            holder.binding.txtSoldByValue.invisible()
                            holder.binding.txtSoldBy.invisible()
                        } else {
                            holder.binding.txtSoldByValue.show()
                            holder.binding.txtSoldBy.show()
                            (holder.binding.txtSoldByValue).underline(
                                holder.binding.item?.shopName.toString()
                            )
                        }
                    } else {
                        holder.binding.txtSoldByValue.hide()
                        holder.binding.txtSoldBy.hide()
                    }
                } else {
                    holder.binding.txtSoldByValue.invisible()
                    holder.binding.txtSoldBy.invisible()
                }

                // Blank or null promo text is cleared as well as hidden, so a recycled row does
                // not keep the previous product's message.
                if (!productItem?.promoMsg.isNullOrBlank()) {
                    holder.binding.tvPromoMsg.text = productItem?.promoMsg
                    holder.binding.tvPromoMsg.show()
                } else {
                    holder.binding.tvPromoMsg.text = ""
                    holder.binding.tvPromoMsg.hide()
                }
            }

            is ElectronicsViewHolder -> {
                // Same flow as the grocery branch, using the electronics binding.
                val data = getItem(holder.absoluteAdapterPosition)
                val productItem = data?.productItem
                handleMultipleVariants(productItem, holder)
                // Recomputed after handleMultipleVariants, so the lookup uses the id that call may
                // have replaced with the selected variant's id.
                productItem?.isWishListed = (wishListProducts?.contains(productItem?.id) == true)
                holder.binding.item = data?.productItem
                holder.binding.executePendingBindings()
                // Same three sold-by outcomes as the grocery branch.
                if (holder.binding.item?.shopName?.isNotEmpty() == true) {
                    if (isMarketPlaceEnabled) {
                        if (productItem?.shopName.equals("HomeStore")) {
                            (holder.binding.txtSoldByValue).invisible()
                            holder.binding.txtSoldBy.invisible()
                        } else {
                            holder.binding.txtSoldByValue.show()
                            holder.binding.txtSoldBy.show()
                            (holder.binding.txtSoldByValue).underline(holder.binding.item?.shopName.toString())
                        }
                    } else {
                        holder.binding.txtSoldByValue.hide()
                        holder.binding.txtSoldBy.hide()
                    }
                } else {
                    holder.binding.txtSoldByValue.invisible()
                    holder.binding.txtSoldBy.invisible()
                }

                if (!productItem?.promoMsg.isNullOrBlank()) {
                    holder.binding.tvPromoMsg.text = productItem?.promoMsg
                    holder.binding.tvPromoMsg.show()
                } else {
                    holder.binding.tvPromoMsg.text = ""
                    holder.binding.tvPromoMsg.hide()
                }
            }

            is PlaceHolderViewHolder -> {
                // The placeholder layout follows itemType. The electronics type shows the linear
                // shimmer layout, and any other value shows the grid one.
                if (itemType == VIEW_TYPE_ELECTRONICS) {
                    holder.binding.lytGridItems.hide()
                    holder.binding.lytLinearItems.show()
                } else {
                    holder.binding.lytGridItems.show()
                    holder.binding.lytLinearItems.hide()
                }
                holder.binding.executePendingBindings()
            }
        }
    }

    // Holds the nested RecyclerView binding; all of its setup happens in onBindViewHolder.
    inner class CircleBannerListHolder(
        val binding: ItemRecyclerviewBinding,
        clickListener: (String, String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) { }

    // Grocery card holder. Its listeners are attached once in init and resolve the item through
    // getItemOrNull(absoluteAdapterPosition) when tapped, so a recycled holder acts on whatever
    // item it is bound to at that moment.
    inner class FruitsViewHolder(
        val binding: ItemProductGroceryBinding,
        clickListener: (String, String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setCustomClickListener {
                val productItem = getItemOrNull(absoluteAdapterPosition)?.productItem
                if (productItem != null) {
                    clickListener(productItem.id, productItem.offerCode.toString())
                }
            }
            // One listener serves every button in the card layout and dispatches on the tapped
            // view's id.
            binding.setListener {
                when (it.id) {
                    // Plus raises the product count and, when variants exist, the count of the
                    // first variant with selected set. notifyItemChanged rebinds the row from the
                    // changed fields before updateCartListener is told the new total. Example:
                    // count 2 becomes 3, and the listener gets (id, "3"), or (id + "@wac@" +
                    // offerCode, "3") for an offer product.
                    R.id.btnAddOne -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem != null) {
                            productItem.countInCart += 1
                            productItem.isInCart = true
                            if (productItem.variantList.isNotEmpty()) {
                                val selectedVariant =
                                    productItem.variantList.firstOrNull { it.selected }
                                selectedVariant?.apply {
                                    countInCart += 1
                                    isInCart = true
                                }
                            }
                            notifyItemChanged(absoluteAdapterPosition)
                            if (productItem.isOfferProduct) {
                                updateCartListener(
                                    productItem.id + "@wac@" + productItem.offerCode,
                                    productItem.countInCart.toString()
                                )
                            } else {
                                updateCartListener(
                                    productItem.id,
                                    productItem.countInCart.toString()
                                )
                            }
                        }
                    }

                    // Minus lowers both counts and clears isInCart once the product count reaches
                    // 0. The variant's isInCart follows the product count, not its own. Example:
                    // from 1 the count becomes 0, isInCart turns false and the listener receives
                    // "0".
                    R.id.btnMinusOne -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem != null) {
                            productItem.countInCart -= 1
                            productItem.isInCart = productItem.countInCart > 0
                            if (productItem.variantList.isNotEmpty()) {
                                val selectedVariant =
                                    productItem.variantList.firstOrNull { it.selected }
                                selectedVariant?.apply {
                                    countInCart -= 1
                                    isInCart = (productItem.countInCart > 0)
                                }
                            }
                            notifyItemChanged(absoluteAdapterPosition)
                            if (productItem.isOfferProduct) {
                                updateCartListener(
                                    productItem.id + "@wac@" + productItem.offerCode,
                                    productItem.countInCart.toString()
                                )
                            } else {
                                updateCartListener(
                                    productItem.id,
                                    productItem.countInCart.toString()
                                )
                            }
                        }
                    }

                    // Add to cart sets both counts to exactly 1 rather than adding. It then passes
                    // the whole product to addToCartListener instead of a key and a count.
                    R.id.btnAddToCart -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem != null) {
                            productItem.countInCart = 1
                            productItem.isInCart = true
                            if (productItem.variantList.isNotEmpty()) {
                                val selectedVariant =
                                    productItem.variantList.firstOrNull { it.selected }
                                selectedVariant?.apply {
                                    countInCart = 1
                                    isInCart = true
                                }
                            }
                            notifyItemChanged(absoluteAdapterPosition)
                            addToCartListener(productItem)
                        }
                    }

                    // Delete resets both counts to 0, rebinds, and passes the whole product to
                    // removeCartListener.
                    R.id.btnDelete -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem != null) {
                            productItem.countInCart = 0
                            productItem.isInCart = false
                            if (productItem.variantList.isNotEmpty()) {
                                val selectedVariant =
                                    productItem.variantList.firstOrNull { it.selected }
                                selectedVariant?.apply {
                                    countInCart = 0
                                    isInCart = false
                                }
                            }
                            notifyItemChanged(absoluteAdapterPosition)
                            removeCartListener(productItem)
                        }
                    }

                    // Reads the bound item rather than looking it up by position. binding.item is
                    // set during bind, and the !! throws if the row was never bound with a
                    // product.
                    R.id.btnSelectOptions -> {
                        clickListener(binding.item!!.id, binding.item!!.offerCode.toString())
                    }

                    // Sold-by taps reach soldByListener only for offer products. With variants,
                    // the listener gets the selected variant's shopID as text, and with no variant
                    // selected that text is "null". Without variants it gets the product's shopId.
                    R.id.txt_sold_by_value -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem?.isOfferProduct == true) {
                            if (productItem.variantList.isNotEmpty()) {
                                val selectedVariant =
                                    productItem.variantList.firstOrNull { it.selected }
                                soldByListener(selectedVariant?.shopID.toString())
                            } else {
                                soldByListener(productItem.shopId.toString())
                            }
                        }
                    }

                    // Only forwards the product; isWishListed is not changed here, so the row's
                    // state follows wishListProducts on a later bind.
                    R.id.viewWishlistOnClick -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem != null) {
                            wishListListener(productItem)
                        }
                    }
                }
            }
        }
    }

    // Fills a product card for either holder type. Fields come from the first variant with
    // selected set when the variant list is non-empty, otherwise from the product itself. It
    // writes back into the product: offerCode and id become the selected variant's, and
    // isWishListed is recomputed from that id. The product is then set as binding.item, and the
    // spinner tap is wired to variantClickListener. A null item leaves the holder untouched, and
    // any other holder type is ignored.
    private fun handleMultipleVariants(item: ProductGroceryModel?, holder: Any) {
        if (item != null) {
            if (holder is FruitsViewHolder) {
                if (item.variantList.isNotEmpty()) {
                    holder.binding.constraintLayoutSpinner.show()
                    // The cart controls' margins depend on the number of variants. More than one
                    // gives 8.px start and 12.px end; exactly one gives 32.px on both sides.
                    // Example: 3 variants give 8/12, and 1 variant gives 32/32.
                    if (item.variantList.size > 1) {
                        holder.binding.constraintLayoutCartElements.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            marginStart = 8.px
                            marginEnd = 12.px
                        }
                    } else {
                        holder.binding.constraintLayoutCartElements.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            marginStart = 32.px
                            marginEnd = 32.px
                        }
                    }
                    // The grocery spinner is shown for two or more variants and hidden for one. It
                    // is also hidden whenever the first variant has fishCut set, even if a
                    // different variant is the selected one.
                    if (item.variantList.size > 1) {
                        holder.binding.constraintLayoutSpinner.show()
                    } else {
                        holder.binding.constraintLayoutSpinner.hide()
                    }
                    val variantZero = item.variantList.getOrNull(0)
                    if (variantZero != null && variantZero.fishCut) {
                        holder.binding.constraintLayoutSpinner.hide()
                    }
                    // With no variant selected, the texts below are set to null, offerCode becomes
                    // "" and the product id becomes "0".
                    val selectedVariant = item.variantList.firstOrNull { it.selected }
                    holder.binding.textVariant.text = selectedVariant?.dropDownName
                    selectedVariant?.shopName?.let { shopName ->
                        holder.binding.txtSoldByValue.underline(shopName)
                    }
                    setHtmlText(holder.binding.txtOffrPrice, selectedVariant?.originalPrice)
                    setHtmlText(holder.binding.txtNewPrice, selectedVariant?.finalPrice)
                    setHtmlText(holder.binding.txtItemName, selectedVariant?.name)
                    holder.binding.txtOffer.text = selectedVariant?.offer
                    selectedVariant?.offer.let {
                        if(!it.isNullOrEmpty()) holder.binding.txtOffer.show() else holder.binding.txtOffer.hide()
                    }
                    item.offerCode = selectedVariant?.offerCode ?: ""
                    // The loyalty text replaces "% off", ignoring case, with the off_text_no_value
                    // string. Example: "15% OFF" becomes "15" followed by that resource's text.
                    // When context is null or the variant has no discount, the text is set to
                    // null.
                    holder.binding.txtLoyaltyDiscount.text =
                        context?.getString(R.string.off_text_no_value)
                            ?.let { selectedVariant?.loyaltyDiscount?.replace("% off", it, true) }
                    // When the loyalty discount shows, it takes the place of the offer badge,
                    // which is hidden here even if it was shown just above.
                    if (!selectedVariant?.loyaltyDiscount.isNullOrEmpty() && userHappinessEnrolled) {
                        holder.binding.txtLoyaltyDiscount.show()
                        holder.binding.txtOffer.hide()
                    } else {
                        holder.binding.txtLoyaltyDiscount.hide()
                    }
                    // Once overwritten, every later read of this product's id in the adapter sees
                    // the variant's id. That includes the wishlist lookup, card taps, cart keys
                    // and areItemsTheSame.
                    item.id = selectedVariant?.id ?: "0"

                    // The original price shows when there is an offer. With no offer, it shows
                    // only for an enrolled user with a loyalty discount; otherwise it is made
                    // invisible rather than hidden.
                    if (selectedVariant?.offer.isNullOrEmpty()) {
                        if (!selectedVariant?.loyaltyDiscount.isNullOrEmpty() && (userHappinessEnrolled)) {
                            holder.binding.txtOffrPrice.show()
                        } else {
                            holder.binding.txtOffrPrice.invisible()
                        }
                    } else {
                        holder.binding.txtOffrPrice.show()
                    }
                    // Extra points appear only for enrolled users with non-blank points, formatted
                    // into the extra_points string.
                    if (!selectedVariant?.extraPoints.isNullOrBlank() && userHappinessEnrolled) {
                        holder.binding.tvLoayltyXPoints.text = context?.getString(
                            R.string.extra_points,
                            selectedVariant?.extraPoints
                        )
                        holder.binding.tvLoayltyXPoints.show()
                    } else {
                        holder.binding.tvLoayltyXPoints.hide()
                    }
                } else {
                    // With no variants, the spinner is hidden, the margins are 32.px, and every
                    // field is taken from the product itself under the same offer and loyalty
                    // rules.
                    holder.binding.constraintLayoutSpinner.hide()
                    holder.binding.constraintLayoutCartElements.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginStart = 32.px
                        marginEnd = 32.px
                    }
                    setHtmlText(holder.binding.txtOffrPrice, item.originalPrice)
                    setHtmlText(holder.binding.txtNewPrice, item.finalPrice)
                    setHtmlText(holder.binding.txtItemName, item.name)
                    holder.binding.txtOffer.text = item.offer
                    if (item.offer.isNotEmpty()) holder.binding.txtOffer.show() else holder.binding.txtOffer.hide()
                    holder.binding.txtLoyaltyDiscount.text =
                        context?.getString(R.string.off_text_no_value)
                            ?.let { item.loyaltyDiscount.replace("% off", it, true) }
                    if (item.loyaltyDiscount.isNotEmpty() && userHappinessEnrolled) {
                        holder.binding.txtOffer.hide()
                        holder.binding.txtLoyaltyDiscount.show()
                    } else {
                        holder.binding.txtLoyaltyDiscount.hide()
                    }
                    item.shopName?.let { shopName ->
                        holder.binding.txtSoldByValue.underline(shopName)
                    }
                    // The same original-price rule as the variant branch in a single condition: a
                    // non-empty offer, or an enrolled user's loyalty discount, shows it.
                    if (item.offer.isNotEmpty() || (item.loyaltyDiscount.isNotEmpty() && userHappinessEnrolled)) {
                        holder.binding.txtOffrPrice.show()
                    } else {
                        holder.binding.txtOffrPrice.invisible()
                    }
                    if (!item.extraPoints.isNullOrBlank() && userHappinessEnrolled) {
                        holder.binding.tvLoayltyXPoints.text = context?.getString(
                            R.string.extra_points,
                            item.extraPoints
                        )
                        holder.binding.tvLoayltyXPoints.show()
                    } else {
                        holder.binding.tvLoayltyXPoints.hide()
                    }
                }
                // Runs after the id replacement above. A product with variants therefore counts as
                // wishlisted when its selected variant's id is in wishListProducts.
                item.isWishListed = (wishListProducts?.contains(item.id) == true)
                holder.binding.item = item
                // A new click listener is set on every bind so that it captures the item now bound
                // to this holder.
                holder.binding.constraintLayoutSpinner.setCustomClickListener {
                    variantClickListener(item)
                }
            } else if (holder is ElectronicsViewHolder) {
                // The electronics spinner is shown whenever variants exist, even just one, and has
                // no fishCut rule. The margins follow the same counts as the grocery card.
                if (item.variantList.isNotEmpty()) {
                    holder.binding.constraintLayoutSpinner.show()
                    if (item.variantList.size > 1) {
                        holder.binding.constraintLayoutCartElements.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            marginStart = 8.px
                            marginEnd = 12.px
                        }
                    } else {
                        holder.binding.constraintLayoutCartElements.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            marginStart = 32.px
                            marginEnd = 32.px
                        }
                    }
                    // Variant fields are written only when some variant is selected. With none
                    // selected, the texts, offerCode and id keep the values they already had.
                    val selectedVariant = item.variantList.firstOrNull { it.selected }
                    selectedVariant?.let { selectedData ->
                        holder.binding.textVariant.text = selectedData.dropDownName
                        selectedData.shopName.let { shopName ->
                            holder.binding.txtSoldByValue.underline(shopName)
                        }
                        setHtmlText(holder.binding.txtOriginalPrice, selectedData.originalPrice)
                        setHtmlText(holder.binding.txtFinalPrice, selectedData.finalPrice)
                        setHtmlText(holder.binding.txtTitle, selectedData.name)
                        holder.binding.txtOffer.text = selectedData.offer
                        if (!selectedData.offer.isNullOrEmpty()) holder.binding.txtOffer.show() else holder.binding.txtOffer.hide()
                        item.offerCode = selectedData.offerCode
                        holder.binding.txtLoyaltyDiscount.text =
                            context?.getString(R.string.off_text_no_value)
                                ?.let { selectedData.loyaltyDiscount?.replace("% off", it, true) }
                        if (!selectedData.loyaltyDiscount.isNullOrEmpty() && userHappinessEnrolled) {
                            holder.binding.txtLoyaltyDiscount.show()
                            holder.binding.txtOffer.hide()
                        } else {
                            holder.binding.txtLoyaltyDiscount.hide()
                        }
                        // toString makes the product id the variant's id as text.
                        item.id = selectedData.id.toString()

                        if (selectedData.offer.isNullOrEmpty()) {
                            if (!selectedData.loyaltyDiscount.isNullOrEmpty() && userHappinessEnrolled) {
                                holder.binding.txtOriginalPrice.show()
                            } else {
                                holder.binding.txtOriginalPrice.invisible()
                            }
                        } else {
                            holder.binding.txtOriginalPrice.show()
                        }
                        if (!selectedData.extraPoints.isNullOrBlank() && userHappinessEnrolled) {
                            holder.binding.tvLoayltyXPoints.text = context?.getString(
                                R.string.extra_points,
                                selectedData.extraPoints
                            )
                            holder.binding.tvLoayltyXPoints.show()
                        } else {
                            holder.binding.tvLoayltyXPoints.hide()
                        }
                    }
                } else {
                    // The no-variant electronics card takes the product's own fields under the
                    // grocery rules, written to txtOriginalPrice, txtFinalPrice and txtTitle.
                    holder.binding.constraintLayoutSpinner.hide()
                    holder.binding.constraintLayoutCartElements.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginStart = 32.px
                        marginEnd = 32.px
                    }
                    setHtmlText(holder.binding.txtOriginalPrice, item.originalPrice)
                    setHtmlText(holder.binding.txtFinalPrice, item.finalPrice)
                    setHtmlText(holder.binding.txtTitle, item.name)
                    holder.binding.txtOffer.text = item.offer
                    if (item.offer.isNotEmpty()) holder.binding.txtOffer.show() else holder.binding.txtOffer.hide()
                    holder.binding.txtLoyaltyDiscount.text =
                        context?.getString(R.string.off_text_no_value)
                            ?.let { item.loyaltyDiscount.replace("% off", it, true) }
                    if (item.loyaltyDiscount.isNotEmpty() && userHappinessEnrolled) {
                        holder.binding.txtLoyaltyDiscount.show()
                        holder.binding.txtOffer.hide()
                    } else {
                        holder.binding.txtLoyaltyDiscount.hide()
                    }
                    item.shopName?.let { shopName ->
                        holder.binding.txtSoldByValue.underline(shopName)
                    }
                    if (item.offer.isNotEmpty() || (item.loyaltyDiscount.isNotEmpty() && userHappinessEnrolled)) {
                        holder.binding.txtOriginalPrice.show()
                    } else {
                        holder.binding.txtOriginalPrice.invisible()
                    }
                    if (!item.extraPoints.isNullOrBlank() && userHappinessEnrolled) {
                        holder.binding.tvLoayltyXPoints.text = context?.getString(
                            R.string.extra_points,
                            item.extraPoints
                        )
                        holder.binding.tvLoayltyXPoints.show()
                    } else {
                        holder.binding.tvLoayltyXPoints.hide()
                    }
                }
                // As in the grocery path, the lookup uses the id that may have been replaced
                // above.
                item.isWishListed = (wishListProducts?.contains(item.id) == true)
                holder.binding.item = item
                holder.binding.constraintLayoutSpinner.setCustomClickListener {
                    variantClickListener(item)
                }
            }
        }
    }

    // Electronics card holder. Card taps and buttons behave as in FruitsViewHolder, resolving the
    // item by position when tapped.
    inner class ElectronicsViewHolder(
        val binding: ItemProductElectronicsBinding,
        clickListener: (String, String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setCustomClickListener {
                val productItem = getItemOrNull(absoluteAdapterPosition)?.productItem
                if (productItem != null) {
                    clickListener(productItem.id, productItem.offerCode.toString())
                }
            }
            binding.setListener {
                when (it.id) {
                    // Plus, minus, add and delete follow the grocery holder: counts change in
                    // place, the row is rebound, then the cart callback is told.
                    R.id.btnAddOne -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem != null) {
                            productItem.countInCart += 1
                            productItem.isInCart = true
                            if (productItem.variantList.isNotEmpty()) {
                                val selectedVariant =
                                    productItem.variantList.firstOrNull { it.selected }
                                selectedVariant?.apply {
                                    countInCart += 1
                                    isInCart = true
                                }
                            }
                            notifyItemChanged(absoluteAdapterPosition)
                            if (productItem.isOfferProduct) {
                                updateCartListener(
                                    productItem.id + "@wac@" + productItem.offerCode,
                                    productItem.countInCart.toString()
                                )
                            } else {
                                updateCartListener(
                                    productItem.id,
                                    productItem.countInCart.toString()
                                )
                            }
                        }
                    }

                    R.id.btnMinusOne -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem != null) {
                            productItem.countInCart -= 1
                            productItem.isInCart = productItem.countInCart > 0
                            if (productItem.variantList.isNotEmpty()) {
                                val selectedVariant =
                                    productItem.variantList.firstOrNull { it.selected }
                                selectedVariant?.apply {
                                    countInCart -= 1
                                    isInCart = (productItem.countInCart > 0)
                                }
                            }
                            notifyItemChanged(absoluteAdapterPosition)
                            if (productItem.isOfferProduct) {
                                updateCartListener(
                                    productItem.id + "@wac@" + productItem.offerCode,
                                    productItem.countInCart.toString()
                                )
                            } else {
                                updateCartListener(
                                    productItem.id,
                                    productItem.countInCart.toString()
                                )
                            }
                        }
                    }

                    R.id.btnAddToCart -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem != null) {
                            productItem.countInCart = 1
                            productItem.isInCart = true
                            if (productItem.variantList.isNotEmpty()) {
                                val selectedVariant =
                                    productItem.variantList.firstOrNull { it.selected }
                                selectedVariant?.apply {
                                    countInCart = 1
                                    isInCart = true
                                }
                            }
                            notifyItemChanged(absoluteAdapterPosition)
                            addToCartListener(productItem)
                        }
                    }

                    R.id.btnDelete -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem != null) {
                            productItem.countInCart = 0
                            productItem.isInCart = false
                            if (productItem.variantList.isNotEmpty()) {
                                val selectedVariant =
                                    productItem.variantList.firstOrNull { it.selected }
                                selectedVariant?.apply {
                                    countInCart = 0
                                    isInCart = false
                                }
                            }
                            notifyItemChanged(absoluteAdapterPosition)
                            removeCartListener(productItem)
                        }
                    }

                    // Like the grocery card, this relies on binding.item having been set by a
                    // bind.
                    R.id.btnSelectOptions -> {
                        clickListener(binding.item!!.id, binding.item!!.offerCode.toString())
                    }

                    // Same outcome as the grocery version, with the null check written out
                    // explicitly.
                    R.id.txt_sold_by_value -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem != null && productItem.isOfferProduct) {
                            if (productItem.variantList.isNotEmpty()) {
                                val selectedVariant =
                                    productItem.variantList.firstOrNull { it.selected }
                                soldByListener(selectedVariant?.shopID.toString())
                            } else {
                                soldByListener(productItem.shopId.toString())
                            }
                        }
                    }

                    // Matched against the id of the bound wishlist view; only forwards the product
                    // to wishListListener.
                    binding.viewWishlistOnClick.id -> {
                        val item = getItemOrNull(absoluteAdapterPosition)
                        val productItem = item?.productItem
                        if (productItem != null) {
                            wishListListener(productItem)
                        }
                    }
                }
            }
        }
    }

    // Shimmer row for unloaded positions; onBindViewHolder picks its grid or linear layout from
    // itemType.
    inner class PlaceHolderViewHolder(
        val binding: ItemShimmerGroceryBinding
    ) : RecyclerView.ViewHolder(binding.root)


}
