/*
 * Carries one returned product's fields and flattens them to and from an Android Parcel;
 * writeToParcel emits them in a fixed sequence that createFromParcel reads back by position, so
 * both methods must change together.
 */
package com.app.lulu.data.models.orders.details

import android.os.Parcel
import android.os.Parcelable

data class ReturnProductsModel(
    val id: Int?,
    val code: String? = null,
    val name: String? = null,
    var description: String? = null,
    val quantity: String? = null,
    var img: String? = null,
    var price: String? = null,
    var refundReason: String? = null
    ) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag comes before the id so that null survives the round trip
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings follow in constructor order, and any reordering here must be mirrored in
        // createFromParcel.
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(quantity)
        parcel.writeString(img)
        parcel.writeString(price)
        parcel.writeString(refundReason)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnProductsModel> {
        override fun createFromParcel(parcel: Parcel): ReturnProductsModel {
            // The first int is the presence flag: 1 then 42 yields id 42, while a lone 0 yields
            // null without consuming another int.
            return ReturnProductsModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReturnProductsModel?> {
            return arrayOfNulls(size)
        }
    }

}
