/*
 * Decodes cake filling, icing, sponge and timeslot lists; any field missing from the input decodes
 * to null.
 */
package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.Serializable

@Serializable
data class CakeDetailsResponseModel(
    val fillings: List<String?>? = null,
    val icings: List<String?>? = null,
    val sponges: List<String?>? = null,
    val timeslots: List<String?>? = null,
)
