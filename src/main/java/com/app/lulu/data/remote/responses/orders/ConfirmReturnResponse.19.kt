package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response that omits any key, at any depth, still decodes,
 * and callers must null-check each level down to the address.
 */
@Serializable
data class ConfirmReturnResponse(
   val returnRequest: ReturnRequest? = null
) {
   @Serializable
   data class ReturnRequest(
      val order: Order? = null
   ) {
      @Serializable
      data class Order(
         val deliveryAddress: DeliveryAddress? = null
      ) {
         /**
          * The flags are nullable Booleans, so an absent flag stays distinct from false.
          */
         @Serializable
         data class DeliveryAddress(
            val addressTitle: String? = null,
            val addressVerified: Boolean? = null,
            val country: Country? = null,
            val defaultAddress: Boolean? = null,
            val firstName: String? = null,
            val formattedAddress: String? = null,
            val id: String? = null,
            val lastName: String? = null,
            val latitude: Double? = null,
            val line1: String? = null,
            val line2: String? = null,
            val longitude: Double? = null,
            val luluArea: LuluArea? = null,
            val luluCity: LuluCity? = null,
            val phone: String? = null,
            val region: Region? = null,
            val shippingAddress: Boolean? = null,
            val showVerifyButton: Boolean? = null,
            val title: String? = null,
            val titleCode: String? = null,
            val town: String? = null,
            val visibleInAddressBook: Boolean? = null
         )
      }

   }
}
