/*
 * Callback passing a possibly null seller value unchanged to the fragment's onSoldByClicked.
 */
package com.app.lulu.view.ui.product_list

internal class OnSoldByClickedReference(private val fragment :ProductListFragment):Function1<@ParameterName(name = "soldBY") String?, Unit> {
    override fun invoke(soldBy : String?){
        fragment.onSoldByClicked(soldBy)
    }
}
