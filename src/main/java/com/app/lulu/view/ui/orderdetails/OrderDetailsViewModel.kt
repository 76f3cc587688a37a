/*
 * Loads one order through the repository and reshapes the response into display models: a flat
 * list of product entries, one delivery group per consignment or a single group when there are
 * none, one payment method, formatted prices, and creation dates shown both as plain dates and in
 * a site-specific time zone. Results leave through two channels. One-off event flows report the
 * loading, success and failure of each request, while LiveData holds the built order model and its
 * creation time. setCancelledItems and setReturnedItems take product entries together with cancel
 * or return records, such as those in the built model, and fill each record's title, image and
 * price from the matching entry. Two remote-config checks decide for each site whether cancel and
 * return actions are offered, and confirmOrder sends a confirmation for a single consignment.
 */
package com.app.lulu.view.ui.orderdetails

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.CancelOrderRemoteConfigModel
import com.app.lulu.data.models.orders.details.CancelRecords
import com.app.lulu.data.models.orders.details.OrderDeliveryModel
import com.app.lulu.data.models.orders.details.OrderDetailsModel
import com.app.lulu.data.models.orders.details.PaymentMethodModel
import com.app.lulu.data.models.orders.details.ReturnRecords
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.repository.OrdersRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.ui.orders.ConfirmOrderResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Every price is formatted with the selected currency from preferences, or the text AED when none
 * is set, and with the selected site id, or an empty string when none is set. The same preferences
 * choose the time zone, the language of the fallback delivery label and the site matched against
 * remote config.
 */
class OrderDetailsViewModel @Inject constructor(
    val preferences: AppPreferences,
    private val repository: OrdersRepository
) : ViewModel() {

    /**
     * Holds the fully mapped order. It is set only after a successful response with a non-null
     * body, so a failed or empty load leaves the previous value in place.
     */
    private val _orderDetails = MutableLiveData<OrderDetailsModel>()
    val orderDetails = _orderDetails.asLiveData()
    /**
     * Each request first emits loading on its flow, then emits success or error. tryEmit does not
     * suspend, and its Boolean result is ignored.
     */
    private val _getOrderDetailsResponse: MutableSharedFlow<BaseResult<OrderDetailsResponse>> =
        mutableEventFlow()
    private val _confirmOrderResponse: MutableSharedFlow<BaseResult<ConfirmOrderResponse>> =
        mutableEventFlow()
    val getOrderDetailsResponse = _getOrderDetailsResponse.asSharedFlow()
    val confirmOrderResponse = _confirmOrderResponse.asSharedFlow()
    /**
     * Holds the creation time text. It uses the site's zone when that conversion succeeds and
     * otherwise the wall-clock time as written in the string. It is set just before _orderDetails,
     * and because it is public and mutable, other code can also write to it.
     */
    val orderDataAndTime = MutableLiveData<String>()
    /**
     * Filled only by setCancelledItems, never by getOrderDetails.
     */
    private val _cancelledProducts = MutableLiveData<List<CancelRecords>>()
    val cancelledProducts = _cancelledProducts.asLiveData()
    /**
     * Filled only by setReturnedItems, never by getOrderDetails.
     */
    private val _returnedProducts = MutableLiveData<List<ReturnRecords>>()
    val returnedProducts = _returnedProducts.asLiveData()

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared. On
     * success it builds every display model, sets the LiveData, then emits success carrying the
     * raw response. On failure it only emits an error with the repository's message and code.
     */
    fun getOrderDetails(orderId: String) {
        viewModelScope.launch {
            _getOrderDetailsResponse.tryEmit(BaseResult.loading())
            when (val result = repository.getOrderDetails(orderId)) {
                is ResultWrapper.Success -> {
                    // Each order entry becomes one product whose id is its position, so entries A
                    // and B get ids 0 and 1. The image is the base address plus the first image's
                    // relative url, or a placeholder image when that url is null. The store name
                    // prefers storeContent over displayName. A null quantity becomes the text
                    // "null" through toString. Unlike the delivery groups, this flat list keeps
                    // returned products.
                    result.data?.let { orderDetailsResponse ->
                        val productsModelList = orderDetailsResponse.entries?.mapIndexed { index, entry ->
                            ProductsModel(
                                id = index,
                                code = entry?.product?.code,
                                image = if (entry?.product?.images?.getOrNull(0)?.url != null) "https://www.market.example/" + entry.product?.images?.getOrNull(0)?.url else "https://www.market.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg",
                                name = entry?.product?.name,
                                description = entry?.product?.brand,
                                finalPrice = entry?.totalPrice?.value.toPriceString(
                                    preferences.selectedCountryCurrencyIso ?: "AED",
                                    preferences.selectedSiteId ?: ""
                                ),
                                originalPrice = "",
                                quantity = entry?.quantity.toString(),
                                cancellableQty = entry?.cancellableQty,
                                bundlePromotionPackQty = entry?.bundlePromotionPackQty,
                                orderEntryNumber = entry?.entryNumber,
                                storeName = entry?.deliveryPointOfService?.storeContent
                                    ?: entry?.deliveryPointOfService?.displayName,
                                storeAddress = entry?.deliveryPointOfService?.address?.formattedAddress,
                                discountedPartnerProduct = entry?.discountedPartnerProduct?.map { item ->
                                    if (item?.key == null || item.value == null) {
                                        // A partner item missing its key or its value becomes a
                                        // null element and is not dropped, so the list keeps one
                                        // slot for each source item.
                                        null
                                    } else {
                                        // Both values were checked for null just above, so the
                                        // assertions only restate that check.
                                        Pair(
                                            item.key!!,
                                            item.value!!
                                        )
                                    }
                                },
                                returnQty = entry?.returnableQty,
                                variantType = entry?.product?.variantType,
                                luluGroupingCode = entry?.luluGroupingCode ?: ""
                            )
                        }
                        // Joins the entries of every return request into one list. Null requests
                        // and requests without entries add nothing, and a null returnRequests
                        // field leaves the whole list null.
                        val returnedProductsList = orderDetailsResponse.returnRequests?.flatMap {
                            it?.entries.orEmpty()
                        }
                        // Products are hidden from the delivery groups by product code. Every
                        // entry sharing a returned product's code is dropped, even if only part of
                        // its quantity was returned.
                        val returnedProductsCodes = mutableListOf<String>()
                        returnedProductsList?.forEach {
                            // A returned entry without a product code adds the text "null",
                            // because toString is applied to the null value.
                            returnedProductsCodes.add(it?.orderEntry?.product?.code.toString())
                        }
                        // A null or empty consignments field fails the isNotEmpty check and leads
                        // to the single fallback group. That group has id 1, while groups built
                        // from consignments are numbered from 0.
                        val consignmentList =
                            if (orderDetailsResponse.consignments?.isNotEmpty() == true) {
                                // Each consignment becomes one group. Its images list holds null
                                // where an entry has no image, so it gets no placeholder, unlike
                                // the products. Each timestamp is the first value of its tracking
                                // stage. Shop id and name come from the first entry, and the slot
                                // is the expected-delivery time or an empty string. Returned
                                // products map to null and filterNotNull removes them, but ids
                                // keep the original positions: codes X, Y, Z with Y returned give
                                // products with ids 0 and 2. getSubstituteProducts is called for
                                // every entry, even one with no substitute.
                                orderDetailsResponse.consignments?.mapIndexed { index, item ->
                                    OrderDeliveryModel(
                                        id = index,
                                        deliveryMode = item?.deliveryMode?.name,
                                        images = item?.entries?.map { entry ->
                                            if (entry?.orderEntry?.product?.images?.getOrNull(0)?.url != null) "https://www.market.example/" + entry.orderEntry?.product?.images?.getOrNull(
                                                0
                                            )?.url else null
                                        },
                                        deliveredTimeStamp = item?.statusTracking?.delivered?.entry?.getOrNull(0)?.value,
                                        orderedTimeStamp = item?.statusTracking?.ordered?.entry?.getOrNull(0)?.value,
                                        packedTimeStamp = item?.statusTracking?.packed?.entry?.getOrNull(0)?.value,
                                        shippedTimeStamp = item?.statusTracking?.shipped?.entry?.getOrNull(0)?.value,
                                        expectedDeliveryTimeStamp = item?.statusTracking?.expectedDelivery?.entry?.getOrNull(
                                            0
                                        )?.value,
                                        productsList = item?.entries?.mapIndexed { entryIndex, entry ->
                                            if (returnedProductsCodes.contains(entry?.orderEntry?.product?.code)) null else ProductsModel(
                                                id = entryIndex,
                                                code = entry?.orderEntry?.product?.code,
                                                image = if (entry?.orderEntry?.product?.images?.getOrNull(
                                                        0
                                                    )?.url != null
                                                ) "https://www.market.example/" + entry.orderEntry?.product?.images?.getOrNull(
                                                    0
                                                )?.url else "https://www.market.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg",
                                                name = entry?.orderEntry?.product?.name,
                                                description = entry?.orderEntry?.product?.brand,
                                                finalPrice = entry?.orderEntry?.totalPrice?.value.toPriceString(
                                                    preferences.selectedCountryCurrencyIso
                                                        ?: "AED",
                                                    preferences.selectedSiteId ?: ""
                                                ),
                                                originalPrice = "",
                                                quantity = entry?.orderEntry?.quantity.toString(),
                                                cancellableQty = entry?.orderEntry?.cancellableQty,
                                                discountedPartnerProduct = entry?.orderEntry?.discountedPartnerProduct?.map { item ->
                                                    if (item?.key == null || item.value == null) null else Pair(
                                                        item.key!!,
                                                        item.value!!
                                                    )
                                                },
                                                luluGroupingCode = entry?.orderEntry?.luluGroupingCode
                                                    ?: "",
                                                variantType = entry?.orderEntry?.product?.variantType,
                                                status = entry?.status,
                                                isSubstitute = entry?.substitute ?: false,
                                                substituteProduct = getSubstituteProducts(entry?.substituteEntry)
                                            )
                                        }?.filterNotNull(),
                                        slot = item?.statusTracking?.expectedDelivery?.entry?.getOrNull(
                                            0
                                        )?.value
                                            ?: "",
                                        deliveryMethod = orderDetailsResponse.deliveryMethod,
                                        shopId = item?.entries?.getOrNull(0)?.orderEntry?.shopId,
                                        shopName = item?.entries?.getOrNull(0)?.orderEntry?.shopName,
                                        trackingURL = item?.trackingURL,
                                        canEvaluate = item?.canEvaluate == true,
                                        status = item?.status,
                                        consignmentCode = item?.code,
                                        documentName = item?.documents?.getOrNull(0)?.fileName ?: "",
                                        documentCode = item?.documents?.getOrNull(0)?.code ?: ""
                                    )
                                }
                            } else listOf(
                                // Without consignments all order entries form one standard delivery
                                OrderDeliveryModel(
                                    id = 1,
                                    deliveryMode = if (preferences.selectedLanguage == "ar") "\u0627\u0644\u062a\u0633\u0644\u064a\u0645 \u0627\u0644\u0642\u064a\u0627\u0633\u064a\u0629" else "Standard delivery",
                                    images = orderDetailsResponse.entries?.map { entry ->
                                        if (entry?.product?.images?.getOrNull(0)?.url != null) "https://www.market.example/" + entry.product?.images?.getOrNull(
                                            0
                                        )?.url else null
                                    },
                                    deliveredTimeStamp = orderDetailsResponse.consignments?.getOrNull(0)?.statusTracking?.delivered?.entry?.getOrNull(0)?.value,
                                    orderedTimeStamp = orderDetailsResponse.consignments?.getOrNull(0)?.statusTracking?.ordered?.entry?.getOrNull(0)?.value,
                                    packedTimeStamp = orderDetailsResponse.consignments?.getOrNull(0)?.statusTracking?.packed?.entry?.getOrNull(0)?.value,
                                    shippedTimeStamp = orderDetailsResponse.consignments?.getOrNull(0)?.statusTracking?.shipped?.entry?.getOrNull(0)?.value,
                                    expectedDeliveryTimeStamp = orderDetailsResponse.consignments?.getOrNull(0)?.statusTracking?.expectedDelivery?.entry?.getOrNull(
                                        0
                                    )?.value,
                                    productsList = orderDetailsResponse.entries?.mapIndexed { index, entry ->
                                        if (returnedProductsCodes.contains(entry?.product?.code)) null else ProductsModel(
                                            id = index,
                                            code = entry?.product?.code,
                                            image = if (entry?.product?.images?.getOrNull(0)?.url != null) "https://www.market.example/" + entry.product?.images?.getOrNull(
                                                0
                                            )?.url else "https://www.market.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg",
                                            name = entry?.product?.name,
                                            description = entry?.product?.brand,
                                            finalPrice = entry?.totalPrice?.value.toPriceString(
                                                preferences.selectedCountryCurrencyIso ?: "AED",
                                                preferences.selectedSiteId ?: ""
                                            ),
                                            originalPrice = "",
                                            quantity = entry?.quantity.toString(),
                                            discountedPartnerProduct = entry?.discountedPartnerProduct?.map { item ->
                                                if (item?.key == null || item.value == null) null else Pair(
                                                    item.key!!,
                                                    item.value!!
                                                )
                                            },
                                            variantType = entry?.product?.variantType,
                                            luluGroupingCode = entry?.luluGroupingCode ?: ""
                                        )
                                    }?.filterNotNull(),
                                    slot = orderDetailsResponse.consignments?.getOrNull(0)?.statusTracking?.expectedDelivery?.entry?.getOrNull(
                                        0
                                    )?.value
                                        ?: "",
                                    shopId = orderDetailsResponse.consignments?.getOrNull(0)?.entries?.getOrNull(0)?.orderEntry?.shopId,
                                    shopName = orderDetailsResponse.consignments?.getOrNull(0)?.entries?.getOrNull(0)?.orderEntry?.shopName,
                                    trackingURL = orderDetailsResponse.consignments?.getOrNull(0)?.trackingURL,
                                    canEvaluate = orderDetailsResponse.consignments?.getOrNull(0)?.canEvaluate == true,
                                    status = orderDetailsResponse.consignments?.getOrNull(0)?.status,
                                    consignmentCode = orderDetailsResponse.consignments?.getOrNull(0)?.code,
                                    documentName = orderDetailsResponse.consignments?.getOrNull(0)?.documents?.getOrNull(0)?.fileName ?: "",
                                    documentCode = orderDetailsResponse.consignments?.getOrNull(0)?.documents?.getOrNull(0)?.code ?: ""
                                )
                            )

                        // Builds exactly one payment entry. The branches are tried in order. A
                        // non-blank card type code wins first. Next, a fixed provider-and-bank
                        // pair maps to a fixed code, then a second fixed provider maps to its own
                        // name. Any other case falls through to the last branch. All name
                        // comparisons are case-sensitive.
                        val paymentDetailsList = mutableListOf<PaymentMethodModel>()
                        // A null or blank card type code fails this check and moves on to the
                        // provider checks.
                        if (orderDetailsResponse.paymentInfo?.cardType?.code?.isNotBlank() == true) {
                            paymentDetailsList.add(
                                PaymentMethodModel(
                                    cardType = orderDetailsResponse.paymentInfo?.cardType?.code,
                                    cardNumber = orderDetailsResponse.paymentInfo?.cardNumber
                                )
                            )
                        } else if (orderDetailsResponse.paymentInfo?.paymentProvider.equals(
                                "QWIKCLIVER",
                                false
                            ) && orderDetailsResponse.paymentInfo?.bankName.equals(
                                "QC_EMIRATES",
                                false
                            )
                        ) {
                            // For this provider-and-bank pair the shown type is a fixed code, not
                            // the provider or bank name.
                            paymentDetailsList.add(
                                PaymentMethodModel(
                                    cardType = "MOCD",
                                    cardNumber = orderDetailsResponse.paymentInfo?.cardNumber
                                )
                            )
                        } else if (orderDetailsResponse.paymentInfo?.paymentProvider.equals(
                                "TAMARA",
                                false
                            )
                        ) {
                            // Reached only when the card type is blank and the earlier pair did
                            // not match. A null provider never matches, because equals on a null
                            // receiver with a non-null argument returns false.
                            paymentDetailsList.add(
                                PaymentMethodModel(
                                    cardType = "TAMARA",
                                    cardNumber = orderDetailsResponse.paymentInfo?.cardNumber
                                )
                            )
                        } else {
                            // Uses the provider name, or the bank name when the provider is null.
                            // When both are null the card type is null, but the list still holds
                            // this one entry.
                            paymentDetailsList.add(
                                PaymentMethodModel(
                                    cardType = orderDetailsResponse.paymentInfo?.paymentProvider
                                        ?: orderDetailsResponse.paymentInfo?.bankName,
                                    cardNumber = orderDetailsResponse.paymentInfo?.cardNumber
                                )
                            )
                        }

                        // Strips the site-id prefix and surrounding spaces, leaving the short site
                        // code. A null site id gives null, which falls to the else branch.
                        val selectedSite = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                        // The branches differ only in the zone id. When created is null, every
                        // branch yields null.
                        val date = when (selectedSite) {
                            "sa" -> {
                                val timeZone = "Asia/Riyadh"
                                orderDetailsResponse.created?.let { parseDateAndTimeInZone(it, timeZone) }
                            }

                            "ae" -> {
                                val timeZone = "Asia/Dubai"
                                orderDetailsResponse.created?.let { parseDateAndTimeInZone(it, timeZone) }
                            }

                            "kw" -> {
                                val timeZone = "Asia/Kuwait"
                                orderDetailsResponse.created?.let { parseDateAndTimeInZone(it, timeZone) }
                            }

                            "om" -> {
                                val timeZone = "Asia/Muscat"
                                orderDetailsResponse.created?.let { parseDateAndTimeInZone(it, timeZone) }
                            }

                            "qa" -> {
                                val timeZone = "Asia/Qatar"
                                orderDetailsResponse.created?.let { parseDateAndTimeInZone(it, timeZone) }
                            }

                            "bh" -> {
                                val timeZone = "Asia/Bahrain"
                                orderDetailsResponse.created?.let { parseDateAndTimeInZone(it, timeZone) }
                            }

                            else -> {
                                // Any unlisted or missing site code is shown in Asia/Dubai time.
                                val timeZone = "Asia/Dubai"
                                orderDetailsResponse.created?.let { parseDateAndTimeInZone(it, timeZone) }
                            }
                        }

                        // totalAmount and grandTotal both take the tax-inclusive total, and
                        // orderPlacedOn and returnPolicyDate both take the plain creation date.
                        // customerName joins the first and last names and then deletes the text
                        // "null", so a missing first name before last name B leaves " B".
                        // deliveryCharge is "-" plus the price only when the cost is above 0.0, so
                        // null, 0.0 and negative costs all give "Free". orderDiscounts always gets
                        // a leading "-". A null cancellable flag counts as false.
                        val orderDetailsModel = OrderDetailsModel(
                            orderId = orderDetailsResponse.code,
                            totalAmount = orderDetailsResponse.totalPriceWithTax?.value.toPriceString(
                                preferences.selectedCountryCurrencyIso ?: "AED",
                                preferences.selectedSiteId ?: ""
                            ),
                            orderPlacedOn = orderDetailsResponse.created?.let { parseDate(it) },
                            returnPolicyDate = orderDetailsResponse.created?.let { parseDate(it) },
                            customerName = (orderDetailsResponse.deliveryAddress?.firstName + " " + orderDetailsResponse.deliveryAddress?.lastName).replace(
                                "null",
                                ""
                            ),
                            shippingAddress = orderDetailsResponse.deliveryAddress?.formattedAddress,
                            paymentMethods = paymentDetailsList,
                            subTotal = orderDetailsResponse.subTotal?.value.toPriceString(
                                preferences.selectedCountryCurrencyIso ?: "AED",
                                preferences.selectedSiteId ?: ""
                            ),
                            deliveryCharge = if (orderDetailsResponse.deliveryCost?.value != null && orderDetailsResponse.deliveryCost?.value!! > 0.0) "-" + orderDetailsResponse.deliveryCost?.value.toPriceString(
                                preferences.selectedCountryCurrencyIso ?: "AED",
                                preferences.selectedSiteId ?: ""
                            ) else "Free",
                            orderDiscounts = "-" + orderDetailsResponse.orderDiscounts?.value.toPriceString(
                                preferences.selectedCountryCurrencyIso ?: "AED",
                                preferences.selectedSiteId ?: ""
                            ),
                            grandTotal = orderDetailsResponse.totalPriceWithTax?.value.toPriceString(
                                preferences.selectedCountryCurrencyIso ?: "AED",
                                preferences.selectedSiteId ?: ""
                            ),
                            entriesList = productsModelList,
                            deliveryTypeList = consignmentList,
                            orderCancellable = orderDetailsResponse.cancellable ?: false,
                            cancelRecords = orderDetailsResponse.cancelRecords?.getOrNull(0)?.recordEntries?.flatMap { entry ->
                                entry?.entries?.map { cancelEntry ->
                                    CancelRecords(
                                        productCode = cancelEntry?.productCode,
                                        quantity = cancelEntry?.quantity?.toString() ?: "",
                                        price = cancelEntry?.cancelledPrice.toPriceString(
                                            preferences.selectedCountryCurrencyIso ?: "AED",
                                            preferences.selectedSiteId ?: ""
                                        )
                                    )
                                } ?: listOf()
                            },
                            returnRecords = orderDetailsResponse.returnRequests?.flatMap {
                                // Cancelled products come only from the first cancel record. Every
                                // returned entry takes the status of its own return request.
                                it?.entries.orEmpty().map { returnEntry -> returnEntry to it?.status }
                            }?.map { (listEntry, requestStatus) ->
                                ReturnRecords(
                                    productCode = listEntry?.orderEntry?.product?.code,
                                    quantity = listEntry?.orderEntry?.quantity?.toString() ?: "",
                                    status = requestStatus
                                )
                            } ?: listOf(),
                            deliveryMode = orderDetailsResponse.deliveryMethod,
                            orderType = orderDetailsResponse.status,
                            orderReturnable = orderDetailsResponse.returnable,
                            erpInvoice = orderDetailsResponse.erpInvoice
                        )
                        // Uses the zoned string unless it is null, because created is missing, or
                        // empty, because parsing failed. In those cases it falls back to the
                        // unzoned time, and a null created leaves the value null.
                        orderDataAndTime.value =
                            if (date.isNullOrEmpty()) orderDetailsResponse.created?.let { parseDateAndTime(it) } else date
                        // viewModelScope runs on the main dispatcher, which direct value
                        // assignment on LiveData requires.
                        _orderDetails.value = orderDetailsModel
                    }
                    // Emitted after the LiveData are updated, so observers of this event find the
                    // model already set. It is also emitted when the body is null, and in that
                    // case no model was built.
                    _getOrderDetailsResponse.tryEmit(BaseResult.success(result.data, result.code))
                }

                is ResultWrapper.Failure ->
                    _getOrderDetailsResponse.tryEmit(
                        BaseResult.error(
                            result.message,
                            code = result.code
                        )
                    )
            }
        }
    }

    /**
     * Parses the string with its offset, moves that instant into the target zone and formats it
     * there. For example, 22:30 at offset +0000 becomes 02:30 AM on the next day in Asia/Dubai
     * (UTC+4). An unknown zone id or a string that does not match the pattern is logged and gives
     * an empty string.
     */
    @SuppressLint("NewApi")
    fun parseDateAndTimeInZone(dateString: String, timeZone: String): String {
        return try {
            // Pattern letter Z accepts offsets written like +0000. A colon form such as +00:00, or
            // a trailing letter Z, fails to parse and leads to the empty result.
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            // The month abbreviation and the AM/PM marker follow the device's default locale.
            val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a")
            val targetTimeZone = ZoneId.of(timeZone)

            val localDateTime = ZonedDateTime.parse(dateString, inputFormatter)
            localDateTime.withZoneSameInstant(targetTimeZone)
                .format(outputFormatter)
        } catch (e: Exception) {
            Timber.e(e)
            return ""
        }
    }

    /**
     * Parsing into LocalDateTime reads the offset but discards it. The date is the one written in
     * the string, not converted to any zone, so near midnight it can differ from the date shown by
     * parseDateAndTimeInZone.
     */
    @SuppressLint("NewApi")
    private fun parseDate(dateString: String): String {
        return try {
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
            LocalDateTime.parse(dateString, inputFormatter).format(outputFormatter)
        } catch (e: Exception) {
            // On a parse failure the date fields receive an empty string, not null.
            Timber.e(e)
            return ""
        }
    }

    /**
     * Formats date and time exactly as written in the string, with no zone conversion.
     * getOrderDetails calls it only as the fallback when the zoned conversion gives nothing.
     */
    @SuppressLint("NewApi")
    private fun parseDateAndTime(dateString: String): String {
        return try {
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a")
            LocalDateTime.parse(dateString, inputFormatter).format(outputFormatter)
        } catch (e: Exception) {
            Timber.e(e)
            return ""
        }

    }

    /**
     * Always returns an object, even for a null entry. In that case the text fields are null, the
     * image is the placeholder and quantity is the text "null". The price comes from basePrice,
     * whereas consignment entries use totalPrice.
     */
    private fun getSubstituteProducts(substituteEntry: OrderDetailsResponse.Consignment.Entry.SubstituteEntry?): ProductsModel.SubstituteProduct {
        return ProductsModel.SubstituteProduct(
            code = substituteEntry?.product?.code,
            image = if (substituteEntry?.product?.images?.getOrNull(0)?.url != null) "https://www.market.example/" + substituteEntry.product?.images?.getOrNull(
                0
            )?.url else "https://www.market.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg",
            name = substituteEntry?.product?.name,
            description = substituteEntry?.product?.brand,
            originalPrice = "",
            finalPrice = substituteEntry?.basePrice?.value.toPriceString(
                preferences.selectedCountryCurrencyIso ?: "AED",
                preferences.selectedSiteId ?: ""
            ),
            quantity = substituteEntry?.quantity.toString()
        )
    }

    /**
     * For each cancel record, takes the first entry whose code equals the record's product code
     * and copies its name, brand description and image. With no match these stay null. A record
     * with a null code matches the first entry whose code is also null.
     */
    fun setCancelledItems(
        entries: List<ProductsModel>,
        cancelRecords: List<CancelRecords>
    ) {
        // toMutableList copies only the list, so the record objects are changed in place and the
        // caller's records see the new values too.
        val allItems = entries.toMutableList()
        val cancelledItems = cancelRecords.toMutableList()
        cancelledItems.forEach { cancelled ->
            cancelled.productTitle = allItems.find { it.code == cancelled.productCode }?.name
            cancelled.description = allItems.find { it.code == cancelled.productCode }?.description
            cancelled.img = allItems.find { it.code == cancelled.productCode }?.image
        }
        _cancelledProducts.value = cancelledItems
    }

    /**
     * Works like setCancelledItems and also copies the entry's formatted total price. That price
     * is the whole entry's total, not scaled by the returned quantity.
     */
    fun setReturnedItems(
        entries: List<ProductsModel>,
        returnRecords: List<ReturnRecords>
    ) {
        val allItems = entries.toMutableList()
        val returnedItems = returnRecords.toMutableList()
        returnedItems.forEach { returned ->
            returned.productTitle = allItems.find { it.code == returned.productCode }?.name
            returned.description = allItems.find { it.code == returned.productCode }?.description
            returned.img = allItems.find { it.code == returned.productCode }?.image
            returned.price = allItems.find { it.code == returned.productCode }?.finalPrice
        }
        _returnedProducts.value = returnedItems
    }

    /**
     * Reconfigures remote config on every call. The one-hour minimum fetch interval serves cached
     * values to repeated fetches within that time. The complete listener runs after both success
     * and failure, so after a failed fetch it reads the last activated or default value.
     */
    fun shouldCancelOrderBeShown(enabled: (Boolean) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().run {
            setMinimumFetchIntervalInSeconds(3_600)
            build()
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    // When the key is absent the value is an empty string, which fails to decode.
                    // The exception is then logged and the callback is not called.
                    val jsonValue =
                        remoteConfig.getString("cancellation_enabled_countries_android")
                    val params = Json.decodeFromString<CancelOrderRemoteConfigModel>(jsonValue)
                    val selectedSite = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    // Calls back true only when the list exists and holds the site code in any
                    // letter case. For example, a list of AE and kw with site code ae gives true.
                    // A missing list, a null site code or no match gives false.
                    enabled.invoke(params.enabledCountries?.any { it.equals(selectedSite, true) == true } == true)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }.addOnFailureListener {
                // Only logs. The complete listener above still runs for the same failed task.
                Timber.e(it)
            }
    }

    /**
     * Same flow as shouldCancelOrderBeShown but reads the return key. It decodes into the same
     * model type and matches the same site code.
     */
    fun shouldReturnOrderBeShown(enabled: (Boolean) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().run {
            setMinimumFetchIntervalInSeconds(3_600)
            build()
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val jsonValue =
                        remoteConfig.getString("return_enabled_countries_android")
                    val params = Json.decodeFromString<CancelOrderRemoteConfigModel>(jsonValue)
                    val selectedSite = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    enabled.invoke(params.enabledCountries?.any { it.equals(selectedSite, true) == true } == true)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }.addOnFailureListener {
                Timber.e(it)
            }
    }

    /**
     * Emits loading, then sends the confirmation for the given consignment. The repository's
     * result decides whether success with its data and code or an error with its message and code
     * follows.
     */
    fun confirmOrder(consignmentCode: String) {
        viewModelScope.launch {
            _confirmOrderResponse.tryEmit(BaseResult.loading())
            when (val response = repository.confirmOrder(consignmentCode)) {
                is ResultWrapper.Success -> {
                    // A success without data emits nothing more after the loading event.
                    if (response.data != null) {
                        _confirmOrderResponse.tryEmit(
                            BaseResult.success(
                                response.data,
                                response.code
                            )
                        )
                    }
                }

                is ResultWrapper.Failure -> _confirmOrderResponse.tryEmit(
                    BaseResult.error(
                        response.message, code = response.code
                    )
                )
            }
        }
    }
}
