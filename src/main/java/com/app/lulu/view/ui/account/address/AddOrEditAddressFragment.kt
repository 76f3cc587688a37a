/*
 * Shows a form that either adds a new address or updates an existing one, depending on whether the
 * navigation argument addressId is non-empty. The form's fields live in an AddressViewModel scoped
 * to a navigation graph and bound through data binding. An area picked on another screen comes
 * back as a fragment result and is written into that view model. The continue button is enabled
 * from a combined check of the form fields. A click either opens the OTP screen or saves straight
 * through the view model, and each success routes navigation by the fromFragment argument and
 * posts fragment results. onCreate must build the title adapter and prefill the view model before
 * onViewCreated wires the spinner and observers.
 */
package com.app.lulu.view.ui.account.address

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.account.AddressListApi
import com.app.lulu.data.remote.responses.account.GpsLocationPinCodeApi
import com.app.lulu.data.remote.responses.account.TitlesApi
import com.app.lulu.databinding.FragmentAddOrEditAddressBinding
import com.app.lulu.utils.AnalyticsUtils
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.observeOnce
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showKeyboard
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.isPhoneNumberValid
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.zhuinden.livedatacombinetuplekt.combineTuple
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.Locale

/**
 * The layout id passed to the superclass constructor is inflated by the Fragment itself, and the
 * binding below is attached to that inflated view rather than inflating its own.
 */
@AndroidEntryPoint
class AddOrEditAddressFragment :
    Hilt_AddOrEditAddressFragment(R.layout.fragment_add_or_edit_address) {

    /**
     * Binds to requireView(), so it can only be read while the fragment has a view; every use here
     * sits in view callbacks or in onResume, never in onCreate or onAttach.
     */
    private val binding: FragmentAddOrEditAddressBinding by FragViewBinder(
        this,
    ) { FragmentAddOrEditAddressBinding.bind(it.requireView()) }

    /**
     * Scoped to the addNewAddressFragment navigation graph, so every destination inside that graph
     * gets the same instance, and typed values survive trips to the delivery-mode screen and back.
     */
    private val viewModel: AddressViewModel by hiltNavGraphViewModels(R.id.addNewAddressFragment)

    /**
     * A non-empty addressId selects update mode throughout; fromFragment is the string that picks
     * back navigation and where to go after a successful save.
     */
    private val args by navArgs<AddOrEditAddressFragmentArgs>()
    /**
     * Created in onCreate because setupTitleSpinner, called from onViewCreated, reads it; it is
     * filled once the titles arrive.
     */
    private lateinit var titleListAdapter: ArrayAdapter<String>
    /**
     * Lets the primary number be pushed from the view model into the picker only once per fragment
     * instance; because it is a fragment field, a view rebuilt from the back stack does not
     * prefill the number again.
     */
    var setNumberPrefix: Boolean = true
    var setNumberPrefixOptional: Boolean = true
    /**
     * The first country-change callback leaves the phone field alone, and every later one clears
     * it; it is not reset when the view is recreated.
     */
    private var isLoadFirstTime = true

    /**
     * Enabled from the start. It is registered in onAttach with this fragment as owner, so it only
     * takes effect while the fragment is started, and it repeats the routing of the toolbar back
     * arrow.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Both checkout sources pop back to the cart, keeping the cart on the stack because
            // inclusive is false; a deep-link entry goes to home; anything else simply navigates
            // up.
            when (args.fromFragment) {
                "CompleteOrderFragment" -> {
                    findNavController().popBackStack(R.id.cartFragment, false)
                }

                "CompleteOrderPickupFragment" -> {
                    findNavController().popBackStack(R.id.cartFragment, false)
                }

                "FromDeepLink" -> {
                    safeNavigate(AddOrEditAddressFragmentDirections.actionGlobalHomeFragment())
                }

                else -> {
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form is prefilled only when both an id and an address object are passed; an id with
        // a null address still runs in update mode, but starts from whatever the view model
        // already holds.
        if (!args.addressId.isNullOrEmpty() && args.address != null) {
            viewModel.setAddressFieldsFromItem(args.address!!)
        }
        // Starts empty; setTitleSpinnerData adds the names once, when the adapter count is still
        // zero.
        titleListAdapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                ArrayList<String>()
            )
        // The country name is the last two characters of the site id, upper-cased with Locale.ROOT
        // so device locale cannot change the letters; for example, a site id ending in "-ae" gives
        // "AE", and a null site id gives null.
        AnalyticsUtils.logScreenEvent(
            screen_name = "add_or_edit_address_screen",
            screen_class = this::class.java.simpleName,
            customerId = viewModel.preferencesHandlerHandler.customerId,
            marketingArea = viewModel.getMarketingArea(),
            currency = viewModel.preferencesHandlerHandler.selectedCountryCurrencyIso,
            countryName = viewModel.preferencesHandlerHandler.selectedSiteId?.takeLast(2)
                ?.uppercase(Locale.ROOT)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fade transitions are set again every time the view is created, so the shared-axis
        // exit set by an area or city click lasts only until this fragment builds its view again.
        enterTransition = MaterialFadeThrough()
        returnTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // LiveData delivers to these observers only once the view lifecycle is started, which is
        // after setupTitleSpinner has attached the adapter, so title data never reaches an
        // unattached spinner.
        initUi()
        setupCountryPicker()
        handleAreaSelection()
        setupObservables()
        continueBtnEnabler()
        setupTitleSpinner()
        // One site id literal switches both address hints to their alternate strings and shows the
        // zone field; every other site id, including null, uses the default hints and hides the
        // zone field.
        if (viewModel.preferencesHandlerHandler.selectedSiteId == "lulu-qa") {
            binding.etAddressLineOne.hint = getString(R.string.fragment_add_or_edit_address_et_hint_address_line_one_qa)
            binding.etAddressLineTwo.hint = getString(R.string.fragment_add_or_edit_address_et_hint_address_line_two_qa)
            binding.textInputLayoutZone.show()
        } else {
            binding.etAddressLineOne.hint = getString(R.string.fragment_add_or_edit_address_et_hint_address_line_one)
            binding.etAddressLineTwo.hint = getString(R.string.fragment_add_or_edit_address_et_hint_address_line_two)
            binding.textInputLayoutZone.hide()
        }
    }

    private fun handleAreaSelection() {
        // The key must match the one the area-picking screen sets. The bundle carries the area
        // response as a JSON string plus longitude, latitude and userClickedPlace as plain
        // strings, and nothing happens when the JSON string is null or empty.
        setFragmentResultListener("LULU_AREA_ADD_ADDRESS") { _, bundle ->
            if (!bundle.getString("luluAreaString").isNullOrEmpty()) {
                // Deserialize the response string
                val response = Json.decodeFromString<GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse?>(
                    bundle.getString("luluAreaString")!!
                )

                // Check if response is not null before proceeding
                if (response != null) {
                    // The coordinates and place are passed on as raw strings, so any of them may
                    // be null here.
                    viewModel.setLuluArea(
                        response,
                        bundle.getString("longitude"),
                        bundle.getString("latitude"),
                        bundle.getString("userClickedPlace")
                    )
                }
            }
        }
    }

    private fun setupObservables() {
        binding.apply {
            // Area Click Listener
            textInputLayoutArea.setCustomClickListener {
                // Area and city both open the same delivery-mode destination, tagged with this
                // fragment's name. The forward X-axis exit and backward reenter make the return
                // slide back the other way. With no network, only a snackbar is shown.
                if (isNetworkAvailable(requireContext())) {
                    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                    safeNavigate(
                        AddOrEditAddressFragmentDirections.actionGlobalDeliveryModeFragment(
                            "AddOrEditAddressFragment"
                        )
                    )
                } else {
                    root.showNoNetworkSnackBar()
                }
            }
            // City Click Listener
            textInputLayoutCity.setCustomClickListener {
                if (isNetworkAvailable(requireContext())) {
                    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                    safeNavigate(
                        AddOrEditAddressFragmentDirections.actionGlobalDeliveryModeFragment(
                            "AddOrEditAddressFragment"
                        )
                    )
                } else {
                    root.showNoNetworkSnackBar()
                }
            }
            // Continue Button Click Listener
            btnContinueToPayment.setCustomClickListener {
                hideKeyboard()
                if (isNetworkAvailable(requireContext())) {
                    // Stops submission when the primary and optional pickers produce the same full
                    // number with its plus prefix; nothing is sent in that case.
                    if (numberPicker.fullNumberWithPlus == numberPickerOptional.fullNumberWithPlus) {
                        root.showInfoSnackBar(getString(R.string.fragment_add_or_edit_address_primary_and_alternative_cannot_be_the_same))
                    } else {
                        if (!args.addressId.isNullOrEmpty()) {
                            // Update Address
                            this@AddOrEditAddressFragment.viewModel.isOldNumberAndNewNumberSame(numberPicker.fullNumberWithPlus)
                            if (this@AddOrEditAddressFragment.viewModel.showVerifyBtn.value == true) {
                                // In the OTP update route, a stub address holding only the id
                                // stands in when no address object was passed. The optional number
                                // goes as the formatted number, while the direct update below
                                // sends fullNumberWithPlus.
                                safeNavigate(
                                    AddOrEditAddressFragmentDirections.actionAddNewAddressFragmentToAddressOTPFragment(
                                        address = args.address ?: AddressListApi.Addresse(id = args.addressId),
                                        numberPicker.selectedCountryNameCode,
                                        numberPicker.fullNumberWithPlus,
                                        numberPickerOptional.formattedFullNumber,
                                        requiredAddress = args.requiredAddress,
                                        addressId = args.addressId,
                                        formattedPhoneNumber = numberPicker.formattedFullNumber,
                                        fromFragment = args.fromFragment,
                                        isForUpdate = true
                                    )
                                )
                            } else {
                                hideKeyboard()
                                // The outcome arrives through updateAddressResponse, handled in
                                // observeUpdatedAddress. The button is disabled here and turned
                                // back on only by the ERROR branch there.
                                this@AddOrEditAddressFragment.viewModel.removeAndUpdateAddress(
                                    address = args.address ?: AddressListApi.Addresse(id = args.addressId),
                                    numberPicker.fullNumberWithPlus,
                                    numberPickerOptional.fullNumberWithPlus
                                )
                                binding.btnContinueToPayment.isEnabled = false
                            }
                        } else {
                            // Compared with true, so a null result counts as disabled and the
                            // address is saved directly without the OTP step.
                            if (this@AddOrEditAddressFragment.viewModel.isAddressVerificationEnabled() == true) {
                                // A new address has no address object to pass, so null is sent and
                                // isForUpdate is false.
                                safeNavigate(
                                    AddOrEditAddressFragmentDirections.actionAddNewAddressFragmentToAddressOTPFragment(
                                        null,
                                        numberPicker.selectedCountryNameCode,
                                        numberPicker.fullNumberWithPlus,
                                        numberPickerOptional.formattedFullNumber,
                                        requiredAddress = args.requiredAddress,
                                        addressId = args.addressId,
                                        formattedPhoneNumber = numberPicker.formattedFullNumber,
                                        fromFragment = args.fromFragment,
                                        isForUpdate = false
                                    )
                                )
                            } else {
                                hideKeyboard()
                                // Starts the save and observes its result; success navigates away,
                                // and an error turns the button back on.
                                addAddress(
                                    numberPicker.fullNumberWithPlus,
                                    numberPickerOptional.fullNumberWithPlus
                                )
                                binding.btnContinueToPayment.isEnabled = false
                            }
                        }
                    }
                } else {
                    root.showNoNetworkSnackBar()
                }
            }
            // Back Icon Click Listener
            imgBackArrow.setCustomClickListener {
                // Same routing as backPressedCallback, so the toolbar arrow and the system back
                // action leave the screen the same way.
                when (args.fromFragment) {
                    "CompleteOrderFragment" -> {
                        findNavController().popBackStack(R.id.cartFragment, false)
                    }

                    "CompleteOrderPickupFragment" -> {
                        findNavController().popBackStack(R.id.cartFragment, false)
                    }

                    "FromDeepLink" -> {
                        safeNavigate(AddOrEditAddressFragmentDirections.actionGlobalHomeFragment())
                    }

                    else -> {
                        findNavController().navigateUp()
                    }
                }
            }
            // Observe Updated Address
            observeUpdatedAddress()
            observeTitle()
        }
    }

    private fun observeTitle() {
        // A SUCCESS whose titles list is null is treated like ERROR: the progress indicator hides
        // and the generic address error shows.
        viewModel.titles.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    result.data?.titles?.let { titles ->
                        // Successfully fetched title list
                        setTitleSpinnerData(titles)
                    } ?: run {
                        // Handle case when titles is null
                        binding.progressIndicator.hide()
                        binding.root.showErrorSnackBar(getString(R.string.error_loading_address))
                    }
                }

                BaseResult.Status.LOADING -> {
                    // Show loading indicator
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    // Hide loading indicator and show error message
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.error_loading_address))
                }
                // Handle other statuses if necessary
                else -> { /* Do nothing */
                }
            }
        }
    }

    private fun setTitleSpinnerData(titles: List<TitlesApi.Title>) {
        // titleList lives in the view model, so it outlives the view; it is filled only while
        // empty, which keeps repeated emissions from adding duplicate names, and titles with a
        // null name are skipped.
        if (viewModel.titleList.isNullOrEmpty()) {
            titles.mapNotNull { title ->
                title.name?.let {
                    // Add the name to the mutable titleList
                    (viewModel.titleList.add(it))
                }
            }
        }
        // The adapter belongs to this fragment instance, so this guard adds the names only once.
        // The saved title is preselected only while the adapter is still empty.
        if (titleListAdapter.count == 0) {
            titleListAdapter.addAll(viewModel.titleList)
            if (args.address != null) {
                val titleCode = args.address!!.titleCode
                // The saved titleCode is matched to a title's code, and that title's name is
                // looked up in the adapter. For example, titleCode "MR" with a title {code "MR",
                // name "Mr."} selects the adapter position of "Mr."; with no match, the name is
                // null and getPosition returns -1.
                binding.spinnerTitle.setSelection(
                    titleListAdapter.getPosition(titles.firstOrNull { it.code == titleCode }?.name)
                )
            }
            binding.progressIndicator.hide()
        }
    }

    private fun setupTitleSpinner() {
        titleListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerTitle.apply {
            // Match the dropdown width to the title field
            binding.textInputLayoutTitle.doOnNextLayout {
                // The width is read after the title field's next layout pass, when it has its real
                // size, so the dropdown lines up with the field.
                dropDownWidth = it.width
            }
            adapter = titleListAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    binding.spinnerTitle.setSelection(position)
                    // The floating hint is cleared once a title is chosen. The view model receives
                    // the displayed name, not the title code.
                    binding.textInputLayoutTitle.hint = ""
                    viewModel.nameTitle.value = titleListAdapter.getItem(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Puts the hint back when the spinner reports that nothing is selected.
                    binding.textInputLayoutTitle.hint = "Title"
                }
            }
        }
    }

    private fun addAddress(phoneNumber: String, optionalPhoneNumber: String) {
        // Observes the LiveData returned by addAddress on the view lifecycle, so the result is
        // dropped if the view is destroyed first.
        viewModel.addAddress(phoneNumber, optionalPhoneNumber).observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // Handle second fragment navigation
                    when (args.fromFragment) {
                        "SelectAddressFragment" -> {
                            findNavController().popBackStack(
                                R.id.selectAddressFragment,
                                false
                            )
                        }

                        "FromDeepLink" -> {
                            safeNavigate(AddOrEditAddressFragmentDirections.actionGlobalHomeFragment())
                        }

                        "SelectAddressPaymentProfile" -> {
                            findNavController().popBackStack(
                                R.id.selectAddressPaymentProfileFragment,
                                false
                            )
                        }

                        "NoPermissionDeliveryModeFragment" -> {
                            // The result is set before popping, so it is waiting when the
                            // delivery-mode screen's listener starts; the same key carries
                            // ADDRESS_UPDATED from the update path.
                            setFragmentResult(
                                "ADD_OR_UPDATE_SNACKBAR",
                                bundleOf("state" to "ADDRESS_ADDED")
                            )
                            findNavController().popBackStack(
                                R.id.deliveryModeFragment,
                                false
                            )
                        }

                        "CompleteOrderPickupFragment" -> {
                            // The pickup checkout uses a source tag that differs from the delivery
                            // checkout tag below, letting the selection screen tell the two apart.
                            safeNavigate(
                                AddOrEditAddressFragmentDirections.actionAddNewAddressFragmentToSelectAddressFragment(
                                    null,
                                    null,
                                    "AddOrEditAddressFragmentToPickup"
                                )
                            )
                        }

                        "MySavedAddressesFragment" -> {
                            setFragmentResult(
                                "ADD_OR_UPDATE_SNACKBAR",
                                bundleOf("state" to "ADDRESS_ADDED")
                            )
                            findNavController().popBackStack(
                                R.id.mySavedAddressesFragment,
                                false
                            )
                        }

                        "CompleteOrderFragment" -> {
                            safeNavigate(
                                AddOrEditAddressFragmentDirections.actionAddNewAddressFragmentToSelectAddressFragment(
                                    null,
                                    null,
                                    "AddOrEditAddressFragment"
                                )
                            )
                        }

                        else -> {
                            findNavController().popBackStack(
                                R.id.mySavedAddressesFragment,
                                false
                            )
                        }
                    }
                }

                BaseResult.Status.LOADING -> {
                    // Show loading state (e.g., progress bar)
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    // Handle error state (e.g., show error message)
                    binding.progressIndicator.hide()
                    binding.btnContinueToPayment.isEnabled = true
                    // Only a first error whose type is ValidationError shows its server message;
                    // any other failure, or none listed, shows the generic address error.
                    if (it.data?.errors?.firstOrNull()?.type == "ValidationError") {
                        binding.root.showErrorSnackBar(
                            it.data?.errors!![0]?.message.toString()
                        )
                    } else {
                        binding.root.showErrorSnackBar(getString(R.string.error_loading_address))
                    }
                }

                else -> {
                }
            }
        }
    }

    // Observe updated address, which handles loading state and navigation on success
    private fun observeUpdatedAddress() {
        // updateAddressResponse is turned into LiveData tied to the view lifecycle, so it is
        // collected only while the view is started and stops when the view is destroyed.
        viewModel.updateAddressResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // ADDRESS_UPDATED is posted for every source. Both checkout sources also get
                    // ADD_ADDRESS_RESPONSE_ID, carrying requiredAddress and the id that was
                    // updated.
                    setFragmentResult("ADD_OR_UPDATE_SNACKBAR", bundleOf("state" to "ADDRESS_UPDATED"))
                    if (args.fromFragment == "CompleteOrderFragment") {
                        setFragmentResult(
                            "ADD_ADDRESS_RESPONSE_ID",
                            bundleOf("requiredAddress" to args.requiredAddress, "id" to args.addressId)
                        )
                    } else if (args.fromFragment == "CompleteOrderPickupFragment") {
                        setFragmentResult(
                            "ADD_ADDRESS_RESPONSE_ID",
                            bundleOf("requiredAddress" to args.requiredAddress, "id" to args.addressId)
                        )
                    }

                    if (args.fromFragment == "FromDeepLink") {
                        safeNavigate(AddOrEditAddressFragmentDirections.actionGlobalHomeFragment())
                    }  else {
                        findNavController().navigateUp()
                    }
                }

                BaseResult.Status.LOADING -> {
                    // Show loading state (e.g., progress bar)
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    // Handle error state (e.g., show error message)
                    binding.progressIndicator.hide()
                    binding.btnContinueToPayment.isEnabled = true
                    // Unlike the add path, any first error with a non-empty message is shown,
                    // whatever its type; otherwise the generic update error appears.
                    if (!it.data?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
                        binding.root.showErrorSnackBar(
                            it.data?.errors?.get(0)?.message.toString()
                        )
                    } else {
                        binding.root.showErrorSnackBar(getString(R.string.error_updating_address))
                    }
                }

                else -> {
                }
            }
        }
    }

    private fun continueBtnEnabler() {
        // Runs again whenever any of the six sources changes. Name, last name, area and both
        // address lines must be non-empty, and the primary phone input must pass
        // isPhoneNumberValid; the optional phone and the title play no part. A null phone gives
        // null == true, which is false, so the button stays disabled.
        combineTuple(
            viewModel.name,
            viewModel.lastName,
            viewModel.area,
            viewModel.addressLineOne,
            viewModel.addressLineTwo,
            viewModel.phoneNumberInput
        ).observe(viewLifecycleOwner) { tuple ->
            binding.btnContinueToPayment.isEnabled = !tuple.first.isNullOrEmpty() &&
                    !tuple.second.isNullOrEmpty() &&
                    !tuple.third.isNullOrEmpty() &&
                    !tuple.fourth.isNullOrEmpty() &&
                    !tuple.fifth.isNullOrEmpty() &&
                    tuple.sixth?.let { isPhoneNumberValid(it) } == true
        }
    }

    private fun initUi() {
        // The scope belongs to the view, so the pending work is cancelled if the view is destroyed
        // before the delay ends.
        viewLifecycleOwner.lifecycleScope.launch {
            // The bottom bar is hidden and the status bar colored after a fixed 250 ms, on the
            // view's scope.
            delay(250)
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
        }
        // In update mode, the toolbar title and the button share the same "update address" text;
        // in add mode the layout's own text is kept.
        if (!args.addressId.isNullOrEmpty()) {
            binding.toolbarTitle.text = getString(R.string.update_address)
            binding.btnContinueToPayment.text = getString(R.string.update_address)
        }
    }

    private fun setupCountryPicker() {
        // The default country comes from the last two letters of the site id. A country saved
        // earlier in the view model overrides it, bringing back the user's choice when the view is
        // rebuilt.
        binding.numberPicker.setDefaultCountryUsingNameCode(
            viewModel.preferencesHandlerHandler.selectedSiteId?.takeLast(2)
                ?.uppercase(Locale.ROOT)
        )
        if (!viewModel.selectedCountry.isNullOrBlank()) {
            binding.numberPicker.setCountryForNameCode(viewModel.selectedCountry)
        }
        // The listener removes itself first, so only the first layout sets the start padding. That
        // padding equals the picker's width, so typed digits begin past the picker.
        binding.numberPicker.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                binding.etPhoneNumber.setPadding(
                    v.width,
                    binding.etPhoneNumber.paddingTop,
                    binding.etPhoneNumber.paddingRight,
                    binding.etPhoneNumber.paddingBottom
                )
            }
        })
        // Each country change can alter the picker's width, so the padding is measured again after
        // the next layout rather than at once.
        binding.numberPicker.setOnCountryChangeListener {
            // Keep the phone field's start padding aligned with the picker width
            binding.numberPicker.doOnNextLayout {
                binding.etPhoneNumber.setPadding(
                    it.width,
                    binding.etPhoneNumber.paddingTop,
                    binding.etPhoneNumber.paddingRight,
                    binding.etPhoneNumber.paddingBottom
                )
            }
            // The first callback leaves the field as it is; any later user change of country
            // clears the typed number, which belonged to the old country.
            if (isLoadFirstTime) {
                isLoadFirstTime = false
            } else {
                binding.etPhoneNumber.text?.clear()
            }
            // Saved in the nav-graph view model so the earlier check in this method can bring it
            // back when the view is rebuilt.
            viewModel.selectedCountry = binding.numberPicker.selectedCountryNameCode
        }
        // The continue click reads the picker's full and formatted numbers, not the edit text, so
        // this registration is what ties the typed digits into those values.
        binding.numberPicker.registerCarrierNumberEditText(binding.etPhoneNumber)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            // Waits 250 ms, then takes a single emission of the stored primary number. The
            // setNumberPrefix flag then stops any later view of this same fragment instance from
            // overwriting what the user typed.
            viewModel.phoneNumberInput.observeOnce(viewLifecycleOwner) {
                if (setNumberPrefix) {
                    binding.numberPicker.setFullNumber(it)
                    setNumberPrefix = false
                }
            }
        }

        // The optional number gets the same default country, saved-country restore and padding
        // handling as the primary one. Its country-change listener, however, never clears the
        // optional field.
        binding.numberPickerOptional.setDefaultCountryUsingNameCode(
            viewModel.preferencesHandlerHandler.selectedSiteId?.takeLast(2)
                ?.uppercase(Locale.ROOT)
        )
        if (!viewModel.selectedCountryOptional.isNullOrBlank()) {
            binding.numberPickerOptional.setCountryForNameCode(viewModel.selectedCountryOptional)
        }
        binding.numberPickerOptional.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                binding.etPhoneNumberOptional.setPadding(
                    v.width,
                    binding.etPhoneNumberOptional.paddingTop,
                    binding.etPhoneNumberOptional.paddingRight,
                    binding.etPhoneNumberOptional.paddingBottom
                )
            }
        })
        binding.numberPickerOptional.setOnCountryChangeListener {
            // Keep the optional phone field's start padding aligned with the picker width
            binding.numberPickerOptional.doOnNextLayout {
                binding.etPhoneNumberOptional.setPadding(
                    it.width,
                    binding.etPhoneNumberOptional.paddingTop,
                    binding.etPhoneNumberOptional.paddingRight,
                    binding.etPhoneNumberOptional.paddingBottom
                )
            }
            viewModel.selectedCountryOptional = binding.numberPickerOptional.selectedCountryNameCode
        }
        binding.numberPickerOptional.registerCarrierNumberEditText(binding.etPhoneNumberOptional)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            // The first emission of the stored optional number fills the optional picker once per
            // fragment instance, after which the picker's own current country is applied again.
            viewModel.phoneNumberInputOptional.observeOnce(viewLifecycleOwner) {
                if (setNumberPrefixOptional) {
                    binding.numberPickerOptional.setFullNumber(it)
                    setNumberPrefixOptional = false
                    binding.numberPickerOptional.setCountryForNameCode(binding.numberPickerOptional.selectedCountryNameCode)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set focus and show keyboard on the etName field
        handleKeyboard()
    }

    private fun handleKeyboard() {
        // An empty name field takes focus with the keyboard; otherwise focus is cleared from it
        // and showKeyboard is called with the root view instead.
        if (binding.etName.text.isNullOrEmpty()) {
            binding.etName.requestFocus()
            showKeyboard(binding.etName)
        } else {
            binding.etName.clearFocus()
            showKeyboard(requireView())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher removes the callback
        // on its own when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
