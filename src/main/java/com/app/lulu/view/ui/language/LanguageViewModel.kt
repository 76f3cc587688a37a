/*
 * Keeps the on-screen language choice in LiveData apart from the stored preference. Tapping an
 * option only changes the LiveData, and AppPreferences is written only when
 * setSelectedLanguageInPreference copies the current value, which is null if nothing was chosen.
 */
package com.app.lulu.view.ui.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.utils.asLiveData
import javax.inject.Inject

class LanguageViewModel @Inject constructor(
    private val preferencesHandler: AppPreferences,
) : ViewModel() {

    private val _selectedLanguage = MutableLiveData<String>()
    fun getSelectedLanguage(): LiveData<String> {
        return _selectedLanguage.asLiveData()
    }


    fun setSelectedLanguageUi(value: String) {
        _selectedLanguage.value = value
    }

    fun setSelectedLanguageInPreference() {
        preferencesHandler.selectedLanguage = getSelectedLanguage().value
    }

}
