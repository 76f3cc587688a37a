/*
 * Runs a three-page checkout, from shipping and method choice through payment to confirmation,
 * around one cart the server identifies by the intent's cart id. The cart is loaded on start and
 * drawn in a slide-up order summary. Continue then validates the chosen addresses or pickup mode
 * and runs a chain of Retrofit calls: serviceability check, billing address, delivery method,
 * shipping address, cart reload and reservation check. Each call starts the next from its
 * callback, so the order is fixed by those callbacks, and the chain ends by moving the pager to
 * the payment page. Results from the payment, slot and scanner screens come back through
 * onActivityResult, and a completed payment loads the order onto the confirmation page. The state
 * shared along the way is mCart, mUser and a private preferences file that caches the user and
 * cart JSON plus the selected area, city and delivery mode; several steps re-read it instead of
 * trusting the fields.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvara.commerce.adapters.AppliedGiftCouponsOrderSummaryAdapter;
import com.evvara.commerce.adapters.CartDetailAdapter;
import com.evvara.commerce.adapters.PurchaseProcessPagerAdapter;
import com.evvara.commerce.dialogs.ClickNCollectUserDialog;
import com.evvara.commerce.fragments.PurchaseConfirmationFragment;
import com.evvara.commerce.fragments.PurchasePaymentFragmentWithVerticalPanel;
import com.evvara.commerce.models.AddressModel;
import com.evvara.commerce.models.ApplyGiftCardRequestModel;
import com.evvara.commerce.models.AreaModel;
import com.evvara.commerce.models.AvailibilityModel;
import com.evvara.commerce.models.CancelRedeemGiftCardRequestModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.CyberSourceModel;
import com.evvara.commerce.models.CyberSourceParamatersEntryModel;
import com.evvara.commerce.models.DeliveryMethodAndPreferenceModel;
import com.evvara.commerce.models.GiftCardTransaction;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.NonServicableProductModel;
import com.evvara.commerce.models.OrderDetailModel;
import com.evvara.commerce.models.PreferenceModel;
import com.evvara.commerce.models.PriceModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.models.ReservationResultModel;
import com.evvara.commerce.models.SaveClickNCollectDataModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.UserPreferenceModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.modules.LuluPreferencesManager;
import com.evvara.commerce.paymentservice.RestPaymentClient;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.utils.listeners.PaymentTypeSelectedListener;
import com.evvara.commerce.view.BarCodeScannerActivity;
import com.evvara.commerce.view.CustomViewPager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the PaymentTypeSelectedListener for the page fragments and the applied-coupon adapter;
 * of the listener callbacks, only onCancelGiftCoupon does any work here.
 */
public class PurchaseProcessActivity extends BaseActivity implements
        PaymentTypeSelectedListener {

    /**
     * Intent extra key for the cart id; getCart, postOrder and the later cart reloads all use that
     * id.
     */
    public static String CART_ID = "cart_id";
    /**
     * Intent extra key; when its value is exactly "ok", the first successful cart load places the
     * order through postOrder instead of drawing the summary.
     */
    public static String COMPLETE = "complete";
    /**
     * Result extra key that carries the order code back from the payment screens; onActivityResult
     * passes it to getOrder.
     */
    public static String ORDER_ID = "order_id";
    /**
     * Result extra key that holds a message to toast when a payment screen returns
     * RESULT_CANCELED.
     */
    public static String ERROR_MSG = "error_msg";
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.vPager)
    CustomViewPager vPager;
    @BindView(R.id.txtCartTotal)
    TextView txtCartTotal;
    @BindView(R.id.btnContinue)
    RelativeLayout btnContinue;
    @BindView(R.id.layoutTotal)
    CardView layoutTotal;
    @BindView(R.id.viewShipping)
    View viewShipping;
    @BindView(R.id.viewShippingPayment)
    View viewShippingPayment;
    @BindView(R.id.viewPayment)
    View viewPayment;
    @BindView(R.id.viewPaymentConfirmation)
    View viewPaymentConfirmation;
    @BindView(R.id.viewConfirmation)
    View viewConfirmation;
    @BindView(R.id.txtPromotion)
    TextView txtPromotion;
    @BindView(R.id.layoutOrder)
    RelativeLayout layoutOrder;
    @BindView(R.id.rViewDetail)
    RecyclerView rViewDetail;
    @BindView(R.id.imgUpDown)
    ImageView imgUpDown;
    @BindView(R.id.recievedCouponsLayout)
    LinearLayout recievedCouponsLayout;
    @BindView(R.id.layout_food_card_paid_detail)
    RelativeLayout layout_food_card_paid_detail;
    @BindView(R.id.subtotal)
    TextView subtotal;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.total_paid)
    TextView total_paid;
    @BindView(R.id.total_payable)
    TextView total_payable;
    @BindView(R.id.food_card_amount_txt)
    TextView food_card_amount_txt;
    @BindView(R.id.recycler_applied_gift_coupons)
    RecyclerView recycler_applied_gift_coupons;
    @BindView(R.id.delivery)
    TextView delivery;
    @BindView(R.id.promotion_applied)
    TextView promotion_applied;
    @BindView(R.id.layout_paid_detail)
    LinearLayout layout_paid_detail;
    @BindView(R.id.paid_imgUpDown)
    ImageView paid_imgUpDown;
    @BindView(R.id.order_summary_close)
    ImageView order_summary_close;
    @BindView(R.id.cancel_food_card_img)
    ImageView cancel_food_card_img;
    @BindView(R.id.paid_layout)
    LinearLayout paid_layout;
    @BindView(R.id.total_paid_layout)
    RelativeLayout total_paid_layout;
    @BindView(R.id.promotion_applied_layout)
    RelativeLayout promotion_applied_layout;
    @BindView(R.id.paid_title)
    RelativeLayout paid_title;
    @BindView(R.id.minimumPriceText)
    TextView minimumPriceText;
    @BindView(R.id.minimumPriceLayout)
    RelativeLayout minimumPriceLayout;
    /**
     * Built anew in setFragments around purchaseConfirmationFragment, so that postOrder and
     * getOrder can hand the finished order to the page the pager shows at index 2.
     */
    PurchaseProcessPagerAdapter mAdapter;
    /**
     * Read once from the intent and never changed. The address and method steps address the cart
     * by mCart's guid or code instead.
     */
    private String cartId;
    private String complete;
    private UserModel mUser;
    /**
     * The billing address, the shipping address, the pickup mode and the store area are filled in
     * through the public setters below and only read when Continue is tapped. For pickup mode,
     * "Self_Pickup" and "Taxi_Pickup" are matched ignoring case, and the empty default makes
     * Continue ask for a pickup method.
     */
    private AddressModel billingAddress;
    private AddressModel shippingAddress;
    private String pickUpMode = "";
    private String storeArea = "";
    /**
     * Inverted flag: true means the order summary panel is hidden and the next tap on the total
     * bar will open it.
     */
    private boolean mIsOpen = true;
    /**
     * Replaced after every cart reload and by changeCart. Many steps read getGuid or getCode from
     * it without a null check, so they need a cart to have loaded first.
     */
    private CartModel mCart;
    private List<UserPreferenceModel> mPreferences;
    private Display mDisplay;
    AlertDialog alertDialog;
    List<GroupedEntry> mGroups = new ArrayList<>();
    /**
     * Set to false on the confirmation page so that closing the keyboard does not bring the total
     * bar back.
     */
    private boolean isOrderSummaryOpenable = true;
    /**
     * Once an order is loaded, both back paths restart MainActivity and clear the task instead of
     * returning to the cart.
     */
    private boolean isOrderCompleted = false;
    /**
     * Holds the fields of the payment form post. Each put replaces the earlier value for the same
     * key, so a later call on the same activity overwrites the card fields rather than duplicating
     * them.
     */
    HashMap<String, String> mParameters = new HashMap<>();
    private PurchaseConfirmationFragment purchaseConfirmationFragment;
    public boolean isSOP = false;
    /**
     * The cart's delivery method as loaded from the server. It chooses the Continue branch and the
     * payment branch; an empty value matches no case, so Continue then does nothing.
     */
    private String luluDeliveryMethod = "";
    /**
     * Set once the pickup data has been saved to the cart, so later Continue taps and slot results
     * skip saving and go straight to the serviceability check.
     */
    private boolean clickNCollectDataSaved = false;
    public SharedPreferences mSharedPreferences;
    private boolean isFromSavedCart = false;
    /**
     * Set when the stored area code differs from the shipping address area code. It forces slot
     * selection before payment for home and express delivery.
     */
    private boolean isDeliveryAreaChanged = false;
    /**
     * Remembers that payment should open as soon as the slot screen (request 9990) returns a saved
     * slot.
     */
    private boolean showPayment = false;
    /**
     * Counts failed initial cart loads. Each failure adds one and retries until the count reaches
     * 4, so three failures retry and the fourth gives up and returns to MainActivity.
     */
    private int cartAPICount = 0;
    /**
     * Debounce flag: it stays true for 2000 ms after a tap, and taps that arrive in that window
     * are ignored.
     */
    private boolean isSaveButtonClicked = false;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_process_purchase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences file holds the JSON-cached user and cart plus the selected country, area
        // and site id that every request below reads.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        cartId = getIntent().getStringExtra(CART_ID);
        isFromSavedCart = getIntent().getBooleanExtra("isFromSavedCart", false);
        complete = getIntent().getStringExtra(COMPLETE);

        // An empty string means no user is stored; mUser then stays null and requests use the
        // "anonymous" id.
        String user = mSharedPreferences.getString("user", "");
        if (!user.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel userModel = gson.fromJson(user, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
            }
        }

        String cart = mSharedPreferences.getString("user_cart", "");
        if (!cart.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            CartModel cartModel = gson.fromJson(cart, CartModel.class);
            if (cartModel != null) {
                mCart = cartModel;
            }
        }

        // The display height is only used as the slide distance of the summary animations.
        mDisplay = getWindowManager().getDefaultDisplay();
        mPreferences = LuluPreferencesManager.getInstance().getUserPreferences();

        updateUI();
    }

    private void updateUI() {
        setKeyboardVisibilityListener();
        // Resetting the counter gives each fresh load its full number of attempts.
        cartAPICount = 0;
        getCart();
    }

    private void getCart() {

        // The user and cart are re-read from preferences because getCart is also called again
        // after a coupon or food-card cancel, when other screens may have updated the cache.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user = mSharedPreferences.getString("user", "");
        if (!user.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel userModel = gson.fromJson(user, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
            }
        }

        String cart = mSharedPreferences.getString("user_cart", "");
        if (!cart.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            CartModel cartModel = gson.fromJson(cart, CartModel.class);
            if (cartModel != null) {
                mCart = cartModel;
            }
        }

        String id = "anonymous";
        if (mUser != null) {
            id = mUser.getUid();
        }

        // A guest's cart is loaded as "anonymous" with its guid, as the rest of the checkout
        // addresses it. Without a cart id (or a stored user's id) there is nothing to load, so the
        // user goes back to MainActivity with the task cleared.
        if (cartId != null && !cartId.equalsIgnoreCase("") && id != null && !id.equalsIgnoreCase("")) {
            showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            // Asks for the "FULL" field set of the cart, which feeds the totals, grouped entries
            // and gift-card lists drawn below.
            ServiceConnector.getInstance().service().getCart(siteId, id, cartId, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    hideProgress();
                    // A 401 is treated as an expired session: the splash screen starts and every
                    // activity in the task is finished.
                    if (response.code() == 401) {
                        hideProgress();
                        startActivity(new Intent(PurchaseProcessActivity.this, SplashActivity.class));
                        finishAffinity();
                    } else if (response.body() != null) {
                        // The response is cached under "user_cart" before anything else, because
                        // setFragments re-reads the cart from preferences rather than from this
                        // variable.
                        CartModel cart = GSONManager.getInstance().model(response.body(), CartModel.class);

                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("user_cart", new Gson().toJson(cart));
                        editor.apply();

                        mCart = cart;
                        // The cached method is replaced only when the cart carries a non-empty
                        // one, so a blank server value keeps whatever was set before.
                        if (mCart.getLuluDeliveryMethod() != null && !mCart.getLuluDeliveryMethod().equals("")) {
                            luluDeliveryMethod = mCart.getLuluDeliveryMethod();
                        }

                        // With no time slot on the cart, the locally remembered slot is dropped so
                        // it cannot be shown as if it were still reserved.
                        if (cart.getDeliveryTimeSlot() == null || cart.getDeliveryTimeSlot().equals("")) {

                            SharedPreferences.Editor editor1 = mSharedPreferences.edit();
                            editor1.remove("delivery_slot");
                            editor1.apply();

                        }
                        // The pager adapter is rebuilt on every successful load, including the
                        // reloads after cancelling a coupon or the food-card amount.
                        setFragments();
                        // When the intent asked to complete, the order is placed right away and
                        // the summary is not drawn; otherwise the totals, item list and
                        // minimum-order rule are applied.
                        if (complete != null && complete.equals("ok")) {
                            postOrder();
                        } else {
                            setCartDetails();
                            setDetailAdapter();
                            setRecievedCoupons();
                            setMinimumValueForCart();
                        }

                    } else {
                        // retry a few times before giving up on loading the cart
                        cartAPICount += 1;
                        if (cartAPICount >= 4) {
                            toast(Constants.ERROR_MESSAGE);
                            Intent intent = new Intent(PurchaseProcessActivity.this, MainActivity.class);
                            startActivity(intent);
                            finishAffinity();
                        } else {
                            getCart();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    // A transport failure counts toward the same limit as an empty body: attempts
                    // 1 to 3 retry and the fourth failure gives up.
                    cartAPICount += 1;
                    if (cartAPICount >= 4) {
                        toast(Constants.ERROR_MESSAGE);
                        Intent intent = new Intent(PurchaseProcessActivity.this, MainActivity.class);
                        startActivity(intent);
                        finishAffinity();
                    } else {
                        getCart();
                    }

                }
            });
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        }
    }

    /**
     * Toggles the order summary. Opening slides it up from one display height below and turns the
     * arrow 180 degrees; closing reverses both.
     */
    @OnClick(R.id.layoutTotal)
    public void onDetail() {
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

    /**
     * Once an order exists, back leads to a fresh MainActivity instead of returning to the cart
     * screens.
     */
    @Override
    public void onBackPressed() {
        if (isOrderCompleted) {
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.backContainer)
    public void onBack() {
        if (isOrderCompleted) {
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        } else {
            finish();
        }
    }

    /**
     * Validates what the current delivery method needs and then starts the chain that ends on the
     * payment page. For home delivery, both addresses lead to nonServiceableProducts, then billing
     * address, delivery method, shipping address, cart reload and reservation check.
     */
    @OnClick(R.id.btnContinue)
    public void onContinue() {
        if (CommonUtills.isNetworkAvailable(this)) {
            switch (luluDeliveryMethod) {
                case "HOME_DELIVERY":
                    if (billingAddress != null && shippingAddress != null) {
                        Constants.iSCartUpdateNeeded = true;
                        nonServiceableProducts(shippingAddress);
                    } else {
                        toast("Please select shipping and billing addresses to continue payment.");
                    }
                    break;
                case "CLICK_N_COLLECT":
                    // Self pickup needs only a billing address, because the store area takes the
                    // place of a shipping address in the serviceability check.
                    if (pickUpMode.equalsIgnoreCase("Self_Pickup")) {
                        if (billingAddress != null) {
                            if (clickNCollectDataSaved) {
                                Constants.iSCartUpdateNeeded = true;
                                nonServiceableProductsForSelfPickUp(storeArea);
                            } else {
                                if (CommonUtills.isNetworkAvailable(this)) {
                                    String user = mSharedPreferences.getString("user", "");
                                    if (!user.equalsIgnoreCase("")) {
                                        Gson gson = new Gson();
                                        UserModel userModel = gson.fromJson(user, UserModel.class);
                                        if (userModel != null) {
                                            mUser = userModel;
                                        }
                                    }
                                    // Until the pickup data is saved, a dialog gathers the pickup
                                    // details for the stored user before anything is sent.
                                    ClickNCollectUserDialog dialog = new ClickNCollectUserDialog(this, mUser);
                                    dialog.show();
                                } else {
                                    toast("No Internet Connection");

                                }
                            }
                        } else {
                            toast("Please select billing address to continue payment.");
                        }
                    } else if (pickUpMode.equalsIgnoreCase("Taxi_Pickup")) {
                        if (billingAddress != null && shippingAddress != null) {
                            if (clickNCollectDataSaved) {
                                Constants.iSCartUpdateNeeded = true;
                                nonServiceableProducts(shippingAddress);
                            } else {
                                saveClickNCollectData("", "", true, false);
                            }
                        } else {
                            toast("Please select shipping and billing addresses to continue payment.");
                        }
                    } else {
                        toast("Please select Pickup method to continue payment.");
                    }
                    break;
                // Express delivery first confirms that the shipping address area supports express
                // service, and only then checks serviceable products.
                case "EXPRESS_DELIVERY":
                    if (billingAddress != null && shippingAddress != null) {
                        Constants.iSCartUpdateNeeded = true;
                        checkAreaExpressDeliverable(shippingAddress);
                    } else {
                        toast("Please select shipping and billing addresses to continue payment.");
                    }
                    break;
                default:
                    break;
            }
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * A second tap within 2000 ms is ignored. The check cancels the food-card payment only when
     * the amount paid by card exceeds its redemption price.
     */
    @OnClick(R.id.cancel_food_card_img)
    public void cancel_food_card_img_btn() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                checkSodexoValidity(mCart);
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Shows or hides the breakdown of amounts already paid and turns its arrow to match.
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
     * Public setters that the page fragments can call; the values are only read when Continue is
     * tapped.
     */
    public void setBillingAddress(AddressModel billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setShippingAddress(AddressModel shippingAddress) {
        this.shippingAddress = shippingAddress;
    }


    public void setPickUpMode(String pickUpMode) {
        this.pickUpMode = pickUpMode;
    }

    public void setPickStoreAreaForCart(String storeArea) {
        this.storeArea = storeArea;
    }

    /**
     * Moves the layout from one display height below its place up to its place over 500 ms. For
     * example, with an 1800 px display it starts 1800 px down. Because fillAfter is false, where
     * it ends up depends on the visibility the caller sets.
     */
    private void slideUpAnimation(RelativeLayout layout) {
        int displayHeight = mDisplay.getHeight();
        TranslateAnimation anim = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                displayHeight,     // fromYDelta
                0f);               // toYDelta
        anim.setDuration(500);
        anim.setFillAfter(false);

        layout.startAnimation(anim);
    }

    /**
     * Mirrors slideUpAnimation, moving from the layout's place down by one display height over 500
     * ms. The callers set the layout GONE right after starting it.
     */
    private void slideDownAnimation(RelativeLayout layout) {
        int displayHeight = mDisplay.getHeight();
        TranslateAnimation anim = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                displayHeight);    // toYDelta
        anim.setDuration(500);
        anim.setFillAfter(false);

        layout.startAnimation(anim);
    }

    /**
     * Hides the total bar while the soft keyboard is open, and brings it back on close only while
     * the summary is allowed, which is every page except confirmation.
     */
    private void setKeyboardVisibilityListener() {
        KeyboardVisibilityEvent.setEventListener(
                this, isOpen -> {
                    if (isOpen) {
                        layoutTotal.setVisibility(View.GONE);
                    } else {
                        if (isOrderSummaryOpenable) {
                            layoutTotal.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * When mCart is present, the second setText overwrites the first, so the bar shows the
     * currency code plus the amount still to be paid rather than the formatted cart total.
     */
    private void setCartDetails() {
        if (mCart != null) {
            if (txtCartTotal != null) {
                txtCartTotal.setText(Html.fromHtml(mCart.getTotalPrice().getFormattedValue()));
            }
        }

        String currencyType = "";
        if (mCart != null) {
            if (mCart.getTotalPrice() != null) {
                currencyType = mCart.getTotalPrice().getCurrencyIso();
            }

            if (txtCartTotal != null) {
                txtCartTotal.setText(currencyType + " " + setPriceFormat(mCart.getAmountTobePaid()));
            }
        }
    }

    /**
     * Fills the summary panel from mCart after setCartGroupedPrices has replaced it. The item
     * groups drive the detail list. The subtotal, delivery, total and discount strings are parsed
     * with Float.parseFloat and shown with the total's currency code.
     */
    private void setDetailAdapter() {
        mCart = setCartGroupedPrices(mCart);

        mGroups = mCart.getGroupedEntries();

        if (rViewDetail != null) {
            rViewDetail.setLayoutManager(new LinearLayoutManager(this));
            CartDetailAdapter mAdapter = new CartDetailAdapter(this, mGroups);
            rViewDetail.setAdapter(mAdapter);
        }

        String currencyType = "";

        if (mCart != null) {
            if (mCart.getTotalPrice() != null) {
                currencyType = mCart.getTotalPrice().getCurrencyIso();
            }
        }

        if (mCart != null) {
            if (mCart.getSubTotal() != null) {
                subtotal.setText(currencyType + " " + setPriceFormat(Float.parseFloat(mCart.getSubTotal().getValue())));
            }
        }

        if (mCart != null) {
            if (mCart.getDeliveryCost() != null) {
                delivery.setText(currencyType + " " + setPriceFormat(Float.parseFloat(mCart.getDeliveryCost().getValue())));
            }
        }

        if (mCart != null) {
            if (mCart.getTotalPrice() != null) {
                total.setText(currencyType + " " + setPriceFormat(Float.parseFloat(mCart.getTotalPrice().getValue())));
            }
        }


        // The discount row is shown whenever the cart carries a discount price, even when its
        // value is zero.
        if (mCart != null) {
            if (mCart.getTotalDiscounts() != null) {
                promotion_applied_layout.setVisibility(View.VISIBLE);
                promotion_applied.setText(currencyType + " " + setPriceFormat(Float.parseFloat(mCart.getTotalDiscounts().getValue())));
            } else {
                promotion_applied_layout.setVisibility(View.GONE);
            }
        }

        if (mCart != null) {
            total_paid.setText(currencyType + " " + setPriceFormat(mCart.getAmountPaid()));
        }
        if (mCart != null) {
            total_payable.setText(currencyType + " " + setPriceFormat(mCart.getAmountTobePaid()));
        }

        // The paid section appears only when something has already been paid, and the food-card
        // row only when the food-card paid amount is above zero.
        if (mCart != null) {
            if (mCart.getAmountPaid() > 0) {
                paid_layout.setVisibility(View.VISIBLE);
            } else {
                paid_layout.setVisibility(View.GONE);
            }
            if (mCart.getSodexoPaidAmount() > 0) {
                layout_food_card_paid_detail.setVisibility(View.VISIBLE);
                if (mCart != null) {
                    if (mCart.getTotalPrice() != null) {
                        food_card_amount_txt.setText(currencyType + " " + setPriceFormat(mCart.getSodexoPaidAmount()));
                    }
                }
            } else {
                layout_food_card_paid_detail.setVisibility(View.GONE);
            }
        }


        if (mCart != null) {
            List<GiftCardTransaction> list = mCart.getGiftCardTransactions();
            if (list != null && list.size() > 0) {
                recycler_applied_gift_coupons.setVisibility(View.VISIBLE);
                final AppliedGiftCouponsOrderSummaryAdapter mAdapter;
                // The adapter is given this activity as its listener, so cancelling a coupon row
                // comes back through onCancelGiftCoupon.
                mAdapter = new AppliedGiftCouponsOrderSummaryAdapter(this, list, currencyType, this);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recycler_applied_gift_coupons.setLayoutManager(mLayoutManager);
                recycler_applied_gift_coupons.setAdapter(mAdapter);
            } else {
                recycler_applied_gift_coupons.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates the pager and its adapter from the user and cart cached in preferences. Any
     * exception is only printed, which leaves the pager without an adapter.
     */
    private void setFragments() {
        try {
            mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            String user = mSharedPreferences.getString("user", "");
            if (!user.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                UserModel userModel = gson.fromJson(user, UserModel.class);
                if (userModel != null) {
                    mUser = userModel;
                }
            }

            String cart = mSharedPreferences.getString("user_cart", "");
            if (!cart.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                CartModel cartModel = gson.fromJson(cart, CartModel.class);
                if (cartModel != null) {
                    mCart = cartModel;
                }
            }
            purchaseConfirmationFragment = new PurchaseConfirmationFragment();
            mAdapter = new PurchaseProcessPagerAdapter(getSupportFragmentManager(), this, purchaseConfirmationFragment, cartId, complete, mUser);
            vPager.setAdapter(mAdapter);
            // Swiping is turned off, so pages change only through setCurrentItem calls from the
            // checkout chain and the order callbacks.
            vPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
            // Keeps up to three pages on each side of the current one alive, so the payment
            // fragment that onActivityResult looks up already exists.
            vPager.setOffscreenPageLimit(3);

            vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {

                }

                // Updates the three-step indicator: page 0 is shipping, 1 is payment and 2 is
                // confirmation. Continue is visible only on page 0, and page 2 hides the total bar
                // and blocks the summary from reopening.
                @Override
                public void onPageSelected(int pos) {
                    switch (pos) {
                        case 0:
                            viewShipping.setBackgroundResource(R.drawable.bg_oval_green_solid);
                            viewShippingPayment.setBackgroundResource(R.color.colorGray2);
                            viewPayment.setBackgroundResource(R.drawable.bg_oval_dark_gray_solid);
                            viewPaymentConfirmation.setBackgroundResource(R.color.colorGray2);
                            viewConfirmation.setBackgroundResource(R.drawable.bg_oval_dark_gray_solid);
                            btnContinue.setVisibility(View.VISIBLE);
                            layoutTotal.setVisibility(View.VISIBLE);
                            isOrderSummaryOpenable = true;
                            break;
                        case 1:
                            viewShipping.setBackgroundResource(R.drawable.bg_oval_green_solid);
                            viewShippingPayment.setBackgroundResource(R.color.colorGreen);
                            viewPayment.setBackgroundResource(R.drawable.bg_oval_green_solid);
                            viewPaymentConfirmation.setBackgroundResource(R.color.colorGray2);
                            viewConfirmation.setBackgroundResource(R.drawable.bg_oval_dark_gray_solid);
                            btnContinue.setVisibility(View.GONE);
                            layoutTotal.setVisibility(View.VISIBLE);
                            isOrderSummaryOpenable = true;
                            break;
                        case 2:
                            viewShipping.setBackgroundResource(R.drawable.bg_oval_green_solid);
                            viewShippingPayment.setBackgroundResource(R.color.colorGreen);
                            viewPayment.setBackgroundResource(R.drawable.bg_oval_green_solid);
                            viewPaymentConfirmation.setBackgroundResource(R.color.colorGreen);
                            viewConfirmation.setBackgroundResource(R.drawable.bg_oval_green_solid);
                            layoutTotal.setVisibility(View.GONE);
                            vPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                            isOrderSummaryOpenable = false;
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the pickup choice to the cart and, on success, continues the checkout it belongs to.
     * When both flags are passed, selfPickUp wins. It reads mUser.getUid directly, so a stored
     * user is expected.
     */
    public void saveClickNCollectData(String deliveryDate, String deliverySlot, boolean pickUpByTaxi, boolean selfPickUp) {
        if (CommonUtills.isNetworkAvailable(this)) {
            String cartId = this.cartId;

            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().saveClickNCollectData(siteId, mUser.getUid(), cartId, "FULL", new SaveClickNCollectDataModel(deliveryDate, deliverySlot, pickUpByTaxi, selfPickUp)).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.body() != null) {
                        clickNCollectDataSaved = true;
                        if (selfPickUp) {
                            Constants.iSCartUpdateNeeded = true;
                            nonServiceableProductsForSelfPickUp(storeArea);
                        } else if (pickUpByTaxi) {
                            Constants.iSCartUpdateNeeded = true;
                            nonServiceableProducts(shippingAddress);
                        }
                    } else {
                        // An empty body or a failure leaves the flag false, so the next Continue
                        // tries to save again.
                        clickNCollectDataSaved = false;
                        toast(Constants.ERROR_MESSAGE);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    clickNCollectDataSaved = false;
                    toast(Constants.ERROR_MESSAGE);
                }
            });
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Looks up the shipping address's area, using the city code and the area name as the search
     * key, and proceeds only when the first match is express-serviceable. If the address has no
     * city code, nothing is sent and no message is shown.
     */
    private void checkAreaExpressDeliverable(AddressModel shippingAddress) {
        String country = mSharedPreferences.getString("selected_country", "AE");
        if (shippingAddress.getLuluCity() != null && shippingAddress.getLuluCity().getCode() != null) {
            String cityCode = shippingAddress.getLuluCity().getCode();
            String areaName = "";
            if (shippingAddress.getLuluArea() != null) {
                if (shippingAddress.getLuluArea().getName() != null) {
                    areaName = shippingAddress.getLuluArea().getName();
                }
            }
            AreaModel mAreaModel = new AreaModel();
            mAreaModel.setCountryIso(country);
            mAreaModel.setIsocode(cityCode);
            mAreaModel.setAreaSearchKey(areaName);

            showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getAreas(siteId, mAreaModel).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {
                        JsonArray array = null;
                        array = response.body().getAsJsonArray("luluAreas");

                        if (array != null && !array.isJsonNull()) {
                            List<AreaModel> areas = AreaModel.areasFromJSON(array);
                            if (areas.size() != 0) {
                                AreaModel mArea;
                                // Only the first area returned is considered, so the area name
                                // must find the intended area first.
                                mArea = areas.get(0);

                                if (mArea.getName() != null && !mArea.getName().equals("")) {
                                    if (mArea.isExpressServiceable()) {
                                        // The progress indicator stays up here because
                                        // nonServiceableProducts shows it again and carries on the
                                        // chain.
                                        nonServiceableProducts(shippingAddress);
                                    } else {
                                        hideProgress();
                                        toast("The selected address is not serviceable. Please select another Address!");
                                    }
                                } else {
                                    hideProgress();
                                    toast("Please select other Address");
                                }
                            } else {
                                hideProgress();
                                toast("Please select other Address");
                            }
                        } else {
                            hideProgress();
                            toast("Please select other Address");
                        }
                    } else {
                        hideProgress();
                        toast("Please select other Address");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    toast("Please select other area");
                }
            });
        }
    }

    /**
     * Asks the server which cart entries cannot be delivered to the shipping address's area, then
     * continues to the billing step. If shippingAddress is null, nothing happens.
     */
    private void nonServiceableProducts(AddressModel shippingAddress) {
        Constants.iSCartUpdateNeeded = true;
        if (shippingAddress != null) {
            String id = "anonymous";
            String cartCode = "";
            if (mUser != null) {
                if (mUser.getUid() != null) {
                    id = mUser.getUid();
                }
            }

            if (mCart != null) {
                if (mCart.getGuid() != null) {
                    cartCode = mCart.getGuid();
                }
            }

            // A signed-in user's cart is addressed by its code, which replaces the guid; guests
            // keep the guid and the "anonymous" id.
            if (mUser != null) {
                if (mCart != null) {
                    if (mCart.getCode() != null) {
                        cartCode = mCart.getCode();
                    }
                }
            }

            String shippingAddressAreaCode = "";
            String shippingAddressAreaName = "";
            String shippingAddressCityCode = "";
            String shippingAddressCityName = "";

            if (shippingAddress.getLuluArea() != null) {
                if (shippingAddress.getLuluArea().getCode() != null) {
                    shippingAddressAreaCode = shippingAddress.getLuluArea().getCode();
                }
            }

            if (shippingAddress.getLuluArea() != null) {
                if (shippingAddress.getLuluArea().getName() != null) {
                    shippingAddressAreaName = shippingAddress.getLuluArea().getName();
                }
            }

            if (shippingAddress.getLuluCity() != null) {
                if (shippingAddress.getLuluCity().getCode() != null) {
                    shippingAddressCityCode = shippingAddress.getLuluCity().getCode();
                }
            }

            if (shippingAddress.getLuluCity() != null) {
                if (shippingAddress.getLuluCity().getName() != null) {
                    shippingAddressCityName = shippingAddress.getLuluCity().getName();
                }
            }
            // Copied into final locals because the dialog lambda below runs after this method has
            // returned.
            final String finalShippingAddressAreaCode = shippingAddressAreaCode;
            final String finalShippingAddressAreaName = shippingAddressAreaName;
            final String finalShippingAddressCityCode = shippingAddressCityCode;
            final String finalShippingAddressCityName = shippingAddressCityName;

            showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().nonServicableProduct(siteId, id, cartCode, shippingAddressAreaCode).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {
                        NonServicableProductModel nonServicableProductModel = GSONManager.getInstance().model(response.body(), NonServicableProductModel.class);

                        if (nonServicableProductModel != null && nonServicableProductModel.getNonserviceableProducts() != null && nonServicableProductModel.getNonserviceableProducts().size() > 0) {
                            hideProgress();
                            // Counts are compared, not products. For example, a cart with 5
                            // entries and 5 products returned gets a blocking dialog with no way
                            // forward, while 2 returned products list their names with Cancel and
                            // Ok.
                            if (nonServicableProductModel.getNonserviceableProducts().size() == mCart.getEntries().size()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(PurchaseProcessActivity.this);
                                builder.setTitle("LuLu");
                                builder.setMessage("Sorry, None of the products in your cart are deliverable to the selected address. \nPlease change the delivery address to proceed to payment");
                                builder.setPositiveButton("Ok", null);
                                if (!isFinishing())
                                    builder.show();
                            } else {
                                String message = "";
                                message += "Below mentioned products are not deliverable in your area\n\n";

                                for (ProductModel productModel : nonServicableProductModel.getNonserviceableProducts()) {
                                    message += productModel.getName() + "\n";
                                }
                                message += "\nContinue will remove all non serviceable products\n";
                                AlertDialog.Builder builder = new AlertDialog.Builder(PurchaseProcessActivity.this);
                                builder.setTitle("LuLu");
                                builder.setMessage(message);
                                builder.setNegativeButton("Cancel", null);
                                // Ok stores the shipping address's area and city as the new
                                // selection and continues with the billing address. The message
                                // says the non-serviceable items will be removed, but this call
                                // does not remove them.
                                builder.setPositiveButton("Ok", (dialog, which) -> {
                                    String selected_country = mSharedPreferences.getString("selected_country", "AE");
                                    String selected_area_code = mSharedPreferences.getString("selected_area_code", "");
                                    // The comparison ignores case, so a stored "a1" and a shipping
                                    // code "A1" are not treated as a change and no slot selection
                                    // is forced.
                                    if (!selected_area_code.equalsIgnoreCase(finalShippingAddressAreaCode)) {
                                        isDeliveryAreaChanged = true;
                                    }
                                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                                    // For the "IN" country the city code is stored as the selected
                                    // city; other countries store the city name.
                                    if (selected_country.equals("IN")) {
                                        editor.putString("selected_city", finalShippingAddressCityCode);
                                    } else {
                                        editor.putString("selected_city", finalShippingAddressCityName);
                                    }
                                    editor.putString("selected_city_code", finalShippingAddressCityCode);
                                    editor.putString("selected_area", finalShippingAddressAreaName);
                                    editor.putString("selected_area_code", finalShippingAddressAreaCode);
                                    editor.apply();

                                    setBillingAddressToCart(billingAddress);
                                });
                                if (!isFinishing())
                                    builder.show();
                            }
                        } else {
                            // With no non-serviceable products, the selection is stored and the
                            // chain goes on without a dialog, and the progress indicator stays up
                            // for the next call.
                            String selected_country = mSharedPreferences.getString("selected_country", "AE");
                            String selected_area_code = mSharedPreferences.getString("selected_area_code", "");
                            if (!selected_area_code.equalsIgnoreCase(finalShippingAddressAreaCode)) {
                                isDeliveryAreaChanged = true;
                            }
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            if (selected_country.equals("IN")) {
                                editor.putString("selected_city", finalShippingAddressCityCode);
                            } else {
                                editor.putString("selected_city", finalShippingAddressCityName);
                            }
                            editor.putString("selected_city_code", finalShippingAddressCityCode);
                            editor.putString("selected_area", finalShippingAddressAreaName);
                            editor.putString("selected_area_code", finalShippingAddressAreaCode);
                            editor.apply();
                            setBillingAddressToCart(billingAddress);
                        }

                    } else {
                        hideProgress();
                        toast(Constants.ERROR_MESSAGE);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    toast(Constants.ERROR_MESSAGE);
                }
            });
        }
    }

    /**
     * Same serviceability check as nonServiceableProducts, but against the pickup store's area. It
     * does not change the stored area selection or isDeliveryAreaChanged.
     */
    private void nonServiceableProductsForSelfPickUp(String storeAreaCode) {
        Constants.iSCartUpdateNeeded = true;
        String id = "anonymous";
        String cartCode = "";
        if (mUser != null) {
            if (mUser.getUid() != null) {
                id = mUser.getUid();
            }
        }

        if (mCart != null) {
            if (mCart.getGuid() != null) {
                cartCode = mCart.getGuid();
            }
        }

        if (mUser != null) {
            if (mCart != null) {
                if (mCart.getCode() != null) {
                    cartCode = mCart.getCode();
                }
            }
        }
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().nonServicableProduct(siteId, id, cartCode, storeAreaCode).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    NonServicableProductModel nonServicableProductModel = GSONManager.getInstance().model(response.body(), NonServicableProductModel.class);

                    if (nonServicableProductModel != null && nonServicableProductModel.getNonserviceableProducts() != null && nonServicableProductModel.getNonserviceableProducts().size() > 0) {
                        hideProgress();
                        if (nonServicableProductModel.getNonserviceableProducts().size() == mCart.getEntries().size()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(PurchaseProcessActivity.this);
                            builder.setTitle("LuLu");
                            builder.setMessage("Sorry, None of the products in your cart are deliverable to the selected address. \nPlease change the delivery address to proceed to payment");
                            builder.setPositiveButton("Ok", null);
                            if (!isFinishing())
                                builder.show();
                        } else {
                            String message = "";
                            message += "Below mentioned products are not deliverable in your area\n\n";

                            for (ProductModel productModel : nonServicableProductModel.getNonserviceableProducts()) {
                                message += productModel.getName() + "\n";
                            }
                            message += "\nContinue will remove all non serviceable products\n";
                            AlertDialog.Builder builder = new AlertDialog.Builder(PurchaseProcessActivity.this);
                            builder.setTitle("LuLu");
                            builder.setMessage(message);
                            builder.setNegativeButton("Cancel", null);
                            builder.setPositiveButton("Ok", (dialog, which) -> setBillingAddressToCart(billingAddress));
                            if (!isFinishing())
                                builder.show();
                        }
                    } else {
                        setBillingAddressToCart(billingAddress);
                    }
                } else {
                    hideProgress();
                    toast(Constants.ERROR_MESSAGE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                toast(Constants.ERROR_MESSAGE);
            }
        });
    }

    /**
     * Sets the billing address on the cart and then the delivery method. A transport failure still
     * moves on to the delivery method; only a response with an error body stops the chain.
     */
    private void setBillingAddressToCart(AddressModel billingAddress) {
        Constants.iSCartUpdateNeeded = true;
        String id = "anonymous";
        if (mUser != null) {
            id = mUser.getUid();
        }

        String guid = mCart.getGuid();

        if (mUser != null) {
            guid = mCart.getCode();
        }

        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().setBillingAddressForCart(siteId, id, guid, billingAddress.getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.errorBody() != null) {
                    hideProgresss();
                    toast(Constants.ERROR_MESSAGE);
                } else {

                    setDeliveryMethod();

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                setDeliveryMethod();
            }
        });
    }

    /**
     * Sends the delivery method and area, both taken from preferences rather than the cart field,
     * with the "DEFAULT" argument. Click-and-collect sends the store area as its area code and the
     * stored store value as the store id. Any other mode sends an empty model.
     */
    private void setDeliveryMethod() {
        Constants.iSCartUpdateNeeded = true;

        String deliveryMode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");

        DeliveryMethodAndPreferenceModel mDeliveryMethodModel = new DeliveryMethodAndPreferenceModel();
        String selected_area_code = mSharedPreferences.getString("selected_area_code", "");
        String clickNCollectMode = mSharedPreferences.getString("delivery_mode_store", "");
        String clickNCollectStore = mSharedPreferences.getString("delivery_mode_store_area", "");
        switch (deliveryMode) {
            case "HOME_DELIVERY":
                mDeliveryMethodModel.setDeliveryMethod(deliveryMode);
                mDeliveryMethodModel.setAreaCode(selected_area_code);
                break;
            case "EXPRESS_DELIVERY":
                mDeliveryMethodModel.setDeliveryMethod(deliveryMode);
                mDeliveryMethodModel.setAreaCode(selected_area_code);
                break;
            case "CLICK_N_COLLECT":
                mDeliveryMethodModel.setDeliveryMethod(deliveryMode);
                mDeliveryMethodModel.setAreaCode(clickNCollectStore);
                mDeliveryMethodModel.setStoreId(clickNCollectMode);
                break;
            default:
                break;
        }

        String id = "anonymous";
        if (mUser != null) {
            id = mUser.getUid();
        }

        String cartCode = mCart.getGuid();

        if (mUser != null) {
            cartCode = mCart.getCode();
        }
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().updateDeliveryMethodAndPreferenceInCart(siteId, id, cartCode, "DEFAULT", mDeliveryMethodModel).enqueue(new Callback<JsonObject>() {
            // A response and a failure continue the same way: self pickup skips the shipping
            // address and reloads the cart, and every other case sets the shipping address next.
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (luluDeliveryMethod.equals("CLICK_N_COLLECT") && pickUpMode.equalsIgnoreCase("Self_Pickup")) {
                    getCartAfterApplyingShippingAddress();
                } else {
                    setShippingAddressToCart(shippingAddress);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (luluDeliveryMethod.equals("CLICK_N_COLLECT") && pickUpMode.equalsIgnoreCase("Self_Pickup")) {
                    getCartAfterApplyingShippingAddress();
                } else {
                    setShippingAddressToCart(shippingAddress);
                }
            }
        });
    }

    /**
     * Returns a preference holding the delivery method of the first user preference whose country
     * code matches the selected country, and the stored area code. It returns null when there are
     * no preferences or none matches.
     */
    private PreferenceModel getSelectedPreference() {
        if (mPreferences != null) {
            mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            for (UserPreferenceModel userPreference : mPreferences) {
                String selected_country = mSharedPreferences.getString("selected_country", "AE");
                String selected_area_code = mSharedPreferences.getString("selected_area_code", "");
                if (userPreference != null) {
                    if (userPreference.getIsocode() != null && userPreference.getIsocode().equalsIgnoreCase(selected_country)) {

                        PreferenceModel mPreferenceModel = new PreferenceModel();
                        if (userPreference.getPreference() != null) {
                            mPreferenceModel.setDeliveryMethod(userPreference.getPreference().getDeliveryMethod());
                        }
                        mPreferenceModel.setAreaCode(selected_area_code);
                        return mPreferenceModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Sets the shipping address on the cart and then reloads the cart. As with the billing step,
     * only an error body stops the chain, and a transport failure still reloads.
     */
    private void setShippingAddressToCart(AddressModel shippingAddress) {
        Constants.iSCartUpdateNeeded = true;
        String id = "anonymous";
        if (mUser != null) {
            id = mUser.getUid();
        }

        String guid = mCart.getGuid();

        if (mUser != null) {
            guid = mCart.getCode();
        }
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().setDeliveryAddressForCart(siteId, id, guid, shippingAddress.getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.errorBody() != null) {
                    hideProgresss();
                    toast(Constants.ERROR_MESSAGE);
                } else {
                    getCartAfterApplyingShippingAddress();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                getCartAfterApplyingShippingAddress();
            }
        });
    }

    /**
     * Reloads the cart after the addresses and method are set, redraws the summary and decides
     * whether payment can open. An error body hides progress and shows an error message; a
     * transport failure calls this method again immediately, with no attempt limit.
     */
    private void getCartAfterApplyingShippingAddress() {
        Constants.iSCartUpdateNeeded = true;
        String id = "anonymous";
        if (mUser != null) {
            id = mUser.getUid();
        }

        String cartId = this.cartId;

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCart(siteId, id, cartId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    hideProgress();
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);

                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("user_cart", new Gson().toJson(cartModel));
                    editor.apply();

                    mCart = cartModel;

                    if (cartModel != null) {
                        if (cartModel.getDeliveryTimeSlot() == null || cartModel.getDeliveryTimeSlot().equals("")) {

                            SharedPreferences.Editor editor1 = mSharedPreferences.edit();
                            editor1.remove("delivery_slot");
                            editor1.apply();

                        }
                    }
                    setCartDetails();
                    setDetailAdapter();

                    setRecievedCoupons();
                    setMinimumValueForCart();
                    // Repeats the minimum-order rule and then chooses the route to payment. For
                    // example, a subtotal of 40 against a minimum of 50 hides Continue and does
                    // not open payment.
                    if (PurchaseProcessActivity.this.mCart != null) {
                        float MinimumAmount = Float.parseFloat(PurchaseProcessActivity.this.mCart.getMinimumOrderValue());
                        if (PurchaseProcessActivity.this.mCart.getSubTotal() != null) {
                            PriceModel priceModel = PurchaseProcessActivity.this.mCart.getSubTotal();
                            float subTotalAmount = Float.parseFloat(priceModel.getValue());
                            String currencyIso = priceModel.getCurrencyIso();
                            if (subTotalAmount < MinimumAmount) {
                                PurchaseProcessActivity.this.minimumPriceText.setText("Proceed to checkout cart subtotal must be " + MinimumAmount + " " + currencyIso);
                                btnContinue.setVisibility(View.GONE);
                                minimumPriceLayout.setVisibility(View.VISIBLE);
                            } else {
                                btnContinue.setVisibility(View.VISIBLE);
                                minimumPriceLayout.setVisibility(View.GONE);

                                switch (luluDeliveryMethod) {
                                    case "HOME_DELIVERY":
                                        // After an area change for home delivery, checkTheSlots
                                        // has already opened the slot screen when a grocery group
                                        // exists; showPayment then lets its result continue to
                                        // payment.
                                        if (isDeliveryAreaChanged) {
                                            if (checkTheSlots()) {
                                                selectPaymentPage();
                                            } else {
                                                showPayment = true;
                                                toast("Delivery Slot must be selected for continue.");
                                            }
                                        } else {
                                            selectPaymentPage();
                                        }
                                        break;
                                    case "CLICK_N_COLLECT":
                                        selectPaymentPage();
                                        break;
                                    case "EXPRESS_DELIVERY":
                                        // After an area change, express delivery always opens the
                                        // slot screen, and payment waits until a saved slot comes
                                        // back.
                                        if (isDeliveryAreaChanged) {
                                            showPayment = true;
                                            openSlot();
                                            toast("Delivery Slot must be selected for continue.");
                                        } else {
                                            selectPaymentPage();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                } else if (response.errorBody() != null) {
                    hideProgress();
                    toast(Constants.ERROR_MESSAGE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                getCartAfterApplyingShippingAddress();
            }
        });
    }

    /**
     * Sends the selected area code to the cart taken from the cached cart JSON, using the code for
     * signed-in users and the guid otherwise. Both callbacks are empty, so the result is not
     * checked. With no area selected, only a message is shown.
     */
    private void setCartArea() {
        Constants.iSCartUpdateNeeded = true;
        String selected_area_code = mSharedPreferences.getString("selected_area_code", "");

        if (!selected_area_code.equals("")) {
            CartModel cartModel = null;

            String cart = mSharedPreferences.getString("user_cart", "");
            if (!cart.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                CartModel model = gson.fromJson(cart, CartModel.class);
                if (model != null) {
                    cartModel = model;
                }
            }

            if (cartModel != null) {

                String id = "anonymous";
                if (mUser != null) {
                    if (mUser.getUid() != null) {
                        id = mUser.getUid();
                    }
                }

                String guid = "";
                if (cartModel != null) {
                    if (cartModel.getGuid() != null) {
                        guid = cartModel.getGuid();
                    }
                }

                String cartId = guid;
                if (mUser != null && cartModel != null) {
                    if (cartModel.getCode() != null) {
                        cartId = cartModel.getCode();
                    }
                }
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                ServiceConnector.getInstance().service().setAreaToCart(siteId, id, cartId, selected_area_code).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }
                });
            }
        } else {
            toast("You must select an area for add product to cart.");
        }
    }

    /**
     * Places the order for the intent's cart with the card security code held in Constants, using
     * a fixed value when it is null.
     */
    public void postOrder() {
        String id = "anonymous";
        if (mUser != null) {
            id = mUser.getUid();
        }
        String cvc = Constants.CARD_CVC;
        if (cvc == null) {
            cvc = "100";
        }
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().postOrder(siteId, id, cartId, cvc, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // The error and success checks are separate ifs. An error body is parsed as JSON,
                // handed to handleError and ends the activity; a parse exception is only printed.
                if (response.errorBody() != null) {
                    try {
                        JsonObject json = (JsonObject) JsonParser.parseString(response.errorBody().string());
                        handleError(json);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A successful order marks the flow complete, gives the order to the confirmation
                // fragment along with whether the form payment path was used, and jumps to page 2.
                if (response.body() != null) {
                    OrderDetailModel orderDetail = GSONManager.getInstance().model(response.body(), OrderDetailModel.class);
                    isOrderCompleted = true;

                    if (purchaseConfirmationFragment != null) {
                        purchaseConfirmationFragment.setOrderPayment(orderDetail, isSOP);
                    }
                    layoutTotal.setVisibility(View.GONE);
                    vPager.setCurrentItem(2);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Asks the server to hold stock and the delivery slot for the cart. Success opens the payment
     * page; otherwise it explains what failed and offers to remove the items that are unavailable.
     */
    private void checkAndExtendReservations() {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().checkAndExtendReservations(siteId, mUser.getUid(), mCart.getCode()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.body() != null) {
                    ReservationResultModel reservationResultModel = GSONManager.getInstance().model(response.body(), ReservationResultModel.class);
                    if (reservationResultModel.isSuccess()) {
                        vPager.setCurrentItem(1);
                        txtTitle.setText("");
                    } else {
                        String message = "";
                        // An expired slot also clears the locally remembered slot, so the slot has
                        // to be chosen again.
                        if (reservationResultModel.isDeliverySlotExpired()) {
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove("delivery_slot");
                            editor.apply();

                            message += reservationResultModel.getDeliverySlotErrorMessage() + "\n\n\n";
                        }
                        if (!reservationResultModel.isStockReservationCompleted()) {
                            message += reservationResultModel.getStockReservationErrorMessage() + "\n";
                            // The stock message is followed by the name of each product the server
                            // reports as unavailable, one per line.
                            for (AvailibilityModel model : reservationResultModel.getAvailabilities()) {
                                message += model.getProductName() + "\n";
                            }
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(PurchaseProcessActivity.this);
                        builder.setTitle("LuLu");
                        builder.setMessage(message);
                        builder.setNegativeButton("Cancel", null);
                        builder.setPositiveButton("Ok", (dialog, which) -> {
                            if (alertDialog != null)
                                if (alertDialog.isShowing())
                                    alertDialog.dismiss();
                            removeNonServiceableProducts();
                        });
                        // Kept in a field so that onDestroy can dismiss it if the activity goes
                        // away while it is showing.
                        alertDialog = builder.create();
                        if (!isFinishing())
                            alertDialog.show();
                    }
                } else if (response.errorBody() != null) {
                    toast(Constants.ERROR_MESSAGE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                toast(Constants.ERROR_MESSAGE);
            }
        });
    }

    /**
     * Removes the flagged items and reloads the cart whatever the outcome.
     */
    private void removeNonServiceableProducts() {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().removeNonServiceableProducts(siteId, mUser.getUid(), mCart.getCode()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                getCartAfterRemoveNonServiceableProducts();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                getCartAfterRemoveNonServiceableProducts();
            }
        });
    }

    /**
     * Reloads the cart after the removal and redraws the summary and the minimum rule. It does not
     * go on to payment, so the user taps Continue again. An error body or transport failure calls
     * this method again at once.
     */
    private void getCartAfterRemoveNonServiceableProducts() {
        Constants.iSCartUpdateNeeded = true;
        String id = "anonymous";
        if (mUser != null) {
            id = mUser.getUid();
        }

        String cartId = this.cartId;

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCart(siteId, id, cartId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    hideProgress();
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);

                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("user_cart", new Gson().toJson(cartModel));
                    editor.apply();

                    mCart = cartModel;

                    if (cartModel != null) {
                        if (cartModel.getDeliveryTimeSlot() == null || cartModel.getDeliveryTimeSlot().equals("")) {

                            SharedPreferences.Editor editor1 = mSharedPreferences.edit();
                            editor1.remove("delivery_slot");
                            editor1.apply();

                        }
                    }
                    setCartDetails();
                    setDetailAdapter();
                    setRecievedCoupons();
                    setMinimumValueForCart();

                    if (PurchaseProcessActivity.this.mCart != null) {
                        float MinimumAmount = Float.parseFloat(PurchaseProcessActivity.this.mCart.getMinimumOrderValue());
                        if (PurchaseProcessActivity.this.mCart.getSubTotal() != null) {
                            PriceModel priceModel = PurchaseProcessActivity.this.mCart.getSubTotal();
                            float subTotalAmount = Float.parseFloat(priceModel.getValue());
                            String currencyIso = priceModel.getCurrencyIso();
                            if (subTotalAmount < MinimumAmount) {
                                PurchaseProcessActivity.this.minimumPriceText.setText("Proceed to checkout cart subtotal must be " + MinimumAmount + " " + currencyIso);
                                btnContinue.setVisibility(View.GONE);
                                minimumPriceLayout.setVisibility(View.VISIBLE);
                            } else {
                                btnContinue.setVisibility(View.VISIBLE);
                                minimumPriceLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (response.errorBody() != null) {
                    getCartAfterRemoveNonServiceableProducts();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                getCartAfterRemoveNonServiceableProducts();
            }
        });
    }

    /**
     * Hides Continue and shows a message while the subtotal is below the cart's minimum order
     * value. For example, a minimum "50" and a subtotal "49.99" read as 50.0 and 49.99, and the
     * message reads "…must be 50.0" followed by the currency code. Both strings go through
     * Float.parseFloat.
     */
    private void setMinimumValueForCart() {
        if (mCart != null) {
            float MinimumAmount = Float.parseFloat(mCart.getMinimumOrderValue());
            if (mCart.getSubTotal() != null) {
                PriceModel priceModel = mCart.getSubTotal();
                float subTotalAmount = Float.parseFloat(priceModel.getValue());
                String currencyIso = priceModel.getCurrencyIso();
                if (subTotalAmount < MinimumAmount) {
                    minimumPriceText.setText("Proceed to checkout cart subtotal must be " + MinimumAmount + " " + currencyIso);
                    btnContinue.setVisibility(View.GONE);
                    minimumPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    btnContinue.setVisibility(View.VISIBLE);
                    minimumPriceLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fetches the hosted payment form parameters for the cart, stores them in a static field of
     * Constants and builds the form post. An empty body leaves the progress indicator showing.
     */
    private void cyberSourceSOP() {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().postCyberSourceSOP(siteId, mUser.getUid(), mCart.getCode()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    Constants.CYBER_SOURCE_MODEL = GSONManager.getInstance().model(response.body(), CyberSourceModel.class);
                    setCyberSource();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Combines the card fields held in Constants with the server's form parameters into a
     * URL-encoded post and opens the payment web view.
     */
    private void setCyberSource() {
        String cardName = Constants.CARD_HOLDER_NAME;
        String cardNum = Constants.CARD_NUMBER;
        String cardMonth = Constants.CARD_MONTH;
        String cardYear = Constants.CARD_YEAR;
        String cardSecurity = Constants.CARD_CVC;
        String cardType = "";

        // The card type code depends only on the leading digits of the number: "4", "5" or "37"
        // each map to their own code, and any other number leaves it empty, so the empty value is
        // dropped from the post.
        if (cardNum.startsWith("4")) {
            cardType = "001";
        } else if (cardNum.startsWith("5")) {
            cardType = "002";
        } else if (cardNum.startsWith("37")) {
            cardType = "003";
        }

        // The placeholder values "MM" and "YYYY" count as missing, as do empty fields and a
        // missing billing address.
        if (cardName.equals("") || cardNum.equals("") || cardMonth.equals("") || cardYear.equals("") || cardSecurity.equals("") || billingAddress == null
                || cardMonth.equals("MM") || cardYear.equals("YYYY")) {
            hideProgress();
            toast("Please fill the required fields");
        } else {
            mParameters.put("card_type", cardType);
            mParameters.put("card_number", cardNum);
            mParameters.put("ccardsurname", cardName);

            mParameters.put("card_expiry_date", cardMonth + "-" + cardYear);

            mParameters.put("card_cvn", cardSecurity);

            isSOP = true;

            // The server parameters are added after the card fields, so a server key with the same
            // name replaces the card value.
            for (CyberSourceParamatersEntryModel model : Constants.CYBER_SOURCE_MODEL.getParameters().getEntry()) {
                mParameters.put(model.getKey(), model.getValue());
            }

            // build the form-encoded post body from the non-empty parameters
            String urlString = "";
            for (Map.Entry<String, String> entry : mParameters.entrySet()) {
                if (entry.getValue() != null && entry.getValue().length() > 0) {
                    // The single-argument URLEncoder.encode uses the platform default charset.
                    urlString += entry.getKey() + "=" + URLEncoder.encode(entry.getValue()) + "&";
                }
            }
            hideProgress();
            // Removes the trailing "&" left by the loop.
            startPaymenWebviewActivity("", urlString.substring(0, urlString.length() - 1));
        }
    }

    /**
     * Opens the payment web view with either HTML content or a form post body. Its result comes
     * back to onActivityResult under request code 1001.
     */
    private void startPaymenWebviewActivity(String htmlContent, String cyberSorucePost) {
        Constants.iSCartUpdateNeeded = true;
        Intent intent = new Intent(this, PaymentWebviewActivity.class);
        intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, htmlContent);
        intent.putExtra(PaymentWebviewActivity.CYBERSOURCE_POST, cyberSorucePost);
        startActivityForResult(intent, 1001);
    }

    /**
     * Lets a page fragment replace the cart and redraw the summary. It does not write the cache or
     * apply the minimum-order rule.
     */
    public void changeCart(CartModel cartModel) {
        Constants.iSCartUpdateNeeded = true;
        this.mCart = cartModel;
        setCartDetails();
        setDetailAdapter();
        setRecievedCoupons();
    }

    private void setRecievedCoupons() {
    }


    /**
     * Opens the delivery slot screen; its result is handled under request code 9990.
     */
    public void openSlot() {
        Intent intent = new Intent(this, SettingsDeliverySlotActivity.class);
        startActivityForResult(intent, 9990);
    }

    /**
     * Returns true when the cart has no group whose display name is "Grocery" (ignoring case).
     * Otherwise it opens the slot screen for the first such group and returns false.
     */
    private boolean checkTheSlots() {
        boolean isOkToContinue = true;
        if (mCart != null) {
            List<GroupedEntry> mGroupedEntries = mCart.getGroupedEntries();
            if (mGroupedEntries != null && mGroupedEntries.size() > 0) {
                int size = 0;
                size = mGroupedEntries.size();
                for (GroupedEntry mEntry : mGroupedEntries) {
                    if (mEntry != null) {
                        if (mEntry.getGroupedDisplayName() != null) {
                            if (mEntry.getGroupedDisplayName().equalsIgnoreCase("Grocery")) {
                                isOkToContinue = false;
                                boolean isRemoveRequired = true;
                                Constants.iSCartUpdateNeeded = true;
                                String groupedEntryCode = mEntry.getCode();
                                // The removal popup is asked for only when other groups exist:
                                // with [Grocery, Electronics] the size is 2 and it is true; with
                                // [Grocery] alone it is false.
                                if (size <= 1) {
                                    isRemoveRequired = false;
                                }
                                Intent intent = new Intent(this, SettingsDeliverySlotActivity.class);
                                Bundle mBundle = new Bundle();
                                mBundle.putBoolean("removeGroceryPopupRequired", isRemoveRequired);
                                mBundle.putString("groupedEntryCode", groupedEntryCode);
                                mBundle.putSerializable("REMOVED_GROCERY_ITEMS", mEntry);
                                intent.putExtras(mBundle);
                                startActivityForResult(intent, 9990);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isOkToContinue;
    }

    /**
     * Payment opens only through the reservation check, which moves the pager to page 1 when it
     * succeeds.
     */
    private void selectPaymentPage() {

        checkAndExtendReservations();
    }

    /**
     * Loads a placed order by its code and shows it on the confirmation page. A guest is sent with
     * an empty id, not "anonymous". Errors are handled as in postOrder.
     */
    public void getOrder(String cartCode) {
        showProgress();
        String id = "";
        if (mUser != null) {
            id = mUser.getUid();
        }
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getOrder(siteId, id, cartCode, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.errorBody() != null) {
                    try {
                        JsonObject json = (JsonObject) JsonParser.parseString(response.errorBody().string());
                        handleError(json);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (response.body() != null) {
                    OrderDetailModel orderDetail = GSONManager.getInstance().model(response.body(), OrderDetailModel.class);
                    isOrderCompleted = true;

                    if (purchaseConfirmationFragment != null) {
                        purchaseConfirmationFragment.setOrderPayment(orderDetail, isSOP);
                    }
                    layoutTotal.setVisibility(View.GONE);
                    vPager.setCurrentItem(2);

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Results that come back without an Intent are ignored entirely, whatever their code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A payment result that asks for a cart refresh reloads the payment fragment's cart
            // when page 1 is showing. Any other successful payment loads the order whose code was
            // returned.
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                boolean isRefreshCart = data.getBooleanExtra("RefreshCart", false);
                String orderCode = data.getStringExtra(ORDER_ID);
                if (isRefreshCart) {
                    if ((vPager.getCurrentItem() == 1) && (vPager.getAdapter() != null)) {
                        PagerAdapter myAdapterData = vPager.getAdapter();
                        // instantiateItem is used to get the fragment the adapter holds for the
                        // current page, so that its reload method can be called.
                        PurchasePaymentFragmentWithVerticalPanel mFragment = (PurchasePaymentFragmentWithVerticalPanel) myAdapterData.instantiateItem(vPager, vPager.getCurrentItem());
                        if (mFragment != null) {
                            mFragment.getCartAfterSodexo();
                        }
                    }
                } else {
                    getOrder(orderCode);
                }
            } else if (requestCode == 1001 && data.hasExtra(ERROR_MSG) && resultCode == RESULT_CANCELED) {
                Toast.makeText(this, data.getStringExtra(ERROR_MSG), Toast.LENGTH_LONG).show();
            } else if (requestCode == 1009 && resultCode == RESULT_OK) {
                getOrder(data.getStringExtra(ORDER_ID));

            } else if (requestCode == 1009 && data.hasExtra(ERROR_MSG) && resultCode == RESULT_CANCELED) {
                Toast.makeText(this, data.getStringExtra(ERROR_MSG), Toast.LENGTH_LONG).show();
                if ((vPager.getCurrentItem() == 1) && (vPager.getAdapter() != null)) {
                    PagerAdapter myAdapterData = vPager.getAdapter();
                    PurchasePaymentFragmentWithVerticalPanel mFragment = (PurchasePaymentFragmentWithVerticalPanel) myAdapterData.instantiateItem(vPager, vPager.getCurrentItem());
                    if (mFragment != null) {
                        mFragment.getCartAfterCyberSource();
                    }
                }
            } else if (requestCode == 9990 && resultCode == RESULT_OK) {
                boolean savedSlot = data.getBooleanExtra("isSlotSaved", false);
                boolean isGroceryRemoved = data.getBooleanExtra("isGroceryRemoved", false);
                if (isGroceryRemoved) {
                    finish();
                } else {
                    if (savedSlot) {
                        isDeliveryAreaChanged = false;
                        if (showPayment) {
                            showPayment = false;
                            selectPaymentPage();
                        }
                    }
                }


                // Whatever the slot outcome, saved pickup data reruns the pickup serviceability
                // check for the current mode.
                if (clickNCollectDataSaved) {
                    if (pickUpMode.equalsIgnoreCase("Self_Pickup")) {
                        Constants.iSCartUpdateNeeded = true;
                        nonServiceableProductsForSelfPickUp(storeArea);
                    } else if (pickUpMode.equalsIgnoreCase("Taxi_Pickup")) {
                        Constants.iSCartUpdateNeeded = true;
                        nonServiceableProducts(shippingAddress);
                    }
                }
            } else if (requestCode == 7001 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("barcode_text")) {
                        String barcodeText = bundle.getString("barcode_text", "");
                        if (!barcodeText.equals("")) {
                            if ((vPager.getCurrentItem() == 1) && (vPager.getAdapter() != null)) {
                                PagerAdapter myAdapterData = vPager.getAdapter();
                                PurchasePaymentFragmentWithVerticalPanel mFragment = (PurchasePaymentFragmentWithVerticalPanel) myAdapterData.instantiateItem(vPager, vPager.getCurrentItem());

                                if (mFragment != null) {
                                    mFragment.updateQrCode(barcodeText);
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Closes the summary the same way onDetail does and resets mIsOpen so the next tap opens it
     * again.
     */
    @OnClick(R.id.order_summary_close)
    public void on_order_summary_close() {
        mIsOpen = true;
        slideDownAnimation(layoutOrder);
        imgUpDown.setRotation(0);
        layoutOrder.setVisibility(View.GONE);
    }

    /**
     * Dismisses the reservation dialog if it is still showing, so it is not left attached to a
     * destroyed window.
     */
    @Override
    protected void onDestroy() {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        super.onDestroy();
    }


    @Override
    public void onPaymentTypeSelected(String paymentName) {
    }

    @Override
    public void ontEWalletTransactionStatusCheck() {

    }

    @Override
    public void onApplyGiftCoupon(ApplyGiftCardRequestModel creditCoupon) {

    }

    @Override
    public void cancelSodexo() {
    }

    @Override
    public void onApplySodexo(String number) {
    }

    @Override
    public void removePromotionFromCart() {

    }

    /**
     * Called by the applied-coupon adapter when a coupon is removed from the summary.
     */
    @Override
    public void onCancelGiftCoupon(GiftCardTransaction giftCardTransaction) {
        cancelGiftCoupon(giftCardTransaction);
    }


    /**
     * Cancels the food-card payment only when the paid amount is strictly greater than the
     * redemption price. For example, 30 paid against 25 cancels it, while 25 against 25 does
     * nothing.
     */
    private void checkSodexoValidity(CartModel mCartModel) {
        if (mCartModel.getSodexoPaidAmount() > mCartModel.getSodexoredemptionprice()) {
            cancelSodexoFromCart(mCartModel.getCode());
        }
    }

    /**
     * Goes through the separate payment client, and reloads the cart on either outcome so the
     * summary shows the new amounts.
     */
    private void cancelSodexoFromCart(String cartCode) {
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

    /**
     * Reverses a gift-card redemption using the original approval, batch and transaction values
     * from the transaction, then reloads the cart. A failure only hides the progress indicator.
     */
    private void cancelGiftCoupon(GiftCardTransaction giftCardTransactionModel) {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        String id = mSharedPreferences.getString("access_token", "");
        String cartCode = mCart.getCode();
        CancelRedeemGiftCardRequestModel cancelRedeemGiftCardRequestModel = new CancelRedeemGiftCardRequestModel(giftCardTransactionModel.getCancelAmount(),
                giftCardTransactionModel.getCardNumber(),
                giftCardTransactionModel.getOriginalApprovalCode(),
                giftCardTransactionModel.getOriginalBatchNumber(),
                giftCardTransactionModel.getOriginalTransactionId(),
                giftCardTransactionModel.getTransactionEntryCode());
        ServiceConnector.getInstance().service().cancelRedeemGiftCard(siteId, id, cartCode, cancelRedeemGiftCardRequestModel).enqueue(new Callback<JsonObject>() {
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

    /**
     * Asks for the camera permission when it is missing, using permission request code 1001, which
     * is handled by onRequestPermissionsResult and not onActivityResult.
     */
    public boolean checkCamera() {
        int permission = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        boolean hasPermission = (permission == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 1001);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Once the camera permission is granted, it tries the scanner launch again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onLayoutBarcode();
                } else {
                    toast("No access for camera !");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears the debounce flag after 2000 ms and opens the scanner with request code 7001 and no
     * transition animation, once the camera permission is granted.
     */
    public void onLayoutBarcode() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isSaveButtonClicked = false;
            }
        }, 2000);
        if (checkCamera()) {
            Intent intent = new Intent(PurchaseProcessActivity.this, BarCodeScannerActivity.class);
            startActivityForResult(intent, 7001);
            overridePendingTransition(0, 0);
        }
    }
}
