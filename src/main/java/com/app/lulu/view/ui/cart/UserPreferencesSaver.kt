/*
 * Packs area code, delivery method and store id into a request body and sends it through
 * AccountRepository.saveUserPreferences.
 */
package com.app.lulu.view.ui.cart

import com.app.lulu.data.models.account.SaveUserPreferencesJson.SaveUserPreferencesJsonBody
import com.app.lulu.data.repository.AccountRepository

class UserPreferencesSaver(private val accountRepository: AccountRepository) {

    /**
     * The arguments go to the body constructor by position, so swapping two of these strings would
     * still compile.
     */
    suspend fun saveUserPreferencesApi(areaCode: String, deliveryMethod: String, storeId: String) {
        accountRepository.saveUserPreferences(
            SaveUserPreferencesJsonBody(
                areaCode,
                deliveryMethod,
                storeId,
            )
        )
    }
}
