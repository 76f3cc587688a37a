/*
 * Serializable request body holding one optional emiratesId string, which is null unless set.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateEmirateIdRequest(
    @SerialName("emiratesId")
    val emiratesId: String? = null
)
