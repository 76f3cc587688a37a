/*
 * Signs a customer in from an email and password form, then chains asynchronous calls that prepare
 * the session before opening the main screen. A login click validates the form and requests a
 * token over a Retrofit client built for that attempt. It then fetches the user profile, stores
 * the user and tokens in shared preferences, loads or creates the user's cart and writes the saved
 * delivery method into it. A guest cart that still has items is restored, the home page is cached,
 * and MainActivity is started. Each step runs from the callback of the one before, so the order is
 * fixed, and the fields mUser, mCart, access_token and beforeCartId carry state from one step to
 * the next.
 */
package com.evvara.commerce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Patterns;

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
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.home.HomePageModelList;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.LuluService;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Context read from the launching intent is kept in fields so that startMain can forward it
 * unchanged to MainActivity.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Filled in by the ButterKnife binding. The email is always lowercased and trimmed before it
     * is used.
     */
    @BindView(R.id.etxtEmail)
    MaterialEditText etxtEmail;
    @BindView(R.id.etxtPassword)
    MaterialEditText etxtPassword;

    /**
     * Set by getUser_2. completeLogin does nothing while it is null, and setUserToCart reads its
     * uid without a check, so it must be set before the cart steps run.
     */
    private UserModel mUser;
    private boolean fromFav;
    private String productCode = "";

    /**
     * Every later step reads site_id, selected_country or delivery settings from these
     * preferences.
     */
    public SharedPreferences mSharedPreferences;

    /**
     * Intent extra key under which a caller may pass an email to prefill the form.
     */
    public static String EMAIL = "email";
    private String mEmail;
    private boolean fromProductReview;
    private String mProductKey = "";
    private String mSelectedVariantCode = "";
    /**
     * Two-second click guard shared by the login and forgot-password buttons. It is set before
     * validation, so even a rejected form blocks another tap for two seconds.
     */
    private boolean isSaveButtonClicked = false;
    /**
     * Read from the intent only to be passed on to ForgotPasswordActivity.
     */
    private boolean isDeliveryMdeAndLocationSet = false;
    /**
     * Cart of the signed-in user, set by getCurrentCart or createCart. setDeliveryMethod and
     * setUserToCart both need it.
     */
    private CartModel mCart;
    /**
     * Token and token type from the auth reply, held here until completeLogin writes them again
     * together with the user record.
     */
    private String access_token = "";
    private String token_type = "";
    /**
     * Guest cart id read in mergeOldCart and sent by setUserToCart as the cart to restore.
     */
    private String beforeCartId = "";

    @Override
    public int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        mEmail = getIntent().getStringExtra(EMAIL);
        updateUI();
    }

    /**
     * Prefills the email and copies the favourite and product-review context from the intent. The
     * product code, key and variant are read only when their flag is true; otherwise they keep
     * their empty defaults.
     */
    private void updateUI() {
        if (mEmail != null) {
            etxtEmail.setText(mEmail.toLowerCase().trim());
        }
        fromFav = getIntent().getBooleanExtra(LoginRegisterActivity.FROMFAV, false);
        isDeliveryMdeAndLocationSet = getIntent().getBooleanExtra("isDeliveryMdeAndLocationSet", false);
        if (fromFav) {
            productCode = getIntent().getStringExtra(LoginRegisterActivity.PROD_CODE);
        }
        fromProductReview = getIntent().getBooleanExtra(LoginRegisterActivity.FROMPRODUCTREVIEW, false);
        if (fromProductReview) {
            mProductKey = getIntent().getStringExtra(ProductDetailActivity.PRODUCT_KEY);
            mSelectedVariantCode = getIntent().getStringExtra(ProductDetailActivity.SELECTED_VARIANT_CODE);
        }
    }

    @OnClick(R.id.btnForgotPassword)
    public void onForgotPassword() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            // Clears the guard after 2000 ms, so taps within that window are ignored.
            new Handler().postDelayed(() -> isSaveButtonClicked = false,
                    2000);
            Intent mIntent = new Intent(this, ForgotPasswordActivity.class);
            mIntent.putExtra("isDeliveryMdeAndLocationSet", isDeliveryMdeAndLocationSet);
            // Passes whatever is typed, even an empty or badly formed email, because no validation
            // runs on this path.
            mIntent.putExtra("mail", Objects.requireNonNull(etxtEmail.getText()).toString());
            startActivity(mIntent);
        }
    }

    /**
     * Checks in a fixed order and shows one toast for the first failure: empty email, then empty
     * password, then email format. A password of only spaces counts as empty, yet the password
     * that is later sent is not trimmed.
     */
    private boolean formValidation() {
        if (Objects.requireNonNull(etxtEmail.getText()).toString().trim().length() == 0) {
            toast("Please Enter a valid email id!");
            return false;
        } else if (Objects.requireNonNull(etxtPassword.getText()).toString().trim().length() == 0) {
            toast("Please Enter a valid Password!");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etxtEmail.getText().toString().trim()).matches()) {
            toast("Please Enter a valid email id!");
            return false;
        }
        return true;
    }

    private void login() {

        // When offline, the attempt stops with a toast and the click guard is left untouched.
        if (CommonUtills.isNetworkAvailable(this)) {
            if (!isSaveButtonClicked) {
                isSaveButtonClicked = true;
                new Handler().postDelayed(() -> isSaveButtonClicked = false,
                        2000);
                if (formValidation()) {
                    String mUName = Objects.requireNonNull(etxtEmail.getText()).
                            toString().toLowerCase().trim();
                    String mPassword = Objects.requireNonNull(etxtPassword.getText()).
                            toString();
                    showProgress();

                    // The interceptor is set to Level.NONE, so nothing is logged.
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    interceptor.level(HttpLoggingInterceptor.Level.NONE);
                    Retrofit.Builder retrofitBuilder;
                    // Only a saved selected_country of "IN" picks webHost(true). Any other value,
                    // including the default "AE", uses webHost(false). Both paths use a lenient
                    // Gson converter.
                    if (mSharedPreferences.getString("selected_country", "AE").equals("IN")) {
                        retrofitBuilder = new Retrofit.Builder().baseUrl(ServiceGenerator.webHost(true))
                                .addConverterFactory(
                                        GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
                    } else {
                        retrofitBuilder = new Retrofit.Builder().baseUrl(ServiceGenerator.webHost(false))
                                .addConverterFactory(
                                        GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
                    }

                    // A new client with 30-second connect, read and write timeouts is built for
                    // this request instead of going through ServiceConnector.
                    OkHttpClient.Builder client = new OkHttpClient.Builder();
                    client.addInterceptor(interceptor);
                    client.connectTimeout(30, TimeUnit.SECONDS);
                    client.readTimeout(30, TimeUnit.SECONDS);
                    client.writeTimeout(30, TimeUnit.SECONDS);
                    retrofitBuilder.client(client.build());
                    Retrofit retrofit = retrofitBuilder.build();
                    LuluService service = retrofit.create(LuluService.class);
                    // Token request with fixed client values, the secret from ServiceGenerator and
                    // the user's credentials. Retrofit delivers these callbacks on the main
                    // thread, so they can toast and touch views.
                    service.authCustomer("mobile_android", ServiceGenerator.CLIENT_SECRET(this), "password", "basic",
                            mUName, mPassword)
                            .enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    // A non-success reply hides progress and shows the server's
                                    // error_description when present, else a generic message. An
                                    // error body that is not a JSON object, or a null description,
                                    // throws and falls back to the same generic toast.
                                    if (response.errorBody() != null) {
                                        hideProgress();
                                        try {
                                            JsonObject business = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                            if (business.has("error_description")) {
                                                JsonElement error = business.get("error_description");
                                                if (error != null) {
                                                    toast(error.getAsString());
                                                } else {
                                                    toast("Incorrect username or password. Please try again.");
                                                }
                                            } else {
                                                toast("Incorrect username or password. Please try again.");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            toast("Incorrect username or password. Please try again.");
                                        }
                                    }
                                    // On success the tokens are saved at once and the profile is
                                    // fetched. Progress stays visible because a later step hides
                                    // it.
                                    if (response.body() != null) {
                                        access_token = response.body().get("access_token").getAsString();
                                        token_type = response.body().get("token_type").getAsString();
                                        if (access_token != null && !access_token.equalsIgnoreCase("")
                                                && token_type != null && !token_type.equalsIgnoreCase("")) {
                                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                                            editor.putString("access_token", access_token);
                                            editor.putString("token_type", token_type);
                                            editor.apply();
                                            getUser_2();
                                        }
                                    }

                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                    // Network failures show the shared error message; the guard
                                    // resets on its own timer.
                                    hideProgress();
                                    toast(Constants.ERROR_MESSAGE);
                                }
                            });

                }
            }
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Stores the signed-in session and clears per-session data before loading the cart. Nothing
     * happens if the profile is missing.
     */
    private void completeLogin() {
        if (mUser != null) {
            String mEmail = Objects.requireNonNull(etxtEmail.getText()).toString().toLowerCase().trim();
            String mPassword = Objects.requireNonNull(etxtPassword.getText()).toString();
            SharedPreferences.Editor mSharedPrefEditor = mSharedPreferences.edit();
            mSharedPrefEditor.putString("user", new Gson().toJson(mUser));
            mSharedPrefEditor.putString("access_token", access_token);
            mSharedPrefEditor.putString("token_type", token_type);
            mSharedPrefEditor.putString("email", mEmail);
            mSharedPrefEditor.putString("password", mPassword);
            // Clears the search history, slot, preference, favourites and removed-grocery entries
            // so the new session does not reuse values cached earlier.
            mSharedPrefEditor.putString("last_search", "");
            mSharedPrefEditor.remove("delivery_slot");
            mSharedPrefEditor.remove("selected_preference");
            mSharedPrefEditor.remove(Constants.SAVED_FAVOURITE_LIST);
            mSharedPrefEditor.remove(Constants.REMOVED_GROCERY_ITEMS);
            // Static copies of the favourites flag and preference are reset to match the cleared
            // keys.
            Constants.IS_SAVED_FAVOURITE_LIST = false;
            Constants.SELECTED_PREFERENCE = null;
            mSharedPrefEditor.apply();
            Log.i("Login:", "complete");
            getCurrentCart();
        }
    }

    /**
     * Fetches the profile for the typed email on the site from site_id, defaulting to "lulu-ae",
     * through the shared ServiceConnector.
     */
    private void getUser_2() {
        final String mEmail = Objects.requireNonNull(etxtEmail.getText()).toString().toLowerCase().trim();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().getUser(siteId, mEmail).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Error replies are passed to handleError after hiding progress. A body that
                // cannot be parsed is only logged, and the chain ends.
                if (response.errorBody() != null) {
                    hideProgress();
                    try {
                        JsonObject business = (JsonObject) JsonParser.parseString(response.errorBody().string());
                        handleError(business);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (response.body() != null) {
                    // The profile is stored here and again in completeLogin.
                    mUser = GSONManager.getInstance().model(response.body(), UserModel.class);
                    SharedPreferences.Editor mSharedPrefEditor = mSharedPreferences.edit();
                    mSharedPrefEditor.putString("user", new Gson().toJson(mUser));
                    mSharedPrefEditor.apply();
                    completeLogin();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                toast(Constants.ERROR_MESSAGE);
            }
        });
    }

    @OnClick(R.id.btnLogin)
    public void onLogin() {
        login();
    }


    /**
     * Writes the saved delivery choice into mCart and then moves on to the guest-cart merge.
     * Nothing is sent when mCart is null, but the cart-update flag is still set.
     */
    private void setDeliveryMethod() {
        Constants.iSCartUpdateNeeded = true;
        String selectedDeliveryMethod = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
        if (mCart != null) {
            DeliveryMethodAndPreferenceModel mDeliveryMethodAndPreferenceModel = new DeliveryMethodAndPreferenceModel();
            String areaCode = mSharedPreferences.getString("selected_area_code", "");
            String storeCode = mSharedPreferences.getString("delivery_mode_store", "");
            String areaCodeStore = mSharedPreferences.getString("delivery_mode_store_area", "");
            // Click and collect sends the store and the store's area, while home and express
            // delivery send the selected area code. Any other saved mode leaves the model empty,
            // and it is still sent.
            switch (selectedDeliveryMethod) {
                case "CLICK_N_COLLECT":
                    mDeliveryMethodAndPreferenceModel.setDeliveryMethod(selectedDeliveryMethod);
                    mDeliveryMethodAndPreferenceModel.setAreaCode(areaCodeStore);
                    mDeliveryMethodAndPreferenceModel.setStoreId(storeCode);
                    break;
                case "HOME_DELIVERY":
                case "EXPRESS_DELIVERY":
                    mDeliveryMethodAndPreferenceModel.setDeliveryMethod(selectedDeliveryMethod);
                    mDeliveryMethodAndPreferenceModel.setAreaCode(areaCode);
                    break;
            }
            // Falls back to "anonymous" only if mUser is null; on this path it is normally the
            // signed-in uid.
            String userId = "anonymous";
            if (mUser != null) {
                userId = mUser.getUid();
            }
            String cartId = "";
            if (mCart != null) {
                cartId = mCart.getCode();
            }
            showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().updateDeliveryMethodAndPreferenceInCart(siteId, userId, cartId,
                    "DEFAULT", mDeliveryMethodAndPreferenceModel).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Success and failure both clear the stored slot and continue, so a rejected
                    // update does not stop the login.
                    SharedPreferences.Editor mSharedPrefEditor = mSharedPreferences.edit();
                    mSharedPrefEditor.remove("delivery_slot");
                    mSharedPrefEditor.apply();
                    mergeOldCart();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    SharedPreferences.Editor mSharedPrefEditor = mSharedPreferences.edit();
                    mSharedPrefEditor.remove("delivery_slot");
                    mSharedPrefEditor.apply();
                    mergeOldCart();
                }
            });
        }
    }

    /**
     * Fetches the home page layout for the current delivery mode and caches it, then opens the
     * main screen.
     */
    private void getHomePage() {
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        // For example, "express_delivery" in any letter case selects "mobileexpressdelivery";
        // every other mode, including the default, selects "mobilehomepageV2".
        String contentSlotName = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY").equalsIgnoreCase("EXPRESS_DELIVERY") ?
                "mobileexpressdelivery" : "mobilehomepageV2";
        ServiceConnector.getInstance().service().getHomePage(siteId, contentSlotName).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.body() != null) {
                    List<HomePageModelList> homePageModelList = GSONManager.getInstance().model(response.body(), new TypeToken<List<HomePageModelList>>() {
                    }.getType());
                    if (homePageModelList != null) {
                        String selectedCountry = mSharedPreferences.getString("selected_country", "AE");
                        SharedPreferences.Editor mSharedPrefEditor = mSharedPreferences.edit();
                        String homepage_collection = new Gson().toJson(homePageModelList);
                        // The key carries the country suffix, so "AE" and "IN" keep separate
                        // cached layouts.
                        mSharedPrefEditor.putString(Constants.SAVED_HOME_PAGE_LIST_NEW + "_" + selectedCountry, homepage_collection);
                        mSharedPrefEditor.apply();
                        hideProgress();
                        startMain();
                    }
                } else {
                    // An empty or failed reply still opens the main screen, only without
                    // refreshing the cache.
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
     * Opens MainActivity with the favourite and product-review extras, adding the product data
     * only when the matching flag is true.
     */
    private void startMain() {
        Constants.iSCartUpdateNeeded = true;
        Intent mainIntent = new Intent(LoginActivity.this,
                MainActivity.class);
        mainIntent.putExtra(LoginRegisterActivity.FROMFAV, fromFav);
        if (fromFav) {
            mainIntent.putExtra(LoginRegisterActivity.PROD_CODE, productCode);
        }
        mainIntent.putExtra(LoginRegisterActivity.FROMPRODUCTREVIEW, fromProductReview);
        if (fromProductReview) {
            mainIntent.putExtra(ProductDetailActivity.PRODUCT_KEY, mProductKey);
            mainIntent.putExtra(ProductDetailActivity.SELECTED_VARIANT_CODE, mSelectedVariantCode);
        }
        startActivity(mainIntent);
        // finishAffinity closes this activity and the ones below it in the task, so Back does not
        // return to the login screens.
        finishAffinity();
    }

    /**
     * Decides whether a guest cart must be restored before the home page step.
     */
    private void mergeOldCart() {
        // Re-opened here so this step reads the stored guest cart id and contents.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        String beforeCartIdPref = mSharedPreferences.getString("Guest_Cart_ID", "");
        beforeCartId = beforeCartIdPref;
        CartModel beforeCartModel = null;
        // Restore the saved guest cart only when it still holds items
        if (beforeCartId != null && !beforeCartId.equalsIgnoreCase("")) {
            String cartStr = mSharedPreferences.getString("Guest_Cart", "");
            if (!cartStr.equalsIgnoreCase("")) {
                beforeCartModel = new Gson().fromJson(cartStr, CartModel.class);
            }
        }
        // A guest cart saved with 0 items, or no saved cart at all, skips the merge and goes
        // straight to getHomePage.
        if (beforeCartModel != null && beforeCartModel.getTotalItems() > 0) {
            setUserToCart();
        } else {
            getHomePage();
        }
    }

    /**
     * Loads the user's cart with the "FULL" option. Any reply without a body, and any failure,
     * falls through to createCart.
     */
    private void getCurrentCart() {
        String userId = "anonymous";
        if (mUser != null && mUser.getUid() != null) {
            userId = mUser.getUid();
        }

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCurrentCart(siteId, userId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    CartModel mCartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                    SharedPreferences.Editor mSharedPrefEditor = mSharedPreferences.edit();
                    mSharedPrefEditor.putString("user_cart", new Gson().toJson(mCartModel));
                    mSharedPrefEditor.apply();
                    mCart = mCartModel;
                    setDeliveryMethod();
                    return;
                }
                // Reached on an error reply as well as an empty one.
                createCart();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                createCart();
            }
        });
    }

    /**
     * Creates a new cart for the user and continues with setDeliveryMethod.
     */
    private void createCart() {
        String userId = "anonymous";
        if (mUser != null && mUser.getUid() != null) {
            userId = mUser.getUid();
        }
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().createCart(siteId, userId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    CartModel mCartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                    SharedPreferences.Editor mSharedPrefEditor = mSharedPreferences.edit();
                    mSharedPrefEditor.putString("user_cart", new Gson().toJson(mCartModel));
                    mSharedPrefEditor.apply();
                    mCart = mCartModel;
                    setDeliveryMethod();
                } else {
                    // Without a cart the chain stops here: progress is hidden and the user stays
                    // on this screen.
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
     * Asks the server to restore the guest cart into the user's cart, passing the guest id and
     * mCart's guid. Both outcomes continue to getHomePage.
     */
    private void setUserToCart() {
        if (!beforeCartId.equals("")) {
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().setRestoreCartForUser(siteId, mUser.getUid(), "FULL", beforeCartId, mCart.getGuid())
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            getHomePage();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            getHomePage();
                        }
                    });
        } else {
            getHomePage();
        }
    }

    /**
     * Closes only this screen, without touching any stored login data.
     */
    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }
}
