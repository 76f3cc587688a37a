/*
 * Runs the search screen. An idle home view is built from recent searches, banners, previous
 * orders, recently viewed items, wishlist entries and deals, and a results list is filled by the
 * view model as the user types. Edits to the search field go through a debounced flow into handler
 * objects; suggestion taps, voice results and view-model text all work by writing into that same
 * field. Mic and barcode taps pass a shared two-second click guard, a network check and a runtime
 * permission check before the voice sheet opens or the scanner is reached. Taps on items,
 * categories, banners and recent searches become navigation actions carrying colon-separated
 * queries such as "milk:relevance".
 */
package com.app.lulu.view.ui.search

import com.app.lulu.utils.FragViewBinder
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.data.models.home.HomeProductNested
import com.app.lulu.data.models.home.HomeScrollableBannerNested
import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.data.models.search.PreviouslyOrdered
import com.app.lulu.data.models.search.RecentSearches
import com.app.lulu.data.models.search.SearchModifiedUiModel
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel
import com.app.lulu.databinding.BottomSheetVoiceSearchBinding
import com.app.lulu.databinding.FragmentSearchBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.setVisibilityOnCondition
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.getQueryTextChangeStateFlow
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.app.lulu.view.ui.search.adapter.SearchHomeMainAdapter
import com.emarsys.Emarsys
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import net.gotev.speech.GoogleVoiceTypingDisabledException
import net.gotev.speech.Speech
import net.gotev.speech.SpeechDelegate
import net.gotev.speech.SpeechRecognitionNotAvailable
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hilt entry point whose layout is inflated by the superclass constructor; the binding below binds
 * that already-inflated view rather than inflating its own.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(R.layout.fragment_search) {
    /**
     * The lambda calls requireView() on its argument, so the binding can only be built while a
     * view exists.
     */
    val binding by FragViewBinder(this) { FragmentSearchBinding.bind(it.requireView()) }
    /**
     * Built lazily by openBottomSheet and set to null in onDestroyView; a null value tells
     * openBottomSheet to build a fresh sheet for the current view.
     */
    var voiceBottomSheetBinding: BottomSheetVoiceSearchBinding? = null
    val viewModel: SearchViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Both adapters are created anew in setUpRecycler on every onViewCreated.
     */
    private var searchResultAdapter: SearchResultAdapter by AutoClearedValue()
    private var searchHomeMainAdapter: SearchHomeMainAdapter by AutoClearedValue()
    private var voiceBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Ordered home sections handed to searchHomeMainAdapter; reset in onViewCreated so a recreated
     * view starts without the sections from the old one.
     */
    private var search: ArrayList<SearchModifiedUiModel> = arrayListOf()
    /**
     * Flag read and timed by isClickedRecently; true during the two seconds after an accepted mic
     * or scan tap.
     */
    private var recentlyClicked = false
    private val args: SearchFragmentArgs by navArgs()
    /**
     * Seeded from the navigation argument in onCreate and consumed with getAndSet(false) in
     * initSpeech, so the voice sheet opens by itself once per fragment instance, not again when
     * only the view is recreated.
     */
    private val isVoiceSearch = AtomicBoolean(false)

    /**
     * Result of the camera request: a grant goes straight to the scanner, a denial only shows a
     * snackbar.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) navigateToBarcode()
            else binding.root.showInfoSnackBar(getString(R.string.camera_permission_is_required)
            )
        }

    /**
     * Result of the microphone request: a grant opens the voice sheet and starts listening, a
     * denial shows a snackbar.
     */
    private val micPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) openBottomSheet()
            else binding.root.showInfoSnackBar(getString(R.string.mic_permission_is_required)
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVoiceSearch.set(args.isVoiceSearch)

        // All four transitions start as fade-through; navigateToBarcode swaps exit and reenter for
        // elevation scale before going to the scanner.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Cleared before any observer below is registered, so both section observers build on an
        // empty list.
        search = arrayListOf()
        setImeListener()
        setUpRecycler()
        setUpClickListener()

        // Speech.init runs inside initSpeech before it may open the sheet, because
        // startSpeechToText needs the initialised Speech instance.
        initSpeech()
        setEditTextListener()
        populateSearchFieldFromViewModel()
        focusSearchBar()
        // Runs on the fragment's lifecycle scope, not the view's, and waits 200 ms before hiding
        // the bottom navigation and making the status bar transparent.
        lifecycleScope.launchWhenCreated {
            delay(200)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.TRANSPARENT
        }
    }

    private fun focusSearchBar() {
        // Focus and keyboard wait for the field's first layout pass; the listener removes itself
        // first, so this happens once per view.
        binding.etSearch.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                view.requestFocus()
                showKeyboard(view)
            }
        })
    }

    private fun setEditTextListener() {
        // For each edit, the change handler runs at once (onEach sits before debounce). The search
        // handler runs only after 500 ms without edits, only if the text differs from the last
        // value, and collectLatest cancels a running call when newer text arrives. Typing "milk"
        // quickly runs the change handler four times and the search handler once, with "milk".
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // drop(1) skips the current text emitted on collection. Only real edits then reach
            // the change handler.
            binding.etSearch.getQueryTextChangeStateFlow()
                .drop(1)
                .onEach { text -> SearchFragmentEditTextChangeHandler(this@SearchFragment)(text) }
                .debounce(500L)
                .distinctUntilChanged()
                .collectLatest { value -> SearchFragmentEditTextSearchHandler(this@SearchFragment)(value) }
        }
        // Sets the initial icon state: a field that already holds text shows the clear button, an
        // empty one shows mic and scan.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val isQueryNullOrEmpty = binding.etSearch.text.isNullOrEmpty()
            showClearButton(!isQueryNullOrEmpty)
        }
    }

    private fun setUpClickListener() {
        // Each button flow is observed on the view lifecycle, and only true values act. Mic and
        // scan share one click window, so a scan tap within two seconds of an accepted mic tap is
        // ignored too.
        viewModel.isMicClicked.asLiveData().observe(viewLifecycleOwner) {
            if (it && !isClickedRecently()) {
                if (isNetworkAvailable(requireContext())) onMicButtonPressed()
                else binding.root.showNoNetworkSnackBar()
            }
        }
        viewModel.isQrScanClicked.asLiveData().observe(viewLifecycleOwner) {
            if (it && !isClickedRecently()) {
                if (isNetworkAvailable(requireContext())) onBarCodeButtonPressed()
                else binding.root.showNoNetworkSnackBar()
            }
        }
        // Clearing uses no click window; setting empty text feeds the text flow like any other
        // edit.
        viewModel.isClearSearchClicked.asLiveData().observe(viewLifecycleOwner) {
            if (it) {
                if (isNetworkAvailable(requireContext())) binding.etSearch.setText("")
                else binding.root.showNoNetworkSnackBar()
            }
        }
        viewModel.isBackArrowClicked.asLiveData().observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigateUp()
            }
        }

        viewModel.recentSearchesList.observe(viewLifecycleOwner) {
            val list = arrayListOf<RecentSearches>()
            // Duplicates are dropped case-insensitively, keeping the first spelling: ["Milk",
            // "milk", "Eggs"] becomes ["Milk", "Eggs"], then at most RECENT_SEARCHES_LIMIT (10)
            // remain.
            it.distinctBy(String::lowercase).forEach { search ->
                list.add(RecentSearches(11, R.drawable.ic_placeholder, search))
            }
            // An empty history adds no section and submits nothing.
            if (list.isNotEmpty()) {
                val truncatedList = list.take(RECENT_SEARCHES_LIMIT)
                val model = SearchModifiedUiModel.RecentSearchesModel(
                    1,
                    truncatedList
                )
                // Recent searches go in at index 0 so they stay on top whichever observer fires
                // first. Every other section is appended after them. A copy is submitted, as the
                // adapter ignores a list it already holds, changed or not.
                search.add(0, model)
                searchHomeMainAdapter.submitList(search.toList())
            }
        }

        // Builds the remaining sections in a fixed order: banners, previous orders, recently
        // viewed, wishlist, then deals. Each is appended only when it has content.
        mainViewModel.homeApiData.observe(viewLifecycleOwner) {
            try {
                // The first HomeProduct section of the home data is treated as the deal of the
                // week; a null home list gives null here and skips the deals section.
                val dealOfTheWeek = it?.filterIsInstance<HomeModels.HomeProduct>()?.getOrNull(0)
                // Banners come from the first scrollable-banner section only; without one the list
                // is empty and no banner section is added.
                val banner: List<HomeScrollableBannerNested> =
                    it?.filterIsInstance<HomeModels.HomeScrollableBanner>()?.getOrNull(0)?.banners ?: listOf()
                if (banner.isNotEmpty()) {
                    val model =
                        SearchModifiedUiModel.SearchBannersModel(2, banner)
                    search.add(model)
                }
                // Previous orders show only for a logged-in user with at least one order, with
                // orders of the same title reduced to the first.
                if (mainViewModel.previousOrders.isNotEmpty() && mainViewModel.preferences.isUserLoggedIn) {
                    val previousOrdersList = mainViewModel.previousOrders
                    val filteredList =
                        previousOrdersList.distinctBy { product -> product.title }
                    val model = SearchModifiedUiModel.PreviouslyOrderedModel(
                        3,
                        filteredList
                    )
                    search.add(model)
                }
                if (!viewModel.preferences.recentlyViewedProduct.isNullOrEmpty()) {
                    val recentViewJson = viewModel.preferences.recentlyViewedProduct
                    // The recently viewed list is stored as a JSON string in preferences and is
                    // capped with the same limit of 10 as recent searches; a parse error jumps to
                    // the catch below.
                    val recentViews =
                        Json.decodeFromString<List<RecentlyViewedModel>>(recentViewJson!!).take(
                            RECENT_SEARCHES_LIMIT
                        )
                    val recentViewModel = SearchModifiedUiModel.RecentlyViewedModelForSearch(
                        4,
                        recentViews
                    )
                    search.add(recentViewModel)
                }

                if (!viewModel.preferences.wishlistCache.isNullOrEmpty()) {
                    val wishlistsJson = viewModel.preferences.wishlistCache
                    val wishlistResponse =
                        Json.decodeFromString<WishlistApi.WishlistApiResponse>(wishlistsJson!!)
                    val filteredWishList =
                        wishlistResponse.wishlists as MutableList<WishlistApi.Wishlists>
                    // Empty wishlists are dropped, and only the first remaining wishlist's
                    // entries are shown. If no wishlist remains, or it has no entries, the section
                    // is left out.
                    filteredWishList.removeIf { SearchFragmentWishlistIsEmpty(it) }
                    val filteredEntries = filteredWishList.getOrNull(0)?.entries
                    if (filteredEntries != null) {
                        val wishlistModel = SearchModifiedUiModel.SearchWishListModel(
                            4,
                            filteredEntries
                        )
                        search.add(wishlistModel)
                    }
                }

                // Deals need at least one product; a missing title falls back to "Deals of the
                // Week".
                if (dealOfTheWeek?.products.orEmpty().isNotEmpty()) {
                    val model = SearchModifiedUiModel.DealsOfTheWeekModel(
                        4,
                        dealOfTheWeek?.title ?: "Deals of the Week",
                        dealOfTheWeek?.products
                    )
                    search.add(model)
                }


            } catch (e: Exception) {
                // A failure part-way keeps the sections added before it, and these are still
                // submitted below.
                Timber.e(e.stackTraceToString())
            }
            // Submitted as a copy whether or not the try block completed.
            searchHomeMainAdapter.submitList(search.toList())
        }
    }

    // Returns whether a click happened within the last two seconds; starts the window otherwise.
    private fun isClickedRecently(): Boolean {
        // lifecycleScope runs on the main immediate dispatcher, so when called from the main
        // thread the flag becomes true before launch returns. Example: a tap at 0 s returns false
        // and acts, a tap at 1.5 s returns true and is ignored, and a tap at 2.1 s acts again. The
        // timer runs on the fragment's scope, so it outlives the view.
        val wasClicked = recentlyClicked
        if (!wasClicked) {
            lifecycleScope.launch {
                recentlyClicked = true
                delay(1000L * 2)
                recentlyClicked = false
            }
        }
        return wasClicked
    }

    private fun setUpRecycler() {
        // The home adapter gets the view model plus one callback each for banners, products,
        // previous orders, recent-search keys and deal products.
        searchHomeMainAdapter =
            SearchHomeMainAdapter(
                viewModel,
                { banner -> onBannerClicked(banner) },
                { product -> onProductClicked(product) },
                { product -> onPreviousOrderProductClicked(product) },
                { searchKey -> onRecentSearchesKeyClicked(searchKey) },
                { product -> onDealOfTheWeekProductClicked(product) }
            )
        binding.rvSearchHomeList.adapter = searchHomeMainAdapter
        searchResultAdapter =
            SearchResultAdapter(
                onProductClicked = ::onProductItemClicked,
                onCategoryClicked = ::onCategoryItemClicked,
                onSuggestionsClicked = ::onSuggestionsClicked
            )
        binding.recyclerSearchResults.apply {
            // Fixed size and no change animations: updated result rows are redrawn in place,
            // without the default cross-fade.
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Starting a drag on the results hides the keyboard, so the list can be seen.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideKeyboard()
                    }
                }
            })
            adapter = searchResultAdapter
        }
        viewModel.searchResults.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // Only successful results replace the list; other statuses keep what is already
                // shown.
                BaseResult.Status.SUCCESS -> searchResultAdapter.submitList(result.data)
                else -> Unit
            }
        }
        // Search errors from the view model are shown as snackbars.
        viewModel.searchError.asLiveData().observe(viewLifecycleOwner) {
            binding.root.showInfoSnackBar(it)
        }
    }

    fun onProductItemClicked(item: SearchResultApiModel.Product) {
        // The product name is searched through the view model first. Navigation happens only when
        // the product has a code, and that code becomes the details product id.
        viewModel.search(item.name)
        val barCode = item.code
        barCode?.let {
            if (mainViewModel.preferences.isUserLoggedIn) {
                // Logged-in users get an interaction payload with only its last argument set, to
                // "MOBILE_SEARCH".
                mainViewModel.setInteractionPayload(
                    null,
                    null,
                    null,
                    null,
                    null,
                    "MOBILE_SEARCH"
                )
            }
            Emarsys.predict.trackSearchTerm(item.name.toString())
            // The best offer's code goes along to the details screen, or an empty string when
            // there is none.
            val offerCode = item.offersSummary?.bestOffer?.code
            safeNavigate(
                SearchFragmentDirections.actionSearchFragmentToDetailsFragment(
                    it,
                    offerCode ?: ""
                )
            )
        }
    }

    private fun onRecentSearchesKeyClicked(searchKey: String) {
        // An empty key does nothing; "milk" opens the product list with the query "milk:relevance"
        // and the keyword "milk".
        if (searchKey.isNotEmpty())
            safeNavigate(
                SearchFragmentDirections.actionSearchFragmentToProductListFragment(
                    "$searchKey:relevance",
                    keyword = searchKey,
                    isFromSearch = true
                )
            )
    }

    fun onCategoryItemClicked(item: SearchResultApiModel.Category) {
        // Keyword "rice" with category code "FOOD1" gives the query
        // "rice:relevance:category:FOOD1".
        viewModel.search(item.keyWord)
        hideKeyboard()
        safeNavigate(
            SearchFragmentDirections.actionSearchFragmentToProductListFragment(
                "${item.keyWord}:relevance:category:${item.code}",
                keyword = item.keyWord,
                isFromSearch = true
            )
        )
    }

    fun onSuggestionsClicked(item: SearchResultApiModel.Suggestion) {
        // The suggestion only fills the field with the cursor at the end; the search itself then
        // comes from the text flow after its debounce, with no navigation here.
        binding.etSearch.apply {
            setText(item.term)
            setSelection(text?.length ?: 0)
        }
    }

    /**
     * Handles only the keyboard's search action. Non-empty trimmed text is searched, passed to the
     * search handler and then sent to the product list as "text:relevance".
     */
    private fun setImeListener() = binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = v.text.toString().trim()
            if (text.isNotEmpty()) {
                viewModel.search(text)
                // viewLifecycleOwner throws when there is no view, so the handler is launched only
                // while one exists; navigation below happens either way.
                if (view != null) {
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        SearchFragmentEditTextSearchHandler(this@SearchFragment)(text)
                    }
                }
                safeNavigate(
                    SearchFragmentDirections.actionSearchFragmentToProductListFragment(
                        "${text}:relevance",
                        text,
                        isFromSearch = true
                    )
                )
            }
            // Empty text consumes the action, so nothing else happens. Non-empty text returns
            // false and lets the default editor action run.
            return@setOnEditorActionListener text.isEmpty()
        }
        return@setOnEditorActionListener false
    }

    private fun onBarCodeButtonPressed() {
        // Three paths: permission held opens the scanner; a rationale case shows a snackbar whose
        // action asks again; otherwise the system request runs. The answer comes back to
        // requestPermissionLauncher.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            navigateToBarcode()
        } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
            openPermissionRationaleDialog()
        } else {
            requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    private fun navigateToBarcode() {
        // Elevation-scale transitions replace the fade-through for this trip only, while the scan
        // icon is shared with the destination under the name "transition_barcode".
        exitTransition = MaterialElevationScale(false).apply {}
        reenterTransition = MaterialElevationScale(true).apply {}
        val extras =
            FragmentNavigatorExtras(
                binding.imgQrScan to "transition_barcode"
            )
        safeNavigate(
            SearchFragmentDirections.actionSearchFragmentToBarCodeFragment(null),
            extras = extras
        )
    }

    private fun openPermissionRationaleDialog() {
        Snackbar.make(
            binding.root,
            getString(R.string.camera_permission_is_required),
            Snackbar.LENGTH_LONG
        )
            .setAction(getString(R.string.permission_allow)) {
                requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
            }
            .show()
    }

    private fun onMicButtonPressed() {
        // Same three-way permission check as the camera, ending in micPermissionLauncher.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openBottomSheet()
        } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.RECORD_AUDIO)) {
            openMicPermissionRationaleDialog()
        } else {
            micPermissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
        }
    }

    private fun openMicPermissionRationaleDialog() {
        Snackbar.make(
            binding.root,
            getString(R.string.mic_permission_is_required),
            Snackbar.LENGTH_LONG
        )
            .setAction(getString(R.string.permission_allow)) {
                micPermissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
            }
            .show()
    }

    private fun openBottomSheet() {
        // The dialog is built once per view and reused on later mic taps; every call shows it and
        // starts a new listening session.
        if (voiceBottomSheetBinding == null) {
            voiceBottomSheetBinding =
                BottomSheetVoiceSearchBinding.inflate(layoutInflater)
            voiceBottomSheetDialog = BottomSheetDialog(requireContext())
            voiceBottomSheetDialog?.setContentView(voiceBottomSheetBinding?.root!!)
            voiceBottomSheetDialog?.setCancelable(true)
            // Once shown, the sheet's parent container gets a transparent background.
            voiceBottomSheetDialog?.setOnShowListener { dialog ->
                val parent = voiceBottomSheetBinding?.root?.parent as ViewGroup
                parent.background = ColorDrawable(Color.TRANSPARENT)
            }
            // Cancelling by back or outside tap stops any active listening and resets the record
            // view. dismiss() from code does not call this listener, so the result and error paths
            // reset the view themselves.
            voiceBottomSheetDialog?.setOnCancelListener {
                if (Speech.getInstance().isListening)
                    Speech.getInstance().stopListening()
                voiceBottomSheetBinding?.audioRecordView?.recreate()
            }
        }
        voiceBottomSheetDialog?.show()
        startSpeechToText()
    }

    private fun initSpeech() {
        // Listening stops after 5000 ms without speech.
        Speech.init(requireContext(), requireContext().packageName)
            .setStopListeningAfterInactivity(5000)
        // The voice sheet opens automatically only for the first view of a fragment started as a
        // voice search.
        if (isVoiceSearch.getAndSet(false))
            openBottomSheet()
    }

    var heightMultiplier = 1
    private fun startSpeechToText() {
        try {
            // Every callback that touches the sheet's views runs through the view lifecycle scope,
            // on the main thread.
            Speech.getInstance().startListening(null, object : SpeechDelegate {
                override fun onStartOfSpeech() {
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        voiceBottomSheetBinding?.audioRecordView?.recreate()
                    }
                }

                override fun onSpeechRmsChanged(value: Float) {
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        // Quiet levels are raised by 20 so the wave stays visible: 3.2 draws as
                        // 23, 5 as 25, while 7.8 draws as 7.
                        if (value > 5)
                            voiceBottomSheetBinding?.audioRecordView?.update(value.toInt())
                        else
                            voiceBottomSheetBinding?.audioRecordView?.update((value + 20).toInt())
                    }
                }

                // Partial results are not shown; only the final result fills the field.
                override fun onSpeechPartialResults(results: List<String>) {

                }

                // The final result closes the sheet and replaces the field text, which reaches the
                // search through the text flow.
                override fun onSpeechResult(result: String) {
                    heightMultiplier = 1
                    voiceBottomSheetBinding?.audioRecordView?.recreate()
                    voiceBottomSheetDialog?.dismiss()
                    setTextToSearch(result)
                }
            })
        } catch (exc: SpeechRecognitionNotAvailable) {
            voiceBottomSheetBinding?.audioRecordView?.recreate()
            voiceBottomSheetDialog?.dismiss()
            binding.root.showInfoSnackBar(getString(R.string.speech_recognition_not_available)
            )

        } catch (exc: GoogleVoiceTypingDisabledException) {
            voiceBottomSheetBinding?.audioRecordView?.recreate()
            voiceBottomSheetDialog?.dismiss()
            binding.root.showInfoSnackBar(getString(R.string.google_voice_typing_enabled)
            )
        }
    }

    /**
     * The clear button and the mic and scan buttons are never visible together.
     */
    fun showClearButton(show: Boolean) {
        binding.imgCancel.setVisibilityOnCondition(show)
        binding.imgMic.setVisibilityOnCondition(!show)
        binding.imgQrScan.setVisibilityOnCondition(!show)
    }

    private fun setTextToSearch(results: String) {
        // Clearing then appending sends two edits to the text flow. The change handler sees both,
        // and when they come within 500 ms the debounce lets only the final text reach the search
        // handler.
        binding.etSearch.apply {
            setText("")
            append(results)
        }
    }

    private fun populateSearchFieldFromViewModel() {
        viewModel.getPopulateSearchField().observe(viewLifecycleOwner) {
            // Null or empty values from the view model leave the field as it is.
            if (!it.isNullOrEmpty()) {
                setTextToSearch(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
        try {
            // An IllegalStateException here is printed and the cleanup below still runs.
            Speech.getInstance().shutdown()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // Sheet references are dropped so the next view builds its own sheet; a dialog still
        // showing is dismissed first.
        voiceBottomSheetBinding = null
        if (voiceBottomSheetDialog?.isShowing == true)
            voiceBottomSheetDialog?.dismiss()
        voiceBottomSheetDialog = null
    }

    private fun onPreviousOrderProductClicked(product: PreviouslyOrdered) {
        // Gift-card variants open the gift card page with "giftCardContentPageMobile"; any other
        // product opens details with no offer code.
        if (product.variantType == "LuluEGiftCardVariantProduct") {
            safeNavigate(SearchFragmentDirections.actionSearchToGiftCardFragment("giftCardContentPageMobile"))
        } else
            navigateToProductDetails(product.id, "")
    }
    private fun onDealOfTheWeekProductClicked(product: HomeProductNested) {
        // A deal without an offer code passes an empty string.
        navigateToProductDetails(product.code, product.offerCode ?: "")
    }

    private fun onProductClicked(productCode: String) {
        navigateToProductDetails(productCode, "")
    }

    private fun onBannerClicked(item: HomeScrollableBannerNested) {
        // The first matching rule wins, and each path fragment can appear anywhere in the link.
        // "/p/ABC1" opens details for "ABC1"; "/page/summer" opens the offers screen with
        // "summer"; "/c/FRUIT" becomes ":relevance:category:FRUIT"; any other non-blank link goes
        // to the product list as is; a null or blank link opens the discount-sorted list.
        when {
            item.urlLink?.contains(DETAILS_LINK) == true -> {
                navigateToProductDetails(item.urlLink!!.substringAfter(DETAILS_LINK).trim(), "")
            }

            item.urlLink?.contains(PRODUCT_LIST_LINK) == true -> {
                val category = item.urlLink!!.substringAfter(PRODUCT_LIST_LINK).trim()
                safeNavigate(
                    SearchFragmentDirections.actionGlobalOffersDynamicFragment(
                        category
                    )
                )
            }

            item.urlLink?.contains(CATEGORY_LIST_LINK) == true -> {
                navigateToProductList(item.urlLink!!.substringAfter(CATEGORY_LIST_LINK).trim())
            }

            !item.urlLink.isNullOrBlank() -> {
                navigateToProductList(item.urlLink)
            }

            else -> {
                navigateToProductListOnSwipe()
            }
        }
    }

    private fun navigateToProductDetails(
        id: String?,
        offerCode: String
    ) {
        // A null id does nothing.
        id?.let {
            safeNavigate(
                SearchFragmentDirections.actionSearchFragmentToDetailsFragment(
                    productId = it,
                    offerCode = offerCode
                )
            )
        }
    }

    private fun navigateToProductList(query: String?) {
        query?.let {
            // A query that already has a colon is passed through unchanged; a bare code "FRUIT"
            // becomes ":relevance:category:FRUIT". A null query does nothing.
            if (query.contains(":")) {
                safeNavigate(
                    SearchFragmentDirections.actionSearchFragmentToProductListFragment(
                        query,
                        keyword = ""
                    )
                )
            } else {
                safeNavigate(
                    SearchFragmentDirections.actionSearchFragmentToProductListFragment(
                        ":relevance:category:$query",
                        keyword = ""
                    )
                )
            }
        }
    }

    private fun navigateToProductListOnSwipe(categoryCode: String? = null) {
        // The only call here passes no code, which gives the ":discount-desc" query; a code
        // "FRUIT" would give ":discount:category:FRUIT".
        if (categoryCode != null) {
            safeNavigate(
                SearchFragmentDirections.actionSearchFragmentToProductListFragment(
                    ":discount:category:$categoryCode",
                    keyword = "",
                    isFromSearch = true
                )
            )
        } else {
            safeNavigate(
                SearchFragmentDirections.actionSearchFragmentToProductListFragment(
                    ":discount-desc",
                    keyword = "",
                    isFromSearch = true
                )
            )
        }
    }

}

/**
 * Caps both the recent searches and the recently viewed items.
 */
private const val RECENT_SEARCHES_LIMIT = 10
/**
 * Path fragments found with contains in banner links; the text after the first occurrence becomes
 * the id, offer page or category.
 */
private const val DETAILS_LINK = "/p/"
private const val PRODUCT_LIST_LINK = "/page/"
private const val CATEGORY_LIST_LINK = "/c/"
