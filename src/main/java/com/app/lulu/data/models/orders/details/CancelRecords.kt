/*
 * Carries one cancelled product's details and lets Android pass it between components through a
 * Parcel, writing the six strings and reading them back in constructor order.
 */
package com.app.lulu.data.models.orders.details

import android.os.Parcel
import android.os.Parcelable

data class CancelRecords(
        val productCode: String? = null,
        var productTitle: String? = null,
        var description: String? = null,
        val quantity: String? = null,
        var img: String? = null,
        var price: String? = null
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * This order must match the reads in createFromParcel, or values land in the wrong fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(productCode)
                out.writeString(productTitle)
                out.writeString(description)
                out.writeString(quantity)
                out.writeString(img)
                out.writeString(price)
        }

        class Creator : Parcelable.Creator<CancelRecords> {
                override fun createFromParcel(parcel: Parcel): CancelRecords {
                        // Each readString fills the next constructor parameter in turn, and null
                        // strings come back as null.
                        return CancelRecords(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<CancelRecords?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CancelRecords> = Creator()
        }
}
