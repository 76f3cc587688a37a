/*
 * Holds one scrolling banner's text and link fields and makes it Parcelable so it can be passed
 * between Android components, with all seven strings written and read back in declaration order.
 */
package com.app.lulu.data.models.loyalty

import android.os.Parcel
import android.os.Parcelable

data class ScrollingBanner(
    val name: String? = null,
    val uid: String? = null,
    val url: String? = null,
    val urlLink: String? = null,
    val headline: String? = null,
    val content: String? = null,
    val buttonText: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the parcel layout: createFromParcel reads positionally, so reordering or
        // adding a field here must be mirrored there.
        parcel.writeString(name)
        parcel.writeString(uid)
        parcel.writeString(url)
        parcel.writeString(urlLink)
        parcel.writeString(headline)
        parcel.writeString(content)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScrollingBanner> {
        override fun createFromParcel(parcel: Parcel): ScrollingBanner {
            // A null buttonText that was written out comes back as null, not as the "" default.
            return ScrollingBanner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScrollingBanner?> {
            return arrayOfNulls(size)
        }
    }

}
