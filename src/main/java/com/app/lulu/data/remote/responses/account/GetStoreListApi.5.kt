package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object GetStoreListApi {

    @Serializable
    class GetStoreListResponse(
        private val header: GetStoreListHeader,
        private val body: GetStoreListBody
    ) {

        /**
         * Address and name are required even though every field inside Address may be absent.
         */
        @Serializable
        data class Store(
            private val address: Address,
            private val name: String
        ) {

            // Every element is optional and nullable; line2 is decoded with its own serializer.
            @Serializable
            data class Address(
                private val addressTitle: String? = null,
                private val country: Country? = null,
                private val defaultAddress: Boolean? = null,
                private val formattedAddress: String? = null,
                private val id: String? = null,
                private val latitude: Double? = null,
                private val line1: String? = null,
                @Serializable(with = Line2StringSerializer::class)
                private val line2: String? = null,
                private val longitude: Double? = null,
                private val luluArea: LuluArea? = null,
                private val luluCity: LuluCity? = null,
                private val phone: String? = null,
                private val region: Region? = null,
                private val shippingAddress: Boolean? = null,
                private val title: String? = null,
                private val titleCode: String? = null,
                private val town: String? = null,
                private val visibleInAddressBook: Boolean? = null
            )
        }
    }
}

/**
 * Both fields have no default, so a header missing error_code or status makes decoding fail;
 * error_code is spelled as its JSON key.
 */
@Serializable
data class GetStoreListHeader(
    private val error_code: String,
    private val status: Int
)

/**
 * storeList has no default, so the key must be present; an empty array still decodes.
 */
@Serializable
class GetStoreListBody(
    private val storeList: List<GetStoreListApi.GetStoreListResponse.Store>
)
