package com.evvara.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.User;

/** More of the older version's jobs, each from the home screen a signed-in person reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OldAppStartTest.App.class, instrumentedPackages = "retrofit2")
public class OldMoreJobsTest {

    private static final BackendServer server = new BackendServer().start(0);
    private static final String USER = "test.user@example.com";

    private final SharedPreferences prefs = ApplicationProvider.getApplicationContext()
            .getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        prefs.edit().putString("selected_country", "AE").putString("site_id", "lulu-ae").putString("tutorial", "shown").apply();
        System.setProperty("backend.url", server.getUrl());
        ServiceConnector.getInstance().reset(ApplicationProvider.getApplicationContext());
        Constants.IS_SAVED_FAVOURITE_LIST = false;
    }

    @After
    public void tearDown() {
        prefs.edit().clear().apply();
    }

    private static User user() {
        return server.getState().user(USER);
    }

    private MainActivity home() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etxtEmail)).setText(USER);
        ((EditText) login.findViewById(R.id.etxtPassword)).setText("Secret123");
        login.findViewById(R.id.btnLogin).performClick();
        return follow(login, MainActivity.class);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        Intent next = OldAppStartTest.nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        OldAppStartTest.settle(1200);
        return screen;
    }

    /** Taps a view once the screens' double-tap guards (2 s) have passed. */
    private static void tap(View view) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        view.performClick();
        OldAppStartTest.settle(800);
    }

    private static void click(Activity screen, int id) throws InterruptedException {
        tap(screen.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Binds the list's row at the position and gives its view. */
    private static View row(Activity screen, int list, int position) {
        RecyclerView view = screen.findViewById(list);
        RecyclerView.Adapter adapter = view.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(view, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row.itemView;
    }

    /** The first product of the first category banner's list, opened. */
    private ProductDetailActivity product(MainActivity home) throws Exception {
        click(home, R.id.btnCategories);
        CategoriesTitleActivity banners = follow(home, CategoriesTitleActivity.class);
        click(banners, R.id.section0SmallImg);
        ProductListActivity list = follow(banners, ProductListActivity.class);
        tap(row(list, R.id.rView, 0));
        return follow(list, ProductDetailActivity.class);
    }

    /** The heart asks for a list (a new one typed, or one picked); a second tap takes the product out again. */
    @Test
    public void theHeartAddsToANewOrPickedListAndRemoves() throws Exception {
        user().getWishlists().put("Pantry", new java.util.ArrayList<>(List.of(new kotlin.Pair<>("100002", "2024-01-01"))));
        try {
            ProductDetailActivity detail = product(home());
            String code = detail.getIntent().getStringExtra(ProductDetailActivity.PRODUCT_KEY);
            click(detail, R.id.btnFav);
            Dialog add = ShadowDialog.getLatestDialog();
            assertEquals("Pantry", text(add.findViewById(R.id.txtListName)));
            ((EditText) add.findViewById(R.id.txtNewList)).setText("Weekly");
            tap(add.findViewById(R.id.btnSave));
            OldAppStartTest.settle(1000);
            assertEquals(code, user().getWishlists().get("Weekly").get(0).getFirst());

            click(detail, R.id.btnFav);
            OldAppStartTest.settle(1000);
            assertTrue(user().getWishlists().get("Weekly").isEmpty());

            click(detail, R.id.btnFav);
            add = ShadowDialog.getLatestDialog();
            tap(add.findViewById(R.id.btnWishlist));
            Dialog names = ShadowDialog.getLatestDialog();
            ViewGroup rows = names.findViewById(R.id.listLayout);
            assertEquals(1, rows.getChildCount());
            tap(rows.getChildAt(0).findViewById(R.id.btnItem));
            tap(add.findViewById(R.id.btnSave));
            OldAppStartTest.settle(1000);
            assertEquals(2, user().getWishlists().get("Pantry").size());
        } finally {
            user().getWishlists().clear();
        }
    }

    /** Favourites from the drawer: pick a list, rename it, take out its product, delete the other list. */
    @Test
    public void favouritesSwitchRenameRemoveAndDelete() throws Exception {
        user().getWishlists().put("Pantry", new java.util.ArrayList<>(List.of(new kotlin.Pair<>("100002", "2024-01-01"))));
        user().getWishlists().put("Party", new java.util.ArrayList<>(List.of(new kotlin.Pair<>("100001", "2024-01-01"))));
        try {
            MainActivity home = home();
            click(home, R.id.btnFavoriteList);
            FavoriteListActivity favourites = follow(home, FavoriteListActivity.class);
            assertEquals("Pantry", text(favourites.findViewById(R.id.txtListName)));

            click(favourites, R.id.btnListName);
            ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.listLayout);
            assertEquals(2, rows.getChildCount());
            tap(rows.getChildAt(1).findViewById(R.id.btnItem));
            assertEquals("Party", text(favourites.findViewById(R.id.txtListName)));

            click(favourites, R.id.btnEdit);
            Dialog rename = ShadowDialog.getLatestDialog();
            ((EditText) rename.findViewById(R.id.txtNewListName)).setText("pantry");
            tap(rename.findViewById(R.id.btnSave));
            assertEquals("Sorry, this name is already exists. Choose another name !", ShadowToast.getTextOfLatestToast());
            ((EditText) rename.findViewById(R.id.txtNewListName)).setText("Feast");
            tap(rename.findViewById(R.id.btnSave));
            OldAppStartTest.settle(1000);
            assertEquals(List.of("Pantry", "Feast"), List.copyOf(user().getWishlists().keySet()));

            click(favourites, R.id.btnListName);
            tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.listLayout)).getChildAt(1).findViewById(R.id.btnItem));
            tap(row(favourites, R.id.mRecyclerView, 0).findViewById(R.id.btnFav));
            OldAppStartTest.settle(1000);
            assertTrue(user().getWishlists().get("Feast").isEmpty());
            assertEquals("Pantry", text(favourites.findViewById(R.id.txtListName)));

            click(favourites, R.id.btnDelete);
            tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
            OldAppStartTest.settle(1000);
            assertEquals(List.of("Feast"), List.copyOf(user().getWishlists().keySet()));
            assertEquals(View.VISIBLE, favourites.findViewById(R.id.empty_list).getVisibility());
        } finally {
            user().getWishlists().clear();
        }
    }
}
