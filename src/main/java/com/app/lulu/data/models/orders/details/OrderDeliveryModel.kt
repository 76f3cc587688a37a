/*
 * Holds one order's delivery details (timestamps, products, shop, tracking and document fields)
 * and flattens them into an Android Parcel so they can pass between components. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two must change together. Nullable Int, Boolean and
 * product-list fields get a leading presence flag.
 */
package com.app.lulu.data.models.orders.details

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.app.lulu.data.models.orders.products.ProductsModel

/**
 * Defaults apply only to Kotlin callers. The Parcel constructor passes every argument, so a null
 * shopName written to a parcel comes back null, not "LuLu".
 */
data class OrderDeliveryModel(
    val id: Int?,
    val deliveryMode: String?,
    val images: List<String?>?,
    val deliveredTimeStamp: String?,
    val orderedTimeStamp: String?,
    val packedTimeStamp: String?,
    val shippedTimeStamp: String?,
    val expectedDeliveryTimeStamp: String?,
    val productsList: List<ProductsModel>? = emptyList(),
    val slot: String?,
    val deliveryMethod: String? = null,
    val shopId: String? = null,
    val shopName: String? = "LuLu",
    val trackingURL: String? = null,
    val canEvaluate: Boolean? = null,
    val status: String? = null,
    val consignmentCode: String? = null,
    val totalPrice: String? = "",
    val offerCode: String? = null,
    val documentName: String? = null,
    val documentCode: String? = null,


) : Parcelable {
    // Nullable non-string values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<ProductsModel>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )


    /**
     * The field order here is the parcel layout. Inserting a field shifts every later read in the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id 42 writes 1 then 42, and a null id writes only 0.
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
        // An empty list writes 1 then 0, which reads back as an empty list rather than null.
        if (productsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productsList.size)
            // Products are written without a class header, so the reader rebuilds each one through
            // ProductsModel's creator.
            for (model in productsList) {
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(slot)
        parcel.writeString(deliveryMethod)
        parcel.writeString(shopId)
        parcel.writeString(shopName)
        parcel.writeString(trackingURL)
        if (canEvaluate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // On read, any nonzero int becomes true.
            parcel.writeInt(if (canEvaluate) 1 else 0)
        }
        parcel.writeString(status)
        parcel.writeString(consignmentCode)
        parcel.writeString(totalPrice)
        parcel.writeString(offerCode)
        parcel.writeString(documentName)
        parcel.writeString(documentCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR. newArray returns an all-null array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<OrderDeliveryModel> {
        override fun createFromParcel(parcel: Parcel): OrderDeliveryModel {
            return OrderDeliveryModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderDeliveryModel?> {
            return arrayOfNulls(size)
        }
    }


}
