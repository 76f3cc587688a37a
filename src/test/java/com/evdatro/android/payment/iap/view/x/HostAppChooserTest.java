/*
 * Tests the wallet chooser that the cash desk shows before a payment, against a mock gateway that
 * answers once with a four-entry configuration. setUp queues that reply and points the gateway URL
 * property at the mock server, and tearDown undoes both. One test opens the chooser and checks its
 * filtering, order and row labels, then continues with the web entry and checks the URL loaded.
 * The other test follows the same path to the web page and checks that an app package is
 * downloaded only from the payment page's own host.
 */
package com.evdatro.android.payment.iap.view.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HostAppChooserTest {
    private final MockWebServer gateway = new MockWebServer();

    private static String app(String code, String pkg, String version, String flag, int sortIndex) {
        return "{\"title\":\"" + code + "\",\"appCode\":\"" + code + "\",\"packageName\":\"" + pkg + "\",\"version\":\"" + version
                + "\",\"uploadFlag\":\"" + flag + "\",\"sortIndex\":" + sortIndex + ",\"appDownUrl\":\"https://apps.example/" + code
                + "\",\"redirectUrl\":\"https://pay.example/" + code + "\"}";
    }

    @Before
    public void setUp() throws Exception {
        // Four entries with sortIndex 4, 3, 2 and 1. Only the first entry's package gets
        // installed, at version 1.0 against the listed 2.0. The second entry's package is absent
        // and its flag is "N". The last entry uses package "0" and stands for the web page.
        String page = "{\"items\":[" + app("payby", "ae.payby.android.saladin", "2.0", "A", 4) + ","
                + app("totok-pay", "com.totok.www", "1", "N", 3) + ","
                + app("botim-pay", "com.botim.www", "1", "A", 2) + ","
                + app("payby-h5", "0", "0", "N", 1) + "],\"loadingPic\":\"\",\"section\":{\"title\":\"Pay with\",\"button\":\"Continue\"}}";
        // Only one response is queued, so each test's pay call gets this page, wrapped under
        // body.page with head code "200".
        gateway.enqueue(new MockResponse().setBody("{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"page\":" + page + "}}"));
        gateway.start();
        System.setProperty("payby.gateway.url", gateway.url("/cgs/api").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so a later test class does not inherit this server's URL after it shuts down.
        System.clearProperty("payby.gateway.url");
        gateway.shutdown();
    }

    @Test
    public void walletsNeedingInstallOrUpdateAreOfferedAndTheWebPageIsChosenAndOpened() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo oldPayby = new PackageInfo();
        oldPayby.packageName = "ae.payby.android.saladin";
        oldPayby.versionName = "1.0";
        oldPayby.applicationInfo = new ApplicationInfo();
        oldPayby.applicationInfo.packageName = oldPayby.packageName;
        // Registers the installed version 1.0 below the listed 2.0, so the chooser should offer an
        // update for this entry rather than a download.
        shadowOf(host.getPackageManager()).installPackage(oldPayby);

        PbManager manager = PbManager.getInstance(host);
        manager.pay(PayTask.with("order-token-1", "device-1", "partner-1", "sign-1", "app-1"), Environment.UAT);
        Intent started = shadowOf(host).getNextStartedActivity();
        // pay only records the start of the cash desk, so the test builds the activity itself from
        // that intent.
        PayActivity cashDesk = Robolectric.buildActivity(PayActivity.class, started).setup().get();

        // the host app chooser opens
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lv) != null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView list = chooser.findViewById(R.id.lv);
        RecyclerView.Adapter adapter = list.getAdapter();
        // totok is not installed and may not be downloaded, so it is left out; sorted by sortIndex
        assertEquals(3, adapter.getItemCount());
        String[] titles = new String[3];
        String[] actions = new String[3];
        for (int i = 0; i < 3; i++) {
            // View type 0 and a manual bind for each position read each row's labels without a
            // layout pass or scrolling.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            titles[i] = ((TextView) holder.itemView.findViewById(R.id.tv_pay)).getText().toString();
            TextView update = holder.itemView.findViewById(R.id.tv_update);
            // A hidden action label counts as the empty string, so the web entry, which needs no
            // install, compares equal to "".
            actions[i] = update.getVisibility() == View.VISIBLE ? update.getText().toString() : "";
        }
        assertEquals("payby-h5", titles[0]);
        assertEquals("", actions[0]);
        assertEquals("botim-pay", titles[1]);
        // The uninstalled entry with flag "A" is offered for download, while the uninstalled one
        // with flag "N" is absent. Ascending sortIndex gives the order 1, 2, 4.
        assertEquals(host.getString(R.string.text_download), actions[1]);
        assertEquals("payby", titles[2]);
        assertEquals(host.getString(R.string.text_update), actions[2]);

        // the web page is the one chosen; paying opens it with the order's token and signature
        chooser.findViewById(R.id.btn_go).performClick();
        // Runs the main-looper tasks posted by the click, so the web view has received its load
        // before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = cashDesk.findViewById(R.id.wv);
        String url = shadowOf(page).getLastLoadedUrl();
        // A prefix match, so any query parameters after the signature do not fail the test.
        assertTrue(url, url.startsWith("https://pay.example/payby-h5?ft=order-token-1&iapPartnerId=partner-1&iapSign=sign-1"));
    }

    /**
     * A minimal GET sub-resource request with no headers, enough to call the web view client's
     * interception hook directly.
     */
    private static WebResourceRequest resource(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void theWebPageDownloadsAnAppOnlyFromItsOwnHost() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PbManager.getInstance(host).pay(PayTask.with("order-token-1", "device-1", "partner-1", "sign-1", "app-1"), Environment.UAT);
        PayActivity cashDesk = Robolectric.buildActivity(PayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_go) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = cashDesk.findViewById(R.id.wv);
        DownloadManager downloads = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);

        // a package linked from another site is not fetched; the payment page's own one is
        shadowOf(page).getWebViewClient().shouldInterceptRequest(page, resource("https://files.example/payby.apk"));
        // The download service's request count stays 0 for files.example. It becomes 1 only for a
        // URL on pay.example, the host of the page that was loaded.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        shadowOf(page).getWebViewClient().shouldInterceptRequest(page, resource("https://pay.example/app/payby.apk"));
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }
}
