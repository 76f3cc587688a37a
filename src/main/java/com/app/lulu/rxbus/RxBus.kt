/*
 * Process-wide event bus: publish emits RxEvent values into one shared flow, and listen narrows
 * that flow to a single subtype.
 */
package com.app.lulu.rxbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

object RxBus {
    /**
     * No replay or buffer: emit waits for current collectors, and events published while no one
     * collects are lost.
     */
    private val publisher = MutableSharedFlow<RxEvent>()
    val exposedPublisher: SharedFlow<RxEvent>
        get() = publisher.asSharedFlow()
    suspend fun publish(event: RxEvent) {
        publisher.emit(event)
    }

    inline fun <reified T> listen(): Flow<T> = exposedPublisher.filterIsInstance()
}
