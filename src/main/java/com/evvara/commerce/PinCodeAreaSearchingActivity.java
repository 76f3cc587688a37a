/*
 * Lets the user pick a postal code or area and returns the choice to the caller through setResult.
 * It works either by filtering a city list passed in the launching intent or by querying a remote
 * area search as the user types. onCreate reads the mode from the "type" extra ("city", "area" or
 * "other"), along with country, ISO code, site id and express-delivery extras, then sets up the
 * matching adapter and a text watcher. In "other" mode each edit runs getAreas, which cancels the
 * previous request held in call. In other modes each edit runs filter over the local list. A
 * tapped row reaches onClick: an area is returned at once, while a city first goes through
 * getAreaCode, which returns only if the first area found for it qualifies.
 */
package com.evvara.commerce;

import com.evvara.commerce.service.ServiceGenerator;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvara.commerce.adapters.AreaSearchResultAdapter;
import com.evvara.commerce.adapters.LocationSearchResultAdapter;
import com.evvara.commerce.models.AreaModel;
import com.evvara.commerce.models.CityModel;
import com.evvara.commerce.service.LuluService;
import com.evvara.commerce.utils.listeners.ItemSelectedListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Both adapters receive this activity as their ItemSelectedListener, so a tapped row arrives in
 * onClick as an AreaModel in "other" mode and as a CityModel otherwise.
 */
public class PinCodeAreaSearchingActivity extends BaseActivity implements ItemSelectedListener {

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.no_result_tv)
    TextView noResultTv;
    @BindView(R.id.txtCityIndia)
    MaterialEditText txtCityIndia;
    @BindView(R.id.suggestionList)
    RecyclerView suggestionList;
    
    private LocationSearchResultAdapter locationSearchResultAdapter;
    /**
     * Filled only from the "cities" extra; if that extra is absent it stays null, and filter then
     * finds no matches.
     */
    private ArrayList<CityModel> mCities;

    /**
     * Starts as an empty list so the area adapter built in onCreate has data before any search
     * returns; each search response replaces it.
     */
    private List<AreaModel> mAreas = new ArrayList<>();
    private AreaSearchResultAdapter areaSearchResultAdapter;

    //city, area or other
    String type = "city";
    /**
     * When true, areas without isExpressServiceable are dropped from search results, and a city
     * whose first area lacks it is refused.
     */
    boolean isExpressDelivery = false;
    private String isoCode = "";
    private String SELECTED_COUNTRY = "";
    /**
     * Used as the site argument only by getAreas; getAreaCode passes a fixed site value instead.
     */
    private String  BASE_SITE_ID  = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extra = getIntent().getExtras();

            // The switch only changes title, hint and keyboard. An unrecognised type keeps the
            // layout defaults, gets the city adapter, and filter matches nothing for it, so every
            // search shows the no-result view.
            if (extra.containsKey("type")) {
                type = extra.getString("type", "city");
                switch (type) {
                    case "city":
                        txtTitle.setText("Select Your Postal Code");
                        txtCityIndia.setHint("Enter Your Postal Code");
                        // Numeric keyboard because city mode matches the typed text against each
                        // city's isocode.
                        txtCityIndia.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case "area":
                        txtTitle.setText("Select Your Area");
                        txtCityIndia.setHint("Enter Your Area");
                        txtCityIndia.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "other":
                        txtTitle.setText("Search Your Area");
                        txtCityIndia.setHint("Enter Your Area");
                        txtCityIndia.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                }
            }

            if (extra.containsKey("isExpressDelivery")) {
                isExpressDelivery = extra.getBoolean("isExpressDelivery", false);
            }

            if (extra.containsKey("isocode")) {
                isoCode = extra.getString("isocode", "");
            }
            if (extra.containsKey("SELECTED_COUNTRY")) {
                SELECTED_COUNTRY = extra.getString("SELECTED_COUNTRY", "");
            }
            if (extra.containsKey("BASE_SITE_ID")) {
                BASE_SITE_ID = extra.getString("BASE_SITE_ID", "");
            }

            if (extra.containsKey("cities")) {
                // Unchecked cast: the extra must hold an ArrayList of CityModel, otherwise this
                // throws ClassCastException.
                mCities = (ArrayList<CityModel>) extra.getSerializable("cities");
            }
        }

        // Only one adapter is created, depending on the mode. The text watcher and onClick branch
        // on the same "other" test, so filter never touches the missing location adapter in
        // "other" mode, and getAreas never touches the missing area adapter in the other modes.
        if(type.equals("other")){
            areaSearchResultAdapter = new AreaSearchResultAdapter(PinCodeAreaSearchingActivity.this, mAreas, this);
            suggestionList.setLayoutManager(new LinearLayoutManager(PinCodeAreaSearchingActivity.this));
            suggestionList.setAdapter(areaSearchResultAdapter);
        }else {
            locationSearchResultAdapter = new LocationSearchResultAdapter(PinCodeAreaSearchingActivity.this, mCities, this);
            suggestionList.setLayoutManager(new LinearLayoutManager(PinCodeAreaSearchingActivity.this));
            suggestionList.setAdapter(locationSearchResultAdapter);
        }

        txtCityIndia.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field triggers nothing, so the last results or message stay on
                // screen.
                if (s.length() > 0) {
                    if(type.equals("other")){
                        getAreas(s.toString());
                    }else {
                        filter(s.toString());
                    }
                }
            }
        });

        txtCityIndia.requestFocus();
    }

    //filter city and area
    void filter(String text) {
        // City mode does a case-sensitive substring match on isocode, so typing "56" matches both
        // "560001" and "125600". Area mode does a case-insensitive substring match on name. Null
        // models and null fields are skipped.
        List<CityModel> matches = new ArrayList<>();

        if (mCities != null && mCities.size() > 0) {
            for (CityModel model : mCities) {

                if (type.equals("city")) {
                    if (model != null) {
                        if (model.getisocode() != null && model.getisocode().contains(text)) {
                            matches.add(model);
                        }
                    }

                } else if (type.equals("area")) {
                    if (model != null) {
                        if (model.getName() != null && model.getName().toLowerCase().contains(text.toLowerCase())) {
                            matches.add(model);
                        }
                    }
                }
            }
        }

        //update recyclerview
        locationSearchResultAdapter.updateList(matches);

        //show the results or the no-result message
        if (matches.size() > 0) {
            // Matches replace the no-result message with the list.
            suggestionList.setVisibility(View.VISIBLE);
            noResultTv.setVisibility(View.GONE);
        } else {
            suggestionList.setVisibility(View.GONE);
            noResultTv.setVisibility(View.VISIBLE);

            // Only "city" and "area" set a message; any other type keeps whatever text the view
            // already had.
            if (type.equals("city")) {
                noResultTv.setText("This Postal Code is Not Serviceable !");
            } else if (type.equals("area")) {
                noResultTv.setText("This Area is Not Serviceable !");
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_pincode_area_searching;
    }

    @OnClick(R.id.btnBack)
    public void onBack() {

        finish();
    }

    /**
     * Area picks are returned straight away with their own fields. City picks need a network
     * lookup first, so the result is only set later in getAreaCode's callback.
     */
    @Override
    public void onClick(Object object) {

        if (type.equals("other")) {
            AreaModel areaModel = (AreaModel) object;

            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("Code",areaModel.getCode());
            intent.putExtra("CountryIso", areaModel.getCountryIso());
            intent.putExtra("Name",areaModel.getName());
            intent.putExtra("PostalCode",areaModel.getPostalCode());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            CityModel cityModel = (CityModel) object;
            getAreaCode(cityModel);
        }
    }

    /**
     * Holds the latest area search so that the next keystroke can cancel it; only getAreas reads
     * or writes it.
     */
    private Call<JsonObject> call = null;

    private void getAreas(String areaSearchKey) {

        // Both fields default to empty strings when their extras are missing, so in that case the
        // request is still sent, with empty values.
        if(isoCode != null && SELECTED_COUNTRY != null) {
            AreaModel areamodel = new AreaModel();
            areamodel.setAreaSearchKey(areaSearchKey);
            areamodel.setCountryIso(SELECTED_COUNTRY);
            areamodel.setIsocode(isoCode);

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);

            // Built anew on every keystroke. Note that getAreaCode passes true to webHost where
            // this passes false.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            httpClient.addInterceptor(loggingInterceptor);
            // Each phase of the request gives up after 30 seconds and reports through onFailure.
            httpClient.connectTimeout(30, TimeUnit.SECONDS);
            httpClient.readTimeout(30, TimeUnit.SECONDS);
            httpClient.writeTimeout(30, TimeUnit.SECONDS);
            builder.client(httpClient.build());
            Retrofit retrofit = builder.build();

            LuluService apiService = retrofit.create(LuluService.class);

            // drop any search still in flight
            if (call != null) {
                // A cancelled call reports through onFailure with isCanceled true and returns
                // early there, so an older search cannot hide the progress bar or show an error
                // over a newer one.
                call.cancel();
                call = null;
            }

            // The path prefix is fixed, and the site comes from the BASE_SITE_ID extra.
            call = apiService.getAreas("commercewebservices/v2/", BASE_SITE_ID, areamodel);

            // Hidden again in onResponse or in a failure that was not a cancel.
            progress.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    progress.setVisibility(View.GONE);

                    // A null body, as with a non-success response, hides the progress bar but
                    // leaves the list and message as they were.
                    if (response.body() != null) {

                        JsonArray listAreaModel = response.body().getAsJsonArray("luluAreas");

                        // If the "luluAreas" key is missing, getAsJsonArray returns null and
                        // nothing on screen changes.
                        if ((listAreaModel != null) && !listAreaModel.isJsonNull()) {
                            List<AreaModel> areaModels = AreaModel.areasFromJSON(listAreaModel);

                            // Example: three areas come back and only one is express-serviceable,
                            // so only that one is shown.
                            if (isExpressDelivery) {
                                mAreas = new ArrayList<>();
                                for (AreaModel areaModel : areaModels) {
                                    if (areaModel.isExpressServiceable()) {
                                        mAreas.add(areaModel);
                                    }
                                }
                            } else {
                                // mAreas takes the parsed list itself, not a copy.
                                mAreas = areaModels;
                            }

                            areaSearchResultAdapter.updateList(mAreas);

                            if (mAreas != null && mAreas.size() > 0) {
                                suggestionList.setVisibility(View.VISIBLE);
                                noResultTv.setVisibility(View.GONE);
                            } else {
                                suggestionList.setVisibility(View.GONE);
                                noResultTv.setVisibility(View.VISIBLE);
                                noResultTv.setText("This Area is Not Serviceable !");
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Cancels come from getAreas replacing an older request, so they are ignored
                    // here.
                    if (call.isCanceled()) {
                        return;
                    }
                    progress.setVisibility(View.GONE);
                    suggestionList.setVisibility(View.GONE);
                    noResultTv.setVisibility(View.VISIBLE);
                    noResultTv.setText("Unable to search areas. Please try again !");
                }
            });
        }
    }

    /**
     * Looks up the areas for the chosen city's isocode and decides from the first area alone
     * whether the city can be returned. It sends no search key, only country and isocode.
     */
    private void getAreaCode(CityModel cityModel) {

        final int TIMEOUT = 30;

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ServiceGenerator.webHost(true))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(loggingInterceptor);
        httpClient.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();
        LuluService apiService = retrofit.create(LuluService.class);

        // A city with a null isocode does nothing: no request, no message.
        if (cityModel.getisocode() != null) {

            AreaModel areaModel = new AreaModel();
            areaModel.setCountryIso(SELECTED_COUNTRY);
            areaModel.setIsocode(cityModel.getisocode());

            showProgress();

            // Uses a fixed site value rather than BASE_SITE_ID, with the same path prefix as
            // getAreas.
            apiService.getAreas("commercewebservices/v2/", "lulu-in", areaModel).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.body() != null) {

                        JsonArray listAreaModel = response.body().getAsJsonArray("luluAreas");

                        if ((listAreaModel != null) && !listAreaModel.isJsonNull()) {
                            // Overwrites mAreas, which in city and area modes is not shown by any
                            // adapter.
                            mAreas = AreaModel.areasFromJSON(listAreaModel);

                            if(mAreas.size() == 0){
                                toast("Please select other area");
                            }else {
                                AreaModel area = mAreas.get(0);
                                // If the first area has a null or empty name, nothing happens: no
                                // toast is shown and the screen stays open.
                                if (area.getName() != null && !area.getName().equals("")) {

                                    // With express delivery on, the city is accepted only if its
                                    // first area is express-serviceable; otherwise the user is
                                    // asked to choose another.
                                    if (isExpressDelivery) {
                                        if (area.isExpressServiceable()) {

                                            Intent intent = new Intent();
                                            intent.putExtra("type", type);
                                            intent.putExtra("Code", cityModel.getCode());
                                            intent.putExtra("CountryIso", cityModel.getCountryIso());
                                            intent.putExtra("isocode", cityModel.getisocode());
                                            intent.putExtra("isocodeShort", cityModel.getisocodeShort());
                                            intent.putExtra("Name", cityModel.getName());
                                            intent.putExtra("PostalCode", cityModel.getPostalCode());
                                            // Area_Code is the only extra taken from the area;
                                            // every other extra comes from the selected city.
                                            intent.putExtra("Area_Code", area.getCode());

                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            toast("This Area is not serviceable. Please select other area !");
                                        }
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("type", type);
                                        intent.putExtra("Code", cityModel.getCode());
                                        intent.putExtra("CountryIso", cityModel.getCountryIso());
                                        intent.putExtra("isocode", cityModel.getisocode());
                                        intent.putExtra("isocodeShort", cityModel.getisocodeShort());
                                        intent.putExtra("Name", cityModel.getName());
                                        intent.putExtra("PostalCode", cityModel.getPostalCode());
                                        intent.putExtra("Area_Code", area.getCode());
                                        // Same extras as the express branch, sent without the
                                        // serviceability check.
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            }
                        }else{
                            // A null "luluAreas" array, a null body and a network failure all end
                            // in the same toast, with the screen left open.
                            toast("Please select other area");
                        }
                    }else{
                        toast("Please select other area");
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
}
