/*
 * Produces the data binding for the fragment's current view by calling
 * FragmentProductListBinding's static bind(View) through reflection.
 */
package com.app.lulu.view.ui.product_list

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.app.lulu.databinding.FragmentProductListBinding

class ProductListFragmentBindingProvider(private val fragment: Fragment) :
    (Fragment) -> ViewDataBinding {
    override fun invoke(it: Fragment): FragmentProductListBinding {
        // The Fragment passed to invoke is ignored in favour of the constructor's fragment, and
        // requireView throws unless that fragment's view exists.
        return FragmentProductListBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as FragmentProductListBinding
    }
}
