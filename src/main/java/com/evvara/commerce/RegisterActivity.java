/*
 * Collects a new customer's email, names, title, mobile number and password, checks them on the
 * device, creates the account through the service, then signs the customer in and prepares their
 * cart before opening the main screen. onCreate reads the launch extras, and updateUI fills the
 * form, loading titles from a preferences cache or from the network. A register tap runs
 * registerUser, whose success chains login, completeLogin, getCurrentCart or createCart,
 * setDeliveryMethod and getHomePage, each started from the previous step's callback, so they run
 * strictly in that order. The steps share state through the mUser, mCart and token fields and
 * through one preferences file. When the screen was opened from checkout, the chain ends early by
 * returning RESULT_OK to the caller.
 */
package com.evvara.commerce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.DeliveryMethodAndPreferenceModel;
import com.evvara.commerce.models.TitleModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.home.HomePageModelList;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.LuluService;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.vdurmont.emoji.EmojiParser;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * showProgress, hideProgress, toast and handleError are not declared here and are inherited
 * through BaseActivity.
 */
public class RegisterActivity extends BaseActivity {

    /**
     * updateUI and formValidation use these bound views without null checks, so binding must be
     * complete before onCreate calls updateUI.
     */
    @BindView(R.id.etxtEmail)
    MaterialEditText etxtEmail;
    @BindView(R.id.etxtName)
    MaterialEditText etxtName;
    @BindView(R.id.etxtSurname)
    MaterialEditText etxtSurname;
    @BindView(R.id.etxtMobileNumber)
    MaterialEditText etxtMobileNumber;
    @BindView(R.id.etxtPassword)
    MaterialEditText etxtPassword;
    @BindView(R.id.spnTitle)
    Spinner spnTitle;
    @BindView(R.id.etxtConfirmPassword)
    MaterialEditText etxtConfirmPassword;
    @BindView(R.id.switchSms)
    Switch switchSms;
    @BindView(R.id.switchEmail)
    Switch switchEmail;
    /**
     * Terms confirmation switch: its listener only restyles the register button, and
     * formValidation is what blocks registration while it is off.
     */
    @BindView(R.id.switchConfirm)
    Switch switchConfirm;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    /**
     * The selected calling code is both prefixed to the mobile number and used to choose the
     * region for phone validation.
     */
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    private SharedPreferences mSharedPreferences;
    /**
     * Guest cart id, read from the CART_ID extra only for a checkout launch and handed back to
     * CheckoutAnonymousActivity.
     */
    private String mCartId;
    /**
     * Titles for the spinner, from the cache or the network; setTitles reorders this list in
     * place.
     */
    private List<TitleModel> mTitles;
    /**
     * Account returned by createUser, set only in the registration success callback and read by
     * completeLogin, getCurrentCart, createCart and setDeliveryMethod. registerUser declares a
     * local of the same name, so the callback writes this field through RegisterActivity.this.
     */
    private UserModel mUser;
    /**
     * Filled by login from the token response and persisted by completeLogin.
     */
    private String accessToken = "", tokenType = "";
    /**
     * A value of yes, in any case, marks a launch from checkout and changes where duplicate-user
     * errors, failed token requests and a completed login lead; null means a normal launch.
     */
    private String fromCheckout;
    public static final String ANONYMOUS = "anonymous";
    private CartModel mCart;
    private PhoneNumberUtil phoneNumberUtil;
    /**
     * Set by the launcher and forwarded to LoginActivity; when true, setDeliveryMethod pushes the
     * stored delivery choice into the cart before the home page is fetched.
     */
    private boolean isDeliveryMdeAndLocationSet = false;
    public static final String FROM_CHECKOUT = "from_checkout";
    public static final String SITE_ID = "site_id";
    public static final String LULU_AE = "lulu-ae";
    public static final String SELECTED_COUNTRY = "selected_country";
    /**
     * Prefill for the email field from the EMAIL extra; null leaves the field as it is.
     */
    private String mEmail;
    public static final String EMAIL = "email";
    public static final String DELIVERY_SLOT = "delivery_slot";


    @Override
    public int getLayoutResource() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All reads and writes on this screen use this one private preferences file; a missing key
        // falls back to the default given at each read, such as LULU_AE for the site and AE for
        // the country.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        // Created once and reused by validateUsingLibraryPhoneNumber on every register attempt.
        phoneNumberUtil = PhoneNumberUtil.createInstance(this);
        isDeliveryMdeAndLocationSet = getIntent().getBooleanExtra("isDeliveryMdeAndLocationSet", false);
        mEmail = getIntent().getStringExtra(EMAIL);
        fromCheckout = getIntent().getStringExtra(FROM_CHECKOUT);
        // The cart id is only needed to return to guest checkout, so it is read only in the yes
        // case.
        if (fromCheckout != null && fromCheckout.equalsIgnoreCase("yes")) {
            mCartId = getIntent().getStringExtra("CART_ID");
        }


        updateUI();
    }

    /**
     * Appended to a field's hint, so a hint of Email produces the message Email can't be empty.
     */
    public static final String EMPTY_ERROR_MSG = " can't be empty";

    private void updateUI() {

        if (mEmail != null) {
            etxtEmail.setText(mEmail);
        }

        // The stored two-letter code becomes the default, resetToDefaultCountry applies it at
        // once, and the master list limits the picker to the seven listed countries, with search
        // hidden.
        String selectedCountry = mSharedPreferences.getString(SELECTED_COUNTRY, "AE");
        ccp.setDefaultCountryUsingNameCode(selectedCountry);
        ccp.resetToDefaultCountry();
        ccp.setCustomMasterCountries("ae,bh,kw,om,qa,sa,in");
        ccp.setSelectionDialogShowSearch(false);
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                // Clearing the number keeps digits typed for one calling code from being validated
                // against another region.
                etxtMobileNumber.setText("");
            }
        });

        // A missing or empty timestamp means no list has been cached yet, so titles are fetched
        // from the network.
        String saved_title_list_time = mSharedPreferences.getString(Constants.SAVED_TITLE_LIST_TIME, "");
        if (saved_title_list_time == null || saved_title_list_time.equalsIgnoreCase("")) {
            getTitles();
        } else {
            // Cached titles are refreshed after 3 hours
            boolean expired = CommonUtills.checkHourDiffernce(saved_title_list_time, 3);
            if (expired) {
                getTitles();
            } else {
                // The cached JSON is read back as a list of TitleModel; Gson returns null for an
                // empty string, and null or an empty list both trigger a network fetch instead.
                Gson gson = new Gson();
                Type type = new TypeToken<List<TitleModel>>() {
                }.getType();
                String json = mSharedPreferences.getString(Constants.SAVED_TITLE_LIST, "");
                List<TitleModel> savedTitles = gson.fromJson(json, type);
                if (savedTitles == null || savedTitles.isEmpty()) {
                    getTitles();
                } else {
                    mTitles = savedTitles;
                    setTitles();
                }
            }
        }


        // Only the button's text color and background change here; nothing disables the button,
        // and formValidation refuses to continue while the switch is off.
        switchConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                btnRegister.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                Drawable background = ContextCompat.getDrawable(this, R.drawable.bg_green);
                btnRegister.setBackground(background);
            } else {
                btnRegister.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                Drawable background = ContextCompat.getDrawable(this, R.drawable.bg_green_white);
                btnRegister.setBackground(background);
            }
        });
    }

    @OnClick(R2.id.tvTermsAndCondition)
    public void onTermsAndCondition() {

    }

    /**
     * Fetches titles for the stored site with the DEFAULT argument, fills the spinner and caches
     * the list with the current time in milliseconds, which updateUI compares on later launches. A
     * missing body or titles array leaves the spinner and cache untouched, and a network failure
     * only hides the progress indicator. Retrofit delivers these callbacks on the Android main
     * thread, so setTitles can touch the spinner directly.
     */
    private void getTitles() {
        showProgress();
        String siteId = mSharedPreferences.getString(SITE_ID, LULU_AE);
        ServiceConnector.getInstance().service().getTitles(siteId, "DEFAULT")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        hideProgress();
                        if (response.body() != null) {
                            JsonArray jsonArray = response.body().getAsJsonArray("titles");
                            if (jsonArray != null && !jsonArray.isJsonNull()) {
                                mTitles = TitleModel.titleFromJSON(jsonArray);
                                setTitles();
                                // setTitles has already reordered mTitles in place, so the cached
                                // list is stored with the mr entry first.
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
     * Moves the entry whose code equals mr, ignoring case, to the front, because a spinner with a
     * new adapter selects position 0; codes [ms, mr, mrs] become [mr, ms, mrs]. If several entries
     * match, the last one found is moved. The adapter receives a copy, so later changes to mTitles
     * do not change the spinner's items.
     */
    private void setTitles() {
        if (mTitles != null) {

            TitleModel mMrTitleModel = null;
            for (TitleModel title : mTitles) {
                if (title.getCode().equalsIgnoreCase("mr")) {
                    mMrTitleModel = title;
                }
            }
            if (mMrTitleModel != null) {
                mTitles.remove(mMrTitleModel);
                mTitles.add(0, mMrTitleModel);
            }
            List<TitleModel> titleModels = new ArrayList<>(mTitles);
            ArrayAdapter<TitleModel> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, titleModels);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnTitle.setAdapter(adapter);
        }
    }

    @OnClick(R2.id.btnRegister)
    public void onRegister() {
        registerUser();
    }

    /**
     * Checks the fields top to bottom and stops at the first failure with one toast and false, so
     * the user sees only the earliest problem. Text is trimmed before each emptiness check, so
     * whitespace alone counts as empty.
     */
    private boolean formValidation() {

        if (etxtEmail.getText().toString().trim().equals("")) {
            toast(etxtEmail.getHint() + EMPTY_ERROR_MSG);
            return false;
        }
        // The trimmed, lower-cased email must match the platform's EMAIL_ADDRESS pattern.
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(etxtEmail.getText().toString().trim().toLowerCase().trim()).matches()) {
            toast("Invalid email format");
            return false;
        }
        if (etxtName.getText().toString().trim().equals("")) {
            toast(etxtName.getHint() + EMPTY_ERROR_MSG);
            return false;
        }
        if (etxtSurname.getText().toString().trim().equals("")) {
            toast(etxtSurname.getHint() + EMPTY_ERROR_MSG);
            return false;
        }
        if (etxtMobileNumber.getText().toString().trim().equals("")) {
            toast(etxtMobileNumber.getHint() + EMPTY_ERROR_MSG);
            return false;
        } else {
            // The number is passed as typed, without trimming, and checked against the region of
            // the selected calling code.
            boolean isValid = validateUsingLibraryPhoneNumber(ccp.getSelectedCountryCode(), etxtMobileNumber.getText().toString());
            if (!isValid) {
                toast("Please enter valid mobile number !");
                return false;
            }
        }
        if (etxtPassword.getText().toString().trim().equals("")) {
            toast(etxtPassword.getHint() + EMPTY_ERROR_MSG);
            return false;
        }
        // After trimming, the password must be 8 to 16 characters long and neither all letters nor
        // all digits, and checkString then requires a digit. For example abcd1234 passes, password
        // fails for being all letters, and abcdefg! passes the pattern tests but fails checkString
        // for lacking a digit.
        if (etxtPassword.getText().toString().trim().length() < 8 ||
                etxtPassword.getText().toString().trim().length() > 16 ||
                etxtPassword.getText().toString().trim().matches("[a-zA-Z]+") ||
                etxtPassword.getText().toString().trim().matches("[0-9]+")) {
            toast("Password must be of minimum length 8-16 and must has at least 1 digit and 1 character");
            return false;
        }
        if (!checkString(etxtPassword.getText().toString().trim())) {
            toast("Password must be of minimum length 8-16 and must has at least 1 digit and 1 character");
            return false;
        }
        if (etxtConfirmPassword.getText().toString().trim().equals("")) {
            toast(etxtConfirmPassword.getHint() + EMPTY_ERROR_MSG);
            return false;
        }

        // Both entries are compared after trimming, while registerUser and login send the password
        // text untrimmed.
        if (!etxtPassword.getText().toString().trim().equals(etxtConfirmPassword.getText().toString().trim())) {
            toast(getString(R.string.passwords_same));
            return false;
        }

        if (!switchConfirm.isChecked()) {
            toast(getString(R.string.confirm_terms_condition));
            return false;
        }

        return true;
    }

    private void registerUser() {

        // Connectivity is checked before validation, so an offline user sees only the connection
        // message.
        if (CommonUtills.isNetworkAvailable(this)) {
            if (formValidation()) {
                // Fallback used when the spinner holds no TitleModel, for example when no titles
                // have loaded and getSelectedItem returns null.
                final TitleModel mDummyTitle = new TitleModel();
                mDummyTitle.setCode("mr");
                mDummyTitle.setName("Mr.");

                // The trimmed, lower-cased email becomes the account uid, emoji are stripped from
                // both names, and the password is sent exactly as typed.
                String email = etxtEmail.getText().toString().toLowerCase().trim();
                String name = EmojiParser.removeAllEmojis(etxtName.getText().toString());
                String surname = EmojiParser.removeAllEmojis(etxtSurname.getText().toString());
                String password = etxtPassword.getText().toString();
                TitleModel title;
                if (spnTitle.getSelectedItem() instanceof TitleModel)
                    title = (TitleModel) spnTitle.getSelectedItem();
                else title = mDummyTitle;
                String mCountryCode = ccp.getSelectedCountryCode().trim();
                // Builds the international form: code 91 with 9876543210 gives +919876543210.
                String mobile = "+" + mCountryCode + etxtMobileNumber.getText().toString().trim();

                UserModel mUser = new UserModel();
                boolean mOptinEmail = switchEmail.isChecked();
                boolean mOptinSms = switchSms.isChecked();
                mUser.setFirstName(name);
                mUser.setLastName(surname);
                mUser.setPassword(password);
                mUser.setTitleCode(title.getCode());
                mUser.setUid(email);
                mUser.setMobilePhone(mobile);
                mUser.setOptinEmail(mOptinEmail);
                mUser.setOptinSms(mOptinSms);
                showProgress();
                String siteId = mSharedPreferences.getString(SITE_ID, LULU_AE);
                ServiceConnector.getInstance().service().createUser(siteId, mUser)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                hideProgress();
                                // Retrofit fills errorBody only for unsuccessful HTTP responses,
                                // so this branch handles server rejections and the else branch
                                // handles a created account.
                                if (response.errorBody() != null) {
                                    try {
                                        // The first attempt hands a parsed error object to
                                        // handleError; if parsing or that call throws, the body is
                                        // read as text instead and its errors array is examined.
                                        JsonElement errorElement = JsonParser.parseString(response.errorBody().toString());
                                        JsonObject errorObject = errorElement.getAsJsonObject();

                                        handleError(errorObject);

                                    } catch (Exception ex) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                            JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                            if (jsonArray.length() > 0) {
                                                // Only the first error entry is examined, and a
                                                // duplicate account is recognised either by the
                                                // message text or by the DuplicateUidError type.
                                                // From checkout the user goes back to guest
                                                // checkout, otherwise to the login screen, and any
                                                // other error shows the generic retry toast.
                                                String message = jsonArray.getJSONObject(0).getString("message");
                                                if (fromCheckout != null) {
                                                    if (fromCheckout.equalsIgnoreCase("yes")) {
                                                        if (message.contains("error: duplicate user for")||jsonArray.getJSONObject(0).getString("type").equalsIgnoreCase("DuplicateUidError")) {
                                                            toast("This user already exist. Please login or request a password reset to continue.!!");
                                                            startCheckoutAnonymousActivity();
                                                        } else {
                                                            toast("An error occurred while processing your request. Please try again!!");
                                                        }
                                                    }
                                                } else {
                                                    if (message.contains("error: duplicate user for")||jsonArray.getJSONObject(0).getString("type").equalsIgnoreCase("DuplicateUidError")) {
                                                        toast("This user already exist. Please login or request a password reset to continue.!!");
                                                        startLoginActivity();
                                                    } else {
                                                        toast("An error occurred while processing your request. Please try again!!");
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // Any failure while reading or parsing the body,
                                            // including a missing errors array, ends in the
                                            // generic retry toast.
                                            e.printStackTrace();
                                            toast("An error occurred while processing your request. Please try again!!");
                                        }
                                    }
                                } else if (response.body() != null) {
                                    // The created account is saved under the user key before login
                                    // starts, so it stays stored even if the token request that
                                    // follows fails.
                                    RegisterActivity.this.mUser = GSONManager.getInstance().model(response.body(), UserModel.class);
                                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(RegisterActivity.this.mUser);
                                    editor.putString("user", json);
                                    editor.apply();
                                    login();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                // A network failure only hides the progress indicator and leaves
                                // the form filled for another attempt.
                                hideProgress();
                            }
                        });
            }

        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Passes the flag on unchanged; this activity is not finished and stays beneath the login
     * screen.
     */
    private void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isDeliveryMdeAndLocationSet", isDeliveryMdeAndLocationSet);
        startActivity(intent);
    }

    /**
     * Both callers reach this only when fromCheckout equals yes, so the CheckOut marker is always
     * added. Sets the shared cart-update flag before reopening guest checkout with the original
     * cart id.
     */
    private void startCheckoutAnonymousActivity() {
        Constants.iSCartUpdateNeeded = true;
        Intent intent = new Intent(this, CheckoutAnonymousActivity.class);
        intent.putExtra(CheckoutAnonymousActivity.CART_ID, mCartId);
        if (fromCheckout.equalsIgnoreCase("yes"))
            intent.putExtra(CheckoutAnonymousActivity.FROM_FUNC, "CheckOut");
        startActivity(intent);
    }


    /**
     * Requests tokens for the newly created account with the email and password still in the form.
     * A separate Retrofit instance is built here rather than the shared ServiceConnector one, with
     * its base URL chosen by the stored country: IN selects webHost(true), and any other value,
     * including the AE default, selects webHost(false).
     */
    private void login() {
        String email = etxtEmail.getText().toString();
        String password = etxtPassword.getText().toString();
        showProgress();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Request and response bodies carry credentials and tokens, so they are not logged
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        String selectedCountry = mSharedPreferences.getString(SELECTED_COUNTRY, "AE");
        Retrofit.Builder builder = null;
        if (selectedCountry != null && selectedCountry.equals("IN")) {
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(true))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setLenient()
                            .create()));
        } else {
            builder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setLenient()
                            .create()));
        }

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(interceptor);
        // Connect, read and write timeouts are each 30 seconds.
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();
        LuluService connector = retrofit.create(LuluService.class);
        connector.authCustomer("YOUR_CLIENT_ID", ServiceGenerator.CLIENT_SECRET(this),
                "password", "basic", email, password).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.body() != null) {
                    // Both token values must be non-empty before completeLogin runs; an error
                    // response has no body, so only the progress indicator is hidden and the user
                    // stays on this screen.
                    accessToken = response.body().get("access_token").getAsString();
                    tokenType = response.body().get("token_type").getAsString();
                    if (accessToken != null && !accessToken.equalsIgnoreCase("")
                            && tokenType != null && !tokenType.equalsIgnoreCase("")) {
                        completeLogin();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                // The account already exists at this point, so a failed token request sends the
                // user to sign in separately: to guest checkout from checkout, otherwise to
                // LoginActivity.
                toast("Your account was created. Please login to continue.");
                if (fromCheckout != null && fromCheckout.equalsIgnoreCase("yes")) {
                    startCheckoutAnonymousActivity();
                } else {
                    startLoginActivity();
                }
            }
        });
    }


    /**
     * Persists the session: the user JSON, both tokens, the email and password. It clears the last
     * search, delivery slot, selected preference, saved favourites and removed grocery items, and
     * resets the matching static values in Constants. Does nothing while mUser is null. From
     * checkout it returns RESULT_OK and finishes; any other launch continues with getCurrentCart.
     */
    private void completeLogin() {
        if (mUser != null) {
            String email = etxtEmail.getText().toString();
            String password = etxtPassword.getText().toString();
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            Gson gson = new Gson();
            String json = gson.toJson(mUser);
            editor.putString("user", json);
            editor.putString("access_token", accessToken);
            editor.putString("token_type", tokenType);
            editor.putString(EMAIL, email);
            editor.putString("password", password);
            editor.putString("last_search", "");
            editor.remove(DELIVERY_SLOT);
            editor.remove("selected_preference");
            editor.remove(Constants.SAVED_FAVOURITE_LIST);
            editor.remove(Constants.REMOVED_GROCERY_ITEMS);
            Constants.IS_SAVED_FAVOURITE_LIST = false;
            Constants.SELECTED_PREFERENCE = null;

            editor.apply();
            Log.i("Login:", "complete");
            if (fromCheckout != null) {
                // Unlike the other checks on this value, this comparison is case-sensitive, so YES
                // continues to getCurrentCart instead of finishing.
                if (fromCheckout.equals("yes")) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    getCurrentCart();
                }
            } else
                getCurrentCart();
        }
    }

    /**
     * Loads the current cart with the FULL argument, keyed by the user's uid or anonymous when
     * there is none. A loaded cart is saved under user_cart and in mCart before setCartArea
     * continues; a missing body or a network failure falls back to createCart. No progress
     * indicator is shown during this call.
     */
    private void getCurrentCart() {
        String mUListId = ANONYMOUS;
        if (mUser != null) {
            if (mUser.getUid() != null)
                mUListId = mUser.getUid();
        }
        String siteId = mSharedPreferences.getString(SITE_ID, LULU_AE);
        ServiceConnector.getInstance().service().getCurrentCart(siteId, mUListId, "FULL")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.body() != null) {
                            CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            Gson gson = new Gson();
                            String json = gson.toJson(cartModel);
                            editor.putString("user_cart", json);
                            editor.apply();
                            mCart = cartModel;
                            setCartArea();
                        } else {
                            createCart();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        createCart();
                    }
                });
    }

    /**
     * Creates a cart for the same user id when none could be loaded. Success stores it the same
     * way getCurrentCart does and continues to setCartArea, leaving the progress indicator for
     * later steps to hide. A missing body or a failure only hides it, and the flow stops on this
     * screen.
     */
    private void createCart() {
        String mUListId = ANONYMOUS;
        if (mUser != null) {
            if (mUser.getUid() != null)
                mUListId = mUser.getUid();
        }
        showProgress();
        String siteId = mSharedPreferences.getString(SITE_ID, LULU_AE);
        ServiceConnector.getInstance().service().createCart(siteId, mUListId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.body() != null) {
                            CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            Gson gson = new Gson();
                            String json = gson.toJson(cartModel);
                            editor.putString("user_cart", json);
                            editor.apply();
                            mCart = cartModel;
                            setCartArea();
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

    private void setCartArea() {
        setDeliveryMethod();
    }

    /**
     * When the launcher set isDeliveryMdeAndLocationSet, copies the stored delivery mode, area and
     * store into the cart and then fetches the home page; otherwise it goes straight to startMain.
     */
    private void setDeliveryMethod() {
        if (isDeliveryMdeAndLocationSet) {
            Constants.iSCartUpdateNeeded = true;
            String deliveryMode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
            if (mCart != null) {
                DeliveryMethodAndPreferenceModel deliveryMethodAndPreferenceModel = new DeliveryMethodAndPreferenceModel();

                String selectedAreaCode = mSharedPreferences.getString("selected_area_code", "");
                String mDeliveryModeStore = mSharedPreferences.getString("delivery_mode_store", "");
                String mDeliveryModeStoreArea = mSharedPreferences.getString("delivery_mode_store_area", "");
                if (deliveryMode != null) {
                    // Home, express and unknown modes all send the selected area code; only
                    // CLICK_N_COLLECT sends the store's area and the store id instead. A mode
                    // missing from preferences defaults to HOME_DELIVERY.
                    switch (deliveryMode) {
                        case "HOME_DELIVERY":
                            deliveryMethodAndPreferenceModel.setDeliveryMethod(deliveryMode);
                            deliveryMethodAndPreferenceModel.setAreaCode(selectedAreaCode);
                            break;
                        case "CLICK_N_COLLECT":
                            deliveryMethodAndPreferenceModel.setDeliveryMethod(deliveryMode);
                            deliveryMethodAndPreferenceModel.setAreaCode(mDeliveryModeStoreArea);
                            deliveryMethodAndPreferenceModel.setStoreId(mDeliveryModeStore);
                            break;
                        case "EXPRESS_DELIVERY":
                            deliveryMethodAndPreferenceModel.setDeliveryMethod(deliveryMode);
                            deliveryMethodAndPreferenceModel.setAreaCode(selectedAreaCode);
                            break;
                        default:
                            deliveryMethodAndPreferenceModel.setDeliveryMethod(deliveryMode);
                            deliveryMethodAndPreferenceModel.setAreaCode(selectedAreaCode);
                            break;
                    }
                }

                // Without a user the cart is addressed by its guid under anonymous; with a user
                // the uid and cart code are used. This method is reached only through
                // completeLogin, which requires mUser, so the second pair applies here.
                String mCartId = mCart.getGuid();
                String mUListId = ANONYMOUS;


                if (mUser != null) {
                    mUListId = mUser.getUid();
                    mCartId = mCart.getCode();
                }
                showProgress();
                String siteId = mSharedPreferences.getString(SITE_ID, LULU_AE);
                ServiceConnector.getInstance().service().updateDeliveryMethodAndPreferenceInCart(siteId, mUListId, mCartId, "DEFAULT", deliveryMethodAndPreferenceModel).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Both outcomes clear the stored delivery slot and continue to
                        // getHomePage, so a failed update does not block reaching the main screen.
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.remove(DELIVERY_SLOT);
                        editor.apply();
                        getHomePage();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.remove(DELIVERY_SLOT);
                        editor.apply();
                        getHomePage();
                    }
                });
            }
        } else {
            hideProgress();
            startMain();
        }
    }

    /**
     * Uses the mobileexpressdelivery layout for EXPRESS_DELIVERY and mobilehomepageV2 for any
     * other mode, then caches the parsed list under SAVED_HOME_PAGE_LIST_NEW plus an underscore
     * and the country code, with AE giving the _AE suffix.
     */
    private void getHomePage() {
        String siteId = mSharedPreferences.getString(SITE_ID, LULU_AE);
        String deliveryMode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
        String selectedType = "mobilehomepageV2";
        if (deliveryMode.equalsIgnoreCase("EXPRESS_DELIVERY")) {
            selectedType = "mobileexpressdelivery";
        }
        ServiceConnector.getInstance().service().getHomePage(siteId, selectedType).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.body() != null) {
                    List<HomePageModelList> mHomePageModelList = (List<HomePageModelList>) GSONManager.getInstance().model(response.body(), new TypeToken<List<HomePageModelList>>() {
                    }.getType());
                    if (mHomePageModelList != null) {
                        String selectedCountry = mSharedPreferences.getString(SELECTED_COUNTRY, "AE");
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(mHomePageModelList);
                        editor.putString(Constants.SAVED_HOME_PAGE_LIST_NEW + "_" + selectedCountry, json);
                        editor.apply();
                        hideProgress();
                        startMain();
                    }
                } else {
                    // A missing body or a network failure still opens the main screen, only
                    // without refreshing the cached home page.
                    hideProgress();
                    startMain();
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                hideProgress();
                startMain();
            }
        });

    }

    /**
     * Sets the cart refresh flag, opens MainActivity and, through finishAffinity, closes this
     * activity together with the activities below it in the task, so back does not return to
     * registration.
     */
    private void startMain() {
        Constants.iSCartUpdateNeeded = true;
        Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
        startActivity(intent);
        setResult(RESULT_CANCELED);
        finishAffinity();

    }


    @OnClick(R2.id.ivBack)
    public void onBack() {
        finish();
    }

    /**
     * Maps the picker's calling code to a region, for example 91 to IN, parses the number in that
     * region and asks libphonenumber whether it is valid there. A non-numeric code, an unparsable
     * number or any other exception is printed and yields false.
     */
    private boolean validateUsingLibraryPhoneNumber(String selectedCountryCode, String phoneNumber) {
        try {
            String isoCode = phoneNumberUtil.getRegionCodeForCountryCode(
                    Integer.parseInt(selectedCountryCode));
            Phonenumber.PhoneNumber phoneNumberProto = phoneNumberUtil.parse(phoneNumber, isoCode);
            return phoneNumberUtil.isValidNumber(phoneNumberProto);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // True if the string contains at least one digit
    private static boolean checkString(final String str) {
        // The loop stops at the first digit, so for abc1def it ends at index 3; an empty string or
        // one with no digit returns false.
        boolean ret = false, d = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                d = true;
            }
            if (d) {
                ret = true;
                break;
            }
        }
        return ret;
    }

}
