/*
 * Feeds a MediatorLiveData with a Tuple13 built from thirteen LiveData sources, reading each
 * source's current value every time this observer is notified. The notified value fills the third
 * slot in place of f3's stored value.
 */
package com.zhuinden.livedatacombinetuplekt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zhuinden.tupleskt.Tuple13

internal class CombineTuple13SkipNullObserver<T>(
    private val mediator: MediatorLiveData<Any?>,
    private val f1: LiveData<Any?>,
    private val f2: LiveData<Any?>,
    private val f3: LiveData<Any?>,
    private val f4: LiveData<Any?>,
    private val f5: LiveData<Any?>,
    private val f6: LiveData<Any?>,
    private val f7: LiveData<Any?>,
    private val f8: LiveData<Any?>,
    private val f9: LiveData<Any?>,
    private val f10: LiveData<Any?>,
    private val f11: LiveData<Any?>,
    private val f12: LiveData<Any?>,
    private val f13: LiveData<Any?>
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // the changed value stands in for the third source
        if(f1.value != null && f2.value != null && t != null && f4.value != null && f5.value != null && f6.value != null && f7.value != null && f8.value != null &&
            f9.value != null && f10.value != null && f11.value != null && f12.value != null && f13.value != null)
        {
            // Runs only when all thirteen values are non-null; a single null leaves the mediator's
            // previous value untouched. Assigning value directly must happen on the main thread.
            mediator.value = Tuple13(f1.value, f2.value, t, f4.value, f5.value, f6.value, f7.value, f8.value, f9.value, f10.value, f11.value, f12.value, f13.value)
        }
    }
}
