/*
 * Runs the checkout step for a shopper who is not signed in, with an expandable order summary for
 * the cart named in the CART_ID extra. On the sign-in tab the shopper signs in or registers; on
 * the guest tab they give only an email. Sign-in takes two taps: the first checks the email and
 * either opens registration or reveals the password field, and the second authenticates and loads
 * the user. It then chains getFirstCurrentCart or createCart, setDeliveryMethod, setUserToCart and
 * getCurrentCart to move the earlier cart onto the account. The guest tab attaches the email to
 * the cart and goes straight to onContinue. mCart, mUser and the preferences file are the state
 * each step reads and rewrites, and each network step starts the next from its callback, so the
 * callbacks fix the order.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvara.commerce.adapters.AppliedGiftCouponsOrderSummaryAdapter;
import com.evvara.commerce.adapters.CartDetailAdapter;
import com.evvara.commerce.models.ApplyGiftCardRequestModel;
import com.evvara.commerce.models.CancelRedeemGiftCardRequestModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.DeliveryMethodAndPreferenceModel;
import com.evvara.commerce.models.GiftCardTransaction;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.PaymentProfileModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.paymentservice.RestPaymentClient;
import com.evvara.commerce.service.LuluService;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.utils.listeners.PaymentTypeSelectedListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Also acts as the listener for the applied gift-coupon list; of the listener methods overridden
 * here, only onCancelGiftCoupon has a body.
 */
public class CheckoutAnonymousActivity extends BaseActivity implements PaymentTypeSelectedListener {

    /**
     * Reopened from the same private file in onCreate, onResume, getCart() and onActivityResult;
     * site id, stored user, saved carts and tokens are all read through it.
     */
    public SharedPreferences mSharedPreferences;
    /**
     * Intent extra key for the cart id; FROM_FUNC names the caller, and a value of CheckOut,
     * ignoring case, makes getCurrentCart open the cart screen instead of finishing.
     */
    public static String CART_ID = "cart_id";
    public static String FROM_FUNC = "from_func";

    @BindView(R.id.txtSinginRegister)
    TextView txtSinginRegister;

    @BindView(R.id.txtGuest)
    TextView txtGuest;

    @BindView(R.id.viewSinginRegister)
    View viewSinginRegister;

    @BindView(R.id.viewGuest)
    View viewGuest;

    @BindView(R.id.layoutPassword)
    LinearLayout layoutPassword;

    @BindView(R.id.etxtEmail)
    MaterialEditText etxtEmail;

    @BindView(R.id.etxtPassword)
    MaterialEditText etxtPassword;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.btnRegisterForgotPassword)
    TextView btnRegisterForgotPassword;

    @BindView(R.id.txtCartTotal)
    TextView txtCartTotal;

    @BindView(R.id.layoutOrder)
    RelativeLayout layoutOrder;

    @BindView(R.id.rViewDetail)
    RecyclerView rViewDetail;

    @BindView(R.id.imgUpDown)
    ImageView imgUpDown;

    @BindView(R.id.subtotal)
    TextView subtotal;

    @BindView(R.id.delivery)
    TextView delivery;

    @BindView(R.id.total)
    TextView total;

    @BindView(R.id.promotion_applied_layout)
    RelativeLayout promotion_applied_layout;

    @BindView(R.id.promotion_applied)
    TextView promotion_applied;


    @BindView(R.id.total_payable)
    TextView total_payable;

    @BindView(R.id.total_paid_layout)
    RelativeLayout total_paid_layout;

    @BindView(R.id.total_paid)
    TextView total_paid;


    @BindView(R.id.paid_layout)
    LinearLayout paid_layout;

    @BindView(R.id.food_card_amount_txt)
    TextView food_card_amount_txt;

    @BindView(R.id.layout_food_card_paid_detail)
    RelativeLayout layout_food_card_paid_detail;

    @BindView(R.id.cancel_food_card_img)
    ImageView cancel_food_card_img;


    @BindView(R.id.recycler_applied_gift_coupons)
    RecyclerView recycler_applied_gift_coupons;

    /**
     * Replaced with the cart's grouped entries on every setDetailAdapter call and handed to the
     * detail list adapter.
     */
    List<GroupedEntry> mGroups = new ArrayList<>();

    @BindView(R.id.paid_imgUpDown)
    ImageView paid_imgUpDown;

    @BindView(R.id.layout_paid_detail)
    LinearLayout layout_paid_detail;

    @BindView(R.id.paid_title)
    RelativeLayout paid_title;

    @BindView(R.id.order_summary_close)
    ImageView order_summary_close;

    /**
     * The cart being shown; every cart fetch replaces it, and its code (signed-in user) or guid
     * (guest) is the id most cart calls send.
     */
    private CartModel mCart;
    /**
     * Assigned in onResume; both slide animations use its height as the travel distance, so they
     * rely on onResume having run first.
     */
    private Display mDisplay;
    /**
     * True means the order summary is closed, so the next detail tap opens it; it starts true.
     */
    private boolean mIsOpen = true;

    /**
     * True while the sign-in tab is selected, false for the guest tab; decides what btnLogin does.
     */
    private boolean selectLogin = true;
    /**
     * Stays true until the email is found to belong to an existing customer; after that btnLogin
     * logs in and the second button opens password recovery instead of registration.
     */
    private boolean stillProceed = true;
    /**
     * Set only once the cart is tied to the guest email or to the account; onContinue does nothing
     * while it is false.
     */
    private boolean completeProceed = false;
    private UserModel mUser;
    private List<PaymentProfileModel> mProfiles;
    /**
     * Cart id from the launching intent, forwarded to registration under the CART_ID extra.
     */
    private String cartId;
    /**
     * Extra key under which startRegister passes its not-found message to the registration screen.
     */
    public static String INVALIDMAIL = "invalid_mail";
    /**
     * Guid of the cart held before signing in; setUserToCart sends it with the current guid to the
     * restore call, and it stays empty if no cart had a guid.
     */
    private String beforeCartId = "";
    /**
     * Tokens from authCustomer are kept in fields so completeLogin can write them again after the
     * user has been loaded.
     */
    private String access_token = "";
    private String token_type = "";
    /**
     * Caller tag from the FROM_FUNC extra; null when absent, which makes getCurrentCart finish
     * this screen.
     */
    private String fromFunc;

    /**
     * Debounce flag shared by the food-card cancel tap and the forgot-password tap. Once it is
     * set, both taps are ignored until the 2000 ms reset runs, so a tap on one also blocks the
     * other for that window.
     */
    private boolean isSaveButtonClicked = false;

    @OnClick(R.id.order_summary_close)
    public void on_order_summary_close() {
        // Runs the same closing steps as the else branch of onDetail, so mIsOpen returns to true
        // and the next detail tap reopens the panel.
        mIsOpen = true;
        slideDownAnimation(layoutOrder);
        imgUpDown.setRotation(0);
        layoutOrder.setVisibility(View.GONE);
    }


    @OnClick(R.id.paid_title)
    public void on_paid_title() {
        // Toggles the paid breakdown, turning the arrow to 180 degrees while it is open and back
        // to 0 while it is closed.
        if (layout_paid_detail.getVisibility() == View.VISIBLE) {

            layout_paid_detail.setVisibility(View.GONE);
            paid_imgUpDown.setRotation(0);

        } else {
            layout_paid_detail.setVisibility(View.VISIBLE);

            paid_imgUpDown.setRotation(180);
        }

    }


    /**
     * Cancels the food-card payment from the cart, at most once per two-second window, and only
     * with a network connection.
     */
    @OnClick(R.id.cancel_food_card_img)
    public void cancel_food_card_img_btn() {

        //Used Custom clicker Single click
        if (!isSaveButtonClicked) {
            // Set before the network check, so even an offline tap starts the two-second block.
            isSaveButtonClicked = true;

            // Delay of 2 seconds before alowing the save button click again
            new Handler().postDelayed(() -> {
                // Inside postDelayed
                // Reset the isSaveButtonClicked flag after the delay
                isSaveButtonClicked = false;
            }, 2000);

            if (CommonUtills.isNetworkAvailable(this)) {

                checkSodexoValidity(mCart);

            } else {

                toast("No Internet Connection");

            }
        }

    }

    //****************************** cancel_food_card_img START *****************************
    private void checkSodexoValidity(CartModel cartModel) {

        // The cancel request goes out only when the amount paid by food card is above the
        // redemption price. For example, 60 paid against 50 sends it, while 50 against 50 sends
        // nothing, and the tap changes nothing else.
        if (cartModel.getSodexoPaidAmount() > cartModel.getSodexoredemptionprice()) {

            cancelSodexoFromCart(cartModel.getCode());

        }
    }
    //-------------------------------------------------------------------------------------------------------------------------------------

    private void cancelSodexoFromCart(String cartCode) {

        // Success and failure both reload the cart with getCart(), so the summary shows what the
        // server now holds even when the cancel failed.
        RestPaymentClient.getIndiaRetrofitService().cancelSodexo(cartCode).enqueue(new Callback<ResponseBody>() {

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

    //****************************** cancel_food_card_img END *****************************


    @OnClick(R.id.imgDetail)
    public void onDetail() {
        // Opens the summary by sliding it up from below and flipping the arrow, or closes it the
        // other way; mIsOpen records the next action, not the current state.
        if (mIsOpen) {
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

    private void slideUpAnimation(RelativeLayout view) {
        int top = mDisplay.getHeight();
        // Starts the panel one display height below its place and moves it to 0 over 500 ms; with
        // fill-after off, the view ends at its own layout position.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                top,  // fromYDelta
                0);                // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(false);
        view.startAnimation(animate);
    }

    private void slideDownAnimation(RelativeLayout view) {
        int top = mDisplay.getHeight();
        // The reverse move, from its place down by one display height over 500 ms; the caller sets
        // the view to GONE in the same step.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,  // fromYDelta
                top);                // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(false);
        view.startAnimation(animate);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_checkout_anonymous;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the preferences file and reads the extras; the cart itself is fetched in onResume,
        // not here.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);

        Intent intent = getIntent();
        // Either extra may be missing and then stays null; a null cartId means onResume loads
        // nothing.
        cartId = intent.getStringExtra(CART_ID);
        fromFunc = intent.getStringExtra(FROM_FUNC);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);

        // An empty stored user leaves mUser as it was; a non-empty one is parsed and replaces it.
        String user = mSharedPreferences.getString("user", "");
        if (!user.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(user, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
            }
        }
        // Captured on each resume, before any cart load, so the animations triggered from the
        // loaded screen have a display to measure.
        mDisplay = getWindowManager().getDefaultDisplay();

        // Without a CART_ID extra no cart is loaded and the summary stays empty.
        if (cartId != null) {
            getCart(cartId);
        }
    }

    /**
     * Fetches the full cart under the anonymous user id whatever mUser holds. Unlike getCart(), it
     * stores nothing in preferences, treats a 401 like any other response without a body, and only
     * refreshes the UI when a body arrives.
     */
    private void getCart(String cartId) {

        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().getCart(siteId, "anonymous", cartId, "FULL").enqueue(new Callback<JsonObject>() {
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
     * Reloads the cart after a food-card or gift-coupon cancel. The id comes from the cart saved
     * in preferences: the code of user_cart when mUser is set, or the guid of Guest_Cart when a
     * Guest_Cart_ID is stored. Otherwise an empty id is sent.
     */
    private void getCart() {
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        String user_id = "anonymous";
        String user = mSharedPreferences.getString("user", "");
        // user_id follows only this read, while the branch below tests mUser, which an earlier
        // load may already have set; in that case a user cart code is sent under the anonymous id.
        if (!user.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(user, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
                user_id = mUser.getUid();
            }
        }

        String cartID = "";

        if (mUser != null) {
            String cartString = mSharedPreferences.getString("user_cart", "");
            if (!cartString.equalsIgnoreCase("")) {
                CartModel cartModel = new Gson().fromJson(cartString, CartModel.class);
                if (cartModel != null) {
                    mCart = cartModel;
                    cartID = mCart.getCode();
                }
            }
        } else {
            String guid = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (guid != null && !guid.equalsIgnoreCase("")) {
                String cartString = mSharedPreferences.getString("Guest_Cart", "");
                if (!cartString.equalsIgnoreCase("")) {
                    CartModel cartModel = new Gson().fromJson(cartString, CartModel.class);
                    if (cartModel != null) {
                        mCart = cartModel;
                        cartID = mCart.getGuid();
                    }
                }
            }
        }

        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        String finalUserId = user_id;
        ServiceConnector.getInstance().service().getCart(siteId, user_id, cartID, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();

                // A 401 sends the app back to the splash screen and closes every activity in this
                // task below this one.
                if (response.code() == 401) {
                    startActivity(new Intent(CheckoutAnonymousActivity.this, SplashActivity.class));
                    finishAffinity();
                } else if (response.body() != null) {
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                    mCart = cartModel;

                    // A guest cart is saved with its guid and the selected country. A user cart is
                    // saved under user_cart, and if it has no delivery time slot the saved
                    // delivery_slot is dropped as well.
                    if (finalUserId.equalsIgnoreCase("anonymous")) {
                        String selected_country = mSharedPreferences.getString("selected_country", "");
                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                        mEditor.putString("Guest_Cart_ID", cartModel.getGuid());
                        mEditor.putString("Guest_Cart_Country", selected_country);
                        mEditor.putString("Guest_Cart", new Gson().toJson(cartModel));
                        mEditor.apply();
                    } else {
                        SharedPreferences.Editor mEditorU = mSharedPreferences.edit();
                        mEditorU.putString("user_cart", new Gson().toJson(cartModel));
                        mEditorU.apply();
                        if (cartModel.getDeliveryTimeSlot() == null || cartModel.getDeliveryTimeSlot().equals("")) {
                            SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                            mEditor.remove("delivery_slot");
                            mEditor.apply();
                        }
                    }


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
     * Fills mProfiles for onContinue. It does nothing without a signed-in user and leaves
     * mProfiles unchanged when the body or its paymentProfiles array is missing.
     */
    private void getPaymentProfiles() {
        if (mUser != null) {
            showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getPaymentProfiles(siteId, mUser.getUid()).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    JsonObject profiles = response.body();
                    if (profiles != null) {
                        JsonArray profilesArray = profiles.getAsJsonArray("paymentProfiles");
                        if (profilesArray != null && !profilesArray.isJsonNull()) {
                            mProfiles = PaymentProfileModel.profilesFromJSON(profilesArray);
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
     * Rebuilds the summary list and totals first, then the bottom total, both from the current
     * mCart.
     */
    private void updateUI() {
        setDetailAdapter();
        setCartDetails();
    }

    private void setDetailAdapter() {
        // setCartGroupedPrices runs first because the detail list reads getGroupedEntries from the
        // cart it returns.
        mCart = setCartGroupedPrices(mCart);
        mGroups = mCart.getGroupedEntries();

        //Recycler View Detail
        rViewDetail.setLayoutManager(new LinearLayoutManager(this));
        CartDetailAdapter cartDetailAdapter = new CartDetailAdapter(this, mGroups);
        rViewDetail.setAdapter(cartDetailAdapter);


        //Total
        String currencyIso = "";
        // Currency comes only from the total price; when that is missing, every amount below
        // starts with a single space.
        if (mCart != null && mCart.getTotalPrice() != null) {
            currencyIso = mCart.getTotalPrice().getCurrencyIso();
        }
        if (mCart != null && mCart.getSubTotal() != null) {
            // Money values arrive as strings and go through Float.parseFloat, so a non-numeric
            // value throws here.
            String text = currencyIso + " " + setPriceFormat(Float.parseFloat(mCart.getSubTotal().getValue()));
            subtotal.setText(text);
        }

        if (mCart != null && mCart.getDeliveryCost() != null) {
            String text = currencyIso + " " + setPriceFormat(Float.parseFloat(mCart.getDeliveryCost().getValue()));
            delivery.setText(text);
        }

        if (mCart != null && mCart.getTotalPrice() != null) {
            String text = currencyIso + " " + setPriceFormat(Float.parseFloat(mCart.getTotalPrice().getValue()));
            total.setText(text);
        }


        // The promotion row shows whenever a totalDiscounts object exists, even with a zero value,
        // and hides only when it is absent.
        if (mCart != null && mCart.getTotalDiscounts() != null) {
            promotion_applied_layout.setVisibility(View.VISIBLE);

            String text = currencyIso + " " + setPriceFormat(Float.parseFloat(mCart.getTotalDiscounts().getValue()));
            promotion_applied.setText(text);

        } else {
            promotion_applied_layout.setVisibility(View.GONE);
        }


        if (mCart != null) {
            String text = currencyIso + " " + setPriceFormat(mCart.getAmountPaid());
            total_paid.setText(text);
        }

        if (mCart != null) {
            String text = currencyIso + " " + setPriceFormat(mCart.getAmountTobePaid());
            total_payable.setText(text);
        }

        if (mCart != null) {
            // The paid block appears only for a positive amount paid; 0 hides it.
            if (mCart.getAmountPaid() > 0) {
                paid_layout.setVisibility(View.VISIBLE);
            } else {
                paid_layout.setVisibility(View.GONE);
            }


            // The food-card row follows the same rule: a positive food-card amount shows it, and 0
            // or less hides it.
            if (mCart.getSodexoPaidAmount() > 0) {
                layout_food_card_paid_detail.setVisibility(View.VISIBLE);

                // The amount text is filled only when the total price exists; otherwise the row is
                // shown with whatever text it already had.
                if (mCart != null && mCart.getTotalPrice() != null) {
                    String text = currencyIso + " " + setPriceFormat(mCart.getSodexoPaidAmount());
                    food_card_amount_txt.setText(text);
                }

            } else {
                layout_food_card_paid_detail.setVisibility(View.GONE);
            }


        }

        if (mCart != null) {

            List<GiftCardTransaction> giftCardTransactionList = mCart.getGiftCardTransactions();

            // This activity is passed as the adapter's listener, so a coupon's cancel action
            // arrives in onCancelGiftCoupon; an empty or null list hides the coupon block.
            if (giftCardTransactionList != null && giftCardTransactionList.size() > 0) {
                recycler_applied_gift_coupons.setVisibility(View.VISIBLE);

                AppliedGiftCouponsOrderSummaryAdapter adapter = new AppliedGiftCouponsOrderSummaryAdapter(this, giftCardTransactionList, currencyIso, this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recycler_applied_gift_coupons.setLayoutManager(mLayoutManager);
                recycler_applied_gift_coupons.setAdapter(adapter);

            } else {
                recycler_applied_gift_coupons.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Writes the amount still to be paid to the bottom total without setPriceFormat, so its form
     * can differ from total_payable in the summary.
     */
    private void setCartDetails() {
        if (mCart != null) {
            String currencyIso = "";
            if (mCart.getTotalPrice() != null) {
                currencyIso = mCart.getTotalPrice().getCurrencyIso();
            }
            txtCartTotal.setText(currencyIso + " " + mCart.getAmountTobePaid());
        }
    }

    @OnClick(R.id.txtSinginRegister)
    public void onSigninRegister() {
        // Highlights the sign-in tab and its underline and sets selectLogin, so the next btnLogin
        // tap follows the sign-in path.
        txtSinginRegister.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtGuest.setTextColor(getResources().getColor(R.color.colorBlack));
        viewSinginRegister.setVisibility(View.VISIBLE);
        viewGuest.setVisibility(View.GONE);
        selectLogin = true;
    }

    @OnClick(R.id.txtGuest)
    public void onGuest() {
        // Highlights the guest tab and sets selectLogin to false, so the next btnLogin tap
        // attaches the email to the cart.
        txtSinginRegister.setTextColor(getResources().getColor(R.color.colorBlack));
        txtGuest.setTextColor(getResources().getColor(R.color.colorPrimary));
        viewSinginRegister.setVisibility(View.GONE);
        viewGuest.setVisibility(View.VISIBLE);
        selectLogin = false;
    }

    @OnClick(R.id.btnLogin)
    public void onLogin() {
        // On the sign-in tab the first tap checks the email, and after startLogin the next tap
        // authenticates. On the guest tab the email is attached to the cart at once.
        if (selectLogin) {
            if (stillProceed) {
                verifyUser();
            } else {
                login();
            }
        } else {
            addEmailToCart();
        }
    }

    @OnClick(R.id.btnRegisterForgotPassword)
    public void onOpenRegisterForgotPassword() {
        // Before an account is found, this button opens registration under request 3001. After
        // startLogin it opens password recovery for the typed email, debounced like the food-card
        // cancel.
        if (stillProceed) {
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("from_checkout", "yes");
            intent.putExtra("CART_ID", cartId);
            startActivityForResult(intent, 3001);
        } else {
            //Used Custom clicker Single click
            if (!isSaveButtonClicked) {
                isSaveButtonClicked = true;

                // Delay of 2 seconds before alowing the save button click again
                new Handler().postDelayed(() -> {
                    // Inside postDelayed
                    // Reset the isSaveButtonClicked flag after the delay
                    isSaveButtonClicked = false;
                }, 2000);

                Intent intent = new Intent(this, ForgotPasswordActivity.class);
                // Throws if the field has no text object, rather than passing a null email on.
                Objects.requireNonNull(etxtEmail.getText());
                intent.putExtra("mail", etxtEmail.getText().toString());
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.btnContinue)
    public void onContinue() {
        // Opens the saved-profiles screen when mProfiles has entries, otherwise the purchase
        // screen, both under request 1001; a signed-in user's cart goes by code and a guest's by
        // guid. Any result from either screen reaches the else branch of onActivityResult and
        // finishes this screen.
        if (completeProceed) {
            if (mProfiles != null && mProfiles.size() > 0) {
                Intent intent = new Intent(this, CheckoutPaymentProfilesActivity.class);
                if (mUser != null) {
                    intent.putExtra(CheckoutPaymentProfilesActivity.CART_ID, mCart.getCode());
                } else {
                    intent.putExtra(CheckoutPaymentProfilesActivity.CART_ID, mCart.getGuid());
                }
                startActivityForResult(intent, 1001);
            } else {
                Intent intent = new Intent(this, PurchaseProcessActivity.class);
                if (mUser != null) {
                    intent.putExtra(PurchaseProcessActivity.CART_ID, mCart.getCode());
                } else {
                    intent.putExtra(PurchaseProcessActivity.CART_ID, mCart.getGuid());
                }
                startActivityForResult(intent, 1001);
            }
        }
    }

    /**
     * The email is lowercased and trimmed but not validated here. On success completeProceed is
     * set and onContinue runs at once. An error body goes through handleError and closes the
     * screen, unless reading it throws, in which case the screen stays open.
     */
    private void addEmailToCart() {
        if (etxtEmail.getText() != null) {
            String email = etxtEmail.getText().toString().toLowerCase().trim();
            String user_id = "anonymous";
            if (mUser != null) {
                user_id = mUser.getUid();
            }
            showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

            // The cart is addressed by guid even when user_id is a real uid.
            ServiceConnector.getInstance().service().assignEmailToCart(siteId, user_id, mCart.getGuid(), email).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.errorBody() != null) {
                        try {
                            JsonObject object = (JsonObject) JsonParser.parseString(response.errorBody().string());
                            handleError(object);
                            finish();
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                    if (response.body() != null) {
                        completeProceed = true;
                        onContinue();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    error();
                }
            });
        }
    }

    private void verifyUser() {

        if (etxtEmail.getText() != null) {
            String mail = etxtEmail.getText().toString().toLowerCase().trim();

            // An empty or malformed address stops with a toast before any request is made; the
            // address was lowercased and trimmed just above.
            if (!mail.equals("")) {
                if (CommonUtills.isEmailValid(mail)) {

                    showProgress();
                    String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

                    ServiceConnector.getInstance().service().validateEmail(siteId, mail).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            hideProgress();
                            // A missing body is treated as an unknown address. The two flags below
                            // are read with get(...).getAsBoolean(), so the code expects both to
                            // be in the body.
                            if (response.body() == null) {
                                toast("Your email does not exist on system.");
                            } else {
                                boolean hybrisCustomer = response.body().get("hybrisCustomer").getAsBoolean();
                                // When this first flag is false, the static flag in Constants is
                                // set to true and a dialog that cannot be dismissed offers only
                                // the reset screen for the typed email.
                                if (!hybrisCustomer) {

                                    Constants.FORGOT_PASSWORD_IS_HYBRIS = true;

                                    new AlertDialog.Builder(CheckoutAnonymousActivity.this)
                                            .setTitle("Reset Your Password")
                                            .setMessage("Our system got recently updated. Your password need to be reset.")
                                            .setPositiveButton("Reset Password", (dialog, whichButton) -> {
                                                dialog.dismiss();
                                                Intent intent = new Intent(CheckoutAnonymousActivity.this, ForgotPasswordActivity.class);
                                                intent.putExtra("mail", etxtEmail.getText().toString());
                                                startActivity(intent);
                                            })
                                            .setCancelable(false)
                                            .show();

                                } else {
                                    // An existing customer moves to the password step, after the
                                    // Constants flag is set back to false; anyone else goes to
                                    // registration with the email filled in.
                                    boolean customerExist = response.body().get("customerExist").getAsBoolean();
                                    if (customerExist) {

                                        Constants.FORGOT_PASSWORD_IS_HYBRIS = false;

                                        startLogin();
                                    } else {
                                        startRegister();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // An unknown address is answered with an empty body, which fails to
                            // parse and ends here, so this is the way to registration.
                            hideProgress();
                            startRegister();
                        }
                    });
                } else {
                    toast("Please Enter a Valid Mail Id!");
                }
            } else {
                toast("Please Enter Your Mail Id!");
            }
        }
    }

    /**
     * Opens registration with the lowercased email, a not-found message under INVALIDMAIL and the
     * cart id. A RESULT_OK from it under request 3001 continues with getFirstCurrentCart.
     */
    private void startRegister() {
        if (etxtEmail.getText() != null) {
            String email = etxtEmail.getText().toString().trim().toLowerCase();

            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra(INVALIDMAIL, "Email id doesn't exist/ Invalid Email id");
            intent.putExtra("email", email);
            intent.putExtra("from_checkout", "yes");
            intent.putExtra("CART_ID", cartId);
            startActivityForResult(intent, 3001);
        }
    }

    private void startLogin() {
        // Switches the form to its second stage: with stillProceed false the next btnLogin tap
        // calls login, the email is locked so the checked address is the one sent, and the
        // password field appears.
        stillProceed = false;
        layoutPassword.setVisibility(View.VISIBLE);
        etxtEmail.setEnabled(false);
        btnLogin.setText(getResources().getString(R.string.login));
        btnRegisterForgotPassword.setText("Forgot Password");
    }

    private void login() {
        if (etxtEmail.getText() != null && etxtPassword.getText() != null) {
            String username = etxtEmail.getText().toString().trim();
            String password = etxtPassword.getText().toString().trim();
            // The checks run in order: email not empty, email valid, then password longer than one
            // character after trimming, so "a" is refused and "ab" passes. Each failure ends in
            // its own toast. The username is trimmed but not lowercased, unlike in verifyUser.
            if (!username.equals("")) {
                if (CommonUtills.isEmailValid(username)) {
                    if (password.trim().length() > 1) {
                        showProgress();

                        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

                        // Credentials and tokens travel in this call, so nothing is logged
                        logging.level(HttpLoggingInterceptor.Level.NONE);

                        LuluService luluService;

                        Retrofit.Builder builder;

                        // A selected country of IN takes its host from webHost(true); any other
                        // value, including the default AE, takes webHost(false). A new Retrofit
                        // instance with lenient Gson is built for this single call.
                        if (mSharedPreferences.getString("selected_country", "AE").equals("IN")) {
                            builder = new Retrofit.Builder()
                                    .baseUrl(ServiceGenerator.webHost(true))
                                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
                        } else {
                            builder = new Retrofit.Builder()
                                    .baseUrl(ServiceGenerator.webHost(false))
                                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
                        }

                        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();

                        okhttpBuilder.addInterceptor(logging);
                        // Connect, read and write each time out after 30 seconds; a timeout
                        // reaches onFailure, which shows the generic error.
                        okhttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
                        okhttpBuilder.readTimeout(30, TimeUnit.SECONDS);
                        okhttpBuilder.writeTimeout(30, TimeUnit.SECONDS);

                        builder.client(okhttpBuilder.build());
                        Retrofit retrofit = builder.build();
                        luluService = retrofit.create(LuluService.class);

                        luluService.authCustomer("CLIENT_ID_PLACEHOLDER", ServiceGenerator.CLIENT_SECRET(this), "password", "basic", username, password).enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                // An error body hides the progress and shows the credentials
                                // toast; the screen stays open for another try.
                                if (response.errorBody() != null) {
                                    hideProgress();
                                    try {
                                        JsonObject object = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                        handleError(object);
                                        toast("Incorrect username or password. Please try again.");
                                    } catch (IOException | RuntimeException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (response.body() != null) {
                                    access_token = response.body().get("access_token").getAsString();
                                    token_type = response.body().get("token_type").getAsString();
                                    // Both tokens must be non-empty before they are saved and the
                                    // user is fetched.
                                    if (access_token != null && !access_token.equalsIgnoreCase("") && token_type != null && !token_type.equalsIgnoreCase("")) {

                                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                                        mEditor.putString("access_token", access_token);
                                        mEditor.putString("token_type", token_type);
                                        mEditor.apply();

                                        getUser_2();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                hideProgress();
                                error();
                            }
                        });

                    } else {
                        toast("Please Enter a Valid Password !");
                    }
                } else {
                    toast("Please Enter a Valid Mail Id !");
                }
            } else {
                toast("Please Enter Your Mail Id !");
            }
        }
    }

    /**
     * Loads the account for the typed email. The progress started in login is hidden here, and a
     * body is parsed into mUser, saved and followed by completeLogin.
     */
    private void getUser_2() {

        if (etxtEmail.getText() != null) {

            String username = etxtEmail.getText().toString().trim();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getUser(siteId, username).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.errorBody() != null) {
                        try {
                            JsonObject object = (JsonObject) JsonParser.parseString(response.errorBody().string());
                            handleError(object);
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                    if (response.body() != null) {
                        mUser = GSONManager.getInstance().model(response.body(), UserModel.class);
                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                        mEditor.putString("user", new Gson().toJson(mUser));
                        mEditor.apply();

                        completeLogin();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    error();
                }
            });
        }
    }

    /**
     * Writes the user, both tokens, the typed email and password, and an empty last_search to
     * preferences, then starts moving the cart onto the account. Nothing happens if mUser is null.
     */
    private void completeLogin() {
        if (mUser != null) {
            String username = etxtEmail.getText().toString().trim();
            String password = etxtPassword.getText().toString().trim();
            SharedPreferences.Editor mEditor = mSharedPreferences.edit();
            mEditor.putString("user", new Gson().toJson(mUser));
            mEditor.putString("access_token", access_token);
            mEditor.putString("token_type", token_type);
            mEditor.putString("email", username);
            mEditor.putString("password", password);
            mEditor.putString("last_search", "");
            mEditor.apply();

            Log.i("Login:", "complete");

            getFirstCurrentCart();
        }
    }

    /**
     * First step of the cart merge: fetches the signed-in user's current cart, saves it under
     * user_cart and continues with setDeliveryMethod. A failure hides the progress and the chain
     * stops there.
     */
    private void getFirstCurrentCart() {
        String user_id = "anonymous";

        if (mUser != null && mUser.getUid() != null) {
            user_id = mUser.getUid();
        }

        // The previous cart's guid is captured before mCart is replaced below, so setUserToCart
        // can name the cart to restore from.
        if (mCart != null && mCart.getGuid() != null) {
            beforeCartId = mCart.getGuid();
        }

        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String fields = "FULL";

        ServiceConnector.getInstance().service().getCurrentCart(siteId, user_id, fields).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.body() != null) {
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                    SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                    mEditor.putString("user_cart", new Gson().toJson(cartModel));
                    mEditor.apply();
                    mCart = cartModel;
                    setDeliveryMethod();
                } else {
                    createCart();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Creates an empty cart for the user and continues to setDeliveryMethod just as a fetched cart
     * would. beforeCartId is refreshed from whatever mCart holds at this point, and no progress of
     * its own is shown.
     */
    private void createCart() {
        String user_id = "anonymous";

        if (mUser != null && mUser.getUid() != null) {
            user_id = mUser.getUid();
        }

        if (mCart != null && mCart.getGuid() != null) {
            beforeCartId = mCart.getGuid();
        }
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().createCart(siteId, user_id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                    SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                    mEditor.putString("user_cart", new Gson().toJson(cartModel));
                    mEditor.apply();
                    mCart = cartModel;
                    setDeliveryMethod();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Sends the saved area code, or an empty one if none is saved, to the cart, addressed by code
     * for a signed-in user or by guid for a guest. A response of any status continues to
     * setUserToCart; a failure only logs and hides the progress.
     */
    private void setCartArea() {
        if (mCart != null) {
            String user_id = "anonymous";

            if (mUser != null) {
                user_id = mUser.getUid();
            }
            String cart_id = mCart.getGuid();

            if (mUser != null) {
                cart_id = mCart.getCode();
            }
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            String areaCode = mSharedPreferences.getString("selected_area_code", "");

            String finalCardId = cart_id;
            ServiceConnector.getInstance().service().setAreaToCart(siteId, user_id, cart_id, areaCode).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.i("MainActivity", "cart_created_area :" + finalCardId);
                    setUserToCart();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.i("MainActivity", "cart_created_area :" + finalCardId);
                    hideProgress();
                }
            });
        }
    }

    private void setDeliveryMethod() {
        Constants.iSCartUpdateNeeded = true;

        // Builds the delivery choice from preferences, with home delivery as the default. Home and
        // express delivery use the selected area code; click-and-collect uses the saved store and
        // its area. Any other stored mode sends a model with nothing set.
        String delivery = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
        if (mCart != null) {
            DeliveryMethodAndPreferenceModel model = new DeliveryMethodAndPreferenceModel();
            String areaCode = mSharedPreferences.getString("selected_area_code", "");
            String storeName = mSharedPreferences.getString("delivery_mode_store", "");
            String storeAreaCode = mSharedPreferences.getString("delivery_mode_store_area", "");
            switch (delivery) {
                case "EXPRESS_DELIVERY":
                case "HOME_DELIVERY":
                    model.setDeliveryMethod(delivery);
                    model.setAreaCode(areaCode);
                    break;
                case "CLICK_N_COLLECT":
                    model.setDeliveryMethod(delivery);
                    model.setAreaCode(storeAreaCode);
                    model.setStoreId(storeName);
                    break;
            }
            String user_id = "anonymous";
            if (mUser != null) {
                user_id = mUser.getUid();
            }
            // This local cartId shadows the field of the same name and holds the cart code, not
            // the guid.
            String cartId = "";
            if (mCart != null) {
                cartId = mCart.getCode();
            }
            showProgress();

            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().updateDeliveryMethodAndPreferenceInCart(siteId, user_id, cartId, "DEFAULT", model).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Success and failure run the same steps: the saved delivery_slot is dropped
                    // and the merge goes on, so a failed delivery update does not stop sign-in.
                    SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                    mEditor.remove("delivery_slot");
                    mEditor.apply();
                    setUserToCart();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                    mEditor.remove("delivery_slot");
                    mEditor.apply();
                    setUserToCart();
                }
            });
        }
    }

    /**
     * Asks the server to restore beforeCartId into the user's cart. mUser and mCart must both be
     * non-null, since both are dereferenced without a check. An error body closes the screen after
     * handleError; a body continues to getCurrentCart.
     */
    private void setUserToCart() {
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().setRestoreCartForUser(siteId, mUser.getUid(), "FULL", beforeCartId, mCart.getGuid()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.errorBody() != null) {
                    hideProgress();
                    try {
                        JsonObject object = (JsonObject) JsonParser.parseString(response.errorBody().string());
                        handleError(object);
                        finish();
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                if (response.body() != null) {
                    getCurrentCart();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                error();
            }
        });
    }

    private void showCart() {
        Intent intent = new Intent(this, CartActivity.class);
        startActivity(intent);
    }


    /**
     * Last step of the merge. With a body it saves the cart and sets completeProceed. It then
     * opens the cart screen when fromFunc is CheckOut, or closes this screen otherwise. Without a
     * body it calls createCart, which runs setDeliveryMethod, setUserToCart and this method again.
     */
    private void getCurrentCart() {
        Constants.iSCartUpdateNeeded = true;
        String user_id = "anonymous";
        if (mUser != null) {
            user_id = mUser.getUid();
        }
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCurrentCart(siteId, user_id, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    hideProgress();
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                    SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                    mEditor.putString("user_cart", new Gson().toJson(cartModel));
                    mEditor.apply();
                    mCart = cartModel;
                    completeProceed = true;

                    if (fromFunc != null) {
                        if (fromFunc.equalsIgnoreCase("CheckOut")) {
                            // This screen stays open beneath the cart screen in this case.
                            showCart();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }

                } else {
                    createCart();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 3001 with RESULT_OK goes on: the user saved by registration is read back
        // and the merge starts with getFirstCurrentCart. Request 3001 with any other result does
        // nothing. Every other request code, including 1001 from onContinue, finishes this screen
        // whatever the result.
        if (requestCode == 3001) {
            if (resultCode == RESULT_OK) {
                mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);

                String userString = mSharedPreferences.getString("user", "");
                if (!userString.equalsIgnoreCase("")) {
                    UserModel userModel = new Gson().fromJson(userString, UserModel.class);
                    if (userModel != null) {
                        mUser = userModel;
                    }
                }

                getFirstCurrentCart();
            }
        } else {
            finish();
        }
    }


    @OnClick(R.id.btnBackArrow)
    public void onBack() {
        // Closes the screen without touching the cart or the session.
        finish();
    }

    //Not Rquire
    @Override
    public void onPaymentTypeSelected(String paymentType) {

    }

    //Not Rquire
    @Override
    public void ontEWalletTransactionStatusCheck() {

    }

    //Not Rquire
    @Override
    public void removePromotionFromCart() {

    }

    @Override
    public void onCancelGiftCoupon(GiftCardTransaction giftCardTransaction) {
        // Called by the applied-coupon adapter set up in setDetailAdapter.
        cancelGiftCoupon(giftCardTransaction);
    }


    private void cancelGiftCoupon(GiftCardTransaction transaction) {

        showProgress();

        // The cancel request is built from the transaction's cancel amount, card number, original
        // approval code, batch number, transaction id and entry code.
        CancelRedeemGiftCardRequestModel requestModel = new CancelRedeemGiftCardRequestModel(transaction.getCancelAmount(), transaction.getCardNumber(),
                transaction.getOriginalApprovalCode(), transaction.getOriginalBatchNumber(), transaction.getOriginalTransactionId(), transaction.getTransactionEntryCode());

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        // This local access_token is read from preferences and shadows the field set during login.
        String access_token = mSharedPreferences.getString("access_token", "");
        String cardCode = mCart.getCode();

        ServiceConnector.getInstance().service().cancelRedeemGiftCard(siteId, access_token, cardCode, requestModel).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Any response, error statuses included, hides the progress and reloads through
                // getCart(); a failure only hides the progress and leaves the summary as it was.
                hideProgress();

                getCart();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }


    //Not Rquire
    @Override
    public void onApplySodexo(String amountString) {

    }

    //Not Rquire
    @Override
    public void onApplyGiftCoupon(ApplyGiftCardRequestModel giftCardRequestModel) {

    }

    //Not Rquire
    @Override
    public void cancelSodexo() {

    }

}
