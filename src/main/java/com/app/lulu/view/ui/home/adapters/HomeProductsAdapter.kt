/*
 * Binds HomeProductNested items through BaseAdapter, then adjusts which price, offer, loyalty,
 * points and seller views are visible after the base binding has set the item. These choices read
 * user and site settings from viewModel.preferences, and the list of offer-disabled countries is
 * decoded once, lazily, from a JSON preference. The view model is also placed on each row's
 * binding so the layout can reach it.
 */
package com.app.lulu.view.ui.home.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.home.HomeProductNested
import com.app.lulu.data.models.home.HomeViewTypes
import com.app.lulu.data.remote.responses.remoteconfig.DisabledCountriesListResponse
import com.app.lulu.databinding.ItemHomeNestedProductsBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.invisible
import com.app.lulu.utils.show
import com.app.lulu.utils.underline
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.home.HomeViewModel
import kotlinx.serialization.json.Json

class HomeProductsAdapter(
    private val listener: AdapterClickListener<HomeProductNested>,
    private val viewModel: HomeViewModel,
) :
    BaseAdapter<HomeProductNested>() {

    override fun getItemViewType(position: Int): Int = HomeViewTypes.HOME_PRODUCTS

    override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_home_nested_products

    override fun getAdapterListener(): AdapterClickListener<HomeProductNested> = listener

    // Site ids carry a "lulu-" prefix, so the country codes are mapped to that form
    private val offersDisabledCountries: List<String> by lazy {
        try {
            // Each country code becomes a site id, for example "xx" maps to "lulu-xx"; null
            // entries are dropped and a missing list yields an empty one.
            Json.decodeFromString<DisabledCountriesListResponse>(viewModel.preferences.disabledCountries.orEmpty()).offerDisabledCountries?.filterNotNull()
                ?.map { "lulu-$it" }.orEmpty()
        } catch (e: Exception) {
            // A preference that fails to decode falls back to no disabled countries, so offers
            // stay visible; because the value is lazy, it is fixed after the first bind.
            emptyList()
        }
    }

    override fun compare(oldList: HomeProductNested, newList: HomeProductNested): Boolean {
        return oldList.id == newList.id
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemHomeNestedProductsBinding).viewModel = viewModel

        // Offer views show only when the selected site is not offer-disabled and the discount
        // string is not "0".
        if (!offersDisabledCountries.contains(viewModel.preferences.selectedSiteId)) {
            if (holder.binding.item!!.discountPercentage == "0") {
                holder.binding.txtOfferPercentage.hide()
                holder.binding.txtOriginalPrice.invisible()
            } else {
                holder.binding.txtOfferPercentage.show()
                holder.binding.txtOriginalPrice.show()
            }
        } else {
            holder.binding.txtOriginalPrice.invisible()
            holder.binding.txtOfferPercentage.hide()
        }

        // Must run after the offer block: for enrolled users with a loyalty discount it shows the
        // original price again and hides the offer percentage, overriding what the offer logic
        // chose.
        if (holder.binding.item?.loyaltyDiscount != "0" && viewModel.preferences.userHappinessEnrolled) {
            holder.binding.txtLoyaltyDiscount.show()
            holder.binding.txtOriginalPrice.show()
            holder.binding.txtOfferPercentage.hide()
        } else {
            holder.binding.txtLoyaltyDiscount.hide()
        }

        if (holder.binding.item?.extraPoints.isNullOrBlank().not() && viewModel.preferences.userHappinessEnrolled) {
            holder.binding.tvLoayltyXPoints.text = holder.itemView.resources.getString(
                R.string.extra_points,
                holder.binding.item?.extraPoints
            )
            holder.binding.tvLoayltyXPoints.show()
        } else {
            holder.binding.tvLoayltyXPoints.hide()
        }

        // With no shop name both seller views are invisible; otherwise they appear only when the
        // marketplace setting is on, with the shop name underlined.
        if (holder.binding.item?.shopName.isNullOrEmpty()) {
            holder.binding.txtSoldByValue.invisible()
            holder.binding.txtSoldBy.invisible()
        } else {
            if (viewModel.preferences.marketPlaceEnabled) {
                holder.binding.txtSoldByValue.show()
                holder.binding.txtSoldBy.show()
                holder.binding.txtSoldByValue.underline(holder.binding.item?.shopName.toString())
            } else {
                holder.binding.txtSoldByValue.hide()
                holder.binding.txtSoldBy.hide()
            }
        }
    }
}
