/*
 * Supplies its layout id to BaseActivity and makes the retry text start SplashActivity, then
 * finish the task's activities.
 */
package com.evvara.commerce.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evvara.commerce.BaseActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.SplashActivity;

import butterknife.BindView;

/**
 * Shown when the server keeps failing; retry starts the app again from the splash screen.
 */
public class NoServerActivity extends BaseActivity {

    @BindView(R.id.textRetryServer)
    TextView textRetryServer;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_no_server;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textRetryServer.setOnClickListener(v -> {
            startActivity(new Intent(this, SplashActivity.class));
            // finishAffinity closes this activity and those below it with the same affinity, so
            // back does not return to the failed screens.
            finishAffinity();
        });
    }
}
