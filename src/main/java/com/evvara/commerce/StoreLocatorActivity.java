/*
 * Shows a store locator: the user picks a country and then a city, and the screen lists the stores
 * of the matching site, each with its distance from the device. Countries come from a JSON list
 * cached in shared preferences or from the web service. Picking one, by default the saved
 * "selected_country", maps its isocode to a site id, loads that site's cities, picks the first
 * city and loads the stores. Each request writes the chosen site id under "site_id" for its
 * duration and restores the earlier value in its callbacks, while mCitiesCall and mStoresCall let
 * late responses from superseded requests be dropped. A store search sent with coordinates that
 * returns nothing is repeated without them, and the results go to a RecyclerView through
 * StoreLocatorAdapter.
 */
package com.evvara.commerce;

import com.evvara.commerce.service.ServiceGenerator;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.adapters.StoreLocatorAdapter;
import com.evvara.commerce.models.CityModel;
import com.evvara.commerce.models.CountryModel;
import com.evvara.commerce.models.StoreDetailsModel;
import com.evvara.commerce.models.StoreModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.modules.LuluLocationManager;
import com.evvara.commerce.service.LuluService;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;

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

public class StoreLocatorActivity extends BaseActivity {

    @BindView(R.id.txtCountry)
    TextView txtCountry;
    @BindView(R.id.txtCity)
    TextView txtCity;
    @BindView(R.id.rView)
    RecyclerView rView;
    /**
     * One container reused for both the country rows and the city rows; isCountryCityVisible
     * records whether it is currently open.
     */
    @BindView(R.id.layoutCountriesCities)
    LinearLayout layoutCountriesCities;
    /**
     * Last parsed store response, replaced on every successful store call and read by
     * calculateDistancesOfStores and setAdapter.
     */
    private StoreDetailsModel mStoreDetailsModel;
    /**
     * Device location read once in onCreate; when it is null no distances are set and store
     * requests send 0.0 coordinates.
     */
    private Location mLocation;
    public SharedPreferences mSharedPreferences;
    /**
     * Starts as an empty list rather than null, so onCountry and selectDefaultCountry work before
     * any countries load; replaced by the cached or fetched list.
     */
    private List<CountryModel> mCountries = new ArrayList<>();
    /**
     * Null until the first cities response arrives, which keeps onCity from opening the panel
     * before there is anything to show.
     */
    private List<CityModel> mCities;
    /**
     * SELECTED_COUNTRY holds the chosen isocode and SELECTED_SITE_ID the site id derived from it.
     * LAST_SITE_ID holds the "site_id" preference value captured before the first swap; it is set
     * once and never cleared.
     */
    private String SELECTED_COUNTRY, SELECTED_SITE_ID, LAST_SITE_ID;
    /**
     * Most recent cities and stores requests; a callback whose call no longer matches belongs to a
     * superseded request and stops before touching the lists.
     */
    private Call<JsonObject> mCitiesCall, mStoresCall;
    private boolean isCountryCityVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This preferences store holds the cached country list, its save time, "selected_country"
        // and "site_id".
        mSharedPreferences = this.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        // Read only here, so later location updates are not picked up by this screen.
        mLocation = LuluLocationManager.getInstance().getLocation();
        updateUI();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_store_locator;
    }

    private void updateUI() {

        // Cache stamp written by getCountries as System.currentTimeMillis(); it is empty when
        // nothing was ever saved.
        String lastCountryListTime = mSharedPreferences.getString(Constants.SAVED_COUNTRY_LIST_TIME, "");

        if (lastCountryListTime == null || lastCountryListTime.equalsIgnoreCase("")) {
            getCountries();
        } else if (CommonUtills.checkHourDiffernce(lastCountryListTime, 3)) {
            getCountries();
        } else {
            String jsonList = mSharedPreferences.getString(Constants.SAVED_COUNTRY_LIST, "");
            // Gson returns null for an empty string, and the size check below turns that case into
            // a refetch.
            List<CountryModel> movieList = new Gson().fromJson(jsonList, new TypeToken<List<CountryModel>>() {
            }.getType());
            if (movieList != null && movieList.size() > 0) {
                mCountries = movieList;
                // getCountries writes the cache before dropping India, so the stored JSON still
                // holds it and it has to be removed again here. The break right after remove keeps
                // the for-each from advancing over the changed list.
                for (CountryModel countryModel: mCountries) {
                    if(countryModel.getName().equalsIgnoreCase("India")){
                        mCountries.remove(countryModel);
                        break;
                    }
                }

            } else {
                getCountries();
            }
            // If the cached list was empty, mCountries is still the initial empty list here and
            // this does nothing; the getCountries callback selects a country later.
            selectDefaultCountry();
        }
    }

    /**
     * Entry point for every country change: it clears the city label, records the isocode and
     * first sets SELECTED_SITE_ID to that isocode, which setSiteId then overrides for the codes it
     * knows before loading cities. The country needs a non-null isocode, because setSiteId
     * switches on it.
     */
    public void setCounty(CountryModel country) {
        txtCountry.setText(country.getName());
        txtCity.setText("");
        SELECTED_COUNTRY = country.getIsocode();
        SELECTED_SITE_ID = country.getIsocode();
        setSiteId(country);
    }

    /**
     * The panel is shared, so a tap here while it is open closes it even when it shows cities; a
     * second tap then opens the country list.
     */
    @OnClick(R.id.txtCountry)
    public void onCountry() {
        if (mCountries != null) {
            if (isCountryCityVisible) {
                isCountryCityVisible = false;
                layoutCountriesCities.setVisibility(View.GONE);
            } else {
                setCountriesLayout();
            }
        }
    }

    /**
     * Does nothing until cities have loaded; like onCountry, it closes the shared panel when the
     * panel is open, whatever it lists.
     */
    @OnClick(R.id.txtCity)
    public void onCity() {
        if (mCities != null) {
            if (isCountryCityVisible) {
                isCountryCityVisible = false;
                layoutCountriesCities.setVisibility(View.GONE);
            } else {
                setCitiesLayout();
            }
        }
    }

    /**
     * Rebuilds the panel on each open, one inflated row per non-null country. A row tap selects
     * that country, which starts a cities request, and then closes the panel.
     */
    private void setCountriesLayout() {
        if (mCountries != null) {
            layoutCountriesCities.removeAllViews();
            for (final CountryModel countryModel: mCountries) {
                if (countryModel != null) {
                    View rootView = LayoutInflater.from(this).inflate(R.layout.row_item_country, layoutCountriesCities, false);
                    TextView txtCountry = rootView.findViewById(R.id.txtCountry);
                    txtCountry.setText(countryModel.getName());
                    txtCountry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setCounty(countryModel);
                            layoutCountriesCities.setVisibility(View.GONE);
                            isCountryCityVisible = false;
                        }
                    });
                    layoutCountriesCities.addView(rootView);
                }
            }
            isCountryCityVisible = true;
            layoutCountriesCities.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as setCountriesLayout; a row tap calls setCity, which reloads the stores.
     */
    private void setCitiesLayout() {
        if (mCities != null) {
            layoutCountriesCities.removeAllViews();
            for (final CityModel cityModel: mCities) {
                if (cityModel != null) {
                    View rootView = LayoutInflater.from(this).inflate(R.layout.row_item_city, layoutCountriesCities, false);
                    TextView txtCity = rootView.findViewById(R.id.txtCity);
                    txtCity.setText(cityModel.getName());
                    txtCity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setCity(cityModel);
                            layoutCountriesCities.setVisibility(View.GONE);
                            isCountryCityVisible = false;
                        }
                    });
                    layoutCountriesCities.addView(rootView);
                }
            }
            isCountryCityVisible = true;
            layoutCountriesCities.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps each of the seven listed isocodes to its fixed site id. An isocode outside the switch,
     * say "XX", keeps the value setCounty stored, so SELECTED_SITE_ID stays "XX".
     */
    private void setSiteId(CountryModel country) {
        switch (country.getIsocode()) {
            case "AE":
                SELECTED_SITE_ID = "lulu-ae";
                break;
            case "SA":
                SELECTED_SITE_ID = "lulu-sa";
                break;
            case "OM":
                SELECTED_SITE_ID = "lulu-om";
                break;
            case "BH":
                SELECTED_SITE_ID = "lulu-bh";
                break;
            case "KW":
                SELECTED_SITE_ID = "lulu-kw";
                break;
            case "QA":
                SELECTED_SITE_ID = "lulu-qa";
                break;

            case "IN":
                SELECTED_SITE_ID = "lulu-in";
                break;
        }
        // Runs for every country selection, whether or not the isocode matched a case.
        getCities();
    }

    /**
     * Fetches the country list with the current "site_id" preference, or its default when unset,
     * and the "DEFAULT" argument, always from webHost(false). Each request method builds its own
     * Retrofit instance and OkHttp client with body logging and 30-second timeouts.
     */
    private void getCountries() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ServiceGenerator.webHost(false))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        httpClient.connectTimeout(30L, TimeUnit.SECONDS);
        httpClient.readTimeout(30L, TimeUnit.SECONDS);
        httpClient.writeTimeout(30L, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();
        LuluService luluService = retrofit.create(LuluService.class);
        Call<JsonObject> call = luluService.getAllCountries(
                "lulucommercewebservices/v2/",
                mSharedPreferences.getString("site_id", "lulu-ae"), "DEFAULT");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                // The body is used only when "countries" is a non-null JSON array; a null body or
                // any other value leaves mCountries and the cache as they were.
                if (jsonObject != null && !jsonObject.get("countries").isJsonNull() && jsonObject.get("countries").isJsonArray()) {

                    JsonArray countriesArray = jsonObject.getAsJsonArray("countries");
                    if (countriesArray == null || countriesArray.isJsonNull()) {
                        return;
                    }
                    JsonArray newcountriesArray = new JsonArray();
                    // toString() returns the name as JSON text with its quotes, e.g. "\"Egypt\"",
                    // so contains still matches. Any country whose name contains one of the three
                    // words is dropped before parsing and caching.
                    for (int i = 0; i < countriesArray.size(); i++) {
                        if (!countriesArray.get(i).getAsJsonObject().get("name").toString().contains("Indonesia")) {
                            if (!countriesArray.get(i).getAsJsonObject().get("name").toString().contains("Malaysia")) {
                                if (!countriesArray.get(i).getAsJsonObject().get("name").toString().contains("Egypt")) {
                                    newcountriesArray.add(countriesArray.get(i));
                                }
                            }
                        }
                    }
                    List<CountryModel> countryList = CountryModel.countriesFromJSON(newcountriesArray);
                    mCountries = countryList;
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    String jsonList = new Gson().toJson(mCountries);
                    // The filtered list is cached with the current time in milliseconds, which
                    // updateUI later checks to decide on a refetch.
                    editor.putString(Constants.SAVED_COUNTRY_LIST, jsonList);
                    editor.putString(Constants.SAVED_COUNTRY_LIST_TIME, String.valueOf(System.currentTimeMillis()));
                    editor.apply();

                    // India is removed only from the in-memory list, after the cache was written;
                    // breaking right after remove keeps the iteration from continuing over the
                    // changed list.
                    for (CountryModel countryModel: mCountries) {
                        if(countryModel.getName().equalsIgnoreCase("India")){
                            mCountries.remove(countryModel);
                            break;
                        }
                    }

                    selectDefaultCountry();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure only a toast is shown; mCountries keeps its previous content and no
                // country is selected.
                Toast.makeText(StoreLocatorActivity.this, "Could not load countries. Please try again.",
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Picks the country whose isocode equals the "selected_country" preference, default "AE", or
     * else the first entry; e.g. a saved "QA" that is absent from the list falls back to
     * mCountries.get(0). Does nothing on an empty list.
     */
    private void selectDefaultCountry() {
        if (mCountries != null && mCountries.size() > 0) {
            boolean isCountryFound = false;
            for (CountryModel country: mCountries) {
                String SELECTED_COUNTRY_FOR_CATALOGUE = mSharedPreferences.getString("selected_country",
                        "AE");
                if (country.getIsocode().equals(SELECTED_COUNTRY_FOR_CATALOGUE)) {
                    isCountryFound = true;
                    setCounty(country);
                    break;
                }
            }
            if (!isCountryFound) {
                setCounty(mCountries.get(0));
            }
        }
    }


    /**
     * The city only sets the label; getStores does not send it, so the stores are loaded for the
     * selected site.
     */
    public void setCity(CityModel city) {
        txtCity.setText(city.getName());
        getStores();
    }

    private void getCities() {

        if (SELECTED_SITE_ID != null) {
            // The chosen site id is written to "site_id" only while this request is built, because
            // the request reads its site from that key. The value found before the first swap is
            // kept in LAST_SITE_ID and written back in both callbacks.
            if (LAST_SITE_ID == null) {
                LAST_SITE_ID = mSharedPreferences.getString("site_id", "lulu-ae");
            }
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("site_id", SELECTED_SITE_ID);
            editor.apply();
        }

        // Paired with hideProgress, which each of the two callbacks calls.
        showProgress();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = null;
        // SELECTED_COUNTRY must already be set through setCounty; "IN" selects webHost(true) and
        // every other isocode selects webHost(false).
        if (SELECTED_COUNTRY.equals("IN")) {
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(true))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        } else {
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        httpClient.connectTimeout(30L, TimeUnit.SECONDS);
        httpClient.readTimeout(30L, TimeUnit.SECONDS);
        httpClient.writeTimeout(30L, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();
        LuluService luluService = retrofit.create(LuluService.class);
        Call<JsonObject> call;
        // Both branches send the same arguments, with the site read back from the swapped
        // "site_id"; only the host chosen above differs.
        if (SELECTED_COUNTRY.equals("IN")) {
            call = luluService.getAllCities(
                    "lulucommercewebservices/v2/",
                    mSharedPreferences.getString("site_id", "lulu-ae"), "FULL");
        } else {
            call = luluService.getAllCities(
                    "lulucommercewebservices/v2/",
                    mSharedPreferences.getString("site_id", "lulu-ae"), "FULL");
        }
        mCitiesCall = call;
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // The preference is restored before the staleness check, so even a superseded
                // response puts the saved value back.
                if (SELECTED_SITE_ID != null) {
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("site_id", LAST_SITE_ID);
                    editor.apply();
                }
                // A newer getCities call has replaced mCitiesCall, so this older result is
                // dropped.
                if (call != mCitiesCall) {
                    return;
                }
                if (response.body() != null) {
                    JsonArray citiesArray = response.body().getAsJsonArray("luluCities");
                    if (citiesArray == null || citiesArray.isJsonNull()) {
                        return;
                    }

                    List<CityModel> cityList = CityModel.citiesFromJSON(citiesArray);
                    mCities = cityList;
                    // The first city is picked automatically, which starts a stores request; an
                    // empty list leaves the label that setCounty cleared and sends no stores
                    // request.
                    if (!mCities.isEmpty()) {
                        setCity(mCities.get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failure only hides progress and restores the preference; mCities keeps the
                // previous country's cities.
                hideProgress();
                if (SELECTED_SITE_ID != null) {
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("site_id", LAST_SITE_ID);
                    editor.apply();
                }
            }
        });

    }

    /**
     * Straight-line distance in kilometres: Location.distanceTo returns metres, so 2500 m becomes
     * 2.5. The empty provider name only labels these temporary points.
     */
    private float distanceBeetweenVenue(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        Location locationStart = new Location("");
        locationStart.setLatitude(startLatitude);
        locationStart.setLongitude(startLongitude);
        Location locationEnd = new Location("");
        locationEnd.setLatitude(endLatitude);
        locationEnd.setLongitude(endLongitude);

        return locationStart.distanceTo(locationEnd) / 1000;
    }

    /**
     * Sets a formatted distance on each store that has a geo point, using the location captured in
     * onCreate; e.g. 2.5 km is formatted as "2.50 km". A coordinate string that fails to parse is
     * caught and logged, and that store keeps no distance while the loop goes on.
     */
    private void calculateDistancesOfStores() {
        if (mStoreDetailsModel != null && mStoreDetailsModel.getPointOfServiceList() != null) {
            for (StoreModel storeModel: mStoreDetailsModel.getPointOfServiceList()) {
                if (storeModel.getGeoPoint() != null) {
                    try {
                        // The coordinates are parsed as float, so they keep about seven
                        // significant digits before the distance is computed.
                        float startLatitude = Float.parseFloat(storeModel.getGeoPoint().getLatitude());
                        float startLongitue = Float.parseFloat(storeModel.getGeoPoint().getLongitude());
                        // Without a known location, no distance is set.
                        float endLatitue = 0, endLongitude = 0;
                        if (mLocation != null) {
                            endLatitue = (float) mLocation.getLatitude();
                            endLongitude = (float) mLocation.getLongitude();
                        }
                        if (mLocation != null) {
                            storeModel.setDistanceCalculated(
                                    String.format("%.02f", distanceBeetweenVenue(startLatitude, startLongitue,
                                            endLatitue, endLongitude))+" km");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Requests the stores of the selected site near the device, swapping "site_id" the same way
     * getCities does. A successful body is parsed, given distances and shown; if it holds no
     * stores, the search is repeated by getStoresWithoutLocation.
     */
    private void getStores() {

        if (SELECTED_SITE_ID != null) {
            if (LAST_SITE_ID == null) {
                LAST_SITE_ID = mSharedPreferences.getString("site_id", "lulu-ae");
            }
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("site_id", SELECTED_SITE_ID);
            editor.apply();
        }

        // Without a location both coordinates stay 0 and are sent as the string "0.0".
        float latitude = 0, longitude = 0;
        if (mLocation != null) {
            latitude = (float) mLocation.getLatitude();
            longitude = (float) mLocation.getLongitude();
        }
        String lat = String.valueOf(latitude);
        String longi = String.valueOf(longitude);

        showProgress();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = null;
        if (SELECTED_COUNTRY.equals("IN")) {
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(true))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        } else {
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        httpClient.connectTimeout(30L, TimeUnit.SECONDS);
        httpClient.readTimeout(30L, TimeUnit.SECONDS);
        httpClient.writeTimeout(30L, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();
        LuluService luluService = retrofit.create(LuluService.class);
        Call<JsonObject> call;
        // The arguments are the same for every country; the values "FULL", "100", "asc", "0" and
        // "100000" are passed through as given.
        if (SELECTED_COUNTRY.equals("IN")) {
            call = luluService.getClickNCollectStores(
                    "lulucommercewebservices/v2/",
                    mSharedPreferences.getString("site_id", "lulu-ae"), "FULL", "100",
                    "asc", "0", lat, longi, "100000");
        } else {
            call = luluService.getClickNCollectStores(
                    "lulucommercewebservices/v2/",
                    mSharedPreferences.getString("site_id", "lulu-ae"), "FULL", "100",
                    "asc", "0", lat, longi, "100000");
        }
        // Set before enqueue so that the callback's identity check compares against this call;
        // getStoresWithoutLocation also overwrites it, so its fallback request supersedes this
        // one.
        mStoresCall = call;
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (SELECTED_SITE_ID != null) {
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("site_id", LAST_SITE_ID);
                    editor.apply();
                }
                // Any later stores request, including the fallback made below, makes an earlier
                // response stale.
                if (call != mStoresCall) {
                    return;
                }
                if (response.body() != null) {
                    mStoreDetailsModel = GSONManager.getInstance().model(response.body(), StoreDetailsModel.class);
                    calculateDistancesOfStores();

                    // A null model, a null list or an empty list falls back to the search without
                    // coordinates; only a non-empty result reaches setAdapter here.
                    if (mStoreDetailsModel == null ||
                            mStoreDetailsModel.getPointOfServiceList() == null ||
                            mStoreDetailsModel.getPointOfServiceList().size() <= 0){
                        getStoresWithoutLocation();
                    } else {
                        setAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                if (SELECTED_SITE_ID != null) {
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("site_id", LAST_SITE_ID);
                    editor.apply();
                }
            }
        });

    }

    /**
     * Fallback search that sends no coordinates; its parsed result goes to setAdapter without any
     * further retry.
     */
    private void getStoresWithoutLocation() {

        if (SELECTED_SITE_ID != null) {
            if (LAST_SITE_ID == null) {
                LAST_SITE_ID = mSharedPreferences.getString("site_id", "lulu-ae");
            }
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("site_id", SELECTED_SITE_ID);
            editor.apply();
        }

        float latitude = 0, longitude = 0;
        if (mLocation != null) {
            latitude = (float) mLocation.getLatitude();
            longitude = (float) mLocation.getLongitude();
        }
        String lat = String.valueOf(latitude);
        String longi = String.valueOf(longitude);

        showProgress();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = null;
        if (SELECTED_COUNTRY.equals("IN")) {
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(true))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        } else {
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        httpClient.connectTimeout(30L, TimeUnit.SECONDS);
        httpClient.readTimeout(30L, TimeUnit.SECONDS);
        httpClient.writeTimeout(30L, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();
        LuluService luluService = retrofit.create(LuluService.class);
        Call<JsonObject> call;
        if (SELECTED_COUNTRY.equals("IN")) {
            call = luluService.getClickNCollectStoresWithoutLocation(
                    "lulucommercewebservices/v2/",
                    mSharedPreferences.getString("site_id", "lulu-ae"), "FULL", "100",
                    "asc", "0", "100000");
        } else {
            call = luluService.getClickNCollectStoresWithoutLocation(
                    "lulucommercewebservices/v2/",
                    mSharedPreferences.getString("site_id", "lulu-ae"), "FULL", "100",
                    "asc", "0", "100000");
        }
        mStoresCall = call;
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (SELECTED_SITE_ID != null) {
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("site_id", LAST_SITE_ID);
                    editor.apply();
                }
                // Same staleness check against mStoresCall as in getStores.
                if (call != mStoresCall) {
                    return;
                }
                if (response.body() != null) {
                    mStoreDetailsModel = GSONManager.getInstance().model(response.body(), StoreDetailsModel.class);
                    calculateDistancesOfStores();
                    setAdapter();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                if (SELECTED_SITE_ID != null) {
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("site_id", LAST_SITE_ID);
                    editor.apply();
                }
            }
        });

    }

    /**
     * Builds a new layout manager and adapter on every load, and mStoreDetailsModel must be
     * non-null here. A null or empty store list gives the adapter an empty list, which replaces
     * the previous results on screen.
     */
    private void setAdapter() {
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        rView.setLayoutManager(llManager);
        if (mStoreDetailsModel.getPointOfServiceList() != null &&
                mStoreDetailsModel.getPointOfServiceList().size() > 0) {
            // The adapter also receives the current site id and isocode along with the stores.
            StoreLocatorAdapter categoryAdapter = new StoreLocatorAdapter(this, mStoreDetailsModel.getPointOfServiceList(),
                    SELECTED_SITE_ID, SELECTED_COUNTRY);
            rView.setAdapter(categoryAdapter);
        } else {
            StoreLocatorAdapter categoryAdapter = new StoreLocatorAdapter(this, new ArrayList<StoreModel>(),
                    SELECTED_SITE_ID, SELECTED_COUNTRY);
            rView.setAdapter(categoryAdapter);
        }
    }

    @OnClick(R.id.imgBack)
    public void onBack() {
        finish();
    }

}
