/*
 * Holds a price's currency, display text, type and numeric value, and packs it into an Android
 * Parcel and rebuilds it from one so it can pass between components.
 */
package com.app.lulu.data.models.orders.products

import android.os.Parcel
import android.os.Parcelable

data class TotalPrice(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val priceType: String? = null,
    val value: Double? = 0.0
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. A flag of 0 gives a null value
     * without reading a double, so changing the order on either side misaligns the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyIso)
        parcel.writeString(formattedValue)
        parcel.writeString(priceType)
        // Presence flag precedes the nullable value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalPrice> {
        override fun createFromParcel(parcel: Parcel): TotalPrice {
            return TotalPrice(parcel)
        }

        /**
         * Returns an array whose slots all start null.
         */
        override fun newArray(size: Int): Array<TotalPrice?> {
            return arrayOfNulls(size)
        }
    }
}
