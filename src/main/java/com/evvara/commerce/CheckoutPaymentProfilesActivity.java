/*
 * Shows a cart's total and grouped entries, lists the signed-in user's saved payment profiles, and
 * then runs the checkout requests for the default profile. onResume reloads the user from shared
 * preferences. When both a user and a cart id exist, it starts the cart load and the profile load,
 * and each response redraws its own part of the screen. Continue starts a chain of calls in this
 * order: shipping address, billing address, payment details, delivery modes, delivery mode, then
 * the purchase screen. Each step is started from the previous step's callback. The callbacks share
 * mUser, mCart and mSelectedProfile.
 */
package com.evvara.commerce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvara.commerce.adapters.CartDetailAdapter;
import com.evvara.commerce.models.AddressModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.DeliveryModeModel;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.PaymentProfileModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutPaymentProfilesActivity extends BaseActivity {

    /**
     * Intent extra key for the cart id. onCreate reads it once into cartId.
     */
    public static String CART_ID = "cart_id";

    @BindView(R.id.txtCartTotal)
    TextView txtCartTotal;

    @BindView(R.id.layoutOrder)
    RelativeLayout layoutOrder;


    @BindView(R.id.rViewDetail)
    RecyclerView rViewDetail;


    @BindView(R.id.scrollProfiles)
    HorizontalScrollView scrollProfiles;

    @BindView(R.id.layoutProfiles)
    LinearLayout layoutProfiles;

    @BindView(R.id.imgUpDown)
    ImageView imgUpDown;

    /**
     * Grouped cart entries shown by rViewDetail. setDetailAdapter replaces the list each time it
     * runs.
     */
    List<GroupedEntry> mGroups = new ArrayList<>();
    public SharedPreferences mSharedPreferences;
    private String cartId;

    private UserModel mUser;
    private CartModel mCart;
    private List<PaymentProfileModel> mProfiles;

    /**
     * Starts true and flips on every onDetail tap. While it is true, the next tap shows
     * layoutOrder; while false, the next tap hides it.
     */
    private boolean mIsOpen = true;
    /**
     * Set in onResume and read by both slide methods as the distance to travel.
     */
    private Display mDisplay;

    /**
     * The default profile found by the latest setLayoutProfiles pass. It stays null until a
     * default profile is drawn, and the whole Continue chain reads it.
     */
    private PaymentProfileModel mSelectedProfile;

    /**
     * The first tap (mIsOpen starts true) slides layoutOrder in, shows it and turns the arrow 180
     * degrees. The next tap hides it and turns the arrow back to 0.
     */
    @OnClick(R.id.btnDetail)
    public void onDetail() {
        if (mIsOpen) {
            mIsOpen = false;
            slideUpAnimation(layoutOrder);
            imgUpDown.setRotation(180);
            layoutOrder.setVisibility(View.VISIBLE);
        }
        else {
            mIsOpen = true;
            slideDownAnimation();
            imgUpDown.setRotation(0);
            layoutOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the layout from one full display height below its place up to its place over 500 ms.
     * Because fillAfter is false, the view rests at its layout position once the animation ends.
     */
    private void slideUpAnimation(RelativeLayout layout) {
        int height = mDisplay.getHeight();
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                height, 0);
        animation.setDuration(500);  //Animation Time
        animation.setFillAfter(false);
        layout.startAnimation(animation);
    }

    // builds the slide-down animation without starting it
    private void slideDownAnimation() {
        int height = mDisplay.getHeight();
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                0, height);
        animation.setDuration(500);  //Animation Time
        animation.setFillAfter(false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_checkout_payment_profiles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume reads the same file again.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        cartId = getIntent().getStringExtra(CART_ID);
    }

    /**
     * Asks the service to enable express checkout for the current user, with the flag true. Both
     * callbacks only log, so the result never changes the screen. It runs on every updateUI, so it
     * runs after each cart load and each default-profile change.
     */
    private void setEnableExpressCheckout() {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().enableExpressCheckout(siteId, mUser.getUid(), true).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.i("", "");
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.i("", "");
            }
        });
    }

    /**
     * Runs on every resume, so returning from another screen reloads both the cart and the profile
     * list.
     */
    @Override
    protected void onResume() {
        super.onResume();
            mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
            // An empty string is the default for a missing key, so only a stored user is parsed. A
            // null parse result keeps the earlier mUser.
            String userJson = mSharedPreferences.getString("user", "");
            if (!userJson.equalsIgnoreCase("")) {
                UserModel user = new Gson().fromJson(userJson, UserModel.class);
                if (user != null) {
                    mUser = user;
                }
            }

        // The display is fetched before any load so the slide animations always have a height to
        // use.
        mDisplay = getWindowManager().getDefaultDisplay();
        // Without a signed-in user or a cart id, nothing is fetched and the screen stays empty.
        if (mUser != null && cartId != null) {
            getCart(cartId);
            getPaymentProfiles();
        }
    }

    /**
     * Loads the saved profiles for the current user and hands them to setLayoutProfiles. The
     * progress indicator is hidden on both success and failure.
     */
    private void getPaymentProfiles() {
        if (mUser != null) {
            showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getPaymentProfiles(siteId, mUser.getUid()).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null) {
                        // A body without a paymentProfiles array leaves mProfiles and the drawn
                        // rows as they were.
                        JsonArray array = jsonObject.getAsJsonArray("paymentProfiles");
                        if (array != null && !array.isJsonNull()) {
                            mProfiles = PaymentProfileModel.profilesFromJSON(array);
                            setLayoutProfiles();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                }
            });
        }
    }

    /**
     * Uses the signed-in user's id, or "anonymous" when there is none. A non-null body is mapped
     * to CartModel and then redrawn through updateUI; a failure only hides the progress indicator.
     */
    private void getCart(final String cartId) {
        String userId = "anonymous";
        if (mUser != null) {
            userId = mUser.getUid();
        }
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCart(siteId, userId, cartId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.body() != null) {
                    mCart = GSONManager.getInstance().model(response.body(), CartModel.class);
                    updateUI();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Called after every cart load and after every default-profile request. It always sends the
     * express-checkout request before redrawing the list and the total.
     */
    private void updateUI() {
        setEnableExpressCheckout();
        setDetailAdapter();
        setCartDetails();
    }

    /**
     * set detail adapter
     */
    private void setDetailAdapter() {
        // The result of setCartGroupedPrices replaces mCart before its grouped entries are read. A
        // new adapter is set on every call.
        this.mCart = setCartGroupedPrices(mCart);
        this.mGroups = mCart.getGroupedEntries();
        rViewDetail.setLayoutManager(new LinearLayoutManager(this));
        rViewDetail.setAdapter(new CartDetailAdapter(this, mGroups));
    }

    /**
     * set cart details
     */
    private void setCartDetails() {
        if (mCart != null) {
            // The formatted value is parsed as HTML, so any markup in it is rendered rather than
            // shown as text.
            txtCartTotal.setText(Html.fromHtml(mCart.getTotalPrice().getFormattedValue()));
        }
    }

    /**
     * Makes the tapped profile the default on the server, then runs updateUI whether the call
     * succeeds or fails. The profile rows are not redrawn here, because setLayoutProfiles is only
     * reached through getPaymentProfiles on the next resume.
     */
    private void setDefaultPaymentProfile(PaymentProfileModel model) {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().setDefaultPaymentProfile(siteId, mUser.getUid(), model.getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                updateUI();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                updateUI();
            }
        });
    }

    /**
     * Draws one row per non-null profile into layoutProfiles. The default row gets primary and
     * black colours; every other row is grey and can be tapped.
     */
    private void setLayoutProfiles() {
        if (mProfiles != null) {
            // Clearing first stops rows from piling up when the profiles are drawn again on a
            // later resume.
            layoutProfiles.removeAllViews();
            for (PaymentProfileModel model: mProfiles) {
                if (model != null) {
                    View profileItem = LayoutInflater.from(this).inflate(R.layout.column_item_my_payment_profile, layoutProfiles, false);
                    RelativeLayout btnItem = profileItem.findViewById(R.id.btnItem);
                    TextView txtTitle = profileItem.findViewById(R.id.txtTitle);
                    TextView txtShippingAddress = profileItem.findViewById(R.id.txtShippingAddress);
                    TextView txtBillingAddress = profileItem.findViewById(R.id.txtBillingAddress);
                    TextView txtCardNumber = profileItem.findViewById(R.id.txtCreditCardNumber);
                    TextView txtShippingAddressTitle = profileItem.findViewById(R.id.txtShippingAddressTitle);
                    TextView txtBillingAddressTitle = profileItem.findViewById(R.id.txtBillingAddressTitle);
                    TextView txtCardNumberTitle = profileItem.findViewById(R.id.txtCreditCardNumberTitle);

                    // If several profiles are marked default, the last one drawn becomes
                    // mSelectedProfile. If none is, mSelectedProfile keeps its earlier value.
                    boolean selected = model.isDefaultValue();
                    if (selected) {
                        mSelectedProfile = model;
                        txtTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                        txtShippingAddress.setTextColor(getResources().getColor(R.color.colorBlack));
                        txtBillingAddress.setTextColor(getResources().getColor(R.color.colorBlack));
                        txtCardNumber.setTextColor(getResources().getColor(R.color.colorBlack));
                        txtShippingAddressTitle.setTextColor(getResources().getColor(R.color.colorBlack));
                        txtBillingAddressTitle.setTextColor(getResources().getColor(R.color.colorBlack));
                        txtCardNumberTitle.setTextColor(getResources().getColor(R.color.colorBlack));
                    }
                    else {
                        txtTitle.setTextColor(getResources().getColor(R.color.colorGray));
                        txtShippingAddress.setTextColor(getResources().getColor(R.color.colorGray));
                        txtBillingAddress.setTextColor(getResources().getColor(R.color.colorGray));
                        txtCardNumber.setTextColor(getResources().getColor(R.color.colorGray));
                        txtShippingAddressTitle.setTextColor(getResources().getColor(R.color.colorGray));
                        txtBillingAddressTitle.setTextColor(getResources().getColor(R.color.colorGray));
                        txtCardNumberTitle.setTextColor(getResources().getColor(R.color.colorGray));
                    }

                    txtTitle.setText(model.getName());
                    txtBillingAddress.setText(model.getBillingAddress().getLine1());
                    txtShippingAddress.setText(model.getShippingAddress().getLine1());
                    // Only the last four characters of the card number are shown. For example, a
                    // 16-digit number ending in 5678 is shown as "**** **** **** 5678".
                    String creditCardNumber = "**** **** **** " + model.getPaymentData().getCardNumber().substring(model.getPaymentData().getCardNumber().length() - 4);
                    txtCardNumber.setText(creditCardNumber);

                    // Only non-default rows get a click listener, so tapping the current default
                    // does nothing.
                    if (!selected) {

                        btnItem.setOnClickListener(view -> {
                            setDefaultPaymentProfile(model);
                        });
                    }

                    layoutProfiles.addView(profileItem);
                }
            }
        }
    }

    @OnClick(R.id.btnContinue)
    public void onContinue() {
        // Continue does nothing until some profile has been drawn as the default.
        if (mSelectedProfile != null) {
            setShippingAddress(mSelectedProfile.getShippingAddress());
        }
    }

    /**
     * A signed-in user sends their uid and the cart code. An anonymous user sends "anonymous" and
     * the cart guid. The same choice is repeated in the billing, delivery-mode and delivery-modes
     * steps.
     */
    private void setShippingAddress(final AddressModel model) {
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String userId = "anonymous";
        if (mUser != null) {
            userId = mUser.getUid();
        }
        String cartId = mCart.getGuid();
        if (mUser != null) {
            cartId = mCart.getCode();
        }
        showProgress();
        ServiceConnector.getInstance().service().setDeliveryAddressForCart(siteId, userId, cartId, model.getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // The chain moves on even when the request fails. It uses the selected profile's
                // billing address, not the model argument.
                setBillingAddress(mSelectedProfile.getBillingAddress());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                setBillingAddress(mSelectedProfile.getBillingAddress());
            }
        });
    }

    private void setBillingAddress(final AddressModel model) {
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String userId = "anonymous";
        if (mUser != null) {
            userId = mUser.getUid();
        }
        String cartId = mCart.getGuid();
        if (mUser != null) {
            cartId = mCart.getCode();
        }
        showProgress();
        ServiceConnector.getInstance().service().setBillingAddressForCart(siteId, userId, cartId, model.getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                setPaymentDetailForCart();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                setPaymentDetailForCart();
            }
        });
    }

    /**
     * Unlike the neighbouring steps, this passes the cartId field taken from the intent, not a
     * value from mCart. It sends the id of the selected profile's payment data.
     */
    private void setPaymentDetailForCart() {
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String userId = "anonymous";
        if (mUser != null) {
            userId = mUser.getUid();
        }
        showProgress();
        ServiceConnector.getInstance().service().setPaymentDetailForCart(siteId, userId, cartId, mSelectedProfile.getPaymentData().getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // A JSON error body is handed to handleError and the screen closes. A body that
                // cannot be read or parsed is only printed.
                if (response.errorBody() != null) {
                    try {
                        JsonObject object = (JsonObject) JsonParser.parseString(response.errorBody().string());
                        handleError(object);
                        finish();
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                // Retrofit fills body only for a successful response, so an error response ends
                // the chain here, while a transport failure still continues to the delivery modes.
                if (response.body() != null) {
                    getDeliveryModes();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                getDeliveryModes();
            }
        });
    }

    /**
     * Select delivery mode
     * @param model delivery mode object
     */
    public void selectDeliveryMode(DeliveryModeModel model) {
        // Sets the chosen mode on the cart, then opens the purchase screen through postOrder
        // whether the call succeeds or fails.
        String userId = "anonymous";
        if (mUser != null) {
            userId = mUser.getUid();
        }
        String cartId = mCart.getGuid();
        if (mUser != null) {
            cartId = mCart.getCode();
        }

        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().setDeliveryModeForCart(siteId, userId, cartId, model.getCode()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                postOrder();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                postOrder();
            }
        });
    }

    /**
     * mUser is read without a check. It is always set on this path, because mSelectedProfile only
     * becomes non-null after profiles load, which needs a user. A failed call ends the chain
     * silently.
     */
    private void getDeliveryModes() {
        if (mCart != null) {
            String cartId = mCart.getGuid();
            if (mUser != null) {
                cartId = mCart.getCode();
            }
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getDeliveryModesFromCart(siteId, mUser.getUid(), cartId, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {
                        JsonArray array = response.body().getAsJsonArray("deliveryModes");
                        if (array != null && !array.isJsonNull()) {
                            List<DeliveryModeModel> deliveries = DeliveryModeModel.deliveriesFromJSON(array);
                            // Only the first returned mode is applied. With three modes, the cart
                            // gets the code of deliveries.get(0); with none, the chain stops.
                            if (deliveries.size() > 0) {
                                selectDeliveryMode(deliveries.get(0));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Opens the purchase screen with the cart code and COMPLETE set to "ok".
     */
    private void postOrder() {
        Intent intent = new Intent(this, PurchaseProcessActivity.class);
        intent.putExtra(PurchaseProcessActivity.CART_ID, mCart.getCode());
        intent.putExtra(PurchaseProcessActivity.COMPLETE, "ok");
        startActivity(intent);
    }

    /**
     * Opens the purchase screen with only the cart code and no COMPLETE extra. mCart must already
     * be loaded.
     */
    @OnClick(R.id.btnContinueWithNewProfile)
    public void onPurchase() {
        Intent intent = new Intent(this, PurchaseProcessActivity.class);
        intent.putExtra(PurchaseProcessActivity.CART_ID, mCart.getCode());
        startActivity(intent);
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }
}
