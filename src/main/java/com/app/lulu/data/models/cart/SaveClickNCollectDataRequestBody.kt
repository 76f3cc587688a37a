/*
 * Serializable request body that holds an optional pickup person's email and name and two
 * pickup-mode flags, each false unless set.
 */
package com.app.lulu.data.models.cart

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SaveClickNCollectDataRequestBody(
    val pickUpPersonEmail : String? = null,
    val pickUpPersonName : String? = null,
    val pickUpByTaxi : Boolean = false,
    val selfPickUp : Boolean = false,
)
