/*
 * Reads the user id and the current cart from shared preferences, then asks the service for that
 * cart's available delivery slots and shows the days in a horizontal list. The adapters call
 * selectDay and selectSlot, which keep the chosen day and slot in mDay and mSlot. onSave sends
 * mSlot to the service. Each request names the cart the same way, through cartId, and each request
 * hides the progress indicator in both callbacks.
 */
package com.evvara.commerce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvara.commerce.adapters.DeliverySlotDaysAdapter;
import com.evvara.commerce.adapters.DeliverySlotHoursAdapter;
import com.evvara.commerce.dialogs.NoSlotDialog;
import com.evvara.commerce.models.AvailableSlotModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.DeliverySlotModel;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Grocery delivery slot of the current cart: days on top, that day's hours below; Save reserves
 * the slot and returns RESULT_OK. With no slot at all, NoSlotDialog offers to drop the grocery
 * items.
 */
public class SettingsDeliverySlotActivity extends BaseActivity {

    @BindView(R.id.rViewDays)
    RecyclerView rViewDays;
    @BindView(R.id.rViewHours)
    RecyclerView rViewHours;

    private SharedPreferences mSharedPreferences;
    private CartModel mCart;
    /**
     * Stays "anonymous" when no user is stored. cartId relies on this exact value to choose the
     * guest form of the cart id.
     */
    private String mUserId = "anonymous";
    private DeliverySlotModel mDay;
    private AvailableSlotModel mSlot;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_settings_delivery_slot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        UserModel user = new Gson().fromJson(mSharedPreferences.getString("user", ""), UserModel.class);
        if (user != null) mUserId = user.getUid();
        mCart = new Gson().fromJson(mSharedPreferences.getString("user_cart", ""), CartModel.class);
        rViewDays.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rViewHours.setLayoutManager(new LinearLayoutManager(this));
        getSlots();
    }

    /**
     * A guest cart is addressed by its guid and a signed-in user's cart by its code. mCart must be
     * non-null here; getSlots and removeGroceryProducts check that before they call this.
     */
    private String cartId() {
        return mUserId.equals("anonymous") ? mCart.getGuid() : mCart.getCode();
    }

    private void getSlots() {
        // With no stored cart there is nothing to load slots for, so the screen closes without a
        // request.
        if (mCart == null) {
            close();
            return;
        }
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getAvailableDeliverySlots(siteId, mUserId, cartId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // An HTTP error is reported before the body is read. A successful reply without
                // deliverySlots is treated the same as an empty one.
                if (!response.isSuccessful()) {
                    error();
                    return;
                }
                List<DeliverySlotModel> days = null;
                if (response.body() != null && response.body().has("deliverySlots")) {
                    days = DeliverySlotModel.slotsFromJSON(response.body().getAsJsonArray("deliverySlots"));
                }
                if (days == null || days.isEmpty()) {
                    new NoSlotDialog(SettingsDeliverySlotActivity.this).show();
                    return;
                }
                // The first day is passed as the initial selection. The hours list stays empty
                // until selectDay runs.
                rViewDays.setAdapter(new DeliverySlotDaysAdapter(SettingsDeliverySlotActivity.this, days, days.get(0)));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                error();
            }
        });
    }

    /**
     * Replacing the hours adapter and clearing mSlot ensures a slot picked under a previous day
     * cannot be saved under the new one.
     */
    public void selectDay(DeliverySlotModel day) {
        mDay = day;
        mSlot = null;
        rViewHours.setAdapter(new DeliverySlotHoursAdapter(this, day.getAvailableSlots()));
    }

    public void selectSlot(AvailableSlotModel slot) {
        mSlot = slot;
    }

    @OnClick(R.id.btnSave)
    public void onSave() {
        // Without a chosen slot, Save only shows a toast and sends nothing.
        if (mSlot == null) {
            toast("Please choose a delivery slot");
            return;
        }
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        // Day of month and month are sent as decimal strings; for example, day 5 of month 3 goes
        // out as "5" and "3".
        ServiceConnector.getInstance().service().selectDeliverySlot(siteId, mUserId, cartId(), mSlot.getDayName(),
                String.valueOf(mSlot.getDayOfMonth()), String.valueOf(mSlot.getMonth()), mSlot.getSlot()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    Constants.iSCartUpdateNeeded = true;
                    // Saved as the day name, a space, then the slot text. A slot "10:00-12:00" on
                    // a day named "Monday" is stored as "Monday 10:00-12:00".
                    mSharedPreferences.edit().putString("delivery_slot", mSlot.getDayName() + " " + mSlot.getSlot()).apply();
                    // RESULT_OK with an empty intent tells the caller the slot changed. Back and
                    // close finish without setting a result.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                error();
            }
        });
    }

    /** Removes the grocery group from the cart (no slot can be had for it) and closes. */
    public void removeGroceryProducts() {
        String code = null;
        if (mCart != null && mCart.getGroupedEntries() != null) {
            // The loop does not stop at a match, so if several groups are named Grocery in any
            // letter case, the last one's code is used.
            for (GroupedEntry group : mCart.getGroupedEntries()) {
                if (group != null && "Grocery".equalsIgnoreCase(group.getGroupedDisplayName())) code = group.getCode();
            }
        }
        // With no grocery group there is nothing to remove, so the screen just closes.
        if (code == null) {
            close();
            return;
        }
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().removeGroceryProductsFromCart(siteId, mUserId, cartId(), code).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (!response.isSuccessful()) {
                    error();
                    return;
                }
                // Success raises the cart-refresh flag and returns RESULT_OK, the same as saving a
                // slot, so the caller reloads the cart either way.
                Constants.iSCartUpdateNeeded = true;
                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                error();
            }
        });
    }

    public void close() {
        finish();
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }
}
