/*
 * Holds the state of a return-order flow. It loads an order's details into a list of returnable
 * products, tracks which products and which refund option the user picks, and sends the chosen
 * entries to the repository to confirm and then submit the return. getOrderDetails fills
 * orderDetails and its entriesList, while the screen pushes the product list, raw order and return
 * reasons in through setters. The selection methods change ObservableBoolean flags on the shared
 * product and refund models in place. confirmCancel and submitCancel both build entries from the
 * selected products and the stored raw order, so the order id, raw order and a selection must be
 * in place first.
 */
package com.app.lulu.view.ui.orders.return_order

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.orders.cancel.RefundToModel
import com.app.lulu.data.models.orders.details.ReturnOrderDetailsModel
import com.app.lulu.data.models.orders.products.ReturnProductsModel
import com.app.lulu.data.models.orders.products.TotalPrice
import com.app.lulu.data.models.orders.return_order.ConfirmReturnJson
import com.app.lulu.data.remote.responses.orders.ConfirmReturnResponse
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.remote.responses.orders.OrdersListApi
import com.app.lulu.data.remote.responses.orders.ReturnReasonsResponse
import com.app.lulu.data.repository.OrdersRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.utils.toPriceString
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ReturnOrderViewModel @Inject constructor(
    val preferences: AppPreferences,
    val repository: OrdersRepository,
) : ViewModel() {

    /**
     * Assigned only by addReturnReasonsToList; reading it before that call throws, because it is
     * lateinit.
     */
    lateinit var returnReasonsList: List<ReturnReasonsResponse.RefundReason>
    /**
     * Display names that run parallel to returnReasonsList, with reasons whose name is null left
     * out, so an index here may not match an index there.
     */
    var returnReasonsName = ArrayList<String>()

    var uploadImagePosition: Int? = null

    /**
     * Must be assigned, together with selectedReasonName, before updateProductWithReasons runs, or
     * the lateinit access throws.
     */
    lateinit var selectedReasonCode: String
    lateinit var selectedReasonName: String

    private val _orderDetails = MutableLiveData<ReturnOrderDetailsModel>()
    val orderDetails = _orderDetails.asLiveData()

    private val _productList = MutableLiveData<List<ReturnProductsModel>>()
    val productList = _productList.asLiveData()
    /**
     * Count of products whose returnOrderSelected flag is set. It is recomputed by updateUIClick
     * and setAllItemsSelected, and clearProductList leaves it unchanged.
     */
    val numberOfSelectedItems = MutableLiveData(0)

    /**
     * Set by updateRefundToUIClick from the chosen refund option and passed to both confirmReturn
     * and submitReturn.
     */
    var giftCardReturn = false

    /**
     * Source of the raw entries that getEntriesFromSelectedProducts sends. If it is null, every
     * returned entry carries a null raw entry.
     */
    private var rawOrderResponse: OrdersListApi.Order? = null

    fun setRawOrderResponse(rawOrderResponse: OrdersListApi.Order?) {
        this.rawOrderResponse = rawOrderResponse
    }

    fun setOrderDetails(orderDetailsModel: ReturnOrderDetailsModel) {
        _orderDetails.value = orderDetailsModel
    }

    fun setProductList(list: List<ReturnProductsModel>) {
        // The incoming list is copied, so later changes to the caller's list object don't reach
        // this LiveData, though the item objects are still shared.
        _productList.value = list.toMutableList()
    }

    fun clearProductList() {
        // Clears the selection flag and comment on each existing item object before the list is
        // replaced, so those same objects don't stay marked as selected.
        _productList.value?.map {
            it.returnOrderSelected.set(false)
            it.selectedReturnComment = ""
        }
        _productList.value = emptyList<ReturnProductsModel>().toMutableList()
    }

    fun addReturnReasonsToList(returnReasons: List<ReturnReasonsResponse.RefundReason>) {
        // Attaches the full reason list to every product that is currently held; products set
        // later through setProductList don't receive it.
        _productList.value?.map {
            it.returnReasons = returnReasons
        }

        // A fresh list is created so that names from an earlier call don't pile up.
        returnReasonsName = ArrayList<String>()
        returnReasonsList = returnReasons
        returnReasons.forEach {
            it?.name?.let { name -> returnReasonsName.add(name) }
        }
    }

    fun updateUIClick(product: ReturnProductsModel) {
        // Products with a null or non-positive returnQty can't be toggled. These include items
        // that getOrderDetails found in an existing return request, which get 0.
        if (product.returnQty != null && product.returnQty!! > 0) {
            // The product is looked up by id, the list index that getOrderDetails assigns, and its
            // flag is flipped. The flipped value is read from the passed object, which is normally
            // the same instance.
            _productList.value?.find { it.id == product.id }?.returnOrderSelected?.set(
                !product.returnOrderSelected.get()
            )

            _productList.value?.filter { it.returnOrderSelected.get() }
                ?.let { numberOfSelectedItems.value = it.size }

            // Rebuilt after every toggle so it always mirrors the selected items at the moment of
            // the last click.
            selectedProductListForRecheckOnBackPress.clear()
            _productList.value?.filter { it.returnOrderSelected.get() }
                ?.let { selectedProductListForRecheckOnBackPress = it.toMutableList() }
        }
    }

    fun updateProductWithReasons() {
        // Copies the single chosen reason onto every product, selected or not.
        _productList.value?.map {
            it.selectedReturnReasonCode = selectedReasonCode
            it.selectedReturnReasonName = selectedReasonName
        }
    }

    fun setAllItemsSelected() {
        _productList.value?.map {
            // Selects only items with a non-null, non-zero returnQty. For example, returnQty 2 is
            // selected, while 0 and null stay as they were. Items that are already selected are
            // never cleared here.
            if (it.returnQty == null || it.returnQty != 0) {
                if (it.returnQty != null) {
                    it.returnOrderSelected.set(true)
                }
            }
        }
        _productList.value?.filter { it.returnOrderSelected.get() }
            ?.let { numberOfSelectedItems.value = it.size }
    }

    var isConfirmReturnEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    var selectedProductListForRecheckOnBackPress = mutableListOf<ReturnProductsModel>()


    /**
     * Returns null when no product list has been set, and an empty list when nothing is selected.
     * Each selected product becomes one ReturnEntry with its chosen quantity and its reason code
     * in upper case.
     */
    private fun getEntriesFromSelectedProducts() =
        _productList.value?.filter { it.returnOrderSelected.get() }

            ?.map { selectedProduct ->
                val selectedReturnQty = selectedProduct.selectedReturnQty
                val code = selectedProduct.selectedReturnReasonCode?.uppercase()
                // Matches the raw order entry by product code, so the first raw entry with that
                // code is used.
                val rawEntry =
                    rawOrderResponse?.entries?.find { rawEntry -> rawEntry?.product?.code == selectedProduct.code }
                val totalPrice = OrdersListApi.Order.Entry.TotalPrice(
                    selectedProduct.totalPrice.currencyIso,
                    selectedProduct.totalPrice.formattedValue,
                    selectedProduct.totalPrice.priceType,
                    selectedProduct.totalPrice.value
                )
                // Writes the product's quantity and total price into the raw entry found above.
                // That entry is the object held inside rawOrderResponse, so the stored raw order
                // changes too. A quantity string that isn't numeric throws here.
                rawEntry?.quantity =
                    selectedProduct.quantity?.toInt()

                rawEntry?.totalPrice =
                    totalPrice

                // The first argument is always the literal HOLD, for every entry.
                ConfirmReturnJson.ReturnEntry(
                    "HOLD",
                    selectedReturnQty,
                    rawEntry,
                    code
                )
            }


    //region getOrderDetails
    private val _getOrderDetailsResponse =
        mutableEventFlow<BaseResult<OrderDetailsResponse>>()
    /**
     * Emits loading, then one success or error per getOrderDetails call.
     */
    val getOrderDetailsResponse = _getOrderDetailsResponse.asSharedFlow()

    fun getOrderDetails(orderId: String) {
        viewModelScope.launch {
            // tryEmit doesn't suspend, so whether a value reaches collectors depends on how
            // mutableEventFlow buffers.
            _getOrderDetailsResponse.tryEmit(BaseResult.loading())
            when (val result = repository.getOrderDetails(orderId)) {
                is ResultWrapper.Success -> {
                    // When the data is null, orderDetails is left unchanged, but success is still
                    // emitted below.
                    result.data?.let { details ->
                        val productList =
                            details.entries?.mapIndexed { index, orderEntry ->
                                val totalPrice = TotalPrice(
                                    orderEntry?.totalPrice?.currencyIso,
                                    orderEntry?.totalPrice?.formattedValue,
                                    orderEntry?.totalPrice?.priceType,
                                    orderEntry?.totalPrice?.value
                                )
                                // Collects the entries from all existing return requests and looks
                                // for one with the same product code.
                                val replaceProduct = details.returnRequests?.flatMap { it?.entries ?: emptyList() }
                                    ?.find { it?.orderEntry?.product?.code == orderEntry?.product?.code }

                                // A product that already has a return request can't be returned again
                                val returnableQty = if (replaceProduct != null) {
                                    // A quantity of 0 makes updateUIClick and setAllItemsSelected
                                    // skip this product.
                                    0
                                } else {
                                    orderEntry?.returnableQty
                                }
                                // id is the entry's position in details.entries. updateUIClick
                                // relies on it to find the product again. The image falls back to
                                // a fixed placeholder path when the product has no first image
                                // URL.
                                ReturnProductsModel(
                                    id = index,
                                    code = orderEntry?.product?.code,
                                    image = orderEntry?.product?.images?.getOrNull(0)?.url?.let { "https://www.shop.example/$it" }
                                        ?: "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg",
                                    name = orderEntry?.product?.name,
                                    description = orderEntry?.product?.brand,
                                    finalPrice = orderEntry?.basePrice?.value.toPriceString(
                                        preferences.selectedCountryCurrencyIso ?: "AED",
                                        preferences.selectedSiteId.orEmpty()
                                    ),
                                    "",
                                    quantity = "${orderEntry?.quantity}",
                                    cancellableQty = orderEntry?.cancellableQty,
                                    bundlePromotionPackQty = orderEntry?.bundlePromotionPackQty,
                                    orderEntryNumber = orderEntry?.entryNumber,
                                    storeName = orderEntry?.deliveryPointOfService?.storeContent
                                        ?: orderEntry?.deliveryPointOfService?.displayName,
                                    storeAddress = orderEntry?.deliveryPointOfService?.address?.formattedAddress,
                                    discountedPartnerProduct = orderEntry?.discountedPartnerProduct?.map {
                                        // Pairs that lack a key or a value become null elements,
                                        // so the list keeps the same length as the source.
                                        if (it?.key != null && it.value != null) {
                                            Pair(
                                                it.key,
                                                it.value
                                            )
                                        } else {
                                            null
                                        }
                                    },
                                    returnQty = returnableQty,
                                    luluGroupingCode = orderEntry?.luluGroupingCode ?: "",
                                    totalPrice = totalPrice
                                )
                            }

                        // Both orderPlacedOn and returnPolicyDate come from the same created
                        // timestamp. The customer name joins first and last names and strips the
                        // text null that string concatenation produces for a missing part. For
                        // example, a first name Ana with a null last name gives "Ana ".
                        _orderDetails.value = ReturnOrderDetailsModel(
                            orderId = details.code,
                            totalAmount = details.totalPriceWithTax?.value.toPriceString(
                                preferences.selectedCountryCurrencyIso ?: "AED",
                                preferences.selectedSiteId.orEmpty()
                            ),
                            orderPlacedOn = details.created?.let { parseDate(it) },
                            returnPolicyDate = details.created?.let { parseDate(it) },
                            customerName = (details.deliveryAddress?.firstName + " " + details.deliveryAddress?.lastName).replace(
                                "null",
                                ""
                            ),
                            shippingAddress = details.deliveryAddress?.formattedAddress,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            entriesList = productList,
                            null,
                            orderCancellable = details.cancellable ?: false,
                            null,
                            deliveryMode = details.deliveryMethod,
                            orderType = details.status,
                            orderReturnable = details.returnable
                        )
                    }
                    // Emitted after orderDetails is set, so collectors that react to success can
                    // already read the details.
                    _getOrderDetailsResponse.tryEmit(
                        BaseResult.success(
                            result.data,
                            result.code
                        )
                    )
                }
                is ResultWrapper.Failure -> {
                    // The error result carries no data, only the message and code.
                    _getOrderDetailsResponse.tryEmit(
                        BaseResult.error(
                            result.message,
                            null,
                            result.code
                        )
                    )
                }
            }
        }
    }

    /**
     * Reformats a timestamp with a numeric offset, such as +0400, to day, short month name and
     * year. The offset is parsed but not applied. Any parse failure is logged and yields an empty
     * string.
     */
    private fun parseDate(date: String): String {
        return try {
            val inpFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            val outFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
            LocalDateTime.parse(date, inpFormatter).format(outFormatter).toString()
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    //endregion

    // region get Return Reason API

    private val _returnReasonResponse =
        MutableLiveData<BaseResult<ReturnReasonsResponse>>()
    /**
     * Posts loading, then the success or failure result of one getCancellationReasons call.
     * Callers then pass the reasons on to addReturnReasonsToList.
     */
    val returnReasonResponse: LiveData<BaseResult<ReturnReasonsResponse>>
        get() = _returnReasonResponse

    fun getCancellationReasons() {
        viewModelScope.launch {
            _returnReasonResponse.value = BaseResult.loading()
            // The repository is asked for return reasons, even though the method name mentions
            // cancellation.
            when (val result = repository.getReturnReasons()) {
                is ResultWrapper.Success -> {
                    _returnReasonResponse.value = BaseResult.success(result.data, result.code)
                }
                is ResultWrapper.Failure -> {
                    _returnReasonResponse.value = BaseResult.error(result.message, result.data, result.code)
                }
            }
        }
    }
    //endregion

    //region Confirm Return Response
    private val _confirmReturnResponse =
        MutableLiveData<BaseResult<ConfirmReturnResponse>>()
    /**
     * Receives loading first, then the repository's result for the selected entries.
     */
    val confirmReturnResponse: LiveData<BaseResult<ConfirmReturnResponse>>
        get() = _confirmReturnResponse

    fun confirmCancel() {
        viewModelScope.launch {
            _confirmReturnResponse.value = BaseResult.loading()
            // The call is made only when a product list exists and orderDetails holds an order id.
            // An empty selection still produces a call, with an empty entry list.
            val result = getEntriesFromSelectedProducts()?.let { entryList ->
                orderDetails.value?.orderId?.let { orderId ->
                    repository.confirmReturn(orderId, giftCardReturn, rawOrderResponse, entryList)
                }
            }
            when (result) {
                is ResultWrapper.Success -> {
                    _confirmReturnResponse.value = BaseResult.success(result.data, result.code)
                }

                is ResultWrapper.Failure -> {
                    _confirmReturnResponse.value = BaseResult.error(result.message, result.data, result.code)
                }

                // When the call was skipped, nothing follows loading, so observers keep seeing the
                // loading state.
                null -> {}
            }
        }
    }
    //endregion

    //region Refund Options
    private val _refundOptions = MutableLiveData<List<RefundToModel>>()
    val refundOptions: LiveData<List<RefundToModel>> = _refundOptions

    /**
     * Each option starts unselected. A null input list becomes a null LiveData value.
     */
    fun setRefundOptions(refundOptions: List<ConfirmReturnResponse.RefundOptions.RefundOption?>?) {
        _refundOptions.value = refundOptions?.map {
            RefundToModel(
                paymentTypeCode = it?.code,
                paymentTypeName = it?.name,
                selected = ObservableBoolean(false)
            )
        }
    }

    fun updateRefundToUIClick(refundToModel: RefundToModel) {
        // Clears the first selected option, then selects the option that equals the clicked model.
        // This keeps at most one option selected.
        _refundOptions.value?.find { it.selected.get() }?.selected?.set(false)
        _refundOptions.value?.find { it == refundToModel }?.selected?.set(true)
        // Only one specific payment type code marks the return as going to store credit. Any other
        // code resets the flag to false.
        giftCardReturn = refundToModel.paymentTypeCode == "LULU_CREDIT"

        val selectedRefundList =
            _refundOptions.value?.filter { it.selected.get() }

        // This can only turn confirmation on. resetRefundList is what turns it back off.
        if (!selectedRefundList.isNullOrEmpty()) {
            isConfirmReturnEnabled.value = true
        }
    }

    /**
     * Clears every option's flag and disables confirmation, but leaves giftCardReturn at its last
     * value.
     */
    fun resetRefundList(){
        _refundOptions.value?.forEach { it.selected.set(false) }
        isConfirmReturnEnabled.value = false
    }

    private val _submitReturnResponse =
        MutableLiveData<BaseResult<ConfirmReturnResponse>>()
    val submitReturnResponse: LiveData<BaseResult<ConfirmReturnResponse>>
        get() = _submitReturnResponse
    /**
     * Follows the same path as confirmCancel but calls submitReturn. It also needs a selected
     * refund option with a non-null code.
     */
    fun submitCancel() {
        viewModelScope.launch {
            _submitReturnResponse.value = BaseResult.loading()
            val result = getEntriesFromSelectedProducts()?.let { entryList ->
                orderDetails.value?.orderId?.let { orderId ->
                    _refundOptions.value?.find { it.selected.get() }?.let { refundModel ->
                        if (refundModel.paymentTypeCode != null) {
                            // Only the presence of the option's code is checked. Which option was
                            // chosen reaches the repository only through giftCardReturn.
                            repository.submitReturn(orderId, giftCardReturn, rawOrderResponse, entryList)
                        } else null
                    }
                }
            }
            when (result) {
                is ResultWrapper.Success -> {
                    _submitReturnResponse.value = BaseResult.success(result.data, result.code)
                }

                is ResultWrapper.Failure -> {
                    _submitReturnResponse.value = BaseResult.error(result.message, result.data, result.code)
                }

                // When any precondition is missing, loading stays as the last posted value.
                null -> {}
            }
        }
    }
    //endregion
}
