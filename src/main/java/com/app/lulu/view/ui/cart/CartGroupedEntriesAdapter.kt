/*
 * Renders each grouped cart entry as a basket card in a RecyclerView list: delivery label, time
 * slot with an optional change button, summed price, item count, a styled shop label and up to
 * five product thumbnails. The list diffs rows by entry code for identity and by equals for
 * content. Each ViewHolder sends whole-card clicks to onItemClicked and child-view clicks, wired
 * through the binding's listener variable, to onChildClicked. onCreateViewHolder stores the parent
 * context that onBindViewHolder later reads, so a holder must be created before any bind uses it.
 * The shopName field is shared across all rows and keeps the last non-empty name that any bind
 * saw.
 */
package com.app.lulu.view.ui.cart

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.BR
import com.app.lulu.R
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.databinding.LayoutGroceryBasketBinding
import com.app.lulu.utils.CustomTypefaceSpan
import com.app.lulu.utils.hide
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show
import com.app.lulu.view.listeners.AdapterClickListener

class CartGroupedEntriesAdapter(
    private val viewmodel: CartViewModel,
    val listener: AdapterClickListener<CartApi.CartApiResponse.GroupedEntry>
) : ListAdapter<CartApi.CartApiResponse.GroupedEntry, CartGroupedEntriesAdapter.ViewHolder>(DiffCallback) {

    /**
     * Set only in onCreateViewHolder and null until the first holder is created; the bind code
     * reads it for strings, fonts and colours.
     */
    private var context: Context? = null

    /**
     * Default prefix for the shop label. Any entry with a non-empty shopName overwrites it and
     * nothing resets it, so a later entry without a name shows the previous entry's name.
     */
    var shopName = "Northwind"

    object DiffCallback : DiffUtil.ItemCallback<CartApi.CartApiResponse.GroupedEntry>() {
        override fun areItemsTheSame(
            oldItem: CartApi.CartApiResponse.GroupedEntry,
            newItem: CartApi.CartApiResponse.GroupedEntry
        ): Boolean {
            // Rows count as the same item when their codes match, so two entries with null codes
            // are also treated as the same.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(
            oldItem: CartApi.CartApiResponse.GroupedEntry,
            newItem: CartApi.CartApiResponse.GroupedEntry
        ): Boolean {
            // Any difference that GroupedEntry's equals detects makes DiffUtil rebind that row.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(val binding: LayoutGroceryBasketBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // binding.item is assigned in onBindViewHolder, so the click reports the entry
                // this holder currently shows.
                listener.onItemClicked(binding.item!!, bindingAdapterPosition)
                binding.executePendingBindings()
            }
            // The binding's listener variable receives the click listener for the child views
            binding.setVariable(BR.listener, object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The clicked child view is passed as v so the listener can tell which button
                    // fired. This path uses absoluteAdapterPosition, while the whole-card click
                    // uses bindingAdapterPosition.
                    listener.onChildClicked(v, binding.item!!, absoluteAdapterPosition)
                    binding.executePendingBindings()
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Saved for onBindViewHolder, which reads it with !! when building the shop label's fonts
        // and colours.
        context = parent.context
        return ViewHolder(
            LayoutGroceryBasketBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            this.item = item
            // Gift cards always show the digital-delivery string. For other entries, the exact
            // display name "Click And Collect" maps to a localized string, and any other name is
            // shown as it is.
            if (item.isGiftCard == true) {
            txtDeliveryType.text = txtDeliveryType.context.getString(R.string.fragment_cart_digital_delivery)
        } else {
            txtDeliveryType.text =if(item.groupedDisplayName =="Click And Collect"){
                txtDeliveryType.context.getString(R.string.click_and_collect)
            } else{
                item.groupedDisplayName
            }
            }
            // Whether the header row appears depends only on the marketplace preference, not on
            // the entry.
            if (viewmodel.preferences.marketPlaceEnabled) holder.binding.layoutHeader.show()
            else holder.binding.layoutHeader.hide()

            when (item.isGiftCard) {
                true -> {
                    txtSlot.visibility = View.GONE
                    btnChange.visibility = View.GONE
                    // For gift cards the total field shows the email-delivery text instead of a
                    // price, and the slot, change button and item count are hidden.
                    txtGroceryTotal.text = this@CartGroupedEntriesAdapter.context?.getString(R.string.fragment_cart_delivery_by_email)
                    txtTotalItems.visibility = View.GONE
                }

                else -> {
                    // The slot row and change button appear only when deliveryTimeSlot has
                    // non-blank text.
                    if (item.deliveryTimeSlot.isNullOrBlank().not()) {
                        txtSlot.visibility = View.VISIBLE
                        // The change button needs three things: a code that contains "-HD-" or
                        // equals "CLICK_N_COLLECT", isSlotRequired set to true, and on-demand home
                        // delivery not active. For example, code "A-HD-1" with a required slot
                        // shows the button, but it is hidden once both the on-demand and
                        // home-delivery preferences are true.
                        if ((item.code.isNullOrBlank().not() &&
                                    (item.code!!.contains("-HD-") || item.code == "CLICK_N_COLLECT")) &&
                            item.isSlotRequired == true
                        ) {
                            // The slot can't be changed while on-demand home delivery is active
                            btnChange.visibility =
                                when (viewmodel.preferences.isOnDemandDeliveryEnabled &&
                                       viewmodel.preferences.isHomeDelivery
                                ) {
                                    true -> View.GONE
                                    false -> View.VISIBLE
                                }
                        } else {
                            btnChange.visibility = View.GONE
                        }

                        setHtmlText(txtSlot, item.deliveryTimeSlot)
                    } else {
                        txtSlot.visibility = View.GONE
                        btnChange.visibility = View.GONE
                    }

                    // For cake delivery, the slot text is replaced by the first entry's cake date
                    // and slot and is shown even when deliveryTimeSlot is blank. btnChange keeps
                    // whatever visibility the block above gave it. If there are no entries, null
                    // is passed for both format arguments.
                    if (item.groupedDisplayName == "Celebration Cake Delivery") {
                        val cakeDateAndSlot = this@CartGroupedEntriesAdapter.context?.getString(
                            R.string.will_be_delivered_on,
                            item.groupedEntries?.getOrNull(0)?.cakeDeliveryDate,
                            item.groupedEntries?.getOrNull(0)?.cakeDeliveryTimeSlot
                        )
                        setHtmlText(txtSlot, cakeDateAndSlot)
                        txtSlot.visibility = View.VISIBLE
                    }

                    // The total adds up each entry's totalPrice.value and counts a missing price
                    // as 0.0. For example, 2.5, null and 4.0 give 6.5 before country-specific
                    // formatting.
                    txtGroceryTotal.text = viewmodel.setCountrySpecificPriceFormat(holder.binding.item?.groupedEntries.orEmpty()
                        .sumOf { it.totalPrice?.value ?: 0.0 })


                    txtTotalItems.visibility = View.VISIBLE
                    // Uses the singular string only when there is exactly one entry. A null list
                    // falls to the plural string with the text "null" as its count.
                    txtTotalItems.text = if ((item.groupedEntries?.size == 1)) String.format(
                        txtTotalItems.context.getString(R.string.grocery_basket_item),
                        "${item.groupedEntries.size}"
                    ) else String.format(
                        txtTotalItems.context.getString(R.string.grocery_basket_items),
                        "${item.groupedEntries?.size}"
                    )

                    item.shopName?.let { if (it.isNotEmpty()) this@CartGroupedEntriesAdapter.shopName = it }
                    // The trailing space belongs to firstPart, so the span boundaries below fall
                    // right after the space. For example, "Northwind " has length 10, so the name
                    // spans cover 0 to 10 and the count spans cover 10 to 10 plus the count text's
                    // length.
                    val firstPart = "${this@CartGroupedEntriesAdapter.shopName} "
                    val secondPart =
                        if ((item.groupedEntries?.size == 1)) String.format(
                            context?.getString(R.string.grocery_basket_item) ?: "",
                            "${item.groupedEntries.size}"
                        ) else String.format(
                            context?.getString(R.string.grocery_basket_items) ?: "",
                            "${item.groupedEntries?.size}"
                        )
                    item.shopName?.let { if (it.isNotEmpty()) this@CartGroupedEntriesAdapter.shopName = it }
                    // context!! depends on onCreateViewHolder having run for this adapter.
                    val textTypeface: Typeface? = ResourcesCompat.getFont(context!!, R.font.roboto_bold)
                    val regularTypeFace = ResourcesCompat.getFont(context!!, R.font.roboto_regular)
                    val spannableString = SpannableString("$firstPart$secondPart")
                    // The shop name gets the surface text colour and bold font, and the item count
                    // gets grey and the regular font. Colour and typeface are separate spans over
                    // the same two ranges.
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.colorSurfaceText)),
                        0,
                        firstPart.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.grey)),
                        firstPart.length,
                        firstPart.length + secondPart.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        CustomTypefaceSpan("roboto", textTypeface),
                        0,
                        firstPart.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        CustomTypefaceSpan("roboto", regularTypeFace),
                        firstPart.length,
                        firstPart.length + secondPart.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.binding.txtLabelGrocery.text = spannableString
                }
            }

            // Padding and backgrounds are cleared on every bind, so nothing set on these views
            // before this bind stays.
            imgItem1.setPadding(0,0,0,0)
            imgItem2.setPadding(0,0,0,0)
            imgItem3.setPadding(0,0,0,0)
            imgItem4.setPadding(0,0,0,0)
            imgItem5.setPadding(0,0,0,0)
            imgItem1.background=null
            imgItem2.background=null
            imgItem3.background=null
            imgItem4.background=null
            imgItem5.background=null
            // With a null or empty entry list this block is skipped, and the five image views keep
            // their current visibility and images.
            if (item.groupedEntries.isNullOrEmpty().not()) {
                val size = item.groupedEntries!!.size
                // Slots beyond the entry count are made INVISIBLE rather than GONE, so they still
                // take up their layout space. For example, with 3 entries the first three are
                // visible and slots 4 and 5 are blank. Entries past the fifth are never shown.
                imgItem1.visibility = if (size < 1) View.INVISIBLE else View.VISIBLE
                imgItem2.visibility = if (size < 2) View.INVISIBLE else View.VISIBLE
                imgItem3.visibility = if (size < 3) View.INVISIBLE else View.VISIBLE
                imgItem4.visibility = if (size < 4) View.INVISIBLE else View.VISIBLE
                imgItem5.visibility = if (size < 5) View.INVISIBLE else View.VISIBLE
                // Uses the first image whose format is "product". When there is no such image or
                // its url is null, the missing-product path is used. Either path is appended to
                // the same base host.
                var firstMedia = item.groupedEntries!![0].product?.images?.firstOrNull { it.format == "product" }
                var firImagePath= "https://www.shop.example/" +
                        if (firstMedia?.url == null) "_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                        else firstMedia?.url!!

                imgItem1.loadImage(firImagePath)
                // Each later slot repeats the same lookup for its own index, and only runs when
                // the list is long enough to hold that index.
                if (size > 1) {
                    firstMedia = item.groupedEntries!!.getOrNull(1)?.product?.images?.firstOrNull { it.format == "product" }
                    firImagePath= "https://www.shop.example/" +
                            if (firstMedia?.url == null) "_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                            else firstMedia?.url!!
                    imgItem2.loadImage(firImagePath)
                }
                if (size > 2) {
                    firstMedia = item.groupedEntries!!.getOrNull(2)?.product?.images?.firstOrNull { it.format == "product" }
                    firImagePath= "https://www.shop.example/" +
                            if (firstMedia?.url == null) "_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                            else firstMedia?.url!!
                    imgItem3.loadImage(firImagePath)
                }
                if (size > 3) {
                    firstMedia = item.groupedEntries!!.getOrNull(3)?.product?.images?.firstOrNull { it.format == "product" }
                    firImagePath= "https://www.shop.example/" +
                            if (firstMedia?.url == null) "_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                            else firstMedia?.url!!
                    imgItem4.loadImage(firImagePath)
                }
                if (size > 4) {
                    firstMedia = item.groupedEntries!!.getOrNull(4)?.product?.images?.firstOrNull { it.format == "product" }
                    firImagePath= "https://www.shop.example/" +
                            if (firstMedia?.url == null) "_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                            else firstMedia?.url!!
                    imgItem5.loadImage(firImagePath)
                }
            }
        }
    }
}
