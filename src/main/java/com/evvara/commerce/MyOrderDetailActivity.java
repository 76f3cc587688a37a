/*
 * Loads one past order from the server by its code, shows its details, and lets the user send
 * selected items from it back into their cart. onCreate reads the order code and e-mail from the
 * intent and a saved user and cart from shared preferences, then getOrder fetches the order. The
 * reply fills mOrder, which setOrderDetail renders into the header, address, payment and promotion
 * views, and setAdapter copies into mEntries with every entry preselected. The select-all checkbox
 * and updateCheckbox keep the entries' selection flags and the checkbox in step. onReOrder posts
 * the selected entries to the reorder endpoint and picks a dialog from the reply; confirming a
 * full or partial success returns RESULT_OK with a moveToCartPage extra.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvara.commerce.adapters.MyOrderListAdapter;
import com.evvara.commerce.models.AddMultipleItemsToCartCartModificationModel;
import com.evvara.commerce.models.AddMultipleItemsToCartNonServiceableProductModel;
import com.evvara.commerce.models.AddMultipleItemsToCartRequestEntryModel;
import com.evvara.commerce.models.AddMultipleItemsToCartRequestModel;
import com.evvara.commerce.models.AddMultipleItemsToCartResponseModel;
import com.evvara.commerce.models.AddressModel;
import com.evvara.commerce.models.AppliedOrderPromotion;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.DeliveryPointOfService;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.OrderDetailModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.DateManager;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderDetailActivity extends BaseActivity {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtOrderNumber)
    TextView txtOrderNumber;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.rView)
    RecyclerView rView;
    @BindView(R.id.txtOrderPrice)
    TextView txtOrderPrice;
    @BindView(R.id.selectAllCheckBox)
    CheckBox selectAllCheckBox;
    @BindView(R.id.txtPaymentType)
    TextView txtPaymentType;
    @BindView(R.id.txtDeliveryTime)
    TextView txtDeliveryTime;
    @BindView(R.id.deliveryTimeLayout)
    RelativeLayout deliveryTimeLayout;
    @BindView(R.id.txtPaymentMethod)
    TextView txtPaymentMethod;
    @BindView(R.id.txtDeliveryMethod)
    TextView txtDeliveryMethod;
    @BindView(R.id.labelShippingAddress)
    TextView labelShippingAddress;
    @BindView(R.id.txtShippingAddress)
    TextView txtShippingAddress;
    @BindView(R.id.txtBillingAddress)
    TextView txtBillingAddress;
    @BindView(R.id.txtCurrencyUnit)
    TextView txtCurrencyUnit;
    @BindView(R.id.txtOrderTotalPrice)
    TextView txtOrderTotalPrice;
    @BindView(R.id.txtOrderTotalCurrencyUnit)
    TextView txtOrderTotalCurrencyUnit;
    @BindView(R.id.layoutTrackOrder)
    RelativeLayout layoutTrackOrder;
    @BindView(R.id.layoutPaymentMethod)
    RelativeLayout layoutPaymentMethod;
    /**
     * Null until setAdapter runs after a successful order fetch, which is why the checkbox
     * listener checks it before notifying.
     */
    private MyOrderListAdapter myOrderListAdapter;
    /**
     * Set only by getOrder's success callback; setOrderDetail, setRecievedCoupons, setAdapter and
     * the reorder reply handler all read it.
     */
    private OrderDetailModel mOrder;
    @BindView(R.id.recievedCouponsLayout)
    LinearLayout recievedCouponsLayout;
    @BindView(R.id.txtPromotion)
    TextView txtPromotion;
    /**
     * True only while updateCheckbox changes the checkbox, so the change listener can tell its own
     * updates from user taps and does not rewrite every entry's selection.
     */
    private boolean isCheckBoxSettingProgrammatically = false;
    /**
     * Opened in onCreate and opened again in onReOrder so the latest saved user, cart, site and
     * delivery settings are read at tap time.
     */
    public SharedPreferences mSharedPreferences;
    /**
     * Comes from the ORDER_CODE extra; when it is null updateUI makes no request and the screen
     * keeps its empty layout.
     */
    private String mOrderCode;
    /**
     * Used as the user id for the order request only when no saved user exists.
     */
    private String mEmail;
    private UserModel mUser;
    private CartModel mCart;


    /**
     * Starts as an empty list so an adapter can be built even for an order without entries;
     * setAdapter replaces it with a copy of the order's entries, and the adapter is given this
     * same list.
     */
    private List<EntryModel> mEntries = new ArrayList<>();

    /**
     * Count of entries sent in the last reorder request; the reply handler compares its
     * problem-product counts against it to decide whether every item failed.
     */
    private int totalItemCount = 0;
    /**
     * Debounce flag for the reorder button; cleared by a delayed runnable 2000 ms after it is set.
     */
    private boolean isSaveButtonClicked = false;

    /**
     * Key under which callers put the order code in the launching intent.
     */
    public static String ORDER_CODE = "order_code";
    /**
     * Key for the e-mail extra, used to fetch an order when no user is saved.
     */
    public static String ORDER_EMAIL = "order_email";

    @BindView(R.id.imgCheck)
    ImageView imgCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);

        mOrderCode = getIntent().getStringExtra(ORDER_CODE);
        mEmail = getIntent().getStringExtra(ORDER_EMAIL);

        // An empty string is the default when nothing is saved, so the parse is skipped and mUser
        // stays null.
        String userStr = mSharedPreferences.getString("user", "");
        if (!userStr.equalsIgnoreCase("")) {
            UserModel usermodel = new Gson().fromJson(userStr, UserModel.class);
            if (usermodel != null) {
                mUser = usermodel;
            }
        }

        // Same pattern as the user: mCart is replaced only when a saved value parses to a non-null
        // model.
        String cartStr = mSharedPreferences.getString("user_cart", "");

        if (!cartStr.equalsIgnoreCase("")) {
            CartModel cartModel = new Gson().fromJson(cartStr, CartModel.class);
            if (cartModel != null) {
                mCart = cartModel;
            }
        }

        // A user tap sets or clears the selected flag on every entry, then redraws the list so
        // each row shows the new state.
        selectAllCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            // Skips the change while updateCheckbox is moving the checkbox; without this,
            // unticking one row would make updateCheckbox uncheck the box and this listener would
            // then deselect all rows.
            if (isCheckBoxSettingProgrammatically) return;

            if (isChecked) {
                if (mEntries != null && mEntries.size() > 0) {

                    for (EntryModel product : mEntries) {
                        product.setSelected(true);
                    }

                    if (myOrderListAdapter != null) myOrderListAdapter.notifyDataSetChanged();

                }
            } else {
                if (mEntries != null && mEntries.size() > 0) {

                    for (EntryModel product : mEntries) {
                        product.setSelected(false);
                    }

                    if (myOrderListAdapter != null) myOrderListAdapter.notifyDataSetChanged();
                }
            }

        });

        // Starts the order load; until its reply arrives mEntries is empty and the checkbox
        // listener does nothing.
        updateUI();
    }


    /**
     * Ticks the select-all box only when every entry is selected, stopping at the first unselected
     * one. For 3 entries with the second unselected the loop breaks at the second and the box is
     * unchecked. An empty or null list leaves the box as it was.
     */
    public void updateCheckbox() {
        isCheckBoxSettingProgrammatically = true;
        if (mEntries != null && mEntries.size() > 0) {

            boolean isAllSelected = true;
            for (EntryModel product : mEntries) {
                if (!product.isSelected()) {
                    isAllSelected = false;
                    break;
                }
            }

            if (isAllSelected) {
                selectAllCheckBox.setChecked(true);
            } else {
                selectAllCheckBox.setChecked(false);
            }
        }

        // Reset so later user taps on the checkbox reach the listener again.
        isCheckBoxSettingProgrammatically = false;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_order_detail;
    }

    /**
     * Runs the fetch only when an order code was passed in.
     */
    private void updateUI() {

        if (mOrderCode != null) {
            getOrder();
        }
    }

    /**
     * Shows progress and requests the order with the saved site id. The user id is the saved
     * user's uid, else the e-mail extra, else an empty string.
     */
    private void getOrder() {
        showProgress();

        String uid = "";
        if (mUser != null) {
            uid = mUser.getUid();
        } else if (mEmail != null) {
            uid = mEmail;
        }

        // Falls back to "lulu-ae" when no site has been saved.
        String siteid = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().getOrder(siteid, uid, mOrderCode, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();

                // An error reply is parsed as JSON, passed to handleError, and the screen is
                // closed; if the error body cannot be read or parsed, the exception is printed and
                // the screen stays open with the spinner hidden.
                if (response.errorBody() != null) {
                    try {
                        JsonObject jsonObject = (JsonObject) JsonParser.parseString(response.errorBody().string());
                        handleError(jsonObject);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Checked separately from the error body, so a reply with only an error body
                // renders nothing here.
                if (response.body() != null) {
                    // A null result from the conversion leaves mOrder null and skips all
                    // rendering.
                    mOrder = GSONManager.getInstance().model(response.body(), OrderDetailModel.class);
                    if (mOrder != null) {
                        // Details are filled before the adapter is built; both depend on mOrder
                        // being set.
                        setOrderDetail();
                        setAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure only hides the progress; no message is shown and the screen
                // stays empty.
                hideProgress();
            }
        });
    }

    /**
     * Sends the selected order entries to the reorder endpoint for the current cart and reports
     * the outcome in a dialog.
     */
    @OnClick(R.id.imgSave)
    public void onReOrder() {

        // First tap sets the flag and posts a reset after 2000 ms; taps in that window return at
        // once. Taps at 0 ms and 500 ms give one request, a third at 2100 ms goes through. The
        // flag is set even when a later check stops the request.
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);
        } else {
            return;
        }

        // Set before the network check, so it is raised even when the request is never sent.
        Constants.iSCartUpdateNeeded = true;

        if (CommonUtills.isNetworkAvailable(MyOrderDetailActivity.this)) {

            // Re-read here because the saved user or cart may have changed since onCreate.
            mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
            String userStr = mSharedPreferences.getString("user", "");

            if (!userStr.equalsIgnoreCase("")) {
                UserModel usermodel = new Gson().fromJson(userStr, UserModel.class);
                if (usermodel != null) {
                    mUser = usermodel;
                }
            }

            String cartStr = mSharedPreferences.getString("user_cart", "");

            if (!cartStr.equalsIgnoreCase("")) {
                CartModel cartModel = new Gson().fromJson(cartStr, CartModel.class);
                if (cartModel != null) {
                    mCart = cartModel;
                }
            }

            // Without a saved cart nothing is sent and no message is shown.
            if (mCart == null) return;

            // Signed-in users send their uid with the cart code; anonymous users send "anonymous"
            // with the cart guid.
            String userID = mUser != null ? mUser.getUid() : "anonymous";
            String cartID = mCart.getGuid();

            if (mUser != null) {
                cartID = mCart.getCode();
            }

            AddMultipleItemsToCartRequestModel addMultipleItemsToCartRequestModel = new AddMultipleItemsToCartRequestModel();

            // The delivery mode decides where the store code and area come from.
            String delivery_mode = mSharedPreferences.getString("delivery_mode", "");
            String sharedSelectedLuluArea = mSharedPreferences.getString("selected_area_code", "");

            String selectedStoreCode = "";
            String selectedLuluArea = "";

            // Only click-and-collect sends a pickup store code and reads the store's area; any
            // other mode sends an empty store code.
            if (delivery_mode.equals("CLICK_N_COLLECT")) {
                selectedStoreCode = mSharedPreferences.getString("delivery_mode_store", "");
                selectedLuluArea = mSharedPreferences.getString("delivery_mode_store_area", "");
            }

            // When no store area was found, the saved area code is used. With mode "HOME" the
            // store code stays empty and the area is selected_area_code.
            if (selectedLuluArea.equals("")) selectedLuluArea = sharedSelectedLuluArea;

            List<AddMultipleItemsToCartRequestEntryModel> entriesList = new ArrayList<>();

            if (mEntries != null && mEntries.size() > 0) {

                for (EntryModel entryModel : mEntries) {

                    if (entryModel != null) {
                        // Only rows the user left ticked are added to the request.
                        if (entryModel.isSelected()) {

                            AddMultipleItemsToCartRequestEntryModel requestEntryModel = new AddMultipleItemsToCartRequestEntryModel();
                            requestEntryModel.setProductCode(entryModel.getProduct().getCode());

                            // A zero or negative quantity is sent as 1, so every selected entry
                            // asks for at least one unit.
                            if (entryModel.getQuantity() > 0) {
                                requestEntryModel.setQuantity(entryModel.getQuantity());
                            } else {
                                requestEntryModel.setQuantity(1);
                            }

                            entriesList.add(requestEntryModel);
                        }
                    }
                }
            }

            // Stored before the call because the async reply handler needs the number of entries
            // sent.
            totalItemCount = entriesList.size();

            // With no selected entries no request is made and the user is asked to select one.
            if (entriesList.size() > 0) {

                addMultipleItemsToCartRequestModel.setAreaCode(selectedLuluArea);
                addMultipleItemsToCartRequestModel.setPickupStore(selectedStoreCode);
                addMultipleItemsToCartRequestModel.setEntries(entriesList);

                showProgress();

                String siteid = mSharedPreferences.getString("site_id", "lulu-ae");

                ServiceConnector.getInstance().service().reorder(siteid, userID, cartID, addMultipleItemsToCartRequestModel).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        hideProgress();
                        if (response.body() != null) {

                            AddMultipleItemsToCartResponseModel addMultipleItemsToCartResponseModel = GSONManager.getInstance().model(response.body(), AddMultipleItemsToCartResponseModel.class);

                            if (addMultipleItemsToCartResponseModel != null) {

                                List<AddMultipleItemsToCartCartModificationModel> cartModification = addMultipleItemsToCartResponseModel.getCartModification();
                                List<AddMultipleItemsToCartNonServiceableProductModel> nonServiceableProducts = addMultipleItemsToCartResponseModel.getNonServiceableProducts();

                                // When the number of non-serviceable products is at least the
                                // number sent, nothing could be added: a plain dialog is shown and
                                // handling stops, so the user stays on this screen. Sending 3 and
                                // getting 3 back takes this path.
                                if (nonServiceableProducts != null && nonServiceableProducts.size() > 0) {
                                    if (nonServiceableProducts.size() >= totalItemCount) {

                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MyOrderDetailActivity.this);
                                        alertDialog.setTitle("Storefront");
                                        alertDialog.setMessage("Sorry, None of the products in your order are deliverable to your area.");
                                        alertDialog.setPositiveButton("Ok", null);
                                        if (!isFinishing()) alertDialog.show();

                                        return;
                                    }
                                }

                                String message = "";
                                // Set when any product is non-serviceable or some, but not all,
                                // sent items have stock or quantity problems; it selects the
                                // partial-success dialog.
                                boolean locationErrorCase = false;
                                // Set when the stock-problem count reaches the number sent; it
                                // outranks locationErrorCase in the dialog choice.
                                boolean allOutOfStock = false;

                                if (nonServiceableProducts != null && nonServiceableProducts.size() > 0) {
                                    message = "Sorry, Below mentioned products are not deliverable in your area\n\n";

                                    for (AddMultipleItemsToCartNonServiceableProductModel nonServiceableProduct : nonServiceableProducts) {
                                        for (EntryModel entryModel : mOrder.getEntries()) {
                                            if (entryModel.getProduct().getCode().equalsIgnoreCase(nonServiceableProduct.getCode())) {
                                                message += entryModel.getProduct().getName() + "\n";
                                            }
                                        }

                                    }
                                    locationErrorCase = true;
                                }

                                // Cart modifications are checked even after non-serviceable
                                // products were found, so both kinds of problem can mark a partial
                                // result.
                                if (cartModification != null && cartModification.size() > 0) {

                                    List<AddMultipleItemsToCartCartModificationModel> products = new ArrayList<>();

                                    // An entry counts as a problem when its status is lowStock,
                                    // maxOrderQuantityExceeded or noStock, ignoring case, or when
                                    // the added quantity differs from the requested one.
                                    // Requesting 4 and getting 2 added counts even with any other
                                    // status. The quantities are compared with equals.
                                    for (AddMultipleItemsToCartCartModificationModel cartModificationModel : cartModification) {

                                        if (cartModificationModel.getStatusCode().equalsIgnoreCase("lowStock")) {
                                            products.add(cartModificationModel);
                                        } else if (cartModificationModel.getStatusCode().equalsIgnoreCase("maxOrderQuantityExceeded")) {
                                            products.add(cartModificationModel);
                                        } else if (cartModificationModel.getStatusCode().equalsIgnoreCase("noStock")) {
                                            products.add(cartModificationModel);
                                        } else if (!cartModificationModel.getQuantityAdded().equals(cartModificationModel.getQuantity())) {
                                            products.add(cartModificationModel);
                                        }

                                    }

                                    if (message.equalsIgnoreCase("")) {
                                        message = "Sorry, ";
                                    } else {
                                        message += "\n";
                                    }

                                    // Counts are compared, not codes: sending 2 items and getting
                                    // 2 lowStock modifications marks all as out of stock even
                                    // though both were partly added.
                                    if (products.size() >= totalItemCount) {
                                        allOutOfStock = true;
                                    } else if (products.size() > 0) {
                                        message += "Below mentioned products have low stock\n\n";
                                        for (AddMultipleItemsToCartCartModificationModel productModel : products) {

                                            if (productModel != null && productModel.getEntry() != null && productModel.getEntry().getProduct() != null) {
                                                message += productModel.getEntry().getProduct().getName() + "\n";
                                            }
                                        }
                                        locationErrorCase = true;
                                    }

                                }

                                // One dialog is chosen in order: all out of stock (OK only closes
                                // it), then partial problems, then full success; the last two send
                                // the user to the cart on OK.
                                if (allOutOfStock) {

                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MyOrderDetailActivity.this);
                                    alertDialog.setTitle("Storefront");
                                    alertDialog.setMessage("Sorry, All the products in your order are out of stock.");
                                    alertDialog.setPositiveButton("Ok", null);
                                    // The isFinishing check avoids showing a dialog on an activity
                                    // that is already closing, which would fail for lack of a
                                    // valid window.
                                    if (!isFinishing()) alertDialog.show();

                                } else if (locationErrorCase) {

                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MyOrderDetailActivity.this);
                                    alertDialog.setTitle("Storefront");
                                    alertDialog.setMessage("Sorry, some of the Products are not added to the cart as they are Not deliverable or OUT of STOCK for the selected location.");
                                    alertDialog.setPositiveButton("Ok", (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        // Raised again right before leaving so the cart screen
                                        // reloads the changed cart.
                                        Constants.iSCartUpdateNeeded = true;
                                        moveToCartPage();
                                    });

                                    if (!isFinishing()) alertDialog.show();

                                } else {

                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MyOrderDetailActivity.this);
                                    alertDialog.setTitle("Storefront");
                                    alertDialog.setMessage("All the items added to the cart successfully!");
                                    alertDialog.setPositiveButton("Ok", (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        Constants.iSCartUpdateNeeded = true;
                                        moveToCartPage();
                                    });

                                    if (!isFinishing()) alertDialog.show();
                                }

                            }

                        } else if (response.errorBody() != null) {
                            toast(Constants.ERROR_MESSAGE);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Progress must be hidden here too, or the spinner stays up after a failed
                        // call.
                        hideProgress();
                        toast(Constants.ERROR_MESSAGE);
                    }
                });
            } else {
                toast("Please select at least one item !");
            }
        } else {
            toast("No Internet Connection");
        }

    }

    /**
     * Hands the result back to the launching screen: RESULT_OK with a true moveToCartPage extra,
     * then closes this screen.
     */
    private void moveToCartPage() {
        Intent intent = new Intent();
        intent.putExtra("moveToCartPage", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Closes without setting a result, so the caller receives the default cancelled result.
     */
    @OnClick(R.id.imgBack)
    public void onBack() {
        finish();
    }

    /**
     * Fills the header, payment, delivery, address and total views from mOrder; any field that is
     * null leaves its view untouched. The delivery-time row is hidden first and is not made
     * visible again anywhere in this class, even when a date is set below.
     */
    private void setOrderDetail() {

        deliveryTimeLayout.setVisibility(View.GONE);

        if (mOrder.getCreated() != null) {
            // Creation time is formatted by DateManager and used as the screen title.
            txtTitle.setText(DateManager.getFromattedTime(mOrder.getCreated()));
        }

        txtOrderNumber.setText(mOrder.getCode());
        txtStatus.setText(mOrder.getStatusDisplay());

        // The formatted total is parsed as HTML so markup or entities in it render; the same value
        // also fills txtOrderTotalPrice near the end.
        if (mOrder.getTotalPrice() != null) {
            if (mOrder.getTotalPrice().getFormattedValue() != null) {
                txtOrderPrice.setText(Html.fromHtml(mOrder.getTotalPrice().getFormattedValue()));
            }
        }

        // The card type's code wins; the bank name is used only when no card type exists, and with
        // neither the field keeps its layout text.
        if (mOrder.getPaymentInfo() != null) {
            if (mOrder.getPaymentInfo().getCardType() != null) {
                txtPaymentType.setText(mOrder.getPaymentInfo().getCardType().getCode());
            } else {
                if (mOrder.getPaymentInfo().getBankName() != null) {
                    txtPaymentType.setText(mOrder.getPaymentInfo().getBankName());
                }
            }
        }


        // Only the first consignment's status date is shown, converted by CommonUtills.
        if (mOrder.getConsignments() != null && mOrder.getConsignments().size() > 0) {

            if (mOrder.getConsignments().get(0) != null) {

                if (mOrder.getConsignments().get(0).getStatusDate() != null) {
                    String deliveryDate = mOrder.getConsignments().get(0).getStatusDate();

                    deliveryDate = CommonUtills.convertToDateFormat(deliveryDate);

                    txtDeliveryTime.setText(deliveryDate);
                }
            }

        }

        String deliveryAddress = "";

        if (mOrder.getDeliveryAddress() != null) {

            AddressModel addressModel = mOrder.getDeliveryAddress();

            if (addressModel.getTitleCode() != null) {
                deliveryAddress += addressModel.getTitleCode() + ". ";
            }
            if (addressModel.getFirstName() != null) {
                deliveryAddress += addressModel.getFirstName() + " ";
            }
            if (addressModel.getLastName() != null) {
                deliveryAddress += addressModel.getLastName() + " ";
            }

            // The line break is added even when all name parts are null, so the address then
            // starts on the second line.
            deliveryAddress += "\n";

            String address = "";

            if (addressModel.getLine1() != null) {
                address += addressModel.getLine1();
            }

            if (addressModel.getLine2() != null) {
                address += " \n" + addressModel.getLine2() + " ";
            }

            if (addressModel.getCity() != null) {
                // Only the city's null check is made before getName, so the city model must be
                // non-null but its name may print as "null".
                address += "\n" + addressModel.getCity().getName() + " ";
            }

            if (addressModel.getLuluArea() != null) {
                address += " - " + addressModel.getLuluArea().getName() + " ";
            }

            if (addressModel.getCountry() != null) {
                address += " \n" + addressModel.getCountry().getName() + " ";
            }

            deliveryAddress += address;

            txtShippingAddress.setText(deliveryAddress);

        }

        // The raw delivery method string is shown, and click-and-collect orders swap the shipping
        // block for a pickup point.
        if (mOrder.getDeliveryMethod() != null) {
            txtDeliveryMethod.setText(mOrder.getDeliveryMethod());

            if (mOrder.getDeliveryMethod().equalsIgnoreCase("CLICK_N_COLLECT")) {

                // The label changes even if no pickup point is found, in which case the home
                // address built above stays under it.
                labelShippingAddress.setText("PickupAddress");

                // The first unconsigned entry's pickup point is shown first; the block below then
                // overwrites it with the first consignment's point when that exists.
                if (mOrder.getUnconsignedEntries() != null && mOrder.getUnconsignedEntries().size() > 0) {

                    if (mOrder.getUnconsignedEntries().get(0) != null) {

                        if (mOrder.getUnconsignedEntries().get(0).getDeliveryPointOfService() != null) {
                            DeliveryPointOfService deliveryPointOfService = mOrder.getUnconsignedEntries().get(0).getDeliveryPointOfService();

                            String deliveryPointOfServiceDetail = "";

                            if (deliveryPointOfService.getDisplayName() != null) {
                                deliveryPointOfServiceDetail += deliveryPointOfService.getDisplayName();
                            }

                            if (deliveryPointOfService.getAddress() != null) {
                                if (deliveryPointOfService.getAddress().getFormattedAddress() != null) {
                                    deliveryPointOfServiceDetail += " \n" + deliveryPointOfService.getAddress().getFormattedAddress();
                                }
                            }

                            txtShippingAddress.setText(deliveryPointOfServiceDetail);
                        }
                    }
                }

                if (mOrder.getConsignments() != null && mOrder.getConsignments().size() > 0) {

                    if (mOrder.getConsignments().get(0) != null) {

                        if (mOrder.getConsignments().get(0).getDeliveryPointOfService() != null) {
                            DeliveryPointOfService deliveryPointOfService = mOrder.getConsignments().get(0).getDeliveryPointOfService();

                            // Pickup text is the display name followed by the formatted address on
                            // the next line; either part may be missing.
                            String deliveryPointOfServiceDetail = "";

                            if (deliveryPointOfService.getDisplayName() != null) {
                                deliveryPointOfServiceDetail += deliveryPointOfService.getDisplayName();
                            }

                            if (deliveryPointOfService.getAddress() != null) {
                                if (deliveryPointOfService.getAddress().getFormattedAddress() != null) {
                                    deliveryPointOfServiceDetail += " \n" + deliveryPointOfService.getAddress().getFormattedAddress();
                                }
                            }

                            txtShippingAddress.setText(deliveryPointOfServiceDetail);
                        }
                    }
                }


            }

        }

        // The delivery mode's name is shown in the payment-method row, and the row is hidden when
        // the mode or its name is null.
        if (mOrder.getDeliveryMode() != null && mOrder.getDeliveryMode().getName() != null) {
            layoutPaymentMethod.setVisibility(View.VISIBLE);
            txtPaymentMethod.setText(mOrder.getDeliveryMode().getName());
        } else {
            layoutPaymentMethod.setVisibility(View.GONE);
        }

        // The billing address uses the same parts and separators as the shipping one, with the
        // line break between name and address added in one step here.
        if (mOrder.getPaymentInfo() != null) {

            if (mOrder.getPaymentInfo().getBillingAddress() != null) {

                String billingDeliveryAddress = "";

                AddressModel addressModel = mOrder.getPaymentInfo().getBillingAddress();

                if (addressModel.getTitleCode() != null) {
                    billingDeliveryAddress += addressModel.getTitleCode() + ". ";
                }
                if (addressModel.getFirstName() != null) {
                    billingDeliveryAddress += addressModel.getFirstName() + " ";
                }
                if (addressModel.getLastName() != null) {
                    billingDeliveryAddress += addressModel.getLastName() + " ";
                }

                String address = "";

                if (addressModel.getLine1() != null) {
                    address += addressModel.getLine1();
                }

                if (addressModel.getLine2() != null) {
                    address += " \n" + addressModel.getLine2() + " ";
                }

                if (addressModel.getCity() != null) {
                    address += "\n" + addressModel.getCity().getName() + " ";
                }

                if (addressModel.getLuluArea() != null) {
                    address += " - " + addressModel.getLuluArea().getName() + " ";
                }

                if (addressModel.getCountry() != null) {
                    address += " \n" + addressModel.getCountry().getName() + " ";
                }

                billingDeliveryAddress += "\n" + address;

                txtBillingAddress.setText(billingDeliveryAddress);
            }

        }

        if (mOrder.getTotalPrice() != null) {
            if (mOrder.getTotalPrice().getFormattedValue() != null) {
                txtOrderTotalPrice.setText(Html.fromHtml(mOrder.getTotalPrice().getFormattedValue()));
            }
        }


        // Promotions are filled last, after all order fields.
        setRecievedCoupons();
    }

    /**
     * Joins all non-empty promotion descriptions with a blank line between them. For descriptions
     * "10% off", "" and "Free delivery" the text becomes "10% off \n\nFree delivery". A null or
     * empty list hides the layout, and a list of only blank descriptions shows the layout with
     * empty text.
     */
    private void setRecievedCoupons() {
        String appliedPromotions = "";

        if (mOrder != null) {
            if (mOrder.getAppliedOrderPromotions() != null && mOrder.getAppliedOrderPromotions().size() > 0) {

                List<AppliedOrderPromotion> appliedOrderPromotions = mOrder.getAppliedOrderPromotions();

                recievedCouponsLayout.setVisibility(View.VISIBLE);

                for (AppliedOrderPromotion appliedOrderPromotion : appliedOrderPromotions) {
                    if (appliedOrderPromotion.getDescription() != null && !appliedOrderPromotion.getDescription().equals("")) {
                        if (appliedPromotions.equals("")) {
                            appliedPromotions = appliedOrderPromotion.getDescription();
                        } else {
                            appliedPromotions += " \n\n" + appliedOrderPromotion.getDescription();
                        }
                    }
                }

                txtPromotion.setText(appliedPromotions);
            } else {
                recievedCouponsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets up a vertical list and gives the adapter mEntries; with no order entries, mEntries
     * keeps its earlier value, initially empty.
     */
    private void setAdapter() {

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rView.setLayoutManager(layoutManager);

        if (mOrder.getEntries() != null && mOrder.getEntries().size() > 0) {
            // A new list, so rows can be held apart from the order's list, but the entry objects
            // are shared: setting selection here also changes the entries in mOrder.
            mEntries = new ArrayList<>();
            mEntries.addAll(mOrder.getEntries());

            if (mEntries != null && mEntries.size() > 0) {
                for (EntryModel product : mEntries) {
                    // Every entry starts selected, so a reorder without changes sends the whole
                    // order; the select-all box is not updated here.
                    product.setSelected(true);
                }
            }
        }

        // A fresh adapter is made on each order load, and the checkbox listener notifies this
        // instance after bulk selection changes.
        myOrderListAdapter = new MyOrderListAdapter(this, mEntries);
        rView.setAdapter(myOrderListAdapter);

    }
}
