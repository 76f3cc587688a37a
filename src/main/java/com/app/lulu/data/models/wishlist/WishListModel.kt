/*
 * Represents a named wishlist with its products, a default flag and an observable selection state,
 * all parcelable. The product list is written inline as a presence marker, a count, then each
 * Product's own fields. The constructor reads them back in that same order through
 * Product.CREATOR.
 */
package com.app.lulu.data.models.wishlist

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

data class WishListModel(
    var products: List<Product>? = null,
    val imageUrl: String? = null,
    val isDefault: Boolean? = null,
    val wishlistName: String? = null,
    var selected: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.let { parcel2 ->
            if (parcel2.readInt() == 0) null else ArrayList<Product>().apply {
                // Reads exactly the count written before the items. For two products, the stream
                // holds 1, 2, then both products' fields back to back.
                repeat(parcel2.readInt()) {
                    this.add(Product.CREATOR.createFromParcel(parcel2))
                }
            }
        },
        parcel.readString(),
        parcel.let { parcel2 ->
            if (parcel2.readInt() == 0) null else parcel2.readInt() != 0
        },
        parcel.readString(),
        parcel.readParcelable(WishListModel::class.java.classLoader)!!,
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (products == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(products!!.size)
            products?.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(imageUrl)
        // Uses the same scheme the reader expects: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDefault == true) 1 else 0)
        }
        parcel.writeString(wishlistName)
        parcel.writeParcelable(selected, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR supplies the static field that Android's Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<WishListModel> {
        override fun createFromParcel(parcel: Parcel): WishListModel {
            return WishListModel(parcel)
        }

        override fun newArray(size: Int): Array<WishListModel?> {
            return arrayOfNulls(size)
        }
    }
}
