/*
 * Robolectric tests that walk a signed-in user through the app's screens against an in-process
 * backend whose state, reached through server.getState(), the tests both seed and inspect. Each
 * test seeds the user record (wishlists, addresses, saved cards) or a cart, opens screens with
 * helpers inherited from OldAppDriver (home, drawerRow, follow, tap, row, type) and the small ones
 * here, then asserts on views, toasts, shared preferences and the server state. Tests that seed
 * the user undo it in a finally block, so whatever a test leaves there, pass or fail, is removed
 * before the next test reads the same record.
 */
package com.evvara.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lulu.AppDriver;
import com.evvara.commerce.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.HttpKt;
import backend.User;
import kotlinx.serialization.json.JsonObject;
import shadows.StandInMap;

/** More of the older version's jobs, each from the home screen a signed-in person reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OldAppStartTest.App.class, instrumentedPackages = "retrofit2")
public class OldMoreJobsTest extends OldAppDriver {

    /**
     * Runs before each test, so every test starts from guest() and from a cleared favourite-list
     * flag.
     */
    @Before
    public void setUp() {
        guest();
        // The flag is static, so it outlives a test's activities and would otherwise keep whatever
        // the last test left in it.
        Constants.IS_SAVED_FAVOURITE_LIST = false;
    }

    /**
     * Looks the record up again on each call, so assertions read whatever the screens have just
     * written to the server state.
     */
    private static User user() {
        return server.getState().user(USER);
    }

    /**
     * The id must belong to that activity's layout; otherwise findViewById gives null and that
     * null is what gets tapped.
     */
    private static void click(Activity screen, int id) throws InterruptedException {
        tap(screen.findViewById(id));
    }

    private static String text(View view) {
        // Only for TextView and its subclasses; any other view fails with ClassCastException.
        return ((TextView) view).getText().toString();
    }

    /** The first product of the first category banner's list, opened. */
    private ProductDetailActivity product(MainActivity home) throws Exception {
        // Path is drawer, category banners, the first small image of section 0, its product list,
        // then the list's first row; each follow takes the activity the previous screen started.
        drawerRow(home, R.id.btnCategories);
        CategoriesTitleActivity banners = follow(home, CategoriesTitleActivity.class);
        click(banners, R.id.section0SmallImg);
        ProductListActivity list = follow(banners, ProductListActivity.class);
        tap(row(list, R.id.rView, 0));
        return follow(list, ProductDetailActivity.class);
    }

    /** The heart asks for a list (a new one typed, or one picked); a second tap takes the product out again. */
    @Test
    public void theHeartAddsToANewOrPickedListAndRemoves() throws Exception {
        // The list is a mutable ArrayList because the screens add and remove entries in place; a
        // bare List.of would throw on the first change.
        user().getWishlists().put("Pantry", new java.util.ArrayList<>(List.of(new kotlin.Pair<>("100002", "2024-01-01"))));
        try {
            ProductDetailActivity detail = product(home());
            // The product code from the detail intent is what the new list's entry must hold.
            String code = detail.getIntent().getStringExtra(ProductDetailActivity.PRODUCT_KEY);
            click(detail, R.id.btnFav);
            Dialog add = ShadowDialog.getLatestDialog();
            // The add dialog shows the existing list's name before a new one is typed.
            assertEquals("Pantry", text(add.findViewById(R.id.txtListName)));
            type(add.findViewById(R.id.txtNewList), "Weekly");
            tap(add.findViewById(R.id.btnSave));
            // Typing a name and saving creates the list "Weekly", whose first pair starts with
            // this product's code.
            assertEquals(code, user().getWishlists().get("Weekly").get(0).getFirst());

            // A second tap while the product is in a list takes it out; "Weekly" stays as a key
            // but is left empty.
            click(detail, R.id.btnFav);
            assertTrue(user().getWishlists().get("Weekly").isEmpty());

            click(detail, R.id.btnFav);
            // The add dialog opens again; its wishlist button opens a second dialog of list names,
            // so `add` is kept for the Save tap.
            add = ShadowDialog.getLatestDialog();
            tap(add.findViewById(R.id.btnWishlist));
            Dialog names = ShadowDialog.getLatestDialog();
            ViewGroup rows = names.findViewById(R.id.listLayout);
            // One row is expected although the map holds two keys ("Pantry" and the empty
            // "Weekly"); the size check below shows that row to be "Pantry".
            assertEquals(1, rows.getChildCount());
            tap(rows.getChildAt(0).findViewById(R.id.btnItem));
            // Save is on the first dialog, still referenced by `add` while the names dialog is the
            // latest one.
            tap(add.findViewById(R.id.btnSave));
            assertEquals(2, user().getWishlists().get("Pantry").size());
        } finally {
            // Clearing here also removes "Weekly", created by the screen rather than seeded.
            user().getWishlists().clear();
        }
    }

    /** Favourites from the drawer: pick a list, rename it, take out its product, delete the other list. */
    @Test
    public void favouritesSwitchRenameRemoveAndDelete() throws Exception {
        // "Pantry" is put first and the screen is expected to open on it.
        user().getWishlists().put("Pantry", new java.util.ArrayList<>(List.of(new kotlin.Pair<>("100002", "2024-01-01"))));
        user().getWishlists().put("Party", new java.util.ArrayList<>(List.of(new kotlin.Pair<>("100001", "2024-01-01"))));
        try {
            MainActivity home = home();
            drawerRow(home, R.id.btnFavoriteList);
            FavoriteListActivity favourites = follow(home, FavoriteListActivity.class);
            assertEquals("Pantry", text(favourites.findViewById(R.id.txtListName)));

            // Tapping the shown name opens the list picker; row 1 is "Party".
            click(favourites, R.id.txtListName);
            ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.listLayout);
            assertEquals(2, rows.getChildCount());
            tap(rows.getChildAt(1).findViewById(R.id.btnItem));
            assertEquals("Party", text(favourites.findViewById(R.id.txtListName)));

            click(favourites, R.id.btnEdit);
            Dialog rename = ShadowDialog.getLatestDialog();
            // "pantry" differs from an existing list only in case, and the rename is expected to
            // be refused with the toast below.
            type(rename.findViewById(R.id.txtNewListName), "pantry");
            tap(rename.findViewById(R.id.btnSave));
            assertEquals("Sorry, this name is already exists. Choose another name !", ShadowToast.getTextOfLatestToast());
            // The refused rename leaves the same dialog open, so its field is typed again.
            type(rename.findViewById(R.id.txtNewListName), "Feast");
            tap(rename.findViewById(R.id.btnSave));
            // "Party" is renamed to "Feast" in place, and "Pantry" keeps its place ahead of it.
            assertEquals(List.of("Pantry", "Feast"), List.copyOf(user().getWishlists().keySet()));

            click(favourites, R.id.txtListName);
            // Switches back to row 1, now "Feast", whose one product is then taken out with its
            // row's heart.
            tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.listLayout)).getChildAt(1).findViewById(R.id.btnItem));
            tap(row(favourites, R.id.mRecyclerView, 0).findViewById(R.id.btnFav));
            assertTrue(user().getWishlists().get("Feast").isEmpty());
            // Once "Feast" is empty the screen shows "Pantry" again.
            assertEquals("Pantry", text(favourites.findViewById(R.id.txtListName)));

            // Delete removes the shown list, "Pantry", after the confirm alert's positive button.
            click(favourites, R.id.btnDelete);
            tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
            assertEquals(List.of("Feast"), List.copyOf(user().getWishlists().keySet()));
            // Only the empty "Feast" is left, so the empty-list view is shown.
            assertEquals(View.VISIBLE, favourites.findViewById(R.id.empty_list).getVisibility());
        } finally {
            user().getWishlists().clear();
        }
    }

    /** A list's Add to cart puts its in-stock products into the open cart. */
    @Test
    public void aFavouriteListGoesIntoTheCart() throws Exception {
        // Two products, so the cart check below needs both codes.
        user().getWishlists().put("Pantry", new java.util.ArrayList<>(List.of(new kotlin.Pair<>("100002", "2024-01-01"), new kotlin.Pair<>("100001", "2024-01-01"))));
        try {
            MainActivity home = home();
            drawerRow(home, R.id.btnFavoriteList);
            FavoriteListActivity favourites = follow(home, FavoriteListActivity.class);
            click(favourites, R.id.btnSend);
            // The open cart is the last unsaved cart of USER in the carts map's iteration order;
            // get() throws if there is none.
            backend.Cart current = server.getState().getCarts().values().stream()
                    .filter(c -> c.getOwner().equals(USER) && !c.getSaved()).reduce((a, b) -> b).get();
            List<String> codes = current.getEntries().stream().map(e -> e.getProduct().getCode()).collect(java.util.stream.Collectors.toList());
            // containsAll rather than equality, so other entries already in the open cart don't
            // fail the check; the message lists the codes found.
            assertTrue(codes.toString(), codes.containsAll(List.of("100002", "100001")));
            assertEquals("All the items added to the cart successfully!", ShadowToast.getTextOfLatestToast());
        } finally {
            user().getWishlists().clear();
        }
    }

    private static void type(Activity screen, int id, String value) {
        // Form fields wrap their EditText under R.id.txtInput, so typing goes through the field's
        // view to that input.
        type(screen.findViewById(id).findViewById(R.id.txtInput), value);
    }

    /** Opens the picker of a form field and taps its row of the given text. */
    private static void pick(Activity screen, int field, String search, String row) throws InterruptedException {
        tap(screen.findViewById(field).findViewById(R.id.viewButton));
        Dialog picker = ShadowDialog.getLatestDialog();
        // A null search skips typing, for pickers whose rows are all listed without a search.
        if (search != null) type(picker.findViewById(R.id.txtSearch), search);
        // Waits for pending work before reading rows, so rows filled in after a search are there.
        AppDriver.settled();
        ViewGroup rows = picker.findViewById(R.id.layoutItems);
        // Rows are matched on their exact txtItem text and the first match is tapped.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (row.equals(text(rows.getChildAt(i).findViewById(R.id.txtItem)))) {
                tap(rows.getChildAt(i).findViewById(R.id.btnItem));
                return;
            }
        // No matching row fails the test with the row that was wanted.
        throw new AssertionError("no row " + row);
    }

    /** A new address: saved empty, the form says what it lacks; then city picked, area found by its search, saved; then edited from the list to another area. */
    @Test
    public void anAddressIsAddedWithItsAreaSearchAndEdited() throws Exception {
        try {
            MainActivity home = home();
            drawerRow(home, R.id.btnLoginRegister);
            MyAccountActivity account = follow(home, MyAccountActivity.class);
            click(account, R.id.btnAddresses);
            AddressesActivity addresses = follow(account, AddressesActivity.class);
            click(addresses, R.id.btnAddNewAdress);
            AddNewAddressActivity form = follow(addresses, AddNewAddressActivity.class);
            // Saving an empty form is refused at the first check, the title, and nothing reaches
            // the server.
            click(form, R.id.btnCreate);
            assertEquals("Address Title can't be empty", ShadowToast.getTextOfLatestToast());
            assertTrue(user().getAddresses().isEmpty());
            type(form, R.id.txtAddressTitle, "Home");
            pick(form, R.id.txtPersonTitle, null, "Mr.");
            type(form, R.id.txtName, "Test");
            type(form, R.id.txtSurname, "User");
            type(form, R.id.txtAddressLine1, "Villa one");
            type(form, R.id.txtAddressLine2, "Street two");
            // The mobile number is a plain EditText, so the inherited type(View, String) is used
            // rather than the field overload.
            type(form.findViewById(R.id.etxtMobileNumber), "501234567");
            click(form, R.id.btnCreate);
            // With every other field filled, the missing city is the next refusal.
            assertEquals("Please select a proper city", ShadowToast.getTextOfLatestToast());
            pick(form, R.id.txtCity, null, "Dubai");
            // Typing "bar" in the area picker's search narrows its rows so that "Al Barsha" can be
            // found.
            pick(form, R.id.txtArea, "bar", "Al Barsha");
            click(form, R.id.btnCreate);
            // The form finishes on a good save; the latest toast is the failure message, so a
            // refusal shows why.
            assertTrue(ShadowToast.getTextOfLatestToast(), form.isFinishing());
            backend.Address saved = user().getAddresses().get(0);
            // The saved fields hold the area's code, not only its shown name.
            assertTrue(saved.getFields().toString(), saved.getFields().toString().contains("DXB-BARSHA"));

            // The address list is opened again from the account screen to reach the saved address.
            click(account, R.id.btnAddresses);
            addresses = follow(account, AddressesActivity.class);
            tap(row(addresses, R.id.rView, 0).findViewById(R.id.btnEdit));
            EditAddressActivity edit = follow(addresses, EditAddressActivity.class);
            // The edit form is filled from the saved address, its area shown by name.
            assertEquals("Al Barsha", ((com.evvara.commerce.view.TextInputView) edit.findViewById(R.id.txtArea)).getText());
            pick(edit, R.id.txtArea, "dei", "Deira");
            click(edit, R.id.btnCreate);
            assertTrue(ShadowToast.getTextOfLatestToast(), edit.isFinishing());
            // Editing changes the same first address, whose area code is now Deira's.
            assertTrue(user().getAddresses().get(0).getFields().toString().contains("DXB-DEIRA"));
        } finally {
            user().getAddresses().clear();
        }
    }

    /** An address removed elsewhere while its edit form is open: the save is refused, so the form says so and stays open. */
    @Test
    public void anAddressRemovedElsewhereIsNotReportedSaved() throws Exception {
        try {
            // Seeds one complete address with id "a-home", with city and area objects carrying
            // both code and name.
            user().getAddresses().add(new backend.Address("a-home", (kotlinx.serialization.json.JsonObject) kotlinx.serialization.json.Json.Default
                    .parseToJsonElement("{\"addressTitle\":\"Home\",\"titleCode\":\"mr\",\"firstName\":\"Test\",\"lastName\":\"User\",\"line1\":\"Villa 1\",\"line2\":\"Street 2\",\"phone\":\"+971501234567\","
                            + "\"luluCity\":{\"code\":\"DXB\",\"isocode\":\"DXB\",\"name\":\"Dubai\"},\"luluArea\":{\"code\":\"DXB-BARSHA\",\"name\":\"Al Barsha\"}}"), true));
            MainActivity home = home();
            drawerRow(home, R.id.btnLoginRegister);
            MyAccountActivity account = follow(home, MyAccountActivity.class);
            click(account, R.id.btnAddresses);
            AddressesActivity addresses = follow(account, AddressesActivity.class);
            tap(row(addresses, R.id.rView, 0).findViewById(R.id.btnEdit));
            EditAddressActivity edit = follow(addresses, EditAddressActivity.class);
            pick(edit, R.id.txtArea, "dei", "Deira");
            // The address is removed from the server after the form has loaded it, so the save
            // targets an address that no longer exists.
            user().getAddresses().clear();
            click(edit, R.id.btnCreate);
            // The generic error constant is shown, and the form does not finish.
            assertEquals(Constants.ERROR_MESSAGE, ShadowToast.getTextOfLatestToast());
            assertTrue(!edit.isFinishing());
        } finally {
            user().getAddresses().clear();
        }
    }

    /** The user's two saved cards on the home address, the first the default. */
    private static void twoCards() {
        // Only what the card rows need: an address with id "a-home" that both cards point at.
        user().getAddresses().add(new backend.Address("a-home", (kotlinx.serialization.json.JsonObject) kotlinx.serialization.json.Json.Default
                .parseToJsonElement("{\"line1\":\"Villa 1\",\"luluArea\":{\"code\":\"DXB-BARSHA\"}}"), true));
        // Cards are keyed "card-1" and "card-2" and each carries a number, an address id, a month
        // and a year.
        user().getPaymentProfiles().put("card-1", new backend.SavedCard("4111111111111111", "a-home", "12", "2030"));
        user().getPaymentProfiles().put("card-2", new backend.SavedCard("5555555555554444", "a-home", "03", "2029"));
        user().setDefaultProfile("card-1");
    }

    /**
     * Also clears the addresses, including the one twoCards added.
     */
    private static void noCards() {
        user().getPaymentProfiles().clear();
        user().setDefaultProfile(null);
        user().getAddresses().clear();
    }

    /** My account's saved cards: tapping another card makes it the default; delete takes one away. */
    @Test
    public void savedCardsBecomeDefaultAndAreDeleted() throws Exception {
        twoCards();
        try {
            MainActivity home = home();
            drawerRow(home, R.id.btnLoginRegister);
            MyAccountActivity account = follow(home, MyAccountActivity.class);
            click(account, R.id.btnMyPaymentProfiles);
            MyPaymentProfilesActivity cards = follow(account, MyPaymentProfilesActivity.class);
            // Row 1 is the second card; its number is masked down to its last four digits.
            View second = row(cards, R.id.rView, 1);
            assertEquals("**** **** **** 4444", text(second.findViewById(R.id.txtCreditCardNumber)));
            // Tapping a card's row makes it the user's default profile.
            tap(second.findViewById(R.id.btnItem));
            assertEquals("card-2", user().getDefaultProfile());
            // The row is fetched again after the tap, so the check reads the rebound view.
            assertTrue(((android.widget.Checkable) row(cards, R.id.rView, 1).findViewById(R.id.switchIsActive)).isChecked());
            // Deleting row 0 removes "card-1" from the server and from the list's adapter.
            tap(row(cards, R.id.rView, 0).findViewById(R.id.btnDelete));
            assertEquals(List.of("card-2"), List.copyOf(user().getPaymentProfiles().keySet()));
            assertEquals(1, ((RecyclerView) cards.findViewById(R.id.rView)).getAdapter().getItemCount());
        } finally {
            noCards();
        }
    }

    /** With saved cards Purchase offers them; Continue puts the card's address on the cart, and the declined card ends the screen with no order. */
    @Test
    public void checkoutWithASavedCardIsDeclined() throws Exception {
        twoCards();
        // A new cart with delivery method, area, one product and a slot, so Purchase leads to the
        // saved-card screen.
        backend.Cart cart = server.getState().newCart(USER);
        cart.setDeliveryMethod("HOME_DELIVERY");
        cart.setAreaCode("DXB-BARSHA");
        server.getState().addToCart(cart, "100008", 1);
        cart.setSlot(new backend.Slot("Monday", 1, 1, "09:00 AM - 12:00 PM", null));
        try {
            // Only its sign-in side effects are needed; the cart screen is then built directly.
            home();
            CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();
            AppDriver.settled();
            click(screen, R.id.btnPurchase);
            CheckoutPaymentProfilesActivity saved = follow(screen, CheckoutPaymentProfilesActivity.class);
            ViewGroup profiles = saved.findViewById(R.id.layoutProfiles);
            // One row per saved card, the default "card-1" first.
            assertEquals(2, profiles.getChildCount());
            assertEquals("**** **** **** 1111", text(profiles.getChildAt(0).findViewById(R.id.txtCreditCardNumber)));
            // each label reads above its value
            for (int[] pair : new int[][] {{R.id.txtBillingAddressTitle, R.id.txtBillingAddress},
                    {R.id.txtCreditCardNumberTitle, R.id.txtCreditCardNumber}, {R.id.txtShippingAddressTitle, R.id.txtShippingAddress}}) {
                // A title's bottom edge must not lie below its value's top edge.
                assertTrue(profiles.getChildAt(0).findViewById(pair[0]).getBottom() <= profiles.getChildAt(0).findViewById(pair[1]).getTop());
            }
            // Picking the second card here also changes the user's default profile.
            tap(profiles.getChildAt(1).findViewById(R.id.btnItem));
            assertEquals("card-2", user().getDefaultProfile());
            click(saved, R.id.btnContinue);
            // Continue copies the chosen card's address id onto the cart before payment.
            assertEquals("a-home", cart.getDeliveryAddress().getId());
            // The decline ends this screen with its toast, and no order is written.
            assertEquals("Payment was declined", ShadowToast.getTextOfLatestToast());
            assertTrue(saved.isFinishing());
            assertTrue(server.getState().getOrders().isEmpty());
        } finally {
            noCards();
        }
    }

    /** The MPGS option loads the gateway's card page; its session goes to 3-D Secure, whose page declines: the checkout says so. */
    @Test
    public void mpgsCardIsDeclinedByThe3dsPage() throws Exception {
        twoCards();
        backend.Cart cart = server.getState().newCart(USER);
        server.getState().addToCart(cart, "100008", 1);
        // The delivery address is set on the cart directly rather than through a screen.
        cart.setDeliveryAddress(user().getAddresses().get(0));
        cart.setSlot(new backend.Slot("Monday", 1, 1, "09:00 AM - 12:00 PM", null));
        try {
            home();
            // Writes the cart's code and guid into the "user_cart" preference, where checkout
            // looks for the open cart.
            prefs.edit().putString("user_cart", "{\"code\":\"" + cart.getCode() + "\",\"guid\":\"" + cart.getGuid() + "\"}").apply();
            PurchaseProcessActivity checkout = Robolectric.buildActivity(PurchaseProcessActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), PurchaseProcessActivity.class).putExtra(PurchaseProcessActivity.CART_ID, cart.getCode())).setup().get();
            AppDriver.settled();
            ((com.evvara.commerce.fragments.PurchasePaymentFragmentWithVerticalPanel) checkout.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.evvara.commerce.fragments.PurchasePaymentFragmentWithVerticalPanel).findFirst().get()).onPaymentTypeSelected("mpgs");
            // Robolectric records the started intent but doesn't start the activity, so the MPGS
            // screen is built from that intent by hand.
            Intent page = OldAppStartTest.nextStarted(checkout);
            MPGSActivity mpgs = Robolectric.buildActivity(MPGSActivity.class, page).setup().get();
            AppDriver.settled();
            android.webkit.WebView web = mpgs.findViewById(R.id.webView);
            String form = shadowOf(web).getLastLoadDataWithBaseURL().data;
            // The card page is loaded as HTML data and pulls the gateway's session script from the
            // test server.
            assertTrue(form, form.contains("<script src=\"" + server.getUrl() + "checkout/multi/mpgs/session.js\">"));

            // the page's session script calls back with the session it made from the card fields
            Object bridge = shadowOf(web).getJavascriptInterface("JSInterface");
            // The interface object is held as Object, so its success(String) callback is reached
            // by reflection.
            bridge.getClass().getMethod("success", String.class).invoke(bridge, "SESSION0001");
            AppDriver.settled();
            android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
            // The WebView doesn't fire page events here, so the client is told by hand that the
            // last loaded URL started.
            client.onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
            String acs = shadowOf(web).getLastLoadDataWithBaseURL().data;
            // The page loaded next for 3-D Secure carries the session id handed to the bridge.
            assertTrue(acs, acs.contains("SESSION0001"));
            // A page start on the gateway's error URL makes the MPGS screen finish.
            client.onPageStarted(web, server.getUrl() + "checkout/multi/sop/hop/error", null);
            assertTrue(mpgs.isFinishing());
            // The finished screen's result code and intent are fed back to checkout by hand, which
            // then shows the failure.
            shadowOf(checkout).receiveResult(page, shadowOf(mpgs).getResultCode(), shadowOf(mpgs).getResultIntent());
            AppDriver.settled();
            assertEquals("Payment Failed.", ShadowToast.getTextOfLatestToast());
            assertTrue(server.getState().getOrders().isEmpty());
        } finally {
            noCards();
        }
    }

    /** Settings, delivery mode: click and collect at a store is kept, and the cart follows it. */
    @Test
    public void settingsSwitchToClickAndCollectAtAStore() throws Exception {
        MainActivity home = home();
        click(home, R.id.btnSettings);
        SettingsActivity settings = follow(home, SettingsActivity.class);
        click(settings, R.id.btnDeliveryMode);
        DeliveryLocationAndModeSettingActivity location = follow(settings, DeliveryLocationAndModeSettingActivity.class);
        click(location, R.id.btnCNC);
        ViewGroup stores = location.findViewById(R.id.layoutStores);
        // The second store row's radio button picks that store.
        tap(stores.getChildAt(1).findViewById(R.id.radioOptionStore));
        click(location, R.id.btnSave);
        // Saving returns to a MainActivity.
        follow(location, MainActivity.class);
        assertEquals("CLICK_N_COLLECT", prefs.getString("delivery_mode", ""));
        String store = prefs.getString("delivery_mode_store", "");
        assertEquals("S002", store);
        // The open cart is found as in the cart test and must carry the same mode and store id as
        // the saved preferences.
        backend.Cart current = server.getState().getCarts().values().stream()
                .filter(c -> c.getOwner().equals(USER) && !c.getSaved()).reduce((a, b) -> b).get();
        assertEquals("CLICK_N_COLLECT", current.getDeliveryMethod());
        assertEquals(store, current.getStoreId());
    }

    /** Settings, delivery location: a city, then an area found by the area search screen, kept for home delivery. */
    @Test
    public void settingsFindTheDeliveryAreaBySearch() throws Exception {
        MainActivity home = home();
        click(home, R.id.btnSettings);
        SettingsActivity settings = follow(home, SettingsActivity.class);
        click(settings, R.id.btnDeliveryLocation);
        DeliveryLocationAndModeSettingActivity location = follow(settings, DeliveryLocationAndModeSettingActivity.class);
        click(location, R.id.btnHomeDelivery);
        click(location, R.id.btnCity);
        ViewGroup cities = location.findViewById(R.id.layoutCities);
        // The first city row is picked before the area, which depends on the city.
        tap(cities.getChildAt(0).findViewById(R.id.txtCity));
        click(location, R.id.btnArea);
        // The area button starts the search screen for a result, built here by hand from the
        // started intent.
        Intent searching = OldAppStartTest.nextStarted(location);
        PinCodeAreaSearchingActivity search = Robolectric.buildActivity(PinCodeAreaSearchingActivity.class, searching).setup().get();
        // Typing "dei" leaves exactly one suggestion once pending work settles.
        type(search.findViewById(R.id.txtCityIndia), "dei");
        AppDriver.settled();
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.suggestionList)).getAdapter().getItemCount());
        tap(row(search, R.id.suggestionList, 0));
        assertTrue(search.isFinishing());
        // The search screen's result is handed back to the settings screen by hand before Save.
        shadowOf(location).receiveResult(searching, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        click(location, R.id.btnSave);
        assertEquals("DXB-DEIRA", prefs.getString("selected_area_code", ""));
        assertEquals("HOME_DELIVERY", prefs.getString("delivery_mode", ""));
    }

    /** The drawer's store locator lists the site's stores, nearest first, each with its distance from the device (its
     *  location read at the app's start, where allowed: the fused location stand-in's, in Abu Dhabi); a store opens its detail page. */
    @Test
    public void theStoreLocatorOpensAStoresPage() throws Exception {
        // Granting fine location lets the splash screen read the device location at start.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The splash screen is only built for its start-up work; the intent it starts is not used.
        OldAppStartTest.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        MainActivity home = home();
        drawerRow(home, R.id.btnStoreLocator);
        StoreLocatorActivity stores = follow(home, StoreLocatorActivity.class);
        RecyclerView list = stores.findViewById(R.id.rView);
        // Waits until the adapter exists and holds all three stores.
        AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        double last = 0;
        for (int i = 0; i < 3; i++) {
            View shown = row(stores, R.id.rView, i);
            // Each shown row is matched to a server store by its display name; get() throws if
            // none has that name.
            JsonObject store = server.getState().getStores().stream()
                    .filter(s -> text(shown.findViewById(R.id.txtStoreName)).equals(HttpKt.s(s, "displayName"))).findFirst().get();
            float[] metres = new float[1];
            // The expected distance runs from StandInMap.HERE to the store's lat and lon, in
            // metres.
            Location.distanceBetween(StandInMap.HERE.latitude, StandInMap.HERE.longitude, HttpKt.d(store, "lat"), HttpKt.d(store, "lon"), metres);
            double km = Double.parseDouble(text(shown.findViewById(R.id.txtDistance)).replace(" km", ""));
            // Allows 1% of the shown value plus 0.1 km for rounding: a shown 12.3 km may be off by
            // 0.223 km.
            assertEquals(metres[0] / 1000, km, 0.01 * km + 0.1);
            // Distances must not drop from one row to the next, so nearest comes first.
            assertTrue(km >= last);
            last = km;
        }
        View first = row(stores, R.id.rView, 0);
        tap(first.findViewById(R.id.btnItem));
        StoreLocatorDetailActivity store = follow(stores, StoreLocatorDetailActivity.class);
        assertEquals(text(first.findViewById(R.id.txtStoreName)), text(store.findViewById(R.id.txtStoreName)));
        assertTrue(text(store.findViewById(R.id.txtStoreName)).endsWith("Store"));

        // another country, chosen from the selector's list, lists its own stores
        tap(stores.findViewById(R.id.txtCountry));
        ViewGroup countries = stores.findViewById(R.id.layoutCountriesCities);
        View qatar = null;
        for (int i = 0; i < countries.getChildCount(); i++) {
            View name = countries.getChildAt(i).findViewById(R.id.txtCountry);
            // Keeps the last row named "Qatar"; if no row is, qatar stays null and that null is
            // tapped.
            if (text(name).equals("Qatar")) qatar = name;
        }
        tap(qatar);
        // Waits until the list holds the chosen country's single store.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Al Sadd Store", text(row(stores, R.id.rView, 0).findViewById(R.id.txtStoreName)));
    }

    /** A category banner with an external link opens it in the in-app web page. */
    @Test
    public void anExternalBannerOpensTheWebPage() throws Exception {
        MainActivity home = home();
        drawerRow(home, R.id.btnCategories);
        CategoriesTitleActivity banners = follow(home, CategoriesTitleActivity.class);
        // The second small image of section 0 is the banner with the external link.
        click(banners, R.id.section0SmallImg2);
        ExternalWebViewActivity page = follow(banners, ExternalWebViewActivity.class);
        // The web page loads the banner's link as its last loaded URL.
        assertEquals("https://www.store.example/ae/fashion", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
