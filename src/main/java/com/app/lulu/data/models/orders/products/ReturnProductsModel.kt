/*
 * Holds one order line item together with the user's in-progress cancellation and return choices,
 * so data-binding screens can observe it and Android components can pass it along as a Parcel.
 * Selection flags and the chosen count are observable holders that views bind to directly. The two
 * comment texts are exposed through bindable properties that raise change notifications. Parceling
 * writes every constructor field in a fixed order, and the Parcel constructor reads them back in
 * exactly that order, so the two sides must be changed together.
 */
package com.app.lulu.data.models.orders.products

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.app.lulu.BR
import com.app.lulu.data.remote.responses.orders.CancellationReasonsResponse
import com.app.lulu.data.remote.responses.orders.ReturnReasonsResponse
import java.io.File
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover only these constructor parameters, so the
 * reason lists declared in the body are left out of them.
 */
data class ReturnProductsModel(
    val id: Int?,
    val code: String?,
    val image: String? = null,
    val name: String?,
    val description: String?,
    val finalPrice: String?,
    val originalPrice: String?,
    val quantity: String?,
    val isVegan: Boolean? = null,
    val isExpressDeliveryAvailable: Boolean? = null,
    var count: ObservableInt = ObservableInt(1),
    var selected: ObservableBoolean = ObservableBoolean(false),
    val cancellableQty:Int? = null,
    val bundlePromotionPackQty: Int? = null,
    var cancelOrderSelected:ObservableBoolean = ObservableBoolean(false),
    var selectedCancellationReasonCode: String? = null,
    var selectedCancellationReasonName: String? = null,
    private var _selectedCancellationComment: String = "",
    var selectedCancellationQty: Int? = null,
    val orderEntryNumber: Int? = null,
    val storeName: String? = null,
    val storeAddress: String? = null,
    val discountedPartnerProduct: List<Pair<String, String>?>?,
    val returnQty: Int? = null,
    val returnBundlePromotionPackQty: Int? = null,
    var returnOrderSelected:ObservableBoolean = ObservableBoolean(false),
    var selectedReturnReasonCode: String? = null,
    var selectedReturnReasonName: String? = null,
    private var _selectedReturnComment: String = "",
    var selectedReturnQty: Int? = null,
    var uploadedImage: List<File>? = null,
    val totalPrice: TotalPrice,
    val luluGroupingCode: String = "",
    ): BaseObservable(), Parcelable{
    /**
     * Not parceled, so a copy rebuilt from a Parcel has both reason lists null until they are set
     * again.
     */
    var cancellationReasons: List<CancellationReasonsResponse.Reason>? = null
    var returnReasons: List<ReturnReasonsResponse.RefundReason>? = null

    /**
     * Mirrors writeToParcel step by step. A nullable Int is read as a presence flag followed by
     * the value: a written pair of 1 and 42 yields 42, and a lone 0 yields null without consuming
     * another int. The non-null assertions on the Parcelable holders and on the comment and
     * grouping strings depend on the writer never emitting null for those fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readParcelable(ReturnProductsModel::class.java.classLoader)!!,
        parcel.readParcelable(ReturnProductsModel::class.java.classLoader)!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readParcelable(ReturnProductsModel::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The element count comes after the presence flag, so the list is pre-sized and
            // exactly that many serialized entries are consumed.
            val size = parcel.readInt()
            ArrayList<Pair<String, String>?>(size).apply {
                repeat(size) {
                    val pair = parcel.readSerializable() as Pair<String, String>?
                    add(pair)
                }
            }
        } else null,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readParcelable(ReturnProductsModel::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        if (parcel.readInt() != 0) {
            // Same flag, size and entries layout as the partner-product list, with each entry read
            // back as a serialized File.
            val size = parcel.readInt()
            ArrayList<File>(size).apply {
                repeat(size) {
                    val file = parcel.readSerializable() as File
                    add(file)
                }
            }
        } else null,
        TotalPrice.createFromParcel(parcel),
        parcel.readString()!!)

    /**
     * Reads and writes go through the private backing field, and each assignment notifies bound
     * views so two-way bound inputs stay in sync.
     */
    @get:Bindable
    var selectedCancellationComment: String
        get() = _selectedCancellationComment
        set(value) {
            _selectedCancellationComment = value
            notifyPropertyChanged(BR.selectedCancellationComment)
        }
    @get:Bindable
    var selectedReturnComment: String
        get() = _selectedReturnComment
        set(value) {
            _selectedReturnComment = value
            notifyPropertyChanged(BR.selectedCancellationComment)
        }
    /**
     * The order of writes here defines the wire layout the Parcel constructor expects, so any
     * reordering or insertion must be matched there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a flag so null and a real value stay distinguishable: 7 is written as 1 then 7,
        // while null is written as a single 0.
        id?.let {
            parcel.writeInt(1) // or any non-zero value
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(code)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(finalPrice)
        parcel.writeString(originalPrice)
        parcel.writeString(quantity)
        // A nullable Boolean takes two ints when present, so false becomes 1 then 0 and is read
        // back as false rather than null.
        isVegan?.let {
            parcel.writeInt(1) // or any non-zero value
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isExpressDeliveryAvailable?.let {
            parcel.writeInt(1) // or any non-zero value
            parcel.writeInt(if (it) 1 else 0)
        }?: parcel.writeInt(0)
        // The observable holders are written as nested Parcelables, so their current values travel
        // with the object.
        parcel.writeParcelable(count, flags)
        parcel.writeParcelable(selected, flags)
        cancellableQty?.let {
            parcel.writeInt(1) // or any non-zero value
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        bundlePromotionPackQty?.let {
            parcel.writeInt(1) // or any non-zero value
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeParcelable(cancelOrderSelected, flags)
        parcel.writeString(selectedCancellationReasonCode)
        parcel.writeString(selectedCancellationReasonName)
        // The backing field is written directly, because it is a non-null String and the reader
        // asserts non-null for it.
        parcel.writeString(_selectedCancellationComment)
        selectedCancellationQty?.let {
            parcel.writeInt(1) // or any non-zero value
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        orderEntryNumber?.let {
            parcel.writeInt(1) // or any non-zero value
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(storeName)
        parcel.writeString(storeAddress)
        // Handle discountedPartnerProduct list
        discountedPartnerProduct?.let {
            // A flag is written first, then the size, then each pair serialized, so a null list
            // and an empty list come back as different values.
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { pair ->
                parcel.writeSerializable(pair as Serializable?)
            }
        } ?: parcel.writeInt(0)
        returnQty?.let {
            parcel.writeInt(1) // or any non-zero value
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        returnBundlePromotionPackQty?.let {
            parcel.writeInt(1) // or any non-zero value
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeParcelable(returnOrderSelected, flags)
        parcel.writeString(selectedReturnReasonCode)
        parcel.writeString(selectedReturnReasonName)
        parcel.writeString(_selectedReturnComment)
        selectedReturnQty?.let {
            parcel.writeInt(1) // or any non-zero value
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Handle uploadedImage list
        uploadedImage?.let {
            // Files are written as serializable objects, which carries their path values and not
            // the file contents.
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { file ->
                parcel.writeSerializable(file)
            }
        } ?: parcel.writeInt(0)
        // The total price writes itself inline rather than as a nested Parcelable, so the reader
        // calls its creator directly at the same position.
        totalPrice.writeToParcel(parcel, flags)
        parcel.writeString(luluGroupingCode)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel, and it simply delegates to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ReturnProductsModel> {
        override fun createFromParcel(parcel: Parcel): ReturnProductsModel {
            return ReturnProductsModel(parcel)
        }

        /**
         * Gives the framework a typed array whose slots start as null before they are filled.
         */
        override fun newArray(size: Int): Array<ReturnProductsModel?> {
            return arrayOfNulls(size)
        }
    }

}
