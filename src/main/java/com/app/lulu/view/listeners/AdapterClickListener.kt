/*
 * Callbacks for clicks on adapter items and their child views; both default to doing nothing.
 */
package com.app.lulu.view.listeners

import android.view.View

interface AdapterClickListener<T> {

    fun onItemClicked(obj: T, position: Int) {}

    fun onChildClicked(view: View, item: T, position: Int) {}
}
