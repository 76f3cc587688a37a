/*
 * Handles the outcome of the happiness dialog request. Success reloads the loyalty details and
 * closes the dialog, and error closes it and shows a snackbar. Loading leaves the dialog open.
 */
package com.app.lulu.view.ui.happiness_new

import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.utils.showInfoSnackBar

/** Reacts to the result of the happiness dialog request. */
internal class HappinessDialogResultHandler(
    private val fragment: HappinessNewFragment,
    private val messageBoxBuilder: android.app.AlertDialog,
) : (BaseResult<Void?>) -> Unit {

    override fun invoke(result: BaseResult<Void?>) {
        when (result.status) {
            BaseResult.Status.SUCCESS -> {
                // Details are requested again, with false, before the dialog is dismissed.
                fragment.viewModel.getHappinessDetails(false)
                messageBoxBuilder.dismiss()
            }

            BaseResult.Status.ERROR -> {
                messageBoxBuilder.dismiss()
                fragment.binding.root.showInfoSnackBar(fragment.getString(R.string.something_went_wrong))
            }

            BaseResult.Status.LOADING -> Unit
            else -> {}
        }
    }
}
