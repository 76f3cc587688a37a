/*
 * Carries the three string arguments of the MOCD details screen and converts them to and from a
 * Bundle and a SavedStateHandle. The two writers store each field under a key equal to its
 * property name, and the two readers look up the same keys, so these key strings must stay
 * identical across all four methods for a round trip to return an equal object. A missing key
 * falls back to an empty string, while a key that is present but holds null is rejected with
 * IllegalArgumentException.
 */
package com.app.lulu.view.ui.payment.mocd

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to an empty string, so building it with no arguments gives the same values
 * that fromBundle returns for an empty Bundle.
 */
data class MOCDDetailsFragmentArgs(
    val amount: String = "",
    val emiratesId: String = "",
    val recipientMobile: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Empty strings are stored as real values, so a reader finds the key present and takes the
        // read branch rather than the default branch; both give the same result.
        result.putString("amount", this.amount)
        result.putString("emiratesId", this.emiratesId)
        result.putString("recipientMobile", this.recipientMobile)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("amount", this.amount)
        result.set("emiratesId", this.emiratesId)
        result.set("recipientMobile", this.recipientMobile)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): MOCDDetailsFragmentArgs {
            // Set before any read, so the Bundle unpacks its contents with this class's loader.
            bundle.classLoader = MOCDDetailsFragmentArgs::class.java.classLoader
            val __amount : String
            // Example: a Bundle holding amount "25" and no emiratesId key gives amount "25" and
            // emiratesId ""; a null string stored under amount throws instead.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount") ?:
                        throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            } else {
                __amount = ""
            }
            val __emiratesId : String
            if (bundle.containsKey("emiratesId")) {
                __emiratesId = bundle.getString("emiratesId") ?:
                        throw IllegalArgumentException("Argument \"emiratesId\" is marked as non-null but was passed a null value.")
            } else {
                __emiratesId = ""
            }
            val __recipientMobile : String
            if (bundle.containsKey("recipientMobile")) {
                __recipientMobile = bundle.getString("recipientMobile") ?:
                        throw IllegalArgumentException("Argument \"recipientMobile\" is marked as non-null but was passed a null value.")
            } else {
                __recipientMobile = ""
            }
            return MOCDDetailsFragmentArgs(__amount, __emiratesId, __recipientMobile)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MOCDDetailsFragmentArgs {
            // Nullable because the handle's lookup is untyped; the null check below keeps a null
            // from reaching the non-null constructor parameter.
            val __amount : String?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                __amount = ""
            }
            val __emiratesId : String?
            if (savedStateHandle.contains("emiratesId")) {
                __emiratesId = savedStateHandle["emiratesId"]
                if (__emiratesId == null) {
                    throw IllegalArgumentException("Argument \"emiratesId\" is marked as non-null but was passed a null value")
                }
            } else {
                __emiratesId = ""
            }
            val __recipientMobile : String?
            if (savedStateHandle.contains("recipientMobile")) {
                __recipientMobile = savedStateHandle["recipientMobile"]
                if (__recipientMobile == null) {
                    throw IllegalArgumentException("Argument \"recipientMobile\" is marked as non-null but was passed a null value")
                }
            } else {
                __recipientMobile = ""
            }
            return MOCDDetailsFragmentArgs(__amount, __emiratesId, __recipientMobile)
        }
    }
}
