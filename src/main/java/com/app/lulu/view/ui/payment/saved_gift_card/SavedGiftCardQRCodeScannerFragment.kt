/*
 * Scans a gift card code with the back camera and submits the decoded value to add the card. The
 * camera provider is fetched asynchronously and stored in the view model. Once the view is
 * resumed, the fragment observes that provider and binds a preview and an analysis use case
 * together. Each analysis frame is combined with the overlay view and passed to an ML Kit barcode
 * scanner. The first detection unbinds the camera, fills the card number field and calls
 * addGiftCard. The add result then drives the progress indicator, a snackbar and navigation to the
 * saved card list.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentSavedGiftCardQRCodeScannerBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.ImageUtils
import com.app.lulu.utils.ViewUtils
import com.app.lulu.utils.getAspectRatio
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialContainerTransform
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SavedGiftCardQRCodeScannerFragment : Hilt_SavedGiftCardQRCodeScannerFragment(R.layout.fragment_saved_gift_card_q_r_code_scanner) {
    private val viewModel: SavedGiftCardQRCodeScannerViewModel by viewModels()
    private val binding by FragViewBinder(this) { FragmentSavedGiftCardQRCodeScannerBinding.bind(requireView()) }

    /**
     * Copied from the view model's LiveData. It is used to unbind before each new bind and to stop
     * the camera after the first detection.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Set only by a successful bindToLifecycle and otherwise stays null. While it is null, the
     * torch calls do nothing because they use safe calls.
     */
    private var camera: Camera? = null

    init {
        // Deferred until resumed because loadCameraProvider observes with viewLifecycleOwner,
        // which is only available once the view exists; launching this from init would otherwise
        // run before onCreateView. It runs again for each new view of the fragment.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner?.lifecycleScope?.launchWhenResumed {
                loadCameraProvider()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        // Only hands the provider to the view model. Binding waits for loadCameraProvider's
        // observer, so it does not matter whether the future completes before or after the view is
        // resumed.
        setupCameraProvider()
        setUpClickListener()
        setupObservables()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun setupCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor after the future has completed, so get() returns
        // at once instead of blocking.
        cameraProviderFuture.addListener(
            {
                viewModel.setCameraProvider(cameraProviderFuture.get())
            },
            ContextCompat.getMainExecutor(requireContext()),
        )
    }

    private fun setupObservables() {
        // Only SUCCESS, LOADING and ERROR are handled; any other status is ignored.
        viewModel.addGiftCardResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    // Keeps the snackbar visible for one second before leaving. The coroutine runs
                    // in the fragment's scope rather than the view's.
                    lifecycleScope.launch {
                        binding.progressIndicator.hide()
                        binding.root.showInfoSnackBar(result.data)
                        delay(1000)
                        hideKeyboard()
                        navigate()
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }

                // An error also goes to the saved card list after one second, just like success,
                // but without hiding the keyboard.
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    lifecycleScope.launch {
                        binding.root.showInfoSnackBar(result.data)
                        delay(1000)
                        navigate()
                    }
                }

                else -> {}
            }
        }
    }

    private fun navigate() {
        // Sets edge-to-edge layout on the shared window before navigating away, because initUi
        // changed the window for this screen.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        findNavController().navigate(
            SavedGiftCardQRCodeScannerFragmentDirections.actionSavedGiftCardQRCodeScannerFragmentToSavedGiftCardListFragment(),
        )
    }

    private fun setUpClickListener() {
        binding.imgBackArrow.setCustomClickListener {
            // Sets light status and navigation bar appearance and a translucent white navigation
            // bar before navigating up. The system back callback below resets only the navigation
            // bar color.
            WindowInsetsControllerCompat(requireActivity().window, binding.root).isAppearanceLightStatusBars = true
            WindowInsetsControllerCompat(requireActivity().window, binding.root).isAppearanceLightNavigationBars = true
            requireActivity().window.navigationBarColor = Color.parseColor("#B3FFFFFF")
            findNavController().navigateUp()
        }

        binding.imageTorch.setCustomClickListener {
            // A torch state of 1 is CameraX's TorchState.ON, so this toggles the torch and swaps
            // the icon to match.
            if (camera?.cameraInfo?.torchState?.value == 1) {
                camera?.cameraControl?.enableTorch(false)
                binding.imageTorch.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_torch_inactive))
            } else {
                camera?.cameraControl?.enableTorch(true)
                binding.imageTorch.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_torch_active))
            }
        }
    }

    private fun initUi() {
        sharedElementEnterTransition = MaterialContainerTransform()
        requireActivity().window.statusBarColor = Color.BLACK
        // The cast assumes the host activity is MainActivity.
        lifecycleScope.launch {
            (activity as MainActivity).hideBottomNav()
        }
    }

    private fun loadCameraProvider() {
        // Each non-null emission caches the provider and rebinds the use cases. Because init calls
        // this again for every new view, each new view gets its own observer.
        viewModel.cameraProvider.observe(viewLifecycleOwner) {
            if (it != null) {
                cameraProvider = it
                bindUseCase()
            }
        }
    }

    private fun bindUseCase() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // A new scanner is created for each bind and closed when the view lifecycle is
            // destroyed, so it never outlives the view it serves.
            val barcodeScanner = BarcodeScanning.getClient()
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    barcodeScanner.close()
                }
            })

            val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

            // Building the preview for the feed
            val screenAspectRatio: Int by lazy {
                val metrics = DisplayMetrics()
                binding.previewView.display.getRealMetrics(metrics)
                metrics.getAspectRatio()
            }
            val preview = Preview.Builder()
                .setTargetRotation(binding.previewView.display.rotation)
                .setTargetAspectRatio(screenAspectRatio)
                .build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            val imageAnalysis = ImageAnalysis.Builder()
                .setTargetRotation(binding.previewView.display.rotation)
                .setTargetAspectRatio(screenAspectRatio)
                .build()
            // assigning an analyzer for real-time barcode analysis.
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(requireContext())) { imageProxy ->
                processImageProxy(barcodeScanner, imageProxy)
            }
            val processCameraUseCaseGroup = UseCaseGroup.Builder()
                .addUseCase(preview)
                .addUseCase(imageAnalysis)
                .build()

            // Clears any earlier binding first, so a repeated bindUseCase call does not collide
            // with use cases that are already bound.
            cameraProvider?.unbindAll()

            try {
                // Binding the camera provider to the UseCaseGroup, this has been wrapped in
                // try/catch block to avoid possible binding failure.
                camera = cameraProvider?.bindToLifecycle(viewLifecycleOwner, cameraSelector, processCameraUseCaseGroup)!!
            } catch (e: Exception) {
                // A binding failure is only logged; camera keeps whatever value it held before.
                Timber.e(e)
            }
        }
    }

    private fun processImageProxy(
        barcodeScanner: BarcodeScanner,
        imageProxy: ImageProxy,
    ) {
        // Scans the bitmap currently shown in the preview, not the ImageProxy buffer. The proxy
        // supplies only the rotation and must still be closed.
        var output = binding.previewView.bitmap
        if (output != null) {
            val bitMap = output
            // The overlay is captured, darkened and drawn over the preview frame, so the scanner
            // reads the combined image as the user sees it.
            ViewUtils.getScreenShotFromView(binding.imageOverlay, requireActivity()) { it ->
                output = ImageUtils.overlayBitmap(bitMap, ImageUtils.darkenBitMap(it)!!)
                val inputImage = InputImage.fromBitmap(output!!, imageProxy.imageInfo.rotationDegrees)

                barcodeScanner.process(inputImage).addOnSuccessListener { barcodeList ->
                    if (barcodeList.isNotEmpty()) {
                        // The first non-empty result stops the camera, so no more frames arrive.
                        // Only the first barcode is used, and a null rawValue submits nothing even
                        // though the camera has already stopped.
                        cameraProvider?.unbindAll()
                        barcodeList[0].rawValue?.let { getBarCodeData(it) }
                    }
                }.addOnFailureListener {
                    Timber.e(it)
                }.addOnCompleteListener {
                    // The proxy is closed on both success and failure. With ImageAnalysis's
                    // default keep-only-latest strategy, no new frame is delivered until the
                    // current one is closed.
                    imageProxy.close()
                }
            }
        } else {
            // No preview frame yet; release the image so analysis keeps delivering frames
            imageProxy.close()
        }
    }

    /**
     * It stays enabled while the view lifecycle is active, because it was registered with
     * viewLifecycleOwner in onViewCreated.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().window.navigationBarColor = Color.parseColor("#B3FFFFFF")
                findNavController().navigateUp()
            }
        }

    private fun getBarCodeData(barCode: String) {
        // Shows the scanned value and disables editing while the add request runs. addGiftCard
        // receives the code with two empty strings for its other arguments.
        binding.txtCardNumber.setText(barCode)
        binding.progressBar.show()
        binding.txtCardNumber.isEnabled = false
        viewModel.addGiftCard(barCode, "", "")
    }
}
