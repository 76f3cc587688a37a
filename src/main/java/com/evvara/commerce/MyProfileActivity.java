/*
 * Shows and edits the signed-in user's profile. onCreate reads the cached user JSON from shared
 * preferences, and if a user is found, updateUI sets up the country picker and starts a chain of
 * steps. Titles come from a cache or the server, then languages, then a fresh copy of the user,
 * whose details finally fill the form. The chain must run in that order because setUserDetail
 * looks up the user's title and language in mTitles and mLanguages to pick spinner entries. Save
 * validates the form, copies it into mUser and sends it; a 401 reply at any step restarts from
 * SplashActivity.
 */
package com.evvara.commerce;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.models.LanguageModel;
import com.evvara.commerce.models.TitleModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileActivity extends BaseActivity {

    /**
     * Current user. It is first decoded from the "user" preference in onCreate, then replaced by
     * the server copy in loadUser, and edited in place by updateProfile; while it is null no
     * loading starts.
     */
    private UserModel mUser;
    /**
     * Private preference file holding the keys "user", "site_id", "selected_country" and the
     * cached title list with its save time, all read or written here.
     */
    public SharedPreferences mSharedPreferences;
    /**
     * Titles backing spnTitle in the same order, so a list index is also a spinner position in
     * setUserDetail.
     */
    private List<TitleModel> mTitles;
    /**
     * Languages backing spnCommunicationLanguage in the same order, so a list index is also a
     * spinner position.
     */
    private List<LanguageModel> mLanguages;
    @BindView(R.id.spnTitle)
    Spinner spnTitle;
    @BindView(R.id.etxtEmail)
    MaterialEditText etxtEmail;
    @BindView(R.id.etxtName)
    MaterialEditText etxtName;
    @BindView(R.id.etxtSurname)
    MaterialEditText etxtSurname;
    @BindView(R.id.etxtMobileNumber)
    MaterialEditText etxtMobileNumber;
    @BindView(R.id.etxtBirthday)
    TextView etxtBirthday;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    @BindView(R.id.spnCommunicationLanguage)
    Spinner spnCommunicationLanguage;
    @BindView(R.id.switchEmail)
    Switch switchEmail;
    @BindView(R.id.switchSms)
    Switch switchSms;
    /**
     * Created once in onCreate and used only by validateUsing_libphonenumber.
     */
    private PhoneNumberUtil phoneNumberUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        phoneNumberUtil = PhoneNumberUtil.createInstance(this);
        String userString = mSharedPreferences.getString("user", "");
        // A missing key yields the empty default, so nothing is decoded and mUser stays null.
        if (userString != null && !userString.equalsIgnoreCase("")) {
            UserModel user = new Gson().fromJson(userString, UserModel.class);
            if (user != null)
                mUser = user;
        }
        // Without a stored user no request is made and the form stays empty.
        if (mUser != null)
            updateUI();

    }

    /**
     * First step of the chain: fetches titles for the stored site id, which falls back to a
     * default. On success it fills the spinner, calls getLanguages and caches the list with the
     * current time so updateUI can reuse it. The progress indicator stays up on success because
     * later steps continue, and loadUser hides it.
     */
    private void getTitles() {
        showProgress();
        String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getTitles(siteID, "DEFAULT").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A 401 means the session is no longer accepted, so the app restarts at the splash
                // screen and finishAffinity closes this activity and those below it in the task.
                if(response.code() == 401){
                    hideProgress();
                    startActivity(new Intent(MyProfileActivity.this, SplashActivity.class));
                    MyProfileActivity.this.finishAffinity();
                }else if (response.body() != null) {
                    JsonArray titlesJSONArray = response.body().getAsJsonArray("titles");
                    if (titlesJSONArray != null && !titlesJSONArray.isJsonNull()) {
                        List<TitleModel> titles = TitleModel.titleFromJSON(titlesJSONArray);
                        mTitles = titles;
                        setTitles();
                        getLanguages();
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        Gson gson = new Gson();
                        String titleListString = gson.toJson(mTitles);
                        editor.putString(Constants.SAVED_TITLE_LIST, titleListString);
                        // Saved as a millisecond string; updateUI passes it to
                        // CommonUtills.checkHourDiffernce to decide whether to fetch again.
                        editor.putString(Constants.SAVED_TITLE_LIST_TIME, String.valueOf(System.currentTimeMillis()));
                        editor.apply();
                    }
                } else {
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
     * Copies mTitles into a new list for the adapter, which shows each item through its toString
     * and keeps positions aligned with mTitles. Does nothing while mTitles is null.
     */
    private void setTitles() {
        if (mTitles != null) {
            List<TitleModel> titles = new ArrayList<>();
            for (TitleModel title : mTitles) {
                titles.add(title);
            }

            ArrayAdapter<TitleModel> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, titles);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnTitle.setAdapter(adapter);
        }

    }

    /**
     * Second step of the chain: fetches languages for the site, fills the communication language
     * spinner, then calls loadUser, which hides the progress indicator shown again here.
     */
    private void getLanguages() {
        showProgress();
        String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getLanguages(siteID, "DEFAULT").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Same session-expiry handling as in getTitles.
                if(response.code() == 401){
                    hideProgress();
                    startActivity(new Intent(MyProfileActivity.this, SplashActivity.class));
                    MyProfileActivity.this.finishAffinity();
                }else if (response.body() != null) {

                    JsonArray langaugesJsonArray = response.body().getAsJsonArray("languages");
                    if (langaugesJsonArray != null && !langaugesJsonArray.isJsonNull()) {
                        List<LanguageModel> languages = LanguageModel.languagesFromJSON(langaugesJsonArray);
                        mLanguages = languages;
                        setLanguages();
                        loadUser();
                    }
                } else {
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
     * Builds the language spinner the same way setTitles builds the title spinner; does nothing
     * while mLanguages is null.
     */
    private void setLanguages() {
        if (mLanguages != null) {
            List<LanguageModel> languages = new ArrayList<>();
            for (LanguageModel language : mLanguages) {
                languages.add(language);
            }
            ArrayAdapter<LanguageModel> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, languages);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnCommunicationLanguage.setAdapter(adapter);
        }
    }

    /**
     * Copies mUser into the form. It must run after setTitles and setLanguages, because title and
     * language selection walk mTitles and mLanguages to find the position whose code matches the
     * user's.
     */
    private void setUserDetail() {
        // The uid is shown as the email address; updateProfile writes the edited email back as the
        // new uid.
        if (mUser.getUid() != null)
            etxtEmail.setText(mUser.getUid());
        if (mUser.getFirstName() != null)
            etxtName.setText(mUser.getFirstName());
        if (mUser.getLastName() != null)
            etxtSurname.setText(mUser.getLastName());
        if (mUser.getBirthDate() != null && !mUser.getBirthDate().equalsIgnoreCase("")) {
            // Converted for display; onBirthday later splits the shown text on slashes as
            // month/day/year.
            String dateStr = CommonUtills.convertToSimpleDateFormat(mUser.getBirthDate());
            etxtBirthday.setText(dateStr);
        }
        if (mUser.getMobilePhone() != null && !mUser.getMobilePhone().equals("")) {
            // Hand the full number to the picker and keep only the local part in the field
            String phoneNumber = mUser.getMobilePhone().trim();
            // contains matches the code anywhere in the string, and the three-digit codes are
            // tested before +91 and +60. For example, "+971 50 123 4567" sets the picker from the
            // full number, leaves " 50 123 4567" after removal, and becomes "501234567" once
            // spaces are stripped below.
            if (phoneNumber.contains("+971")) {
                ccp.setFullNumber(phoneNumber);
                phoneNumber = phoneNumber.replace("+971", "");
            }else if(phoneNumber.contains("+973")){
                ccp.setFullNumber(phoneNumber);
                phoneNumber = phoneNumber.replace("+973", "");
        }else if(phoneNumber.contains("+965")){
            ccp.setFullNumber(phoneNumber);
            phoneNumber = phoneNumber.replace("+965", "");
        }else if(phoneNumber.contains("+968")){
            ccp.setFullNumber(phoneNumber);
            phoneNumber = phoneNumber.replace("+968", "");
        }else if(phoneNumber.contains("+974")){
            ccp.setFullNumber(phoneNumber);
            phoneNumber = phoneNumber.replace("+974", "");
        }else if(phoneNumber.contains("+966")){
            ccp.setFullNumber(phoneNumber);
            phoneNumber = phoneNumber.replace("+966", "");
        }else if(phoneNumber.contains("+91")){
            ccp.setFullNumber(phoneNumber);
            phoneNumber = phoneNumber.replace("+91", "");
        }else if(phoneNumber.contains("+60")){
            ccp.setFullNumber(phoneNumber);
            phoneNumber = phoneNumber.replace("+60", "");
        }else {
                // For an unrecognised prefix the picker falls back to one of two codes chosen by
                // the saved country. Only the plus sign is stripped, so any code digits remain in
                // the field.
                if(mSharedPreferences.getString("selected_country", "AE").equals("IN")) {
                    ccp.setFullNumber("91");
                }else{
                    ccp.setFullNumber("971");}
                phoneNumber = phoneNumber.replace("+", "");
            }
            String phone = phoneNumber.replace(" ", "");
            etxtMobileNumber.setText(phone.trim());
        }
        if (mUser.getTitleCode() != null) {
            String titleCode = mUser.getTitleCode();
            // index counts positions until the codes match; with no match no selection is made and
            // the spinner keeps its current item.
            int index = 0;
            for (TitleModel title : mTitles) {
                if (titleCode.equals(title.getCode())) {
                    spnTitle.setSelection(index);
                    break;
                } else
                    index++;
            }
        }
        // Same position search as for titles, matching on the language ISO code.
        if (mUser.getLanguage() != null && mUser.getLanguage().getIsocode() != null) {
            String languageCode = mUser.getLanguage().getIsocode();
            int index = 0;
            for (LanguageModel language : mLanguages) {
                if (languageCode.equals(language.getIsocode())) {
                    spnCommunicationLanguage.setSelection(index);
                    break;
                } else
                    index++;
            }
        }

        switchEmail.setChecked(mUser.getOptinEmail());
        switchSms.setChecked(mUser.getOptinSms());
    }


    /**
     * Opens a date picker at the shown birth date, or at year 1990, month index 1, day 1 if the
     * field is empty. DatePickerDialog months are zero-based, so the parsed month is reduced by
     * one and the chosen month raised by one. For example, "03/07/1995" opens at month 2, day 7,
     * 1995, and picking month 11, day 5, 2000 writes "12/05/2000".
     */
    @OnClick(R.id.etxtBirthday)
    public void onBirthday() {
        int year = 1990;
        int month = 1;
        int day = 1;

        if (etxtBirthday != null && etxtBirthday.getText() != null && !etxtBirthday.getText().toString().equalsIgnoreCase("")) {
            String dobString = etxtBirthday.getText().toString();
            String[] separated = dobString.split("/");
            month = Integer.parseInt(separated[0]) - 1;
            day = Integer.parseInt(separated[1]);
            year = Integer.parseInt(separated[2]);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String dayvl = String.format("%02d", day);
                String monthvl = String.format("%02d", month + 1);
                etxtBirthday.setText(monthvl + "/" + dayvl + "/" + year);
            }
        }, year, month, day);
        // Dates after the current moment cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Last step of the chain: fetches the user by uid and hides the progress indicator for the
     * whole chain. It saves the server copy under "user" so the next onCreate starts from it, then
     * fills the form. On an empty body or a failure the form is left unfilled.
     */
    private void loadUser() {
        String uid = mUser.getUid();
        String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getUser(siteID, uid).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if(response.code() == 401){
                    startActivity(new Intent(MyProfileActivity.this, SplashActivity.class));
                    MyProfileActivity.this.finishAffinity();
                }else if (response.body() != null) {
                    // GSONManager maps the response body to a UserModel, which replaces mUser.
                    UserModel user = GSONManager.getInstance().model(response.body(), UserModel.class);
                    mUser = user;
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    Gson gson = new Gson();
                    String userString = gson.toJson(mUser);
                    editor.putString("user", userString);
                    editor.apply();
                    setUserDetail();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_account_my_profile;
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast. The email must
     * be non-blank and match the platform email pattern, and the name, surname, mobile number and
     * birthday must be non-blank. The number is then checked against the picker's country code.
     * Returns true only when every check passes.
     */
    private boolean formValidation() {
        if (etxtEmail.getText().toString().trim().equals("")) {
            toast("Please Enter a valid mail id!");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etxtEmail.getText().toString()).matches()) {
            toast("Please Enter a valid mail id!");
            return false;
        } else if (etxtName.getText().toString().trim().equals("")) {
            toast("Please Enter a valid Name!");
            return false;
        } else if (etxtSurname.getText().toString().trim().equals("")) {
            toast("Please Enter a valid Surname!");
            return false;
        } else if (etxtMobileNumber.getText().toString().trim().equals("")) {
            toast("Please Enter a valid Mobile Number!");
            return false;
        } else if (etxtBirthday.getText().toString().trim().equals("")) {
            toast("Please select a valid Birth Date!");
            return false;
        } else if (!validateUsing_libphonenumber(ccp.getSelectedCountryCode(), etxtMobileNumber.getText().toString())) {
            toast("Please enter valid mobile number !");
            return false;
        } else
            return true;

    }

    /**
     * Copies the form into mUser and sends it. For example, country code "971" and field
     * "501234567" give the mobile phone "+971501234567". With no title selected the title code is
     * an empty string. mUser is changed before the request, so it holds the edited values even if
     * the server rejects them.
     */
    private void updateProfile() {
        String email = etxtEmail.getText().toString();
        String firstName = etxtName.getText().toString();
        String lastName = etxtSurname.getText().toString();
        // Turns the shown month/day/year text back into the stored date form.
        String birthDate = CommonUtills.convertSimpleDateFormatToDate( etxtBirthday.getText().toString());
        TitleModel titleModel = (TitleModel) spnTitle.getSelectedItem();
        LanguageModel languageModel = (LanguageModel) spnCommunicationLanguage.getSelectedItem();
        String countryCode = ccp.getSelectedCountryCode();
        String mobileNumber = etxtMobileNumber.getText().toString();
        boolean emailCommunication = switchEmail.isChecked();
        boolean simCommunication = switchSms.isChecked();
        String titleCode = "";
        if (titleModel != null && titleModel.getCode() != null)
            titleCode = titleModel.getCode();
        mUser.setFirstName(firstName);
        mUser.setLastName(lastName);
        mUser.setBirthDate(birthDate);
        mUser.setTitleCode(titleCode);
        mUser.setLanguage(languageModel);
        // The email becomes the uid, and the update request below is addressed by the current uid.
        String currentUid = mUser.getUid();
        mUser.setUid(email);
        mUser.setMobilePhone("+" + countryCode.trim() + mobileNumber.trim());
        mUser.setOptinEmail(emailCommunication);
        mUser.setOptinSms(simCommunication);
        showProgress();
        String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().updateProfile(siteID, currentUid, mUser).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // The snack is shown on success and network failure; an HTTP error shows a toast.
                if (response.code() == 401) {
                    startActivity(new Intent(MyProfileActivity.this, SplashActivity.class));
                    MyProfileActivity.this.finishAffinity();
                } else if (!response.isSuccessful()) {
                    toast("Profile could not be updated!");
                } else {
                    snack();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                snack();
            }
        });
    }

    /**
     * Sets up the country picker, then starts the chain with titles. The cached list is reused,
     * followed by getLanguages, when a save time exists, checkHourDiffernce with 3 reports that no
     * update is needed, and the stored JSON decodes to a non-empty list. In every other case
     * getTitles fetches from the server.
     */
    private void updateUI() {
            String countryCode = mSharedPreferences.getString("selected_country", "AE");
            ccp.setDefaultCountryUsingNameCode(countryCode);
            ccp.resetToDefaultCountry();
            // Limits the picker to these seven country codes; without a saved choice the default
            // name code is AE.
            ccp.setCustomMasterCountries("ae,bh,kw,om,qa,sa,in");
            ccp.setSelectionDialogShowSearch(false);
            ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                @Override
                public void onCountrySelected(Country selectedCountry) {
                    // Changing country clears the number, so digits entered under one code are not
                    // kept under another.
                    etxtMobileNumber.setText("");
                }
            });

        String titleListTime = mSharedPreferences.getString(Constants.SAVED_TITLE_LIST_TIME, "");
        if (titleListTime != null && !titleListTime.equalsIgnoreCase("")) {
            boolean isNeedUpdate = CommonUtills.checkHourDiffernce(titleListTime, 3);
            if (isNeedUpdate) {
                getTitles();
            } else {
                String productListString = mSharedPreferences.getString(Constants.SAVED_TITLE_LIST, "");
                Gson gson = new Gson();
                // TypeToken keeps the generic List<TitleModel> type so Gson builds TitleModel
                // items instead of plain maps.
                Type type = new TypeToken<List<TitleModel>>() {
                }.getType();
                List<TitleModel> titleList = gson.fromJson(productListString, type);
                if (titleList != null && titleList.size() > 0) {
                    mTitles = titleList;
                    setTitles();
                    getLanguages();
                } else
                    getTitles();
            }
        } else {
            getTitles();
        }
    }

    @OnClick(R.id.btnSave)
    public void onSave() {
        // Nothing is sent unless every form check passes.
        if (formValidation()) {
            updateProfile();
        }
    }


    /**
     * Maps the numeric calling code to its region, parses the local number in that region and asks
     * libphonenumber whether the number is valid. Any exception in the outer block, for example
     * Integer.parseInt on a non-numeric code, ends in false.
     */
    private boolean validateUsing_libphonenumber(String countryCode, String phNumber) {
        try {
            String isoCode = phoneNumberUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode));
            Phonenumber.PhoneNumber phoneNumberProto = null;
            try {
                phoneNumberProto = phoneNumberUtil.parse(phNumber, isoCode);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
            boolean isValid = phoneNumberUtil.isValidNumber(phoneNumberProto);
            if (isValid) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return false;
        }
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }


}
