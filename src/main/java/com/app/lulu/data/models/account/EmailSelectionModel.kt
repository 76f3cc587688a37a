/*
 * Pairs an email with an id and a mutable selected flag; changing the flag also changes equality.
 */
package com.app.lulu.data.models.account

data class EmailSelectionModel(
    val id: Int,
    val email : String,
    var selected : Boolean,
)
