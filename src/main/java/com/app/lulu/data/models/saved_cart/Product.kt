/*
 * Holds one product entry of a saved cart and converts it to and from an Android Parcel so it can
 * be passed between components. writeToParcel writes the fields in declaration order, and Creator
 * reads them back in exactly that order. Any added, removed or reordered field must therefore
 * change both methods together. Nullable Boolean and Int fields carry a presence flag before their
 * value.
 */
package com.app.lulu.data.models.saved_cart

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val code: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val currentPrice: String? = null,
    val oldPrice: String? = null,
    //express delivery
    val hasExpressDelivery: Boolean? = null,
    val description: String? = null,
    val quantity: Int? = null,
    val offerCode : String? = "",
    val variantType : String? = ""
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(currentPrice)
        parcel.writeString(oldPrice)
        // Null is written as a single 0; otherwise 1 is followed by the value. For example, false
        // becomes 1,0 and null becomes 0. createFromParcel reads the flag first and only then
        // reads the value.
        if (hasExpressDelivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasExpressDelivery) 1 else 0)
        }
        parcel.writeString(description)
        // Quantity uses the same flag scheme, so a quantity of 3 is written as 1,3 and null as 0.
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        parcel.writeString(offerCode)
        parcel.writeString(variantType)
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Nullable Boolean/Int values are preceded by a presence flag
            return Product(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
