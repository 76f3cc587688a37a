/*
 * Holds a serializable body of area code, delivery method and store id; all are nullable but have
 * no default, so each must be given explicitly.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

object SaveUserPreferencesJson {

    @Serializable
    data class SaveUserPreferencesJsonBody(
        val areaCode: String?,
        val deliveryMethod: String?,
        val storeId: String?,
    )
}
