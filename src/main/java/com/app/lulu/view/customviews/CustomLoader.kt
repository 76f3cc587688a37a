/*
 * Shows one non-cancelable, transparent, wrap-content loading dialog at a time, tracked in a
 * companion field. showLoader always clears any existing loader first, so repeated calls replace
 * it rather than stacking dialogs. hideLoader dismisses the dialog and forgets it, logging any
 * dismissal error.
 */
package com.app.lulu.view.customviews

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.app.lulu.databinding.LayoutLoaderBinding
import timber.log.Timber

class CustomLoader(context: Context) : Dialog(context) {

    private lateinit var binding: LayoutLoaderBinding

    companion object {
        /**
         * Single shared instance; null means no loader is tracked.
         */
        private var customLoader: CustomLoader? = null
        fun showLoader(context: Context) {
            hideLoader()
            if (customLoader == null) {
                customLoader = CustomLoader(context)
                customLoader?.run {
                    setCancelable(false)
                    show()
                }
            }
        }

        fun hideLoader() {
            if (customLoader != null) {
                if (customLoader?.isShowing == true) {
                    try {
                        customLoader?.dismiss()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                // Cleared even when the dialog was not showing or dismissal threw, so the next
                // showLoader starts fresh.
                customLoader = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutLoaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Transparent window so only the inflated layout's own views appear.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
