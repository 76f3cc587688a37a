package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetStoreListApi {

    @Serializable
    class GetStoreListResponse() {

        @Serializable
        class Store(private val name: String) {

            @Serializable
            class Address (private val region : Region) {

                /**
                 * Every field defaults to null, so a region missing any of these keys still
                 * decodes; SerialName keeps the JSON key fixed if a property is renamed.
                 */
                @Serializable
                data class Region(
                    @SerialName("countryIso")
                    val countryIso: String? = null,
                    @SerialName("isocode")
                    val isocode: String? = null,
                    @SerialName("isocodeShort")
                    val isocodeShort: String? = null,
                    @SerialName("name")
                    val name: String? = null)
            }
        }
    }
}
