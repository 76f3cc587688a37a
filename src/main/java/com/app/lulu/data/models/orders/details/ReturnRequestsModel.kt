/*
 * Groups return products under an rma and status and parcels the whole request, writing each
 * product's fields inline; createFromParcel reads the strings, flag, count and product blocks back
 * in the same order.
 */
package com.app.lulu.data.models.orders.details

import android.os.Parcel
import android.os.Parcelable

data class ReturnRequestsModel(
    val rma: String? = null,
    var status: String? = null,
    val productsList: List<ReturnProductsModel>? = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rma)
        parcel.writeString(status)
        // A presence flag, then the size and each product in order
        if (productsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productsList.size)
            for (model in productsList) {
                // Products are written inline without a type tag, so the reader must call
                // ReturnProductsModel.createFromParcel directly.
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnRequestsModel> {
        override fun createFromParcel(parcel: Parcel): ReturnRequestsModel {
            return ReturnRequestsModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Flag 1 with size 0 yields an empty list and flag 0 yields null, so an empty
                    // list and a missing one stay distinct.
                    val size = parcel.readInt()
                    val list = ArrayList<ReturnProductsModel>(size)
                    repeat(size) {
                        list.add(ReturnProductsModel.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<ReturnRequestsModel?> {
            return arrayOfNulls(size)
        }
    }
}
