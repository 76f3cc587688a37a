/*
 * Shows the result of a placed order: the host calls setOrderPayment with the order details and a
 * flag, and updateUI fills in the order number, the billing address, the shipping or pickup
 * address and the masked card number, then logs Facebook App Events and a Firebase purchase event.
 * The views are bound and the signed-in user is read from the stored "user" JSON in onCreateView.
 * So setOrderPayment must come after the view exists, or the view checks skip both the text and
 * the analytics. A profile-name field restyles the Save button. Save sends that name as a payment
 * profile, and either outcome runs startMain, which clears the stored cart and reopens the main
 * screen.
 */
package com.evvara.commerce.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.MainActivity;
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.AddressModel;
import com.evvara.commerce.models.DeliveryPointOfService;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.OrderDetailModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.Constants;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.math.BigDecimal;
import java.util.Currency;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Confirmation screen for a finished checkout. The view fields are filled by ButterKnife and are
 * null before binding and after unbinding, which is why most of them are null-checked before use.
 */
public class PurchaseConfirmationFragment extends Fragment {


    @BindView(R.id.txtOrderNumber)
    TextView txtOrderNumber;
    @BindView(R.id.txtBillingAddress)
    TextView txtBillingAddress;
    @BindView(R.id.txtShippingAddress)
    TextView txtShippingAddress;
    @BindView(R.id.labelShippingAddress)
    TextView labelShippingAddress;
    @BindView(R.id.txtCreditCardNumber)
    TextView txtCreditCardNumber;
    @BindView(R.id.layoutCreditCardNumber)
    RelativeLayout layoutCreditCardNumber;

    @BindView(R.id.etxtEnterProfileName)
    MaterialEditText etxtEnterProfileName;
    @BindView(R.id.etxtEnterProfileNameLayout)
    RelativeLayout etxtEnterProfileNameLayout;
    @BindView(R.id.sopLayout)
    LinearLayout sopLayout;

    @BindView(R.id.saveLabel)
    TextView saveLabel;

    @BindView(R.id.btnSave)
    RelativeLayout btnSave;

    @BindView(R.id.txtSave)
    TextView txtSave;
    @BindView(R.id.btnStartShopping)
    Button btnStartShopping;

    /**
     * Set only by setOrderPayment. While it is null, updateUI only toggles the save section and
     * onSave does nothing.
     */
    private OrderDetailModel orderDetailModel;
    /**
     * When true, updateUI shows the section for saving the payment as a named profile.
     */
    private boolean isSOP;

    /**
     * Taken from the activity's private preferences in onCreateView, onActivityCreated and
     * updateUI. Read here for the user, the grocery flags and the site id, and edited to drop the
     * cart.
     */
    public SharedPreferences mSharedPreferences;
    /**
     * Stays null when no user JSON is stored. Analytics and the save request then use "anonymous"
     * as the user id.
     */
    private UserModel mUser;
    private FirebaseAnalytics mFirebaseAnalytics;

    public PurchaseConfirmationFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_purchase_confirmation, container, false);
        if (getActivity() != null) {
            // The same preferences file used throughout the app.
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        // Must run before any bound field is touched. It assigns every view field and the two
        // click handlers.
        ButterKnife.bind(this, view);

        // An empty default skips parsing, so a missing entry leaves mUser null rather than
        // failing.
        String value = mSharedPreferences.getString("user", "");
        if (value != null && !value.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel userModel = gson.fromJson(value, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
            }
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }

        // Only the look of Save changes here: filled green with white text for a non-empty name,
        // otherwise the outlined style. onSave checks the length again on its own.
        etxtEnterProfileName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etxtEnterProfileName != null && etxtEnterProfileName.getText() != null) {
                    if (etxtEnterProfileName.getText().toString().length() > 0) {
                        if (btnSave != null) {
                            btnSave.setBackground(getResources().getDrawable(R.drawable.bg_green));
                        }
                        if (txtSave != null) {
                            txtSave.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    } else {
                        if (btnSave != null) {
                            btnSave.setBackground(getResources().getDrawable(R.drawable.bg_green_white));
                        }
                        if (txtSave != null) {
                            txtSave.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Entry point for the host. It stores both values and renders at once. Calling it again
     * renders again and logs the analytics events a second time.
     */
    public void setOrderPayment(OrderDetailModel orderDetailModel, boolean isSOP) {
        this.orderDetailModel = orderDetailModel;
        this.isSOP = isSOP;
        updateUI();
    }

    /**
     * Facebook added-payment-info event with a success parameter of 1 or 0. It is skipped when the
     * fragment is not attached.
     */
    public void logAddedPaymentInfoEvent(boolean success) {
        if (getActivity() != null) {
            AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
            Bundle parameters = new Bundle();
            parameters.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);
            logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, parameters);
        }
    }

    /**
     * The currency string must be a valid ISO 4217 code, because Currency.getInstance throws
     * IllegalArgumentException otherwise. The amount goes to logPurchase as a BigDecimal.
     */
    public void logPurchasedEvent(int numItems, String type, final String id, String currency, BigDecimal grandTotal) {
        if (getActivity() != null) {
            AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
            Bundle parameters = new Bundle();
            parameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems);
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type);
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, id);
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
            logger.logPurchase(grandTotal, Currency.getInstance(currency), parameters);
        }
    }

    /**
     * Firebase purchase event. The price and currency are sent as the raw strings from the order.
     * The user id falls back to "anonymous" without a signed-in user.
     */
    public void logGooglePurchasedEvent(String itemId, String currency, String price) {
        if (getActivity() != null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            String userId = mUser != null ? mUser.getUid() : "anonymous";
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
            bundle.putString("source", "ANDROID");
            bundle.putString("User_Id", userId);
            bundle.putString(FirebaseAnalytics.Param.PRICE, price);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
        }
    }

    /**
     * Renders every section from orderDetailModel in a fixed order. The pickup branch runs after
     * the delivery address, so for pickup orders it overwrites the shipping text.
     */
    private void updateUI() {

        if (orderDetailModel != null) {
            if (txtOrderNumber != null) {
                txtOrderNumber.setText(orderDetailModel.getCode());

                // The analytics calls sit inside the order-number check, so they fire only once
                // the views are bound.
                logAddedPaymentInfoEvent(true);
                // Purchase events need a non-blank price value and currency. For a value "125.50"
                // with its currency code, Facebook gets BigDecimal 125.5 and the entry count,
                // while Firebase gets the string "125.50".
                if (orderDetailModel.getTotalPrice() != null && orderDetailModel.getTotalPrice().getValue() != null &&
                        orderDetailModel.getTotalPrice().getCurrencyIso() != null && !orderDetailModel.getTotalPrice().getCurrencyIso().equalsIgnoreCase("")
                        && !orderDetailModel.getTotalPrice().getValue().equalsIgnoreCase("")) {
                    double priceTotal = Double.parseDouble(orderDetailModel.getTotalPrice().getValue());
                    logPurchasedEvent(orderDetailModel.getEntries().size(), "Purchase", orderDetailModel.getCode(), orderDetailModel.getTotalPrice().getCurrencyIso(), BigDecimal.valueOf(priceTotal));
                    logGooglePurchasedEvent(orderDetailModel.getCode(), orderDetailModel.getTotalPrice().getCurrencyIso(), orderDetailModel.getTotalPrice().getValue());
                }
            }
            if (orderDetailModel.getPaymentInfo() != null &&
                    orderDetailModel.getPaymentInfo().getBillingAddress() != null) {
                if (orderDetailModel.getPaymentInfo() != null &&
                        orderDetailModel.getPaymentInfo().getBillingAddress() != null) {
                    // Builds a name line and address lines. For title "Mr", names "Sam" and "Lee",
                    // line1 "1 Road", city "Town" and country "Land" (no line2 or area), the text
                    // is "Mr. Sam Lee \n1 Road\nTown  \nLand ".
                    AddressModel addressData = orderDetailModel.getPaymentInfo().getBillingAddress();
                    String data = "";
                    String addressLine = "";
                    if (addressData.getTitleCode() != null) {
                        data = data + addressData.getTitleCode() + ". ";
                    }
                    if (addressData.getFirstName() != null) {
                        data = data + addressData.getFirstName() + " ";
                    }
                    if (addressData.getLastName() != null) {
                        data = data + addressData.getLastName() + " ";
                    }

                    if (addressData.getLine1() != null) {
                        addressLine = addressData.getLine1();
                    }
                    if (addressData.getLine2() != null) {
                        addressLine = addressLine + " \n" + addressData.getLine2() + " ";
                    }
                    if (addressData.getCity() != null) {
                        addressLine = addressLine + "\n" + addressData.getCity().getName() + " ";
                    }
                    // The area name goes on the city's line after " - " instead of on a line of
                    // its own.
                    if (addressData.getLuluArea() != null) {
                        addressLine = addressLine + " - " + addressData.getLuluArea().getName() + " ";
                    }
                    if (addressData.getCountry() != null) {
                        addressLine = addressLine + " \n" + addressData.getCountry().getName() + " ";
                    }
                    if (txtBillingAddress != null) {
                        txtBillingAddress.setText(data + "\n" + addressLine);
                    }
                }

                if (orderDetailModel.getPaymentInfo() != null) {
                    if (orderDetailModel.getPaymentInfo().getCardNumber() != null) {
                        String cardNumber = orderDetailModel.getPaymentInfo().getCardNumber();
                        // Only the last four characters are kept behind a fixed mask, so a stored
                        // number ending in "1234" shows as "**** **** **** 1234".
                        cardNumber = "**** **** **** " + cardNumber.substring(cardNumber.length() - 4);
                        if (txtCreditCardNumber != null) {
                            txtCreditCardNumber.setText(cardNumber);
                        }
                    } else {
                        // With no card number on the payment info, the card row and its text are
                        // hidden.
                        if (txtCreditCardNumber != null) {
                            txtCreditCardNumber.setVisibility(View.GONE);
                        }
                        if (layoutCreditCardNumber != null) {
                            layoutCreditCardNumber.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Uses the same name and address layout as the billing block, including the trailing
            // spaces.
            if (orderDetailModel.getDeliveryAddress() != null) {
                AddressModel deliveryData = orderDetailModel.getDeliveryAddress();
                String data = "";
                String addressLine = "";
                if (deliveryData.getTitleCode() != null) {
                    data = data + deliveryData.getTitleCode() + ". ";
                }
                if (deliveryData.getFirstName() != null) {
                    data = data + deliveryData.getFirstName() + " ";
                }
                if (deliveryData.getLastName() != null) {
                    data = data + deliveryData.getLastName() + " ";
                }

                if (deliveryData.getLine1() != null) {
                    addressLine = deliveryData.getLine1();
                }
                if (deliveryData.getLine2() != null) {
                    addressLine = addressLine + " \n" + deliveryData.getLine2() + " ";
                }
                if (deliveryData.getCity() != null) {
                    addressLine = addressLine + "\n" + deliveryData.getCity().getName() + " ";
                }
                if (deliveryData.getLuluArea() != null) {
                    addressLine = addressLine + " - " + deliveryData.getLuluArea().getName() + " ";
                }
                if (deliveryData.getCountry() != null) {
                    addressLine = addressLine + " \n" + deliveryData.getCountry().getName() + " ";
                }
                if (txtShippingAddress != null) {
                    txtShippingAddress.setText(data + "\n" + addressLine);
                }
            }
            if (orderDetailModel.getDeliveryMethod() != null) {

                // Pickup orders (matched without regard to case) relabel the field and show the
                // store's name and formatted address. Unconsigned entries are checked first and
                // consignments second, so when both have a store, the first consignment's store is
                // the one shown.
                if (orderDetailModel.getDeliveryMethod().equalsIgnoreCase("CLICK_N_COLLECT")) {
                    if (labelShippingAddress != null) {
                        labelShippingAddress.setText("PickupAddress");
                    }

                    if (orderDetailModel.getUnconsignedEntries() != null && orderDetailModel.getUnconsignedEntries().size() > 0
                            && orderDetailModel.getUnconsignedEntries().get(0) != null && orderDetailModel.getUnconsignedEntries().get(0).getDeliveryPointOfService() != null) {

                        DeliveryPointOfService deliveryData = orderDetailModel.getUnconsignedEntries().get(0).getDeliveryPointOfService();
                        String data = "";
                        if (deliveryData.getDisplayName() != null) {
                            data = deliveryData.getDisplayName();
                        }
                        if (deliveryData.getAddress() != null && deliveryData.getAddress().getFormattedAddress() != null) {
                            data = data + " \n" + deliveryData.getAddress().getFormattedAddress();
                        }

                        if (txtShippingAddress != null) {
                            txtShippingAddress.setText(data);
                        }
                    }
                    if (orderDetailModel.getConsignments() != null && orderDetailModel.getConsignments().size() > 0
                            && orderDetailModel.getConsignments().get(0) != null && orderDetailModel.getConsignments().get(0).getDeliveryPointOfService() != null) {

                        DeliveryPointOfService deliveryData = orderDetailModel.getConsignments().get(0).getDeliveryPointOfService();
                        String data = "";
                        if (deliveryData.getDisplayName() != null) {
                            data = deliveryData.getDisplayName();
                        }
                        if (deliveryData.getAddress() != null && deliveryData.getAddress().getFormattedAddress() != null) {
                            data = data + " \n" + deliveryData.getAddress().getFormattedAddress();
                        }

                        if (txtShippingAddress != null) {
                            txtShippingAddress.setText(data);
                        }
                    }
                }
            }

            // Any error in this grocery bookkeeping is caught and printed, so it cannot stop the
            // rendering that follows.
            try {
                if (getActivity() != null) {
                    mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                }
                Gson gson = new Gson();
                String isGroceryItemsRemovedBefore = mSharedPreferences.getString(Constants.IS_REMOVED_GROCERY_ITEMS_BEFORE, "");

                // When earlier removed grocery items are recorded and their JSON parses to a
                // non-null entry, the flag moves from "Removed" to "Order_Placed". The same order
                // is therefore not treated as pending again.
                if (isGroceryItemsRemovedBefore != null && isGroceryItemsRemovedBefore.equalsIgnoreCase("Removed")) {
                    String groceryDetailsModelString;
                    groceryDetailsModelString = mSharedPreferences.getString(Constants.REMOVED_GROCERY_ITEMS, "");
                    GroupedEntry bestBefore = gson.fromJson(groceryDetailsModelString, new TypeToken<GroupedEntry>() {
                    }.getType());
                    if (bestBefore != null) {
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString(Constants.IS_REMOVED_GROCERY_ITEMS_BEFORE, "Order_Placed");
                        editor.apply();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This runs even when no order was set, so the section's visibility always follows isSOP.
        if (sopLayout != null) {
            if (isSOP) {
                sopLayout.setVisibility(View.VISIBLE);
                saveLabel.setVisibility(View.VISIBLE);
            } else {
                sopLayout.setVisibility(View.GONE);
                saveLabel.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Needs an order and a non-empty name. Signed-in users send the order code as the cart id, and
     * guests send the order guid with the user id "anonymous". The site id comes from preferences,
     * with a built-in default.
     */
    @OnClick(R.id.btnSave)
    public void onSave() {
        String pname = etxtEnterProfileName.getText().toString();
        if (orderDetailModel != null && pname.length() > 0) {
            String userUid;
            if (mUser != null) {
                userUid = mUser.getUid();
            } else {
                userUid = "anonymous";
            }
            String cartUuid = orderDetailModel.getGuid();
            String cartId;
            if (mUser != null) {
                cartId = orderDetailModel.getCode();
            } else {
                cartId = cartUuid;
            }
            // The progress indicator is shown and hidden only when the host is
            // PurchaseProcessActivity. Other hosts get no indicator.
            if (getActivity() instanceof PurchaseProcessActivity) {
                ((PurchaseProcessActivity) getActivity()).showProgress();
            }
            String site_item = mSharedPreferences.getString("site_id", "lulu-ae");
            // The Retrofit call is asynchronous. Both callbacks ignore the result and go to the
            // main screen, so a failed save still leaves checkout.
            ServiceConnector.getInstance().service().savePaymentProfile(site_item, userUid, cartId,
                    pname, true).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (getActivity() instanceof PurchaseProcessActivity) {
                        ((PurchaseProcessActivity) getActivity()).hideProgress();
                    }
                    startMain();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (getActivity() instanceof PurchaseProcessActivity) {
                        ((PurchaseProcessActivity) getActivity()).hideProgress();
                    }
                    startMain();
                }
            });
        }
    }

    /**
     * Acts only when hosted by PurchaseProcessActivity. Under any other host the button does
     * nothing.
     */
    @OnClick(R.id.btnStartShopping)
    public void onStartShopping() {
        if (getActivity() != null) {
            if (getActivity() instanceof PurchaseProcessActivity) {
                startMain();
            }
        }
    }

    /**
     * The cart entry is removed before MainActivity starts, and apply updates the in-memory
     * preferences at once, so the new screen sees no cart. finishAffinity closes this task's
     * activities, so Back cannot return to checkout. The method does nothing when detached, which
     * can happen after the network callback.
     */
    private void startMain() {
        if (getActivity() != null) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.remove("user_cart");
            editor.apply();
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
            getActivity().finishAffinity();
        }
    }
}
