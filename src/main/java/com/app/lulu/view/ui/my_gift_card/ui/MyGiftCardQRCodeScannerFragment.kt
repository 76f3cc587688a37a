/*
 * Scans a gift card's code with the back camera and submits it through the view model, which
 * reports loading, success or error back to this screen. In onViewCreated the camera provider is
 * fetched asynchronously and handed to the view model; separately, once a view is resumed, the
 * fragment observes that provider, keeps it in a field and binds a preview and an image-analysis
 * use case. Each analysis frame triggers a scan of the on-screen preview merged with a darkened
 * copy of the overlay view. The first decoded code unbinds the camera and calls addGiftCard, and
 * the response drives the progress bar, a snackbar and a delayed navigation back.
 */
package com.app.lulu.view.ui.my_gift_card.ui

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
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentMyGiftCardQRCodeScannerBinding
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.ImageUtils
import com.app.lulu.utils.ViewUtils
import com.app.lulu.utils.getAspectRatio
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardQRCodeScannerViewModel
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Camera preview and analysis are bound to viewLifecycleOwner, so they stop with the view rather
 * than with the fragment instance.
 */
@AndroidEntryPoint
class MyGiftCardQRCodeScannerFragment :
    Hilt_MyGiftCardQRCodeScannerFragment(R.layout.fragment_my_gift_card_q_r_code_scanner) {

    // Binds the fragment's view through the generated static bind(View) method
    private val binding: FragmentMyGiftCardQRCodeScannerBinding by FragViewBinder(this) {
        FragmentMyGiftCardQRCodeScannerBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentMyGiftCardQRCodeScannerBinding
    }

    private val viewModel: MyGiftCardQRCodeScannerViewModel by viewModels()
    /**
     * Set only by a successful bindToLifecycle; the torch toggle reads it through safe calls, so
     * before binding those calls do nothing.
     */
    private var camera: Camera? = null
    /**
     * Copied from the view model's provider when it is observed, and unbound both before a new
     * binding and on the first decoded code.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Added against viewLifecycleOwner in onViewCreated, so it is removed when the view is
     * destroyed; unlike the back arrow, it resets only the navigation bar colour, not the bar
     * appearance flags.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().window.navigationBarColor = Color.parseColor("#B3FFFFFF")
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's bound expressions read viewModel, and setting lifecycleOwner lets them
        // follow its observable values.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initUi()
        setupCameraProvider()
        setUpClickListener()
        setupObservables()

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    /**
     * The listener runs on the main executor after the future completes, so get() returns at once;
     * the provider then reaches bindUseCase only through the view model's cameraProvider observer.
     */
    private fun setupCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            viewModel.setCameraProvider(cameraProviderFuture.get())
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun setupObservables() {
        viewModel.addGiftCardResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.SUCCESS -> {
                    // Runs in the fragment's own scope; the one-second delay keeps the snackbar on
                    // screen before navigateUp removes this destination.
                    lifecycleScope.launch {
                        // Re-enabling the card number field undoes the disable applied in
                        // getBarCodeData.
                        binding.txtCardNumber.isEnabled = true
                        binding.progressBar.hide()

                        binding.root.showInfoSnackBar(result.data)

                        delay(1000)

                        hideKeyboard()
                        findNavController().navigateUp()
                    }
                }

                // The error path also returns to the previous screen after one second, but unlike
                // success it does not hide the keyboard.
                BaseResult.Status.ERROR -> {
                    binding.progressBar.hide()
                    binding.txtCardNumber.isEnabled = true
                    lifecycleScope.launch {
                        binding.root.showInfoSnackBar(result.data)

                        delay(1000)
                        findNavController().navigateUp()
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressBar.show()
                }

                else -> {}
            }
        }
    }

    private fun setUpClickListener() {
        binding.imgBackArrow.setCustomClickListener {
            WindowInsetsControllerCompat(
                requireActivity().window,
                binding.root
            ).isAppearanceLightStatusBars = true
            WindowInsetsControllerCompat(
                requireActivity().window,
                binding.root
            ).isAppearanceLightNavigationBars = true
            requireActivity().window.navigationBarColor = Color.parseColor("#B3FFFFFF")

            findNavController().navigateUp()
        }

        binding.imageTorch.setCustomClickListener {
            // In CameraX TorchState.ON is 1, so this branch turns the torch off; any other value,
            // including null when no camera is bound, turns it on.
            if (camera?.cameraInfo?.torchState?.value == 1) {
                camera?.cameraControl?.enableTorch(false)
                binding.imageTorch.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_torch_inactive
                    )
                )
            } else {
                camera?.cameraControl?.enableTorch(true)
                binding.imageTorch.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_torch_active
                    )
                )
            }
        }

        binding.txtCardNumber.setCustomClickListener {

            if (isNetworkAvailable(requireContext())) {
                // Forward on exit and backward on re-enter, so leaving and returning slide in
                // opposite directions along the x axis.
                exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
                reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

                // The manual entry screen opens only while a network is available; otherwise a
                // snackbar is shown and the user stays here.
                safeNavigate(MyGiftCardQRCodeScannerFragmentDirections.actionMyGiftCardQRCodeScannerFragmentToMyGiftCardEnterCardDetailsFragment())
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
    }

    private fun initUi() {
        sharedElementEnterTransition = MaterialContainerTransform()
        // The status bar stays black while scanning; the back arrow sets light status and
        // navigation bar appearance and recolours the navigation bar before leaving.
        requireActivity().window.statusBarColor = Color.BLACK

        lifecycleScope.launch {
            (activity as MainActivity).hideBottomNav()
        }
    }

    private fun bindUseCase() {
        // bindUseCase is only reached after the view has resumed, so this block starts at once
        // rather than waiting.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            val barcodeScanner = BarcodeScanning.getClient()
            // Each call creates its own scanner and closes it when the view lifecycle is
            // destroyed.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    barcodeScanner.close()
                }
            })
            val cameraSelector =
                CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

            // Computed once, on its first read for the preview, and reused for analysis so both
            // use cases target the same ratio; it needs previewView attached to a display.
            val screenAspectRatio by lazy {
                val metrics = DisplayMetrics().also {
                    binding.previewView.display.getRealMetrics(it)
                }
                metrics.getAspectRatio()
            }

            val previewBuilder = Preview.Builder().setTargetRotation(binding.previewView.display.rotation)
                .setTargetAspectRatio(screenAspectRatio).build().also {
                    it.setSurfaceProvider(binding.previewView.surfaceProvider)
                }

            val builder = ImageAnalysis.Builder().setTargetRotation(binding.previewView.display.rotation)
                .setTargetAspectRatio(screenAspectRatio).build().also {
                    // Analysing on the main executor lets processImageProxy read
                    // previewView.bitmap and other views on the UI thread.
                    it.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), { imageProxy ->

                        processImageProxy(barcodeScanner, imageProxy)
                    })
                }

            val useCaseGroup =
                UseCaseGroup.Builder().addUseCase(previewBuilder).addUseCase(builder).build()

            // Clears any earlier binding on the shared provider, such as one from a previous view,
            // before binding this group.
            cameraProvider?.unbindAll()

            try {
                // cameraProvider is set just before bindUseCase is called; any failure to bind is
                // logged and camera stays as it was.
                camera = cameraProvider!!.bindToLifecycle(
                    viewLifecycleOwner, cameraSelector, useCaseGroup
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun processImageProxy(barcodeScanner: BarcodeScanner, imageProxy: ImageProxy) {
        // The pixels scanned come from the preview view, not from the analysis frame; the frame
        // supplies only its rotation and is closed to request the next one.
        val previewBitmap = binding.previewView.bitmap
        if (previewBitmap != null) {
            ViewUtils.getScreenShotFromView(
                binding.imageOverlay, requireActivity()
            ) { overlayBitmap ->
                val bitmap = ImageUtils.darkenBitMap(overlayBitmap) ?: run {
                    imageProxy.close()
                    return@getScreenShotFromView
                }
                // The preview bitmap and the darkened overlay are combined into the single image
                // that ML Kit scans.
                val mergedBitmap = ImageUtils.overlayBitmap(previewBitmap, bitmap)

                val inputImage = InputImage.fromBitmap(
                    mergedBitmap, imageProxy.imageInfo.rotationDegrees
                )
                barcodeScanner.process(inputImage).addOnSuccessListener { barcodes ->
                    if (barcodes.isNotEmpty()) {
                        // Unbinding on the first non-empty result stops preview and analysis, so
                        // later frames do not feed another scan.
                        cameraProvider?.unbindAll()
                        val barCodeRawValue = barcodes[0].rawValue

                        if (barCodeRawValue != null) {
                            getBarCodeData(barCodeRawValue)
                        }
                    }

                }.addOnFailureListener { exception ->
                    Timber.e(exception)
                }.addOnCompleteListener {
                    // Closing in the completion listener runs after success and failure alike,
                    // which lets ImageAnalysis deliver further frames.
                    imageProxy.close()
                }
            }
        } else {
            // Release the frame so the analyzer keeps receiving new ones
            imageProxy.close()
        }
    }

    private fun getBarCodeData(barCode: String) {
        // The field shows the scanned value and is disabled while the request runs; the success
        // and error branches re-enable it.
        binding.txtCardNumber.setText(barCode)
        binding.progressBar.show()
        binding.txtCardNumber.isEnabled = false
        // Only the scanned value is sent, as barCode; the card number and PIN go as empty strings.
        viewModel.addGiftCard(
            barCode = barCode,
            cardNumber = "",
            cardPin = ""
        )
    }

    /**
     * Runs for each view of the fragment, when that view first reaches RESUMED; by then the view
     * exists, so observing with viewLifecycleOwner is valid.
     */
    init {
        // Observed with the fragment itself as owner, so this keeps firing for every new view,
        // while the null emitted on view destruction is skipped.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner?.lifecycleScope?.launchWhenResumed {
                loadCameraProvider()
            }
        }
    }

    private fun loadCameraProvider() {
        // Observed with viewLifecycleOwner, so each view registers its own observer and it is
        // removed with that view; a null provider binds nothing.
        viewModel.cameraProvider.observe(viewLifecycleOwner) { provider ->
            provider?.let {
                cameraProvider = it
                bindUseCase()
            }
        }
    }
}
