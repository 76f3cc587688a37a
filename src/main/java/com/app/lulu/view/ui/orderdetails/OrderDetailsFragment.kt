/*
 * Shows the details of one order. When the view is created, it requests the order by the id in the
 * navigation args. It observes the load and confirm results to toggle a progress indicator or
 * leave the screen. It observes the view model's order details to fill in the shipping address,
 * payment methods, delivery groups, and previews of cancelled and returned items. User taps either
 * navigate to other screens or call the view model, and most taps first check that a network is
 * available. The invoice button decodes the order's base64 invoice into a private file and offers
 * it to a PDF viewer. The decoded string and file name from that tap are later forwarded to the
 * products screen.
 */
package com.app.lulu.view.ui.orderdetails

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.databinding.BottomSheetConfirmOrderBinding
import com.app.lulu.databinding.FragmentOrderDetailsBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.hide
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.utils.viewBinding
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(R.layout.fragment_order_details) {

    internal val binding: FragmentOrderDetailsBinding by viewBinding()
    /**
     * Scoped to the orderDetailsFragment navigation destination, so the same instance lives as
     * long as that back stack entry and is shared with anything else scoped to that id.
     */
    private val viewModel: OrderDetailsViewModel by hiltNavGraphViewModels(R.id.orderDetailsFragment)
    internal val args: OrderDetailsFragmentArgs by navArgs()
    /**
     * Both adapters are assigned only once the view exists, in setupRecyclerView and
     * observeOrderDetails, rather than when the fragment is constructed.
     */
    private var orderDetailsDeliveryTypeAdapter by AutoClearedValue<OrderDetailsAdapter>()
    private var paymentMethodAdapter by AutoClearedValue<PaymentMethodAdapter>()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Both values stay at their initial values until the invoice button is tapped for an order
     * that has an invoice. They are set before the file write, so they keep the new values even if
     * the write fails. navigateToProductsList forwards whatever they hold at that moment.
     */
    private var base64String = ""
    private var fileName: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The observers registered after the request are tied to viewLifecycleOwner, so once the
        // view is started they still receive the latest order details.
        initUi()
        getOrderDetails(args.orderId)


        setupClickListeners()
        setupRecyclerView()
        setupCancelledProductsImages()
        setupReturnedProductsImages()
        observeOrderDetails()
        observeConfirmOrder()

        // The viewed event joins trackingURL and campaignID with a slash; for example, "abc" and
        // "7" give "abc/7".
        if (args.isFromNotification)
            mainViewModel.createNotificationPayload(
                "MOB_APP_NOTIF_VIEWED",
                this.args.trackingURL + "/" + this.args.campaignID
            )
    }

    private fun observeConfirmOrder() {
        // On success, a deep-link entry goes to the home destination instead of popping back. An
        // error only hides the indicator and leaves the user on this screen.
        viewModel.confirmOrderResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    if (args.fromFragment == "FromDeepLink")
                        safeNavigate(
                            OrderDetailsFragmentDirections.actionGlobalHomeFragment()
                        )
                    else
                        findNavController().navigateUp()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {}
            }
        }
    }

    private fun getOrderDetails(orderId: String) {
        // This observer is attached before the request below is issued. layoutCl becomes visible
        // only on success, and a failed load leaves the screen the same way the back arrow does.
        viewModel.getOrderDetailsResponse.asLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.layoutCl.show()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()

                    if (args.fromFragment == "FromDeepLink")
                        safeNavigate(
                            OrderDetailsFragmentDirections.actionGlobalHomeFragment()
                        )
                    else
                        findNavController().navigateUp()
                }
                BaseResult.Status.LOADING -> {
                    binding.progressIndicator.show()
                }
                else -> {}
            }
        }
        viewModel.getOrderDetails(orderId)
    }


    private fun observeOrderDetails() {
        viewModel.orderDetails.observe(viewLifecycleOwner) { orderDetails ->
            // Set cancelled and returned items
            orderDetails.cancelRecords?.let {
                orderDetails.entriesList?.let { cancelledList ->
                    viewModel.setCancelledItems(cancelledList, it)
                }
            }

            orderDetails.returnRecords?.let {
                orderDetails.entriesList?.let { returnedList ->
                    viewModel.setReturnedItems(returnedList, it)
                }
            }

            binding.cardPaymentMethod.apply {
                // A null or empty payment list hides the card. Any other value creates and
                // attaches a fresh adapter on every emission of the order details.
                if (orderDetails.paymentMethods.isNullOrEmpty())
                    hide()
                else {
                    paymentMethodAdapter = PaymentMethodAdapter()
                    binding.rvPaymentMethods.adapter = paymentMethodAdapter
                    paymentMethodAdapter.submitList(orderDetails.paymentMethods)
                    show()
                }
            }

            // Check if the order detail itself has cancellable products
            viewModel.shouldCancelOrderBeShown { shouldShow ->
                if (shouldShow && !orderDetails.entriesList.isNullOrEmpty())
                    binding.tvCancelOrder.show()
                else
                    binding.tvCancelOrder.hide()
            }
        }
    }

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Only the "en" selection changes the default locale; any other language leaves it as it
        // is.
        if (viewModel.preferences.selectedLanguage == "en") {
            Locale.setDefault(Locale.ENGLISH)
        }
    }

    private fun setupClickListeners() {

        binding.backArrow.setCustomClickListener {
            if (args.fromFragment == "FromDeepLink")
                safeNavigate(
                    OrderDetailsFragmentDirections.actionGlobalHomeFragment()
                )
            else
                findNavController().navigateUp()

        }

        binding.tvCancelOrder.setCustomClickListener {
            // Navigation uses args.orderId rather than the loaded order's id. It happens only once
            // details have loaded. The flag passed along is true only when args.from is
            // "OrderConfirmation".
            if (isNetworkAvailable(requireContext()))
                viewModel.orderDetails.value?.let {
                    safeNavigate(
                        OrderDetailsFragmentDirections.actionOrderDetailsFragmentToCancelOrderFragment(
                            this.args.orderId,
                            this.args.from == "OrderConfirmation"
                        )
                    )
                }
            else
                binding.root.showNoNetworkSnackBar()

        }

        binding.tvReturnOrder.setCustomClickListener {
            if (isNetworkAvailable(requireContext()))
                // Unlike cancel, return uses the loaded order's own orderId and does nothing when
                // it is null.
                viewModel.orderDetails.value?.let {
                    it.orderId?.let { orderId ->
                        safeNavigate(
                            OrderDetailsFragmentDirections.actionOrderDetailsFragmentToReturnOrderFragment(
                                null,
                                orderId
                            )
                        )
                    }
                }
            else
                binding.root.showNoNetworkSnackBar()
        }

        binding.layoutDownloadInvoice.setCustomClickListener {
            downloadAndOpenPdf()
        }

        // The cancelled and returned rows open the same destination, and the string argument
        // selects which list it shows.
        binding.clCancelledItems.setCustomClickListener {
            if (isNetworkAvailable(requireContext()))
                safeNavigate(
                    OrderDetailsFragmentDirections.actionOrderDetailsFragmentToCancelledProductsFragment(
                        "cancelled"
                    )
                )
            else
                binding.root.showNoNetworkSnackBar()
        }

        binding.clReturnedItems.setCustomClickListener {
            if (isNetworkAvailable(requireContext()))
                safeNavigate(
                    OrderDetailsFragmentDirections.actionOrderDetailsFragmentToCancelledProductsFragment(
                        "returned"
                    )
                )
            else
                binding.root.showNoNetworkSnackBar()
        }
    }

    private fun downloadAndOpenPdf() {
        // If the order details or its invoice are null, nothing is written or opened.
        base64String = viewModel.orderDetails.value?.erpInvoice?.toString() ?: return
        // The name comes from the loaded order id; for example, order "1001" gives "1001.pdf".
        fileName = viewModel.orderDetails.value?.orderId.toString() + ".pdf"
        try {
            // MODE_PRIVATE overwrites any earlier file with the same name in filesDir. If writing
            // fails, the error is logged and the viewer step below is skipped.
            requireContext().openFileOutput(fileName, Context.MODE_PRIVATE).use { fos ->
                fos.write(Base64.decode(base64String, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            // A malformed base64 string makes Base64.decode throw IllegalArgumentException, which
            // also ends up here.
            Timber.e(e)
            return
        }

        try {
            // openFileOutput writes into filesDir, so this path points at the file just written.
            val filePath = File(requireContext().filesDir, fileName)
            // getUriForFile throws IllegalArgumentException if the file is not under a path
            // configured for this authority; the catch below logs it.
            val path: Uri = FileProvider.getUriForFile(
                requireContext(), "com.evvara.commerce.provider", filePath
            )

            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                type = "application/pdf"
                data = path
                // The URI is also put in clipData so the read and write grant flags reach the app
                // picked from the chooser.
                clipData = ClipData.newRawUri("", path)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            }

            startActivity(Intent.createChooser(intent, getString(R.string.please_choose_a_pdf_viewer)))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setupRecyclerView() {
        // The first positional lambda handles tracking and the second handles consignment
        // confirmation. onClick unpacks a tapped delivery group's fields into
        // navigateToProductsList.
        orderDetailsDeliveryTypeAdapter =
            OrderDetailsAdapter(
                { trackingURL -> onTrackClick(trackingURL) },
                { consignmentCode -> onConfirmClick(consignmentCode) },
                isMarketPlaceEnabled = viewModel.preferences.marketPlaceEnabled,
                onClick = { clickedDeliveryType ->
                    clickedDeliveryType.apply {
                        navigateToProductsList(
                            documentName = documentName,
                            documentCode = documentCode,
                            canEvaluate = canEvaluate,
                            consignmentCode = consignmentCode,
                            shopName = shopName,
                            deliveryMethod = deliveryMode,
                            productsList = productsList,
                            totalPrice = totalPrice
                        )
                    }
                }
            )

        // With PREVENT_WHEN_EMPTY, the RecyclerView holds back a saved scroll position until the
        // adapter has items, so the position is restored after the delivery groups arrive.
        orderDetailsDeliveryTypeAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY


        with(binding.recyclerView) {

            adapter = orderDetailsDeliveryTypeAdapter

            setHasFixedSize(true)

            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        // This is a second observer on the same order details, separate from observeOrderDetails,
        // and it handles the address, visibility and delivery groups.
        viewModel.orderDetails.observe(viewLifecycleOwner) {
            // Click-and-collect orders show the first entry's store name and address. Other orders
            // show the customer name and shipping address. In both cases the card is hidden only
            // when both values are null or blank.
            if (it.deliveryMode == "CLICK_N_COLLECT"){
                binding.txtShipping.text = getString(R.string.store_address)
                val shippingName =  it.entriesList?.getOrNull(0)?.storeName
                val shippingAddress = it.entriesList?.getOrNull(0)?.storeAddress
                if (shippingName.isNullOrBlank() && shippingAddress.isNullOrBlank())
                    binding.cardShippingAddress.hide()
                else {
                    binding.txtShippingName.text = shippingName
                    binding.txtShippingAddress.text = shippingAddress
                }
            } else{
                binding.txtShipping.text = getString(R.string.shipping_address)
                val shippingName =  it.customerName
                val shippingAddress = it.shippingAddress
                if (shippingName.isNullOrBlank() && shippingAddress.isNullOrBlank())
                    binding.cardShippingAddress.hide()
                else {
                    binding.txtShippingName.text = shippingName
                    binding.txtShippingAddress.text = shippingAddress
                }
            }

            // A cancelled order hides the delivery list and cardView10. Otherwise cardView10 is
            // hidden only when args.from is "return_details". Neither branch makes these views
            // visible again.
            if (it.orderType == "CANCELLED") {
                binding.recyclerView.visibility = View.GONE
                binding.cardView10.visibility = View.GONE
            } else {
                if (this.args.from == "return_details")
                    binding.cardView10.visibility = View.GONE
            }

            // The return button follows the same rule as cancel: the view model's answer must be
            // true and the entry list must be non-empty.
            viewModel.shouldReturnOrderBeShown { shouldShow ->
                if (shouldShow && !it.entriesList.isNullOrEmpty())
                    binding.tvReturnOrder.show()
                else
                    binding.tvReturnOrder.hide()
            }

            // Groups whose products list is null or empty are dropped; for example, three groups
            // with one empty list give two rows.
            it.deliveryTypeList?.let { listOfDeliveryType ->
                orderDetailsDeliveryTypeAdapter.submitList(listOfDeliveryType.filter { product -> !product.productsList.isNullOrEmpty() })
            }
        }
    }

    private fun onConfirmClick(consignmentCode: String) {
        // A new sheet is inflated on each tap. Confirm calls the view model and dismisses the
        // sheet. The result arrives through observeConfirmOrder, which may then leave the screen.
        val bottomSheetConfirmOrderBinding = BottomSheetConfirmOrderBinding.inflate(layoutInflater)
        val bottomSheet = BottomSheetDialog(requireContext()).apply {
            setContentView(bottomSheetConfirmOrderBinding.root)
            setCancelable(true)
            show()
        }
        bottomSheetConfirmOrderBinding.btnConfirm.setCustomClickListener {
            viewModel.confirmOrder(consignmentCode)
            bottomSheet.dismiss()
        }
    }

    private fun onTrackClick(trackingURL: String) {
        // The tracking URL is handed unchanged to the web view screen.
        if (isNetworkAvailable(requireContext())) {
            safeNavigate(
                OrderDetailsFragmentDirections.actionOrderDetailsFragmentToTrackOrderWebViewFragment(
                    trackingURL
                )
            )
        } else
            binding.root.showNoNetworkSnackBar()
    }

    private fun setupCancelledProductsImages() {
        // Up to four image slots are filled in order, while the count text uses the full size; for
        // example, six products show four images and the plural for 6. A null or empty list
        // changes nothing.
        viewModel.cancelledProducts.observe(viewLifecycleOwner) { productsList ->
            if (!productsList.isNullOrEmpty()) {
                val listSize = productsList.size

                if (listSize > 0) {
                    binding.expressImage1.show()
                    binding.expressImage1.loadImage(productsList.getOrNull(0)?.img)
                }

                if (listSize > 1) {
                    binding.expressImage2.show()
                    binding.expressImage2.loadImage(productsList.getOrNull(1)?.img)
                }

                if (listSize > 2) {
                    binding.expressImage3.show()
                    binding.expressImage3.loadImage(productsList.getOrNull(2)?.img)
                }

                if (listSize > 3) {
                    binding.expressImage4.show()
                    binding.expressImage4.loadImage(productsList.getOrNull(3)?.img)
                }

                binding.tvCancelledItemsCount.text = resources.getQuantityString(
                    R.plurals.grocery_basket_item_plurals,
                    productsList.size,
                    productsList.size
                )
            }
        }
    }

    private fun setupReturnedProductsImages() {
        // This mirrors the cancelled preview, using the returned image slots and count text.
        viewModel.returnedProducts.observe(viewLifecycleOwner) { productsList ->
            if (!productsList.isNullOrEmpty()) {
                val listSize = productsList.size

                if (listSize > 0) {
                    binding.expressImage1Returned.show()
                    binding.expressImage1Returned.loadImage(productsList.getOrNull(0)?.img)
                }

                if (listSize > 1) {
                    binding.expressImage2Returned.show()
                    binding.expressImage2Returned.loadImage(productsList.getOrNull(1)?.img)
                }

                if (listSize > 2) {
                    binding.expressImage3Returned.show()
                    binding.expressImage3Returned.loadImage(productsList.getOrNull(2)?.img)
                }

                if (listSize > 3) {
                    binding.expressImage4Returned.show()
                    binding.expressImage4Returned.loadImage(productsList.getOrNull(3)?.img)
                }

                binding.tvReturnedItemsCount.text = resources.getQuantityString(
                    R.plurals.grocery_basket_item_plurals,
                    productsList.size,
                    productsList.size
                )
            }
        }
    }

    private fun navigateToProductsList(
        documentName: String?,
        documentCode: String?,
        canEvaluate: Boolean?,
        consignmentCode: String?,
        shopName: String?,
        deliveryMethod: String?,
        productsList: List<ProductsModel>?,
        totalPrice: String?
    ) {
        // Without a network only a snackbar appears, and a null products list does nothing. A null
        // canEvaluate is passed as false. fromFragment and the invoice fields last set by
        // downloadAndOpenPdf are forwarded as they are.
        if (isNetworkAvailable(requireContext()))
            productsList?.let { list ->
                safeNavigate(
                    OrderDetailsFragmentDirections.actionOrderDetailsFragmentToProductsFragment(
                        productsList = list.toTypedArray(),
                        shopName = shopName,
                        consignmentCode = consignmentCode,
                        documentName = documentName,
                        documentCode = documentCode,
                        canEvaluate = canEvaluate == true,
                        deliveryMethod = deliveryMethod,
                        totalPrice = totalPrice.toString(),
                        fromFragment = args.fromFragment,
                        base64String = base64String,
                        fileName = fileName
                    )
                )
            }
        else
            binding.root.showNoNetworkSnackBar()
    }
}
