package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

/** The form fields the payment server asks the app to post, as key/value entries. */
@Serializable
data class CyberSourceParametersModel(
    val entry: List<CyberSourceParametersEntryModel>? = null
)
