/*
 * Collects a card number, a cardholder name, a security code, an expiry month and year chosen from
 * spinners, and a billing address picked on a separate screen. The address comes back as a
 * fragment result under the key "add_new_address" and is stored on the view model, which also
 * holds the spinner choices. Two debounced text flows decide when the submit button is enabled. On
 * submit, the form is validated and the view model is asked to add the profile. The resulting
 * CyberSource data is then turned into a post string and handed to a card-verification web view.
 */
package com.app.lulu.view.ui.account.payment_profile.add_payment_profile

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.databinding.FragmentAddPaymentProfileBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.getQueryTextChangeStateFlow
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.payment.cybersource.StringSpinnerAdapter
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class AddPaymentProfileFragment : Hilt_AddPaymentProfileFragment(R.layout.fragment_add_payment_profile) {

    /**
     * Binds through requireView(), so the binding may only be read while the fragment has a view,
     * from onViewCreated onward.
     */
    private val binding by FragViewBinder(this) { FragmentAddPaymentProfileBinding.bind(it.requireView()) }
    private val viewModel: AddPaymentProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A lifecycle owner is needed for LiveData expressions in the layout's viewmodel variable
        // to observe and refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel

        initUi()
        setEditTextListener()
        setupSpinners()
        setupOnClickListener()
    }

    /**
     * Registering in onCreate rather than onViewCreated keeps a single listener for the fragment's
     * life, so the address result is received when the user navigates back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAddressFromBundle()
    }

    override fun onResume() {
        super.onResume()
        // The text flows below discard their first emission, so text already restored into the
        // fields never reaches them. This check re-enables the button in that case, and text in
        // either field alone is enough.
        if (binding.etxtCardNumber.text.toString().length > 0 || binding.etxtNameSurname.text.toString().length > 0) {
            binding.btnAddPaymentProfile.isEnabled = true
        }
    }

    private fun setAddressFromBundle() {
        // The name and address are overwritten even when missing from the bundle, but the id is
        // kept only when non-blank. A blank or absent id therefore leaves any earlier selection in
        // place for validation.
        setFragmentResultListener("add_new_address") { _, bundle ->
            val id = bundle.getString("id")
            val name = bundle.getString("name")
            val address = bundle.getString("address")
            viewModel.selectedAddressName = name
            viewModel.selectedAddress = address
            id?.let {
                if (it.isNotBlank()) {
                    viewModel.selectedAddressId = it
                }
            }
        }
    }

    private fun initUi() {
        // Forward and backward transitions use opposite directions along the X axis so that
        // pushing and popping slide in mirrored ways.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        (activity as MainActivity).hideBottomNav()
        (activity as MainActivity).window.statusBarColor = Color.TRANSPARENT

        // The selected country's currency ISO code is substituted into the format placeholder of
        // the amount-charged text.
        binding.tvAmountCharged.text = String.format(
            getString(R.string.fragment_add_payment_profile_amount_charged_text),
            viewModel.preferences.selectedCountryCurrencyIso
        )
    }

    private fun setEditTextListener() {
        // launchWhenStarted suspends collection while the view is below STARTED and cancels it
        // when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            binding.etxtCardNumber.getQueryTextChangeStateFlow()
                .drop(1)
                .onEach {
                    if (it.isBlank()) {
                        binding.btnAddPaymentProfile.isEnabled = false
                    }
                    if (it.startsWith(" ")) {
                        binding.etxtCardNumber.setText("")
                    }
                }
                .debounce(500)
                .distinctUntilChanged()
                .collectLatest {
                    // Enabling waits for 500 ms without typing and needs at least two characters.
                    // For example, "4" does nothing, while "41" enables the button after the
                    // pause.
                    if (it.isBlank() || it.length < 2) return@collectLatest
                    binding.btnAddPaymentProfile.isEnabled = true
                }
        }

        // Mirrors the card-number pipeline for the name field. Either field reaching two
        // characters enables the button, and blanking either one disables it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            binding.etxtNameSurname.getQueryTextChangeStateFlow()
                .drop(1)
                .onEach {
                    if (it.isBlank()) {
                        binding.btnAddPaymentProfile.isEnabled = false
                    }
                    if (it.startsWith(" ")) {
                        binding.etxtNameSurname.setText("")
                    }
                }
                .debounce(500)
                .distinctUntilChanged()
                .collectLatest {
                    if (it.isBlank() || it.length < 2) return@collectLatest
                    binding.btnAddPaymentProfile.isEnabled = true
                }
        }
    }

    private fun setupSpinners() {
        binding.monthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // The cast assumes the spinner's adapter is a StringSpinnerAdapter. getOrNull
                // yields null for a position outside the list, and validateFields then rejects
                // that null choice.
                val selectedMonth = (parent?.adapter as StringSpinnerAdapter).stringList?.getOrNull(position)
                viewModel.selectedMonth = selectedMonth
                Timber.d("selectedDate:$selectedMonth")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        viewModel.getMonthList().clear()
        binding.monthSpinner.adapter = StringSpinnerAdapter(activity as MainActivity, viewModel.getMonthList())

        binding.yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Same lookup as for the month, and its result is stored as the selected year.
                val selectedYear = (parent?.adapter as StringSpinnerAdapter).stringList?.getOrNull(position)
                viewModel.selectedYear = selectedYear
                Timber.d("selectedYear:$selectedYear")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        viewModel.getYearsList().clear()
        binding.yearSpinner.adapter = StringSpinnerAdapter(activity as MainActivity, viewModel.getYearsList())
    }

    private fun setupOnClickListener() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.llSelectAddress.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // The argument passed here is the result key that setAddressFromBundle listens on,
                // so the two strings must stay equal.
                val action = AddPaymentProfileFragmentDirections.actionAddPaymentProfileToSelectAddressPaymentProfile(
                    "add_new_address"
                )
                safeNavigate(action)
            } else {
                // Without a network, the user is routed to the no-internet screen instead of the
                // address picker.
                safeNavigate(AddPaymentProfileFragmentDirections.actionGlobalNoInternetFragment())
            }
        }

        binding.btnAddPaymentProfile.setOnClickListener {
            hideKeyboard()
            if (validateFields()) {
                addPaymentProfile()
            }
        }
    }

    /**
     * The checks run in form order and return at the first failure, so only one snackbar is shown
     * per attempt. A missing address gets its own message, and the other failures share the
     * required-fields message.
     */
    private fun validateFields(): Boolean {
        var isFormValid = true

        fun throwError(error: Int): Boolean {
            isFormValid = false
            binding.root.showErrorSnackBar(getString(error))
            return false
        }

        if (binding.etxtCardNumber.text.isNullOrBlank()) {
            return throwError(R.string.please_fill_the_required_fields)
        }

        if (binding.etxtNameSurname.text.isNullOrBlank()) {
            return throwError(R.string.please_fill_the_required_fields)
        }

        // Expiration Date Validation
        if (viewModel.selectedMonth.isNullOrBlank() || viewModel.selectedMonth == "MM") {
            return throwError(R.string.please_fill_the_required_fields)
        }

        if (viewModel.selectedYear.isNullOrBlank() || viewModel.selectedYear == "YY") {
            return throwError(R.string.please_fill_the_required_fields)
        }

        if (binding.etxtCardSecurityCode.text.isNullOrBlank()) {
            return throwError(R.string.please_fill_the_required_fields)
        }

        if (viewModel.selectedAddressId.isNullOrBlank()) {
            return throwError(R.string.please_select_an_address)
        }

        return isFormValid
    }

    private fun addPaymentProfile() {
        // The non-null assertion relies on validateFields having rejected a null or blank address
        // id before this call.
        viewModel.addPaymentProfile(
            viewModel.selectedAddressId!!,
            binding.cbSaveThisCard.isChecked
        ).observe(viewLifecycleOwner) {
            // LOADING shows the progress bar and ERROR hides it. SUCCESS moves on to the
            // verification screen, and any other status is ignored.
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    setupPaymentData(it.data)
                }

                BaseResult.Status.LOADING -> {
                    binding.linearProgressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.linearProgressIndicator.hide()
                }

                else -> {
                    // Unused status
                }
            }
        }
    }

    private fun setupPaymentData(data: CyberSourceModel?) {
        // The card fields are read straight from the inputs at success time and combined with the
        // returned data to build the post body.
        val postString = viewModel.getCyberSourcePostString(
            cardNumber = binding.etxtCardNumber.text.toString(),
            surName = binding.etxtNameSurname.text.toString(),
            cvv = binding.etxtCardSecurityCode.text.toString(),
            data = data
        )

        // The first argument is passed as an empty string. The post URL is null when the success
        // result carried no data.
        val action = AddPaymentProfileFragmentDirections.actionAddPaymentProfileFragmentToCardVerificationWebViewFragment(
            "",
            postString,
            data?.postUrl
        )

        safeNavigate(action)
    }
}
