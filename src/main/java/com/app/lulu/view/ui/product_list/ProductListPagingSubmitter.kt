/*
 * Receives each PagingData and submits it to the fragment's product adapter, bound to the
 * fragment's view lifecycle.
 */
package com.app.lulu.view.ui.product_list

import androidx.paging.PagingData

import com.app.lulu.data.models.product_lists.PlpItem

internal class ProductListPagingSubmitter(private val fragment: ProductListFragment) : Function1<PagingData<PlpItem>?, Unit> {
    public override fun invoke(data: PagingData<PlpItem>?) {
        // Submit data to the adapter
        fragment.productAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, data!!)
        fragment.productAdapter.wishListProducts


    }
}
