/*
 * Plain data class holding four nullable strings, with no serialization annotation.
 */
package com.app.lulu.data.models.gift_cards

data class OccasionCards (
  val id: String?,
  val image: String?,
  val name: String?,
  val urlLink:String?
)
