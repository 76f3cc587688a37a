/*
 * Payment query callback for the cashier screen. When the order can still be retried, it restarts
 * the paused polling timer once; otherwise it shows an invalid-order toast. Errors are shown as
 * toasts, and the shared loading dialog covers the query.
 */
package app.iap.internal;

import app.iap.cashier2.CashierPresenter;

import com.evdatro.android.hundun.HundunError;
import com.evdatro.android.hundun.dto.cashier.CashierPaymentResult;
import com.evdatro.android.iap.view.IAPCashierActivity;
import com.evdatro.android.iap.view.R;

import app.iap.internal.widget.loading.ProgressUi;

public class TimerResumeListener implements CashierPresenter.PaymentQueryCallback {
    public final IAPCashierActivity activity;

    public TimerResumeListener(IAPCashierActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(CashierPaymentResult paymentResult) {
        if (paymentResult.canTryAgain) {
            // Schedules only when the timer and task exist and the loop is marked paused. With
            // delay 0 and period 3000 ms, the first poll runs at once and then every 3 s. Clearing
            // loopPaused stops a second result from scheduling the same task again.
            if (activity.timer != null && activity.timerTask != null && activity.loopPaused) {
                activity.timer.schedule(activity.timerTask, 0, 3000);
                activity.loopPaused = false;
            }
        } else {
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
