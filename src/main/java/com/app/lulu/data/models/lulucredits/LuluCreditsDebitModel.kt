/*
 * Same fields as the credit model, for one debit entry; amount and date stay unparsed strings.
 */
package com.app.lulu.data.models.lulucredits

import kotlinx.serialization.Serializable

@Serializable
data class LuluCreditsDebitModel(
    val id : Int,
    val orderNumber : String?,
    val date : String?,
    val amount : String?,
)
