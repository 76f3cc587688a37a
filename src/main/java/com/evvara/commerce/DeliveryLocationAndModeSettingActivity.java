/*
 * Lets the user choose a country, a delivery mode (home, express, or click-and-collect at a store)
 * and either a city and area or a store. It saves the choice to shared preferences, then rebuilds
 * the session and cart before opening MainActivity. Startup runs through updateUI, and its
 * store-list callback decides which mode buttons show and which mode is preselected. Saving is one
 * asynchronous chain: an optional non-serviceable check, saveDeliveryMethod, startLogin, a user
 * refresh or an anonymous token with a guest cart, setDeliveryMethod, then getHomePage. Fields
 * hold the selection in progress; the preferences file carries it from step to step.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.CityModel;
import com.evvara.commerce.models.CountryModel;
import com.evvara.commerce.models.DeliveryMethodAndPreferenceModel;
import com.evvara.commerce.models.LuluStoresModel;
import com.evvara.commerce.models.NonServicableProductModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.models.StoreModel;
import com.evvara.commerce.models.UserLocationModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.home.HomePageModelList;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.modules.LuluLocationManager;
import com.evvara.commerce.service.LuluService;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.view.NoServerActivity;

import java.lang.reflect.Type;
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
 * Uses BaseActivity for the layout id, toast, showProgress/hideProgress and clearLocalData.
 * onCreate touches btnBack straight after super.onCreate, so the ButterKnife-bound views below
 * must already be bound at that point.
 */
public class DeliveryLocationAndModeSettingActivity extends BaseActivity{


    @BindView(R.id.btnBack)
    RelativeLayout btnBack;
    @BindView(R.id.txtCountry)
    TextView txtCountry;
    @BindView(R.id.btnCountry)
    RelativeLayout btnCountry;
    @BindView(R.id.layoutCountries)
    LinearLayout layoutCountries;
    @BindView(R.id.txtCity)
    TextView txtCity;
    @BindView(R.id.txtCityIndia)
    TextView txtCityIndia;
    @BindView(R.id.btnCity)
    RelativeLayout btnCity;
    @BindView(R.id.btnCityIndia)
    RelativeLayout btnCityIndia;
    @BindView(R.id.layoutCities)
    LinearLayout layoutCities;
    @BindView(R.id.btnArea)
    RelativeLayout btnArea;
    @BindView(R.id.txtArea)
    TextView txtArea;
    @BindView(R.id.btnAreaIndia)
    RelativeLayout btnAreaIndia;
    @BindView(R.id.txtAreaIndia)
    TextView txtAreaIndia;
    @BindView(R.id.btnCNC)
    LinearLayout btnCNC;
    @BindView(R.id.btnHomeDelivery)
    RelativeLayout btnHomeDelivery;
    @BindView(R.id.btnExpressDelivery)
    RelativeLayout btnExpressDelivery;
    @BindView(R.id.imgCNCSelection)
    ImageView imgCNCSelection;
    @BindView(R.id.imgHomeDeliverySelection)
    ImageView imgHomeDeliverySelection;
    @BindView(R.id.imgExpressDeliverySelection)
    ImageView imgExpressDeliverySelection;
    @BindView(R.id.layoutStores)
    LinearLayout layoutStores;
    @BindView(R.id.btnSave)
    TextView btnSave;
    /**
     * Starts empty and is filled either from the cached JSON in updateUI or by getCountries.
     * onCountry only checks for null, so tapping before the list loads opens an empty dropdown.
     */
    private List<CountryModel> mCountries = new ArrayList<>();
    /**
     * Declared as ArrayList so the India search launches can pass it to putSerializable.
     * getCitiesOld replaces it with a fresh empty list before every fetch, so a failed fetch
     * leaves it empty rather than holding the previous country's cities.
     */
    private ArrayList<CityModel> mCities = new ArrayList<>();
    /**
     * In-progress selection that is written to preferences only on save. For India, SELECTED_CITY
     * and SELECTED_CITY_CODE both hold the city code returned by the search screen. For other
     * countries they hold the name and code set by setCity. SELECTED_SITE_ID also picks the site
     * for the city and store requests.
     */
    private String  SELECTED_COUNTRY,SELECTED_SITE_ID, SELECTED_CITY ,SELECTED_CITY_CODE,SELECTED_AREA, SELECTED_AREA_CODE;
    /**
     * One debounce flag shared by Save and the three search-screen launches. Each of them sets it
     * and clears it 2000 ms later, so a tap on any one of these blocks all four for two seconds.
     */
    private boolean isSaveButtonClicked=false;
    /**
     * Tracks whether the country dropdown is open, so that onCountry toggles it instead of
     * rebuilding it.
     */
    private boolean isCountryVisible=false;
    /**
     * Same toggle role for the city dropdown. setCounty also closes the dropdown and clears this
     * flag when the country changes.
     */
    private boolean isCityVisible=false;
    /**
     * City code passed to the area search screen. It is null until setCity, the India search
     * result or checkCitiesSelection fills it, and every mode switch or city reload resets it.
     */
    private String isoCode;
    /**
     * Stores whose feature entries mark in-store pickup. Their select flags also drive which radio
     * button is checked.
     */
    private List<StoreModel> mCNCStores=new ArrayList<>();
    /**
     * Used only to decide whether the express delivery button is shown.
     */
    private List<StoreModel> mExpressDeliveryStores = new ArrayList<>();
    private boolean isHomeDeliverySelected=false;
    private boolean isCNCSelected=false;
    private boolean isExpressDeliverySelected=false;
    /**
     * Holds one of the three literal mode strings. The same strings are stored under the
     * delivery_mode key and matched by every switch here, so the spelling must stay identical
     * everywhere.
     */
    private String DELIVERY_MODE="HOME_DELIVERY";
    /**
     * This and the five fields below describe the chosen pickup store. selectStore fills them, and
     * the mode handlers clear them when another mode is picked.
     */
    private String DELIVERY_MODE_STORE="";
    private String DELIVERY_MODE_STORE_NAME="";
    private String DELIVERY_MODE_STORE_AREA="";
    private String DELIVERY_MODE_STORE_AREA_NAME="";
    private String DELIVERY_MODE_STORE_CITY="";
    private String DELIVERY_MODE_STORE_CITY_NAME="";
    /**
     * Raw parsed store-list response; getCNCStoresAndExpressDeliveryStores splits it into the two
     * lists above.
     */
    private LuluStoresModel mLuluStore;
    @BindView(R.id.selectDeliveryStoreLabel)
    TextView selectDeliveryStoreLabel;
    /**
     * Re-fetched by the same file name in several methods; every read and write here goes to that
     * one preferences file.
     */
    public SharedPreferences mSharedPreferences;
    @BindView(R.id.selectDeliveryAreaLabel)
    TextView selectDeliveryAreaLabel;
    @BindView(R.id.selectDeliveryAreaLayout)
    LinearLayout selectDeliveryAreaLayout;
    /**
     * Comes from the launching intent. False means first run: the back button is hidden, the
     * device location is looked up, and Save stores the choice directly, skipping the
     * serviceability check.
     */
    private boolean isDeliveryMethodSet =false;
    /**
     * Once set by setCounty it stays true, so every later store-list load preselects home delivery
     * instead of restoring the saved mode.
     */
    private boolean isCountryChanged=false;
    /**
     * Always set together with isExpressDeliverySelected. This copy is the one sent to the search
     * screen as an extra.
     */
    private boolean isExpressDelivery = false;
    /*saving user selection*/
    private String previousCountry="";
    /**
     * Country and mode snapshot taken in setInitialSelections. onBtnSave compares against it to
     * decide whether the serviceability check is needed.
     */
    private String previousDeliveryMethod="";
    private UserLocationModel userLocationModel;
    /**
     * The chosen pickup store. Switching to home or express delivery does not clear it, so
     * returning to click-and-collect restores it. setCounty sets it to null.
     */
    private StoreModel mStoreModel;
    /**
     * Never reset, and shared by both anonymous-token failure paths, so it limits the total
     * attempts over this activity's lifetime.
     */
    private int tokenAPICount=0;
    /**
     * Same role for home-page fetches: it counts failed attempts across all calls.
     */
    private int homePageAPICount = 0;
    /**
     * Allows at most one re-login when refreshing the saved user fails. After that the session
     * falls back to anonymous.
     */
    private boolean isUserLoginFailed = false;
    @Override
    public int getLayoutResource() {
        return R.layout.activity_delivery_location_and_mode_setting;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before anything else, because both branches below read preferences through
        // it.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        isDeliveryMethodSet=getIntent().getBooleanExtra("isDeliveryMethodSet",false);
            // First run: there is no saved selection to go back to, so the back button is hidden
            // and the country is guessed from the device location.
            if(!isDeliveryMethodSet){
                btnBack.setVisibility(View.GONE);
                // Without a network the first-run path shows only a toast. updateUI is never
                // reached, so no lists load on this screen.
                if (CommonUtills.isNetworkAvailable(this)) {
                    getLocation();
                }else{
                    toast("No Internet Connection");
                }
            }else {
                btnBack.setVisibility(View.VISIBLE);
                // A returning user goes straight to the saved selection without a location lookup.
                updateUI();
            }
    }
    /**
     * Reloads everything for the current selection. setInitialSelections must run first because it
     * sets SELECTED_COUNTRY and SELECTED_SITE_ID, which getCitiesOld and getCNCStores read to pick
     * the host and the site.
     */
    private void updateUI(){
        setInitialSelections();
        if(CommonUtills.isNetworkAvailable(this)){
            // Timestamp in milliseconds, written by getCountries next to the cached list. An empty
            // value means the list was never cached.
            String lastSavedTime=mSharedPreferences.getString(Constants.SAVED_COUNTRY_LIST_TIME,"");
            if(!lastSavedTime.equalsIgnoreCase("")){
                // When the helper reports a true result for the saved time and 3, the list is
                // fetched again. Otherwise the cached JSON is used.
                if(CommonUtills.checkHourDiffernce(lastSavedTime,3)){
                    getCountries();
                }else{
                    Type listType = new TypeToken<List<CountryModel>>() {}.getType();
                    // An empty or unparsable cache gives null or an empty list, and that falls
                    // back to a network fetch.
                    List<CountryModel> countriesList=new Gson().fromJson(mSharedPreferences.getString(Constants.SAVED_COUNTRY_LIST,""), listType);
                    if(countriesList!=null && countriesList.size()>0){
                        mCountries=countriesList;
                    }else{
                        getCountries();
                    }
                }
            }else{
                getCountries();
            }
            // Runs however the countries were obtained. The countries and cities requests are
            // independent and may finish in any order.
            getCitiesOld();
        }else{
            toast("No Internet Connection");
        }
    }
    private void setInitialSelections(){
        // Defaults apply when nothing is saved yet: UAE, home delivery and the matching site id.
        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
        String deliveryMode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        previousCountry=selectedCountry;
        previousDeliveryMethod=deliveryMode;
        // Maps the stored code to a label, for example "KW" to "Kuwait". An unknown code shows
        // "UAE".
        txtCountry.setText(getCountryName(selectedCountry));
        SELECTED_COUNTRY = selectedCountry;
        // India uses separate city and area rows that both open the search screen. Other countries
        // use a city dropdown plus an area search. Only one pair of rows is visible at a time.
        if (selectedCountry.equals("IN")) {
            btnCity.setVisibility(View.GONE);
            btnCityIndia.setVisibility(View.VISIBLE);
            btnArea.setVisibility(View.GONE);
            btnAreaIndia.setVisibility(View.VISIBLE);

        } else {
            btnCity.setVisibility(View.VISIBLE);
            btnCityIndia.setVisibility(View.GONE);
            btnArea.setVisibility(View.VISIBLE);
            btnAreaIndia.setVisibility(View.GONE);
        }
        SELECTED_SITE_ID=siteId;
        // All mode flags are cleared so the guard in onBtnHomeDelivery lets the later performClick
        // through when the saved mode is not restored.
        isHomeDeliverySelected=false;
        isCNCSelected=false;
        isExpressDeliverySelected=false;
        isExpressDelivery=false;
        // The store list decides which mode buttons appear and preselects the mode, so it has to
        // load on every refresh.
        getCNCStores();
    }
    private void getLocation(){
       SharedPreferences.Editor mEditor = mSharedPreferences.edit();
       // The flag is written before the lookup, so it is set even when no location is available.
       mEditor.putBoolean("LOCATION_SET", true);
       mEditor.apply();
       // A null result, meaning no fix yet, skips the request and continues with the saved or
       // default selection.
       Location location = LuluLocationManager.getInstance().getLocation();
       if(location!= null){
           HttpLoggingInterceptor logging =new HttpLoggingInterceptor();
           logging.level(HttpLoggingInterceptor.Level.BODY);
           Retrofit.Builder builder = new Retrofit.Builder()
                   .baseUrl(ServiceGenerator.webHost(false))
                   .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
           OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
           httpClient.addInterceptor(logging);
           httpClient.connectTimeout(30, TimeUnit.SECONDS);
           httpClient.readTimeout(30, TimeUnit.SECONDS);
           httpClient.writeTimeout(30, TimeUnit.SECONDS);
           builder.client(httpClient.build());
           Retrofit retrofit = builder.build();
           LuluService service = retrofit.create(LuluService.class);
           showProgress();
           // Uses the default site because the country is not known until this answer arrives.
           service.getLocation("lulucommercewebservices/v2/", "lulu-ae", location.getLatitude(),location.getLongitude()).enqueue(new Callback<JsonObject>() {
               @Override
               public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                   if(response.body()!=null){
                       userLocationModel=GSONManager.getInstance().model(response.body(), UserLocationModel.class);
                       if(userLocationModel!= null && userLocationModel.getCity()!= null){
                           CityModel cityModel=userLocationModel.getCity();
                           SharedPreferences.Editor editor=mSharedPreferences.edit();
                           // Stores both the country and its site id, for example "QA" and its
                           // Qatar site, so that updateUI reads them back through
                           // setInitialSelections.
                           editor.putString("site_id",setSiteId(cityModel.getCountryIso()));
                           editor.putString("selected_country", cityModel.getCountryIso());
                           editor.apply();
                           updateUI();
                       }else{
                           // no usable location: continue with the saved selection
                           updateUI();
                       }
                   }else{
                       // An empty body and a network failure both continue with whatever selection
                       // is already saved, so the screen still loads.
                       updateUI();
                   }
               }
               @Override
               public void onFailure(Call<JsonObject> call, Throwable t) {
                   updateUI();
               }
           });
       }else{
           updateUI();
       }
    }
    /**
     * Fetches the delivery country list from the default site and caches it together with a
     * timestamp for updateUI.
     */
    private void getCountries(){
            HttpLoggingInterceptor logging =new HttpLoggingInterceptor();
            logging.level(HttpLoggingInterceptor.Level.BODY);
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(logging);
            httpClient.connectTimeout(30, TimeUnit.SECONDS);
            httpClient.readTimeout(30, TimeUnit.SECONDS);
            httpClient.writeTimeout(30, TimeUnit.SECONDS);
            builder.client(httpClient.build());
            Retrofit retrofit = builder.build();
            LuluService service = retrofit.create(LuluService.class);
            service.getAllCountries("lulucommercewebservices/v2/", "lulu-ae","DEFAULT").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject jsonObject= response.body();
                    // Proceeds only when the response has a non-null countries array; any other
                    // shape leaves mCountries unchanged.
                    if(jsonObject != null && !jsonObject.get("countries").isJsonNull() && jsonObject.get("countries").isJsonArray()){
                        JsonArray mJsonArray=jsonObject.getAsJsonArray("countries");
                        if(!(mJsonArray==null || mJsonArray.isJsonNull())){
                            JsonArray mFilterdArray=new JsonArray();
                            for(int i=0;i<mJsonArray.size();i++){
                                // Drops each entry whose name JSON contains one of the three
                                // excluded names. The check runs on the JSON text, so matching is
                                // by substring, quotes included.
                                if(!mJsonArray.get(i).getAsJsonObject().get("name").toString().contains("Indonesia") && !mJsonArray.get(i).getAsJsonObject().get("name").toString().contains("Malaysia") && !mJsonArray.get(i).getAsJsonObject().get("name").toString().contains("Egypt")){
                                    mFilterdArray.add(mJsonArray.get(i));
                                }
                            }
                            mCountries=CountryModel.countriesFromJSON(mFilterdArray);
                            SharedPreferences.Editor mEditor=mSharedPreferences.edit();
                            String countryListJsonString =new Gson().toJson(mCountries);
                            mEditor.putString(Constants.SAVED_COUNTRY_LIST, countryListJsonString);
                            // Stored as epoch milliseconds, which is the format updateUI hands to
                            // the hour-difference helper.
                            mEditor.putString(Constants.SAVED_COUNTRY_LIST_TIME, String.valueOf(System.currentTimeMillis()));
                            mEditor.apply();
                        }
                    }
                }

                // A failure is silent: the existing list, possibly empty, is kept.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                }
            });


    }
    /**
     * Loads every store for the selected site. The callback splits them into pickup and express
     * lists and then sets up the mode selection.
     */
    private void getCNCStores(){
        showProgress();
        HttpLoggingInterceptor logging =new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder;
        // Indian sites are served from a different host, so the base URL follows SELECTED_COUNTRY.
        if(SELECTED_COUNTRY.equals("IN")){
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(true))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }else{
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        Retrofit retrofit =builder.build();
        LuluService service=retrofit.create(LuluService.class);
        // The remaining string arguments are passed to the service method positionally and
        // unchanged.
        service.getStoreList("lulucommercewebservices/v2/",SELECTED_SITE_ID,
                "",
                "FULL",
                "100",
                "asc",
                "0",
                "",
                "",
                "",
                "100000").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The progress indicator is hidden on both outcomes. On failure the mode buttons
                // keep their previous visibility and no mode is preselected.
                hideProgress();
                if(response.body()!=null){
                    mLuluStore= GSONManager.getInstance().model(response.body(), LuluStoresModel.class);
                    getCNCStoresAndExpressDeliveryStores();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });

    }
    /**
     * Fetches the cities for the selected site and then tries to match the city text already on
     * screen to one of them.
     */
    private void getCitiesOld(){
        showProgress();
        // Cleared because the city list is being replaced; checkCitiesSelection derives it again
        // once the new list arrives.
        isoCode=null;
        HttpLoggingInterceptor logging =new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder;
        if(SELECTED_COUNTRY.equals("IN")){
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(true))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }else{
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        Retrofit retrofit =builder.build();
        LuluService service=retrofit.create(LuluService.class);
        // Reset before the request, so a failed or empty reply leaves no cities from an earlier
        // country.
        mCities=new ArrayList<>();
        service.getAllCities("lulucommercewebservices/v2/",SELECTED_SITE_ID,"FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                JsonObject jsonObject= response.body();
                if(jsonObject != null){
                    JsonArray mJsonArray=jsonObject.getAsJsonArray("luluCities");
                    if(!(mJsonArray==null || mJsonArray.isJsonNull())){
                        mCities=CityModel.citiesFromJSON(mJsonArray);
                        // Needed here as well as in the store callback, because the restored city
                        // text may be set before or after this list arrives.
                        checkCitiesSelection();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });

    }
    @OnClick(R.id.btnHomeDelivery)
    public void onBtnHomeDelivery(){
        // The guard makes a second tap a no-op, so the city and area already entered under this
        // mode survive it.
        if(!isHomeDeliverySelected){
           isHomeDeliverySelected=true;
           isCNCSelected=false;
           isExpressDeliverySelected = false;
           isExpressDelivery = false;
           selectDeliveryAreaLayout.setVisibility(View.VISIBLE);
           layoutStores.setVisibility(View.GONE);
           imgCNCSelection.setVisibility(View.GONE);
           imgHomeDeliverySelection.setVisibility(View.VISIBLE);
           imgExpressDeliverySelection.setVisibility(View.GONE);
           selectDeliveryStoreLabel.setVisibility(View.GONE);
           // City and area are cleared because a selection made under another mode must be entered
           // again for home delivery.
           txtCity.setText("");
           txtArea.setText("");
           txtCityIndia.setText("");
           txtAreaIndia.setText("");
           isoCode=null;
           txtArea.setText("");
           SELECTED_CITY="";
           SELECTED_CITY_CODE="";
           SELECTED_AREA="";
           SELECTED_AREA_CODE="";
           DELIVERY_MODE="HOME_DELIVERY";
           DELIVERY_MODE_STORE="";
           DELIVERY_MODE_STORE_NAME="";
           DELIVERY_MODE_STORE_AREA="";
           DELIVERY_MODE_STORE_CITY="";
           DELIVERY_MODE_STORE_CITY_NAME="";
        }
    }
    @OnClick(R.id.btnCNC)
    public void onBtnCNC(){
        // Switching to pickup hides the area fields and shows the store radio list instead.
        if(!isCNCSelected){
           isHomeDeliverySelected=false;
           isCNCSelected=true;
            isExpressDeliverySelected = false;
            isExpressDelivery = false;
            selectDeliveryAreaLayout.setVisibility(View.GONE);
           layoutStores.setVisibility(View.VISIBLE);
           imgCNCSelection.setVisibility(View.VISIBLE);
           selectDeliveryStoreLabel.setVisibility(View.VISIBLE);
           imgHomeDeliverySelection.setVisibility(View.GONE);
            imgExpressDeliverySelection.setVisibility(View.GONE);
            // Rebuilt before the fields below are cleared. The store models keep their select
            // flags, so the previously chosen store shows as checked.
            setStoresLayout();
            txtCity.setText("");
            txtArea.setText("");
            txtCityIndia.setText("");
            txtAreaIndia.setText("");
            isoCode=null;
           txtArea.setText("");
           SELECTED_CITY="";
           SELECTED_CITY_CODE="";
           SELECTED_AREA="";
           SELECTED_AREA_CODE="";
           DELIVERY_MODE="CLICK_N_COLLECT";
           DELIVERY_MODE_STORE="";
           DELIVERY_MODE_STORE_NAME="";
           DELIVERY_MODE_STORE_AREA="";
           DELIVERY_MODE_STORE_CITY="";
           DELIVERY_MODE_STORE_CITY_NAME="";
           // Must come after the store fields above are cleared: selectStore fills them again from
           // the remembered store, so Save finds a store and its area.
           if(mStoreModel!=null){
               selectStore(mStoreModel);
           }
        }
    }
    @OnClick(R.id.btnExpressDelivery)
    public void onBtnExpressDelivery(){
        // Same pattern as home delivery, but isExpressDelivery is also set so the search screen
        // receives it.
        if(!isExpressDeliverySelected){
            isHomeDeliverySelected=false;
            isCNCSelected=false;
            isExpressDeliverySelected = true;
            isExpressDelivery = true;
            selectDeliveryAreaLayout.setVisibility(View.VISIBLE);
            layoutStores.setVisibility(View.GONE);
            imgCNCSelection.setVisibility(View.GONE);
            selectDeliveryStoreLabel.setVisibility(View.GONE);
            imgHomeDeliverySelection.setVisibility(View.GONE);
            imgExpressDeliverySelection.setVisibility(View.VISIBLE);
            txtCity.setText("");
            txtArea.setText("");
            txtCityIndia.setText("");
            txtAreaIndia.setText("");
            isoCode=null;
            txtArea.setText("");
            SELECTED_CITY="";
            SELECTED_CITY_CODE="";
            SELECTED_AREA="";
            SELECTED_AREA_CODE="";
            DELIVERY_MODE="EXPRESS_DELIVERY";
            DELIVERY_MODE_STORE="";
            DELIVERY_MODE_STORE_NAME="";
            DELIVERY_MODE_STORE_AREA="";
            DELIVERY_MODE_STORE_CITY="";
            DELIVERY_MODE_STORE_CITY_NAME="";
        }
    }
    @OnClick(R.id.btnCountry)
    public void onCountry(){
        if(CommonUtills.isNetworkAvailable(this)){
            // Toggles the dropdown: an open one is hidden, a closed one is rebuilt from the
            // current list.
            if(mCountries!= null){
                if(isCountryVisible){
                    layoutCountries.setVisibility(View.GONE);
                    isCountryVisible=false;
                }else{
                    setCountriesLayout();
                }
            }
        }else{
            toast("No Internet Connection");
        }

    }
    @OnClick(R.id.btnCity)
    public void onCity(){
        if(CommonUtills.isNetworkAvailable(this)){
            // Same toggle for cities. The list may be empty while getCitiesOld is still running.
            if(mCities!= null){
                if(isCityVisible){
                    layoutCities.setVisibility(View.GONE);
                    isCityVisible=false;
                }else{
                    setCitiesLayout();
                }
            }
        }else{
                toast("No Internet Connection");
            }

    }
    @OnClick(R.id.btnArea)
    public void btnArea (){
        if(CommonUtills.isNetworkAvailable(this)) {
            // A city must be chosen first, because the area search is scoped by the city code in
            // isoCode.
            if (txtCity != null && txtCity.getText()!= null && !txtCity.getText().toString().trim().equals("")) {
                if (!isSaveButtonClicked) {
                    isSaveButtonClicked = true;
                    // Sets the shared two-second debounce so a double tap cannot open the search
                    // screen twice.
                    new Handler().postDelayed(() -> isSaveButtonClicked=false,2000);
                    Intent mIntent = new Intent(this, PinCodeAreaSearchingActivity.class);
                    mIntent.putExtra("type", "other");
                    // May be null if the city text was restored from preferences and has not yet
                    // been matched against the loaded cities.
                    mIntent.putExtra("isocode",isoCode);
                    mIntent.putExtra("isExpressDelivery",isExpressDelivery);
                    mIntent.putExtra("SELECTED_COUNTRY", SELECTED_COUNTRY);
                    mIntent.putExtra("BASE_SITE_ID", SELECTED_SITE_ID);
                    // Request code 9009 is shared with the India launches; onActivityResult tells
                    // the results apart by the returned type extra.
                    startActivityForResult(mIntent, 9009);
                }
            } else {
                toast("Please select a city!");
            }
        }else{
            toast("No Internet Connection");
        }
    }
    @OnClick(R.id.btnCityIndia)
    public void onCityIndia(){
        if(CommonUtills.isNetworkAvailable(this)) {
            // India city search has no precondition; it receives the whole city list and returns a
            // city and area together.
            if (!isSaveButtonClicked) {
                isSaveButtonClicked = true;
                new Handler().postDelayed(() -> isSaveButtonClicked=false,2000);
                Intent mIntent = new Intent(this, PinCodeAreaSearchingActivity.class);
                mIntent.putExtra("type", "city");
                mIntent.putExtra("SELECTED_COUNTRY", SELECTED_COUNTRY);
                mIntent.putExtra("isExpressDelivery",isExpressDelivery);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("cities", mCities);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, 9009);

            }
        }else{
            toast("No Internet Connection");
        }

    }
    @OnClick(R.id.btnAreaIndia)
    public void onAreaIndia(){
        if(CommonUtills.isNetworkAvailable(this)) {
            if (!isSaveButtonClicked) {
                isSaveButtonClicked = true;
                new Handler().postDelayed(() -> isSaveButtonClicked=false,2000);
                Intent mIntent = new Intent(this, PinCodeAreaSearchingActivity.class);
                mIntent.putExtra("type", "area");
                mIntent.putExtra("SELECTED_COUNTRY", SELECTED_COUNTRY);
                mIntent.putExtra("isExpressDelivery",isExpressDelivery);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("cities", mCities);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, 9009);

            }
        }else{
            toast("No Internet Connection");
        }
    }
    @OnClick(R.id.btnSave)
    public void onBtnSave(){
        if(CommonUtills.isNetworkAvailable(this)){
            // The debounce is shared with the search launches, so Save is ignored for two seconds
            // after one of them opens.
            if (!isSaveButtonClicked) {
                isSaveButtonClicked = true;
                new Handler().postDelayed(() -> isSaveButtonClicked=false,2000);
                // The mode is captured before validation so it can be compared with
                // previousDeliveryMethod below.
                String mCountryForSave="",deliveryMode=DELIVERY_MODE, area_code_to_save="";
                // If the country label is empty, the country stays "" and the comparison below
                // fails, which saves directly.
                if(txtCountry.getText().toString().length() > 0 && SELECTED_COUNTRY != null){
                    mCountryForSave= SELECTED_COUNTRY;
                }
                switch (DELIVERY_MODE){
                    // Pickup needs a chosen store. The area sent to the serviceability check is
                    // that store's area code.
                    case "CLICK_N_COLLECT":
                        if(mStoreModel!=null){
                            area_code_to_save=DELIVERY_MODE_STORE_AREA;
                        }else{
                            toast("Please select a store !");
                            return;
                        }
                        break;
                    case "HOME_DELIVERY":
                    case "EXPRESS_DELIVERY":
                        // For India only the area field is checked, because the search result sets
                        // the city and area together.
                        if(SELECTED_COUNTRY!= null && SELECTED_COUNTRY.equals("IN")){
                            if(txtAreaIndia.getText()!= null && !txtAreaIndia.getText().toString().trim().equals("")){
                                if(txtAreaIndia.getText().toString().length() > 0 && SELECTED_AREA!= null){
                                    area_code_to_save = SELECTED_AREA_CODE;
                                }
                            }else{
                                toast("Area cannot be empty");
                                return;
                            }
                        }else{
                            if(txtCity.getText()!= null && !txtCity.getText().toString().trim().equals("")){
                                if(txtArea.getText()!= null && !txtArea.getText().toString().trim().equals("")){
                                    area_code_to_save=SELECTED_AREA_CODE;
                                }else{
                                    toast("Area cannot be empty");
                                    return;
                                }

                            }else{
                                toast("City cannot be empty");
                                return;
                            }
                        }
                        break;
                }
                // First run: there is no existing cart to check, so the choice is saved straight
                // away.
                if(!isDeliveryMethodSet){
                    saveDeliveryMethod();
                    return;
                }
                // For example, a previous choice of AE with HOME_DELIVERY and a new AE
                // home-delivery area runs the serviceability check for that area. Changing to
                // CLICK_N_COLLECT or another country saves directly.
                if(previousCountry.equalsIgnoreCase(mCountryForSave) && previousDeliveryMethod.equalsIgnoreCase(deliveryMode)){
                    nonServiceableProducts(area_code_to_save);
                }else{
                    saveDeliveryMethod();
                }
            }
        }else{
            toast("No Internet Connection");
        }
    }
    /**
     * The mode is written first so that the savers and the later cart and home-page steps read it
     * back from preferences. It is written even if the home-delivery saver then rejects an empty
     * field.
     */
    private void saveDeliveryMethod(){
        SharedPreferences.Editor editor =mSharedPreferences.edit();
        editor.putString("delivery_mode",DELIVERY_MODE);
        editor.apply();
        switch (DELIVERY_MODE){
            case "CLICK_N_COLLECT":
                saveCNC();
                break;
            case "HOME_DELIVERY":
            case "EXPRESS_DELIVERY":
                saveHomeDeliveryAndExpressDelivery();
                break;
        }
    }
    @OnClick(R.id.btnBack)
    public void onBack(){
        finish();
    }
    /**
     * Saves the pickup store. The store's own city and area also go under the general city and
     * area keys, so a later restore and the cart update read a consistent location.
     */
    private void saveCNC(){
        if(mStoreModel!=null){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            // The country is written only when a label is shown; otherwise the previously saved
            // country is kept.
            if(txtCountry.getText().toString().length() > 0 && SELECTED_COUNTRY != null){
                editor.putString("selected_country",SELECTED_COUNTRY);
            }
            editor.putString("delivery_mode_store",DELIVERY_MODE_STORE);
            editor.putString("delivery_mode_store_name",DELIVERY_MODE_STORE_NAME);
            editor.putString("delivery_mode_store_area",DELIVERY_MODE_STORE_AREA);
            editor.putString("delivery_mode_store_city",DELIVERY_MODE_STORE_CITY);
            editor.putString("selected_city",DELIVERY_MODE_STORE_CITY_NAME);
            editor.putString("selected_city_code",DELIVERY_MODE_STORE_CITY);
            editor.putString("selected_area",DELIVERY_MODE_STORE_AREA_NAME);
            editor.putString("selected_area_code",DELIVERY_MODE_STORE_AREA);
            editor.apply();
            startLogin();
        }else{
            toast("Please select a store !");
        }
    }
    /**
     * Saves a home or express selection and clears any pickup store keys.
     */
    private void saveHomeDeliveryAndExpressDelivery(){
        SharedPreferences.Editor editor=mSharedPreferences.edit();
        editor.putString("delivery_mode_store","");
        editor.putString("delivery_mode_store_name","");
        editor.putString("delivery_mode_store_area","");
        editor.putString("delivery_mode_store_city","");
        // If validation fails, the method returns before apply, so nothing from this editor is
        // written, the cleared store keys included.
        if(SELECTED_COUNTRY!= null && SELECTED_COUNTRY.equals("IN")){
            if(txtAreaIndia.getText()!= null && !txtAreaIndia.getText().toString().trim().equals("")){
                if(txtCountry.getText().toString().length() > 0 && SELECTED_COUNTRY != null){
                    editor.putString("selected_country",SELECTED_COUNTRY);
                }
                if(txtCityIndia.getText().toString().length() > 0 && SELECTED_CITY!= null){
                    editor.putString("selected_city",SELECTED_CITY);
                    editor.putString("selected_city_code",SELECTED_CITY_CODE);
                }
                // A missing area name stores empty strings, so an area left over from an earlier
                // save is not kept.
                if(txtAreaIndia.getText().toString().length() > 0 && SELECTED_AREA!= null) {
                    editor.putString("selected_area", SELECTED_AREA);
                    editor.putString("selected_area_code", SELECTED_AREA_CODE);
                }else{
                    editor.putString("selected_area", "");
                    editor.putString("selected_area_code", "");
                }
            }else{
                toast("Area cannot be empty");
                return;
            }
        }else{
            if(txtCity.getText()!= null && !txtCity.getText().toString().trim().equals("")){
                if(txtArea.getText()!= null && !txtArea.getText().toString().trim().equals("")){
                    if(txtCountry.getText().toString().length() > 0 && SELECTED_COUNTRY != null){
                        editor.putString("selected_country",SELECTED_COUNTRY);
                    }
                    if(txtCity.getText().toString().length() > 0 && SELECTED_CITY!= null){
                        editor.putString("selected_city",SELECTED_CITY);
                        editor.putString("selected_city_code",SELECTED_CITY_CODE);
                    }
                    if(txtArea.getText().toString().length() > 0 && SELECTED_AREA!=null) {
                        editor.putString("selected_area", SELECTED_AREA);
                        editor.putString("selected_area_code", SELECTED_AREA_CODE);
                    }else{
                        editor.putString("selected_area", "");
                        editor.putString("selected_area_code", "");
                    }
                }else{
                    toast("Area cannot be empty");
                    return;
                }
            }else{
                toast("City cannot be empty");
                return;
            }
        }
        // All keys are applied in one batch before startLogin, which reads the country and site
        // back.
        editor.apply();
        startLogin();
    }
    /**
     * Rebuilds the pickup radio list from mCNCStores, highlighting the store whose select flag is
     * set.
     */
    private void setStoresLayout(){
        if(mCNCStores!=null && mCNCStores.size()>0){
            layoutStores.removeAllViews();
            for (StoreModel mStore: mCNCStores) {
                if(mStore!=null){
                    View child= LayoutInflater.from(this).inflate(R.layout.row_item_store,layoutStores,false);
                    RadioButton mRadioOptionStore=child.findViewById(R.id.radioOptionStore);
                    mRadioOptionStore.setText(mStore.getDisplayName());
                    if(mStore.isSelect()){
                        mRadioOptionStore.setTextColor(getResources().getColor(R.color.colorPrimary));
                        // setChecked runs before the listener is attached, so restoring the
                        // checked state does not call selectStore and rebuild the list again.
                        mRadioOptionStore.setChecked(true);
                    }else{
                        mRadioOptionStore.setTextColor(getResources().getColor(R.color.colorBlack));
                        mRadioOptionStore.setChecked(false);
                    }
                    // Only a check event selects a store. selectStore rebuilds the list, so each
                    // row is recreated with the new check state.
                    mRadioOptionStore.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if(isChecked){
                            selectStore(mStore);
                        }
                    });
                    layoutStores.addView(child);
                }
            }
            layoutStores.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Marks the store with the same name as selected and clears the others, then copies its
     * identifiers and address into the store fields.
     */
    private void selectStore(StoreModel model){
        if(mCNCStores!= null && model!=null){
            for (StoreModel mStore:mCNCStores) {
                if(mStore!= null){
                    // Matching is by name, not by object, so a model from an earlier list still
                    // selects its counterpart. If no name matches, mStoreModel keeps its previous
                    // value.
                    if(model.getName().equals(mStore.getName())){
                        mStore.setSelect(true);
                        mStoreModel=mStore;
                    }else{
                        mStore.setSelect(false);
                    }
                }
            }
            if(mStoreModel!= null){
                DELIVERY_MODE="CLICK_N_COLLECT";
                DELIVERY_MODE_STORE=mStoreModel.getName();
                DELIVERY_MODE_STORE_NAME=mStoreModel.getDisplayName();
                // Area and city are optional parts of the address. A missing part leaves the
                // matching field with its earlier value, which is empty right after a mode switch.
                if(mStoreModel.getAddress()!= null){
                    if(mStoreModel.getAddress().getLuluArea()!= null){
                        DELIVERY_MODE_STORE_AREA=mStoreModel.getAddress().getLuluArea().getIsocode();
                        DELIVERY_MODE_STORE_AREA_NAME=mStoreModel.getAddress().getLuluArea().getName();
                    }
                    if(mStoreModel.getAddress().getCity()!= null){
                        DELIVERY_MODE_STORE_CITY=mStoreModel.getAddress().getCity().getisocode();
                        DELIVERY_MODE_STORE_CITY_NAME=mStoreModel.getAddress().getCity().getName();
                    }
                }
                setStoresLayout();
            }
        }
    }
    private String getCountryName(String selectedCountry){
        // Converts a stored two-letter code to the label shown in the country row. Unknown codes
        // fall back to the UAE label.
        switch(selectedCountry)
        {
            case "AE":
                return "UAE";
            case "IN":
                return "India";
            case "BH":
                return "Bahrain";
            case "KW":
                return "Kuwait";
            case "OM":
                return "Oman";
            case "QA":
                return "Qatar";
            case "SA":
                return "Saudi Arabia";
            default:
                return "UAE";
        }
    }
    /**
     * Sets isoCode from the loaded cities to match the city text on screen. The first match wins;
     * no match leaves it unchanged.
     */
    private void checkCitiesSelection(){
        if(SELECTED_COUNTRY.equals("IN")){
            // India compares against the city code, because onActivityResult puts the code, not a
            // name, into the India city text.
            if(txtCityIndia.getText()!= null && txtCityIndia.getText().toString().length() > 0 && mCities!= null && mCities.size() > 0){
                for (CityModel mCity: mCities) {
                    if(mCity.getCode() != null && mCity.getCode().equals(txtCityIndia.getText().toString())){
                        isoCode = mCity.getCode();
                        return;
                    }
                }
            }
        }else{
            if(txtCity.getText()!= null && txtCity.getText().toString().length() > 0 && mCities!= null && mCities.size() > 0){
                for (CityModel mCity: mCities) {
                    // Other countries match by display name. For example, text equal to a city's
                    // name picks that city's code.
                    if(mCity.getName() != null && mCity.getName().equals(txtCity.getText().toString())){
                        isoCode = mCity.getCode();
                        return;
                    }
                }
            }
        }
    }
    /**
     * Rebuilds the dropdown with one row per country. Tapping a row applies it and closes the
     * list.
     */
    private void setCountriesLayout(){
        if(mCountries!= null) {
            layoutCountries.removeAllViews();
            for (CountryModel mCountry: mCountries) {
                if(mCountry!= null){
                    View child= LayoutInflater.from(this).inflate(R.layout.row_item_country_new,layoutCountries,false);
                    // This local TextView shadows the field of the same name and belongs to the
                    // inflated row.
                    TextView txtCountry=child.findViewById(R.id.txtCountry);
                    txtCountry.setText(mCountry.getName());
                    txtCountry.setOnClickListener(v -> {
                        setCounty(mCountry);
                        layoutCountries.setVisibility(View.GONE);
                        isCountryVisible=false;
                    });
                    layoutCountries.addView(child);
                }
            }
            isCountryVisible=true;
            layoutCountries.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Applies a newly chosen country: it resets the location and mode selection and reloads cities
     * and stores for the new site.
     */
    public void setCounty(CountryModel mCountry){
        // Makes the coming store callback preselect home delivery instead of restoring the saved
        // mode, which belongs to the old country.
        isCountryChanged=true;
        txtCountry.setText(mCountry.getName());
        // Must come before the two reloads below, because both read SELECTED_SITE_ID.
        setSiteId(mCountry);
        SELECTED_COUNTRY=mCountry.getIsocode();
        txtCity.setText("");
        txtArea.setText("");
        txtCityIndia.setText("");
        txtAreaIndia.setText("");
        isoCode=null;
        SELECTED_CITY="";
        SELECTED_CITY_CODE="";
        SELECTED_AREA="";
        SELECTED_AREA_CODE="";
        DELIVERY_MODE="HOME_DELIVERY";
        DELIVERY_MODE_STORE="";
        DELIVERY_MODE_STORE_NAME="";
        DELIVERY_MODE_STORE_AREA="";
        mStoreModel=null;
        getCitiesOld();
        // The flags are reset before the store reply arrives, so the performClick on home delivery
        // in that callback passes its guard.
        isHomeDeliverySelected=false;
        isCNCSelected=false;
        isExpressDeliverySelected = false;
        isExpressDelivery = false;
        getCNCStores();
        if(SELECTED_COUNTRY.equals("IN")){
            txtCityIndia.setText("");
            txtAreaIndia.setText("");
            btnCity.setVisibility(View.GONE);
            btnCityIndia.setVisibility(View.VISIBLE);
            btnArea.setVisibility(View.GONE);
            btnAreaIndia.setVisibility(View.VISIBLE);

        }else{
            txtCity.setText("");
            txtArea.setText("");
            btnCity.setVisibility(View.VISIBLE);
            btnCityIndia.setVisibility(View.GONE);
            btnArea.setVisibility(View.VISIBLE);
            btnAreaIndia.setVisibility(View.GONE);
        }
        if(isCityVisible){
            layoutCities.setVisibility(View.GONE);
            isCityVisible=false;
        }
    }
    /**
     * Maps a country code to its site id, for example "BH" to the Bahrain site. Unknown codes
     * return the UAE site.
     */
    private String setSiteId(String countryCode){
        switch(countryCode)
        {
            case "AE":
                return "lulu-ae";
            case "IN":
                return "lulu-in";
            case "BH":
                return "lulu-bh";
            case "KW":
                return "lulu-kw";
            case "OM":
                return "lulu-om";
            case "QA":
                return "lulu-qa";
            case "SA":
                return "lulu-sa";
            default:
                return "lulu-ae";
        }
    }
    /**
     * Sets SELECTED_SITE_ID directly. An unknown code leaves the previous country's site id in
     * place.
     */
    private void setSiteId(CountryModel mCountry){
            switch(mCountry.getIsocode())
            {
                case "AE":
                    SELECTED_SITE_ID="lulu-ae";
                    break;
                case "IN":
                    SELECTED_SITE_ID="lulu-in";
                    break;
                case "BH":
                    SELECTED_SITE_ID="lulu-bh";
                    break;
                case "KW":
                    SELECTED_SITE_ID="lulu-kw";
                    break;
                case "OM":
                    SELECTED_SITE_ID="lulu-om";
                    break;
                case "QA":
                    SELECTED_SITE_ID="lulu-qa";
                    break;
                case "SA":
                    SELECTED_SITE_ID="lulu-sa";
                    break;
                    default:
                        break;
            }
    }
    /**
     * Rebuilds the city dropdown with one row per city. Tapping a row applies it and closes the
     * list.
     */
    private void setCitiesLayout(){
        if(mCities!= null){
            layoutCities.removeAllViews();
            for (CityModel mCity:mCities) {
                if(mCity!=null){
                    View child= LayoutInflater.from(this).inflate(R.layout.row_item_city_new,layoutCities,false);
                    TextView txtCity=child.findViewById(R.id.txtCity);
                    txtCity.setText(mCity.getName());
                    txtCity.setOnClickListener(v -> {
                        setCity(mCity);
                        layoutCities.setVisibility(View.GONE);
                        isCityVisible=false;
                    });
                    layoutCities.addView(child);

                }
            }
            isCityVisible=true;
            layoutCities.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Sets the city and its code. The area text is cleared because the area search is scoped to a
     * city.
     */
    public void setCity(CityModel mCity){
        txtCity.setText(mCity.getName());
        isoCode=mCity.getCode();
        txtArea.setText("");
        SELECTED_CITY=mCity.getName();
        SELECTED_CITY_CODE=mCity.getCode();
    }
    /**
     * Splits the loaded stores into pickup and express lists, shows only the mode buttons that
     * have stores, and then restores the saved mode or defaults to home delivery.
     */
    private void getCNCStoresAndExpressDeliveryStores(){
        // Read from preferences rather than SELECTED_COUNTRY. The restore branch runs only when
        // the country was not changed, so the two agree there.
        String savedCountryCode = mSharedPreferences.getString("selected_country", "AE");
        if(mLuluStore!= null){
            List<StoreModel> mStores = mLuluStore.getStores();
            mCNCStores=new ArrayList<>();
            mExpressDeliveryStores =new ArrayList<>();
            if(mStores!= null && mStores.size() > 0){
                for (StoreModel model: mStores){
                    if(model!= null && model.getFeatures()!= null && model.getFeatures().getEntry() != null && model.getFeatures().getEntry().size() > 0){
                        for (StoreModel.StoreEntriyModel entry : model.getFeatures().getEntry()){
                            // Feature keys are matched by substring. A store is added once for
                            // each matching entry and can appear in both lists.
                            if(entry.getKey().contains("buyOnlinePickupInStore")){
                               mCNCStores.add(model);
                            }
                            if(entry.getKey().contains("EXPRESS_DELIVERY")){
                                mExpressDeliveryStores.add(model);
                            }
                        }
                    }
                }
            }
            if(mCNCStores.size() > 0){
                btnCNC.setVisibility(View.VISIBLE);
            }else{
                btnCNC.setVisibility(View.GONE);
            }

            if(mExpressDeliveryStores.size() > 0){
                btnExpressDelivery.setVisibility(View.VISIBLE);
            }else{
                btnExpressDelivery.setVisibility(View.GONE);
            }

        }
        // Restores the saved mode only for a returning user who has not picked another country.
        // Otherwise home delivery is forced below.
        if(isDeliveryMethodSet && !isCountryChanged){
            String cityName = mSharedPreferences.getString("selected_city", "");
            String cityCode = mSharedPreferences.getString("selected_city_code", "");
            String areaName = mSharedPreferences.getString("selected_area", "");
            String areaCode = mSharedPreferences.getString("selected_area_code", "");
            String deliveryMode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
            String onlineDeliveryStore = mSharedPreferences.getString("delivery_mode_store", "");
            String onlineDeliveryStoreName = mSharedPreferences.getString("delivery_mode_store_name", "");
            String onlineDeliveryStoreArea = mSharedPreferences.getString("delivery_mode_store_area", "");
            String onlineDeliveryStoreCity = mSharedPreferences.getString("delivery_mode_store_city", "");
            // A saved mode outside the three known strings matches no case, so no mode is
            // preselected.
            switch (deliveryMode){
                case "EXPRESS_DELIVERY":
                    isHomeDeliverySelected=false;
                    isCNCSelected=false;
                    isExpressDeliverySelected = true;
                    isExpressDelivery = true;
                    selectDeliveryAreaLayout.setVisibility(View.VISIBLE);
                   layoutStores.setVisibility(View.GONE);
                    imgCNCSelection.setVisibility(View.GONE);
                    selectDeliveryStoreLabel.setVisibility(View.GONE);
                    imgHomeDeliverySelection.setVisibility(View.GONE);
                    imgExpressDeliverySelection.setVisibility(View.VISIBLE);
                    isoCode=null;
                    DELIVERY_MODE="EXPRESS_DELIVERY";
                    DELIVERY_MODE_STORE="";
                    DELIVERY_MODE_STORE_NAME="";
                    DELIVERY_MODE_STORE_AREA="";
                    DELIVERY_MODE_STORE_CITY="";
                    DELIVERY_MODE_STORE_CITY_NAME="";
                    // City and area are restored only when non-empty; the saved country decides
                    // whether the India or the standard text views receive them.
                    if(!cityName.equalsIgnoreCase("")){
                        SELECTED_CITY=cityName;
                        SELECTED_CITY_CODE=cityCode;
                        if(savedCountryCode.equals("IN")){
                            txtCityIndia.setText(SELECTED_CITY);
                        }else{
                            txtCity.setText(SELECTED_CITY);
                        }
                        // Tries to set isoCode now, in case the cities reply arrived before this
                        // one.
                        checkCitiesSelection();
                    }
                    if(!areaName.equalsIgnoreCase("")){
                        SELECTED_AREA=areaName;
                        SELECTED_AREA_CODE=areaCode;
                        if(savedCountryCode.equals("IN")){
                            txtAreaIndia.setText(SELECTED_AREA);
                        }else{
                            txtArea.setText(SELECTED_AREA);
                        }
                    }
                    break;
                case "HOME_DELIVERY":
                    isHomeDeliverySelected=true;
                    isCNCSelected=false;
                    isExpressDeliverySelected = false;
                    isExpressDelivery = false;
                    selectDeliveryAreaLayout.setVisibility(View.VISIBLE);
                    layoutStores.setVisibility(View.GONE);
                    imgCNCSelection.setVisibility(View.GONE);
                    imgHomeDeliverySelection.setVisibility(View.VISIBLE);
                    imgExpressDeliverySelection.setVisibility(View.GONE);
                    selectDeliveryStoreLabel.setVisibility(View.GONE);
                    isoCode=null;
                    DELIVERY_MODE="HOME_DELIVERY";
                    DELIVERY_MODE_STORE="";
                    DELIVERY_MODE_STORE_NAME="";
                    DELIVERY_MODE_STORE_AREA="";
                    DELIVERY_MODE_STORE_CITY="";
                    DELIVERY_MODE_STORE_CITY_NAME="";
                    if(!cityName.equalsIgnoreCase("")){
                        SELECTED_CITY=cityName;
                        SELECTED_CITY_CODE=cityCode;
                        if(savedCountryCode.equals("IN")){
                            txtCityIndia.setText(SELECTED_CITY);
                        }else{
                            txtCity.setText(SELECTED_CITY);
                        }
                        checkCitiesSelection();
                    }
                    if(!areaName.equalsIgnoreCase("")){
                        SELECTED_AREA=areaName;
                        SELECTED_AREA_CODE=areaCode;
                        if(savedCountryCode.equals("IN")){
                            txtAreaIndia.setText(SELECTED_AREA);
                        }else{
                            txtArea.setText(SELECTED_AREA);
                        }
                    }
                    break;
                // Starts from the saved store keys, then replaces them with live data when a store
                // with the saved name is still listed.
                case "CLICK_N_COLLECT":
                    isHomeDeliverySelected=false;
                    isCNCSelected=true;
                    isExpressDeliverySelected = false;
                    isExpressDelivery = false;
                    selectDeliveryAreaLayout.setVisibility(View.GONE);
                    layoutStores.setVisibility(View.VISIBLE);
                    imgCNCSelection.setVisibility(View.VISIBLE);
                    selectDeliveryStoreLabel.setVisibility(View.VISIBLE);
                    imgHomeDeliverySelection.setVisibility(View.GONE);
                    imgExpressDeliverySelection.setVisibility(View.GONE);
                    txtCity.setText("");
                    txtArea.setText("");
                    txtCityIndia.setText("");
                    txtAreaIndia.setText("");
                    isoCode=null;
                    txtArea.setText("");
                    SELECTED_CITY="";
                    SELECTED_CITY_CODE="";
                    SELECTED_AREA="";
                    SELECTED_AREA_CODE="";
                    DELIVERY_MODE="CLICK_N_COLLECT";
                    DELIVERY_MODE_STORE=onlineDeliveryStore;
                    DELIVERY_MODE_STORE_NAME=onlineDeliveryStoreName;
                    DELIVERY_MODE_STORE_AREA=onlineDeliveryStoreArea;
                    DELIVERY_MODE_STORE_CITY=onlineDeliveryStoreCity;
                    DELIVERY_MODE_STORE_CITY_NAME="";
                    DELIVERY_MODE_STORE_AREA_NAME="";
                    if(mCNCStores!= null){
                        for (StoreModel mStore:mCNCStores) {
                            // If the saved store is gone, mStoreModel stays null, so Save asks the
                            // user to pick a store.
                            if(mStore.getName().equals(onlineDeliveryStore)){
                                mStore.setSelect(true);
                                mStoreModel=mStore;
                                DELIVERY_MODE="CLICK_N_COLLECT";
                                DELIVERY_MODE_STORE=mStore.getName();
                                DELIVERY_MODE_STORE_NAME=mStore.getDisplayName();
                                if(mStore.getAddress()!= null){
                                    if(mStore.getAddress().getLuluArea()!= null){
                                        DELIVERY_MODE_STORE_AREA=mStore.getAddress().getLuluArea().getIsocode();
                                        DELIVERY_MODE_STORE_AREA_NAME=mStore.getAddress().getLuluArea().getName();
                                    }
                                    if(mStore.getAddress().getCity()!= null){
                                        DELIVERY_MODE_STORE_CITY=mStore.getAddress().getCity().getisocode();
                                        DELIVERY_MODE_STORE_CITY_NAME=mStore.getAddress().getCity().getName();
                                    }
                                }
                                break;
                            }
                        }
                        // Same rebuild as setStoresLayout, with the listener attached after
                        // setChecked so the restored check does not fire selectStore.
                        if(mCNCStores!=null && mCNCStores.size()>0){
                            layoutStores.removeAllViews();
                            for (StoreModel mStore: mCNCStores) {
                                if(mStore!=null){
                                    View child= LayoutInflater.from(this).inflate(R.layout.row_item_store,layoutStores,false);
                                    RadioButton mRadioOptionStore=child.findViewById(R.id.radioOptionStore);
                                    mRadioOptionStore.setText(mStore.getDisplayName());
                                    if(mStore.isSelect()){
                                        mRadioOptionStore.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        mRadioOptionStore.setChecked(true);
                                    }else{
                                        mRadioOptionStore.setTextColor(getResources().getColor(R.color.colorBlack));
                                        mRadioOptionStore.setChecked(false);
                                    }
                                    mRadioOptionStore.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                        if(isChecked){
                                            selectStore(mStore);
                                        }
                                    });
                                    layoutStores.addView(child);
                                }
                            }
                           layoutStores.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }else{
            // Goes through the click handler so the home-delivery UI and fields are set exactly as
            // a user tap would set them.
            btnHomeDelivery.performClick();
        }
    }
    /**
     * Starts the post-save session chain: it clears per-site cached data, then refreshes the saved
     * user or gets an anonymous token.
     */
    private void startLogin(){
        // Sets the static flag that tells other screens the cart must be refreshed.
        Constants.iSCartUpdateNeeded=true;
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        if (SELECTED_SITE_ID != null)
            mEditor.putString("site_id", SELECTED_SITE_ID);
        // Favourites, removed grocery items and the user cart belong to the old site, so they are
        // dropped before the new session starts.
        mEditor.remove(Constants.SAVED_FAVOURITE_LIST);
        mEditor.remove(Constants.REMOVED_GROCERY_ITEMS);
        mEditor.remove("user_cart");
        mEditor.remove(Constants.IS_REMOVED_GROCERY_ITEMS_BEFORE);
        mEditor.remove(Constants.REMOVED_GROCERY_ITEMS);
        Constants.IS_SAVED_FAVOURITE_LIST=false;
        mEditor.apply();
        // Called after the editor has been applied, so the shared connector is reset with the new
        // site id already in preferences.
        ServiceConnector.getInstance().reset(DeliveryLocationAndModeSettingActivity.this);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String savedUserNew = mSharedPreferences.getString("user", "");
        UserModel userNew = null;
        if (savedUserNew!= null && !savedUserNew.equalsIgnoreCase("")) {
            UserModel user = new Gson().fromJson(savedUserNew, UserModel.class);
            if (user != null) {
                userNew = user;
            }
        }
        showProgress();
        // A stored user goes through getUser_2. Without one, an anonymous token is requested.
        if(userNew != null){
            getUser_2();
        }else{
            authAnonymous();
        }
    }
    private void authAnonymous() {
        // no body logging: the exchange carries the client secret and access token
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
        Retrofit.Builder builder;
        // The host is chosen from the saved country because this runs after the save, when
        // preferences already hold the new choice.
        String savedCountry = mSharedPreferences.getString("selected_country", "AE");
        if (savedCountry.equals("IN")) {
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
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();
        LuluService service = retrofit.create(LuluService.class);
        // Client-credentials grant; the token it returns is used for guest-cart requests.
        Call<JsonObject> anonymousToken = service.authAnonymous("YOUR_CLIENT_ID", ServiceGenerator.CLIENT_SECRET(this), "client_credentials", "basic");
        anonymousToken.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    // Both values go to preferences, where other requests read them.
                    String accessToken = response.body().get("access_token").getAsString();
                    String tokenType = response.body().get("token_type").getAsString();
                    if (accessToken != null && tokenType != null) {
                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                        mEditor.putString("access_token", accessToken);
                        mEditor.putString("token_type", tokenType);
                        mEditor.apply();
                        String guestCartID = mSharedPreferences.getString("Guest_Cart_ID", "");
                        String latestCartCountry = mSharedPreferences.getString("Guest_Cart_Country", "");
                        String mcountry = mSharedPreferences.getString("selected_country", "");
                        // A guest cart made for another country is discarded. For example, a
                        // stored cart country of AE with KW now selected creates a new cart. Two
                        // empty values count as equal and fall through to the ID check.
                        if (!latestCartCountry.equalsIgnoreCase(mcountry)) {
                            SharedPreferences.Editor mEditor_1 = mSharedPreferences.edit();
                            mEditor_1.remove("Guest_Cart_ID");
                            mEditor_1.remove("Guest_Cart_Country");
                            mEditor_1.remove("Guest_Cart");
                            mEditor_1.apply();
                            createNewCart();
                        } else if (guestCartID != null && !guestCartID.equalsIgnoreCase("")) {
                            /*say here we have the guest cart ID*/
                            getGuestCart(guestCartID);
                        } else {
                            /*so here we have to create new guest cart*/
                            SharedPreferences.Editor mEditor_2 = mSharedPreferences.edit();
                            mEditor_2.remove("Guest_Cart_ID");
                            mEditor_2.remove("Guest_Cart_Country");
                            mEditor_2.remove("Guest_Cart");
                            mEditor_2.apply();
                            createNewCart();
                        }
                    }
                } else {
                    // An empty body counts as a failed attempt. With the counter starting at 0,
                    // failures 1 to 3 retry, and the fourth opens NoServerActivity and closes the
                    // task.
                    tokenAPICount++;
                    if (tokenAPICount >= 4) {
                        Intent mIntent = new Intent(DeliveryLocationAndModeSettingActivity.this, NoServerActivity.class);
                        startActivity(mIntent);
                        finishAffinity();
                    } else {
                        authAnonymous();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network failures share the same counter, so empty replies and failures together
                // count toward the limit of four.
                tokenAPICount++;
                if (tokenAPICount >= 4) {
                    try {
                        Intent mIntent = new Intent(DeliveryLocationAndModeSettingActivity.this, NoServerActivity.class);
                        startActivity(mIntent);
                        finishAffinity();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    authAnonymous();
                }

            }
        });
    }

    /**
     * Refreshes the stored user from the server and then loads their current cart. With no stored
     * user, nothing is requested.
     */
    private void getUser_2(){
        mSharedPreferences=getSharedPreferences("lulu_commerce_app",Context.MODE_PRIVATE);
        String savedUserNew = mSharedPreferences.getString("user", "");
        UserModel userNew = null;
        if (savedUserNew!= null && !savedUserNew.equalsIgnoreCase("")) {
            UserModel user = new Gson().fromJson(savedUserNew, UserModel.class);
            if (user != null) {
                userNew = user;
            }
        }
        if(userNew!= null){
            // The site id was written by startLogin, so the user is fetched against the newly
            // chosen site.
            String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getUser(siteID,userNew.getUid()).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The first error triggers one re-login with the stored credentials. A second
                    // error drops the user and continues as a guest.
                    if(response.errorBody()!=null){
                        if(!isUserLoginFailed){
                            isUserLoginFailed = true;
                            login();
                        }else{
                            clearPreference();
                            authAnonymous();
                        }
                    }else if(response.body()!=null){
                        // The refreshed user replaces the stored one before getCurrentCart reads
                        // it back.
                        UserModel user = GSONManager.getInstance().model(response.body(),UserModel.class);
                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                        mEditor.putString("user", new Gson().toJson(user));
                        mEditor.apply();
                        getCurrentCart();
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if(!isUserLoginFailed){
                        isUserLoginFailed= true;
                        login();
                    }else{
                        clearPreference();
                        authAnonymous();
                    }
                }
            });

        }
    }
    /**
     * Removes the user and their cart so that later steps treat the session as a guest, then runs
     * the inherited local-data clearing.
     */
    private void clearPreference(){
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.remove("user");
        mEditor.remove("user_cart");
        mEditor.apply();
      clearLocalData();
    }
    /**
     * Re-authenticates with the stored credentials. On success it repeats getUser_2, and any
     * failure falls back to an anonymous session.
     */
    private void login(){
        String email = mSharedPreferences.getString("email", "");
        String password = mSharedPreferences.getString("password", "");
        if (email!= null && password!= null) {
            // Blank or malformed stored credentials skip the request and drop straight to a guest
            // session.
            if(formValidation(email,password)){
                // no body logging: the request carries the user's password
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
                Retrofit.Builder builder;
                String savedCountry = mSharedPreferences.getString("selected_country","AE");
                if (savedCountry.equals("IN")) {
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
                httpClient.connectTimeout(30, TimeUnit.SECONDS);
                httpClient.readTimeout(30, TimeUnit.SECONDS);
                httpClient.writeTimeout(30, TimeUnit.SECONDS);
                builder.client(httpClient.build());
                Retrofit retrofit = builder.build();
                LuluService service = retrofit.create(LuluService.class);
                // Password grant using the stored email and password.
                Call<JsonObject> authToken = service.authCustomer("YOUR_CLIENT_ID",ServiceGenerator.CLIENT_SECRET(this), "password", "basic", email, password);
                authToken.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // An error reply clears the user and starts an anonymous session.
                        if(response.errorBody()!= null){
                            clearPreference();
                            authAnonymous();
                        }
                        if (response.body() != null) {
                            String accessToken = response.body().get("access_token").getAsString();
                            String tokenType = response.body().get("token_type").getAsString();
                            if (accessToken != null && tokenType != null) {
                                SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                                mEditor.putString("access_token", accessToken);
                                mEditor.putString("token_type", tokenType);
                                mEditor.apply();
                                // The new token is stored before getUser_2 runs, which retries the
                                // fetch. isUserLoginFailed is already set, so a second error does
                                // not log in again.
                                getUser_2();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                       clearPreference();
                       authAnonymous();
                    }
                });
            }else{
                clearPreference();
                authAnonymous();
            }
        }
    }
    private boolean formValidation(String mEmail, String mPassword) {
        if (mEmail.trim().length() == 0 || mPassword.trim().length() == 0) {
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mEmail.trim()).matches()) {
            return false;
        }
        return true;
    }
    /**
     * Loads the stored guest cart by its guid and caches it together with the country it belongs
     * to. Any error discards it and creates a new cart.
     */
    private void getGuestCart(String guid){
        UserModel user = null;
        String savedUser = mSharedPreferences.getString("user", "");
        if (savedUser != null && !savedUser.equalsIgnoreCase("")) {
            UserModel tempUser = new Gson().fromJson(savedUser, UserModel.class);
            if (tempUser != null) {
                user = tempUser;
            }
        }
        // Stays "anonymous" unless a user is stored, and that ID is sent as the cart owner.
        String userID=("anonymous");
        if(user!= null){
            userID=user.getUid();
        }
        String siteId= mSharedPreferences.getString("site_id","lulu-ae");
        ServiceConnector.getInstance().service().getCart(siteId,userID,guid, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // An error reply means the guid is no longer usable, so all three guest-cart keys
                // are removed before a new cart is created.
                if (response.errorBody() != null) {
                    SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                    mEditor.remove("Guest_Cart_ID");
                    mEditor.remove("Guest_Cart_Country");
                    mEditor.remove("Guest_Cart");
                    mEditor.apply();
                    createNewCart();
                }else if(response.body()!=null){
                    CartModel cartModel= GSONManager.getInstance().model(response.body(),CartModel.class);
                    String savedCountry = mSharedPreferences.getString("selected_country", "");
                    SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                    // The country is stored with the cart so that authAnonymous can tell whether
                    // the cart still belongs to the selected country.
                    mEditor.putString("Guest_Cart", new Gson().toJson(cartModel));
                    mEditor.putString("Guest_Cart_ID", cartModel.getGuid());
                    mEditor.putString("Guest_Cart_Country", savedCountry);
                    mEditor.apply();
                    setDeliveryMethod(cartModel);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                mEditor.remove("Guest_Cart_ID");
                mEditor.remove("Guest_Cart_Country");
                mEditor.remove("Guest_Cart");
                mEditor.apply();
                createNewCart();
            }
        });
    }
    /**
     * Creates a cart for the stored user, or for "anonymous" when none is stored, caches it under
     * the matching keys and then sets its delivery method.
     */
    private void createNewCart(){
        mSharedPreferences=getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        UserModel user = null;
        String savedUser = mSharedPreferences.getString("user", "");
        if (savedUser != null && !savedUser.equalsIgnoreCase("")) {
            UserModel tempUser = new Gson().fromJson(savedUser, UserModel.class);
            if (tempUser != null) {
                user = tempUser;
            }
        }
        String userID = ("anonymous");
        if (user != null) {
            userID = user.getUid();
        }
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        // A copy is needed because the callback below can only capture an effectively final
        // variable.
        String finalUserID = userID;
        ServiceConnector.getInstance().service().createCart(siteId, userID).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                    // Guest carts are cached under the guest keys with their country. User carts
                    // go under user_cart.
                    if (finalUserID.equalsIgnoreCase("anonymous")) {
                        String savedCountry = mSharedPreferences.getString("selected_country", "");
                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                        mEditor.putString("Guest_Cart_ID", cartModel.getGuid());
                        mEditor.putString("Guest_Cart_Country", savedCountry);
                        mEditor.putString("Guest_Cart", new Gson().toJson(cartModel));
                        mEditor.apply();
                    } else {
                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                        mEditor.putString("user_cart", new Gson().toJson(cartModel));
                        mEditor.apply();
                        // A new user cart without a delivery time slot also clears any locally
                        // saved slot.
                        if(cartModel.getDeliveryTimeSlot()== null || cartModel.getDeliveryTimeSlot().equals("")){
                            SharedPreferences.Editor mEditor_1 = mSharedPreferences.edit();
                            mEditor_1.remove("delivery_slot");
                            mEditor_1.apply();
                        }
                    }
                    setDeliveryMethod(cartModel);
                }else{
                    // On an empty body or a failure the chain stops here with the progress
                    // indicator hidden, and the screen stays open.
                    hideProgress();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }
    /**
     * Loads the stored user's current cart. An empty reply or a failure creates a new cart
     * instead.
     */
    private void getCurrentCart(){
        mSharedPreferences=getSharedPreferences("lulu_commerce_app",Context.MODE_PRIVATE);
        UserModel user=null;
        String savedUser=mSharedPreferences.getString("user","");
        if(savedUser!= null && !savedUser.equalsIgnoreCase("")){
            UserModel tempUser=new Gson().fromJson(savedUser,UserModel.class);
            if(tempUser!= null){
                user=tempUser;
            }
        }
        String userID=("anonymous");
        if(user!= null) {
            userID=user.getUid();
        }
        String siteId= mSharedPreferences.getString("site_id","lulu-ae");
        ServiceConnector.getInstance().service().getCurrentCart(siteId,userID,"FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.body()!= null){
                    CartModel cartModel =GSONManager.getInstance().model(response.body(),CartModel.class);
                    SharedPreferences.Editor mEditor=mSharedPreferences.edit();
                    mEditor.putString("user_cart",new Gson().toJson(cartModel));
                    mEditor.apply();
                    setDeliveryMethod(cartModel);
                }else{
                    createNewCart();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                createNewCart();
            }
        });
    }
    /**
     * Sends the saved delivery mode and area, or the store, to the cart, then loads the home page.
     * With a null cart no request is made.
     */
    private void setDeliveryMethod(CartModel cartModel){
        Constants.iSCartUpdateNeeded=true;
        String deliveryMode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
        if(cartModel!= null){
            DeliveryMethodAndPreferenceModel jsonObject = new DeliveryMethodAndPreferenceModel();
            String areaCode = mSharedPreferences.getString("selected_area_code", "");
            String storeID = mSharedPreferences.getString("delivery_mode_store", "");
            String storeAreaCode = mSharedPreferences.getString("delivery_mode_store_area", "");
            // Home and express send the chosen area code. Click-and-collect sends the store's area
            // code and the store ID. For example, a store saved with area X sends X.
            switch (deliveryMode){
              case "HOME_DELIVERY":
              case "EXPRESS_DELIVERY":
                  jsonObject.setDeliveryMethod(deliveryMode);
                  jsonObject.setAreaCode(areaCode);
              break;
              case "CLICK_N_COLLECT":
                  jsonObject.setDeliveryMethod(deliveryMode);
                  jsonObject.setAreaCode(storeAreaCode);
                  jsonObject.setStoreId(storeID);
              break;
            }
            UserModel user=null;
            mSharedPreferences=getSharedPreferences("lulu_commerce_app",Context.MODE_PRIVATE);
            String savedUser=mSharedPreferences.getString("user","");
            if(savedUser!= null && !savedUser.equalsIgnoreCase("")){
                UserModel tempUser=new Gson().fromJson(savedUser,UserModel.class);
                if(tempUser!= null){
                    user=tempUser;
                }
            }
            // A logged-in user's cart is addressed by its code; a guest cart by its guid.
            String userID,cartCode;
            if(user!= null) {
                 userID=user.getUid();
                 cartCode=cartModel.getCode();
            }else{
                userID=("anonymous");
                cartCode=cartModel.getGuid();
            }
            String siteId= mSharedPreferences.getString("site_id","lulu-ae");
    ServiceConnector.getInstance().service().updateDeliveryMethodAndPreferenceInCart(siteId,userID,cartCode,"DEFAULT",jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Both outcomes clear the saved delivery slot and go on to the home page, so a
                // failed update does not stop the chain.
                SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                mEditor.remove("delivery_slot");
                mEditor.apply();
                getHomePage();
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                mEditor.remove("delivery_slot");
                mEditor.apply();
                getHomePage();
            }
            });
        }
    }
    /**
     * Fetches the home-page layout for the saved site and mode, caches it per country, then opens
     * the main screen.
     */
    private void getHomePage(){
           String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
           String pagetoget = "mobilehomepageV2";
           String deliveryMode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
           // Express delivery uses its own page. Every other mode uses the default mobile home
           // page.
           if (deliveryMode.equalsIgnoreCase("EXPRESS_DELIVERY")) {
               pagetoget = "mobileexpressdelivery";
           }
           ServiceConnector.getInstance().service().getHomePage(siteId, pagetoget).enqueue(new Callback<JsonArray>() {
               @Override
               public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                   if (response.body() != null) {
                       Type listType = new TypeToken<List<HomePageModelList>>() {
                       }.getType();
                       List<HomePageModelList> modelList = GSONManager.getInstance().model(response.body(), listType);
                       String savedCountry = mSharedPreferences.getString("selected_country", "AE");
                       SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                       String listJsonString = new Gson().toJson(modelList);
                       // The cache key has the country as a suffix, for example the list constant
                       // followed by "_AE", so each country keeps its own copy.
                       mEditor.putString(Constants.SAVED_HOME_PAGE_LIST_NEW + "_" + savedCountry, listJsonString);
                       mEditor.apply();
                       hideProgress();
                       onStartMain();
                   } else {
                       // Retries up to four attempts in total. After the fourth failure a
                       // non-empty cached page for the country still opens the main screen;
                       // otherwise NoServerActivity opens.
                       homePageAPICount++;
                       if (homePageAPICount >= 4) {
                           String savedCountry = mSharedPreferences.getString("selected_country", "AE");
                           String savedJson = mSharedPreferences.getString(Constants.SAVED_HOME_PAGE_LIST_NEW + "_" + savedCountry, "");
                           if (savedJson != null && !savedJson.equalsIgnoreCase("")) {
                               Type listType_1 = new TypeToken<List<HomePageModelList>>() {
                               }.getType();
                               List<HomePageModelList> savedModelList = new Gson().fromJson(savedJson, listType_1);
                               if (savedModelList != null && savedModelList.size() > 0) {
                                   hideProgress();
                                   onStartMain();
                               } else {
                                   hideProgress();
                                   Intent mIntent = new Intent(DeliveryLocationAndModeSettingActivity.this, NoServerActivity.class);
                                   startActivity(mIntent);
                                   finishAffinity();
                               }
                           } else {
                               hideProgress();
                               Intent mIntent = new Intent(DeliveryLocationAndModeSettingActivity.this, NoServerActivity.class);
                               startActivity(mIntent);
                               finishAffinity();
                           }
                       } else {
                           getHomePage();
                       }
                   }
               }

               @Override
               public void onFailure(Call<JsonArray> call, Throwable t) {
                   // Network failures use the same counter and the same cached-page fallback as
                   // empty replies.
                   homePageAPICount++;
                   if (homePageAPICount >= 4) {
                       String savedCountry = mSharedPreferences.getString("selected_country", "AE");
                       String savedJson = mSharedPreferences.getString(Constants.SAVED_HOME_PAGE_LIST_NEW + "_" + savedCountry, "");
                       if (savedJson != null && !savedJson.equalsIgnoreCase("")) {
                           Type listType = new TypeToken<List<HomePageModelList>>() {
                           }.getType();
                           List<HomePageModelList> modelList = new Gson().fromJson(savedJson, listType);
                           if (modelList != null && modelList.size() > 0) {
                               hideProgress();
                               onStartMain();
                           } else {
                               hideProgress();
                               Intent mIntent = new Intent(DeliveryLocationAndModeSettingActivity.this, NoServerActivity.class);
                               startActivity(mIntent);
                               finishAffinity();
                           }
                       } else {
                           hideProgress();
                           Intent mIntent = new Intent(DeliveryLocationAndModeSettingActivity.this, NoServerActivity.class);
                           startActivity(mIntent);
                           finishAffinity();
                       }
                   } else {
                       getHomePage();
                   }
               }
           });


    }
    /**
     * finishAffinity closes this screen and the activities below it in the task, so Back from the
     * main screen does not return here.
     */
    private void onStartMain(){
        Intent mIntent;
        try {
            mIntent = new Intent(DeliveryLocationAndModeSettingActivity.this, MainActivity.class);
            startActivity(mIntent);
            finishAffinity();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Asks the server which products in the current cart cannot be delivered to the given area.
     * Before saving, the user can confirm their removal or cancel.
     */
    private void nonServiceableProducts(String area_code){
        String savedUserNew = mSharedPreferences.getString("user", "");
        UserModel userNew = null;
        if (savedUserNew!= null && !savedUserNew.equalsIgnoreCase("")) {
            UserModel user = new Gson().fromJson(savedUserNew, UserModel.class);
            if (user != null) {
                userNew = user;
            }
        }
        String userID="anonymous";
        CartModel cartModel=null;
        // A logged-in user's cart is read from user_cart. A guest's cart is read only when a
        // guest-cart ID is stored.
        if(userNew!= null){
            userID=userNew.getUid();
            String userCart = mSharedPreferences.getString("user_cart", "");
            if(!userCart.equalsIgnoreCase("")){
                CartModel mtempCart= new Gson().fromJson(userCart, CartModel.class);
                if(mtempCart!= null){
                    cartModel=mtempCart;
                }
            }
        }else{
            String guestCartId = mSharedPreferences.getString("Guest_Cart_ID", "");
            if(guestCartId!= null && !guestCartId.equalsIgnoreCase("")){
                String guestCart = mSharedPreferences.getString("Guest_Cart", "");
                if(!guestCart.equalsIgnoreCase("")){
                    CartModel mtempCart= new Gson().fromJson(guestCart, CartModel.class);
                    if(mtempCart!= null){
                        cartModel=mtempCart;
                    }
                }

            }
        }
        if(cartModel!= null){
            // The cart is addressed the same way as in setDeliveryMethod: by guid for guests and
            // by code for users.
            String cartId=cartModel.getGuid();
            if(userNew!= null){
                cartId = cartModel.getCode();
            }
            showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().nonServicableProduct(siteId,userID,cartId,area_code).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if(response.body()!= null){
                        NonServicableProductModel model = GSONManager.getInstance().model(response.body(),NonServicableProductModel.class);
                        // A non-empty list builds a message naming each affected product. Only the
                        // OK button proceeds to save.
                        if(model.getNonserviceableProducts()!= null && model.getNonserviceableProducts().size() > 0){
                            String items= "";
                             items+= "Below mentioned products are not deliverable in your selected area\n\n";
                            for (ProductModel productModel: model.getNonserviceableProducts()) {
                                items += productModel.getName()+"\n";
                            }
                            items+= "\nContinue will remove all non serviceable products\n";
                            AlertDialog.Builder mBuilder = new AlertDialog.Builder(DeliveryLocationAndModeSettingActivity.this);
                            mBuilder.setTitle("ShopApp");
                            mBuilder.setMessage(items);
                            mBuilder.setCancelable(false);
                            // Cancel has no listener, so it only closes the dialog and the user
                            // stays on this screen with nothing saved.
                            mBuilder.setNegativeButton("Cancel", null);
                            mBuilder.setPositiveButton("Ok", (dialog, which) -> saveDeliveryMethod());
                            // The dialog is skipped if the activity is already finishing, because
                            // showing it then would fail.
                            if (!isFinishing()) {
                                mBuilder.show();
                            }
                            return;
                        }
                    }
                    // No body or an empty product list means nothing is affected, so the choice is
                    // saved at once.
                    saveDeliveryMethod();
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    saveDeliveryMethod();
                }
            });
        }else{
            // No cached cart means there is nothing to check, so the choice is saved directly.
            saveDeliveryMethod();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the search screen that carry extras are handled. A cancelled search
        // returns no data and changes nothing.
        if (requestCode == 9009 && data != null && data.getExtras() != null) {
            Bundle mBundle = data.getExtras();
            String type = mBundle.getString("type", "");
            String code = mBundle.getString("Code", "");
            String name = mBundle.getString("Name", "");
            // "other" is the area-only result of the standard flow, so the city and its code stay
            // as they are.
            if (type.equals("other")) {
                txtArea.setText(name.trim());
                SELECTED_AREA = name.trim();
                SELECTED_AREA_CODE = code;
            } else {
                // Any other type is an India result. It sets both city fields to the returned code
                // and takes the area code from its own extra.
                String area_code = mBundle.getString("Area_Code", "");
                txtCityIndia.setText(code.trim());
                isoCode = code.trim();
                SELECTED_CITY = code.trim();
                SELECTED_CITY_CODE = code.trim();
                txtAreaIndia.setText(name.trim());
                SELECTED_AREA = name.trim();
                SELECTED_AREA_CODE = area_code;
            }
        }
    }
}
