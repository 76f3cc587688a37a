/*
 * Gives consent for one template, sending the version taken from the list entry whose id matches.
 * If no entry matches, no repository call is made.
 */
package com.app.lulu.view.ui.main

import com.app.lulu.data.models.account.Consents

internal suspend fun MainViewModel.giveConsentsCoroutine(
    givenConsentsList: List<Consents>,
    consentTemplateId: String
) {
    val consent = givenConsentsList.find { it.id == consentTemplateId }
    if (consent != null) {
        accountRepository.giveConsents(
            consentTemplateId = consentTemplateId,
            version = consent.version
        )
    }
}
