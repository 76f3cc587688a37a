/*
 * Lets a signed-in user change their password. onCreate restores the stored user from the app's
 * private preferences. The update button runs updatePassword, which reloads that user, validates
 * the three input fields through isFormValid and only then sends the change request to the server.
 * The user record is kept as JSON under the "user" key and decoded with Gson, and without it no
 * request is sent. Progress is shown before the asynchronous call and hidden in both callbacks,
 * and the outcome is reported with a toast or snack.
 */
package com.evvara.commerce;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.service.ServiceConnector;
import com.rengwuxian.materialedittext.MaterialEditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagePasswordActivity  extends BaseActivity {
    @BindView(R.id.etxtCurrentPassword) MaterialEditText etxtCurrentPassword;
    @BindView(R.id.etxtPassword) MaterialEditText etxtPassword;
    @BindView(R.id.etxtConfirmPassword) MaterialEditText etxtConfirmPassword;

    public SharedPreferences mSharedPreferences;
    /**
     * Null until a non-empty "user" JSON string decodes to a model; updatePassword does nothing
     * while it stays null.
     */
    private UserModel mUser ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences       = getSharedPreferences( "lulu_commerce_app", Context.MODE_PRIVATE);
        String mUserJson = mSharedPreferences.getString("user","");
        // An empty string, the default when the key is absent, skips decoding, so a signed-out
        // user leaves mUser unset.
        if (mUserJson != null && !mUserJson.equalsIgnoreCase("")) {
            UserModel mUserModel = new Gson().fromJson(mUserJson, UserModel.class);
            if (mUserModel != null) {
                mUser = mUserModel;
            }
        }
    }

    /**
     * Returns false after showing one toast for the first rule that fails, checked in order: blank
     * fields, then mismatch, then password shape.
     */
    private boolean isFormValid(){
        // Each value is trimmed, so a field holding only spaces counts as empty.
        if(  etxtConfirmPassword.getText().toString().trim().equals("")   ||
                etxtCurrentPassword.getText().toString().trim().equals("")          ||
                etxtPassword.getText().toString().trim().equals("")
                ){
            toast("Please fill all fields");
            return false;
        }
        // Compared without trimming, so "abcd1234 " and "abcd1234" do not match.
        if(!etxtPassword.getText().toString().equals(etxtConfirmPassword.getText().toString())){
            toast("New Password and Confirm New Password  is not matched");
            return false;
        }
        // Accepts 8 to 16 characters that are neither all letters nor all digits: "abcd1234"
        // passes, "abcdefgh" and "12345678" fail, and "abc123" fails on length.
        if(!(etxtPassword.getText().toString().length() >= 8 && etxtPassword.getText().toString().length() <= 16
                && !etxtPassword.getText().toString().matches("[a-zA-Z]+") && !etxtPassword.getText().toString().matches("[0-9]+"))){
            toast("Password must be of minimum length 8-16 and must have at least 1 digit and 1 character");
            return false;
        }

        return  true;
    }

    private void updatePassword(){
        // Reads the stored user again, so a record saved after onCreate is the one used.
        mSharedPreferences       = getSharedPreferences( "lulu_commerce_app", Context.MODE_PRIVATE);
        String mUserJson = mSharedPreferences.getString("user","");
        if (mUserJson != null && !mUserJson.equalsIgnoreCase("")) {
            UserModel mUserModel = new Gson().fromJson(mUserJson, UserModel.class);
            if (mUserModel != null) {
                mUser = mUserModel;
            }
        }
        // isFormValid runs only when a user is present, so without one no toast appears and
        // nothing happens.
        if(mUser != null && isFormValid()){
        String currentPassword = etxtCurrentPassword.getText().toString();
        String newPassword     = etxtPassword.getText().toString();
            showProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            // Arguments go in the order site id, user id, new password, current password.
            ServiceConnector.getInstance().service().changePassword(siteId, mUser.getUid() ,newPassword,currentPassword).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                   // Retrofit fills errorBody for non-success HTTP statuses, so any rejection by
                   // the server, whatever the cause, shows this one message.
                   if(response.errorBody() != null){
                       toast("Current password or New password is not valid. Please try again.");
                   }else{
                       snack();
                   }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Reached on network or conversion failure; the fields keep what was entered,
                    // so the user can retry.
                    hideProgress();
                    toast("Could not change password. Please check your connection and try again.");
                }
            });
        }
    }

    @OnClick(R.id.btnUpdate)
    public void onUpdate() {
           updatePassword();
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_manage_password;
    }
}
