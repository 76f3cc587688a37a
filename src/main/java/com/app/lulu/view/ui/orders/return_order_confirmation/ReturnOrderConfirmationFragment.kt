/*
 * Runs the confirmation step of a product return. It asks the shared return view model for refund
 * options, lists the selected products so photos can be attached, and submits the return.
 * onViewCreated sets up the binding, observers and adapters, then calls confirmCancel; the confirm
 * button calls submitCancel, and each call's result comes back through its own LiveData observer.
 * A picked image is copied into filesDir, compressed, and added to the adapter item at the view
 * model's uploadImagePosition. Leaving through the back arrow or system back clears attached
 * images and resets the refund list first.
 */
package com.app.lulu.view.ui.orders.return_order_confirmation

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.orders.products.ReturnProductsModel
import com.app.lulu.databinding.FragmentReturnOrderConfirmationModifiedBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FileUtils
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.LinearItemDecoration
import com.app.lulu.utils.hide
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showCustomToast
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

@AndroidEntryPoint
class ReturnOrderConfirmationFragment :
    Hilt_ReturnOrderConfirmationFragment(R.layout.fragment_return_order_confirmation_modified) {
    /**
     * The block binds to requireView(), so the binding can only be produced while the fragment has
     * a view.
     */
    private val binding by FragViewBinder(this) {
        FragmentReturnOrderConfirmationModifiedBinding.bind(requireView())
    }
    /**
     * Scoped to the R.id.returnOrderFragment navigation graph, so every destination in that graph
     * shares this instance, along with its product list, selected reason and upload position.
     */
    internal val viewModel: ReturnOrderViewModel by hiltNavGraphViewModels(R.id.returnOrderFragment)
    /**
     * Assigned in setupRecyclerView, which runs after setupObservables; the observers still find
     * it set because LiveData delivers only once the view lifecycle is started, after
     * onViewCreated returns.
     */
    private var returnOrderConfirmationAdapter by AutoClearedValue<ReturnOrderConfirmationImageOnlyAdapter>()
    private var returnOrderRefundToAdapter by AutoClearedValue<ReturnOrderRefundToAdapter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initUi()
        setupObservables()
        setupRecyclerView()
        // Runs on every view creation, so refund options are fetched again after returning to this
        // screen; the result arrives through confirmReturnResponse.
        viewModel.confirmCancel()
        setupListeners()
    }

    private fun setupListeners() {
        binding.btnConfirmReturn.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                // The outcome arrives through the submitReturnResponse observer, not here.
                viewModel.submitCancel()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }

        // The photo is attached to the first product being returned.
        binding.ivAddImage.setCustomClickListener {
            // Set before launching the picker because the picker callback reads it to pick the
            // target row and then resets it to null.
            viewModel.uploadImagePosition = 0
            singleFilePicker.launch(arrayOf("image/*"))
        }

        binding.backArrow.setCustomClickListener {
            // Same steps as backPressedCallback, so both exits leave the shared view model in the
            // same state.
            clearUploadedImages()
            viewModel.resetRefundList()
            findNavController().navigateUp()
        }
    }

    private fun clearUploadedImages() {
        // Mutates the shown items in place, removing every attached image, then resubmits the
        // list.
        val prevList = returnOrderConfirmationAdapter.currentList as MutableList<ReturnProductsModel>
        prevList.forEach { it.uploadedImage = null }
        returnOrderConfirmationAdapter.submitList(prevList)
    }

    private fun setupRecyclerView() {
        returnOrderConfirmationAdapter = ReturnOrderConfirmationImageOnlyAdapter(viewModel)
        binding.rvReturnProductsImages.adapter = returnOrderConfirmationAdapter
        binding.rvReturnProductsImages.addItemDecoration(LinearItemDecoration(0, 40, 30))

        // Clicks on a refund destination are forwarded to the view model, which owns the selection
        // state.
        returnOrderRefundToAdapter = ReturnOrderRefundToAdapter(viewModel) {
            viewModel.updateRefundToUIClick(it)
        }
        binding.rvRefundTo.adapter = returnOrderRefundToAdapter
        binding.rvRefundTo.setHasFixedSize(true)
    }

    private fun setupObservables() {
        viewModel.refundOptions.observe(viewLifecycleOwner) {
            returnOrderRefundToAdapter.submitList(it)
        }
        // Only products with returnOrderSelected set are shown, so adapter positions, including
        // uploadImagePosition 0, index this filtered list rather than the full productList.
        viewModel.productList.observe(viewLifecycleOwner) { list ->
            returnOrderConfirmationAdapter.submitList(list.filter { it.returnOrderSelected.get() })
        }
        viewModel.confirmReturnResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    // A success without refund options falls through to the run branch, which
                    // shows the error but still reveals the layout.
                    it.data?.refundOptions?.refundOptions?.let { options ->
                        viewModel.setRefundOptions(options)
                        binding.progressIndicator.hide()
                        binding.layoutCl.visibility = View.VISIBLE
                    } ?: run {
                        binding.root.showErrorSnackBar("Error initiating return")
                        binding.progressIndicator.hide()
                        binding.layoutCl.show()
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    binding.layoutCl.hide()
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    // LOADING hid the layout; with a network it is shown again beside the error,
                    // while without one it stays hidden behind the no-network snackbar.
                    if (isNetworkAvailable(requireContext())) {
                        binding.layoutCl.show()
                        binding.root.showErrorSnackBar("Error initiating return")
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }
                else -> {}
            }
        }

        viewModel.submitReturnResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    lifecycleScope.launch {
                        Toast(requireContext()).showCustomToast(
                            getString(R.string.your_return_request_placed),
                            requireActivity()
                        )
                        // Runs in the fragment's lifecycleScope, so the 250 ms pause lets the
                        // toast appear before the view model list is cleared and the screen is
                        // popped.
                        delay(250)
                        viewModel.clearProductList()
                        val bundle = bundleOf(Pair("shouldRefresh", true))
                        // Sends shouldRefresh = true under the same key for a listener on an
                        // earlier screen; the pop keeps myOrdersFragment itself on the stack.
                        setFragmentResult("shouldRefresh", bundle)
                        findNavController().popBackStack(R.id.myOrdersFragment, false)
                    }
                }

                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                    // Disabled while the request runs so repeated taps cannot submit twice; it is
                    // re-enabled only on an error with a network, so it stays disabled after a
                    // no-network error.
                    binding.btnConfirmReturn.isEnabled = false
                }

                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    if (isNetworkAvailable(requireContext())) {
                        binding.layoutCl.show()
                        binding.root.showErrorSnackBar("Error initiating return")
                        binding.btnConfirmReturn.isEnabled = true
                    } else {
                        binding.root.showNoNetworkSnackBar()
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        // Changes the activity window itself, so it persists after leaving this fragment unless
        // another screen resets it.
        requireActivity().window.statusBarColor = Color.WHITE

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        hideKeyboard()
        // Shows the reason name as already stored in the shared view model; this screen never sets
        // it.
        binding.tvReturnReason.text = viewModel.selectedReasonName
    }

    // Copies the picked document into app storage, compresses it and attaches it
    // to the product at the pending upload position.
    private val singleFilePicker =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Any failure in copying, compressing or attaching is only logged; the user gets
                // no message and the position stays set.
                try {
                    uri?.let {
                        // A null uri, as when the picker is cancelled, skips everything; the query
                        // here is only used to read the display name.
                        val cursor =
                            requireContext().contentResolver?.query(it, null, null, null, null, null)
                        cursor?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                // Taking File(...).name drops any directory parts of the display
                                // name; a missing name aborts.
                                val name = cursor.getString(nameIndex)?.let { displayName ->
                                    File(displayName).name
                                } ?: return@use
                                val baseDir = requireContext().filesDir
                                val file = File(baseDir, name)
                                // Keeps the target directly under filesDir: a name of ".."
                                // resolves to filesDir's parent, so its canonical path lacks the
                                // filesDir prefix and the copy is skipped. A name already present
                                // in filesDir is written to the same file.
                                if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                                    return@use
                                }
                                with(FileUtils) { it.copyToFile(requireContext(), file) }
                                // Compressor caps the result at 500 by 500 pixels and 300 * 1024 =
                                // 307200 bytes, returning the compressed file used below.
                                val compressedFile =
                                    Compressor.compress(requireContext(), file) {
                                        resolution(500, 500)
                                        size(300 * 1024)
                                    }
                                // The adapter list and view model are touched only on the main
                                // thread.
                                withContext(Dispatchers.Main) {
                                    viewModel.uploadImagePosition?.let { position ->
                                        val list =
                                            returnOrderConfirmationAdapter.currentList as MutableList<ReturnProductsModel>
                                        val uploadedImageList =
                                            list[position].uploadedImage
                                        // With no images yet the row gets a new one-element list;
                                        // otherwise the file is appended, so a row holding one
                                        // image ends with two.
                                        if (uploadedImageList.isNullOrEmpty()) {
                                            list[position].uploadedImage =
                                                mutableListOf(compressedFile)
                                        } else {
                                            (uploadedImageList as MutableList<File>).add(compressedFile)
                                            list[position].uploadedImage =
                                                uploadedImageList
                                        }
                                        returnOrderConfirmationAdapter.submitList(list)
                                        // The item was changed in place, so the row is also
                                        // refreshed explicitly by position.
                                        returnOrderConfirmationAdapter.notifyItemChanged(
                                            position
                                        )
                                        // Cleared so a later picker result with no pending
                                        // position attaches nothing.
                                        viewModel.uploadImagePosition = null

                                    }

                                }

                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

        }

    /**
     * Enabled from construction, so it handles every back press while registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            clearUploadedImages()
            viewModel.resetRefundList()
            findNavController().navigateUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so it is active only while the fragment
        // is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }
}
