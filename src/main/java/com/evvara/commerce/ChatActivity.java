/*
 * Shows a web page, whose address comes from the launching Intent's URL extra, in a WebView with
 * JavaScript on.
 */
package com.evvara.commerce;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

/**
 * Web chat: loads the address given in URL in a WebView with JavaScript on.
 */
public class ChatActivity extends BaseActivity {

    public static final String URL = "url";

    @BindView(R.id.vebView)
    WebView vebView;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        vebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(URL);
        // Without the extra nothing is loaded and the view stays blank.
        if (url != null) vebView.loadUrl(url);
    }
}
