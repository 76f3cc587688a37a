/*
 * Serializable saved address entry whose default flag is a data-binding ObservableBoolean, so
 * bound views see changes made in place.
 */
package com.app.lulu.data.models.payment_profile

import androidx.databinding.ObservableBoolean
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SavedAddressPaymentProfileModel(
    val id: String?,
    val personName: String?,
    val personAddress: String?,
    @Contextual var isDefaultAddress: ObservableBoolean? = ObservableBoolean(false)
)
