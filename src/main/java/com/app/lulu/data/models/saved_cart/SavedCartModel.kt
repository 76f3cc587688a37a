/*
 * Describes a saved cart, with its products and images, and parcels it for Android. Fields are
 * written in declaration order, and Creator reads them back in the same order. The product list is
 * written inline as a presence flag, a count, and then each Product through its own writeToParcel.
 * It is read back through Product.CREATOR, so the two classes' layouts must stay in step.
 */
package com.app.lulu.data.models.saved_cart

import android.os.Parcel
import android.os.Parcelable

data class SavedCartModel(
    val cartCode: String? = null,
    val products: List<Product>? = null,
    val imageUrl: String? = null,
    val isDefault: Boolean? = null,
    val cartName: String? = null,
    val totalAmount: String? = null,
    val images: List<String>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartCode)
        // A null list writes a single 0, while an empty list writes 1,0, so null and empty come
        // back as distinct values. Two products write 1,2 followed by two product records.
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(imageUrl)
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDefault) 1 else 0)
        }
        parcel.writeString(cartName)
        parcel.writeString(totalAmount)
        // writeStringList handles a null list itself, and createStringArrayList reads it back, so
        // no flag is written here.
        parcel.writeStringList(images)
    }

    class Creator : Parcelable.Creator<SavedCartModel> {
        override fun createFromParcel(parcel: Parcel): SavedCartModel {
            // Nullable values are preceded by a presence flag; the product list also by its size
            return SavedCartModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<Product>().apply {
                    // Reads the count written by writeToParcel, then decodes that many product
                    // records one after another from the current parcel position.
                    repeat(parcel.readInt()) {
                        add(Product.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SavedCartModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedCartModel> = Creator()
    }
}
