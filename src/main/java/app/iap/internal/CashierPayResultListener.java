/*
 * Handles the cashier's payment query result for one chosen pay method. When the order can still
 * be paid, it opens the pending screen for a result and then launches the pay method's deep link
 * in a new task, passing the cashier activity's IAP fields as query parameters. Otherwise, or on
 * error, it shows a toast, and it drives the shared loading dialog while the query runs.
 */
package app.iap.internal;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.iap.cashier2.CashierPresenter;

import com.evdatro.android.hundun.HundunError;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.hundun.dto.cashier.CashierPaymentResult;
import com.evdatro.android.iap.view.IAPCashierActivity;
import com.evdatro.android.iap.view.IAPPendingActivity;
import com.evdatro.android.iap.view.R;

import app.iap.internal.widget.loading.ProgressUi;

public class CashierPayResultListener implements CashierPresenter.PaymentQueryCallback {
    public final IAPCashierActivity activity;
    public final CashierPayMethod payMethod;

    public CashierPayResultListener(IAPCashierActivity activity, CashierPayMethod payMethod) {
        this.activity = activity;
        this.payMethod = payMethod;
    }


    @Override
    public void onResult(CashierPaymentResult paymentResult) {
        // canTryAgain is the only switch: true opens the pending screen and the deep link, false
        // only reports the order as invalid.
        if (paymentResult.canTryAgain) {
            String orderToken = activity.presenter.orderToken;
            String payResultMethod = activity.payMethodType;
            Intent intent = new Intent(activity, IAPPendingActivity.class);
            intent.putExtra("orderToken", orderToken);
            intent.putExtra("cashierPayMethod", payMethod);
            intent.putExtra("payResultMethod", payResultMethod);
            // The cashier activity sees the pending screen's outcome in onActivityResult under
            // request code 10001.
            activity.startActivityForResult(intent, 10001);
            // open the pay method's deep link with the IAP parameters appended
            try {
                // Set before the deep link launches, so it stays "deeplink" even if the launch
                // below then fails.
                activity.payMethodType = "deeplink";
                Uri uri = Uri.parse(payMethod.payMethodExtension.deepLink);
                Uri.Builder builder = new Uri.Builder();
                // Only scheme, authority and path are copied from the pay method's link, so any
                // query or fragment it had is dropped and only the six IAP parameters are sent.
                builder.scheme(uri.getScheme()).authority(uri.getAuthority()).path(uri.getPath());
                builder.appendQueryParameter("iapSign", activity.sign).appendQueryParameter("ft", activity.tokenUrl)
                        .appendQueryParameter("iapDeviceId", activity.deviceId).appendQueryParameter("iapPartnerId", activity.partnerId)
                        .appendQueryParameter("iapAppId", activity.appId).appendQueryParameter("pkg", activity.getPackageName());
                Intent deepLinkIntent = new Intent();
                deepLinkIntent.setAction(Intent.ACTION_VIEW);
                // CLEAR_TASK together with NEW_TASK starts the target in a fresh task, clearing
                // any task it already had.
                deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                deepLinkIntent.setData(builder.build());
                activity.startActivity(deepLinkIntent);
            } catch (Exception e) {
                Log.e("LIB_IAP", e.getMessage());
            }
        } else {
            // Reached when canTryAgain is false: the message comes from the order-invalid string
            // resource.
            AppUtils.showToast(activity, activity.getString(R.string.iap_cashier_order_invalid));
        }
    }

    @Override
    public void onError(HundunError error) {
        AppUtils.showToast(activity, error.show());
    }

    @Override
    public void showLoading() {
        ProgressUi.LoadingDialogHelper.show(activity, true);

    }

    @Override
    public void hideLoading() {
        ProgressUi.LoadingDialogHelper.hide();
    }
}
