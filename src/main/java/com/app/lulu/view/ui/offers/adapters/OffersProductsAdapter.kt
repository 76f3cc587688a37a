/*
 * Lists nested offer products and, on each bind, sets which labels of the item row are visible.
 * Visibility depends on the item's fields and on the view model's preferences: the selected site,
 * happiness enrolment and the marketplace flag. The disabled-countries list is read once from
 * preferences and kept for the adapter's lifetime.
 */
package com.app.lulu.view.ui.offers.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.offers.OfferProductNested
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.data.remote.responses.remoteconfig.DisabledCountriesListResponse
import com.app.lulu.databinding.ItemOffersNestedProductsBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.invisible
import com.app.lulu.utils.show
import com.app.lulu.utils.underline
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.offers.OffersViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class OffersProductsAdapter(
    private val listener: AdapterClickListener<OfferProductNested>,
    private val viewModel: OffersViewModel,
) : BaseAdapter<OfferProductNested>() {

    /**
     * Parsed lazily on first use. A missing preference is decoded from an empty string, which
     * fails like any bad JSON and yields an empty list, so no site is disabled.
     */
    private val offersDisabledCountries: List<String> by lazy {
        try {
            val disabledCountriesJson = viewModel.preferences.disabledCountries ?: ""
            val disabledCountriesModel = Json.decodeFromString<DisabledCountriesListResponse>(disabledCountriesJson)
            // Each code gets a prefix so it can be compared with the selected site id; for
            // example, ae becomes lulu-ae.
            disabledCountriesModel.offerDisabledCountries
                ?.filterNotNull()
                ?.map { "lulu-$it" } ?: emptyList()
        } catch (ex: Exception) {
            emptyList()
        }
    }

    override fun compare(oldList: OfferProductNested, newList: OfferProductNested) = oldList.id == newList.id

    override fun getLayoutIdForViewType(viewType: Int) = R.layout.item_offers_nested_products

    override fun getItemViewType(position: Int) = OffersViewType.OFFER_PRODUCTS

    override fun getAdapterListener() = listener

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemOffersNestedProductsBinding).run {
            viewModel = this@OffersProductsAdapter.viewModel

            if (!offersDisabledCountries.contains(this@OffersProductsAdapter.viewModel.preferences.selectedSiteId)) {
                // Only an exact 0 hides the discount label, so any other text, such as 0.0, shows
                // it.
                if (item!!.discountPercentage == "0") txtOfferPercentage.hide()
                else txtOfferPercentage.show()
            } else {
                txtOfferPercentage.hide()
            }

            // A null loyalty discount differs from 0, so for an enrolled user it still shows the
            // label.
            if (item?.loyaltyDiscount != "0" &&
                this@OffersProductsAdapter.viewModel.preferences.userHappinessEnrolled) {
                txtLoyaltyDiscount.show()
            } else {
                txtLoyaltyDiscount.hide()
            }

            // Without a shop name the sold-by pair is made invisible. With a shop name, the
            // marketplace flag decides whether the pair is shown.
            if (item?.shopName.isNullOrEmpty()) {
                txtSoldByValue.invisible()
                txtSoldBy.invisible()
            } else {
                if (this@OffersProductsAdapter.viewModel.preferences.marketPlaceEnabled) {
                    txtSoldByValue.show()
                    txtSoldBy.show()
                    txtSoldByValue.underline("${item?.shopName}")
                } else {
                    txtSoldByValue.hide()
                    txtSoldBy.hide()
                }
            }
        }
    }
}
