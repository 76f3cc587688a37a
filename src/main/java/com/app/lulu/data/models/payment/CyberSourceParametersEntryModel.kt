/*
 * Serializable key-value pair where both the key and the value may be null, which is also their
 * default.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class CyberSourceParametersEntryModel(
    var key: String? = null,
    var value: String? = null
) {
}
