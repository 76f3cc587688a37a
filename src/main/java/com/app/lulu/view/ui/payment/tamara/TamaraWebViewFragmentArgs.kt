/*
 * Carries the two string arguments of the payment web-view screen, the transaction URL and the
 * payment provider. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "transactionUrl" and "paymentProvider". A missing key falls back to an empty string. A key that
 * is present but holds null throws IllegalArgumentException. So toBundle followed by fromBundle
 * gives back an equal instance.
 */
package com.app.lulu.view.ui.payment.tamara

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TamaraWebViewFragmentArgs(
    val transactionUrl: String = "",
    val paymentProvider: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transactionUrl", this.transactionUrl)
        result.putString("paymentProvider", this.paymentProvider)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("transactionUrl", this.transactionUrl)
        result.set("paymentProvider", this.paymentProvider)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TamaraWebViewFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = TamaraWebViewFragmentArgs::class.java.classLoader
            // For example, a bundle holding only transactionUrl="x" yields ("x", ""), while
            // transactionUrl mapped to null throws.
            val result = TamaraWebViewFragmentArgs(
                if (bundle.containsKey("transactionUrl")) bundle.getString("transactionUrl") ?: throw IllegalArgumentException(
                        "Argument \"transactionUrl\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("paymentProvider")) bundle.getString("paymentProvider") ?: throw IllegalArgumentException(
                        "Argument \"paymentProvider\" is marked as non-null but was passed a null value.") else ""
            )
            return result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TamaraWebViewFragmentArgs {
            // Follows the same rules as fromBundle, but reads from the handle and sets no class
            // loader.
            val result = TamaraWebViewFragmentArgs(
                if (savedStateHandle.contains("transactionUrl")) savedStateHandle.get<String>("transactionUrl") ?: throw
                        IllegalArgumentException("Argument \"transactionUrl\" is marked as non-null but was passed a null value") else "",
                if (savedStateHandle.contains("paymentProvider")) savedStateHandle.get<String>("paymentProvider") ?: throw
                        IllegalArgumentException("Argument \"paymentProvider\" is marked as non-null but was passed a null value") else ""
            )
            return result
        }
    }
}
