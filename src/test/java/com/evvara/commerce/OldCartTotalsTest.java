/*
 * Checks the per-group price breakdown that `BaseActivity.setCartGroupedPrices` fills into a
 * `CartModel` parsed from a fixed JSON cart. The expected amounts come from the entries' base and
 * total prices plus a group's delivery cost. Their format depends on the country stored in shared
 * preferences before the call.
 */
package com.evvara.commerce;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evvara.commerce.application.LuluApplication;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.modules.GSONManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The price breakdown each delivery group of the cart shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LuluApplication.class)
public class OldCartTotalsTest {

    /**
     * Grocery: base prices 6.00×2 + 5.50 = 17.50, totals 10.00 + 5.50 = 15.50, so the expected
     * subtotal is 15.50, the discount 2.00, and the total 15.50 + delivery 3 = 18.50. Home has no
     * delivery cost and one entry at 20.
     */
    private static final String CART = "{\"code\":\"c1\",\"groupedEntries\":[{\"code\":\"g\",\"groupedDisplayName\":\"Grocery\",\"deliveryCost\":\"3\","
            + "\"groupedEntries\":["
            + "{\"quantity\":2,\"basePrice\":{\"currencyIso\":\"AED\",\"value\":\"6.00\"},\"totalPrice\":{\"currencyIso\":\"AED\",\"value\":\"10.00\"}},"
            + "{\"quantity\":1,\"basePrice\":{\"currencyIso\":\"AED\",\"value\":\"5.50\"},\"totalPrice\":{\"currencyIso\":\"AED\",\"value\":\"5.50\"}}]},"
            + "{\"code\":\"h\",\"groupedDisplayName\":\"Home\",\"groupedEntries\":["
            + "{\"quantity\":1,\"basePrice\":{\"currencyIso\":\"AED\",\"value\":\"20\"},\"totalPrice\":{\"currencyIso\":\"AED\",\"value\":\"20\"}}]}]}";

    /**
     * Builds a `ShutDownActivity` only to get a `BaseActivity` to call on, then stores the country
     * with `commit()`, which writes at once, so the price formatting reads it.
     */
    private BaseActivity screen(String country) {
        BaseActivity activity = Robolectric.buildActivity(ShutDownActivity.class).setup().get();
        activity.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).edit().putString("selected_country", country).commit();
        return activity;
    }

    @Test
    public void groupTotalsAddDeliveryAndShowTheDiscount() {
        CartModel cart = screen("AE").setCartGroupedPrices(GSONManager.getInstance().model(CART, CartModel.class));
        GroupedEntry grocery = cart.getGroupedEntries().get(0);
        assertEquals("AED 15.50", grocery.getSubTotalPrice());
        assertEquals("AED 2.00", grocery.getDiscountPrice());
        assertEquals("AED 18.50", grocery.getTotalPrice());
        GroupedEntry home = cart.getGroupedEntries().get(1);
        // A group with no delivery cost in the JSON gets "0.0", and its total is the entry total
        // alone.
        assertEquals("0.0", home.getDeliveryCost());
        assertEquals("AED 20.00", home.getTotalPrice());
    }

    @Test
    public void kuwaitPricesKeepThreeDecimals() {
        CartModel cart = screen("KW").setCartGroupedPrices(GSONManager.getInstance().model(CART, CartModel.class));
        // With country KW the same 18.50 gets three decimals; the currency code still comes from
        // the JSON.
        assertEquals("AED 18.500", cart.getGroupedEntries().get(0).getTotalPrice());
    }
}
