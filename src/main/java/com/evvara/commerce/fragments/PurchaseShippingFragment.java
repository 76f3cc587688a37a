/*
 * Runs the shipping step of a checkout. It loads the stored user and cart from shared preferences,
 * or fetches the cart from the service, and then shapes the screen by the cart's delivery method.
 * Home and express delivery show the user's address cards. Click-and-collect also fetches a store,
 * shows its address and offers a choice between self and taxi pickup. Addresses are fetched from
 * the service and drawn as two horizontal card rows, one for shipping and one for billing. Each
 * selection is pushed to a hosting PurchaseProcessActivity through small wrapper methods. Adding,
 * editing or deleting an address ends by reloading the list.
 */
package com.evvara.commerce.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvara.commerce.AddNewAddressActivity;
import com.evvara.commerce.BaseActivity;
import com.evvara.commerce.EditAddressActivity;
import com.evvara.commerce.MainActivity;
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.AddressModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.StoreModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state across recreation beyond what it reads from shared preferences and fragment
 * arguments. All screen state lives in the fields below and is rebuilt from network responses.
 */
public class PurchaseShippingFragment extends Fragment {

    /**
     * Every view field below is injected by ButterKnife.bind in onCreateView. None of them may be
     * touched before that call has run.
     */
    @BindView(R.id.rViewShipping)
    RecyclerView rViewShipping;
    @BindView(R.id.checkboxSameAddress)
    CheckBox checkboxSameAddress;
    @BindView(R.id.layoutAddresses)
    LinearLayout layoutAddresses;
    @BindView(R.id.layoutBillingAddresses)
    LinearLayout layoutBillingAddresses;
    /**
     * Wraps the billing card row. It is hidden whenever billing follows shipping through the
     * same-address checkbox, and shown otherwise.
     */
    @BindView(R.id.BillingAdressesLayout)
    LinearLayout BillingAdressesLayout;
    @BindView(R.id.scrollBillingAdresses)
    HorizontalScrollView scrollBillingAdresses;
    /**
     * Holds the same-address checkbox. Several methods toggle its visibility, and the last one to
     * run wins: updateUI, setAddresses and the pickup handlers.
     */
    @BindView(R.id.checkboxSameAddressLayout)
    LinearLayout checkboxSameAddressLayout;
    @BindView(R.id.btnAddAddress)
    TextView btnAddAddress;
    @BindView(R.id.shippingAddressesLayout)
    LinearLayout shippingAddressesLayout;
    @BindView(R.id.btnAddNewAdress)
    RelativeLayout btnAddNewAdress;
    @BindView(R.id.shippingAddressLayout)
    LinearLayout shippingAddressLayout;
    /**
     * The self and taxi pickup views below are only wired up for click-and-collect carts, inside
     * updateUI.
     */
    @BindView(R.id.selfPickUpCheckBox)
    CheckBox selfPickUpCheckBox;
    @BindView(R.id.selfPickUpText)
    TextView selfPickUpText;
    @BindView(R.id.selfPickUpLayout)
    RelativeLayout selfPickUpLayout;
    @BindView(R.id.taxiPickUpCheckBox)
    CheckBox taxiPickUpCheckBox;
    @BindView(R.id.taxiPickUpText)
    TextView taxiPickUpText;
    @BindView(R.id.taxiPickUpLayout)
    RelativeLayout taxiPickUpLayout;
    @BindView(R.id.btnAddNewBillingAdress)
    RelativeLayout btnAddNewBillingAdress;
    /**
     * The click-and-collect views below are filled, or hidden field by field, by setStoreDetail
     * once the store request returns.
     */
    @BindView(R.id.clickNCollectAddressesLayout)
    LinearLayout clickNCollectAddressesLayout;
    @BindView(R.id.clickNCollectDisplayName)
    TextView clickNCollectDisplayName;
    @BindView(R.id.clickNCollectAddressTitle)
    TextView clickNCollectAddressTitle;
    @BindView(R.id.clickNCollectLine1)
    TextView clickNCollectLine1;
    @BindView(R.id.clickNCollectLuluAreaName)
    TextView clickNCollectLuluAreaName;
    @BindView(R.id.clickNCollectTown)
    TextView clickNCollectTown;
    @BindView(R.id.clickNCollectCountryName)
    TextView clickNCollectCountryName;
    @BindView(R.id.clickNCollectPickupLayout)
    LinearLayout clickNCollectPickupLayout;


    /**
     * Parsed from the "user" preference. Its uid is required by every address and cart request,
     * and those calls are skipped or redirected when it is absent.
     */
    private UserModel mUser;
    /**
     * Taken from the "user_cart" preference when present. Otherwise it is filled by getCart from
     * the network; updateUI reads its delivery method.
     */
    private CartModel mCart;
    private SharedPreferences mSharedPreferences;
    /**
     * Argument key under which the caller passes the cart id. It is only read when no cart is
     * cached in preferences.
     */
    public static final String CART_ID = "cart_id";
    private String cartId;
    /**
     * SELF_PICKUP and TAXI_PICKUP are the only two values ever assigned to pickupMode and passed
     * to the activity.
     */
    private static final String SELF_PICKUP = "Self_Pickup";
    private static final String TAXI_PICKUP = "Taxi_Pickup";
    /**
     * Starts empty and is replaced wholesale by each getAddresses result. An empty list also
     * stands in for request failures.
     */
    private List<AddressModel> mAddresses = new ArrayList<>();

    /**
     * Id of the highlighted shipping card. It is set by setAddresses or a confirmed card tap, and
     * it stays null until an address is chosen or defaulted.
     */
    private String selectedShippingAddressCode;
    /**
     * Id of the highlighted billing card. It either copies the shipping id when the same-address
     * box is checked or is set by tapping a billing card.
     */
    private String selectedBillingAddressCode;
    /**
     * Preference key for the site id sent with every request. When the key is missing, BASE_SITE
     * is used instead.
     */
    private static final String SITE_ID = "site_id";
    private static final String BASE_SITE = "lulu-ae";

    private StoreModel mStore;

    /**
     * Starts as self pickup, so setAddresses treats a click-and-collect cart as self pickup until
     * a taxi choice is made.
     */
    private String pickupMode = SELF_PICKUP;

    public PurchaseShippingFragment() {

    }


    /**
     * Inflates the layout and binds views. Preferences are fetched here and again in
     * onActivityCreated, so they exist even if the activity was not yet attached at inflate time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_shipping, container, false);
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        // Binding must happen before the view is returned, because onActivityCreated and the
        // network callbacks write to these views.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Loads the user and cart, then either renders at once from the cached cart or starts a
     * network fetch. The cached cart takes priority, and the argument id is not read when a cart
     * is cached.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        // An empty string is the "no user" marker. In that case mUser stays null and later
        // requests fall back or are skipped.
        String user = mSharedPreferences.getString("user", "");
        if (user != null && !user.equalsIgnoreCase("")) {
            UserModel u = new Gson().fromJson(user, UserModel.class);
            if (u != null) {
                mUser = u;
            }
        }

        String cart = mSharedPreferences.getString("user_cart", "");
        if (cart != null && !cart.equalsIgnoreCase("")) {
            CartModel c = new Gson().fromJson(cart, CartModel.class);
            if (c != null) {
                mCart = c;
            }
        }
        // Only without a cached cart is the id argument consulted. A null id leaves the screen
        // untouched with no request sent.
        if (mCart == null) {
            cartId = getArguments().getString(CART_ID);
            if (cartId != null) {
                // Resets the shared retry counter so a fresh fetch gets its full number of
                // attempts.
                cartAPICount = 0;
                getCart(cartId);
            }
        } else {
            // Both sections start hidden. setAddresses makes them visible again once at least one
            // address is loaded.
            checkboxSameAddressLayout.setVisibility(View.GONE);
            shippingAddressLayout.setVisibility(View.GONE);
            updateUI();
        }


    }

    /**
     * Fetches the full cart for the user and renders it. Without a cart id or user id, it sends
     * the user to MainActivity and clears this task's activity stack instead of showing the step.
     */
    private void getCart(String cartId) {
        String userId = "";
        if (mUser != null) {
            userId = mUser.getUid();
        }
        if (cartId != null && !cartId.equalsIgnoreCase("") &&
                userId != null && !userId.equalsIgnoreCase("")) {
            // The progress indicator is shown before the request and hidden first thing in both
            // callbacks.
            BaseActivity.showProgresss(getActivity());
            String siteId = mSharedPreferences.getString(SITE_ID, BASE_SITE);
            ServiceConnector.getInstance().service().getCart(siteId, userId, cartId, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    BaseActivity.hideProgresss();
                    // A body is parsed into mCart and rendered. A response with neither a body nor
                    // an error body only hides progress; it is neither retried nor treated as
                    // fatal.
                    if (response.body() != null) {
                        mCart = GSONManager.getInstance().model(response.body(), CartModel.class);
                        updateUI();
                    } else if (response.errorBody() != null) {
                        // retry a few times before giving up on the checkout
                        cartAPICount = cartAPICount + 1;
                        if (cartAPICount >= 4) {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else if (PurchaseShippingFragment.this.cartId != null) {
                            // Retries use the field cartId rather than the parameter. The two are
                            // the same value when the fetch starts from onActivityCreated.
                            getCart(PurchaseShippingFragment.this.cartId);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    BaseActivity.hideProgresss();
                    // A network failure counts toward the same limit of four as an error response.
                    cartAPICount = cartAPICount + 1;
                    if (cartAPICount >= 4) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else if (PurchaseShippingFragment.this.cartId != null) {
                        getCart(PurchaseShippingFragment.this.cartId);
                    }
                }
            });
        } else {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finishAffinity();
            }
        }
    }

    /**
     * Retry counter for getCart, compared against 4 in both callbacks.
     */
    private int cartAPICount = 0;

    /**
     * Shows the sections that match the cart's delivery method. A null, empty or unrecognised
     * method leaves every layout as it is and loads nothing.
     */
    private void updateUI() {


        if (mCart != null && mCart.getLuluDeliveryMethod() != null && !mCart.getLuluDeliveryMethod().equals("")) {
            String type = mCart.getLuluDeliveryMethod();
            // Home and express delivery are handled identically: the store panel and billing row
            // are hidden, the shipping row is shown, and addresses are loaded.
            if (type.equals("HOME_DELIVERY")) {
                clickNCollectAddressesLayout.setVisibility(View.GONE);
                clickNCollectPickupLayout.setVisibility(View.GONE);
                BillingAdressesLayout.setVisibility(View.GONE);
                shippingAddressesLayout.setVisibility(View.VISIBLE);
                getAddresses();
            } else if (type.equals("EXPRESS_DELIVERY")) {
                clickNCollectAddressesLayout.setVisibility(View.GONE);
                clickNCollectPickupLayout.setVisibility(View.GONE);
                BillingAdressesLayout.setVisibility(View.GONE);
                shippingAddressesLayout.setVisibility(View.VISIBLE);
                getAddresses();
            } else if (type.equals("CLICK_N_COLLECT")) {
                // Click-and-collect shows the store address and the billing row. It starts in self
                // pickup, and it loads both the address list and the store in parallel.
                clickNCollectAddressesLayout.setVisibility(View.VISIBLE);
                BillingAdressesLayout.setVisibility(View.VISIBLE);
                shippingAddressesLayout.setVisibility(View.GONE);
                checkboxSameAddressLayout.setVisibility(View.GONE);

                // The mode is set before getAddresses so that, when addresses arrive, setAddresses
                // sees self pickup and keeps the same-address box hidden.
                setPickUpModeForCart(SELF_PICKUP);
                getAddresses();
                getStoreDetail();

                // Tapping the self pickup tile hides the shipping row and shows the store address.
                // It also unchecks same-address, so billing must be chosen separately.
                selfPickUpLayout.setOnClickListener(view -> {
                    if (getActivity() != null) {
                        selfPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                        taxiPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray));

                        selfPickUpCheckBox.setChecked(true);
                        taxiPickUpCheckBox.setChecked(false);

                        shippingAddressesLayout.setVisibility(View.GONE);
                        clickNCollectAddressesLayout.setVisibility(View.VISIBLE);
                        checkboxSameAddressLayout.setVisibility(View.GONE);
                        checkboxSameAddress.setChecked(false);

                        selfPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                R.drawable.bg_green_white));
                        taxiPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                R.drawable.bg_gray_white));
                        setPickUpModeForCart(SELF_PICKUP);
                    }

                });

                // Tapping the taxi pickup tile reverses the self pickup layout. The shipping row
                // and the same-address box appear, and the store address is hidden.
                taxiPickUpLayout.setOnClickListener(view -> {
                    if (getActivity() != null) {
                        selfPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray));
                        taxiPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

                        selfPickUpCheckBox.setChecked(false);
                        taxiPickUpCheckBox.setChecked(true);

                        shippingAddressesLayout.setVisibility(View.VISIBLE);
                        clickNCollectAddressesLayout.setVisibility(View.GONE);
                        checkboxSameAddressLayout.setVisibility(View.VISIBLE);

                        taxiPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                R.drawable.bg_green_white));
                        selfPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                R.drawable.bg_gray_white));
                        setPickUpModeForCart(TAXI_PICKUP);
                    }
                });


                // The isPressed check limits this handler to real taps. The setChecked calls made
                // here and in the tile handlers change the box programmatically and would
                // otherwise re-enter this listener.
                selfPickUpCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (buttonView.isPressed()) {
                        // After the tap, a checked box means self pickup was chosen. An unchecked
                        // box is taken as a switch to taxi, so each handled tap leaves exactly one
                        // of the two boxes checked.
                        if (selfPickUpCheckBox.isChecked()) {
                            if (getActivity() != null) {
                                selfPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                                taxiPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray));

                                selfPickUpCheckBox.setChecked(true);
                                taxiPickUpCheckBox.setChecked(false);

                                shippingAddressesLayout.setVisibility(View.GONE);
                                clickNCollectAddressesLayout.setVisibility(View.VISIBLE);
                                checkboxSameAddressLayout.setVisibility(View.GONE);
                                checkboxSameAddress.setChecked(false);

                                selfPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                        R.drawable.bg_green_white));
                                taxiPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                        R.drawable.bg_gray_white));
                                setPickUpModeForCart(SELF_PICKUP);
                            }

                        } else {
                            if (getActivity() != null) {
                                selfPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray));
                                taxiPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

                                selfPickUpCheckBox.setChecked(false);
                                taxiPickUpCheckBox.setChecked(true);

                                shippingAddressesLayout.setVisibility(View.VISIBLE);
                                clickNCollectAddressesLayout.setVisibility(View.GONE);
                                checkboxSameAddressLayout.setVisibility(View.VISIBLE);

                                taxiPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                        R.drawable.bg_green_white));
                                selfPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                        R.drawable.bg_gray_white));
                                setPickUpModeForCart(TAXI_PICKUP);
                            }
                        }
                    }

                });

                // Mirrors the self pickup checkbox handler, with the roles swapped. Checking taxi
                // selects taxi, and unchecking it falls back to self pickup.
                taxiPickUpCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (buttonView.isPressed()) {
                        if (taxiPickUpCheckBox.isChecked()) {
                            if (getActivity() != null) {
                                selfPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray));
                                taxiPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

                                selfPickUpCheckBox.setChecked(false);
                                taxiPickUpCheckBox.setChecked(true);

                                shippingAddressesLayout.setVisibility(View.VISIBLE);
                                clickNCollectAddressesLayout.setVisibility(View.GONE);
                                checkboxSameAddressLayout.setVisibility(View.VISIBLE);

                                taxiPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                        R.drawable.bg_green_white));
                                selfPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                        R.drawable.bg_gray_white));
                                setPickUpModeForCart(TAXI_PICKUP);
                            }
                        } else {
                            if (getActivity() != null) {
                                selfPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                                taxiPickUpText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray));

                                selfPickUpCheckBox.setChecked(true);
                                taxiPickUpCheckBox.setChecked(false);

                                shippingAddressesLayout.setVisibility(View.GONE);
                                clickNCollectAddressesLayout.setVisibility(View.VISIBLE);
                                checkboxSameAddressLayout.setVisibility(View.GONE);
                                checkboxSameAddress.setChecked(false);

                                selfPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                        R.drawable.bg_green_white));
                                taxiPickUpLayout.setBackground(ContextCompat.getDrawable(getActivity(),
                                        R.drawable.bg_gray_white));
                                setPickUpModeForCart(SELF_PICKUP);
                            }
                        }
                    }

                });


            }
        }
    }

    /**
     * Pushes the billing choice to the hosting checkout activity. It does nothing when hosted
     * elsewhere, and null is passed through to clear it.
     */
    private void setBillingAddressForCart(AddressModel addressModel) {

        if (getActivity() instanceof PurchaseProcessActivity) {
            ((PurchaseProcessActivity) getActivity()).setBillingAddress(addressModel);
        }
    }

    /**
     * Shipping counterpart of setBillingAddressForCart. Both are cleared with null after a delete.
     */
    private void setShippingAddressForCart(AddressModel addressModel) {

        if (getActivity() instanceof PurchaseProcessActivity) {
            ((PurchaseProcessActivity) getActivity()).setShippingAddress(addressModel);
        }
    }

    /**
     * Records the mode locally before forwarding it. setAddresses reads pickupMode even when the
     * host is not a PurchaseProcessActivity.
     */
    private void setPickUpModeForCart(String mode) {
        pickupMode = mode;
        if (getActivity() instanceof PurchaseProcessActivity) {
            ((PurchaseProcessActivity) getActivity()).setPickUpMode(mode);
        }
    }

    /**
     * Forwards the store area isocode taken from the fetched store, only when the host is the
     * checkout activity.
     */
    private void setPickStoreAreaForCart(String area) {
        if (getActivity() instanceof PurchaseProcessActivity) {
            ((PurchaseProcessActivity) getActivity()).setPickStoreAreaForCart(area);
        }
    }

    /**
     * Maps a country code to a fixed store code through exact, case-sensitive matches. For
     * example, "KW" yields "3250", while an unlisted code such as "fr" or "XX" falls through to
     * the same value as "AE".
     */
    private String getStoreCode(String country) {
        // default pickup store per country code
        switch (country) {
            case "QA":
                return "3070";
            case "AE":
                return "2530";
            case "IN":
                return "9010";
            case "OM":
                return "3445";
            case "SA":
                return "3765";
            case "BH":
                return "3650";
            case "KW":
                return "3250";
        }

        return "2530";
    }

    /**
     * Picks the store to show. A store id saved under "delivery_mode_store" wins; otherwise the
     * code comes from the selected country. Both paths parse the same response into mStore and
     * render it. Failures are only logged, so the store panel keeps its layout defaults.
     */
    private void getStoreDetail() {
        String storeID = mSharedPreferences.getString("delivery_mode_store", "");
        if (storeID != null && !storeID.equalsIgnoreCase("")) {
            String siteId = mSharedPreferences.getString(SITE_ID, BASE_SITE);
            ServiceConnector.getInstance().service().getStoreDetail(siteId, storeID, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {
                        mStore = GSONManager.getInstance().model(response.body(), StoreModel.class);
                        setStoreDetail();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } else {
            // "AE" is the default when no country is stored, which through getStoreCode gives the
            // same store as an unknown code.
            String country = mSharedPreferences.getString("selected_country",
                    "AE");
            String storeCode = getStoreCode(country);
            String siteId = mSharedPreferences.getString(SITE_ID, BASE_SITE);
            ServiceConnector.getInstance().service().getStoreDetail(siteId, storeCode, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {
                        mStore = GSONManager.getInstance().model(response.body(), StoreModel.class);
                        setStoreDetail();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }


    }

    /**
     * Fills each store field or hides its view when the data is missing. Views hidden here are
     * never made visible again by this code, even if a later store has the field.
     */
    private void setStoreDetail() {
        if (mStore != null) {
            if (mStore.getAddress() != null && mStore.getAddress().getAddressTitle() != null) {
                clickNCollectDisplayName.setText(mStore.getAddress().getAddressTitle());
            } else {
                clickNCollectDisplayName.setVisibility(View.GONE);
            }
            if (mStore.getDisplayName() != null) {
                clickNCollectAddressTitle.setText(mStore.getDisplayName());
            } else {
                clickNCollectAddressTitle.setVisibility(View.GONE);
            }

            if (mStore.getAddress() != null && mStore.getAddress().getLine1() != null) {
                clickNCollectLine1.setText(mStore.getAddress().getLine1());
            } else {
                clickNCollectLine1.setVisibility(View.GONE);
            }

            if (mStore.getAddress() != null && mStore.getAddress().getLuluArea() != null &&
                    mStore.getAddress().getLuluArea().getName() != null) {
                clickNCollectLuluAreaName.setText(mStore.getAddress().getLuluArea().getName());
            } else {
                clickNCollectLuluAreaName.setVisibility(View.GONE);
            }

            if (mStore.getAddress() != null && mStore.getAddress().getTown() != null) {
                clickNCollectTown.setText(mStore.getAddress().getTown());
            } else {
                clickNCollectTown.setVisibility(View.GONE);
            }

            if (mStore.getAddress() != null && mStore.getAddress().getCountry() != null &&
                    mStore.getAddress().getCountry().getName() != null) {
                clickNCollectCountryName.setText(mStore.getAddress().getCountry().getName());
            } else {
                clickNCollectCountryName.setVisibility(View.GONE);
            }

            // The taxi pickup choice is shown only when a feature entry keyed
            // isTaxiPickUpAvailable (case-insensitive) has the value "true". If several entries
            // match, the last one wins. If the key is absent, the value stays "false", so the
            // choice is hidden and the mode forced to self pickup. A null or empty feature list
            // leaves the layout untouched.
            if (mStore.getFeatures() != null && mStore.getFeatures().getEntry() != null && !mStore.getFeatures().getEntry().isEmpty()) {
                String value = "false";
                for (StoreModel.StoreEntriyModel entry : mStore.getFeatures().getEntry()) {
                    if (entry.getKey().equalsIgnoreCase("isTaxiPickUpAvailable")) {
                        value = entry.getValue();
                    }
                }
                if (value.equalsIgnoreCase("true")) {
                    clickNCollectPickupLayout.setVisibility(View.VISIBLE);
                } else {
                    setPickUpModeForCart(SELF_PICKUP);
                    clickNCollectPickupLayout.setVisibility(View.GONE);
                }
            }

            // The area isocode is forwarded only when the address, area and isocode are all
            // present; otherwise the activity's area is left as it was.
            if (mStore.getAddress() != null && mStore.getAddress().getLuluArea() != null &&
                    mStore.getAddress().getLuluArea().getIsocode() != null)
                setPickStoreAreaForCart(mStore.getAddress().getLuluArea().getIsocode());
        }
    }

    /**
     * Loads the user's addresses and hands them to setAddresses. Without a user id, nothing is
     * sent and the screen keeps its current address state.
     */
    private void getAddresses() {
        if (mUser != null && mUser.getUid() != null) {
            BaseActivity.showProgresss(getActivity());
            String siteId = mSharedPreferences.getString(SITE_ID, BASE_SITE);
            ServiceConnector.getInstance().service().getAddresses(siteId, mUser.getUid(), "DEFAULT").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    BaseActivity.hideProgresss();
                    if (response.body() != null) {
                        JsonArray addressesArray = response.body().getAsJsonArray("addresses");
                        // A missing or JSON-null array is treated as no addresses. The cached copy
                        // in preferences is then left unchanged.
                        if (addressesArray == null || addressesArray.isJsonNull()) {
                            mAddresses = new ArrayList<>();
                            setAddresses();
                        } else {
                            mAddresses = AddressModel.addressesFromJSON(addressesArray);

                            setAddresses();

                            // Caches the list and its fetch time under keys suffixed with the
                            // current country. For country "QA" the keys are SAVED_ADDRESS_LIST +
                            // "_QA" and SAVED_ADDRESS_LIST_TIME + "_QA", and the time is stored as
                            // a millisecond string.
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            String savedAddresses = new Gson().toJson(mAddresses);
                            String currentCountry = mSharedPreferences.getString("selected_country",
                                    "AE");
                            String savedKey = Constants.SAVED_ADDRESS_LIST + "_" + currentCountry;
                            editor.putString(savedKey, savedAddresses);
                            String savedTimeKey = Constants.SAVED_ADDRESS_LIST_TIME + "_" + currentCountry;
                            editor.putString(savedTimeKey, String.valueOf(System.currentTimeMillis()));
                            editor.apply();
                        }
                    } else {
                        // A response without a body, such as an error status, is handled like an
                        // empty list, so the add-address button is shown.
                        BaseActivity.hideProgresss();
                        mAddresses = new ArrayList<>();
                        setAddresses();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network failures also collapse to an empty list, so the user sees the
                    // add-address prompt rather than an error.
                    BaseActivity.hideProgresss();
                    mAddresses = new ArrayList<>();
                    setAddresses();
                }
            });
        }
    }

    /**
     * Rebinds the same-address listener, picks the shipping address, redraws both card rows and
     * sets section visibility. An empty list hides the sections and shows only the add button.
     */
    private void setAddresses() {
        // setOnCheckedChangeListener keeps one listener, so calling this on every reload replaces
        // rather than stacks it.
        checkBoxListener();
        if (mAddresses != null && !mAddresses.isEmpty()) {

            // A single address is chosen automatically, as both shipping and billing, and flagged
            // default in memory only; the server is not updated.
            if (mAddresses.size() == 1) {
                selectedShippingAddressCode = mAddresses.get(0).getId();
                setShippingAddressForCart(mAddresses.get(0));
                setBillingAddressForCart(mAddresses.get(0));
                mAddresses.get(0).setDefaultAddress(true);
            } else {
                // With several addresses, each one flagged default is pushed in list order, so the
                // last flagged one ends selected. If none is flagged, the previous selection id is
                // kept.
                for (int i = 0; i < mAddresses.size(); i++) {
                    if (mAddresses.get(i).isDefaultAddress()) {
                        selectedShippingAddressCode = mAddresses.get(i).getId();
                        setShippingAddressForCart(mAddresses.get(i));
                        setBillingAddressForCart(mAddresses.get(i));
                    }
                }
            }
            setHorizontalAddresses();
            shippingAddressLayout.setVisibility(View.VISIBLE);
            btnAddNewAdress.setVisibility(View.VISIBLE);
            checkboxSameAddressLayout.setVisibility(View.VISIBLE);
            btnAddAddress.setVisibility(View.GONE);


            if (mCart != null && mCart.getLuluDeliveryMethod() != null && !mCart.getLuluDeliveryMethod().equals("")) {
                String type = mCart.getLuluDeliveryMethod();
                // For click-and-collect the same-address box is cleared, which fires the listener
                // and shows the billing row. The box itself is shown only in taxi mode.
                switch (type) {
                    case "CLICK_N_COLLECT":
                        checkboxSameAddress.setChecked(false);
                        BillingAdressesLayout.setVisibility(View.VISIBLE);
                        if (pickupMode.equals(SELF_PICKUP)) {
                            checkboxSameAddressLayout.setVisibility(View.GONE);
                        } else if (pickupMode.equals(TAXI_PICKUP)) {
                            checkboxSameAddressLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    // An empty case that falls through, so express delivery gets the same visible
                    // checkbox as home delivery.
                    case "EXPRESS_DELIVERY":

                    case "HOME_DELIVERY":
                        checkboxSameAddressLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } else {
            shippingAddressLayout.setVisibility(View.GONE);
            BillingAdressesLayout.setVisibility(View.GONE);
            checkboxSameAddressLayout.setVisibility(View.GONE);
            btnAddAddress.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Links billing to shipping while the same-address box is checked. The listener handles later
     * changes, and the block after it applies the current state at once, since setting a listener
     * does not fire it.
     */
    private void checkBoxListener() {
        checkboxSameAddress.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                // Without a selected shipping address, checking the box changes nothing, and the
                // billing row stays as it was.
                if (selectedShippingAddressCode != null) {
                    BillingAdressesLayout.setVisibility(View.GONE);
                    AddressModel addressModel = getAdress(selectedShippingAddressCode);
                    if (addressModel != null) {
                        // Copies the shipping id, then redraws the billing row so the matching
                        // card is highlighted before the choice is pushed.
                        selectedBillingAddressCode = selectedShippingAddressCode;
                        setHorizontalBillingAddresses();
                        setBillingAddressForCart(addressModel);
                    }
                }
            } else {
                BillingAdressesLayout.setVisibility(View.VISIBLE);
            }

        });

        if (checkboxSameAddress.isChecked()) {
            if (selectedShippingAddressCode != null) {
                BillingAdressesLayout.setVisibility(View.GONE);
                AddressModel addressModel = getAdress(selectedShippingAddressCode);
                if (addressModel != null) {
                    selectedBillingAddressCode = selectedShippingAddressCode;
                    setHorizontalBillingAddresses();
                    setBillingAddressForCart(addressModel);
                }
            }
        } else {
            BillingAdressesLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Linear search by exact id. It returns null when the id is not in the current list, for
     * example after a reload without that address.
     */
    private AddressModel getAdress(String code) {
        for (AddressModel model : mAddresses) {
            if (model.getId().equals(code)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Rebuilds the shipping card row from scratch and then rebuilds the billing row, so the two
     * stay in step. Cards are only drawn while the host is a BaseActivity.
     */
    private void setHorizontalAddresses() {
        if (mAddresses != null) {
            layoutAddresses.removeAllViews();
            for (AddressModel model : mAddresses) {
                if (model != null && getActivity() instanceof BaseActivity) {
                    String addressLine = "";
                    LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.column_item_address, layoutAddresses, false);
                    RelativeLayout layoutBG = view.findViewById(R.id.layoutBackground);
                    TextView txtTitle = view.findViewById(R.id.txtAddressTitle);
                    TextView txtName = view.findViewById(R.id.txtName);
                    TextView txtAddress = view.findViewById(R.id.txtAddress);
                    RelativeLayout btnEdit = view.findViewById(R.id.imgAddressEdit);
                    RelativeLayout btnDelete = view.findViewById(R.id.btnDelete);
                    // Only the card whose id equals selectedShippingAddressCode is highlighted.
                    // With the same-address box checked, billing follows it.
                    if (model.getId().equals(selectedShippingAddressCode)) {
                        selectedShippingAddressCode = model.getId();
                        if (checkboxSameAddress.isChecked()) {
                            selectedBillingAddressCode = model.getId();
                        }
                        layoutBG.setBackgroundResource(R.drawable.bg_green_white);
                        txtTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    } else {
                        layoutBG.setBackgroundResource(R.drawable.bg_gray_white);
                        txtTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray));
                    }

                    // Skips missing or empty parts. Title code "Mr", first name "A" and last name
                    // "B" give "Mr A B", and a first name alone gives "A " with a trailing space.
                    String userName = "";
                    if (model.getTitleCode() != null && !model.getTitleCode().equalsIgnoreCase("")) {
                        userName = model.getTitleCode() + " ";
                    }
                    if (model.getFirstName() != null && !model.getFirstName().equalsIgnoreCase("")) {
                        userName = userName + model.getFirstName() + " ";
                    }
                    if (model.getLastName() != null && !model.getLastName().equalsIgnoreCase("")) {
                        userName = userName + model.getLastName();
                    }
                    // The address line is built the same way from line1, line2, area, city and
                    // country. For example, line1 "X" and country "Y" give "X Y".
                    if (model.getLine1() != null && !model.getLine1().equalsIgnoreCase("")) {
                        addressLine = model.getLine1() + " ";
                    }
                    if (model.getLine2() != null && !model.getLine2().equalsIgnoreCase("")) {
                        addressLine = addressLine + model.getLine2() + " ";
                    }
                    if (model.getLuluArea() != null && model.getLuluArea().getName() != null
                            && !model.getLuluArea().getName().equalsIgnoreCase("")) {
                        addressLine = addressLine + model.getLuluArea().getName() + " ";
                    }
                    if (model.getCity() != null && model.getCity().getName() != null
                            && !model.getCity().getName().equalsIgnoreCase("")) {
                        addressLine = addressLine + model.getCity().getName() + " ";
                    }
                    if (model.getCountry() != null && model.getCountry().getName() != null
                            && !model.getCountry().getName().equalsIgnoreCase("")) {
                        addressLine = addressLine + model.getCountry().getName();
                    }

                    txtTitle.setText(model.getAddressTitle());
                    txtName.setText(userName);
                    txtAddress.setText(addressLine);

                    // Changing the shipping address needs confirmation. On Ok the address becomes
                    // the default on the server, is selected, and both rows are redrawn before the
                    // choice is pushed to the activity.
                    layoutBG.setOnClickListener(view1 -> {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("LuLu");
                        builder.setMessage("Non serviceable products will be removed. Would you like to continue?");
                        builder.setNegativeButton("Cancel", null);
                        builder.setPositiveButton("Ok", (dialog, which) -> {
                            setDefaultAddress(model);
                            selectedShippingAddressCode = model.getId();
                            setHorizontalAddresses();
                            setShippingAddressForCart(model);
                            if (checkboxSameAddress.isChecked()) {
                                selectedBillingAddressCode = model.getId();
                                setBillingAddressForCart(model);
                            }
                        });
                        builder.show();

                    });
                    // Edit and delete work the same from either row. Both lead back to a reload of
                    // the address list.
                    btnEdit.setOnClickListener(view1 -> editAddress(model));

                    btnDelete.setOnClickListener(view1 -> {
                        deleteAddress(model);

                    });
                    layoutAddresses.addView(view);
                }
            }
            setHorizontalBillingAddresses();
        }
    }

    /**
     * Marks the given address as the only default in the local list by id (case-insensitive), then
     * sends it to the service. The reply only hides progress, and it expects mUser to be set.
     */
    public void setDefaultAddress(AddressModel addressModel) {

        if (addressModel != null) {
            for (AddressModel model : mAddresses) {
                if (model != null) {
                    model.setDefaultAddress(model.getId().equalsIgnoreCase(addressModel.getId()));
                }
            }
            // The passed object is flagged directly too, so the update request carries the default
            // flag even if that object is not in mAddresses.
            addressModel.setDefaultAddress(true);
            if (getActivity() != null) {
                BaseActivity.showProgresss(getActivity());
            }
            String siteId = mSharedPreferences.getString(SITE_ID, BASE_SITE);
            ServiceConnector.getInstance().service().updateAddress(siteId, mUser.getUid(), addressModel.getId(), addressModel).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    BaseActivity.hideProgresss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    BaseActivity.hideProgresss();
                }
            });
        }
    }


    /**
     * Draws the billing row with the same card layout, highlighted against
     * selectedBillingAddressCode. Unlike shipping, tapping a card selects it directly, with no
     * dialog and no server call.
     */
    private void setHorizontalBillingAddresses() {
        if (mAddresses != null) {
            layoutBillingAddresses.removeAllViews();
            for (AddressModel model : mAddresses) {
                if (model != null && getActivity() instanceof BaseActivity) {
                    String addressLine = "";
                    LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.column_item_address, layoutBillingAddresses, false);
                    RelativeLayout layoutBG = view.findViewById(R.id.layoutBackground);
                    TextView txtTitle = view.findViewById(R.id.txtAddressTitle);
                    TextView txtName = view.findViewById(R.id.txtName);
                    TextView txtAddress = view.findViewById(R.id.txtAddress);
                    RelativeLayout btnEdit = view.findViewById(R.id.imgAddressEdit);
                    RelativeLayout btnDelete = view.findViewById(R.id.btnDelete);
                    if (model.getId().equals(selectedBillingAddressCode)) {
                        layoutBG.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_green_white));
                        txtTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    } else {
                        layoutBG.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_gray_white));
                        txtTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray));
                    }

                    String userName = "";
                    if (model.getTitleCode() != null && !model.getTitleCode().equalsIgnoreCase("")) {
                        userName = model.getTitleCode() + " ";
                    }
                    if (model.getFirstName() != null && !model.getFirstName().equalsIgnoreCase("")) {
                        userName = userName + model.getFirstName() + " ";
                    }
                    if (model.getLastName() != null && !model.getLastName().equalsIgnoreCase("")) {
                        userName = userName + model.getLastName();
                    }
                    if (model.getLine1() != null && !model.getLine1().equalsIgnoreCase("")) {
                        addressLine = model.getLine1() + " ";
                    }
                    if (model.getLine2() != null && !model.getLine2().equalsIgnoreCase("")) {
                        addressLine = addressLine + model.getLine2() + " ";
                    }
                    if (model.getLuluArea() != null && model.getLuluArea().getName() != null
                            && !model.getLuluArea().getName().equalsIgnoreCase("")) {
                        addressLine = addressLine + model.getLuluArea().getName() + " ";
                    }
                    if (model.getCity() != null && model.getCity().getName() != null
                            && !model.getCity().getName().equalsIgnoreCase("")) {
                        addressLine = addressLine + model.getCity().getName() + " ";
                    }
                    if (model.getCountry() != null && model.getCountry().getName() != null
                            && !model.getCountry().getName().equalsIgnoreCase("")) {
                        addressLine = addressLine + model.getCountry().getName();
                    }

                    txtTitle.setText(model.getAddressTitle());
                    txtName.setText(userName);
                    txtAddress.setText(addressLine);

                    // Selects the billing address and redraws only the billing row. The shipping
                    // selection is untouched.
                    layoutBG.setOnClickListener(view1 -> {
                        selectedBillingAddressCode = model.getId();
                        setBillingAddressForCart(model);
                        setHorizontalBillingAddresses();
                    });
                    btnEdit.setOnClickListener(view1 -> editAddress(model));
                    btnDelete.setOnClickListener(view1 -> {
                        deleteAddress(model);

                    });


                    layoutBillingAddresses.addView(view);
                }
            }
        }
    }

    /**
     * Opens the edit screen with the address id and its default flag. Request code 998 is shared
     * with the add screens, so any return reloads the list.
     */
    private void editAddress(AddressModel model) {
        Intent intent = new Intent(getActivity(), EditAddressActivity.class);
        intent.putExtra(EditAddressActivity.ADRESS_ID, model.getId());
        intent.putExtra("isDefault", model.isDefaultAddress());
        startActivityForResult(intent, 998);
    }

    /**
     * Asks for confirmation before deleting. Cancel closes the dialog, and nothing is sent.
     */
    private void deleteAddress(AddressModel model) {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("LuLu");
            builder.setMessage("Are you sure delete this address?");
            builder.setNegativeButton("Cancel", null);
            builder.setPositiveButton("Yes", (dialog, which) -> {
                if (model != null) {
                    deleteAddressAPI(model.getId());
                }
            });
            builder.show();
        }
    }

    /**
     * Deletes the address on the server. Success and failure are handled alike: both selections
     * are cleared in the activity and the list is reloaded, so the screen reflects the server's
     * state either way. It expects mUser to be set.
     */
    public void deleteAddressAPI(String id) {
        if (getActivity() != null) {
            BaseActivity.showProgresss(getActivity());
        }
        String siteId = mSharedPreferences.getString(SITE_ID, BASE_SITE);
        ServiceConnector.getInstance().service().deleteAddress(siteId, mUser.getUid(), id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                setBillingAddressForCart(null);
                setShippingAddressForCart(null);
                getAddresses();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                setBillingAddressForCart(null);
                setShippingAddressForCart(null);
                getAddresses();
            }
        });
    }

    /**
     * The three add buttons open the same add screen with request code 998, so the list is
     * reloaded on return.
     */
    @OnClick(R.id.btnAddNewAdress)
    public void onNewAddress() {
        startActivityForResult(new Intent(getActivity(), AddNewAddressActivity.class), 998);
    }

    @OnClick(R.id.btnAddNewBillingAdress)
    public void onNewBillingAdress() {
        startActivityForResult(new Intent(getActivity(), AddNewAddressActivity.class), 998);
    }

    @OnClick(R.id.btnAddAddress)
    public void onCreateAddress() {
        startActivityForResult(new Intent(getActivity(), AddNewAddressActivity.class), 998);
    }

    /**
     * Any return with code 998 reloads addresses, whatever the result code, including a cancelled
     * add or edit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 998) {

            getAddresses();
        }
    }
}
