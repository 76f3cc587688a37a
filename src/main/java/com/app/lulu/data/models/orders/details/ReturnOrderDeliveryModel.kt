/*
 * Carries one return order's delivery details so Android can pass it between components as a
 * Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor reads
 * them back in that same order. Adding, removing or reordering a field therefore means changing
 * both together. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.app.lulu.data.models.orders.details

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.app.lulu.data.models.orders.products.ProductsModel

data class ReturnOrderDeliveryModel(
    val id: Int?,
    val deliveryMode: String?,
    val images: List<String>?,
    val deliveredTimeStamp: String?,
    val orderedTimeStamp: String?,
    val packedTimeStamp: String?,
    val shippedTimeStamp: String?,
    val expectedDeliveryTimeStamp: String?,
    val productsList: List<ProductsModel>? = listOf(),
    val slot: String?,
    val deliveryMethod : String? = null,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each product is rebuilt by ProductsModel's own creator, so that creator must read
            // exactly what ProductsModel.writeToParcel writes in the loop below.
            parcelableCreator<ProductsModel>().createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // For a null id only the 0 flag is written, and the constructor skips the value read to
        // match.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(deliveryMode)
        parcel.writeStringList(images)
        parcel.writeString(deliveredTimeStamp)
        parcel.writeString(orderedTimeStamp)
        parcel.writeString(packedTimeStamp)
        parcel.writeString(shippedTimeStamp)
        parcel.writeString(expectedDeliveryTimeStamp)
        // A null list writes just 0. An empty list writes 1 then 0 and reads back as an empty
        // list. A two-item list writes 1, 2, then both product bodies.
        if (productsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productsList.size)
            productsList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(slot)
        parcel.writeString(deliveryMethod)
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnOrderDeliveryModel> {
        override fun createFromParcel(parcel: Parcel): ReturnOrderDeliveryModel {
            return ReturnOrderDeliveryModel(parcel)
        }

        override fun newArray(size: Int): Array<ReturnOrderDeliveryModel?> {
            return arrayOfNulls(size)
        }
    }
}
