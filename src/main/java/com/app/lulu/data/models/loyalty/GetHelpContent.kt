/*
 * GetHelpContent parcels an optional list of GetHelp entries. It writes a presence marker, then
 * the count, then each entry through GetHelp's own writer, and its constructor reads them back in
 * that same order.
 */
package com.app.lulu.data.models.loyalty

import android.os.Parcel
import android.os.Parcelable

data class GetHelpContent(
    var getHelp: List<GetHelp>?=null
) : Parcelable {
    // A leading 0/1 marks a null list; otherwise the size and each item follow
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { GetHelp.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the mutable property be smart-cast to non-null for the loop.
        val getHelp = getHelp
        if (getHelp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count must come before the items so the reading constructor knows how many
            // entries to build; for example, two entries write 1, 2, then both entries.
            parcel.writeInt(getHelp.size)
            for (help in getHelp) {
                help.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetHelpContent> {
        override fun createFromParcel(parcel: Parcel): GetHelpContent {
            return GetHelpContent(parcel)
        }

        override fun newArray(size: Int): Array<GetHelpContent?> {
            return arrayOfNulls(size)
        }
    }
}
