/*
 * A property delegate that builds a fragment's data binding on first access and reuses it until
 * the fragment's current view is destroyed. The init block watches the fragment lifecycle so that
 * viewLifecycleOwnerLiveData is observed only between the fragment's onCreate and onDestroy. Each
 * new view lifecycle is hooked so that its destruction clears the cached binding, and getValue
 * refills the cache.
 */
package com.app.lulu.utils

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import timber.log.Timber
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragViewBinder<out T : ViewDataBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (Fragment) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Cached binding for the current view; the view lifecycle's onDestroy clears it so the next
     * view gets a fresh binding.
     */
    private var _value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Drops the cached binding whenever the fragment's view is destroyed
            val viewLifecycleOwnerLiveDataObserver =
                Observer<LifecycleOwner?> {
                    // A null owner means there is no view at this point, so nothing is registered.
                    val viewLifecycleOwner = it ?: return@Observer
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            _value = null
                        }
                    })
                }

            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        _value?.let { return it }

        try {
            // viewLifecycleOwner throws when the fragment has no view, which lands in the catch;
            // of the lifecycle states, only DESTROYED fails the INITIALIZED check.
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("Fragment view is destroyed.")
            }
        }catch (ex : Exception) {
           Timber.e(ex)
           // Without a live view, the binding is built and returned but not cached, so each such
           // access creates a new one.
           return viewBindingFactory(thisRef)
        }
        return viewBindingFactory(thisRef).also { _value = it }
    }
}
