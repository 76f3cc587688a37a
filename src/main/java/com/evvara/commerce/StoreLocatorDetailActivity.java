/*
 * Takes a store id and an optional site id from the intent and asks getStoreDetail for the FULL
 * view of that store. It then fills the four text views. The progress indicator is shown before
 * the request and hidden in both callbacks. A missing body or a failed call shows the error.
 */
package com.evvara.commerce;

import android.os.Bundle;
import android.widget.TextView;

import com.evvara.commerce.models.StoreModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.google.gson.JsonObject;

import butterknife.BindView;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One store of the store locator: name, address, phone and description, read from the stores
 * endpoint of the store's country site.
 */
public class StoreLocatorDetailActivity extends BaseActivity {

    public static final String STORE_ID = "store_id";
    /**
     * Intent key whose value is passed to getStoreDetail as the site.
     */
    public static final String STORE_COUNTRY = "store_country";
    public static final String STORE_COUNTRY_CODE = "store_country_code";

    @BindView(R.id.txtStoreName)
    TextView txtStoreName;
    @BindView(R.id.txtStoreAddress)
    TextView txtStoreAddress;
    @BindView(R.id.txtStorePhone)
    TextView txtStorePhone;
    @BindView(R.id.txtStoreDescription)
    TextView txtStoreDescription;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_store_locator_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String storeId = getIntent().getStringExtra(STORE_ID);
        String site = getIntent().getStringExtra(STORE_COUNTRY);
        // If the intent carries no site, the saved site_id is used, and "lulu-ae" if that is also
        // absent.
        if (site == null) site = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE).getString("site_id", "lulu-ae");
        showProgress();
        ServiceConnector.getInstance().service().getStoreDetail(site, storeId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // For a response that is not 2xx, Retrofit gives a null body(), which also shows
                // the error.
                if (response.body() == null) {
                    error();
                    return;
                }
                StoreModel store = GSONManager.getInstance().model(response.body(), StoreModel.class);
                // The display name is preferred. When it is null, the plain name is shown instead.
                txtStoreName.setText(store.getDisplayName() != null ? store.getDisplayName() : store.getName());
                // When a store has no address, the address and phone views keep whatever text the
                // layout gave them.
                if (store.getAddress() != null) {
                    txtStoreAddress.setText(store.getAddress().getFormattedAddress());
                    txtStorePhone.setText(store.getAddress().getPhone());
                }
                txtStoreDescription.setText(store.getDescription());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                error();
            }
        });
    }

    /**
     * Called through the debounced click listener that StoreLocatorDetailActivity_ViewBinding sets
     * on btnBack.
     */
    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }
}
