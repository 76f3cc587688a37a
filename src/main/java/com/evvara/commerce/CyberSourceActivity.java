/*
 * Takes payment for the current cart. It loads the saved user and cart from shared preferences,
 * shows a card-entry fragment and an expandable order summary, and on confirm runs a chain of
 * calls. That chain first checks and extends the stock and delivery-slot reservations. It then
 * fetches payment-form parameters, merges them with the card fields held in Constants, and hands a
 * URL-encoded post body to PaymentWebviewActivity. The web view's result goes back to the caller
 * either as RESULT_OK with an order id or as RESULT_CANCELED with an error message. Gift-card
 * cancellation and the food-card check both end by reloading the cart from the server, which
 * rewrites the saved cart and redraws the summary.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.adapters.AppliedGiftCouponsOrderSummaryAdapter;
import com.evvara.commerce.adapters.CartDetailAdapter;
import com.evvara.commerce.fragments.CreditCardFragment;
import com.evvara.commerce.models.ApplyGiftCardRequestModel;
import com.evvara.commerce.models.AvailibilityModel;
import com.evvara.commerce.models.CancelRedeemGiftCardRequestModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.CyberSourceModel;
import com.evvara.commerce.models.CyberSourceParamatersEntryModel;
import com.evvara.commerce.models.GiftCardTransaction;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.ReservationResultModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.paymentservice.RestPaymentClient;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.utils.listeners.PaymentTypeSelectedListener;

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

public class CyberSourceActivity extends BaseActivity implements PaymentTypeSelectedListener {

    @BindView(R.id.cancel_food_card_img)
    ImageView cancel_food_card_img;
    @BindView(R.id.btnConfirmAndPay)
    public RelativeLayout btnConfirmAndPay;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.promotion_applied)
    TextView promotion_applied;

    @BindView(R.id.imgUpDown)
    ImageView imgUpDown;

    @BindView(R.id.txtCartTotal)
    TextView txtCartTotal;
    @BindView(R.id.layoutTotal)
    CardView layoutTotal;
    @BindView(R.id.layoutOrder)
    RelativeLayout layoutOrder;
    @BindView(R.id.rViewDetail)
    RecyclerView rViewDetail;
    @BindView(R.id.recievedCouponsLayout)
    LinearLayout recievedCouponsLayout;
    @BindView(R.id.recycler_applied_gift_coupons)
    RecyclerView recycler_applied_gift_coupons;
    @BindView(R.id.subtotal)
    TextView subtotal;
    @BindView(R.id.delivery)
    TextView delivery;
    @BindView(R.id.promotion_applied_layout)
    RelativeLayout promotion_applied_layout;
    @BindView(R.id.total_paid)
    TextView total_paid;
    @BindView(R.id.total_payable)
    TextView total_payable;
    @BindView(R.id.total_paid_layout)
    RelativeLayout total_paid_layout;
    @BindView(R.id.txtPromotion)
    TextView txtPromotion;
    @BindView(R.id.layout_paid_detail)
    LinearLayout layout_paid_detail;
    @BindView(R.id.paid_imgUpDown)
    ImageView paid_imgUpDown;
    @BindView(R.id.food_card_amount_txt)
    TextView food_card_amount_txt;
    @BindView(R.id.layout_food_card_paid_detail)
    RelativeLayout layout_food_card_paid_detail;
    @BindView(R.id.paid_layout)
    LinearLayout paid_layout;
    @BindView(R.id.paid_title)
    RelativeLayout paid_title;
    @BindView(R.id.order_summary_close)
    ImageView order_summary_close;

    /**
     * When true, the order summary is closed. onDetail flips this flag together with the layout's
     * visibility, and on_order_summary_close sets it back to true.
     */
    private boolean mIsOpen = true;
    /**
     * Grouped cart lines shown in rViewDetail. setDetailAdapter replaces this list each time it
     * rebuilds the summary.
     */
    List<GroupedEntry> mGroups = new ArrayList<>();

    public SharedPreferences mSharedPreferences;
    private UserModel mUser;
    private CartModel mCart;
    private Display mDisplay;
    /**
     * Read only when the keyboard hides: while it is true, the total card is shown again.
     */
    private boolean isOrderSummaryOpenable = true;
    /**
     * Held so the reservation-error dialog can be dismissed from its own Ok button and again in
     * onDestroy.
     */
    AlertDialog alertDialog;

    /**
     * Form fields for the payment post. The map outlives a single call, so keys from an earlier
     * attempt stay unless a later put overwrites them.
     */
    HashMap<String, String> mParameters = new HashMap<>();

    /**
     * Guard flag for cancel_food_card_img_btn. A delayed handler clears it two seconds after it is
     * set.
     */
    private boolean isSaveButtonClicked = false;

    /**
     * Counts failed or bodiless getCart responses over the activity's whole life. When it reaches
     * four, the user is sent to MainActivity.
     */
    private int cartAPICount = 0;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_cyber_source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The card form fragment goes into contentFL on the back stack. onBackPressed below
        // finishes the activity rather than popping it.
        CreditCardFragment fragment = new CreditCardFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.contentFL, fragment).addToBackStack("fragment").commit();
        // User and cart are decoded from JSON cached in preferences. An empty stored string means
        // nothing is saved, and the field stays null.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String userJson = mSharedPreferences.getString("user", "");
        if (!userJson.equalsIgnoreCase("")) {
            UserModel model = new Gson().fromJson(userJson, UserModel.class);
            if (model != null) {
                mUser = model;
            }
        }

        String cartJson = mSharedPreferences.getString("user_cart", "");
        if (!cartJson.equalsIgnoreCase("")) {
            CartModel model = new Gson().fromJson(cartJson, CartModel.class);
            if (model != null) {
                mCart = model;
            }
        }
        // The display height is the slide distance used by both summary animations.
        mDisplay = getWindowManager().getDefaultDisplay();
        setKeyboardVisibilityListener();
        // The summary views are filled from the cached cart, and setDetailAdapter also swaps mCart
        // for its grouped-price copy.
        setCartDetails();
        setDetailAdapter();
        setRecievedCoupons();
    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Every back press reports the payment as canceled with a fixed message, even while the
        // card fragment is showing.
        Intent intent = new Intent();
        intent.putExtra(PurchaseProcessActivity.ERROR_MSG, "Payment canceled.");
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @OnClick(R.id.btnConfirmAndPay)
    public void onConfirmAndPay() {
        // Card fields are read from static fields in Constants, not from views in this class. "MM"
        // and "YYYY" count as an unset month and year.
        if (CommonUtills.isNetworkAvailable(this)) {
            String cardHolderName = Constants.CARD_HOLDER_NAME;
            String cardNumber = Constants.CARD_NUMBER;
            String cardMonth = Constants.CARD_MONTH;
            String cardYear = Constants.CARD_YEAR;
            String cardCvc = Constants.CARD_CVC;

            if (cardHolderName.equals("") || cardNumber.equals("") || cardMonth.equals("") || cardYear.equals("") || cardCvc.equals("") || cardMonth.equals("MM") || cardYear.equals("YYYY")) {
                toast("Please fill the required fields");
                return;
            }

            // Passing validation only starts the reservation check. The payment page opens later,
            // from the callbacks of cyberSourceSOP.
            checkAndExtendReservations();
        } else {
            toast("No Internet Connection");
        }
    }

    @OnClick(R.id.detail)
    public void onDetail() {
        // When mIsOpen is true the summary is closed, so this branch opens it: the summary slides
        // up from the bottom edge and the arrow turns to 180.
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

    @OnClick(R.id.cancel_food_card_img)
    public void cancel_food_card_img_btn() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            // Debounce repeated taps for two seconds
            new Handler().postDelayed(() -> {
                isSaveButtonClicked = false;
            }, 2000);

            // The network check runs only on taps that pass the two-second guard. The cancel
            // request itself is sent only if the validity check below finds an overpaid food card.
            if (CommonUtills.isNetworkAvailable(this)) {
                checkSodexoValidity(mCart);
            } else {
                toast("No Internet Connection");
            }
        }
    }

    @OnClick(R.id.paid_title)
    public void on_paid_title() {
        // Expands or collapses the breakdown of amounts already paid. A rotation of 180 marks the
        // expanded state.
        if (layout_paid_detail.getVisibility() == View.VISIBLE) {
            layout_paid_detail.setVisibility(View.GONE);
            paid_imgUpDown.setRotation(0);

        } else {
            layout_paid_detail.setVisibility(View.VISIBLE);
            paid_imgUpDown.setRotation(180);

        }
    }

    /**
     * Moves the layout from one full display height below its place back to its place over 500 ms.
     * Fill-after is false, so the final position is the layout's own.
     */
    private void slideUpAnimation(RelativeLayout layout) {
        int from = mDisplay.getHeight();
        int to = 0;
        TranslateAnimation animation = new TranslateAnimation(
                0.0f, 0.0f,
                from, to);
        animation.setDuration(500);
        animation.setFillAfter(false);
        layout.startAnimation(animation);
    }

    /**
     * Mirror of slideUpAnimation: the layout moves from its place down by the display height.
     */
    private void slideDownAnimation(RelativeLayout layout) {
        int from = 0;
        int to = mDisplay.getHeight();
        TranslateAnimation animation = new TranslateAnimation(
                0.0f, 0.0f,
                from, to);
        animation.setDuration(500);
        animation.setFillAfter(false);
        layout.startAnimation(animation);
    }

    private void setKeyboardVisibilityListener() {
        // The total card is hidden while the soft keyboard is open and comes back on close only if
        // isOrderSummaryOpenable is true.
        KeyboardVisibilityEvent.setEventListener(
                this,
                isOpen -> {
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
     * Shows the currency code, a space, and the formatted amount still to be paid. With no total
     * price the currency is empty, so the text starts with a space.
     */
    private void setCartDetails() {
        if (mCart != null) {
            String currencyIso = "";
            if (mCart.getTotalPrice() != null) {
                currencyIso = mCart.getTotalPrice().getCurrencyIso();
            }
            String str = currencyIso + " " + setPriceFormat(mCart.getAmountTobePaid());
            txtCartTotal.setText(str);
        }
    }

    private void setDetailAdapter() {
        // The grouped copy replaces mCart before anything below reads it, so every later null
        // check tests that copy.
        CartModel cartModel = setCartGroupedPrices(mCart);
        mCart = cartModel;
        mGroups = mCart.getGroupedEntries();
        rViewDetail.setLayoutManager(new LinearLayoutManager(this));
        rViewDetail.setAdapter(new CartDetailAdapter(this, mGroups));
        String currencyIso = "";
        if (mCart != null && mCart.getTotalPrice() != null) {
            currencyIso = mCart.getTotalPrice().getCurrencyIso();
        }

        if (mCart != null && mCart.getSubTotal() != null) {
            // Money values arrive as strings and are parsed with Float.parseFloat before
            // formatting.
            String str = currencyIso + " " + setPriceFormat(Float.parseFloat(mCart.getSubTotal().getValue()));
            subtotal.setText(str);
        }
        if (mCart != null && mCart.getDeliveryCost() != null) {
            String str = currencyIso + " " + setPriceFormat(Float.parseFloat(mCart.getDeliveryCost().getValue()));
            delivery.setText(str);
        }
        if (mCart != null && mCart.getTotalPrice() != null) {
            String str = currencyIso + " " + setPriceFormat(Float.parseFloat(mCart.getTotalPrice().getValue()));
            total.setText(str);
        }

        // The discount row appears whenever the cart has a totalDiscounts object, even if its
        // value is zero.
        if (mCart != null && mCart.getTotalDiscounts() != null) {
            promotion_applied_layout.setVisibility(View.VISIBLE);
            String str = currencyIso + " " + setPriceFormat(Float.parseFloat(mCart.getTotalDiscounts().getValue()));
            promotion_applied.setText(str);

        } else {
            promotion_applied_layout.setVisibility(View.GONE);
        }

        if (mCart != null) {
            String str = currencyIso + " " + setPriceFormat(mCart.getAmountPaid());
            total_paid.setText(str);
        }
        if (mCart != null) {
            String str = currencyIso + " " + setPriceFormat(mCart.getAmountTobePaid());
            total_payable.setText(str);
        }

        if (mCart != null) {
            // The paid section is shown only when the amount already paid is greater than zero,
            // and the food-card row follows the same rule for its own amount.
            if (mCart.getAmountPaid() > 0) {
                paid_layout.setVisibility(View.VISIBLE);

            } else {
                paid_layout.setVisibility(View.GONE);

            }
            if (mCart.getSodexoPaidAmount() > 0) {

                layout_food_card_paid_detail.setVisibility(View.VISIBLE);
                if (mCart != null && mCart.getTotalPrice() != null) {
                    String str = currencyIso + " " + setPriceFormat(mCart.getSodexoPaidAmount());
                    food_card_amount_txt.setText(str);
                }
            } else {
                layout_food_card_paid_detail.setVisibility(View.GONE);
            }
            if (mCart != null) {
                List<GiftCardTransaction> mGiftCoupons = mCart.getGiftCardTransactions();

                if (mGiftCoupons != null && mGiftCoupons.size() > 0) {

                    recycler_applied_gift_coupons.setVisibility(View.VISIBLE);
                    // This activity is passed as the listener, so a cancel tap in the list reaches
                    // onCancelGiftCoupon.
                    final AppliedGiftCouponsOrderSummaryAdapter adapter = new AppliedGiftCouponsOrderSummaryAdapter(CyberSourceActivity.this, mGiftCoupons, currencyIso, this);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                    recycler_applied_gift_coupons.setLayoutManager(layoutManager);
                    recycler_applied_gift_coupons.setAdapter(adapter);
                } else {
                    recycler_applied_gift_coupons.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * First step of payment. A logged-in user sends the uid and the cart code, while a guest sends
     * "anonymous" and the cart guid. The site id falls back to a default when it is not stored.
     */
    public void checkAndExtendReservations() {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().checkAndExtendReservations(siteId, mUser != null ? mUser.getUid() : "anonymous", mUser != null ? mCart.getCode() : mCart.getGuid()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.body() != null) {
                    ReservationResultModel model = GSONManager.getInstance().model(response.body(), ReservationResultModel.class);
                    // Success moves on to fetching the payment parameters. Otherwise the dialog
                    // text is built from the slot and stock errors.
                    if (model.isSuccess()) {
                        cyberSourceSOP();
                    } else {
                        String msg = "";
                        // An expired slot also removes the saved delivery_slot from preferences,
                        // and its message is followed by blank lines before any stock text.
                        if (model.isDeliverySlotExpired()) {
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove("delivery_slot");
                            editor.apply();
                            msg += model.getDeliverySlotErrorMessage() + "\n\n\n";
                        }
                        // After the stock error text, each product appears on its own line
                        // followed by its available stock.
                        if (!model.isStockReservationCompleted()) {
                            msg += model.getStockReservationErrorMessage() + "\n";
                            List<AvailibilityModel> availabilities = model.getAvailabilities();
                            for (AvailibilityModel item : availabilities) {
                                msg += item.getProductName() + " " + item.getAvailableStock() + "\n";
                            }
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(CyberSourceActivity.this);
                        builder.setTitle("LuLu");
                        builder.setMessage(msg);
                        builder.setNegativeButton("Cancel", null);
                        // Ok closes the dialog and finishes the activity. Cancel only dismisses it
                        // and leaves the card form open.
                        builder.setPositiveButton("Ok", (dialog, which) -> {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                            finish();
                        });
                        alertDialog = builder.create();
                        // The callback can arrive after the activity has begun finishing, and
                        // showing a dialog then is skipped.
                        if (!isFinishing()) {
                            alertDialog.show();
                        }
                    }
                } else if (response.errorBody() != null) {
                    // The toast appears only for a response with an error body. A response with
                    // neither body nor error body ends quietly once progress is hidden.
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

    private void cyberSourceSOP() {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        // Uses the same identity rules as checkAndExtendReservations. On success, progress stays
        // visible, and setCyberSource hides it.
        ServiceConnector.getInstance().service().postCyberSourceSOP(siteId, mUser != null ? mUser.getUid() : "anonymous", mUser != null ? mCart.getCode() : mCart.getGuid()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    // The result is stored in the static Constants.CYBER_SOURCE_MODEL, which
                    // setCyberSource reads right after.
                    Constants.CYBER_SOURCE_MODEL = GSONManager.getInstance().model(response.body(), CyberSourceModel.class);
                    setCyberSource();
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

    private void setCyberSource() {
        String cardHolderName = Constants.CARD_HOLDER_NAME;
        String cardNumber = Constants.CARD_NUMBER;
        String cardMonth = Constants.CARD_MONTH;
        String cardYear = Constants.CARD_YEAR;
        String cardCvc = Constants.CARD_CVC;
        String cardType = "";
        // Maps the leading digits to a type code. For example, "4111..." gives "001" and "3782..."
        // gives "003". Any other prefix leaves the type empty, and the encoding loop then drops
        // it.
        if (cardNumber.startsWith("4")) {
            cardType = "001"; // visa
        } else if (cardNumber.startsWith("5")) {
            cardType = "002"; // master card
        } else if (cardNumber.startsWith("37")) {
            cardType = "003"; // american express
        }

        // Same completeness check as onConfirmAndPay, but here it also hides the progress shown by
        // cyberSourceSOP.
        if (cardHolderName.equals("") || cardNumber.equals("") || cardMonth.equals("") || cardYear.equals("") || cardCvc.equals("") || cardMonth.equals("MM") || cardYear.equals("YYYY")) {
            hideProgress();
            toast("Please fill the required fields");
            return;
        }

        mParameters.put("card_type", cardType);
        mParameters.put("card_number", cardNumber);
        mParameters.put("ccardsurname", cardHolderName);
        mParameters.put("card_expiry_date", cardMonth + "-" + cardYear);
        mParameters.put("card_cvn", cardCvc);

        // Server entries are put after the card fields, so a server key that matches a card key
        // replaces the card value.
        for (CyberSourceParamatersEntryModel entity : Constants.CYBER_SOURCE_MODEL.getParameters().getEntry()) {
            mParameters.put(entity.getKey(), entity.getValue());
        }

        // All values are URL-encoded in the post body
        String cybersourcePost = "";
        // HashMap iteration order is unspecified, so the field order in the body can vary. Empty
        // or null values are skipped. For example, card_type "001" with an empty card_cvn gives
        // only "card_type=001&".
        for (Map.Entry<String, String> entry : mParameters.entrySet()) {
            if (entry.getValue() != null && entry.getValue().length() > 0) {
                cybersourcePost = cybersourcePost + entry.getKey() + "=" + URLEncoder.encode(entry.getValue()) + "&";
            }
        }
        hideProgress();
        // The substring cuts the "&" appended after the last field. The html argument is empty, so
        // the web view gets only the post body.
        startPaymentWebviewActivity("", cybersourcePost.substring(0, cybersourcePost.length() - 1));
    }

    private void startPaymentWebviewActivity(String html, String cybersourcePost) {
        // Raises the global cart-update flag before leaving. Request code 1001 is the one matched
        // in onActivityResult.
        Constants.iSCartUpdateNeeded = true;
        Intent intent = new Intent(this, PaymentWebviewActivity.class);
        intent.putExtra(PaymentWebviewActivity.HTML_CONTENT, html);
        intent.putExtra(PaymentWebviewActivity.CYBERSOURCE_POST, cybersourcePost);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from request 1001 that carry data are handled. Any other result, including
        // one with a null data intent, leaves this activity open on the card form.
        if (data != null) {
            // On success the ORDER_ID is passed on to this activity's caller, and then it
            // finishes.
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                String orderId = data.getStringExtra(PurchaseProcessActivity.ORDER_ID);
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ORDER_ID, orderId);
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == 1001 && data.hasExtra(PurchaseProcessActivity.ERROR_MSG) && resultCode == RESULT_CANCELED) {
                String message = data.getStringExtra(PurchaseProcessActivity.ERROR_MSG);
                Intent intent = new Intent();
                intent.putExtra(PurchaseProcessActivity.ERROR_MSG, message);
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        }
    }

    @OnClick(R.id.order_summary_close)
    public void on_order_summary_close() {
        // Closes the summary and resets mIsOpen, so the next onDetail tap opens it again.
        mIsOpen = true;
        slideDownAnimation(layoutOrder);
        imgUpDown.setRotation(0);
        layoutOrder.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        // Dismissing a showing dialog before the activity is destroyed keeps its window from
        // outliving the activity.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Left empty. Among the listener callbacks in this class, only onCancelGiftCoupon does any
     * work.
     */
    @Override
    public void ontEWalletTransactionStatusCheck() {

    }

    @Override
    public void onApplyGiftCoupon(ApplyGiftCardRequestModel requestModel) {

    }

    /**
     * Public way to swap in a new cart and redraw every summary view. It also raises
     * iSCartUpdateNeeded.
     */
    public void changeCart(CartModel cart) {
        Constants.iSCartUpdateNeeded = true;
        mCart = cart;
        setCartDetails();
        setDetailAdapter();
        setRecievedCoupons();
    }

    @Override
    public void onCancelGiftCoupon(GiftCardTransaction transaction) {
        cancelGiftCoupon(transaction);
    }

    @Override
    public void removePromotionFromCart() {

    }

    @Override
    public void onApplySodexo(String sodexoNumber) {

    }

    @Override
    public void onPaymentTypeSelected(String paymentType) {

    }

    private void checkSodexoValidity(CartModel cart) {
        // A request is sent only when the food-card paid amount is greater than the redemption
        // price. An equal or lower amount sends nothing and triggers no reload.
        if (cart.getSodexoPaidAmount() > cart.getSodexoredemptionprice()) {
            cancelSodexoFromCart(cart.getCode());
        }
    }


    private void cancelSodexoFromCart(String code) {
        // Both outcomes reload the cart, so the summary shows the server's state whether or not
        // the cancel worked.
        RestPaymentClient.getIndiaRetrofitService().cancelSodexo(code).enqueue(new Callback<ResponseBody>() {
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

    @Override
    public void cancelSodexo() {

    }

    private void getCart() {
        // Reloads the saved user and cart before calling the server, so the request uses whatever
        // was last written to preferences.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String userJson = mSharedPreferences.getString("user", "");
        if (!userJson.equalsIgnoreCase("")) {
            UserModel model = new Gson().fromJson(userJson, UserModel.class);
            if (model != null) {
                mUser = model;
            }
        }

        String cartJson = mSharedPreferences.getString("user_cart", "");
        if (!cartJson.equalsIgnoreCase("")) {
            CartModel model = new Gson().fromJson(cartJson, CartModel.class);
            if (model != null) {
                mCart = model;
            }
        }

        String UID = "";
        if (mUser != null) {
            UID = mUser.getUid();
        }
        String cartCode = mCart.getCode();

        // With no cart code or no uid, as for a guest, the user goes to MainActivity and
        // finishAffinity closes this task's activities.
        if (cartCode == null || cartCode.equalsIgnoreCase("") || UID == null || UID.equalsIgnoreCase("")) {
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
            return;
        }
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCart(siteId, UID, cartCode, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // A 401 response restarts the app flow at SplashActivity and clears the task's
                // activities.
                if (response.code() == 401) {
                    hideProgress();
                    startActivity(new Intent(CyberSourceActivity.this, SplashActivity.class));
                    finishAffinity();
                } else if (response.body() != null) {
                    CartModel model = GSONManager.getInstance().model(response.body(), CartModel.class);

                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    // The fresh cart is written back to user_cart, so the next reload and other
                    // readers of that key see it.
                    editor.putString("user_cart", (new Gson()).toJson(model));
                    editor.apply();

                    mCart = model;
                    // A null or empty delivery slot on the server cart also removes the locally
                    // saved delivery_slot.
                    if (mCart.getDeliveryTimeSlot() == null || mCart.getDeliveryTimeSlot().equals("")) {
                        SharedPreferences.Editor e = mSharedPreferences.edit();
                        e.remove("delivery_slot");
                        e.apply();
                    }

                    setCartDetails();
                    setDetailAdapter();
                    setRecievedCoupons();
                } else {
                    // Retry up to four times before returning to the main screen
                    cartAPICount++;
                    // Trace: failures one to three call getCart again, and the fourth failure,
                    // with the count at 4, shows the error and opens MainActivity.
                    if (cartAPICount >= 4) {
                        toast(Constants.ERROR_MESSAGE);
                        Intent intent = new Intent(CyberSourceActivity.this, MainActivity.class);
                        startActivity(intent);
                        finishAffinity();
                    } else {
                        getCart();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network failures increment the same counter as bodiless responses, so both kinds
                // of failure count toward the limit of four together.
                cartAPICount++;
                if (cartAPICount >= 4) {
                    toast(Constants.ERROR_MESSAGE);
                    Intent intent = new Intent(CyberSourceActivity.this, MainActivity.class);
                    startActivity(intent);
                    finishAffinity();
                } else {
                    getCart();
                }
            }
        });

    }

    private void cancelGiftCoupon(GiftCardTransaction item) {
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        // Sends the saved access_token, which is empty when none is stored, together with the cart
        // code.
        String Authorization = mSharedPreferences.getString("access_token", "");
        String cartCode = mCart.getCode();
        // The cancel request reuses the original approval code, batch number, transaction id and
        // entry code recorded on the applied transaction.
        CancelRedeemGiftCardRequestModel model = new CancelRedeemGiftCardRequestModel(item.getCancelAmount(), item.getCardNumber(), item.getOriginalApprovalCode(), item.getOriginalBatchNumber(), item.getOriginalTransactionId(), item.getTransactionEntryCode());
        ServiceConnector.getInstance().service().cancelRedeemGiftCard(siteId, Authorization, cartCode, model).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Any HTTP response, success or error, triggers a cart reload. A network failure
                // only hides progress and leaves the summary as it was.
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
     * Empty body, so calling it after each cart refresh leaves recievedCouponsLayout unchanged.
     */
    private void setRecievedCoupons() {
    }
}
