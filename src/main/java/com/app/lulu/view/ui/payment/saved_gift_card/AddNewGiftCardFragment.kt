/*
 * Lets the user add a gift card by typing its number and tapping Verify, or by opening a barcode
 * scanner once the camera permission is settled. onViewCreated wires data binding, screen setup,
 * click handlers and the observer of the view model's add-card result. Both success and error end
 * with a return to the saved gift card list. The screen makes the window fit system windows on
 * entry, and navigate undoes that on every exit path: back press, back arrow or a finished
 * request.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentAddNewGiftCardBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddNewGiftCardFragment : Hilt_AddNewGiftCardFragment(R.layout.fragment_add_new_gift_card) {

    private val binding by FragViewBinder(this) { FragmentAddNewGiftCardBinding.bind(requireView()) }
    private val viewModel: SavedGiftCardListViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()


    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. A granted permission opens the scanner and a denial
     * shows a message.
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
     * Enabled from creation, so every system back press is taken over and sent through navigate
     * instead of the default back stack pop.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigate()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With the view lifecycle owner set, bound LiveData expressions stop updating once the
        // view is destroyed, even though the fragment itself may still exist.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUi()

        setUpClickListener()
        setupObservables()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    private fun setupObservables() {

        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Only an exact length of 26 enables Verify, so 25 or 27 characters, or a null
            // sequence, leave it disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Verify is only enabled once the full 26-character card number is entered
                binding.btnVerify.isEnabled = s != null && s.length == 26
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        // Each emitted result drives the progress indicator. LOADING only shows it, and statuses
        // not listed do nothing.
        viewModel.addGiftCardResponse.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                BaseResult.Status.SUCCESS ->  {
                    // Runs in lifecycleScope so the one-second pause does not block the main
                    // thread. The message stays visible for that second before the keyboard is
                    // hidden and the list is shown.
                    lifecycleScope.launch {
                        binding.progressIndicator.hide()
                        binding.root.showInfoSnackBar(it.data)
                        delay(1_000)
                        hideKeyboard()
                         navigate()
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                // An error also leaves for the list after one second, showing the result's data as
                // the message.
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    lifecycleScope.launch {
                        binding.root.showInfoSnackBar(it.data)
                        delay(1_000)
                        navigate()
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * Sets both tint and enabled flag so the colour follows the state. disableCheckoutButton below
     * mirrors it with the disabled colour.
     */
    private fun enableCheckOutButton(){
        binding.btnVerify.backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.colorPrimaryDark)
        binding.btnVerify.isEnabled = true
    }
    private fun disableCheckoutButton(){
        binding.btnVerify.backgroundTintList = AppCompatResources.getColorStateList(requireContext(), R.color.disabledButton)
        binding.btnVerify.isEnabled = false
    }

     /**
      * Restores drawing behind the system bars, undoing initUi, then moves to the saved gift card
      * list with a forward navigation action.
      */
     fun navigate(){
         WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        findNavController().navigate(AddNewGiftCardFragmentDirections.actionAddNewGiftCardFragmentToSavedGiftCardListFragment())
    }

    private fun setUpClickListener() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        binding.backArrow.setCustomClickListener {
            hideKeyboard()
            navigate()
        }

        // The network is checked before the camera permission is even asked for, so a user without
        // a connection never reaches the scanner.
        binding.layoutScanCard.setCustomClickListener {
            if(isNetworkAvailable(requireContext())){
                onAddNewCardPressed()
            }else{
                binding.root.showNoNetworkSnackBar()
            }

        }

        binding.btnVerify.setCustomClickListener {
            hideKeyboard()
            if(isNetworkAvailable(requireContext())){
                // Sends the view model's card number with two empty strings. The outcome arrives
                // through addGiftCardResponse, observed in setupObservables.
                viewModel.addGiftCard(viewModel.cardNumber.value.toString(),"","")
            }else{
                binding.root.showNoNetworkSnackBar()
            }

        }


    }

    /**
     * Cases are tried in order. A granted permission goes straight to the scanner. If the system
     * asks for a rationale, a snackbar explains first. Otherwise, including the first request
     * ever, the system dialog is launched directly.
     */
    private fun onAddNewCardPressed() {
        when {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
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
        Snackbar.make(binding.root, "Camera permission is needed to scan barcodes", Snackbar.LENGTH_LONG)
            .setAction("Allow") {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            .show()
    }

    private fun navigateToBarcodeFragment() {
        safeNavigate(AddNewGiftCardFragmentDirections.actionAddNewGiftCardFragmentToSavedGiftCardQRCodeScannerFragment())

    }

    private fun initUi(){
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Only English resets the default locale; any other stored language leaves it unchanged.
        if (viewModel.preferences.selectedLanguage == "en"){
            Locale.setDefault(Locale.ENGLISH)
        }
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        // The bottom navigation is hidden only when the host is MainActivity. Any other host still
        // gets the white status bar and the hidden keyboard.
        lifecycleScope.launch {
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.statusBarColor = Color.WHITE
            hideKeyboard()

        }

    }



}
