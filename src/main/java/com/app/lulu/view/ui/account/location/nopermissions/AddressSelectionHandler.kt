package com.app.lulu.view.ui.account.location.nopermissions

import com.app.lulu.data.remote.responses.account.AddressListApi

/**
 * Address callback used by the recycler view setup.
 *
 * Accepts the selected address and does nothing with it.
 */
internal object AddressSelectionHandler :
    Function1<@ParameterName(name = "it") AddressListApi.Addresse, Unit> {

    /**
     * Any address passed in is dropped; nothing is stored or forwarded.
     */
    override fun invoke(it: AddressListApi.Addresse) {
        // Intentionally does nothing
    }
}
