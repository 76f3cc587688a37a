package com.app.lulu.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This class could be used from a Fragment as a delegate to clear references automatically on
 * onDestroyView.
 *
 * This class handles clearing references for binding, adapters... on the onDestroyView callback
 *
 * ***USAGE***
 * private var binding by AutoClearedValue<FragmentTestBinding>()
 * override fun onCreateView(
 *  inflater: LayoutInflater,
 *  container: ViewGroup?,
 *  savedInstanceState: Bundle?
 *  ): View {
 *    binding = FragmentTestBinding.inflate(inflater, container, false)
 *    return binding.root
 *  }
 *
 * ~or~
 * private var mAdapter by AutoClearedValue<RecyclerView.Adapter<*>>()
 * override fun onCreateView(
 *  inflater: LayoutInflater,
 *  container: ViewGroup?,
 *  savedInstanceState: Bundle?
 *  ): View {
 *    mAdapter = YourAdapter()
 *    return binding.root
 *  }
 */
class AutoClearedValue<T : Any> : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {

    /**
     * Null before the first set and after the view is destroyed.
     */
    private var _value: T? = null

    /**
     * Throws IllegalStateException when read before any set or after onDestroyView, so reads must
     * stay within the view lifecycle.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _value ?: throw IllegalStateException(
            "Trying to call an auto-cleared value outside of the view lifecycle."
        )
    }

    /**
     * Must be called while the fragment has a view, since viewLifecycleOwner throws otherwise.
     * Removing before adding keeps a single registration when the value is set repeatedly.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Start remove the this as an observer
        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
        _value = value
        // Start observing the view lifecycle
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Fires for the view lifecycle, not the fragment's, so the value is dropped on every
     * onDestroyView and must be set again for the next view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        _value = null
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
