/*
 * Drives the app's cart screens under Robolectric against an in-process test server whose state
 * the tests read and change directly through `server.getState()`. A test builds the test user's
 * cart with `signedIn`, launches an activity, taps views with helpers inherited from
 * `OldAppDriver`, and waits with `AppDriver.settled()` before checking. It then checks the
 * server-side cart, the on-screen text, or both. The checkout tests also pass activity results
 * from one screen back to the screen that opened it. Tests that switch on a shared server flag
 * switch it off again in a finally block, so later tests see the default.
 */
package com.evvara.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lulu.AppDriver;
import com.evvara.commerce.fragments.PurchasePaymentFragmentWithVerticalPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Address;
import backend.Cart;
import backend.Order;
import backend.Slot;

/** The older version's cart against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OldAppStartTest.App.class, instrumentedPackages = "retrofit2")
public class OldCartTest extends OldAppDriver {

    /** The test user signed in with a home-delivery cart holding the given products, one of each. */
    private Cart signedIn(String... products) {
        // The cart is created in the server's state and this same object is returned, so
        // assertions on it later see what the app's requests changed.
        Cart cart = server.getState().newCart(USER);
        cart.setDeliveryMethod("HOME_DELIVERY");
        // Every code adds quantity 1, and a repeated code piles onto one entry:
        // `signedIn("100002", "100002", "100002")` yields a single entry of quantity 3, which the
        // paid-checkout test reads back from the order.
        for (String code : products) server.getState().addToCart(cart, code, 1);
        // The second argument is passed as is to the inherited two-argument `signedIn`.
        return signedIn(cart, "DXB-BARSHA");
    }

    @Test
    public void productDetailAddsTheProductToTheCart() throws Exception {
        // With no product codes the cart starts empty, so the added product must be its first and
        // only entry.
        Cart cart = signedIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.PRODUCT_KEY, "100001");
        ProductDetailActivity screen = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // Lets the screen's loading requests finish before the button is tapped; a tap on a
        // half-loaded screen could act on missing product data.
        AppDriver.settled();

        tap(screen.findViewById(R.id.btnAddToCart));
        AppDriver.settled();

        assertEquals(1, cart.getEntries().size());
        assertEquals("100001", cart.getEntries().get(0).getProduct().getCode());
        // The header badge counts what the cart now holds: one entry after one add.
        assertEquals("1", ((TextView) screen.findViewById(R.id.txtCartItemCount)).getText().toString());
    }

    @Test
    public void cartRaisesTheQuantity() throws Exception {
        Cart cart = signedIn("100002");
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();
        AppDriver.settled();

        // The cart holds one unit of 100002, so one tap on "+" should take the quantity from 1 to
        // 2, both on the server and in the product total text.
        tap(screen.findViewById(R.id.btnUp));
        AppDriver.settled();

        assertEquals(2, cart.getEntries().get(0).getQuantity());
        assertEquals("2", ((TextView) screen.findViewById(R.id.txtProductTotal)).getText().toString());
        // each amount reads right under its label: the delivery group's, the cart's summary and its total
        OldCheckoutTest.labelled(screen, new String[] {"Total", "Sub total", "Delivery", "Discount", "Total", "Sub total", "Delivery", "Discount", "Total",
                "Amount to pay", "Total"}, R.id.txtTotalSummary, R.id.txtSubTotal, R.id.txtDelivery, R.id.txtDiscount, R.id.txtTotal, R.id.subtotal,
                R.id.delivery, R.id.promotion_applied, R.id.total, R.id.total_payable, R.id.txtCartTotal);
    }

    /** A delivery group's header folds its amounts at one tap and unfolds them at the next. */
    @Test
    public void aGroupHeaderFoldsItsAmountsAtOneTap() throws Exception {
        // `signedIn`'s return value is not needed here; only the screen is checked.
        signedIn("100002");
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();
        AppDriver.settled();

        // The row is looked up again before each step instead of keeping one view reference, so
        // each check reads the row as it is bound after the latest tap.
        tap(row(screen, R.id.rViewDetail, 0).findViewById(R.id.btnItem));
        assertFalse(row(screen, R.id.rViewDetail, 0).findViewById(R.id.txtSubTotal).isShown());
        tap(row(screen, R.id.rViewDetail, 0).findViewById(R.id.btnItem));
        assertTrue(row(screen, R.id.rViewDetail, 0).findViewById(R.id.txtSubTotal).isShown());
    }

    /** A product card shows "- / +" only for a product in the cart, its Add otherwise; its "+" raises the quantity. */
    @Test
    public void aProductCardStepsOnlyAProductInTheCart() throws Exception {
        // 100013 is the only product in this cart; the loop below finds its card by the shown name
        // "Bluetooth Speaker".
        Cart cart = signedIn("100013");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.settled();
        drawerRow(home, R.id.btnCategories);
        CategoriesTitleActivity banners = follow(home, CategoriesTitleActivity.class);
        tap(banners.findViewById(R.id.section0SmallImg));
        ProductListActivity list = follow(banners, ProductListActivity.class);
        RecyclerView products = list.findViewById(R.id.rView);
        // Stays -1 unless some card carries the cart product's name; the later `row(products,
        // inCart)` call depends on a match.
        int inCart = -1;
        for (int i = 0; i < products.getAdapter().getItemCount(); i++) {
            View card = row(products, i);
            boolean isInCart = "Bluetooth Speaker".equals(((TextView) card.findViewById(R.id.product_name)).getText().toString());
            if (isInCart) inCart = i;
            // For every card, the stepper buttons and the Add button must be shown exactly
            // opposite each other, keyed on whether the card is the cart's product.
            assertEquals(isInCart, card.findViewById(R.id.btnDown).isShown());
            assertEquals(isInCart, card.findViewById(R.id.btnUp).isShown());
            assertEquals(!isInCart, card.findViewById(R.id.product_cart_button).isShown());
        }
        tap(row(products, inCart).findViewById(R.id.btnUp));
        // Polls the server-side quantity instead of calling `settled()` once, so the check waits
        // until the update from the card's "+" has reached the cart.
        AppDriver.waitUntil(() -> cart.getEntries().get(0).getQuantity() == 2);
    }

    @Test
    public void aVoucherIsAppliedAndRemoved() throws Exception {
        Cart cart = signedIn("100002");
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();
        AppDriver.settled();

        type(screen.findViewById(R.id.txtPromoCode), "SAVE10");
        tap(screen.findViewById(R.id.btnVoucherApply));
        AppDriver.settled();
        // The list's string form shows the order and the count: exactly one voucher, SAVE10.
        assertEquals("[SAVE10]", cart.getVouchers().toString());

        // The applied voucher's row in the coupon list, and its remove button.
        RecyclerView.Adapter adapter = ((RecyclerView) screen.findViewById(R.id.rViewCouponList)).getAdapter();
        // Only the voucher just applied is listed.
        assertEquals(1, adapter.getItemCount());
        View row = row(screen, R.id.rViewCouponList, 0);
        assertEquals("SAVE10", ((TextView) row.findViewById(R.id.txtVoucherCode)).getText().toString());
        tap(row.findViewById(R.id.btnVoucherRemove));
        AppDriver.settled();
        // Removing through the row's button must empty the server-side voucher list.
        assertTrue(cart.getVouchers().isEmpty());
    }

    @Test
    public void anUnknownVoucherIsRefusedAndNotApplied() throws Exception {
        Cart cart = signedIn("100002");
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();

        type(screen.findViewById(R.id.txtPromoCode), "NOPE");
        tap(screen.findViewById(R.id.btnVoucherApply));
        AppDriver.settled();

        // The refusal is reported by toast, matched word for word.
        assertEquals("Invalid coupon code. Please try again.", ShadowToast.getTextOfLatestToast());
        // A refused code must leave the cart with no voucher at all.
        assertTrue(cart.getVouchers().isEmpty());
    }

    @Test
    public void aSavedCartIsListedAndRestoredIntoTheNextCart() throws Exception {
        Cart saved = signedIn("100002");
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();
        AppDriver.settled();
        type(screen.findViewById(R.id.txtSaveCartName), "Weekly");
        tap(screen.findViewById(R.id.btnSaveCart));
        AppDriver.settled();
        // Saving marks this same cart as saved and gives it the typed name.
        assertTrue(saved.getSaved());
        assertEquals("Weekly", saved.getName());

        // A second call gives the user a fresh, empty current cart; the restore below must fill
        // this one.
        Cart next = signedIn();
        MySavedCartActivity list = Robolectric.buildActivity(MySavedCartActivity.class).setup().get();
        AppDriver.settled();
        // The saved-carts screen lists the saved cart under the name typed earlier.
        assertEquals("Weekly", ((TextView) list.findViewById(R.id.txtCartName)).getText().toString());
        // the row's buttons read under the cart they act on, and so do the restore dialog's
        assertTrue(list.findViewById(R.id.txtCartTotal).getBottom() <= list.findViewById(R.id.btnCartRestore).getTop());
        tap(list.findViewById(R.id.btnCartRestore));
        AppDriver.settled();
        // The restore button opens a dialog, so the newest dialog is the restore confirmation.
        android.app.Dialog restore = ShadowDialog.getLatestDialog();
        assertEquals("Cart Name : Weekly", ((TextView) restore.findViewById(R.id.cartName)).getText().toString());
        assertTrue(restore.findViewById(R.id.cartCount).getBottom() <= restore.findViewById(R.id.btnContinue).getTop());
        tap(restore.findViewById(R.id.btnContinue));
        AppDriver.settled();

        // Continue copies the saved cart's product into the current cart.
        assertEquals("100002", next.getEntries().get(0).getProduct().getCode());
        // The saved cart is gone from the server once its contents are restored.
        assertFalse(server.getState().getCarts().containsKey(saved.getCode()));
    }

    @Test
    public void aDeclinedCardPlacesNoOrderAndKeepsTheCart() throws Exception {
        Cart cart = signedIn("100002");
        // As the shipping step leaves it: a delivery address and a slot.
        cart.setDeliveryAddress(new Address("a1", new kotlinx.serialization.json.JsonObject(java.util.Collections.emptyMap()), true));
        cart.setSlot(new Slot("Monday", 1, 1, "09:00 AM - 12:00 PM", null));
        // The checkout screen is told which cart to check out through the `CART_ID` extra.
        PurchaseProcessActivity checkout = Robolectric.buildActivity(PurchaseProcessActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PurchaseProcessActivity.class).putExtra(PurchaseProcessActivity.CART_ID, cart.getCode())).setup().get();
        AppDriver.settled();
        // The payment panel lists the site's providers (cards and wallets); its card row opens the card form.
        PurchasePaymentFragmentWithVerticalPanel panel = (PurchasePaymentFragmentWithVerticalPanel) checkout.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PurchasePaymentFragmentWithVerticalPanel).findFirst().get();
        // Two payment providers are listed.
        assertEquals(2, ((RecyclerView) panel.getView().findViewById(R.id.recyclerPaymentType)).getAdapter().getItemCount());
        // Calls the panel's selection callback directly with the card provider's code, in place of
        // tapping its row; the card form is launched as a result.
        panel.onPaymentTypeSelected("SOP_ae");
        // Takes the intent the checkout screen started, which is reused below both to build the
        // card form and to route its result back.
        Intent card = shadowOf(checkout).getNextStartedActivity();
        CyberSourceActivity screen = Robolectric.buildActivity(CyberSourceActivity.class, card).setup().get();
        AppDriver.settled();
        type(screen.findViewById(R.id.etxtNameSurname), "Test User");
        type(screen.findViewById(R.id.etxtCardNumber), "4111111111111111");
        type(screen.findViewById(R.id.etxtCardSecurityCode), "123");
        ((Spinner) screen.findViewById(R.id.spnMonths)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spnYear)).setSelection(1);
        AppDriver.settled();

        tap(screen.findViewById(R.id.btnConfirmAndPay));
        // Confirm and pay opens the gateway page; its intent carries the form's fields as one post
        // body.
        Intent page = OldAppStartTest.nextStarted(screen);
        // The number typed on the form must reach the body posted to the gateway.
        assertTrue(page.getStringExtra(PaymentWebviewActivity.CYBERSOURCE_POST).contains("card_number=4111111111111111"));

        // The gateway's page: the web view opens the session, posts the card there, and the gateway answers on its error page.
        PaymentWebviewActivity web = Robolectric.buildActivity(PaymentWebviewActivity.class, page).setup().get();
        android.webkit.WebView view = web.findViewById(R.id.webView);
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        // The page start at the first loaded URL comes first, then the one at the model's post
        // URL; the test expects the web screen to be finishing after this pair.
        client.onPageStarted(view, shadowOf(view).getLastLoadedUrl(), null);
        client.onPageStarted(view, com.evvara.commerce.utils.Constants.CYBER_SOURCE_MODEL.getPostUrl(), null);
        assertTrue(web.isFinishing());
        // Each screen hands the refusal back to the one that opened it.
        shadowOf(screen).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        shadowOf(checkout).receiveResult(card, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppDriver.settled();

        // The checkout screen reports the refusal by toast.
        assertEquals("Cyber source Payment Error.", ShadowToast.getTextOfLatestToast());
        // No order is placed, and the server's cart still holds its one entry.
        assertTrue(server.getState().getOrders().isEmpty());
        assertEquals(1, server.getState().getCarts().get(cart.getCode()).getEntries().size());
    }

    /** The older version offers no cash on delivery; a card payment the gateway took (set by the test) completes the order. */
    @Test
    public void aPaidCheckoutEndsOnTheOrderConfirmation() throws Exception {
        // Three adds of the same product give one entry of quantity 3.
        Cart cart = signedIn("100002", "100002", "100002");
        cart.setDeliveryAddress(new Address("a1", new kotlinx.serialization.json.JsonObject(java.util.Collections.emptyMap()), true));
        // Makes the server approve payments; the finally block below switches this back off, so
        // other tests still see payments refused.
        server.getState().setApprovePayments(true);
        try {
            // The `COMPLETE` extra makes the screen go to the completion step when it opens, with
            // no payment screens in between.
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PurchaseProcessActivity.class)
                    .putExtra(PurchaseProcessActivity.CART_ID, cart.getCode()).putExtra(PurchaseProcessActivity.COMPLETE, "ok");
            PurchaseProcessActivity screen = Robolectric.buildActivity(PurchaseProcessActivity.class, intent).setup().get();
            AppDriver.settled();

            // Takes the first order in the server's map as the one this checkout placed.
            Order order = server.getState().getOrders().values().iterator().next();
            assertEquals(3, order.getEntries().get(0).getQuantity());
            // The confirmation shows the server's order code.
            assertEquals(order.getCode(), ((TextView) screen.findViewById(R.id.txtOrderNumber)).getText().toString());
        } finally {
            server.getState().setApprovePayments(false);
        }
    }
}
