/*
 * Shows the stored user's saved payment profiles in a list and offers public calls to make a
 * profile the default or to delete it. onCreate reads the user JSON from private preferences and
 * then fetches the profiles. The set-default and delete requests show progress and then fetch
 * again whether they succeed or fail, so the list follows the server's state. A successful fetch
 * parses the profiles into a shared field, builds a new adapter and toggles an empty-state image.
 * Without a stored user, nothing is fetched.
 */
package com.evvara.commerce;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvara.commerce.adapters.MyPaymentProfileAdapter;
import com.evvara.commerce.models.PaymentProfileModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.service.ServiceConnector;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPaymentProfilesActivity extends BaseActivity {


    /**
     * Stays null until onCreate parses a stored user. getPaymentProfiles returns early while it is
     * null, and the set-default and delete requests read its uid directly, so they require it to
     * be set.
     */
    private UserModel mUser;
    /**
     * Replaced as a whole on each successful fetch; setAdapter runs only after a fetch has
     * assigned it.
     */
    private List<PaymentProfileModel> mProfiles;
    @BindView(R.id.rView)
    RecyclerView rView;
    @BindView(R.id.imgNoProfile)
    ImageView imgNoProfile;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_payment_profile;
    }

    /**
     * Opened in onCreate before any request reads site_id from it.
     */
    public SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        String userData = mSharedPreferences.getString("user", "");
        // The empty default, returned when no user was saved, counts as no user and leaves the
        // list unloaded.
        if (userData != null && !userData.equalsIgnoreCase("")) {
            UserModel user = (new Gson()).fromJson(userData, UserModel.class);
            if (user != null)
                mUser = user;
        }
        updateUI();
    }

    private void updateUI() {

        getPaymentProfiles();
    }

    public void setDefaultPaymentProfile(PaymentProfileModel model) {

        showProgress();

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().setDefaultPaymentProfile(siteId, mUser.getUid(), model.getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // Fetching again whatever the status shows the server's current default on screen.
                updateUI();

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                hideProgress();
                // A failed request also fetches again, so the list reflects whatever the server
                // now holds.
                updateUI();


            }
        });
    }

    public void deletePaymentProfile(PaymentProfileModel model) {
        showProgress();

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().deletePaymentProfile(siteId, mUser.getUid(), model.getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // After a delete, the fetch drops the removed profile from the rebuilt list.
                updateUI();

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                hideProgress();
                updateUI();


            }
        });
    }

    private void getPaymentProfiles() {
        if (mUser == null)
            return;
        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getPaymentProfiles(siteId, mUser.getUid()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                hideProgress();
                // Unauthorized: restart from the splash screen
                if (response.code() == 401) {
                    Intent intent = new Intent(MyPaymentProfilesActivity.this, SplashActivity.class);
                    startActivity(intent);
                    finishAffinity();
                    return;
                }

                JsonObject r = response.body();
                // A missing body or a missing or null paymentProfiles ends quietly, leaving the
                // previous list and empty-state image as they were.
                if (r == null || r.isJsonNull() || !r.has("paymentProfiles") || r.get("paymentProfiles").isJsonNull())
                    return;

                JsonArray jProfiles = r.getAsJsonArray("paymentProfiles");
                if (jProfiles == null || jProfiles.isJsonNull())
                    return;

                mProfiles = PaymentProfileModel.profilesFromJSON(jProfiles);
                setAdapter();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure only hides progress; the list on screen is kept.
                hideProgress();

            }
        });
    }

    private void setAdapter() {

        // Each fetch installs a fresh layout manager and adapter instead of updating the old
        // adapter.
        rView.setLayoutManager(new LinearLayoutManager(this));
        rView.setAdapter(new MyPaymentProfileAdapter(this, mProfiles));

        // For example, zero profiles shows the empty-state image, while three profiles hide it.
        imgNoProfile.setVisibility(mProfiles.size() == 0? View.VISIBLE: View.GONE);
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }

}
