/*
 * Saves the area code, delivery method and store id through the account repository, then calls
 * mergeCart with the two guids and sets isCreatingCartFinished to true.
 */
package com.app.lulu.view.ui.main

import com.app.lulu.data.models.account.SaveUserPreferencesJson

suspend fun MainViewModel.saveUserPreferencesApiCoroutine(
    areaCode: String,
    deliveryMethod: String,
    storeId: String?,
    guestGuid: String?,
    mergeGuid: String?
) {
    val saveUserPreferencesJsonBody =
        SaveUserPreferencesJson.SaveUserPreferencesJsonBody(
            areaCode = areaCode,
            deliveryMethod = deliveryMethod,
            storeId = storeId
        )

    accountRepository.saveUserPreferences(jsonBody = saveUserPreferencesJsonBody)
    mergeCart(
        guestGuid,
        mergeGuid
    )
    // Set last, once both calls above have returned.
    isCreatingCartFinished.value = true
}
