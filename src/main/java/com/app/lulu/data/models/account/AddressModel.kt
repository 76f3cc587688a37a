/*
 * Holds one account address, pairing its fields with an observable selection flag for data-bound
 * views.
 */
package com.app.lulu.data.models.account

import androidx.databinding.ObservableBoolean
import com.app.lulu.data.remote.responses.account.AddressListApi

/**
 * All address fields default to null; selected starts as a fresh false ObservableBoolean for each
 * instance.
 */
data class AddressModel(

    val addressTitle: String? = null,
    val country: AddressListApi.Country? = null,
    val defaultAddress: Boolean? = null,
    val firstName: String? = null,
    val id: String? = null,
    val lastName: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val areaName: String? = null,
    val titleCode: String? = null,
    val town: String? = null,
    val cityName: String? = null,
    var selected: ObservableBoolean = ObservableBoolean(false)

)
