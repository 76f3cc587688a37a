/*
 * Backs the order confirmation screen. On creation it builds a display order id and a delivery
 * label from AppPreferences. It then starts separate coroutines that fetch the placed order's
 * details, check whether the customer has earlier orders and, when a card name is stored, save a
 * payment profile. A successful details fetch first feeds purchase logging for Firebase, Emarsys
 * and AppsFlyer, and then fills the coupon, delivery slot, payment and product LiveData. AppsFlyer
 * events are not sent from here: they are pushed through SharedFlows for the screen to collect.
 * Every analytics builder tags its event with the region code from getMarketingArea.
 */
package com.app.lulu.view.ui.cart.order_confirmation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.AppsFlyer
import com.app.lulu.data.models.cart.CouponDetailsData
import com.app.lulu.data.models.cart.EmarsysCartItem
import com.app.lulu.data.models.cart.OrderDetailsPaymentData
import com.app.lulu.data.models.cart.ProductsDetailsData
import com.app.lulu.data.models.cart.SavePaymentProfileBody
import com.app.lulu.data.models.product_details.InteractionPayLoad
import com.app.lulu.data.remote.responses.cart.OrderConfirmationApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.emarsys.Emarsys
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * All work starts from init, so building the ViewModel alone triggers the network calls and the
 * analytics events. The three dependencies are public vals, so callers can reach the repositories
 * and preferences directly.
 */
class OrderConfirmationViewModel @Inject constructor(
    val repository: CartRepository,
    val accountRepository: AccountRepository,
    val preferences: AppPreferences
) : ViewModel() {

    // Live Data
    private val _orderId = MutableLiveData<String>()
    /**
     * Set once in init from the stored cart id, not from the order code returned by the server;
     * logEmarsysPurchaseEvent later reads this value as the Emarsys purchase id.
     */
    val orderId: LiveData<String> get() = _orderId.asLiveData()

    /**
     * Localized delivery label chosen once in init from the home-delivery and express flags; it is
     * never recomputed, even if the preferences change.
     */
    private val _deliveryType = MutableLiveData<String>()
    val deliveryType: LiveData<String> get() = _deliveryType.asLiveData()

    /**
     * Carries the loading, success or error state of the order-details request; success holds only
     * true plus the response code, and the real data arrives through the other LiveData.
     */
    private val _fetchOrderDetails = MutableLiveData<BaseResult<Boolean>?>()
    val fetchOrderDetails: LiveData<BaseResult<Boolean>?> get() = _fetchOrderDetails.asLiveData()

    /**
     * Expected delivery text for the first consignment only; it stays unset when the order has no
     * consignments.
     */
    private val _deliverySlot = MutableLiveData<String>()
    val deliverySlot: LiveData<String> get() = _deliverySlot.asLiveData()

    /**
     * One-shot event telling the screen whether the finished order was the customer's first. It is
     * emitted only when the orders request succeeds.
     */
    private val _isFirstOrder = mutableEventFlow<Boolean>()
    val isFirstOrder: SharedFlow<Boolean> get() = _isFirstOrder.asSharedFlow()

    // Products price Details Live Data

    private val _couponDetails = MutableLiveData<List<CouponDetailsData>>()
    /**
     * Active give-away coupon codes earned by the order, each paired with the description of the
     * promotion that granted it.
     */
    val couponDetails: LiveData<List<CouponDetailsData>> get() = _couponDetails.asLiveData()

    /**
     * Price breakdown with each missing amount replaced by 0.0 and a missing plastic-bag flag
     * replaced by false.
     */
    private val _paymentDetails = MutableLiveData<OrderDetailsPaymentData>()
    val paymentDetails: LiveData<OrderDetailsPaymentData> get() = _paymentDetails.asLiveData()

    /**
     * Order code plus one image URL per order entry, in entry order.
     */
    private val _productDetails = MutableLiveData<ProductsDetailsData?>()
    val productDetails: LiveData<ProductsDetailsData?> get() = _productDetails.asLiveData()

    // Apps Flyer

    private val _purchaseAppsFlyer: MutableSharedFlow<AppsFlyer<String, Any>> =
        mutableEventFlow()
    /**
     * Carries both the af_purchase event and the first_purchase event. The screen must collect
     * this flow and firstPurchaseAppsFlyer for either event to reach AppsFlyer.
     */
    val purchaseAppsFlyer: SharedFlow<AppsFlyer<String, Any>> = _purchaseAppsFlyer.asSharedFlow()

    private val _firstPurchaseAppsFlyer: MutableSharedFlow<AppsFlyer<String, Any>> =
        mutableEventFlow()
    /**
     * Receives the same attribute map as purchaseAppsFlyer, only under a different event name.
     */
    val firstPurchaseAppsFlyer: SharedFlow<AppsFlyer<String, Any>> = _firstPurchaseAppsFlyer.asSharedFlow()

    private val _paymentInfoAppsFlyer: MutableSharedFlow<AppsFlyer<String, Any>> =
        mutableEventFlow()
    /**
     * Payment-info event for AppsFlyer, built by logAppsFlyerPaymentInfo.
     */
    val paymentInfoAppsFlyer: SharedFlow<AppsFlyer<String, Any>> = _paymentInfoAppsFlyer.asSharedFlow()

    private val _transactionSuccessAppsFlyer: MutableSharedFlow<AppsFlyer<String, Any>> =
        mutableEventFlow()
    /**
     * AppsFlyer half of the transaction-success logging; the Firebase half is logged directly in
     * logTransactionSuccess.
     */
    val transactionSuccessAppsFlyer: SharedFlow<AppsFlyer<String, Any>> = _transactionSuccessAppsFlyer.asSharedFlow()

    init {

        // The id is padded with a space on one side: trailing for Arabic, leading for every other
        // language. For example, cart id 1234 shows as "1234 " in Arabic and " 1234" otherwise.
        _orderId.value =
            if (preferences.selectedLanguage == "ar") "${preferences.cartId} " else " ${preferences.cartId}"
        // Four flag combinations are possible. Home delivery with express enabled gives the
        // express label, and home delivery without express gives the home-delivery label. Neither
        // flag gives the store-pickup label. The only remaining case, no home delivery but express
        // enabled, falls to the final else and yields an empty string.
        _deliveryType.value = if (preferences.isHomeDelivery
            && preferences.isHomeExpressEnabled()
        ) {
            // The Arabic text is used only when the selected language is exactly "ar"; any other
            // value, including null, gets English.
            when (preferences.selectedLanguage) {
                "ar" -> "توصيل سريع"
                else -> "Express Delivery"
            }
        } else if (preferences.isHomeDelivery
            && !preferences.isHomeExpressEnabled()
        ) {
            when (preferences.selectedLanguage) {
                "ar" -> "توصيل منزلي"
                else -> "Home Delivery"
            }
        } else if (!preferences.isHomeDelivery
            && !preferences.isHomeExpressEnabled()
        ) {
            when (preferences.selectedLanguage) {
                "ar" -> "متجر لاقط"
                else -> "Store Pickup"
            }
        } else {
            ""
        }
        // Each call launches its own coroutine in viewModelScope, so the three results can
        // complete in any order. Nothing here waits on another request.
        fetchOrderDetails()
        getOrders()
        // The payment profile is saved only when a non-blank card name is stored.
        // savePaymentProfile clears that name after a 201 reply, so a later screen does not send
        // it again.
        if(!preferences.savedCardName.isNullOrBlank()) {
            savePaymentProfile()
        }
    }

    /**
     * Sets the loading state, awaits the repository, and on success runs every analytics logger
     * before publishing the UI data. On Failure only the error state is published, and no
     * analytics are logged.
     */
    private fun fetchOrderDetails() {
        viewModelScope.launch {
            // Assigning value requires the main thread; viewModelScope dispatches on the main
            // thread, so the direct assignment is allowed here.
            _fetchOrderDetails.value = BaseResult.loading()
            when (val result = repository.fetchOrderDetails()) {
                is ResultWrapper.Success -> {
                    // Firebase Analytics Purchase Events
                    try{
                        // Only these two Firebase calls sit inside the try block. An exception
                        // from any later logging call ends the coroutine before the LiveData below
                        // is set and before the success state is published.
                        logFirebasePurchaseEvent(result.data)
                        logFirebasePaymentInfo(result.data)
                    } catch (_: Exception) {}
                    // Emarsys Purchase Events
                    logEmarsysPurchaseCustomerInfo()
                    // The Emarsys calls run in a fixed order: the customer-id event, then the
                    // predict purchase, then the PURCHASE custom event.
                    logEmarsysPurchaseEvent(result.data)
                    logEmarsysPurchaseCustomEvent(result.data)
                    // Transaction success events
                    logTransactionSuccess(result.data)
                    // AppsFlyer Purchase Events
                    logAppsFlyerPaymentInfo(result.data)
                    // This emits both af_purchase and first_purchase every time, whatever
                    // isFirstOrder later reports.
                    logAppsFlyerPurchaseEvent(result.data)

                    // Live Data
                    preferences.isUserLoggedIn
                    // A coupon is kept only when the code object is non-null and active is exactly
                    // true; a null active counts as inactive. For example, one promotion with
                    // codes [A active, B inactive, null] yields a single entry for A, carrying
                    // that promotion's description.
                    val list = mutableListOf<CouponDetailsData>()
                    result.data?.appliedOrderPromotions?.forEach { appliedOrderPromotion ->
                        appliedOrderPromotion?.giveAwayCouponCodes?.forEach {
                            if (it != null) {
                                if (it.active == true) {
                                    list.add(
                                        CouponDetailsData(
                                            it.couponCode,
                                            appliedOrderPromotion.promotion?.description,
                                            it.active,
                                            it.startDate,
                                            it.endDate
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // postValue delivers on a later main-thread pass, while _fetchOrderDetails
                    // below is set directly. An observer of fetchOrderDetails can therefore see
                    // success before this list, the payment details and the product details
                    // arrive.
                    _couponDetails.postValue(list)
                    // Only the first consignment is read. The slot falls back in order: the
                    // consignment's own expected delivery, then the first tracking entry's value,
                    // then the slot saved in preferences.
                    if (result.data?.consignments != null) {
                        val consignment = result.data.consignments.getOrNull(0)
                        consignment?.let { data ->
                            _deliverySlot.value = data.expectedDelivery
                                ?: data.statusTracking?.expectedDelivery?.entry?.firstOrNull()?.value
                                ?: preferences.slot

                        }
                    }

                    // Each nullable amount in the response defaults to zero, so a missing delivery
                    // cost shows as 0.0 rather than being hidden.
                    result.data?.let { data ->
                        Timber.d("Api call successfullyit:$data")
                        _paymentDetails.postValue(
                            OrderDetailsPaymentData(
                                data.subTotal?.value ?: 0.0,
                                data.noPlasticBag ?: false,
                                data.plasticBagCost ?: 0.0,
                                data.deliveryCost?.value ?: 0.0,
                                data.totalPrice?.value ?: 0.0,
                                data.codFee ?: 0.0,
                                data.orderDiscounts?.value ?: 0.0,
                                data.donationAmount ?: 0.0
                            )
                        )
                    }
                    // The image list has exactly one item per response entry, null entries
                    // included. A null entries list gives a null list rather than an empty one.
                    result.data?.let { data ->
                        _productDetails.postValue(
                            ProductsDetailsData(
                                data.code,
                                data.entries?.map {
                                    // A null entry, a null images list or a null first-image url
                                    // all get the same placeholder image URL. Otherwise the
                                    // relative url is appended to the site base prefix.
                                    if (it?.product?.images != null) {
                                        if (it.product.images.getOrNull(0)?.url != null) {
                                            "https://www.shop.example/${it.product.images.getOrNull(0)?.url ?: "null"}"
                                        } else {
                                            "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                                        }

                                    } else {
                                        "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                                    }
                                }
                            )
                        )
                    }
                    // The success flag goes out last, after the analytics calls and the data posts
                    // above, and it carries the response code.
                    _fetchOrderDetails.value = BaseResult.success(true, result.code)
                }

                is ResultWrapper.Failure -> {
                    // The error carries an empty message and no data, only the response code.
                    _fetchOrderDetails.value = BaseResult.error("", null, result.code)
                }
            }
        }
    }

    /**
     * Sends a setCustomerId custom event so Emarsys can link the purchase to the user. A missing
     * customer id is sent as an empty string rather than leaving the key out.
     */
    private fun logEmarsysPurchaseCustomerInfo() {
        val customAttributes = hashMapOf<String, String>()
        customAttributes["user_id"] = preferences.customerId ?: ""
        // marketing_area
        customAttributes["marketing_area"] = getMarketingArea()
        Emarsys.trackCustomEvent("setCustomerId", customAttributes)
    }

    /**
     * Builds the Emarsys PURCHASE attribute map with AppsFlyer-style keys. Every value must be a
     * String, so price and quantity are converted to text.
     */
    private fun logEmarsysPurchaseCustomEvent(orderDetailModel: OrderConfirmationApi.OrderConfirmationApiResponse?) {
        val customAttributes = hashMapOf<String, String>()
        // user_id
        val customerId = preferences.customerId
        // With no customer id, both id keys are left out entirely.
        if (customerId != null) {
            customAttributes["af_customer_user_id"] = customerId
            customAttributes["setCustomerId"] = customerId
        }
        // marketing_area
        customAttributes["marketing_area"] = getMarketingArea()
        // af_price
        orderDetailModel?.totalPrice?.value?.let {
            // Currency is added only when the price value itself is non-null; a currency with a
            // null price is dropped.
            customAttributes["af_price"] =
                orderDetailModel.totalPrice.value.toString()
            orderDetailModel.totalPrice.currencyIso?.let { currencyIso ->
                customAttributes["af_currency"] =
                    currencyIso
            }
        }
        // af_order_id
        if (orderDetailModel?.code != null) {
            // af_order_id is the server order code, unlike the padded cart id used by
            // logEmarsysPurchaseEvent.
            customAttributes["af_order_id"] = orderDetailModel.code
        }
        // product
        if (orderDetailModel?.entries != null && orderDetailModel.entries.isNotEmpty()) {
            // This counts entry rows, null entries included, not the sum of item quantities. For
            // example, two entries with quantities 3 and 1 give "2".
            customAttributes["af_quantity"] = orderDetailModel.entries.size.toString()
            // af_content
            var content = ""
            // af_content_id
            var contentId = ""
            // af_content_type
            var contentType = ""
            // The joined strings skip leading null values, because an empty accumulator is simply
            // replaced. A null after the first value is appended as the text "null". For example,
            // codes [null, A, null] produce "A,null".
            orderDetailModel.entries.forEach {
                if (it !== null && it.product !== null) {
                    val product = it.product
                    //contentId
                    if (contentId.equals(
                            "",
                            ignoreCase = true
                        )
                    ) contentId =
                        product.code ?: "" else contentId += ",${product.code}"
                    //content
                    if (content.equals(
                            "",
                            ignoreCase = true
                        )
                    ) content =
                        product.eanCode ?: "" else content += ",${product.eanCode}"
                    //contentType
                    var category = ""
                    // Category names within one product are joined with ", " (comma and space),
                    // while products are joined with "," alone. A product with categories [Food,
                    // Dairy] followed by one with [Bakery] gives "Food, Dairy,Bakery".
                    if (!product.categories.isNullOrEmpty()) {
                        val cnt = product.categories.size
                        for (i in 0 until cnt) {
                            if (product.categories[i] !== null && product.categories[i]?.name !== null) {
                                if (category.equals(
                                        "",
                                        ignoreCase = true
                                    )
                                ) category =
                                    product.categories[i]?.name
                                        ?: "" else category =
                                    category + ", " + product.categories[i]?.name
                            }
                        }
                    }
                    // A product with no named categories adds an empty segment. If it comes first
                    // the accumulator stays empty; later it leaves a trailing comma, for example
                    // "Food,".
                    if (contentType.equals("", ignoreCase = true)) contentType =
                        category else contentType =
                        "$contentType,$category"
                }
            }
            customAttributes["af_content"] = content
            customAttributes["af_content_id"] = contentId
            customAttributes["af_content_type"] = contentType
        }
        // The event is sent even when the response is null; it then carries only the marketing
        // area and any customer id.
        Emarsys.trackCustomEvent(
            "PURCHASE",
            customAttributes
        )
    }

    /**
     * Reports line items to Emarsys predict. It is skipped entirely when there are no entries, and
     * null entries or products are dropped.
     */
    private fun logEmarsysPurchaseEvent(orderDetailModel: OrderConfirmationApi.OrderConfirmationApiResponse?) {
        if (orderDetailModel?.entries != null && orderDetailModel.entries.isNotEmpty()) {
            val items = mutableListOf<EmarsysCartItem>()
            orderDetailModel.entries.forEach {
                if (it !== null && it.product !== null) {
                    // A missing code becomes an empty string, a missing line total 0.0 and a
                    // missing quantity 1.0. The price is the entry's total, not the unit price.
                    items.add(
                        EmarsysCartItem(
                            it.product.code ?: "",
                            it.totalPrice?.value ?: 0.0,
                            it.quantity?.toDouble() ?: 1.0
                        )
                    )
                }
            }
            // The purchase id is the padded cart-id string from orderId. It is set synchronously
            // in init, so it is available by the time this runs.
            Emarsys.predict.trackPurchase(orderId.value.toString(), items)
        }
    }

    /**
     * Reports a first order when the customer's order list is null or empty. A failure emits
     * nothing, so collectors of isFirstOrder get no value on error.
     */
    private fun getOrders() {
        viewModelScope.launch {
            when (val result = repository.getOrders()) {
                is ResultWrapper.Success -> {
                    // emit suspends until the event flow accepts the value, which this coroutine
                    // can afford, unlike the tryEmit calls in the logging methods.
                    _isFirstOrder.emit(result.data?.orders.isNullOrEmpty())
                }

                else -> {
                }
            }
        }
    }

    /**
     * Builds a single map shared by the af_purchase and first_purchase events. Values keep their
     * numeric types, so price and revenue stay Doubles and the quantity stays an Int.
     */
    private fun logAppsFlyerPurchaseEvent(orderDetailModel: OrderConfirmationApi.OrderConfirmationApiResponse?) {
        val customAttributes = hashMapOf<String, Any>()
        // user_id
        val customerId = preferences.customerId
        if (customerId != null) {
            customAttributes["af_customer_user_id"] = customerId
        }
        // marketing_area
        customAttributes["marketing_area"] = getMarketingArea()
        // af_revenue
        if (orderDetailModel?.totalPrice != null) {
            // Revenue and price get the same total value; both are left out when the value is
            // null.
            orderDetailModel.totalPrice.value?.let {
                customAttributes["af_revenue"] = it
                customAttributes["af_price"] = it
            }
            orderDetailModel.totalPrice.currencyIso?.let { currencyIso ->
                customAttributes["af_currency"] =
                    currencyIso
            }
        }
        // af_order_id
        orderDetailModel?.code?.let {
            // The order code is written under both the order id key and the receipt id key.
            customAttributes["af_order_id"] = it
            customAttributes["af_receipt_id"] = it
        }
        // product
        if (orderDetailModel?.entries != null && orderDetailModel.entries.isNotEmpty()) {
            // An Int count of entry rows, null entries included, not of units bought.
            customAttributes["af_quantity"] = orderDetailModel.entries.size
            // af_content
            var content = ""
            // af_product_name
            var productName = ""
            // af_content_id
            var contentId = ""
            // af_content_type
            var contentType = ""
            // Uses the same joining rules as the Emarsys PURCHASE builder, with the addition of a
            // comma-joined product name list. For example, names [Milk, null] give "Milk,null".
            orderDetailModel.entries.forEach {
                if (it !== null && it.product !== null) {
                    val product = it.product
                    //contentId
                    if (contentId.equals(
                            "",
                            ignoreCase = true
                        )
                    ) contentId =
                        product.code ?: "" else contentId += ",${product.code}"
                    //content
                    if (content.equals(
                            "",
                            ignoreCase = true
                        )
                    ) content =
                        product.eanCode ?: "" else content += ",${product.eanCode}"
                    // productName
                    if (productName.equals(
                            "",
                            ignoreCase = true
                        )
                    ) productName =
                        product.name ?: "" else productName += ",${product.name}"
                    // contentType
                    var category = ""
                    if (!product.categories.isNullOrEmpty()) {
                        val cnt = product.categories.size
                        for (i in 0 until cnt) {
                            if (product.categories[i] !== null && product.categories[i]?.name !== null) {
                                if (category.equals(
                                        "",
                                        ignoreCase = true
                                    )
                                ) category =
                                    product.categories[i]?.name
                                        ?: "" else category =
                                    category + ", " + product.categories[i]?.name
                            }
                        }
                    }
                    if (contentType.equals("", ignoreCase = true)) contentType =
                        category else contentType =
                        "$contentType,$category"
                }
            }
            customAttributes["af_content"] = content
            customAttributes["af_product_name"] = productName
            customAttributes["af_content_id"] = contentId
            customAttributes["af_content_type"] = contentType
        }
        // tryEmit does not suspend, and its Boolean result is ignored. Whether an event is kept
        // without an active collector therefore depends on how mutableEventFlow configures its
        // buffer.
        _purchaseAppsFlyer.tryEmit(AppsFlyer(logEvent = "af_purchase", eventValues = customAttributes))
        // The same HashMap instance is handed to both events, so any change to one event's values
        // would show in the other.
        _firstPurchaseAppsFlyer.tryEmit(AppsFlyer(logEvent = "first_purchase", eventValues = customAttributes))
    }

    /**
     * Builds the af_add_payment_info event: customer, area, price and currency, payment type, and
     * product ids with their categories.
     */
    private fun logAppsFlyerPaymentInfo(orderDetailModel: OrderConfirmationApi.OrderConfirmationApiResponse?) {
        val customAttributes = hashMapOf<String, Any>()
        // user_id
        val customerId = preferences.customerId
        if (customerId != null) {
            customAttributes["af_customer_user_id"] = customerId
        }
        // marketing_area
        customAttributes["marketing_area"] = getMarketingArea()
        // af_price
        orderDetailModel?.totalPrice?.value?.let {
            customAttributes["af_price"] = it
            orderDetailModel.totalPrice.currencyIso?.let { currencyIso ->
                customAttributes["af_currency"] =
                    currencyIso
            }
        }
        // af_payment_type
        if (orderDetailModel?.paymentInfo != null) {
            // A non-null card type wins even when its code is null; in that case no payment type
            // is set, and the bank name is not consulted.
            if (orderDetailModel.paymentInfo.cardType != null) {
                orderDetailModel.paymentInfo.cardType.code?.let { code ->
                    customAttributes["af_payment_type"] = code
                }
            } else if (orderDetailModel.paymentInfo.bankName != null) {
                customAttributes["af_payment_type"] = orderDetailModel.paymentInfo.bankName

            }
        }
        // product
        if (orderDetailModel?.entries != null && orderDetailModel.entries.isNotEmpty()) {
            // af_content_id
            var contentId = ""
            // af_content_type
            var contentType = ""
            // Only the content ids and types are built here, with the same joining rules as the
            // purchase builders. No quantity, EAN or name list is included.
            orderDetailModel.entries.forEach {
                if (it !== null && it.product !== null) {
                    val product = it.product
                    //contentId
                    if (contentId.equals(
                            "",
                            ignoreCase = true
                        )
                    ) contentId =
                        product.code ?: "" else contentId += ",${product.code}"
                    // contentType
                    var category = ""
                    if (!product.categories.isNullOrEmpty()) {
                        val cnt = product.categories.size
                        for (i in 0 until cnt) {
                            if (product.categories[i] !== null && product.categories[i]?.name !== null) {
                                if (category.equals(
                                        "",
                                        ignoreCase = true
                                    )
                                ) category =
                                    product.categories[i]?.name
                                        ?: "" else category =
                                    category + ", " + product.categories[i]?.name
                            }
                        }
                    }
                    if (contentType.equals("", ignoreCase = true)) contentType =
                        category else contentType =
                        "$contentType,$category"
                }
            }
            customAttributes["af_content_id"] = contentId
            customAttributes["af_content_type"] = contentType
        }
        // Emitted before logAppsFlyerPurchaseEvent runs, because fetchOrderDetails calls this
        // builder first.
        _paymentInfoAppsFlyer.tryEmit(AppsFlyer(logEvent = "af_add_payment_info", eventValues = customAttributes))
    }

    private fun setInteractionPayload(interactionType: String) {
        viewModelScope.launch {
            val interactionPayLoad = InteractionPayLoad()
            interactionPayLoad.interactionContactOrigin = "MOBILE_APP_TOKEN"
            interactionPayLoad.interactionContactId = preferences.firebaseToken
            interactionPayLoad.communicationMedium = "MOBILE_APP"
            interactionPayLoad.interactionType = interactionType
            interactionPayLoad.interactionDeviceName = "Android"

            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val output = simpleDateFormat.format(Date(System.currentTimeMillis() - 6 * 60 * 60 * 1000))
            interactionPayLoad.interactionTimeStampUTC = output

            interactionPayLoad.marketingArea = getMarketingArea()
            interactionPayLoad.interactionLanguage = "EN"
            val customAttributes = hashMapOf<String, String>()
            customAttributes["interactionContactOrigin"] =
                "MOBILE_APP_TOKEN"
            customAttributes["interactionContactId"] =
                preferences.firebaseToken.toString()
            customAttributes["communicationMedium"] =
                "MOBILE_APP"
            customAttributes["interactionType"] =
                interactionType
            customAttributes["interactionDeviceName"] =
                "Android"
            customAttributes["interactionTimeStampUTC"] =
                output
            customAttributes["marketingArea"] =
                getMarketingArea()
            customAttributes["interactionLanguage"] =
                "EN"
            Emarsys.trackCustomEvent(interactionType, customAttributes)
        }
    }

    /**
     * Logs the Firebase purchase event. Value is put as a Double (0.0 when missing), while tax and
     * shipping are put as Strings.
     */
    private fun logFirebasePurchaseEvent(orderDetailModel: OrderConfirmationApi.OrderConfirmationApiResponse?) {
        val param = Bundle()
        // user_id
        if (preferences.customerId != null) {
            param.putString(
                "user_id",
                preferences.customerId
            )
        }
        // marketing_area
        param.putString("marketing_area", getMarketingArea())
        // Value and currency are added only when the total price object exists; the currency may
        // still be put as null.
        if (orderDetailModel?.totalPrice != null) {
            // value
            param.putDouble("value", orderDetailModel.totalPrice.value ?: 0.0)
            // currency
            param.putString("currency", orderDetailModel.totalPrice.currencyIso)
        }
        // transaction_id
        param.putString("transaction_id", orderDetailModel?.code)
        // source
        param.putString("source", "ANDROID")
        // tax
        orderDetailModel?.totalTax?.let {
            // toString on a null tax value produces the text "null" rather than leaving the key
            // out.
            param.putString(
                "tax",
                orderDetailModel.totalTax.value.toString()
            )
        }
        // shipping
        if (orderDetailModel?.deliveryCost != null) {
            param.putString(
                "shipping",
                orderDetailModel.deliveryCost.value.toString()
            )
        }
        // items - product
        if (orderDetailModel?.entries != null && orderDetailModel.entries.isNotEmpty()) {
            // Each non-null entry becomes its own Bundle, and the list is attached under "items"
            // as a parcelable array list.
            val products = ArrayList<Bundle>()
            orderDetailModel.entries.forEach {
                if (it !== null && it.product !== null) {
                    val product = Bundle()
                    val item = it.product
                    // item_name
                    if (item.name != null)
                        product.putString("item_name", item.name)
                    // item_id
                    if (item.code != null)
                        product.putString("item_id", item.code)
                    // item_brand
                    if (item.brand != null) product.putString(
                        "item_brand",
                        item.brand
                    )
                    // item_category
                    var category = ""
                    // Categories are joined with ", ". Here a null name would become "null" via
                    // toString, but the guard just above only lets non-null names through.
                    if (!it.product.categories.isNullOrEmpty()) {
                        val size = it.product.categories.size
                        for (i in 0 until size) {
                            if (it.product.categories[i] !== null && it.product.categories[i]?.name !== null) {
                                if (category.equals(
                                        "",
                                        ignoreCase = true
                                    )
                                ) category =
                                    it.product.categories[i]?.name
                                        .toString() else category =
                                    category + ", " + it.product.categories[i]?.name
                            }
                        }
                    }
                    // item_category is always put, even when it is empty, so every item bundle
                    // carries the key.
                    product.putString("item_category", category)
                    // quantity
                    if (it.quantity != null)
                        // price below is the entry's total, defaulting to 0.0, with that line's
                        // currency.
                        product.putInt("quantity", it.quantity)
                    if (it.totalPrice != null) {
                        product.putDouble(
                            "price",
                            it.totalPrice.value ?: 0.0
                        )
                        product.putString(
                            "currency",
                            it.totalPrice.currencyIso
                        )
                    }
                    products.add(product)
                }
            }
            param.putParcelableArrayList(
                "items",
                products
            )
        }
        // Firebase.analytics uses the default Firebase app instance; this logging runs inside the
        // try block in fetchOrderDetails.
        Firebase.analytics.logEvent("purchase", param)
    }

    /**
     * Logs the Firebase add_payment_info event. Unlike the purchase event, value and item price
     * are put as Strings, and a null value becomes "null".
     */
    private fun logFirebasePaymentInfo(orderDetailModel: OrderConfirmationApi.OrderConfirmationApiResponse?) {
        val param = Bundle()
        // user_id
        val customerId = preferences.customerId
        if (customerId != null) {
            param.putString(
                "user_id",
                customerId
            )
        }
        // marketing_area
        param.putString("marketing_area", getMarketingArea())
        // value
        if (orderDetailModel?.totalPrice != null) {
            param.putString("value", orderDetailModel.totalPrice.value.toString())
            // currency
            param.putString("currency", orderDetailModel.totalPrice.currencyIso)
        }
        // payment_type
        if (orderDetailModel?.paymentInfo != null) {
            // As in the AppsFlyer builder, the card type takes priority over the bank name, but
            // here a null card code is put under payment_type.
            if (orderDetailModel.paymentInfo.cardType != null) {
                param.putString("payment_type", orderDetailModel.paymentInfo.cardType.code)
            } else if (orderDetailModel.paymentInfo.bankName != null) {
                param.putString("payment_type", orderDetailModel.paymentInfo.bankName)
            }
        }
        // items - product
        if (orderDetailModel?.entries != null && orderDetailModel.entries.isNotEmpty()) {
            // Item bundles mirror those of the purchase event, except that price is a String and a
            // null category name maps to an empty string.
            val products = ArrayList<Bundle>()
            orderDetailModel.entries.forEach {
                if (it !== null && it.product !== null) {
                    val product = Bundle()
                    val item = it.product
                    // item_name
                    if (item.name != null)
                        product.putString("item_name", item.name)
                    // item_id
                    if (item.code != null)
                        product.putString("item_id", item.code)
                    // item_brand
                    if (item.brand != null) product.putString(
                        "item_brand",
                        item.brand
                    )
                    // item_category
                    var category = ""
                    if (!it.product.categories.isNullOrEmpty()) {
                        val size = it.product.categories.size
                        for (i in 0 until size) {
                            if (it.product.categories[i] !== null && it.product.categories[i]?.name !== null) {
                                if (category.equals(
                                        "",
                                        ignoreCase = true
                                    )
                                ) category =
                                    it.product.categories[i]?.name
                                        ?: "" else category =
                                    category + ", " + it.product.categories[i]?.name
                            }
                        }
                    }
                    product.putString("item_category", category)
                    // quantity
                    if (it.quantity != null)
                        product.putInt("quantity", it.quantity)
                    if (it.totalPrice != null) {
                        // toString turns a null value into the text "null"; nothing is put only
                        // when the totalPrice object itself is null.
                        product.putString("price", it.totalPrice.value.toString())
                        product.putString(
                            "currency",
                            it.totalPrice.currencyIso
                        )
                    }
                    products.add(product)
                }
            }
            param.putParcelableArrayList(
                "items",
                products
            )
        }
        // Logged after the purchase event, since fetchOrderDetails calls it second inside the same
        // try block.
        Firebase.analytics.logEvent("add_payment_info", param)
    }

    /**
     * Logs transaction success twice: directly to Firebase inside its own try block, then as an
     * AppsFlyer event. An exception in the Firebase half is swallowed, and the AppsFlyer half
     * still runs.
     */
    private fun logTransactionSuccess(orderDetailModel: OrderConfirmationApi.OrderConfirmationApiResponse?) {
        try {
            // This Bundle uses String values for value and item price, matching add_payment_info
            // rather than purchase.
            val param = Bundle()
            // user_id
            val customerId = preferences.customerId
            if (customerId != null) {
                param.putString(
                    "user_id",
                    customerId
                )
            }
            // marketing_area
            param.putString("marketing_area", getMarketingArea())
            // value
            if (orderDetailModel?.totalPrice != null) {
                param.putString("value", orderDetailModel.totalPrice.value.toString())
                // currency
                param.putString("currency", orderDetailModel.totalPrice.currencyIso)
            }
            // transaction_id
            param.putString("transaction_id", orderDetailModel?.code)

            // items - product
            if (orderDetailModel?.entries?.isNotEmpty() == true) {
                val products = ArrayList<Bundle>()
                orderDetailModel.entries.forEach {
                    if (it != null) {
                        if (it.product != null) {
                            // Name, id and brand are put even when null; unlike the purchase
                            // event, the key is then present with a null value.
                            val product = Bundle()
                            val item = it.product
                            // item_name
                            product.putString("item_name", item.name)
                            // item_id
                            product.putString("item_id", item.code)
                            // item_brand
                            product.putString("item_brand", item.brand)
                            // item_category
                            var category = ""
                            if (it.product.categories?.isNotEmpty() == true) {
                                val size = it.product.categories.size
                                for (i in 0 until size) {
                                    if (it.product.categories[i] != null) {
                                        if (it.product.categories[i]?.name != null) {
                                            if (category.equals(
                                                    "",
                                                    ignoreCase = true
                                                )
                                            ) category =
                                                it.product.categories[i]?.name ?: "" else category =
                                                category + ", " + it.product.categories[i]?.name
                                        }
                                    }
                                }
                            }
                            product.putString("item_category", category)
                            // quantity
                            if (it.quantity != null)
                                product.putInt("quantity", it.quantity)
                            // Price and currency are added only when the line total's value is
                            // non-null, so the toString here never yields "null".
                            if (it.totalPrice?.value != null) {
                                product.putString("price", it.totalPrice.value.toString())
                                product.putString(
                                    "currency",
                                    it.totalPrice.currencyIso
                                )
                            }
                            products.add(product)
                        }
                    }
                }
                param.putParcelableArrayList(
                    "items",
                    products
                )
            }
            // Firebase events are sent directly rather than through a flow, so this event does not
            // depend on the screen collecting anything.
            Firebase.analytics.logEvent("transaction_success", param)
        } catch (_: Exception) {}

        // af_customer_user_id, af_price, marketing_area, af_order_id, af_content, af_content_id, af_content_type, af_quantity
        val customAttributes = hashMapOf<String, Any>()
        // user_id
        val customerId = preferences.customerId
        if (customerId != null) {
            customAttributes["af_customer_user_id"] = customerId
        }
        // marketing_area
        customAttributes["marketing_area"] = getMarketingArea()
        // af_price and currency
        orderDetailModel?.totalPrice?.value?.let {
            customAttributes["af_price"] = it
            orderDetailModel.totalPrice.currencyIso?.let { currencyIso ->
                customAttributes["af_currency"] =
                        currencyIso
            }
        }
        // af_order_id
        orderDetailModel?.code?.let { customAttributes["af_order_id"] = it }
        // product
        if (orderDetailModel?.entries?.isNotEmpty() == true) {
            // An Int count of entry rows, null entries included.
            customAttributes["af_quantity"] = orderDetailModel.entries.size
            // af_content
            var content = ""
            // af_content_id
            var contentId = ""
            // af_content_type
            var contentType = ""
            orderDetailModel.entries.forEach {
                if (it !== null && it.product !== null) {
                    val product = it.product
                    //contentId
                    if (contentId.equals(
                            "",
                            ignoreCase = true
                        )
                    ) contentId =
                        product.code ?: "" else contentId += ",${product.code}"
                    //content
                    if (content.equals(
                            "",
                            ignoreCase = true
                        )
                    ) content =
                        product.eanCode ?: "" else content += ",${product.eanCode}"
                    //contentType
                    var category = ""
                    if (!product.categories.isNullOrEmpty()) {
                        val cnt = product.categories.size
                        for (i in 0 until cnt) {
                            if (product.categories[i] !== null && product.categories[i]?.name !== null) {
                                if (category.equals(
                                        "",
                                        ignoreCase = true
                                    )
                                ) category =
                                    product.categories[i]?.name
                                        ?: "" else category =
                                    category + ", " + product.categories[i]?.name
                            }
                        }
                    }
                    if (contentType.equals("", ignoreCase = true)) contentType =
                        category else contentType =
                        "$contentType,$category"
                }
            }
            customAttributes["af_content"] = content
            customAttributes["af_content_id"] = contentId
            customAttributes["af_content_type"] = contentType
        }
        // Uses the same event name as the Firebase event above but goes out through its own
        // SharedFlow, which the screen must collect.
        _transactionSuccessAppsFlyer.tryEmit(AppsFlyer(logEvent = "transaction_success", eventValues = customAttributes))
    }

    /**
     * Maps the selected site id to a marketing area code. A null site id and any unknown id both
     * give the same code as the default site.
     */
    private fun getMarketingArea(): String {
        return when (preferences.selectedSiteId ?: "lulu-ae") {
            "lulu-ae" -> "MA-UAE"
            "lulu-bh" -> "MA-BHN"
            "lulu-in" -> "MA-IND"
            "lulu-kw" -> "MA-KWT"
            "lulu-om" -> "MA-OMN"
            "lulu-qa" -> "MA-QTR"
            "lulu-sa" -> "MA-KSA"
            else -> "MA-UAE"
        }
    }

    /**
     * Asks the backend to store the card name for the current cart. The first constructor argument
     * is always true.
     */
    private fun savePaymentProfile() {
        viewModelScope.launch {
            val body = SavePaymentProfileBody(
                true,
                preferences.savedCardName,
                preferences.cartId
            )

            // Both failures and non-201 successes are ignored, leaving the stored card name in
            // place, so the next confirmation screen tries again.
            when(val result = repository.savePaymentProfile(body)) {
                is ResultWrapper.Success -> {
                    // 201 means the card profile was saved
                    if(result.code == 201) {
                        // Clearing the name after a confirmed save stops init from calling this
                        // again on the next order.
                        preferences.setSavedCardName(null)
                    }
                }
                is ResultWrapper.Failure -> {
                }
            }
        }
    }
}
