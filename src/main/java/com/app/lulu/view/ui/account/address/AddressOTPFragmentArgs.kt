/*
 * Holds the nine navigation arguments for an address OTP screen and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each property under a key
 * equal to its name. fromBundle and fromSavedStateHandle read those same keys back and throw
 * IllegalArgumentException when a key is absent or when a non-null String holds null. The address
 * is stored as Parcelable or Serializable, depending on which one AddressListApi.Addresse
 * implements. All four methods throw UnsupportedOperationException if it implements neither. The
 * key strings must stay identical in all four methods, or a round trip fails with a
 * missing-argument error.
 */
package com.app.lulu.view.ui.account.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.remote.responses.account.AddressListApi
import java.io.Serializable

/**
 * Four properties are nullable: address, requiredAddress, addressId and fromFragment. Their keys
 * must still be present when reading, because every argument is required and none has a default.
 */
data class AddressOTPFragmentArgs(
    val address: AddressListApi.Addresse?,
    val selectedCountryNameCode: String,
    val phoneNumber: String,
    val phoneNumberOptional: String,
    val requiredAddress: String?,
    val addressId: String?,
    val formattedPhoneNumber: String,
    val fromFragment: String?,
    val isForUpdate: Boolean
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. A nullable property that is null is still written as a
     * null entry, so containsKey stays true and fromBundle accepts it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the class, not on the instance, so a null address goes through the
        // same branch; casting null to Parcelable? simply yields null.
        if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
            result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
            result.putSerializable("address", this.address as Serializable?)
        } else {
            // Thrown even when address is null, because the decision depends only on the declared
            // type.
            throw UnsupportedOperationException(AddressListApi.Addresse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each key here must match the one read in fromBundle. Renaming only one side makes
        // fromBundle throw "Required argument ... is missing".
        result.putString("selectedCountryNameCode", this.selectedCountryNameCode)
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("phoneNumberOptional", this.phoneNumberOptional)
        result.putString("requiredAddress", this.requiredAddress)
        result.putString("addressId", this.addressId)
        result.putString("formattedPhoneNumber", this.formattedPhoneNumber)
        result.putString("fromFragment", this.fromFragment)
        // Stored as a primitive boolean, which fromBundle reads back with getBoolean.
        result.putBoolean("isForUpdate", this.isForUpdate)
        return result
    }

    /**
     * Writes the same key set as toBundle, but into a new SavedStateHandle through the indexing
     * operator instead of typed put calls.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same class-level Parcelable-then-Serializable check as toBundle, so both
        // outputs store address in the same form.
        if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
            result["address"] = this.address as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
            result["address"] = this.address as Serializable?
        } else {
            throw UnsupportedOperationException(AddressListApi.Addresse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["selectedCountryNameCode"] = this.selectedCountryNameCode
        result["phoneNumber"] = this.phoneNumber
        result["phoneNumberOptional"] = this.phoneNumberOptional
        result["requiredAddress"] = this.requiredAddress
        result["addressId"] = this.addressId
        result["formattedPhoneNumber"] = this.formattedPhoneNumber
        result["fromFragment"] = this.fromFragment
        // Stored as a boxed Boolean. fromSavedStateHandle therefore checks it for null before
        // unboxing.
        result["isForUpdate"] = this.isForUpdate
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressOTPFragmentArgs {
            // Setting the class loader before any get lets the Bundle resolve the app's own
            // Parcelable or Serializable class for address when it unmarshals the value.
            bundle.classLoader = AddressOTPFragmentArgs::class.java.classLoader
            val __address: AddressListApi.Addresse?
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java) || Serializable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
                    // Bundle.get is untyped, so the cast is what gives the value its type. A
                    // stored value of another type throws ClassCastException here, while a stored
                    // null becomes a null address.
                    __address = bundle.get("address") as AddressListApi.Addresse?
                } else {
                    throw UnsupportedOperationException(AddressListApi.Addresse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }

            // Each non-null String follows the same two-step rule: the key must exist, and its
            // value must not be null. For example, a Bundle with phoneNumber mapped to null fails
            // at the null check, not at the presence check.
            val __selectedCountryNameCode : String?
            if (bundle.containsKey("selectedCountryNameCode")) {
                __selectedCountryNameCode = bundle.getString("selectedCountryNameCode")
                if (__selectedCountryNameCode == null) {
                    throw IllegalArgumentException("Argument \"selectedCountryNameCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCountryNameCode\" is missing and does not have an android:defaultValue")
            }

            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }

            val __phoneNumberOptional : String?
            if (bundle.containsKey("phoneNumberOptional")) {
                __phoneNumberOptional = bundle.getString("phoneNumberOptional")
                if (__phoneNumberOptional == null) {
                    throw IllegalArgumentException("Argument \"phoneNumberOptional\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumberOptional\" is missing and does not have an android:defaultValue")
            }

            // Here, and for addressId and fromFragment, only presence is checked. A Bundle built
            // by toBundle with requiredAddress = null contains the key, so getString returns null
            // and the null is kept.
            val __requiredAddress : String?
            if (bundle.containsKey("requiredAddress")) {
                __requiredAddress = bundle.getString("requiredAddress")
            } else {
                throw IllegalArgumentException("Required argument \"requiredAddress\" is missing and does not have an android:defaultValue")
            }

            val __addressId : String?
            if (bundle.containsKey("addressId")) {
                __addressId = bundle.getString("addressId")
            } else {
                throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
            }

            val __formattedPhoneNumber : String?
            if (bundle.containsKey("formattedPhoneNumber")) {
                __formattedPhoneNumber = bundle.getString("formattedPhoneNumber")
                if (__formattedPhoneNumber == null) {
                    throw IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formattedPhoneNumber\" is missing and does not have an android:defaultValue")
            }

            val __fromFragment : String?
            if (bundle.containsKey("fromFragment")) {
                __fromFragment = bundle.getString("fromFragment")
            } else {
                throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
            }
            val __isForUpdate : Boolean
            if (bundle.containsKey("isForUpdate")) {
                // Bundle.getBoolean returns false when the stored value is not a boolean. A wrong
                // type under this key therefore reads as false instead of throwing.
                __isForUpdate = bundle.getBoolean("isForUpdate")
            } else {
                throw IllegalArgumentException("Required argument \"isForUpdate\" is missing and does not have an android:defaultValue")
            }
            // The arguments are positional and must follow the primary constructor's order.
            // Swapping two String values would still compile but would silently mix fields up.
            return AddressOTPFragmentArgs(__address, __selectedCountryNameCode, __phoneNumber, __phoneNumberOptional, __requiredAddress, __addressId,__formattedPhoneNumber, __fromFragment, __isForUpdate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressOTPFragmentArgs {
            val __address : AddressListApi.Addresse?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java) || Serializable::class.java.isAssignableFrom(AddressListApi.Addresse::class.java)) {
                    // The type argument does not check the stored object's class at this point. A
                    // value of the wrong type fails only when it is later used as an Addresse.
                    __address = savedStateHandle.get<AddressListApi.Addresse?>("address")

                } else {
                    throw UnsupportedOperationException(AddressListApi.Addresse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }

            val __selectedCountryNameCode : String?
            if (savedStateHandle.contains("selectedCountryNameCode")) {
                // The indexing get takes its type, String?, from the declared local. The null
                // check that follows enforces the non-null contract.
                __selectedCountryNameCode = savedStateHandle["selectedCountryNameCode"]
                if (__selectedCountryNameCode == null) {
                    throw IllegalArgumentException("Argument \"selectedCountryNameCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCountryNameCode\" is missing and does not have an android:defaultValue")
            }

            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }

            val __phoneNumberOptional : String?
            if (savedStateHandle.contains("phoneNumberOptional")) {
                __phoneNumberOptional = savedStateHandle["phoneNumberOptional"]
                if (__phoneNumberOptional == null) {
                    throw IllegalArgumentException("Argument \"phoneNumberOptional\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumberOptional\" is missing and does not have an android:defaultValue")
            }

            val __requiredAddress : String?
            if (savedStateHandle.contains("requiredAddress")) {
                // Null is accepted for this key, matching fromBundle. toSavedStateHandle writes
                // null entries for null values, so the presence check still passes.
                __requiredAddress = savedStateHandle["requiredAddress"]
            } else {
                throw IllegalArgumentException("Required argument \"requiredAddress\" is missing and does not have an android:defaultValue")
            }

            val __addressId : String?
            if (savedStateHandle.contains("addressId")) {
                // Same presence-only rule as requiredAddress, so a null addressId is kept as null.
                __addressId = savedStateHandle["addressId"]
            } else {
                throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
            }

            val __formattedPhoneNumber : String?
            if (savedStateHandle.contains("formattedPhoneNumber")) {
                __formattedPhoneNumber = savedStateHandle["formattedPhoneNumber"]
                if (__formattedPhoneNumber == null) {
                    throw IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formattedPhoneNumber\" is missing and does not have an android:defaultValue")
            }

            val __fromFragment : String?
            if (savedStateHandle.contains("fromFragment")) {
                // Same presence-only rule, so a null fromFragment passes through.
                __fromFragment = savedStateHandle["fromFragment"]
            } else {
                throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
            }
            val __isForUpdate : Boolean
            if (savedStateHandle.contains("isForUpdate")) {
                // A SavedStateHandle can hold a null under a Boolean key, whereas getBoolean
                // cannot return one. The value is read as Boolean? and rejected if null before it
                // is assigned to the non-null local.
                val storedIsForUpdate : Boolean? = savedStateHandle["isForUpdate"]
                if (storedIsForUpdate == null) {
                    throw IllegalArgumentException("Argument \"isForUpdate\" of type boolean does not support null values")
                }
                __isForUpdate = storedIsForUpdate
            } else {
                throw IllegalArgumentException("Required argument \"isForUpdate\" is missing and does not have an android:defaultValue")
            }
            // Uses the same positional order as in fromBundle. Both factories must change together
            // whenever the constructor's parameters change.
            return AddressOTPFragmentArgs(__address, __selectedCountryNameCode, __phoneNumber, __phoneNumberOptional, __requiredAddress, __addressId,__formattedPhoneNumber, __fromFragment, __isForUpdate)
        }
    }
}
