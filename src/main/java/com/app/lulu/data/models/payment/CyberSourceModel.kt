/*
 * Serializable holder for an error message, a post URL and its parameters; every field is nullable
 * and null by default.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class CyberSourceModel(
    var errMessage: String? = null,
    var postUrl: String? = null,
    var parameters: CyberSourceParametersModel? = null,
) {
}
