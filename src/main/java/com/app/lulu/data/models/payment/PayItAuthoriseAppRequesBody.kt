/*
 * Serializable request body carrying one optional mobile number, which is null when not given.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class PayItAuthoriseAppRequesBody(
    val mobileNumber: String? = null
)
