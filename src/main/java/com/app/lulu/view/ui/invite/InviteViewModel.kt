/*
 * Holds no state or logic; InviteFragment only hands it to data binding.
 */
package com.app.lulu.view.ui.invite

import androidx.lifecycle.ViewModel

class InviteViewModel : ViewModel() {

}
