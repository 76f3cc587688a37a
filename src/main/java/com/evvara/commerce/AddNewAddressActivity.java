/*
 * Collects a new address on one screen and either posts it to the signed-in user's account or, for
 * a guest, keeps it in static Constants fields. onCreate loads the stored user and address type,
 * then updateUI shapes the form by the country code stored in preferences. It loads titles and
 * countries from a preference cache (checked by CommonUtills.checkHourDiffernce with 3) or the
 * network, and always fetches cities. Outside India, city and area come from PickerDialog lists;
 * for India, they come from PinCodeAreaSearchingActivity results. Saving runs saveAddress, then
 * setCityAndAreaAndSave (through getAreaCode for India), then saveAddressAPI, with
 * isSaveButtonClicked dropping repeat taps for two seconds.
 */
package com.evvara.commerce;

import com.evvara.commerce.service.ServiceGenerator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.dialogs.PickerDialog;
import com.evvara.commerce.models.AddressModel;
import com.evvara.commerce.models.AreaModel;
import com.evvara.commerce.models.CityModel;
import com.evvara.commerce.models.CountryModel;
import com.evvara.commerce.models.DropdownModel;
import com.evvara.commerce.models.TitleModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.LuluService;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.view.TextInputView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.vdurmont.emoji.EmojiManager;
import com.vdurmont.emoji.EmojiParser;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddNewAddressActivity extends BaseActivity {

    /**
     * Used as the intent extra key when onCreate reads the address type; saveAddressAPI then
     * compares the type with "shipping" and "billing".
     */
    public static String ADDRESS_TYPE;
    /**
     * Null when the launching intent carries no type; for a guest, a null type means saving does
     * not close the screen.
     */
    private String mAddressType;
    /**
     * Tap guard shared by the save button and both India picker fields. Each of them sets it, and
     * a Handler clears it 2000 ms later, so a tap on any of them also blocks the others for that
     * window.
     */
    private boolean isSaveButtonClicked = false;
    /**
     * Preferences store read throughout for the user JSON, the selected country, city and area,
     * the site id, the delivery mode, and the title and country caches.
     */
    private SharedPreferences mSharedPreferences;

    @BindView(R.id.switchDefault)
    Switch switchDefault;

    @BindView(R.id.txtAddressTitle)
    TextInputView txtAddressTitle;

    @BindView(R.id.spnTitle)
    Spinner spnTitle;

    @BindView(R.id.etxtMobileNumber)
    MaterialEditText etxtMobileNumber;

    @BindView(R.id.txtPersonTitle)
    TextInputView txtPersonTitle;

    @BindView(R.id.txtName)
    TextInputView txtName;

    @BindView(R.id.txtSurname)
    TextInputView txtSurname;

    @BindView(R.id.txtCity)
    TextInputView txtCity;

    @BindView(R.id.txtCityIndia)
    TextInputView txtCityIndia;

    @BindView(R.id.txtArea)
    TextInputView txtArea;

    @BindView(R.id.txtAreaIndia)
    TextInputView txtAreaIndia;

    @BindView(R.id.txtAddressLine1)
    TextInputView txtAddressLine1;

    @BindView(R.id.txtAddressLine2)
    TextInputView txtAddressLine2;

    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    /**
     * Filled from the cache or by getTitles; feeds the spinner, the title picker and the title
     * match in setUserDetail.
     */
    private List<TitleModel> mTitles;
    /**
     * Code of the chosen title, sent as the address title code; set by the title picker or by
     * setUserDetail, otherwise left null.
     */
    private String selectedTitle;
    /**
     * Read only by getCountry to pick the address country; null until the cache or getCountries
     * fills it.
     */
    private List<CountryModel> mCountries;
    /**
     * Holds the latest area response from getAreas or getAreaCode; it is not cleared between
     * searches.
     */
    private List<AreaModel> mAreas;
    /**
     * Declared as ArrayList so it can go into a Bundle as Serializable for the India search
     * screen.
     */
    private ArrayList<CityModel> mCities;
    /**
     * Required before an area can be looked up or an address saved. It is replaced by setCity, by
     * onActivityResult or by the India prefill in updateUI.
     */
    private CityModel selectedCity;
    private AreaModel selectedArea;
    /**
     * Null for a guest. That sends saveAddressAPI down the in-memory path and makes fetchUser
     * return early.
     */
    private UserModel mUser;
    /**
     * Created once in onCreate and reused by validateUsingLibPhoneNumber.
     */
    private PhoneNumberUtil phoneNumberUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened first because updateUI and every fetch read the selected country and the site id
        // from it.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        phoneNumberUtil = PhoneNumberUtil.createInstance(this);

        // An empty default marks a guest; stored JSON that parses to null also leaves mUser null.
        String user = mSharedPreferences.getString("user", "");

        if (!user.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel mUserLog = gson.fromJson(user, UserModel.class);
            if (mUserLog != null) {
                mUser = mUserLog;
            }
        }
        mAddressType = getIntent().getStringExtra(ADDRESS_TYPE);
        updateUI();
    }

    private void updateUI() {

        // Length caps handed to the TextInputView filters: 29 for both name fields and 58 for both
        // address lines.
        txtName.setFilterWithoutNumber(29);
        txtSurname.setFilterWithoutNumber(29);

        txtAddressLine1.setFilterWithNumber(58);
        txtAddressLine2.setFilterWithNumber(58);
        // Falls back to AE when no country was chosen. Every later branch in this class compares
        // the value with IN exactly, so a lowercase value takes the non-India path.
        String country_code = mSharedPreferences.getString("selected_country", "AE");
        // India shows a separate city and area pair that opens a search screen; other countries
        // show the picker-dialog pair.
        if(country_code.equals("IN")){
            txtCity.setVisibility(View.GONE);
            txtCityIndia.setVisibility(View.VISIBLE);
            txtArea.setVisibility(View.GONE);
            txtAreaIndia.setVisibility(View.VISIBLE);
        }else {
            txtCity.setVisibility(View.VISIBLE);
            txtCityIndia.setVisibility(View.GONE);
            txtArea.setVisibility(View.VISIBLE);
            txtAreaIndia.setVisibility(View.GONE);
        }
        // Prefills India's city and area from the stored choices. The area's isocode and code take
        // the city string and only its name takes the area string; getAreaCode later overwrites
        // that code.
        if(country_code.equals("IN")){
            String city = mSharedPreferences.getString("selected_city", "");
            String area = mSharedPreferences.getString("selected_area", "");
            if (!city.equalsIgnoreCase("")) {
                txtCityIndia.setText(city);
                selectedCity = new CityModel();
                selectedCity.setCountryIso(country_code.toUpperCase());
                selectedCity.setIsocode(city);
                selectedCity.setCode(city);
                selectedCity.setName(city);
            }
            if (!area.equalsIgnoreCase("")) {
                txtAreaIndia.setText(area);
                selectedArea = new AreaModel();
                selectedArea.setCountryIso(country_code.toUpperCase());
                selectedArea.setIsocode(city);
                selectedArea.setCode(city);
                selectedArea.setName(area);
            }
        }
        // The picker starts on the stored country and offers only the seven listed countries,
        // without a search box.
        ccp.setDefaultCountryUsingNameCode(country_code);
        ccp.resetToDefaultCountry();
        ccp.setCustomMasterCountries("ae,bh,kw,om,qa,sa,in");
        ccp.setSelectionDialogShowSearch(false);
        // Clearing the number on each country change keeps a number typed for one calling code
        // from being validated against another.
        ccp.setOnCountryChangeListener(country -> {
            etxtMobileNumber.setText("");
        });
        // The picker formats the registered field as the user types; saveAddress still trims and
        // validates the text.
        ccp.enablePhoneAutoFormatter(true);
        ccp.registerPhoneNumberTextView(etxtMobileNumber);


        // Title cache rule. With no stored time, titles are fetched. With a stored time for which
        // checkHourDiffernce with 3 returns true, they are also fetched. Otherwise the cached JSON
        // is used only when it parses to a non-empty list; a cached "[]" parses to an empty list
        // and still triggers getTitles.
        String countryTime = mSharedPreferences.getString(Constants.SAVED_TITLE_LIST_TIME, "");
        if(!countryTime.equalsIgnoreCase("")) {
            if (CommonUtills.checkHourDiffernce(countryTime, 3)) {
                getTitles();
            } else {
                String TitleJson = mSharedPreferences.getString(Constants.SAVED_TITLE_LIST, "");
                Gson gson = new Gson();
                List<TitleModel> listTitle =
                        gson.fromJson(TitleJson, new TypeToken<List<TitleModel>>(){}.getType());
                if(listTitle != null && listTitle.size() > 0) {
                    mTitles = listTitle;
                    setTitles();
                }else {
                    getTitles();
                }
            }
        }else {
            getTitles();
        }

        // Countries follow the same cache rule as titles, but a cached list is only stored in
        // mCountries and no UI is updated.
        String countryListTime = mSharedPreferences.getString(Constants.SAVED_COUNTRY_LIST_TIME, "");
        if(!countryListTime.equalsIgnoreCase("")) {
            if (CommonUtills.checkHourDiffernce(countryListTime, 3)) {
                getCountries();
            } else {
                String CountryJson = mSharedPreferences.getString(Constants.SAVED_COUNTRY_LIST, "");
                Gson gson = new Gson();
                List<CountryModel> listCountry =
                        gson.fromJson(CountryJson, new TypeToken<List<CountryModel>>(){}.getType());
                if(listCountry != null && listCountry.size() > 0) {
                    mCountries = listCountry;
                }else {
                    getCountries();
                }
            }
        }else {
            getCountries();
        }

        // Cities have no cache and are fetched each time the screen is created.
        getCities();

        // Listeners are attached after the loads are started. The city and title pickers check for
        // loaded lists when tapped, so early taps on them do nothing.
        setClickFunctions();
        setListener();
    }

    private void setListener() {
        txtAddressTitle.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getCities() {
        showProgress();
        String country_code = mSharedPreferences.getString("selected_country", "AE");
        // A private client is built here instead of using the shared ServiceConnector. It logs
        // full bodies, parses leniently and uses 30-second connect, read and write timeouts.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder;
        // India cities come from the host returned by webHost(true); all other countries use
        // webHost(false).
        if(country_code.equals("IN")){
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(true))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }else {
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.addInterceptor(httpLoggingInterceptor);
        okHttpClient.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClient.readTimeout(30, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(30, TimeUnit.SECONDS);

        builder.client(okHttpClient.build());

        LuluService api = builder.build().create(LuluService.class);

        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
        // The path prefix is passed as an argument, and the site id falls back to a fixed default
        // when none is stored.
        api.getAllCities("lulucommercewebservices/v2/", site_id, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Progress is hidden in both callbacks, so each outcome of the request clears it.
                hideProgress();
                if (response.body() != null) {
                    // Gson's getAsJsonArray returns null when the key is absent, so a body without
                    // the list leaves mCities as it was.
                    JsonArray list =  response.body().getAsJsonArray("luluCities");
                    if(list != null && !list.isJsonNull()) {
                        mCities = CityModel.citiesFromJSON(list);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure mCities stays null, so tapping either city field has no effect, while
                // the India area field still opens with null cities.
                hideProgress();
            }
        });
    }

    /**
     * Runs for each search key entered in the area PickerDialog and rebuilds that dialog's buttons
     * from the response.
     */
    private void getAreas(PickerDialog pd, String searchKey) {
        String country_code = mSharedPreferences.getString("selected_country", "AE");
        // Without a chosen city no request is sent and the dialog keeps its current buttons.
        if(selectedCity != null)
        {

            // The request body carries the search key, the uppercased country and the uppercased
            // city code; a city code set by setCity is already uppercase.
            AreaModel luluArea = new AreaModel();
            luluArea.setAreaSearchKey(searchKey);
            luluArea.setCountryIso(country_code.toUpperCase());
            luluArea.setIsocode(selectedCity.getCode().toUpperCase());

            String site_id = mSharedPreferences.getString("site_id", "lulu-ae");

            // Uses the shared ServiceConnector service rather than a per-call client, and shows no
            // progress indicator while searching.
            ServiceConnector.getInstance().service().getAreas(site_id, luluArea).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {
                        JsonArray list =  response.body().getAsJsonArray("luluAreas");
                        if(list != null && !list.isJsonNull()) {
                            List<AreaModel> areaList = AreaModel.areasFromJSON(list);
                            // Express delivery keeps only areas flagged as express-serviceable;
                            // any other mode, including the HOME_DELIVERY default, keeps the whole
                            // list.
                            String type = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
                            if(type.equalsIgnoreCase("EXPRESS_DELIVERY")){
                                mAreas = new ArrayList<>();
                                for (AreaModel area : areaList) {
                                    if(area.isExpressServiceable()){
                                        mAreas.add(area);
                                    }
                                }
                            }else {
                                mAreas = areaList;
                            }
                        }
                        // When the new list is empty, the dialog's existing buttons stay in place.
                        // When the array is absent, mAreas still holds the previous search's areas
                        // and those are listed again.
                        if (mAreas != null && mAreas.size() > 0) {
                            List<DropdownModel> areas = AreaModel.create(mAreas);
                            pd.clearButtons();
                            for (int i = 0; i < areas.size(); i++) {
                                DropdownModel dropdownModel = areas.get(i);
                                pd.addButton(dropdownModel.getText(), () -> {
                                    UIUtil.hideKeyboard(AddNewAddressActivity.this);
                                    pd.dismiss();
                                    setArea(dropdownModel);
                                });
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        }

    }

    private void setClickFunctions() {

        // Builds one button per entry from CityModel.create; nothing opens until getCities has
        // filled mCities.
        txtCity.setOnClickListener(() -> {
            if (mCities != null && mCities.size() > 0) {
                List<DropdownModel> models = CityModel.create(mCities);
                PickerDialog pickerDialog = new PickerDialog(this);
                pickerDialog.setTitle("City");
                for (int i = 0; i < models.size(); i++) {
                    DropdownModel dropdownModel = models.get(i);
                    pickerDialog.addButton(dropdownModel.getText(), () -> {
                        UIUtil.hideKeyboard(AddNewAddressActivity.this);
                        pickerDialog.dismiss();
                        setCity(dropdownModel);
                    });
                }
                pickerDialog.show();
            }
        });

        // Area choice depends on the city because getAreas queries by the selected city's code.
        txtArea.setOnClickListener(() -> {
            if (selectedCity == null) {
                toast("Please select a proper city");
                return;
            }
            PickerDialog pickerDialog = new PickerDialog(this);
            pickerDialog.setTitle("Area");
            // The dialog opens empty; areas appear only after a search key is entered and getAreas
            // answers.
            pickerDialog.setSearch(searchKey -> {
                getAreas(pickerDialog, searchKey);
            });
            pickerDialog.show();
        });

        // Shares the save guard, so this field and the India area field cannot open the search
        // screen twice within two seconds of an accepted tap.
        txtCityIndia.setOnClickListener(() -> {
            if (!isSaveButtonClicked) {
                isSaveButtonClicked = true;
                new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);


                String country_code = mSharedPreferences.getString("selected_country", "AE");
                // The search screen opens only when cities are loaded, and the cities travel to it
                // in the bundle.
                if(mCities != null  && mCities.size() > 0)
                {
                    Intent intent = new Intent(this, PinCodeAreaSearchingActivity.class);
                    intent.putExtra("SELECTED_COUNTRY", country_code);
                    intent.putExtra("type", "city");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cities", mCities);
                    intent.putExtras(bundle);
                    // Request code 9009 is shared with the India area field, and onActivityResult
                    // handles both results the same way.
                    startActivityForResult(intent, 9009);
                }
            }
        });

        // Unlike the city field, this one opens without checking mCities, so the bundle may carry
        // null cities; the type extra is "area" instead of "city".
        txtAreaIndia.setOnClickListener(() -> {
            if (!isSaveButtonClicked) {
                isSaveButtonClicked = true;
                new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);


                String country_code = mSharedPreferences.getString("selected_country", "AE");
                Intent intent = new Intent(this, PinCodeAreaSearchingActivity.class);
                intent.putExtra("SELECTED_COUNTRY", country_code);
                intent.putExtra("type", "area");
                Bundle bundle = new Bundle();
                bundle.putSerializable("cities", mCities);
                intent.putExtras(bundle);
                startActivityForResult(intent, 9009);
            }
        });

        // Title buttons set the shown text and selectedTitle but never dismiss the dialog, unlike
        // the city and area buttons.
        txtPersonTitle.setOnClickListener(() -> {
            if (mTitles != null && mTitles.size() > 0) {
                List<DropdownModel> models = TitleModel.create(mTitles);
                PickerDialog pickerDialog = new PickerDialog(this);
                pickerDialog.setTitle("Title");
                for (int i = 0; i < models.size(); i++) {
                    DropdownModel dropdownModel = models.get(i);
                    pickerDialog.addButton(dropdownModel.getText(), () -> {
                        txtPersonTitle.setText(dropdownModel.getText());
                        selectedTitle = dropdownModel.getKey();
                    });
                }
                pickerDialog.show();
            }
        });

    }

    /**
     * Records a city picked in the dialog and clears the area only when the city changed. The
     * comparison uppercases the key because stored codes are uppercase: with DXB stored, picking
     * key dxb keeps the area, while picking key SHJ clears it.
     */
    public void setCity(DropdownModel dropdownModel) {
        String country_code = mSharedPreferences.getString("selected_country", "AE");
        txtCity.setText(dropdownModel.getText());
        if(selectedCity == null || !selectedCity.getCode().equals(dropdownModel.getKey().toUpperCase())){
            txtArea.setText("");
            selectedArea = null;
        }
        // A new CityModel is built even when the same city is picked again; its code and isocode
        // both hold the uppercased key.
        selectedCity = new CityModel();
        selectedCity.setCountryIso(country_code.toUpperCase());
        selectedCity.setIsocode(dropdownModel.getKey().toUpperCase());
        selectedCity.setCode(dropdownModel.getKey().toUpperCase());
        selectedCity.setName(dropdownModel.getText());


    }

    /**
     * Stores the picked area with its key as both code and isocode, kept in its original case,
     * unlike the uppercasing in setCity.
     */
    public void setArea(DropdownModel dropdownModel) {
        String country_code = mSharedPreferences.getString("selected_country", "AE");
        txtArea.setText(dropdownModel.getText());
        selectedArea = new AreaModel();
        selectedArea.setCountryIso(country_code.toUpperCase());
        selectedArea.setIsocode(dropdownModel.getKey());
        selectedArea.setCode(dropdownModel.getKey());
        selectedArea.setName(dropdownModel.getText());
    }

    /**
     * Fetches titles through the shared service and shows them through setTitles. It then caches
     * the list JSON together with a timestamp that updateUI's cache check reads.
     */
    private void getTitles() {
        showProgress();
        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getTitles(site_id,"DEFAULT").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.body() != null)
                {
                    JsonArray aList = response.body().getAsJsonArray("titles");
                    if(aList != null && !aList.isJsonNull()) {
                        mTitles = TitleModel.titleFromJSON(aList);
                        setTitles();

                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(mTitles);
                        editor.putString(Constants.SAVED_TITLE_LIST, json);
                        // The timestamp is the decimal string of System.currentTimeMillis, the
                        // value later passed to checkHourDiffernce.
                        editor.putString(Constants.SAVED_TITLE_LIST_TIME, String.valueOf(System.currentTimeMillis()));
                        editor.apply();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure mTitles stays as it was. With no titles loaded, the title picker does
                // nothing, and for India no profile prefill runs, because fetchUser is reached
                // only through setTitles.
                hideProgress();
            }
        });
    }


    private void setTitles() {
        String country_code = mSharedPreferences.getString("selected_country", "AE");
        if (mTitles != null && mTitles.size() > 0) {
            // The adapter gets a copy of the list, and spinner rows show each TitleModel's
            // toString.
            List<TitleModel> title_list = new ArrayList<>(mTitles);
            ArrayAdapter<TitleModel> arrayTitlesSpinner = new ArrayAdapter<TitleModel>(this, android.R.layout.simple_spinner_item, title_list);
            arrayTitlesSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnTitle.setAdapter(arrayTitlesSpinner);
        }

        // Only India prefills the form from the profile. This happens here so that setUserDetail
        // can match the user's title code against the loaded mTitles.
        if(country_code.equals("IN")){
            fetchUser();
        }
    }

    /**
     * Always uses the non-India host with its own logging client, regardless of the selected
     * country.
     */
    private void getCountries() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ServiceGenerator.webHost(false))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.addInterceptor(httpLoggingInterceptor);
        okHttpClient.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClient.readTimeout(30, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(30, TimeUnit.SECONDS);

        builder.client(okHttpClient.build());

        LuluService api = builder.build().create(LuluService.class);
        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
        // Country loading shows no progress and no message, and a failure leaves mCountries as it
        // was.
        api.getAllCountries("lulucommercewebservices/v2/", site_id,"DEFAULT").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                JsonObject jsonObject = response.body();

                if (jsonObject != null && !jsonObject.get("countries").isJsonNull() && jsonObject.get("countries").isJsonArray())
                {
                    JsonArray countryArray = jsonObject.getAsJsonArray("countries");

                    if(countryArray != null && !countryArray.isJsonNull()) {

                        // Leave out countries the app does not serve
                        JsonArray filterArray = new JsonArray();
                        for (int i = 0; i < countryArray.size(); i++) {
                            // Each name is compared through JsonElement.toString, which keeps the
                            // JSON quotes; contains still finds the text inside them.
                            if(!countryArray.get(i).getAsJsonObject().get("name").toString().contains("Indonesia") &&
                                    !countryArray.get(i).getAsJsonObject().get("name").toString().contains("Malaysia") &&
                                    !countryArray.get(i).getAsJsonObject().get("name").toString().contains("Egypt")){
                                filterArray.add(countryArray.get(i));
                            }
                        }

                        // The filtered list replaces mCountries and is cached with a timestamp for
                        // the cache check in updateUI.
                        mCountries = CountryModel.countriesFromJSON(filterArray);

                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(mCountries);
                        editor.putString(Constants.SAVED_COUNTRY_LIST, json);
                        editor.putString(Constants.SAVED_COUNTRY_LIST_TIME, String.valueOf(System.currentTimeMillis()));
                        editor.apply();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Picks the country whose isocode exactly equals the stored country code, falling back to the
     * first loaded entry. With IN stored and a list lacking IN, the first country is returned;
     * with no list the result is null, and saveAddress stops with the generic error.
     */
    private CountryModel getCountry() {
        String country_code = mSharedPreferences.getString("selected_country", "AE");
        if (mCountries != null && mCountries.size() > 0) {

            for (CountryModel model : mCountries) {
               if(model.getIsocode().equals(country_code))
                return model;
            }

            return mCountries.get(0);
        }
        return null;
    }

    /**
     * Save button handler, which shares only its name with the lifecycle onCreate. Taps within two
     * seconds of the last accepted tap are dropped.
     */
    @OnClick(R.id.txtAddressSave)
    public void onCreate(){
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            saveAddress();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_add_new_address;
    }

    /**
     * Closes without saving; a guest's address slot in Constants is left as it was.
     */
    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both India fields start the search screen with 9009, and one result fills city and area
        // together.
        if(requestCode == 9009)
        {
            // The result code is not checked, so any returned extras are applied.
            if(data != null){
                if(data.getExtras() != null)
                {
                    String country_code = mSharedPreferences.getString("selected_country", "AE");
                    Bundle bundle = data.getExtras();
                    // Missing extras default to empty strings, and those are then stored as the
                    // city and area values.
                    String Code = bundle.getString("Code", "");
                    String Isocode = bundle.getString("isocode", "");
                    String Name = bundle.getString("Name", "");
                    // The city field shows the isocode extra and the area field shows the Name
                    // extra; the city model takes its name from that isocode text.
                    txtCityIndia.setText(Isocode.trim());
                    txtAreaIndia.setText(Name.trim());
                    selectedCity = new CityModel();
                    selectedCity.setCountryIso(country_code.toUpperCase());
                    selectedCity.setIsocode(Isocode.trim());
                    selectedCity.setCode(Code.trim());
                    selectedCity.setName(txtCityIndia.getText().trim());
                    // The area gets no code here; getAreaCode fetches one before saving.
                    selectedArea = new AreaModel();
                    selectedArea.setCountryIso(country_code.toUpperCase());
                    selectedArea.setIsocode(Isocode.trim());
                    selectedArea.setName(txtAreaIndia.getText().trim());
                }
            }
        }
    }

    /**
     * India-only step between validation and saving. It looks up the areas of the selected city,
     * copies the first area's code onto selectedArea, attaches city, area and town to the address,
     * and calls saveAddressAPI. setCityAndAreaAndSave calls it only after checking selectedCity
     * and selectedArea for null.
     */
    private void getAreaCode(AddressModel addressModel){
        String country_code = mSharedPreferences.getString("selected_country", "AE");
        showProgress();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder;
        // The host choice matches getCities: webHost(true) for India, webHost(false) otherwise.
        if(country_code.equals("IN")){
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(true))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }else {
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        }

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.addInterceptor(httpLoggingInterceptor);
        okHttpClient.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClient.readTimeout(30, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(30, TimeUnit.SECONDS);

        builder.client(okHttpClient.build());

        LuluService api = builder.build().create(LuluService.class);
        if(selectedCity != null)
        {
            AreaModel luluArea = new AreaModel();
            luluArea.setCountryIso(country_code.toUpperCase());
            luluArea.setIsocode(selectedCity.getCode().toUpperCase());
            String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
            api.getAreas("lulucommercewebservices/v2/", site_id,luluArea).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {
                        JsonArray list =  response.body().getAsJsonArray("luluAreas");
                        if(list != null && !list.isJsonNull()) {
                            mAreas = AreaModel.areasFromJSON(list);
                            if(mAreas.size() != 0){
                                // Only the first area of the response is used, and only if its
                                // name is non-empty; an empty list, a missing array or a missing
                                // body shows the generic error and nothing is saved.
                                if(mAreas.get(0).getName() != null && !mAreas.get(0).getName().equals("")){
                                    selectedArea.setCode(mAreas.get(0).getCode());
                                    CityModel city = selectedCity;
                                    AreaModel area = selectedArea;
                                    addressModel.setLuluCity(city);
                                    addressModel.setLuluArea(area);
                                    addressModel.setTown(area.getName());
                                    // Progress is hidden before saveAddressAPI, which shows its
                                    // own indicator for a signed-in user.
                                    hideProgress();
                                    saveAddressAPI(addressModel);
                                }else {
                                    hideProgress();
                                    toast(Constants.ERROR_MESSAGE);
                                }
                            }else {
                                toast(Constants.ERROR_MESSAGE);
                                hideProgress();
                            }
                        }else {
                            toast(Constants.ERROR_MESSAGE);
                            hideProgress();
                        }
                    }else {
                        toast(Constants.ERROR_MESSAGE);
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure hides progress without a message, and the address is not
                    // saved.
                    hideProgress();
                }
            });
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast. It then
     * builds the AddressModel and hands it to setCityAndAreaAndSave.
     */
    private void saveAddress() {
        // An emoji in any of the five typed fields rejects the whole save rather than being
        // stripped from it.
        if(EmojiManager.containsEmoji(txtAddressTitle.getText()))
        {
            toast("You can't use emoji in address title");
            return;
        }

        if(EmojiManager.containsEmoji(txtName.getText()))
        {
            toast("You can't use emoji in name");
            return;
        }

        if(EmojiManager.containsEmoji(txtSurname.getText()))
        {
            toast("You can't use emoji in surname");
            return;
        }

        if(EmojiManager.containsEmoji(txtAddressLine1.getText()))
        {
            toast("You can't use emoji in address line 1");
            return;
        }

        if(EmojiManager.containsEmoji(txtAddressLine2.getText()))
        {
            toast("You can't use emoji in address line 2");
            return;
        }



        String addressTitle = EmojiParser.removeAllEmojis(txtAddressTitle.getText());
        String personTitle = txtPersonTitle.getText();
        String firstName = EmojiParser.removeAllEmojis(txtName.getText());
        String lastName = EmojiParser.removeAllEmojis(txtSurname.getText());
        String line1 = EmojiParser.removeAllEmojis(txtAddressLine1.getText());
        String line2 = EmojiParser.removeAllEmojis(txtAddressLine2.getText());

        // A title needs at least one ASCII letter. Because . does not match line breaks, a value
        // containing a newline also fails. For example, 12 fails and A12 passes.
        if ( addressTitle.equals("") || addressTitle.trim().length() == 0) {
            toast(txtAddressTitle.getHint() + " can't be empty");
            return;
        } else if(!addressTitle.matches(".*[a-zA-Z]+.*")) {
            toast("Please enter a valid Address Title");
            return;
        }else if(personTitle.equals("") || personTitle.trim().length() == 0) {
            toast(txtPersonTitle.getHint() + " can't be empty");
            return;
        }else if(firstName.equals("") || firstName.trim().length() == 0) {
            toast(txtName.getHint() + " can't be empty");
            return;
        }else if(lastName.equals("") || lastName.trim().length() == 0){
            toast(txtSurname.getHint() + " can't be empty");
            return;
        }else if (line1.equals("")) {
            toast(txtAddressLine1.getHint() + " can't be empty");
            return;
        }else if(!line1.matches(".*[a-zA-Z]+.*")) {
            toast("Please enter a valid Address line 1");
            return;
        }else if(line1.trim().length() == 0) {
            toast("Please enter valid address");
            return;
        }else if (line2.equals("")) {
            toast(txtAddressLine2.getHint() + " can't be empty");
            return;
        }else if(line2.trim().length() == 0) {
            toast("Please enter valid address for line 2");
            return;
        }else if(!line2.matches(".*[a-zA-Z]+.*")) {
            toast("Please enter a valid Address line 2");
            return;
        }

        // With no countries loaded there is no country for the address, so saving stops with the
        // generic error.
        CountryModel country = getCountry();
        if (country == null) {
            toast(Constants.ERROR_MESSAGE);
            return;
        }

        if(etxtMobileNumber.getText() == null || etxtMobileNumber.getText().toString().trim().equals("")){
            toast("Mobile Number can't be empty");
            return;
        }

        // The number is checked against the calling code currently chosen in the picker.
        if(!validateUsingLibPhoneNumber(ccp.getSelectedCountryCode(), etxtMobileNumber.getText().toString())) {
            toast("Please enter valid mobile number !");
            return;
        }

        // Example: calling code 971 with field text 501234567 gives +971501234567.
        String mobile_number = "+" + ccp.getSelectedCountryCode().trim() + etxtMobileNumber.getText().toString().trim();

        boolean isDefault = switchDefault.isChecked();

        AddressModel addressModel = new AddressModel();
        addressModel.setAddressTitle(addressTitle.trim());
        addressModel.setLine1(line1.trim());
        addressModel.setLine2(line2.trim());
        addressModel.setCountry(country);
        addressModel.setPhone(mobile_number.trim());
        addressModel.setDefaultAddress(isDefault);
        addressModel.setFirstName(firstName.trim());
        addressModel.setLastName(lastName.trim());
        // Null unless a title was chosen through the picker dialog or set by setUserDetail.
        addressModel.setTitleCode(selectedTitle);

        setCityAndAreaAndSave(addressModel);
    }

    /**
     * Both paths need a chosen city and area. India areas from the search screen have no code, so
     * the India path fetches it through getAreaCode; other countries attach the city, the area and
     * the area name as town, then save directly.
     */
    private void setCityAndAreaAndSave(AddressModel addressModel) {
        String country_code = mSharedPreferences.getString("selected_country", "AE");
        if(country_code.equals("IN")){
            CityModel city = selectedCity;
            AreaModel area = selectedArea;

            if (city == null) {
                toast("Please select a proper city");
                return;
            }
            if (area == null) {
                toast("Please select a proper area");
                return;
            }

            getAreaCode(addressModel);

        }else {
            CityModel city = selectedCity;
            AreaModel area = selectedArea;

            if (city == null) {
                toast("Please select a proper city");
                return;
            }
            if (area == null) {
                toast("Please select a proper area");
                return;
            }
            addressModel.setLuluCity(city);
            addressModel.setLuluArea(area);
            addressModel.setTown(area.getName());

            saveAddressAPI(addressModel);
        }

    }

    /**
     * A signed-in user's address is posted to the server. Only a successful HTTP status counts as
     * success, and the screen closes on both success and failure. A guest's address is
     * kept only in the static Constants slot chosen by the address type. Any other non-null type
     * just closes the screen, and a null type leaves it open.
     */
    private void saveAddressAPI(AddressModel addressModel) {
        if (mUser != null)
        {
            showProgress();
            String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
            // Posts under the user's uid and the stored site id; only the response status is read,
            // never its body.
            ServiceConnector.getInstance().service().createAddress(site_id,mUser.getUid(), "DEFAULT", addressModel).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        toast("Success");
                    } else {
                        toast("Failed");
                    }
                    finish();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    toast("Failed");
                    finish();
                }
            });
        }else {
            if(mAddressType != null) {
                if(mAddressType.equals("shipping")){
                    Constants.SHIPPING_ADRESS = addressModel;
                }else if(mAddressType.equals("billing")){
                    Constants.BILLING_ADRESS = addressModel;
                }
                hideProgress();
                finish();
            }
        }
    }

    /**
     * Maps the picker's calling code to a region, parses the number as a national number for that
     * region, and returns libphonenumber's validity verdict. Example: 971 maps to region AE, and
     * 501234567 is parsed as an AE number.
     */
    private boolean validateUsingLibPhoneNumber(String code, String phone)  {
        boolean isValid = false;
        try {
            // A non-numeric code makes parseInt throw, and the catch below turns that into false.
            String countryCode = phoneNumberUtil.getRegionCodeForCountryCode(Integer.parseInt(code));
            Phonenumber.PhoneNumber phoneNumber = null;
            try {
                // A parse error only prints the trace and leaves phoneNumber null for the validity
                // check; any exception raised by that check also ends in false.
                phoneNumber = phoneNumberUtil.parse(phone, countryCode);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
            isValid = phoneNumberUtil.isValidNumber(phoneNumber);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

        return isValid;
    }

    /**
     * Reloads the signed-in profile by uid, replaces both mUser and the stored user JSON, then
     * prefills the form. Only setTitles calls it, and only for India.
     */
    private void fetchUser() {
        // Guests have no account to load
        if (mUser == null) {
            return;
        }
        String user_id = mUser.getUid();
        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getUser(site_id,user_id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null)
                {
                    // The stored copy is rewritten so the next onCreate reads the refreshed
                    // profile.
                    mUser = GSONManager.getInstance().model(response.body(), UserModel.class);
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(mUser);
                    editor.putString("user", json);
                    editor.apply();

                    setUserDetail();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }

    /**
     * Fills names, phone and title from mUser; it runs only after titles have loaded, through
     * setTitles and fetchUser.
     */
    private void setUserDetail() {
        String country_code = mSharedPreferences.getString("selected_country", "AE");
        if(mUser.getFirstName() != null){
            txtName.setText(mUser.getFirstName());
        }

        if(mUser.getLastName() != null){
            txtSurname.setText(mUser.getLastName());
        }

        // A number containing one of the listed calling codes sets the picker from the full number
        // and strips that code. The match uses contains, so the code may appear anywhere. Example:
        // +971 50 123 4567 sets the picker to 971 and leaves 501234567 once spaces are removed.
        if(mUser.getMobilePhone() != null && !mUser.getMobilePhone().equals("")){
            String mobilePhone = mUser.getMobilePhone().trim();
            String number = "";
            if(mobilePhone.contains("+971"))
            {
                ccp.setFullNumber(mobilePhone);
                number = mobilePhone.replace("+971", "");
            }else if(mobilePhone.contains("+973"))
            {
                ccp.setFullNumber(mobilePhone);
                number = mobilePhone.replace("+973", "");
            }else if(mobilePhone.contains("+965"))
            {
                ccp.setFullNumber(mobilePhone);
                number = mobilePhone.replace("+965", "");
            }else if(mobilePhone.contains("+968"))
            {
                ccp.setFullNumber(mobilePhone);
                number = mobilePhone.replace("+968", "");
            }else if(mobilePhone.contains("+974"))
            {
                ccp.setFullNumber(mobilePhone);
                number = mobilePhone.replace("+974", "");
            }else if(mobilePhone.contains("+966"))
            {
                ccp.setFullNumber(mobilePhone);
                number = mobilePhone.replace("+966", "");
            }else if(mobilePhone.contains("+91"))
            {
                ccp.setFullNumber(mobilePhone);
                number = mobilePhone.replace("+91", "");
            }else if(mobilePhone.contains("+60"))
            {
                ccp.setFullNumber(mobilePhone);
                number = mobilePhone.replace("+60", "");
            }else {
                // Without a known code, the picker is set to 91 for India or to 971 otherwise, and
                // only the plus sign is removed, so the digits of any other calling code stay in
                // the field.
                if (country_code.equals("IN")) {
                    ccp.setFullNumber("91");
                } else {
                    ccp.setFullNumber("971");
                }
                number = mobilePhone.replace("+", "");
            }

            number = number.replace(" ", "");
            etxtMobileNumber.setText(number.trim());
        }

        // Sets the title text and code when the user's title code matches a loaded title; without
        // a match, the title field keeps its current text.
        if(mTitles != null && mTitles.size() > 0) {
            for (TitleModel model : mTitles) {
                if(model.getCode().equals(mUser.getTitleCode())){
                    txtPersonTitle.setText(model.getName());
                    selectedTitle = model.getCode();
                    break;
                }
            }
        }
    }
}
