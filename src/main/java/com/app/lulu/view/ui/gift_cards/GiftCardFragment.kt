/*
 * Runs the gift card screen. When the view is created, it shows the bottom navigation, applies
 * English as the default locale if that language is selected, wires the back arrow, and sets up
 * two observers: one on the request status and one on the card list. It then asks the view model
 * to load content from the trackingURL navigation argument, or leaves the screen with a snackbar
 * if that argument is absent. Banner and card taps turn their link data into navigation to the
 * select-variant destination, but only when a network is available.
 */
package com.app.lulu.view.ui.gift_cards

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.gift_cards.GiftCardBanner
import com.app.lulu.data.models.gift_cards.OccasionCards
import com.app.lulu.databinding.FragmentGiftCardBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.gift_cards.adapter.GiftCardsMainAdapter
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class GiftCardFragment : Hilt_GiftCardFragment(R.layout.fragment_gift_card) {

    private val binding: FragmentGiftCardBinding by FragViewBinder(this) {
        FragmentGiftCardBinding.bind(requireView())
    }
    /**
     * Scoped to the navigation back-stack entry with this id, so the view model and its loaded
     * list outlive this fragment's view for as long as that entry stays on the back stack.
     */
    private val viewModel: GiftCardViewModel by hiltNavGraphViewModels(R.id.giftCardFragment)

    private val args by navArgs<GiftCardFragmentArgs>()

    /**
     * A new adapter is assigned on every view creation by setupRecyclerView.
     */
    private var mainGiftCardsAdapter by AutoClearedValue<GiftCardsMainAdapter>()


    /**
     * The same fade-through transition is used for entering, returning, exiting and re-entering
     * this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.showBottomNav()

        binding.lifecycleOwner = viewLifecycleOwner

        // Only the "en" preference changes the process-wide default locale; any other value leaves
        // the existing default untouched.
        if (viewModel.preferences.selectedLanguage == "en") {
            Locale.setDefault(Locale.ENGLISH)
        }

        setupClickListeners()
        setupObservables()
        setupRecyclerView()

        // A null or empty trackingURL means no content can be requested, so the screen navigates
        // back and explains why.
        if (!args.trackingURL.isNullOrEmpty()) {
            args.trackingURL?.let { viewModel.getGiftCardContentPage(it) } ?: {
                findNavController().navigateUp()
                binding.root.showInfoSnackBar(getString(R.string.gift_card_url_missing))
            }
        } else {
            findNavController().navigateUp()
            binding.root.showInfoSnackBar(getString(R.string.gift_card_url_missing))
        }

    }

    private fun setupClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Only the loading indicator reacts to the request status; the cards themselves arrive through
     * giftCardsList.
     */
    private fun setupObservables() {
        viewModel.giftCardsApiResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.linearProgressIndicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                }
                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {

        mainGiftCardsAdapter = GiftCardsMainAdapter(
            viewModel
            , ::onGiftBannerClicked
            , ::onGiftCardClicked
        ) { binding.rvGiftCardsMain.smoothScrollToPosition(mainGiftCardsAdapter.itemCount - 1) }

        binding.rvGiftCardsMain.adapter = mainGiftCardsAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.giftCardsList.asLiveData().observe(viewLifecycleOwner) { gift_cards_list ->
                mainGiftCardsAdapter.submitList(null)
                mainGiftCardsAdapter.submitList(gift_cards_list)
            }
        }

    }

    private fun onGiftBannerClicked(item: GiftCardBanner) {
        if (isNetworkAvailable(requireContext())) {
            // The banner's urlLink is passed as the single navigation argument.
            safeNavigate(
                GiftCardFragmentDirections.actionGiftCardToSelectVariant(item.urlLink)
            )
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    private fun onGiftCardClicked(item: OccasionCards) {
        if (isNetworkAvailable(requireContext())) {
            if (!item.urlLink.isNullOrEmpty()) {
                // The link holds the product code and category code separated by "&". For example,
                // "P1&C2" gives productCode "P1" and categoryCode "C2".
                val results = item.urlLink.split("&").toTypedArray()
                try {
                    val productCode = results.getOrNull(0)
                    // If there is no second part, getOrNull returns null and toString turns it
                    // into "null". The check below then rejects that value, so "P1" alone logs an
                    // error instead of navigating.
                    val categoryCode = results.getOrNull(1).toString()

                    if (!productCode.isNullOrEmpty() && productCode != "null") {
                        if (categoryCode.isNotEmpty() && categoryCode != "null") {
                            safeNavigate(
                                GiftCardFragmentDirections.actionGiftCardToSelectVariant(
                                    productCode, categoryCode
                                )
                            )
                        } else {
                            Timber.e("categoryCode:$categoryCode")
                        }
                    } else {
                        Timber.e("productCode:$productCode")
                    }

                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                }
            }
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }
}
