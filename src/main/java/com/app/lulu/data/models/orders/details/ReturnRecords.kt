/*
 * Holds one return record's product code, title, description, quantity, image, price and status,
 * and moves it through an Android Parcel as seven strings in constructor order.
 */
package com.app.lulu.data.models.orders.details

import android.os.Parcel
import android.os.Parcelable

data class ReturnRecords(
    val productCode: String? = null,
    var productTitle: String? = null,
    var description: String? = null,
     val quantity: String? = null,
    var img: String? = null,
    var price: String? = null,
    var status: String?
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flags are needed because writeString itself keeps null, so each field takes
        // one string slot.
        parcel.writeString(productCode)
        parcel.writeString(productTitle)
        parcel.writeString(description)
        parcel.writeString(quantity)
        parcel.writeString(img)
        parcel.writeString(price)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnRecords> {
        override fun createFromParcel(parcel: Parcel): ReturnRecords {
            // Arguments are read by position, so status, the one field without a default, comes
            // last just as it was written.
            return ReturnRecords(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReturnRecords?> {
            return arrayOfNulls(size)
        }
    }

}
