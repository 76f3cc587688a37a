/*
 * Wraps a list of Consents entries as one model value.
 */
package com.app.lulu.data.models.account

data class ConsentModel(
    val consentsList: List<Consents>
)
