/*
 * Serializable record of one credit entry; every field except the integer id may be null.
 */
package com.app.lulu.data.models.lulucredits

import kotlinx.serialization.Serializable

@Serializable
data class LuluCreditsCreditModel(
    val id : Int,
    val orderNumber : String?,
    val date : String?,
    val amount : String?,
)
