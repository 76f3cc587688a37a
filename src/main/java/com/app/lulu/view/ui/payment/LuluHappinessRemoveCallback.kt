/*
 * Handles a happiness request whose successful reply is the string SUCCESS. That reply sets the
 * toggle on, while any other reply shows a retry message and sets it off. Both paths then reload
 * order details and refresh the fragment.
 */
package com.app.lulu.view.ui.payment

import com.app.lulu.base.BaseResult
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar

internal class LuluHappinessRemoveCallback(private val fragment: PaymentFragment) :
    Function1<BaseResult<String?>, Unit> {
    override fun invoke(result: BaseResult<String?>) {
        when (result.status) {
            BaseResult.Status.SUCCESS -> {
                // toString turns a null reply into "null", so a null reply counts as failure.
                if (result.data.toString() == "SUCCESS") {
                    fragment.viewModel.setLuluHappinessClicked(true)
                } else {
                    fragment.binding.root.showInfoSnackBar("Please try again or contact customer service")
                    fragment.viewModel.setLuluHappinessClicked(false)
                }
                fragment.fetchOrderDetails()
                fragment.refreshFragment()
            }
            BaseResult.Status.LOADING -> {
                fragment.binding.clLoadingUi.show()
            }
            BaseResult.Status.ERROR -> {
                fragment.binding.clLoadingUi.hide()
            }
            else -> {}
        }
    }
}
