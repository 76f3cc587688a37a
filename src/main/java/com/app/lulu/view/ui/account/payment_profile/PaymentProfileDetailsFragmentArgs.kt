/*
 * Holds the screen's single navigation argument, a nullable payment card model stored under
 * "payment_profile_details", and converts it to and from a Bundle or a SavedStateHandle. Each
 * method chooses the storage form at run time: Parcelable if the model class implements it,
 * otherwise Serializable. If the class implements neither, the method throws
 * UnsupportedOperationException. The value may be null, but the key itself is required, and both
 * readers throw IllegalArgumentException when it is absent.
 */
package com.app.lulu.view.ui.account.payment_profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import java.io.Serializable

data class PaymentProfileDetailsFragmentArgs(
  val paymentProfileDetails: PaymentProfileCardModel?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java)) {
      result.putParcelable("payment_profile_details",
          this.paymentProfileDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java)) {
      result.putSerializable("payment_profile_details",
          this.paymentProfileDetails as Serializable?)
    } else {
      // Reached only when the model class implements neither Parcelable nor Serializable.
      throw UnsupportedOperationException(PaymentProfileCardModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java)) {
      // The same type check as in toBundle decides which cast is applied before storing.
      result.set("payment_profile_details", this.paymentProfileDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java)) {
      result.set("payment_profile_details", this.paymentProfileDetails as Serializable?)
    } else {
      throw UnsupportedOperationException(PaymentProfileCardModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentProfileDetailsFragmentArgs {
      // Sets the class loader so the app's model class can be resolved when the bundle unparcels
      // the stored value.
      bundle.setClassLoader(PaymentProfileDetailsFragmentArgs::class.java.getClassLoader())
      val __paymentProfileDetails : PaymentProfileCardModel?
      if (bundle.containsKey("payment_profile_details")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java)) {
          // The value comes back in whichever form toBundle stored it and is cast back to the
          // model type.
          __paymentProfileDetails = bundle.get("payment_profile_details") as
              PaymentProfileCardModel?
        } else {
          throw UnsupportedOperationException(PaymentProfileCardModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_profile_details\" is missing and does not have an android:defaultValue")
      }
      return PaymentProfileDetailsFragmentArgs(__paymentProfileDetails)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaymentProfileDetailsFragmentArgs {
      val __paymentProfileDetails : PaymentProfileCardModel?
      if (savedStateHandle.contains("payment_profile_details")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentProfileCardModel::class.java)) {
          // The handle returns the stored object as it was set, so a typed get needs no
          // conversion.
          __paymentProfileDetails = savedStateHandle.get<PaymentProfileCardModel?>("payment_profile_details")
        } else {
          throw UnsupportedOperationException(PaymentProfileCardModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_profile_details\" is missing and does not have an android:defaultValue")
      }
      return PaymentProfileDetailsFragmentArgs(__paymentProfileDetails)
    }
  }
}
