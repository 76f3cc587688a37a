/*
 * Loads the user's consent templates from the account repository and lets the screen give or
 * withdraw a single consent by template id. Each call returns a LiveData that emits loading and
 * then success or error. getConsents must succeed first, because giving and withdrawing look the
 * consent up in the cached list it fills. After a successful give or withdraw, a separate contact
 * update is fired in viewModelScope, and its result is not reported to the caller.
 */
package com.app.lulu.view.ui.account.editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.Consents
import com.app.lulu.data.models.emarsys.ContactConsent
import com.app.lulu.data.models.emarsys.UpdateContactRequestModel
import com.app.lulu.data.repository.AccountRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

@HiltViewModel
class CommunicationPreferencesViewModel @Inject constructor(
    private val repository: AccountRepository,
    val preferencesHandlerHandler: AppPreferences
) : ViewModel() {

    /**
     * Cache filled only by getConsents; it stays empty until that call succeeds.
     */
    var list: List<Consents> = emptyList()
    fun getConsents(): LiveData<BaseResult<List<Consents>>> = liveData {
        emit(BaseResult.loading())
        when (val result = repository.getConsents()) {
            is ResultWrapper.Success -> {
                // A null body or null template list becomes an empty list, so success is still
                // emitted with no items.
                list = result.data?.consentTemplates?.map {
                    it.toConsents()
                } ?: listOf()
                emit(BaseResult.success(list, result.code))
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, null, result.code))
            }
        }
    }

    fun giveConsents(consentTemplateId: String): LiveData<BaseResult<ResponseBody>> = liveData {
        // When the id is not in the cached list, the block returns before emitting anything, so
        // observers never even see loading.
        val consent = list.find {
            it.id == consentTemplateId
        } ?: return@liveData
        emit(BaseResult.loading())
        when (val result = repository.giveConsents(consentTemplateId, consent.version)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
                // The contact update runs in its own coroutine and is not awaited, so success is
                // emitted even if that update fails.
                updateContact(consent.id, true)
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, null, result.code))
            }
        }
    }

    private fun updateContact(consentType: String, value: Boolean): Job = viewModelScope.launch {
        val contactList = mutableListOf<ContactConsent>()
        // Only these four ids add an entry; any other id still sends a request, but with an empty
        // contacts list.
        when (consentType) {
            "SAPYMKT_PERS" -> contactList.add(
                ContactConsent(
                    sapymktPers = getStringFromBoolean(value),
                    letuserId = preferencesHandlerHandler.userId
                )
            )

            "SAPYMKT_EMAIL" -> contactList.add(
                ContactConsent(
                    sapymktEmail = getStringFromBoolean(value),
                    letuserId = preferencesHandlerHandler.userId
                )
            )

            "LULU_SMS" -> contactList.add(
                ContactConsent(
                    lULUSMS = getStringFromBoolean(value),
                    letuserId = preferencesHandlerHandler.userId
                )
            )

            "LULU_WHATSAPP" -> contactList.add(
                ContactConsent(
                    lULUWHATSAPP = getStringFromBoolean(value),
                    letuserId = preferencesHandlerHandler.userId
                )
            )
        }

        val updateContactRequestModel = UpdateContactRequestModel(
            "3",
            contacts = contactList
        )

        repository.updateContact(updateContactRequestModel)
    }

    /**
     * Maps true to "1" and false to "2"; for example, withdrawing sends "2" for the matching
     * field.
     */
    private fun getStringFromBoolean(value: Boolean) = if (value) "1" else "2"

    fun withdrawConsents(consentTemplateId: String): LiveData<BaseResult<ResponseBody>> = liveData {
        val consent = list.find {
            it.id == consentTemplateId
        } ?: return@liveData
        emit(BaseResult.loading())
        // Withdrawal sends the consent's consentCode, not the template id and version that
        // giveConsents sends.
        when (val result = repository.withdrawConsents(consent.consentCode)) {
            is ResultWrapper.Success -> {
                emit(BaseResult.success(result.data, result.code))
                updateContact(consent.id, false)
            }

            is ResultWrapper.Failure -> {
                emit(BaseResult.error(result.message, null, result.code))
            }
        }
    }
}
