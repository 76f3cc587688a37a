/*
 * GetHelp is a parcelable help entry that writes its name and content as strings and its expand
 * flag as an int, and reads them back in that order.
 */
package com.app.lulu.data.models.loyalty

import android.os.Parcel
import android.os.Parcelable

data class GetHelp(
    val name: String? = null,
    val content: String? = null,
    var expand: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, so reordering either side breaks
     * the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(content)
        // The flag is stored as 1 or 0, and the reading constructor treats any nonzero value as
        // true.
        parcel.writeInt(if (expand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetHelp> {
        override fun createFromParcel(parcel: Parcel): GetHelp {
            return GetHelp(parcel)
        }

        override fun newArray(size: Int): Array<GetHelp?> {
            return arrayOfNulls(size)
        }
    }
}
