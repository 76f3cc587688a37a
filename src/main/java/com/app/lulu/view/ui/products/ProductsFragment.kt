/*
 * onViewCreated fills the header from the navigation arguments, hands args.productsList to
 * ProductsViewModel and renders what productsList emits back, along with an item count. The rating
 * and invoice rows are shown only when the arguments permit. Tapping the invoice asks the view
 * model to download it. downloadSellerInvoiceResponse then drives the progress bar, and on success
 * openPdf writes the bytes to app storage and offers them to a PDF viewer through a FileProvider
 * URI.
 */
package com.app.lulu.view.ui.products

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.databinding.FragmentProductsBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showErrorSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import timber.log.Timber

// Products of one consignment of an order: the list, its total, the seller rating and the
// seller invoice.
@AndroidEntryPoint
class ProductsFragment : Hilt_ProductsFragment(R.layout.fragment_products) {

    private val binding: FragmentProductsBinding by viewBinding()
    private val viewModel by viewModels<ProductsViewModel>()
    private val args: ProductsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Slides forward along the X axis when entering or leaving, and in reverse when returning
        // or coming back from the back stack.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        (activity as? MainActivity)?.hideBottomNav()

        // onClick opens the review form for the product. onProductClick opens the product's
        // details only when the code is non-empty and the network is up; otherwise it shows the
        // no-network bar, and a null or empty code does nothing.
        val productsAdapter = ProductsAdapter(
            onClick = { product ->
                safeNavigate(ProductsFragmentDirections.actionProductsFragmentToAddReviewFragment(product))
            },
            onProductClick = { code ->
                if (!code.isNullOrEmpty()) {
                    if (isNetworkAvailable(requireContext()))
                        safeNavigate(ProductsFragmentDirections.actionProductsFragmentToDetailsFragment(code, ""))
                    else binding.root.showNoNetworkSnackBar()
                }
            }
        )
        binding.rvProducts.adapter = productsAdapter
        // Tied to the view's lifecycle, so a recreated view subscribes again; for example, a list
        // of 3 puts 3 into the number_items text.
        viewModel.productsList.asLiveData().observe(viewLifecycleOwner) { list ->
            productsAdapter.submitList(list)
            binding.txtTotalItems.text = String.format(getString(R.string.number_items), list.size.toString())
        }
        viewModel.setProductsList(args.productsList)

        binding.txtLabelGrocery.text = args.shopName
        binding.txtDeliveryType.text = args.deliveryMethod
        binding.txtGroceryTotal.text = args.totalPrice
        if (args.canEvaluate) binding.layoutRate.show() else binding.layoutRate.hide()
        // A null or empty document code hides the invoice row, so the tap handler below runs only
        // for a consignment that has a document.
        if (args.documentCode.isNullOrEmpty()) binding.layoutInvoice.hide() else binding.layoutInvoice.show()

        binding.backArrow.setCustomClickListener { findNavController().navigateUp() }
        binding.layoutRate.setCustomClickListener {
            safeNavigate(ProductsFragmentDirections.actionProductsFragmentToRateSellerFragment(args.consignmentCode))
        }
        binding.layoutInvoice.setCustomClickListener {
            // The network is checked at tap time; the result arrives through
            // downloadSellerInvoiceResponse, not here.
            if (isNetworkAvailable(requireContext()))
                viewModel.downloadSellerInvoice(args.documentCode.orEmpty(), args.consignmentCode.orEmpty())
            else binding.root.showNoNetworkSnackBar()
        }
        viewModel.downloadSellerInvoiceResponse.asLiveData().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                BaseResult.Status.LOADING -> binding.progressIndicator.show()
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // The name falls back from documentName to consignmentCode to invoice; for
                    // example, a null documentName and a consignmentCode of C7 give C7.pdf. A
                    // success with no body only hides the progress bar.
                    result.data?.bytes()?.let { openPdf(it, (args.documentName ?: args.consignmentCode ?: "invoice") + ".pdf") }
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.root.showErrorSnackBar(result.message ?: getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    // Same file and viewer handling as the order invoice in the order details screen.
    private fun openPdf(bytes: ByteArray, fileName: String) {
        try {
            // MODE_PRIVATE replaces any earlier file of the same name. openFileOutput writes under
            // filesDir, which is where the File below points.
            requireContext().openFileOutput(fileName, Context.MODE_PRIVATE).use { it.write(bytes) }
            // The authority and filesDir must match the app's FileProvider declaration, or
            // getUriForFile throws into the catch below.
            val path: Uri = FileProvider.getUriForFile(
                requireContext(), "com.evvara.commerce.provider", File(requireContext().filesDir, fileName)
            )
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                type = "application/pdf"
                data = path
                // Adding the URI to clipData as well as data lets the grant flags cover it when
                // the intent is handed through the chooser.
                clipData = ClipData.newRawUri("", path)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            }
            startActivity(Intent.createChooser(intent, getString(R.string.please_choose_a_pdf_viewer)))
        } catch (e: Exception) {
            // Any failure in writing, resolving or launching is only logged; the user sees no
            // message.
            Timber.e(e)
        }
    }
}
