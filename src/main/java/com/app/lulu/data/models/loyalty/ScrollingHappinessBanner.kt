/*
 * Holds the same fields as ScrollingBanner without buttonText, and is Parcelable so it can be
 * passed between Android components; writeToParcel and CREATOR share one field order.
 */
package com.app.lulu.data.models.loyalty

import android.os.Parcel
import android.os.Parcelable

data class ScrollingHappinessBanner(
    val name: String? = null,
    val uid: String? = null,
    val url: String? = null,
    val urlLink: String? = null,
    val headline: String? = null,
    val content: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is the parcel layout, so the six readString calls in createFromParcel
        // must match it one for one.
        parcel.writeString(name)
        parcel.writeString(uid)
        parcel.writeString(url)
        parcel.writeString(urlLink)
        parcel.writeString(headline)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScrollingHappinessBanner> {
        override fun createFromParcel(parcel: Parcel): ScrollingHappinessBanner {
            return ScrollingHappinessBanner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework uses when it
         * handles typed arrays of this class.
         */
        override fun newArray(size: Int): Array<ScrollingHappinessBanner?> {
            return arrayOfNulls(size)
        }
    }

}
