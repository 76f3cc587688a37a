/*
 * Feeds a MediatorLiveData with a Tuple12 built from twelve LiveData sources, reading each
 * source's current value every time this observer is notified. The notified value fills the fourth
 * slot in place of f4's stored value.
 */
package com.zhuinden.livedatacombinetuplekt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zhuinden.tupleskt.Tuple12

internal class CombineTuple12SkipNullObserver<T>(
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
    private val f12: LiveData<Any?>
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // the changed value stands in for the fourth source
        if(f1.value != null && f2.value != null && f3.value != null && t != null && f5.value != null && f6.value != null && f7.value != null && f8.value != null &&
            f9.value != null && f10.value != null && f11.value != null && f12.value != null)
        {
            // Reached only when all twelve values are non-null. Otherwise the mediator keeps
            // whatever it last held, and no emission happens.
            mediator.value = Tuple12(f1.value, f2.value, f3.value, t, f5.value, f6.value, f7.value, f8.value, f9.value, f10.value, f11.value, f12.value)
        }
    }
}
