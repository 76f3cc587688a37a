/*
 * Shows a bottom-anchored dialog listing pay methods and acts on the user's choice for a
 * PayActivity. setUp builds the dialog once and wires a PayMethodAdapter whose callbacks store
 * selectedItem or start a download through the activity's PayController. The go button hands the
 * chosen item to PayController.startPay, or for "payby-h5" loads the page in a WebView inside the
 * activity. The close button reports "FAIL" to the static result callback. Unless finishOnDismiss
 * has been cleared, any dismissal finishes the activity.
 */
package app.iap.internal;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatro.android.iap.domain.value.PayOrderToken;
import com.evdatro.android.iap.view.PayActivity;
import com.evdatro.android.iap.view.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class PaySelectDialog {
    public TextView goButton;
    public Dialog dialog;
    /**
     * Set by a row tap or a download tap. Until then it is null, and onGoClicked falls back to the
     * item marked selected.
     */
    public PayMethodItem selectedItem;
    public TextView titleView;
    public PayActivity activity;
    public PayActivityCallback callback;
    /**
     * Cleared by the H5 path so that dismissing keeps the activity open for the WebView; otherwise
     * each dismissal finishes the activity.
     */
    public boolean finishOnDismiss = true;

    public PaySelectDialog() {
    }


    /**
     * Views, adapter and listeners are built only while dialog is null. Later calls update only
     * callback and activity and keep the first list, title and button text. context must be a
     * PayActivity and callback a PayActivityHolder, since both are cast.
     */
    public void setUp(Context context, final List<PayMethodItem> list, String title, String buttonText, PayActivityCallback callback) {
        this.callback = callback;
        activity = (PayActivity) context;
        if (dialog == null) {
            final View root = LayoutInflater.from(context).inflate(R.layout.layout_pay_native, null);
            dialog = new Dialog(context, R.style.dialog_select_pay);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.anim_dialog_pay_select);
            dialog.setContentView(root);
            // Together with setCancelable(false), neither outside taps nor the back key close the
            // dialog, so it is closed from code such as the close button handler.
            dialog.setCanceledOnTouchOutside(false);

            ViewGroup.LayoutParams params = root.getLayoutParams();
            // The root is stretched to the full screen width and sized to its content in height.
            params.width = context.getResources().getDisplayMetrics().widthPixels;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            root.setLayoutParams(params);
            dialog.setCancelable(false);
            // 关闭按钮
            ImageView closeView = root.findViewById(R.id.iv_close);
            // 立即支付按钮
            goButton = root.findViewById(R.id.btn_go);
            // 描述说明
            titleView = root.findViewById(R.id.tv_title);
            goButton.setText(buttonText);
            titleView.setText(title);
            RecyclerView rv = root.findViewById(R.id.lv);
            rv.setLayoutManager(new LinearLayoutManager(context));
            PayMethodAdapter adapter = new PayMethodAdapter(context, list, new PayMethodAdapter.ItemListener() {
                @Override
                public void onSelectClicked(PayMethodItem item, View view) {
                    selectedItem = item;
                }

                @Override
                public void onDownloadClicked(PayMethodItem item, View view) {
                    // requestDownload queues openDownloadPage, and dismissing here also finishes
                    // the activity through onDismiss while finishOnDismiss is true.
                    selectedItem = item;
                    if (callback != null) {
                        ((PayActivityHolder) callback).activity.payController.requestDownload(item.detail);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
            });
            rv.setAdapter(adapter);
            goButton.setOnClickListener(view -> {
                onGoClicked(list, view);
            });
            closeView.setOnClickListener(view -> {
                onCloseClicked(view);
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog1) {
                    if (finishOnDismiss) {
                        activity.finish();
                    }
                }
            });
        }
    }

    /**
     * Without a tapped row, the first item marked selected is used. No item at all shows a toast.
     * A code other than "payby-h5" goes to PayController.startPay with a token built from
     * tokenUrl, and "payby-h5" opens in a WebView inside the activity.
     */
    private void onGoClicked(final List list, View view) {
        if (callback == null) return;
        if (selectedItem == null) {
            for (Object e : list) {
                PayMethodItem item = (PayMethodItem) e;
                if (item.selected) {
                    selectedItem = item;
                    break;
                }
            }
        }
        PayMethodItem item = selectedItem;
        PayActivity payActivity = ((PayActivityHolder) callback).activity;
        if (item == null) {
            Toast.makeText(payActivity, payActivity.getString(R.string.tip_select_not_null), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.equals(item.detail.appCode, "payby-h5")) {
            payActivity.payController.startPay(item.detail, PayOrderToken.with(payActivity.tokenUrl));
        } else {
            // H5 支付：在页面内用 WebView 打开
            payActivity.viewStub.setLayoutResource(R.layout.layout_pay_h5);
            // Inflating a ViewStub replaces it in its parent, so this inflate can succeed only
            // once per activity layout.
            payActivity.webView = (WebView) payActivity.viewStub.inflate().findViewById(R.id.wv);
            payActivity.webView.getSettings().setJavaScriptEnabled(true);
            payActivity.webView.getSettings().setDomStorageEnabled(true);
            payActivity.webView.getSettings().setAppCacheMaxSize(8388608L);
            String absolutePath = payActivity.getApplicationContext().getCacheDir().getAbsolutePath();
            payActivity.webView.getSettings().setAppCachePath(absolutePath);
            payActivity.webView.getSettings().setAllowFileAccess(true);
            payActivity.webView.getSettings().setAppCacheEnabled(true);
            String userAgentString = payActivity.webView.getSettings().getUserAgentString();
            // Appends ";payby" to the default user agent string.
            payActivity.webView.getSettings().setUserAgentString(userAgentString + ";payby");
            PaySelectDialog selectDialog = payActivity.selectDialog;
            if (selectDialog != null) {
                // finishOnDismiss is cleared first so the dismissal does not finish the activity
                // that hosts the WebView.
                selectDialog.finishOnDismiss = false;
                selectDialog.dismissIfShowing();
            }
            // With redirectUrl R and tokenUrl T the page is R?ft=T followed by the partner, sign,
            // device and app parameters. Only iapSign is URL-encoded.
            String url = item.detail.redirectUrl + "?ft=" + payActivity.tokenUrl;
            try {
                String sign = URLEncoder.encode(payActivity.iapSign, "utf-8");
                String fullUrl = url + "&iapPartnerId=" + payActivity.partnerId + "&iapSign=" + sign
                        + "&iapDeviceId=" + payActivity.iapDeviceId + "&iapAppId=" + payActivity.iapAppId;
                Log.e("LIB_IAP", "url:" + item.detail.redirectUrl);
                payActivity.webView.loadUrl(fullUrl);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            payActivity.webView.setWebViewClient(new PayWebViewClient(payActivity));
        }
    }

    /**
     * Acts only while the dialog is showing and a callback is set. The static payResultCallback,
     * if present, receives "FAIL" before the activity finishes and the dialog is dismissed.
     */
    private void onCloseClicked(View view) {
        if (dialog != null && dialog.isShowing() && callback != null) {
            PayActivityHolder activityCallback = (PayActivityHolder) callback;
            PayResultCallback resultCallback = PayActivity.payResultCallback;
            if (resultCallback != null) {
                resultCallback.onGetPayResult("FAIL");
            }
            activityCallback.activity.finish();
            dialog.dismiss();
        }
    }

    public void dismissIfShowing() {
        // Also skips the dismiss when the dialog was never built or is hidden.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            Log.e("SelectPayDialog", "取消弹框");
            dialog.dismiss();
        }
    }
}
