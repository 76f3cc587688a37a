/*
 * Account menu screen. Four buttons open the profile, addresses, payment profiles and password
 * screens, a back button closes the screen, and a logout button asks for confirmation before
 * wiping local data and restarting at the splash screen. The four navigation handlers share one
 * isSaveButtonClicked flag as a two-second lock, so a tap on any of them blocks all four until a
 * Handler callback clears it. The preferences opened in onCreate are used later by the logout
 * dialog.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import butterknife.OnClick;

public class MyAccountActivity extends BaseActivity {

    /**
     * Set on the first navigation tap and reset 2000 ms later; while it is set, taps on any of the
     * four navigation buttons are ignored.
     */
    private boolean isSaveButtonClicked = false;
    public    SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        updateUI();
    }

    private void updateUI() {

    }

    @OnClick(R.id.btnMyProfile)
    public void onMyProfile() {
        if(!isSaveButtonClicked) {
            isSaveButtonClicked =true;
            // The Handler is created on the main thread, so the reset runs there too. Example:
            // taps at 0 ms and 1500 ms open one screen, and a tap at 2100 ms opens another.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // This method will be executed once the timer is over
                    isSaveButtonClicked =false;
                }
            }, 2000);
        // Launched only inside the guard, so a blocked tap starts nothing.
        startActivity(new Intent(this, MyProfileActivity.class));
    } }

    @OnClick(R.id.btnAddresses)
    public void onAddresses() {
        if(!isSaveButtonClicked) {
            isSaveButtonClicked =true;
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // This method will be executed once the timer is over
                    isSaveButtonClicked =false;
                }
            }, 2000);
        startActivity(new Intent(this, AddressesActivity.class));
    } }

    @OnClick(R.id.btnMyPaymentProfiles)
    public void onMyPaymentProfiles() {
        if(!isSaveButtonClicked) {
            isSaveButtonClicked =true;
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // This method will be executed once the timer is over
                    isSaveButtonClicked =false;
                }
            }, 2000);
        startActivity(new Intent(this, MyPaymentProfilesActivity.class));
    } }

    @OnClick(R.id.btnManagePassword)
    public void onManagePassword() {
        if(!isSaveButtonClicked) {
            isSaveButtonClicked =true;
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // This method will be executed once the timer is over
                    isSaveButtonClicked =false;
                }
            }, 2000);
        startActivity(new Intent(this, ManagePasswordActivity.class));
    } }

    @OnClick(R.id.btnLogout)
    public void onLogout() {
        // The Cancel button has no listener, so it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("LuLu");
        builder.setMessage("Are you sure you want to log out?");
        builder.setNegativeButton("Cancel", null);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                // Runs only on confirmation: the saved search text is blanked before the rest of
                // the local data is cleared.
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.putString("last_search", "");
                editor.apply();
                clearLocalData();
                startActivity(new Intent(MyAccountActivity.this, SplashActivity.class));
                // Closes every activity below this one in the task, so Back from the splash screen
                // cannot return to the account pages.
                finishAffinity();
            }
        });
        // Skips showing the dialog when the activity is already finishing, since a dialog needs a
        // live window.
        if(!this.isFinishing()){
            builder.show();
        }
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_account;
    }
}
