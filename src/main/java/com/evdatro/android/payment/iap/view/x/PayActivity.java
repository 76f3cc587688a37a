/*
 * Runs a checkout screen. It reads the order token, device ID, signature, merchant number and app
 * ID from the launching intent, then asks a presenter to load the host-app configuration. The
 * presenter calls back through the View methods. updateTitle and updateConfirmButton only store
 * text, which is used when updateHostAppList rebuilds the page, so they take effect only if they
 * arrive before it. The user's choice either goes back to the presenter or, for the H5 entry,
 * opens an inline WebView. That WebView watches its requests for a close URL carrying a payment
 * status and for package downloads from the page's own origin. Results go to the static
 * resultListener.
 */
package com.evdatro.android.payment.iap.view.x;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evdatro.android.iap.domain.repo.CMSHostAppConfigRemoteRepo;
import com.evdatro.android.iap.domain.repo.HostAppUtil;
import com.evdatro.android.iap.domain.service.ApplicationService;
import com.evdatro.android.iap.domain.values.HostAppDetail;
import com.evdatro.android.iap.domain.values.HostAppDetailsCondition;
import com.evdatro.android.iap.domain.values.IAPAppId;
import com.evdatro.android.iap.domain.values.IAPDeviceID;
import com.evdatro.android.iap.domain.values.IAPSign;
import com.evdatro.android.iap.domain.values.PartnerId;
import com.evdatro.android.iap.domain.values.PayOrderToken;
import com.evdatro.android.iap.domain.values.Scheme;
import com.evdatro.android.iap.presenter.PayPresenter;
import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.network.BizResp;
import com.evdatro.lego.network.BizTransporter;
import com.evdatro.lego.network.BizUrl;
import com.calrinia.rm.unbreakable.Option;

import app.iap.internal.ApkDownloader;
import app.iap.internal.DownloadListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayActivity extends AppCompatActivity implements PayPresenter.View, AppDownloadHandler {

    private ViewStub layoutStub;
    private PayPresenter presenter;
    private WebView webView;
    /**
     * Read from the extra named tokenUrl. It is sent as the ft query parameter to the H5 page and
     * wrapped as a PayOrderToken for confirmToPay.
     */
    private String payOrderToken;
    private String iapDeviceId;//设备ID
    private String iapSign;//签名
    private String partnerId;//商户号
    private String iapAppId;//应用id
    private String title;
    private String confirmText;
    /**
     * Deserialized from the env extra. initPresenter uses its value as the default gateway root,
     * so it must be set before initPresenter runs.
     */
    private Environment environment;
    private ActionReceiver receiver;
    /**
     * Items from each updateHostAppList call are appended to earlier ones. The list is only
     * cleared in onCreate.
     */
    private List<HostAppItem> hostApps = new ArrayList<>();
    private PayDialogs.LoadingDialog loadingDialog = new PayDialogs.LoadingDialog();
    private PayDialogs.PageController pageController = new PayDialogs.PageController();

    /**
     * Puts each condition value into a string extra and the environment into a Bundle as a
     * Serializable. onCreate reads them back under the same keys, so the keys on both sides must
     * stay identical.
     */
    public static void start(Activity activity, HostAppDetailsCondition condition, Environment environment) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("tokenUrl", condition.payOrderToken.value);
        intent.putExtra("iapDeviceId", condition.iapDeviceId.value);
        intent.putExtra("iapSign", condition.iapSign.value);
        intent.putExtra("partnerId", condition.iapPartnerId.value);
        intent.putExtra("iapAppId", condition.iapAppId.value);
        Bundle bundle = new Bundle();    //创建Bundle对象
        bundle.putSerializable("env", environment);   //装入数据
        intent.putExtras(bundle);   //把bundle塞给intent
        activity.startActivity(intent);
    }

    /**
     * Detaches the view from its parent before destroying it. The parent is cast to ViewGroup,
     * which holds for a view placed in a layout.
     */
    private void destroyWebView(WebView w) {
        ViewParent parent = w.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(w);
        }
        w.destroy();
    }

    /**
     * Back first walks the WebView history. Only when no earlier page is left is the WebView
     * removed and destroyed, and the default back handling run. Before the H5 page opens, webView
     * is null and back behaves normally.
     */
    @Override
    public void onBackPressed() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            } else {
                destroyWebView(webView);
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payOrderToken = getIntent().getStringExtra("tokenUrl");
        iapDeviceId = getIntent().getStringExtra("iapDeviceId");
        iapSign = getIntent().getStringExtra("iapSign");
        partnerId = getIntent().getStringExtra("partnerId");
        iapAppId = getIntent().getStringExtra("iapAppId");
        // Through start the Bundle with env is always added, so getExtras is non-null. This runs
        // before initPresenter, which needs environment.
        environment = (Environment) getIntent().getExtras().getSerializable("env");
        hostApps.clear();
        initPresenter();
        setContentView(R.layout.act_iap);
        layoutStub = (ViewStub) findViewById(R.id.viewStub);

        receiver = new ActionReceiver();
        // The receiver reaches this activity through a static handler. onDestroy clears it only if
        // it still points here, so a newer PayActivity keeps its own handler.
        ActionReceiver.handler = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evdatro.www.action");
        //bindReceiver
        registerReceiver(receiver, intentFilter);
        HostAppDetailsCondition condition = HostAppDetailsCondition.with(
                PayOrderToken.with(payOrderToken),
                IAPDeviceID.with(iapDeviceId),
                IAPSign.with(iapSign),
                PartnerId.with(partnerId),
                IAPAppId.with(iapAppId)
        );
        // Hands the five launch values to the presenter. Loading state, texts, the host-app list
        // or an error come back through the View callbacks below.
        presenter.initHostAppConfig(condition);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            //注销广播
            unregisterReceiver(receiver);
        }
        if (ActionReceiver.handler == this) {
            ActionReceiver.handler = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("PayActivity", "onNewIntent");
    }

    private void initPresenter() {
        // the system property payby.gateway.url, when set, points every environment at that gateway
        BizUrl.Root root = BizUrl.Root.with(System.getProperty("payby.gateway.url", environment.value));
        CMSHostAppConfigRemoteRepo repo = new CMSHostAppConfigRemoteRepo(BizTransporter.Global, root);
        BizTransporter.init();
        ApplicationService service = new ApplicationService(this, repo);
        presenter = new PayPresenter(service, this);
    }

    @Override
    public void onStartLoadHostAppConfig() {
        showLoadingDialogOnUi();
    }


    /**
     * finish only schedules the close, so the listener is still called afterwards in the same
     * call.
     */
    @Override
    public void onPayResult(String payStatus) {
        finish();
        if (resultListener != null) {
            resultListener.onGetPayResult(payStatus);
        }
    }

    @Override
    public void onFinishLoadHostAppConfig() {

    }

    @Override
    public void openIAPCashDesk(Scheme scheme) {
        // Builds a deep link from the scheme URL plus merchant, signature, device ID and app ID.
        // Only the signature is URL-encoded; the rest are inserted as-is. The appended text starts
        // with &, so the scheme URL is expected to already carry a query.
        String url = scheme.url();

        String encodedSign = "";
        try {
            encodedSign = URLEncoder.encode(iapSign, "utf-8");
            url += "&iapPartnerId=" + partnerId + "&iapSign=" + encodedSign + "&iapDeviceId=" + iapDeviceId + "&iapAppId=" + iapAppId;
            Uri uri = Uri.parse(url);
            Intent oIntent = new Intent();
            oIntent.setAction(Intent.ACTION_VIEW);
            oIntent.setData(uri);
            startActivity(oIntent);
        } catch (Exception e) {
            Log.e("PayActivity", e.getMessage() + "");
            Toast.makeText(this, "Please check whether has set the right scheme for cashDesk or not ", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void showBizError(BizError bizError) {
        Log.i("PayActivity", "showBizError:" + bizError.code() + ", message:" + bizError.message());
        // Uses the traceCode response header when a response and that header exist, in brackets:
        // code abc gives [abc]. Otherwise it uses the unknown-error text. The grey font markup
        // around it is rendered by Html.fromHtml.
        String errorMsg = bizError.bizResp().flatMap(PayActivity::getTraceCode).map(PayActivity::wrapInBrackets).getOrElse(PayActivity::unknownErrorText);
        errorMsg = bizError.message() + " <font color='grey' >" + errorMsg + "</font>";
        showMessage(Html.fromHtml(errorMsg));

        // Every business error closes the activity right after the toast is queued.
        finish();
    }

    @Override
    public void updateTitle(String title) {
        // Null or empty falls back to a string resource. The value is only read when
        // selectHostApps builds the page.
        this.title = TextUtils.isEmpty(title) ? getResources().getString(R.string.text_title_select_pay) : title;

    }

    @Override
    public void updateConfirmButton(String confirmText) {
        this.confirmText = TextUtils.isEmpty(confirmText) ? getResources().getString(R.string.text_go) : confirmText;
    }

    @Override
    public void updateHostAppList(List<HostAppDetail> hostAppDetails) {
        // Null is ignored and the page is not rebuilt. Otherwise each detail becomes an unselected
        // item, and the whole list is filtered again.
        if (hostAppDetails == null) {
            return;
        }
        for (HostAppDetail hostAppDetail : hostAppDetails) {
            HostAppItem hostAppItem = new HostAppItem(hostAppDetail, false);
            hostApps.add(hostAppItem);
        }
        onHostAppsChanged();
    }

    private void onHostAppsChanged() {
        refreshHostApps();
    }

    private void refreshHostApps() {
        selectHostApps();

    }

    /**
     * Filters hostApps into the list the page shows and rewrites each kept item's uploadFlag. D
     * marks not installed, U marks installed with an unfit version, and O marks installed with a
     * fit version.
     */
    private void selectHostApps() {
        List<HostAppItem> recommendApps = new ArrayList<>();
        HostAppItem defaultApp = null;
        for (HostAppItem hostApp : hostApps) {
            HostAppDetail hostAppDetail = hostApp.detail;
            String code = hostAppDetail.appCode;
            String uploadFlag = hostAppDetail.uploadFlag;
            // Only the three listed app codes are checked against installed packages. Any other
            // code becomes defaultApp; if several do, the last one in hostApps wins.
            if ("payby".equalsIgnoreCase(code) || "botim-pay".equalsIgnoreCase(code) || "totok-pay".equalsIgnoreCase(code)) {
                String version = hostApp.detail.version;
                String packageName = hostApp.detail.packageName;
                //不存在
                boolean hasInstall = HostAppUtil.hasInstall(PayActivity.this, packageName);
                if (!hasInstall) {
                    // Not installed: the app is kept only when the server flag is D or A, and both
                    // become D. Any other flag drops it. Example: flag A with the package missing
                    // gives D.
                    if (TextUtils.equals(uploadFlag, "D")) {
                        hostAppDetail.uploadFlag = "D";
                    } else if (TextUtils.equals(uploadFlag, "A")) {
                        hostAppDetail.uploadFlag = "D";
                    } else {
                        continue;
                    }
                } else {
                    String appVersion = HostAppUtil.getAppVersion(PayActivity.this, packageName);
                    boolean versionIsFit = HostAppUtil.versionIsFit(appVersion, version);
                    // Installed but versionIsFit fails: the app is kept only for U or A, and both
                    // become U. A fit version is always kept as O, whatever the server flag.
                    if (!versionIsFit) {
                        if (TextUtils.equals(uploadFlag, "U")) {
                            hostAppDetail.uploadFlag = "U";
                        } else if (TextUtils.equals(uploadFlag, "A")) {
                            hostAppDetail.uploadFlag = "U";
                        } else {
                            continue;
                        }
                    } else {
                        hostAppDetail.uploadFlag = "O";
                    }
                }
                recommendApps.add(hostApp);
            } else {
                defaultApp = hostApp;
            }
        }
        // The default app is added as O when nothing else survived, or when no kept app is O (for
        // example all are D or U). Either way, an openable entry appears whenever a default
        // exists.
        if (recommendApps.isEmpty()) {
            if (defaultApp != null) {
                defaultApp.detail.uploadFlag = "O";
                recommendApps.add(defaultApp);
            }
        } else {
            boolean onlyDefaultNeedOpen = true;
            for (HostAppItem recommendApp : recommendApps) {
                String flag = recommendApp.detail.uploadFlag;
                if (TextUtils.equals(flag, "O")) {
                    onlyDefaultNeedOpen = false;
                }
            }
            if (onlyDefaultNeedOpen && defaultApp != null) {
                defaultApp.detail.uploadFlag = "O";
                recommendApps.add(defaultApp);
            }
        }

        // Preselects the first O item in hostApps order. This happens before sorting, so the
        // selection does not depend on sortIndex.
        for (HostAppItem recommendApp : recommendApps) {
            if (TextUtils.equals(recommendApp.detail.uploadFlag, "O")) {
                recommendApp.selected = true;
                break;
            }
        }
        // Sorts ascending by sortIndex. Collections.sort is stable, so items with equal indexes
        // keep their order.
        Collections.sort(recommendApps, (o1, o2) -> compareHostApps(o1, o2));
        // An empty message only dismisses the loading dialog; no toast is shown.
        showMessage("");

        // From here the page controller drives the flow. Update requests go to the presenter, pay
        // goes to payWithHostApp, and close finishes the activity.
        pageController.init(PayActivity.this, recommendApps,title, confirmText, new PayDialogs.PayCallback() {
            @Override
            public void onUpdateHostApp(HostAppItem hostAppItem) {
                presenter.updateHostApp(hostAppItem.detail);
            }

            @Override
            public void onPay(HostAppItem hostAppItem) {

                payWithHostApp(hostAppItem);

            }

            @Override
            public void onClose() {
                finish();
            }
        });
        pageController.show();
    }

    private void payWithHostApp(HostAppItem hostAppItem) {

        // A null item, meaning nothing was chosen, shows a tip and stops.
        if (hostAppItem == null) {
            Toast.makeText(PayActivity.this, getString(R.string.tip_select_not_null), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the H5 app code opens the inline web page. Every other code is confirmed through
        // the presenter with the order token.
        if (!TextUtils.equals(hostAppItem.detail.appCode, "payby-h5")) {
            presenter.confirmToPay(hostAppItem.detail, PayOrderToken.with(payOrderToken));
        } else {
            openH5Page(hostAppItem);
        }
    }


    private void showMessage(CharSequence msg) {
        // Posts to the UI thread, so this can be called from any thread, such as the WebView's
        // request callback or the download listener.
        runOnUiThread(() -> dismissLoadingWithToast(msg));
    }

    private void openH5Page(HostAppItem hostAppItem) {
        // A ViewStub can inflate only once, so this method can run at most once per activity.
        layoutStub.setLayoutResource(R.layout.layout_pay_h5);
        View view = layoutStub.inflate();
        webView = view.findViewById(R.id.wv);

        //设置UA
        String userAgentString = webView.getSettings().getUserAgentString();
        userAgentString = userAgentString + ";payby";
        webView.getSettings().setUserAgentString(userAgentString);

        //启用JS

        webView.getSettings().setJavaScriptEnabled(true);
        // The host-app page is hidden and dismissed so the WebView is what the user sees.
        if (pageController != null) {
            pageController.setVisible(false);
            pageController.dismiss();
        }
        // The result is
        // redirectUrl?ft=token&iapPartnerId=...&iapSign=encoded&iapDeviceId=...&iapAppId=....
        // Because ? is added here, redirectUrl must not already have a query.
        String url = hostAppItem.detail.redirectUrl + "?ft=" + payOrderToken;

        String encodedSign = "";
        try {
            encodedSign = URLEncoder.encode(iapSign, "utf-8");
            url += "&iapPartnerId=" + partnerId + "&iapSign=" + encodedSign + "&iapDeviceId=" + iapDeviceId + "&iapAppId=" + iapAppId;
            // Token and signature stay out of the log
            Log.e("PayActivity", "url:" + hostAppItem.detail.redirectUrl);
            webView.loadUrl(url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // packages are fetched only from the payment page's own origin
        final Uri page = Uri.parse(hostAppItem.detail.redirectUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                Uri url = request.getUrl();
                String urlStr = url.toString();
                List<String> pathSegments = url.getPathSegments();
                // Needs a path segment exactly equal to close plus paymentStatus somewhere in the
                // URL. For example, /pay/close?paymentStatus=SUCCESS reports SUCCESS and finishes.
                // With no listener or an empty status, nothing happens.
                if (pathSegments.contains("close") && urlStr.contains("paymentStatus")) {
                    String payStatus = url.getQueryParameter("paymentStatus");
                    if (resultListener != null && !TextUtils.isEmpty(payStatus)) {
                        resultListener.onGetPayResult(payStatus);
                        finish();
                    }
                } else {
                    String lastPathSegment = url.getLastPathSegment();
                    // A request whose last segment ends in .apk is downloaded only when its scheme
                    // and encoded authority both match the page's.
                    if (lastPathSegment != null && lastPathSegment.endsWith(".apk")
                            && TextUtils.equals(url.getScheme(), page.getScheme()) && TextUtils.equals(url.getEncodedAuthority(), page.getEncodedAuthority())) {
                        String scheme = url.getScheme();
                        String host = url.getHost();
                        // Rebuilds the URL from scheme, encoded authority, each decoded path
                        // segment encoded again with Uri.encode, and the original encoded query.
                        // Any fragment is dropped.
                        StringBuilder downloadUrl = new StringBuilder();
                        downloadUrl.append(scheme + "://" + url.getEncodedAuthority());
                        for (String pathS : pathSegments) {
                            downloadUrl.append("/" + Uri.encode(pathS));
                        }
                        if (!TextUtils.isEmpty(url.getEncodedQuery())) {
                            downloadUrl.append("?" + url.getEncodedQuery());
                        }
                        // The loading dialog stays up until a listener outcome. Each outcome
                        // dismisses it and toasts its state, and the file is saved under the fixed
                        // name pb.apk.
                        showLoadingDialogOnUi();
                        new ApkDownloader(PayActivity.this, downloadUrl.toString(), "pb.apk", new DownloadListener() {
                            @Override
                            public void onSuccess() {
                                showMessage("Download Success");
                            }

                            @Override
                            public void onPause() {
                                showMessage("Download Pause");
                            }

                            @Override
                            public void onCancel() {
                                showMessage("Download Cancel");
                            }

                            @Override
                            public void onFail() {
                                showMessage("Download Fail");
                            }
                        });
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        });


    }

    private void dismissLoadingWithToast(CharSequence msg) {
        // Always dismisses the dialog; only non-empty text is toasted.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(PayActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void downloadOrUpdateApp(String url) {
        openExternalAndFinish(url);
    }

    private void openExternalAndFinish(String url) {
        openExternalUrl(url);
        finish();
    }

    /**
     * Static and set by PbManager's constructor. It is shared by every PayActivity instance and
     * outlives them.
     */
    public static PayResultListener resultListener;

    private static String wrapInBrackets(Object val) {
        return "[" + val + "]";
    }

    private static Option<String> getTraceCode(BizResp bizResp) {
        return bizResp.headValue("traceCode");
    }

    private static String unknownErrorText() {
        return "unKnow error";
    }

    private void openExternalUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no app for the URL, is only logged. openExternalAndFinish still
            // finishes afterwards.
            Log.e("PayActivity", "跳转外部连接失败：");
        }
    }


    private void showLoadingDialogOnUi() {
        runOnUiThread(() -> showLoadingDialog());
    }

    private void showLoadingDialog() {
        Log.e("PayActivity", "loadingDialog:" + loadingDialog);
        if (loadingDialog != null) {
            // init binds the dialog to this activity before every show.
            loadingDialog.init(this);
            loadingDialog.show();
        }
    }

    private static int compareHostApps(HostAppItem left, HostAppItem right) {
        // Subtraction gives a negative, zero or positive result for ascending order, e.g. 1 vs 3
        // gives -2.
        return left.detail.sortIndex - right.detail.sortIndex;
    }

}
