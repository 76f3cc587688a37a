/*
 * onCreate opens the shared "lulu_commerce_app" preferences. It then calls start, either at once
 * or after the location lookup completes. start picks one of three outcomes: the retry notice, the
 * country screen, or a token request. The token callback saves access_token and token_type, and
 * openHome then replaces the task with MainActivity. The retry text calls start again, so start
 * can run more than once. Because of that, each run reads the preferences afresh.
 */
package com.evvara.commerce;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.modules.LuluLocationManager;
import com.evvara.commerce.service.LuluService;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.evvara.commerce.utils.CommonUtills;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher. Where location is allowed, it first hands the device's last known location to
 * LuluLocationManager (home, the store locator and the delivery location screen read it).
 * Without a network it shows the retry notice. With one it gets a fresh token (the saved
 * customer's, or a guest token) and opens the home screen; on the first start, when no country is
 * chosen yet, it opens the delivery location screen instead, which gets its own token.
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.layoutNoNetwork)
    RelativeLayout layoutNoNetwork;
    @BindView(R.id.textRetryNetwork)
    TextView textRetryNetwork;

    /**
     * Assigned in onCreate before the first call to start. Both callbacks and openHome read from
     * it and write to it.
     */
    private SharedPreferences mSharedPreferences;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        // Retrying runs all of start again, including the check for the country and the token
        // request.
        textRetryNetwork.setOnClickListener(v -> start());
        // Without the fine location permission, no location is requested and start runs at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            start();
            return;
        }
        // start runs after the lookup completes, whether it succeeded or failed. A null result,
        // meaning no last known location, is not stored.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) LuluLocationManager.getInstance().setLocation(task.getResult());
            start();
        });
    }

    private void start() {
        if (!CommonUtills.isNetworkAvailable(this)) {
            layoutNoNetwork.setVisibility(View.VISIBLE);
            return;
        }
        layoutNoNetwork.setVisibility(View.GONE);
        // An absent or empty selected_country is treated as the first start. The country screen
        // opens without a token being requested here.
        if (mSharedPreferences.getString("selected_country", "").equals("")) {
            Intent intent = new Intent(this, DeliveryLocationAndModeSettingActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        LuluService service = ServiceConnector.getInstance().service();
        String user = mSharedPreferences.getString("user", "");
        String email = mSharedPreferences.getString("email", "");
        String password = mSharedPreferences.getString("password", "");
        Call<JsonObject> call;
        // The customer sign-in is used only when all three of user, email and password are
        // non-empty. Otherwise a guest token is requested. A stored user that has no credentials
        // is cleared first, so home does not open as a half-signed-in customer.
        if (!user.equals("") && !email.equals("") && !password.equals("")) {
            call = service.authCustomer("YOUR_CLIENT_ID", ServiceGenerator.CLIENT_SECRET(this), "password", "basic", email, password);
        } else {
            if (!user.equals("")) clearLocalData();
            call = service.authAnonymous("YOUR_CLIENT_ID", ServiceGenerator.CLIENT_SECRET(this), "client_credentials", "basic");
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // For a response that is not 2xx, Retrofit returns a null body(). That case, like
                // a body missing either key, leaves the old token in place. It also drops the
                // saved customer, if one exists.
                if (body != null && body.has("access_token") && body.has("token_type")) {
                    mSharedPreferences.edit()
                            .putString("access_token", body.get("access_token").getAsString())
                            .putString("token_type", body.get("token_type").getAsString())
                            .apply();
                } else if (!user.equals("")) {
                    // The saved customer can no longer sign in: continue as a guest.
                    clearLocalData();
                }
                // Home opens after every HTTP response, whether or not a new token was saved.
                openHome();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure, such as a timeout or no connection, shows the retry notice
                // instead of moving on.
                layoutNoNetwork.setVisibility(View.VISIBLE);
            }
        });
    }

    private void openHome() {
        String user = mSharedPreferences.getString("user", "");
        if (!user.equals("")) {
            // A stored user string that Gson parses to null is cleared before home opens.
            UserModel userModel = new Gson().fromJson(user, UserModel.class);
            if (userModel == null) clearLocalData();
        }
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK leaves MainActivity as the only activity in the task,
        // so pressing back does not return to the splash screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
