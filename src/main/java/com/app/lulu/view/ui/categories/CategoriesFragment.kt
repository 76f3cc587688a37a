/*
 * Shows the shop's category tree and turns taps on it into navigation to product lists, the gift
 * card page, the "RentadexCatalog" screen, search or the barcode scanner. onCreate logs a screen
 * event once; onViewCreated binds the view model, observes its mic, QR and search click flows,
 * builds the adapter on the view model's categoriesList and fetches categories only when that list
 * is empty. Expansion state lives in the view model: the fragment only forwards taps on parent
 * rows to it. Mic and camera taps go through a check-rationale-request permission sequence before
 * navigating.
 */
package com.app.lulu.view.ui.categories

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.databinding.FragmentCategoriesBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.emarsys.Emarsys
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialFadeThrough
import com.hadiyarajesh.flower.Resource
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Extends the Hilt-generated base directly and hands the layout id to the Fragment constructor, so
 * the framework inflates the view and the binding below only binds to it.
 */
@AndroidEntryPoint
class CategoriesFragment :
    Hilt_CategoriesFragment(R.layout.fragment_categories) {

    /**
     * Binds the already inflated view rather than inflating a new one; requireView throws if no
     * view exists, so the binding is usable only between onViewCreated and view destruction.
     */
    private val binding by FragViewBinder(this) { FragmentCategoriesBinding.bind(it.requireView()) }

    /**
     * Scoped to this fragment, so the view model and its cached categoriesList outlive view
     * recreation, which is what lets fetchData skip the network when the list is already filled.
     */
    private val viewModel: CategoriesViewModel by viewModels()

    private var categoriesItemsAdapter by AutoClearedValue<CategoriesItemsAdapter>()

    /**
     * Created at construction because registerForActivityResult must run before the fragment is
     * started. A camera grant goes straight to the barcode screen; a denial only shows a snackbar.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                navigateToBarcodeFragment()
            } else {
                binding.root.showInfoSnackBar(getString(R.string.camera_permission_is_required))
            }
        }

    /**
     * Same contract for the microphone; a grant opens search through navigateToSearch, which
     * passes true to the search destination.
     */
    private val micPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                navigateToSearch()
            } else {
                binding.root.showInfoSnackBar(getString(R.string.mic_permission_is_required))
            }
        }

    /**
     * Logged in onCreate rather than onViewCreated, so returning from the back stack with a
     * recreated view does not log the screen again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pageName = this.javaClass.simpleName
        val customerId = viewModel.preferencesHandlerHandler.customerId
        val marketingArea = viewModel.marketingArea
        val price_currency =
            viewModel.preferencesHandlerHandler.selectedCountryCurrencyIso
        // Takes the last two characters of the site id, uppercased; a site id ending in "ae" gives
        // "AE", and a null site id passes null through.
        val target_region = viewModel.preferencesHandlerHandler.selectedSiteId
            ?.takeLast(2)?.uppercase(Locale.ROOT)
        AnalyticsUtils.logScreenEvent(
            "categories_screen",
            pageName,
            customerId,
            marketingArea,
            price_currency,
            target_region
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fade-through transitions are the defaults; the search and barcode paths later
        // replace exit and reenter with elevation-scale transitions before navigating.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Light status bar appearance means dark icons, which stay readable on the white status
        // bar colour set after the delay below.
        WindowInsetsControllerCompat(requireActivity().window, binding.root)
            .isAppearanceLightStatusBars = true

        setUpClickListener()
        setupRecyclerView()
        fetchData()
        // This uses the view's lifecycleScope, so it is cancelled when the view is torn down.
        // The bottom nav and white status bar are applied 250 ms after the view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            (activity as? MainActivity)?.showBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        (activity as? MainActivity)?.fetchSavedAddressesAndSavedCards()
    }

    /**
     * Each observer reacts only to a true value and checks connectivity first, showing the
     * no-network snackbar when offline instead of acting.
     */
    private fun setUpClickListener() {
        viewModel.isMicClicked.asLiveData().observe(viewLifecycleOwner) {
            if (it) {
                if (isNetworkAvailable(requireContext())) {
                    onMicButtonPressed()
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }

        viewModel.isQrScanClicked.asLiveData().observe(viewLifecycleOwner) {
            if (it) {
                if (isNetworkAvailable(requireContext())) {
                    onBarCodeButtonPressed()
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }

        viewModel.isSearchClicked.asLiveData().observe(viewLifecycleOwner) {
            if (it) {
                if (isNetworkAvailable(requireContext())) {
                    // Elevation-scale pairs with the shared element below: layoutSearch is mapped
                    // to the "transition_search" name, and the search destination is opened
                    // without the true argument the mic path passes.
                    exitTransition = MaterialElevationScale(false)
                    reenterTransition = MaterialElevationScale(true)
                    val extras =
                        FragmentNavigatorExtras(binding.layoutSearch to "transition_search")
                    val action =
                        CategoriesFragmentDirections.actionCategoriesFragmentToSearchFragment()
                    action.let { navDirection: NavDirections ->
                        safeNavigate(navDirection, extras)
                    }
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            }
        }
    }

    private fun onMicButtonPressed() {
        // Order matters: an existing grant navigates at once; if the system says a rationale is
        // due (typically after an earlier denial) a snackbar with an Allow action is shown;
        // otherwise, as on the very first request, the permission is requested directly.
        when {
            (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
                    == PackageManager.PERMISSION_GRANTED) -> {
                navigateToSearch()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) -> {
                openMicPermissionRationaleDialog()
            }

            else -> {
                micPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }

        }
    }

    /**
     * Same shared-element setup as the search-bar tap, but passes true to the search destination.
     */
    private fun navigateToSearch() {
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
        val extras = FragmentNavigatorExtras(binding.layoutSearch to "transition_search")
        val action =
            CategoriesFragmentDirections.actionCategoriesFragmentToSearchFragment(true)
        action.let { navDirection: NavDirections ->
            safeNavigate(navDirection, extras)
        }
    }

    private fun openMicPermissionRationaleDialog() {
        // A long snackbar serves as the rationale; its Allow action launches the same permission
        // request as the direct path.
        Snackbar.make(binding.root, getString(R.string.mic_permission_is_required), Snackbar.LENGTH_LONG)
            .setAction(getString(R.string.permission_allow)) {
                micPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }.show()
    }

    /**
     * Offline goes to the global no-internet destination. Online with a non-empty cached list does
     * nothing here, since the categoriesList observer in setupRecyclerView already shows the
     * cache. Otherwise the fetch's Resource states drive only the progress indicator; data reaches
     * the list through categoriesList.
     */
    private fun fetchData() {
        if (isNetworkAvailable(requireContext())) {
            // Checking cache list is empty or not
            if (viewModel.categoriesList.value.isNullOrEmpty()) {
                // Asking viewModel to fetch categories list
                viewModel.fetchCategories().observe(viewLifecycleOwner) {
                    // Updating UI as per current state
                    when (it.status) {
                        Resource.Status.SUCCESS -> binding.progressIndicator.hide()
                        Resource.Status.LOADING -> binding.progressIndicator.show()
                        Resource.Status.ERROR -> binding.progressIndicator.hide()
                        else -> {}
                    }
                }
            }
        } else
            CategoriesFragmentDirections.actionGlobalNoInternetFragment()
                .also { safeNavigate(it) }
    }

    private fun setupRecyclerView() {
        categoriesItemsAdapter = CategoriesItemsAdapter()
        // restore the saved scroll state only once the list has items
        categoriesItemsAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // Before each submit, drops second-level entries whose id is empty, editing the lists in
        // place, so the objects held by the view model lose them too. The second-level click
        // handler relies on this, as an empty id there does nothing.
        viewModel.categoriesList.observe(viewLifecycleOwner) { categoriesModelList ->
            categoriesModelList?.forEach { categoriesModelItem ->
                categoriesModelItem.firstSubCategories?.forEach { firstSubCategoryModelItem ->
                    firstSubCategoryModelItem.secondSubCategoryModels?.removeAll { secondSubCategoryModelItem ->
                        secondSubCategoryModelItem.id.isEmpty()
                    }
                }
            }
            categoriesItemsAdapter.submitList(categoriesModelList)
        }

        // A top-level row with children only toggles its expansion. A leaf is routed by its code:
        // a code containing "GIFT" wins over "RentadexCatalog" when both appear. Tracking uses
        // categoryPath, falling back to the id as text; the Rentadex path sends no tracking call.
        categoriesItemsAdapter.setOnCategoryClick { categoriesModelItem ->
            if (!categoriesModelItem.firstSubCategories.isNullOrEmpty()) {
                // expand category on click
                viewModel.setListItemExpandedState(categoriesModelItem)
                // scroll to expanded category item
                binding.rvCategories.scrollToPosition(categoriesModelItem.id)
            } else {
               if (categoriesModelItem.code != null && categoriesModelItem.code.contains("GIFT")){
                   Emarsys.getPredict()
                       .trackCategoryView(categoriesModelItem.categoryPath ?: categoriesModelItem.id.toString())
                    safeNavigate(
                        CategoriesFragmentDirections.actionCategoriesToGiftCard(
                            "giftCardContentPageMobile"
                        )
                    )
                }else  if (categoriesModelItem.code != null && categoriesModelItem.code.contains("RentadexCatalog")){
                   // With no title0 the catalog screen is titled with the bank_products string.
                   val title = categoriesModelItem.title0 ?: getString(R.string.bank_products)
                    safeNavigate(
                        CategoriesFragmentDirections.actionCategoriesToRentadexCatalog(title)
                    )
                }else {
                    Emarsys.getPredict().trackCategoryView(categoriesModelItem.categoryPath ?: categoriesModelItem.id.toString())
                    // Without an explicit query one is built from the code, e.g. code "shoes"
                    // gives "::category:shoes".
                    val query: String = categoriesModelItem.query ?: "::category:${categoriesModelItem.code}"
                    val appBarTitle = categoriesModelItem.title0 ?: ""
                    safeNavigate(
                        CategoriesFragmentDirections.actionCategoriesFragmentToProductListFragment(
                            query = query,
                            keyword = appBarTitle,
                        )
                    )
                }
            }
        }
        // A first-level leaf navigates only when it has a non-empty query; unlike the other levels
        // there is no query built from the id, so a leaf without one does nothing on tap.
        categoriesItemsAdapter.setOnFirstSubCategoryClick { firstSubCategoryModelItem ->
            if (!firstSubCategoryModelItem.secondSubCategoryModels.isNullOrEmpty()) {
                viewModel.setSubListItemExpandedState(firstSubCategoryModelItem)
            } else if (!firstSubCategoryModelItem.query.isNullOrEmpty()) {
                Emarsys.getPredict().trackCategoryView(firstSubCategoryModelItem.categoryPath ?: firstSubCategoryModelItem.id.toString())
                val query: String = firstSubCategoryModelItem.query
                val appBarTitle = firstSubCategoryModelItem.title1 ?: ""
                safeNavigate(
                    CategoriesFragmentDirections.actionCategoriesFragmentToProductListFragment(
                        query = query,
                        keyword = appBarTitle,
                    )
                )
            }
        }
        // Expands when third-level children exist; otherwise a non-empty id is required, and the
        // query falls back to the id, e.g. id "123" gives "::category:123".
        categoriesItemsAdapter.setOnSecondSubCategoryClick { secondSubCategoryModelItem ->
            if (!secondSubCategoryModelItem.thirdSubCategoryModels.isNullOrEmpty()) {
                viewModel.setSubSubListItemExpandedState(secondSubCategoryModelItem)
            } else if (secondSubCategoryModelItem.id.isNotEmpty()) {
                Emarsys.getPredict().trackCategoryView(secondSubCategoryModelItem.categoryPath ?: secondSubCategoryModelItem.id)
                val query: String =
                    secondSubCategoryModelItem.query ?: "::category:${secondSubCategoryModelItem.id}"
                val appBarTitle = secondSubCategoryModelItem.title2 ?: ""
                safeNavigate(
                    CategoriesFragmentDirections.actionCategoriesFragmentToProductListFragment(
                        query = query,
                        keyword = appBarTitle,
                    )
                )
            }
        }

        // Third-level rows are always leaves: every tap tracks the category view and opens the
        // product list, with the same id-based query fallback as the second level.
        categoriesItemsAdapter.setOnThirdSubCategoryClick { thirdSubCategoryModelItem ->
            Emarsys.getPredict()
                .trackCategoryView(thirdSubCategoryModelItem.categoryPath ?: thirdSubCategoryModelItem.id)
            val query: String =
                thirdSubCategoryModelItem.query ?: "::category:${thirdSubCategoryModelItem.id}"
            val appBarTitle = thirdSubCategoryModelItem.title3 ?: ""
            safeNavigate(
                CategoriesFragmentDirections.actionCategoriesFragmentToProductListFragment(
                    query = query,
                    keyword = appBarTitle,
                )
            )

        }

        with(binding.rvCategories) {
            adapter = categoriesItemsAdapter

            (itemAnimator as SimpleItemAnimator).apply {
                //Disable change animations for smooth item change.
                supportsChangeAnimations = false
            }
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    private fun onBarCodeButtonPressed() {

        // Same three-way permission sequence as the mic path, applied to the camera and the
        // barcode screen.
        when {
            (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )
                    == PackageManager.PERMISSION_GRANTED) -> {
                navigateToBarcodeFragment()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                openPermissionRationaleDialog()
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }

        }
    }

    private fun openPermissionRationaleDialog() {
        // Snackbar rationale for the camera; its Allow action repeats the direct request.
        Snackbar.make(binding.root, getString(R.string.camera_permission_is_required), Snackbar.LENGTH_LONG)
            .setAction(getString(R.string.permission_allow)) {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }.show()
    }

    private fun navigateToBarcodeFragment() {

        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
        // imgQrScan is shared under "transition_barcode", and the barcode destination receives a
        // null argument.
        val extras = FragmentNavigatorExtras(binding.imgQrScan to "transition_barcode")
        val action =
            CategoriesFragmentDirections.actionCategoriesFragmentToBarCodeFragment(null)
        action.let { navDirection: NavDirections ->
            safeNavigate(navDirection, extras)
        }
    }
}
