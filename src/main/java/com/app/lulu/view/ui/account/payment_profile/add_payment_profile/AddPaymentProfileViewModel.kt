/*
 * Backs the screen that adds a card payment profile. It supplies expiry month and year choices,
 * each headed by a placeholder. It loads the user's saved addresses into display models and
 * requests a CyberSource parameter set for a chosen address. It then builds a URL-encoded form
 * body from the card fields plus those parameters. The expected order is fetchSavedAddresses, then
 * addPaymentProfile with the picked address id, then getCyberSourcePostString with the returned
 * model. selectedMonth and selectedYear are read only while that body is built, so the screen must
 * set them first.
 */
package com.app.lulu.view.ui.account.payment_profile.add_payment_profile

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.data.models.payment_profile.SavedAddressPaymentProfileModel
import com.app.lulu.data.remote.responses.account.AddressListApi
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.mutableEventFlow
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AddPaymentProfileViewModel @Inject constructor(
    val repository: AccountRepository,
    val preferences: AppPreferences
) : ViewModel() {
    /**
     * Plain mutable state written by the screen; of these, only selectedMonth and selectedYear are
     * read in this class.
     */
    var selectedAddress: String? = null
    var selectedMonth: String? = null
    var selectedYear: String? = null

    var selectedAddressId: String? = null
    var selectedAddressName: String? = null

    /**
     * Backing lists reused across calls: each getter clears and refills the same instance, so a
     * later call also changes a list an earlier caller still holds.
     */
    private val yearList = arrayListOf<String>()
    private val monthList = arrayListOf<String>()

    fun getMonthList(): ArrayList<String> {
        monthList.clear()
        // Index 0 is a placeholder that depends on the selected language, so month "01" sits at
        // index 1 and a picker position equals the month number.
        if (preferences.selectedLanguage == "ar") {
            monthList.add("شهر")
        } else {
            monthList.add("MM")
        }
        monthList.add("01")
        monthList.add("02")
        monthList.add("03")
        monthList.add("04")
        monthList.add("05")
        monthList.add("06")
        monthList.add("07")
        monthList.add("08")
        monthList.add("09")
        monthList.add("10")
        monthList.add("11")
        monthList.add("12")

        return monthList
    }

    fun getYearsList(): ArrayList<String> {
        yearList.clear()
        // Locale.ENGLISH yields ASCII digits, which the toInt call below needs even when the app
        // runs in Arabic.
        val formatter = SimpleDateFormat("yyyy", Locale.ENGLISH)
        val date = Date()
        var currentYear = formatter.format(date)
        if (preferences.selectedLanguage == "ar") {
            yearList.add("عام")
        } else {
            yearList.add("YYYY")
        }
        yearList.add(currentYear)
        // 0..10 is inclusive, giving eleven increments: for current year Y the list is the
        // placeholder, Y, then Y+1 through Y+11, twelve years in all.
        for (i in 0..10) {
            currentYear = (currentYear.toInt() + 1).toString()
            yearList.add(currentYear)
        }

        return yearList
    }

    // region Saved Addresses
    private val _fetchSavedAddressesResponse =
        mutableEventFlow<BaseResult<AddressListApi.AddressListApiResponse>>()
    val fetchSavedAddressesResponse: SharedFlow<BaseResult<AddressListApi.AddressListApiResponse>>
        get() = _fetchSavedAddressesResponse.asSharedFlow()

    var savedAddressList = arrayListOf<SavedAddressPaymentProfileModel>()

    /**
     * Loading is emitted before the coroutine starts. A Success with a code other than 200 or with
     * null data emits nothing more, so loading stays the last value.
     */
    fun fetchSavedAddresses() {
        _fetchSavedAddressesResponse.tryEmit(BaseResult.loading())
        viewModelScope.launch {
            when (val response = repository.fetchSavedAddresses()) {
                is ResultWrapper.Success -> {
                    response.let {
                        if (it.code == 200 && it.data != null) {
                            // A fresh list replaces the old reference rather than clearing it, so
                            // a caller holding the previous list keeps the old entries.
                            savedAddressList = arrayListOf()

                            if (it.data.addresses != null) {
                                for (item in it.data.addresses) {
                                    // The display line joins line1, line2, area name, city name
                                    // and country name in that order, separated by ", ".
                                    val address = item.line1 + ", " + item.line2 + ", " +
                                            item.luluArea?.name + ", " + item.luluCity?.name + ", " +
                                            item.country?.name

                                    savedAddressList.add(
                                        SavedAddressPaymentProfileModel(
                                            item.id,
                                            item.firstName + " " + item.lastName,
                                            address,
                                            if (item.defaultAddress == true) ObservableBoolean(true) else ObservableBoolean(
                                                false
                                            )
                                        )
                                    )
                                }
                            }

                            // Each successful fetch overwrites the cached addresses in preferences
                            // with this JSON, whether or not any display models were built.
                            preferences.setSavedAddress(Json.encodeToString(it.data.addresses))

                            _fetchSavedAddressesResponse.tryEmit(
                                BaseResult.success(
                                    it.data,
                                    it.code
                                )
                            )
                        }
                    }
                }
                is ResultWrapper.Failure -> {
                    _fetchSavedAddressesResponse.tryEmit(
                        BaseResult.error(
                            response.message,
                            response.data,
                            response.code
                        )
                    )
                }
            }
        }
    }

    // endregion

    // region Add Payment Profile
    fun addPaymentProfile(
        addressId: String,
        isDefault: Boolean
    ): LiveData<BaseResult<CyberSourceModel>> = liveData<BaseResult<CyberSourceModel>> {
        // The liveData builder runs when observed, and each call returns a new LiveData, so every
        // call makes its own request.
        emit(BaseResult.loading())
        when (val response = repository.addPaymentProfile(addressId, isDefault)) {
            is ResultWrapper.Success -> {
                response.let {
                    // As in fetchSavedAddresses, a Success with another code or null data leaves
                    // loading as the final emitted value.
                    if (it.code == 200 && it.data != null) {
                        emit(BaseResult.success(it.data, it.code))
                    }
                }
            }
            is ResultWrapper.Failure -> {
                emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    }
    // endregion

    // region CyberSource
    fun getCyberSourcePostString(
        cardNumber: String,
        surName: String,
        cvv: String,
        data: CyberSourceModel?
    ): String {
        var cardType = ""
        // The first matching prefix wins: "4" gives "001", "5" gives "002", "37" gives "003". Any
        // other prefix leaves card_type empty, and it is still posted.
        if (cardNumber.startsWith("4")) {
            cardType = "001"
        } else if (cardNumber.startsWith("5")) {
            cardType = "002"
        } else if (cardNumber.startsWith("37")) {
            cardType = "003"
        }

        val rawData: HashMap<String, String> = HashMap()
        rawData["card_type"] = cardType
        rawData["card_number"] = cardNumber
        rawData["ccardsurname"] = surName
        // The expiry is "month-year", e.g. selectedMonth "07" and selectedYear "2030" give
        // "07-2030".
        rawData["card_expiry_date"] = "$selectedMonth-$selectedYear"
        rawData["card_cvn"] = cvv

        // Server parameters are written after the card fields, so a server entry whose key matches
        // a card field replaces the card value.
        data?.let {
            if (it.parameters?.entry != null) {
                it.parameters?.entry?.forEach { item ->
                    rawData[item.key.orEmpty()] = item.value.orEmpty()
                }
            }
        }

        // Whitelist of keys allowed into the body. Keys not listed are dropped. The list order
        // does not set the output order.
        val postFields = listOf(
            "card_number",
            "card_type",
            "ccardsurname",
            "card_expiry_date",
            "card_cvn",
            "unsigned_field_names",
            "amount",
            "merchant_defined_data7",
            "signature",
            "transaction_uuid",
            "signed_field_names",
            "locale",
            "transaction_type",
            "reference_number",
            "merchant_defined_data30",
            "customer_ip_address",
            "merchant_defined_data31",
            "merchant_defined_data32",
            "profile_id",
            "access_key",
            "merchant_defined_data2",
            "override_custom_receipt_page",
            "merchant_defined_data1",
            "currency",
            "device_fingerprint_id",
            "merchant_defined_data18",
            "signed_date_time",
            "payment_method",
            "merchant_defined_data4",
            "bill_to_address_country",
            "bill_to_surname",
            "bill_to_address_line1",
            "bill_to_address_postal_code",
            "bill_to_phone",
            "bill_to_address_state",
            "bill_to_address_city",
            "bill_to_email",
            "bill_to_forename"
        )

        // Output order follows the HashMap's key iteration, which the LinkedHashMap then
        // preserves. The !! cannot fail because each key comes from rawData.keys and every stored
        // value is non-null.
        val string = LinkedHashMap<String, String>()
        rawData.keys.forEach { key ->
            if (postFields.contains(key)) {
                string[key] = rawData[key]!!
            }
        }

        val arr: ArrayList<String> = arrayListOf()
        for ((k, v) in string) {
            // URLEncoder applies form encoding, so a space becomes "+", e.g. "de la" becomes
            // "de+la".
            val key = URLEncoder.encode(k, Charsets.UTF_8.displayName())
            val value = URLEncoder.encode(v, Charsets.UTF_8.displayName())
            arr.add("$key=$value")
        }

        // Pairs joined with "&" form a form-encoded body such as "card_type=001&card_cvn=123".
        return arr.joinToString("&")
    }
    // endregion
}
