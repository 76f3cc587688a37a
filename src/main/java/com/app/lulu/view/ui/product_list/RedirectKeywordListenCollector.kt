/*
 * Sits between a source flow and its downstream collector, checking each emitted value's type;
 * non-matching values are discarded without any signal.
 */
package com.app.lulu.view.ui.product_list

import com.app.lulu.rxbus.RxEvent

import kotlinx.coroutines.flow.FlowCollector

// Passes on only ProductRedirectUrl events
class RedirectKeywordListenCollector<T>(
    private val collector:  kotlinx.coroutines.flow.FlowCollector<T>,
) : FlowCollector<T> {


    override suspend fun emit(value: T) {

        if (value is RxEvent.ProductRedirectUrl) {
            collector.emit(value)
        }
    }
}
