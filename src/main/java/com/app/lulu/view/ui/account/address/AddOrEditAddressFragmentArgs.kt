/*
 * Carries the four arguments of the add-or-edit address screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys, so whatever one writer produces its
 * matching reader can rebuild. Both readers require every key to be present, throwing
 * IllegalArgumentException for a missing one even when the property is nullable. A present key
 * with a null value is accepted for all but fromFragment. The address is stored as Parcelable or
 * Serializable depending on which interface the Addresse class implements, decided at runtime by
 * reflection.
 */
package com.app.lulu.view.ui.account.address

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.app.lulu.data.remote.responses.account.AddressListApi.Addresse

import java.io.Serializable

/**
 * fromFragment is the only non-nullable argument, and both readers reject a null value for it.
 */
public data class AddOrEditAddressFragmentArgs(
  val addressId: String?,
  val address: Addresse?,
  val fromFragment: String,
  val requiredAddress: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("addressId", this.addressId)
    // The test inspects the Addresse class, not the instance, so a null address is still written
    // under its key through whichever branch the class qualifies for.
    if (Parcelable::class.java.isAssignableFrom(Addresse::class.java)) {
      result.putParcelable("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Addresse::class.java)) {
      result.putSerializable("address", this.address as Serializable?)
    } else {
      // Reached only when Addresse implements neither interface; then every call throws, whatever
      // the address value.
      throw UnsupportedOperationException(Addresse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("fromFragment", this.fromFragment)
    result.putString("requiredAddress", this.requiredAddress)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle reads back exactly what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("addressId", this.addressId)
    if (Parcelable::class.java.isAssignableFrom(Addresse::class.java)) {
      result.set("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Addresse::class.java)) {
      result.set("address", this.address as Serializable?)
    } else {
      throw UnsupportedOperationException(Addresse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("fromFragment", this.fromFragment)
    result.set("requiredAddress", this.requiredAddress)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddOrEditAddressFragmentArgs {
      // The class loader lets the bundle unmarshal the address object with the app's classes
      // before bundle.get runs.
      bundle.setClassLoader(AddOrEditAddressFragmentArgs::class.java.classLoader)
      val `addressId`: String?
      if (bundle.containsKey("addressId")) {
        // Only a missing key is an error; a key stored with a null value yields a null addressId.
        `addressId` = bundle.getString("addressId")
      } else {
        throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
      }
      val `address`: Addresse?
      if (bundle.containsKey("address")) {
        if (Parcelable::class.java.isAssignableFrom(Addresse::class.java) ||
            Serializable::class.java.isAssignableFrom(Addresse::class.java)) {
          // The value is read untyped and cast, so a value of another class stored under "address"
          // fails with ClassCastException here.
          `address` = bundle.get("address") as Addresse?
        } else {
          throw UnsupportedOperationException(Addresse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
      }
      val `fromFragment`: String?
      if (bundle.containsKey("fromFragment")) {
        `fromFragment` = bundle.getString("fromFragment")
        // Unlike the other strings, a present but null fromFragment is rejected, keeping the
        // non-null property type honest.
        if (`fromFragment` == null) {
          throw IllegalArgumentException("Argument \"fromFragment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
      }
      val `requiredAddress`: String?
      if (bundle.containsKey("requiredAddress")) {
        // requiredAddress follows the addressId rule: the key must exist, but its value may be
        // null.
        `requiredAddress` = bundle.getString("requiredAddress")
      } else {
        throw IllegalArgumentException("Required argument \"requiredAddress\" is missing and does not have an android:defaultValue")
      }
      return AddOrEditAddressFragmentArgs(addressId, address, fromFragment, requiredAddress)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddOrEditAddressFragmentArgs {
      val `addressId`: String?
      if (savedStateHandle.contains("addressId")) {
        // Same presence rule as fromBundle: a missing key throws, a stored null is kept as null.
        `addressId` = savedStateHandle["addressId"]
      } else {
        throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
      }
      val `address`: Addresse?
      if (savedStateHandle.contains("address")) {
        if (Parcelable::class.java.isAssignableFrom(Addresse::class.java) ||
            Serializable::class.java.isAssignableFrom(Addresse::class.java)) {
          // No class loader step is needed here, since the handle holds the object itself rather
          // than a marshalled form.
          `address` = savedStateHandle["address"]
        } else {
          throw UnsupportedOperationException(Addresse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
      }
      val `fromFragment`: String?
      if (savedStateHandle.contains("fromFragment")) {
        `fromFragment` = savedStateHandle["fromFragment"]
        if (`fromFragment` == null) {
          // This message matches the Bundle reader's except for the missing final period.
          throw IllegalArgumentException("Argument \"fromFragment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
      }
      val `requiredAddress`: String?
      if (savedStateHandle.contains("requiredAddress")) {
        `requiredAddress` = savedStateHandle["requiredAddress"]
      } else {
        throw IllegalArgumentException("Required argument \"requiredAddress\" is missing and does not have an android:defaultValue")
      }
      // All four values are now known to have come from present keys, with fromFragment proven
      // non-null.
      return AddOrEditAddressFragmentArgs(addressId, address, fromFragment, requiredAddress)
    }
  }
}
