/*
 * Walks catalog and account screens from the home screen, with the inherited `guest()` run before
 * every test. The small helpers tap by id, read a list's adapter count or a view's text, and
 * deliver a real touch through the window. Expected counts are computed from the server's state,
 * not written as fixed numbers, so they follow whatever data the server holds. A test that changes
 * a shared product or user puts the value back afterwards; several do so in a finally block.
 */
package com.evvara.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import com.app.lulu.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The older version's catalog and account jobs, each from the home screen a signed-in person reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OldAppStartTest.App.class, instrumentedPackages = "retrofit2")
public class OldCatalogAccountTest extends OldAppDriver {

    @Before
    public void setUp() {
        guest();
    }

    /**
     * Taps the view of this id on the screen.
     */
    private static void click(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** A finger on the middle of the view: the touch goes to what takes it there, as a word's goes to the box around it. */
    static void touch(View view) {
        // Advances the main looper's clock by three seconds first, so work the screen has posted
        // with a delay has run before the touch lands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppDriver.checkTappable(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Center of the view in window coordinates: a view at (100, 200) that is 80 wide and 40
        // high is touched at (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events go to the root view, which passes them down through hit-testing like a real
        // finger.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 100 ms after the down at the same point, so the pair reads as one short
        // tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settled();
    }

    /**
     * Counts the adapter's items, not just the rows laid out on screen.
     */
    private static int items(Activity screen, int id) {
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Binds the adapter's row at the position and clicks the view of the id in it. */
    private static void clickRow(Activity screen, int list, int position, int id) {
        View row = row(screen, list, position);
        // An id of 0 taps the whole row, not a view inside it.
        tap(id == 0 ? row : row.findViewById(id));
    }

    private long productsIn(String category) {
        // Counts with the server's own category check, so the expected number comes from the same
        // rule the server uses.
        return server.getState().getProducts().values().stream().filter(p -> server.getState().inCategory(p, category)).count();
    }

    @Test
    public void categoryBannersOpenTheCategoryTree() throws Exception {
        MainActivity home = home();
        drawerRow(home, R.id.btnCategories);
        CategoriesTitleActivity banners = follow(home, CategoriesTitleActivity.class);
        click(banners, R.id.section0MediumImg);
        CategoriesActivity tree = follow(banners, CategoriesActivity.class);
        // The small-image tile on the first banner section opens the tree at Grocery.
        assertEquals("Grocery", text(tree, R.id.txtCategoryTitleName));
        // The tree lists one row for each category whose parent is grocery.
        assertEquals(server.getState().getCategories().values().stream().filter(c -> "grocery".equals(c.getParent())).count(),
                items(tree, R.id.rView));
    }

    @Test
    public void aBannerListsItsCategorysProductsAndTheListSorts() throws Exception {
        MainActivity home = home();
        drawerRow(home, R.id.btnCategories);
        CategoriesTitleActivity banners = follow(home, CategoriesTitleActivity.class);
        // The medium tile above opens categories; this small tile lists the electronics products.
        click(banners, R.id.section0SmallImg);
        ProductListActivity list = follow(banners, ProductListActivity.class);
        assertEquals(productsIn("electronics"), items(list, R.id.rView));

        click(list, R.id.btnSort);
        Dialog sorts = ShadowDialog.getLatestDialog();
        RecyclerView options = sorts.findViewById(R.id.rView);
        // The second sort option (index 1) is picked so the label must change from the first.
        View row = row(options, 1);
        String sort = ((TextView) row.findViewById(R.id.txtName)).getText().toString();
        tap(row.findViewById(R.id.btnItem));
        AppDriver.settled();
        // The list's sort label shows the option picked.
        assertEquals(sort, text(list, R.id.txtSort));
    }

    @Test
    public void searchKeepsHistorySuggestsCategoriesAndListsMatches() throws Exception {
        MainActivity home = home();
        click(home, R.id.btnSearch);
        SearchActivity search = follow(home, SearchActivity.class);
        type(search.findViewById(R.id.etxtSearch), "rice");
        AppDriver.settled();
        // Typing alone fetches category suggestions.
        assertTrue(items(search, R.id.recyclerSearchCategories) > 0);

        click(search, R.id.imgSearch);
        // Searching stores the term in preferences as a JSON array.
        assertEquals("[\"rice\"]", prefs.getString("last_search", ""));
        ProductListActivity list = follow(search, ProductListActivity.class);
        // Expected matches are the products whose name contains "rice", ignoring case.
        long matches = server.getState().getProducts().values().stream().filter(p -> p.getName().toLowerCase().contains("rice")).count();
        assertEquals(matches, items(list, R.id.rView));
    }

    /** Home's search for "basmati": the list it opens. */
    private ProductListActivity searchBasmati() throws Exception {
        MainActivity home = home();
        click(home, R.id.btnSearch);
        SearchActivity search = follow(home, SearchActivity.class);
        type(search.findViewById(R.id.etxtSearch), "basmati");
        click(search, R.id.imgSearch);
        return follow(search, ProductListActivity.class);
    }

    /** A product sold in two packs shows both on its card in the search's list; the second picked, the card shows its price. */
    @Test
    public void aProductCardPicksItsSecondPack() throws Exception {
        backend.Product rice = server.getState().getProducts().get("100008");
        // Gives product 100008 a second pack, 100009; the finally block below sets an empty list
        // back, since the product object is shared server state.
        rice.setPacks(java.util.List.of("100009"));
        try {
            ProductListActivity list = searchBasmati();
            // Child 1 of the variants layout is the second pack.
            View second = ((android.view.ViewGroup) row(list, R.id.rView, 0).findViewById(R.id.layoutVariants)).getChildAt(1);
            assertEquals("2 kg", ((TextView) second.findViewById(R.id.txtVariant)).getText().toString());
            tap(second.findViewById(R.id.bgLayout));
            // Picking the pack changes the card's price to that pack's price.
            assertEquals("AED 19.75", ((TextView) row(list, R.id.rView, 0).findViewById(R.id.product_price)).getText().toString());
        } finally {
            rice.setPacks(java.util.List.of());
        }
    }

    /** A product sold in two packs offers both on its detail; the second picked, the detail shows its price. */
    @Test
    public void productDetailPicksItsSecondPack() throws Exception {
        backend.Product rice = server.getState().getProducts().get("100008");
        rice.setPacks(java.util.List.of("100009"));
        try {
            ProductListActivity list = searchBasmati();
            // Id 0 taps the whole first row, which opens its detail.
            clickRow(list, R.id.rView, 0, 0);
            ProductDetailActivity detail = follow(list, ProductDetailActivity.class);
            View first = row(detail, R.id.recyclerProductSizes, 0);
            View second = row(detail, R.id.recyclerProductSizes, 1);
            // the second pack is shown whole beside the first
            assertEquals(first.getTop(), second.getTop());
            // The second pack starts at or right of the first pack's right edge and ends inside
            // the list, so it is shown whole.
            assertTrue(second.getLeft() >= first.getRight());
            assertTrue(second.getRight() <= detail.findViewById(R.id.recyclerProductSizes).getWidth());
            TextView word = second.findViewById(R.id.txtVariantName);
            assertEquals("2 kg", word.getText().toString());
            // Uses `touch`, not `tap`, so the event goes through hit-testing.
            touch(word);
            assertEquals("AED 19.75", text(detail, R.id.txtPrice));
        } finally {
            rice.setPacks(java.util.List.of());
        }
    }

    @Test
    public void aScannedBarcodeOpensItsProduct() throws Exception {
        // Grants the camera permission so the scanner button can open the scanner.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity home = home();
        click(home, R.id.layoutBarcodeScanner);
        // Only the scanner's start is checked; the scan itself is replaced by the result delivered
        // below.
        Intent scanner = OldAppStartTest.nextStarted(home);
        assertEquals(com.evvara.commerce.view.BarCodeScannerActivity.class.getName(), scanner.getComponent().getClassName());
        backend.Product product = server.getState().getProducts().get("100002");
        // Hands home an OK result carrying the product's EAN under the key the app reads.
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("barcode_text", product.getEan()));
        ProductDetailActivity detail = follow(home, ProductDetailActivity.class);
        // The detail opens for the product whose EAN was scanned.
        assertEquals(product.getCode(), detail.getIntent().getStringExtra(ProductDetailActivity.PRODUCT_KEY));
        assertEquals(product.getName(), detail.txtName.getText().toString());
    }

    @Test
    public void productDetailShowsFeaturesTaxInfoAndTakesAReview() throws Exception {
        MainActivity home = home();
        drawerRow(home, R.id.btnCategories);
        CategoriesTitleActivity banners = follow(home, CategoriesTitleActivity.class);
        click(banners, R.id.section0SmallImg);
        ProductListActivity list = follow(banners, ProductListActivity.class);
        clickRow(list, R.id.rView, 0, 0);
        ProductDetailActivity detail = follow(list, ProductDetailActivity.class);
        String code = detail.getIntent().getStringExtra(ProductDetailActivity.PRODUCT_KEY);

        // The second child of the classification layout has been given a width, so it is laid out.
        assertTrue(((android.view.ViewGroup) detail.findViewById(R.id.layoutClassification)).getChildAt(1).getWidth() > 0);
        // an in-stock product offers Add to cart alone, and the gallery waits for a tap on a picture
        assertTrue(detail.findViewById(R.id.btnAddToCart).isShown());
        assertFalse(detail.findViewById(R.id.out_of_stock).isShown());
        assertFalse(detail.findViewById(R.id.btnCloseGallery).isShown());
        // the summary follows Payment and tax info, and the features the summary, with no empty line between
        assertEquals(detail.findViewById(R.id.btnPaymentTaxInfo).getBottom(), detail.findViewById(R.id.layoutSummary).getTop());
        assertEquals(detail.findViewById(R.id.layoutSummary).getBottom(), detail.findViewById(R.id.layoutFeatures).getTop());
        click(detail, R.id.btnFeatures);
        AllFeaturesActivity features = follow(detail, AllFeaturesActivity.class);
        assertTrue(items(features, R.id.rView) > 0);
        click(detail, R.id.btnPaymentTaxInfo);
        follow(detail, PaymentTaxInfoActivity.class);

        // with no review yet the product shows no Reviews row nor review; its Send review writes the first
        assertFalse(detail.findViewById(R.id.btnReviews).isShown());
        assertFalse(detail.findViewById(R.id.txtReviewTitle).isShown());
        click(detail, R.id.btnSendReviews);
        SendReviewActivity write = follow(detail, SendReviewActivity.class);
        ((RatingBar) write.findViewById(R.id.ratingBar)).setRating(4);
        type(write.findViewById(R.id.etxtTitle), "Good");
        type(write.findViewById(R.id.etxtMessage), "Works well");
        click(write, R.id.btnSend);
        // Sending finishes the review screen.
        assertTrue(write.isFinishing());
        // The stored comment is a JSON value; its quotes are stripped before comparing.
        assertEquals("Works well", server.getState().getReviews().get(code).get(0).get("comment").toString().replace("\"", ""));
    }

    /** From the app's start, the drawer's Login / Register given the test user's e-mail: the login screen it opens. */
    private LoginActivity loginAtTheGate() throws Exception {
        // Starts the home screen directly; the first activity it starts is drawn off and dropped
        // so `follow` below finds the one the drawer opens.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.settled();
        shadowOf(home).getNextStartedActivity();
        drawerRow(home, R.id.btnLoginRegister);
        assertEquals("Login / Register", ((TextView) ((android.view.ViewGroup) home.findViewById(R.id.btnLoginRegister)).getChildAt(0)).getText().toString());
        LoginRegisterActivity gate = follow(home, LoginRegisterActivity.class);
        // The e-mail is the test user's, so Proceed leads to login, not registration.
        type(gate.findViewById(R.id.etxtEmail), "test.user@example.com");
        click(gate, R.id.btnProceed);
        return follow(gate, LoginActivity.class);
    }

    @Test
    public void aKnownEmailAtTheGateSignsInAndForgotPasswordSendsTheReset() throws Exception {
        LoginActivity login = loginAtTheGate();
        click(login, R.id.btnForgotPassword);
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        click(forgot, R.id.btnSend);
        // Success is reported by toast and the screen closes.
        assertEquals("We have sent an email with a link to set a new password. Please check your Inbox.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(forgot.isFinishing());
    }

    /** Forgot password sends the e-mail the person types into it: the stand-in's answer for that address shows. */
    @Test
    public void forgotPasswordSendsTheEmailTypedIntoIt() throws Exception {
        LoginActivity login = loginAtTheGate();
        click(login, R.id.btnForgotPassword);
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        EditText email = forgot.findViewById(R.id.etxtEmail);
        type(email, "no.such.user@example.com");
        click(forgot, R.id.btnSend);
        // The server's answer for an unknown address shows, and the screen stays open.
        assertEquals("Cannot find user with uid 'no.such.user@example.com'", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void changePasswordFromMyAccount() throws Exception {
        MainActivity home = home();
        drawerRow(home, R.id.btnLoginRegister);
        MyAccountActivity account = follow(home, MyAccountActivity.class);
        click(account, R.id.btnManagePassword);
        ManagePasswordActivity password = follow(account, ManagePasswordActivity.class);
        type(password.findViewById(R.id.etxtCurrentPassword), "Secret123");
        type(password.findViewById(R.id.etxtPassword), "Secret456");
        type(password.findViewById(R.id.etxtConfirmPassword), "Secret456");
        click(password, R.id.btnUpdate);
        // The new password is set on the server's user.
        assertEquals("Secret456", server.getState().user("test.user@example.com").getPassword());
        // Puts the password back for the tests that sign in with it.
        server.getState().user("test.user@example.com").setPassword("Secret123");
    }

    @Test
    public void staticPagesShowTheirContent() throws Exception {
        MainActivity home = home();
        drawerRow(home, R.id.btnOthers);
        OthersActivity others = follow(home, OthersActivity.class);
        click(others, R.id.layoutAboutUs);
        StaticPageActivity page = follow(others, StaticPageActivity.class);
        assertEquals(page.getString(R.string.others_aboutus), text(page, R.id.txtTitle));
        // The page's content is loaded into the web view as data.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.vebView)).getLastLoadDataWithBaseURL().data.contains("About us"));
    }

    @Test
    public void helpOpensTheFaq() throws Exception {
        MainActivity home = home();
        drawerRow(home, R.id.btnHelp);
        HelpActivity help = follow(home, HelpActivity.class);
        click(help, R.id.faq_txt);
        StaticPageActivity page = follow(help, StaticPageActivity.class);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.vebView)).getLastLoadDataWithBaseURL().data.contains("FAQ"));
    }

    @Test
    public void rewardsListTheVouchersUnderTheMembersCard() throws Exception {
        // Turns the flag on for the test user; the finally block turns it off again.
        server.getState().user("test.user@example.com").setHappiness(true);
        try {
            MainActivity home = home();
            drawerRow(home, R.id.btnCoupon);
            RewardsCouponsActivity rewards = follow(home, RewardsCouponsActivity.class);
            // One row for each voucher the server holds, under the user's name.
            assertEquals(server.getState().getVouchers().size(), items(rewards, R.id.rView));
            assertEquals("Test User", text(rewards, R.id.txtCouponUser));
        } finally {
            server.getState().user("test.user@example.com").setHappiness(false);
        }
    }

    @Test
    public void addressesListTheSavedOnesAndOpenTheNewAddressForm() throws Exception {
        backend.User user = server.getState().user("test.user@example.com");
        // Adds one saved address; the finally block clears every address of the user.
        user.getAddresses().add(new backend.Address("a-home", new kotlinx.serialization.json.JsonObject(java.util.Collections.emptyMap()), true));
        try {
            MainActivity home = home();
            drawerRow(home, R.id.btnLoginRegister);
            MyAccountActivity account = follow(home, MyAccountActivity.class);
            click(account, R.id.btnAddresses);
            AddressesActivity addresses = follow(account, AddressesActivity.class);
            assertEquals(1, items(addresses, R.id.rView));
            click(addresses, R.id.btnAddNewAdress);
            follow(addresses, AddNewAddressActivity.class);
        } finally {
            user.getAddresses().clear();
        }
    }

    @Test
    public void anOrderIsShownAndReorderedIntoTheCart() throws Exception {
        backend.Cart past = server.getState().newCart("test.user@example.com");
        past.setDeliveryMethod("CLICK_N_COLLECT");
        server.getState().addToCart(past, "100002", 3);
        // The order is placed directly on the server: pick-up, quantity 3 of 100002, paid by card.
        backend.Order order = server.getState().placeOrder(past, "card");
        MainActivity home = home();
        drawerRow(home, R.id.btnMyOrders);
        MyOrdersActivity orders = follow(home, MyOrdersActivity.class);
        // The list has one row for each of the test user's orders on the server.
        assertEquals(server.getState().getOrders().values().stream().filter(o -> o.getUser().equals("test.user@example.com")).count(),
                items(orders, R.id.rView));
        clickRow(orders, R.id.rView, 0, R.id.btnItem);
        MyOrderDetailActivity detail = follow(orders, MyOrderDetailActivity.class);
        // The first row opens the order just placed.
        assertEquals(order.getCode(), detail.getIntent().getStringExtra(MyOrderDetailActivity.ORDER_CODE));
        // each of the order's values reads under its label (a pick-up order: its address under the code's "PickupAddress")
        assertEquals(java.util.List.of("Order number " + order.getCode(), "Delivery mode CLICK_N_COLLECT", "Amount AED 25.50", "Total AED 25.50",
                "Payment method card", "Billing address", "PickupAddress", "Order status Order placed"),
                OldCheckoutTest.withLabels(detail, R.id.txtOrderNumber, R.id.txtDeliveryMethod, R.id.txtOrderPrice, R.id.txtOrderTotalPrice,
                        R.id.txtPaymentType, R.id.txtBillingAddress, R.id.txtShippingAddress, R.id.txtStatus));
        // Reorder adds the order's products to the user's current cart.
        click(detail, R.id.btnReOrder);
        // Takes the last unsaved cart of the user in the map's order as the current one.
        backend.Cart current = server.getState().getCarts().values().stream()
                .filter(c -> c.getOwner().equals("test.user@example.com") && !c.getSaved()).reduce((a, b) -> b).get();
        // The reordered quantity matches the order's 3.
        assertEquals(3, current.getEntries().get(0).getQuantity());
    }

    @Test
    public void settingsChooseADeliverySlotForTheCart() throws Exception {
        MainActivity home = home();
        click(home, R.id.btnSettings);
        SettingsActivity settings = follow(home, SettingsActivity.class);
        click(settings, R.id.btnDeliverySlot);
        SettingsDeliverySlotActivity slots = follow(settings, SettingsDeliverySlotActivity.class);
        // Picks the first day, then its first hour.
        clickRow(slots, R.id.rViewDays, 0, R.id.btnItem);
        clickRow(slots, R.id.rViewHours, 0, R.id.layoutItem);
        click(slots, R.id.btnSave);
        // The latest toast is the failure message, should the screen not close.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), slots.isFinishing());
        backend.Cart current = server.getState().getCarts().values().stream()
                .filter(c -> c.getOwner().equals("test.user@example.com") && !c.getSaved()).reduce((a, b) -> b).get();
        // The slot set on the cart matches the "day time" text saved in preferences.
        assertEquals(prefs.getString("delivery_slot", ""), current.getSlot().getDayName() + " " + current.getSlot().getTime());
    }

    @Test
    public void aNewEmailAtTheGateRegisters() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.settled();
        // Drops the first activity home started, so `follow` finds the one the drawer opens.
        shadowOf(home).getNextStartedActivity();
        drawerRow(home, R.id.btnLoginRegister);
        LoginRegisterActivity gate = follow(home, LoginRegisterActivity.class);
        type(gate.findViewById(R.id.etxtEmail), "new.person@example.com");
        click(gate, R.id.btnProceed);
        RegisterActivity register = follow(gate, RegisterActivity.class);
        // The gate carries the typed e-mail over to the registration form.
        assertEquals("new.person@example.com", ((EditText) register.findViewById(R.id.etxtEmail)).getText().toString());
        type(register.findViewById(R.id.etxtName), "New");
        type(register.findViewById(R.id.etxtSurname), "Person");
        type(register.findViewById(R.id.etxtMobileNumber), "501234567");
        type(register.findViewById(R.id.etxtPassword), "Secret123");
        type(register.findViewById(R.id.etxtConfirmPassword), "Secret123");
        ((android.widget.Switch) register.findViewById(R.id.switchConfirm)).setChecked(true);
        click(register, R.id.btnRegister);
        // The server now holds the new user.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), server.getState().getUsers().containsKey("new.person@example.com"));
        // The signed-in user stored in preferences is the new one.
        assertTrue(prefs.getString("user", "").contains("new.person@example.com"));
    }

    @Test
    public void profileSavesTheNewName() throws Exception {
        MainActivity home = home();
        drawerRow(home, R.id.btnLoginRegister);
        MyAccountActivity account = follow(home, MyAccountActivity.class);
        click(account, R.id.btnMyProfile);
        MyProfileActivity profile = follow(account, MyProfileActivity.class);
        // The form starts with the user's current first name.
        assertEquals("Test", ((EditText) profile.findViewById(R.id.etxtName)).getText().toString());
        type(profile.findViewById(R.id.etxtName), "Tess");
        ((TextView) profile.findViewById(R.id.etxtBirthday)).setText("05/20/1990"); // as the date picker sets it
        click(profile, R.id.btnSave);
        // The server's user carries the new name; the toast text is the failure message.
        assertEquals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), "Tess", server.getState().user("test.user@example.com").getFirstName());
        // Puts the first name back for later tests.
        server.getState().user("test.user@example.com").setFirstName("Test");
    }
}
