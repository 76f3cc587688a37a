/*
 * Lets the user choose a delivery city and area from server lists, or pick one of their saved
 * addresses, and then either stores that location and goes home or hands the chosen area back to
 * the screen that opened the delivery-mode flow. onViewCreated loads cities and saved addresses
 * and wires the lists, click listeners, observers and the area text watcher. Clicking a city loads
 * its areas, and clicking an area records it in the nav-graph-scoped LocationCitiesViewModel.
 * Submit either marks a selected saved address as default and then calls initiateLocationSaving,
 * or calls initiateLocationSaving directly. That method branches on args.fromFragment: for the
 * four address and checkout callers it sets a fragment result and navigates; otherwise it saves
 * preferences and goes home through saveUserPreferences.
 */
package com.app.lulu.view.ui.account.location.nopermissions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.account.DeliveryCitiesApi
import com.app.lulu.data.remote.responses.account.GpsLocationPinCodeApi
import com.app.lulu.data.remote.responses.account.IsoCodeFromPinCodeApi
import com.app.lulu.data.remote.responses.cart.NonServiceableProductsApi
import com.app.lulu.databinding.DialogCompleteOrderProductsBinding
import com.app.lulu.databinding.FragmentNoPermissionDeliveryModeBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setRecyclerViewClickable
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.account.AccountViewModel
import com.app.lulu.view.ui.account.address.AddressViewModel
import com.app.lulu.view.ui.account.address.adapters.SelectAddressAdapter
import com.app.lulu.view.ui.account.location.DeliveryModeFragment
import com.app.lulu.view.ui.account.location.DeliveryModeFragmentArgs
import com.app.lulu.view.ui.account.location.DeliveryModeFragmentDirections
import com.app.lulu.view.ui.account.location.LocationCitiesViewModel
import com.app.lulu.view.ui.cart.complete_order.adapters.NonServiceableProductsAdapter
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Must be hosted as a child of DeliveryModeFragment, because args is read by casting
 * requireParentFragment() to that type, and any other parent throws ClassCastException.
 */
@AndroidEntryPoint
class NoPermissionDeliveryModeFragment :
    Hilt_NoPermissionDeliveryModeFragment(R.layout.fragment_no_permission_delivery_mode) {

    private val binding: FragmentNoPermissionDeliveryModeBinding by viewBinding()

    /**
     * Scoped to the deliveryModeFragment navigation graph rather than to this fragment, so the
     * selected city, area and coordinates are shared with the other destinations of that graph and
     * outlive this view.
     */
    private val viewModel by hiltNavGraphViewModels<LocationCitiesViewModel>(
        R.id.deliveryModeFragment
    )

    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Fragment-scoped, unlike viewModel, so each instance of this fragment gets its own
     * AccountViewModel and AddressViewModel.
     */
    private val accountViewModel by viewModels<AccountViewModel>()
    private val addressViewModel by viewModels<AddressViewModel>()
    /**
     * Each adapter is assigned in setupRecyclerView before any observer or click listener set up
     * after it reads the adapter.
     */
    private var deliveryCitiesAdapter by AutoClearedValue<DeliveryCitiesAdapter>()
    private var deliveryAreasAdapter by AutoClearedValue<DeliveryAreasAdapter>()
    private var selectAddressAdapter by AutoClearedValue<SelectAddressAdapter>()
    /**
     * Lazy, so the parent is only looked up on first use, after the fragment is attached.
     */
    private val args: DeliveryModeFragmentArgs by lazy {
        (requireParentFragment() as DeliveryModeFragment).args
    }
    private var nonServiceableProductsAdapter by AutoClearedValue<NonServiceableProductsAdapter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the lifecycle owner lets the binding's LiveData expressions on viewModel refresh
        // with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        fetchDeliveryCities()
        setupRecyclerView()
        setupClickListeners()
        setupObservers()
        fetchSavedAddress()
        // The text watcher is added last, so setup code adds no listener traffic. Later
        // programmatic setText calls, such as the one on city-load success, do trigger it.
        initAreaTextWatcher()
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard whenever the fragment stops, so it does not stay open over the
        // next screen.
        hideKeyboard()
    }

    private fun fetchDeliveryCities() {
        viewModel.fetchDeliveryCities().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // A successful city load clears any area text left over from an earlier
                    // selection.
                    binding.txtArea.setText("")
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                }

                else -> {}
            }
        }
    }

    private fun initAreaTextWatcher() {
        binding.txtArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any change to the area field, typed or set in code, clears areaInput and disables
            // submit until an area or address is picked again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addressViewModel.areaInput.postValue("")
                if (binding.btnSubmit.isEnabled) {
                    binding.btnSubmit.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun fetchSavedAddress() {
        addressViewModel.fetchSavedAddresses().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    // A null payload or null address list leaves the address selection untouched,
                    // and the spinner is still hidden.
                    result.data?.let {
                        it.addresses?.let { list ->
                            addressViewModel.setSelectAddress(list)
                        }
                    }
                    binding.progressIndicator.hide()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_loading_address))
                }

                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {
        deliveryCitiesAdapter = DeliveryCitiesAdapter {
            onCitySelected(it)
        }
        binding.rvCities.adapter = deliveryCitiesAdapter

        viewModel.deliveryCities.observe(viewLifecycleOwner) {
            deliveryCitiesAdapter.submitList(it)
        }

        // Area clicks go to onAreaSelected, which fills the field and records the area.
        deliveryAreasAdapter = DeliveryAreasAdapter {
            onAreaSelected(it)
        }

        // Submit is enabled at setup whether or not anything is selected yet.
        if(!binding.btnSubmit.isEnabled)
        {
            binding.btnSubmit.isEnabled = true
        }

        binding.rvAreas.adapter = deliveryAreasAdapter

        // If the first filtered area's name equals the text already in the field, the list is
        // emptied and the keyboard hidden. For example, after picking "Marina" the filter returns
        // "Marina" first, so the dropdown closes instead of offering the same match again.
        viewModel.filteredAreasList.asLiveData().observe(viewLifecycleOwner) {
            binding.rvAreas.show()
            if (binding.txtArea.text.toString() == it?.getOrNull(0)?.name) {
                deliveryAreasAdapter.submitList(emptyList())
                hideKeyboard()
            } else {
                deliveryAreasAdapter.submitList(it)
            }
        }

        selectAddressAdapter = SelectAddressAdapter(
            false,
            {
                addressViewModel.updateUIClick(it)
                if(!binding.btnSubmit.isEnabled)
                {
                    binding.btnSubmit.isEnabled = true
                }
            },
            { }
        )

        binding.rvAddress.adapter = selectAddressAdapter
        binding.rvAddress.setHasFixedSize(true)

        addressViewModel.filteredAddressList.asLiveData().observe(viewLifecycleOwner) {
            // A null or empty list hides the address list and also clears the adapter, so no stale
            // rows stay in it.
            if (!(it.isNullOrEmpty())) {
                selectAddressAdapter.submitList(it)
                binding.rvAddress.show()
            } else {
                binding.rvAddress.hide()
                selectAddressAdapter.submitList(emptyList())
            }
        }
    }

    private fun setupClickListeners() {

        // Tapping the background collapses both dropdowns.
        binding.cslRoot.setOnClickListener {
            binding.rvCities.hide()
            binding.rvAreas.hide()
        }

        binding.cslSelectCity.setOnClickListener {
            binding.rvCities.show()
            binding.rvAreas.hide()
        }

        // Only shows a hint when no city is chosen. Whether the area field itself is interactive
        // is controlled by the deliveryAreas observer.
        binding.cslSelectArea.setOnClickListener {
            if (binding.txtCity.text.isNullOrBlank()) {
                binding.root.showInfoSnackBar(getString(R.string.select_a_city))
            }
        }

        binding.txtArea.setOnClickListener {
            if (binding.txtCity.text.isNullOrBlank()) {
                binding.root.showInfoSnackBar(getString(R.string.select_a_city))
            }
        }

        binding.btnSubmit.setCustomClickListener {
            // A selected saved address takes priority over the city and area pickers. Its flow
            // reaches initiateLocationSaving only through the setAsDefaultLocationResponse
            // observer.
            val address = selectAddressAdapter.currentList.find { address ->
                address.selected
            }

            address?.let {
                if (isNetworkAvailable(requireContext())) {
                    addressViewModel.setAsDefaultLocation(it)
                } else {
                    binding.root.showNoNetworkSnackBar()
                }

            } ?: run {
                initiateLocationSaving()
            }
        }
    }


    private fun setupObservers() {

        // The area field accepts clicks and focus only while the current city has at least one
        // area. A null or empty list makes it inert.
        viewModel.deliveryAreas.observe(viewLifecycleOwner) { areas ->
            if (!areas.isNullOrEmpty()) {
                binding.txtArea.apply {
                    isClickable = true
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
            } else {
                binding.txtArea.apply {
                    isClickable = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
            }
        }

        viewModel.selectedDeliveryArea.observe(viewLifecycleOwner) {
            // Submit is enabled exactly when an area is selected, and is disabled again when the
            // selection becomes null.
            binding.btnSubmit.isEnabled = it != null
            Timber.d("$it")
        }

        addressViewModel.setAsDefaultLocationResponse
            .asLiveData()
            .observe(viewLifecycleOwner)
            { result ->
                when (result.status) {
                    // Success and error both continue to initiateLocationSaving, so a failed
                    // default-address update still saves the selected area. Neither branch hides
                    // the spinner here; later steps do that.
                    BaseResult.Status.SUCCESS -> {
                        binding.rvAddress.setRecyclerViewClickable(true)
                        binding.btnSubmit.isEnabled = true
                        initiateLocationSaving()
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                        // While the request runs, the address list and submit are locked, which
                        // stops a second submit from starting another request.
                        binding.rvAddress.setRecyclerViewClickable(false)
                        binding.btnSubmit.isEnabled = false
                    }

                    BaseResult.Status.ERROR -> {
                        binding.root.showErrorSnackBar(getString(R.string.address_set_as_default_error))
                        binding.rvAddress.setRecyclerViewClickable(true)
                        binding.btnSubmit.isEnabled = true
                        initiateLocationSaving()
                    }

                    else -> {}
                }
            }
    }

    // on city clicked
    private fun onCitySelected(city: DeliveryCitiesApi.LuluCity) {
        // A city without an isocode is ignored entirely. The list stays open and no areas are
        // fetched.
        city.isocode?.let { iso ->

            binding.rvCities.hide()
            binding.txtCity.text = city.name
            // Clearing the area text fires the text watcher, which resets areaInput and disables
            // submit.
            binding.txtArea.setText("")

            // Each city click starts a new fetch and attaches a new observer to the LiveData it
            // returns. These observers live until the view is destroyed.
            viewModel.fetchDeliveryAreas(iso).observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()
                    }

                    else -> {}
                }
            }

            viewModel.setDeliveryCity(city)
        }
    }

    // on area clicked
    private fun onAreaSelected(luluArea: IsoCodeFromPinCodeApi.LuluArea) {

        binding.txtArea.apply {
            setText(luluArea.name)
            // Puts the cursor at the end of the inserted name.
            setSelection(text.length)
        }

        viewModel.setDeliveryArea(luluArea)
        // Coordinates are kept on the shared viewModel and read later by initiateLocationSaving
        // for preferences or the fragment result.
        viewModel.selectedCoordinatesLat = luluArea.latitude
        viewModel.selectedCoordinatesLong = luluArea.longitude
        // The four listed callers get the area through the fragment result, so only other flows
        // push the name into areaInput. Because both posts run on the main thread, this later
        // postValue replaces the empty value the text watcher just posted, and observers receive
        // the name.
        if (args.fromFragment != "AddOrEditAddressFragment" && args.fromFragment != "MySavedAddressesFragment" && args.fromFragment != "SelectAddressFragment" && args.fromFragment != "CompleteOrderFragment") {
            addressViewModel.areaInput.postValue(luluArea.name)
        }
    }

    private fun initiateLocationSaving() {

        // With no area selected, every area field is null and those nulls are written into the
        // JSON below.
        val selectedDeliveryArea = viewModel.selectedDeliveryArea.value

        val isocode = selectedDeliveryArea?.isocode
        val name = selectedDeliveryArea?.name
        val code = selectedDeliveryArea?.code
        val expressServiceable = selectedDeliveryArea?.expressServiceable

        val cityName = viewModel.selectedDeliveryCity?.code
        // Keeps the last two characters of the site id in upper case, for example "site-ae"
        // becomes "AE". A null site id gives a null storeId.
        val storeId = viewModel.preferencesHandler.selectedSiteId?.takeLast(2)?.uppercase()
        val cityIsoCode = viewModel.selectedDeliveryCity?.isocode
        val cityIsoCodeShort = viewModel.selectedDeliveryCity?.isocodeShort
        val cityCountry = viewModel.selectedDeliveryCity?.name

        val city = GpsLocationPinCodeApi.City(
            cityName,
            storeId,
            isocode = cityIsoCode,
            isocodeShort = cityIsoCodeShort,
            name = cityCountry
        )

        // The area and city are serialized once. One branch decodes the string again to read the
        // isocode; the other passes the string on in a bundle.
        val luluAreaString = Json.encodeToString(
            GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse(
                city,
                code,
                expressServiceable,
                isocode,
                name
            )
        )

        // Same four-caller check as in onAreaSelected. These callers receive the result, and
        // everyone else saves the location.
        if (args.fromFragment != "AddOrEditAddressFragment" && args.fromFragment != "MySavedAddressesFragment" && args.fromFragment != "SelectAddressFragment" && args.fromFragment != "CompleteOrderFragment") {
            // The coordinate writes to preferences run in a coroutine tied to the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.preferencesHandler.selectedMapCoordinatesLat =
                    viewModel.selectedCoordinatesLat
                viewModel.preferencesHandler.selectedMapCoordinatesLong =
                    viewModel.selectedCoordinatesLong
            }

            val data = Json.decodeFromString<GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse>(
                luluAreaString
            )
            // If the decoded area has no isocode, nothing further happens in this branch.
            data.isocode?.let { isocode ->
                viewModel.forceReloadHome()
                // A logged-in user whose site has not changed first gets a check for
                // non-serviceable cart items. Otherwise the location is saved locally, a cart is
                // created or fetched, a country change is flagged, and saving waits for the cart
                // to finish.
                if (viewModel.preferencesHandler.isUserLoggedIn && (viewModel.preferencesHandler.tempSelectedSiteId == viewModel.preferencesHandler.selectedSiteId)) {
                    getNonServiceableProducts(isocode)
                } else {

                    binding.progressIndicator.show()

                    viewModel.saveSelectedLocationDataToLocalPreferences()

                    mainViewModel.createOrGetCart()

                    viewModel.setCountryChange()

                    // saveUserPreferences runs once, on the first true reported after this
                    // registration. The value already held when observing starts is skipped.
                    val cartFinished = mainViewModel.isCreatingCartFinished
                    var registering = true
                    cartFinished.observe(viewLifecycleOwner, object : Observer<Boolean> {
                        override fun onChanged(value: Boolean) {
                            if (!registering && value) {
                                // Removing itself first means later cart-finished emissions cannot
                                // call saveUserPreferences a second time.
                                cartFinished.removeObserver(this)
                                val id = viewModel.locationIsoCode()
                                if (id != null) {
                                    saveUserPreferences(id)
                                }
                            }
                        }
                    })
                    // The flag is cleared only after observe returns. With the view lifecycle at
                    // least STARTED, any value LiveData delivers synchronously inside observe
                    // still sees registering as true and is ignored.
                    registering = false
                }
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // Sent through the parent fragment's result API under the key
                // "LULU_AREA_ADD_ADDRESS", together with the serialized area, the coordinates and
                // userClickedPlace.
                requireParentFragment().setFragmentResult(
                    "LULU_AREA_ADD_ADDRESS",
                    bundleOf(
                        "luluAreaString" to luluAreaString,
                        "latitude" to viewModel.selectedCoordinatesLat,
                        "longitude" to viewModel.selectedCoordinatesLong,
                        "userClickedPlace" to viewModel.userClickedPlace
                    )
                )

                exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)

                // The add/edit caller is simply popped back to. Other callers go to the
                // add-address screen, and a null fromFragment is passed as "LocationMapFragment".
                if (args.fromFragment == "AddOrEditAddressFragment") {
                    findNavController().popBackStack()
                } else {
                    safeNavigate(
                        DeliveryModeFragmentDirections.actionDeliveryModeFragmentToAddNewAddressFragment(
                            null,
                            null,
                            args.fromFragment ?: "LocationMapFragment",
                            null
                        ),
                        fromDest = R.id.deliveryModeFragment
                    )
                }
            }
        }
    }

    private fun getNonServiceableProducts(isoCode: String) {
        // Success with at least one product shows the confirmation dialog. An empty or null list
        // saves the location and user preferences straight away. An error only hides the spinner.
        viewModel.getNonServiceableProducts(isoCode).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    val nonserviceableProducts = result.data?.nonserviceableProducts
                    if (!(nonserviceableProducts.isNullOrEmpty())) {
                        binding.progressIndicator.hide()
                        // Null entries are dropped before the list reaches the adapter.
                        showProductsDialog(nonserviceableProducts.filterNotNull())
                    } else {
                        viewModel.saveSelectedLocationDataToLocalPreferences()
                        viewModel.locationIsoCode()
                            ?.let { saveUserPreferences(it) }
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                }

                else -> {}
            }
        }
    }

    // For non serviceable items dialog
    private fun showProductsDialog(nonServiceableProducts: List<NonServiceableProductsApi.NonServiceableProductsApiResponse.NonserviceableProduct>?) {

        // The dialog cannot be cancelled by back or outside taps, so only its two buttons close
        // it.
        val dialogView = DialogCompleteOrderProductsBinding.inflate(layoutInflater)
        val alertDialog = MaterialAlertDialogBuilder(requireContext()).create()
        alertDialog.setView(dialogView.root)
        alertDialog.setCancelable(false)
        // Set transparent background
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        dialogView.lifecycleOwner = viewLifecycleOwner

        nonServiceableProductsAdapter = NonServiceableProductsAdapter()

        // With a null list the dialog still shows, but with no adapter, title or description set.
        nonServiceableProducts?.let {
            dialogView.rvProducts.adapter = nonServiceableProductsAdapter
            dialogView.rvProducts.setHasFixedSize(true)
            nonServiceableProductsAdapter.submitList(it)

            dialogView.tvTitle.text = getString(R.string.non_serviceable_products)
            dialogView.tvDescription.text = getText(R.string.fragment_location_map_tv_non_serviceable_products_description)
        }

        // Declining only closes the dialog. Nothing is saved and the user stays on this screen.
        dialogView.btnNo.setCustomClickListener {
            alertDialog.dismiss()
        }

        // Accepting follows the same save path used when there are no non-serviceable products.
        dialogView.btnYes.setCustomClickListener {
            viewModel.saveSelectedLocationDataToLocalPreferences()
            viewModel.locationIsoCode()?.let { areaCode -> saveUserPreferences(areaCode) }
            alertDialog.dismiss()
        }
    }

    /**
     * Called from this screen only with an area code, so the delivery method is always
     * "HOME_DELIVERY" and the store id is null.
     */
    private fun saveUserPreferences(
        areaCode: String,
        deliveryMethod: String = "HOME_DELIVERY",
        storeId: String? = null
    ) {
        accountViewModel.saveUserPreferencesApi(areaCode, deliveryMethod, storeId)
            .observe(viewLifecycleOwner) { result ->

                when (result.status) {
                    BaseResult.Status.SUCCESS -> {
                        binding.progressIndicator.hide()

                        // Only a 200 response goes home. Any other success code leaves the user
                        // here with the spinner hidden.
                        if (result.code == 200) {
                            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
                            safeNavigate(
                                DeliveryModeFragmentDirections.actionGlobalHomeFragment(),
                                fromDest = R.id.deliveryModeFragment
                            )
                        }
                    }

                    BaseResult.Status.LOADING -> {
                        binding.progressIndicator.show()
                    }

                    BaseResult.Status.ERROR -> {
                        binding.progressIndicator.hide()

                        // An error carrying code 400 also goes home. Other errors only hide the
                        // spinner.
                        if (result.code == 400) {
                            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
                            safeNavigate(
                                DeliveryModeFragmentDirections.actionGlobalHomeFragment(),
                                fromDest = R.id.deliveryModeFragment
                            )
                        }
                    }

                    else -> {}
                }
            }
    }
}
