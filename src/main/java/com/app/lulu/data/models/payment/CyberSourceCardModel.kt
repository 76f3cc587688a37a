/*
 * Holds one saved payment card read from JSON, plus an observable selection flag that data-binding
 * layouts can watch and toggle.
 */
package com.app.lulu.data.models.payment

import androidx.databinding.ObservableBoolean
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CyberSourceCardModel(
    @SerialName("id")
    val id: String?,
    @SerialName("cardImage")
    val cardImage: String?,
    @SerialName("cardNumber")
    val cardNumber: String?,
    @SerialName("cardName")
    val cardName: String?,
    @SerialName("expiredCard")
    val expiredCard: Boolean?,
    @Contextual
    var isSelected: ObservableBoolean = ObservableBoolean(false)
)
