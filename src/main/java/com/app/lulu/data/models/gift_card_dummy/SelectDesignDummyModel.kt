/*
 * Wraps one nullable design id string, which defaults to null.
 */
package com.app.lulu.data.models.gift_card_dummy

data class SelectDesignDummyModel(
    val id: String? = null,
)
