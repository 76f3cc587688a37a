/*
 * Hilt creates this ViewModel and injects the app preferences handler into it, and the class
 * declares no other members.
 */
package com.app.lulu.view.ui.cart.digital_delivery

import androidx.lifecycle.ViewModel
import com.app.lulu.data.local.preference.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DigitalDeliveryViewModel @Inject constructor(
    private val preferencesHandlerHandler: AppPreferences
) : ViewModel() {

}
