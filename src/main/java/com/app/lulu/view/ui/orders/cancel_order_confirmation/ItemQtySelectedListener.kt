/*
 * Records the quantity picked in a row's spinner onto that row's ProductsModel. The adapter reads
 * this back as selectedCancellationQty to compute the price and to restore the selection when the
 * row is bound again.
 */
package com.app.lulu.view.ui.orders.cancel_order_confirmation

import android.view.View
import android.widget.AdapterView
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.databinding.ItemCancelOrderConfirmationBinding

class ItemQtySelectedListener(
    private val binding: ItemCancelOrderConfirmationBinding,
    private val item: ProductsModel,
    private val qtyList: List<Int>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        binding.spinnerQty.setSelection(pos)
        // pos indexes the same list handed to the spinner's ArrayAdapter, so qtyList[pos] is
        // exactly the quantity the user sees.
        item.selectedCancellationQty = qtyList[pos]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //Ignore the call back , nothing happened
    }

}
