/*
 * Shows the result of a placed order: products, price breakdown and coupons, each filled in from a
 * separate view-model stream. onViewCreated wires the binding, builds the UI and click handlers,
 * asks the activity-scoped MainViewModel to create a cart, then starts observers that update views
 * as each stream emits. Prices are formatted through MainViewModel, so both view models must be
 * available. Several streams are forwarded to AppsFlyer as analytics events. Click handlers check
 * the network before navigating, and product taps reuse the order id captured by the product
 * observer.
 */
package com.app.lulu.view.ui.cart.order_confirmation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.databinding.FragmentOrderConfirmationBinding
import com.app.lulu.utils.AutoClearedValue
import com.app.lulu.utils.FragViewBinder
import com.app.lulu.utils.copyToClipboard
import com.app.lulu.utils.hide
import com.app.lulu.utils.invisible
import com.app.lulu.utils.isNetworkAvailable
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import com.app.lulu.utils.showNoNetworkSnackBar
import com.app.lulu.view.ui.main.MainActivity
import com.app.lulu.view.ui.main.MainViewModel
import com.appsflyer.AppsFlyerLib
import com.google.android.material.transition.MaterialSharedAxis
import com.zhuinden.livedatacombinetuplekt.combineTuple
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class OrderConfirmationFragment : Hilt_OrderConfirmationFragment(R.layout.fragment_order_confirmation) {
    /**
     * Bound lazily from requireView(), so it can only be read once the view exists, from
     * onViewCreated onward.
     */
    val binding: FragmentOrderConfirmationBinding by FragViewBinder(this) {
        FragmentOrderConfirmationBinding.bind(requireView())
    }
    val viewModel: OrderConfirmationViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Filled by the productDetails observer and read when the products area is tapped, so it stays
     * empty until product details arrive.
     */
    private var orderId: String = ""
    private var couponAdapter: CouponAdapter by AutoClearedValue()
    /**
     * lifecycleOwner is set so data-bound LiveData in the layout follows the view lifecycle.
     * initUi runs before setupObservers because the coupon observer calls submitList on
     * couponAdapter, which initUi assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initUi()
        setupClickListeners()
        mainViewModel.createCart()
        setupObservers()
    }

    private fun setupObservers() {
        // Each of these three flows is turned into LiveData and every emitted event is sent to
        // AppsFlyer through the logEvent extension below.
        viewModel.paymentInfoAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            it!!.logEvent()
        }
        viewModel.purchaseAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            it!!.logEvent()
        }
        viewModel.transactionSuccessAppsFlyer.asLiveData().observe(viewLifecycleOwner) {
            it!!.logEvent()
        }
        // The coupon section appears only for a non-empty list; a null or empty list hides it.
        viewModel.couponDetails.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                binding.linearCoupon.show()
                couponAdapter.submitList(data)
            } else {
                binding.linearCoupon.hide()
            }
        }
        // While loading, only the progress indicator shows; success and error both reveal the
        // content and bottom card; a null status changes nothing.
        viewModel.fetchOrderDetails.observe(viewLifecycleOwner) {
            when (it?.status) {
                BaseResult.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    binding.nestedScrollViewOrderConfirm.show()
                    binding.cardBottom.show()
                }
                BaseResult.Status.LOADING -> {
                    binding.nestedScrollViewOrderConfirm.hide()
                    binding.progressIndicator.show()
                    binding.cardBottom.hide()
                }
                BaseResult.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.nestedScrollViewOrderConfirm.show()
                    binding.cardBottom.show()
                }

                else -> {
                    //VALUE NOT NEEDED
                }
            }
        }
        viewModel.productDetails.observe(viewLifecycleOwner) { product ->
            orderId = product?.orderId.toString()
            binding.apply {
                // remainingImagesBoolean decides the "more" overlay. The count is images.size
                // minus the four thumbnails, so 7 images gives 3; with no image list it is null.
                if (product != null && product.remainingImagesBoolean) {
                    viewMore.show()
                    txtMore.show()
                    val itemsLeft = product.images?.size?.minus(4)
                    txtMore.text = String.format(txtMore.context.getString(R.string.number_more), itemsLeft)
                } else {
                    viewMore.invisible()
                    txtMore.invisible()
                }
            }
            // The fourth thumbnail needs a screen wider than 480 pixels, so narrow screens show at
            // most three.
            val screenWidth = binding.root.context.resources.displayMetrics.widthPixels

            // Runs only for a non-empty image list, so the first branch always shows the first
            // image. Each later slot shows only if enough images exist: with 2 images, slots one
            // and two show and three and four hide. With no images the thumbnails keep their
            // current visibility.
            if (!product?.images.isNullOrEmpty() && product?.images?.size!! > 0) {
                if (product.images.size > 0) {
                    binding.imgProduct.show()
                    binding.imgProduct.loadImage(product.images.getOrNull(0))
                } else {
                    binding.imgProduct.hide()
                }
                if (product.images.size > 1) {
                    binding.imgProduct2.show()
                    binding.imgProduct2.loadImage(product.images.getOrNull(1))
                } else {
                    binding.imgProduct2.hide()
                }
                if (product.images.size > 2) {
                    binding.imgProduct3.show()
                    binding.imgProduct3.loadImage(product.images.getOrNull(2))
                } else {
                    binding.imgProduct3.hide()
                }
                if (product.images.size > 3 && screenWidth > 480) {
                    binding.imgProduct4.show()
                    binding.imgProduct4.loadImage(product.images.getOrNull(3))
                } else {
                    binding.imgProduct4.hide()
                }
            }
        }
        viewModel.paymentDetails.observe(viewLifecycleOwner) { payment ->
            binding.txtSubTotal.text = payment.subTotal?.let { mainViewModel.setCountrySpecificPriceFormat(it) }
            val plasticBag = payment.plasticBagCost
            // A positive bag cost is formatted; otherwise the value and its label are hidden. No
            // branch here shows them again.
            if (plasticBag!! > 0.0) {
                binding.txtPlasticBag.text = mainViewModel.setCountrySpecificPriceFormat(plasticBag)
            } else {
                binding.txtPlasticBag.hide()
                binding.txtLabelPlasticBag.hide()
            }
            // Logs the donation text as it stands before this emission updates it.
            Timber.d("donationAmountValue:${binding.txtDonationAmount.text}")
            // A missing donation counts as zero, which hides the donation row.
            val donationAmount = payment.donation ?: 0.0
            if (donationAmount > 0.0) {
                binding.txtDonationAmount.text = mainViewModel.setCountrySpecificPriceFormat(donationAmount)
            } else {
                binding.txtDonationAmount.hide()
                binding.txtLabelDonation.hide()
            }
            binding.txtDelivery.apply {
                val delivery = payment.deliveryCost!!
                // A positive delivery cost is shown as a price in the surface text colour. Zero or
                // less shows the "free" string in the primary colour instead.
                text = if (delivery > 0) {
                    setTextColor(ContextCompat.getColor(context, R.color.colorSurfaceText))
                    mainViewModel.setCountrySpecificPriceFormat(delivery)
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    getString(R.string.fragment_payment_free)
                }
            }
            binding.txtGrandTotal.text = payment.grandTotal?.let { mainViewModel.setCountrySpecificPriceFormat(it) }
            val discount = payment.discount!!
            // Discount and COD fee rows toggle both ways on each emission: shown above zero, gone
            // otherwise. Their text is set even when hidden.
            binding.txtLabelDiscount.visibility = if (discount > 0.0) View.VISIBLE else View.GONE
            binding.txtDiscount.visibility = if (discount > 0.0) View.VISIBLE else View.GONE
            binding.txtDiscount.text = mainViewModel.setCountrySpecificPriceFormat(discount)

            val codFee = payment.codFee!!
            binding.txtLabelCodFee.visibility = if (codFee > 0.0) View.VISIBLE else View.GONE
            binding.txtCodFee.visibility = if (codFee > 0.0) View.VISIBLE else View.GONE

            binding.txtCodFee.text = mainViewModel.setCountrySpecificPriceFormat(codFee)
        }
        // The combined observer runs whenever either source emits. first_purchase is sent only
        // when an event is present and isFirstOrder is exactly true.
        combineTuple(viewModel.firstPurchaseAppsFlyer.asLiveData(), viewModel.isFirstOrder.asLiveData())
            .observe(viewLifecycleOwner) { pair ->
                if (pair.first != null && pair.second == true)
                    AppsFlyerLib.getInstance().logEvent(requireContext(), "first_purchase", pair.first?.eventValues)
            }
    }

    /**
     * Sends an AppsFlyer event using the object's own event name and values.
     */
    private fun AppsFlyer<String, Any>.logEvent() =
        AppsFlyerLib.getInstance().logEvent(requireContext(), logEvent, eventValues)

    private fun initUi() {
        (activity as? MainActivity)?.hideBottomNav()
        // Shared-axis transitions on X: enter and exit run forward, return and reenter run
        // backward.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Sets the default locale to English only when the stored language is "en"; any other
        // value leaves it unchanged.
        if (viewModel.preferences.selectedLanguage == "en") {
            Locale.setDefault(Locale.ENGLISH)
        }
        couponAdapter = CouponAdapter()
        binding.recyclerCoupon.adapter = couponAdapter
    }

    private fun setupClickListeners() {
        // The back arrow and the home button both navigate up, and only when a network is
        // available; offline they show a snackbar instead.
        binding.imgBackArrow.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                findNavController().navigateUp()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        binding.btnGoToHomepage.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                findNavController().navigateUp()
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // A long press copies the coupon text and confirms with a snackbar. Returning true marks
        // the long press as handled.
        binding.tvCouponCode.setOnLongClickListener {
            requireContext().copyToClipboard(binding.tvCouponCode.text)
            binding.root.showInfoSnackBar(getString(R.string.copied))
            true
        }
        // Opens the orders list through safeNavigate when online.
        binding.textViewYourRecentOrders.setCustomClickListener {
            if (isNetworkAvailable(requireContext())) {
                safeNavigate(
                    OrderConfirmationFragmentDirections.actionOrderConfirmationToMyOrdersFragment()
                )
            } else {
                binding.root.showNoNetworkSnackBar()
            }
        }
        // Opens order details for the captured orderId, tagging the source as "OrderConfirmation";
        // offline shows the no-network snackbar.
        binding.layoutProducts.setCustomClickListener {
            if (isNetworkAvailable(requireContext()))
                OrderConfirmationFragmentDirections.actionOrderConfirmationToOrderDetailsFragment(
                    orderId,
                    from = "OrderConfirmation"
                ).apply {
                    safeNavigate(this)
                }
            else
                binding.root.showNoNetworkSnackBar()
        }
    }

    /**
     * Reads an ISO-like timestamp with a numeric offset and rewrites it as day/month/year. Any
     * parse failure is logged and gives an empty string.
     */
    private fun String.parseDate(): String {
        return try {
            val inputFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            val outputFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val dateTime = LocalDateTime.parse(this, inputFormatter)
            dateTime.format(outputFormatter)
        } catch (ex: Exception) {
            Timber.e(ex)
            ""
        }
    }
}
