/*
 * Shows one product's details screen and sends every cart, wishlist, seller and navigation action
 * on it through DetailsViewModel and the activity-scoped MainViewModel. onViewCreated first hides
 * the content, then registers the LiveData and event observers. Each productDetails emission
 * re-renders the page: price, images, specifications, reviews, variants, sellers, extended
 * warranty and cake options. An offer product goes into the cart under its product code, "@wac@"
 * and the seller code. A chosen extended warranty is added as a second cart line whose code is the
 * warranty code, an underscore and the product code. Choices made in the UI (seller, warranty,
 * cake options) are kept in the view model or the views and read back when an add-to-cart button
 * is pressed.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.utils.FragViewBinder
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.doOnNextLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.product_details.ImageUrl
import com.app.lulu.data.models.product_details.LargeImageUrl
import com.app.lulu.data.models.product_details.ProductDetailsModels
import com.app.lulu.data.models.product_details.Reference
import com.app.lulu.data.models.product_details.SellerListModel
import com.app.lulu.data.models.product_details.Specifications
import com.app.lulu.data.models.product_lists.ProductGroceryModel
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.app.lulu.data.remote.responses.remoteconfig.DisabledCountriesListResponse
import com.app.lulu.databinding.BottomSheetSellersBinding
import com.app.lulu.databinding.ExtendedWarrentyItemBinding
import com.app.lulu.databinding.FragmentProductDetailsBinding
import com.app.lulu.databinding.ItemBoughtTogetherBinding
import com.app.lulu.databinding.ItemVariantBinding
import com.app.lulu.databinding.SpecificationItemBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.LinearItemDecorationArabic
import com.app.lulu.utils.collectEventOn
import com.app.lulu.utils.getDp
import com.app.lulu.utils.getPx
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.invisible
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.isViewVisible
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.toPriceString
import com.app.lulu.utils.underline
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.app.lulu.view.ui.product_details.adapters.BrandProductsAdapter
import com.app.lulu.view.ui.product_details.adapters.LargeImageListAdapter
import com.app.lulu.view.ui.product_details.adapters.ProductImageAdapter
import com.app.lulu.view.ui.product_details.adapters.RecentlyViewedProductsAdapter
import com.app.lulu.view.ui.product_details.adapters.RecommendProductsAdapter
import com.app.lulu.view.ui.product_details.adapters.ReviewRatingAdapter
import com.app.lulu.view.ui.product_details.adapters.SellerListAdapter
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialFadeThrough
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber


/**
 * The layout id goes to the Hilt base class, which inflates it as the fragment's view. The view
 * models are resolved by the property delegates below and are shared with the layout through data
 * binding in onViewCreated.
 */
@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment(R.layout.fragment_product_details) {
    /**
     * Navigation arguments decide several paths: productId for sharing and same-product checks,
     * the isFromSearch and isFromGroceryBasket flags for back handling, and the notification
     * fields that are forwarded to cart calls.
     */
    private val args: DetailsFragmentArgs by navArgs()
    /**
     * The binding is built from requireView(), so it can only be read while the fragment has a
     * view, that is, from onViewCreated until the view is destroyed.
     */
    private val binding by FragViewBinder(this) { FragmentProductDetailsBinding.bind(it.requireView()) }

    /**
     * Assigned each time the sellers bottom sheet is opened, so it is not initialised before the
     * first time the user taps cardViewSellers.
     */
    lateinit var sellerListAdapter: SellerListAdapter

    /**
     * Each adapter is created in its setup method during onViewCreated or on a productDetails
     * emission, and must be assigned before the observers that submit lists to it fire.
     */
    private var recommendProductsAdapter by AutoClearedValue<RecommendProductsAdapter>()
    private var brandProductsAdapter by AutoClearedValue<BrandProductsAdapter>()
    private var recentlyViewedProductsAdapter by AutoClearedValue<RecentlyViewedProductsAdapter>()
    private var reviewRatingAdapter by AutoClearedValue<ReviewRatingAdapter>()
    private var largeImageListAdapter by AutoClearedValue<LargeImageListAdapter>()

    /**
     * Product-details emissions first fill shopId and shopName, and observeOfferProductsResponse
     * later overwrites them with the selected offer's shop. Both sold-by click handlers read
     * shopId.
     */
    private var sellerList = arrayListOf<SellerListModel.SellerList>()
    private var brandProductsList = arrayListOf<ProductGroceryModel>()
    /**
     * An empty string means no seller page is known, and the sold-by click handler then does not
     * navigate.
     */
    private var shopId: String = ""
    private var selectedSellerCode = ""
    private var shopName = ""

    /**
     * Evaluated once, on first use in setupOffersVisibility, from the JSON stored in preferences.
     * The result is cached for the fragment's lifetime, so later preference changes are not picked
     * up.
     */
    private val offersDisabledCountries: List<String> by lazy {
        try {
            // A null preference is passed as an empty string. Any exception thrown while decoding
            // is caught below, so a malformed value simply disables no countries.
            val countriesResponse = Json.decodeFromString<DisabledCountriesListResponse>(
                viewModel.preferences.disabledCountries ?: ""
            )
            // Null entries are dropped, and each code gets the same prefix that selectedSiteId
            // carries, so the list can be compared directly with the site id. For example, a
            // response ["xx", null] becomes a single entry: the prefix followed by "xx".
            countriesResponse.offerDisabledCountries?.filterNotNull()
                ?.map { "lulu-$it" } ?: emptyList()
        } catch (e: Exception) {
            // On any decoding failure, offers are shown in every country.
            emptyList()
        }
    }

    // shared view model
    private val mainViewModel: MainViewModel by activityViewModels()

    // variable for details view model
    // injecting view model using hilt navigation graph
    val viewModel: DetailsViewModel by hiltNavGraphViewModels(R.id.detailsFragment)
    /**
     * Forces English as the JVM default locale before the view is built, so the calendar and the
     * date formats used for the cake delivery date behave the same under every app language.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This binding is only used to reach the calendar view's context. The view actually
        // returned comes from super.onCreateView, which inflates the constructor's layout
        // separately.
        val binderView = FragmentProductDetailsBinding.inflate(inflater,container,false)
        val locale = Locale.ENGLISH
        // Locale.setDefault changes the default for the whole process, not just this screen, so
        // every later default-locale formatting in the app also uses English.
        Locale.setDefault(locale)
        binderView.includeCalnderView.calendarView.context
            ?.resources?.configuration?.setLocale(locale)
        // The base implementation inflates R.layout.fragment_product_details, and that inflated
        // view is the one the binding delegate later binds to.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Enabled from construction and registered in onAttach with the fragment as lifecycle owner.
     * It therefore keeps intercepting back presses for as long as the fragment is attached, even
     * across view recreation.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackClicked()
        }
    }
    /**
     * Order matters. initView hides the content before any observer can show it, and the observers
     * are registered before the adapters are created. LiveData only delivers values once the view
     * lifecycle reaches STARTED, which is after this method returns, so the adapters exist by the
     * time results arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same fade-through transition is used for all four directions, so entering, leaving
        // and returning to this screen animate the same way.
        this.enterTransition = MaterialFadeThrough()
        this.returnTransition = MaterialFadeThrough()
        this.exitTransition = MaterialFadeThrough()
        this.reenterTransition = MaterialFadeThrough()

        // The layout's bindings need the view lifecycle owner to observe LiveData. The layout can
        // also read viewModel and mainViewModel directly.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.mainViewModel = mainViewModel

        initView()
        setupObservers()
        handleBottomSheetClicks()
        setupClickListeners()
        setupRecentlyViewedProducts()
        setupRecommendedProductsRV()
        setupBrandProductsRV()

        // The final argument keeps only the last two characters of the site id, upper-cased with
        // the root locale. For example, an id ending in "ae" is reported as "AE". A null site id
        // passes null.
        AnalyticsUtils.logScreenEvent(
            "detail_screen",
            this@DetailsFragment.javaClass.simpleName,
            viewModel.preferences.customerId,
            mainViewModel.getMarketingArea(),
            viewModel.preferences.selectedCountryCurrencyIso,
            viewModel.preferences.selectedSiteId?.takeLast(2)?.uppercase(Locale.ROOT)
        )

        // When opened from a notification, the campaign id is stored on the view model and is also
        // passed with every add-to-cart call below. The viewed payload joins trackingURL and
        // campaignID with a slash.
        if (args.isFromNotification) {
            viewModel.isFromNotification = true
            viewModel.campaignID = args.campaignID ?: ""
            mainViewModel.createNotificationPayload(
                "MOB_APP_NOTIF_VIEWED",
                "${args.trackingURL}/${args.campaignID}"
            )
        }

        // This extra callback is registered with enabled = false. Back presses therefore keep
        // going to backPressedCallback, which also routes search arrivals through
        // onBackPressedWhenComingFromSearch.
        if (args.isFromSearch) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                enabled = false
            ) {
                onBackPressedWhenComingFromSearch()
            }
        }

    }

    /**
     * Called from observeProductDetails only when the product is a cake. It observes whatever
     * getCakeOptions() returns, and each success refills all four spinners, resets the date picker
     * and clears the message field.
     */
    private fun setupCakeOptions() {
        viewModel.getCakeOptions().observe(viewLifecycleOwner) {
            // Loading and error results leave the cake options panel as it was, hidden until the
            // first success.
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // Each option list drops null entries. A missing list becomes an empty spinner
                    // rather than an error.
                    val sponges = it.data?.sponges.orEmpty().filterNotNull()
                    setSpongeSpinner(sponges)
                    val fillings = it.data?.fillings.orEmpty().filterNotNull()
                    setFillingSpinner(fillings)
                    val icings = it.data?.icings.orEmpty().filterNotNull()
                    setIcingSpinner(icings)
                    val timeSlots = it.data?.timeslots.orEmpty().filterNotNull()
                    setTimeSpinner(timeSlots)
                    // The calendar is set up after the spinners, and it resets tvDate to the
                    // earliest allowed date on every success.
                    setCalenderData()
                    // The message is cleared so that text typed for a previous product or response
                    // is not included in getMtoMessage.
                    binding.includeCakeOptions.etMessage.setText("")
                    binding.includeCakeOptions.root.show()
                }
                else -> {}
            }
        }
    }




    /**
     * Limits cake delivery to a window starting two days from now and ending sixteen days from
     * now. It also wires the overlay that shows and hides the calendar. The date is kept as
     * yyyy-MM-dd text in tvDate, which getMtoMessage later copies into the cart message.
     */
    private fun setCalenderData() {
        val calendarView = binding.includeCalnderView.calendarView
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        // One Calendar instance is moved forward in two steps. If today is day D, the minimum and
        // the default date become D+2, and the maximum becomes D+2+14 = D+16.
        calendar.apply {
            add(Calendar.DAY_OF_MONTH, 2)
            binding.includeCakeOptions.tvDate.text = dateFormat.format(timeInMillis).toString()
            // The minimum is the exact current time plus two days, not midnight, which the
            // calendar view treats as that whole day.
            calendarView.minDate = timeInMillis
            add(Calendar.DAY_OF_MONTH, 14)
            calendarView.maxDate = timeInMillis
        }

        binding.includeCakeOptions.spinnerLayoutDate.setOnClickListener {
            (activity as? MainActivity)?.hideBottomNav()
            // Opening the picker shows the date currently in tvDate. If the text cannot be parsed
            // to a date, 0L is used.
            calendarView.date = dateFormat.parse(binding.includeCakeOptions.tvDate.text.toString())?.time ?: 0L
            binding.clCalnder.show()
        }

        // Tapping the dimmed overlay around the calendar closes it without applying a change, just
        // like Cancel.
        binding.clCalnder.setOnClickListener {
            if (binding.clCalnder.visibility == View.VISIBLE) {
                (activity as? MainActivity)?.showBottomNav()
                binding.clCalnder.hide()
            }
        }

        // Holds the pending choice. A date change only updates this variable, and OK copies it
        // into tvDate, so Cancel or tapping outside leaves tvDate unchanged.
        var tempDate = binding.includeCakeOptions.tvDate.text
        // month arrives zero-based from CalendarView, which is what Calendar.set expects. The
        // formatter then writes the month one-based, so 2024, 0, 5 becomes "2024-01-05".
        calendarView.setOnDateChangeListener { _, year, month, day ->
            val selectedDate = Calendar.getInstance()
            selectedDate.set(year, month, day)
            tempDate = dateFormat.format(selectedDate.timeInMillis).toString()
        }

        binding.includeCalnderView.btnOk.setOnClickListener {
            binding.includeCakeOptions.tvDate.text = tempDate
            (activity as? MainActivity)?.showBottomNav()
            binding.clCalnder.hide()
        }

        binding.includeCalnderView.btnCancel.setOnClickListener {
            (activity as? MainActivity)?.showBottomNav()
            binding.clCalnder.hide()
        }
    }

    /**
     * Fills the delivery time spinner from the time slots list. The spinner's selectedItem is read
     * later by getMtoMessage.
     */
    private fun setTimeSpinner(timeList: List<String>) {
        val timeAdapter:  ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), R.layout.item_spinner_qty, timeList)
        timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.includeCakeOptions.spinnerTime.apply {


            // After the first layout the drop-down offset is set to the spinner's own height, so
            // the list opens below the field instead of over it, and the keyboard is hidden.
            doOnNextLayout {
                dropDownVerticalOffset = height
                hideKeyboard()
            }
            adapter = timeAdapter
            // Selecting an item hides the keyboard left open by the cake message field.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    hideKeyboard()
                    // Reapplies the position that was just chosen. The spinner already holds it,
                    // so this line does not change which value getMtoMessage reads.
                    setSelection(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Same pattern as the time spinner for the sponge list, but without a drop-down offset; the
     * layout callback here is empty.
     */
    private fun setSpongeSpinner(spongeList: List<String>) {
        val spongeAdapter =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.item_spinner_qty,
                spongeList
            )
        spongeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.includeCakeOptions.spinnerSponge.apply {
            // Empty callback, so this spinner keeps its default drop-down position.
            doOnNextLayout { }
            adapter = spongeAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    hideKeyboard()
                    setSelection(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Same pattern as setSpongeSpinner, for the filling list.
     */
    private fun setFillingSpinner(fillingList: List<String>) {
        val fillingAdapter =
            ArrayAdapter<String>(
                requireContext(),

                R.layout.item_spinner_qty,
                fillingList
            )
        fillingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.includeCakeOptions.spinnerFilling.apply {

            doOnNextLayout { }
            adapter = fillingAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    hideKeyboard()
                    setSelection(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Same pattern as setTimeSpinner for the icing list, including the below-field drop-down
     * offset.
     */
    private fun setIcingSpinner(icingList: List<String>) {
        val icingAdapter = ArrayAdapter<String>(requireContext(), R.layout.item_spinner_qty, icingList)
        icingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.includeCakeOptions.spinnerIcing.apply {
            doOnNextLayout {
                dropDownVerticalOffset = height
                hideKeyboard()
            }
            adapter = icingAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    hideKeyboard()
                    setSelection(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Pops back to the search screen and leaves it on the stack (inclusive = false), skipping any
     * screens opened between search and this one.
     */
    private fun onBackPressedWhenComingFromSearch() {
        findNavController().popBackStack(R.id.searchFragment, false)
    }

    /**
     * Decides which discount labels are visible from the bound item, the stock count and loyalty
     * enrolment. It runs on every productDetails emission, after binding.item has been set.
     */
    private fun setupOffersVisibility(){
        // Matches the full site id against the prefixed country list, so only an exact id match
        // hides the offer label.
        val shouldHideOffers = offersDisabledCountries.contains(viewModel.preferences.selectedSiteId)
        if (!shouldHideOffers) {
            // Handle regular offer percentage
            if (!binding.item?.offerPercentage.isNullOrBlank()) {
                binding.tvOffer.show()
            } else {
                binding.tvOffer.hide()
            }
        } else {
            // Always hide regular offers for these countries
            binding.tvOffer.hide()
        }
        // The loyalty discount needs a non-blank percentage, a stock count above zero and an
        // enrolled user. When it shows, it replaces the regular offer label and brings back the
        // old price. A null stock count never qualifies.
        if (!binding.item?.loyaltyDiscountPercentage.isNullOrBlank() && (viewModel.productDetails.value?.stockCount != null && viewModel.productDetails.value?.stockCount!! > 0 && viewModel.preferences.userHappinessEnrolled) ) {

            binding.tvLoyaltyDiscount.show()
            binding.tvOldPrice.show()
            binding.tvOffer.hide()
        } else {
            binding.tvLoyaltyDiscount.hide()
        }
        // The extra-points text is formatted through R.string.extra_points and shown only to
        // enrolled users, whatever the stock level.
        if (!(viewModel.productDetails.value?.extraPoints ).isNullOrBlank() && viewModel.preferences.userHappinessEnrolled) {
            binding.tvLoayltyXPoints.text =
                requireContext().getString(
                    R.string.extra_points,
                    viewModel.productDetails.value?.extraPoints
                )
            binding.tvLoayltyXPoints.show()
        } else {
            binding.tvLoayltyXPoints.hide()
        }
    }


    /**
     * Hides the frequently-bought card, then observes what getFrequentlyBoughtProducts() returns.
     * It is called again on every productDetails emission, so each emission adds another
     * observation.
     */
    private fun observeFrequentlyBoughtProducts() {
        binding.CardViewFrequentlyBought.visibility = View.GONE

        viewModel.getFrequentlyBoughtProducts().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    // A success with null references leaves the card hidden. An empty list keeps
                    // it hidden but still clears and rebuilds the row container.
                    response.data?.references?.let {
                        binding.CardViewFrequentlyBought.visibility =
                            if (it.isNotEmpty()) View.VISIBLE else View.GONE
                        setupFrequentlyBoughtTogetherRV(it)
                    }
                }
                // On error the card is hidden again. Loading results keep the previous visibility.
                BaseResult.Status.ERROR -> {
                    binding.CardViewFrequentlyBought.visibility = View.GONE
                }
                else -> { }
            }
        }
    }





    /**
     * The card starts hidden and becomes visible only when a success carries a non-empty
     * references list. Any exception inside the handler is logged and swallowed, so a failed
     * render just leaves the card as it was.
     */
    private fun observeRecommendedProducts() {
        binding.CardViewRecommendProducts.visibility = View.GONE
        viewModel.recommendedProducts.observe(
            viewLifecycleOwner
        ) { result ->
            try {
                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        // Logs the full result serialised to JSON at error level.
                        Timber.e("Recommended Products:${Gson().toJson(result.data)}")
                        result.data?.let {
                            // A success with null references leaves both the card and the adapter
                            // untouched.
                            if (it.references != null) {
                                binding.CardViewRecommendProducts.visibility =
                                    if (result.data?.references?.isNotEmpty() == true) View.VISIBLE else View.GONE
                                recommendProductsAdapter.submitList(result.data?.references)
                            }
                        }
                    }

                    BaseResult.Status.ERROR -> {
                        binding.CardViewRecommendProducts.visibility = View.GONE
                    }
                    else -> {

                    }
                }
            } catch (e: Exception) {
                Timber.e("${e.stackTraceToString()}")
            }

        }
    }

    /**
     * Reflects the frequently-bought move-to-cart request. The progress indicator stays visible
     * only while loading, and the result state decides which info snackbar appears.
     */
    private fun observeMoveToCart() {
        viewModel.moveToCartResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    if (!result.message.isNullOrEmpty()) {
                        binding.root.showErrorSnackBar(result.message)
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()

                }

                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // A null state, or any state other than the three below, shows nothing.
                    when (result.data?.itemAddedState) {
                        WishlistApi.WishListMoveToCartResponse.ItemAddedState.NO_ITEMS_ADDED -> {
                            binding.root.showInfoSnackBar(
                                getString(R.string.fragment_saved_cart_detail_item_add_failure_no_items)
                            )
                        }

                        // The partial-success string is a format string. itemsNotAdded fills its
                        // placeholder, for example 2 makes "2" appear in the message.
                        WishlistApi.WishListMoveToCartResponse.ItemAddedState.PARTIALLY_ADDED -> {
                            binding.root.showInfoSnackBar(
                                String.format(
                                    getString(R.string.fragment_saved_cart_detail_item_add_partial),
                                    result.data?.itemsNotAdded
                                )
                            )
                        }

                        WishlistApi.WishListMoveToCartResponse.ItemAddedState.FULLY_ADDED -> {
                            binding.root.showInfoSnackBar(
                                getString(R.string.fragment_saved_cart_detail_item_add_all_success)
                            )
                        }

                        else -> {
                            //silence
                        }
                    }
                }
                else -> {}
            }
        }

    }






    /**
     * Wires every tap target on the screen. The add, plus, minus and delete buttons come in pairs,
     * an inline set and a "Fixed" set, with identical logic. Each cart action first checks
     * connectivity and then mainViewModel.isApiInProgress, so a tap while a cart request is
     * running does nothing.
     */
    private fun setupClickListeners() {
        // Toggles the expanded flag on the current product. null counts as collapsed, so the first
        // tap sets it to true. Nothing happens before product details load.
        binding.imageArrow.setCustomClickListener {
            viewModel.productDetails.value?.expanded =
                viewModel.productDetails.value?.expanded != true

        }
        binding.warrantyTitle.setCustomClickListener {
            viewModel.productDetails.value?.expanded =
                viewModel.productDetails.value?.expanded != true
        }
        // Opens a fresh bottom sheet each time. Every opening creates a new SellerListAdapter and
        // observes offerProducts again with the view lifecycle, so the list follows the view
        // model's offers while the sheet is open.
        binding.cardViewSellers.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                val bindingBottomSheetSeller =
                    BottomSheetSellersBinding.inflate(layoutInflater)
                BottomSheetDialog(requireContext()).let { bottomSheet ->
                    bottomSheet.setContentView(bindingBottomSheetSeller.root)
                    bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.setCancelable(true)
                    bottomSheet.show()
                    // A tapped seller goes to viewModel.onSellerSelected. The add-to-cart path
                    // reads the seller back from viewModel.selectedSellerCode.
                    sellerListAdapter =
                        SellerListAdapter { seller ->
                            viewModel.onSellerSelected(seller)
                        }
                    bindingBottomSheetSeller.recyclerSellers.apply {
                        adapter = sellerListAdapter
                        addItemDecoration(object : RecyclerView.ItemDecoration() {})
                    }
                    // The adapter is not null here, so the safe call has no effect.
                    viewModel.offerProducts.observe(viewLifecycleOwner) {
                        sellerListAdapter?.submitList(it)
                    }
                    bindingBottomSheetSeller.btnAddToCart.setCustomClickListener {
                        // Adds the product with the selected seller through the main add-to-cart button
                        binding.btnAddToCart.performClick()
                        bottomSheet.dismiss()
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // The size chart screen takes no arguments; it is only opened when the network is
        // available.
        binding.tvSizeChart.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    DetailsFragmentDirections
                        .actionDetailsFragmentToSizeChartImageViewFragment()
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // If the product is already in the cart, this button navigates to the cart instead of
        // adding again. Otherwise it adds one unit, and then a warranty line if a warranty is
        // selected. Nothing happens when the bound item has no code.
        binding.btnAddToCart.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    if (viewModel.isInCart.get()) {
                        safeNavigate(
                            DetailsFragmentDirections.actionDetailsFragmentToCartFragment()
                        )
                    } else {
                        // The second isApiInProgress check repeats the outer one. Nothing runs
                        // between the two checks, so it gives the same answer.
                        binding.item?.code?.let {
                            if (!mainViewModel.isApiInProgress) {
                                var productCodeWithSupplierId = ""
                                // Offer products need a selected seller. With no seller code the
                                // product line is skipped, but productCodeChanged still runs with
                                // the code built from the current selection.
                                if (viewModel.productDetails.value?.isOfferProduct == true) {
                                    viewModel.selectedSellerCode.value?.let {
                                        // For product "P1" and seller "S9", the cart code is
                                        // "P1@wac@S9". The image sent is the second image (index
                                        // 1), or null when there are fewer than two.
                                        productCodeWithSupplierId = "${viewModel.productDetails.value?.code}@wac@${it}"
                                        mainViewModel.addProductToCart(
                                            productCodeWithSupplierId,
                                            viewModel.productDetails.value?.images?.getOrNull(1)?.imageUrl,
                                            "1",
                                            viewModel.productDetails.value?.name,
                                            viewModel.productDetails.value?.price,
                                            viewModel.productDetails.value?.categories,
                                            viewModel.productDetails.value?.eanCode.orEmpty(),
                                            args.campaignID,
                                            args.isFromNotification,
                                           mtoMessage = getMtoMessage()
                                        )
                                    }
                                    // Tells the view model that the current code now includes the
                                    // seller, in the same "@wac@" form used for the cart line.
                                    viewModel.productCodeChanged(
                                        "${viewModel.productDetails.value?.code}@wac@${viewModel.selectedSellerCode.value}"
                                    )
                                } else {
                                    // Non-offer products use the bound item's code as is. The
                                    // outer let has already checked it is non-null.
                                    mainViewModel.addProductToCart(
                                        binding.item?.code!!,
                                        viewModel.productDetails.value?.images?.getOrNull(1)?.imageUrl,
                                        "1",
                                        viewModel.productDetails.value?.name,
                                        viewModel.productDetails.value?.price,
                                        viewModel.productDetails.value?.categories,
                                        viewModel.productDetails.value?.eanCode.orEmpty(),
                                        args.campaignID,
                                        args.isFromNotification,
                                        mtoMessage = getMtoMessage()
                                    )
                                }
                                // The warranty is added as its own cart line of quantity "1",
                                // whatever the product quantity. Its code is the warranty code, an
                                // underscore and the product code, for example "W2_P1". Its price
                                // is the one stored when the warranty was selected.
                                if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                                    mainViewModel.addProductToCart(
                                        "${viewModel.selectedExtWarranty.code ?: ""}_${binding.item?.code}",
                                        null,
                                        "1",
                                        "Ext Warranty",
                                        viewModel.selectedExtWarranty.price,
                                        null,
                                        "",
                                        args.campaignID,
                                        args.isFromNotification,
                                        mtoMessage = getMtoMessage()
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Adds one to the quantity of viewModel.cartProduct. With countInCart 2 the request sends
        // "3". Nothing happens when no cart product is known.
        binding.btnAddOne.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.updateProductCountInCart(
                            value.id,
                            "${value.countInCart + 1 }",
                            mtoMessage = getMtoMessage()
                        )
                        // A selected warranty follows the product's quantity. Its line, code
                        // "<warrantyCode>_<cartProductId>", is set to the same new count from a
                        // coroutine on the IO dispatcher, tied to the view lifecycle.
                        if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                mainViewModel.updateProductCountInCart(
                                    "${viewModel.selectedExtWarranty.code}_${value.id}",
                                    "${value.countInCart + 1 }"
                                )
                            }
                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Mirrors btnAddOne with countInCart - 1. No cake message is passed here, and the warranty
        // line is set to the same lowered count.
        binding.btnMinusOne.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.updateProductCountInCart(
                            value.id,
                            "${value.countInCart - 1 }"
                        )
                        if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                mainViewModel.updateProductCountInCart(
                                    "${viewModel.selectedExtWarranty.code}_${value.id}",
                                    "${value.countInCart - 1 }"
                                )
                            }
                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Removes the cart product line only; the warranty line keyed to it is not touched here.
        binding.btnDelete.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.removeProductFromCart(
                            value.id,
                            viewModel.productDetails.value?.name,
                            null,
                            viewModel.productDetails.value?.price,
                            viewModel.productDetails.value?.categories,
                            viewModel.productDetails.value?.eanCode.orEmpty()
                        )
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Same add-to-cart flow as btnAddToCart, for the sticky bar shown once the inline button
        // scrolls out of view.
        binding.btnAddToCartFixed.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    if (viewModel.isInCart.get()) {
                        safeNavigate(
                            DetailsFragmentDirections.actionDetailsFragmentToCartFragment()
                        )
                    } else {
                        binding.item?.code?.let {
                            if (!mainViewModel.isApiInProgress) {
                                var productCodeWithSupplierId = ""
                                if (viewModel.productDetails.value?.isOfferProduct == true) {
                                    viewModel.selectedSellerCode.value?.let {
                                        productCodeWithSupplierId = "${viewModel.productDetails.value?.code}@wac@${it}"
                                        mainViewModel.addProductToCart(
                                            productCodeWithSupplierId,
                                            viewModel.productDetails.value?.images?.getOrNull(1)?.imageUrl,
                                            "1",
                                            viewModel.productDetails.value?.name,
                                            viewModel.productDetails.value?.price,
                                            viewModel.productDetails.value?.categories,
                                            viewModel.productDetails.value?.eanCode.orEmpty(),
                                            args.campaignID,
                                            args.isFromNotification,
                                            mtoMessage = getMtoMessage()
                                        )
                                    }
                                    viewModel.productCodeChanged(
                                        "${viewModel.productDetails.value?.code}@wac@${viewModel.selectedSellerCode.value}"
                                    )
                                } else {
                                    mainViewModel.addProductToCart(
                                        binding.item?.code!!,
                                        viewModel.productDetails.value?.images?.getOrNull(1)?.imageUrl,
                                        "1",
                                        viewModel.productDetails.value?.name,
                                        viewModel.productDetails.value?.price,
                                        viewModel.productDetails.value?.categories,
                                        viewModel.productDetails.value?.eanCode.orEmpty(),
                                        args.campaignID,
                                        args.isFromNotification,
                                        mtoMessage = getMtoMessage()
                                    )
                                }
                                if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                                    mainViewModel.addProductToCart(
                                        "${viewModel.selectedExtWarranty.code ?: ""}_${binding.item?.code}",
                                        null,
                                        "1",
                                        "Ext Warranty",
                                        viewModel.selectedExtWarranty.price,
                                        null,
                                        "",
                                        args.campaignID,
                                        args.isFromNotification,
                                        mtoMessage = getMtoMessage()
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Same as btnAddOne, for the sticky bar.
        binding.btnAddOneFixed.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.updateProductCountInCart(
                            value.id,
                            "${value.countInCart + 1 }",
                            mtoMessage = getMtoMessage()
                        )
                        if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                mainViewModel.updateProductCountInCart(
                                    "${viewModel.selectedExtWarranty.code}_${value.id}",
                                    "${value.countInCart + 1 }"
                                )
                            }
                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Same as btnMinusOne, for the sticky bar.
        binding.btnMinusOneFixed.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.updateProductCountInCart(
                            value.id,
                            "${value.countInCart - 1 }"
                        )
                        if (!viewModel.selectedExtWarranty.code.isNullOrBlank()) {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                mainViewModel.updateProductCountInCart(
                                    "${viewModel.selectedExtWarranty.code}_${value.id}",
                                    "${value.countInCart - 1 }"
                                )
                            }
                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Same as btnDelete, for the sticky bar.
        binding.btnDeleteFixed.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (!mainViewModel.isApiInProgress) {
                    viewModel.cartProduct?.let { value ->
                        mainViewModel.removeProductFromCart(
                            value.id,
                            viewModel.productDetails.value?.name,
                            null,
                            viewModel.productDetails.value?.price,
                            viewModel.productDetails.value?.categories,
                            viewModel.productDetails.value?.eanCode.orEmpty()
                        )
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Passes the current product's eanCode, brand and code to the specification screen. Any of
        // them may be null before details load.
        binding.viewAllDetailsClick.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    DetailsFragmentDirections.actionDetailsFragmentToSpecificationFragment(
                        viewModel.productDetails.value?.eanCode,
                        viewModel.productDetails.value?.brand,
                        viewModel.productDetails.value?.code
                    )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.viewAllLayoutReview.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    DetailsFragmentDirections
                        .actionDetailsFragmentToAllReviewsFragment()
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Moves the checked frequently-bought products to the cart only when the view model
        // accepts the selection. The outcome arrives through observeMoveToCart. There is no
        // network check here.
        binding.addToCartFrequentlyBought.setOnClickListener {
            if (viewModel.validateSelectionInFrequentlyBought()) viewModel.moveToCart()
        }

        binding.imgBackArrow.setCustomClickListener {
            onBackClicked()
        }
        binding.viewShareOnClick.setCustomClickListener {
            shareProduct()
        }
        // imgCart opens the search screen.
        binding.imgCart.setCustomClickListener {
            safeNavigate(DetailsFragmentDirections.actionDetailsFragmentToSearchFragment())
        }
        // Wishlist toggling needs both a network connection and a logged-in user. A guest only
        // gets the log-in snackbar.
        binding.viewWishlistOnClick.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (viewModel.preferences.isUserLoggedIn) {
                    viewModel.productDetails.value?.code?.let {
                        onItemWishlistClicked(
                            it,
                            viewModel.productDetails.value?.price.orEmpty(),
                            viewModel.productDetails.value?.eanCode.orEmpty()
                        )
                    }
                } else {
                    binding.root.showInfoSnackBar(getString(R.string.please_log_in_to_continue))
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // Opens the seller page only for a non-empty shopId that differs from the excluded
        // literal. Taps otherwise do nothing while online.
        binding.txtSoldByValue.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (shopId != "LuLu" && shopId.isNotEmpty()) {
                    safeNavigate(
                        DetailsFragmentDirections.actionDetailsFragmentToSellerDetailsFragment(
                            shopId
                        )
                    )
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Both calls start collecting the view model's click events here, so they must run while
        // the view lifecycle owner exists.
        onRecentlyViewedItemClicked()
        onRecommendedProductsItemClicked()
    }






    /**
     * Sets the loading state before any data arrives. The content and the sticky bar stay hidden
     * until observeProductDetailResponse and setupStickyAddToCart show them.
     */
    private fun initView() {
        binding.clAddToCart.hide()
        binding.nestedScrollView.hide()
        // Clears the no-limits window flag so the layout stops drawing behind the system bars.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Restore the bottom navigation and status bar colour shortly after the screen opens
        viewLifecycleOwner.lifecycleScope.launch {
            // The delay lets the screen settle first. The coroutine belongs to the view lifecycle,
            // so it is cancelled if the view is destroyed within that time.
            delay(250)
            (activity as? MainActivity)?.showBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        // The sold-by row follows the marketplace setting here. observeProductDetails can then
        // hide or show it again per product.
        if (viewModel.preferences.marketPlaceEnabled) {
            binding.txtSoldByValue.show()
            binding.txtSoldBy.show()
        } else {
            binding.txtSoldByValue.hide()
            binding.txtSoldBy.hide()
        }

    }

    /**
     * Renders everything that depends on the current product. Every emission, for example after a
     * variant tap reloads details, rebuilds images, specifications, reviews, the sticky bar logic
     * and offer labels from scratch.
     */
    private fun observeProductDetails() {
        viewModel.productDetails.observe(viewLifecycleOwner) {
            // Only a non-null product is rendered. The brand text and warranty checks further down
            // still read the emitted value.
            if(it != null){
                binding.item = it
                setupCartButton(it)
                setSpecifications(it.specifications)
                setupProductImageViewPager(it)
                setOverViewAndOffers(it)
                setReviewData(it)
                setReviewRecyclerList(it)
                // Launched again on every emission, each time replacing the scroll listener set by
                // the previous run.
                setupStickyAddToCart()
                setupOffersVisibility()
                // videoUrl is turned into a string with a template, so a null URL arrives as the
                // text "null", which setUpLargeImageList checks for.
                setUpLargeImageList(it.largePhotoList ?: emptyList(),"${it.videoUrl}")
                // Products with neither an offer nor offer status hide every seller row. Otherwise
                // the sold-by row is shown and shopName and shopId take this product's values,
                // which the offer response may replace.
                if(!it.isOfferAvailable && !it.isOfferProduct){
                    binding.txtSoldByValue.hide()
                    binding.txtSoldBy.hide()
                    binding.txtSellerLabel.hide()
                    binding.txtSellerLabelBottom.hide()
                    binding.txtSellerValue.hide()
                    binding.txtSellerValueBottom.hide()
                    binding.cardViewSellers.hide()
                }else {
                    binding.txtSoldByValue.show()
                    binding.txtSoldBy.show()
                    shopName="${it.shopName}"
                    shopId="${it.shopId}"
                    binding.cardViewSellers.show()
                }
                // The price is only shown when stock is known and above zero. Nothing here hides
                // it again, so an earlier visible state stays.
                if(it.stockCount != null && it.stockCount!! > 0){
                    binding.tvPrice.show()
                }

                // Cake options are loaded only for cake products. isProductCake makes
                // getMtoMessage attach the cake text to cart calls; it is never reset here.
                if (it.cake){
                    viewModel.isProductCake = true
                    setupCakeOptions()
                }
            }
            // Frequently-bought products are requested again on every emission, after the card has
            // been hidden.
            observeFrequentlyBoughtProducts()
            binding.tvBrandProducts.text = String.format(
                getString(R.string.fragment_product_details_tv_brand_products),
                it.brand
            )

            // Warranty options appear only when the product supports them and the feature flag is
            // exactly true. A missing price makes every warranty cost 0.
            if (it.isExtendedWarrantyProduct && viewModel.isExtWarrantyEnabled.value ==true) {
                setUpExtendedWarranty(it.extendedWarrantyItems, it.priceDouble ?: 0.0)
            }
        }
    }

    /**
     * Builds one card per warranty option, each half the scroll view's width. Tapping a card
     * selects or deselects it, and the choice is stored in viewModel.selectedExtWarranty, which
     * the add-to-cart and quantity handlers read.
     */
    private fun setUpExtendedWarranty(
        extendedWarrantyItems: List<ProductDetailsApi.ExtWarrantyProduct?>,
        price: Double
    ) {
        // Clears cards from a previous product before new ones are added.
        binding.ExtWarrantyList.removeAllViews()
        // Item width depends on the measured scroll view width, so the items are built after layout
        binding.ExtWarrantyList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.ExtWarrantyScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Example: with a measured width of 1000 px and 8.getDp() yielding 24, each card
                // is 500 - 24 = 476 px wide, so two cards fit with their 4-unit side margins.
                val parentWidth = binding.ExtWarrantyScrollView.measuredWidth
                val itemWidth = (parentWidth / 2) - 8.getDp()

                for (warranty in extendedWarrantyItems) {
                    val itemBinding: ExtendedWarrentyItemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.extended_warrenty_item, binding.ExtWarrantyList, false)

                    val layoutParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        marginEnd = 4.getDp()
                        marginStart = 4.getDp()
                    }
                    itemBinding.root.layoutParams = layoutParams

                    itemBinding.tvAmount.text = mainViewModel.setCountrySpecificPriceFormat(
                        calculateExtWarrantyPrice(warranty?.warrantyPercentage?.toDouble() ?: 0.0, price)
                    )
                    itemBinding.tvPeriod.text = getString(R.string.year_ext, warranty?.warrantyPeriod)
                    itemBinding.tvCode.text = warranty?.code

                    // Tapping the selected card clears both code and price, so no warranty line is
                    // added. Tapping another card stores its code and computed price and repaints
                    // all cards.
                    itemBinding.root.setOnClickListener {
                        // Cards are matched by warranty code, so two options with the same code
                        // act as one.
                        if (viewModel.selectedExtWarranty.code == warranty?.code) {
                            viewModel.selectedExtWarranty.code = null
                            viewModel.selectedExtWarranty.price = null
                            itemBinding.csExtRoot.setBackgroundResource(R.drawable.bg_home_gray)
                        } else {
                            viewModel.selectedExtWarranty.code = warranty?.code
                            // The price is stored as the Double's string form, for example "60.0"
                            // for 5 % of 1200.
                            viewModel.selectedExtWarranty.price = calculateExtWarrantyPrice(warranty?.warrantyPercentage?.toDouble() ?: 0.0, price).toString()
                            selectExtWarrantyItem()
                        }
                    }

                    binding.ExtWarrantyList.addView(itemBinding.root)
                }

            }
        })
            binding.extendedWarrantyCard.show()
    }

    /**
     * Repaints every card, highlighting the one whose tvCode text equals the stored warranty code
     * and resetting all others.
     */
    private fun selectExtWarrantyItem() {
        for (view in binding.ExtWarrantyList.children) {
            if (view.findViewById<TextView>(R.id.tvCode).text == viewModel.selectedExtWarranty.code) {
                view.setBackgroundResource(R.drawable.bg_ext_warrnety_selected)
            } else {
                view.setBackgroundResource(R.drawable.bg_home_gray)
            }
        }
    }



    /**
     * Shows the large image list when it has images. When a usable video URL exists, the video is
     * loaded into the web view with JavaScript enabled and a MyBrowser client.
     */
    private fun setUpLargeImageList(
        largePhotoList: List<LargeImageUrl>,
        videoUrl: String
    ) {
        largeImageListAdapter = LargeImageListAdapter { }
        binding.largeImageList.apply {
            this.adapter = largeImageListAdapter
            setHasFixedSize(true)
        }

        if (largePhotoList.isNotEmpty()) {
            largeImageListAdapter.submitList(largePhotoList)
            binding.largeImageList.show()
        } else {
            binding.largeImageList.hide()
        }

        // Both an empty URL and the literal "null" (what a null URL becomes in
        // observeProductDetails) hide the video section.
        if (videoUrl.isNotEmpty() && videoUrl != "null") {
            binding.layoutVideo.show()
            binding.webViewVideo.webViewClient = MyBrowser(binding)
            binding.webViewVideo.settings.loadsImagesAutomatically = true
            binding.webViewVideo.settings.javaScriptEnabled = true
            binding.webViewVideo.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            binding.webViewVideo.loadUrl(videoUrl)
        } else {
            binding.layoutVideo.hide()
        }
    }

    /**
     * Known stock below 1 shows the no-stock label on both add buttons. A null stock count falls
     * through to the product's own button text.
     */
    private fun setupCartButton(productDetailsModels: ProductDetailsModels) {
        if (productDetailsModels.stockCount != null && productDetailsModels.stockCount!! < 1){
            binding.btnAddToCart.text =
                getString(R.string.fragment_home_rv_item_home_products_rvhome_nested_products_btn_no_stock)
            binding.btnAddToCartFixed.text =
                getString(R.string.fragment_home_rv_item_home_products_rvhome_nested_products_btn_no_stock)
        } else {
            binding.btnAddToCart.text = productDetailsModels.addButtonString
            binding.btnAddToCartFixed.text = productDetailsModels.addButtonString
        }
    }

    /**
     * Creates a new adapter on each call and shows at most the first two reviews. The full list is
     * behind viewAllLayoutReview.
     */
    private fun setReviewRecyclerList(details: ProductDetailsModels?) {
        reviewRatingAdapter = ReviewRatingAdapter { }
        binding.rvReviewsList.apply {
            adapter = reviewRatingAdapter
            setHasFixedSize(true)
        }
        reviewRatingAdapter.submitList(details?.reviewsAndRatings?.take(2))
    }

    /**
     * The review count fills two format strings. The rating bar only changes when the rating text
     * parses as a float.
     */
    private fun setReviewData(details: ProductDetailsModels?) {
        binding.basedOnTxt.text =
            resources.getString(R.string.based_on_review_txt, details?.reviewsCount)
        binding.reviewSubHeadTxt.text = resources.getString(
            R.string.these_are_customer_review_text,
            details?.reviewsCount
        )
        binding.tvOverAllRating.text = details?.rating
        // For example "4.5" sets 4.5 stars, while a text such as "N/A" throws during parsing and
        // hides the rating bar. An empty rating leaves the bar as it was.
        try {
            if (details?.rating?.isNotEmpty() == true) {
                binding.ratingBar.rating = details?.rating?.toFloat()!!
            }
        } catch (e: Exception) {
            binding.ratingBar.visibility = View.GONE
        }
    }

    /**
     * Builds the instalment widget URL. An amount of 149.5 is formatted as "150", because Java's
     * %.0f rounds half up. lang falls back to "en" when no language is stored. The inline type
     * defaults to "3".
     */
    fun generateUrlForTamara(amount: Double, inline: String = "3"): String {
        // Format amount without decimal places and ensure dot as decimal separator
        val formattedAmount = String.format(Locale.US, "%.0f", amount)

        val lang = viewModel.preferences.selectedLanguage ?: "en"
        // The country parameter is the site id without the same prefix offersDisabledCountries
        // adds, trimmed. If the site id is null, the parameter reads "null".
        val currency = viewModel.preferences.selectedSiteId?.removePrefix("lulu-")?.trim()

        var url = "https://cdn.tamara.co/widget-v2/tamara-widget.html?"
        url += "lang=$lang&"
        url += "public_key=YOUR_TAMARA_PUBLIC_KEY&"
        url += "country=$currency&"
        url += "amount=$formattedAmount&"
        url += "inline_type=$inline"

        return url
    }

    /**
     * Builds the instalment promo URL, with the language in the path and a whole-number price,
     * currency and a fixed source in the query. The currency comes from
     * viewModel.countryCurrencyIso.
     */
    fun generateUrlForTabby(amount: Double): String {
        val formattedAmount = String.format(Locale.US, "%.0f", amount)
        val lang = viewModel.preferences.selectedLanguage ?: "en"

        var url = "https://checkout.tabby.ai/promos/product-page/installments/$lang/"
        url += "?price=$formattedAmount&"
        url += "currency=${viewModel.countryCurrencyIso}&"
        url += "source=sdk"
        return url
    }


    /**
     * Splits an amount into four instalments whose sum always equals the original. For 10.01, each
     * base part is 10.01 / 4 = 2.50 at two decimals rounded down, and the last part is 10.01 -
     * 7.50 = 2.51.
     */
    fun splitAmountIntoFourParts(originalAmount: BigDecimal): List<BigDecimal> {
        val four = BigDecimal(4)
        val basePart = originalAmount.divide(four, 2, RoundingMode.DOWN) // Round down to avoid rounding up
        val result = mutableListOf<BigDecimal>()

        // Add 3 equal parts
        for (i in 0 until 3) {
            result.add(basePart)
        }

        // Last part gets the remainder
        val totalSoFar = basePart.multiply(four.subtract(BigDecimal(1)))
        // The last part takes the whole rounding remainder, so it is never smaller than the others
        // for a non-negative amount.
        val lastPart = originalAmount.subtract(totalSoFar)
        result.add(lastPart)

        return result
    }

    /**
     * Drives the loading state of the whole page. Loading hides the content and the sticky bar;
     * success reveals the scroll view. Error keeps the content hidden and shows a snackbar.
     */
    private fun observeProductDetailResponse() {
        viewModel.productDetailResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.nestedScrollView.show()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    binding.clAddToCart.hide()
                    binding.nestedScrollView.hide()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_loading_product_details))
                }

                else -> {}
            }
        }
    }

    /**
     * Runs from each productDetails emission while the view is at least created.
     */
    private fun setupStickyAddToCart() {
        // Sticky add-to-cart: Only visible when original button scrolled out of view
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            delay(250) // Delay for initializing views
            // The sticky bar clAddToCart is visible exactly when the inline button container
            // clAddToCartFixed is not visible inside the scroll view. The scroll listener below
            // repeats this check on every scroll.
            binding.clAddToCart.visibility = if (!binding.nestedScrollView.isViewVisible(binding.clAddToCartFixed)) View.VISIBLE else View.GONE

            binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                binding.clAddToCart.visibility = if (!binding.nestedScrollView.isViewVisible(binding.clAddToCartFixed)) View.VISIBLE else View.GONE
            })
        }
    }






    /**
     * Registers every observer for the screen. The variant and analytics observers come first,
     * then the product-detail, recommendation, brand, offer and move-to-cart handlers.
     */
    private fun setupObservers() {
        viewModel.variantOptions.observe(viewLifecycleOwner) { variantList ->
            variantList?.let {
                // Variants whose stock status is "outOfStock" are removed before rendering, and so
                // are null entries. A variant with no stock information is kept.
                setupVariantList(it.filterNotNull().filter { variant ->
                    variant.stock?.stockLevelStatus != "outOfStock"
                })
            }

        }
        // Cart and product-view events from the view models are forwarded to AppsFlyer with their
        // event name and values. Each needs an attached context when it fires.
        mainViewModel.addToCartAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)

        }

        mainViewModel.removeFromCartAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            Timber.d("removeFromCartAppsFlyer triggered")
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)

        }



        viewModel.viewProductAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance().logEvent(requireContext(), it.logEvent, it.eventValues)

        }

        // Registered before observeProductDetails, so in the same dispatch pass the loading state
        // is set up before product content is rendered.
        observeProductDetailResponse()

        observeProductDetails()

        observeRecommendedProducts()

        observeBrandProducts()

        observeOfferProductsResponse()

        observeMoveToCart()
    }


    /**
     * The card starts hidden and is shown only for a non-empty success. Null results are logged,
     * and exceptions are logged and swallowed.
     */
    private fun observeBrandProducts() {
        binding.CardViewBrandProducts.visibility = View.GONE

        viewModel.brandProducts.observe(viewLifecycleOwner) { result ->
            try {
                if (result != null) {
                    when (result.status) {
                        BaseResult.Status.SUCCESS -> {
                            result.data?.let { brandProducts ->
                                Timber.e("Brand Products:" + Gson().toJson(brandProducts))
                                // Toggle visibility based on whether the list is empty
                                binding.CardViewBrandProducts.visibility =
                                    if (brandProducts.isNotEmpty()) View.VISIBLE else View.GONE

                                // Update the list and adapter
                                brandProductsList.clear()
                                // The fragment keeps its own copy of the brand products in
                                // brandProductsList; the same list instance is submitted on every
                                // emission, followed by a full notifyDataSetChanged.
                                brandProductsList.addAll(brandProducts)
                                brandProductsAdapter.submitList(brandProductsList)
                                brandProductsAdapter.notifyDataSetChanged()
                            }
                        }

                        BaseResult.Status.ERROR -> {
                            // Hide the view in case of error
                            binding.CardViewBrandProducts.visibility = View.GONE
                        }

                        else -> {
                        }
                    }
                } else {
                    Timber.d("Received null response from brandProducts")
                }
            } catch (exception: Exception) {
                Timber.e(exception.stackTraceToString())
            }
        }
    }


    /**
     * Picks the first offer as the selected seller and fills the seller, price, old-price and
     * discount views from it. Loading and error hide the sellers card.
     */
    private fun observeOfferProductsResponse() {
        viewModel.offerProductsResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.cardViewSellers.show()
                    // With no offers, toString() turns the missing code into the text "null",
                    // which then matches no offer.
                    viewModel.selectedSellerCode.value = result.data?.offers?.firstOrNull()?.code.toString()
                    // Offers are compared by code against the selected one. Since the first offer
                    // is the one selected, it sets the prices and shop. Later offers only repeat
                    // the shop name already chosen.
                    for (offer in result.data?.offers.orEmpty()) {
                        if (offer.code == viewModel.selectedSellerCode.value) {
                            shopName = offer.shopName.toString()
                            binding.txtSellerValue.text = shopName
                            binding.txtSellerValueBottom.text = shopName
                            binding.txtSoldByValueSellers.text = shopName
                            binding.txtSoldByValue.underline(shopName)
                            setHtmlText(binding.tvPrice, offer.totalPrice?.formattedValue)
                            setHtmlText(binding.tvOldPrice, offer.originPrice?.formattedValue)
                            // The old price shows only for a discount that changes the price
                            if (!offer.discountPrice?.formattedValue.isNullOrEmpty() && offer.originPrice?.value != offer.totalPrice?.value)
                                binding.tvOldPrice.show()
                            else
                                binding.tvOldPrice.hide()
                            shopId = offer.shopId.toString()

                            // The discount is truncated to a whole number with rounding DOWN.
                            // "12.9" becomes "12" and shows as 12 % off, while "0.6" becomes "0"
                            // and hides the label.
                            if (!offer.discountValue.isNullOrEmpty()) {
                                val df = DecimalFormat("#")
                                df.roundingMode = RoundingMode.DOWN
                                val round = df.format(offer.discountValue!!.toDouble())
                                if (round.toInt() > 0) {
                                    binding.tvOffer.text = getString(R.string.percent_off, round)
                                    binding.tvOffer.show()
                                } else
                                    binding.tvOffer.hide()
                            } else
                                binding.tvOffer.hide()

                        } else {
                            // A non-matching offer rewrites the seller labels with the current
                            // shopName, which the matching offer has already set when it came
                            // first.
                            binding.txtSellerValue.text = shopName
                            binding.txtSellerValueBottom.text = shopName
                            binding.txtSoldByValueSellers.text = shopName
                            binding.txtSoldByValue.underline(shopName)

                        }
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.cardViewSellers.hide()

                }

                BaseResult.Status.ERROR -> {
                    binding.cardViewSellers.hide()
                }
                else -> {}
            }
        }

    }

    /**
     * Builds a short dynamic link to this product and opens a share chooser with it. If shortening
     * fails, the full product URL is shared instead. The callback runs only while the fragment is
     * still attached. Exceptions thrown while building the request are caught, and then nothing is
     * shared.
     */
    private fun shareProduct() {
        try {
            FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://www.shop.example/" + viewModel.preferences.selectedSiteId + "/p/" + args.productId))
                .setDomainUriPrefix("https://links.shop.example/")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder().build()
                )
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.example.app")
                        .setAppStoreId("APP_STORE_ID")
                        .build()
                )
                .buildShortDynamicLink()
                .addOnCompleteListener(requireActivity()) { task ->
                    if (isAdded && activity != null) {
                        // Both branches prefix the link with R.string.share_description and use
                        // plain text.
                        if (task.isSuccessful) {
                            val shortLink = task.result.shortLink
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(
                                Intent.EXTRA_TEXT, getString(R.string.share_description) + shortLink
                            )
                            startActivity(
                                Intent.createChooser(
                                    intent, getString(
                                        R.string.choose_one
                                    )
                                )
                            )
                        } else {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                getString(R.string.share_description) + "https://www.shop.example/" + viewModel.preferences.selectedSiteId + "/p/" + args.productId
                            )
                            startActivity(
                                Intent.createChooser(
                                    intent, getString(R.string.choose_one)
                                )
                            )
                        }
                    }
                }
        } catch (e: Exception) {
        }
    }




    /**
     * Binds the product images to the pager with zoom disabled. A tap opens the full-screen viewer
     * at that position, passed as a string.
     */
    private fun setupProductImageViewPager(it: ProductDetailsModels) {

        val adapter = ProductImageAdapter(

            object : AdapterClickListener<ImageUrl> {
                override fun onItemClicked(obj: ImageUrl, position: Int) {
                    safeNavigate(DetailsFragmentDirections.actionDetailsFragmentToFullViewImageFragment(position.toString()),

                    )
                }
            },
            enableZoom = false
        )

        adapter.submitList(it.images)
        binding.vpProductImages.adapter = adapter

        // The tabs act only as page indicators. Tapping a tab does nothing; swiping changes pages.
        TabLayoutMediator(binding.tlProductImages, binding.vpProductImages) { tab, position ->
            tab.view.isClickable = false
        }.attach()
    }


    /**
     * Builds one row per frequently-bought product by inflating views into frequentlyBoughtList,
     * not through a RecyclerView. Inside the loop, binding means the row's binding, and the
     * screen's binding is reached through this@DetailsFragment.
     */
    private fun setupFrequentlyBoughtTogetherRV(list: List<Reference>) {
        binding.addToCartFrequentlyBought.text = getString(R.string.add_to_cart)

        // Rows from the previous emission are removed first.
        binding.frequentlyBoughtList.removeAllViews()

        // Each row handles its own shop link, prices, checkbox and navigation, and indexes
        // list[i], so the rows match list order.
        list.indices.forEach { i ->
            val binding: ItemBoughtTogetherBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_bought_together,
                this@DetailsFragment.binding.frequentlyBoughtList, false
            )


            // Only the last row has no divider: with 3 items, rows 0 and 1 show it and row 2 hides
            // it.
            binding.ivDivider.visibility =
                if (i < list.size - 1) View.VISIBLE
                else View.GONE

            binding.item = list[i]
            // With a shop name, the sold-by text follows the marketplace setting. Without one, it
            // is made invisible rather than gone, so row height stays the same.
            if (list[i].target?.shopName!=null && !list[i].target?.shopName.isNullOrEmpty()){
                if (viewModel.preferences.marketPlaceEnabled){
                    binding.txtSoldByValue.show()
                    binding.txtSoldBy.show()
                    binding.txtSoldByValue.underline(list[i].target?.shopName.toString())
                }else{
                    binding.txtSoldByValue.hide()
                    binding.txtSoldBy.hide()

                }
            }else{
                binding.txtSoldByValue.invisible()
                binding.txtSoldBy.invisible()

            }
            // Same seller-page rule as the main sold-by text: only a non-empty shop id other than
            // the excluded literal navigates.
            binding.txtSoldByValue.setCustomClickListener {
                if (isNetworkAvailable(requireContext())){
                    if (list[i].target?.shopId!="LuLu"&&list[i].target?.shopId?.isNotEmpty() == true){
                        safeNavigate(DetailsFragmentDirections.actionDetailsFragmentToSellerDetailsFragment(
                               list[i].target?.shopId?:""
                            ),
                        )
                    }
                }else{
                    this@DetailsFragment.binding.root.showNoNetworkSnackBar()
                }
            }
            // Prices use the view model's currency code, or "AED" when none is known. A missing
            // price leaves the text empty.
            binding.tvPrice.text =
                if (list[i].target?.price?.value != null) list[i].target?.price?.value.toPriceString(
                    viewModel.getCurrencyCode() ?: "AED", viewModel.preferences.selectedSiteId
                        ?: ""
                )
                else ""
            // The old price appears only when both a was-price and a discount value exist. A
            // was-price that does not parse as a number reaches toPriceString as null.
            binding.tvOldPrice.text =
                if (list[i].target?.wasPriceNF != null) {
                    if (list[i].target?.discountValue != null) list[i].target?.wasPriceNF.toString().toDoubleOrNull()
                        .toPriceString(
                            viewModel.getCurrencyCode() ?: "AED", viewModel.preferences.selectedSiteId
                                ?: ""
                        ) else ""
                } else ""
            // Image taps open this same destination for the linked product, with its best offer
            // code or an empty string. A missing product code throws instead of navigating.
            binding.appCompatImageView2.setCustomClickListener {
                safeNavigate(DetailsFragmentDirections.actionDetailsFragmentToDetailsFragment(
                        list[i].target?.code ?: throw NullPointerException("code is null"),
                        list[i].target?.offersSummary?.bestOffer?.code ?: ""
                    )
                )
            }
            // The checkbox writes the selection onto the item itself, which is what
            // checkedItemsInFrequentlyBought, getSumOfProducts and
            // validateSelectionInFrequentlyBought read.
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                list[i].target?.isSelected = isChecked
                // The counter reads "1 Item" for one checked product, "3 Items" for three, and is
                // empty when none are checked.
                if (viewModel.checkedItemsInFrequentlyBought(list) == 1) {
                    this@DetailsFragment.binding.appCompatTextView2.text =
                        viewModel.checkedItemsInFrequentlyBought(list).toString()
                            .plus(" Item")
                } else if (viewModel.checkedItemsInFrequentlyBought(list) <= 0) {
                    this@DetailsFragment.binding.appCompatTextView2.text = ""
                } else {
                    this@DetailsFragment.binding.appCompatTextView2.text =
                        viewModel.checkedItemsInFrequentlyBought(list).toString()
                            .plus(" Items")
                }
                // The button text becomes the view model's sum of the checked products, and the
                // button stays disabled while validation fails.
                this@DetailsFragment.binding.addToCartFrequentlyBought.text =
                    viewModel.getSumOfProducts(list)
                this@DetailsFragment.binding.addToCartFrequentlyBought.isEnabled =
                    viewModel.validateSelectionInFrequentlyBought()

            }
            // Row taps navigate like the image tap and also report the click through
            // emarsysCustomClick with the product code.
            binding.itemLayout.setOnClickListener {
                safeNavigate(DetailsFragmentDirections.actionDetailsFragmentToDetailsFragment(
                        list[i].target?.code ?: throw NullPointerException("code is null"),
                        list[i].target?.offersSummary?.bestOffer?.code ?: ""
                    )
                )
                viewModel.emarsysCustomClick(list[i].target?.code!!)
            }
            this@DetailsFragment.binding.frequentlyBoughtList.addView(binding.root)
        }
    }

    /**
     * The adapter receives the view model and reports clicks through it.
     * onRecommendedProductsItemClicked collects those events. Spacing uses the Arabic decoration
     * when the stored language is "ar".
     */
    private fun setupRecommendedProductsRV() {
        recommendProductsAdapter = RecommendProductsAdapter(viewModel)

        binding.rvRecommendProducts.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = recommendProductsAdapter
            if (viewModel.preferences.selectedLanguage == "ar") {
                addItemDecoration(
                    LinearItemDecorationArabic(
                        startEndSpace = 8.getPx(),
                        betweenSpace = 8.getPx()
                    )
                )
            } else {
                addItemDecoration(
                    LinearItemDecoration(
                        startEndSpace = 8.getPx(),
                        betweenSpace = 8.getPx()
                    )
                )
            }
        }
        // Sold-by taps from recommended products open the seller screen with an empty shop id.
        viewModel.isSoldByClicked.collectEventOn(viewLifecycleOwner, 0L) {
            if (isNetworkAvailable(requireContext())){
                safeNavigate(DetailsFragmentDirections.actionDetailsFragmentToSellerDetailsFragment(
                        ""
                    )
                )
            }else{
                binding.root.showNoNetworkSnackBar()
            }

        }
    }




    /**
     * The brand products adapter gets the fragment's own handlers as function references, plus the
     * loyalty flag as read at setup time.
     */
    private fun setupBrandProductsRV() {
        brandProductsAdapter = BrandProductsAdapter(
            ::onItemClicked,
            ::onAddToCart,
            ::onUpdateQuantity,
            ::onRemoveFromCart,
            ::wishListClick,
            viewModel.preferences.userHappinessEnrolled
        )
        binding.rvBrandProducts.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = brandProductsAdapter
            if(viewModel.preferences.selectedLanguage=="ar") {
                addItemDecoration(LinearItemDecorationArabic(betweenSpace = 8.getPx(), startEndSpace = 8.getPx()))
            }else{
                addItemDecoration(LinearItemDecoration(betweenSpace = 8.getPx(), startEndSpace = 8.getPx()))
            }
        }
    }

    /**
     * Opens another product details screen for the tapped product and offer code when online.
     * Otherwise it shows the no-network snackbar.
     */
    @SuppressLint("SuspiciousIndentation")
    fun onItemClicked(productId: String,offerCode:String) {
        Timber.d(productId)
        if (isNetworkAvailable(requireContext())) {
            this.safeNavigate(
                DetailsFragmentDirections.actionDetailsFragmentToDetailsFragment(
                    productId = productId, offerCode = offerCode
                )
            )
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    fun onAddToCart(product: ProductGroceryModel) {
    if(product.isOfferProduct){
        product.offerCode?.let {
            mainViewModel.addProductToCart(product.id + "@wac@" + it, product.image, "1",
                product.name, product.finalPrice, product.category, product.eanCode, mtoMessage = null)
        }
    }else  mainViewModel.addProductToCart(product.id, product.image, "1",
            product.name, product.finalPrice, product.category, product.eanCode, mtoMessage = null)
    }

    /**
     * Passes the code and the quantity text straight through, without a network or in-progress
     * check.
     */
    fun onUpdateQuantity(productCode: String, quantity: String) {
        mainViewModel.updateProductCountInCart(productCode, quantity)
    }

    fun onRemoveFromCart(product: ProductGroceryModel) {
        if(product.isOfferProduct){
            mainViewModel.removeProductFromCart(product.id + "@wac@" + product.offerCode, product.name, null, product.finalPrice, product.category, product.eanCode)
        }else  mainViewModel.removeProductFromCart(product.id, product.name, null, product.finalPrice, product.category, product.eanCode)
    }

    /**
     * Uses the same wishlist toggle as the main product.
     */
    fun wishListClick(product: ProductGroceryModel) {
        onItemWishlistClicked(product.id,product.finalPrice,product.eanCode)
    }

    /**
     * Same adapter and decoration setup as the recommended list. Its observer shows the card only
     * for a non-empty list.
     */
    private fun setupRecentlyViewedProducts()
    {
        recentlyViewedProductsAdapter = RecentlyViewedProductsAdapter(viewModel)
        binding.rvRecentlyViewedProducts.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = recentlyViewedProductsAdapter
            if(viewModel.preferences.selectedLanguage=="ar") {
                addItemDecoration(LinearItemDecorationArabic(betweenSpace = 8.getPx(), startEndSpace = 8.getPx()))
            }else{
                addItemDecoration(LinearItemDecoration(betweenSpace = 8.getPx(), startEndSpace = 8.getPx()))
            }
        }
        viewModel.recentlyViewedProducts.observe(viewLifecycleOwner) { recentlyViewedProductList->
            recentlyViewedProductsAdapter.submitList(recentlyViewedProductList)
            binding.CardViewRecentlyViewedProducts.visibility =
                if (!recentlyViewedProductList.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The list scrolls back to its start unless the update came from a wishlist change.
            // The flag is then cleared, so it affects only one emission.
            if(!viewModel.recentlyViewedWishlistUpdated) binding.rvRecentlyViewedProducts.scrollToPosition(0)
            viewModel.recentlyViewedWishlistUpdated=false
        }
    }

    /**
     * Rebuilds the variant chips in a coroutine on the fragment's lifecycle. The label format
     * depends on viewModel.variantType, and the chip for the current product code is highlighted.
     */
    private fun setupVariantList(variantList: List<ProductDetailsApi.VariantOptions>) {
        lifecycleScope.launch {
            binding.llVariantList.removeAllViews()
            for (i in 0 until variantList.size) {
                val itemViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(activity),
                    R.layout.item_variant,
                    binding.llVariantList,
                    false
                ) as ItemVariantBinding
                val details = variantList[i]

                // With a blank or unknown variant type, the chips keep the label from the item
                // layout.
                val variantName = viewModel.variantType.value
                if (!variantName.isNullOrBlank()) {
                    // Size variants show the raw value of their packQuantity or size qualifier. If
                    // both exist, the later qualifier in the list wins.
                    if (variantName == "LuluSizeVariantProduct") {
                        // size variants
                        if (variantList[i].variantOptionQualifiers.isNullOrEmpty().not()) {
                            for (qualifier in variantList[i].variantOptionQualifiers!!) {
                                if (qualifier.qualifier.equals("packQuantity") ||
                                    qualifier.qualifier.equals("size")
                                ) {
                                    itemViewBinding.tvVariant.text = qualifier.value.toString()
                                }
                            }
                        }
                    } else if (variantName == "LuluPackVariantProduct") {
                        // pack variants
                        if (details.fishCut == true) {
                            // Fish-cut pack variants show displayUnit alone when present.
                            // Otherwise they show the qualifier value plus " pc", for example "6
                            // pc".
                            if (details.displayUnit.isNullOrBlank().not()) {
                                itemViewBinding.tvVariant.text = details.displayUnit.toString()
                            } else {
                                if (variantList[i].variantOptionQualifiers.isNullOrEmpty().not()) {
                                    for (qualifier in variantList[i].variantOptionQualifiers!!) {
                                        if (qualifier.qualifier.equals("packQuantity") ||
                                            qualifier.qualifier.equals("size")
                                        ) {
                                            itemViewBinding.tvVariant.text =
                                                qualifier.value.plus(" pc")
                                        }
                                    }
                                }
                            }
                        } else {
                            // Other pack variants need both weight and unit, for example "500" and
                            // "g" give "500 g". If either is missing, the qualifier is used with "
                            // pc".
                            if (details.displayUnit.isNullOrBlank().not() && details.displayWt.isNullOrBlank().not()) {
                                itemViewBinding.tvVariant.text =
                                    details.displayWt.plus(" ").plus(details.displayUnit.toString())
                            } else {
                                if (variantList[i].variantOptionQualifiers.isNullOrEmpty().not()) {
                                    for (qualifier in variantList[i].variantOptionQualifiers!!) {
                                        if (qualifier.qualifier.equals("packQuantity") ||
                                            qualifier.qualifier.equals("size")
                                        ) {
                                            itemViewBinding.tvVariant.text =
                                                qualifier.value.plus(" pc")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Tapping a chip logs it and reloads details for that variant code. The new
                // productDetails emission then re-renders the page and the highlight.
                itemViewBinding.tvVariant.setCustomClickListener {
                    Timber.e("$details")
                    // The details are reloaded for the tapped variant's code.
                    details.code?.let { viewModel.getProductDetails(it) }

                }
                // The highlighted chip is compared with the code currently in productDetails, not
                // with the code in the navigation arguments.
                if (viewModel.productDetails.value?.code == details.code) {
                    itemViewBinding.tvVariant.apply {
                        background = AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.bg_variant_selected
                        )
                        setTextColor(
                            AppCompatResources.getColorStateList(
                                context,
                                R.color.colorPrimary
                            )
                        )
                    }
                } else {
                    itemViewBinding.tvVariant.apply {
                        background = AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.bg_variant
                        )
                        setTextColor(
                            AppCompatResources.getColorStateList(
                                context,
                                R.color.colorSurfaceText
                            )
                        )
                    }
                }
                binding.llVariantList.addView(itemViewBinding.root)
            }
        }
    }


    /**
     * Shows at most the first five specifications with alternating row colours. A null or empty
     * list leaves the container as it was, including rows from an earlier product.
     */
    private fun setSpecifications(specifications: List<Specifications>?) {
        if (!specifications.isNullOrEmpty()) {
            binding.SpecificationList.removeAllViews()
            // Indices come from take(5), so specifications[i] never reaches past the fifth entry.
            for (i in specifications.take(5).indices) {
                val addAttributes = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(activity),
                    R.layout.specification_item,
                    binding.SpecificationList,
                    false
                ) as SpecificationItemBinding
                addAttributes.item = specifications[i]
                // Odd rows (1 and 3) get one colour and even rows (0, 2 and 4) the other.
                if (i % 2 != 0) {
                    addAttributes.root.setBackgroundColor(Color.parseColor("#f4f5f6"))
                } else {
                    addAttributes.root.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                binding.SpecificationList.addView(addAttributes.root)
            }
        }
    }



    companion object {
        private const val TAG = "DetailsFragment"
    }




    /**
     * Each card is shown only when it has content. Offers are joined with ", ", so ["A", "B"]
     * displays "A, B".
     */
    private fun setOverViewAndOffers(it: ProductDetailsModels) {
        binding.overViewCard.visibility =
            if (!it.overView.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.offersCard.visibility = if (it.offers.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.offerList.text = it.offers?.joinToString(", ")
    }

    /**
     * Handles click events from the recently-viewed adapter. Each event is a pair of a tag string
     * and the product. With no network, every event only shows the snackbar.
     */
    private fun onRecentlyViewedItemClicked() {
        viewModel.isRecentlyViewProductClicked.collectEventOn(viewLifecycleOwner) {
            val requireContext = requireContext()
            if (isNetworkAvailable(requireContext)) {
                when (it.first) {
                    "RECENTLY_VIEWED_PRODUCT_CLICKED" -> {
                        // A tap on the product already open only scrolls to the top, stopping any
                        // fling first. Any other product opens a new details screen with its offer
                        // code.
                        if (args.productId == it.second.code) {
                            binding.nestedScrollView.fling(0)
                            binding.nestedScrollView.smoothScrollTo(0, 0)
                        } else {
                            it.second.code?.let { productCode ->
                                safeNavigate(
                                    DetailsFragmentDirections.actionDetailsFragmentToDetailsFragment(
                                        productCode, it.second.offerCode ?: ""
                                    )
                                )
                            }
                        }
                        // Every product click is reported by code, including taps on the current
                        // product.
                        it.second.code?.let { code ->
                            viewModel.emarsysCustomClick(code)
                        }
                    }

                    "RECENTLY_VIEWED_WISHLIST_CLICKED" -> {
                        it.second.code?.let { productCode ->
                            onItemWishlistClicked(
                                productCode,
                                it.second.finalPrice ?: "",
                                it.second.eanCode ?: ""
                            )
                        }
                    }

                    "RECENTLY_VIEWED_SOLD_BY_CLICKED" -> {
                        // Repeats the outer network check. The same seller-id rule as the main
                        // sold-by text applies.
                        val requireContext = requireContext()
                        if (isNetworkAvailable(requireContext)) {
                            if (it.second.shopId != "LuLu") {
                                it.second.shopId?.let { shopId ->
                                    if (shopId.isNotEmpty()) {
                                        safeNavigate(
                                            DetailsFragmentDirections.actionDetailsFragmentToSellerDetailsFragment(
                                                it.second.shopId
                                            ))
                                    }
                                }
                            }
                        } else {
                            binding.root.showNoNetworkSnackBar()
                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()

            }
        }
    }

    /**
     * Handles events from the recommended adapter. It matches the recently-viewed handler, except
     * that new screens get an empty offer code and the wishlist price comes from price.value.
     */
    private fun onRecommendedProductsItemClicked() {
        viewModel.isRecommendedProductClicked.collectEventOn(viewLifecycleOwner) {
            val requireContext = requireContext()
            if (isNetworkAvailable(requireContext)) {
                when (it.first) {
                    "RECOMMENDED_PRODUCT_CLICKED" -> {
                        if (args.productId == it.second.code) {
                            binding.nestedScrollView.fling(0)
                            binding.nestedScrollView.smoothScrollTo(0, 0)
                        } else {
                            it.second.code?.let { productCode ->
                                safeNavigate(
                                    DetailsFragmentDirections.actionDetailsFragmentToDetailsFragment(
                                        productCode, ""
                                    )
                                )
                            }
                        }
                        it.second.code?.let { code ->
                            viewModel.emarsysCustomClick(code)
                        }
                    }

                    "RECOMMENDED_WISHLIST_CLICKED" -> {
                        it.second.code?.let { productCode ->
                            onItemWishlistClicked(
                                productCode,
                                (it.second.price?.value ?: "").toString(),
                                ""
                            )
                        }
                    }
                }
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    /**
     * Listens for the wishlist bottom sheet's result on the parent fragment manager while the view
     * exists. Any non-empty state refreshes the wishlist, and the error state also shows a
     * snackbar.
     */
    private fun handleBottomSheetClicks() {
        parentFragmentManager.setFragmentResultListener(
            "BOTTOM_WISHLIST_STATE",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("state")
            if (!result.isNullOrEmpty()) {
                viewModel.fetchWishlist()
                if (result == "ERROR_LOADING_WISHLIST") {
                    binding.root.showErrorSnackBar(getString(R.string.error_adding_to_wishlist))
                }
            }
        }
    }

    /**
     * Observes the LiveData returned for this removal. Success refreshes the wishlist so the next
     * toggle sees the change.
     */
    private fun removeFromWishlist(productId: String, wishlistName: String) {
        viewModel.removeFromWishlist(productId, wishlistName).observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    viewModel.fetchWishlist()
                    binding.progressIndicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_removing_from_wishlist))
                }

                else -> {}
            }
        }
    }

    /**
     * Toggles a product's wishlist state for a logged-in user. If any wishlist holds the product,
     * it is removed from the first such list. Otherwise the bottom sheet opens with the price as
     * plain text and the current wishlist names.
     */
    private fun onItemWishlistClicked(
        productId: String, productPrice: String,
        eanCode: String
    ) {
        // Login is read from viewModel.isUserLoggedIn here, while the main wishlist button checks
        // preferences.isUserLoggedIn before calling this.
        if (viewModel.isUserLoggedIn)
            viewModel.wishlistNameAndProducts.filter { entry ->
                entry.value.contains(productId)
            }
                .let { filterMap ->
                    // Name of the first wishlist holding the product, "null" if none does
                    filterMap.keys.toList().getOrNull(0).toString().let { wishlistName ->
                        if (viewModel.wishlistNameAndProducts.values.flatten().contains(productId))
                            removeFromWishlist(productId, wishlistName)
                        else {
                            safeNavigate(
                                DetailsFragmentDirections.actionDetailsFragmentToWishlistBottomSheetFragment(
                                    productId,
                                    HtmlCompat.fromHtml(productPrice, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                        .toString(),
                                    eanCode,
                                    viewModel.wishlist.value?.toTypedArray()
                                )
                            )
                        }
                    }
                }
        else {
            binding.root.showInfoSnackBar(getString(R.string.please_log_in_to_continue))
        }

    }

    /**
     * The callback is tied to the fragment itself rather than the view. It is added once per
     * attach and removed automatically when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Builds the cake instructions attached to cart calls, or null for other products. Each field
     * comes straight from the cake spinners, message field and date text. An empty spinner shows
     * as "null".
     */
    internal fun getMtoMessage(): String? {
        return if (viewModel.isProductCake) {
            val sponge = binding.includeCakeOptions.spinnerSponge.selectedItem
            val filling = binding.includeCakeOptions.spinnerFilling.selectedItem
            val icing = binding.includeCakeOptions.spinnerIcing.selectedItem
            val message = binding.includeCakeOptions.etMessage.text
            val date = binding.includeCakeOptions.tvDate.text
            val time =
                binding.includeCakeOptions.spinnerTime.selectedItem
            "Sponge : $sponge\n | Filling : $filling\n | Icing : $icing\n | Message on Cake : $message\n | Cake Delivery Date : $date\n | Cake Delivery Time : $time"
        } else null
    }

    /**
     * Search arrivals go back to search, and grocery-basket arrivals pop to the cart screen,
     * keeping it. Everything else navigates up.
     */
    private fun onBackClicked() {
        when {
            args.isFromSearch -> onBackPressedWhenComingFromSearch()
            args.isFromGroceryBasket -> findNavController().popBackStack(R.id.cartFragment, false)
            else -> findNavController().navigateUp()
        }
    }

    /**
     * The percentage is out of 100: 5 and 1200.0 give 60.0. A missing percentage was already
     * replaced with 0.0, which gives a free warranty.
     */
    private fun calculateExtWarrantyPrice(percentage: Double, price: Double): Double {
        return price * (percentage / 100)
    }

}

