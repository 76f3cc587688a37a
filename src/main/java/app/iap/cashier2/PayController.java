/*
 * Drives the pay-method flow for a PayActivity. submitCondition fetches a HostAppConfig through
 * BackendExecutor and hands the Result back through UIExecutor to handleResult. handleResult
 * either reports the error to the ErrorCallback or runs showPayDialog, which filters and flags the
 * returned methods and shows the selection dialog. startPay builds a Scheme and opens it with an
 * ACTION_VIEW intent carrying the activity's partner, sign, device and app parameters.
 * requestDownload opens an app's download page. The ErrorCallback passed in is cast to PayActivity
 * in several places, so it must be one.
 */
package app.iap.cashier2;

import app.iap.config.ContextHolder;
import app.iap.data.util.PackageUtils;
import app.iap.internal.PayActivityHolder;
import app.iap.internal.PayMethodItem;
import app.iap.internal.PaySelectDialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.evdatro.android.iap.domain.value.HostAppConfig;
import com.evdatro.android.iap.domain.value.HostAppDetail;
import com.evdatro.android.iap.domain.value.HostAppDetailsCondition;
import com.evdatro.android.iap.domain.value.PayOrderToken;
import com.evdatro.android.iap.domain.value.Scheme;
import com.evdatro.android.iap.view.PayActivity;
import com.evdatro.android.iap.view.R;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.modeling.domain.service.BackendExecutor;
import com.evdatro.android.modeling.domain.service.UIExecutor;
import com.evdatro.android.unbreakable.Result;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PayController {
    /**
     * Source of the host-app config that submitCondition fetches.
     */
    public ContextHolder service;
    /**
     * Receives errors. submitCondition, openScheme, showPayDialog and openDownloadPage also cast
     * it to PayActivity, so any other implementation fails there with ClassCastException.
     */
    public ErrorCallback view;

    public PayController(ContextHolder service, ErrorCallback view) {
        this.service = service;
        this.view = view;
    }

    /**
     * Only appCode "payby-h5" selects Scheme.h5; every other code builds Scheme.app from the same
     * redirectUrl and token. The lifted Result is read from both sides: a right value is opened by
     * openScheme and a left ModelError goes to view.onError, each posted through UIExecutor.
     */
    public void startPay(HostAppDetail app, PayOrderToken token) {
        boolean isH5 = TextUtils.equals(app.appCode, "payby-h5");
        String url = app.redirectUrl;
        Result<ModelError, Scheme> scheme = Result.lift(
            isH5 ? Scheme.h5(url, token) : Scheme.app(url, token));
        scheme.rightValue().foreach(sc -> UIExecutor.submit(() -> openScheme(sc)));
        scheme.leftValue().foreach(error -> UIExecutor.submit(() -> view.onError(error)));
    }

    /**
     * Does nothing for a null item or one with an empty appDownUrl. Otherwise openDownloadPage is
     * posted through UIExecutor, and it finishes the activity after trying the link.
     */
    public void requestDownload(HostAppDetail item) {
        // 下载服务
        if (item != null && !TextUtils.isEmpty(item.appDownUrl)) {
            UIExecutor.submit(() -> openDownloadPage(item));
        }
    }

    /**
     * The loading dialog is shown before the fetch is queued. The fetch result is posted back
     * through UIExecutor, so handleResult and showPayDialog run there.
     */
    public void submitCondition(HostAppDetailsCondition condition) {
        ((PayActivity) view).showLoadingDialogOnUiThread();
        BackendExecutor.submit(() -> {
            Result<ModelError, HostAppConfig> result = service.fetchHostAppConfig(condition);
            UIExecutor.submit(() -> handleResult(result));
        });
    }

    private void openScheme(Scheme scheme) {
        PayActivity activity = (PayActivity) this.view;
        String url = scheme.url();
        try {
            String sign = URLEncoder.encode(activity.iapSign, "utf-8");
            // The extra parameters are joined by plain concatenation starting with '&', so
            // scheme.url() is expected to already carry a query. Only iapSign is URL-encoded here,
            // while pkg goes through appendQueryParameter, which encodes it.
            Uri.Builder builder = Uri.parse(url + "&iapPartnerId=" + activity.partnerId + "&iapSign=" + sign
                    + "&iapDeviceId=" + activity.iapDeviceId + "&iapAppId=" + activity.iapAppId)
                    .buildUpon().appendQueryParameter("pkg", activity.getPackageName());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // CLEAR_TASK only works together with NEW_TASK, and it clears any existing task of the
            // target before it starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(builder.build());
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("LIB_IAP", "" + e.getMessage());
        }
    }

    private void showPayDialog(HostAppConfig config) {
        PayActivity activity = (PayActivity) view;
        String title = config.section.title;
        // A blank section title or button text falls back to the string resources.
        activity.dialogTitle = TextUtils.isEmpty(title)
                ? activity.getResources().getString(R.string.text_title_select_pay) : title;
        String button = config.section.button;
        activity.buttonText = TextUtils.isEmpty(button)
                ? activity.getResources().getString(R.string.text_go) : button;
        List<HostAppDetail> details = config.items;
        // A config without items returns before the dialog is set up: dialogTitle and buttonText
        // are set, but nothing is shown.
        if (details == null) {
            return;
        }
        // Each detail starts unselected; the first "O" item is chosen after filtering.
        for (HostAppDetail detail : details) {
            activity.items.add(new PayMethodItem(detail, false));
        }
        ArrayList<PayMethodItem> available = new ArrayList<>();
        for (PayMethodItem item : activity.items) {
            String appCode = item.detail.appCode;
            String uploadFlag = item.detail.uploadFlag;
            // Only these three codes, compared case-insensitively, are checked against the
            // installed apps. Every other method is marked "O" in the else branch below and is
            // always kept.
            if ("payby".equalsIgnoreCase(appCode) || "botim-pay".equalsIgnoreCase(appCode)
                    || "totok-pay".equalsIgnoreCase(appCode)) {
                String packageName = item.detail.packageName;
                boolean installed = PackageUtils.isAppInstalled(activity, packageName);
                String version = item.detail.version;
                if (!installed) {
                    // 未安装：只保留需下载的项，A 改为下载
                    if (!TextUtils.equals(uploadFlag, "D")) {
                        // An "A" item is added here because the continue below skips the add at
                        // the end of the loop. An item whose flag is neither "D" nor "A" is
                        // dropped.
                        if (TextUtils.equals(uploadFlag, "A")) {
                            item.detail.uploadFlag = "D";
                            available.add(item);
                        }
                        continue;
                    }
                } else {
                    String installedVersion = "";
                    // The installed version is taken from the first entry of
                    // PackageUtils.getInstalledApps whose packageName matches.
                    for (HostAppDetail installedApp
                            : PackageUtils.getInstalledApps(activity)) {
                        if (TextUtils.equals(installedApp.packageName, packageName)) {
                            installedVersion = installedApp.version;
                            break;
                        }
                    }
                    // A null version on either side drops the item.
                    if (installedVersion == null || version == null) {
                        Log.e("LIB_IAP", "\u7248\u672c\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                        continue;
                    }
                    // 逐段比较版本号：先比较长度，再比较内容
                    String[] installedParts = installedVersion.split("\\.");
                    String[] requiredParts = version.split("\\.");
                    int min = Math.min(installedParts.length, requiredParts.length);
                    long diff = 0L;
                    // Equal-length digit segments order correctly as strings, and a longer segment
                    // means a larger number. Installed 1.10.2 against required 1.9.5 stops at the
                    // second segment with diff 2 - 1 = 1, so the installed app counts as new
                    // enough.
                    for (int index = 0; index < min; index++) {
                        diff = installedParts[index].length() - requiredParts[index].length();
                        if (diff != 0L) {
                            break;
                        }
                        diff = installedParts[index].compareTo(requiredParts[index]);
                        if (diff != 0L) {
                            break;
                        }
                    }
                    // When all shared segments match, the version with more segments counts as
                    // newer. For example, installed 2.0 against required 2.0.1 gives diff 2 - 3 =
                    // -1.
                    if (diff == 0L) {
                        diff = installedParts.length - requiredParts.length;
                    }
                    // If the installed app is older than required, "U" is kept, "A" becomes "U"
                    // and any other flag drops the item. An equal or newer version becomes "O",
                    // whatever the server flag was.
                    if (diff < 0L) {
                        if (!TextUtils.equals(uploadFlag, "U")) {
                            if (!TextUtils.equals(uploadFlag, "A")) {
                                continue;
                            }
                            item.detail.uploadFlag = "U";
                        }
                    } else {
                        item.detail.uploadFlag = "O";
                    }
                }
            } else {
                item.detail.uploadFlag = "O";
            }
            available.add(item);
        }
        // With nothing to offer, the activity is closed instead of showing an empty dialog.
        if (available.isEmpty()) {
            Log.e("LIB_IAP", "showPayDialog: no payment method available...");
            activity.finish();
            return;
        }
        // Preselects the first "O" item. onGoClicked falls back to it when the user taps go
        // without picking a row, and "D" and "U" items are never preselected.
        for (PayMethodItem item : available) {
            if (TextUtils.equals(item.detail.uploadFlag, "O")) {
                item.selected = true;
                break;
            }
        }
        activity.showMessageOnUiThread("");
        // setUp builds the dialog only on its first call. PayActivityHolder wraps the activity so
        // the dialog can reach payController, tokenUrl and the WebView stub.
        activity.selectDialog.setUp(activity, available, activity.dialogTitle, activity.buttonText,
                new PayActivityHolder(activity));
        PaySelectDialog selectDialog = activity.selectDialog;
        Dialog dialog = selectDialog.dialog;
        // Shows only if the dialog was built, is not already visible and the activity is not
        // finishing, so a repeat call neither shows it twice nor shows it on a closing activity.
        if (dialog != null && !dialog.isShowing() && !selectDialog.activity.isFinishing()) {
            Log.e("SelectPayDialog", "\u5c55\u793a\u5f39\u6846");
            selectDialog.dialog.show();
        }
    }

    /**
     * Dispatches a fetched config to showPayDialog or a ModelError to view.onError.
     */
    private void handleResult(Result<ModelError, HostAppConfig> result) {
        result.rightValue().foreach(config -> showPayDialog(config));
        result.leftValue().foreach(error -> view.onError(error));
    }

    /**
     * Finishes the activity even when the link cannot be opened; that exception is only logged.
     */
    private void openDownloadPage(HostAppDetail detail) {
        String appDownUrl = detail.appDownUrl;
        AppCompatActivity activity = (PayActivity) view;
        try {
            Uri uri = Uri.parse(appDownUrl);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Log.e("LIB_IAP", "\u8df3\u8f6c\u5916\u90e8\u8fde\u63a5\u5931\u8d25\uff1a");
        }
        activity.finish();
    }

    /**
     * Error sink for the controller. Because of the casts above, the implementation must also be a
     * PayActivity.
     */
    public interface ErrorCallback {
        void onError(ModelError error);
    }
}
