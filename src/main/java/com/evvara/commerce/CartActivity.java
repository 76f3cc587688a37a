/*
 * Shows the shopping cart screen. On each resume it reloads the signed-in user and the stored cart
 * (user cart or guest cart) from shared preferences, then fetches the full cart from the server
 * and draws its groups, totals, paid amounts, vouchers and gift-card rows. Each cart edit
 * (quantity, voucher, no-plastic-bag flag, promotion, food-card or gift-card cancellation) calls
 * the service and then fetches the cart again. That fetch rewrites the stored copy and redraws the
 * screen. The cart id sent is the cart code for signed-in users and the guid for guests, and the
 * cart's delivery method decides how entries are grouped and which slot check runs before
 * checkout. Purchase leads to saved payment profiles, slot selection, the purchase process or
 * anonymous checkout.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvara.commerce.adapters.AppliedGiftCouponsOrderSummaryAdapter;
import com.evvara.commerce.adapters.CartAdapter;
import com.evvara.commerce.adapters.CartCouponAdapter;
import com.evvara.commerce.adapters.CartDetailAdapter;
import com.evvara.commerce.dialogs.AddFavouriteDialog;
import com.evvara.commerce.models.AddProductToCartResponseModel;
import com.evvara.commerce.models.ApplyGiftCardRequestModel;
import com.evvara.commerce.models.CancelRedeemGiftCardRequestModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.CartVoucherModel;
import com.evvara.commerce.models.DeliveryMethodAndPreferenceModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.GiftCardTransaction;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.PaymentProfileModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.paymentservice.RestPaymentClient;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.utils.listeners.PaymentTypeSelectedListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on inherited helpers such as showProgress, hideProgress, toast, setPriceFormat,
 * handleError and setCartGroupedPrices, none of which are declared here.
 */
public class CartActivity extends BaseActivity implements PaymentTypeSelectedListener {

    /**
     * Reopened on the same preferences file in onCreate, onResume, getCart and onActivityResult.
     * Every key this screen reads or writes (user, user and guest carts, site id, delivery mode,
     * slot, store and area) lives in it.
     */
    public SharedPreferences mSharedPreferences;
    @BindView(R.id.btnSaveCart)
    LinearLayout btnSaveCart;
    @BindView(R.id.txtSaveCart)
    TextView txtSaveCart;
    @BindView(R.id.txtCartTotal)
    TextView txtCartTotal;
    @BindView(R.id.txtPromotion)
    TextView txtPromotion;
    @BindView(R.id.rViewDetail)
    RecyclerView rViewDetail;
    @BindView(R.id.rView)
    RecyclerView rView;
    @BindView(R.id.layoutSaveCart)
    LinearLayout layoutSaveCart;
    @BindView(R.id.btnPurchase)
    RelativeLayout btnPurchase;
    @BindView(R.id.btnHome)
    RelativeLayout btnHome;
    @BindView(R.id.subtotal)
    TextView subtotal;
    @BindView(R.id.delivery)
    TextView delivery;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.promotion_applied)
    TextView promotion_applied;
    @BindView(R.id.total_paid)
    TextView total_paid;
    @BindView(R.id.total_payable)
    TextView total_payable;
    @BindView(R.id.food_card_amount_txt)
    TextView food_card_amount_txt;
    @BindView(R.id.paid_imgUpDown)
    ImageView paid_imgUpDown;
    @BindView(R.id.rViewCouponList)
    RecyclerView rViewCouponList;
    @BindView(R.id.layoutCoupon)
    RelativeLayout layoutCoupon;
    @BindView(R.id.layoutOrder)
    RelativeLayout layoutOrder;
    @BindView(R.id.txtPromoCode)
    MaterialEditText txtPromoCode;
    @BindView(R.id.imgUpDown)
    ImageView imgUpDown;
    @BindView(R.id.imgUpDownCoupon)
    ImageView imgUpDownCoupon;
    @BindView(R.id.btnCouponApply)
    LinearLayout btnCouponApply;
    @BindView(R.id.cancel_food_card_img)
    ImageView cancel_food_card_img;
    @BindView(R.id.layout_paid_detail)
    LinearLayout layout_paid_detail;
    @BindView(R.id.layout_food_card_paid_detail)
    RelativeLayout layout_food_card_paid_detail;
    @BindView(R.id.total_paid_layout)
    RelativeLayout total_paid_layout;
    @BindView(R.id.paid_layout)
    LinearLayout paid_layout;
    @BindView(R.id.paid_title)
    RelativeLayout paid_title;
    @BindView(R.id.minimumPriceLayout)
    RelativeLayout minimumPriceLayout;
    @BindView(R.id.minimumPriceText)
    TextView minimumPriceText;
    @BindView(R.id.noPlasticBagCheckBox)
    CheckBox noPlasticBagCheckBox;
    @BindView(R.id.deliveryModeAndLocationLayout)
    RelativeLayout deliveryModeAndLocationLayout;
    @BindView(R.id.deliveryModeTxt)
    TextView deliveryModeTxt;
    @BindView(R.id.deliveryLocation)
    TextView deliveryLocation;
    @BindView(R.id.changeDeliveryLocationBtn)
    TextView changeDeliveryLocationBtn;
    /**
     * Cached in onCreate; its height is the distance both summary panels slide when they open or
     * close.
     */
    private Display mDisplay;
    @BindView(R.id.order_summary_close)
    ImageView order_summary_close;
    @BindView(R.id.promotion_applied_layout)
    RelativeLayout promotion_applied_layout;
    @BindView(R.id.recycler_applied_gift_coupons)
    RecyclerView recycler_applied_gift_coupons;
    @BindView(R.id.txtSaveCartName)
    MaterialEditText txtSaveCartName;
    @BindView(R.id.recievedCouponsLayout)
    LinearLayout recievedCouponsLayout;
    /**
     * Created by setAdapter on each updateUI call and fed new groups by setGroups; it stays null
     * until the first resume with a network, and setGroups checks for that.
     */
    private CartAdapter mCartAdapter;
    /**
     * Current cart: first the stored copy from preferences, then each server response. Many
     * methods read it without a null check, so they depend on a cart having been loaded first.
     */
    private CartModel mCart;
    /**
     * True while the order-summary panel is hidden: onDetail opens the panel when this is true and
     * closes it when false.
     */
    private boolean mIsOpen = true;
    /**
     * Same meaning for the coupon panel; opening either panel closes the other one first.
     */
    private boolean mIsOpenCoupon = true;
    /**
     * Vouchers from the last response to getVouchersAppliedToCart; null until one arrives with a
     * vouchers array.
     */
    private List<CartVoucherModel> mCartVouchers;
    private UserModel mUser;
    /**
     * Groups shown in the main list. Home delivery takes them straight from the cart; express
     * delivery without groups, and click and collect always, use one synthetic group holding every
     * entry with delivery cost "0".
     */
    List<GroupedEntry> mGroups = new ArrayList<>();
    /**
     * Flat entry list copied from the cart whenever a synthetic group is built.
     */
    private List<EntryModel> entries = new ArrayList<>();
    /**
     * Delivery method of the last cart response. onPurchase switches on it for signed-in users
     * without saved profiles, so a cart must have loaded before such a user taps Purchase.
     */
    private String luluDeliveryMethod;
    /**
     * Two-second tap guard shared by the location, food-card, home and purchase buttons: a tap on
     * any one of them blocks all four until the delayed reset runs.
     */
    private boolean isSaveButtonClicked = false;
    /**
     * Saved payment profiles of the signed-in user. The list starts empty and is only replaced by
     * a response that carries a paymentProfiles array.
     */
    List<PaymentProfileModel> mProfiles = new ArrayList<>();
    /**
     * Count of getCart attempts that failed in a row. A success does not clear it, so callers that
     * want the full four attempts set it to zero before calling getCart.
     */
    private int cartAPICount = 0;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_cart;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        mDisplay = getWindowManager().getDefaultDisplay();
    }

    /**
     * Restores the user and cart from preferences before any request, so getCart and the adapters
     * have ids to use. The stored user only ever replaces mUser: an empty entry, or one that
     * parses to null, leaves the earlier value in place.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String userJson = mSharedPreferences.getString("user", "");
        if (!userJson.equalsIgnoreCase("")) {
            UserModel user = new Gson().fromJson(userJson, UserModel.class);
            if (user != null) {
                mUser = user;
            }
        }
        if (mUser != null) {
            String cartJson = mSharedPreferences.getString("user_cart", "");
            if (!cartJson.equalsIgnoreCase("")) {
                CartModel cart = new Gson().fromJson(cartJson, CartModel.class);
                if (cart != null) {
                    mCart = cart;
                }
            }
        } else {
            // A guest gets a cart back only when a guest cart id is stored. The id is only tested
            // here; the cart itself comes from the JSON stored beside it.
            String cartId = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (cartId != null && !cartId.equalsIgnoreCase("")) {
                String cart = mSharedPreferences.getString("Guest_Cart", "");
                if (!cart.equalsIgnoreCase("")) {
                    CartModel mCartFromGuest = new Gson().fromJson(cart, CartModel.class);
                    if (mCartFromGuest != null) {
                        mCart = mCartFromGuest;
                    }
                }
            }
        }
        // Purchase stays hidden until setMinimumValueForCart, run after a cart response, checks
        // the subtotal against the minimum.
        btnPurchase.setVisibility(View.INVISIBLE);
        updateUI();
    }

    /**
     * Fills the delivery banner and always makes it visible, even when mode and location are
     * empty. Each view is null-checked before use.
     */
    public void setDeliveryModeAndLocation(String mode, String location) {
        if (deliveryModeTxt != null) {
            deliveryModeTxt.setText(mode);
        }

        if (deliveryLocation != null) {
            deliveryLocation.setText(location);
        }

        if (deliveryModeAndLocationLayout != null) {
            deliveryModeAndLocationLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the view from one screen height below its place up into position over 500 ms.
     * Fill-after is off, so the view is drawn at its layout position once the animation ends.
     * Callers set visibility themselves.
     */
    private void slideUpAnimation(RelativeLayout view) {
        int height = mDisplay.getHeight();
        TranslateAnimation animation = new TranslateAnimation(0, 0, height, 0);
        animation.setDuration(500);
        animation.setFillAfter(false);
        view.startAnimation(animation);
    }

    /**
     * Mirror of slideUpAnimation: moves the view from its place down by one screen height over 500
     * ms.
     */
    private void slideDownAnimation(RelativeLayout view) {
        int height = mDisplay.getHeight();
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, height);
        animation.setDuration(500);
        animation.setFillAfter(false);
        view.startAnimation(animation);
    }

    /**
     * Runs on every resume. With a network it rebuilds the list adapter, resets the retry counter
     * and starts the cart and payment-profile requests. It then wires the save-name watcher and
     * the no-plastic-bag listener and fills the delivery banner from the stored mode. Without a
     * network it only shows a toast, and the screen keeps whatever it last drew.
     */
    private void updateUI() {
        if (CommonUtills.isNetworkAvailable(this)) {
            setAdapter();
            cartAPICount = 0;
            getCart();
            getPaymentProfiles();
            // Voucher entry is offered to signed-in users only. onVoucherApply depends on this,
            // because it reads the user id without a null check.
            btnCouponApply.setVisibility(mUser==null?View.GONE:View.VISIBLE);

            // Turns the save button green with white text as soon as the name field holds any
            // character, and back to the outlined style with primary-colour text when the field is
            // emptied.
            txtSaveCartName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(txtSaveCartName.getText() != null) {
                        if(txtSaveCartName.getText().toString().length() > 0) {
                            btnSaveCart.setBackground(getResources().getDrawable(R.drawable.bg_green));
                            txtSaveCart.setTextColor(getResources().getColor(R.color.colorWhite));
                        } else {
                            btnSaveCart.setBackground(getResources().getDrawable(R.drawable.bg_green_white));
                            txtSaveCart.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Fires on user taps. It also fires whenever setNoPlasticBagCheckBox changes the
            // checked state from a cart response, so a state loaded from the server is sent
            // straight back through setNoPlasticBags.
            noPlasticBagCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                setNoPlasticBags();
            });

            String city = mSharedPreferences.getString("selected_city", "");
            String area = mSharedPreferences.getString("selected_area", "");

            String mode;
            String location= "";
            // Banner text depends on the stored delivery mode, which defaults to home delivery.
            // For home and express delivery the location joins city and area: city "CityA" and
            // area "AreaB" give "CityA, AreaB", and an empty city gives ", AreaB". Click and
            // collect shows the stored store name. Any other mode leaves both texts empty.
            String deliveryMode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
            switch (deliveryMode) {
                case "HOME_DELIVERY":
                    mode = "Home Delivery to: ";
                    if (city.length() > 0) {
                        location = location + city;
                    }
                    if (area.length() > 0) {
                        String text = ", " + area;
                        location = location + text;
                    }
                    break;
                case "EXPRESS_DELIVERY":
                    mode = "Express Delivery to: ";
                    if (city.length() > 0) {
                        location = location + city;
                    }
                    if (area.length() > 0) {
                        String text = ", " + area;
                        location = location + text;
                    }
                    break;
                case "CLICK_N_COLLECT":
                    mode = "Click & Collect: ";
                    location = mSharedPreferences.getString("delivery_mode_store_name", "");
                    if(location.equals("")){
                        location = "";
                    }
                    break;
                default:
                    mode = "";
                    break;
            }
            setDeliveryModeAndLocation(mode, location);
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Opens the delivery mode and location settings with isDeliveryMethodSet true, behind the
     * shared tap guard and a network check. This screen reads the stored mode again in updateUI on
     * its next resume.
     */
    @OnClick(R.id.changeDeliveryLocationBtn)
    public void changeDeliveryLocationBtn() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                Intent intent = new Intent(this, DeliveryLocationAndModeSettingActivity.class);
                intent.putExtra("isDeliveryMethodSet", true);
                this.startActivity(intent);
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Behind the shared tap guard, reruns the food-card check on the current cart. That check
     * cancels the food-card payment only when the paid amount is above the redemption price.
     */
    @OnClick(R.id.cancel_food_card_img)
    public void cancel_food_card_img_btn() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                checkSodexoValidity(mCart);
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Toggles the paid-amount breakdown and turns its arrow 180 degrees while the breakdown is
     * open.
     */
    @OnClick(R.id.paid_title)
    public void on_paid_title() {
        if (layout_paid_detail.getVisibility() == View.VISIBLE) {
            layout_paid_detail.setVisibility(View.GONE);
            paid_imgUpDown.setRotation(0);
        } else {
            layout_paid_detail.setVisibility(View.VISIBLE);
            paid_imgUpDown.setRotation(180);
        }
    }

    /**
     * Rereads the stored user and shows the save-cart section only to signed-in users. It always
     * hides the no-plastic-bag checkbox, so the checkbox is hidden after every cart load that
     * calls this.
     */
    private void setSaveCartLayout() {
        String userJson = mSharedPreferences.getString("user", "");
        if (!userJson.equalsIgnoreCase("")) {
            UserModel user = new Gson().fromJson(userJson, UserModel.class);
            if (user != null) {
                mUser = user;
            }
        }

        if (mUser != null) {
            layoutSaveCart.setVisibility(View.VISIBLE);
        } else {
            layoutSaveCart.setVisibility(View.GONE);
        }
        noPlasticBagCheckBox.setVisibility(View.GONE);
    }


    /** A signed-in user's saved cards; Purchase goes through them when there are any. */
    private void getPaymentProfiles() {
        if (mUser == null) return;
        // The site id falls back to a built-in default when none is stored; every request on this
        // screen uses the same lookup.
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getPaymentProfiles(siteId, mUser.getUid()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A response without that key, a null body or a failure keeps the earlier list, so
                // Purchase then falls back to the slot flow.
                if (response.body() != null && response.body().has("paymentProfiles"))
                    mProfiles = PaymentProfileModel.profilesFromJSON(response.body().getAsJsonArray("paymentProfiles"));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }

    /**
     * Loads the full cart for the stored user or guest, saves the response back to preferences and
     * draws it. The user id is "anonymous" for guests. The cart id is the stored cart's code for a
     * signed-in user and its guid for a guest, or an empty string when nothing is stored. A null
     * body or a network failure leads to another attempt, up to the limit counted in cartAPICount.
     */
    private void getCart() {
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String userId = "anonymous";
        String cartId = "";

        // Define User
        String userJson = mSharedPreferences.getString("user", "");
        if (!userJson.equalsIgnoreCase("")) {
            UserModel user = new Gson().fromJson(userJson, UserModel.class);
            if (user != null) {
                mUser = user;
                userId = user.getUid();
            }
        }

        // Define Cart
        if (mUser != null) {
            String cartJson = mSharedPreferences.getString("user_cart", "");
            if (!cartJson.equalsIgnoreCase("")) {
                CartModel cart = new Gson().fromJson(cartJson, CartModel.class);
                if (cart != null) {
                    mCart = cart;
                    cartId = cart.getCode();
                }
            }
        } else {
            String guestCartId = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (guestCartId != null && !guestCartId.equalsIgnoreCase("")) {
                String cartJson = mSharedPreferences.getString("Guest_Cart", "");
                if (!cartJson.equalsIgnoreCase("")) {
                    CartModel cartFromJson = new Gson().fromJson(cartJson, CartModel.class);
                    if (cartFromJson != null) {
                        mCart = cartFromJson;
                        cartId = cartFromJson.getGuid();
                    }
                }
            }
        }

        // The progress shown here is hidden by whichever callback fires, including before each new
        // attempt, which shows it again.
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String finalUserId = userId;
        ServiceConnector.getInstance().service().getCart(siteId, userId, cartId, "FULL")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        hideProgress();
                        // HTTP 401 (unauthorized) restarts the app at the splash screen, and
                        // finishAffinity closes every activity in this task.
                        if (response.code() == 401) {
                            startActivity(new Intent(CartActivity.this, SplashActivity.class));
                            finishAffinity();
                        } else if (response.body() != null) {
                            CartModel cart = GSONManager.getInstance().model(response.body(), CartModel.class);
                            mCart = cart;
                            // Guests store the cart id, the selected country and the whole cart,
                            // so onResume can find the guest cart again. Signed-in users store the
                            // cart and drop the stored delivery slot when the cart has no time
                            // slot, so an old slot cannot pass the slot check at purchase.
                            if (finalUserId.equalsIgnoreCase("anonymous")) {
                                String country = mSharedPreferences.getString("selected_country", "");
                                SharedPreferences.Editor editor = mSharedPreferences.edit();
                                editor.putString("Guest_Cart_ID", cart.getGuid());
                                editor.putString("Guest_Cart_Country", country);
                                editor.putString("Guest_Cart", new Gson().toJson(cart));
                                editor.apply();
                            } else {
                                SharedPreferences.Editor editor = mSharedPreferences.edit();
                                editor.putString("user_cart", new Gson().toJson(cart));
                                editor.apply();
                                if (cart.getDeliveryTimeSlot() == null || cart.getDeliveryTimeSlot().equals("")) {
                                    SharedPreferences.Editor editor2 = mSharedPreferences.edit();
                                    editor2.remove("delivery_slot");
                                    editor2.apply();
                                }
                            }

                            if(mCart != null) {
                                // A bin code on the cart starts removal of that promotion.
                                // cancelBINPromotion later redraws from its own response through
                                // changeCart, separately from the drawing below.
                                if(mCart.getBinCode() != null && !mCart.getBinCode().equalsIgnoreCase("")) {
                                    cancelBINPromotion();
                                }

                                if (mCart.getLuluDeliveryMethod() != null && !mCart.getLuluDeliveryMethod().equals("")) {
                                    luluDeliveryMethod = mCart.getLuluDeliveryMethod();
                                    // Grouping rule for each delivery method. Home delivery needs
                                    // server groups and closes with an error when there are none.
                                    // Express delivery falls back to one synthetic group of all
                                    // entries, and click and collect always uses that group.
                                    // finish() only schedules the close, so the setup calls after
                                    // it still run. An empty or unknown method draws nothing, and
                                    // Purchase stays hidden.
                                    switch (luluDeliveryMethod) {
                                        case "HOME_DELIVERY":
                                            if (mCart.getGroupedEntries() != null && mCart.getGroupedEntries().size() > 0) {
                                                mGroups = mCart.getGroupedEntries();
                                            } else {
                                                mGroups = new ArrayList<>();
                                                toast(Constants.ERROR_MESSAGE);
                                                finish();
                                            }
                                            if (mCart.getTotalItems() < 1) {
                                                toast(Constants.ERROR_MESSAGE);
                                                finish();
                                            }
                                            // Order matters here. setGroups hands mGroups to the
                                            // main list before setDetailAdapter replaces mGroups
                                            // with the grouped entries of the priced cart. With a
                                            // synthetic group, the main list keeps that group
                                            // while the summary shows the cart's own groups.
                                            setSaveCartLayout();
                                            setCartDetails();
                                            setGroups();
                                            setNoPlasticBagCheckBox();
                                            setDetailAdapter();
                                            setRecievedCoupons();
                                            getVouchersAppliedToCart();
                                            setMinimumValueForCart();
                                            break;
                                        case "EXPRESS_DELIVERY":
                                            if (mCart.getGroupedEntries() != null && mCart.getGroupedEntries().size() > 0) {
                                                mGroups = mCart.getGroupedEntries();
                                            } else {
                                                if (mCart.getEntries() != null && mCart.getEntries().size() > 0) {
                                                    entries = mCart.getEntries();
                                                    GroupedEntry group = new GroupedEntry();
                                                    group.setGroupedEntries(entries);
                                                    group.setDeliveryCost("0");
                                                    mGroups = new ArrayList<>();
                                                    mGroups.add(group);
                                                }
                                            }
                                            if (mCart.getTotalItems() < 1) {
                                                toast(Constants.ERROR_MESSAGE);
                                                finish();
                                            }
                                            setSaveCartLayout();
                                            setCartDetails();
                                            setGroups();
                                            setNoPlasticBagCheckBox();
                                            setDetailAdapter();
                                            setRecievedCoupons();
                                            getVouchersAppliedToCart();
                                            setMinimumValueForCart();
                                            break;
                                        case "CLICK_N_COLLECT":
                                            if (mCart.getEntries() != null && mCart.getEntries().size() > 0) {
                                                entries = mCart.getEntries();
                                                GroupedEntry group = new GroupedEntry();
                                                group.setGroupedEntries(entries);
                                                group.setDeliveryCost("0");
                                                mGroups = new ArrayList<>();
                                                mGroups.add(group);
                                            }
                                            if (mCart.getTotalItems() < 1) {
                                                toast(Constants.ERROR_MESSAGE);
                                                finish();
                                            }
                                            setSaveCartLayout();
                                            setCartDetails();
                                            setGroups();
                                            setNoPlasticBagCheckBox();
                                            setDetailAdapter();
                                            setRecievedCoupons();
                                            getVouchersAppliedToCart();
                                            setMinimumValueForCart();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        } else {
                            // A null body without an exception, such as an error status other than
                            // 401, counts as a failed attempt. Starting from zero, failures one to
                            // three each trigger another call and the fourth failure gives up with
                            // a toast and finish(), so at most four requests are made.
                            cartAPICount += 1;
                            if (cartAPICount>=4) {
                                toast(Constants.ERROR_MESSAGE);
                                finish();
                            } else {
                                getCart();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        hideProgress();
                        cartAPICount += 1;
                        if (cartAPICount>=4) {
                            toast(Constants.ERROR_MESSAGE);
                            finish();
                        } else {
                            getCart();
                        }
                    }
                });
    }

    /**
     * Compares the subtotal with the cart's minimum order value, both parsed as floats. Below the
     * minimum, Purchase is hidden and a notice is shown: minimum "50" and subtotal "45.5" in USD
     * give "Proceed to checkout cart subtotal must be 50.0 USD", since a float prints with a
     * decimal. At or above the minimum, Purchase becomes visible. Without a subtotal nothing
     * changes.
     */
    private void setMinimumValueForCart() {
        if(mCart != null) {
            float minimumValue = Float.parseFloat(mCart.getMinimumOrderValue());
            if (mCart.getSubTotal() != null) {
                float subTotalPrice = Float.parseFloat(mCart.getSubTotal().getValue());
                String currency = mCart.getSubTotal().getCurrencyIso();
                if (subTotalPrice < minimumValue) {
                    String errorMessage = "Proceed to checkout cart subtotal must be " + minimumValue + " " + currency;
                    minimumPriceText.setText(errorMessage);
                    btnPurchase.setVisibility(View.GONE);
                    minimumPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    btnPurchase.setVisibility(View.VISIBLE);
                    minimumPriceLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The header total is the amount still to be paid, prefixed with the total price's currency.
     * With no total price the prefix is empty and the text starts with a space.
     */
    private void setCartDetails() {
        if(mCart != null) {
            String currency = "";
            if (mCart.getTotalPrice() != null) {
                currency = mCart.getTotalPrice().getCurrencyIso();
            }
            txtCartTotal.setText(currency + " " + setPriceFormat(mCart.getAmountTobePaid()));
        }

    }

    /**
     * Pushes the current mGroups into the main list adapter; it does nothing before setAdapter has
     * run.
     */
    private void setGroups() {
        if(mCartAdapter != null) {
            mCartAdapter.setGroups(mGroups);
        }
    }

    /**
     * Mirrors the cart's no-plastic-bag flag onto the checkbox. The listener set in updateUI can
     * turn this into a request.
     */
    private void setNoPlasticBagCheckBox() {
        if (mCart != null) {
            if (mCart.isNoPlasticBag()) {
                noPlasticBagCheckBox.setChecked(true);
            } else {
                noPlasticBagCheckBox.setChecked(false);
            }
        }
    }


    /**
     * Guests are sent to sign in instead of seeing the favourites dialog; the dialog gets the
     * product code and the current user.
     */
    public void showFavoriteDialog(ProductModel model) {
        if (mUser != null) {
            AddFavouriteDialog dialog = new AddFavouriteDialog(this, model.getCode(), mUser);
            dialog.show();
        }
        else{
            startActivity(new Intent(this, LoginRegisterActivity.class));
        }
    }

    /**
     * Adds the product to the named wishlist for the signed-in user. A null name, a null product
     * id or a missing user skips the request.
     */
    public void addFavouriteList(String name, String productID) {
        if (name != null && productID != null && mUser != null) {
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

            ServiceConnector.getInstance().service().addProductToWishlist(siteId, mUser.getUid(), productID, name)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.errorBody() != null) {
                                try {
                                    // The cast throws ClassCastException when the error body is
                                    // valid JSON but not an object. The RuntimeException branch
                                    // catches that along with parse errors, and IOException covers
                                    // read failures.
                                    JsonObject errorObject = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                    handleError(errorObject);
                                } catch (IOException | RuntimeException e) {
                                    e.printStackTrace();
                                }
                            } else if (response.body() != null) {
                                // snack() runs both for a successful body and for a network
                                // failure.
                                snack();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            snack();
                        }
                    });
        }
    }


    /**
     * Changes one entry's quantity. A count of 0 deletes the entry; any other count sends the
     * product with its new quantity and "DEFAULT". Both paths end in getCartForItem, which hides
     * the progress and redraws. The exception is a refused change that added nothing: that shows a
     * low-stock dialog and leaves the screen as it was. A cart must already be loaded.
     */
    public void setProductCount(ProductModel product, String entryNumber, int count) {

        Constants.iSCartUpdateNeeded = true;

        if (CommonUtills.isNetworkAvailable(this)) {

            String userId = "anonymous";
            if (mUser != null) {
                userId = mUser.getUid();
            }


            String cartId = mCart.getGuid();
            if (mUser != null) {
                cartId = mCart.getCode();
            }

            if (count == 0) {

                showProgress();
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

                ServiceConnector.getInstance().addToCartService().deleteEntryFromCart(siteId, userId, cartId, entryNumber)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                getCartForItem();
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                getCartForItem();
                            }
                        });
            } else {
                EntryModel entry = new EntryModel();
                entry.setProduct(product);
                entry.setQuantity(count);
                showProgress();
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

                ServiceConnector.getInstance().addToCartService().setProductFromCart(siteId, userId, cartId, entryNumber, "DEFAULT", entry)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                hideProgress();
                                if (response.body() != null) {
                                    AddProductToCartResponseModel model = GSONManager.getInstance().model(response.body(), AddProductToCartResponseModel.class);
                                    // Only a non-success status with quantityAdded "0" counts as
                                    // nothing added. Any other refusal still reloads the cart, so
                                    // the quantity the server kept is shown.
                                    if (!model.getStatusCode().equals("success")) {
                                        if (model.getQuantityAdded().equals("0")) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(CartActivity.this);
                                            builder.setTitle("LuLu");
                                            builder.setMessage("Sorry, we have low stock for this product");
                                            builder.setPositiveButton("Ok", null);
                                            // Showing a dialog from an activity that is finishing
                                            // fails on Android, so the dialog is skipped once
                                            // finish has been called.
                                            if(!isFinishing()) {
                                                builder.show();
                                            }
                                        } else {
                                            getCartForItem();
                                        }
                                    } else {
                                        getCartForItem();
                                    }
                                } else {
                                    getCartForItem();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                hideProgress();
                                getCartForItem();
                            }
                        });
            }
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Needs a network and a non-empty name. The length check runs before trimming, so a name of
     * only spaces passes and is sent as an empty string. Guests are told to sign in and sent to
     * the login screen.
     */
    @OnClick(R.id.btnSaveCart)
    public void onSaveCart() {

        Constants.iSCartUpdateNeeded = true;

        if (CommonUtills.isNetworkAvailable(this)) {
            if (txtSaveCartName != null && txtSaveCartName.getText() != null && txtSaveCartName.getText().toString().length() > 0) {
                String name = txtSaveCartName.getText().toString().trim();
                if (mUser != null) {
                    saveCart(name);
                } else {
                    toast("You must be login save the cart.");
                    Intent intent = new Intent(this, LoginRegisterActivity.class);
                    startActivity(intent);
                }
            } else {
                toast("The cart name cannot be empty.");
            }
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Returns to the main screen and closes every activity in this task, behind the shared tap
     * guard.
     */
    @OnClick(R.id.btnHome)
    public void goHome() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finishAffinity();
        }
    }


    /**
     * Saves the current cart under the given name, then loads the user's new current cart and
     * applies the stored delivery method to it. The progress shown here stays on through
     * getCurrentCart until the callback in setDeliveryMethod hides it. An error body is passed to
     * handleError and the screen closes; a network failure only hides the progress.
     */
    private void saveCart(String name) {

        Constants.iSCartUpdateNeeded = true;

        if (CommonUtills.isNetworkAvailable(this)) {

            String userId = "anonymous";
            if (mUser != null) {
                userId = mUser.getUid();
            }
            // The guid, or an empty string when it is null, would be the guest id. onSaveCart only
            // calls this for signed-in users, so the cart code is what gets sent.
            String cartId = "";
            if (mCart.getGuid() != null) {
                cartId = mCart.getGuid();
            }
            if (mUser != null) {
                cartId = mCart.getCode();
            }

            showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

            ServiceConnector.getInstance().service().saveCart(siteId, userId, cartId, name, "", "DEFAULT")
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.errorBody() != null) {
                                hideProgress();
                                try {
                                    JsonObject errorObject = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                    handleError(errorObject);
                                    finish();
                                } catch (IOException | RuntimeException e) {
                                    e.printStackTrace();
                                }
                            }

                            if (response.body() != null) {
                                // The stored copy is dropped before getCurrentCart stores the cart
                                // the server now reports as current.
                                SharedPreferences.Editor editor = mSharedPreferences.edit();
                                editor.remove("user_cart");
                                editor.apply();

                                getCurrentCart();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            hideProgress();
                        }
                    });
        } else {
            toast("No Internet Connection");
        }
    }


    /**
     * Fetches the user's current cart after a save. A cart in the body is stored, the delivery
     * slot is cleared and the stored delivery method is applied to it. A null body or a failure is
     * still reported as success and returns to the main screen, clearing the task.
     */
    private void getCurrentCart() {
        String userId = "anonymous";
        if (mUser != null) {
            userId = mUser.getUid();
        }
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().getCurrentCart(siteId, userId, "FULL")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.body() != null) {
                            CartModel cart = GSONManager.getInstance().model(response.body(), CartModel.class);

                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.putString("user_cart", new Gson().toJson(cart));
                            editor.apply();

                            SharedPreferences.Editor editor2 = mSharedPreferences.edit();
                            editor2.remove("delivery_slot");
                            editor2.apply();

                            setDeliveryMethod(cart);

                        } else {
                            toast(getString(R.string.success));

                            Intent intent = new Intent(CartActivity.this, com.evvara.commerce.MainActivity.class);
                            startActivity(intent);
                            finishAffinity();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        toast(getString(R.string.success));

                        Intent intent = new Intent(CartActivity.this, com.evvara.commerce.MainActivity.class);
                        startActivity(intent);
                        finishAffinity();
                    }
                });
    }


    /**
     * Builds the delivery request from the stored mode. Home and express delivery send the
     * selected area code; click and collect sends the store's city as the area code plus the store
     * id; any other mode sends an empty request. On either outcome the stored slot is cleared, the
     * progress hidden, success shown and the screen closed.
     */
    private void setDeliveryMethod(CartModel cart) {

        Constants.iSCartUpdateNeeded = true;

        String deliverMode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
        if (cart != null) {
            DeliveryMethodAndPreferenceModel request = new DeliveryMethodAndPreferenceModel();
            String cityCode = mSharedPreferences.getString("selected_area_code", "");
            String storeId = mSharedPreferences.getString("delivery_mode_store", "");
            String storeCity = mSharedPreferences.getString("delivery_mode_store_city", "");
            switch (deliverMode) {
                case "HOME_DELIVERY":
                case "EXPRESS_DELIVERY":
                    request.setDeliveryMethod(deliverMode);
                    request.setAreaCode(cityCode);
                    break;
                case "CLICK_N_COLLECT":
                    request.setDeliveryMethod(deliverMode);
                    request.setAreaCode(storeCity);
                    request.setStoreId(storeId);
                    break;
            }

            String userId = "anonymous";
            if (mUser != null) {
                userId = mUser.getUid();
            }
            String cartId = cart.getCode();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().updateDeliveryMethodAndPreferenceInCart(siteId, userId, cartId, "DEFAULT", request)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove("delivery_slot");
                            editor.apply();
                            hideProgress();
                            toast(getString(R.string.success));
                            finish();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove("delivery_slot");
                            editor.apply();
                            hideProgress();
                            toast(getString(R.string.success));
                            finish();
                        }
                    });

        }
    }

    /**
     * Reload used after quantity changes. Unlike getCart, it has no 401 handling or retries and
     * closes without a toast when the cart is empty. It also runs the food-card check first and
     * calls setSaveCartLayout after setMinimumValueForCart. A network failure only hides the
     * progress.
     */
    private void getCartForItem() {
        String userId = "anonymous";
        if (mUser != null) {
            userId = mUser.getUid();
        }

        String cartId = mCart.getGuid();
        if (mUser != null) {
            cartId = mCart.getCode();
        }
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String finalUserId = userId;
        ServiceConnector.getInstance().service().getCart(siteId, userId, cartId, "FULL")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        hideProgress();
                        if (response.body() != null) {
                            CartModel cart = GSONManager.getInstance().model(response.body(), CartModel.class);
                            mCart = cart;
                            if (finalUserId.equalsIgnoreCase("anonymous")) {
                                String country = mSharedPreferences.getString("selected_country", "");
                                SharedPreferences.Editor editor = mSharedPreferences.edit();
                                editor.putString("Guest_Cart_ID", cart.getGuid());
                                editor.putString("Guest_Cart_Country", country);
                                editor.putString("Guest_Cart", new Gson().toJson(cart));
                                editor.apply();
                            } else {
                                SharedPreferences.Editor editor = mSharedPreferences.edit();
                                editor.putString("user_cart", new Gson().toJson(cart));
                                editor.apply();
                                if (cart.getDeliveryTimeSlot() == null || cart.getDeliveryTimeSlot().equals("")) {
                                    SharedPreferences.Editor editor2 = mSharedPreferences.edit();
                                    editor2.remove("delivery_slot");
                                    editor2.apply();
                                }
                            }

                            if(mCart != null) {
                                // When the food-card amount is above its redemption price, the
                                // cancellation starts here. Its callback reloads through getCart,
                                // which draws the screen again.
                                checkSodexoValidity(mCart);
                                if (mCart.getLuluDeliveryMethod() != null && !mCart.getLuluDeliveryMethod().equals("")) {
                                    luluDeliveryMethod = mCart.getLuluDeliveryMethod();
                                    switch (luluDeliveryMethod) {
                                        case "HOME_DELIVERY":
                                            if (mCart.getGroupedEntries() != null && mCart.getGroupedEntries().size() > 0) {
                                                mGroups = mCart.getGroupedEntries();
                                            } else {
                                                mGroups = new ArrayList<>();
                                                finish();
                                            }
                                            if (mCart.getTotalItems() < 1) {
                                                finish();
                                            }
                                            setCartDetails();
                                            setGroups();
                                            setNoPlasticBagCheckBox();
                                            setDetailAdapter();
                                            setRecievedCoupons();
                                            setMinimumValueForCart();
                                            setSaveCartLayout();
                                            getVouchersAppliedToCart();
                                            break;
                                        case "EXPRESS_DELIVERY":
                                            if (mCart.getGroupedEntries() != null && mCart.getGroupedEntries().size() > 0) {
                                                mGroups = mCart.getGroupedEntries();
                                            } else {
                                                if (mCart.getEntries() != null && mCart.getEntries().size() > 0) {
                                                    entries = mCart.getEntries();
                                                    GroupedEntry group = new GroupedEntry();
                                                    group.setGroupedEntries(entries);
                                                    group.setDeliveryCost("0");
                                                    mGroups = new ArrayList<>();
                                                    mGroups.add(group);
                                                }
                                            }
                                            if (mCart.getTotalItems() < 1) {
                                                finish();
                                            }
                                            setCartDetails();
                                            setGroups();
                                            setNoPlasticBagCheckBox();
                                            setDetailAdapter();
                                            setRecievedCoupons();
                                            setMinimumValueForCart();
                                            setSaveCartLayout();
                                            getVouchersAppliedToCart();
                                            break;
                                        case "CLICK_N_COLLECT":
                                            if (mCart.getEntries() != null && mCart.getEntries().size() > 0) {
                                                entries = mCart.getEntries();
                                                GroupedEntry group = new GroupedEntry();
                                                group.setGroupedEntries(entries);
                                                group.setDeliveryCost("0");
                                                mGroups = new ArrayList<>();
                                                mGroups.add(group);
                                            }
                                            if (mCart.getTotalItems() < 1) {
                                                finish();
                                            }
                                            setCartDetails();
                                            setGroups();
                                            setNoPlasticBagCheckBox();
                                            setDetailAdapter();
                                            setRecievedCoupons();
                                            setMinimumValueForCart();
                                            setSaveCartLayout();
                                            getVouchersAppliedToCart();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        hideProgress();
                    }
                });
    }


    /**
     * Starts a food-card cancellation when the amount already paid by food card is above the
     * redemption price, for example 120 paid against a price of 100. An equal or lower amount is
     * left alone. The model must not be null.
     */
    private void checkSodexoValidity(CartModel model) {

        if (model.getSodexoPaidAmount() > model.getSodexoredemptionprice()) {
            cancelSodexoFromCart(model.getCode());
        }
    }

    /**
     * Cancels through the payment client using the cart code. Success and failure both reload
     * through getCart, without resetting the retry counter.
     */
    private void cancelSodexoFromCart(String cartId) {
        RestPaymentClient.getIndiaRetrofitService().cancelSodexo(cartId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                getCart();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                getCart();
            }
        });
    }

    private void setRecievedCoupons() {
    }



    /**
     * Fetches the vouchers applied to the cart and shows them in the coupon list. Only a vouchers
     * field that holds a JSON array is used; any other response, or a failure, leaves the list as
     * it was.
     */
    private void getVouchersAppliedToCart() {

        String userId = "anonymous";
        if (mUser != null) {
            userId = mUser.getUid();
        }

        String cartId = mCart.getGuid();
        if (mUser != null) {
            cartId = mCart.getCode();
        }

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().getVouchersForCart(siteId, userId, cartId).
                enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject object = response.body();
                        if (object != null) {
                            if (object.has("vouchers") && object.get("vouchers").isJsonArray()) {
                                JsonArray array = object.getAsJsonArray("vouchers");
                                if (array != null && !array.isJsonNull()) {
                                    mCartVouchers = CartVoucherModel.cartVouchersFromJSON(array);
                                    setCartVoucherList();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }
                });
    }

    /**
     * Removes a voucher by its code. On any response or failure it refreshes the voucher list and
     * reloads the cart with the retry counter reset; a failure also shows the error toast.
     */
    public void removeVoucherFromCart(String code) {

        Constants.iSCartUpdateNeeded = true;

        if (CommonUtills.isNetworkAvailable(this)) {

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
            ServiceConnector.getInstance().service().deleteVoucherFromCart(siteId, userId, cartId, code).
                    enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            getVouchersAppliedToCart();
                            cartAPICount = 0;
                            getCart();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            toast(Constants.ERROR_MESSAGE);
                            getVouchersAppliedToCart();
                            cartAPICount = 0;
                            getCart();
                        }
                    });
            hideProgress();
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Removes the bin-code promotion from the stored signed-in cart. It reads user and cart from
     * preferences rather than from the fields, so for a guest, whose stored user is empty, nothing
     * is sent. The returned cart is stored, its groups are rebuilt with the same rules as getCart,
     * and it is drawn through changeCart.
     */
    private void cancelBINPromotion() {
        SharedPreferences preferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String siteId = preferences.getString("site_id", "lulu-ae");
        CartModel cartModel = null;
        String json = preferences.getString("user_cart", "");
        if (!json.equalsIgnoreCase("")) {
            CartModel model = new Gson().fromJson(json, CartModel.class);
            if (model != null) {
                cartModel = model;
            }
        }
        UserModel userModel = null;
        String u = preferences.getString("user", "");
        if (!u.equalsIgnoreCase("")) {
            UserModel model = new Gson().fromJson(u, UserModel.class);
            if (model != null) {
                userModel = model;
            }
        }
        if (cartModel != null && userModel != null) {
            if (cartModel.getBinCode() != null && !cartModel.getBinCode().equalsIgnoreCase("")) {
                String cartId = cartModel.getCode();
                String userId = userModel.getUid();
                showProgress();
                ServiceConnector.getInstance().service().removePromotionFromCart(siteId, userId, cartId, "FULL").enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        hideProgress();
                        if (response.body() != null) {
                            JsonObject object = response.body();
                            if (object != null) {
                                CartModel model = GSONManager.getInstance().model(object, CartModel.class);
                                SharedPreferences.Editor editor = preferences.edit();
                                // Only the stored user cart is updated at this step; mCart is
                                // replaced afterwards by changeCart.
                                editor.putString("user_cart", new Gson().toJson(model));
                                editor.apply();
                                if (model.getLuluDeliveryMethod() != null && !model.getLuluDeliveryMethod().equals("")) {
                                    luluDeliveryMethod = model.getLuluDeliveryMethod();
                                    switch (luluDeliveryMethod) {
                                        case "HOME_DELIVERY":
                                            if (model.getGroupedEntries() != null && model.getGroupedEntries().size() > 0) {
                                                mGroups = model.getGroupedEntries();
                                            } else {
                                                mGroups = new ArrayList<>();
                                                toast(Constants.ERROR_MESSAGE);
                                                finish();
                                            }
                                            if (model.getTotalItems() < 1) {
                                                toast(Constants.ERROR_MESSAGE);
                                                finish();
                                            }
                                            break;
                                        case "EXPRESS_DELIVERY":
                                            if (model.getGroupedEntries() != null && model.getGroupedEntries().size() > 0) {
                                                mGroups = model.getGroupedEntries();
                                            } else {
                                                if (model.getEntries() != null && model.getEntries().size() > 0) {
                                                    entries = model.getEntries();
                                                    GroupedEntry group = new GroupedEntry();
                                                    group.setGroupedEntries(entries);
                                                    group.setDeliveryCost("0");
                                                    mGroups = new ArrayList<>();
                                                    mGroups.add(group);
                                                }
                                            }
                                            if (model.getTotalItems() < 1) {
                                                toast(Constants.ERROR_MESSAGE);
                                                finish();
                                            }
                                            break;
                                        case "CLICK_N_COLLECT":
                                            if (model.getEntries() != null && model.getEntries().size() > 0) {
                                                entries = model.getEntries();
                                                GroupedEntry group = new GroupedEntry();
                                                group.setGroupedEntries(entries);
                                                group.setDeliveryCost("0");
                                                mGroups = new ArrayList<>();
                                                mGroups.add(group);
                                            }
                                            if (model.getTotalItems() < 1) {
                                                toast(Constants.ERROR_MESSAGE);
                                                finish();
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // Runs even when the delivery method is empty or unknown; in that
                                // case mGroups keeps its earlier value.
                                changeCart(model);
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
    }

    @Override
    public void removePromotionFromCart() {

    }

    /**
     * Makes the given cart current and redraws totals, groups, checkbox, summary, vouchers and the
     * minimum-value check. It neither stores the cart nor updates the save-cart section.
     */
    public void changeCart(CartModel cart) {

        Constants.iSCartUpdateNeeded = true;

        mCart = cart;
        setCartDetails();
        setGroups();
        setNoPlasticBagCheckBox();
        setDetailAdapter();
        setRecievedCoupons();
        getVouchersAppliedToCart();
        setMinimumValueForCart();
    }

    /**
     * Creates the main list adapter with the current groups and user; setGroups later replaces the
     * groups without rebuilding the adapter.
     */
    private void setAdapter() {

        mCartAdapter = new CartAdapter(this, mGroups, mUser);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rView.setLayoutManager(linearLayoutManager);
        rView.setAdapter(mCartAdapter);
        rView.setNestedScrollingEnabled(false);

    }

    /**
     * Redraws the order summary. It passes the cart through setCartGroupedPrices and takes mGroups
     * from the returned cart's grouped entries. It then fills subtotal, delivery, total, discount,
     * paid and payable amounts, each prefixed with the total price's currency. A row with no value
     * keeps its last text, except the discount row, which is hidden when the cart has no
     * discounts.
     */
    private void setDetailAdapter() {

        mCart = setCartGroupedPrices(mCart);

        mGroups = mCart.getGroupedEntries();

        LinearLayoutManager detailLayoutManager = new LinearLayoutManager(this);
        rViewDetail.setLayoutManager(detailLayoutManager);
        rViewDetail.setAdapter(new CartDetailAdapter(this, mGroups));
        String currency = "";
        if (mCart != null) {
            if (mCart.getTotalPrice() != null) {
                currency = mCart.getTotalPrice().getCurrencyIso();
            }
        }

        if (mCart != null) {
            if (mCart.getSubTotal() != null) {
                subtotal.setText(currency + " " + setPriceFormat(Float.parseFloat(mCart.getSubTotal().getValue())));
            }
        }

        if (mCart != null) {
            if (mCart.getDeliveryCost() != null) {
                delivery.setText(currency + " " + setPriceFormat(Float.parseFloat(mCart.getDeliveryCost().getValue())));
            }
        }

        if (mCart != null) {
            if (mCart.getTotalPrice() != null) {
                total.setText(currency + " " + setPriceFormat(Float.parseFloat(mCart.getTotalPrice().getValue())));
            }
        }

        if (mCart != null) {
            if (mCart.getTotalDiscounts() != null) {
                promotion_applied_layout.setVisibility(View.VISIBLE);
                promotion_applied.setText(currency + " " + setPriceFormat(Float.parseFloat(mCart.getTotalDiscounts().getValue())));
            } else {
                promotion_applied_layout.setVisibility(View.GONE);
            }
        }

        if (mCart != null) {
            total_paid.setText(currency + " " + setPriceFormat(mCart.getAmountPaid()));
        }

        if (mCart != null) {
            total_payable.setText(currency + " " + setPriceFormat(mCart.getAmountTobePaid()));
        }

        if (mCart != null) {
            // The paid rows appear only for positive amounts; zero or a negative value hides them.
            // The food-card row also needs a total price before its amount text is written.
            if (mCart.getAmountPaid() > 0) {
                paid_layout.setVisibility(View.VISIBLE);
            } else {
                paid_layout.setVisibility(View.GONE);
            }

            if (mCart.getSodexoPaidAmount() > 0) {
                layout_food_card_paid_detail.setVisibility(View.VISIBLE);
                if (mCart != null) {
                    if (mCart.getTotalPrice() != null) {
                        food_card_amount_txt.setText(currency + " " + setPriceFormat(mCart.getSodexoPaidAmount()));
                    }
                }
            } else {
                layout_food_card_paid_detail.setVisibility(View.GONE);
            }

            if(mCart != null) {
                List<GiftCardTransaction> giftCardList = mCart.getGiftCardTransactions();
                // Gift-card rows appear only when the cart has at least one transaction, and their
                // adapter is rebuilt on each redraw.
                if (giftCardList != null && giftCardList.size() > 0) {
                    recycler_applied_gift_coupons.setVisibility(View.VISIBLE);
                    AppliedGiftCouponsOrderSummaryAdapter adapter = new AppliedGiftCouponsOrderSummaryAdapter(this, giftCardList, currency, this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recycler_applied_gift_coupons.setLayoutManager(linearLayoutManager);
                    recycler_applied_gift_coupons.setAdapter(adapter);
                } else {
                    recycler_applied_gift_coupons.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Rebuilds the coupon list from mCartVouchers. While it is null, no voucher response has
     * arrived and the list is left untouched.
     */
    private void setCartVoucherList() {
        if (mCartVouchers != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rViewCouponList.setLayoutManager(linearLayoutManager);
            rViewCouponList.setAdapter(new CartCouponAdapter(this, mCartVouchers));
        }
    }

    /**
     * Toggles the order summary. Opening it first closes an open coupon panel (slide down, arrow
     * reset, hidden), then slides the summary up and turns its arrow 180 degrees.
     */
    @OnClick(R.id.btnDetail)
    public void onDetail() {
        if (mIsOpen) {
            if (!mIsOpenCoupon) {
                mIsOpenCoupon = true;
                slideDownAnimation(layoutCoupon);
                imgUpDownCoupon.setRotation(0);
                layoutCoupon.setVisibility(View.GONE);
            }

            mIsOpen = false;
            slideUpAnimation(layoutOrder);
            imgUpDown.setRotation(180);
            layoutOrder.setVisibility(View.VISIBLE);
        } else {
            mIsOpen = true;
            slideDownAnimation(layoutOrder);
            imgUpDown.setRotation(0);
            layoutOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Always closes the summary and resets its state, even when it is already hidden.
     */
    @OnClick(R.id.order_summary_close)
    public void on_order_summary_close() {
        mIsOpen = true;
        slideDownAnimation(layoutOrder);
        imgUpDown.setRotation(0);
        layoutOrder.setVisibility(View.GONE);
    }

    /**
     * Coupon-panel twin of onDetail: it closes an open summary before opening the coupon panel.
     */
    @OnClick(R.id.btnCoupon)
    public void onCoupon() {
        if (mIsOpenCoupon) {
            if (!mIsOpen) {
                mIsOpen = true;
                slideDownAnimation(layoutOrder);
                imgUpDown.setRotation(0);
                layoutOrder.setVisibility(View.GONE);
            }

            mIsOpenCoupon = false;
            slideUpAnimation(layoutCoupon);
            imgUpDownCoupon.setRotation(180);
            layoutCoupon.setVisibility(View.VISIBLE);
        } else {
            mIsOpenCoupon = true;
            slideDownAnimation(layoutCoupon);
            imgUpDownCoupon.setRotation(0);
            layoutCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the initiated-checkout app event with the cart code, a content type, the item count,
     * payment-info availability as 1 or 0 and the currency, with the price as the event's value.
     */
    public void logInitiatedCheckoutEvent(String contentId, String contentType, int numItems, boolean paymentInfoAvailable
            , String currency, double price) {

        AppEventsLogger logger = AppEventsLogger.newLogger(this);

        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems);
        params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, paymentInfoAvailable ? 1 : 0);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);

        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, price, params);
    }

    /**
     * Builds and logs the same initiated-checkout event, through the same app events logger, as
     * logInitiatedCheckoutEvent.
     */
    public void logGoogleInitiatedCheckoutEvent(String contentId, String contentType, int numItems, boolean paymentInfoAvailable
            , String currency, double price) {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);

        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems);
        params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, paymentInfoAvailable ? 1 : 0);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);

        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, price, params);
    }

    /**
     * Checkout entry, behind the shared tap guard. The checkout event is logged only when the
     * total price has a non-empty currency and value, and payment info is always reported as
     * unavailable. Signed-in users with saved profiles go straight to profile checkout. Without
     * profiles, home delivery must pass checkTheSlots, while express delivery and click and
     * collect go through openSlot. Guests go to anonymous checkout with the cart guid; nothing
     * happens when the guid is missing.
     */
    @OnClick(R.id.btnPurchase)
    public void onPurchase() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            Constants.iSCartUpdateNeeded = true;

            if (CommonUtills.isNetworkAvailable(this)) {
                if (mCart != null && mCart.getTotalPrice()!=null
                        && mCart.getTotalPrice().getCurrencyIso() != null && !mCart.getTotalPrice().getCurrencyIso().equalsIgnoreCase("")
                        && mCart.getTotalPrice().getValue() != null && !mCart.getTotalPrice().getValue().equalsIgnoreCase("")) {
                    logInitiatedCheckoutEvent(mCart.getCode(), "Initiated Checkout", mCart.getTotalItems(), false,
                            mCart.getTotalPrice().getCurrencyIso(), Double.parseDouble(mCart.getTotalPrice().getValue()));
                }

                if (mUser != null) {
                    if (mProfiles != null && mProfiles.size() > 0) {
                        Intent intent = new Intent(this, CheckoutPaymentProfilesActivity.class);
                        intent.putExtra(CheckoutPaymentProfilesActivity.CART_ID, mCart.getCode());
                        startActivity(intent);
                    } else {
                        // A delivery method other than these three opens nothing.
                        switch (luluDeliveryMethod) {
                            case "HOME_DELIVERY":
                                // When checkTheSlots returns false it has already opened the slot
                                // screen; the toast only explains why.
                                if (!checkTheSlots()) {
                                    toast("Delivery Slot must be selected for continue.");
                                } else {
                                    Intent intent = new Intent(this, PurchaseProcessActivity.class);
                                    intent.putExtra(PurchaseProcessActivity.CART_ID, mCart.getCode());
                                    startActivity(intent);
                                }
                                break;
                            case "EXPRESS_DELIVERY":
                            case "CLICK_N_COLLECT":
                                openSlot();
                                break;
                        }
                    }
                } else {
                    if (mCart != null && mCart.getGuid() != null) {
                        Intent intent = new Intent(this, CheckoutAnonymousActivity.class);
                        intent.putExtra(CheckoutAnonymousActivity.CART_ID, mCart.getGuid());
                        startActivity(intent);
                    }
                }
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Without a stored delivery slot, opens slot settings for result 9990, so onActivityResult can
     * go on to purchase. With a stored slot, it goes straight to the purchase process with the
     * cart code.
     */
    public void openSlot(){
        String slot = mSharedPreferences.getString("delivery_slot", "");
        if (slot.equalsIgnoreCase("")) {
            toast("Delivery Slot must be selected for continue.");
            Intent intent = new Intent(this, SettingsDeliverySlotActivity.class);
            startActivityForResult(intent, 9990);
        } else {
            Intent intent = new Intent(this, PurchaseProcessActivity.class);
            intent.putExtra(PurchaseProcessActivity.CART_ID, mCart.getCode());
            startActivity(intent);
        }
    }

    /**
     * Returns true when a delivery slot is stored, or when no group is named Grocery
     * (case-insensitive). Otherwise it opens slot settings for the first Grocery group and returns
     * false. It passes that group's code, the group itself and removeGroceryPopupRequired, which
     * is true only when the cart has other groups too. For groups [Grocery, Electronics] the flag
     * is true; for [Grocery] alone it is false.
     */
    private boolean checkTheSlots() {
        boolean isCorrect = true;
        String slot = mSharedPreferences.getString("delivery_slot", "");
        if (slot.equalsIgnoreCase("")) {
            CartModel model = mCart;
            if (model != null) {
                List<GroupedEntry> groups = model.getGroupedEntries();
                if (groups != null && groups.size() > 0) {
                    int groupSize = groups.size();
                    for (GroupedEntry group : groups) {
                        if (group != null && group.getGroupedDisplayName() != null && group.getGroupedDisplayName().equalsIgnoreCase("Grocery")) {
                            isCorrect = false;
                            Constants.iSCartUpdateNeeded = true;
                            String groupedEntryCode = group.getCode();
                            boolean removeGroceryPopupRequired;
                            if (groupSize > 1) {
                                removeGroceryPopupRequired = true;
                            } else {
                                removeGroceryPopupRequired = false;
                            }
                            Intent intent = new Intent(this, SettingsDeliverySlotActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("removeGroceryPopupRequired", removeGroceryPopupRequired);
                            bundle.putString("groupedEntryCode", groupedEntryCode);
                            bundle.putSerializable("REMOVED_GROCERY_ITEMS", group);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 9990);
                            break;
                        }
                    }
                }
            }
        }
        return isCorrect;
    }

    /**
     * Sends the checkbox's current state to the current cart and ignores the outcome. mCart must
     * already be loaded, since its guid or code is read without a check.
     */
    private void setNoPlasticBags() {

        Constants.iSCartUpdateNeeded = true;

        String userId = "anonymous";
        if (mUser != null) {
            userId = mUser.getUid();
        }

        String cartId = mCart.getGuid();
        if (mUser != null) {
            cartId = mCart.getCode();
        }

        boolean isChecked = noPlasticBagCheckBox.isChecked();

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().applyNoPlasticBag(siteId, userId, cartId, isChecked).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    @Override
    public void onApplyGiftCoupon(ApplyGiftCardRequestModel request) {

    }

    /**
     * Reverses a gift-card redemption using the transaction's cancel amount, card number, approval
     * code, batch number, transaction id and entry code. These are sent with the stored access
     * token and the cart code. Any response, success or error, reloads the cart through getCart
     * without resetting the retry counter; a network failure only hides the progress.
     */
    private void cancelGiftCoupon(GiftCardTransaction transaction) {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String ACCESS_TOKEN = mSharedPreferences.getString("access_token", "");
        String cartGUID = mCart.getCode();

        CancelRedeemGiftCardRequestModel requestModel = new CancelRedeemGiftCardRequestModel(
                transaction.getCancelAmount(),
                transaction.getCardNumber(),
                transaction.getOriginalApprovalCode(),
                transaction.getOriginalBatchNumber(),
                transaction.getOriginalTransactionId(),
                transaction.getTransactionEntryCode());
        ServiceConnector.getInstance().service().cancelRedeemGiftCard(siteId, ACCESS_TOKEN, cartGUID, requestModel).
                enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        hideProgress();
                        getCart();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        hideProgress();
                    }
                });
    }

    @Override
    public void onApplySodexo(String sodexoCode) {

    }

    @Override
    public void cancelSodexo() {}


    /**
     * Applies the typed discount code for the signed-in user. The field is cleared on every
     * outcome. An error body shows the invalid-code toast; otherwise the voucher list and the cart
     * are reloaded with the retry counter reset.
     */
    @OnClick(R.id.btnCouponApply)
    public void onVoucherApply() {
        Constants.iSCartUpdateNeeded = true;

        if (CommonUtills.isNetworkAvailable(this)) {
            if (txtPromoCode.getText() == null || txtPromoCode.getText().toString().equals("")) {
                hideProgress();
                toast("Please enter the discount code.");
            } else {
                String code = txtPromoCode.getText().toString();
                showProgress();
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                ServiceConnector.getInstance().service().applyVoucherForCart(siteId, mUser.getUid(), mCart.getCode(), code)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                hideProgress();
                                if (txtPromoCode != null) {
                                    txtPromoCode.setText("");
                                }
                                if (response.errorBody() != null) {
                                    toast("Invalid coupon code. Please try again.");
                                } else {
                                    toast("The " + code + " has been applied successfully");
                                    getVouchersAppliedToCart();
                                    cartAPICount = 0;
                                    getCart();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                if (txtPromoCode != null) {
                                    txtPromoCode.setText("");
                                }
                                hideProgress();
                            }
                        });

            }
        } else {
            toast("No Internet Connection");
        }
    }

    @OnClick(R.id.btnClose)
    public void onBack() {
        finish();
    }

    // ON_ACTIVITY_RESULT
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Continues checkout after the slot screen. Only request 9990 with RESULT_OK, non-null
        // data and isSlotSaved true goes on. The stored user cart is read again first, and the
        // current cart is kept when none is stored; its code then opens the purchase process.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 9990) {
                if (resultCode == RESULT_OK) {
                    boolean isSlotSaved = data.getBooleanExtra("isSlotSaved", false);
                    if (isSlotSaved) {
                        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                        String cartJson = mSharedPreferences.getString("user_cart", "");
                        if (!cartJson.equalsIgnoreCase("")) {
                            CartModel cart = new Gson().fromJson(cartJson, CartModel.class);
                            if (cart != null) {
                                mCart = cart;
                            }
                        }

                        if (mCart != null) {
                            Intent intent1 = new Intent(this, PurchaseProcessActivity.class);
                            intent1.putExtra(PurchaseProcessActivity.CART_ID, mCart.getCode());
                            startActivity(intent1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void ontEWalletTransactionStatusCheck() {

    }

    @Override
    public void onPaymentTypeSelected(String paymentType) {
    }

    /**
     * Gift-card cancel requests arriving through the listener go straight to cancelGiftCoupon.
     */
    @Override
    public void onCancelGiftCoupon(GiftCardTransaction transaction) {
        cancelGiftCoupon(transaction);
    }

}
