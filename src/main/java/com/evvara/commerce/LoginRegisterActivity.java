/*
 * Takes an email address, asks the backend whether that customer exists, and then opens login,
 * registration or a password-reset prompt. Launch extras read in onCreate (a favourite product
 * code, a product-review key and variant) are carried forward to whichever screen opens next. The
 * proceed button runs verifyUser, which checks the field and posts validateEmail. A 401 reply
 * triggers authAnonymous, which fetches a client-credentials token, stores it in shared
 * preferences and calls verifyUser again. The flags and product fields read from the intent are
 * the state shared between the entry point and the three start methods.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.evvara.commerce.service.LuluService;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginRegisterActivity extends BaseActivity {

    @BindView(R.id.etxtEmail)
    MaterialEditText etxtEmail;


    /**
     * isSaveButtonClicked blocks onProceed for two seconds after a tap. fromFav and
     * fromProductReview come from the launching intent and decide which product extras are
     * forwarded.
     */
    private boolean isSaveButtonClicked, fromFav, fromProductReview;
    private boolean isDeliveryMdeAndLocationSet = false;
    /**
     * productCode, mProductKey and mSelectedVariantCode become null if the launching intent lacks
     * the extra, which is why the start methods check for null as well as empty. access_token and
     * token_type hold the last anonymous token received.
     */
    private String productCode = "", mProductKey = "", mSelectedVariantCode = "", access_token = "", token_type = "";
    public SharedPreferences mSharedPreferences;

    /**
     * These are public keys shared with the screens this activity launches. They are used both to
     * read the incoming intent and to write the outgoing one.
     */
    public static String FROMFAV = "from_fav";
    public static String FROMPRODUCTREVIEW = "from_product_review";
    public static String PROD_CODE = "product_code";
    public static String INVALIDMAIL = "invalid_mail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same preferences file that supplies site_id and selected_country and that
        // receives the anonymous token.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        updateUI();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_login_register;
    }


    /**
     * Copies launch extras into fields. The product code is read only when the favourite flag is
     * set, and the product key and variant only when the review flag is set, so otherwise they
     * keep their empty defaults.
     */
    private void updateUI() {
        fromFav = getIntent().getBooleanExtra(FROMFAV, false);
        isDeliveryMdeAndLocationSet = getIntent().getBooleanExtra("isDeliveryMdeAndLocationSet", false);
        if (fromFav) {
            productCode = getIntent().getStringExtra(PROD_CODE);
        }
        fromProductReview = getIntent().getBooleanExtra(FROMPRODUCTREVIEW, false);
        if (fromProductReview) {
            mProductKey = getIntent().getStringExtra(ProductDetailActivity.PRODUCT_KEY);
            mSelectedVariantCode = getIntent().getStringExtra(ProductDetailActivity.SELECTED_VARIANT_CODE);
        }
    }


    /**
     * Ignores taps for 2000 ms after an accepted one. The flag is set before verifyUser runs and
     * cleared by a delayed runnable on this thread's looper, so two quick taps send one request.
     */
    @OnClick(R.id.btnProceed)
    public void onProceed() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);
            verifyUser();
        }
    }

    private boolean formValidation() {
        boolean validated = false;
        if (etxtEmail.getText().toString().toLowerCase().trim().length() == 0) {
            toast("Please enter your email address !");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etxtEmail.getText().toString().toLowerCase().trim()).matches()) {
            toast("Please Enter a valid email id!");
        } else {
            validated = true;
        }
        return validated;
    }

    /**
     * Does nothing when validation fails and only shows a toast when offline, so no progress
     * indicator is left showing in either case.
     */
    private void verifyUser() {

        if (formValidation()) {

            if (CommonUtills.isNetworkAvailable(LoginRegisterActivity.this)) {
                final String email = etxtEmail.getText().toString().toLowerCase().trim();
                showProgress();
                // Uses lulu-ae when no site has been stored.
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                ServiceConnector.getInstance().service().validateEmail(siteId, email).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.code() == 401) {
                            // Token rejected: fetch an anonymous token, then retry
                            authAnonymous();
                        } else {
                            // From here on the response is final, so progress is hidden before
                            // routing.
                            hideProgress();
                            // With no body, or with customerExist false, registration opens. An
                            // existing customer with hybrisCustomer false gets the reset dialog,
                            // and both true goes to login. For example, {customerExist:true,
                            // hybrisCustomer:false} sets FORGOT_PASSWORD_IS_HYBRIS to true and
                            // opens the dialog.
                            if (response.body() == null) {
                                startRegister();
                            } else if (response.body().get("customerExist").getAsBoolean() && !response.body().get("hybrisCustomer").getAsBoolean()) {
                                Constants.FORGOT_PASSWORD_IS_HYBRIS = true;
                                startForgotPassword();
                            } else if (response.body().get("customerExist").getAsBoolean() && response.body().get("hybrisCustomer").getAsBoolean()) {
                                Constants.FORGOT_PASSWORD_IS_HYBRIS = false;
                                startLogin();
                            } else {
                                startRegister();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A network failure is handled like an unknown address and opens
                        // registration.
                        hideProgress();
                        startRegister();
                    }
                });
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Builds a one-off Retrofit client instead of going through ServiceConnector. The base host is
     * chosen by the stored country: IN passes true to webHost, and anything else, including the AE
     * default, passes false.
     */
    private void authAnonymous() {
        String country_id = mSharedPreferences.getString("selected_country", "AE");
        Retrofit.Builder retrofitBuilder;
        HttpLoggingInterceptor loggingInterceptor;
        loggingInterceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.NONE);
        if (country_id.equals("IN")) {
            retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(true))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setLenient()
                            .create()));
        } else {
            retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(ServiceGenerator.webHost(false))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setLenient()
                            .create()));
        }

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(loggingInterceptor);
        // Connect, read and write each time out after 30 seconds. The logging interceptor is added
        // at level NONE, so it logs nothing.
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        retrofitBuilder.client(httpClient.build());
        LuluService service = retrofitBuilder.build().create(LuluService.class);

        // This is a client-credentials grant with a fixed client id and the secret from
        // ServiceGenerator.
        Call<JsonObject> call = service.authAnonymous("mobile_android",
                ServiceGenerator.CLIENT_SECRET(LoginRegisterActivity.this),
                "client_credentials", "basic");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    access_token = response.body().get("access_token").getAsString();
                    token_type = response.body().get("token_type").getAsString();
                    // Both values must be non-empty before they are saved. apply writes them
                    // asynchronously, and verifyUser then re-reads the field and sends
                    // validateEmail again while progress is still showing.
                    if (access_token != null && !access_token.equalsIgnoreCase("")
                            && token_type != null && !token_type.equalsIgnoreCase("")) {
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("access_token", access_token);
                        editor.putString("token_type", token_type);
                        editor.apply();
                        verifyUser();
                    } else {
                        hideProgress();
                        error();
                    }
                } else {
                    hideProgress();
                    error();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Each failure path of the token request hides progress and calls error, which
                // ends the retry.
                hideProgress();
                error();
            }
        });
    }


    /**
     * Opens registration with the address and the launch flags. INVALIDMAIL carries a message text
     * for the next screen. Product extras are added only when their flag is set and the value is
     * non-empty.
     */
    private void startRegister() {
        String email = etxtEmail.getText().toString().trim().toLowerCase();
        Intent intent = new Intent(LoginRegisterActivity.this, RegisterActivity.class);
        intent.putExtra("isDeliveryMdeAndLocationSet", isDeliveryMdeAndLocationSet);
        intent.putExtra(FROMFAV, fromFav);
        intent.putExtra(INVALIDMAIL, "Email id doesn't exist/ Invalid Email id");
        if (fromFav) {
            if (productCode != null && !productCode.equals("")) {
                intent.putExtra(PROD_CODE, productCode);
            }
        }
        intent.putExtra(FROMPRODUCTREVIEW, fromProductReview);
        if (fromProductReview) {
            if (mProductKey != null && !mProductKey.equals("")) {
                intent.putExtra(ProductDetailActivity.PRODUCT_KEY, mProductKey);
                // The variant code is forwarded only together with a non-empty product key, even
                // when the variant itself is empty.
                intent.putExtra(ProductDetailActivity.SELECTED_VARIANT_CODE, mSelectedVariantCode);
            }
        }
        intent.putExtra("email", email);
        startActivity(intent);
    }

    private void startForgotPassword() {
        // The dialog cannot be cancelled, so the only way out is the reset button. That button
        // opens the forgot-password screen and passes the address under the extra key "mail"
        // rather than "email".
        new AlertDialog.Builder(LoginRegisterActivity.this)
                .setTitle("Reset Your Password")
                .setMessage("Our system got recently updated. Your password need to be reset.")
                .setPositiveButton("Reset Password", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(LoginRegisterActivity.this, ForgotPasswordActivity.class);
                        intent.putExtra("isDeliveryMdeAndLocationSet", isDeliveryMdeAndLocationSet);
                        // This passes the trimmed, lower-cased address, like the other screens
                        // receive.
                        intent.putExtra("mail", etxtEmail.getText().toString().trim().toLowerCase());
                        startActivity(intent);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Sends the same extras as startRegister, without the invalid-mail message, and the address
     * goes under LoginActivity.EMAIL.
     */
    private void startLogin() {
        String email = etxtEmail.getText().toString().trim().toLowerCase();
        Intent intent = new Intent(LoginRegisterActivity.this, LoginActivity.class);
        intent.putExtra("isDeliveryMdeAndLocationSet", isDeliveryMdeAndLocationSet);
        intent.putExtra(FROMFAV, fromFav);
        if (fromFav) {
            if (productCode != null && !productCode.equals("")) {
                intent.putExtra(PROD_CODE, productCode);
            }
        }
        intent.putExtra(FROMPRODUCTREVIEW, fromProductReview);
        if (fromProductReview) {
            if (mProductKey != null && !mProductKey.equals("")) {
                intent.putExtra(ProductDetailActivity.PRODUCT_KEY, mProductKey);
                intent.putExtra(ProductDetailActivity.SELECTED_VARIANT_CODE, mSelectedVariantCode);
            }
        }
        intent.putExtra(LoginActivity.EMAIL, email);
        startActivity(intent);
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        // Closes this screen and returns to whatever launched it.
        finish();
    }
}
