/*
 * Wraps a downstream collector and forwards only RxEvent.ProductListParams values; every other
 * emitted value is dropped without error.
 */
package com.app.lulu.view.ui.product_list

import com.app.lulu.rxbus.RxEvent

import kotlinx.coroutines.flow.FlowCollector

class LayoutTypeListenCollector<T>(
    private val collector:  kotlinx.coroutines.flow.FlowCollector<T>,
) : FlowCollector<T> {


    override suspend fun emit(value: T) {

        if (value is RxEvent.ProductListParams) {
            collector.emit(value)
        }
    }
}
