package com.evvara.commerce;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.evvara.commerce.service.ServiceGenerator;

import butterknife.BindView;

/**
 * Tells the user the app is closed; the link opens the web shop of the selected country.
 */
public class ShutDownActivity extends BaseActivity {

    @BindView(R.id.visitWebsiteTxt)
    TextView visitWebsiteTxt;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_shut_down;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visitWebsiteTxt.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ServiceGenerator.BASE_URL_WITHOUT_EXTENTION(this)))));
    }
}
