package com.evvara.commerce;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.ErrorModel;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.modules.LuluCartManager;
import com.evvara.commerce.modules.LuluHomePageManager;
import com.evvara.commerce.modules.LuluPreferencesManager;
import com.evvara.commerce.modules.LuluUserManager;
import com.evvara.commerce.utils.Constants;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Superclass of every screen: sets the layout named by getLayoutResource, binds its views, and gives
 * the shared progress, message, price and session helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The one progress dialog of the app; the static helpers let fragments use it too. */
    private static ProgressDialog sProgress;

    public abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (sProgress != null && sProgress.getOwnerActivity() == this) hideProgresss();
        super.onDestroy();
    }

    public static void showProgresss(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) return;
        hideProgresss();
        sProgress = new ProgressDialog(activity);
        sProgress.setOwnerActivity(activity);
        sProgress.setMessage("Loading...");
        sProgress.setCancelable(false);
        sProgress.show();
    }

    public static void hideProgresss() {
        if (sProgress != null) {
            Activity owner = sProgress.getOwnerActivity();
            if (sProgress.isShowing() && (owner == null || !owner.isDestroyed())) sProgress.dismiss();
            sProgress = null;
        }
    }

    public void showProgress() {
        showProgresss(this);
    }

    public void hideProgress() {
        hideProgresss();
    }

    public void showListProgress() {
        showProgress();
    }

    public void hideListProgress() {
        hideProgress();
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The general connection error. */
    public void error() {
        toast(Constants.ERROR_MESSAGE);
    }

    /** The general connection error as a snackbar. */
    public void snack() {
        View root = findViewById(android.R.id.content);
        if (root != null) Snackbar.make(root, Constants.ERROR_MESSAGE, Snackbar.LENGTH_LONG).show();
        else error();
    }

    /** Shows the first message of a server error body ({"errors": [...]}), or the general error. */
    public void handleError(JsonObject errorBody) {
        if (errorBody != null && errorBody.has("errors") && errorBody.get("errors").isJsonArray()) {
            List<ErrorModel> errors = ErrorModel.errorFromJSON(errorBody.getAsJsonArray("errors"));
            if (!errors.isEmpty() && errors.get(0).getMessage() != null) {
                toast(errors.get(0).getMessage());
                return;
            }
        }
        error();
    }

    /**
     * Two decimals, or three for KW, BH and OM (the selected country), in the default locale.
     */
    public String setPriceFormat(double value) {
        SharedPreferences preferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String countryCode = preferences.getString("selected_country", "AE");
        if (countryCode.equals("KW") || countryCode.equals("BH") || countryCode.equals("OM")) {
            return String.format("%.3f", value);
        }
        return String.format("%.2f", value);
    }

    /**
     * Fills each delivery group's price texts from its entries: sub total (sum of the entries'
     * totals), discount (base price times quantity less the total, summed), delivery cost ("0.0" when
     * the group has none) and total (sub total plus delivery).
     */
    public CartModel setCartGroupedPrices(CartModel cart) {
        if (cart == null || cart.getGroupedEntries() == null) return cart;
        for (GroupedEntry group : cart.getGroupedEntries()) {
            if (group == null || group.getGroupedEntries() == null) continue;
            String currency = "";
            double subTotal = 0;
            double discount = 0;
            for (EntryModel entry : group.getGroupedEntries()) {
                if (entry == null || entry.getTotalPrice() == null || entry.getTotalPrice().getValue() == null) continue;
                double total = Double.parseDouble(entry.getTotalPrice().getValue());
                subTotal += total;
                if (entry.getTotalPrice().getCurrencyIso() != null) currency = entry.getTotalPrice().getCurrencyIso();
                if (entry.getBasePrice() != null && entry.getBasePrice().getValue() != null) {
                    discount += Double.parseDouble(entry.getBasePrice().getValue()) * entry.getQuantity() - total;
                }
            }
            double delivery = 0;
            if (group.getDeliveryCost() != null && !group.getDeliveryCost().isEmpty()) {
                delivery = Double.parseDouble(group.getDeliveryCost());
            }
            group.setDeliveryCost(String.valueOf(delivery));
            group.setSubTotalPrice(currency + " " + setPriceFormat(subTotal));
            group.setDiscountPrice(currency + " " + setPriceFormat(discount));
            group.setTotalPrice(currency + " " + setPriceFormat(subTotal + delivery));
        }
        return cart;
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        hideKeyboardFrom(activity, view);
    }

    public void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Logs out on this device: forgets the user, the token and the carts (saved and in memory); the
     * country, area and delivery settings stay.
     */
    public void clearLocalData() {
        SharedPreferences.Editor editor = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).edit();
        for (String key : new String[]{"user", "user_cart", "access_token", "token_type", "password", "email",
                "User_Id", "cart_id", "Guest_Cart", "Guest_Cart_ID", "Guest_Cart_Country"}) {
            editor.remove(key);
        }
        editor.apply();
        LuluUserManager.getInstance().clear();
        LuluCartManager.getInstance().clear();
        LuluPreferencesManager.getInstance().clear();
        LuluHomePageManager.getInstance().clear();
        Constants.IS_SAVED_FAVOURITE_LIST = false;
        Constants.SHIPPING_ADRESS = null;
        Constants.BILLING_ADRESS = null;
    }
}
