/*
 * Hosts a JavaScript-enabled WebView that renders either a bank form given as HTML or a page given
 * by URL, while PayResultWebClient watches navigation. isPayResultUrl tells by prefix match
 * whether a URI is the payment result page.
 */
package com.evdatro.android.iap.view;

import app.iap.internal.PayResultWebClient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class IAPWebActivity extends AppCompatActivity {
    public static final int DEFAULT_RESULT = 0;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iap_web);
        webView = findViewById(R.id.web);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new PayResultWebClient(this));


        Intent intent = getIntent();
        // bankForm takes priority when both extras are present. With neither extra, nothing is
        // loaded and only an error is logged.
        if (intent.hasExtra("bankForm")) {
            String form = intent
                .getStringExtra("bankForm");
            // The form HTML loads as UTF-8 text/html with no base URL.
            webView.loadDataWithBaseURL(null, form, "text/html", "UTF-8", null);
        } else if (intent.hasExtra("url")) {
            String url = intent.getStringExtra("url");
            webView.loadUrl(url);
        } else {
            Log.e("LIB_IAP", "wrong branch....");
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(DEFAULT_RESULT);
        finish();
    }

    public static boolean isPayResultUrl(IAPWebActivity activity, Uri uri) {
        // A plain string prefix test, so any path or query after the prefix still matches; the
        // activity argument is not used.
        return uri.toString().startsWith("https://cashier.gateway.example/inapp-pay-result");
    }
}
