/*
 * Shows the signed-in user's saved addresses in a list and lets the user add or delete an address
 * or set a default one through the remote address service. Each resume rereads the stored user
 * and, when one is known, fetches the address list. Delete and default-setting calls fetch the
 * list again so it reflects the server. A 401 from the fetch sends the user back to the splash
 * screen and clears the task. All calls are asynchronous and hide the progress indicator in their
 * callbacks.
 */
package com.evvara.commerce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvara.commerce.adapters.MyAddressAdapter;
import com.evvara.commerce.models.AddressModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.service.ServiceConnector;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressesActivity extends BaseActivity {

    @BindView(R.id.rView)
    RecyclerView rView;

    public SharedPreferences mSharedPreferences;

    /**
     * Last list received from the server; it is replaced wholesale on each successful fetch.
     */
    private List<AddressModel> mAddresses;

    /**
     * Stays null until a stored user is parsed, and the network methods assume it is set.
     */
    private UserModel mUser;

    /**
     * True while add-address taps are being ignored; a delayed task resets it.
     */
    private boolean isSaveButtonClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The user is reread on every resume so that a login or logout made on another screen is
        // picked up. An empty string means no user is stored, and a null parse result leaves the
        // previous user in place.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        String userJson = mSharedPreferences.getString("user", "");
        if (userJson.equalsIgnoreCase("") == false) {
            UserModel u = new Gson().fromJson(userJson, UserModel.class);
            if (u != null) {
                mUser = u;
            }
        }

        if (mUser != null) {
            updateUI();
        }
    }

    private void updateUI() {
        getAddresses();
    }

    private void getAddresses(){

        showProgress();

        // The site id falls back to a fixed default when none is stored.
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().getAddresses(
                siteId, mUser.getUid(), "DEFAULT").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                hideProgress();

                // An expired session restarts at the splash screen, and finishAffinity closes this
                // task's activities.
                if(response.code() == 401){
                    startActivity(new Intent(AddressesActivity.this, SplashActivity.class));
                    finishAffinity();
                }
                else if(response.body() != null){

                    JsonArray jAddresses = response.body().getAsJsonArray("addresses");

                    if(jAddresses != null && jAddresses.isJsonNull() == false) {
                        List<AddressModel> addresses = AddressModel.addressesFromJSON(jAddresses);

                        // A single address is made the default one
                        if (addresses.size() == 1) {
                            // Passing false keeps the update response from fetching again; a new
                            // fetch would find one address again and repeat the update without
                            // end.
                            setDefaultAddress(addresses.get(0), false);
                            addresses.get(0).setDefaultAddress(true);
                        }

                        mAddresses = addresses;
                        setAdapter();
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
     * Marks the address as default locally, sends it in full to the update endpoint, and refetches
     * afterwards only when update is true, whether the call succeeds or fails. A null address does
     * nothing.
     */
    public void setDefaultAddress(AddressModel address, boolean update){

        if(address != null) {
            address.setDefaultAddress(true);
            showProgress();

            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

            ServiceConnector.getInstance().service().updateAddress(siteId, mUser.getUid(), address.getId(), address).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    hideProgress();

                    if (update) {
                        updateUI();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    hideProgress();

                    if (update) {
                        updateUI();
                    }
                }
            });
        }
    }

    private void setAdapter(){

        // A new adapter is built on each fetch, so the whole list is redrawn from mAddresses.
        rView.setLayoutManager(new LinearLayoutManager(this));
        rView.setAdapter(new MyAddressAdapter(this, mAddresses));
    }

    @OnClick(R.id.btnAddNewAdress)
    public void onAddNewAdress() {
        if (isSaveButtonClicked == false) {
            isSaveButtonClicked = true;

            // Ignore repeated taps for two seconds
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            startActivity(new Intent(AddressesActivity.this, AddNewAddressActivity.class));
        }
    }

    /**
     * Refetches after the delete when the response has a body or when the call fails, so the shown
     * list follows the server state.
     */
    public void deleteAddress(String addressId) {
        showProgress();

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().deleteAddress(siteId, mUser.getUid(), addressId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.body() != null) {
                    getAddresses();
                }

                hideProgress();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                getAddresses();
            }
        });
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_account_addresses;
    }
}
