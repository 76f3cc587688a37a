/*
 * Describes one consent by id, code, version and whether it is selected.
 */
package com.app.lulu.data.models.account

data class Consents(
    val id: String,
    val isSelected: Boolean,
    val version: String,
    val consentCode: String
)
