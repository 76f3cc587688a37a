/*
 * Holds one wishlist product's display fields and flattens them into an Android Parcel so it can
 * move between components. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, and CREATOR rebuilds objects through that constructor.
 */
package com.app.lulu.data.models.wishlist

import android.os.Parcel
import android.os.Parcelable

data class Product(
    var code: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val currentPrice: String? = null,
    val oldPrice: String? = null,
    val hasExpressDelivery: Boolean? = null,
    val description: String? = null,
    val offerCode: String? = ""
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. The express flag comes back
     * null after a 0 marker; otherwise the next int decides, so 1 then 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { value -> if (value == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(currentPrice)
        parcel.writeString(oldPrice)
        // A null flag is written alone; otherwise a presence marker precedes the value
        if (hasExpressDelivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as ints: true becomes 1 and false becomes 0.
            parcel.writeInt(if (hasExpressDelivery == true) 1 else 0)
        }
        parcel.writeString(description)
        parcel.writeString(offerCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * rebuilding a Product.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
