/*
 * Runs the guest checkout step where the shopper picks a shipping address, a billing address and a
 * delivery mode for an anonymous cart. After the view is bound, onActivityCreated reads the cart
 * id argument, fetches the full cart and renders the address area. Addresses come back from
 * AddNewAddressActivity through static fields in Constants, and each render posts the shown
 * addresses to the cart. Posting the shipping address leads to a delivery-mode fetch, the first
 * mode is selected on the server, and only then is the RecyclerView adapter set. Every service
 * call uses the stored site id and the "anonymous" user, and shows and hides progress through the
 * hosting PurchaseProcessActivity.
 */
package com.evvara.commerce.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvara.commerce.AddNewAddressActivity;
import com.evvara.commerce.PurchaseProcessActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.adapters.PurchaseShippingOptionAdapter;
import com.evvara.commerce.models.AddressModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.DeliveryModeModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are bound by ButterKnife in onCreateView, so every view field is null until then and any
 * method touching views must run after it.
 */
public class PurchaseAnonymousShippingFragment extends Fragment {
    @BindView(R.id.rViewShipping)
    RecyclerView rViewShipping;

    @BindView(R.id.layoutAddres)
    LinearLayout layoutAddres;
    @BindView(R.id.checkboxSameAddress)
    CheckBox checkboxSameAddress;
    @BindView(R.id.layoutBillingAddress)
    LinearLayout layoutBillingAddress;
    @BindView(R.id.btnAddAddress)
    Button btnAddAddress;
    @BindView(R.id.btnAddBillingAddress)
    Button btnAddBillingAddress;
    /**
     * Comes from the arguments bundle under CART_ID; when it is null the cart is never loaded.
     */
    private String cartId;
    /**
     * Set only while an activity is attached; every service call reads the site id from it, so a
     * call made before it is set would fail.
     */
    public SharedPreferences mSharedPreferences;


    /**
     * Null until getCart gets a body; getDeliveryModes checks it, but the create and select
     * methods read its guid directly, so they need the cart loaded first.
     */
    private CartModel mCart;

    /**
     * Replaced wholesale by each delivery-mode response; the adapter shows this same list, and
     * selectDeliveryMode flips select flags on its items in place.
     */
    private List<DeliveryModeModel> mDeliveryModes = new ArrayList<>();
    public static String CART_ID = "cart_id";
    /**
     * Set from onActivityResult; billingAddress is also overwritten with this object while the
     * same-address box is checked.
     */
    private AddressModel shippingAddress;
    private AddressModel billingAddress;


    public PurchaseAnonymousShippingFragment() {

    }

    /**
     * ButterKnife.bind must follow inflation because it looks the bound views up inside the
     * inflated root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_anonymous_purchase_shipping, container, false);

        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Does nothing unless the host is a PurchaseProcessActivity.
     */
    private void setBillingAddressForCart(AddressModel model) {
        if (getActivity() instanceof PurchaseProcessActivity) {
            ((PurchaseProcessActivity) getActivity()).setBillingAddress(model);
        }
    }

    /**
     * The fragment must be created with an arguments bundle, since getArguments() is dereferenced
     * without a check.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        cartId = getArguments().getString(CART_ID);

        // The listener is attached before the cart loads, so a toggle at any time re-renders the
        // addresses.
        checkBoxListener();

        if (cartId != null) {
            getCart(cartId);
        }
    }

    private void getCart(String cartId) {
        // Falls back to a built-in site id when none has been stored.
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        // Requests the cart at the "FULL" field level; only a non-null body is parsed and stored,
        // and an empty body or a failure leaves mCart as it was.
        ServiceConnector.getInstance().service().getCart(siteId, "anonymous", cartId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    CartModel mCart = GSONManager.getInstance().model(response.body(), CartModel.class);
                    // The local variable shadows the field, so the field is set through the outer
                    // instance.
                    PurchaseAnonymousShippingFragment.this.mCart = mCart;
                    updateUI();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Only the address area is redrawn; delivery modes are refreshed along the shipping-address
     * path.
     */
    private void updateUI() {
        setAddresses();
    }

    /**
     * Does nothing until the cart is loaded; it is reached from both outcomes of
     * createShippingAddress.
     */
    private void getDeliveryModes() {
        if (mCart != null) {
            String cart_id = mCart.getGuid();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getDeliveryModesFromCart(siteId, "anonymous", cart_id, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {
                        JsonObject responseObject = response.body();
                        JsonArray jsonArray = responseObject.getAsJsonArray("deliveryModes");
                        // A response without a deliveryModes array leaves the previous list and
                        // selection untouched.
                        if (jsonArray == null || jsonArray.isJsonNull()) {
                            return;
                        }
                        List<DeliveryModeModel> deliveryModeModels = DeliveryModeModel.deliveriesFromJSON(jsonArray);
                        PurchaseAnonymousShippingFragment.this.mDeliveryModes = deliveryModeModels;
                        // The first mode is chosen by default: with modes [A, B], A is marked
                        // selected and sent to the server.
                        if (PurchaseAnonymousShippingFragment.this.mDeliveryModes != null && PurchaseAnonymousShippingFragment.this.mDeliveryModes.size() > 0) {
                            PurchaseAnonymousShippingFragment.this.selectDeliveryMode(mDeliveryModes.get(0));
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
     * Button and layout visibility follow the address fields and the checkbox. With billing null
     * and the box unchecked, the add-billing button and billing layout show; with it checked, both
     * are hidden. With billing set, only the button is hidden.
     */
    private void setAddresses() {
        // When the box is checked, this branch copies shipping into billing before the billing
        // check below runs, so the add-billing button is then hidden.
        if (shippingAddress != null) {
            setHorizontalAddresses();
            btnAddAddress.setVisibility(View.GONE);
        } else {
            btnAddAddress.setVisibility(View.VISIBLE);
        }


        if (billingAddress != null) {
            btnAddBillingAddress.setVisibility(View.GONE);
        } else {
            if (!checkboxSameAddress.isChecked()) {
                btnAddBillingAddress.setVisibility(View.VISIBLE);
                layoutBillingAddress.setVisibility(View.VISIBLE);
            } else {
                btnAddBillingAddress.setVisibility(View.GONE);
                layoutBillingAddress.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Toggling redraws the addresses, which also re-posts them to the cart.
     */
    private void checkBoxListener() {
        checkboxSameAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateUI();
            }
        });
    }

    /**
     * Rebuilds the shipping column from scratch and posts the address to the cart on every call,
     * so each redraw repeats the server request.
     */
    private void setHorizontalAddresses() {

        layoutAddres.removeAllViews();
        if (shippingAddress != null) {
            createShippingAddress(shippingAddress);
            View columnAddress = LayoutInflater.from(getActivity()).inflate(R.layout.column_item_address, layoutAddres, false);
            RelativeLayout relLayout = columnAddress.findViewById(R.id.layoutBackground);
            TextView txtTitle = columnAddress.findViewById(R.id.txtAddressTitle);
            TextView txtLine1 = columnAddress.findViewById(R.id.txtAddress);
            // The copy must happen before the billing column is built so that column and its
            // server post use the shipping address.
            if (checkboxSameAddress.isChecked()) {
                billingAddress = shippingAddress;
            }

            txtTitle.setText(shippingAddress.getAddressTitle());
            txtLine1.setText(shippingAddress.getLine1());
            layoutAddres.addView(columnAddress);
        }

        // The billing column is rebuilt only from here, so it refreshes only while a shipping
        // address exists.
        setHorizontalBillingAddresses();
    }

    private void setHorizontalBillingAddresses() {
        // Clearing first keeps exactly one billing column, or none when billingAddress is null.
        layoutBillingAddress.removeAllViews();
        if (billingAddress != null) {
            createBillingAddress(billingAddress);
            View columnAddress = LayoutInflater.from(getActivity()).inflate(R.layout.column_item_address, layoutBillingAddress, false);
            RelativeLayout relLayout = columnAddress.findViewById(R.id.layoutBackground);
            TextView txtTitle = columnAddress.findViewById(R.id.txtAddressTitle);
            TextView txtLine1 = columnAddress.findViewById(R.id.txtAddress);

            txtTitle.setText(billingAddress.getAddressTitle());
            txtLine1.setText(billingAddress.getLine1());


            layoutBillingAddress.addView(columnAddress);
        }
    }

    /**
     * Passes the address to the host first, then posts it to the cart; the response body is not
     * read, and progress is hidden on success and failure alike.
     */
    private void createBillingAddress(AddressModel billingAddress) {
        String cartId = mCart.getGuid();
        setBillingAddressForCart(billingAddress);
        ((PurchaseProcessActivity) getActivity()).showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().createBillingAddressForCart(siteId, "anonymous", cartId, "FULL", billingAddress).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                ((PurchaseProcessActivity) getActivity()).hideProgress();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ((PurchaseProcessActivity) getActivity()).hideProgress();

            }
        });
    }

    /**
     * Delivery modes depend on the delivery address, so they are fetched after the post whether it
     * succeeds or fails.
     */
    private void createShippingAddress(AddressModel shippingAddress) {
        String cart_id = mCart.getGuid();
        ((PurchaseProcessActivity) getActivity()).showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().createDeliveryAddressForCart(siteId, "anonymous", cart_id, "FULL", shippingAddress).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                ((PurchaseProcessActivity) getActivity()).hideProgress();
                getDeliveryModes();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ((PurchaseProcessActivity) getActivity()).hideProgress();
                getDeliveryModes();

            }
        });
    }

    @OnClick(R.id.btnAddAddress)
    public void onNewAddress() {
        Intent addAddressIntent = new Intent(getActivity(), AddNewAddressActivity.class);
        addAddressIntent.putExtra(AddNewAddressActivity.ADDRESS_TYPE, "shipping");
        // Request code 2001 tells onActivityResult to take the shipping address.
        startActivityForResult(addAddressIntent, 2001);

    }

    @OnClick(R.id.btnAddBillingAddress)
    public void onCreateBillingAddress() {
        Intent addAddressIntent = new Intent(getActivity(), AddNewAddressActivity.class);
        addAddressIntent.putExtra(AddNewAddressActivity.ADDRESS_TYPE, "billing");
        // Request code 2002 tells onActivityResult to take the billing address.
        startActivityForResult(addAddressIntent, 2002);

    }


    /**
     * The result code and intent are ignored; the address is read from a static field in Constants
     * and that field is then cleared so a later result cannot reuse it. Nothing is redrawn when
     * the field is null, e.g. when the user backed out.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001) {
            if (Constants.SHIPPING_ADRESS != null) {
                this.shippingAddress = Constants.SHIPPING_ADRESS;
                Constants.SHIPPING_ADRESS = null;
                updateUI();
            }
        } else if (requestCode == 2002) {
            if (Constants.BILLING_ADRESS != null) {
                this.billingAddress = Constants.BILLING_ADRESS;
                Constants.BILLING_ADRESS = null;
                updateUI();
            }
        }
    }

    /**
     * Public because the adapter receives this fragment and calls back here when the user picks a
     * mode. Every list item whose code equals the chosen code is marked selected and all others
     * cleared, then the code is sent to the server. The chosen mode's code must be non-null.
     */
    public void selectDeliveryMode(DeliveryModeModel deliveryMode) {
        if (mDeliveryModes != null) {
            String cart_id;
            for (DeliveryModeModel listDeliveryMode : mDeliveryModes) {
                if (deliveryMode.getCode().equals(listDeliveryMode.getCode())) {
                    listDeliveryMode.setSelect(true);
                } else {
                    listDeliveryMode.setSelect(false);
                }
            }
            cart_id = mCart.getGuid();
            ((PurchaseProcessActivity) getActivity()).showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            // The adapter is rebuilt on success and on failure alike, so the list shows the local
            // selection even if the server rejected it.
            ServiceConnector.getInstance().service().setDeliveryModeForCart(siteId, "anonymous", cart_id, deliveryMode.getCode()).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
                    setAdapter();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    ((PurchaseProcessActivity) getActivity()).hideProgress();
                    setAdapter();

                }
            });
        }
    }

    /**
     * Creates a new layout manager and adapter on each call, and passes this fragment so rows can
     * call selectDeliveryMode.
     */
    private void setAdapter() {
        rViewShipping.setLayoutManager(new LinearLayoutManager(getActivity()));
        rViewShipping.setAdapter(new PurchaseShippingOptionAdapter(getActivity(), PurchaseAnonymousShippingFragment.this.mDeliveryModes, this));
    }

}
