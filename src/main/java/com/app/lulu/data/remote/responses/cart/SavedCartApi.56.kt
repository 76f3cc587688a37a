package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON objects missing any key still deserialize.
 */
object SavedCartApi {

 @Serializable
 data class Promotion(
  val code: String? = null,
  val description: String? = null,
        val endDate: String? = null,
        val promotionType: String? = null,
  val title: String? = null
 )

 @Serializable
 data class Region(
  val countryIso: String? = null,
  val isocode: String? = null,
  val isocodeShort: String? = null,
  val name: String? = null
 )

}
