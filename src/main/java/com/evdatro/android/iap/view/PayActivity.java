/*
 * Runs one payment screen. Order credentials come from the launching Intent; when its
 * "hasOrderCallback" extra is true, they come instead from the static payResultListener's success
 * callback. startPay sets the Env server environment and the CGS request headers, then passes a
 * HostAppDetailsCondition to a PayController, with this activity as its error callback. While
 * alive, the activity registers a PayResultBroadcastReceiver and stores itself in that receiver's
 * static activity field so broadcast results can close it; onDestroy undoes both. Loading and
 * toast UI go through runOnUiThread wrappers, so callers on any thread can use them.
 */
package com.evdatro.android.iap.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.iap.cashier2.PayController;
import app.iap.config.ContextHolder;
import app.iap.internal.DialogHolder;
import app.iap.internal.PayMethodItem;
import app.iap.internal.PayResultCallback;
import app.iap.internal.PaySelectDialog;
import app.iap.sdk.core.internal.view.PayView;

import com.evdatro.android.env.Env;
import com.evdatro.android.env.domain.value.SdkVersion;
import com.evdatro.android.env.domain.value.ServerEnv;
import com.evdatro.android.iap.domain.value.HostAppDetailsCondition;
import com.evdatro.android.iap.domain.value.IAPAppId;
import com.evdatro.android.iap.domain.value.IAPDeviceID;
import com.evdatro.android.iap.domain.value.IAPSign;
import com.evdatro.android.iap.domain.value.PartnerId;
import com.evdatro.android.iap.domain.value.PayOrderToken;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.network.CGS;
import com.evdatro.android.network.domain.value.CGSRequestHeader;
import com.evdatro.android.unbreakable.AList;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends AppCompatActivity implements PayController.ErrorCallback, PayView {

    private static final String TAG = "LIB_IAP";

    /**
     * Null until startPay creates it; a new controller is built on each startPay call.
     */
    public PayController payController;

    public ViewStub viewStub;
    public Environment environment;
    public String tokenUrl;
    public String iapDeviceId;
    public String iapSign;
    public String partnerId;
    public String iapAppId;
    public final List<PayMethodItem> items = new ArrayList<>();
    public String dialogTitle, buttonText;
    /**
     * Static, so it is shared by every PayActivity instance; PbManager.payWithOrderCallback sets
     * it before launching, and it is consulted only when hasOrderCallback is true.
     */
    public static OnPayResultListener payResultListener;
    /**
     * Assigned by the PbManager constructor and read by PayResultBroadcastReceiver to report pay
     * and protocol results.
     */
    public static PayResultCallback payResultCallback;
    public PayResultBroadcastReceiver resultReceiver;
    public boolean hasOrderCallback = false;
    public WebView webView;

    /**
     * Holds a dialog that showLoadingDialog creates on first use and reuses afterwards.
     */
    public final DialogHolder loadingDialog = new DialogHolder();

    public String pendingResult;
    public String pendingData;

    public final PaySelectDialog selectDialog = new PaySelectDialog();

    /**
     * Dismisses the loading dialog if it is showing, then toasts only a non-empty text, so passing
     * "" just hides the spinner.
     */
    private void dismissLoadingWithToast(CharSequence s) {
        if (loadingDialog != null) {
            if (loadingDialog.dialog != null && loadingDialog.dialog.isShowing()) {
                loadingDialog.dialog.dismiss();
            }
            if (!TextUtils.isEmpty(s))
            {
                Toast.makeText(this, s, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showLoadingDialog() {
        Log.e(TAG, "loadingDialog:" + loadingDialog);
        if (loadingDialog != null) {
            // 首次显示时创建加载框
            if (loadingDialog.dialog == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_loading, null);
                Dialog dialog = new Dialog(this, R.style.dialog_select_pay);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.setContentView(view);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = (int) getResources().getDimension(R.dimen.dp_100);
                layoutParams.height = (int) getResources().getDimension(R.dimen.dp_104);
                view.setLayoutParams(layoutParams);
                dialog.setCancelable(true);
                loadingDialog.dialog = dialog;
            }
            // Showing only when not already visible lets repeated calls leave a single dialog on
            // screen.
            if (loadingDialog.dialog != null && !loadingDialog.dialog.isShowing()) {
                loadingDialog.dialog.show();
            }
        }
    }

    /**
     * Env is initialized before its setters run, and both Env and CGS are configured before the
     * PayController is built and given the condition.
     */
    public final void startPay() {
        HostAppDetailsCondition condition = HostAppDetailsCondition.with(PayOrderToken.with(tokenUrl)
                , IAPDeviceID.with(iapDeviceId)
                , IAPSign.with(iapSign)
                , PartnerId.with(partnerId)
                , IAPAppId.with(iapAppId));
        Env.init(this);
        Env.setCurrentSdkVersion(SdkVersion.PayBy_Version_1_3);
        // Maps DEV to SIM and UAT to UAT; any other value, including a null environment, falls
        // through to PRODUCT.
        Env.setCurrentServerEnv(
                environment == Environment.DEV ? ServerEnv.SIM :
                        environment == Environment.UAT ? ServerEnv.UAT : ServerEnv.PRODUCT);
        CGS.init(AList.lift(CGSRequestHeader.contentLanguage("en"))
                .append(CGSRequestHeader.deviceId(iapDeviceId))
                .append(CGSRequestHeader.platform())
                .append(CGSRequestHeader.sdkVersionIAP("1.0.0")));
        ContextHolder contextHolder = new ContextHolder(this);
        payController = new PayController(contextHolder, this);
        // Failures from the controller come back through onError, which shows a message and
        // finishes.
        payController.submitCondition(condition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * WebView 能返回时返回上一页，否则销毁 WebView 并退出页面
     */
    @Override
    public void onBackPressed() {
        // webView 不为空
        if (webView != null) {
            // 当 webview 可以返回上一步
            if (webView.canGoBack()) {
                // go 到上一个页面
                webView.goBack();
                //不退出页面
                return;
            } else {
                // 否则执行 webView 退出操作
                ViewParent parent = webView.getParent();
                // The WebView is detached from its parent before destroy is called on it.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.destroy();
            }
        }
        super.onBackPressed();//返回键监听 退出整个页面
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
        // Clears the static reference only if it still points here, so a newer PayActivity that
        // replaced it stays connected.
        if (PayResultBroadcastReceiver.activity == this) {
            PayResultBroadcastReceiver.activity = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenUrl = getIntent().getStringExtra("tokenUrl");
        iapDeviceId = getIntent().getStringExtra("iapDeviceId");
        iapSign = getIntent().getStringExtra("iapSign");
        partnerId = getIntent().getStringExtra("partnerId");
        iapAppId = getIntent().getStringExtra("iapAppId");
        // In the order-callback launch "env" is absent, so environment starts null and is replaced
        // by the value given to onSuccess.
        environment = (Environment) getIntent().getExtras().getSerializable("env");
        hasOrderCallback = getIntent().getBooleanExtra("hasOrderCallback", false);
        items.clear();
        setContentView(R.layout.act_iap);
        viewStub = findViewById(R.id.viewStub);
        resultReceiver = new PayResultBroadcastReceiver();
        // Published before registration so a broadcast arriving right away can find this activity.
        PayResultBroadcastReceiver.activity = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evdatro.www.action");
        registerReceiver(resultReceiver, intentFilter);

        Log.e(TAG, "onPayResultListener: " + payResultListener + ", hasOrderCallback: " + hasOrderCallback);
        if (hasOrderCallback) {
            if (payResultListener != null) {
                // The spinner covers the wait for onOrder; startPay runs only from onSuccess, and
                // onFail dismisses the spinner via an empty message.
                showLoadingDialogOnUiThread();
                payResultListener.onOrder(new OnOrderSuccessCallback() {
                    @Override
                    public void onSuccess(PayTask task, Environment env) {
                        Log.e(TAG, "onOrder success start pay");
                        // Every Intent-sourced field is overwritten with the task's values before
                        // startPay reads them.
                        environment = env;
                        tokenUrl = task.payOrderToken;
                        Log.e(TAG, "mTokenUrl: " + tokenUrl);
                        iapDeviceId = task.iapDeviceId;
                        iapSign = task.iapSign;
                        partnerId = task.partnerId;
                        iapAppId = task.iapAppId;
                        startPay();
                    }
                }, new OnOrderFailCallback() {
                    @Override
                    public void onFail() {
                        Log.e(TAG, "onOrder: fail");
                        showMessageOnUiThread("");
                        finish();
                    }
                });
            } else {
                // Without a listener no order can be created, so the screen closes at once.
                finish();
            }
        } else {
            startPay();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "onNewIntent");
    }

    @Override
    public void onError(ModelError error) {
        Log.i(TAG, "showBizError:" + error.code + ", message:" + error.message);
        // Example: traceCode "abc" gives "[abc]", and an empty traceCode gives "unKnow error"; for
        // message "Failed" the HTML becomes "Failed <font color='grey' >[abc]</font>" with the
        // code in grey.
        String code = error.traceCode.map(trace -> "[" + trace + "]").getOrElse(() -> "unKnow error");
        CharSequence s = Html.fromHtml(error.message + " <font color='grey' >" + code + "</font>");
        showMessageOnUiThread(s);
        finish();
    }

    public final void showMessageOnUiThread(CharSequence s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingWithToast(s);
            }
        });
    }

    public final void showLoadingDialogOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
            }
        });
    }
}
