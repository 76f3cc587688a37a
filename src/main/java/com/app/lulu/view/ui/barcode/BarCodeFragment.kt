/*
 * Scans barcodes or QR codes through the back camera and either looks up a product or hands a gift
 * card number back to the previous screen. The camera provider is fetched asynchronously and
 * stored in the view model, and each time the view resumes loadCameraProvider observes it, sets
 * the texts and icon for the mode chosen by args.fromFragment, and calls bindUseCase, in barcode
 * mode only after a one-time bottom sheet. Every analysed frame goes through processImageProxy,
 * and the first decoded value unbinds the camera and is routed by mode. Lookups that fail or codes
 * that are rejected show a timed error banner and rebind the camera.
 */
package com.app.lulu.view.ui.barcode

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.BottomSheetBarcodeBinding
import com.app.lulu.databinding.FragmentBarcodeBinding
import com.app.lulu.utils.ImageUtils
import com.app.lulu.utils.TransitionUtils
import com.app.lulu.utils.ViewUtils
import com.app.lulu.utils.getAspectRatio
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.transition.MaterialContainerTransform
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class BarCodeFragment :  Hilt_BarCodeFragment(R.layout.fragment_barcode) {

    private val binding by viewBinding<FragmentBarcodeBinding>()
    /**
     * Stays null until the view model's LiveData delivers a provider; while null, unbindAll does
     * nothing and the `!!` in bindUseCase throws into its catch, which only logs it.
     */
    internal var cameraProvider: ProcessCameraProvider? = null
    /**
     * Replaced on each successful bind; the torch button reads and drives the torch only through
     * this reference.
     */
    private var camera: Camera? = null
    /**
     * Created on the first bind and reused by later rebinds, so a failed lookup does not create a
     * second client; it is released only in onDestroy.
     */
    private var scanner: BarcodeScanner? = null
    private val viewModel by viewModels<BarCodeViewModel>()
    internal val args: BarCodeFragmentArgs by navArgs()

    /**
     * Observing from the constructor makes every new view lifecycle, including one recreated when
     * returning from the back stack, run loadCameraProvider once that view reaches RESUMED.
     */
    init {
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner?.lifecycleScope?.launchWhenResumed {
                loadCameraProvider()
            }
        }
    }

    /**
     * Undoes what initUI changed, restoring dark bar icons and a translucent white navigation bar
     * before leaving; the back arrow listener repeats the same steps.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            WindowInsetsControllerCompat(requireActivity().window, binding.root).isAppearanceLightStatusBars =
                true
            WindowInsetsControllerCompat(requireActivity().window, binding.root).isAppearanceLightNavigationBars =
                true
            requireActivity().window.navigationBarColor = Color.parseColor("#B3FFFFFF")
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        initUI()
        // The provider arrives later through a future, and loadCameraProvider picks it up from the
        // view model's LiveData, so nothing here waits for it.
        setupCameraProvider()
        setupClickListeners()

        // Registered with the view lifecycle so the callback is removed when the view is destroyed
        // and is not added twice after a recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    private fun initUI() {
        sharedElementEnterTransition = MaterialContainerTransform()

        requireActivity().window.statusBarColor = android.graphics.Color.TRANSPARENT

        (activity as MainActivity).hideBottomNav()

        binding.isErrorLayoutVisible = false

        // Waits 300 ms, the same length as the navigation bar colour animation below, before
        // switching both system bars to light icons for the dark camera background.
        lifecycleScope.launch {
            delay(300)
            WindowInsetsControllerCompat(requireActivity().window, binding.root).isAppearanceLightStatusBars =
                false
            WindowInsetsControllerCompat(
                requireActivity().window,
                binding.root
            ).isAppearanceLightNavigationBars = false

        }
        TransitionUtils.transitionColorFromXtoY(
            Color.parseColor("#80FFFFFF"),
            Color.parseColor("#4D000000"),
            300L
        ) {
            // The animation can still be running after the fragment detaches, so the window is
            // touched only while an activity is attached.
            if(activity != null)
            requireActivity().window.navigationBarColor = it.animatedValue as Int
        }
    }


    private fun loadCameraProvider() {
        // The observer fires with the current value and again on each change; a null provider is
        // ignored until a real one is set.
        viewModel.cameraProvider.observe(viewLifecycleOwner) { provider ->
            if (provider != null) {
                cameraProvider = provider
                // Any value other than "PaymentFragment" selects barcode mode with product lookup,
                // and only that mode can show the first-time sheet; payment mode shows QR texts
                // and binds the camera straight away.
                if (args.fromFragment != "PaymentFragment") {
                    binding.textScan.text = getString(R.string.fragment_barcode_tv_scan_the_barcode)
                    binding.textScanContent.text =
                        getString(R.string.fragment_barcode_tv_barcode_description)
                    binding.imageQrBarCode.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_barcode_icon
                        )
                    )
                    if (viewModel.isBarCodeOpenedFirstTime) openBottomSheet()
                    else bindUseCase()
                } else {
                    binding.textScan.text = getString(R.string.fragment_barcode_tv_scan_the_qrcode)
                    binding.textScanContent.text =
                        getString(R.string.fragment_barcode_tv_qrcode_description)
                    binding.imageQrBarCode.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_qrcode
                        )
                    )
                    bindUseCase()
                }

            }
        }
    }

    /**
     * The sheet cannot be cancelled, so the camera is bound only after the user taps the button.
     * Clearing the view model flag there means a later view recreation in the same fragment goes
     * straight to bindUseCase.
     */
    private fun openBottomSheet() {
        val bindingDialog = BottomSheetBarcodeBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext())

        dialog.setContentView(bindingDialog.root)
        dialog.setCancelable(false)

        dialog.setOnShowListener {
            // The root's parent is the sheet container, and making its background transparent lets
            // only the inflated layout's own background show.
            val bottomSheet = bindingDialog.root.parent as ViewGroup
            bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
        }

        dialog.show()

        bindingDialog.btnGotIt.setCustomClickListener {
            viewModel.isBarCodeOpenedFirstTime = false
            bindUseCase()
            dialog.dismiss()
        }
    }

    private fun setupClickListeners() {
        binding.imgBackArrow.setCustomClickListener {
            WindowInsetsControllerCompat(requireActivity().window, binding.root).isAppearanceLightStatusBars =
                true
            WindowInsetsControllerCompat(
                requireActivity().window,
                binding.root
            ).isAppearanceLightNavigationBars = true
            requireActivity().window.navigationBarColor = Color.parseColor("#B3FFFFFF")
            findNavController().navigateUp()
        }
        binding.imageTorch.setCustomClickListener {
            // The current torch state is read from the camera's LiveData so the one button toggles
            // between on and off, and the icon is switched to match the state just requested.
            if (camera?.cameraInfo?.torchState?.value == TorchState.ON) {
                camera?.cameraControl?.enableTorch(false)
                binding.imageTorch.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_torch_inactive
                    )
                )
            } else {
                camera?.cameraControl?.enableTorch(true)
                binding.imageTorch.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_torch_active
                    )
                )
            }
        }
    }

    private fun bindUseCase() {
        // Callers include the dialog button and result observers that can fire after the view is
        // gone, and viewLifecycleOwner throws when there is no view, so those calls are skipped.
        if (view != null) {
            try {
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    val barcodeScanner = scanner ?: BarcodeScanning.getClient().also { scanner = it }
                    val cameraSelector = CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()
                    // Computed lazily from the real display metrics and shared by both use cases,
                    // so preview and analysis ask for the same ratio.
                    val aspectRatio by lazy {
                        val metrics = DisplayMetrics().also {
                            binding.previewView.display.getRealMetrics(it)
                        }
                        metrics.getAspectRatio()
                    }
                    // Preview and analysis use the same rotation and aspect ratio so analysed
                    // frames line up with what is on screen.
                    val preview = Preview.Builder()
                        .setTargetRotation(binding.previewView.display.rotation)
                        .setTargetAspectRatio(aspectRatio)
                        .build().also {
                            it.setSurfaceProvider(binding.previewView.surfaceProvider)
                        }

                    val imageAnalysis = ImageAnalysis.Builder()
                        .setTargetRotation(binding.previewView.display.rotation)
                        .setTargetAspectRatio(aspectRatio)
                        .build().also {
                            // The analyzer runs on the main executor because processImageProxy
                            // reads the preview bitmap and captures the overlay view, both of
                            // which must happen on the UI thread.
                            it.setAnalyzer(ContextCompat.getMainExecutor(requireContext())) { imageProxy ->
                                processImageProxy(barcodeScanner, imageProxy)
                            }
                        }

                    val useCaseGroup = UseCaseGroup.Builder()
                        .addUseCase(preview)
                        .addUseCase(imageAnalysis).build()

                    // Unbinding first lets the method be called again after a failed scan without
                    // stacking a second set of use cases on the lifecycle.
                    cameraProvider?.unbindAll()
                    try {
                        camera =
                            cameraProvider?.bindToLifecycle(
                                viewLifecycleOwner,
                                cameraSelector,
                                useCaseGroup
                            )!!
                    } catch (e: Exception) {
                        Timber.e(e)
                    }

                }
            } catch (e: Exception) {
                Timber.e(e.stackTraceToString())
            }
        }
    }

    private fun processImageProxy(barcodeScanner: BarcodeScanner, imageProxy: ImageProxy) {
        // The preview bitmap is null until the preview shows frames. The proxy is closed on every
        // early exit because CameraX sends no further frames to the analyzer until the current one
        // is closed.
        val bitmapFull = binding.previewView.bitmap ?: run {
            imageProxy.close()
            return
        }
        // The overlay view is captured and darkened, then drawn over the full preview bitmap, and
        // the merged image is scanned rather than the raw camera frame.
        ViewUtils.getScreenShotFromView(binding.imageOverlay, requireActivity()) {

            val bitmap = ImageUtils.darkenBitMap(it) ?: run {
                imageProxy.close()
                return@getScreenShotFromView
            }

            // Scan the preview frame combined with the darkened overlay
            val mergedBitmap = ImageUtils.overlayBitmap(bitmapFull,bitmap)

            // The rotation reported for the camera frame is applied to the merged bitmap so ML Kit
            // reads it the right way up.
            val inputImage = InputImage.fromBitmap(mergedBitmap, imageProxy.imageInfo.rotationDegrees)

            barcodeScanner.process(inputImage)
                .addOnSuccessListener { list ->
                    if (list != null && list.isNotEmpty()) {
                        // Unbinding on the first hit stops further frames so one code is handled
                        // once, and only the first result's raw value is used.
                        cameraProvider?.unbindAll()
                        list[0].rawValue?.let { barCode ->
                            if (args.fromFragment != "PaymentFragment") getBarCodeData(barCode)
                            else handleGiftBarcode(barCode)
                        }

                    }
                }
                .addOnFailureListener { e->
                    Timber.e(e)
                }
                .addOnCompleteListener {
                    // Runs after both success and failure, so the frame is released whatever the
                    // scan result.
                    imageProxy.close()
                }
        }


    }


    /**
     * The only check is length. A 26-character value is returned to the previous screen, while a
     * 25-character one shows the error banner and restarts the camera.
     */
    internal fun handleGiftBarcode(barCode: String) {
        // Only 26-character codes are accepted as gift card numbers
        if (barCode.length == 26) {
            // Whichever fragment listens for this request key receives the number under
            // "barcodeNumber" once this screen is popped.
            setFragmentResult(
                "GIFT_CARD_BARCODE_NUMBER",
                bundleOf("barcodeNumber" to barCode)
            )
            findNavController().popBackStack()
        } else {
            showBarCodeFailureLayout(getString(R.string.layout_barcode_error_tv_unable_to_identify))
            bindUseCase()
        }
    }

    private fun setupCameraProvider() {
        // The future finishes off the main thread, so the listener runs on the main executor.
        // Keeping the provider in the view model lets a recreated view reuse it.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            viewModel.setCameraProvider(cameraProviderFuture.get())
        }, ContextCompat.getMainExecutor(requireContext()))
    }


    internal fun getBarCodeData(barCode: String) {
        // A new observation starts for every decoded code. On SUCCESS a non-blank code opens the
        // details screen with an empty offer code, a blank one shows the error and rescans, and
        // any other status is ignored.
        viewModel.getBarCodeData(barCode).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    val barCodeResult = result.data?.code
                    if (!barCodeResult.isNullOrBlank()) {
                        safeNavigate(
                            BarCodeFragmentDirections.actionBarCodeFragmentToDetailsFragment(
                                productId = barCodeResult,
                                offerCode = ""
                            )
                        )
                    } else {
                        showBarCodeFailureLayout(getString(R.string.layout_barcode_error_tv_unable_to_identify))
                        bindUseCase()
                    }
                }
                BaseResult.Status.ERROR -> {
                    // Whatever the error, the message is shown and scanning resumes.
                    showBarCodeFailureLayout(getString(R.string.layout_barcode_error_tv_unable_to_identify))
                    bindUseCase()
                }
                else -> {}
            }

        }
    }

    override fun onDestroy() {
        // The scanner is closed when the fragment itself is destroyed, not the view, so it
        // outlives view recreation and stays usable by later binds.
        scanner?.close()
        scanner = null
        super.onDestroy()
    }

    private fun showBarCodeFailureLayout(errorText: String) {
        // The banner is shown for 3000 ms and then hidden. This runs in the fragment's scope, not
        // the view's, and each call starts its own timer.
        lifecycleScope.launch {

            binding.layoutError.snackbarText.text = errorText

            binding.isErrorLayoutVisible = true

            delay(3000)

            binding.isErrorLayoutVisible = false
        }
    }

}
