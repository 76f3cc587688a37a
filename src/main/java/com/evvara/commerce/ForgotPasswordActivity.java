/*
 * Lets the user request a password-reset email. onSend validates the typed address, picks one of
 * two service endpoints from a Constants flag, and sends an asynchronous call through
 * ServiceConnector with the site id read from the app's private preferences. A response with a
 * body shows a confirmation toast and closes the screen, an error body is parsed as JSON and
 * passed to handleError, and a network failure shows a retry toast. onCreate must run first,
 * because it opens the preferences that both request methods read; it can also prefill the email
 * from the launching intent's "mail" extra.
 */
package com.evvara.commerce;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity {

    @BindView(R.id.etxtEmail)
    TextView etxtEmail;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtLabel)
    TextView txtLabel;


    /**
     * Opened in onCreate. Both request methods read site_id from it, so they depend on onCreate
     * having already run.
     */
    public SharedPreferences mSharedPreferences;

    /**
     * Set from the intent extra of the same name in onCreate, and stays false when the intent has
     * no extras.
     */
    private boolean isDeliveryMdeAndLocationSet = false;

    private boolean formValidation() {
        if (etxtEmail.getText().toString().toLowerCase().trim().length() == 0) {
            toast("Please enter your email address !");

            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etxtEmail.getText().toString().toLowerCase().trim()).matches()) {
            toast("Please Enter a valid email id!");

            return false;
        }
        return true;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_forgot_password;
    }

    private void forgotPassword() {
        if (formValidation()) {
            // Sent trimmed but with its original letter case.
            final String email = etxtEmail.getText().toString().trim();
            // Each callback path below hides the progress indicator again.
            showProgress();
            // Falls back to a fixed default site id when none has been saved.
            String site_id = mSharedPreferences.getString("site_id", "lulu-ae");

            // enqueue runs the request off the main thread, and Retrofit on Android delivers the
            // callbacks on the main thread, so the toasts and finish run on the UI thread.
            ServiceConnector.getInstance().service().forgotPassword(site_id, email).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    // A non-null body counts as success, so the user is told to check the inbox
                    // and the screen closes.
                    if (response.body() != null) {
                        toast("We have sent an email with a link to set a new password. Please check your Inbox.");
                        finish();
                    }

                    // Non-2xx responses carry an error body instead, which is parsed for a server
                    // message.
                    if (response.errorBody() != null) {
                        hideProgress();
                        showErrorBody(response);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    toast("Unable to send the reset email. Please try again.");
                }
            });
        }
    }

    /**
     * If the error body is not a JSON object, the cast throws. The exception is caught and printed,
     * and a generic error message is shown to the user.
     */
    private void showErrorBody(Response<JsonObject> response) {
        // The raw error body is read as text and parsed, and handleError receives the resulting
        // object.
        try {
            JsonObject gsonObject = (JsonObject) JsonParser.parseString(response.errorBody().string());
            handleError(gsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            toast("Unable to send the reset email. Please try again.");
        }
    }

    /**
     * Follows the same flow as forgotPassword but calls forgotPasswordExistingUser and lowercases
     * the email before sending. onSend uses it when the Constants flag is set.
     */
    private void forgotPasswordNotExistingUser() {
        if (formValidation()) {
            final String email = etxtEmail.getText().toString().toLowerCase().trim();
            showProgress();
            String site_id = mSharedPreferences.getString("site_id", "lulu-ae");

            ServiceConnector.getInstance().service().forgotPasswordExistingUser(site_id, email).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.body() != null) {
                        toast("We have sent an email with a link to set a new password. Please check your Inbox.");
                        finish();
                    }

                    if (response.errorBody() != null) {
                        showErrorBody(response);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    toast("Unable to send the reset email. Please try again.");
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened before anything else so the send methods can read site_id.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        // The email prefill and the title text are applied only when the launching intent carries
        // extras; otherwise the layout's own text stays.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isDeliveryMdeAndLocationSet = getIntent().getBooleanExtra("isDeliveryMdeAndLocationSet", false);
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("mail")) {
                String mail = bundle.getString("mail", "");
                if (etxtEmail != null) {
                    etxtEmail.setText(mail);
                }
            }
            // Both headings follow the same Constants flag that onSend uses to choose the
            // endpoint, so the wording matches the request that is made.
            if (Constants.FORGOT_PASSWORD_IS_HYBRIS) {
                txtTitle.setText("Reset Password");
                txtLabel.setText("Reset Password");
            } else {
                txtTitle.setText("Forgot Password");
                txtLabel.setText("Forgot Password");

            }
        }
    }

    @OnClick(R.id.btnSend)
    public void onSend() {
        // With the flag off the request goes through forgotPassword; with it on, through
        // forgotPasswordNotExistingUser.
        if (!Constants.FORGOT_PASSWORD_IS_HYBRIS) {
            forgotPassword();
        } else {
            forgotPasswordNotExistingUser();
        }

    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }
}
