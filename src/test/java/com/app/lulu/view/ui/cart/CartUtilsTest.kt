/*
 * Checks CartUtils' mapping of decoded cart responses into UI models. It covers grouping entries
 * by delivery method, text that must be empty rather than null, per-entry row fields, and the slot
 * label. Decoding ignores unknown keys, so extra keys in the sample JSON don't fail.
 */
package com.app.lulu.view.ui.cart

import com.app.lulu.data.remote.responses.account.DeliverySlotsApi
import com.app.lulu.data.remote.responses.cart.CartApi
import java.util.Locale
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the cart screen turns the cart response into the rows and slot text it shows. */
@RunWith(RobolectricTestRunner::class)
class CartUtilsTest {

    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun clickAndCollectCartIsOneGroceryGroupOfAllEntries() {
        // A click-and-collect cart with two entries whose totals are 8.0 and 3.5.
        val cart = json.decodeFromString<CartApi.CartApiResponse>(
            """{"luluDeliveryMethod":"CLICK_N_COLLECT","deliveryTimeSlot":"10:00-12:00","entries":[
              {"entryNumber":0,"quantity":2,"product":{"code":"p1","name":"Milk"},"totalPrice":{"value":8.0}},
              {"entryNumber":1,"quantity":1,"product":{"code":"p2","name":"Bread"},"totalPrice":{"value":3.5}}]}"""
        )
        val model = CartUtils.toCartUiModel(cart)
        // All entries land in one group.
        val group = model.groupedEntries.single()
        assertEquals("CLICK_N_COLLECT", group.code)
        assertEquals(false, group.isGiftCard)
        assertEquals(true, group.isGroceryProductExist)
        assertEquals(listOf("p1", "p2"), group.groupedEntries?.map { it.product?.code })
        // 11.5 = 8.0 + 3.5, the sum of the entries' total prices, matched exactly.
        assertEquals(11.5, group.totalPrice, 0.0)
        assertEquals("CLICK_N_COLLECT", model.deliveryMode)
    }

    @Test
    fun cartWithoutDiscountsOrPromotionTextShowsNoNullText() {
        // The promotion consumes entry 0 but has no text, and the cart has no discount field.
        val cart = json.decodeFromString<CartApi.CartApiResponse>(
            """{"entries":[{"entryNumber":0,"quantity":1,"product":{"code":"p1","name":"Milk"},"totalPrice":{"value":8.0}}],
              "appliedProductPromotions":[{"consumedEntries":[{"orderEntryNumber":0}]}]}"""
        )
        val model = CartUtils.toCartUiModel(cart)
        assertEquals("", model.totalDiscounts)
        assertEquals("", model.cartAllProducts.single().promotionApplied)
    }

    @Test
    fun entryRowCarriesExpressFlagCakeSlotImageAndSaving() {
        val entry = json.decodeFromString<CartApi.CartApiResponse.EntryX>(
            """{"entryNumber":3,"quantity":3,"isAvailableForExpress":true,
              "cakeDeliveryDate":"18-12-2026","cakeDeliveryTimeSlot":"16:00-18:00",
              "basePrice":{"value":5.0},"totalPrice":{"value":12.0},
              "product":{"code":"p3","name":"Cake","images":[{"format":"thumbnail","url":"t.jpg"},{"format":"product","url":"p.jpg"}]}}"""
        )
        val row = CartUtils.mapApiCartProducts(entry, null)
        assertTrue(row.isExpressDelivery)
        assertEquals("18-12-2026", row.cakeDeliveryDate)
        assertEquals("16:00-18:00", row.cakeDeliveryTimeSlot)
        // The product-format image is used rather than the thumbnail, with a host prefix added.
        assertEquals("https://www.shop.example/p.jpg", row.image)
        // 3 x 5.0 at base price, 12.0 paid
        assertEquals(3.0, row.getDiscount(), 0.0)
    }

    @Test
    fun slotTextPadsTheDayAndNamesTheMonth() {
        val saved = Locale.getDefault()
        // Forced to English so the month abbreviation is known. The finally block restores the old
        // locale for other tests.
        Locale.setDefault(Locale.ENGLISH)
        try {
            val slot = DeliverySlotsApi.AvailableSlot(dayOfMonth = 5, month = 3, slot = "10:00-12:00")
            // Day 5 is padded to 05, and month 3 gives Mar, so months count from 1.
            assertEquals("05 Mar 10:00-12:00", CartUtils.toSlotUiModel(slot))
        } finally {
            Locale.setDefault(saved)
        }
    }
}
