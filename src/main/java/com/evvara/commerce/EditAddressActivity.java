/*
 * Lets a signed-in user edit one saved address and send the changes to the server. onCreate reads
 * the stored user and the address id, and only when both exist does updateUI set up the form.
 * updateUI loads titles and countries from a three-hour preference cache or from the server, then
 * requests cities. The cities response triggers loading the address, which fills the form. The
 * city, area and title choices live in selectedCity, selectedArea and selectedTitle, which are set
 * by the pickers, by onActivityResult or by the loaded address. Saving validates the fields,
 * builds a new AddressModel and resolves city and area before sending the update. For country "IN"
 * an extra area lookup fills in the area code; the screen closes only on a successful response.
 */
package com.evvara.commerce;

import com.evvara.commerce.service.ServiceGenerator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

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
import com.rilixtech.widget.countrycodepicker.Country;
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

public class EditAddressActivity extends BaseActivity {

    /**
     * Comes from the "isDefault" intent extra and is used only to set the switch once the address
     * loads. Saving reads the switch, not this field.
     */
    private boolean isDefault = false;
    /**
     * One debounce flag shared by the save button and both "IN" city and area fields. A tap sets
     * it, and a Handler clears it 2000 ms later, so any further tap on any of the three within
     * that window is ignored.
     */
    private boolean isSaveButtonClicked = false;

    /**
     * Intent extra key for the address being edited. Without it, onCreate never calls updateUI, no
     * data is loaded and the form stays empty.
     */
    public static String ADRESS_ID = "address_id";

    /**
     * Server copy of the address, used only to fill the form. Saving builds a fresh AddressModel
     * from the fields rather than changing this one.
     */
    private AddressModel mAddress;
    private UserModel mUser;
    /**
     * Used in the getAddress path, in the updateAddress path and as the id of the model that is
     * sent.
     */
    private String mAddressId;
    @BindView(R.id.btnCreate)
    TextView btnCreate;
    /**
     * Holds the stored user, selected_country, site_id, delivery_mode and the cached title and
     * country lists with their save times.
     */
    public SharedPreferences mSharedPreferences;

    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.etxtMobileNumber)
    MaterialEditText etxtMobileNumber;

    /**
     * Filled from the cache or by getCountries. getCountry picks from it at save time, and an
     * empty or missing list stops the save with an error.
     */
    private List<CountryModel> mCountries;
    private List<TitleModel> mTitles;
    /**
     * Replaced by each area search in getAreas and by the lookup in getAreaCode.
     */
    private List<AreaModel> mAreas;
    /**
     * Declared as ArrayList because it is passed to the "IN" search screen through
     * Bundle.putSerializable.
     */
    private ArrayList<CityModel> mCities;

    /**
     * Holds the title code (the dropdown key) sent on save, not the name shown in txtPersonTitle.
     */
    private String selectedTitle;
    /**
     * Both selections must be non-null for setCityAndAreaAndSave to continue.
     */
    private CityModel selectedCity;
    private AreaModel selectedArea;

    @BindView(R.id.txtAddressTitle)
    TextInputView txtAddressTitle;
    @BindView(R.id.spnTitle)
    Spinner spnTitle;
    @BindView(R.id.txtName)
    TextInputView txtName;
    @BindView(R.id.txtSurname)
    TextInputView txtSurname;

    @BindView(R.id.txtPersonTitle)
    TextInputView txtPersonTitle;


    /**
     * Created in onCreate, before validateUsing_libphonenumber can ever run.
     */
    private PhoneNumberUtil phoneNumberUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        phoneNumberUtil = PhoneNumberUtil.createInstance(this);
        // An empty default skips parsing. With no user, updateUI never runs and saveAddress
        // returns at once.
        String userData = mSharedPreferences.getString("user", "");
        if (!userData.equalsIgnoreCase("")) {
            UserModel user = new Gson().fromJson(userData, UserModel.class);
            if (user != null) {
                mUser = user;
            }
        }
        mAddressId = getIntent().getStringExtra(ADRESS_ID);
        isDefault = getIntent().getBooleanExtra("isDefault", false);
        // Both values are needed: getAddress and the update call put the user uid and the address
        // id into the request.
        if(mAddressId != null && mUser != null) {
            updateUI();
        }
    }

    private void updateUI() {
        // Defaults to "AE". The value "IN" swaps in the alternate city and area fields, which open
        // a separate search screen instead of in-page pickers.
        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
        txtName.setFilterWithoutNumber(29);
        txtSurname.setFilterWithoutNumber(29);
        txtAddressLine1.setFilterWithNumber(58);
        txtAddressLine2.setFilterWithNumber(58);

        if (selectedCountry.equals("IN")) {
            txtCity.setVisibility(View.GONE);
            txtCityIndia.setVisibility(View.VISIBLE);
            txtArea.setVisibility(View.GONE);
            txtAreaIndia.setVisibility(View.VISIBLE);
        } else {
            txtCity.setVisibility(View.VISIBLE);
            txtCityIndia.setVisibility(View.GONE);
            txtArea.setVisibility(View.VISIBLE);
            txtAreaIndia.setVisibility(View.GONE);
        }

        // The default country is set and then reset to, so the picker shows the selected country.
        // The master list limits the choices to the seven codes given, with no search box.
        ccp.setDefaultCountryUsingNameCode(selectedCountry);
        ccp.resetToDefaultCountry();
        ccp.setCustomMasterCountries("ae,bh,kw,om,qa,sa,in");
        ccp.setSelectionDialogShowSearch(false);

        // Clearing the number on a country change keeps digits typed for one code from being
        // validated under another.
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                @Override
                public void onCountrySelected(Country selectedCountry) {
                    etxtMobileNumber.setText("");

                }
            });

        // The layout is activity_add_new_address, so the button label is replaced with the save
        // string.
        btnCreate.setText(getResources().getString(R.string.save));

        //Title
        String titleListSavedDate = mSharedPreferences.getString(Constants.SAVED_TITLE_LIST_TIME, "");
        if (!titleListSavedDate.equalsIgnoreCase("")) {
            if (CommonUtills.checkHourDiffernce(titleListSavedDate, 3)) {
                getTitles();
            } else {
                String titleListString = mSharedPreferences.getString(Constants.SAVED_TITLE_LIST, "");
                List<TitleModel> titlels = new Gson().fromJson(titleListString, new TypeToken<List<TitleModel>>() {
                }.getType());
                if (titlels != null && titlels.size() > 0) {
                    mTitles = titlels;
                } else {
                    getTitles();
                }
            }
        } else {
            getTitles();
        }

        //Country
        String countryListSavedDate = mSharedPreferences.getString(Constants.SAVED_COUNTRY_LIST_TIME, "");
        if (!countryListSavedDate.equalsIgnoreCase("")) {
            if (CommonUtills.checkHourDiffernce(countryListSavedDate, 3)) {
                getCountries();
            } else {
                String countryListString = mSharedPreferences.getString(Constants.SAVED_COUNTRY_LIST, "");
                List<CountryModel> countries = new Gson().fromJson(countryListString, new TypeToken<List<CountryModel>>() {
                }.getType());
                if (countries != null && countries.size() > 0) {
                    mCountries = countries;
                } else {
                    getCountries();
                }
            }
        } else {
            getCountries();
        }

        // Always runs. Its response is what starts getAddress, so the form fills only after the
        // cities request completes. Titles may still be in flight at that point.
        getCities();

        // The listeners attach while the requests are still pending, so a picker opened early
        // finds its list empty or null.
        setClickFunctions();
    }

    @BindView(R.id.txtAddressLine1)
    TextInputView txtAddressLine1;
    @BindView(R.id.txtAddressLine2)
    TextInputView txtAddressLine2;
    @BindView(R.id.txtCity)
    TextInputView txtCity;
    @BindView(R.id.txtCityIndia)
    TextInputView txtCityIndia;
    @BindView(R.id.txtArea)
    TextInputView txtArea;
    @BindView(R.id.txtAreaIndia)
    TextInputView txtAreaIndia;

    private void setClickFunctions() {
        // Does nothing until mCities has entries. Each city becomes one button, and the chosen one
        // goes to setCity after the keyboard is hidden and the dialog dismissed.
        txtCity.setOnClickListener(() -> {
            if (mCities != null && mCities.size() > 0) {
                List<DropdownModel> cities = CityModel.create(mCities);
                PickerDialog cityDialog = new PickerDialog(EditAddressActivity.this);
                cityDialog.setTitle("City");
                for (int i = 0; i < cities.size(); i++) {
                    final DropdownModel each_city = cities.get(i);
                    cityDialog.addButton(each_city.getText(), () -> {
                        UIUtil.hideKeyboard(EditAddressActivity.this);
                        cityDialog.dismiss();
                        setCity(each_city);
                    });
                }
                cityDialog.show();
            }
        });

        // A city must be chosen first, because the area search is keyed by the city code. Each
        // search text change queries getAreas, which fills buttons into this same dialog.
        txtArea.setOnClickListener(() -> {
            if (selectedCity == null) {
                toast("Please select a proper city");
                return;
            }
            PickerDialog areaDialog = new PickerDialog(EditAddressActivity.this);
            areaDialog.setTitle("Area");
            areaDialog.setSearch(searchText -> getAreas(areaDialog, searchText));
            areaDialog.show();
        });

        // Opens the search screen with request code 9009 only when cities are loaded, passing the
        // country, type "city" and the city list. The result arrives in onActivityResult.
        txtCityIndia.setOnClickListener(() -> {
            if (!isSaveButtonClicked) {
                isSaveButtonClicked = true;
                new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
                String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
                if (mCities != null && mCities.size() > 0) {
                    Intent intent = new Intent(EditAddressActivity.this, PinCodeAreaSearchingActivity.class);
                    intent.putExtra("SELECTED_COUNTRY", selectedCountry);
                    intent.putExtra("type", "city");
                    Bundle mbundle = new Bundle();
                    mbundle.putSerializable("cities", mCities);
                    intent.putExtras(mbundle);
                    startActivityForResult(intent, 9009);
                }
            }
        });

        // Same as the "IN" city field but with type "area" and no check on mCities, so a null list
        // may be put in the bundle. Both fields share request code 9009.
        txtAreaIndia.setOnClickListener(() -> {
            if (!isSaveButtonClicked) {
                isSaveButtonClicked = true;
                new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
                String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
                {
                    Intent intent = new Intent(EditAddressActivity.this, PinCodeAreaSearchingActivity.class);
                    intent.putExtra("SELECTED_COUNTRY", selectedCountry);
                    intent.putExtra("type", "area");
                    Bundle mbundle = new Bundle();
                    mbundle.putSerializable("cities", mCities);
                    intent.putExtras(mbundle);
                    startActivityForResult(intent, 9009);
                }
            }
        });
        // Picking a title sets the label and the code sent on save, then dismisses the dialog.
        txtPersonTitle.setOnClickListener(() -> {
            if (mTitles != null && mTitles.size() > 0) {
                List<DropdownModel> titles = TitleModel.create(mTitles);
                PickerDialog dialog = new PickerDialog(EditAddressActivity.this);
                dialog.setTitle("Title");
                for (int i = 0; i < titles.size(); i++) {
                    DropdownModel each_city = titles.get(i);
                    dialog.addButton(each_city.getText(), () -> {
                        txtPersonTitle.setText(each_city.getText());
                        selectedTitle = each_city.getKey();
                        dialog.dismiss();
                    });
                }
                dialog.show();
            }
        });
    }

    /**
     * Clears the area when the city changes. The comparison is against the upper-cased key: with a
     * stored code "ABC", a picked key "abc" keeps the area, while "xyz" clears it. A new CityModel
     * is always built, with the country, isocode and code upper-cased.
     */
    public void setCity(DropdownModel obj) {
        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
        txtCity.setText(obj.getText());
        if (selectedCity == null || !selectedCity.getCode().equals(obj.getKey().toUpperCase())) {
            txtArea.setText("");
            selectedArea = null;
        }
        selectedCity = new CityModel();
        selectedCity.setCountryIso(selectedCountry.toUpperCase());
        selectedCity.setIsocode(obj.getKey().toUpperCase());
        selectedCity.setCode(obj.getKey().toUpperCase());
        selectedCity.setName(obj.getText());
    }

    /**
     * Stores the key as both isocode and code without changing its case. The area name is not set
     * on the model, only shown in the field.
     */
    public void setArea(DropdownModel obj) {
        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
        txtArea.setText(obj.getText());
        selectedArea = new AreaModel();
        selectedArea.setCountryIso(selectedCountry.toUpperCase());
        selectedArea.setIsocode(obj.getKey());
        selectedArea.setCode(obj.getKey());
    }

    /**
     * On success, stores the parsed list and the current millis as its save time, which is what
     * the three-hour check in updateUI reads. A failure only hides the progress indicator.
     */
    private void getTitles() {
        showProgress();
        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getTitles(site_id, "DEFAULT").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.body() != null) {
                    JsonArray titlesJSON = response.body().getAsJsonArray("titles");
                    if (titlesJSON != null && !titlesJSON.isJsonNull()) {
                        mTitles = TitleModel.titleFromJSON(titlesJSON);
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(mTitles);
                        editor.putString(Constants.SAVED_TITLE_LIST, json);
                        editor.putString(Constants.SAVED_TITLE_LIST_TIME, String.valueOf(System.currentTimeMillis()));
                        editor.apply();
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
     * Called only from the getCities response, so it also hides the progress indicator that
     * getCities showed. mUser is non-null here because updateUI runs only with a user.
     */
    private void getAddress() {
        String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getAddress(site_id, mUser.getUid(), mAddressId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.body() != null) {
                    mAddress = GSONManager.getInstance().model(response.body(), AddressModel.class);
                    setAddressDetail();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * For "IN", the city field shows the city code; otherwise it shows the city name when present.
     * The area field shows the area name in both cases.
     */
    private void setAddressDetail() {
        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
        if (mAddress != null) {
            txtAddressTitle.setText(mAddress.getAddressTitle());
            txtAddressLine1.setText(mAddress.getLine1());
            txtAddressLine2.setText(mAddress.getLine2());
            if (selectedCountry.equals("IN")) {
                if (mAddress.getCity() != null) {
                    txtCityIndia.setText(mAddress.getCity().getCode());
                }
                if (mAddress.getLuluArea() != null) {
                    txtAreaIndia.setText(mAddress.getLuluArea().getName());
                }
            } else {
                if (mAddress.getCity() != null && mAddress.getCity().getName() != null) {
                    txtCity.setText(mAddress.getCity().getName());
                }
                if (mAddress.getLuluArea() != null) {
                    txtArea.setText(mAddress.getLuluArea().getName());
                }
            }

            txtName.setText(mAddress.getFirstName());
            txtSurname.setText(mAddress.getLastName());

            // The prefixes are checked in order and the first one contained in the number wins.
            // The picker gets the full number so it selects the matching country, and the prefix
            // is cut from the digits. For example, "+971 50 123" becomes " 50 123" and then
            // "50123" after spaces are removed. An unmatched number sets the picker from the
            // selected country and only strips "+".
            if (mAddress.getPhone() != null && !mAddress.getPhone().equals("")) {
                String phoneNum = mAddress.getPhone().trim();
                if (phoneNum.contains("+971")) {
                    ccp.setFullNumber(mAddress.getPhone());
                    phoneNum = phoneNum.replace("+971", "");
                } else if (phoneNum.contains("+973")) {
                    ccp.setFullNumber(mAddress.getPhone());
                    phoneNum = phoneNum.replace("+973", "");
                } else if (phoneNum.contains("+965")) {
                    ccp.setFullNumber(mAddress.getPhone());
                    phoneNum = phoneNum.replace("+965", "");
                } else if (phoneNum.contains("+968")) {
                    ccp.setFullNumber(mAddress.getPhone());
                    phoneNum = phoneNum.replace("+968", "");
                } else if (phoneNum.contains("+974")) {
                    ccp.setFullNumber(mAddress.getPhone());
                    phoneNum = phoneNum.replace("+974", "");
                } else if (phoneNum.contains("+966")) {
                    ccp.setFullNumber(mAddress.getPhone());
                    phoneNum = phoneNum.replace("+966", "");
                } else if (phoneNum.contains("+91")) {
                    ccp.setFullNumber(mAddress.getPhone());
                    phoneNum = phoneNum.replace("+91", "");
                } else if (phoneNum.contains("+60")) {
                    ccp.setFullNumber(phoneNum);
                    phoneNum = phoneNum.replace("+60", "");
                }
                else {
                    if(selectedCountry.equals("IN")) {
                        ccp.setFullNumber("91");
                    }else {
                        ccp.setFullNumber("971");
                    }

                    phoneNum=phoneNum.replace("+","");
                }
                String phoneNumber = phoneNum.replace(" ", "");
                etxtMobileNumber.setText(phoneNumber.trim());
            }

            // The switch state comes from the intent extra, not from the loaded address.
            switchDefault.setChecked(isDefault);

            // These overwrite any picker choices, so saving without touching city, area or title
            // resends the server's own objects and code.
            selectedCity = mAddress.getCity();
            selectedArea = mAddress.getLuluArea();
            selectedTitle = mAddress.getTitleCode();

            // If titles have not loaded yet, the title field stays empty even though selectedTitle
            // already holds the code. Save then stops on the empty-title check.
            if (mTitles != null && mTitles.size() > 0) {
                for (TitleModel title : mTitles) {
                    if (title.getCode().equals(mAddress.getTitleCode())) {
                        txtPersonTitle.setText(title.getName());
                        break;
                    }
                }
            }
        }
    }

    @BindView(R.id.switchDefault)
    Switch switchDefault;


    /**
     * Builds its own Retrofit client with body logging and 30-second timeouts, against
     * webHost(false), instead of the shared connector. No progress indicator is shown, and
     * failures are ignored.
     */
    private void getCountries() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(ServiceGenerator.webHost(false))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        OkHttpClient.Builder okkHttpClient = new OkHttpClient.Builder();
        okkHttpClient.addInterceptor(httpLoggingInterceptor);
        okkHttpClient.connectTimeout(30, TimeUnit.SECONDS);
        okkHttpClient.readTimeout(30, TimeUnit.SECONDS);
        okkHttpClient.writeTimeout(30, TimeUnit.SECONDS);
        retrofitBuilder.client(okkHttpClient.build());
        LuluService bridge = retrofitBuilder.build().create(LuluService.class);

        Call<JsonObject> call = bridge.getAllCountries("lulucommercewebservices/v2/", mSharedPreferences.getString("site_id", "lulu-ae"), "DEFAULT");

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject responseJSON = response.body();
                if (responseJSON != null) {
                    JsonArray countrysJSON = responseJSON.getAsJsonArray("countries");
                    if (countrysJSON != null && !countrysJSON.isJsonNull()) {
                        JsonArray array = new JsonArray();
                        // Leave out countries the app does not serve
                        for(int i=0; i< countrysJSON.size(); i++) {
                            if(countrysJSON.get(i).getAsJsonObject().get("name").toString().contains("Indonesia") || countrysJSON.get(i).getAsJsonObject().get("name").toString().contains("Malaysia") || countrysJSON.get(i).getAsJsonObject().get("name").toString().contains("Egypt")) {
                            } else {
                                array.add(countrysJSON.get(i));
                            }
                        }
                        // The filtered list replaces mCountries and is cached with its save time,
                        // like titles.
                        mCountries = CountryModel.countriesFromJSON(array);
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
     * Matches isocode exactly, case included, against selected_country. Falls back to the first
     * country when nothing matches, and returns null only when no list is loaded.
     */
    private CountryModel getCountry() {
        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
        if (mCountries != null && mCountries.size() > 0) {
            for (CountryModel country : mCountries) {
                if (country.getIsocode().equals(selectedCountry)) {
                    return country;
                }
            }
            return mCountries.get(0);
        } else {
            return null;
        }
    }

    /**
     * The host is webHost(true) for "IN" and webHost(false) otherwise. Both branches request the
     * "FULL" city list.
     */
    private void getCities() {
        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
        showProgress();

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder retrofitBuilder;
        if (selectedCountry.equals("IN"))
            retrofitBuilder = new Retrofit.Builder().baseUrl(ServiceGenerator.webHost(true))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        else
            retrofitBuilder = new Retrofit.Builder().baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));

        OkHttpClient.Builder okkHttpClient = new OkHttpClient.Builder();
        okkHttpClient.addInterceptor(httpLoggingInterceptor);
        okkHttpClient.connectTimeout(30, TimeUnit.SECONDS);
        okkHttpClient.readTimeout(30, TimeUnit.SECONDS);
        okkHttpClient.writeTimeout(30, TimeUnit.SECONDS);
        retrofitBuilder.client(okkHttpClient.build());
        LuluService bridge = retrofitBuilder.build().create(LuluService.class);

        Call<JsonObject> call;
        if (selectedCountry.equals("IN")) {
             call = bridge.getAllCities("lulucommercewebservices/v2/", mSharedPreferences.getString("site_id", "lulu-ae"), "FULL");
        } else {
            call = bridge.getAllCities("lulucommercewebservices/v2/", mSharedPreferences.getString("site_id", "lulu-ae"), "FULL");
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A body without "luluCities" still calls getAddress, leaving mCities unchanged.
                // An error body only hides the progress indicator, so the address is never loaded.
                if (response.body() != null) {
                    JsonArray citiesJSON = response.body().getAsJsonArray("luluCities");
                    if (citiesJSON != null && !citiesJSON.isJsonNull()) {
                        mCities = CityModel.citiesFromJSON(citiesJSON);
                        getAddress();
                    } else {
                        getAddress();
                    }
                } else if (response.errorBody() != null) {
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
     * Searches by the typed key under the selected city's upper-cased code. With delivery_mode
     * EXPRESS_DELIVERY only areas where isExpressServiceable is true are kept: five results with
     * two serviceable show two buttons.
     */
    private void getAreas(PickerDialog areaDialog, String searchKey) {
        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
        if (selectedCity != null) {
            AreaModel search = new AreaModel();
            search.setAreaSearchKey(searchKey);
            search.setCountryIso(selectedCountry.toUpperCase());
            search.setIsocode(selectedCity.getCode().toUpperCase());
            String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getAreas(site_id, search).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {
                        JsonArray areasJSON = response.body().getAsJsonArray("luluAreas");
                        if (areasJSON != null && !areasJSON.isJsonNull()) {
                            List<AreaModel> areas = AreaModel.areasFromJSON(areasJSON);
                            String delivery_mode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
                            if (delivery_mode.equalsIgnoreCase("EXPRESS_DELIVERY")) {
                                mAreas = new ArrayList<>();
                                for (AreaModel area : areas) {
                                    if (area.isExpressServiceable()) {
                                        mAreas.add(area);
                                    }
                                }
                            } else {
                                mAreas = areas;
                            }
                        }
                        // The dialog's buttons are replaced only when mAreas is non-empty.
                        // Otherwise the dialog keeps what it had.
                        if (mAreas != null && mAreas.size() > 0) {
                            List<DropdownModel> areas = AreaModel.create(mAreas);
                            areaDialog.clearButtons();
                            for (int i = 0; i < areas.size(); i++) {
                                final DropdownModel each_area = areas.get(i);
                                areaDialog.addButton(each_area.getText(), () -> {
                                    UIUtil.hideKeyboard(EditAddressActivity.this);
                                    areaDialog.dismiss();
                                    setArea(each_area);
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

    /**
     * This no-argument overload is the save button handler, separate from the lifecycle
     * onCreate(Bundle). It uses the shared two-second debounce before calling saveAddress.
     */
    @OnClick(R.id.btnCreate)
    public void onCreate() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            saveAddress();
        }
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }

    /**
     * Handles results from both "IN" fields under request code 9009. The returned "Code",
     * "isocode" and "Name" set the city and area together, whichever field was tapped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9009 && data != null && data.getExtras() != null) {
            String selectedCountry = mSharedPreferences.getString("selected_country", "AE");

            Bundle bundle = data.getExtras();
            String code = bundle.getString("Code", "");
            String isocode = bundle.getString("isocode", "");
            String name = bundle.getString("Name", "");

            // The city field shows the isocode, and that same text becomes the city's name below.
            txtCityIndia.setText(isocode.trim());
            txtAreaIndia.setText(name.trim());

            // Built fresh each time, replacing any earlier city or the one from the loaded
            // address.
            selectedCity = new CityModel();
            selectedCity.setCountryIso(selectedCountry.toUpperCase());
            selectedCity.setIsocode(isocode.trim());
            selectedCity.setCode(code.trim());
            selectedCity.setName(txtCityIndia.getText().trim());

            // The area has no code yet. getAreaCode fills it at save time from the area with the
            // same name found for the city.
            selectedArea = new AreaModel();
            selectedArea.setCountryIso(selectedCountry.toUpperCase());
            selectedArea.setIsocode(isocode.trim());
            selectedArea.setName(txtAreaIndia.getText().trim());
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_add_new_address;
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops. Emoji in any text field
     * is rejected outright, so the removeAllEmojis calls below work on text EmojiManager already
     * found emoji-free.
     */
    private void saveAddress() {
        if (mUser == null) {
            return;
        }

        if (EmojiManager.containsEmoji(txtAddressTitle.getText())) {
            toast("You can't use emoji in address title");
            return;
        }

        if (EmojiManager.containsEmoji(txtName.getText())) {
            toast("You can't use emoji in name");
            return;
        }

        if (EmojiManager.containsEmoji(txtSurname.getText())) {
            toast("You can't use emoji in surname");
            return;
        }

        if (EmojiManager.containsEmoji(txtAddressLine1.getText())) {
            toast("You can't use emoji in address line 1");
            return;
        }

        if (EmojiManager.containsEmoji(txtAddressLine2.getText())) {
            toast("You can't use emoji in address line 2");
            return;
        }

        String title = EmojiParser.removeAllEmojis(txtAddressTitle.getText());
        String person_title = txtPersonTitle.getText();
        String name = EmojiParser.removeAllEmojis(txtName.getText());
        String surname = EmojiParser.removeAllEmojis(txtSurname.getText());
        String line1 = EmojiParser.removeAllEmojis(txtAddressLine1.getText());
        String line2 = EmojiParser.removeAllEmojis(txtAddressLine2.getText());

        if (title.equals("") || title.trim().length() == 0) {
            toast(txtAddressTitle.getHint() + " can't be empty");
            return;
        }

        // matches needs at least one ASCII letter anywhere: "Flat 12" passes, while "123 45" or
        // blank text fails.
        if (!title.matches(".*[a-zA-Z]+.*")) {
            toast("Please enter a valid Address Title");
            return;
        }

        if (person_title.equals("") || person_title.trim().length() == 0) {
            toast(txtPersonTitle.getHint() + " can't be empty");
            return;
        }

            // Names need only be non-blank here; any further limit comes from the filters set in
            // updateUI.
            if (name.equals("") || name.trim().length() == 0) {
                toast(txtName.getHint() + " can't be empty");
                return;
            }

        if (surname.equals("") || surname.trim().length() == 0) {
            toast(txtSurname.getHint() + " can't be empty");
            return;
        }

        // An empty line fails here first. A blank one with only spaces then fails the letter check
        // before reaching the trim check.
        if (line1.equals("")) {
            toast(txtAddressLine1.getHint() + " can't be empty");
            return;
        }

        if (!line1.matches(".*[a-zA-Z]+.*")) {
            toast("Please enter a valid Address line 1");
            return;
        }

        if (line1.trim().length() == 0) {
            toast("Please enter valid address");
            return;
        }

        if (line2.equals("")) {
            toast(txtAddressLine2.getHint() + " can't be empty");
            return;
        }

        if (line2.trim().length() == 0) {
            toast("Please enter valid address for line 2");
            return;
        }

        if (!line2.matches(".*[a-zA-Z]+.*")) {
            toast("Please enter a valid Address line 2");
            return;
        }

        // Resolved from mCountries at save time, so a save before the country list loads shows the
        // generic error.
        CountryModel country = getCountry();

        if (country == null) {
            toast(Constants.ERROR_MESSAGE);
            return;
        }

        if (etxtMobileNumber.getText().toString().equals("")) {
            toast("Mobile Number can't be empty");
            return;
        }


        // Validation uses the picker's current calling code, so the same digits can be valid under
        // one country and invalid under another.
        if (!validateUsing_libphonenumber(ccp.getSelectedCountryCode(), etxtMobileNumber.getText().toString())) {
            toast("Please enter valid mobile number !");
            return;
        }


        // Combined as "+" followed by the calling code and the digits, for example code "12" and
        // digits "345" give "+12345".
        String mobile = "+" + ccp.getSelectedCountryCode().trim() + etxtMobileNumber.getText().toString().trim();


        boolean default_address = switchDefault.isChecked();

        // A fresh model is built with the edited address id. City, area and town are added by
        // setCityAndAreaAndSave.
        AddressModel addressModel = new AddressModel();
        addressModel.setId(mAddressId);
        addressModel.setAddressTitle(title.trim());
        addressModel.setLine1(line1.trim());
        addressModel.setLine2(line2.trim());
        addressModel.setCountry(country);
        addressModel.setPhone(mobile.trim());
        addressModel.setDefaultAddress(default_address);
        addressModel.setFirstName(name.trim());
        addressModel.setLastName(surname.trim());
        addressModel.setTitleCode(selectedTitle);

        setCityAndAreaAndSave(addressModel);
    }

    /**
     * Both paths need a city and an area. For "IN" the save continues asynchronously in
     * getAreaCode, which first fills in the area code. Otherwise the current selections are
     * attached and the town is set from the area name.
     */
    private void setCityAndAreaAndSave(AddressModel addressModel) {
        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
        if (selectedCountry.equals("IN")) {
            CityModel selectedCity = this.selectedCity;
            AreaModel selectedArea = this.selectedArea;
            if (selectedCity == null) {
                toast("Please select a proper city");
                return;
            }
            if (selectedArea == null) {
                toast("Please select a proper area");
                return;
            }
            getAreaCode(addressModel);
        } else {
            CityModel selectedCity = this.selectedCity;
            AreaModel selectedArea = this.selectedArea;
            if (selectedCity == null) {
                toast("Please select a proper city");
                return;
            }
            if (selectedArea == null) {
                toast("Please select a proper area");
                return;
            }
            addressModel.setLuluCity(selectedCity);
            addressModel.setLuluArea(selectedArea);
            addressModel.setTown(selectedArea.getName());
            saveAddressAPI(addressModel);
        }
    }

    /**
     * Searches with an empty key for the selected city's code and takes the code of the area named
     * like selectedArea, or else the first area's code, as the code of selectedArea. The name of
     * that first area must be non-empty, or the save stops
     * with an error.
     */
    private void getAreaCode(AddressModel addressModel) {
        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
        if (selectedCity != null) {
            // The empty search key asks for the city's areas without a text filter. The city code
            // is upper-cased as in getAreas.
            AreaModel search = new AreaModel();
            search.setAreaSearchKey("");
            search.setCountryIso(selectedCountry.toUpperCase());
            search.setIsocode(selectedCity.getCode().toUpperCase());
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            Retrofit.Builder retrofitBuilder;
            if (selectedCountry.equals("IN"))
                retrofitBuilder = new Retrofit.Builder().baseUrl(ServiceGenerator.webHost(true))
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
            else
                retrofitBuilder = new Retrofit.Builder().baseUrl(ServiceGenerator.webHost(false))
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));

            OkHttpClient.Builder okkHttpClient = new OkHttpClient.Builder();
            okkHttpClient.addInterceptor(httpLoggingInterceptor);
            okkHttpClient.connectTimeout(30, TimeUnit.SECONDS);
            okkHttpClient.readTimeout(30, TimeUnit.SECONDS);
            okkHttpClient.writeTimeout(30, TimeUnit.SECONDS);
            retrofitBuilder.client(okkHttpClient.build());
            LuluService bridge = retrofitBuilder.build().create(LuluService.class);

            Call<JsonObject> call;
            if (selectedCountry.equals("IN")) {
                call = bridge.getAreas("lulucommercewebservices/v2/", mSharedPreferences.getString("site_id", "lulu-ae"),
                        search);
            } else {
                call = bridge.getAreas("lulucommercewebservices/v2/", mSharedPreferences.getString("site_id", "lulu-ae"),
                        search);
            }
            // The indicator stays up until the response or failure arrives. It hides again before
            // saveAddressAPI shows its own.
            showProgress();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.body() != null) {
                        JsonArray areasJSON = response.body().getAsJsonArray("luluAreas");
                        if (areasJSON != null && !areasJSON.isJsonNull()) {
                            mAreas = AreaModel.areasFromJSON(areasJSON);
                            if (mAreas.size() != 0) {
                                if (mAreas.get(0).getName() == null || mAreas.get(0).getName().equals("")) {
                                    toast(Constants.ERROR_MESSAGE);
                                    return;
                                }
                                // Example: for areas "North" and "South" and a selected name
                                // "South", the code of "South" is used. For the name "East" the
                                // code of "North", the first area, is used.
                                AreaModel match = mAreas.get(0);
                                for (AreaModel each : mAreas) {
                                    if (each.getName() != null && each.getName().equals(selectedArea.getName())) {
                                        match = each;
                                        break;
                                    }
                                }
                                // Writes the code into the shared selectedArea, so a later save
                                // reuses it without a new lookup.
                                selectedArea.setCode(match.getCode());
                                CityModel city = selectedCity;
                                AreaModel area = selectedArea;
                                addressModel.setLuluCity(city);
                                addressModel.setLuluArea(area);
                                addressModel.setTown(area.getName());
                                hideProgress();
                                saveAddressAPI(addressModel);
                            } else {
                                toast(Constants.ERROR_MESSAGE);
                            }

                        } else {
                            toast(Constants.ERROR_MESSAGE);
                        }
                    } else {
                        toast(Constants.ERROR_MESSAGE);
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    toast(Constants.ERROR_MESSAGE);
                }
            });
        }
    }

    /**
     * The request is sent only when a user is stored. The screen closes only on a successful
     * response.
     */
    private void saveAddressAPI(AddressModel addressModel) {
        if (mUser != null) {
            showProgress();
            String site_id = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().updateAddress(site_id, mUser.getUid(), mAddressId, addressModel).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    // Any non-2xx response keeps the screen open with the error toast, so the user
                    // can try again.
                    if (!response.isSuccessful()) {
                        toast(Constants.ERROR_MESSAGE);
                        return;
                    }
                    toast("Success");
                    finish();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    toast(Constants.ERROR_MESSAGE);
                }
            });
        }
    }



    private boolean validateUsing_libphonenumber(String countryCode, String phNumber) {
        try{
            // The calling code is turned into a region code, and the digits are parsed as a
            // national number of that region. Any exception reaching the outer catch, such as a
            // non-numeric calling code, makes the result false.
            String regionCode = phoneNumberUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode));
            Phonenumber.PhoneNumber phoneNumber = null;
            try {
                // A parse failure is only logged, and phoneNumber stays null when it reaches
                // isValidNumber.
                phoneNumber = phoneNumberUtil.parse(phNumber, regionCode);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }

            return phoneNumberUtil.isValidNumber(phoneNumber);
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
