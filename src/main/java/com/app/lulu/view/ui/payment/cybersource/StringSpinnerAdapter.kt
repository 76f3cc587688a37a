/*
 * Shows a nullable list of strings as spinner rows, inflating the same data-bound layout for both
 * the closed spinner and its drop-down entries. Each call inflates a new row, ignores convertView,
 * and stores the binding in the shared binder field. A null list gives zero rows.
 */
package com.app.lulu.view.ui.payment.cybersource

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.app.lulu.R
import com.app.lulu.databinding.SpinnerStringLayoutBinding

class StringSpinnerAdapter(
    var context: Activity,
    var stringList: ArrayList<String>?,
) :
    BaseAdapter() {

    /**
     * Holds only the most recently inflated row's binding, because both view methods overwrite it
     * on every call.
     */
    lateinit var binder: SpinnerStringLayoutBinding
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        binder = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.spinner_string_layout,
            parent,
            false
        )
        binder.text = stringList?.get(position)
        binder.executePendingBindings()
        return binder.root
    }

    override fun getItem(position: Int): Any {
        // Returns an empty string when the list is null, so callers always receive a non-null
        // item.
        return stringList?.get(position) ?: ""
    }

    override fun getItemId(position: Int): Long {
        // Every position reports the same id, 0.
        return 0L
    }

    override fun getCount(): Int {
        return stringList?.size ?:0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binder = DataBindingUtil.inflate(inflater, R.layout.spinner_string_layout, parent, false)
        binder.text = stringList?.get(position)
        // Only drop-down rows get this padding of 20 pixels on every side. The closed view keeps
        // the layout's own spacing.
        binder.layout.setPadding(20, 20, 20, 20)
        binder.executePendingBindings()
        return binder.root
    }
}
