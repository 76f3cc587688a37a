/*
 * Shows a saved cart fetched by id and lets the user change quantities, apply or remove vouchers,
 * set the no-plastic-bag option and start checkout. onCreate reads the cached user and the cart
 * id, then updateUI builds the item adapter and calls getCart. That response fills mCart and
 * mGroups, drives every view setter, and then loads the applied vouchers. Each change (quantity,
 * voucher, favourite) sends a Retrofit request whose callback usually re-fetches the cart, so the
 * screen shows the server's copy. Checkout branches on the user, the payment profiles and the
 * cart's delivery method, and may pass through the delivery slot picker, whose result
 * onActivityResult handles.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvara.commerce.adapters.CartAdapter;
import com.evvara.commerce.adapters.CartCouponAdapter;
import com.evvara.commerce.adapters.CartDetailAdapter;
import com.evvara.commerce.dialogs.AddFavouriteDialog;
import com.evvara.commerce.models.AddProductToCartResponseModel;
import com.evvara.commerce.models.AppliedOrderPromotion;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.CartVoucherModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.PaymentProfileModel;
import com.evvara.commerce.models.PriceModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedCartActivity extends BaseActivity {
    /**
     * Item list, filled by CartAdapter from mGroups.
     */
    @BindView(R.id.rView)
    RecyclerView rView;
    /**
     * Checkout button; setMinimumValueForCart makes it INVISIBLE while the subtotal is below the
     * cart's minimum order value.
     */
    @BindView(R.id.btnPurchase)
    RelativeLayout btnPurchase;
    /**
     * Mirrors the cart's no-plastic-bag flag; every change of its checked state is sent to the
     * server by setNoPlasticBags.
     */
    @BindView(R.id.noPlasticBagCheckBox)
    CheckBox noPlasticBagCheckBox;
    /**
     * Coupon panel toggled by onCoupon; it and layoutOrder are never left open together by the
     * click handlers.
     */
    @BindView(R.id.layoutCoupon)
    RelativeLayout layoutCoupon;
    /**
     * Order detail panel toggled by onDetail.
     */
    @BindView(R.id.layoutOrder)
    RelativeLayout layoutOrder;
    /**
     * Hidden in updateUI when there is no user, because onVoucherApply calls mUser.getUid()
     * without a null check.
     */
    @BindView(R.id.btnCouponApply)
    LinearLayout btnCouponApply;
    /**
     * Detail list bound in setDetailAdapter to the grouped entries that setCartGroupedPrices
     * returns.
     */
    @BindView(R.id.rViewDetail)
    RecyclerView rViewDetail;
    /**
     * Holds the descriptions of the cart's applied order promotions, joined by blank lines in
     * setRecievedCoupons.
     */
    @BindView(R.id.txtPromotion)
    TextView txtPromotion;
    @BindView(R.id.txtCartTotal)
    TextView txtCartTotal;
    /**
     * Lists the vouchers returned by getVouchersAppliedToCart.
     */
    @BindView(R.id.rViewCouponList)
    RecyclerView rViewCouponList;
    @BindView(R.id.txtPromoCode)
    MaterialEditText txtPromoCode;
    /**
     * Arrow for the coupon panel: rotated 180 while the panel is open and 0 while it is closed.
     */
    @BindView(R.id.imgUpDownCoupon)
    ImageView imgUpDownCoupon;
    /**
     * Arrow for the order panel, rotated the same way as imgUpDownCoupon.
     */
    @BindView(R.id.imgUpDown)
    ImageView imgUpDown;

    /**
     * Shown only when the cart has at least one applied order promotion.
     */
    @BindView(R.id.recievedCouponsLayout)
    LinearLayout recievedCouponsLayout;
    /**
     * Message giving the minimum subtotal and currency, set when the subtotal falls short.
     */
    @BindView(R.id.minimumPriceText)
    TextView minimumPriceText;
    /**
     * Shown in place of btnPurchase while the subtotal is below the minimum.
     */
    @BindView(R.id.minimumPriceLayout)
    RelativeLayout minimumPriceLayout;
    /**
     * Source of the cached user JSON and of the site id that every request sends.
     */
    public SharedPreferences mSharedPreferences;
    /**
     * Groups of entries for the list adapters. The fetch callbacks and setDetailAdapter replace
     * the list rather than change it, so CartAdapter only sees a new list through setGroups.
     */
    List<GroupedEntry> mGroups = new ArrayList<>();
    /**
     * When non-empty, onPurchase sends the user to the payment-profile checkout instead of the
     * delivery-slot flow.
     */
    List<PaymentProfileModel> mProfiles = new ArrayList<>();
    /**
     * Last cart parsed from the server. It is null until the first getCart response, and the
     * setters, onPurchase and onActivityResult read it.
     */
    private CartModel mCart;
    /**
     * Cart id from the launching Intent, sent with every cart, voucher and entry request.
     */
    private String mCartId;
    /**
     * Null when no user JSON is stored; requests then use the id "anonymous".
     */
    private UserModel mUser;
    private CartAdapter mCartAdapter;
    /**
     * True while layoutOrder is hidden: onDetail opens the panel when this is true and then sets
     * it false.
     */
    private boolean mIsOpen = true;
    /**
     * True while layoutCoupon is hidden, with the same meaning for onCoupon as mIsOpen has for
     * onDetail.
     */
    private boolean mIsOpenCoupon = true;
    /**
     * Its height is the distance the panels slide.
     */
    private Display mDisplay;
    /**
     * Latest voucher list from the server; null until the first successful voucher response.
     */
    private List<CartVoucherModel> mCartVouchers;
    /**
     * Key of the Intent extra that onCreate reads as the cart id.
     */
    public static String CART_ID;
    /**
     * Flat cart entries, wrapped into one group when a delivery method uses entries instead of
     * grouped entries.
     */
    private List<EntryModel> entries=new ArrayList<>();
    /**
     * Delivery method of the last fetched cart. It selects the case in both fetch callbacks and in
     * onPurchase; any other value matches no case, so no view is updated.
     */
    private String luluDeliveryMethod;
        /**
         * Loads the cached user, reads the cart id from the launching Intent and starts the first
         * fetch.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This one preferences file holds both the cached user JSON and the selected site id
            // that every request sends.
            mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
            mDisplay = getWindowManager().getDefaultDisplay();
            String userJson = mSharedPreferences.getString("user","");
            // An empty string means no user is stored, so mUser stays null and every request goes
            // out as "anonymous".
            if(!userJson.equalsIgnoreCase("")) {
                UserModel user = new Gson().fromJson(userJson, UserModel.class);
                // Gson returns null for a JSON "null" string, and that case also leaves mUser
                // null.
                if(user != null)
                	mUser = user;
            }
                mCartId = getIntent().getStringExtra(CART_ID);
            // Runs after mUser and mCartId are set, because getCart and the button visibility both
            // read them.
            updateUI();
        }

        /**
         * Moves the layout from one screen height below its place up to its place in 500 ms;
         * setFillAfter keeps the end position once the animation stops.
         */
        private void slideUpAnimation(RelativeLayout layout){
            int height = mDisplay.getHeight();
            TranslateAnimation animate = new TranslateAnimation(0, 0, height, 0);
            animate.setDuration(500);
            animate.setFillAfter(true);
            layout.startAnimation(animate);
        }

        /**
         * Reverse of slideUpAnimation: moves the layout down by one screen height, and
         * setFillAfter holds it there.
         */
        private void slideDownAnimation(RelativeLayout layout){
            int height = mDisplay.getHeight();
            TranslateAnimation animate = new TranslateAnimation(0, 0, 0, height);
            animate.setDuration(500);
            animate.setFillAfter(true);
            layout.startAnimation(animate);
        }

        private void updateUI() {
            // When offline, nothing is fetched and the screen stays empty apart from the toast;
            // there is no retry.
            if (CommonUtills.isNetworkAvailable(this)) {
                // The adapter is created before the fetch so that mCartAdapter already exists when
                // the response calls setGroups.
                setAdapter();
                getCart();
                btnCouponApply.setVisibility(mUser != null ? (View.VISIBLE) : (View.GONE));
                // The listener is attached here, before the response arrives. The later setChecked
                // in setNoPlasticBagCheckBox therefore also calls setNoPlasticBags whenever it
                // flips the box, which sends the server's own value back.
                noPlasticBagCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> setNoPlasticBags());
            } else {
                toast("No Internet Connection");
            }
        }

        /**
         * Hides the no-plastic-bag option; every delivery-method case in getCart calls this before
         * setNoPlasticBagCheckBox.
         */
        private void setSaveCartLayout(){
            noPlasticBagCheckBox.setVisibility(View.GONE);
        }

        /**
         * Fetches the full cart with a progress indicator, then refreshes every view for the
         * cart's delivery method. It closes the screen on a missing body, on a network failure or
         * when the cart is empty. Voucher removal and voucher apply also call it to reload.
         */
        private void getCart() {
            String userID = "anonymous";

            if (mUser != null) {
                userID = mUser.getUid();
            }
            String cartID = mCartId;
            showProgress();
            // "lulu-ae" is the site id used when none is stored; the other requests use the same
            // fallback.
            String siteId= mSharedPreferences.getString("site_id","lulu-ae");
            ServiceConnector.getInstance()
                    .service().getCart(siteId,userID, cartID, "FULL")
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // A 401 sends the user back through SplashActivity, and finishAffinity
                            // closes this activity and those below it in the task.
                            if(response.code()==401){
                                hideProgress();
                                startActivity(new Intent(SavedCartActivity.this, SplashActivity.class));
                                setResult(RESULT_CANCELED);
                                finishAffinity();
                            }else {
                                // A 2xx or error response without a parsed body shows the error
                                // toast and closes the screen.
                                if (response.body() != null) {
                                    mCart = GSONManager.getInstance().model(response.body(), CartModel.class);
                                    if (mCart != null) {
                                        // A null or empty delivery method skips every view update;
                                        // only the progress indicator is hidden.
                                        if (mCart.getLuluDeliveryMethod() != null && !(mCart.getLuluDeliveryMethod().equals(""))) {
                                            luluDeliveryMethod=mCart.getLuluDeliveryMethod();
                                            switch (luluDeliveryMethod) {
                                                // Home delivery needs grouped entries; without them
                                                // the screen shows the error toast and finishes.
                                                case "HOME_DELIVERY":
                                                    if (mCart.getGroupedEntries() != null && mCart.getGroupedEntries().size() > 0) {
                                                        mGroups = mCart.getGroupedEntries();
                                                    } else {
                                                        mGroups = new ArrayList<>();
                                                        toast(Constants.ERROR_MESSAGE);
                                                        finish();
                                                    }
                                                    // A cart whose total item count is below one is
                                                    // treated the same way as a missing cart.
                                                    if (mCart.getTotalItems() < 1) {
                                                        toast(Constants.ERROR_MESSAGE);
                                                        finish();
                                                    }
                                                    // Order matters here. setGroups gives CartAdapter
                                                    // the mGroups built above, and only after that does
                                                    // setDetailAdapter replace mGroups with the priced
                                                    // grouped entries. getVouchersAppliedToCart then
                                                    // starts a separate request that fills the coupon
                                                    // list.
                                                    setSaveCartLayout();
                                                    setCartDetails();
                                                    setGroups();
                                                    setNoPlasticBagCheckBox();
                                                    setDetailAdapter();
                                                    setRecievedCoupons();
                                                    getVouchersAppliedToCart();
                                                    setMinimumValueForCart();
                                                    break;
                                                // Express delivery prefers grouped entries. If there
                                                // are none but, say, three flat entries, those three
                                                // are wrapped into one GroupedEntry with delivery
                                                // cost "0", so CartAdapter still gets one group.
                                                // With neither list, mGroups keeps its previous
                                                // value.
                                                case "EXPRESS_DELIVERY":
                                                    if (mCart.getGroupedEntries() != null && mCart.getGroupedEntries().size() > 0) {
                                                        mGroups = mCart.getGroupedEntries();
                                                    } else if (mCart.getEntries() != null && mCart.getEntries().size() > 0) {
                                                        entries = mCart.getEntries();
                                                        GroupedEntry groupedEntry = new GroupedEntry();
                                                        groupedEntry.setGroupedEntries(entries);
                                                        groupedEntry.setDeliveryCost("0");
                                                        mGroups = new ArrayList<>();
                                                        mGroups.add(groupedEntry);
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
                                                // Click-and-collect ignores grouped entries and
                                                // always wraps the flat entries into a single
                                                // zero-cost group; with no entries, mGroups keeps
                                                // its previous value.
                                                case "CLICK_N_COLLECT":
                                                    if (mCart.getEntries() != null && mCart.getEntries().size() > 0) {
                                                        entries = mCart.getEntries();
                                                        GroupedEntry groupedEntry = new GroupedEntry();
                                                        groupedEntry.setGroupedEntries(entries);
                                                        groupedEntry.setDeliveryCost("0");
                                                        mGroups = new ArrayList<>();
                                                        mGroups.add(groupedEntry);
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
                                            }
                                        }
                                    }
                                    // Reached for every parsed body, including a null cart or an
                                    // unmatched delivery method, so the progress indicator is
                                    // always hidden here.
                                    hideProgress();
                                } else {
                                    hideProgress();
                                    toast(Constants.ERROR_MESSAGE);
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            hideProgress();
                            toast(Constants.ERROR_MESSAGE);
                            finish();
                        }
                    });
        }

    /**
     * Compares the subtotal with the cart's minimum order value, and both strings must parse as
     * floats. For example, a minimum of "50" and a subtotal of "42.5" give 42.5 < 50.0. The text
     * then reads "...must be 50.0" plus the currency code, the purchase button becomes INVISIBLE
     * and the notice is shown.
     */
    private void setMinimumValueForCart() {
            if(mCart != null) {
                float cartMinimumAmount = Float.parseFloat(mCart.getMinimumOrderValue());
                float priceValue = 0f;
                // With no subtotal, button and notice keep whatever visibility they had.
                if (mCart.getSubTotal() != null) {
                    PriceModel priceModel = mCart.getSubTotal();
                    priceValue = Float.parseFloat(priceModel.getValue());
                    String currencyIso = priceModel.getCurrencyIso();
                    // The comparison is strict, so a subtotal exactly equal to the minimum allows
                    // checkout.
                    if (priceValue < cartMinimumAmount) {
                        minimumPriceText.setText("Proceed to checkout cart subtotal must be " + cartMinimumAmount + " " + currencyIso);
                        btnPurchase.setVisibility(View.INVISIBLE);
                        minimumPriceLayout.setVisibility(View.VISIBLE);
                    } else {
                        btnPurchase.setVisibility(View.VISIBLE);
                        minimumPriceLayout.setVisibility(View.GONE);
                    }
                }
            }
    }

    private void setCartDetails() {
            if(mCart != null) {
                // The formatted total goes through Html.fromHtml, so HTML entities or tags in it
                // are rendered rather than shown as literal text.
                txtCartTotal.setText(Html.fromHtml(mCart.getTotalPrice().getFormattedValue()));
            }
        }

        /**
         * Skipped only if setAdapter has not run, which happens when updateUI found no network.
         */
        private void setGroups() {
            if(mCartAdapter != null)
                mCartAdapter.setGroups(mGroups);
        }

        /**
         * Sets the checkbox to the server's flag. Because the change listener is already attached,
         * any change of state here also sends the value back through setNoPlasticBags.
         */
        private void setNoPlasticBagCheckBox() {
            if(mCart != null) {
                if (mCart.isNoPlasticBag()) {
                    noPlasticBagCheckBox.setChecked(true);
                } else {
                    noPlasticBagCheckBox.setChecked(false);
                }
            }
        }

        /**
         * Anonymous users are sent to the login screen instead of the dialog, since the dialog
         * needs a user.
         */
        public void showFavoriteDialog(final ProductModel model){
            if (mUser != null){
                AddFavouriteDialog dialog = new AddFavouriteDialog(SavedCartActivity.this,
                        model.getCode(), mUser);
                dialog.show();
            } else {
                startActivity(new Intent(SavedCartActivity.this, LoginRegisterActivity.class));
            }
        }

        /**
         * Adds a product to a wishlist, given the wishlist id and product code. It does nothing if
         * either is null or no user is cached.
         */
        public void addFavouriteList(String id, String code) {
            if (id != null && code != null) {
                if (mUser != null) {
                    String siteId= mSharedPreferences.getString("site_id","lulu-ae");
                    ServiceConnector.getInstance()
                            .service().addProductToWishlist(siteId,mUser.getUid(), code, id)
                            .enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    // Retrofit fills errorBody only for non-2xx responses; that
                                    // JSON is handed to handleError.
                                    if(response.errorBody() != null){
                                        try {
                                            // The cast fails for a body that is valid JSON but not
                                            // an object; that ClassCastException and any parse
                                            // error are caught by the RuntimeException clause and
                                            // only printed.
                                            JsonObject errorObject = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                            handleError(errorObject);
                                        } catch (IOException | RuntimeException e) {
                                            e.printStackTrace();
                                        }
                                    }else {
                                        // A successful response with an empty body shows nothing.
                                        if (response.body() != null) {
                                            snack();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                    // A transport failure shows the same snack as a success.
                                    snack();
                                }
                            });
                }
            }
        }

        /**
         * Changes one cart entry, given by entryNumber, on the server. A quantity of zero deletes
         * the entry; any other value sends the new quantity. Each path ends by re-fetching through
         * getCartForItem, except the low-stock dialog and an update failure.
         */
        public void setProductCount(ProductModel model, String entryNumber, int quantity) {
            String userID = "anonymous";
            if (mUser != null) {
                userID = mUser.getUid();
            }
            String cartID = mCartId;
            // Zero is the delete signal; negative values take the update path unchanged.
            if(quantity == 0){
                showProgress();
                String siteId= mSharedPreferences.getString("site_id","lulu-ae");
                ServiceConnector.getInstance()
                        .service().deleteEntryFromCart(siteId,userID ,cartID, entryNumber)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                // Success and failure of the delete both mark the result RESULT_OK
                                // with refresh=true and re-fetch, so the caller reloads from the
                                // server.
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("refresh", true);
                                setResult(RESULT_OK, returnIntent);
                                // refresh updated product from cart
                                getCartForItem();
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("refresh", true);
                                setResult(RESULT_OK, returnIntent);
                                // refresh updated product from cart
                                getCartForItem();
                            }
                        });
            } else {
                // The request body carries only the product and the new quantity; the entry is
                // identified by entryNumber in the call.
                EntryModel actualEntryModel = new EntryModel();
                actualEntryModel.setProduct(model);
                actualEntryModel.setQuantity(quantity);
                showProgress();
                String siteId= mSharedPreferences.getString("site_id","lulu-ae");
                ServiceConnector.getInstance()
                        .service().setProductFromCart(siteId,userID, cartID, entryNumber, "DEFAULT",
                        actualEntryModel)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                if (response.body() != null) {
                                    AddProductToCartResponseModel responseModel = GSONManager.getInstance().model(response.body(), AddProductToCartResponseModel.class);
                                    // A status other than "success" with quantityAdded "0" shows
                                    // the low-stock dialog without a re-fetch. A partial add such
                                    // as quantityAdded "2" takes the refresh path, so the list
                                    // shows what the server kept.
                                    if (!responseModel.getStatusCode().equals("success")) {
                                        if ((responseModel.getQuantityAdded().equals("0"))) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(SavedCartActivity.this);
                                            builder.setTitle("LuLu");
                                            builder.setMessage("Sorry, we have low stock for this product");
                                            builder.setPositiveButton("Ok", null);
                                            // Guards against showing the dialog on an activity
                                            // that is already being finished.
                                            if (!isFinishing())
                                                builder.show();
                                        } else {
                                            Intent returnIntent = new Intent();
                                            returnIntent.putExtra("refresh", true);
                                            setResult(RESULT_OK, returnIntent);
                                            // refresh updated product from cart
                                            getCartForItem();
                                        }
                                    } else {
                                        Intent returnIntent = new Intent();
                                        returnIntent.putExtra("refresh", true);
                                        setResult(RESULT_OK, returnIntent);
                                        // refresh updated product from cart
                                        getCartForItem();
                                    }
                                } else {
                                    Intent returnIntent = new Intent();
                                    returnIntent.putExtra("refresh", true);
                                    setResult(RESULT_OK, returnIntent);
                                    // refresh updated product from cart
                                    getCartForItem();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                // On a failed update only the result is marked and the progress
                                // hidden; no re-fetch runs, so the list is not reloaded.
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("refresh", true);
                                setResult(RESULT_OK, returnIntent);
                                hideProgress();
                            }
                        });
            }
        }

        /**
         * Re-fetches the cart after a quantity change. Unlike getCart it shows no toasts, does not
         * close the screen when the cart can't be had, does not reload vouchers and does not handle
         * 401. It hides the progress that setProductCount showed.
         */
        private void getCartForItem() {
            String userID = "anonymous";
            if (mUser != null) {
                userID = mUser.getUid();
            }
            String cartID = mCartId;
            String siteId= mSharedPreferences.getString("site_id","lulu-ae");
            ServiceConnector.getInstance()
                    .service().getCart(siteId,userID, cartID, "FULL")
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // Hidden first because setProductCount showed the progress indicator
                            // and expects this fetch to clear it.
                            hideProgress();
                            if (response.body() != null) {
                                mCart = GSONManager.getInstance().model(response.body(), CartModel.class);
                                if (mCart != null) {
                                    if(mCart.getLuluDeliveryMethod()!=null && !(mCart.getLuluDeliveryMethod().equals(""))) {
                                        luluDeliveryMethod=mCart.getLuluDeliveryMethod();
                                        switch (luluDeliveryMethod){
                                            case "HOME_DELIVERY":
                                                if (mCart.getGroupedEntries() != null && mCart.getGroupedEntries().size() > 0) {
                                                    mGroups = mCart.getGroupedEntries();
                                                } else {
                                                    mGroups = new ArrayList<>();
                                                    // The screen closes silently when home delivery has
                                                    // no grouped entries.
                                                    finish();
                                                }
                                                if (mCart.getTotalItems() < 1) {
                                                    finish();
                                                }
                                                // Same setter order as getCart: setGroups runs
                                                // before setDetailAdapter replaces mGroups, and the
                                                // coupon list is not reloaded.
                                                setCartDetails();
                                                setGroups();
                                                setNoPlasticBagCheckBox();
                                                setDetailAdapter();
                                                setRecievedCoupons();
                                                setMinimumValueForCart();
                                                break;
                                            case "EXPRESS_DELIVERY":
                                                if(mCart.getGroupedEntries()!=null && mCart.getGroupedEntries().size()>0){
                                                    mGroups = mCart.getGroupedEntries();
                                                } else if(mCart.getEntries()!=null && mCart.getEntries().size()>0){
                                                    entries=mCart.getEntries();
                                                    GroupedEntry groupedEntry=new GroupedEntry();
                                                    groupedEntry.setGroupedEntries(entries);
                                                    groupedEntry.setDeliveryCost("0");
                                                    mGroups = new ArrayList<>();
                                                    mGroups.add(groupedEntry);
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
                                                break;
                                            case "CLICK_N_COLLECT":
                                                if(mCart.getEntries()!=null && mCart.getEntries().size()>0){
                                                    entries=mCart.getEntries();
                                                    GroupedEntry groupedEntry=new GroupedEntry();
                                                    groupedEntry.setGroupedEntries(entries);
                                                    groupedEntry.setDeliveryCost("0");
                                                    mGroups = new ArrayList<>();
                                                    mGroups.add(groupedEntry);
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
         * Loads the vouchers applied to the cart into mCartVouchers and rebuilds the coupon list.
         * It runs without a progress indicator.
         */
        private void getVouchersAppliedToCart() {
            String userID = "anonymous";
            if (mUser != null) {
                userID = mUser.getUid();
            }
            String cartID = mCartId;
            String siteId= mSharedPreferences.getString("site_id","lulu-ae");
            ServiceConnector.getInstance()
                    .service().getVouchersForCart(siteId,userID, cartID)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            JsonObject jsonObject = response.body();
                            if (jsonObject != null) {
                                // The list is replaced only when "vouchers" is present and is an
                                // array; any other shape leaves the previous list in place.
                                if (jsonObject.has("vouchers")) {
                                    if (jsonObject.get("vouchers").isJsonArray()) {
                                        JsonArray jsonArray = jsonObject.getAsJsonArray("vouchers");
                                        if (jsonArray != null && !jsonArray.isJsonNull()) {
                                            mCartVouchers = CartVoucherModel.cartVouchersFromJSON(jsonArray);
                                            setCartVoucherList();
                                        }
                                    }
                                }
                            }
                        }

                        // A failure is ignored and the previous coupon list stays.
                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                        }
                    });
        }

        /**
         * Removes a voucher by id. Success and failure both reload the vouchers and the cart, so
         * the coupon list and the totals come from the server.
         */
        public void removeVoucherFromCart(String id) {
            String userID = "anonymous";
            if (mUser != null) {
                userID = mUser.getUid();
            }
            String cartID = mCartId;
            showProgress();
            String siteId= mSharedPreferences.getString("site_id","lulu-ae");
            ServiceConnector.getInstance()
                    .service().deleteVoucherFromCart(siteId,userID, cartID, id)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            Log.i("","");
                            getVouchersAppliedToCart();
                            getCart();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            Log.i("","");

                            getVouchersAppliedToCart();
                            getCart();
                        }
                    });
            // Runs right after the request is queued, before any answer; getCart then shows its
            // own progress while it reloads.
            hideProgress();
        }

        /**
         * Method for initializing RecyclerView Adapter with Cart Data
         */
        private void setAdapter() {
            // Created with the list mGroups holds at this point, before any cart has loaded; later
            // results arrive through setGroups.
            mCartAdapter = new CartAdapter(this, mGroups, mUser);
            rView.setLayoutManager(new LinearLayoutManager(this));
            rView.setAdapter(mCartAdapter);
        }

        /**
         * Method for initializing RecyclerView Adapter with Cart Data
         */
        private void setDetailAdapter() {
            // mCart is passed through setCartGroupedPrices and the result becomes mCart. mGroups
            // is then taken from its grouped entries, replacing any single group built from flat
            // entries. A new CartDetailAdapter is attached on every call.
            mCart = setCartGroupedPrices(mCart);
            mGroups = mCart.getGroupedEntries();
            rViewDetail.setLayoutManager(new LinearLayoutManager(this));
            rViewDetail.setAdapter(new CartDetailAdapter(this, mGroups));
        }

        /**
         * Binding applied coupons to cart
         */
        private void setRecievedCoupons() {
                // Joins the non-empty descriptions in order. For example, "A", "" and "B" give "A
                // \n\nB", so a space and a blank line separate each one. An empty promotion list
                // hides the layout.
                if(mCart != null) {
                if (mCart.getAppliedOrderPromotions() != null && mCart.getAppliedOrderPromotions().size() > 0) {
                    List<AppliedOrderPromotion> promotions = mCart.getAppliedOrderPromotions();
                    recievedCouponsLayout.setVisibility(View.VISIBLE);
                    String detail = "";
                    for (AppliedOrderPromotion coupon : promotions) {
                        if (coupon.getDescription() != null && !coupon.getDescription().equals("")) {
                            if (detail.equals(""))
                                detail = coupon.getDescription();
                            else
                                detail += " \n\n" + coupon.getDescription();
                        }
                    }
                    txtPromotion.setText(detail);
                } else {
                    recievedCouponsLayout.setVisibility(View.GONE);
                }
            }

        }

        /**
         * A new CartCouponAdapter is set on every call; a null list leaves the old adapter in
         * place.
         */
        private void setCartVoucherList() {
                if (mCartVouchers != null) {

                    rViewCouponList.setLayoutManager(new LinearLayoutManager(this));
                    rViewCouponList.setAdapter(new CartCouponAdapter(this, mCartVouchers));
                }
        }

        @Override
        public int getLayoutResource() {
            // Layout resource this screen uses.
            return R.layout.activity_cart;
        }

        @OnClick(R.id.btnCart)
        public void onDetail() {
            // Opening the order panel first closes the coupon panel if it is open, so at most one
            // panel shows.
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
                // A second tap slides the order panel down, resets the arrow and hides the panel.
                mIsOpen = true;
                slideDownAnimation(layoutOrder);
                imgUpDown.setRotation(0);
                layoutOrder.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.btnCoupon)
        public void onCoupon(){
            // Mirror of onDetail: opening the coupon panel closes the order panel first.
            if(mIsOpenCoupon){
                if(!mIsOpen){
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

        @OnClick(R.id.btnCouponApply)
        public void onVoucherApply() {

            // An empty code field only shows the prompt. The button is visible only with a cached
            // user, so mUser is not null here.
            if(txtPromoCode.getText()!=null && !txtPromoCode.getText().toString().equals("")) {
                String code = txtPromoCode.getText().toString();
                String cartID = mCartId;
                showProgress();
                String siteId= mSharedPreferences.getString("site_id","lulu-ae");
                ServiceConnector.getInstance()
                        .service().applyVoucherForCart(siteId,mUser.getUid(), cartID, code)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                hideProgress();
                                // Any error response is reported as an invalid code.
                                if (response.errorBody() != null) {
                                    toast("Invalid coupon code. Please try again.");
                                } else {
                                    // After success, the vouchers and the cart are reloaded so the
                                    // coupon list and totals reflect the code.
                                    toast("The " + code + " has been applied successfully");
                                    getVouchersAppliedToCart();
                                    getCart();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                // A transport failure only hides the progress indicator, with no
                                // message.
                                hideProgress();
                            }
                        });
            }else{
                hideProgress();
                toast("Please enter the discount code.");
            }
        }

        @OnClick(R.id.btnPurchase)
        public void onPurchase() {
            // Set before any branch, including the offline one, so it is raised on every tap.
            Constants.iSCartUpdateNeeded = true;
            if(CommonUtills.isNetworkAvailable(this)) {
                // Anonymous users go straight to the anonymous checkout; only signed-in users pass
                // through payment profiles or the slot flow.
                if (mUser != null) {
                    if (mProfiles != null && mProfiles.size()>0) {
                        Intent mIntent = new Intent(SavedCartActivity.this, CheckoutPaymentProfilesActivity.class);
                        // Uses the code of the loaded cart, so mCart must have been fetched before
                        // checkout.
                        mIntent.putExtra(CheckoutPaymentProfilesActivity.CART_ID, mCart.getCode());
                        startActivity(mIntent);
                    } else {
                                switch (luluDeliveryMethod){
                                    case "HOME_DELIVERY":
                                        // Home delivery goes on to checkout only when
                                        // checkTheSlots finds no grocery group. Otherwise
                                        // checkTheSlots has already opened the slot picker, and
                                        // the toast explains why.
                                        if (checkTheSlots()) {
                                            Intent mIntent = new Intent(SavedCartActivity.this, PurchaseProcessActivity.class);
                                            mIntent.putExtra("isFromSavedCart",true);
                                            mIntent.putExtra(PurchaseProcessActivity.CART_ID, mCart.getCode());
                                            startActivity(mIntent);

                                        }else{
                                            toast("Delivery Slot must be selected for continue.");
                                        }
                                        break;
                                    case "EXPRESS_DELIVERY":
                                    // Express and click-and-collect always open the slot picker;
                                    // checkout continues in onActivityResult once a slot is saved.
                                    case "CLICK_N_COLLECT":
                                        openSlot();
                                        toast("Delivery Slot must be selected for continue.");
                                        break;
                                }

                    }
                } else {
                    Intent mIntent = new Intent(SavedCartActivity.this, CheckoutAnonymousActivity.class);
                    mIntent.putExtra(CheckoutAnonymousActivity.CART_ID, mCart.getCode());
                    startActivity(mIntent);
                }
            } else{
                toast("No Internet Connection");
            }
        }




        /**
         * Opens the slot picker with request code 9990, which onActivityResult checks.
         */
        public void openSlot() {
            Intent intent = new Intent(SavedCartActivity.this, SettingsDeliverySlotActivity.class);
            startActivityForResult(intent,9990);
        }

    /**
     * Returns true when the cart has no group whose display name is "Grocery". At the first such
     * group it opens the slot picker with that group and its code, and returns false. For example,
     * with two groups where the second is "Grocery", removeGroceryPopupRequired stays true; with
     * "Grocery" as the only group it is false.
     */
    private boolean checkTheSlots() {
            if(mCart!=null){
                List<GroupedEntry> groupedEntryList=mCart.getGroupedEntries();
                boolean removePopUpRequired=true;
                if(groupedEntryList!=null && groupedEntryList.size()>0){
                    int sizeOfGroupedEntry=groupedEntryList.size();
                    for(GroupedEntry groupedEntry:groupedEntryList){
                        if(groupedEntry!=null && groupedEntry.getGroupedDisplayName()!=null) {
                            if (groupedEntry.getGroupedDisplayName().equals("Grocery")) {
                                Constants.iSCartUpdateNeeded = true;
                                String groupedEntryCode=groupedEntry.getCode();
                                // Only the flag assignment depends on the group count; the picker
                                // below is started either way.
                                if(sizeOfGroupedEntry <= 1)
                                    removePopUpRequired=false;
                                    Intent mIntent = new Intent(SavedCartActivity.this, SettingsDeliverySlotActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("removeGroceryPopupRequired", removePopUpRequired);
                                    bundle.putString("groupedEntryCode",groupedEntryCode);
                                    bundle.putSerializable("REMOVED_GROCERY_ITEMS",groupedEntry);
                                    mIntent.putExtras(bundle);
                                    startActivityForResult(mIntent,9990);
                                // Returns at the first grocery group, so any later groups are not
                                // examined.
                                return false;
                            }
                        }
                    }
                    return true;
                }else{
                    return  true;
                }
            }else{
                // A cart that is not loaded counts as needing no slot.
                return true;
            }
        }

    @OnClick(R.id.btnBack)
        public void onBack() {
            finish();
        }

        @OnClick(R.id.btnHome)
        public void goHome() {
            // Opens the main screen, and finishAffinity closes this activity and those below it in
            // the task.
            startActivity(new Intent(SavedCartActivity.this, MainActivity.class));
            setResult(RESULT_CANCELED);
            finishAffinity();
        }

        /**
         * Sends the checkbox state as the cart's no-plastic-bag flag. The response and any failure
         * are ignored, so the box is not reverted if the server rejects the change.
         */
        private void setNoPlasticBags(){
            String userId = "anonymous";
            if (mUser != null) {
                userId = mUser.getUid();
            }
            String cartId = mCartId;
            boolean noPlasticBags = noPlasticBagCheckBox.isChecked();
            String siteId= mSharedPreferences.getString("site_id","lulu-ae");
            ServiceConnector.getInstance()
                    .service().applyNoPlasticBag(siteId,userId, cartId, noPlasticBags)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        }
                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                        }
                    });
        }

      @Override
      protected void onActivityResult(int requestCode, int resultCode, Intent data) {
              super.onActivityResult(requestCode, resultCode, data);
            // A result without data, including a plain back press from the picker, leaves the
            // screen unchanged.
            if (data != null){
                // Request code 9990 is shared by openSlot and checkTheSlots.
                // The purchase continues only when the picker reports isSlotSaved = true.
                if(requestCode == 9990 && resultCode == RESULT_OK){
                    boolean isSlotSaved = data.getBooleanExtra("isSlotSaved",false);
                    if(isSlotSaved){
                        // Starts checkout with the same extras as the home-delivery path in
                        // onPurchase.
                        Intent mIntent = new Intent(SavedCartActivity.this, PurchaseProcessActivity.class);
                        mIntent.putExtra("isFromSavedCart",true);
                        mIntent.putExtra(PurchaseProcessActivity.CART_ID, mCart.getCode());
                        startActivity(mIntent);
                    }
                }
            }
        }
}
