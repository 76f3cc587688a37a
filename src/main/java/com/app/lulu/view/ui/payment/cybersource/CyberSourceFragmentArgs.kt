/*
 * Holds two optional string arguments for a navigation destination and converts them to and from a
 * Bundle and a SavedStateHandle, using the keys totalAmount and paymentType in every direction.
 */
package com.app.lulu.view.ui.payment.cybersource

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields default to an empty string but may also be null.
 */
data class CyberSourceFragmentArgs(
    val totalAmount: String? = "",
    val paymentType: String? = "",
) : NavArgs {
    /**
     * Writes both keys even when a value is null, so fromBundle on the result gives back an equal
     * object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("totalAmount", this.totalAmount)
        result.putString("paymentType", this.paymentType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["totalAmount"] = this.totalAmount
        result["paymentType"] = this.paymentType
        return result
    }

    companion object {
        /**
         * A missing key yields an empty string, while a key present with a null value yields null;
         * for example a bundle holding only paymentType = "card" gives totalAmount "" and
         * paymentType "card".
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CyberSourceFragmentArgs {
            bundle.classLoader = CyberSourceFragmentArgs::class.java.classLoader
            val __totalAmount : String?
            if (bundle.containsKey("totalAmount")) {
                __totalAmount = bundle.getString("totalAmount")
            } else {
                __totalAmount = ""
            }

            val __paymentType : String?
            if (bundle.containsKey("paymentType")) {
                __paymentType = bundle.getString("paymentType")
            } else {
                __paymentType = ""
            }

            return CyberSourceFragmentArgs(
                totalAmount = __totalAmount,
                paymentType = __paymentType)
        }

        /**
         * Uses the same rules as fromBundle: an absent key becomes an empty string and a stored
         * null stays null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CyberSourceFragmentArgs {
            val __totalAmount : String?
            if (savedStateHandle.contains("totalAmount")) {
                __totalAmount = savedStateHandle["totalAmount"]
            } else {
                __totalAmount = ""
            }

            val __paymentType : String?
            if (savedStateHandle.contains("paymentType")) {
                __paymentType = savedStateHandle["paymentType"]
            } else {
                __paymentType = ""
            }

            return CyberSourceFragmentArgs(
                totalAmount = __totalAmount,
                paymentType = __paymentType)
        }
    }
}
