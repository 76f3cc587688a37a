/*
 * Loads the signed-in user's saved carts from the service and shows them in a list, with an empty
 * message when there are none. Other classes call back into the public methods. restoreSavedCart
 * opens a dialog, and restoreOrPurchaseSavedCart copies in-stock items into the user's current
 * cart. deleteSavedCart removes one saved cart, then either reloads the list or opens the cart
 * screen. The user and the current cart are read from shared preferences as JSON: the user once in
 * onCreate, the cart on every restore. Each network call shows a progress indicator and hides it
 * in both the response and the failure callback.
 */
package com.evvara.commerce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvara.commerce.adapters.MySavedCartAdapter;
import com.evvara.commerce.dialogs.RestoreCartDialog;
import com.evvara.commerce.models.AddMultipleItemsToCartRequestEntryModel;
import com.evvara.commerce.models.AddMultipleItemsToCartRequestModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's saved carts: open one, delete one, or restore one into the current cart.
 */
public class MySavedCartActivity extends BaseActivity {

    @BindView(R.id.rView)
    RecyclerView rView;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    private SharedPreferences mSharedPreferences;
    /**
     * Null when no user JSON is stored. getSavedCarts and restoreOrPurchaseSavedCart then return
     * without a request or a message.
     */
    private UserModel mUser;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_saved_cart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        mUser = new Gson().fromJson(mSharedPreferences.getString("user", ""), UserModel.class);
        rView.setLayoutManager(new LinearLayoutManager(this));
        getSavedCarts();
    }

    /**
     * Fetches all saved carts with full detail and installs a new adapter each time. Calling it
     * again after a delete or a return from another screen therefore redraws the whole list.
     */
    public void getSavedCarts() {
        if (mUser == null) return;
        // The network check comes before the progress indicator, so an offline device gets only
        // the toast.
        if (!CommonUtills.isNetworkAvailable(this)) {
            toast("No Internet Connection");
            return;
        }
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCarts(siteId, mUser.getUid(), true, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                List<CartModel> carts = new ArrayList<>();
                // A reply without a body or without a carts array, such as an HTTP error, is shown
                // as an empty list rather than as an error.
                if (response.body() != null && response.body().has("carts")) {
                    JsonArray array = response.body().getAsJsonArray("carts");
                    carts = GSONManager.getInstance().model(array, new TypeToken<ArrayList<CartModel>>() {}.getType());
                }
                txtEmpty.setVisibility(carts.isEmpty() ? View.VISIBLE : View.GONE);
                rView.setAdapter(new MySavedCartAdapter(MySavedCartActivity.this, carts));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                error();
            }
        });
    }

    /**
     * Only opens RestoreCartDialog with the cart, its id, name and count; nothing is sent to the
     * service here.
     */
    public void restoreSavedCart(CartModel cartModel, String guid, String name, int count) {
        new RestoreCartDialog(this, cartModel, guid, name, count).show();
    }

    /**
     * Adds the saved cart's in-stock entries to the current cart (reorder); then deletes the saved
     * cart unless keepSavedCopy, and opens the cart.
     */
    public void restoreOrPurchaseSavedCart(CartModel cartModel, String cartId, boolean keepSavedCopy) {
        // The cart-refresh flag is raised before any check, so it stays set even when the method
        // returns early below.
        Constants.iSCartUpdateNeeded = true;
        CartModel current = new Gson().fromJson(mSharedPreferences.getString("user_cart", ""), CartModel.class);
        // Needs a current cart, a user and saved entries. If any of these is missing, nothing
        // happens and no message is shown.
        if (current == null || mUser == null || cartModel == null || cartModel.getEntries() == null) return;
        List<AddMultipleItemsToCartRequestEntryModel> entries = new ArrayList<>();
        for (EntryModel e : cartModel.getEntries()) {
            // Only entries with a positive stock level are sent, each with its saved quantity. For
            // example, three entries with stock levels 4, 0 and no stock data yield one request
            // entry, for the first product.
            if (e != null && e.getProduct() != null && e.getProduct().getStock() != null && e.getProduct().getStock().getStockLevel() > 0) {
                AddMultipleItemsToCartRequestEntryModel entry = new AddMultipleItemsToCartRequestEntryModel();
                entry.setProductCode(e.getProduct().getCode());
                entry.setQuantity(e.getQuantity());
                entries.add(entry);
            }
        }
        if (entries.isEmpty()) {
            toast("The items of this cart are out of stock");
            return;
        }
        AddMultipleItemsToCartRequestModel request = new AddMultipleItemsToCartRequestModel();
        // The area code comes from preferences and is empty when none is saved. The pickup store
        // is always sent as an empty string.
        request.setAreaCode(mSharedPreferences.getString("selected_area_code", ""));
        request.setPickupStore("");
        request.setEntries(entries);
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        // Items are added into the current cart, identified by its code, not into the saved cart.
        ServiceConnector.getInstance().service().reorder(siteId, mUser.getUid(), current.getCode(), request).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // A reply with no body, which includes HTTP error codes, counts as a failure, and
                // the saved cart is left alone.
                if (response.body() == null) {
                    error();
                    return;
                }
                // When keepSavedCopy is true the cart opens at once. When it is false the saved
                // cart is deleted first, and deleteSavedCart opens the cart after the delete
                // returns.
                if (keepSavedCopy) openCart();
                else deleteSavedCart(cartId, true);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                error();
            }
        });
    }

    /**
     * The flag picks the follow-up: true goes to the cart screen (restore path), false reloads the
     * list (plain delete). Any HTTP reply, success or error, counts as done; only a transport
     * failure shows an error. mUser must be set before this is called.
     */
    public void deleteSavedCart(String cartId, boolean isRestoreOrBuyCart) {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().deleteSavedCart(siteId, mUser.getUid(), cartId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (isRestoreOrBuyCart) openCart();
                else getSavedCarts();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                error();
            }
        });
    }

    /**
     * finish keeps this list off the back stack once the cart screen opens.
     */
    private void openCart() {
        toast("All the items added to the cart successfully!");
        startActivity(new Intent(this, CartActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 9001, an OK result carrying moveToCartPage true jumps to the cart. Any
        // other result for that code reloads the list, and other request codes are ignored.
        if (requestCode == 9001 && resultCode == RESULT_OK && data != null && data.getBooleanExtra("moveToCartPage", false)) {
            startActivity(new Intent(this, CartActivity.class));
            finish();
        } else if (requestCode == 9001) {
            getSavedCarts();
        }
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }
}
