/*
 * Watches the payment WebView's requests. A close request carrying paymentStatus passes the status
 * to PayActivity's static result callback and finishes the activity. An .apk request from the
 * payment page's own scheme and host is rebuilt with re-encoded path segments and handed to
 * ApkDownloader. Every request then continues through the default handling.
 */
package app.iap.internal;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdatro.android.iap.view.PayActivity;

import java.util.List;

public class PayWebViewClient extends WebViewClient {

    public final PayActivity activity;
    // packages are fetched only from the payment page's own origin
    private final Uri page;

    public PayWebViewClient(PayActivity activity) {
        this.activity = activity;
        // The selected item's redirect URL is parsed once here, so selectDialog and its selected
        // item must be set before this client is built.
        this.page = Uri.parse(activity.selectDialog.selectedItem.detail.redirectUrl);
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String uriString = uri.toString();
        List<String> pathSegments = uri.getPathSegments();

        // The "paymentStatus" check is on the whole URL text, so the query parameter may still be
        // missing; the null/empty check below covers that.
        if (pathSegments.contains("close") && uriString.contains("paymentStatus")) {
            String paymentStatus = uri.getQueryParameter("paymentStatus");
            // Without a registered callback or a status, the activity is not finished and the page
            // keeps loading.
            if (PayActivity.payResultCallback != null && !TextUtils.isEmpty(paymentStatus)) {
                PayActivity.payResultCallback.onGetPayResult(paymentStatus);
                activity.finish();
            }
        } else if (!TextUtils.isEmpty(uri.getLastPathSegment()) && uri.getLastPathSegment().endsWith(".apk")
                && TextUtils.equals(uri.getScheme(), page.getScheme()) && TextUtils.equals(uri.getEncodedAuthority(), page.getEncodedAuthority())) {
            // Reached only for a last segment ending in .apk whose scheme and encoded authority
            // both match the payment page.
            String scheme = uri.getScheme();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(scheme + "://" + uri.getEncodedAuthority());
            // getPathSegments returns decoded segments, so each is encoded again: a segment "a
            // b.apk" is written as "a%20b.apk".
            for (String seg : pathSegments) {
                stringBuilder.append("/" + Uri.encode(seg));
            }
            // The query is reused in encoded form, and any fragment is not carried over.
            if (!TextUtils.isEmpty(uri.getEncodedQuery())) {
                stringBuilder.append("?" + uri.getEncodedQuery());
            }
            // shouldInterceptRequest runs off the UI thread, so the dialog must be posted to it.
            activity.showLoadingDialogOnUiThread();
            // The listener overrides no outcome, so every download result falls back to the
            // interface's empty defaults.
            new ApkDownloader(activity, stringBuilder.toString(), "pb.apk", new DownloadListener() {
            });
        }
        // No request is ever replaced; the WebView still loads the URL itself, including the .apk
        // one.
        return super.shouldInterceptRequest(view, request);
    }
}
