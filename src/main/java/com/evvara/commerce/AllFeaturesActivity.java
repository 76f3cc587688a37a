/*
 * Loads one product by the key passed in the starting intent and lists its classifications.
 * onCreate reads the key, and getProduct requests the full product detail from the service. A
 * successful body is mapped to a ProductModel whose classifications feed the RecyclerView. An
 * error body is reported through handleError and closes the screen.
 */
package com.evvara.commerce;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvara.commerce.adapters.ClassificationAdapter;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllFeaturesActivity extends BaseActivity {

    @BindView(R.id.rView)
    RecyclerView rView;

    public SharedPreferences mSharedPreferences;

    /**
     * Name of the intent extra under which callers put the product key string.
     */
    public static String PRODUCT_KEY = "product_key";

    private String mProductKey;
    private ProductModel mProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);

        mProductKey = getIntent().getStringExtra(PRODUCT_KEY);

        updateUI();
    }

    private void updateUI(){
        // With no key the request is skipped and the list stays empty.
        if(mProductKey != null) {
            getProduct();
        }
    }

    private void getProduct(){

        showProgress();

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().getProductDetail(siteId, mProductKey, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                hideProgress();

                if(response.errorBody() != null){
                    try {
                        // The error body can only be read once
                        String errorJson = response.errorBody().string();
                        // A body whose text is the literal null is ignored. Any other text is
                        // parsed as a JSON object, and a parse or cast failure lands in the catch
                        // and leaves the screen open.
                        if(!errorJson.equals("null")) {
                            JsonObject jErrror = (JsonObject) JsonParser.parseString(errorJson);
                            handleError(jErrror);

                            finish();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // Checked on its own after the error branch; the product is mapped through the
                // shared GSONManager instance.
                if(response.body() != null){
                    mProduct = GSONManager.getInstance().model(response.body(), ProductModel.class);
                    setClassifications();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    private void setClassifications(){

        // The adapter is set only when there is at least one classification, so an empty or
        // missing list leaves the view without one.
        if(mProduct != null && mProduct.getClassifications() != null && mProduct.getClassifications().size() > 0){

            ClassificationAdapter classificationAdapter = new ClassificationAdapter(this, mProduct.getClassifications());

            rView.setLayoutManager(new LinearLayoutManager(this));
            rView.setAdapter(classificationAdapter);
        }
    }

    @OnClick(R.id.btnBack)
    public void onBack(){
        finish();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_all_features;
    }
}
