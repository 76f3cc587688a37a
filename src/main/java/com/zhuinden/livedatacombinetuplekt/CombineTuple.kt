/*
 * Merges two, three, four or six LiveData sources into one LiveData of a tuple of their current
 * values, using one MediatorLiveData per call. Nothing is emitted until some source has a value,
 * and the mediator observes its sources only while it has an active observer of its own.
 */
package com.zhuinden.livedatacombinetuplekt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zhuinden.tupleskt.Tuple4
import com.zhuinden.tupleskt.Tuple6

/**
 * Each combineTuple emits a new tuple whenever any source changes; a source without a value yet
 * gives null in its slot.
 */
private fun <R> combine(vararg sources: LiveData<*>, tuple: () -> R): LiveData<R> {
    val mediator = MediatorLiveData<R>()
    // Each observer rebuilds the whole tuple from every source's current value rather than from
    // the changed one. Passing the same LiveData twice throws, because MediatorLiveData refuses
    // one source with two different observers.
    sources.forEach { source -> mediator.addSource(source) { mediator.value = tuple() } }
    return mediator
}

fun <T1, T2> combineTuple(f1: LiveData<T1>, f2: LiveData<T2>): LiveData<Pair<T1?, T2?>> =
    combine(f1, f2) { Pair(f1.value, f2.value) }

fun <T1, T2, T3> combineTuple(f1: LiveData<T1>, f2: LiveData<T2>, f3: LiveData<T3>): LiveData<Triple<T1?, T2?, T3?>> =
    combine(f1, f2, f3) { Triple(f1.value, f2.value, f3.value) }

fun <T1, T2, T3, T4> combineTuple(
    f1: LiveData<T1>, f2: LiveData<T2>, f3: LiveData<T3>, f4: LiveData<T4>
): LiveData<Tuple4<T1?, T2?, T3?, T4?>> =
    combine(f1, f2, f3, f4) { Tuple4(f1.value, f2.value, f3.value, f4.value) }

fun <T1, T2, T3, T4, T5, T6> combineTuple(
    f1: LiveData<T1>, f2: LiveData<T2>, f3: LiveData<T3>, f4: LiveData<T4>, f5: LiveData<T5>, f6: LiveData<T6>
): LiveData<Tuple6<T1?, T2?, T3?, T4?, T5?, T6?>> =
    combine(f1, f2, f3, f4, f5, f6) { Tuple6(f1.value, f2.value, f3.value, f4.value, f5.value, f6.value) }
