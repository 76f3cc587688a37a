/*
 * onViewCreated sets the title from the navigation arguments, wires the back arrow and calls
 * loadCatalog. loadCatalog reads preferences from the MainViewModel it shares with the activity,
 * builds a CatalogDataPoint and has RentadexCatalog render into offerCatalog. Any exception on
 * that path is logged, and the container stays as it was.
 */
package com.app.lulu.view.ui.rentadex_catalog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.data.models.account.RentadexShareDetailsPrefModel
import com.app.lulu.databinding.FragmentRentadexCatalogBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.main.MainViewModel
import com.rentadex.daas_sdk.core.RentadexCatalog
import com.rentadex.daas_sdk.model.CatalogDataPoint
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

// The finance offer catalog ("bank products"): the offers SDK's catalog page for this customer.
@AndroidEntryPoint
class RentadexCatalogFragment : Hilt_RentadexCatalogFragment(R.layout.fragment_rentadex_catalog) {

    /**
     * Binds the view that is already inflated, so binding can be used only once the view exists.
     */
    private val binding by FragViewBinder(this) { FragmentRentadexCatalogBinding.bind(it.requireView()) }

    private val args: RentadexCatalogFragmentArgs by navArgs()

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTitle.text = args.title
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
        // Runs on every view creation, so returning to this screen loads the catalog again.
        loadCatalog()
    }

    // Built like the home page's offer banner: same merchant, language and stored share details.
    private fun loadCatalog() {
        try {
            val preferences = mainViewModel.preferences
            // Stored as a JSON string. With nothing stored, every share field falls back to its
            // default, and malformed JSON throws into the catch.
            val shareDetails = preferences.getRentadexShareDetails()?.let {
                Json.decodeFromString<RentadexShareDetailsPrefModel>(it)
            }
            val dataPoint = CatalogDataPoint().apply {
                merchantId = "66a273a53eac6e16b0cfeb99"
                // Any language other than en, for example fr, is sent as ar.
                preferredLanguage = if (preferences.selectedLanguage == "en") "en" else "ar"
                pageId = "catalog_page"
                utmSource = "lulu-hypermarket"
                age = shareDetails?.age ?: 0.0
                hasCCInWallet = shareDetails?.hasCCInWallet ?: false
                memberSince = shareDetails?.memberSince ?: ""
            }
            // Attaches the target container before asking the SDK to load the offers.
            RentadexCatalog(requireActivity(), dataPoint).apply {
                into(binding.offerCatalog)
                loadOfferCatalog()
            }
        } catch (e: Exception) {
            Timber.e("rentadex catalog:$e")
        }
    }
}
