/*
 * Carries the details of an order for return screens and passes it between Android components as a
 * Parcelable. writeToParcel writes the properties in declaration order, and the Parcel constructor
 * reads them back in that same order. Adding, removing or reordering a property therefore means
 * changing both in lockstep. Each list is written as a flag, a count and then each element's own
 * parcel data, and the CREATOR companion rebuilds instances. shouldShowDiscount is derived from
 * orderDiscounts at construction and is never written to the parcel.
 */
package com.app.lulu.data.models.orders.details

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

data class ReturnOrderDetailsModel(
    val orderId: String?,
    val totalAmount: String?,
    val orderPlacedOn: String?,
    val returnPolicyDate: String?,
    val customerName: String?,
    val shippingAddress: String?,
    val paymentMethods: List<PaymentMethodModel>? = null,
    val subTotal: String?,
    val deliveryCharge: String?,
    val orderDiscounts: String?,
    val grandTotal: String?,
    val erpInvoice: String?,
    val entriesList: List<com.app.lulu.data.models.orders.products.ReturnProductsModel>? = null,
    val deliveryTypeList: List<ReturnOrderDeliveryModel>? = null,
    val orderCancellable: Boolean? = false,
    val cancelRecords: List<ReturnCancelRecords>? = null,
    val deliveryMode: String? = null,
    val orderType: String? = null,
    val orderReturnable: Boolean? = null,
    val luluGroupingCode: String=""
) : Parcelable {
    // Nullable lists and Booleans are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count was written right after the presence flag; for example flag 1 and size 2
            // mean two payment method records follow before subTotal is read.
            val size = parcel.readInt()
            ArrayList<PaymentMethodModel>(size).apply {
                repeat(size) { add(parcelableCreator<PaymentMethodModel>().createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<com.app.lulu.data.models.orders.products.ReturnProductsModel>(size).apply {
                repeat(size) {
                    // Each element reads its own bytes from the shared parcel, so the element
                    // type's read and write must also match, or every later field here shifts.
                    add(com.app.lulu.data.models.orders.products.ReturnProductsModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ReturnOrderDeliveryModel>(size).apply {
                repeat(size) { add(ReturnOrderDeliveryModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ReturnCancelRecords>(size).apply {
                repeat(size) { add(parcelableCreator<ReturnCancelRecords>().createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    /**
     * True only when orderDiscounts is exactly this text; a null orderDiscounts gives false. The
     * value is fixed once at construction and wrapped so data binding can observe it.
     */
    val shouldShowDiscount = ObservableBoolean(orderDiscounts.equals("-₹ 0.00"))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(totalAmount)
        parcel.writeString(orderPlacedOn)
        parcel.writeString(returnPolicyDate)
        parcel.writeString(customerName)
        parcel.writeString(shippingAddress)
        // An empty list writes 1 then a count of 0, so it comes back as an empty list rather than
        // null.
        if (paymentMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentMethods.size)
            paymentMethods.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(subTotal)
        parcel.writeString(deliveryCharge)
        parcel.writeString(orderDiscounts)
        parcel.writeString(grandTotal)
        parcel.writeString(erpInvoice)
        if (entriesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entriesList.size)
            entriesList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (deliveryTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryTypeList.size)
            deliveryTypeList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // A nullable Boolean takes two ints: true writes 1,1, false writes 1,0, and null writes
        // only 0.
        if (orderCancellable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (orderCancellable!!) 1 else 0)
        }

        if (cancelRecords == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cancelRecords.size)
            cancelRecords.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // These two strings sit between cancelRecords and orderReturnable, matching the
        // constructor's read order.
        parcel.writeString(deliveryMode)
        parcel.writeString(orderType)

        if (orderReturnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (orderReturnable) 1 else 0)
        }

        // Always written as a non-null string (empty by default), which the constructor relies on
        // when it reads this back with a non-null assertion.
        parcel.writeString(luluGroupingCode)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnOrderDetailsModel> {
        /**
         * Delegates to the secondary constructor, which consumes the parcel in write order.
         */
        override fun createFromParcel(parcel: Parcel): ReturnOrderDetailsModel {
            return ReturnOrderDetailsModel(parcel)
        }

        /**
         * Used by the platform to build typed arrays, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<ReturnOrderDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

}
