package com.app.lulu.view.ui.cart

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import com.app.lulu.NavGraphDirections
import com.app.lulu.R
import com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse.GroupedEntry
import com.app.lulu.databinding.BottomSheetExpressDeliveryBinding
import com.app.lulu.databinding.DialogCartRemovedItemsBinding
import com.app.lulu.databinding.FragmentCartBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel
import com.app.lulu.view.ui.cart.complete_order.adapters.CompleteOrderBottomSheetAdapter
import com.app.lulu.view.ui.home.HomeFragmentDirections
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint

// Cart screen fragment. It sets up the view binding, the view models, the adapters and the
// click handling, and it starts the screen's setup.
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(R.layout.fragment_cart) {

    private val binding by viewBinding(FragmentCartBinding::bind)
    /**
     * This adapter is held through AutoClearedValue rather than in a plain field.
     */
    private var groupedAdapter: CartGroupedEntriesAdapter by AutoClearedValue()
    /**
     * Scoped to the cartFragment navigation graph entry, so this state lasts as long as that back
     * stack entry, not just this view.
     */
    private val viewModel by hiltNavGraphViewModels<CartViewModel>(R.id.cartFragment)
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val completeOrderViewModel by viewModels<CompleteOrderViewModel>()
    private val args: CartFragmentArgs by navArgs()
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetExpressDeliveryBinding: BottomSheetExpressDeliveryBinding? = null
    private var completeOrderBottomSheetAdapter: CompleteOrderBottomSheetAdapter by AutoClearedValue()
    private var appliedPromotionsAdapter: AppliedPromotionsAdapter by AutoClearedValue()
    private var priceChangeAdapter: PriceChangeAdapter by AutoClearedValue()
    private var removedItemsDialog: AlertDialog? = null
    private var removedProductsAdapter: RemovedProductsAdapter by AutoClearedValue()
    private var dialogCartRemovedItemsBinding: DialogCartRemovedItemsBinding? = null
    private var previousOrderProductsAdapter: PreviouslyOrderedCartAdapter by AutoClearedValue()
    private var recentlyViewedProductsAdapter: RecentlyViewedCartAdapter by AutoClearedValue()
    private var wishlistProductsAdapter: WishlistCartAdapter by AutoClearedValue()
    private var isDonationLoaded: Boolean = false
    private var spSavedCartCheck = false

    private val groupedItemClickListener =
        object : AdapterClickListener<GroupedEntry> {
            override fun onChildClicked(
                view: View?,
                item: GroupedEntry,
                position: Int,
            ) {
                super.onChildClicked(view, item, position)
                if (view?.id == R.id.btn_change) {
                    // The entry code tells which delivery type the slot screen opens with
                    val deliveryTypeKey =
                        when {
                            // Order matters: "-ED-" is checked before "-HD-", so a code containing
                            // both opens the slot screen as express delivery. A null code falls
                            // through to home delivery.
                            item.code?.contains("-ED-") == true -> "EXPRESS_DELIVERY"

                            item.code?.contains("-HD-") == true -> "HOME_DELIVERY"

                            item.code?.contains("CLICK_N_COLLECT") == true -> {
                                "CLICK_N_COLLECT"
                            }

                            else -> "HOME_DELIVERY"
                        }
                    safeNavigate(NavGraphDirections.actionGlobalDeliverySlotsFragment(deliveryTypeKey))
                }
            }

            override fun onItemClicked(
                obj: GroupedEntry,
                position: Int,
            ) {
                super.onItemClicked(obj, position)
                // An entry with a null code ignores item clicks completely.
                obj.code?.let {
                    val screenHeader =
                        when {
                            obj.isGiftCard == true -> getString(R.string.fragment_cart_digital_delivery)
                            // This compares against a fixed English text, so any other display
                            // name skips this branch and the raw grouped name is shown.
                            obj.groupedDisplayName == "Click And Collect" -> getString(R.string.click_and_collect)
                            else -> obj.groupedDisplayName.toString()
                        }
                    if (obj.isGiftCard == true) {
                        if (requireContext().isNetworkAvailable()) {
                            safeNavigate(CartFragmentDirections.actionCartFragmentToDigitalDeliveryFragment(obj.code, screenHeader))
                        } else {
                            binding.root.showNoNetworkSnackBar()
                        }
                    } else {
                        if (requireContext().isNetworkAvailable()) {
                            // A missing shop name is passed on as an empty string, because the
                            // argument cannot be null.
                            safeNavigate(CartFragmentDirections.actionCartFragmentToGroceryBasketFragment(obj.code, obj.shopName ?: "", screenHeader))
                        } else {
                            binding.root.showNoNetworkSnackBar()
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // this::class resolves to CartFragment at runtime, not to the Hilt_CartFragment
        // superclass.
        val screenName = this::class.java.simpleName
        AnalyticsUtils.logScreenEvent(
            "cart_screen",
            screenName,
            viewModel.preferences.customerId,
            mainViewModel.marketingArea,
            viewModel.preferences.selectedCountryCurrencyIso,
            viewModel.preferences.selectedSiteId?.takeLast(2)?.uppercase(),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The navigation is only requested. The rest of the setup below still runs while offline.
        if (!requireContext().isNetworkAvailable()) safeNavigate(HomeFragmentDirections.actionGlobalNoInternetFragment())
        initUi()
        initViews()
        observeWishList()
        // The flag is cleared straight after the fetch is started, so the saved cart is fetched
        // again only after the next change.
        if (mainViewModel.isAnyChangeInSavedCart.get()) {
            mainViewModel.fetchSavedCart()
            mainViewModel.isAnyChangeInSavedCart.set(false)
        }
        updateCart()
        setupClickListeners()
        observeRemovedProducts()
        observeAddAllFromSavedCard()
        observeCart()
        observeSwitchToExpress()
        setupUndeliverableProductsList()
        setupPriceChangeList()
        // The payload is the tracking URL and the campaign id joined with "/", for example "u" and
        // "7" give "u/7".
        if (args.isFromNotification) mainViewModel.createNotificationPayload("MOB_APP_NOTIF_VIEWED", args.trackingURL + "/" + args.campaignID)
    }

    private fun initUi() {
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        (activity as? MainActivity)?.showBottomNav()
        hideKeyboard()
        (activity as? MainActivity)?.fetchSavedAddressesAndSavedCards()
    }
}
