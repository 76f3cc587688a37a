/*
 * Filters the source flow to RxEvent.ProductRedirectUrl events by routing each collection through
 * RedirectKeywordListenCollector.
 */
package com.app.lulu.view.ui.product_list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedirectKeywordListenFlow(
    private val source: Flow<Any>
) : Flow<Any>{
    override suspend fun collect(collector: FlowCollector<Any>) {

        source.collect(RedirectKeywordListenCollector(collector))
    }
}
