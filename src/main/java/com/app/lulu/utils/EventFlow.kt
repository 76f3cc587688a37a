/*
 * Helpers for one-shot UI events: a shared flow with no replay and one spare buffer slot, and a
 * collector that hands events to a lifecycle owner through LiveData and skips events that arrive
 * too close together.
 */
package com.app.lulu.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Late subscribers miss earlier events. The spare slot lets one emit finish without waiting for a
 * busy collector.
 */
inline fun <reified T> mutableEventFlow() =
    MutableSharedFlow<T>(replay = 0, extraBufferCapacity = 1)


fun <T> SharedFlow<T>.collectEventOn(
    lifecycleOwner: LifecycleOwner,
    interval: Long = 500,
    block: (T) -> Unit
) {
    // A zero timeout stops collection as soon as the owner is inactive. Events sent meanwhile are
    // lost, and the timer resets. With interval 500, events at 0, 200 and 600 ms deliver only 0
    // and 600.
    val flowLiveData = liveData<T>(context = EmptyCoroutineContext, timeoutInMs = 0) {
        var lastEmittedForTime: Long = 0
        collect {
            // Drop events arriving within interval ms of the last emitted one
            if (System.currentTimeMillis() - lastEmittedForTime >= interval) {
                emit(it)
                lastEmittedForTime = System.currentTimeMillis()
            }
        }
    }
    flowLiveData.observe(lifecycleOwner) {
        block(it)
    }
}
