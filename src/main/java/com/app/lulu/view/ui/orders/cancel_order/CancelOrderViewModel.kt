/*
 * Loads one order, turns the repository response into display models, and drives the screen flow
 * for cancelling some or all of its items. getOrderDetails fills the product list and then the
 * order details, and on success it starts getCancellationReasons. The UI then marks items through
 * updateUIClick or setAllItemsSelected and gives them reasons. confirmCancel and submitCancel read
 * the marked products from the same shared product list. Refund choices come from setRefundOptions
 * and updateRefundToUIClick, and submitCancel needs one of them chosen unless the payment type is
 * cash on delivery. Each network step reports loading, success or error through its own LiveData
 * or shared flow.
 */
package com.app.lulu.view.ui.orders.cancel_order

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.orders.cancel.ConfirmCancelJson
import com.app.lulu.data.models.orders.cancel.RefundToModel
import com.app.lulu.data.models.orders.details.CancelRecords
import com.app.lulu.data.models.orders.details.OrderDeliveryModel
import com.app.lulu.data.models.orders.details.OrderDetailsModel
import com.app.lulu.data.models.orders.details.PaymentMethodModel
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.data.remote.responses.cart.ConfirmCancelApi
import com.app.lulu.data.remote.responses.cart.SubmitCancelApi
import com.app.lulu.data.remote.responses.orders.CancellationReasonsResponse
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.repository.OrdersRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.utils.toPriceString
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CancelOrderViewModel @Inject constructor(
    val repository: OrdersRepository,
    val preferences: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {


    /**
     * Set from the first payment method once order details load; submitCancel compares it against
     * "CASH_ON_DELIVERY" to decide whether a refund option is required.
     */
    var paymentType: String? = null
    /**
     * Only updateRefundToUIClick changes this, and it only ever sets it to true; nothing here
     * turns it back off.
     */
    var isConfirmCancelEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Written only after _productList in getOrderDetails, so its entriesList points at the same
     * product list and the same ProductsModel instances.
     */
    private val _orderDetails = MutableLiveData<OrderDetailsModel?>()

    val orderDetails = _orderDetails.asLiveData()

    /**
     * Holds the product models shared by selection, reason assignment and the cancel requests;
     * each item's id is its index in the order entries.
     */
    private val _productList = MutableLiveData<MutableList<ProductsModel>>()
    val productList = _productList.asLiveData()

    private val _getOrderDetailsResponse: MutableSharedFlow<BaseResult<OrderDetailsResponse>> =
        mutableEventFlow()

    /**
     * Recounted from the selection flags after each selection change; it stays unchanged if the
     * product list is null.
     */
    val numberOfSelectedItems: MutableLiveData<Int?> = MutableLiveData(0)

    val getOrderDetailsResponse: SharedFlow<BaseResult<OrderDetailsResponse>>
        get() = _getOrderDetailsResponse.asSharedFlow()

    /**
     * Emits loading, then fills the product list, order details and payment type on success before
     * emitting the result; a failure emits an error with no data.
     */
    fun getOrderDetails(orderId: String) {

        viewModelScope.launch {

            _getOrderDetailsResponse.tryEmit(BaseResult.loading())

            when (val result = repository.getOrderDetails(orderId)) {

                is ResultWrapper.Success -> {

                    // When the response body is null, none of the models are built, but a success
                    // event is still emitted below.
                    result.data?.let { orderDetailsResponse ->
                        _productList.value = orderDetailsResponse.entries?.mapIndexed { index, it ->
                                val code = it?.product?.code
                                // Uses the first product image joined to the site base, or a fixed
                                // placeholder image when there is none.
                                val imageUrl = if(it?.product?.images?.getOrNull(0)?.url != null) {"https://www.shop.example/"+it.product.images.getOrNull(0)?.url}else{
                                    "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                                }
                                val productName = it?.product?.name
                                val brandName = it?.product?.brand
                                val priceValue = it?.totalPrice?.value
                                // Currency falls back to "AED" and the site id to an empty string
                                // when the preferences are unset; every price below follows the
                                // same rule.
                                val priceCurrency = preferences.selectedCountryCurrencyIso ?: "AED"
                                val costPrice = (priceValue).toPriceString(priceCurrency,preferences.selectedSiteId ?: "")
                                ProductsModel(
                                    id = index,
                                    code = code,
                                    image = imageUrl,
                                    name = productName,
                                    description = brandName,
                                    finalPrice = costPrice,
                                    originalPrice = "",
                                    quantity = it?.quantity.toString(),
                                    cancellableQty = it?.cancellableQty,
                                    bundlePromotionPackQty = it?.bundlePromotionPackQty,
                                    orderEntryNumber = it?.entryNumber,
                                    storeName = it?.deliveryPointOfService?.storeContent ?: it?.deliveryPointOfService?.displayName,
                                    storeAddress = it?.deliveryPointOfService?.address?.formattedAddress,
                                    discountedPartnerProduct = it?.discountedPartnerProduct?.map {
                                        // Partner entries missing a key or value become null
                                        // items, so the list can hold nulls; updateUIClick skips
                                        // them through its safe calls.
                                        if (it?.key != null && it.value != null) {
                                            Pair(it.key, it.value)
                                        } else {
                                            null
                                        }
                                    },
                                    variantType = it?.product?.variantType,
                                    luluGroupingCode = it?.luluGroupingCode ?: "",
                                    singleQtyPrice = it?.totalPrice?.value ?: 0.0
                                )
                            }?.toMutableList()
                        // Builds one delivery group per consignment, with the products from that
                        // consignment's own entries.
                        val deliveryMethod = if (!orderDetailsResponse.consignments.isNullOrEmpty()) {

                            orderDetailsResponse.consignments.mapIndexed { index, it ->

                                                            val deliveryModel  = OrderDeliveryModel(
                                id = index,
                                deliveryMode = it?.deliveryMode?.name,
                                                                images =it?.entries?.map {
                                    // The thumbnail list keeps null for entries without an image,
                                    // unlike productsList below, which uses the placeholder.
                                    val imageUrl = if(it?.orderEntry?.product?.images?.getOrNull(0)?.url != null) {"https://www.shop.example/"+it.orderEntry.product.images.getOrNull(0)?.url}else{
                                        null}
                                    imageUrl
                                },
                                deliveredTimeStamp = it?.statusTracking?.delivered?.entry?.getOrNull(0)?.value,
                                orderedTimeStamp = it?.statusTracking?.ordered?.entry?.getOrNull(0)?.value,
                                packedTimeStamp = it?.statusTracking?.packed?.entry?.getOrNull(0)?.value,
                                shippedTimeStamp = it?.statusTracking?.shipped?.entry?.getOrNull(0)?.value,
                                expectedDeliveryTimeStamp = it?.statusTracking?.expectedDelivery?.entry?.getOrNull(0)?.value,
                                productsList = it?.entries?.mapIndexed { index, it ->
                                    val code = it?.orderEntry?.product?.code
                                    val imageUrl = if(it?.orderEntry?.product?.images?.getOrNull(0)?.url != null) {"https://www.shop.example/"+it.orderEntry.product.images.getOrNull(0)?.url}else{
                                        "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                                    }
                                    val productName = it?.orderEntry?.product?.name
                                    val brandName = it?.orderEntry?.product?.brand
                                    // Inside consignments the shown price comes from the entry's
                                    // base price, while the top-level product list uses the total
                                    // price.
                                    val priceValue = it?.orderEntry?.basePrice?.value
                                    val priceCurrency = preferences.selectedCountryCurrencyIso ?: "AED"
                                    val costPrice = (priceValue).toPriceString(priceCurrency, preferences.selectedSiteId ?: "")
                                    ProductsModel(
                                        id = index,
                                        code = code,
                                        image = imageUrl,
                                        name = productName,
                                        description = brandName,
                                        finalPrice = costPrice,
                                        originalPrice = "",
                                        quantity = it?.orderEntry?.quantity.toString(),
                                        cancellableQty = it?.orderEntry?.cancellableQty,
                                        discountedPartnerProduct = it?.orderEntry?.discountedPartnerProduct?.map {
                                            if (it?.key != null && it.value != null) {
                                                Pair(it.key, it.value)
                                            } else {
                                                null
                                            }
                                        },
                                        variantType = it?.orderEntry?.product?.variantType,
                                        luluGroupingCode = it?.orderEntry?.luluGroupingCode ?: ""
                                    )
                                },
                                slot = it?.statusTracking?.expectedDelivery?.entry?.getOrNull(0)?.value ?: "",
                                deliveryMethod = orderDetailsResponse.deliveryMethod,
                            )
                            // This is the value of the lambda, so each consignment maps to exactly
                            // one group.
                            deliveryModel
                            }


                        } else {

                            // With no consignments there is a single group with id 1 built from
                            // the top-level entries. Because consignments is null or empty here,
                            // every getOrNull(0) lookup yields null, so all timestamps are null
                            // and slot is "".
                            val deliveryModel = OrderDeliveryModel(
                                id = 1,
                                deliveryMode = if (preferences.selectedLanguage == "ar") "التسليم القياسية" else "Standard delivery",
                                                                images =orderDetailsResponse?.entries?.map {
                                    // Entries without an image give a null thumbnail here as well.
                                    if (it?.product?.images?.getOrNull(0)?.url != null) "https://www.shop.example/"+it.product.images.getOrNull(0)?.url else null
                                },
                                deliveredTimeStamp = orderDetailsResponse.consignments?.getOrNull(0)?.statusTracking?.delivered?.entry?.getOrNull(0)?.value,
                                orderedTimeStamp = orderDetailsResponse?.consignments?.getOrNull(0)?.statusTracking?.ordered?.entry?.getOrNull(0)?.value,
                                packedTimeStamp = orderDetailsResponse?.consignments?.getOrNull(0)?.statusTracking?.packed?.entry?.getOrNull(0)?.value,
                                shippedTimeStamp = orderDetailsResponse?.consignments?.getOrNull(0)?.statusTracking?.shipped?.entry?.getOrNull(0)?.value,
                                expectedDeliveryTimeStamp = orderDetailsResponse?.consignments?.getOrNull(0)?.statusTracking?.expectedDelivery?.entry?.getOrNull(0)?.value,
                                productsList = orderDetailsResponse.entries?.mapIndexed { index, it ->
                                    val code = it?.product?.code
                                    val imageUrl = if(it?.product?.images?.getOrNull(0)?.url != null) {"https://www.shop.example/"+it.product.images.getOrNull(0)?.url}
                                    else{
                                        null
                                    }
                                    val productName = it?.product?.name
                                    val brandName = it?.product?.brand
                                    val priceValue = it?.totalPrice?.value
                                    // The final price is taken from the entry total and the
                                    // original price from the base price.
                                    val price = (priceValue).toPriceString(preferences.selectedCountryCurrencyIso ?: "AED", preferences.selectedSiteId ?: "")
                                    val basePrice = (it?.basePrice?.value).toPriceString(preferences.selectedCountryCurrencyIso ?: "AED", preferences.selectedSiteId ?: "")
                                    val quantity = it?.quantity.toString()
                                    ProductsModel(
                                        id = index,
                                        code = code,
                                        image = imageUrl,
                                        name = productName,
                                        description = brandName,
                                        finalPrice = price,
                                        originalPrice = basePrice,
                                        quantity = quantity,
                                        discountedPartnerProduct = null,
                                        variantType = it?.product?.variantType,
                                        luluGroupingCode = it?.luluGroupingCode ?: "",

                                                                )
                                },
                                slot = orderDetailsResponse.consignments?.getOrNull(0)?.statusTracking?.expectedDelivery?.entry?.getOrNull(0)?.value ?: "",

                                        )

                            listOf(deliveryModel)
                        }


                        // The list always ends up with exactly one payment method.
                        val paymentMethods = mutableListOf<PaymentMethodModel>()

                        // A non-blank card type code wins; otherwise the provider name is used, or
                        // the bank name if the provider is null.
                        if (!orderDetailsResponse.paymentInfo?.cardType?.code.isNullOrBlank()) {
                            paymentMethods.add(
                                PaymentMethodModel(
                                    cardType = orderDetailsResponse.paymentInfo?.cardType?.code,
                                    cardNumber = orderDetailsResponse.paymentInfo?.cardNumber
                                )
                            )
                        } else {
                            paymentMethods.add(
                                PaymentMethodModel(
                                    cardType = orderDetailsResponse.paymentInfo?.paymentProvider ?: orderDetailsResponse.paymentInfo?.bankName,
                                    cardNumber = orderDetailsResponse.paymentInfo?.cardNumber
                                )
                            )
                        }


                        // This relies on _productList having been set just above, because
                        // entriesList takes its current value.
                        _orderDetails.value = OrderDetailsModel(

                            orderId = orderDetailsResponse.code,
                            totalAmount = (orderDetailsResponse?.totalPriceWithTax?.value).toPriceString(preferences.selectedCountryCurrencyIso ?: "AED", preferences.selectedSiteId ?: ""),
                            orderPlacedOn = orderDetailsResponse.created?.let { parseDate(it) },
                            returnPolicyDate = orderDetailsResponse.created?.let { parseDate(it) },
                            customerName = "${orderDetailsResponse.deliveryAddress?.firstName} ${orderDetailsResponse.deliveryAddress?.lastName}",
                            shippingAddress = orderDetailsResponse.deliveryAddress?.formattedAddress,
                            paymentMethods = paymentMethods,
                            subTotal = (orderDetailsResponse.subTotal?.value).toPriceString(preferences.selectedCountryCurrencyIso ?: "AED", preferences.selectedSiteId ?: ""),
                            deliveryCharge =    if(orderDetailsResponse.deliveryCost?.value !=null){

                                // A positive cost is shown as the formatted price with a leading
                                // "-"; zero, a negative value or a missing value becomes "Free".
                                // For example, 15.0 becomes "-" plus the formatted 15.0.
                                if(orderDetailsResponse.deliveryCost?.value!! > 0){
                                    "-"+(orderDetailsResponse.deliveryCost?.value).toPriceString(preferences.selectedCountryCurrencyIso ?: "AED",preferences.selectedSiteId ?: "")
                                }else{
                                    "Free"
                                }
                            } else{
                                "Free"
                            },
                            orderDiscounts =  "-"+(orderDetailsResponse.orderDiscounts?.value).toPriceString(preferences.selectedCountryCurrencyIso ?: "AED",preferences.selectedSiteId ?: ""),
                            grandTotal = (orderDetailsResponse.totalPriceWithTax?.value).toPriceString(preferences.selectedCountryCurrencyIso ?: "AED",preferences.selectedSiteId ?: ""),
                            erpInvoice = null,
                            entriesList = _productList.value,
                            deliveryTypeList = deliveryMethod,
                            orderCancellable = orderDetailsResponse.cancellable ?: false,
                            cancelRecords = (orderDetailsResponse.cancelRecords?.getOrNull(0)?.recordEntries?.flatMap { records ->
                                        records?.entries?.map {
                                            // Only the first cancel record is read: the entries of
                                            // all its recordEntries are flattened, and a missing
                                            // quantity becomes "".
                                            CancelRecords(productCode = it?.productCode,
                                                quantity = it?.quantity?.toString() ?: "")
                                            }?: emptyList()                            }),
                            deliveryMode = orderDetailsResponse.deliveryMethod,
                            orderType = orderDetailsResponse.status
                                                                )
                            // With the else branch above, cardType may be a provider or bank name
                            // rather than a card code.
                            paymentType = paymentMethods.getOrNull(0)?.cardType
                            // Cancellation reasons are requested only after a successful, non-null
                            // order load.
                            getCancellationReasons()
                                                            }
                    // Emitted after the LiveData updates, so collectors see the models already in
                    // place.
                    _getOrderDetailsResponse.tryEmit(
                        BaseResult.success(
                            result.data,
                            result.code
                        )
                    )
                }

                is ResultWrapper.Failure -> {
                    // Failure carries no data, and the product list and order details keep their
                    // earlier values.
                    _getOrderDetailsResponse.tryEmit(
                        BaseResult.error(
                            message = result.message,
                            data = null,
                            code = result.code
                        )
                    )
                }
            }
        }
    }

    /**
     * Turns an ISO-like timestamp with a numeric zone offset into a "day short-month year" string;
     * any parse failure is logged and gives "".
     */
    private fun parseDate(dateString: String): String {
        try {
            // Define formatters for the input and output formats
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            // The month name comes from the default locale, because the formatter gets no explicit
            // locale.
            val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")

            // Parse the input date string and format it to the desired output format
            val dateTime = LocalDateTime.parse(dateString, inputFormatter)
            return dateTime.format(outputFormatter)
        }catch(e: Exception){
            Timber.e(e)
            return ""
        }
    }

    /**
     * Resets each product's selection and comment before swapping in an empty list, because
     * orderDetails.entriesList still references the same ProductsModel objects.
     */
    fun clearProductList() {
        productList.value?.forEach {
            it.cancelOrderSelected.set(false)
            it.selectedCancellationComment = ""
        }
        _productList.value = mutableListOf()
    }

    /**
     * Gives every product the full reason list and picks the first reason as its default. An empty
     * list leaves each product's earlier selected reason in place.
     */
    fun addCancelReasonsToList(cancellationReasons: List<CancellationReasonsResponse.Reason?>) {
        productList.value?.forEach {
            it.cancellationReasons = cancellationReasons
            if (cancellationReasons.isNotEmpty()) {
                it.selectedCancellationReasonCode = cancellationReasons[0]?.code
                it.selectedCancellationReasonName = cancellationReasons[0]?.name

            }
        }
    }

    /**
     * For a product with partner entries, it flips each product whose id equals a partner key
     * parsed as an integer; keys that don't parse match nothing. Otherwise it sets the clicked
     * product's list entry to the opposite of the clicked product's own flag. The count is
     * recomputed afterwards.
     */
    fun updateUIClick(product: ProductsModel) {
        if (product.discountedPartnerProduct?.isNotEmpty() == true) {
            product.discountedPartnerProduct?.forEach { partnerProduct ->
                _productList.value?.firstOrNull { item ->
                    item.id == partnerProduct?.first?.toIntOrNull()
                }?.apply {
                    cancelOrderSelected.set(!this.cancelOrderSelected.get())
                }
            }
        } else {
            _productList.value?.firstOrNull { item -> item.id == product.id }?.apply {
                this.cancelOrderSelected.set(!product.cancelOrderSelected.get())
            }
        }
        // Counts the selections across the whole list, so flags set by other calls are included.
        val totalSelectedItems = productList.value?.filter {
            it.cancelOrderSelected.get()
        }?.size
        if (totalSelectedItems != null) {
            numberOfSelectedItems.value = totalSelectedItems
        }
    }

    /**
     * Selects only items whose cancellableQty is non-null and non-zero, and leaves every other
     * item's flag untouched.
     */
    fun setAllItemsSelected() {
        productList.value?.forEach {
            if (it.cancellableQty != 0 && it.cancellableQty != null) {
                it.cancelOrderSelected.set(true)
            }
        }

        val totalSelectedItems = productList.value?.filter {
            it.cancelOrderSelected.get()
        }?.size

        if (totalSelectedItems != null) {
            numberOfSelectedItems.value = totalSelectedItems
        }
    }

    /**
     * Returns null if the product list is null and an empty list if nothing is selected; each
     * entry carries quantity, reason code, comment, entry number and grouping code.
     */
    private fun getEntriesFromSelectedProducts(): List<ConfirmCancelJson.Entry>? {
        return productList.value?.filter {
            it.cancelOrderSelected.get()
        }?.map {
            // The reason code is uppercased with Locale.ROOT so the result does not depend on the
            // device language; a null grouping code is sent as "".
            ConfirmCancelJson.Entry(
                it.selectedCancellationQty,
                it.selectedCancellationReasonCode?.uppercase(Locale.ROOT),
                it.selectedCancellationComment,
                it.orderEntryNumber,
                it.luluGroupingCode ?: ""
            )
        }
    }

    /**
     * Exposed below through an unchecked cast to a nullable-data type; this works because generic
     * types are erased at runtime.
     */
    private val _cancelReasonResponse =
        MutableLiveData<BaseResult<CancellationReasonsResponse>>()
    val cancelReasonResponse: LiveData<BaseResult<CancellationReasonsResponse?>>
        get() = _cancelReasonResponse as LiveData<BaseResult<CancellationReasonsResponse?>>

    /**
     * Follows the same loading, success and error sequence as the other calls. On failure it
     * passes the response data along with the message.
     */
    fun getCancellationReasons() {
        viewModelScope.launch {
            _cancelReasonResponse.value = BaseResult.loading()
            when (val response = repository.getCancellationReasons()) {

                is ResultWrapper.Success -> {
                    // The UI is expected to pass these reasons back through
                    // addCancelReasonsToList.
                    _cancelReasonResponse.value =
                        BaseResult.success(
                            data = response.data,
                            code = response.code
                        )
                }

                is ResultWrapper.Failure -> {
                    _cancelReasonResponse.value =
                        BaseResult.error(
                            message = response.message,
                            data = response.data,
                            code = response.code
                        )
                }
            }
        }
    }

    /**
     * Exposed through the same unchecked cast pattern as the reasons response.
     */
    private val _confirmCancelResponse =
        MutableLiveData<BaseResult<ConfirmCancelApi>>()
    val confirmCancelResponse: LiveData<BaseResult<ConfirmCancelApi?>>
        get() = _confirmCancelResponse as LiveData<BaseResult<ConfirmCancelApi?>>

    /**
     * Sends the selected entries for the loaded order id; the response's refund options are meant
     * to feed setRefundOptions.
     */
    fun confirmCancel() {
        viewModelScope.launch {
            _confirmCancelResponse.value = BaseResult.loading()

            // The result is null when the product list, order details or order id is missing.
            val result = getEntriesFromSelectedProducts()?.let { entries ->
                orderDetails.value?.let { orderDetail ->
                    orderDetail.orderId?.let {
                        repository.confirmCancel(it, entries)
                    }
                }
            }
            // A null result falls into the empty else branch, so the LiveData stays at loading.
            when (result) {

                is ResultWrapper.Success -> {
                    _confirmCancelResponse.value =
                        BaseResult.success(
                            data = result.data,
                            code = result.code
                        )
                }

                is ResultWrapper.Failure -> {
                    _confirmCancelResponse.value =
                        BaseResult.error(
                            message = result.message,
                            data = result.data,
                            code = result.code
                        )
                }

                else -> {}
            }
        }
    }

    /**
     * Refund choices for the current cancellation; at most one is kept selected by
     * updateRefundToUIClick.
     */
    private val _refundOptions =
        MutableLiveData<List<RefundToModel>?>()
    val refundOptions: LiveData<List<RefundToModel>?> get() = _refundOptions

    /**
     * Each option starts unselected; a null input clears the options to null.
     */
    fun setRefundOptions(refundOptions: List<ConfirmCancelApi.RefundOptions.RefundOption?>?) {
        _refundOptions.value = refundOptions?.map {
            RefundToModel(
                paymentTypeCode = it?.code,
                paymentTypeName = it?.name,
                selected = ObservableBoolean(false),
            )
        }
    }

    /**
     * Keeps a single selection: it clears the first selected option, then selects the first option
     * equal to the clicked one. The confirm flag is enabled once any option is selected.
     */
    fun updateRefundToUIClick(refundToModel: RefundToModel) {
        _refundOptions.value?.firstOrNull {
            it.selected.get()
        }?.selected?.set(false)
        _refundOptions.value?.firstOrNull {
            it == refundToModel
        }?.selected?.set(true)
        if (_refundOptions.value?.filter {
                it.selected.get()
            }?.isNotEmpty() == true) {
            isConfirmCancelEnabled.value = true
        }
    }


    private val _submitCancelResponse =
        MutableLiveData<BaseResult<SubmitCancelApi>>()
    val submitCancelResponse: LiveData<BaseResult<SubmitCancelApi?>>
        get() = _submitCancelResponse as LiveData<BaseResult<SubmitCancelApi?>>

    /**
     * Cash-on-delivery orders are submitted with an empty refund code. Any other payment type
     * needs a selected refund option with a code, or no request is made.
     */
    fun submitCancel() {
        viewModelScope.launch {
            _submitCancelResponse.value = BaseResult.loading()


            // Depends on both orderDetails and paymentType set by getOrderDetails and on
            // refundOptions set through setRefundOptions.
            val result = getEntriesFromSelectedProducts()?.let { entries ->
                orderDetails.value?.let { orderDetail ->
                    orderDetail.orderId?.let { orderId ->
                        if (paymentType != "CASH_ON_DELIVERY") {
                            // If refundOptions is null, nothing is selected, or the selected code
                            // is null, the result is null.
                            refundOptions.value?.let {
                                it.firstOrNull { it.selected.get() }
                                    ?.paymentTypeCode?.let { paymentTypeCode ->
                                        repository.submitCancel(
                                            orderId,
                                            entries,
                                            paymentTypeCode
                                        )
                                    }
                            }
                        } else {
                            repository.submitCancel(orderId, entries, "")
                        }
                    }
                }
            }

            // As in confirmCancel, a null result leaves the response at loading, and no error is
            // reported.
            when (result) {

                is ResultWrapper.Success -> {
                    _submitCancelResponse.value =
                        BaseResult.success(
                            data = result.data,
                            code = result.code
                        )
                }

                is ResultWrapper.Failure -> {
                    _submitCancelResponse.value =
                        BaseResult.error(
                            message = result.message,
                            data = result.data,
                            code = result.code
                        )
                }

                else -> {}
            }


        }
    }
}
