/*
 * Holds the injected preferences that the no-internet screen reads for login and card id state.
 */
package com.app.lulu.view.ui.no_internet

import androidx.lifecycle.ViewModel
import com.app.lulu.data.local.preference.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NoInternetViewModel @Inject constructor(val preferencesHandler: AppPreferences) : ViewModel() {
}
