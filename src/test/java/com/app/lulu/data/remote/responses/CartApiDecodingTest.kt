/*
 * Decodes hand-written JSON bodies into the cart and return response models with
 * kotlinx.serialization, then checks the fields the repositories read and the group values the
 * model derives. Plain JUnit is enough here, because no Android classes are involved.
 */
package com.app.lulu.data.remote.responses

import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.orders.ConfirmReturnResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The merged cart response decodes a cart body the way the repositories read it. */
class CartApiDecodingTest {

    /**
     * The body carries unknownKey. Without ignoreUnknownKeys, kotlinx.serialization would throw on
     * it rather than skip it.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Group g1 holds two entries: entry 1 with a price of 4.0 and entry 2 with no totalPrice at
     * all.
     */
    private val body = """
        {"code":"00001","totalItems":3,"unknownKey":true,
         "entries":[{"entryNumber":0,"quantity":2,"totalPrice":{"currencyIso":"AED","value":10.5}}],
         "groupedEntries":[{"code":"g1","groupedEntries":[
            {"entryNumber":1,"quantity":1,"totalPrice":{"value":4.0}},
            {"entryNumber":2,"quantity":1}]}]}
    """.trimIndent()

    @Test
    fun decodesEntriesAndGroupTotals() {
        val cart = json.decodeFromString<CartApi.CartApiResponse>(body)

        assertEquals("00001", cart.code)
        assertEquals(10.5, cart.entries!![0].totalPrice!!.value!!, 0.0)
        val group = cart.groupedEntries!![0]
        // an entry without a price counts as zero in the group total
        assertEquals(4.0, group.totalPrice, 0.0)
        // The group's two entries, each of quantity 1, give the text "(2 items)".
        assertEquals("(2 items)", group.totalText)
        assertNull(cart.groupedEntries!![0].groupedEntries!![1].totalPrice)
    }

    @Test
    fun decodesAFractionalAppliedStoreCredit() {
        val cart = json.decodeFromString<CartApi.CartApiResponse>(
            """{"code":"00001","luluCreditAppliedAmount":{"currencyIso":"AED","formattedValue":"AED 12.50","priceType":"BUY","value":12.5}}""")

        // Printing the value as "12.5" shows the applied credit keeps its fractional part after
        // decoding.
        assertEquals("12.5", cart.luluCreditAppliedAmount!!.value.toString())
    }

    @Test
    fun decodesAConfirmedReturnWhoseProductHasImagesAndCategories() {
        val response = json.decodeFromString<ConfirmReturnResponse>(
            """{"returnRequest":{"order":{"code":"O1","entries":[{"entryNumber":0,"product":{"code":"100008",
               "images":[{"format":"thumbnail","url":"/img/100008.png"}],"categories":[{"code":"rice","name":"Rice"}]}}]}}}""")

        // The product's images and categories only have to decode without error, so only the
        // product code is asserted.
        assertEquals("100008", response.returnRequest!!.order!!.entries!![0].product!!.code)
    }
}
