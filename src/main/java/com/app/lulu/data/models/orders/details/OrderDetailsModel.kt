/*
 * Holds one order's details and passes them between Android components as a Parcelable. These
 * details are display-string amounts, customer and address, payment methods, product entries,
 * delivery types, cancel and return records, and return requests. writeToParcel writes every
 * constructor property in declaration order, and the secondary Parcel constructor reads them back
 * in that same order when CREATOR rebuilds the object. Both sides must change together, because
 * adding, removing or reordering a property on one side alone shifts every later read.
 */
package com.app.lulu.data.models.orders.details

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import com.app.lulu.data.models.orders.products.ProductsModel

/**
 * Lists and both flags have defaults when omitted, but the Parcel constructor passes every
 * argument explicitly, so a null orderCancellable comes back as null rather than the false
 * default.
 */
data class OrderDetailsModel (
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
    val entriesList: List<ProductsModel>? = null,
    val deliveryTypeList: List<OrderDeliveryModel>? = null,
    val orderCancellable: Boolean? = false,
    val cancelRecords: List<CancelRecords>? = null,
    val returnRecords: List<ReturnRecords>? = null,
    val deliveryMode: String? = null,
    val orderType: String? = null,
    val orderReturnable: Boolean? = null,
    val returnRequests: List<ReturnRequestsModel>? = null,
): Parcelable {

    // Computed once from the discount text; not part of equals/hashCode/toString or the parcel
    val shouldShowDiscount: ObservableBoolean = ObservableBoolean(orderDiscounts.equals("-₹ 0.00"))

    /**
     * Reads fields strictly in the order writeToParcel writes them, and a string written as null
     * reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The int just read is a presence flag; only when it is non-zero is this count read,
            // followed by that many elements.
            val size = parcel.readInt()
            ArrayList<PaymentMethodModel>(size).apply {
                // Elements were written with their own writeToParcel and no class name, so each
                // must be read with the element type's creator, which parcelableCreator looks up
                // for this type.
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
            ArrayList<ProductsModel>(size).apply {
                repeat(size) { add(parcelableCreator<ProductsModel>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<OrderDeliveryModel>(size).apply {
                // This list and the ones below use the type's CREATOR directly, which reads the
                // same element-by-element layout.
                repeat(size) { add(OrderDeliveryModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt()!=0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<CancelRecords>(size).apply {
                repeat(size) { add(CancelRecords.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ReturnRecords>(size).apply {
                repeat(size) { add(ReturnRecords.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()!=0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ReturnRequestsModel>(size).apply {
                repeat(size) { add(ReturnRequestsModel.CREATOR.createFromParcel(parcel)) }
            }
        },
    ) {
    }

    /**
     * The sequence of writes is the layout the Parcel constructor depends on, so it must not be
     * reordered independently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(totalAmount)
        parcel.writeString(orderPlacedOn)
        parcel.writeString(returnPolicyDate)
        parcel.writeString(customerName)
        parcel.writeString(shippingAddress)
        // A null list writes a single 0, while a list of two payment methods writes 1, 2, then
        // each element's fields, so an empty list (1, 0) stays distinct from null.
        if (paymentMethods==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentMethods.size)
            paymentMethods.forEach { it.writeToParcel(parcel,flags) }
        }
        parcel.writeString(subTotal)
        parcel.writeString(deliveryCharge)
        parcel.writeString(orderDiscounts)
        parcel.writeString(grandTotal)
        parcel.writeString(erpInvoice)
        if (entriesList==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entriesList.size)
            entriesList.forEach { it.writeToParcel(parcel,flags) }
        }
        if (deliveryTypeList==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryTypeList.size)
            deliveryTypeList.forEach { it.writeToParcel(parcel,flags) }
        }
        // Mirrors the two-int Boolean read in the constructor, and orderReturnable below uses the
        // same layout.
        if (orderCancellable==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (orderCancellable) 1 else 0)
        }
        if (cancelRecords==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cancelRecords.size)
            cancelRecords.forEach { it.writeToParcel(parcel,flags) }
        }
        if (returnRecords==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(returnRecords.size)
            returnRecords.forEach { it.writeToParcel(parcel,flags) }
        }
        // Written between returnRecords and orderReturnable to match the constructor's read order.
        parcel.writeString(deliveryMode)
        parcel.writeString(orderType)
        if (orderReturnable==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (orderReturnable) 1 else 0)
        }
        if (returnRequests==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(returnRequests.size)
            returnRequests.forEach { it.writeToParcel(parcel,flags) }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it when unparcelling, and it delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailsModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsModel {
            return OrderDetailsModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<OrderDetailsModel?> {
            return arrayOfNulls(size)
        }
    }


}
