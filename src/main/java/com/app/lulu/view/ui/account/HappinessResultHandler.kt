/*
 * Handles the result of a request tied to a dialog: success refreshes user details and then closes
 * the dialog, while error closes it and shows a generic snackbar.
 */
package com.app.lulu.view.ui.account

import android.app.AlertDialog
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.base.BaseResult.Status
import com.app.lulu.utils.showInfoSnackBar

private class HappinessResultHandler(
    private val fragment: AccountFragment,
    private val messageBox: AlertDialog
) : (BaseResult<Void>) -> Unit {
    override fun invoke(result: BaseResult<Void>) {
        // Statuses other than SUCCESS and ERROR do nothing and leave the dialog open.
        when (result.status) {
            Status.SUCCESS -> {
                fragment.accountViewModel.fetchAndSaveUserDetails()
                messageBox.dismiss()
            }
            Status.ERROR -> {
                messageBox.dismiss()
                fragment.binding.root.showInfoSnackBar(fragment.getString(R.string.something_went_wrong))
            }
            else -> Unit
        }
    }
}
