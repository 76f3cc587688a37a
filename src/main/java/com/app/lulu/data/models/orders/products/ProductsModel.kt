/*
 * Holds one order line item, with what the user picks for cancelling or returning it, and is
 * passed between screens as a Parcelable. The count and the selection flags are Observable
 * wrappers, and the two comment properties notify data binding through BaseObservable when set, so
 * bound views can refresh as they change. Only constructor parameters are parcelled and used by
 * equals and copy, so properties declared in the body are lost on unparcel and on copy.
 */
package com.app.lulu.data.models.orders.products

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.app.lulu.BR
import com.app.lulu.data.remote.responses.orders.CancellationReasonsResponse
import com.app.lulu.data.remote.responses.orders.ReturnReasonsResponse
import java.io.File
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * count starts at 1, and each instance gets its own Observable defaults. The private underscore
 * parameters store the comments so they are written to the Parcel.
 */
@Parcelize
data class ProductsModel(
    val id: Int? = -1,
    val code: String? = "",
    val image: String? = null,
    val name: String? = "",
    val description: String? = "",
    val finalPrice: String? = "",
    val originalPrice: String? = "",
    val quantity: String? = "",
    val isVegan: Boolean? = null,
    val isExpressDeliveryAvailable: Boolean? = null,
    var count: ObservableInt = ObservableInt(1),
    var selected: ObservableBoolean = ObservableBoolean(false),
    val cancellableQty: Int? = null,
    val bundlePromotionPackQty: Int? = null,
    var cancelOrderSelected: ObservableBoolean = ObservableBoolean(false),
    var selectedCancellationReasonCode: String? = null,
    var selectedCancellationReasonName: String? = null,
    private var _selectedCancellationComment: String = "",
    var selectedCancellationQty: Int? = null,
    val orderEntryNumber: Int? = null,
    val storeName: String? = null,
    val storeAddress: String? = null,
    val discountedPartnerProduct: List<Pair<String, String>?>? = null,
    val returnQty: Int? = null,
    val returnBundlePromotionPackQty: Int? = null,
    var returnOrderSelected: ObservableBoolean = ObservableBoolean(false),
    var selectedReturnReasonCode: String? = null,
    var selectedReturnReasonName: String? = null,
    var offerCode: String? = null,
    private var _selectedReturnComment: String = "",
    var selectedReturnQty: Int? = null,
    var uploadedImage: List<File>? = null,
    val variantType: String? = "",
    val luluGroupingCode: String? = "",
    val status: String? = null,
    val isSubstitute: Boolean = false,
    val substituteProduct: SubstituteProduct? = null,
    val singleQtyPrice: Double = 0.0
) : BaseObservable(), Parcelable {

    // Not parcelled and not part of equals or copy, so it is null again after the model is
    // restored from a Parcel and must be set again.
    @IgnoredOnParcel
    var cancellationReasons: List<CancellationReasonsResponse.Reason?>? = null

    // Reads and writes the parcelled _selectedCancellationComment, so the typed comment survives
    // parcelling even though this property is ignored.
    @IgnoredOnParcel
    @get:Bindable
    var selectedCancellationComment: String
        get() = _selectedCancellationComment
        set(value) {
            _selectedCancellationComment = value
            // Lets data-binding observers of this property refresh after each assignment.
            notifyPropertyChanged(BR.selectedCancellationComment)
        }

    // Like cancellationReasons, this is null again after unparcel or copy.
    @IgnoredOnParcel
    var returnReasons: List<ReturnReasonsResponse.RefundReason>? = null

    // Backed by the parcelled _selectedReturnComment, so the comment persists across parcelling.
    @IgnoredOnParcel
    @get:Bindable
    var selectedReturnComment: String
        get() = _selectedReturnComment
        set(value) {
            _selectedReturnComment = value
            notifyPropertyChanged(BR.selectedCancellationComment)
        }

    // A nested Parcelable, so substituteProduct is written and read along with its parent.
    @Parcelize
    data class SubstituteProduct(
        val id: Int? = -1,
        val code: String? = null,
        val image: String? = null,
        val isVegan: Boolean? = null,
        val name: String? = "",
        val description: String? = "",
        val originalPrice: String? = "",
        val finalPrice: String? = "",
        val quantity: String? = ""
    ) : Parcelable
}
