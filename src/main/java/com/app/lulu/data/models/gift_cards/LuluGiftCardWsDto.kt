/*
 * Defines a kotlinx-serializable JSON body, kept inside an object that holds no state of its own.
 */
package com.app.lulu.data.models.gift_cards

import kotlinx.serialization.Serializable

object LuluGiftCardWsDto {
  /**
   * Every field is nullable, and amount is carried as a String rather than a number.
   */
  @Serializable
  data class LuluGiftCardWsDtoJsonBody(

    val amount: String?,
    val currencyIso: String?,
    val message:String?,
    val productCode: String?,
    val quantity:Int?,
    val recipientEmail: String?,
    val recipientName: String?,
    val senderName: String?,
    val themeImage: String?

  )
}
