package com.evvara.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.lulu.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Address;
import backend.Cart;
import backend.Slot;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** The older version's checkout, from the cart screen on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OldAppStartTest.App.class, instrumentedPackages = "retrofit2")
public class OldCheckoutTest extends OldAppDriver {

    /** The test user signed in with a home-delivery cart in Al Barsha holding the given products, one of each. */
    private Cart signedIn(String... products) {
        Cart cart = server.getState().newCart(USER);
        cart.setDeliveryMethod("HOME_DELIVERY");
        cart.setAreaCode("DXB-BARSHA");
        for (String code : products) server.getState().addToCart(cart, code, 1);
        return signedIn(cart, "DXB-BARSHA");
    }

    /** The user's saved home address in Al Barsha (made once). */
    private Address homeAddress() {
        java.util.List<Address> addresses = server.getState().getUsers().get(USER).getAddresses();
        if (addresses.isEmpty()) addresses.add(new Address("home", (JsonObject) Json.Default.parseToJsonElement(
                "{\"firstName\":\"Test\",\"lastName\":\"User\",\"line1\":\"Villa 1\",\"town\":\"Dubai\",\"phone\":\"971500000001\","
                        + "\"luluArea\":{\"code\":\"DXB-BARSHA\",\"name\":\"Al Barsha\"},\"luluCity\":{\"code\":\"DXB\",\"name\":\"Dubai\"}}"), true));
        return addresses.get(0);
    }

    private static CartActivity cartScreen() throws InterruptedException {
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();
        AppDriver.settled();
        return screen;
    }

    /** Cart, Checkout, then the wizard's shipping step with the saved address: Continue sets the cart's addresses and opens the payment step. */
    @Test
    public void checkoutGoesFromTheCartThroughShippingToPayment() throws Exception {
        Cart cart = signedIn("100008");
        cart.setSlot(new Slot("Monday", 1, 1, "09:00 AM - 12:00 PM", null));
        Address home = homeAddress();
        CartActivity screen = cartScreen();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnPurchase).getVisibility());

        tap(screen.findViewById(R.id.btnPurchase));
        Intent next = OldAppStartTest.nextStarted(screen);
        assertEquals(PurchaseProcessActivity.class.getName(), next.getComponent().getClassName());
        PurchaseProcessActivity checkout = Robolectric.buildActivity(PurchaseProcessActivity.class, next).setup().get();
        AppDriver.settled();
        // the order summary reads each amount under its label
        assertEquals(java.util.List.of("Sub total AED 42.00", "Delivery AED 10.00", "Discount AED 0.00", "Total AED 52.00", "Amount to pay AED 52.00"),
                withLabels(checkout, R.id.subtotal, R.id.delivery, R.id.promotion_applied, R.id.total, R.id.total_payable));
        ViewPager steps = checkout.findViewById(R.id.vPager);
        assertEquals(0, steps.getCurrentItem());
        // home delivery: no store pick-up choice
        assertFalse(checkout.findViewById(R.id.selfPickUpCheckBox).isShown());

        tap(checkout.findViewById(R.id.btnContinue));

        assertEquals(1, steps.getCurrentItem());
        assertEquals(View.GONE, checkout.findViewById(R.id.btnContinue).getVisibility());
        assertSame(home, cart.getDeliveryAddress());
        assertEquals("HOME_DELIVERY", cart.getDeliveryMethod());
    }

    /** Two saved addresses lie side by side: the second is picked for shipping (past the warning, it becomes the default) and for billing; a card's Edit opens it. */
    @Test
    public void theShippingStepPicksTheSecondAddressesAndEditsOne() throws Exception {
        Cart cart = signedIn("100008");
        Address home = homeAddress();
        Address work = new Address("work", home.getFields(), false);
        server.getState().getUsers().get(USER).getAddresses().add(work);
        try {
            PurchaseProcessActivity checkout = Robolectric.buildActivity(PurchaseProcessActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), PurchaseProcessActivity.class).putExtra(PurchaseProcessActivity.CART_ID, cart.getCode())).setup().get();
            AppDriver.settled();
            tap(card(checkout, R.id.layoutAddresses, 1, R.id.layoutBackground));
            tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            assertTrue(work.isDefault());
            tap(card(checkout, R.id.layoutBillingAddresses, 1, R.id.layoutBackground));
            assertEquals(checkout.getColor(R.color.colorPrimary), ((TextView) card(checkout, R.id.layoutBillingAddresses, 1, R.id.txtAddressTitle)).getCurrentTextColor());
            tap(card(checkout, R.id.layoutAddresses, 0, R.id.imgAddressEdit));
            Intent edit = OldAppStartTest.nextStarted(checkout);
            assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
            assertEquals("home", edit.getStringExtra(EditAddressActivity.ADRESS_ID));
        } finally {
            server.getState().getUsers().get(USER).getAddresses().remove(work);
            home.setDefault(true);
        }
    }

    /** Each value as a person reads it: the words shown just above it on the screen (its label), then its own. */
    static java.util.List<String> withLabels(android.app.Activity screen, int... values) {
        java.util.List<View> shown = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(
                AppDriver.INSTANCE.views(screen.getWindow().getDecorView()), v -> v instanceof TextView && v.isShown()));
        return java.util.stream.IntStream.of(values).mapToObj(id -> {
            View value = screen.findViewById(id), label = shown.get(shown.indexOf(value) - 1);
            int[] above = new int[2], at = new int[2];
            label.getLocationInWindow(above);
            value.getLocationInWindow(at);
            assertTrue(above[1] + label.getHeight() <= at[1]);
            return (((TextView) label).getText() + " " + ((TextView) value).getText()).trim();
        }).collect(java.util.stream.Collectors.toList());
    }

    /** Each amount reads right under its label: the label's words, then the amount in AED. */
    static void labelled(android.app.Activity screen, String[] labels, int... amounts) {
        java.util.List<String> read = withLabels(screen, amounts);
        for (int i = 0; i < labels.length; i++) assertTrue(read.get(i), read.get(i).startsWith(labels[i] + " AED "));
    }

    /** The view of the id in the strip's card at the position. */
    private static View card(PurchaseProcessActivity checkout, int strip, int position, int id) {
        return ((android.view.ViewGroup) checkout.findViewById(strip)).getChildAt(position).findViewById(id);
    }

    /** Without a delivery slot the reservation check stops the wizard on the shipping step with its message. */
    @Test
    public void anExpiredSlotKeepsTheWizardOnShipping() throws Exception {
        Cart cart = signedIn("100008");
        homeAddress();
        PurchaseProcessActivity checkout = Robolectric.buildActivity(PurchaseProcessActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PurchaseProcessActivity.class).putExtra(PurchaseProcessActivity.CART_ID, cart.getCode())).setup().get();
        AppDriver.settled();

        tap(checkout.findViewById(R.id.btnContinue));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Please select a delivery slot"));
        assertEquals(0, ((ViewPager) checkout.findViewById(R.id.vPager)).getCurrentItem());
    }

    /** A gift card paying part of the cart is listed in the order summary; its cancel gives the amount back. */
    @Test
    public void aGiftCardIsCancelledFromTheCart() throws Exception {
        Cart cart = signedIn("100008");
        cart.getGiftCards().add(new kotlin.Pair<>(server.getState().getGiftCards().get("6000000000000001"), 20.0));
        CartActivity screen = cartScreen();
        RecyclerView list = screen.findViewById(R.id.recycler_applied_gift_coupons);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("AED 20.00", ((TextView) row.findViewById(R.id.gift_card_amount_txt)).getText().toString());

        tap(row.findViewById(R.id.cancel_gift_card_img));

        assertTrue(cart.getGiftCards().isEmpty());
        assertEquals(View.GONE, list.getVisibility());
    }

    /** The cart's delivery location button opens the delivery location and mode screen to set the method. */
    @Test
    public void theCartOpensTheDeliveryMethodChoice() throws Exception {
        signedIn("100008");
        CartActivity screen = cartScreen();

        tap(screen.findViewById(R.id.changeDeliveryLocationBtn));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeliveryLocationAndModeSettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isDeliveryMethodSet", false));
    }

    /**
     * A guest checks out from the cart: the e-mail given goes onto the cart and the wizard opens with the cart's guid on its
     * payment step (the guest's location and slot chosen before, in the settings).
     */
    private PurchaseProcessActivity guestAtPayment(Cart cart) throws Exception {
        cart.setDeliveryMethod("HOME_DELIVERY");
        server.getState().addToCart(cart, "100008", 1);
        cart.setSlot(new Slot("Tuesday", 2, 1, "12:00 PM - 03:00 PM", null));
        prefs.edit().putString("selected_country", "AE").putString("site_id", "lulu-ae").putString("selected_area_code", "DXB-BARSHA")
                .putString("access_token", server.getState().issueToken("anonymous", "r").getAccess())
                .putString("Guest_Cart_ID", cart.getGuid())
                .putString("Guest_Cart", "{\"code\":\"" + cart.getCode() + "\",\"guid\":\"" + cart.getGuid() + "\"}").apply();
        connect();
        CartActivity screen = cartScreen();
        tap(screen.findViewById(R.id.btnPurchase));
        Intent next = OldAppStartTest.nextStarted(screen);
        assertEquals(CheckoutAnonymousActivity.class.getName(), next.getComponent().getClassName());

        CheckoutAnonymousActivity guest = Robolectric.buildActivity(CheckoutAnonymousActivity.class, next).setup().get();
        AppDriver.settled();
        guestCheckoutReads(guest);
        // a finger on the word "Guest" selects its tab: Sign in / Register loses its underline (the guest's e-mail then goes on alone)
        OldCatalogAccountTest.touch(guest.findViewById(R.id.txtGuest));
        assertEquals(View.GONE, guest.findViewById(R.id.viewSinginRegister).getVisibility());
        type(guest.findViewById(R.id.etxtEmail), "guest@example.com");
        // the button that sends the e-mail reads under it
        assertTrue(guest.findViewById(R.id.etxtEmail).getBottom() <= guest.findViewById(R.id.btnLogin).getTop());
        tap(guest.findViewById(R.id.btnLogin));
        next = OldAppStartTest.nextStarted(guest);

        assertEquals("guest@example.com", cart.getName());
        assertEquals(PurchaseProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(cart.getGuid(), next.getStringExtra(PurchaseProcessActivity.CART_ID));

        // a guest's wizard has no shipping step: it loads the guest's cart and shows the payment methods
        PurchaseProcessActivity checkout = Robolectric.buildActivity(PurchaseProcessActivity.class, next).setup().get();
        AppDriver.settled();
        assertFalse(checkout.isFinishing());
        return checkout;
    }

    /** The guest checkout shows each tab's word once, and each amount right under its label (the order summary's paid lines show once something is paid). */
    private static void guestCheckoutReads(CheckoutAnonymousActivity guest) {
        View screen = guest.findViewById(android.R.id.content);
        for (String word : new String[] {"Sign in / Register", "Guest"}) {
            java.util.ArrayList<View> shown = new java.util.ArrayList<>();
            screen.findViewsWithText(shown, word, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(word, 1, shown.size());
        }
        labelled(guest, new String[] {"Total", "Sub total", "Delivery", "Discount", "Total", "Amount to pay"},
                R.id.txtCartTotal, R.id.subtotal, R.id.delivery, R.id.promotion_applied, R.id.total, R.id.total_payable);
    }

    /** A guest's card: Confirm posts it to the gateway, whose page declines it; the wizard says so and no order is placed. */
    @Test
    public void aGuestsCardIsDeclined() throws Exception {
        Cart cart = server.getState().newCart("anonymous");
        PurchaseProcessActivity checkout = guestAtPayment(cart);
        View cards = paymentSection(checkout, 0);
        assertEquals("Credit/Debit Cards", ((TextView) child(cards, R.id.txtCategoryTitle)).getText().toString());
        tap(((android.view.ViewGroup) child(cards, R.id.productsLayout)).getChildAt(0).findViewById(R.id.btn_pay));
        Intent card = OldAppStartTest.nextStarted(checkout);
        assertEquals(CyberSourceActivity.class.getName(), card.getComponent().getClassName());

        CyberSourceActivity form = Robolectric.buildActivity(CyberSourceActivity.class, card).setup().get();
        AppDriver.settled();
        // the card form's order summary reads each amount under its label
        assertEquals(java.util.List.of("Sub total AED 42.00", "Delivery AED 10.00", "Discount AED 0.00", "Total AED 52.00", "Amount to pay AED 52.00"),
                withLabels(form, R.id.subtotal, R.id.delivery, R.id.promotion_applied, R.id.total, R.id.total_payable));
        type(form.findViewById(R.id.etxtNameSurname), "Guest Person");
        type(form.findViewById(R.id.etxtCardNumber), "4111111111111111");
        type(form.findViewById(R.id.etxtCardSecurityCode), "123");
        ((android.widget.Spinner) form.findViewById(R.id.spnMonths)).setSelection(1);
        ((android.widget.Spinner) form.findViewById(R.id.spnYear)).setSelection(1);
        tap(form.findViewById(R.id.btnConfirmAndPay));
        Intent page = OldAppStartTest.nextStarted(form);
        assertEquals(PaymentWebviewActivity.class.getName(), page.getComponent().getClassName());

        // the gateway's page: the web view opens the guest's session, posts the card there, and the gateway answers on its error page
        PaymentWebviewActivity web = Robolectric.buildActivity(PaymentWebviewActivity.class, page).setup().get();
        android.webkit.WebView view = web.findViewById(R.id.webView);
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("guid=" + cart.getGuid()));
        client.onPageStarted(view, shadowOf(view).getLastLoadedUrl(), null);
        client.onPageStarted(view, com.evvara.commerce.utils.Constants.CYBER_SOURCE_MODEL.getPostUrl(), null);
        assertTrue(web.isFinishing());
        shadowOf(form).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        shadowOf(checkout).receiveResult(card, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        AppDriver.settled();

        assertEquals("Cyber source Payment Error.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(server.getState().getOrders().isEmpty());
        assertEquals(1, cart.getEntries().size());
    }

    /** A guest's e-wallet: the wallet declines the number given and the screen says so, with no order. */
    @Test
    public void aGuestsEWalletIsDeclined() throws Exception {
        Cart cart = server.getState().newCart("anonymous");
        eWalletDeclines(cart, guestAtPayment(cart), "971500000009");
    }

    /** A guest's PayBy: the payment SDK's cash desk, whose gateway page declines; the app says so and no order is placed. */
    @Test
    public void aGuestsPayByIsDeclined() throws Exception {
        Cart cart = server.getState().newCart("anonymous");
        paymentgateway.PaymentGateway gateway = paymentgateway.PaymentGateway.startForApps();
        try {
            OldPayByTest.payByDeclines(guestAtPayment(cart), cart, gateway);
        } finally {
            System.clearProperty("payby.gateway.url");
            gateway.shutdown();
        }
    }

    /** My saved carts, a saved cart's details, then restore (keeping no copy): its products go into the open cart. */
    @Test
    public void aSavedCartIsRestoredFromItsDetails() throws Exception {
        Cart saved = signedIn("100002");
        saved.setSaved(true);
        saved.setName("Party");
        Cart open = signedIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.settled();
        shadowOf(home).getNextStartedActivity();
        drawerRow(home, R.id.btnMySavedCart);
        MySavedCartActivity list = follow(home, MySavedCartActivity.class);
        tap(((View) list.findViewById(R.id.txtCartName).getParent()));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SavedCartDetailsActivity.class.getName(), next.getComponent().getClassName());

        SavedCartDetailsActivity details = Robolectric.buildActivity(SavedCartDetailsActivity.class, next).setup().get();
        AppDriver.settled();
        tap(details.findViewById(R.id.btnPurchase));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Cart Name : Party", ((TextView) dialog.findViewById(R.id.cartName)).getText().toString());
        tap(dialog.findViewById(R.id.btnContinue));

        assertEquals("100002", open.getEntries().get(0).getProduct().getCode());
        assertNull(server.getState().getCarts().get(saved.getCode()));
        assertTrue(details.isFinishing());
        assertTrue(shadowOf(details).getResultIntent().getBooleanExtra("moveToCartPage", false));
    }

    /** A saved cart whose only product sold out after its details opened: restoring says so, and the saved cart stays. */
    @Test
    public void aSavedCartWhoseProductsSoldOutIsKept() throws Exception {
        Cart saved = signedIn("100002");
        saved.setSaved(true);
        saved.setName("Party");
        signedIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.settled();
        shadowOf(home).getNextStartedActivity();
        drawerRow(home, R.id.btnMySavedCart);
        MySavedCartActivity list = follow(home, MySavedCartActivity.class);
        tap(((View) list.findViewById(R.id.txtCartName).getParent()));
        SavedCartDetailsActivity details = Robolectric.buildActivity(SavedCartDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppDriver.settled();
        server.getState().getProducts().get("100002").setStock(0);
        tap(details.findViewById(R.id.btnPurchase));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue));

        assertEquals("Sorry, all products in the cart are out of stock.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertSame(saved, server.getState().getCarts().get(saved.getCode()));
        assertFalse(details.isFinishing());
    }

    /** The wizard on its payment step for a cart with an address and a slot (the shipping step is covered above). */
    private PurchaseProcessActivity paymentStep(Cart cart) throws InterruptedException {
        cart.setDeliveryAddress(homeAddress());
        cart.setSlot(new Slot("Monday", 1, 1, "09:00 AM - 12:00 PM", null));
        PurchaseProcessActivity checkout = Robolectric.buildActivity(PurchaseProcessActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PurchaseProcessActivity.class).putExtra(PurchaseProcessActivity.CART_ID, cart.getCode())).setup().get();
        AppDriver.settled();
        return checkout;
    }

    /** The payment list's section at the given row, bound as the screen shows it. */
    private static View paymentSection(PurchaseProcessActivity checkout, int position) {
        RecyclerView list = checkout.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.evvara.commerce.fragments.PurchasePaymentFragmentWithVerticalPanel).findFirst().get()
                .getView().findViewById(R.id.recyclerPaymentType);
        return row(list, position);
    }

    /** A view of the section row. */
    private static View child(View section, int id) {
        return section.findViewById(id);
    }

    /** The payment step's list, laid out as the screen shows it. */
    private static RecyclerView paymentList(PurchaseProcessActivity checkout) {
        RecyclerView list = checkout.findViewById(R.id.recyclerPaymentType);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** Whether a person sees a view of this id in the list. */
    private static boolean seen(View v, int id) {
        if (v.getId() == id && v.isShown()) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (seen(((android.view.ViewGroup) v).getChildAt(i), id)) return true;
        return false;
    }

    /** Qatar's payment step offers its own sections; its QPay option opens the gateway's web checkout. */
    @Test
    public void qatarsPaymentOptionsOpenTheQPayWebCheckout() throws Exception {
        Cart cart = signedIn("100008");
        prefs.edit().putString("selected_country", "QA").putString("site_id", "lulu-qa").apply();
        PurchaseProcessActivity checkout = paymentStep(cart);
        View debit = paymentSection(checkout, 0);
        assertEquals("Debit Cards", ((TextView) child(debit, R.id.txtCategoryTitle)).getText().toString());
        assertEquals("Credit Cards", ((TextView) child(paymentSection(checkout, 1), R.id.txtCategoryTitle)).getText().toString());

        tap(((android.view.ViewGroup) child(debit, R.id.productsLayout)).getChildAt(0).findViewById(R.id.btn_pay));
        Intent next = OldAppStartTest.nextStarted(checkout);

        assertEquals(PaymentWebviewNewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(PaymentWebviewNewActivity.URL).endsWith("en-qa/checkout/multi/payment-method-qatar/qpaymobile?cartCode=" + cart.getCode()));
    }

    /** The e-wallet option asks for the wallet's phone number; the wallet declines and the screen says so, with no order. */
    @Test
    public void theEWalletDeclinesAndSaysSo() throws Exception {
        Cart cart = signedIn("100008");
        eWalletDeclines(cart, paymentStep(cart), "971500000001");
    }

    /** The payment step's Wallet section, its e-wallet option and the wallet's number: declined, said so, no order. */
    private void eWalletDeclines(Cart cart, PurchaseProcessActivity checkout, String number) throws Exception {
        View wallet = paymentSection(checkout, 1);
        assertEquals("Wallet", ((TextView) child(wallet, R.id.txtCategoryTitle)).getText().toString());
        tap(child(wallet, R.id.btnTitle));
        wallet = paymentSection(checkout, 1);
        tap(((android.view.ViewGroup) child(wallet, R.id.productsLayout)).getChildAt(1).findViewById(R.id.btn_pay));
        Intent next = OldAppStartTest.nextStarted(checkout);
        assertEquals(EWalletActivity.class.getName(), next.getComponent().getClassName());

        EWalletActivity screen = Robolectric.buildActivity(EWalletActivity.class, next).setup().get();
        type(screen.findViewById(R.id.wallet_phone_number_edit_txt), number);
        tap(screen.findViewById(R.id.wallet_pay_txt));

        assertEquals("Payment was declined", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(server.getState().getOrders().isEmpty());
        assertEquals(1, cart.getEntries().size());
    }

    /** Click and collect: Continue asks who collects (ClickNCollectUserDialog); saving it goes on to the payment step. */
    @Test
    public void clickAndCollectAsksWhoCollectsThenOpensPayment() throws Exception {
        Cart cart = signedIn("100008");
        cart.setDeliveryMethod("CLICK_N_COLLECT");
        cart.setStoreId("S001");
        cart.setSlot(new Slot("Monday", 1, 1, "09:00 AM - 12:00 PM", "CLICK_N_COLLECT"));
        homeAddress();
        prefs.edit().putString("delivery_mode", "CLICK_N_COLLECT").putString("delivery_mode_store", "S001")
                .putString("delivery_mode_store_area", "DXB-BARSHA").apply();
        PurchaseProcessActivity checkout = Robolectric.buildActivity(PurchaseProcessActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PurchaseProcessActivity.class).putExtra(PurchaseProcessActivity.CART_ID, cart.getCode())).setup().get();
        AppDriver.settled();

        tap(checkout.findViewById(R.id.btnContinue));
        android.app.Dialog who = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        type(who.findViewById(R.id.pickUpPersonEmail), "test.user@example.com");
        type(who.findViewById(R.id.pickUpPersonName), "Test User");
        tap(who.findViewById(R.id.btnSave));

        assertEquals(1, ((ViewPager) checkout.findViewById(R.id.vPager)).getCurrentItem());
        assertEquals("CLICK_N_COLLECT", cart.getDeliveryMethod());
        assertEquals("S001", cart.getStoreId());
    }

    /** Express delivery: products the area can't get by express are named before the wizard goes on. */
    @Test
    public void nonServiceableItemsAreNamedBeforePayment() throws Exception {
        Cart cart = signedIn("100008", "100002");
        cart.setDeliveryMethod("EXPRESS_DELIVERY");
        cart.setSlot(new Slot("Monday", 1, 1, "09:00 AM - 12:00 PM", "EXPRESS_DELIVERY"));
        homeAddress();
        prefs.edit().putString("delivery_mode", "EXPRESS_DELIVERY").apply();
        PurchaseProcessActivity checkout = Robolectric.buildActivity(PurchaseProcessActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PurchaseProcessActivity.class).putExtra(PurchaseProcessActivity.CART_ID, cart.getCode())).setup().get();
        AppDriver.settled();

        tap(checkout.findViewById(R.id.btnContinue));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message.contains("Basmati Rice 5kg"));
        assertTrue(!message.contains("Red Apples 1kg"));
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        assertEquals(1, ((ViewPager) checkout.findViewById(R.id.vPager)).getCurrentItem());
    }

    /**
     * India's payment step (a cart in an Indian area, as India's start leaves it) offers the food card for the
     * cart's food items; its Sodexo page (after the web shop's session page) is declined by the gateway, which
     * sends the browser back to the payment methods: the wizard reloads the cart, nothing paid and no order.
     */
    @Test
    public void theSodexoFoodCardIsDeclinedAndTheCartReloads() throws Exception {
        Cart cart = signedIn("100008");
        cart.setAreaCode("IN-EDAPPALLY");
        prefs.edit().putString("selected_country", "IN").putString("site_id", "lulu-in").putString("selected_area_code", "IN-EDAPPALLY").apply();
        PurchaseProcessActivity checkout = paymentStep(cart);
        ((ViewPager) checkout.findViewById(R.id.vPager)).setCurrentItem(1);
        AppDriver.settled();
        // the open section shows no other type's fields; the food card's show once its title is tapped
        RecyclerView list = paymentList(checkout);
        assertTrue(!seen(list, R.id.sodexo_msg_txt) && !seen(list, R.id.gift_card_number_edit_txt) && !seen(list, R.id.wallet_phone_number_edit_txt));
        tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnTitle));
        list = paymentList(checkout);
        View shown = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(seen(shown, R.id.sodexo_msg_txt) && ((TextView) shown.findViewById(R.id.sodexo_msg_txt)).getText().toString().startsWith("Redeem your Sodexo Card"));
        assertTrue(!seen(list, R.id.gift_card_number_edit_txt) && !seen(list, R.id.wallet_phone_number_edit_txt));
        View food = paymentSection(checkout, 2);
        assertEquals("Food Card", ((TextView) child(food, R.id.txtCategoryTitle)).getText().toString());
        String amount = ((EditText) child(food, R.id.sodexo_amount_edit_txt)).getText().toString();
        tap(child(food, R.id.sodexo_pay_txt));
        Intent next = OldAppStartTest.nextStarted(checkout);
        assertEquals(SodexoPaymentActivity.class.getName(), next.getComponent().getClassName());

        SodexoPaymentActivity sodexo = Robolectric.buildActivity(SodexoPaymentActivity.class, next).setup().get();
        android.webkit.WebView web = sodexo.findViewById(R.id.webView);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        String gateway = shadowOf(web).getLastLoadedUrl();
        assertTrue(gateway, gateway.endsWith("checkout/multi/sodexo/pay?cartCode=" + cart.getCode() + "&amount=" + amount));
        okhttp3.Response declined = new okhttp3.OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new okhttp3.Request.Builder().url(gateway).build()).execute();
        client.onPageStarted(web, declined.request().url().resolve(declined.header("Location")).toString(), null);
        assertTrue(sodexo.isFinishing());
        shadowOf(checkout).receiveResult(next, shadowOf(sodexo).getResultCode(), shadowOf(sodexo).getResultIntent());
        AppDriver.settled();

        assertEquals(View.VISIBLE, child(paymentSection(checkout, 2), R.id.sodexo_apply_layout).getVisibility());
        assertTrue(server.getState().getOrders().isEmpty());
    }

    /** The cart removed elsewhere while the app is open: its slot request fails, the general error shows (not the no-slot dialog), and Back closes the slot screen. */
    @Test
    public void aCartRemovedElsewhereShowsTheErrorAndBackClosesTheSlotScreen() throws Exception {
        Cart cart = signedIn("100008");
        MainActivity home = home();
        server.getState().getCarts().remove(cart.getCode());
        tap(home.findViewById(R.id.btnSettings));
        SettingsActivity settings = follow(home, SettingsActivity.class);
        tap(settings.findViewById(R.id.btnDeliverySlot));
        SettingsDeliverySlotActivity slots = follow(settings, SettingsDeliverySlotActivity.class);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse(dialog instanceof com.evvara.commerce.dialogs.NoSlotDialog && dialog.isShowing());
        assertEquals(com.evvara.commerce.utils.Constants.ERROR_MESSAGE, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(slots.findViewById(R.id.btnBack));
        assertTrue(slots.isFinishing());
    }
}
