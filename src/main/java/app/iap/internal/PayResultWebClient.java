package app.iap.internal;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdatro.android.iap.view.IAPWebActivity;

/**
 * Watches the 3DS bank pages; reaching the pay-result address closes the web screen with result
 * code 10003, which the cashier reads as a passed check.
 */
public class PayResultWebClient extends WebViewClient {
    public final IAPWebActivity activity;

    public PayResultWebClient(IAPWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if (IAPWebActivity.isPayResultUrl(activity, uri)) {
            activity.setResult(10003);
            activity.finish();
            return true;
        }
        return false;
    }
}
