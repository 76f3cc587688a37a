/*
 * Card entry for a payment profile that is serialized with kotlinx.serialization and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, so any field that is added or moved must change both.
 * isSelected is marked @Contextual, so the serializer needs a contextual serializer registered for
 * ObservableBoolean.
 */
package com.app.lulu.data.models.payment_profile

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.app.lulu.data.remote.responses.account.AddressListApi
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PaymentProfileCardModel(
    val id: String?,
    val cardNumber: String?,
    val cardName: String?,
    val cardType: String?,
    val cardExpiryDate: String?,
    val billingAddress: AddressListApi.Addresse? = null,
    val shippingAddress: AddressListApi.Addresse? = null,
    @Contextual
    var isSelected: ObservableBoolean? = ObservableBoolean(false),
    val paymentProvider: String?,
    val paymentTocken: String?,
    val expiredCard: Boolean?
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cardNumber)
        parcel.writeString(cardName)
        parcel.writeString(cardType)
        parcel.writeString(cardExpiryDate)
        // After flag 1, the address writes its own fields, and the reader rebuilds it with
        // parcelableCreator in the same position.
        if (billingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billingAddress?.writeToParcel(parcel, flags)
        }

        if (shippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingAddress?.writeToParcel(parcel, flags)
        }
        // Written as a Parcelable, and read back with this class's class loader.
        parcel.writeParcelable(isSelected, flags)
        parcel.writeString(paymentProvider)
        parcel.writeString(paymentTocken)
        // For example, false writes the ints 1 then 0, true writes 1 then 1, and null writes only
        // 0.
        if (expiredCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (expiredCard) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProfileCardModel> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentProfileCardModel> {
        override fun createFromParcel(parcel: Parcel): PaymentProfileCardModel {
            // The arguments are read in the exact order writeToParcel wrote them, because Parcel
            // has no field names. Each leading readInt consumes a presence flag before the
            // optional value is read.
            return PaymentProfileCardModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<AddressListApi.Addresse>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AddressListApi.Addresse>().createFromParcel(parcel),
                parcel.readParcelable(PaymentProfileCardModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Used when arrays of this type are unparcelled, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<PaymentProfileCardModel?> {
            return arrayOfNulls(size)
        }
    }
}
