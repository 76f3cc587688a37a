/*
 * Models the address-list response, decoded with kotlinx.serialization and passed between Android
 * components as Parcelable. Every field is nullable with a null default, so keys missing from the
 * payload decode to null instead of failing. Addresse also extends BaseObservable, so a bound view
 * can track a UI-only selection flag that is not set from the server fields.
 */
package com.app.lulu.data.remote.responses.account

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.lulu.BR
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

object AddressListApi{

    /**
     * A null addresses means the key was absent, which differs from an empty list.
     */
    @Serializable
    data class AddressListApiResponse(
        val addresses: List<Addresse>? = null
    )

    /**
     * Parcelize builds the parcel from the primary constructor, so _selected is parcelled along
     * with the server fields.
     */
    @Parcelize
    @Serializable
    data class Addresse(
        val addressTitle: String? = null,
        val addressType: String? = null,
        val formattedAddress: String? = null,
        val country: Country? = null,
        val defaultAddress: Boolean? = null,
        val firstName: String? = null,
        val id: String? = null,
        val lastName: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val luluArea: LuluArea? = null,
        val luluCity: LuluCity? = null,
        val phone: String? = null,
        val phone2: String? = null,
        val postalCode: String? = null,
        val region: Region? = null,
        val titleCode: String? = null,
        val town: String? = null,
        val zoneNumber: String? = null,
        val landmark: String? = null,
        val longitude: String? = null,
        val latitude: String? = null,
        val addressVerified: Boolean? = null,
        val showVerifyButton: Boolean? = null,
        private var _selected: Boolean = false
    ): Parcelable, BaseObservable() {

        /**
         * Because _selected is a constructor property of a data class, it takes part in equals,
         * hashCode and copy.
         */
        @get:Bindable
        var selected: Boolean
            get() = _selected
            set(value) {
                _selected = value
                // This tells bound views to re-read selected; without it they keep showing the old
                // state.
                notifyPropertyChanged(BR.selected)
            }
    }

    /**
     * Callers must decide how to treat a null flag.
     */
    @Parcelize
    @Serializable
    data class Country(
        val isAppEnabled: Boolean? = null,
        val isAddressVerificaitonEnabled: Boolean? = null,
        val isCancelEnabled: Boolean? = null,
        val isReturnEnabled: Boolean? = null,
        val isCncEnabled: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null
    ): Parcelable

    @Parcelize
    @Serializable
    data class LuluArea(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null,
        val posCode: String? = null,
        val posOndemandEnable: Boolean? = null,
    ): Parcelable


    @Parcelize
    @Serializable
    data class LuluCity(
        val code: String? = null,
        val expressServiceable: Boolean? = null,
        val isocode: String? = null,
        val isocodeShort: String? = null,
        val name: String? = null
    ): Parcelable


    /**
     * Only isocode is decoded; any other region keys are dropped.
     */
    @Parcelize
    @Serializable
    data class Region(
        val isocode: String? = null
    ): Parcelable
}
