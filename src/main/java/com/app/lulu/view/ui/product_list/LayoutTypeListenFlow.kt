/*
 * Filters the source flow down to RxEvent.ProductListParams events by collecting it through
 * LayoutTypeListenCollector, once per downstream collector.
 */
package com.app.lulu.view.ui.product_list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LayoutTypeListenFlow(
    private val source: Flow<Any>
) : Flow<Any>{
    override suspend fun collect(collector: FlowCollector<Any>) {

        source.collect(LayoutTypeListenCollector(collector))
    }
}
