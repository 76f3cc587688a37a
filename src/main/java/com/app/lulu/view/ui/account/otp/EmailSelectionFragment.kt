/*
 * Lets a user who has just passed OTP verification pick one email from several as the account's
 * primary address, then finishes sign-in and routes them onward. The email list from the
 * navigation arguments is fed into OTPViewModel, and taps in the list update its selection.
 * Continue opens a confirmation dialog; Yes submits the mobile number, OTP and chosen email. A
 * successful result starts a chain of callbacks: user details, then cart, then delivery slot, then
 * saving delivery preferences, then a move to the cart or home screen. Sign-up and sign-in events
 * from the view model are forwarded to AppsFlyer.
 */
package com.app.lulu.view.ui.account.otp

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.DialogEmailSelectionConfirmationBinding
import com.app.lulu.databinding.FragmentEmailSelectionBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.account.AccountViewModel
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailSelectionFragment : Hilt_EmailSelectionFragment(R.layout.fragment_email_selection) {

    /**
     * Each of the three view models comes from viewModels(), so each is scoped to this fragment
     * rather than shared with the activity.
     */
    private val viewModel: OTPViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Binds through requireView(), so it may only be read once the view exists, from onViewCreated
     * onward.
     */
    private val binding: FragmentEmailSelectionBinding by FragViewBinder(this) { FragmentEmailSelectionBinding.bind(requireView()) }
    private val args: EmailSelectionFragmentArgs by navArgs()
    private var emailSelectionAdapter by AutoClearedValue<EmailSelectionAdapter>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Giving the layout the view model and the view lifecycle owner lets its LiveData bindings
        // update, and stop when the view is destroyed.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initUi()
        setupClickListeners()
        setupObservables()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {

        // Seeds the list from the navigation arguments every time the view is created, including
        // on return from the back stack.
        viewModel.submitEmailList(args.emailList)

        // A tapped item goes to updateEmailListClick; the emailList observer below then redraws
        // the rows through submitList.
        val adapter = EmailSelectionAdapter {
            viewModel.updateEmailListClick(it)
        }

        binding.rvEmails.adapter = adapter

        viewModel.emailList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        emailSelectionAdapter = adapter
    }

    private fun setupObservables() {
        // The flow is turned into LiveData so that events are only logged while the view is alive;
        // each emission logs one AppsFlyer event.
        viewModel.signUpAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            AppsFlyerLib.getInstance().logEvent(
                requireContext(),
                it.logEvent,
                it.eventValues
            )
        }

        viewModel.signInAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            // The customer id from preferences is set before the event is logged, so the sign-in
            // event carries that customer.
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(viewModel.preferencesHandler.customerId,
                requireContext())
            AppsFlyerLib.getInstance().logEvent(
                requireContext(),
                it.logEvent,
                it.eventValues
            )
        }
    }

    private fun initUi(){

        // Forward-direction transitions (true) are used for enter and exit, backward ones (false)
        // for return and reenter.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        (activity as? MainActivity)?.hideBottomNav()

    }

    private fun setupClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            findNavController().navigateUp()
        }

        binding.btnContinue.setOnClickListener {
            showConfirmationDialog()
        }
    }

    private fun showConfirmationDialog() {
        val dialogBinding =
            DialogEmailSelectionConfirmationBinding.inflate(layoutInflater)

        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(dialogBinding.root)
        // Since it can't be cancelled, the dialog closes only through the No or Yes buttons.
        builder.setCancelable(false)
        val dialog = builder.create()

        dialogBinding.lifecycleOwner = viewLifecycleOwner
        // A transparent window background lets the inflated layout's own shape and corners show.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        // Set button click listeners
        dialogBinding.btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnYes.setOnClickListener {
            viewModel.selectedEmail.apply {
                // A null or blank selection shows a prompt instead of submitting; the dialog is
                // dismissed in both cases.
                if (!isNullOrBlank()) {
                    selectPrimaryEmail(this)
                }

                else {
                    binding.root.showInfoSnackBar(getString(R.string.select_an_email))
                }
            }
            dialog.dismiss()
        }

        dialog.show()
    }


    private fun selectPrimaryEmail(emailId: String){
        viewModel.selectPrimaryEmail(args.mobileNumber, args.otp, emailId).observe(viewLifecycleOwner){
            when(it.status){
                BaseResult.Status.SUCCESS -> {

                    // A 200 response with no data counts as a failed sign-in. On the other branch
                    // the progress indicator stays visible through the later steps until
                    // saveUserPreferences hides it.
                    if (it.data == null && it.code == 200){
                        binding.root.showInfoSnackBar(getString(R.string.there_was_an_error_signing_you_in))
                        binding.progressIndicator.hide()
                    } else {
                        hideKeyboard()
                        // The cart step runs only from this callback, after user details have been
                        // fetched and saved.
                        accountViewModel.fetchAndSaveUserDetails {
                            createOrGetCart()
                        }
                    }
                }
                BaseResult.Status.LOADING -> binding.progressIndicator.show()
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    private fun createOrGetCart(){
        // The request is started first, then its shared response LiveData is observed. Only a
        // SUCCESS with non-null data and a non-null luluDeliveryMethod moves on; every other
        // status is ignored.
        mainViewModel.createOrGetCart()
        mainViewModel.getCartResponse.observe(viewLifecycleOwner) {
            when(it.status) {
                BaseResult.Status.SUCCESS -> {
                    if (it.data != null) {
                        it.data.luluDeliveryMethod?.apply {
                            fetchAndSetAvailableSlot(this)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun fetchAndSetAvailableSlot(luluDeliveryMethod: String){
        mainViewModel.fetchAndSetAvailableSlot().observe(viewLifecycleOwner){
            when(it.status) {
                BaseResult.Status.SUCCESS -> {
                    it.data?.let {

                        // A null locationIsoCode sends the user to pick a delivery mode. Otherwise
                        // the preference flags choose the method, for example isHomeDelivery true
                        // with express enabled gives EXPRESS_DELIVERY. Not home delivery with
                        // express enabled matches no branch, so nothing is saved.
                        if (viewModel.locationIsoCode != null){
                            if(viewModel.preferencesHandler.isHomeDelivery && !viewModel.preferencesHandler.isHomeExpressEnabled()){
                                // The area code comes from accountViewModel, not from the value
                                // tested above; if this returns null, no preferences are saved.
                                accountViewModel.locationIsoCode()?.let {
                                    saveUserPreferences(it,
                                        "HOME_DELIVERY",
                                        null)
                                }
                            }
                            else if (viewModel.preferencesHandler.isHomeDelivery && viewModel.preferencesHandler.isHomeExpressEnabled()){
                                accountViewModel.locationIsoCode()?.let {
                                    saveUserPreferences(it,
                                        "EXPRESS_DELIVERY",
                                        null)
                                }
                            }
                            else if (!viewModel.preferencesHandler.isHomeDelivery && !viewModel.preferencesHandler.isHomeExpressEnabled()){
                                // Click and collect uses the store's location code and passes the
                                // store id, while the home branches pass null.
                                accountViewModel.storeLocationIsoCode()?.let {
                                    saveUserPreferences(it,
                                        "CLICK_N_COLLECT",
                                        accountViewModel.storeId())
                                }
                            }
                        } else {
                            // "OtpFragment" is passed to the delivery mode screen as the name of
                            // the screen that opened it.
                            safeNavigate(
                                EmailSelectionFragmentDirections.actionGlobalDeliveryModeFragment(
                                    "OtpFragment"
                                )
                            )
                        }
                    }
                }

                else -> {
                }
            }

        }
    }

    private fun saveUserPreferences(areaCode: String, deliveryMethod: String, storeId: String?){
        accountViewModel.saveUserPreferencesApi(areaCode, deliveryMethod, storeId).observe(viewLifecycleOwner) {
            when(it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()

                    // Only a 200 navigates; any other success code leaves the user here with the
                    // indicator hidden.
                    if (it.code == 200){
                        if (args.fromFragment == "cartFragment"){
                            // With inclusive false, every destination above cartFragment is popped
                            // and the cart becomes visible again.
                            findNavController().popBackStack(R.id.cartFragment, false)
                        } else {
                            safeNavigate(
                                EmailSelectionFragmentDirections.actionGlobalHomeFragment()
                            )
                        }

                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()

                    // A 400 error takes the same route as a successful save; other errors only
                    // hide the indicator.
                    if (it.code == 400){
                        if (args.fromFragment == "cartFragment"){
                            findNavController().popBackStack(R.id.cartFragment, false)
                        } else {
                            safeNavigate(
                                EmailSelectionFragmentDirections.actionGlobalHomeFragment()
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
