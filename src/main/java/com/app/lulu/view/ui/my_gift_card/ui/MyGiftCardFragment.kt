/*
 * Shows the user's saved gift cards and lets them buy a card, add one by scanning with the camera,
 * open a card's details, or remove a card after confirming. onViewCreated binds the shared view
 * model, builds the list adapter, wires the click handlers, asks for the card list and then
 * observes three LiveData streams. The card list feeds the adapter and the empty-state views, the
 * fetch status toggles the progress bar and add button, and the delete status shows feedback and
 * fetches the list again. The window is set to fit system windows while this screen is open, and
 * both back paths switch that off again.
 */
package com.app.lulu.view.ui.my_gift_card.ui

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentMyGiftCardBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.my_gift_card.adapter.MyGiftCardListAdapter
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyGiftCardFragment :
    Hilt_MyGiftCardFragment(R.layout.fragment_my_gift_card) {
    /**
     * Created in initUi, which runs before setupObservables, so the observer's safe call always
     * finds an adapter once the view exists.
     */
    private var myGiftCardListAdapter: MyGiftCardListAdapter? = null
    private var removeDialog: DialogInterface? = null

    private val binding by viewBinding<FragmentMyGiftCardBinding>()

    // Shared with the other gift card screens through the nav graph's back stack entry
    private val viewModel: MyGiftCardViewModel by hiltNavGraphViewModels(R.id.myGiftCardFragment)

    /**
     * Registered as a field initializer so it exists before the fragment is created, which the
     * Activity Result API requires. A grant goes straight to the scanner, and a denial only shows
     * an info snackbar.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            navigateToBarcodeFragment()
        } else {
            binding.root.showInfoSnackBar(getString(R.string.camera_permission_is_required))
        }
    }

    /**
     * Enabled from the start and registered against the view lifecycle in onViewCreated, so it is
     * removed when the view is destroyed. It undoes the decor-fitting flag that initUi set to true
     * before leaving.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setUpClickListener()
        // The fetch starts before the observers are attached, but LiveData hands its latest value
        // to an observer when it becomes active, so the result is not lost.
        viewModel.getMyGiftCards()
        setupObservables()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun setUpClickListener() = with(binding) {
        // Same effect as the system back callback, except that here the flag is reset after
        // navigating up.
        backArrow.setCustomClickListener{
            findNavController().navigateUp()
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        }

        // The network is checked before any permission prompt, so an offline user is never asked
        // for camera access.
        btnAddNewCard.setCustomClickListener{
            if (isNetworkAvailable(requireContext())) {
                onAddNewCardPressed()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        txtBuy.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // Passes a fixed content page key to the purchase screen.
                safeNavigate(
                    directions = MyGiftCardFragmentDirections
                        .actionMyGiftCardFragmentToGiftCardFragment(
                            "giftCardContentPageMobile"
                        )
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun onAddNewCardPressed() {
        // Three cases: permission already granted opens the scanner. If Android wants a rationale,
        // a snackbar whose action asks again is shown. Otherwise the system prompt is launched
        // directly, for example on the first request.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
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
        val message = "Camera permission is needed to scan barcodes"
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setAction("Allow") {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            .show()
    }

    private fun navigateToBarcodeFragment() {
        // Exit and reenter transitions are set just before navigating, so this screen slides
        // forward on the X axis on the way out and slides back on return.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        safeNavigate(
            directions = MyGiftCardFragmentDirections.actionMyGiftCardFragmentToMyGiftCardQRCodeScannerFragment()
        )
    }

    private fun setupObservables() {
        viewModel.myGiftCardModelList.observe(viewLifecycleOwner) { giftCardData ->
            myGiftCardListAdapter?.submitList(giftCardData)
            // An empty list hides the RecyclerView and shows the three placeholder views; any
            // other list does the reverse.
            if (giftCardData.isEmpty()) {
                binding.rvMyGiftCard.hide()
                binding.imageNoData.show()
                binding.textNoData.show()
                binding.textDes.show()
            } else {
                binding.rvMyGiftCard.show()
                binding.imageNoData.hide()
                binding.textNoData.hide()
                binding.textDes.hide()
            }
        }

        // SUCCESS and ERROR both end loading in the same way. LOADING hides the add button so the
        // add flow cannot start during a fetch, and other statuses change nothing.
        viewModel.giftCardsApiResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.btnAddNewCard.show()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.btnAddNewCard.show()
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    binding.btnAddNewCard.hide()
                }
                else -> {}
            }
        }

        // On success the list is fetched again so the removed card disappears. That fetch emits
        // LOADING on the fetch stream, so the add button is hidden again until it finishes.
        viewModel.deleteGiftCardResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.root.showInfoSnackBar(getString(R.string.fragment_payment_gift_card_removed_success))

                    viewModel.getMyGiftCards()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(getString(R.string.fragment_gift_card_delete))
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {}
            }
        }
    }

    private fun initUi() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Only "en" changes the JVM default locale. Any other stored language leaves the current
        // default as it is.
        if (viewModel.preferences.selectedLanguage == "en") {
            Locale.setDefault(Locale.ENGLISH)
        }
        // Reset to false by both back paths when leaving this screen.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)

        // Runs in the fragment's lifecycle scope. The safe cast makes hiding the bottom navigation
        // a no-op when the host is not MainActivity.
        lifecycleScope.launch{
            (activity as? MainActivity)?.hideBottomNav()
            requireActivity().window.apply {
                statusBarColor = Color.WHITE
            }
            hideKeyboard()
        }

        // The first lambda handles an item tap and opens the details screen for that item when
        // online. The second handles the remove action.
        myGiftCardListAdapter = MyGiftCardListAdapter(
            {
                if (isNetworkAvailable(requireContext())) {
                    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
                    safeNavigate(
                        directions = MyGiftCardFragmentDirections.actionMyGiftCardFragmentToMyGiftCardDetailsFragment(
                            it
                        )
                    )
                } else {
                    binding.root.showNoNetworkSnackBar()
                }
            },
            {
                onRemoveClick(it)
            }
        )
        (binding.rvMyGiftCard.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are turned off on the line above, so an item whose contents change is
        // rebound without a cross-fade.
        binding.rvMyGiftCard.adapter = myGiftCardListAdapter
    }

    private fun onRemoveClick(item: MyGiftCardModelResponse) {
        // Being online is required before the dialog appears. The dialog cannot be cancelled, so
        // the user has to pick a button, and only the positive one starts the delete.
        if (isNetworkAvailable(requireContext())) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.fragment_digital_delivery_delete))
                .setMessage(getString(R.string.fragment_digital_delivery_delete_description))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.signout_dialog_ok)) { dialogInterface, _ ->
                    removeDialog = dialogInterface
                    removeItem(item)
                }
                .setNegativeButton(getString(R.string.signout_dialog_cancel)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .show()
        } else {
            binding.root.showNoNetworkSnackBar()
        }
    }

    private fun removeItem(item: MyGiftCardModelResponse) {
        // A card with a null identifier is skipped: no delete call is made, so no status change or
        // snackbar follows.
        item.giftCardIdentifier?.let {
            viewModel.deleteGiftCard(it)
        }
    }
}
