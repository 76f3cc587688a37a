/*
 * Shows a page inside an in-app WebView. onCreate reads the address from the intent extra keyed by
 * URL, then loadWebView turns on JavaScript, installs myWebClient and loads the address. The back
 * button just finishes the activity.
 */
package com.evvara.commerce;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

public class ExternalWebViewActivity extends BaseActivity {
    /**
     * Key under which a caller puts the page address in the starting intent.
     */
    public static String URL = "url";
    @BindView(R.id.webView)
    WebView mWebView;

    private String url;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_webview;
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(URL);
        updateUI();
    }

    private void updateUI() {
        loadWebView();
    }

    private void loadWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true); //able to access web page elements like js functions,form fields
        mWebView.setWebViewClient(new myWebClient());
        mWebView.loadUrl(url);
    }

    /**
     * Each override except shouldOverrideUrlLoading only defers to WebViewClient. That one loads
     * the requested link in the same view and returns true, so links followed on the page stay in
     * this WebView instead of being handed to another app.
     */
    public static class myWebClient extends WebViewClient {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url,
                                           boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
