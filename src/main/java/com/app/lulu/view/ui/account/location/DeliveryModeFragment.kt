/*
 * Shows a two-page pager for picking a delivery mode: home delivery first, store pickup second.
 * onViewCreated binds the layout, prepares the UI and click listeners, and registers observers.
 * checkLocationPermission then puts the page list into LocationCitiesViewModel, whose LiveData
 * makes setupViewPager build the adapter and tabs. That view model is scoped to the
 * deliveryModeFragment navigation graph, while MainViewModel is shared at activity level.
 * Navigation arguments decide whether the back arrow shows and whether the country selector and
 * tabs are hidden.
 */
package com.app.lulu.view.ui.account.location

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.databinding.FragmentDeliveryModeBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.invisible
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.loadImageWithDrawable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.account.location.map.LocationMapFragment
import com.app.lulu.view.ui.account.location.nopermissions.NoPermissionDeliveryModeFragment
import com.app.lulu.view.ui.account.location.store.StorePickupFragment
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DeliveryModeFragment : Hilt_DeliveryModeFragment(R.layout.fragment_delivery_mode) {

    /**
     * The lambda calls requireView(), so the binding can only be built while the fragment has a
     * view, that is, between onViewCreated and view destruction.
     */
    private val binding: FragmentDeliveryModeBinding by FragViewBinder(this) {
        FragmentDeliveryModeBinding.bind(requireView())
    }
    private val viewModel: LocationCitiesViewModel by hiltNavGraphViewModels(R.id.deliveryModeFragment)
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned anew in setupViewPager each time the page list emits.
     */
    private var deliveryModeTabAdapter: DeliveryModeTabAdapter by AutoClearedValue()
    val args: DeliveryModeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupClickListeners()
        setupViewPager()
        setupObservers()
        // Runs last, after setupViewPager has registered the observer that turns the list it sets
        // into pages.
        checkLocationPermission()
    }

    /**
     * Store pickup is always the second page. The first page is the map only when fine location is
     * granted, and the no-permission page otherwise. This check runs on every view creation, so a
     * permission granted in the meantime changes the first page the next time the view is built.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.setViewpagerFragmentList(listOf(LocationMapFragment(),StorePickupFragment()))
        } else {
            viewModel.setViewpagerFragmentList(listOf(NoPermissionDeliveryModeFragment(),StorePickupFragment()))
        }
    }

    private fun setupObservers() {

        // Reset to false each time the view is built, before any cart work this screen may
        // trigger.
        mainViewModel.isCreatingCartFinished.value = false

        viewModel.selectedCountry.observe(viewLifecycleOwner) {
            // A null or empty isocode hides the flag image entirely instead of leaving a stale
            // one.
            if (it.isocode.isNullOrEmpty()) {
                binding.ivRectangleCountry.visibility = View.GONE
            } else {
                when {
                    it.isocode.equals("AE", ignoreCase = true) -> binding.ivRectangleCountry.loadImageWithDrawable(R.drawable.ic_rectangle_uae)

                    it.isocode.equals("BH", ignoreCase = true) -> binding.ivRectangleCountry.loadImageWithDrawable(R.drawable.ic_rectangle_bh)

                    it.isocode.equals("KW", ignoreCase = true) -> binding.ivRectangleCountry.loadImageWithDrawable(R.drawable.ic_rectangle_kw)

                    it.isocode.equals("OM", ignoreCase = true) -> binding.ivRectangleCountry.loadImageWithDrawable(R.drawable.ic_rectangle_om)

                    it.isocode.equals("QA", ignoreCase = true) -> binding.ivRectangleCountry.loadImageWithDrawable(R.drawable.ic_rectangle_qa)

                    it.isocode.equals("SA", ignoreCase = true) -> binding.ivRectangleCountry.loadImageWithDrawable(R.drawable.ic_rectangle_sa)

                    it.isocode.equals("IN", ignoreCase = true) -> binding.ivRectangleCountry.loadImageWithDrawable(R.drawable.ic_rectangle_in)
                    // EG loads its flag and then goes straight to the country selection screen.
                    // Codes not listed here fall to the empty else and leave the image unchanged.
                    it.isocode.equals("EG", ignoreCase = true) -> {
                        binding.ivRectangleCountry.loadImageWithDrawable(R.drawable.ic_rectangle_eg)
                        safeNavigate(DeliveryModeFragmentDirections.actionDeliveryModeFragmentToSelectCountryFragment())
                    }
                    else -> {
                    }
                }

            }
        }
    }


    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        requireActivity().window.statusBarColor = Color.WHITE
        // Set up the enter/exit transitions
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, false)

        hideKeyboard()


        if (!args.isBackArrow) {
            binding.backArrow.invisible()
        } else {
            binding.backArrow.show()
        }

        // These five callers are matched by exact string. For them the country selector and tabs
        // are hidden and the title shows the location hint. Because swiping is disabled in
        // setupViewPager, only the first page can then be reached.
        if (args.fromFragment == "AddOrEditAddressFragment" || args.fromFragment == "MySavedAddressesFragment" || args.fromFragment == "SelectAddressFragment" || args.fromFragment == "CompleteOrderFragment" || args.fromFragment == "SelectAddressPaymentProfile") {
            binding.llSelectCountry.visibility = View.GONE
            binding.tabs.visibility = View.GONE
            binding.txtTitle.text =
                getString(R.string.fragment_add_or_edit_address_tv_hint_location)

        }

    }

    private fun setupClickListeners() {
        binding.backArrow.setCustomClickListener {
            try {
                val navController = findNavController()
                // Navigate up only when there is an entry to return to. Otherwise this fragment is
                // the root and the whole activity is finished. Any exception from navigation is
                // logged, not rethrown.
                if (navController.currentBackStackEntry != null && navController.previousBackStackEntry != null) {
                    navController.navigateUp()
                } else {
                    activity?.finish()
                }
            } catch (e: Exception) {
                Timber.e("NavigationError-Error navigating up:" + e)
            }
        }

        binding.llSelectCountry.setCustomClickListener {
            // Country selection needs the network. Without it, a snackbar is shown on the root
            // view and no navigation happens.
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(DeliveryModeFragmentDirections.actionDeliveryModeFragmentToSelectCountryFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }


        }
    }

    private fun setupViewPager() {
        // Each emission builds a fresh adapter over the emitted fragments, using the child
        // fragment manager and the view's lifecycle so pages live no longer than this view.
        viewModel.viewPagerFragmentList.observe(viewLifecycleOwner) {
            // Tab titles are looked up by position, so the emitted list may hold at most two
            // fragments. A third page would index past this list.
            val tabTabNames =
                listOf(
                    getString(R.string.fragment_product_details_tv_home_delivery),
                    getString(R.string.fragment_product_details_tv_store_pickup)
                )
            deliveryModeTabAdapter =
                DeliveryModeTabAdapter(
                    childFragmentManager,
                    viewLifecycleOwner.lifecycle,
                    it.size,
                    it
                )
            binding.viewPager.apply {
                adapter = deliveryModeTabAdapter
                // The user cannot swipe; pages change only by tapping tabs. Setting the offscreen
                // limit to the page count keeps every page alive. With two pages, the map or
                // no-permission page stays loaded while store pickup is shown.
                isUserInputEnabled = false
                offscreenPageLimit = it.size
            }

            // Attached after the adapter is set, because the mediator builds one tab per adapter
            // item. Position 0 gets the delivery icon and position 1 the pickup icon.
            TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
                tab.text = tabTabNames[position]
                when (position) {
                    0 -> tab.setIcon(R.drawable.ic_standard_delivery_icon)
                    1 -> tab.setIcon(R.drawable.ic_store_pickup_icon)
                }
            }.attach()

        }

    }


}
