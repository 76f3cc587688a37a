package com.app.lulu.data.remote.responses.gift_cards

object GiftCardDetailsApi {

    /**
     * Every property has a default, so kotlinx.serialization fills in an absent JSON key with an
     * empty value or null instead of failing the decode.
     */
    @kotlinx.serialization.Serializable
    class GiftCardDetailsApiResponse(
        val baseOption: List<BaseOption> = listOf(),
        val categories: List<Category> = listOf(),
        val code: String = "",
        val description: String = "",
        val manufacturerAID: String = "",
        val manufacturerName: String = "",
        val multidimensional: Boolean = false,
        val name: String = "",
        val priceData: PriceData? = null,
        val purchasable: Boolean = false,
        val stock: Stock? = null,
        val url: String = "",
    ) {
        @kotlinx.serialization.Serializable
        class BaseOption(
            val options: List<Option> = listOf(),
            val selected: Selected? = null,
            val variantType: String = "",
        ) {
            @kotlinx.serialization.Serializable
            class Option(
                val stock: Stock? = null,
                val variantOptionQualifiers: List<VariantOptionQualifier> = listOf()
            ) {
                /**
                 * Inside Option, the name Stock resolves to this nested class, not to the Stock
                 * type used by the outer response and by Selected.
                 */
                @kotlinx.serialization.Serializable
                data class Stock(
                    val stockLevel: Int? = null,
                    val stockLevelStatus: String? = null
                )

                @kotlinx.serialization.Serializable
                data class VariantOptionQualifier(
                    val name: String? = null,
                    val qualifier: String? = null,
                    val value: String? = null
                )
            }

            /**
             * These properties are private, so they are decoded but can be read only inside this
             * class.
             */
            @kotlinx.serialization.Serializable
            class Selected(
                private val code: String = "",
                private val priceData: PriceData? = null,
                private val stock: Stock? = null,
                private val url: String = "",
                private val variantOptionQualifiers: List<VariantOptionQualifier> = listOf(),
            )
        }
    }
}
