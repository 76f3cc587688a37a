/*
 * Two-argument callback forwarding a variant id and then a code, in that order, to the fragment's
 * onItemClicked.
 */
package com.app.lulu.view.ui.product_list

internal class OnItemClickedReference(private val fragment :ProductListFragment):Function2<@ParameterName(name = "variantId") String, @ParameterName(name = "code") String, Unit> {
    override fun invoke(variantId : String, code : String){
        fragment.onItemClicked(variantId,code)
    }
}
