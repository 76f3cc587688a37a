/*
 * Serializable wrapper for one nullable flag, left null when its key is absent.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class EppEmiTenureResponseModel(
    val isEppEmiTenure: Boolean? = null
)
