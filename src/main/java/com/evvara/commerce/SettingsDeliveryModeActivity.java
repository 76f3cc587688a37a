/*
 * Lets the user choose between home delivery and picking up from a store, then saves that choice
 * locally and on the server. onCreate restores the user and cart from JSON in shared preferences,
 * styles the screen for the saved mode, and requests the store list, whose rows setStoresLayout
 * builds. Tapping a store row or the home delivery button changes the shared DELIVERY_MODE and
 * mStoreModel fields, which every later step reads. Saving runs a fixed chain: onSave writes local
 * preferences, setDeliveryMethod sends the method, its callback calls setPreferenceModel, and that
 * callback closes the screen.
 */
package com.evvara.commerce;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.DeliveryModeModel;
import com.evvara.commerce.models.DeliveryStoreModel;
import com.evvara.commerce.models.PreferenceModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.UserPreferenceModel;
import com.evvara.commerce.modules.LuluPreferencesManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.Constants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsDeliveryModeActivity extends BaseActivity {
    @BindView(R.id.btnGrocery)
    LinearLayout btnGrocery;
    @BindView(R.id.btnHomeDelivery)
    RelativeLayout btnHomeDelivery;
    @BindView(R.id.imgGrocery)
    ImageView imgGrocery;
    @BindView(R.id.imgHomeDelivery)
    ImageView imgHomeDelivery;
    @BindView(R.id.txtGrocery)
    TextView txtGrocery;
    @BindView(R.id.txtHomeDelivery)
    TextView txtHomeDelivery;
    @BindView(R.id.btnSave)
    TextView btnSave;
    @BindView(R.id.layoutStores)
    LinearLayout layoutStores;
    public SharedPreferences mSharedPreferences;
    /**
     * Current choice as one of "HOME_DELIVERY", "CLICK_N_COLLECT" or "EXPRESS_DELIVERY"; stays
     * null if the saved mode string matches none of them.
     */
    private String DELIVERY_MODE;
    /**
     * Null for a guest; then requests use the user id "anonymous" and the cart's guid instead of
     * its code.
     */
    private UserModel mUser;
    /**
     * Null when no cart was saved; then no stores are requested and saving sends nothing to the
     * server.
     */
    private CartModel mCart;
    /**
     * Scanned by getSelectedPreference for the first entry whose web store URL contains the
     * current site id.
     */
    private List<UserPreferenceModel> mPreferences;
    private List<DeliveryStoreModel> mStores;
    /**
     * Store picked for pickup; null for home delivery or when none is chosen, and then no store
     * data or store code is sent.
     */
    private DeliveryStoreModel mStoreModel;
    private DeliveryModeModel deliveryModeModel;
    private PreferenceModel selectedPreferenceModel;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_settings_delivery_mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every key read and written on this screen lives in this one private preferences file.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app",
                MODE_PRIVATE);
        String strUserModel = mSharedPreferences.getString("user", "");
        // An empty default means nothing was saved, so parsing is skipped and mUser stays null.
        if (strUserModel != null && !strUserModel.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel userModel = gson.fromJson(strUserModel, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
            }
        }
        String cartData = mSharedPreferences.getString("user_cart", "");
        if (cartData != null && !cartData.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            CartModel cartModel = gson.fromJson(cartData, CartModel.class);
            if (cartModel != null) {
                mCart = cartModel;
            }
        }
        // Loaded before updateUI so that the preference list is ready when the user saves.
        mPreferences = LuluPreferencesManager.getInstance().getUserPreferences();
        updateUI();
    }

    private void updateUI() {
        // The mode must be set before the store response arrives, because setStoresLayout checks
        // DELIVERY_MODE to decide whether to preselect the saved store.
        checkDefaultSelection();
        getStores();
    }


    /**
     * checks for the currently selected delivery mode
     **/

    private void checkDefaultSelection() {
        // A missing key falls back to home delivery.
        String delivery_mode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
        // Only the home delivery branch restyles the buttons; for pickup the styling happens
        // later, when setStoresLayout finds the saved store and calls selectDefaultStore, and
        // express only sets the mode.
        if (delivery_mode.equals("HOME_DELIVERY")) {
            DELIVERY_MODE = "HOME_DELIVERY";
            btnHomeDelivery.setBackgroundResource(R.drawable.bg_rectangle_green_stroke_white_solid);
            btnGrocery.setBackgroundResource(R.drawable.bg_rectangle_light_gray_stroke_white_solid);
            imgHomeDelivery.setImageDrawable(getResources().getDrawable(R.drawable.homedelivery_active));
            imgGrocery.setImageDrawable(getResources().getDrawable(R.drawable.clc));
            txtHomeDelivery.setTextColor(getResources().getColor(R.color.colorPrimary));
            txtGrocery.setTextColor(getResources().getColor(R.color.colorBlack));
            btnSave.setBackgroundResource(R.drawable.bg_rectangle_green_solid);
            btnSave.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (delivery_mode.equals("CLICK_N_COLLECT")) {
            DELIVERY_MODE = "CLICK_N_COLLECT";
        } else if (delivery_mode.equals("EXPRESS_DELIVERY")) {
            DELIVERY_MODE = "EXPRESS_DELIVERY";
        }
    }

    private void getStores() {
        // getString with a "" default only returns null if null was stored, so in practice the
        // request depends on mCart.
        String selectedRegionId = mSharedPreferences.getString("selected_area_code", "");
        if (mCart != null && selectedRegionId != null) {
            // Guests send "anonymous" with the cart guid, while signed-in users send their uid
            // with the cart code; setDeliveryMethod and setPreferenceModel repeat this rule.
            String userID = "anonymous";
            if (mUser != null) {
                userID = mUser.getUid();
            }
            String cartID = mCart.getGuid();
            if (mUser != null) {
                cartID = mCart.getCode();
            }
            showProgress();

            String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getDeliveryStores(site_id, userID, cartID)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            hideProgress();
                            if (response.body() != null) {
                                JsonObject jsonObject = response.body();
                                // Stores come from the "luLuClickNCollectStores" array; if it is
                                // absent, mStores keeps its previous value, which is null on the
                                // first load.
                                JsonArray storesObject = jsonObject.getAsJsonArray("luLuClickNCollectStores");
                                if (storesObject != null && !storesObject.isJsonNull()) {
                                    List<DeliveryStoreModel> stores = DeliveryStoreModel.storesFromJSON(storesObject);
                                    mStores = stores;
                                    // With an empty list the pickup button is greyed and its
                                    // clicks only show a toast, so no store can be chosen.
                                    if (mStores.size() == 0) {
                                        btnGrocery.setBackgroundResource(R.drawable.bg_rectangle_light_gray_stroke_white_solid);
                                        btnGrocery.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                toast("No stores available");
                                            }
                                        });
                                    }
                                }
                                // Passing false lets setStoresLayout preselect the saved store; it
                                // does nothing if mStores is still null.
                                setStoresLayout(false);
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // On failure mStores stays null, so no store rows appear and a later
                            // save carries no store.
                            hideProgress();
                        }
                    });
        }
    }

    /**
     * Called from a row's checked listener. Every store whose code equals the picked one is
     * flagged and the last match becomes mStoreModel, then the row list is rebuilt from the flags
     * so that the other rows show as unchecked.
     */
    private void selectStore(DeliveryStoreModel store) {
        if (mStores != null && store != null) {
            DELIVERY_MODE = "CLICK_N_COLLECT";
            for (DeliveryStoreModel storeModel : mStores) {
                if (store.getStoreCode().equals(storeModel.getStoreCode())) {
                    storeModel.setSelect(true);
                    mStoreModel = storeModel;
                } else {
                    storeModel.setSelect(false);
                }
            }
            btnHomeDelivery.setBackgroundResource(R.drawable.bg_rectangle_light_gray_stroke_white_solid);
            btnGrocery.setBackgroundResource(R.drawable.bg_rectangle_green_stroke_white_solid);
            imgHomeDelivery.setImageDrawable(getResources().getDrawable(R.drawable.homedelivery));
            imgGrocery.setImageDrawable(getResources().getDrawable(R.drawable.clc_active));
            txtHomeDelivery.setTextColor(getResources().getColor(R.color.colorBlack));
            txtGrocery.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnSave.setBackgroundResource(R.drawable.bg_rectangle_green_solid);
            btnSave.setTextColor(getResources().getColor(R.color.colorWhite));
            // true stops setStoresLayout from reapplying the saved default store over the user's
            // new pick.
            setStoresLayout(true);
        }
    }

    /**
     * Same as selectStore but without rebuilding the rows, because it is called from inside
     * setStoresLayout before the rows are inflated, and a rebuild there would call it again.
     */
    private void selectDefaultStore(DeliveryStoreModel store) {
        if (mStores != null && store != null) {
            DELIVERY_MODE = "CLICK_N_COLLECT";
            for (DeliveryStoreModel storeModel : mStores) {
                if (store.getStoreCode().equals(storeModel.getStoreCode())) {
                    storeModel.setSelect(true);
                    mStoreModel = storeModel;
                } else {
                    storeModel.setSelect(false);
                }
            }
            btnHomeDelivery.setBackgroundResource(R.drawable.bg_rectangle_light_gray_stroke_white_solid);
            btnGrocery.setBackgroundResource(R.drawable.bg_rectangle_green_stroke_white_solid);
            imgHomeDelivery.setImageDrawable(getResources().getDrawable(R.drawable.homedelivery));
            imgGrocery.setImageDrawable(getResources().getDrawable(R.drawable.clc_active));
            txtHomeDelivery.setTextColor(getResources().getColor(R.color.colorBlack));
            txtGrocery.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnSave.setBackgroundResource(R.drawable.bg_rectangle_green_solid);
            btnSave.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    /**
     * Clears every flag and mStoreModel so that saving sends no store; does nothing if the store
     * list was never loaded.
     */
    private void setUnSelectAllStores() {
        if (mStores != null) {
            DELIVERY_MODE = "HOME_DELIVERY";
            for (DeliveryStoreModel storeModel : mStores) {
                storeModel.setSelect(false);
            }
            mStoreModel = null;
            setStoresLayout(false);
        }
    }

    private void setStoresLayout(boolean isCallFromSelection) {
        if (mStores != null) {
            // Only on the initial path with a saved pickup mode is the stored store code looked
            // up; for example, if "delivery_mode_store" equals one store's code, that store is
            // flagged and the buttons are styled for pickup, while with no match the mode stays
            // CLICK_N_COLLECT with no store chosen.
            if (!isCallFromSelection && DELIVERY_MODE.equals("CLICK_N_COLLECT")) {
                String defaultStore = mSharedPreferences.getString("delivery_mode_store", "");
                for (DeliveryStoreModel storeModel : mStores) {
                    if (storeModel.getStoreCode().equals(defaultStore)) {
                        storeModel.setSelect(true);
                        selectDefaultStore(storeModel);
                        break;
                    }
                }
            }
            // Clearing first keeps repeated calls from adding duplicate rows.
            layoutStores.removeAllViews();
            for (final DeliveryStoreModel storeModel : mStores) {
                // inflate one row per store
                if (storeModel != null) {
                    View storeView = LayoutInflater.from(SettingsDeliveryModeActivity.this).inflate(
                            R.layout.row_item_store, layoutStores, false);

                    RadioButton radioButton = storeView.findViewById(R.id.radioOptionStore);
                    radioButton.setText(storeModel.getStoreName());
                    // The checked state is set before the listener is attached, so building the
                    // rows does not trigger selectStore.
                    if (storeModel.isSelect()) {
                        radioButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setTextColor(getResources().getColor(R.color.colorBlack));
                        radioButton.setChecked(false);
                    }

                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isSelected) {
                            // Only a row becoming checked counts; a row being unchecked is
                            // ignored.
                            if (isSelected) {
                                selectStore(storeModel);
                            }
                        }
                    });
                    // add in root view
                    layoutStores.addView(storeView);
                }
            }
            layoutStores.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restyles the screen for home delivery and drops any chosen store; nothing is stored until
     * the user taps save.
     */
    @OnClick(R.id.btnHomeDelivery)
    public void onHomeDelivery() {
        btnHomeDelivery.setBackgroundResource(R.drawable.bg_rectangle_green_stroke_white_solid);
        btnGrocery.setBackgroundResource(R.drawable.bg_rectangle_light_gray_stroke_white_solid);
        imgHomeDelivery.setImageDrawable(getResources().getDrawable(R.drawable.homedelivery_active));
        imgGrocery.setImageDrawable(getResources().getDrawable(R.drawable.clc));
        txtHomeDelivery.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtGrocery.setTextColor(getResources().getColor(R.color.colorBlack));
        btnSave.setBackgroundResource(R.drawable.bg_rectangle_green_solid);
        btnSave.setTextColor(getResources().getColor(R.color.colorWhite));
        DELIVERY_MODE = "HOME_DELIVERY";
        setUnSelectAllStores();
    }

    private void setDeliveryMethod() {
        // The flag is set even when the cart is missing and nothing is sent.
        Constants.iSCartUpdateNeeded = true;
        // Without a cart this does nothing, and since setPreferenceModel, and with it finish, is
        // only reached from these callbacks, the screen stays open.
        if (DELIVERY_MODE != null && mCart != null) {
            String cityCode = mSharedPreferences.getString("selected_city_code", "");
            String areaCode = mSharedPreferences.getString("selected_area_code", "");

            DeliveryModeModel deliveryModeModel = new DeliveryModeModel();
            deliveryModeModel.setAreaIsoCode(areaCode);
            deliveryModeModel.setCityIsoCode(cityCode);
            deliveryModeModel.setDeliveryMethod(DELIVERY_MODE);
            // Null for home delivery, so no store data goes with that method.
            deliveryModeModel.setClickNCollectStoreData(mStoreModel);

            String userID = "anonymous";
            if (mUser != null) {
                userID = mUser.getUid();
            }
            String cartID = mCart.getGuid();
            if (mUser != null) {
                cartID = mCart.getCode();
            }
            showProgress();

            String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service()
                    .updateDeliveryInMethod(site_id, userID, cartID, cityCode, areaCode, DELIVERY_MODE, deliveryModeModel)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // Any server response, error codes included, and a network failure
                            // both store the mode, drop the saved delivery slot and go on to
                            // setPreferenceModel, so a rejected call does not stop the chain.
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.putString("delivery_mode", DELIVERY_MODE);
                            editor.remove("delivery_slot");
                            editor.apply();
                            setPreferenceModel();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.putString("delivery_mode", DELIVERY_MODE);
                            editor.remove("delivery_slot");
                            editor.apply();
                            setPreferenceModel();
                        }
                    });
        }
    }

    /**
     * Returns null when the mode or the preference list is null or no entry's URL contains the
     * site id; otherwise it builds a preference from the first match. A store id is added only for
     * pickup with a chosen store.
     */
    private PreferenceModel getSelectedPreference() {
        PreferenceModel preferenceModel = null;

        if (DELIVERY_MODE != null && mPreferences != null) {
            for (UserPreferenceModel userPreferenceModel : mPreferences) {
                String storeId = mSharedPreferences.getString("site_id",
                        "lulu-ae");
                String areaCode = mSharedPreferences.getString("selected_area_code", "");
                if (userPreferenceModel != null && userPreferenceModel.getLuluWebStoreUrl().contains(storeId)) {
                    preferenceModel = new PreferenceModel();

                    preferenceModel.setDeliveryMethod(DELIVERY_MODE);
                    if (DELIVERY_MODE.equals("CLICK_N_COLLECT") && mStoreModel != null) {
                        preferenceModel.setStoreId(mStoreModel.getStoreCode());
                    }
                    preferenceModel.setAreaCode(areaCode);
                    break;
                }
            }
        }
        return preferenceModel;
    }

    private void setPreferenceModel() {
        Constants.iSCartUpdateNeeded = true;
        // Written by onSave just before this chain starts; it is "" unless a pickup store with an
        // address was saved.
        String storeArea = mSharedPreferences.getString("delivery_mode_store_area", "");
        PreferenceModel preferenceModel = new PreferenceModel();
        preferenceModel.setDeliveryMethod(DELIVERY_MODE);
        // For pickup the store's saved area wins over the user's selected area; for example, a
        // store area "A1" is sent even if the selected area code is "B2", and an empty store area
        // falls back to the selected area code.
        if (DELIVERY_MODE.equals("CLICK_N_COLLECT")) {
            if (mStoreModel != null) {
                preferenceModel.setStoreId(mStoreModel.getStoreCode());
            }
            if (!storeArea.equalsIgnoreCase("")) {
                preferenceModel.setAreaCode(storeArea);
            } else {
                preferenceModel.setAreaCode(mSharedPreferences.getString("selected_area_code", ""));
            }
        } else {
            preferenceModel.setAreaCode(mSharedPreferences.getString("selected_area_code", ""));
        }

        // Without a cart no request is made and finish is never called.
        if (mCart != null) {
            String cartId = mCart.getGuid();
            if (mUser != null) {
                cartId = mCart.getCode();
            }
            String userId = "anonymous";
            if (mUser != null) {
                userId = mUser.getUid();
            }
            showProgress();
            String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().setCustomerPreferences(site_id, userId, cartId, "FULL", preferenceModel)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            hideProgress();
                            // The screen closes after any response or failure, so this call is the
                            // last step of saving.
                            finish();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            hideProgress();
                            finish();
                        }
                    });
        }
    }

    @OnClick(R.id.btnSave)
    public void onSave() {
        // This may be null; then Gson writes the text "null" to "selected_preference" and the
        // global selected preference is also cleared.
        selectedPreferenceModel = getSelectedPreference();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (mSharedPreferences != null) {
            Constants.SELECTED_PREFERENCE = selectedPreferenceModel;

            Gson gson = new Gson();
            String preference = gson.toJson(selectedPreferenceModel);
            editor.putString("selected_preference", preference);
            DeliveryStoreModel deliveryStoreModel = new DeliveryStoreModel();
            DeliveryModeModel deliveryModeModel = new DeliveryModeModel();
            // The saved mode changes here only when a preference matched; setDeliveryMethod writes
            // it again after its call.
            if (selectedPreferenceModel != null && selectedPreferenceModel.getDeliveryMethod() != null) {
                editor.putString("delivery_mode", selectedPreferenceModel.getDeliveryMethod());
            }
            // The store keys are filled only for pickup with a known store code; otherwise they
            // are blanked, which makes setPreferenceModel fall back to the selected area code.
            if (DELIVERY_MODE.equals("CLICK_N_COLLECT") && mStoreModel != null && mStoreModel.getStoreCode() != null) {
                editor.putString("delivery_mode_store", mStoreModel.getStoreCode());
                editor.putString("delivery_mode_store_name", mStoreModel.getStoreName());
                if (mStoreModel.getStoreAddress() != null) {
                    editor.putString("delivery_mode_store_area", mStoreModel.getStoreAddress().getArea());
                } else {
                    editor.putString("delivery_mode_store_area", "");
                }
                deliveryStoreModel.setStoreCode(mStoreModel.getStoreCode());
                deliveryStoreModel.setStoreName(mStoreModel.getStoreName());
            } else {
                editor.putString("delivery_mode_store", "");
                editor.putString("delivery_mode_store_name", "");
                editor.putString("delivery_mode_store_name", "");
                editor.putString("delivery_mode_store_area", "");

                deliveryStoreModel.setStoreCode("");
                deliveryStoreModel.setStoreName("");
            }

            if (selectedPreferenceModel != null) {
                deliveryModeModel.setDeliveryMethod(selectedPreferenceModel.getDeliveryMethod());
                deliveryModeModel.setAreaIsoCode(selectedPreferenceModel.getDeliveryMethod());
            }

            deliveryModeModel.setClickNCollectStoreData(deliveryStoreModel);
        }
        // apply updates the in-memory values at once, so setPreferenceModel later reads the new
        // store area.
        editor.apply();
        setDeliveryMethod();
    }

    /**
     * Leaves without saving anything.
     */
    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }
}
